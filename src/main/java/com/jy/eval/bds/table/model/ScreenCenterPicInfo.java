/*
 * Carries the data for one picture record as a mutable bean: ids that tie it to a report, loss
 * number, flow and evaluation; the picture's name, path, location, time and type codes; the
 * uploader; and links to a part or an external repair. State comes in through the full
 * constructor, which fills every field except isChecked, imageData and checkStatus, or through the
 * no-arg constructor followed by setters. Getters return fields unchanged. No method checks or
 * converts any value, so every format rule lives with the callers.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

public class ScreenCenterPicInfo extends BaseDTO implements Serializable {

    /**
     * Fixed Java serialization version id. Changing it makes instances serialized earlier fail to
     * load with InvalidClassException. Keeping it lets fields added later read back as their
     * defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The boxed Long ids (id, evalId, partId, outRepairId, imageId) may be null, so unboxing one
     * into a long throws NullPointerException when it was never set.
     */
    private Long id;
    private String reportCode;
    private String defLossNo;
    private String flowId;
    private Long evalId;
    private String taskType;
    private String imageName;
    private String imagePath;
    private String imageDescribe;
    /**
     * Latitude and longitude are kept as strings exactly as supplied; nothing here parses or
     * range-checks them, so an invalid coordinate is stored as given.
     */
    private String imageLatitude;
    private String imageLongitude;
    private String imageAddress;
    /**
     * imageTime and uploadTime are plain strings; this class applies no date format and never
     * checks one.
     */
    private String imageTime;
    private String imageUpload;
    private String signId;
    private String signName;
    private String imageType;
    private String imageTypeName;
    private String imageSubtype;
    private String imageSubtypeName;
    private String uploadEmp;
    private String uploadEmpName;
    private String uploadTime;
    private String seedKey;
    /**
     * eventCode and imageSelectType are primitive ints, so an object built with the no-arg
     * constructor reports 0 for them, which cannot be told apart from an explicit 0.
     */
    private int eventCode;
    private String uploadType;
    private int imageSelectType;
    /**
     * partId, outRepairId and partOrOutRepairId are three separate fields; setting one never
     * updates the others, so a caller that changes a link must keep all three consistent itself.
     */
    private Long partId;
    private Long outRepairId;
    private String partOrOutRepairId;
    private Long imageId;
    /**
     * isChecked (a String) and checkStatus (a boolean) are independent: neither setter touches the
     * other field, and the full constructor sets neither, leaving isChecked null and checkStatus
     * false.
     */
    private String isChecked;
    /**
     * Filled only through setImageData; both constructors leave it null.
     */
    private String imageData;
    private boolean checkStatus;

    /**
     * Arguments are matched by position, and neighbouring ones share a type (the long run of
     * String parameters, or partId and outRepairId as Long), so swapping two still compiles and
     * silently stores values in the wrong fields; imageId comes last, after partOrOutRepairId.
     */
    public ScreenCenterPicInfo(Long id, String reportCode, String defLossNo, String flowId, Long evalId, String taskType, String imageName, String imagePath, String imageDescribe, String imageLatitude, String imageLongitude, String imageAddress, String imageTime, String imageUpload, String signId, String signName, String imageType, String imageTypeName, String imageSubtype, String imageSubtypeName, String uploadEmp, String uploadEmpName, String uploadTime, String seedKey, int eventCode, String uploadType, int imageSelectType, Long partId,Long outRepairId, String partOrOutRepairId,Long imageId) {
        this.id = id;
        this.reportCode = reportCode;
        this.defLossNo = defLossNo;
        this.flowId = flowId;
        this.evalId = evalId;
        this.taskType = taskType;
        this.imageName = imageName;
        this.imagePath = imagePath;
        this.imageDescribe = imageDescribe;
        this.imageLatitude = imageLatitude;
        this.imageLongitude = imageLongitude;
        this.imageAddress = imageAddress;
        this.imageTime = imageTime;
        this.imageUpload = imageUpload;
        this.signId = signId;
        this.signName = signName;
        this.imageType = imageType;
        this.imageTypeName = imageTypeName;
        this.imageSubtype = imageSubtype;
        this.imageSubtypeName = imageSubtypeName;
        this.uploadEmp = uploadEmp;
        this.uploadEmpName = uploadEmpName;
        this.uploadTime = uploadTime;
        this.seedKey = seedKey;
        this.eventCode = eventCode;
        this.uploadType = uploadType;
        this.imageSelectType = imageSelectType;
        this.partId = partId;
        this.outRepairId = outRepairId;
        this.partOrOutRepairId = partOrOutRepairId;
        this.imageId=imageId;
    }

    /**
     * Leaves every reference field null, both ints at 0 and checkStatus false, for callers or
     * frameworks that fill the object through setters.
     */
    public ScreenCenterPicInfo() {
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public Long getEvalId() {
        return evalId;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getFlowId() {
        return flowId;
    }

    public Long getId() {
        return id;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public String getImageData() {
        return imageData;
    }

    public String getImageDescribe() {
        return imageDescribe;
    }

    public Long getImageId() {
        return imageId;
    }

    public String getImageLatitude() {
        return imageLatitude;
    }

    public String getImageLongitude() {
        return imageLongitude;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageSelectType() {
        return imageSelectType;
    }

    public String getImageSubtype() {
        return imageSubtype;
    }

    public String getImageSubtypeName() {
        return imageSubtypeName;
    }

    public String getImageTime() {
        return imageTime;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageTypeName() {
        return imageTypeName;
    }

    public String getImageUpload() {
        return imageUpload;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public Long getOutRepairId() {
        return outRepairId;
    }

    public Long getPartId() {
        return partId;
    }

    public String getPartOrOutRepairId() {
        return partOrOutRepairId;
    }

    public String getReportCode() {
        return reportCode;
    }

    public String getSeedKey() {
        return seedKey;
    }

    public String getSignId() {
        return signId;
    }

    public String getSignName() {
        return signName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUploadEmp() {
        return uploadEmp;
    }

    public String getUploadEmpName() {
        return uploadEmpName;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUploadType() {
        return uploadType;
    }

    /**
     * Uses the is-prefix for a boolean, so JavaBeans introspection exposes it as property
     * checkStatus, separate from the isChecked property read by getIsChecked.
     */
    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setEvalId(Long evalId) {
        this.evalId = evalId;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    /**
     * Stores the string as given; this is the only way imageData gets a value.
     */
    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public void setImageDescribe(String imageDescribe) {
        this.imageDescribe = imageDescribe;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setImageLatitude(String imageLatitude) {
        this.imageLatitude = imageLatitude;
    }

    public void setImageLongitude(String imageLongitude) {
        this.imageLongitude = imageLongitude;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageSelectType(int imageSelectType) {
        this.imageSelectType = imageSelectType;
    }

    public void setImageSubtype(String imageSubtype) {
        this.imageSubtype = imageSubtype;
    }

    public void setImageSubtypeName(String imageSubtypeName) {
        this.imageSubtypeName = imageSubtypeName;
    }

    public void setImageTime(String imageTime) {
        this.imageTime = imageTime;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageTypeName(String imageTypeName) {
        this.imageTypeName = imageTypeName;
    }

    public void setImageUpload(String imageUpload) {
        this.imageUpload = imageUpload;
    }

    /**
     * Changes only isChecked; checkStatus keeps whatever value it had before.
     */
    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void setOutRepairId(Long outRepairId) {
        this.outRepairId = outRepairId;
    }

    public void setPartId(Long partId) {
        this.partId = partId;
    }

    /**
     * Stores the string form as given; partId and outRepairId are neither derived from it nor
     * updated to match it.
     */
    public void setPartOrOutRepairId(String partOrOutRepairId) {
        this.partOrOutRepairId = partOrOutRepairId;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public void setSeedKey(String seedKey) {
        this.seedKey = seedKey;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUploadEmp(String uploadEmp) {
        this.uploadEmp = uploadEmp;
    }

    public void setUploadEmpName(String uploadEmpName) {
        this.uploadEmpName = uploadEmpName;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Like every setter in this class, this is a plain assignment that accepts null or any other
     * value without validation.
     */
    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }
}
