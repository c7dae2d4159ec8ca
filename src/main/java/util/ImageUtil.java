package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

/**
 * Image helpers of the recognition screens.
 */
public class ImageUtil {

    /** Decodes one preview frame (in the camera's preview format and size) into a bitmap; null if it can't. */
    public static Bitmap decodeBitmap(byte[] data, Camera.Parameters params) {
        Camera.Size size = params.getPreviewSize();
        YuvImage image = new YuvImage(data, params.getPreviewFormat(), size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!image.compressToJpeg(new Rect(0, 0, size.width, size.height), 100, out)) {
            return null;
        }
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
