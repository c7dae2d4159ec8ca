/*
 * Extends the new-information request with province and city codes and names, an info ID, an info
 * status and a list of image IDs to delete. All accessors are plain except getDeleteImgIds, which
 * never returns null.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：其他询价详情bean
 */
public class AssistDetailBean extends NewInformationRequest implements Serializable {

    private String cityCode;
    private String cityName;
    private List<String> deleteImgIds;
    private String infoId;
    private String infoStatus;
    private String provinceCode;
    private String provinceName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Creates and stores an empty ArrayList the first time it finds null. Later calls return that
     * same list, so entries a caller adds stay on the bean.
     */
    public List<String> getDeleteImgIds() {
        if (deleteImgIds == null) {
            deleteImgIds = new ArrayList<>();
        }
        return deleteImgIds;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoStatus() {
        return infoStatus;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Passing null here is allowed: the next getDeleteImgIds call replaces it with a new empty
     * list.
     */
    public void setDeleteImgIds(List<String> deleteImgIds) {
        this.deleteImgIds = deleteImgIds;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoStatus(String infoStatus) {
        this.infoStatus = infoStatus;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
