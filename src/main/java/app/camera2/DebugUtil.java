/*
 * Debug capture helpers: they save raw camera frames as JPEGs in the picture folder and gather a
 * session's image files into a timestamp-named log folder that is then uploaded. The volatile
 * debugEnabled switch gates the two async entry points, saveRgbAsync and saveLogAndImages;
 * startSaveLogTask and the other public methods run whether or not it is set. RGB frames pass
 * through toArgbPixels and decodeArgbBitmap before JPEG compression, while NV21 frames are
 * compressed directly through YuvImage. The log task runs in a fixed order: build the folder path,
 * move every image file into it, clear the caller's list, then hand the folder to AppLog.upload
 * with the callback.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.AsyncTask;

import com.blankj.utilcode.util.FileUtils;

import app.model.ImageUploadState;

import image.ImageBean;

import app.App;

import claim.model.QueryResult;

import logging.AppLog;

import recognize.PicInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DebugUtil {

    private static final String TAG = "DebugUtil";
    /**
     * Shared by every timestamp in this class, both file names and the upload name; it has
     * one-second resolution, so two JPEG saves in the same second get the same name and the later
     * one overwrites the earlier.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Off by default; setDebugEnabled changes it, and volatile makes the new value visible to
     * callers on any thread.
     */
    private static volatile boolean debugEnabled = false;

    /**
     * Moves the source file of every ImageBean in every upload state into logFile, keeping each
     * file's name, so entries that share a name map to the same target path.
     */
    private static void moveAllImages(ArrayList<ImageUploadState> images, File logFile) {

        for (ImageUploadState imgState : images) {
            List<ImageBean> imageBeans = imgState.getImgLis();
            for (ImageBean imageBean : imageBeans) {
                moveFile(imageBean.getSourcePath(), logFile);
            }
        }
    }

    /**
     * Packs 3-byte R,G,B triples into opaque ARGB ints; an empty array returns null, which
     * decodeArgbBitmap passes on as a null bitmap.
     */
    private static int[] toArgbPixels(byte[] data) {

        int byteCount = data.length;
        if (byteCount == 0) {
            return null;
        }
        // Rounds up: 7 bytes give 3 pixels, 6 bytes give 2.
        int pixelCount = (byteCount % RGB_BYTE_COUNT != 0) ? (byteCount / RGB_BYTE_COUNT + 1) : (byteCount / RGB_BYTE_COUNT);

        //RGB to ARGB array
        int[] pixels = new int[pixelCount];
        // With a partial trailing triple, the full triples fill all but the last pixel, and the
        // leftover bytes are not read.
        if (byteCount % RGB_BYTE_COUNT != 0) {

            for (int i = 0; i < pixelCount - 1; i++) {
                int red = decodeByteValue(data[i * RGB_BYTE_COUNT]);
                int green = decodeByteValue(data[i * RGB_BYTE_COUNT + 1]);
                int blue = decodeByteValue(data[i * RGB_BYTE_COUNT + BLUE_OFFSET]);
                pixels[i] = 0xff000000 | red << 16 | green << 8 | blue;
            }
            // The last slot becomes opaque black; for 7 bytes, pixels[2] is 0xff000000 and byte 6
            // is ignored.
            pixels[pixelCount - 1] = 0xff000000;
        } else {
            for (int i = 0; i < pixelCount; i++) {
                int red = decodeByteValue(data[i * RGB_BYTE_COUNT]);
                int green = decodeByteValue(data[i * RGB_BYTE_COUNT + 1]);
                int blue = decodeByteValue(data[i * RGB_BYTE_COUNT + BLUE_OFFSET]);
                pixels[i] = 0xff000000 | red << 16 | green << 8 | blue;
            }
        }
        return pixels;
    }

    /**
     * Turns a signed Java byte into its unsigned 0..255 value by masking each nibble: byte -1
     * gives high 15 and low 15, so 15*16+15 = 255; byte 0x12 gives 18.
     */
    private static int decodeByteValue(byte b) {
        int high = (b >> 4) & 0x0f;
        int low = b & 0x0f;

        return high * 0x10 + low;
    }

    /**
     * The target path is targetDirPath joined with the source file's own name.
     */
    private static void moveFile(String sourceFilePath, File targetDirPath) {

        Logger.logInfo(TAG, "moveFile() sourcePath = " + sourceFilePath + ", dirPath = " + targetDirPath.getPath());
        File srcFile = new File(sourceFilePath);
        FileUtils.move(srcFile, new File(targetDirPath, srcFile.getName()));
    }

    public static void deleteFile(String dstFilePath) {
        FileUtils.delete(dstFilePath);
    }

    public static void deleteImages(ArrayList<ImageBean> images) {
        for (ImageBean imageBean : images) {
            deleteFile(imageBean.getSourcePath());
        }
    }

    private static String currentTimestamp() {
        return formatTimestamp();
    }

    private static File createTimestampFile() {

        // Only builds the path under the app log folder; nothing here creates the folder, and the
        // log line just reports whether it already exists.
        File dirFile = new File(App.paths.logFolder, timestampForName());
        Logger.logInfo(TAG, "getDirFile() ,success=" + FileUtils.isFileExists(dirFile) + ",file=" + dirFile.getPath());
        return dirFile;
    }

    private static void uploadLogFile(QueryResult.ClaimBody callback, File logFile) {

        // A fresh timestamp, so it can be later than the folder name made at the start of the same
        // task.
        final String fileName = formatTimestamp() + ".txt";
        Logger.logInfo(TAG, "doInBackground() fileName = " + fileName);
        AppLog.upload(null, logFile, fileName, callback);
    }

    private static File getSavePicDir() {
        return new File(App.paths.picDir);
    }

    private static String formatTimestamp() {
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    private static String timestampForName() {
        return formatTimestamp();
    }

    /**
     * The row stride equals imgWidth, so pixels must hold at least imgWidth*imgHeight_w entries; a
     * 640x480 frame needs 307200 pixels, which is 921600 RGB bytes.
     */
    private static Bitmap decodeArgbBitmap(byte[] data, int imgWidth, int imgHeight_w) {

        int[] pixels = toArgbPixels(data);
        if (pixels == null) {
            return null;
        }
        return Bitmap.createBitmap(pixels, 0, imgWidth, imgWidth, imgHeight_w,
                Bitmap.Config.ARGB_8888);
    }

    /**
     * Writes an NV21 frame as a quality-100 JPEG named after the current timestamp in the picture
     * folder; IO errors are printed and not rethrown.
     */
    private static void saveNv21ToJpeg(byte[] data, int width, int height) {

        Logger.logInfo(TAG, "saveNV21ToJpeg() data = " + data + ", width = " + width + ", height = " + height);
        FileOutputStream fos = null;
        File pictureFile = null;

        try {
            pictureFile = new File(App.paths.picDir, formatTimestamp() + ".jpg");
            // The result is not checked, so an existing file with the same name is simply opened
            // and truncated by the stream below.
            pictureFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (pictureFile == null) {
            Logger.logWarn(TAG, "saveNV21ToJpeg,pictureFile == null, return");
            return;
        }
        try {
            fos = new FileOutputStream(pictureFile);
            YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
            // Compresses the whole frame, from (0,0) to its full width and height.
            image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream even when compression failed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same flow as saveNv21ToJpeg, except the bytes first become an ARGB_8888 bitmap via
     * decodeArgbBitmap and that bitmap is compressed.
     */
    private static void saveRgbToJpeg(byte[] data, int width, int height) {

        Logger.logInfo(TAG, "saveRGBToJpeg() data = " + data + ", width = " + width + ", height = " + height);
        FileOutputStream fos = null;
        File pictureFile = null;

        try {
            pictureFile = new File(App.paths.picDir, formatTimestamp() + ".jpg");
            pictureFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (pictureFile == null) {
            Logger.logWarn(TAG, "saveNV21ToJpeg,pictureFile == null, return");
            return;
        }
        try {
            fos = new FileOutputStream(pictureFile);
            Bitmap bitmap = decodeArgbBitmap(data, width, height);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static final int RGB_BYTE_COUNT = 3; //3 byte(8bit) = 24bit RGB(8bit)
    /**
     * Blue is the last byte of each triple at offset 2; red is at 0 and green at 1.
     */
    private static final int BLUE_OFFSET = RGB_BYTE_COUNT - 1;

    /**
     * Runs on the caller's thread; saveRgbAsync is the gated background path.
     */
    public static void saveRgbImage(byte[] rgbBytes, int width, int height) {
        saveRgbToJpeg(rgbBytes, width, height);
    }

    public static File newLogFile() {
        return createTimestampFile();
    }

    public static void moveImages(ArrayList<ImageUploadState> images, File logFile) {
        moveAllImages(images, logFile);
    }

    /**
     * Uploads logFile through AppLog with the callback, on the calling thread.
     */
    public static void saveLogs(QueryResult.ClaimBody callback, File logFile) {
        uploadLogFile(callback, logFile);
    }

    public static void saveLogAndImages(final QueryResult.ClaimBody callback,
                                        final ArrayList<ImageUploadState> images) {
        Logger.logInfo(TAG, "debug ,startSaveLogTask,BuildConfig.DEBUG= false");
        // Does nothing unless setDebugEnabled(true) was called; the log line above is written
        // either way.
        if (debugEnabled) {
            startSaveLogTask(new LogSaveTask(callback, images));
        }
    }

    /**
     * When debug is enabled, wraps the frame in a PicInfo and saves it on an AsyncTask worker;
     * otherwise returns at once.
     */
    public static void saveRgbAsync(byte[] i, final int imgWidth, final int imgHeight_w) {

        if (debugEnabled) {
            AsyncTask<PicInfo, Integer, String> asyncTask = new AsyncTask<PicInfo, Integer, String>() {

                @Override
                public String doInBackground(PicInfo... picInfos) {

                    // Only the first PicInfo is read; execute below passes exactly one.
                    PicInfo picInfo = picInfos[0];
                    Logger.logInfo(TAG, "doInBackground() picInfo = " + picInfo.toString());
                    DebugUtil.saveRgbImage(picInfo.data, picInfo.width, picInfo.height);
                    return null;
                }
            };
            PicInfo picInfo = new PicInfo(i, imgWidth, imgHeight_w);
            asyncTask.execute(picInfo);
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        DebugUtil.debugEnabled = enabled;
    }

    /**
     * Carries the callback and image list into the AsyncTask, which reads both fields in
     * doInBackground.
     */
    public static class LogSaveTask {

        public QueryResult.ClaimBody callback;
        public ArrayList<ImageUploadState> images;

        public LogSaveTask(QueryResult.ClaimBody callback, ArrayList<ImageUploadState> images) {
            this.callback = callback;
            this.images = images;
        }
    }

    /**
     * Not gated by debugEnabled; every step inside runs on one background thread.
     */
    public static void startSaveLogTask(LogSaveTask logSaveTask) {

        Logger.logInfo(TAG, "startSaveLogTask()");
        AsyncTask<LogSaveTask, Integer, String> asyncTask = new AsyncTask<LogSaveTask, Integer, String>() {

            @Override
            public String doInBackground(LogSaveTask... params) {

                File logFile = newLogFile();    //创建以当前时间为名称的log文件夹

                //移动所有图片到log文件下,同时清空原来的list
                ArrayList<ImageUploadState> images = params[0].images;
                // Moving must come before clear, because the list is the only source of the file
                // paths.
                moveImages(images, logFile);
                // Empties the caller's own list from the background thread, so the caller must not
                // iterate it while the task runs.
                images.clear();
                //保存log文件
                saveLogs(params[0].callback, logFile);
                return "";
            }
        };
        // AsyncTask.execute queues onto the default serial executor, so log tasks run one after
        // another.
        asyncTask.execute(logSaveTask);
    }

}
