/*
 * A Chronometer that ignores window visibility changes. The three constructors only forward to
 * Chronometer.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }


    /**
     * Because the real visibility is thrown away, ticking goes on while the window is hidden until
     * stop() is called.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // always report visible so the chronometer keeps ticking
        visibility = VISIBLE;
        super.onWindowVisibilityChanged(visibility);
    }


}
