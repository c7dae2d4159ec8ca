package camera;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String str, boolean z) {
        try {
            Toast makeText = Toast.makeText(context, str, z ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // 17 is Gravity.CENTER with no offset; failures from makeText or show are printed, not
            // thrown.
            makeText.setGravity(17, 0, 0);
            makeText.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastAtPosition(Context context, String str, boolean z, int i, int i2) {
        try {
            Toast makeText = Toast.makeText(context, str, z ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // 48 is Gravity.TOP; i and i2 are the x and y offsets from there.
            makeText.setGravity(48, i, i2);
            makeText.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
