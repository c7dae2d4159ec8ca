package camera;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String message, boolean longDuration) {
        try {
            Toast toast = Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // The toast is centred with no offset; failures from makeText or show are printed, not
            // thrown.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastAtPosition(Context context, String message, boolean longDuration, int xOffset, int yOffset) {
        try {
            Toast toast = Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // xOffset and yOffset are offsets from the top.
            toast.setGravity(Gravity.TOP, xOffset, yOffset);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
