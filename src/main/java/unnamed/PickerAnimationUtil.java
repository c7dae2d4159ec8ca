package unnamed;

import android.view.Gravity;

import com.jy.eval.R;

/**
 * Picks the slide animation of an overlay picker from the side it is docked to.
 */
public class PickerAnimationUtil {

    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return isInAnimation ? R.anim.pickerview_fade_in_center : R.anim.pickerview_fade_out_center;
    }
}
