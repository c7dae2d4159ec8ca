/*
 * Converts dp to whole pixels with the display density, rounding half up: 2dp at density 2.75
 * gives 6.
 */
package app.camera2;

import com.blankj.utilcode.util.Utils;

public class DimensionUtil {

    public static int dpToPx(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5);
    }
}
