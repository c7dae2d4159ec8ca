/*
 * Animates a view sliding down into place while it fades in from 20% to full opacity, both at the
 * same time.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * 下滑淡入
 */
public class SlideDownFadeAnimator extends BaseAnimatorSet {
    @Override
    public void setAnimation(View target) {
        DisplayMetrics dm = target.getContext().getResources().getDisplayMetrics();
        // The view starts 250 dp above its position, so density 3 gives -750 px, and it ends at 0.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "translationY", dm.density * -250, 0),
                ObjectAnimator.ofFloat(target, "alpha", .2f, 1)
        );
    }
}
