/*
 * Animates a view sliding left into place from the right while it fades in from 20% to full
 * opacity.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * 右滑淡入
 */
public class SlideRightFadeAnimator extends BaseAnimatorSet {

    @Override
    public void setAnimation(View target) {
        DisplayMetrics dm = target.getContext().getResources().getDisplayMetrics();
        // The view starts 250 dp to the right, so density 2 gives 500 px, and translation ends at
        // 0.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "translationX", dm.density * 250, 0),
                ObjectAnimator.ofFloat(target, "alpha", .2f, 1)
        );
    }
}
