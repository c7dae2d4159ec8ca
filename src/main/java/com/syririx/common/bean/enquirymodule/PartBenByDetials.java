/*
 * Serializable record of one part line in an enquiry, carrying the part's identity, supplier,
 * quantities, prices, audit and damage codes, images and several per-row view flags. It extends
 * treeViewModel, so it can be used wherever that type is expected. Fields are set and read through
 * plain accessors with no validation; prices and counts are kept as Strings, and coded states are
 * string codes such as "2". SupplyNoCommodityPartsListVoBean holds these in its part list and
 * checks the first one's businessType. List getters return the stored list itself, so changes made
 * through them alter this bean.
 */
package com.syririx.common.bean.enquirymodule;

import com.syririx.common.bean.ordermodule.PartBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import treeview.treeViewModel;

public class PartBenByDetials extends treeViewModel implements Serializable {
    /**
     * A fixed serial id keeps previously serialized instances readable as long as it stays
     * unchanged; changing it makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 100001L;
    private String activityType;//1:手机端 2:大屏端  激活类型
    private String bigPartsAuditStatus;//0:待审核 1:审核成功 2:审核失败
    /**
     * This is a string code; SupplyNoCommodityPartsListVoBean treats "2" on the first part of its
     * list as self support.
     */
    private String businessType;//业务类型(0:系统价格 1:商家价格 2:商家直供)
    /**
     * There is no initializer, so this stays null until set, unlike partphotoIds.
     */
    private List<String> certification;//准字号 国标
    private String consignDispatchLong;//配件配送时长
    private String damageRemark;//定损备注
    private String isNonSpot;//是否有现货(0:否 1:是)
    /**
     * The count is held as text, so callers convert it before doing arithmetic.
     */
    private String number;//配件数量 传定损数量
    private String orderedNumber;//已下单坐席数量  垫件
    private String partId;//配件类型唯一id
    private String partNum;//配件号
    private String partReturnMsg;//配件返回状态信息
    private String partsAuditStatus;//配件审核状态(0:待审核 1:审核成功 2:审核失败)
    private String partsDamageFlag;//损伤(0:(占位) 1:碰撞 2:脱落 3:刮蹭 4:凹陷 5:破损 6:划痕 7:磨损 8:锈蚀 9:裂痕 10:断裂 11:其他)
    private String partsName;//配件名称
    private String partsRemark;//配件备注
    private String profit;//运输费
    private String quoteRemark;//其他费用
    /**
     * The price text is stored as given and is not checked or parsed here.
     */
    private String referencePrice;//指导价/含税价/销售价/标准价
    private String spotGoods;//现货归属信息
    /**
     * This is a string code, so compare it with equals rather than as a number.
     */
    private String stute;// 配件状态(0:(占位) 1:有无 2:换件 3:碰撞 4:凹陷 5:划痕 6:修复 7:无)
    private String supperId;//供应商id
    private String supplierName;//供应商名称
    private String supplierSiteId;//供应商点位id
    private String price;// 配件单价
    private String quotePrice;// 配件总价
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<PartBean.PartImage> partImg;//存储定损带到小屏的图片

    //零散件询价、精品服务询价使用
    private String directQuality;//精品件品质（1：原厂、2：配套、3：品牌、4：通用）
    private String manufacturer;//厂商名称
    private String directPartPricePt;//零散件单价
    private String qualityDescription;//精品件品质描述
    private String directPartPrice;// 精品件/零散件单价

    private String partsNameId;//配件类型id

    /**
     * Read and written only through its accessors; null until set.
     */
    private String damagePrice;

    //紧急工时费询价 相关的工时费

    private String remark;//工时费或工时备注描述
    private String referenceType;//工时种类id  关联WorkHourType的加项、减项
    /**
     * A primitive int, so a new instance starts at 0, the non-first case.
     */
    private int isFirst;// 0 非首次  1是首次

    //零散件询价
    private String partsOe; //配件OE号

    public String getActivityType() {
        return activityType;
    }

    public String getBigPartsAuditStatus() {
        return bigPartsAuditStatus;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Returns the stored list reference, which may be null; changes made through it affect this
     * bean.
     */
    public List<String> getCertification() {
        return certification;
    }

    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public String getDamagePrice() {
        return damagePrice;
    }

    public String getDamageRemark() {
        return damageRemark;
    }

    public String getDirectPartPrice() {
        return directPartPrice;
    }

    public String getDirectPartPricePt() {
        return directPartPricePt;
    }

    public String getDirectQuality() {
        return directQuality;
    }

    public String getIsNonSpot() {
        return isNonSpot;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderedNumber() {
        return orderedNumber;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartNum() {
        return partNum;
    }

    public String getPartReturnMsg() {
        return partReturnMsg;
    }

    public String getPartsAuditStatus() {
        return partsAuditStatus;
    }

    public String getPartsDamageFlag() {
        return partsDamageFlag;
    }

    public String getPartsName() {
        return partsName;
    }

    public String getPartsNameId() {
        return partsNameId;
    }

    public String getPartsRemark() {
        return partsRemark;
    }

    public String getProfit() {
        return profit;
    }

    public String getQualityDescription() {
        return qualityDescription;
    }

    public String getQuoteRemark() {
        return quoteRemark;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSpotGoods() {
        return spotGoods;
    }

    public String getStute() {
        return stute;
    }

    public String getSupperId() {
        return supperId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
        this.bigPartsAuditStatus = bigPartsAuditStatus;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCertification(List<String> certification) {
        this.certification = certification;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }

    public void setDamagePrice(String damagePrice) {
        this.damagePrice = damagePrice;
    }

    public void setDamageRemark(String damageRemark) {
        this.damageRemark = damageRemark;
    }

    public void setDirectPartPrice(String directPartPrice) {
        this.directPartPrice = directPartPrice;
    }

    public void setDirectPartPricePt(String directPartPricePt) {
        this.directPartPricePt = directPartPricePt;
    }

    public void setDirectQuality(String directQuality) {
        this.directQuality = directQuality;
    }

    public void setIsNonSpot(String isNonSpot) {
        this.isNonSpot = isNonSpot;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderedNumber(String orderedNumber) {
        this.orderedNumber = orderedNumber;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    public void setPartReturnMsg(String partReturnMsg) {
        this.partReturnMsg = partReturnMsg;
    }

    public void setPartsAuditStatus(String partsAuditStatus) {
        this.partsAuditStatus = partsAuditStatus;
    }

    public void setPartsDamageFlag(String partsDamageFlag) {
        this.partsDamageFlag = partsDamageFlag;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public void setPartsNameId(String partsNameId) {
        this.partsNameId = partsNameId;
    }

    public void setPartsRemark(String partsRemark) {
        this.partsRemark = partsRemark;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setQualityDescription(String qualityDescription) {
        this.qualityDescription = qualityDescription;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpotGoods(String spotGoods) {
        this.spotGoods = spotGoods;
    }

    public void setStute(String stute) {
        this.stute = stute;
    }

    public void setSupperId(String supperId) {
        this.supperId = supperId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }

    /**
     * Starts as an empty ArrayList, so getPartphotoIds returns a non-null list unless
     * setPartphotoIds is given null.
     */
    private List<String> partphotoIds = new ArrayList<>();

    public List<String> getPartphotoIds() {
        return partphotoIds;
    }

    public void setPartphotoIds(List<String> partphotoIds) {
        this.partphotoIds = partphotoIds;
    }

    public String getPrice() {
        return price;
    }

    public String getQuotePrice() {
        return quotePrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuotePrice(String quotePrice) {
        this.quotePrice = quotePrice;
    }

    public List<PartBean.PartImage> getPartImg() {
        return partImg;
    }

    public void setPartImg(List<PartBean.PartImage> partImg) {
        this.partImg = partImg;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }


    public String getPartsOe() {
        return partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    /**
     * A view flag that is false on a new instance and changed only through setClick.
     */
    private boolean isClick = false;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Starts false, like any Java boolean field without an initializer.
     */
    private boolean isSelect;


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Starts false and is toggled through setOpenRemark.
     */
    private boolean isOpenRemark;

    public boolean isOpenRemark() {
        return isOpenRemark;
    }

    public void setOpenRemark(boolean openRemark) {
        isOpenRemark = openRemark;
    }

    /**
     * An id kept separately from partId; null until set.
     */
    private String infoPartId;

    public String getInfoPartId() {
        return infoPartId;
    }

    public void setInfoPartId(String infoPartId) {
        this.infoPartId = infoPartId;
    }

    private String supplyCommodity;//详情中 获取报价使用  1查看到供应商型号和商城型号

    public String getSupplyCommodity() {
        return supplyCommodity;
    }

    public void setSupplyCommodity(String supplyCommodity) {
        this.supplyCommodity = supplyCommodity;
    }

    /**
     * Starts false and is changed through setLast.
     */
    private boolean isLast = false;

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * A static accessor for the fixed serial id, usable without an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
