/*
 * Serializable entry for one part option: ledger, prefix, codes, Chinese name and its ID, pinyin
 * forms, custom name, brand and series codes, OE, remark, picture ID, reference type and count,
 * plus a checked flag. Every field is public and also has a getter and setter, so direct field
 * writes and setters change the same state. The fifteen-argument constructor fills all fifteen
 * text fields but not isChecked, which starts false.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;

public class PartsClassify implements Serializable {

    /**
     * Changing this value stops PartsClassify data that was Java-serialized earlier from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public and initialized false; neither constructor touches it, so only setChecked or a direct
     * write changes it.
     */
    public boolean isChecked = false;
    public String peiLedger;//配件台账           1            0
    public String peiJzc;//配件缩写             2   配件前缀号
    public String peiJzmc;//配件大码             3
    public String peiJmc;//配件中文名称        4
    public String peiJmcId;//配件中文名称  主键 5
    public String completePinyin;//配件全拼           6
    public String pinyinInitials;//配件简拼          7
    public String partName;//自定义配件名称      8  如果对码为J  则为空
    public String brandCode;//品牌码，必传                                              9  配件品牌 配件 品牌号
    public String seriesNo;//车系号，必传                                               10 车系号
    public String oe;//oe配件该项可为空
    /**
     * No method in this class inspects this value; it is only stored and returned.
     */
    public String remark;//信息区分自定义    非空则为自定义  此时最好为空判断
    public String picid;//图片id
    public String referenceType; //参与件类型   11 对码
    public String num;//数量

    /**
     * Arguments are assigned in parameter order to the matching fields, except that the
     * fourteenth, check, becomes referenceType; swapping check and num in a call would store a
     * count as the reference type without any error, since both are Strings.
     */
    public PartsClassify(String peiLedger, String peiJzc, String peiJzmc, String peiJmc,
                         String peiJmcId, String completePinyin, String pinyinInitials, String partName,
                         String brandCode, String seriesNo, String oe, String remark, String picid, String check, String num) {
        this.peiLedger = peiLedger;
        this.peiJzc = peiJzc;
        this.peiJzmc = peiJzmc;
        this.peiJmc = peiJmc;
        this.peiJmcId = peiJmcId;
        this.completePinyin = completePinyin;
        this.pinyinInitials = pinyinInitials;
        this.partName = partName;
        this.brandCode = brandCode;
        this.seriesNo = seriesNo;
        this.oe = oe;
        this.remark = remark;
        this.picid = picid;
        // The parameter is named check but fills referenceType, not isChecked.
        this.referenceType = check;
        this.num = num;

    }

    /**
     * Returns the same value as reading the public isChecked field directly.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getPeiLedger() {
        return peiLedger;
    }

    public void setPeiLedger(String peiLedger) {
        this.peiLedger = peiLedger;
    }

    public String getPeiJzc() {
        return peiJzc;
    }

    public void setPeiJzc(String peiJzc) {
        this.peiJzc = peiJzc;
    }

    public String getPeiJzmc() {
        return peiJzmc;
    }

    public void setPeiJzmc(String peiJzmc) {
        this.peiJzmc = peiJzmc;
    }

    public String getPeiJmc() {
        return peiJmc;
    }

    public void setPeiJmc(String peiJmc) {
        this.peiJmc = peiJmc;
    }

    public String getPeiJmcId() {
        return peiJmcId;
    }

    public void setPeiJmcId(String peiJmcId) {
        this.peiJmcId = peiJmcId;
    }

    public String getCompletePinyin() {
        return completePinyin;
    }

    public void setCompletePinyin(String completePinyin) {
        this.completePinyin = completePinyin;
    }

    public String getPinyinInitials() {
        return pinyinInitials;
    }

    public void setPinyinInitials(String pinyinInitials) {
        this.pinyinInitials = pinyinInitials;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicid() {
        return picid;
    }

    public void setPicid(String picid) {
        this.picid = picid;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Leaves every String null and isChecked false, for setter-based filling.
     */
    public PartsClassify() {
    }
}
