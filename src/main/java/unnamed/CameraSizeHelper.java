package unnamed;

import android.hardware.Camera;

import java.util.List;

/**
 * Chooses preview and picture sizes and checks camera capabilities from the lists the camera
 * reports.
 */
public class CameraSizeHelper {
    private static final CameraSizeHelper INSTANCE = new CameraSizeHelper();

    public static CameraSizeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The size of exactly width x height (either orientation), or null.
     */
    public Camera.Size findSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if ((size.width == width && size.height == height) || (size.width == height && size.height == width)) {
                return size;
            }
        }
        return null;
    }

    public Camera.Size getPreviewSizeByRatio(List<Camera.Size> sizes, int minWidth, float ratio) {
        return sizeByRatio(sizes, minWidth, ratio);
    }

    public Camera.Size getPictureSizeByRatio(List<Camera.Size> sizes, int minWidth, float ratio) {
        return sizeByRatio(sizes, minWidth, ratio);
    }

    /**
     * The size whose long/short ratio is closest to ratio (taken the same way), preferring sizes whose
     * long side reaches minWidth; the largest size when none does.
     */
    private Camera.Size sizeByRatio(List<Camera.Size> sizes, int minWidth, float ratio) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        float wanted = ratio >= 1f || ratio == 0f ? ratio : 1f / ratio;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        Camera.Size largest = sizes.get(0);
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            if ((long) size.width * size.height > (long) largest.width * largest.height) {
                largest = size;
            }
            if (longSide < minWidth || shortSide == 0) {
                continue;
            }
            float diff = Math.abs((float) longSide / shortSide - wanted);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best != null ? best : largest;
    }

    public boolean isSupported(List<String> values, String value) {
        return values != null && values.contains(value);
    }

    public boolean isFormatSupported(List<Integer> formats, int format) {
        return formats != null && formats.contains(format);
    }
}
