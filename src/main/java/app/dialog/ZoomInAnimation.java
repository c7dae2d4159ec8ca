/*
 * A 600 ms show animation that fades the view in over the first 200 ms while scaling it from half
 * size past 1.05 and back under 0.95, settling at 1.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class ZoomInAnimation extends BaseAnimatorSet {
    public ZoomInAnimation() {
        duration = 600L;
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.05f, 0.95f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.05f, 0.95f, 1)
        );
    }
}
