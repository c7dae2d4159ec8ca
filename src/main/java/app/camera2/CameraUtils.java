/*
 * Picks preview and picture sizes from the size lists reported by the legacy
 * android.hardware.Camera API, applies flash, focus, format and display-orientation settings,
 * rotates captured bitmaps, and places an animated focus marker where the user tapped. The size
 * pickers build on small static helpers for ratio and area and on the shared width comparators,
 * and several of them sort the caller's list in place, so the list order is changed after the
 * call. Instance methods are reached through the lazily created singleton from getInstance, while
 * static methods need no instance. Flash setters read the camera's Parameters, change one mode and
 * write them back with setParameters, which is the call that makes the change take effect.
 */
package app.camera2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.view.Surface;
import android.view.View;

import util.DeviceFlags;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtils {
    /**
     * Created on the first getInstance call and then shared by every caller for the life of the
     * process.
     */
    private static CameraUtils instance;
    private static final String TAG = Logger.tagFor(CameraUtils.class);


    private CameraUtils() {

    }

    /**
     * Plain int product, so it wraps on overflow; real camera sizes stay far below that limit,
     * e.g. 1920x1080 gives 2073600.
     */
    public static int multiplyArea(int width, int height) {
        return width * height;
    }

    /**
     * 宽/高
     */
    public static float computeRatio(int width, int height) {
        // Multiplying by 1.0f first forces float division, so 1920/1080 gives about 1.778 instead
        // of the integer 1; a zero height gives Infinity, or NaN when the width is also zero,
        // rather than an exception.
        return 1.0f * width / height;
    }

    public static float getRatio(Camera.Size s) {
        return computeRatio(s.width, s.height);
    }

    public static int getArea(Camera.Size s) {
        return multiplyArea(s.width, s.height);
    }

    /**
     * Used by getPreviewSizeBaseScreen to rank candidates by ratio, e.g. 1280x720 against 4/3
     * gives |1.778 - 1.333|, about 0.444.
     */
    public static float ratioDistance(Camera.Size s, float ratio) {
        return Math.abs(getRatio(s) - ratio);
    }

    /**
     * Used by getPreviewSizeBaseScreen to rank same-ratio candidates, e.g. 1280x720 (921600)
     * against a 1920x1080 target (2073600) gives 1152000.
     */
    public static int areaDistance(Camera.Size s, int targetArea) {
        return Math.abs(getArea(s) - targetArea);
    }

    /**
     * Puts wider sizes first and ignores height, so two sizes of equal width compare as equal and
     * keep their relative order under the stable Collections.sort.
     */
    public static class DescWidthComparator implements Comparator<Camera.Size> {
        public int compare(Camera.Size o1, Camera.Size o2) {
            if (o1.width == o2.width) {
                return 0;
            } else if (o1.width < o2.width) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * Puts narrower sizes first and ignores height; one shared instance of it drives every width
     * sort in this class.
     */
    public static class AscWidthComparator implements Comparator<Camera.Size> {
        public int compare(Camera.Size o1, Camera.Size o2) {
            if (o1.width == o2.width) {
                return 0;
            } else if (o1.width > o2.width) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * Non-static inner class, so it can only be created from an instance of CameraUtils, as
     * getPropSizeForHeight does.
     */
    public class AscHeightComparator implements Comparator<Camera.Size> {
        /**
         * Orders by height alone, shortest first, and equal heights compare as equal.
         */
        public int compare(Camera.Size o1, Camera.Size o2) {
            if (o1.height == o2.height) {
                return 0;
            } else if (o1.height > o2.height) {
                return 1;
            } else {
                return -1;
            }
        }
    }


    /**
     * 更新最佳Size
     */
    private Camera.Size findClosestRatioSize(List<Camera.Size> list, int dstW, int dstH) {
        Camera.Size dst_s = null;
        // A zero dstH makes this ratio Infinity, so the ratio pass then simply keeps the first
        // size in the list.
        float dst_r = (float) dstW / dstH;
        //check size when image size equal preview size
        //存在部分设备，图像尺寸和预览尺寸相等的情况，此时为图像最佳尺寸
        for (Camera.Size s : list) {
            if ((s.width == dstW) && (s.height == dstH)) {
                Logger.logWarn(TAG, "good luck,find same size." + "w" + s.width + ",h=" + s.height);
                return s;
            }
        }

        float min_ratio_diff = Float.MAX_VALUE;//浮点型最大值
        for (Camera.Size s : list) {
            float temp_r = (float) s.width / s.height;
            //尽量找最接近的比例最接近的尺寸
            float ratio_diff = Math.abs(dst_r - temp_r);
            // Strict less-than keeps the earliest size when ratio differences tie, whatever its
            // area; with a 16:9 target, 1280x720 and 1920x1080 both differ by 0, and whichever is
            // listed first is returned.
            if (ratio_diff < min_ratio_diff) {
                dst_s = s;
                min_ratio_diff = ratio_diff;
            }
        }
        // Null only when the list is empty; area is never considered here.
        return dst_s;
    }

    /*****************************************************************************************************************************
     * ****************************************1、外部接口*****************************************************************************
     * *********************************************************************************************************************************
     */

    public static CameraUtils getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops a
        // second instance when two threads pass the outer check together; the lock is the shared
        // Object.class monitor.
        if (instance == null) {
            synchronized (Object.class) {
                if (instance == null) {
                    instance = new CameraUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the sensor orientation and hands it to rotateAndMirrorBitmap, which queries CameraInfo
     * again to learn the facing.
     */
    public Bitmap rotateBitmapForCamera(int cameraId, Bitmap bm) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return rotateAndMirrorBitmap(cameraId, info.orientation, bm);
    }


    /**
     * 设置闪光灯点亮
     */
    public void setTorchIfNotAuto(Camera mCamera) {
        // Switches to torch only when the current mode is not auto and torch is listed as
        // supported; a null camera, null parameters or a null mode list make it a no-op.
        if (mCamera == null) {
            return;
        }
        Camera.Parameters param = mCamera.getParameters();
        if (param == null) {
            return;
        }
        List<String> supportFlash = param.getSupportedFlashModes();
        if (null == supportFlash) {
            return;
        }
        //获取当前闪光灯的模式
        String curFlashMode = param.getFlashMode();
        if (Camera.Parameters.FLASH_MODE_AUTO.equals(curFlashMode)) {
            return;
        }
        if (supportFlash.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(param);
        }
    }

    /**
     * Same as setTorchIfNotAuto except that it is the off mode that is left untouched; auto, on
     * and other modes all switch to torch.
     */
    public void setTorchIfNotOff(Camera mCamera) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters param = mCamera.getParameters();
        if (param == null) {
            return;
        }
        List<String> supportFlash = param.getSupportedFlashModes();
        String curFlashMode = param.getFlashMode();
        if (null == supportFlash) {
            return;
        }
        if (Camera.Parameters.FLASH_MODE_OFF.equals(curFlashMode)) {
            return;
        }
        if (supportFlash.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(param);
        }
    }

    //点亮闪光灯
    public void setTorchIfNotOn(Camera mCamera) {
        // Leaves the camera alone when the mode is already on; any other mode, including off and
        // auto, switches to torch if torch is supported.
        if (mCamera == null) {
            return;
        }
        Camera.Parameters param = mCamera.getParameters();
        if (param == null) {
            return;
        }
        List<String> supportFlash = param.getSupportedFlashModes();
        if (null == supportFlash) {
            return;
        }
        String curFlashMode = param.getFlashMode();
        if (Camera.Parameters.FLASH_MODE_ON.equals(curFlashMode)) {
            return;
        }
        if (supportFlash.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            param.setFlashMode((Camera.Parameters.FLASH_MODE_TORCH));
            mCamera.setParameters(param);
        }
    }


    /**
     * 从图片尺寸列表中
     * 获取和预览尺寸比例最接近
     * 尺寸最接近的图片尺寸
     */
    public Camera.Size getClosestPictureSize(List<Camera.Size> list, int dstW, int dstH) {
        // Delegates to findClosestRatioSize: an exact match first, otherwise the first size with
        // the closest ratio, with no preference by area.
        Logger.logInfo(TAG, "getCloselyPictureSize() picList = " + list);
        Camera.Size bestSize = null;
        bestSize = findClosestRatioSize(list, dstW, dstH);
        return bestSize;
    }

    /**
     * 获取和设备界面尺寸比例最接近
     * 尺寸最接近的预览尺寸
     */
    public Camera.Size getClosestPreviewSize(List<Camera.Size> preSizeList, int dstW, int dstH) {
        // Same selection rule as getClosestPictureSize, applied to a preview size list.
        Logger.logInfo(TAG, "getCloselyPictureSize() preSizeList = " + preSizeList);
        Camera.Size bestSize = null;
        bestSize = findClosestRatioSize(preSizeList, dstW, dstH);
        return bestSize;
    }

    /**
     * 优先选择宽高不小于给定值的最小16:9尺寸，
     * 否则选择宽度大于给定值的最小尺寸
     */
    public Camera.Size getOptimalSize(List<Camera.Size> sizes, int width, int height) {
        Logger.logInfo(TAG, "getOptimalSize()  width = " + width + ", height = " + height);
        Camera.Size resultSize = null;

        //比例16：9
        for (Camera.Size s : sizes) {
            // The 16:9 test uses exact integer cross-multiplication: 1920*9 = 17280 = 1080*16
            // passes, while 854x480 fails because 854*9 = 7686 and 480*16 = 7680.
            if (s.width >= width && s.height >= height) {
                if (s.width * 9 == s.height * 16) {
                    if (resultSize == null) {
                        resultSize = s;
                    } else if (resultSize.width > s.width) {
                        resultSize = s;
                    }
                }
            }
        }

        //find close one. 取最小尺寸的大值
        if (resultSize == null) {
            for (Camera.Size size : sizes) {
                if (size.width > width) {
                    if (resultSize == null) {
                        resultSize = size;
                    } else if (resultSize.width > size.width) {
                        resultSize = size;
                    }
                }
            }
        }

        return resultSize;
    }

    /**
     * 根据设备分辨率
     * 获取和分辨率比例一致的尺寸
     */
    public Camera.Size getOptimalSizeBaseDevice(List<Camera.Size> sizes, int width, int height) {
        // An exact match returns at once from inside the loop; otherwise the narrowest same-ratio
        // size at least as large on both axes is kept, so the preview can scale down.
        Logger.logInfo(TAG, "getOptimalSizeBaseDevice() width = " + width + ", height = " + height + "，ratio=" + (float) width / (float) height);
        Camera.Size resultSize = null;

        for (Camera.Size s : sizes) {
            //check size when image size equal preview size
            if ((s.width == width) && (s.height == height)) {
                resultSize = s;
                return resultSize;
            } else if (s.width >= width && s.height >= height) {     //只找大尺寸，在预览的时候自动缩放
                // Same ratio by cross-multiplication, e.g. a 1080x1920 target accepts 1440x2560
                // since 1440*1920 and 2560*1080 both equal 2764800.
                if ((s.width * height) == (s.height * width)) {
                    if (resultSize == null) {
                        resultSize = s;
                    } else if (resultSize.width >= s.width) {
                        resultSize = s;
                    }
                }
            }
        }

        //find any size that width large than image size
        if (resultSize == null) {
            for (Camera.Size s : sizes) {
                if (s.width >= width) {
                    if (resultSize == null) {
                        resultSize = s;
                    } else if (resultSize.width >= s.width) {
                        resultSize = s;
                    }
                }
            }
        }

        return resultSize;
    }

    /**
     * 按宽度升序，选择第一个宽高都不小于给定值的图片尺寸，否则选择最后一个
     */
    public static Camera.Size getPicSizeBasePreview(List<Camera.Size> list, int width, int height) {
        // Sorts the caller's list in place by ascending width, so the first size meeting both
        // bounds is the narrowest qualifying one; an empty list reaches list.get(-1) and throws
        // IndexOutOfBoundsException.
        Logger.logInfo(TAG, "getPicSizeBasePreview()");
        Collections.sort(list, ascWidthComparator);
        for (Camera.Size s : list) {
            if (s.width >= width && s.height >= height) {
                Logger.logInfo(TAG, "find pic size,width=" + s.width + ",height=" + s.height);
                return s;
            }
        }
        // Fallback is the widest size, which need not be the tallest.
        Camera.Size s = list.get(list.size() - 1);
        Logger.logInfo(TAG, "not find pic size, use max,width=" + s.width + ",height=" + s.height);
        return s;
    }

    /**
     * 根据屏幕尺寸获取预览尺寸：
     * 相同尺寸 > 比例相同且面积最接近 > 不超过屏幕、高度不小于720且比例最接近 > 中间尺寸
     */
    public static Camera.Size getPreviewSizeBaseScreen(List<Camera.Size> list, int width, int height) {
        // Sorts the caller's list in place, then tries in order an exact match, the same-ratio
        // size with the closest area, the size within the screen bounds with height at least 720
        // and the closest ratio, and finally the middle entry.
        Logger.logInfo(TAG, "getPreviewSizeBaseScreen() width = " + width + ", height = " + height + "，ratio=" + (float) width / height);
        Collections.sort(list, ascWidthComparator);
        for (Camera.Size s : list) {
            if (s.width == width && s.height == height) {
                Logger.logInfo(TAG, "Good luck,find same preview size");
                return s;
            }
        }
        Camera.Size dst = null;
        float ratio = width * 1.0f / height;
        int area = width * height;
        for (Camera.Size s : list) {
            // Cross-multiplication tests the exact ratio; for a 1440x2560 screen (area 3686400),
            // 1080x1920 is 1612800 away and beats 720x1280 at 2764800.
            if (s.width * height == s.height * width) {
                if (dst == null) {
                    Logger.logInfo(TAG, "find first same ratio size,s.w=" + s.width + ",s.H=" + s.height);
                    dst = s;
                } else if (areaDistance(s, area) < areaDistance(dst, area)) {
                    Logger.logInfo(TAG, "find better same ratio size,s.w=" + s.width + ",s.H=" + s.height);
                    dst = s;
                }
            }
        }
        if (dst == null) {
            for (Camera.Size s : list) {
                // Must fit inside the screen on both axes and be at least 720 high; among these
                // the closest ratio wins, with the narrower one kept on ties.
                if (s.width <= width && s.height <= height && s.height >= 720) {
                    if (dst == null) {
                        Logger.logInfo(TAG, "find first similar ratio size,s.w=" + s.width + ",s.H=" + s.height);
                        dst = s;
                    } else if (ratioDistance(s, ratio) < ratioDistance(dst, ratio)) {
                        Logger.logInfo(TAG, "find better similar ratio size,s.w=" + s.width + ",s.H=" + s.height);
                        dst = s;
                    }
                }
            }
        }
        if (dst == null) {
            // Index size/2 picks the middle of the width-sorted list: 7 sizes gives index 3, and 6
            // sizes gives index 3 as well, the upper middle; an empty list throws here.
            dst = list.get(list.size() / 2);
            Logger.logInfo(TAG, "not find, use middle size,dst.w=" + dst.width + ",dst.H=" + dst.height);
        }
        return dst;
    }

    /**
     * 获取size 中最接近给定width 的size
     */
    public Camera.Size getPropSizeForWidth(List<Camera.Size> list, int width) {
        // Sorts in place and counts the sizes narrower than the target; with widths 640, 1280,
        // 1920 a target of 1000 gives i = 1 and returns 1280, while a target of 2000 runs i to 3,
        // resets it to 0 and returns 640.
        Collections.sort(list, ascWidthComparator);
        int i = 0;
        for (Camera.Size s : list) {
            if (s.width >= width) {
                break;
            }
            i++;
        }
        if (i == list.size()) {
            i = 0;//如果没找到，就选最小的size
        }
        return list.get(i);
    }

    /**
     * Same steps and result as getPropSizeForWidth.
     */
    public Camera.Size getPropSizeForWidthFallback(List<Camera.Size> list, int width) {
        Collections.sort(list, ascWidthComparator);
        int i = 0;
        for (Camera.Size s : list) {
            if (s.width >= width) {
                break;
            }
            i++;
        }
        if (i == list.size()) {
            i = 0;//如果没找到，就选最小的size
        }
        return list.get(i);
    }

    private static DescWidthComparator descWidthComparator = new DescWidthComparator();
    /**
     * Stateless, so a single static instance can back every sort in this class.
     */
    private static AscWidthComparator ascWidthComparator = new AscWidthComparator();

    /**
     * 获取size 中最接近给定height 的size
     */
    public Camera.Size getPropSizeForHeight(List<Camera.Size> list, int height) {
        Logger.logInfo(TAG, "getPropSizeForHeight() >>>>>list = " + list + ", minHeight = " + height);
        // Returns the first size whose height reaches the target; with heights 480, 720, 1080 a
        // target of 600 gives 720, and a target of 2000 falls back to 480, the shortest.
        Collections.sort(list, new AscHeightComparator());
        int i = 0;
        for (Camera.Size s : list) {
            if (s.height >= height) {
                break;
            }
            i++;
        }
        if (i == list.size()) {
            i = 0;//如果没找到，就选最小的size
        }
        Logger.logInfo(TAG, "getPropSizeForHeight() <<<<< list = " + list);
        return list.get(i);
    }

    public Camera.Size getFirstTallerSize(List<Camera.Size> list, int height) {
        // Sorts by width but tests height, so the result is the narrowest size tall enough, not
        // necessarily the shortest such size; the fallback at index 0 is the narrowest size
        // overall.
        Collections.sort(list, ascWidthComparator);
        int i = 0;
        for (Camera.Size s : list) {
            if (s.height >= height) {
                break;
            }
            i++;
        }
        if (i == list.size()) {
            i = 0;//如果没找到，就选最小的size
        }
        return list.get(i);
    }


    public int getCameraOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }

    public void scanFocusModes(Camera.Parameters param) {
        List<String> focusList = param.getSupportedFocusModes();
        for (String s : focusList) {
        }
    }

    /**
     * 根据摄像头的orientation和是否是前置摄像头将bitmap进行旋转以及前置摄像头的话需要做mirror
     */
    public Bitmap rotateAndMirrorBitmap(int cameraId, int orientation, Bitmap bm) {
        // The rotation goes into the matrix first and the horizontal flip for front cameras after
        // it, so the mirror applies to the already rotated image; createBitmap builds the result
        // with filtering enabled and leaves bm as it was.
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * 根据 camera 的orientation设置 camera preview 的orientation
     */
    public void setCameraDisplayOrientation(int screenOrientation, int cameraId, Camera camera) {
        int degrees = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        // Turns the Surface rotation constant into degrees; any other value leaves degrees at 0.
        switch (screenOrientation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;

        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras add the display rotation and then negate, e.g. sensor 270 with
            // ROTATION_90 gives (270+90)%360 = 0, and (360-0)%360 keeps it 0 instead of 360.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Adding 360 keeps the value non-negative, e.g. sensor 90 with ROTATION_270 gives
            // (90-270+360)%360 = 180.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * 判断给定的尺寸的长宽比是否满意(误差在0.03以内)
     */
    public boolean isRatioMatch(Camera.Size s, float ratio) {
        // Tolerance is inclusive: 1280x720 (about 1.778) matches 16/9 and also 1.75 (difference
        // about 0.028), but not 4/3.
        double bestRatio = 0.03;
        if (Math.abs(s.width / (float) s.height - ratio) <= bestRatio) {
            return true;
        }
        return false;
    }


    /**
     * 预览帧 NV21（预览缓冲按 NV21 计算），拍照 JPEG 最高质量
     */
    public static void applyPictureDefaults(Camera.Parameters param) {
        // Only edits the Parameters object; the camera uses these values once the caller passes
        // them to setParameters.
        param.setPreviewFormat(ImageFormat.NV21);
        param.setPictureFormat(ImageFormat.JPEG);
        param.setJpegQuality(100);
    }

    /**
     * 支持时先用自动对焦；调用方随后在支持时换成连续对焦
     */
    public static void applyFocusDefaults(Camera.Parameters param) {
        // Leaves the focus mode unchanged when the supported list is null or lacks auto.
        List<String> focusModes = param.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
    }

    /**
     * 打印相机支持的图片尺寸列表
     */
    public static void logPictureSizes(Camera.Parameters param) {
        try {
            // List.sort is only called on API 24 and above, so older devices log the sizes in
            // reported order; any exception, such as a null list, is caught and printed rather
            // than thrown.
            List<Camera.Size> picList = param.getSupportedPictureSizes();
            int len = picList.size();
            /**
             * 升序排列
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                picList.sort(ascWidthComparator);
            }
            for (int i = 0; i < len; i++) {
                Camera.Size s = picList.get(i);
                Logger.logInfo("Camera.拍照尺寸 升序", s.width + "," + s.height + "，ratio=" + (float) s.width / (float) s.height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印相机支持的预览尺寸列表
     */
    public static void logPreviewSizes(Camera.Parameters param) {
        try {
            // Same logging as logPictureSizes, applied to the supported preview sizes.
            List<Camera.Size> picList = param.getSupportedPreviewSizes();
            int len = picList.size();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                picList.sort(ascWidthComparator);
            }
            for (int i = 0; i < len; i++) {
                Camera.Size s = picList.get(i);
                Logger.logInfo("Camera.预览尺寸 升序", s.width + "," + s.height + "，ratio=" + (float) s.width / (float) s.height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示对焦系数
     *
     * @param clickX       用户触摸点X
     * @param clickY       用户触摸点Y
     * @param errorUiShram 不规则UI影响区域,不可触发焦点
     * @param ivPicture    对焦标记图片
     * @param screenSize   屏幕边界，横屏时限制X，竖屏时限制Y
     * @return 是否需要触发焦点
     */
    public static boolean showFocusIndicator(float clickX, float clickY, View errorUiShram, View ivPicture, int screenSize) {
        // Returns false without showing anything when the tap falls inside the blocked UI region,
        // which is below its top edge in landscape and right of its left edge in portrait;
        // otherwise it clamps, places and animates the marker and returns true.
        if (DeviceFlags.isLandscape()) {
            //横屏 下方UI布局，为不规则UI影响区
            if (clickY > errorUiShram.getTop()) {
                return false;
            }

            // 显示对焦坐标
            ivPicture.setVisibility(View.VISIBLE);
            //修正点击点在布局坐标
            if (clickX < ivPicture.getWidth() / 2) {
                clickX = ivPicture.getWidth() / 2;
            }
            if (clickX > screenSize - ivPicture.getWidth() / 2) {
                clickX = screenSize - ivPicture.getWidth() / 2;
            }
            if (clickY < ivPicture.getWidth() / 2) {
                clickY = ivPicture.getWidth() / 2;
            }

            // Keeps the whole marker above the blocked region, not only its centre.
            if (clickY > errorUiShram.getTop() - ivPicture.getWidth() / 2) {
                clickY = errorUiShram.getTop() - ivPicture.getWidth() / 2;
            }
            // Centres the marker on the clamped point; X offsets by half the width and Y by half
            // the height.
            ivPicture.setX(clickX - ivPicture.getWidth() / 2);
            ivPicture.setY(clickY - ivPicture.getHeight() / 2);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivPicture, "scaleX", 1f, 0.6f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivPicture, "scaleY", 1f, 0.6f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ivPicture, "alpha", 1f, 0.4f, 1f, 0.4f, 1f, 0.4f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            // Scale shrinks to 0.6 first and then the alpha blinks; setDuration applies 400 ms to
            // each child, so the whole sequence lasts 800 ms, and explicit start values reset
            // scale and alpha on every tap.
            animatorSet.play(scaleXAnimator).with(scaleYAnimator).before(alphaAnimator);
            animatorSet.setDuration(400);
            animatorSet.start();
        } else {
            //竖屏 右侧UI布局，为不规则UI影响区
            if (clickX > errorUiShram.getLeft()) {
                return false;
            }
            // 显示对焦坐标
            ivPicture.setVisibility(View.VISIBLE);
            //修正点击点在布局坐标
            if (clickX < ivPicture.getWidth() / 2) {
                clickX = ivPicture.getWidth() / 2;
            }
            if (clickX > errorUiShram.getLeft() - ivPicture.getWidth() / 2) {
                clickX = errorUiShram.getLeft() - ivPicture.getWidth() / 2;
            }
            if (clickY < ivPicture.getWidth() / 2) {
                clickY = ivPicture.getWidth() / 2;
            }

            // Keeps the marker's bottom edge within screenSize.
            if (clickY > screenSize - ivPicture.getWidth() / 2) {
                clickY = screenSize - ivPicture.getWidth() / 2;
            }
            ivPicture.setX(clickX - ivPicture.getWidth() / 2);
            ivPicture.setY(clickY - ivPicture.getHeight() / 2);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivPicture, "scaleX", 1f, 0.6f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivPicture, "scaleY", 1f, 0.6f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ivPicture, "alpha", 1f, 0.4f, 1f, 0.4f, 1f, 0.4f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(scaleXAnimator).with(scaleYAnimator).before(alphaAnimator);
            animatorSet.setDuration(400);
            animatorSet.start();
        }

        // True tells the caller the tap is in an allowed area and focusing should go ahead.
        return true;
    }
}
