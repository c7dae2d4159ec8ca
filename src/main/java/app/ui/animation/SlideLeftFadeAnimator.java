package app.ui.animation;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

import animator.AnimatorBase;

/**
 * 左滑淡入
 */
public class SlideLeftFadeAnimator extends AnimatorBase {

    @Override
    public void prepare(View target) {
        DisplayMetrics dm = target.getContext().getResources().getDisplayMetrics();
        // Starts 250dp left of its rest position and slides right while fading from 0.2 to full
        // opacity.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "translationX", dm.density * -250, 0),
                ObjectAnimator.ofFloat(target, "alpha", .2f, 1)
        );
    }
}
