/*
 * Mutable holder of one frame's bytes and size. toString prints the dimensions and byte count, 0
 * for null data, and never the bytes themselves.
 */
package recognize;

/**
 * 一帧图片数据（RGB 字节、宽、高），交给后台任务保存
 */
public class PicInfo {
    public byte[] data;
    public int width;
    public int height;

    public PicInfo(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "PicInfo{width=" + width + ", height=" + height
                + ", length=" + (data == null ? 0 : data.length) + "}";
    }
}
