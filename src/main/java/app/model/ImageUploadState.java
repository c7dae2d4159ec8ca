/*
 * Tracks the upload outcome of one batch of images: a non-null dsId marks success, while status
 * and uploadCount drive the failure and retry checks. The checks read the current fields on each
 * call, so dsId, status and uploadCount must be set before they are asked.
 */
package app.model;

import image.ImageBean;
import java.io.Serializable;
import java.util.ArrayList;

public class ImageUploadState implements Serializable {
    private static final long serialVersionUID = 6126667627457800221L;
    /**
     * 有效值时表示上传成功
     */
    private Integer dsId;
    /**
     * 图片
     */
    private ArrayList<ImageBean> imgLis;

    private int status = 0;
    /**
     * 上传次数
     */
    private int uploadCount = 0;

    /**
     * 本地GroupId
     */
    private String localGroupId;

    /**
     * True only from a count of three onward; a count of 2 still returns false.
     */
    public boolean exceedMaxUploadCount() {
        return uploadCount > 2;
    }

    public Integer getDsId() {
        return dsId;
    }

    public ArrayList<ImageBean> getImgLis() {
        return imgLis;
    }

    public String getLocalGroupId() {
        return localGroupId;
    }

    public int getStatus() {
        return status;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    /**
     * Resets the count to 1 rather than 0, so exceedMaxUploadCount stays false until the count
     * climbs past 2 again.
     */
    public void giveUploadChance() {
        this.uploadCount = 1;
    }

    /**
     * Failure needs both no dsId and a status above 1; with status 0 or 1 the upload counts as
     * neither success nor failure.
     */
    public boolean isUploadFail() {
        return dsId == null && status > 1;
    }

    public boolean isUploadSuccess() {
        return dsId != null;
    }

    public void setDsId(Integer dsId) {
        this.dsId = dsId;
    }

    public void setImgLis(ArrayList<ImageBean> imgLis) {
        this.imgLis = imgLis;
    }

    public void setLocalGroupId(String localGroupId) {
        this.localGroupId = localGroupId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }

    @Override
    public String toString() {
        return "SceneImageBean{" +
                "dsId=" + dsId +
                ", status=" + status +
                ", uploadCount=" + uploadCount +
                ", localGroupId='" + localGroupId + '\'' +
                '}';
    }

    /**
     * Example: dsId null, status 2 and uploadCount 3 give true; the same state with uploadCount 2
     * gives false.
     */
    public boolean uploadFailMoreThanOnce() {
        return isUploadFail() && exceedMaxUploadCount();
    }
}
