/*
 * Timer task that scrolls a WheelView toward a target offset in shrinking steps. On each run it
 * moves totalScrollY by a tenth of the remaining offset, with a minimum step of one in the
 * offset's direction, and posts message 1000 to the wheel's handler. When the remaining offset is
 * one or less, or a non-looping wheel reaches its first or last item, it stops the scroll and
 * posts message 3000.
 */
package unnamed;

import com.jy.eval.pickviewlib.lib.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public int scrollOffset;
    public int initialOffset;
    public int stepSize = 0;
    public final WheelView wheelView;

    public WheelScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.initialOffset = offset;
        // Integer.MAX_VALUE marks the task as not yet started, so the first run loads
        // initialOffset.
        this.scrollOffset = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.scrollOffset == Integer.MAX_VALUE) {
            this.scrollOffset = this.initialOffset;
        }

        // The float product is truncated toward zero. Example: an offset of 25 gives a step of 2,
        // and 9 gives 0, which becomes 1; -25 gives -2.
        this.stepSize = (int) ((float) this.scrollOffset * 0.1F);
        if (this.stepSize == 0) {
            if (this.scrollOffset < 0) {
                this.stepSize = -1;
            } else {
                this.stepSize = 1;
            }
        }

        if (Math.abs(this.scrollOffset) <= 1) {
            this.wheelView.stopScroll();
            this.wheelView.handler.sendEmptyMessage(3000);
        } else {
            this.wheelView.totalScrollY += this.stepSize;
            // Without looping, stop once the scroll passes the first or last item
            if (!this.wheelView.isLoop) {
                float itemHeight = this.wheelView.itemHeight;
                float top = -((float) this.wheelView.initPosition) * itemHeight;
                // The limits are measured from initPosition. Example: with 10 items, initPosition
                // 3 and itemHeight 50, the range is -150 to 300.
                float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.initPosition) * itemHeight;
                if ((float) this.wheelView.totalScrollY <= top || (float) this.wheelView.totalScrollY >= bottom) {
                    this.wheelView.totalScrollY -= this.stepSize;
                    this.wheelView.stopScroll();
                    this.wheelView.handler.sendEmptyMessage(3000);
                    return;
                }
            }

            this.wheelView.handler.sendEmptyMessage(1000);
            // The remaining offset shrinks by the step just applied, so the next run's step is
            // computed from what is left.
            this.scrollOffset -= this.stepSize;
        }
    }
}
