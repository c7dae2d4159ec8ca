/*
 * Converts between Bitmaps and base64 text and builds image URLs for the out/appfinding endpoint.
 * The two codec methods are independent: decoding returns null instead of throwing, and encoding
 * always produces full-quality JPEG. Each URL builder reads the stored userName through SpUtils
 * and, except the no-token variant, the accessToken too, falling back to empty text for either. It
 * then appends them with photoId to Constants.API_BASE_URL. buildAppFindingUrl does no reading of
 * its own and delegates to buildAppFindingUrlWithToken.
 */
package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import app.common2.Constants;

public class BitmapUrlUtils {

    /**
     * 解码base64图片字符串为Bitmap
     */
    public static Bitmap decodeBase64Bitmap(String b64) {
        // Stays null when decoding fails, and BitmapFactory.decodeByteArray also yields null for
        // bytes that are not a supported image, so callers must null-check the result.
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(b64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap;
        } catch (Exception e) {
            // Any exception, such as malformed base64 rejected by Base64.decode, is printed and
            // the method falls through to return null.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将Bitmap编码为JPEG格式的base64字符串
     *
     * @param bitmap
     * @return
     */
    public static String encodeBitmapBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels are lost, and quality 100 gives the
        // largest, least-compressed output; a null bitmap throws here.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        // Base64.DEFAULT wraps long output with newline characters; decodeBase64Bitmap uses the
        // same flag and accepts them.
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * 获取图片URL
     *
     * @param context Context对象
     * @param photoId 图片ID
     * @param photoFlag 为空时不拼接photoFlag参数
     * @return 图片URL
     */
    public static String buildAppFindingUrlWithPhotoFlag(Context context, String photoId, String photoFlag) {
        String userName = SpUtils.getString(context, "userName", "");
        String accessToken = SpUtils.getString(context, "accessToken", "");

        String url;
        // Example: photoId p1, userName u, accessToken t and an empty photoFlag give API_BASE_URL
        // + out/appfinding?photoId=p1&userName=u&accessToken=t, while a non-empty photoFlag f adds
        // &photoFlag=f.
        if (!TextUtils.isEmpty(photoFlag)) {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photoId
                    + "&userName=" + userName + "&accessToken=" + accessToken + "&photoFlag=" + photoFlag;
        } else {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photoId
                    + "&userName=" + userName + "&accessToken=" + accessToken;
        }
        return url;
    }

    /**
     * 构建图片路径无token
     * @param context
     * @param photoId
     * @param photoFlag
     * @return
     */
    public static String buildAppFindingUrlNoToken(Context context, String photoId, String photoFlag) {
        String userName = SpUtils.getString(context, "userName", "");

        String url;
            // Here photoFlag is appended unconditionally and no accessToken is added, unlike the
            // other builders, which drop photoFlag when it is empty.
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photoId
                    + "&userName=" + userName + "&photoFlag=" + photoFlag;
        return url;
    }

    /**
     * 获取图片URL
     *
     * @param context Context对象
     * @param photoId 图片ID
     * @return 图片URL
     */
    public static String buildAppFindingUrl(Context context, String photoId) {
        // Passing null as photoFlag takes the branch that omits the photoFlag parameter.
        return buildAppFindingUrlWithToken(context, photoId, null);
    }

    /**
     * 获取图片URL
     *
     * @param context Context对象
     * @param photoId 图片ID
     * @return 图片URL
     */
    public static String buildAppFindingUrlWithToken(Context context, String photoId, String photoFlag) {
        String userName = SpUtils.getString(context, "userName", "");
        String accessToken = SpUtils.getString(context, "accessToken", "");

        String url;
        if (!TextUtils.isEmpty(photoFlag)) {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photoId
                    + "&userName=" + userName + "&accessToken=" + accessToken + "&photoFlag=" + photoFlag;
        } else {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photoId
                    + "&userName=" + userName + "&accessToken=" + accessToken;
        }
        return url;
    }

    /**
     * 获取图片URL
     * @param context
     * @param photoId
     * @param photoFlag
     * @return
     */
    public static String buildAppFindingUrlAlt(Context context, String photoId, String photoFlag) {
        // Same steps and output as buildAppFindingUrlWithToken and buildAppFindingUrlWithPhotoFlag
        // for the same inputs.
        String userName = SpUtils.getString(context, "userName", "");
        String accessToken = SpUtils.getString(context, "accessToken", "");

        String url;
        if (!TextUtils.isEmpty(photoFlag)) {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photoId
                    + "&userName=" + userName + "&accessToken=" + accessToken + "&photoFlag=" + photoFlag;
        } else {
            url = Constants.API_BASE_URL + "out/appfinding?photoId=" + photoId
                    + "&userName=" + userName + "&accessToken=" + accessToken;
        }
        return url;
    }
}
