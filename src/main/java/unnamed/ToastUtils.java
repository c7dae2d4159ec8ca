package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * <p>
 * 名称: ToastUtils <br/>
 * 描述: Toast显示 <br/>
 */

public class ToastUtils {

    private static ToastUtils instance = null;

    private static Toast toast = null;

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    /**
     * 功能:显示Toast
     *
     * @param context  上下文环境
     * @param msg      提示信息
     * @param duration Toast显示时间
     */
    public void showToast(Context context, String msg, Integer duration) {
        // The first call creates the shared Toast, keeping its context and duration, even for an
        // empty message. Later calls reuse it, ignore duration and skip empty or null messages.
        boolean prepared = false;
        if (toast == null) {
            // Toast.makeText needs a Looper on the calling thread, so one is prepared, and run
            // below, if the thread has none. A thread that already loops, such as the main one,
            // returns at once.
            if (Looper.myLooper() == null) {
                Looper.prepare();
                prepared = true;
            }
            // duration is unboxed here, so a null Integer throws NullPointerException on the first
            // call.
            toast = Toast.makeText(context, msg, duration);
        } else {
            if (TextUtils.isEmpty(msg)) {
                return;
            } else {
                toast.setText(msg);
            }
        }
        toast.show();
        if (prepared) {
            Looper.loop();
        }
    }

}
