/*
 * Mutable record for one image, holding ids, defLossNo and serialNo keys, two type fields,
 * positionId, the image's file, name, path and URL, audit fields and two delete markers. Plain
 * getters and setters read and write each field with no checks. Every field stays null until set,
 * except isSelect, which starts false. toString prints only a subset of the fields.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.Date;

public class ImageUploadTDO extends BaseDTO {

    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    private Long id;
    private String defLossNo;
    private String imageType;
    private String imageTypeSecond;
    private Long positionId;
    private String imageFile;
    private String serialNo;
    private String imageName;
    private String imageUrl;
    /**
     * createTime and updateTime are java.util.Date, which is mutable, and the getters hand out the
     * stored object itself.
     */
    private Date createTime;
    private String createBy;
    private Date updateTime;
    private String updateBy;
    private String delFlag;
    private String imagePath;

    /**
     * Primitive boolean that defaults to false. Because the accessors are named isSelect and
     * setSelect, JavaBeans-style tools see a property named select, not isSelect.
     */
    private boolean isSelect;
    /**
     * Separate from delFlag; no code here ties the two together.
     */
    private  String deleteType;


    public String getCreateBy() {
        return createBy;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDeleteType() {
        return deleteType;
    }

    public Long getId() {
        return id;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageTypeSecond() {
        return imageTypeSecond;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getPositionId() {
        return positionId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeleteType(String deleteType) {
        this.deleteType = deleteType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageTypeSecond(String imageTypeSecond) {
        this.imageTypeSecond = imageTypeSecond;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lists only id, defLossNo, imageType, imageTypeSecond, positionId, serialNo, imageName and
     * imageUrl. imageFile, imagePath, the audit fields, delFlag, deleteType and isSelect never
     * appear, so logged output will not show them.
     */
    @Override
    public String toString() {
        // Quoted fields print as 'null' inside the quotes when unset, since string concatenation
        // turns null into the text null. id and positionId print without quotes.
        return "ImageUploadTDO{" +
                "id=" + id +
                ", defLossNo='" + defLossNo + '\'' +
                ", imageType='" + imageType + '\'' +
                ", imageTypeSecond='" + imageTypeSecond + '\'' +
                ", positionId=" + positionId +
                ", serialNo='" + serialNo + '\'' +
                ", imageName='" + imageName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
