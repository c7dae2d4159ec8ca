/*
 * Shows short or long toasts, either centred or anchored at the top with caller offsets. Any
 * exception while building or showing one is printed and swallowed.
 */
package app.camera2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 不同触发场景下弹框管理
 */
public class ToastUtil {
    /**
     * Each call builds a new Toast, so repeated calls queue separate toasts.
     */
    public static void show(Context context, String msg, boolean longDuration) {
        try {
            Toast toast = Toast.makeText(context, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAt(Context context, String msg, boolean longDuration, int xOffset, int yOffset) {
        try {
            Toast toast = Toast.makeText(context, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, xOffset, yOffset);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
