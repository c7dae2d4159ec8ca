/*
 * Serializable record of one captured photo with an optional id; the no-argument constructor
 * leaves the id null, the path null and the time zero.
 */
package image;

import java.io.Serializable;

/**
 * 采集的一张照片：本地路径和拍摄时间（毫秒）
 */
public class ImageBean implements Serializable {
    /**
     * A fixed version keeps serialized instances readable as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The id is boxed so it can be null, as it is after the no-argument constructor.
     */
    private Long id;
    private String sourcePath;
    private long createTime;

    public ImageBean(Long id, String sourcePath, long createTime) {
        this.id = id;
        this.sourcePath = sourcePath;
        this.createTime = createTime;
    }

    public ImageBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
