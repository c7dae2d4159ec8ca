/*
 * When run, reports the wheel's current item to its item-selected listener, reading the position
 * at run time rather than at construction.
 */
package unnamed;

import com.jy.eval.pickviewlib.lib.WheelView;

public final class WheelItemSelectRunnable implements Runnable {
    public final WheelView wheelView;

    public WheelItemSelectRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        WheelView wheelView = this.wheelView;
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
