package app.capture;

/**
 * 类功能描述：Picture item
 */
public class CaptureItem {
    public String path;
    public int type;  // 1 : primary frame, 2 : secondary frame

    /**
     * type is stored as given; CarCaptureDetector may later change it from 2 to 1.
     */
    public CaptureItem(String path, int type) {
        this.path = path;
        this.type = type;
    }
}
