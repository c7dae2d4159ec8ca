// Stand-in for LoopView (com.weigan:loopview 0.2.2, not served by Maven Central).
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
