package camera;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.view.View;

import util.DeviceFlags;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.camera2.Logger;

public class CameraSizeUtils {
    private static final String TAG = Logger.tagFor(CameraSizeUtils.class);
    private static CameraSizeUtils instance;
    private static WidthDescComparator widthDescComparator = new WidthDescComparator();
    private static WidthAscComparator widthAscComparator = new WidthAscComparator();

    private CameraSizeUtils() {
    }

    public static int area(int i, int i2) {
        return i * i2;
    }

    public static int area(Camera.Size size) {
        return area(size.width, size.height);
    }

    public static int areaDiff(Camera.Size size, int i) {
        return Math.abs(area(size) - i);
    }

    /**
     * An exact match wins first; otherwise the size with the nearest width/height ratio wins, and
     * the earliest wins ties. Example: for 1920x1080 (1.78), 1280x720 beats 1600x1200 (1.33). An
     * empty list returns null.
     */
    private Camera.Size findClosestSize(List<Camera.Size> list, int i, int i2) {
        Camera.Size size = null;
        for (Camera.Size next : list) {
            if (next.width == i && next.height == i2) {
                Logger.logWarn(TAG, "good luck,find same size.w" + next.width + ",h=" + next.height);
                return next;
            }
        }
        float f = ((float) i) / ((float) i2);
        float f2 = Float.MAX_VALUE;
        for (Camera.Size next2 : list) {
            float abs = Math.abs(f - (((float) next2.width) / ((float) next2.height)));
            if (abs < f2) {
                size = next2;
                f2 = abs;
            }
        }
        return size;
    }

    public static CameraSizeUtils getInstance() {
        if (instance == null) {
            synchronized (Object.class) {
                if (instance == null) {
                    instance = new CameraSizeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Sorts the caller's list in place by ascending width and returns the first size covering i by
     * i2. If none covers it, the widest is returned. An empty list throws
     * IndexOutOfBoundsException.
     */
    public static Camera.Size selectPictureSize(List<Camera.Size> list, int i, int i2) {
        Logger.logInfo(TAG, "getPicSizeBasePreview()");
        Collections.sort(list, widthAscComparator);
        for (Camera.Size size : list) {
            if (size.width >= i && size.height >= i2) {
                Logger.logInfo(TAG, "find pic size,width=" + size.width + ",height=" + size.height);
                return size;
            }
        }
        Camera.Size size2 = list.get(list.size() - 1);
        Logger.logInfo(TAG, "not find pic size, use max,width=" + size2.width + ",height=" + size2.height);
        return size2;
    }

    /**
     * Sorts the caller's list in place by ascending width. The order of preference is exact size,
     * then exact ratio with the nearest area, then a size within bounds at least 720 high with the
     * nearest ratio, then the middle element.
     */
    public static Camera.Size selectPreviewSize(List<Camera.Size> list, int i, int i2) {
        Logger.logInfo(TAG, "getPreviewSizeBaseScreen() width = " + i + ", height = " + i2 + "，ratio=" + (((float) i) / ((float) i2)));
        Collections.sort(list, widthAscComparator);
        for (Camera.Size size : list) {
            if (size.width == i && size.height == i2) {
                Logger.logInfo(TAG, "Good luck,find same preview size");
                return size;
            }
        }
        float f = ((((float) i) * 1.0f) / ((float) i2));
        int i3 = i * i2;
        Camera.Size size2 = null;
        for (Camera.Size next : list) {
            // Cross-multiplication tests the ratio exactly without float error. Example: 1280x720
            // against 1920x1080 gives 1280*1080 == 720*1920 == 1382400.
            if (next.width * i2 == next.height * i) {
                if (size2 == null) {
                    Logger.logInfo(TAG, "find first same ratio size,s.w=" + next.width + ",s.H=" + next.height);
                } else {
                    // Ties keep the earlier, narrower size, because the comparison is strict.
                    if (!(areaDiff(next, i3) < areaDiff(size2, i3))) {
                        continue;
                    } else {
                        Logger.logInfo(TAG, "find better same ratio size,s.w=" + next.width + ",s.H=" + next.height);
                    }
                }
                size2 = next;
            }
        }
        if (size2 == null) {
            for (Camera.Size next2 : list) {
                // Only sizes no larger than i by i2 and at least 720 high qualify here.
                if (next2.width <= i && next2.height <= i2 && next2.height >= 720) {
                    if (size2 == null) {
                        Logger.logInfo(TAG, "find first similar ratio size,s.w=" + next2.width + ",s.H=" + next2.height);
                    } else {
                        if (!(ratioDiff(next2, f) < ratioDiff(size2, f))) {
                            continue;
                        } else {
                            Logger.logInfo(TAG, "find better similar ratio size,s.w=" + next2.width + ",s.H=" + next2.height);
                        }
                    }
                    size2 = next2;
                }
            }
        }
        if (size2 == null) {
            // This is the last resort; an empty list throws IndexOutOfBoundsException.
            Camera.Size size3 = list.get(list.size() / 2);
            Logger.logInfo(TAG, "not find, use middle size,dst.w=" + size3.width + ",dst.H=" + size3.height);
            return size3;
        }
        return size2;
    }

    public static float ratio(int i, int i2) {
        return (((float) i) * 1.0f) / ((float) i2);
    }

    public static float ratio(Camera.Size size) {
        return ratio(size.width, size.height);
    }

    public static float ratioDiff(Camera.Size size, float f) {
        return Math.abs(ratio(size) - f);
    }

    /**
     * In portrait, taps below view's top are rejected; in landscape, taps right of view's left are
     * rejected. Otherwise view2 is centred on the tap and clamped so it stays inside i and clear
     * of view. Half of view2's width is the margin on both axes. Example: with width 100 and tap x
     * 20, x becomes 50 and setX gets 0.
     */
    public static boolean showFocusAnimation(float f, float f2, View view, View view2, int i) {
        if (DeviceFlags.isPortrait()) {
            if (f2 > ((float) view.getTop())) {
                return false;
            }
            view2.setVisibility(View.VISIBLE);
            if (f < ((float) (view2.getWidth() / 2))) {
                f = (float) (view2.getWidth() / 2);
            }
            if (f > ((float) (i - (view2.getWidth() / 2)))) {
                f = (float) (i - (view2.getWidth() / 2));
            }
            if (f2 < ((float) (view2.getWidth() / 2))) {
                f2 = (float) (view2.getWidth() / 2);
            }
            float f3 = f2 > ((float) (view.getTop() - (view2.getWidth() / 2)))
                    ? (float) (view.getTop() - (view2.getWidth() / 2)) : f2;
            view2.setX(f - ((float) (view2.getWidth() / 2)));
            view2.setY(f3 - ((float) (view2.getHeight() / 2)));
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view2, "scaleX", new float[]{1.0f, 0.6f});
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view2, "scaleY", new float[]{1.0f, 0.6f});
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(view2, "alpha",
                    new float[]{1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f});
            AnimatorSet animatorSet = new AnimatorSet();
            // The shrink to 0.6 runs first, then alpha blinks three times. setDuration on the set
            // gives every child 400 ms, so the whole effect takes about 800 ms.
            animatorSet.play(ofFloat).with(ofFloat2).before(ofFloat3);
            animatorSet.setDuration(400L);
            animatorSet.start();
            return true;
        } else if (f > ((float) view.getLeft())) {
            return false;
        } else {
            view2.setVisibility(View.VISIBLE);
            if (f < ((float) (view2.getWidth() / 2))) {
                f = (float) (view2.getWidth() / 2);
            }
            if (f > ((float) (view.getLeft() - (view2.getWidth() / 2)))) {
                f = (float) (view.getLeft() - (view2.getWidth() / 2));
            }
            if (f2 < ((float) (view2.getWidth() / 2))) {
                f2 = (float) (view2.getWidth() / 2);
            }
            float f4;
            if (f2 > ((float) (i - (view2.getWidth() / 2)))) {
                f4 = (float) (i - (view2.getWidth() / 2));
            } else {
                f4 = f2;
            }
            view2.setX(f - ((float) (view2.getWidth() / 2)));
            view2.setY(f4 - ((float) (view2.getHeight() / 2)));
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(view2, "scaleX", new float[]{1.0f, 0.6f});
            ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(view2, "scaleY", new float[]{1.0f, 0.6f});
            ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(view2, "alpha",
                    new float[]{1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f});
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.play(ofFloat4).with(ofFloat5).before(ofFloat6);
            animatorSet2.setDuration(400L);
            animatorSet2.start();
            return true;
        }
    }

    public static void logPictureSizes(Camera.Parameters parameters) {
        try {
            List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
            // List.sort exists only from API 24; older versions log in the original order. Any
            // exception is printed, not thrown.
            if (Build.VERSION.SDK_INT >= 24) {
                supportedPictureSizes.sort(widthAscComparator);
            }
            int i = 0;
            while (i < supportedPictureSizes.size()) {
                Camera.Size size = supportedPictureSizes.get(i);
                Logger.logInfo("Camera.拍照尺寸 升序", size.width + "," + size.height + "，ratio=" + (((float) size.width) / ((float) size.height)));
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logPreviewSizes(Camera.Parameters parameters) {
        try {
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            // List.sort exists only from API 24; older versions log in the original order. Any
            // exception is printed, not thrown.
            if (Build.VERSION.SDK_INT >= 24) {
                supportedPreviewSizes.sort(widthAscComparator);
            }
            int i = 0;
            while (i < supportedPreviewSizes.size()) {
                Camera.Size size = supportedPreviewSizes.get(i);
                Logger.logInfo("Camera.预览尺寸 升序", size.width + "," + size.height + "，ratio=" + (((float) size.width) / ((float) size.height)));
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * i is the camera id; the bitmap is rotated by that camera's sensor orientation.
     */
    public Bitmap correctBitmapOrientation(int i, Bitmap bitmap) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(i, cameraInfo);
        return rotateBitmap(i, cameraInfo.orientation, bitmap);
    }

    public Camera.Size findClosestPictureSize(List<Camera.Size> list, int i, int i2) {
        Logger.logInfo(TAG, "getCloselyPictureSize() picList = " + list);
        return findClosestSize(list, i, i2);
    }

    public Camera.Size findClosestPreSize(List<Camera.Size> list, int i, int i2) {
        Logger.logInfo(TAG, "getCloselyPictureSize() preSizeList = " + list);
        return findClosestSize(list, i, i2);
    }

    public int getCameraOrientation(int i) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(i, cameraInfo);
        return cameraInfo.orientation;
    }

    public Camera.Size getOptimalSize3(List<Camera.Size> list, int i, int i2) {
        Logger.logInfo(TAG, "getOptimalSize()  width = " + i + ", height = " + i2);
        Camera.Size size = null;
        for (Camera.Size next : list) {
            // Picks the narrowest exact 16:9 size covering i by i2 (1920*9 == 1080*16 == 17280).
            // The fallback is the narrowest size strictly wider than i, ignoring height. The
            // result may be null.
            if (next.width >= i && next.height >= i2 && next.width * 9 == next.height * 16 && (size == null || size.width > next.width)) {
                size = next;
            }
        }
        if (size == null) {
            for (Camera.Size next2 : list) {
                if (next2.width > i && (size == null || next2.width < size.width)) {
                    size = next2;
                }
            }
        }
        return size;
    }

    public Camera.Size getOptimalSizeBaseDevice3(List<Camera.Size> list, int i, int i2) {
        Logger.logInfo(TAG, "getOptimalSizeBaseDevice() width = " + i + ", height = " + i2 + "，ratio=" + (((float) i) / ((float) i2)));
        Camera.Size size = null;
        for (Camera.Size next : list) {
            // An exact match returns at once. Otherwise the pick is a size of ratio i:i2 covering
            // it, with >= keeping the later one among equal widths. The fallback is the narrowest
            // with width >= i, or null.
            if (next.width == i && next.height == i2) {
                return next;
            }
            if (next.width >= i && next.height >= i2 && next.width * i2 == next.height * i && (size == null || size.width >= next.width)) {
                size = next;
            }
        }
        if (size == null) {
            for (Camera.Size next2 : list) {
                if (next2.width >= i && (size == null || next2.width <= size.width)) {
                    size = next2;
                }
            }
        }
        return size;
    }

    public Camera.Size getPropSizeForHeight3(List<Camera.Size> list, int i) {
        Logger.logInfo(TAG, "getPropSizeForHeight() >>>>>list = " + list + ", minHeight = " + i);
        // Sorts the caller's list in place by ascending height and returns the first size at least
        // i high. If none is, index 0, the shortest, is returned. An empty list throws.
        Collections.sort(list, new HeightAscComparator());
        int i2 = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            if (!it.hasNext() || it.next().height >= i) {
                break;
            }
            i2++;
        }
        int i3 = i2 == list.size() ? 0 : i2;
        Logger.logInfo(TAG, "getPropSizeForHeight() <<<<< list = " + list);
        return list.get(i3);
    }

    public Camera.Size pickSizeByHeight(List<Camera.Size> list, int i) {
        // The list is sorted by width but scanned by height, so this returns the first size in
        // width order reaching i, not the shortest one. If none qualifies, the narrowest is
        // returned, and an empty list throws.
        Collections.sort(list, widthAscComparator);
        int i2 = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            if (!it.hasNext() || it.next().height >= i) {
                break;
            }
            i2++;
        }
        return list.get(i2 == list.size() ? 0 : i2);
    }

    public Camera.Size pickSizeByWidth(List<Camera.Size> list, int i) {
        // Sorts the caller's list in place and returns the first size at least i wide, or the
        // narrowest if none is. An empty list throws.
        Collections.sort(list, widthAscComparator);
        int i2 = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            if (!it.hasNext() || it.next().width >= i) {
                break;
            }
            i2++;
        }
        return list.get(i2 == list.size() ? 0 : i2);
    }

    public Camera.Size pickSizeByWidthSorted(List<Camera.Size> list, int i) {
        // This makes the same selection as pickSizeByWidth.
        Collections.sort(list, widthAscComparator);
        int i2 = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            if (!it.hasNext() || it.next().width >= i) {
                break;
            }
            i2++;
        }
        return list.get(i2 == list.size() ? 0 : i2);
    }

    public void logFocusModes(Camera.Parameters parameters) {
        for (String next : parameters.getSupportedFocusModes()) {
        }
    }

    public Bitmap rotateBitmap(int i, int i2, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) i2);
        // Mirroring is keyed on camera id 1, not on facing. Scaling after the rotation flips the
        // already rotated image horizontally.
        if (i == 1) {
            matrix.postScale(-1.0f, 1.0f);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public boolean isSameRatio(Camera.Size size, float f) {
        // The tolerance is 0.03, so 16:9 (1.778) matches 1.75 (difference 0.028) but 4:3 (1.333)
        // does not.
        return Math.abs(((float) size.width) / ((float) size.height) - f) <= 0.03;
    }

    public void setCameraDisplayOrientation(int i, int i2, Camera camera) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(i2, cameraInfo);
        int i3 = 0;
        // i is a display rotation index from 0 to 3 mapped to degrees; any other value counts as
        // 0.
        if (i != 0) {
            if (i == 1) {
                i3 = 90;
            } else if (i == 2) {
                i3 = 180;
            } else if (i == 3) {
                i3 = 270;
            }
        }
        // Facing 1 (front) is mirrored, so its degrees are negated. Examples: front orientation
        // 270 at 90 gives 0, and back orientation 90 at 270 gives (90-270+360)%360 = 180.
        camera.setDisplayOrientation(cameraInfo.facing == 1 ? (360 - ((cameraInfo.orientation + i3) % 360)) % 360 : ((cameraInfo.orientation - i3) + 360) % 360);
    }

    public void turnOnTorch(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                // Torch is set only when the camera supports it and the current mode isn't "auto".
                // A null supported list leaves parameters untouched.
                if (supportedFlashModes != null && !"auto".equals(parameters.getFlashMode()) && supportedFlashModes.contains("torch")) {
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                }
            }
        }
    }

    public void turnOnTorchUnlessOff(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                String flashMode = parameters.getFlashMode();
                // This matches turnOnTorch except the mode skipped is "off".
                if (supportedFlashModes != null && !"off".equals(flashMode) && supportedFlashModes.contains("torch")) {
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                }
            }
        }
    }

    public void turnOnTorchUnlessOn(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                // This matches turnOnTorch except the mode skipped is "on".
                if (supportedFlashModes != null && !"on".equals(parameters.getFlashMode()) && supportedFlashModes.contains("torch")) {
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                }
            }
        }
    }

    /**
     * Only widths are compared; equal widths give 0, so Collections.sort, being stable, keeps
     * their input order.
     */
    public static class WidthAscComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size size, Camera.Size size2) {
            int i = size.width;
            int i2 = size2.width;
            if (i == i2) {
                return 0;
            }
            return i > i2 ? 1 : -1;
        }
    }

    public static class WidthDescComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size size, Camera.Size size2) {
            int i = size.width;
            int i2 = size2.width;
            if (i == i2) {
                return 0;
            }
            return i < i2 ? 1 : -1;
        }
    }

    /**
     * This is an inner class, so it needs an enclosing instance and is built only from instance
     * methods.
     */
    public class HeightAscComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size size, Camera.Size size2) {
            int i = size.height;
            int i2 = size2.height;
            if (i == i2) {
                return 0;
            }
            return i > i2 ? 1 : -1;
        }
    }
}
