/*
 * Timer step that carries a fling on a WheelView. Each run moves the wheel's totalScrollY by a
 * slice of the current velocity, reduces the velocity's magnitude by 20 and posts message 1000 to
 * the view's handler. Once the speed is 20 or less, it stops the scroll and posts 2000 instead. On
 * a non-looping wheel it clamps the offset at either end of the items.
 */
package unnamed;

import com.jy.eval.pickviewlib.lib.WheelView;

import java.util.TimerTask;

public final class WheelInertiaTask extends TimerTask {
    public final WheelView wheelView;
    /**
     * A sentinel value meaning the first run has not yet taken the start velocity.
     */
    public float currentVelocity = 2.14748365E9f;
    public final float initialVelocity;

    public WheelInertiaTask(WheelView loopViewHomePage, float velocity) {
        this.wheelView = loopViewHomePage;
        this.initialVelocity = velocity;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == 2.14748365E9f) {
            // The start speed is clamped to ±2000; for example, -3500 becomes -2000 and 1500 stays
            // 1500.
            if (Math.abs(this.initialVelocity) > 2000.0f) {
                if (this.initialVelocity > 0.0f) {
                    this.currentVelocity = 2000.0f;
                } else {
                    this.currentVelocity = -2000.0f;
                }
            } else {
                this.currentVelocity = this.initialVelocity;
            }
        }
        if (!(Math.abs(this.currentVelocity) >= 0.0f && Math.abs(this.currentVelocity) <= 20.0f)) {
            // A velocity of 2000 gives a step of 20, which is subtracted, so a positive velocity
            // lowers totalScrollY.
            int scrollStep = (int) (this.currentVelocity * 10.0f / 1000.0f);
            this.wheelView.totalScrollY -= scrollStep;
            if (!this.wheelView.isLoop) {
                float itemHeight = this.wheelView.itemHeight;
                // Example: with 10 items, initPosition 3 and itemHeight 50, the bottom bound is
                // 300 and the top bound is -150.
                float bottomBound = ((float) (this.wheelView.getItemsCount() - 1 - this.wheelView.initPosition)) * itemHeight;
                float topBound = ((float) this.wheelView.initPosition) * (-itemHeight);
                if (this.wheelView.totalScrollY - (itemHeight * 0.3) < topBound) {
                    topBound = (float) (this.wheelView.totalScrollY + scrollStep);
                } else if (this.wheelView.totalScrollY + (itemHeight * 0.3) > bottomBound) {
                    bottomBound = (float) (this.wheelView.totalScrollY + scrollStep);
                }
                // bounce back when the scroll passes either end of the list
                if (((float) this.wheelView.totalScrollY) <= topBound) {
                    // The decrement below brings this down to 20, so the next run stops the
                    // scroll.
                    this.currentVelocity = 40.0f;
                    this.wheelView.totalScrollY = (int) topBound;
                } else if (((float) this.wheelView.totalScrollY) >= bottomBound) {
                    this.wheelView.totalScrollY = (int) bottomBound;
                    this.currentVelocity = -40.0f;
                }
            }
            if (this.currentVelocity < 0.0f) {
                this.currentVelocity += 20.0f;
            } else {
                this.currentVelocity -= 20.0f;
            }
            this.wheelView.handler.sendEmptyMessage(1000);
            return;
        }
        // velocity has decayed: stop the fling
        this.wheelView.stopScroll();
        this.wheelView.handler.sendEmptyMessage(2000);
    }
}
