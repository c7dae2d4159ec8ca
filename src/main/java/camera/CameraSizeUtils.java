/*
 * Chooses camera picture and preview sizes from a supported-size list, rotates captured bitmaps,
 * sets the preview display orientation, places an animated focus marker and switches the flash to
 * torch. Each selector takes a caller-owned List of Camera.Size, and several sort that list in
 * place by width or height before scanning, so the caller sees it reordered afterwards. Static
 * selectors can be called directly; instance methods are reached through the lazily created
 * singleton from getInstance. The comparators order sizes by one dimension only and treat equal
 * values as ties, which the stable Collections.sort leaves in list order.
 */
package camera;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.view.Surface;
import android.view.View;

import util.DeviceFlags;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.camera2.Logger;

public class CameraSizeUtils {
    private static final String TAG = Logger.tagFor(CameraSizeUtils.class);
    /**
     * Null until the first getInstance call creates the single instance.
     */
    private static CameraSizeUtils instance;
    private static WidthDescComparator widthDescComparator = new WidthDescComparator();
    /**
     * Stateless and shared, so every width-sorting method reuses it.
     */
    private static WidthAscComparator widthAscComparator = new WidthAscComparator();

    /**
     * Private so instances come only from getInstance.
     */
    private CameraSizeUtils() {
    }

    /**
     * Pixel count; for example 1920 by 1080 gives 2073600.
     */
    public static int area(int width, int height) {
        return width * height;
    }

    public static int area(Camera.Size size) {
        return area(size.width, size.height);
    }

    /**
     * Ranks same-ratio sizes in selectPreviewSize; for example 1280x720 (921600) against a target
     * of 2073600 gives 1152000.
     */
    public static int areaDiff(Camera.Size size, int targetArea) {
        return Math.abs(area(size) - targetArea);
    }

    /**
     * Two passes: an exact width-and-height match returns at once; otherwise the size whose
     * width/height ratio is nearest width/height wins, and the strict < keeps the earliest among
     * equal differences. Returns null only for an empty list. Example: target 1920x1080 (1.778)
     * with 1280x960 (1.333) and 1280x720 (1.778) picks 1280x720. The list is not reordered.
     */
    private Camera.Size findClosestSize(List<Camera.Size> list, int width, int height) {
        Camera.Size size = null;
        for (Camera.Size next : list) {
            if (next.width == width && next.height == height) {
                Logger.logWarn(TAG, "good luck,find same size.w" + next.width + ",h=" + next.height);
                return next;
            }
        }
        float targetRatio = ((float) width) / ((float) height);
        float minDiff = Float.MAX_VALUE;
        for (Camera.Size next : list) {
            float diff = Math.abs(targetRatio - (((float) next.width) / ((float) next.height)));
            if (diff < minDiff) {
                size = next;
                minDiff = diff;
            }
        }
        return size;
    }

    /**
     * Double-checked lazy creation: the outer null test skips locking after the first call, and
     * the inner test stops two threads that both passed the outer test from each creating an
     * instance.
     */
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
     * Sorts the caller's list in place by ascending width and returns the first size covering minWidth by
     * minHeight. If none covers it, the widest is returned. An empty list throws
     * IndexOutOfBoundsException.
     */
    public static Camera.Size selectPictureSize(List<Camera.Size> list, int minWidth, int minHeight) {
        Logger.logInfo(TAG, "getPicSizeBasePreview()");
        // Ascending order is what makes the first match the narrowest covering size and the last
        // element the widest fallback.
        Collections.sort(list, widthAscComparator);
        for (Camera.Size size : list) {
            if (size.width >= minWidth && size.height >= minHeight) {
                Logger.logInfo(TAG, "find pic size,width=" + size.width + ",height=" + size.height);
                return size;
            }
        }
        // Reached only when no size covers both minimums; for example 640x480 and 1280x720 with
        // minimums 1920 by 1080 return 1280x720.
        Camera.Size widest = list.get(list.size() - 1);
        Logger.logInfo(TAG, "not find pic size, use max,width=" + widest.width + ",height=" + widest.height);
        return widest;
    }

    /**
     * Tries four tiers on the caller's list after sorting it by ascending width in place. First is
     * an exact width-and-height match. Next is the exact-ratio size with area closest to
     * width*height. Next, among sizes within width by height, the one with the nearest ratio. Last
     * is the middle element of the sorted list. Strict < comparisons keep the narrower candidate
     * on ties. An empty list throws IndexOutOfBoundsException at the middle lookup.
     */
    public static Camera.Size selectPreviewSize(List<Camera.Size> list, int width, int height) {
        Logger.logInfo(TAG, "getPreviewSizeBaseScreen() width = " + width + ", height = " + height + "，ratio=" + (((float) width) / ((float) height)));
        Collections.sort(list, widthAscComparator);
        for (Camera.Size size : list) {
            if (size.width == width && size.height == height) {
                Logger.logInfo(TAG, "Good luck,find same preview size");
                return size;
            }
        }
        // Used only by the third tier; the second tier compares ratios by cross-multiplying ints
        // instead.
        float targetRatio = ((((float) width) * 1.0f) / ((float) height));
        int targetArea = width * height;
        Camera.Size best = null;
        for (Camera.Size next : list) {
            // Cross-multiplication tests for an equal ratio exactly, with no float rounding; for
            // example 1280x720 against 1920x1080 gives 1280*1080 = 720*1920 = 1382400.
            if (next.width * height == next.height * width) {
                if (best == null) {
                    Logger.logInfo(TAG, "find first same ratio size,s.w=" + next.width + ",s.H=" + next.height);
                } else {
                    // Replaces best only on a strictly smaller area difference; for target
                    // 1920x1080 (2073600), 1280x720 (diff 1152000) beats a later 2560x1440
                    // (3686400, diff 1612800).
                    if (!(areaDiff(next, targetArea) < areaDiff(best, targetArea))) {
                        continue;
                    } else {
                        Logger.logInfo(TAG, "find better same ratio size,s.w=" + next.width + ",s.H=" + next.height);
                    }
                }
                best = next;
            }
        }
        if (best == null) {
            for (Camera.Size next : list) {
                // Only sizes no larger than width by height and at least 720 high qualify here.
                if (next.width <= width && next.height <= height && next.height >= 720) {
                    if (best == null) {
                        Logger.logInfo(TAG, "find first similar ratio size,s.w=" + next.width + ",s.H=" + next.height);
                    } else {
                        // Among qualifying sizes, only a strictly smaller ratio difference
                        // replaces best, so the narrower one wins ties.
                        if (!(ratioDiff(next, targetRatio) < ratioDiff(best, targetRatio))) {
                            continue;
                        } else {
                            Logger.logInfo(TAG, "find better similar ratio size,s.w=" + next.width + ",s.H=" + next.height);
                        }
                    }
                    best = next;
                }
            }
        }
        if (best == null) {
            // Integer division picks the upper middle for an even count; for example four sizes
            // give index 2.
            Camera.Size middle = list.get(list.size() / 2);
            Logger.logInfo(TAG, "not find, use middle size,dst.w=" + middle.width + ",dst.H=" + middle.height);
            return middle;
        }
        return best;
    }

    public static float ratio(int width, int height) {
        // Float division, so a zero height yields Infinity, or NaN for 0/0, instead of throwing.
        return (((float) width) * 1.0f) / ((float) height);
    }

    public static float ratio(Camera.Size size) {
        return ratio(size.width, size.height);
    }

    /**
     * For example 1280x960 (1.333) against a 16:9 target (1.778) gives about 0.444.
     */
    public static float ratioDiff(Camera.Size size, float targetRatio) {
        return Math.abs(ratio(size) - targetRatio);
    }

    /**
     * In portrait, taps below barView's top are rejected; in landscape, taps right of barView's left are
     * rejected. Otherwise focusView is centred on the tap and clamped so it stays inside limit and clear
     * of barView. Half of focusView's width is the margin on both axes. Example: with width 100 and tap x
     * 20, x becomes 50 and setX gets 0.
     */
    public static boolean showFocusAnimation(float x, float y, View barView, View focusView, int limit) {
        // The orientation decides which edge barView occupies: its top in portrait and its left in
        // landscape. limit bounds the other axis.
        if (DeviceFlags.isPortrait()) {
            if (y > ((float) barView.getTop())) {
                return false;
            }
            focusView.setVisibility(View.VISIBLE);
            if (x < ((float) (focusView.getWidth() / 2))) {
                x = (float) (focusView.getWidth() / 2);
            }
            // In portrait limit caps the centre's x; in the landscape branch it caps y instead.
            if (x > ((float) (limit - (focusView.getWidth() / 2)))) {
                x = (float) (limit - (focusView.getWidth() / 2));
            }
            // The vertical margin also uses half the width, not the height, so a non-square marker
            // is clamped as if it were square.
            if (y < ((float) (focusView.getWidth() / 2))) {
                y = (float) (focusView.getWidth() / 2);
            }
            // Keeps the centre at least half a marker above barView's top.
            float focusY = y > ((float) (barView.getTop() - (focusView.getWidth() / 2)))
                    ? (float) (barView.getTop() - (focusView.getWidth() / 2)) : y;
            // setX and setY take the top-left corner, so half the marker is subtracted from the
            // centre; Y subtracts half the height rather than the width.
            focusView.setX(x - ((float) (focusView.getWidth() / 2)));
            focusView.setY(focusY - ((float) (focusView.getHeight() / 2)));
            ObjectAnimator shrinkX = ObjectAnimator.ofFloat(focusView, "scaleX", new float[]{1.0f, 0.6f});
            ObjectAnimator shrinkY = ObjectAnimator.ofFloat(focusView, "scaleY", new float[]{1.0f, 0.6f});
            ObjectAnimator blink = ObjectAnimator.ofFloat(focusView, "alpha",
                    new float[]{1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f});
            AnimatorSet animatorSet = new AnimatorSet();
            // Both scale animators run together and the alpha blink starts after them. setDuration
            // on the set applies 400 ms to each child, so the sequence lasts about 800 ms. Scale
            // is left at 0.6 afterwards, as nothing here resets it.
            animatorSet.play(shrinkX).with(shrinkY).before(blink);
            animatorSet.setDuration(400L);
            animatorSet.start();
            return true;
        } else if (x > ((float) barView.getLeft())) {
            return false;
        } else {
            focusView.setVisibility(View.VISIBLE);
            if (x < ((float) (focusView.getWidth() / 2))) {
                x = (float) (focusView.getWidth() / 2);
            }
            if (x > ((float) (barView.getLeft() - (focusView.getWidth() / 2)))) {
                x = (float) (barView.getLeft() - (focusView.getWidth() / 2));
            }
            if (y < ((float) (focusView.getWidth() / 2))) {
                y = (float) (focusView.getWidth() / 2);
            }
            float focusY;
            // limit bounds the vertical centre in landscape.
            if (y > ((float) (limit - (focusView.getWidth() / 2)))) {
                focusY = (float) (limit - (focusView.getWidth() / 2));
            } else {
                focusY = y;
            }
            focusView.setX(x - ((float) (focusView.getWidth() / 2)));
            focusView.setY(focusY - ((float) (focusView.getHeight() / 2)));
            ObjectAnimator shrinkX = ObjectAnimator.ofFloat(focusView, "scaleX", new float[]{1.0f, 0.6f});
            ObjectAnimator shrinkY = ObjectAnimator.ofFloat(focusView, "scaleY", new float[]{1.0f, 0.6f});
            ObjectAnimator blink = ObjectAnimator.ofFloat(focusView, "alpha",
                    new float[]{1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(shrinkX).with(shrinkY).before(blink);
            animatorSet.setDuration(400L);
            animatorSet.start();
            return true;
        }
    }

    /**
     * Sorting runs only on API 24 and above, where List.sort exists; older versions log in the
     * order the camera reports. Any exception, including one from a null size list, is printed and
     * swallowed.
     */
    public static void logPictureSizes(Camera.Parameters parameters) {
        try {
            List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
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

    /**
     * Same as logPictureSizes, but for the supported preview sizes.
     */
    public static void logPreviewSizes(Camera.Parameters parameters) {
        try {
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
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
     * The bitmap is rotated by the sensor orientation of the camera cameraId.
     */
    public Bitmap correctBitmapOrientation(int cameraId, Bitmap bitmap) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // rotateBitmap also mirrors the result horizontally when cameraId is 1.
        return rotateBitmap(cameraId, cameraInfo.orientation, bitmap);
    }

    /**
     * Logs the list and delegates to findClosestSize; the list order is left unchanged.
     */
    public Camera.Size findClosestPictureSize(List<Camera.Size> list, int width, int height) {
        Logger.logInfo(TAG, "getCloselyPictureSize() picList = " + list);
        return findClosestSize(list, width, height);
    }

    /**
     * Identical to findClosestPictureSize; it differs only in the wording of its log line.
     */
    public Camera.Size findClosestPreSize(List<Camera.Size> list, int width, int height) {
        Logger.logInfo(TAG, "getCloselyPictureSize() preSizeList = " + list);
        return findClosestSize(list, width, height);
    }

    /**
     * Angle in degrees that CameraInfo reports for cameraId.
     */
    public int getCameraOrientation(int cameraId) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        return cameraInfo.orientation;
    }

    public Camera.Size getOptimalSize(List<Camera.Size> list, int width, int height) {
        Logger.logInfo(TAG, "getOptimalSize()  width = " + width + ", height = " + height);
        Camera.Size size = null;
        for (Camera.Size next : list) {
            // Picks the narrowest exact 16:9 size covering width by height (1920*9 == 1080*16 == 17280).
            // The fallback is the narrowest size strictly wider than width, ignoring height. The
            // result may be null.
            if (next.width >= width && next.height >= height && next.width * 9 == next.height * 16 && (size == null || size.width > next.width)) {
                size = next;
            }
        }
        if (size == null) {
            for (Camera.Size next : list) {
                // Replacement needs a strictly smaller width, so the first of several equal widths
                // is kept.
                if (next.width > width && (size == null || next.width < size.width)) {
                    size = next;
                }
            }
        }
        return size;
    }

    public Camera.Size getOptimalSizeBaseDevice(List<Camera.Size> list, int width, int height) {
        Logger.logInfo(TAG, "getOptimalSizeBaseDevice() width = " + width + ", height = " + height + "，ratio=" + (((float) width) / ((float) height)));
        Camera.Size size = null;
        for (Camera.Size next : list) {
            // An exact match returns at once. Otherwise the pick is a size of ratio width:height covering
            // it, with >= keeping the later one among equal widths. The fallback is the narrowest
            // with next.width >= width, or null.
            if (next.width == width && next.height == height) {
                return next;
            }
            // For example, target 1280x720 with 1920x1080 and then 2560x1440 keeps 1920x1080,
            // because 1920 >= 2560 fails.
            if (next.width >= width && next.height >= height && next.width * height == next.height * width && (size == null || size.width >= next.width)) {
                size = next;
            }
        }
        if (size == null) {
            for (Camera.Size next : list) {
                // Because <= lets a later size of equal width replace an earlier one, the last of
                // the narrowest sizes wins.
                if (next.width >= width && (size == null || next.width <= size.width)) {
                    size = next;
                }
            }
        }
        return size;
    }

    public Camera.Size getPropSizeForHeight(List<Camera.Size> list, int minHeight) {
        Logger.logInfo(TAG, "getPropSizeForHeight() >>>>>list = " + list + ", minHeight = " + minHeight);
        // Sorts the caller's list in place by ascending height and returns the first size at least
        // minHeight high. If none is, index 0, the shortest, is returned. An empty list throws.
        Collections.sort(list, new HeightAscComparator());
        int index = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            // index counts the sizes shorter than minHeight ahead of the first tall-enough one,
            // and it reaches list.size() only when none qualifies. For example, heights 480, 720
            // and 1080 with minHeight 700 stop at index 1.
            if (!it.hasNext() || it.next().height >= minHeight) {
                break;
            }
            index++;
        }
        int pickIndex = index == list.size() ? 0 : index;
        Logger.logInfo(TAG, "getPropSizeForHeight() <<<<< list = " + list);
        return list.get(pickIndex);
    }

    public Camera.Size pickSizeByHeight(List<Camera.Size> list, int minHeight) {
        // The list is sorted by width but scanned by height, so this returns the first size in
        // width order reaching minHeight, not the shortest one. If none qualifies, the narrowest is
        // returned, and an empty list throws.
        Collections.sort(list, widthAscComparator);
        int index = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            // For example, after sorting, 1280x960 comes before 1920x720; with minHeight 700 it
            // returns 1280x960 even though 1920x720 is shorter.
            if (!it.hasNext() || it.next().height >= minHeight) {
                break;
            }
            index++;
        }
        return list.get(index == list.size() ? 0 : index);
    }

    public Camera.Size pickSizeByWidth(List<Camera.Size> list, int minWidth) {
        // Sorts the caller's list in place and returns the first size at least minWidth wide, or the
        // narrowest if none is. An empty list throws.
        Collections.sort(list, widthAscComparator);
        int index = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            // For example, widths 640, 1280 and 1920 with minWidth 1000 stop at index 1; with
            // minWidth 2000 the index reaches 3 and the result falls back to index 0.
            if (!it.hasNext() || it.next().width >= minWidth) {
                break;
            }
            index++;
        }
        return list.get(index == list.size() ? 0 : index);
    }

    /**
     * Same search as pickSizeByWidth: it sorts the caller's list by ascending width in place and
     * returns the first size at least minWidth wide, or the narrowest if none is. An empty list
     * throws IndexOutOfBoundsException.
     */
    public Camera.Size pickSizeByWidthSorted(List<Camera.Size> list, int minWidth) {
        Collections.sort(list, widthAscComparator);
        int index = 0;
        Iterator<Camera.Size> it = list.iterator();
        while (true) {
            if (!it.hasNext() || it.next().width >= minWidth) {
                break;
            }
            index++;
        }
        return list.get(index == list.size() ? 0 : index);
    }

    public void logFocusModes(Camera.Parameters parameters) {
        for (String next : parameters.getSupportedFocusModes()) {
        }
    }

    /**
     * Rotates by degrees, and when cameraId is 1 also flips horizontally; postScale applies after
     * the rotation. createBitmap with filtering returns a bitmap sized to the transformed bounds,
     * so a 4000x3000 input rotated by 90 comes back 3000x4000.
     */
    public Bitmap rotateBitmap(int cameraId, int degrees, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degrees);
        if (cameraId == 1) {
            matrix.postScale(-1.0f, 1.0f);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public boolean isSameRatio(Camera.Size size, float targetRatio) {
        // Uses a 0.03 tolerance on width/height; for example 1280x720 (1.778) against 1.75 differs
        // by about 0.028 and counts as the same ratio.
        return Math.abs(((float) size.width) / ((float) size.height) - targetRatio) <= 0.03;
    }

    /**
     * Reads the facing and sensor orientation of cameraId, combines them with the display rotation
     * and applies the result to camera.
     */
    public void setCameraDisplayOrientation(int rotation, int cameraId, Camera camera) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int degrees = 0;
        // rotation is a display rotation index from 0 to 3 mapped to degrees; any other value counts as
        // 0.
        if (rotation != Surface.ROTATION_0) {
            if (rotation == Surface.ROTATION_90) {
                degrees = 90;
            } else if (rotation == Surface.ROTATION_180) {
                degrees = 180;
            } else if (rotation == Surface.ROTATION_270) {
                degrees = 270;
            }
        }
        // The front camera is mirrored, so its degrees are negated. Examples: front orientation
        // 270 at 90 gives 0, and back orientation 90 at 270 gives (90-270+360)%360 = 180.
        camera.setDisplayOrientation(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - ((cameraInfo.orientation + degrees) % 360)) % 360 : ((cameraInfo.orientation - degrees) + 360) % 360);
    }

    /**
     * Switches to torch only when the camera lists torch support and its current mode is not
     * "auto", then writes the change back with setParameters. A null camera, null parameters or
     * null mode list leaves the camera untouched. A null current mode passes the check, because
     * the literal is on the left of equals.
     */
    public void turnOnTorch(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                if (supportedFlashModes != null && !"auto".equals(parameters.getFlashMode()) && supportedFlashModes.contains("torch")) {
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                }
            }
        }
    }

    /**
     * Like turnOnTorch, but it skips when the current mode is "off" rather than "auto".
     */
    public void turnOnTorchUnlessOff(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                String flashMode = parameters.getFlashMode();
                if (supportedFlashModes != null && !"off".equals(flashMode) && supportedFlashModes.contains("torch")) {
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                }
            }
        }
    }

    /**
     * Like turnOnTorch, but it skips when the current mode is "on" rather than "auto".
     */
    public void turnOnTorchUnlessOn(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                if (supportedFlashModes != null && !"on".equals(parameters.getFlashMode()) && supportedFlashModes.contains("torch")) {
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                }
            }
        }
    }

    /**
     * Orders by width only. Equal widths compare as 0, so a stable sort keeps them in their
     * original order.
     */
    public static class WidthAscComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size first, Camera.Size second) {
            int firstWidth = first.width;
            int secondWidth = second.width;
            if (firstWidth == secondWidth) {
                return 0;
            }
            return firstWidth > secondWidth ? 1 : -1;
        }
    }

    /**
     * Widest first; equal widths tie.
     */
    public static class WidthDescComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size first, Camera.Size second) {
            int firstWidth = first.width;
            int secondWidth = second.width;
            if (firstWidth == secondWidth) {
                return 0;
            }
            return firstWidth < secondWidth ? 1 : -1;
        }
    }

    /**
     * A non-static inner class, so it needs an enclosing CameraSizeUtils instance;
     * getPropSizeForHeight supplies one.
     */
    public class HeightAscComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size first, Camera.Size second) {
            int firstHeight = first.height;
            int secondHeight = second.height;
            if (firstHeight == secondHeight) {
                return 0;
            }
            return firstHeight > secondHeight ? 1 : -1;
        }
    }
}
