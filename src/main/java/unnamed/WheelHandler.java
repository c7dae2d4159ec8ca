/*
 * Handler that maps message codes to WheelView actions: 1000 redraws, 2000 starts a fling smooth
 * scroll and 3000 reports the selected item. The no-argument Handler constructor binds it to the
 * creating thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jy.eval.pickviewlib.lib.WheelView;

/**
 * 消息处理者
 *
 */
public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other code is ignored.
        switch (msg.what) {
            case 1000:

                wheelView.invalidate();
                break;

            case 2000:

                wheelView.smoothScroll(WheelView.Action.FLING);
                break;

            case 3000:

                wheelView.onItemSelected();
                break;
        }
    }

}
