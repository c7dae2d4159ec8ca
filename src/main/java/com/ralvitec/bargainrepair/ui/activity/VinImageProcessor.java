package com.ralvitec.bargainrepair.ui.activity;

/**
 * 预览帧处理：NV21 转 RGB、裁剪扫描区域、车牌/车架号识别。
 * Recognition is the native core (libralvitec, com.ralvitec.Ai), which does not run on the JVM:
 * recognizeLicense / recognizeVin answer "" (nothing recognised) here.
 */
public class VinImageProcessor {

    /** NV21 (Y plane, then interleaved V/U at half resolution) to packed 3-byte R,G,B. */
    public static void convertNv21(byte[] yuv, int width, int height, byte[] rgb) {
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++) {
                int y = (0xff & yuv[j * width + i]) - 16;
                if (y < 0) {
                    y = 0;
                }
                if ((i & 1) == 0) {
                    v = (0xff & yuv[uvp++]) - 128;
                    u = (0xff & yuv[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                int p = (j * width + i) * 3;
                rgb[p] = (byte) (r >> 10);
                rgb[p + 1] = (byte) (g >> 10);
                rgb[p + 2] = (byte) (b >> 10);
            }
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 262143 ? 262143 : value);
    }

    /** Copies the cropWidth x cropHeight rectangle at (left, top) of an RGB frame into out. */
    public static void cropFrame(byte[] rgb, int width, int height, byte[] out,
                                 int left, int top, int cropWidth, int cropHeight) {
        for (int row = 0; row < cropHeight; row++) {
            int y = top + row;
            if (y < 0 || y >= height) {
                continue;
            }
            int from = (y * width + Math.max(left, 0)) * 3;
            int count = Math.min(cropWidth, width - Math.max(left, 0)) * 3;
            if (count > 0) {
                System.arraycopy(rgb, from, out, row * cropWidth * 3, count);
            }
        }
    }

    public static String recognizeLicense(byte[] rgb, int width, int height) {
        return "";
    }

    public static String recognizeVin(byte[] rgb, int width, int height) {
        return "";
    }
}
