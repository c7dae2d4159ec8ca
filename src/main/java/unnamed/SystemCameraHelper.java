/*
 * Launches the system camera to write a photo into a timestamped file under the app's jyds/ocr
 * directory. prepareFilePaths computes the directories and file paths into public static fields,
 * and startCamera then passes photoPath to the camera as the output target. These fields are
 * shared across calls, so each prepare overwrites the paths from the previous capture.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.jy.eval.corelib.CoreApplication;

import java.io.File;
import java.sql.Timestamp;

public class SystemCameraHelper {

    /**
     * Holds the file path the most recent capture was told to write to. It stays null until
     * storage has been found mounted once.
     */
    public static String photoPath;

    /**
     * Uses the same file name with a "_tmp_" prefix, placed in ocrDir rather than tmpDir.
     */
    public static String tmpPhotoPath;

    public static Timestamp currentTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }
    /**
     * prepareFilePaths only computes this path and does not create the directory.
     */
    public static String tmpDir;

    public static String ocrDir;

    public static void startCamera(Context context, int requestCode) {
        try {
            // If external storage is not mounted, the paths keep their previous values and the
            // camera still opens, unless no path has been prepared yet.
            prepareFilePaths(context, requestCode);
            // Returns without launching when no path has ever been prepared.
            if (photoPath == null) {
                return;
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileUriUtils.getFileUri((Activity) context, new File(photoPath));
                // "output" is the standard MediaStore.EXTRA_OUTPUT key that tells the camera app
                // where to save the full-size image.
                intent.putExtra("output", contentUri);
            } else {
                Uri photoURI = Uri.fromFile(new File(photoPath));
                intent.putExtra("output", photoURI);
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException, raised when no camera app is installed, is caught.
            // Any other failure propagates to the caller.
            e.printStackTrace();
        }
    }


    public static boolean deleteFile(String filePath) {
        // Returns true whenever the file existed, whatever delete() itself returns. It returns
        // false for a missing file or a caught exception, such as the NullPointerException from a
        // null path.
        boolean ret = false;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
                ret = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Removes colons and dots from Timestamp.toString() and turns its single space into an
     * underscore, leaving digits, hyphens and one underscore for use in a file name.
     */
    public static String createTimestampName() {
        return currentTimestamp().toString().replace(":", "")
                .replace(" ", "_")
                .replace(".", "");
    }


    public static void prepareFilePaths(Context context, int requestCode) {
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(context, "检查到没有存储卡,请插入手机存储卡再开启本应用", Toast.LENGTH_LONG).show();
        } else {
            //先创建目录
            ocrDir = CoreApplication.getAppAbsoluteFileDir() + File.separator + "jyds" + File.separator + "ocr";
            tmpDir = CoreApplication.getAppAbsoluteFileDir() + File.separator + "jyds" + File.separator + "ocr" + File.separator + "tmp";
            File dir = new File(ocrDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String fileName = createTimestampName();
            // Each code adds a suffix and a .jpg extension. Codes 4 and 6 give the same suffix,
            // and any unlisted code leaves the name with no extension.
            if (requestCode == 1) {
                //行驶证
                fileName += "_drivinglicense.jpg";
            } else if (requestCode == 2) {
                //车牌
                fileName += "_plateno.jpg";
            } else if (requestCode == 3) {
                //身份证
                fileName += "_idcard.jpg";
            } else if (requestCode == 4) {
                //驾驶证
                fileName += "_drive.jpg";
            } else if (requestCode == 5) {
                //银行卡
                fileName += "_bank.jpg";
            } else if (requestCode == 6) {
                //驾驶证
                fileName += "_drive.jpg";
            } else if (requestCode == 10) {
                //车架号
                fileName += "_vin.jpg";
            }

            photoPath = ocrDir + File.separator + fileName;

            tmpPhotoPath = ocrDir + File.separator + "_tmp_" + fileName;
        }
    }



}
