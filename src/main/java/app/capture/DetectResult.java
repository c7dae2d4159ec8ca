package app.capture;

import java.util.List;

/**
 * 类功能描述：抓拍检测结果 (CarCaptureDetector.CaptureListener.onResult)
 * code 0: captured, items hold the pictures; 1: detection too slow; 2: detect again.
 */
public class DetectResult {
    public int code;
    public List<CaptureItem> items;
}
