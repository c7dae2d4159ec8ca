/*
 * Requests parts and repair hours for original-equipment adjoining parts. To the RequestQueryBase
 * fields it adds a part group code, an image type, and the original code, original id and part
 * code returned by an earlier part query. The imgType value chooses among the A, B and C image
 * views described on that field. The added fields are private, and their accessors only store and
 * return them.
 */
package com.jy.eval.bds.fast.bean;

import java.io.Serializable;

/**
 * 配件和维修工时 - 原厂毗邻件
 */
public class RequestPartAndRepairByAdjoin extends RequestQueryBase implements Serializable {

    /**
     * 配件组编码
     */
    private String supPartGroupCode;

    /**
     * 配件查询返回的原厂配件码
     */
    private String supOriginalCode;

    /**
     * 配件查询返回的原厂配件ID
     */
    private String supOriginalId;
    /**
     * 配件查询返回的配件ID
     */
    private String supPartCode;
    /**
     * 图片类型[ABC]:
     * 1. Type为A图（用于查询配件表-单个零部件配件的种类）；
     * 2. Type为B图（用于选中Type为A的配件，查询Type为B图的所有配件，
     * 包含A类型和B类型的配件）；
     * 3. Type为C图（用于智能报价-区域查询-选中Type为C的数据查询配件表对应的所有配件用）；
     */
    private String imgType;

    public String getImgType() {
        return imgType;
    }

    public String getSupOriginalCode() {
        return supOriginalCode;
    }

    public String getSupOriginalId() {
        return supOriginalId;
    }

    public String getSupPartCode() {
        return supPartCode;
    }

    public String getSupPartGroupCode() {
        return supPartGroupCode;
    }

    /**
     * Accepts any String; nothing here limits it to A, B or C.
     */
    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setSupOriginalCode(String supOriginalCode) {
        this.supOriginalCode = supOriginalCode;
    }

    public void setSupOriginalId(String supOriginalId) {
        this.supOriginalId = supOriginalId;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
    }
}
