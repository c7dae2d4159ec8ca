/*
 * Prepares camera photos for storage and upload: downsampling, rotation by EXIF orientation,
 * lowering JPEG quality until a size cap is met, painting a text watermark, and converting between
 * files, byte arrays, Base64 strings and bitmaps. On the watermark path, saveWatermarkImage builds
 * the file path and loads a logo. It then hands off to saveWatermarkedBitmap, which decodes the
 * bytes, calls scaleBitmap and then drawWatermark, and writes the JPEG. compressImageFile pairs
 * getExifRotation with rotateBitmap. No state is kept between calls, and many failures are logged
 * and end in a null result or a skipped write.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import com.jy.eval.corelib.CoreApplication;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Calendar;

public class PhotoUtils {
    /**
     * Width of the text's tight bounding box in pixels. A null is measured as an empty string and
     * gives 0, so it can take part in the max comparisons.
     */
    private static int measureTextWidth(String text, Paint paint) {
        if (text == null) {
            text = "";
        }

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.right - bounds.left;
    }

    /**
     * Height of the text's bounds for this paint. There is no null guard here, so callers pass
     * only non-empty strings or literals.
     */
    private static int measureTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.bottom - bounds.top;
    }

    /**
     * 绘制水印
     *
     * @param logobg    水印logo
     * @param width     图片宽
     * @param height    图片高
     * @param picbitmap 图片
     */
    private static Bitmap drawWatermark(Activity activity, Bitmap logobg, int width, int height,
                                        String address, String compy, String stime, Bitmap picbitmap,
                                        String longitude, String latitude, String optDuration) {
        // Output canvas at the requested size. The photo is stretched from its full source rect
        // into it, so passing the photo's own size makes a 1:1 copy.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mPaint.setAntiAlias(true);
        Rect src = new Rect(0, 0, picbitmap.getWidth(), picbitmap.getHeight());
        Rect dst = new Rect(0, 0, width, height);
        canvas.drawBitmap(picbitmap, src, dst, mPaint);

        Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        Paint brandPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int winWidth = wm.getDefaultDisplay().getWidth();
        int winHeight = wm.getDefaultDisplay().getHeight();
        // getWatermarkTextSize ignores the display size and returns 24, so body text is 24 and the
        // red brand text is 36 after the 1.5 factor.
        int textSize = getWatermarkTextSize(winWidth, winHeight);
        //阴影设置
        mTextPaint.setShadowLayer(10F, 10F, 10F, 0x99000000);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.parseColor("#FFFFFF"));

        brandPaint.setShadowLayer(10F, 10F, 10F, 0x99000000);
        brandPaint.setTextSize((int) (textSize * 1.5));
        brandPaint.setTypeface(Typeface.DEFAULT_BOLD);
        brandPaint.setColor(Color.parseColor("#FB0201"));

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float nDrawPegY = fm.bottom - fm.top;
        final float textStartX = 30;
        //背景
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#88002344"));

        // 右对齐：取各行最大宽度
        float maxWidth = 0;
        float lineGap = 10;
        if (!TextUtils.isEmpty(latitude)) {
            maxWidth = Math.max(0, measureTextWidth(latitude, mTextPaint));
        }
        if (!TextUtils.isEmpty(address)) {
            maxWidth = Math.max(maxWidth, measureTextWidth(address, mTextPaint));
        }
        if (!TextUtils.isEmpty(longitude)) {
            maxWidth = Math.max(maxWidth, measureTextWidth(longitude, mTextPaint));
        }
        if (!TextUtils.isEmpty(compy)) {
            maxWidth = Math.max(maxWidth, measureTextWidth(compy, mTextPaint));
        }
        // For a width of 800 and a widest line of 300, strX = 800 - 300 - 30 = 470. Every line
        // starts there, so the longest line ends 30 px from the right edge and shorter lines share
        // its left edge.
        float strX = width - maxWidth - textStartX;


        // Lines stack upward from the bottom. Each drawn line moves the baseline up by its own
        // text height, plus a 10 px gap after the first line, and skipped lines take no space.
        float y = height - lineGap;

        if (!TextUtils.isEmpty(latitude)) {
            float lineHeight = measureTextHeight(latitude, mTextPaint);
            y = y - lineHeight;
            canvas.drawText(latitude, strX, y, mTextPaint);
        }

        if (!TextUtils.isEmpty(address)) {
            float lineHeight = measureTextHeight(address, mTextPaint);
            y -= lineHeight;
            y -= lineGap;
            canvas.drawText(address, strX, y, mTextPaint);
        }

        if (!TextUtils.isEmpty(longitude)) {
            float lineHeight = measureTextHeight(longitude, mTextPaint);
            y -= lineHeight;
            y -= lineGap;
            canvas.drawText(longitude, strX, y, mTextPaint);
        }

        // DMP always sits one line above the last drawn line. With all three optional lines empty,
        // its baseline is height - 10 - its height - 10.
        float dmpHeight = measureTextHeight("DMP", mTextPaint);
        float dmpY = y - dmpHeight - lineGap;
        canvas.drawText("DMP", strX, dmpY, mTextPaint);

        // 红色标识绘制在 DMP 左侧
        float brandWidth = measureTextWidth("ACME", brandPaint);
        float brandX = strX - brandWidth - 30;
        // The brand baseline is computed like dmpY, but from the height of ACME under the body
        // paint rather than under the larger brand paint.
        float brandY = y - measureTextHeight("ACME", mTextPaint) - lineGap;
        canvas.drawText("ACME", brandX, brandY, brandPaint);

        if (!TextUtils.isEmpty(compy)) {
            float companyHeight = measureTextHeight(compy, mTextPaint);
            canvas.drawText(compy, strX, dmpY - companyHeight - lineGap, mTextPaint);
        }

        return bitmap;
    }

    /**
     * 旋转图片
     *
     * @param bitmap 需要旋转的图片
     * @param orio   角度
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int orio) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orio);

        Bitmap rotateImage = null;
        try {
            rotateImage = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError err) {
            Log.e("ESA", "rotateBitmapByDegree decodeFile OutOfMemoryError." + err.getMessage());
        }

        if (null == rotateImage) {
            rotateImage = bitmap;
        }

        // The input is recycled only when a new bitmap was produced, so after a successful
        // rotation the caller must use only the returned bitmap; after an OutOfMemoryError the
        // input comes back unchanged.
        if (bitmap != rotateImage) {
            bitmap.recycle();
        }
        return rotateImage;
    }

    /**
     * Round-trips the bitmap through an in-memory JPEG at quality 100 so BitmapFactory can decode
     * it with a sample size. The factor is the smaller of round(h/1024) and round(w/824). A
     * 3000x4000 (w x h) image gives 4 and 4, so 4. A 900x500 image gives beH 0 and beW 1, so 0,
     * which the clamp below raises to 1.
     */
    public static Bitmap scaleBitmap(Bitmap img, String imgPath) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        img.compress(Bitmap.CompressFormat.JPEG, 100, os);

        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置仅解码原图片的宽高
        options.inJustDecodeBounds = true;
        // 对图片的宽高 进行读取和计算处理
        BitmapFactory.decodeStream(is, null, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        Log.i("TAG", w + "---------------" + h);
        //给定的宽和高
        float hh = 1024f;
        float ww = 824f;
        //缩放比
        int be = 1;
        if (h > hh || w > ww) {
            int beH = Math.round(h / hh);
            int beW = Math.round(w / ww);
            be = beH >= beW ? beW : beH;
        }
        if (be <= 0) {
            be = 1;
        }

        options.inSampleSize = be;

        // 把原图片解析成位图
        is = new ByteArrayInputStream(os.toByteArray());
        // A fresh stream is needed because the bounds-only decode already consumed the first one.
        return BitmapFactory.decodeStream(is, null, options);

    }

    /**
     * Minimize the effect on memory usage, modifying the sample size to 2 on decoding the file
     *
     * @param path
     * @return
     */
    public static Bitmap decodeSampledFile(String path) {
        // A sample size of 2 halves the width and height, so the bitmap holds a quarter of the
        // pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 画水印文字
     *
     * @param mContext  Android应用上下文，获取logo
     * @param path      相对路径
     * @param area      地点
     * @param longitude 经度
     * @param latitude  纬度
     * @param bytes     图片字节流
     * @return String 完整路径
     */
    public static String saveWatermarkImage(Context mContext, String path, String area,
                                            String company, String longitude,
                                            String latitude, byte[] bytes) {
        // 完整路径
        String filePath = CoreApplication.getAppAbsoluteFileDir() + "/jyds/img/" + path;
        // 如果指定文件夹不存在创建文件夹
        File dir = new File(filePath);
        // If the folders cannot be created, opening the output stream in saveWatermarkedBitmap
        // fails and that is only logged there, and this method returns the path anyway.
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        // 图片命名
        String fileName = String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".jpg";
        // 新图片的完整路径
        String imgPath = filePath + "/" + fileName;

        //获取水印logo
        Bitmap owner_bitmap = null;
        // The logo comes from the app's assets. On an IOException it stays null and the watermark
        // is still drawn.
        try (InputStream logoStream = mContext.getAssets().open("ic_launcher.png")) {
            owner_bitmap = BitmapFactory.decodeStream(logoStream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Timestamp ts = new Timestamp(System.currentTimeMillis());
        // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff, and the first 19 characters keep
        // the date and time to the second.
        String date = ts.toString().substring(0, 19);

        // The context must be an Activity or the cast throws ClassCastException. The arguments are
        // matched by position to saveWatermarkedBitmap's parameters, not by name.
        saveWatermarkedBitmap((Activity) mContext, owner_bitmap, bytes, imgPath,
                longitude, date, latitude, path, area, company, true);

        return imgPath;
    }

    /**
     * 根据图片字节流生成带水印bitmap
     */
    private static void saveWatermarkedBitmap(Activity activity, Bitmap logobg, byte[] bytes,
                                              String savePath, String longitude, String date,
                                              String company, String latitude,
                                              String address, String optDuration,
                                              boolean isWatermark) {
        // 配置
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight. With inJustDecodeBounds reset and no
        // sample size set, the second decode yields the full-size bitmap.
        options.inJustDecodeBounds = true;
        // 将字节数组转换为 ，BMP 位图
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        // 建立一个输出流
        try (BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(savePath))) {

            // The output stream above is opened before this test, so the file at savePath is
            // created or emptied in both branches. Without a watermark, the full-size decode is
            // written at fixed quality 90 with no size cap.
            if (isWatermark) {
                // Downscaling comes first, so both the watermark and the size loop work on the
                // smaller bitmap.
                bitmap = scaleBitmap(bitmap, savePath);

                // 绘制文字信息（水印）
                bitmap = drawWatermark(activity, logobg, bitmap.getWidth(), bitmap.getHeight(), longitude,
                        date, company, bitmap, latitude, address, optDuration);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                // Recompresses until the JPEG is at most 200 KB in whole KB. The first pass
                // repeats quality 100, and each pass then uses the value from before its 5-step
                // decrement: 100, 95, 90 and so on.
                while (stream.toByteArray().length / 1024 > 200) {
                    stream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                    quality -= 5;
                }

                ByteArrayInputStream is = new ByteArrayInputStream(stream.toByteArray());
                byte[] buffer = new byte[1024];
                int len;
                // In this branch the bytes are written through this second stream on the same
                // path. The outer buffered stream receives nothing, so its close at the end of the
                // try adds no data.
                FileOutputStream fos = new FileOutputStream(savePath);
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                fos.close();
                is.close();


                bitmap.recycle();


            } else {
                //回收
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                bitmap.recycle();
            }


        } catch (Exception e) {
            Log.e("a", "a", e);
        }
    }

    /**
     * 压缩图片，压缩后的数据不超过500000字节
     *
     * @param imgPath 原图片路径
     * @param newPath 压缩后图片路径
     */
    public static void compressImageFile(String imgPath, String newPath) {

        // Bounds-only decode, to read the size before choosing a sample size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;

        int orio = getExifRotation(imgPath);
        // 想要缩放的目标尺寸
        float hh = 1000f;
        float ww = 800f;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;
        // Only the longer side sets the factor, and the division truncates: a 4000x3000 (w x h)
        // image gives 4000 / 800 = 5, while square images keep 1. BitmapFactory rounds the sample
        // size down to a power of two, so 5 decodes at 4.
        if (w > h && w > ww) {
            be = (int) (options.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (options.outHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        //inSampleSize 表示缩略图大小为原始图片大小的几分之一，若该值为3，则取出的缩略图的宽和高都是原始图片的1/3，图片大小就为原始大小的1/9。
        options.inSampleSize = be;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // 若明确指明图片大小，该属性建议为false ，并配合inDensity 和 inTargetDensity 使用
        options.inPurgeable = true;
        //当inInputShareable 和inPurgeable都设为true时,BitmapFactory创建的Bitmap会使用眼原始图片的数据内存
        options.inInputShareable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        // The pixels are rotated here because Bitmap.compress writes no EXIF orientation into the
        // saved JPEG.
        if (orio != 0) {
            bitmap = rotateBitmap(bitmap, orio);
        }

        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // 循环判断如果压缩后图片是否大于500000字节,大于继续压缩
        while (baos.toByteArray().length > 500000 && quality > 10) {
            // 重置baos即让下一个循环从新开始构建
            baos.reset();
            // Quality steps through 90, 80 and so on down to 10. The test quality > 10 stops the
            // loop there, even if the data is still over 500000 bytes.
            quality -= 10;
            if (quality <= 0) {
                break;
            }
            // 每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        try {
            File file = new File(newPath);
            // Parent directories are created only if the file is missing. An IOException is
            // logged, and the stream is closed.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream outStream = new FileOutputStream(file)) {
                outStream.write(baos.toByteArray());
                outStream.flush();
            }
        } catch (IOException e) {
            Log.e("PhotoUtils", "compressImageFile write failed", e);
        }
    }

    //****************根据资料项下Bitmap转byte[]********************//
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        // Encodes at JPEG quality 100 with no resizing. Any exception, including one from a null
        // bitmap, is printed and null is returned.
        try {
            // 建立一个输出流
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            return outStream.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //**********************读取上传资料流byte[]**********************//
    public static byte[] readFileBytes(File file) {
        // Reads the whole file into memory in 1 KB chunks; a missing or unreadable file yields
        // null.
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bopt = new ByteArrayOutputStream();
            int ch = 0;
            byte[] buff = new byte[1024];
            while ((ch = fis.read(buff)) != -1) {
                bopt.write(buff, 0, ch);
            }
            fis.close();
            bopt.close();
            return bopt.toByteArray();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取存在图片属性的角度
     *
     * @param path
     * @return
     */
    public static int getExifRotation(String path) {
        // Only the three plain rotation tags map to degrees. Normal, flipped and transposed
        // orientations, a missing tag and read errors all give 0.
        int rotation = 0;
        try {
            ExifInterface oldExif = new ExifInterface(path);
            int value = oldExif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (value) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * 图片转Base64
     *
     * @param path
     * @return
     */
    public static String imageFileToBase64(String path) {
        String value = null;
        try {
            // The file is decoded and re-encoded as JPEG at quality 100, so the Base64 text holds
            // a new JPEG rather than the file's original bytes. A file that BitmapFactory cannot
            // decode gives null.
            FileInputStream inputStream = new FileInputStream(path);
            //bitmap配置
            Bitmap bm = BitmapFactory.decodeStream(inputStream);
            if (bm == null) {
                inputStream.close();
                return null;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            // 转换为字节数组
            byte[] byteArray = bos.toByteArray();
            // URL_SAFE uses - and _ in place of + and /. Without NO_WRAP, the output still
            // contains line breaks.
            value = android.util.Base64.encodeToString(byteArray, Base64.URL_SAFE);


            bos.close();
            inputStream.close();

            if (bm != null) {
                bm.recycle();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Base64转Bitmap
     *
     * @param code
     * @return
     */
    public static Bitmap base64ToBitmap(String code) {
        // Surrounding whitespace is trimmed before decoding with Base64.DEFAULT, and bytes that
        // are not an image yield a null bitmap.
        byte[] bytes = android.util.Base64.decode(code.trim(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /*
     * 根据相机的屏幕 宽高 得到一个合适的字体大小
     */
    private static int getWatermarkTextSize(int width, int height) {
        return 24;
    }
}
