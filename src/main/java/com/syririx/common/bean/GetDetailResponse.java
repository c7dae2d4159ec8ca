/*
 * Holds the damage-assessment detail for one vehicle: a single Damage with its parts, suppliers
 * and status flags, where each Part carries the PartsPrices quotes offered for it. Gson
 * @SerializedName annotations map numeric JSON codes onto the ReviewStatus and SubmitState enums.
 * Damage.getSupplierList rebuilds each supplier's part list from the damage parts. It copies every
 * Part through the copy constructor and gives each copy only the quotes whose supplierId matches
 * that supplier's syid. Damage also counts and caches the quotes flagged PRICE_BASE_FLAG_CHENGDU,
 * and Part folds two reviewers' statuses into one.
 */
package com.syririx.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.syririx.common.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.chat3.ActivityUtils;

/**
 * Java serialization of an instance also writes the Damage and every part, supplier, quote and
 * contact it reaches, so each of those types has to stay Serializable.
 */
public class GetDetailResponse implements Serializable {

    /**
     * 配件信息
     */
    public static class Part implements Serializable {
        /**
         * One damaged part as received. Prices, profits and counts arrive mostly as strings, and
         * several getters below replace a null or empty string with "0" or "" before returning it.
         */
        private String partId;         //配件后台ID
        private String partsName;      //配件名称
        private String businessType;   //车型配件分类
        private int number;     //重复数
        private int partNum;    //询价配件件数
        private String damagePrice;       //维修价格
        private String profit;            //配件利润
        private int purchaseFlag;     //报价状态
        /**
         * isStute treats only the value 1 as set; any other number, including the default 0, reads
         * as false.
         */
        private int stute;     //报价状态
        /**
         * Kept as a string flag; isConfirmType is true only for the exact string "1", and null,
         * empty or any other value gives false.
         */
        private String confirmType;  //是否单配
        private String prics;        //询价者推荐配件价格
        private String choiceRemark;     //推荐理由
        private String partsOe;        //OE号
        private String directQuality;        //质量水平
        /**
         * Quotes from all suppliers for this part, possibly null. findPartsPricesBySupplierId and
         * Damage.getRecommendPartNum both tolerate null, while getPartsPrices hands it back as is.
         */
        private List<PartsPrices> partsPrices;        //推荐信息
        /**
         * getMinDamagePrice and getMinProfit return "0" for a null or empty value, whereas
         * getMinPtPrice and getMinProfitPct return the raw field, which may be null.
         */
        private String minDamagePrice;        //1.残值
        private String minProfit;             //2.利润
        private String minPtPrice;            //3.配件成本（OEM配件价格）
        private String minProfitPct;          //4. 利润比例
        private String referencePrice;          // 维修价格
        /**
         * Starts as UNREVIEWED whenever a Part is built through one of its constructors and the
         * field is not later overwritten.
         */
        private ReviewStatus damagePeopleStatus = ReviewStatus.UNREVIEWED;  // 定损审核状态
        /**
         * The initializer reads damagePeopleStatus once, at construction, when it already holds
         * UNREVIEWED; the two fields are not linked afterwards, so changing one leaves the other
         * as it was.
         */
        private ReviewStatus verifyPeopleStatus = damagePeopleStatus;  // 审核审核状态
        /**
         * No initializer, so this stays null unless set; getAuditStatusDesc and
         * getAuditStatusDescColor both turn null into their default text and colour.
         */
        private ReviewStatus auditStatus; // 审核配件状态

        /**
         * Builds a new list, never null, of the quotes whose supplierId equals the given id, in
         * their original order. An empty id or a missing quote list gives an empty list. The quote
         * objects are the same instances this part holds, so editing one shows through both lists.
         */
        public List<PartsPrices> findPartsPricesBySupplierId(String supplierId) {
            List<PartsPrices> partsPricesList = new ArrayList<>();
            if (TextUtils.isEmpty(supplierId) || partsPrices == null) {
                return partsPricesList;
            }
            for (PartsPrices prices : partsPrices) {
                // equals is called on the non-empty argument, so a quote with a null supplierId
                // simply fails to match instead of throwing.
                if (supplierId.equals(prices.supplierId)) {
                    partsPricesList.add(prices);
                }
            }
            return partsPricesList;
        }

        /**
         * Folds the assessor and verifier statuses into one. The result is UNREVIEWED only if both
         * are unreviewed, REJECTED if either rejected, and AGREED otherwise. So AGREED with
         * UNREVIEWED gives AGREED, and REJECTED with AGREED gives REJECTED.
         */
        public ReviewStatus getAssessorAndAuditorReviewStatus() {
            if (damagePeopleStatus == ReviewStatus.UNREVIEWED && verifyPeopleStatus == ReviewStatus.UNREVIEWED) {
                return ReviewStatus.UNREVIEWED;
            }
            // Runs after the both-unreviewed test, so a single rejection outweighs any approval or
            // pending review on the other side.
            if (damagePeopleStatus == ReviewStatus.REJECTED || verifyPeopleStatus == ReviewStatus.REJECTED) {
                // 只要有一方不通过，就是不通过
                return ReviewStatus.REJECTED;
            }
            return ReviewStatus.AGREED;
        }

        public ReviewStatus getAuditStatus() {
            return auditStatus;
        }

        /**
         * A missing or unknown status (null) has no description, as the default branch.
         */
        public String getAuditStatusDesc() {
            if (auditStatus == null) {
                return "";
            }
            switch (auditStatus) {
                case UNREVIEWED:
                    return "(待审核)";
                case AGREED:
                    return "(审核通过)";
                case REJECTED:
                    return "(审核未通过)";
                default:
                    return "";
            }
        }

        /**
         * Returns a color resource id, not a resolved color value. A null status takes the
         * default branch's colour, as in the text variant.
         */
        public int getAuditStatusDescColor() {
            if (auditStatus == null) {
                return R.color.white;
            }
            switch (auditStatus) {
                case UNREVIEWED:
                    return R.color.textyellow;
                case AGREED:
                    return R.color.textblue;
                case REJECTED:
                    return R.color.textred;
                default:
                    return R.color.white;
            }
        }

        public String getBusinessType() {
            return businessType;
        }

        /**
         * Never returns null: a null or empty remark becomes "".
         */
        public String getChoiceRemark() {
            return TextUtils.isEmpty(choiceRemark) ? "" : choiceRemark;
        }

        public String getConfirmType() {
            return confirmType;
        }

        public ReviewStatus getDamagePeopleStatus() {
            return damagePeopleStatus;
        }

        public String getDamagePrice() {
            return damagePrice;
        }

        public String getDirectQuality() {
            return directQuality;
        }

        public String getMinDamagePrice() {
            return TextUtils.isEmpty(minDamagePrice) ? "0" : minDamagePrice;
        }

        public String getMinProfit() {
            return TextUtils.isEmpty(minProfit) ? "0" : minProfit;
        }

        public String getMinProfitPct() {
            return minProfitPct;
        }

        public String getMinPtPrice() {
            return minPtPrice;
        }

        public int getNumber() {
            return number;
        }

        public String getPartId() {
            return partId;
        }

        public int getPartNum() {
            return partNum;
        }

        public String getPartsName() {
            return partsName;
        }

        public String getPartsOe() {
            return partsOe;
        }

        /**
         * Returns the part's own list, or null, not a copy; changes made through it alter this
         * part.
         */
        public List<PartsPrices> getPartsPrices() {
            return partsPrices;
        }

        public String getPrics() {
            return prics;
        }

        public String getProfit() {
            return profit;
        }

        public int getPurchaseFlag() {
            return purchaseFlag;
        }

        /**
         * Returns "0" in place of any value ActivityUtils.isEmpty reports as empty, so the result
         * is never null.
         */
        public String getReferencePrice() {
            return ActivityUtils.isEmpty(referencePrice) ? "0" : referencePrice;
        }

        public int getStute() {
            return stute;
        }

        public ReviewStatus getVerifyPeopleStatus() {
            return verifyPeopleStatus;
        }

        public boolean isConfirmType() {
            return !TextUtils.isEmpty(confirmType) && "1".equals(confirmType);
        }

        public boolean isStute() {
            return stute == 1;
        }

        /**
         * Lets a Part be created with its field initializers applied, leaving both review statuses
         * UNREVIEWED and every other field null or 0.
         */
        public Part() {
        }

        /**
         * Copies every field of the given part except the quote list. Strings and enum constants
         * are immutable, so sharing them links nothing between the two parts. A null argument
         * yields the same state as the no-arg constructor.
         */
        public Part(Part part) {
            if (part != null) {
                this.partId = part.partId;
                this.partsName = part.partsName;
                this.businessType = part.businessType;
                this.number = part.number;
                this.partNum = part.partNum;
                this.damagePrice = part.damagePrice;
                this.profit = part.profit;
                this.purchaseFlag = part.purchaseFlag;
                this.stute = part.stute;
                this.confirmType = part.confirmType;
                this.prics = part.prics;
                this.choiceRemark = part.choiceRemark;
                this.partsOe = part.partsOe;
                this.directQuality = part.directQuality;
                this.auditStatus = part.auditStatus;
                // The copy starts with an empty quote list rather than the source's, so it shows
                // no other supplier's prices until the caller assigns its own, as getSupplierList
                // does.
                this.partsPrices = new ArrayList<>();
                this.minDamagePrice = part.minDamagePrice;
                this.minProfit = part.minProfit;
                this.minPtPrice = part.minPtPrice;
                this.minProfitPct = part.minProfitPct;
                this.referencePrice = part.referencePrice;
                this.damagePeopleStatus = part.damagePeopleStatus;
                this.verifyPeopleStatus = part.verifyPeopleStatus;
            }
        }

    }

    /**
     * 供应商信息
     */
    public static class Supplier extends SupplierBlacklistBean {
        /**
         * One supplier in the damage's supplier list. Counts and the validity period arrive as
         * strings, and the parts list is cleared and refilled by Damage.getSupplierList on each
         * call.
         */
        private String cityName;        //供应商所在城市
        private String enquiryId;       //当前询价Id
        private String offerPartsNum;   //当前询价件数
        private String offerValid;      //报价有效期
        private String orderReceive;
        /**
         * Matched against PartsPrices.supplierId to select this supplier's quotes; when null or
         * empty, getSupplierList leaves this supplier's parts untouched.
         */
        private String syid;            //供应商Id
        private String totalPartsNum;   //当前配件总数
        private String suppname;        //供应商名称
        private List<ContactInfo> suppContactWay;
        private List<Part> parts;

        public String getCityName() {
            return cityName;
        }

        public String getEnquiryId() {
            return enquiryId;
        }

        public String getOfferPartsNum() {
            return offerPartsNum;
        }

        public String getOfferValid() {
            return offerValid;
        }

        public String getOrderReceive() {
            return orderReceive;
        }

        /**
         * Creates and stores an empty list on first use, so callers such as getSupplierList can
         * clear and add without a null check; a list set through setParts is returned as is.
         */
        public List<Part> getParts() {
            if (parts == null) {
                parts = new ArrayList<>();
            }
            return parts;
        }

        public List<ContactInfo> getSuppContactWay() {
            return suppContactWay;
        }

        public String getSuppname() {
            return suppname;
        }

        public String getSyid() {
            return syid;
        }

        public String getTotalPartsNum() {
            return totalPartsNum;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setEnquiryId(String enquiryId) {
            this.enquiryId = enquiryId;
        }

        public void setOfferPartsNum(String offerPartsNum) {
            this.offerPartsNum = offerPartsNum;
        }

        public void setOfferValid(String offerValid) {
            this.offerValid = offerValid;
        }

        public void setOrderReceive(String orderReceive) {
            this.orderReceive = orderReceive;
        }

        public void setParts(List<Part> parts) {
            this.parts = parts;
        }

        public void setSuppContactWay(List<ContactInfo> suppContactWay) {
            this.suppContactWay = suppContactWay;
        }

        public void setSuppname(String suppname) {
            this.suppname = suppname;
        }

        public void setSyid(String syid) {
            this.syid = syid;
        }

        public void setTotalPartsNum(String totalPartsNum) {
            this.totalPartsNum = totalPartsNum;
        }
    }

    /**
     * Gson reads the JSON strings "0", "1" and "2" into these constants; a code outside that set
     * leaves the target field null.
     */
    public enum ReviewStatus {
        @SerializedName("0") UNREVIEWED,
        @SerializedName("1") AGREED,
        @SerializedName("2") REJECTED;
    }

    /**
     * Declared in code order, so each constant's ordinal equals its JSON code, from NONE at 0 to
     * COMPLETION at 4.
     */
    public enum SubmitState {
        @SerializedName("0") NONE,
        @SerializedName("1") ASSESSMENT,
        @SerializedName("2") QUOTATION,
        @SerializedName("3") AUDIT,
        @SerializedName("4") COMPLETION
    }

    /**
     * 定损信息
     */
    public static class Damage implements Serializable {
        /**
         * Compared with pricingCalculateType, which holds whatever int arrives and defaults to 0
         * when absent.
         */
        public static int PRICING_CALCULATE_TYPE_CHENGDU = 5;
        public List<JcOriginalInfoSuppVo> suppVos;
        /**
         * isReviewing is true only when this equals "1".
         */
        private String auditStatus;     //配件审核状态 1审核中
        private String channelName;     //业务类型
        private String damagePartsNum;  //定损件数
        private String damagePerson;    //定损员姓名
        private String damageUserId;    //定损员编号
        /**
         * This flag, onlySupplySign and auditStatus are read through string comparisons with "1"
         * that put the literal first, so null simply gives false.
         */
        private String exceedThresholds;    //是否超过阈值
        private String isOrdered;      //是否已下单
        private String licenseNo;       //车牌
        private String needInvoiceFlag;     //是否需要开票
        private String onlySupplySign;   //1为单一供应商
        private List<Part> parts;
        private List<String> photoIds;  //拍照ID
        private int pricingCalculateType;  // 5 -- 成渝专用
        private String recomPriceTotal; //配件智能报价
        /**
         * -1 marks "not yet counted"; getRecommendPartNum replaces it with the computed total.
         */
        private int recommendPartNum = -1;  // 推荐配件数量 -- 计算得到的
        private String registNo;        //报案号
        private String remark;          //备注信息
        private String status;          //当前车辆状态
        private SubmitState submitState;
        private String submitTime;      //订单提交时间
        private List<Supplier> supplierList;
        private String totalProfit;     //预估利润
        private String totalPtPrice;     //配件智能报价
        private String typeName;        //品牌型号
        private double orderRatio;      //下单比例
        private String vin;             //车架号

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public String getDamagePerson() {
            return damagePerson;
        }

        public String getDamageUserId() {
            return damageUserId;
        }

        public String getExceedThresholds() {
            return exceedThresholds;
        }

        public String getIsOrdered() {
            return isOrdered;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getNeedInvoiceFlag() {
            return needInvoiceFlag;
        }

        public String getOnlySupplySign() {
            return onlySupplySign;
        }

        public double getOrderRatio() {
            return orderRatio;
        }

        /**
         * Returns the stored list, possibly null; getRecommendPartNum and getSupplierList read the
         * same list.
         */
        public List<Part> getParts() {
            return parts;
        }

        public List<String> getPhotoIds() {
            return photoIds;
        }

        public int getPricingCalculateType() {
            return pricingCalculateType;
        }

        public String getRecomPriceTotal() {
            return recomPriceTotal;
        }

        /**
         * Counts, across every part, the quotes whose priceBaseFlag equals
         * PRICE_BASE_FLAG_CHENGDU, and stores the total in recommendPartNum so later calls skip
         * the loop. For example, parts holding 2 and 1 such quotes give 3, and 0 is stored like
         * any other count. With no parts it returns -1 without storing anything, so parts set
         * later still get counted. Once a count is stored, setParts or edits to the quotes no
         * longer change the result.
         */
        public int getRecommendPartNum() {
            if (recommendPartNum == -1) {
                if (parts == null || parts.isEmpty()) {
                    return recommendPartNum;
                }
                int num = 0;
                for (Part part : parts) {
                    List<PartsPrices> partsPricesList = part.getPartsPrices();
                    if (partsPricesList != null) {
                        for (PartsPrices prices : partsPricesList) {
                            if (prices.getPriceBaseFlag() == PartsPrices.PRICE_BASE_FLAG_CHENGDU) {
                                num += 1;
                            }
                        }
                    }
                }
                // 计算结果缓存起来
                recommendPartNum = num;
            }
            return recommendPartNum;
        }

        public String getRegistNo() {
            return registNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public SubmitState getSubmitState() {
            return submitState;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public List<JcOriginalInfoSuppVo> getSuppVos() {
            return suppVos;
        }

        /**
         * For every supplier with a non-empty syid, replaces its parts with one copy of every damage
         * part, each carrying only that supplier's prices. For example, 2 parts with supplier A quoting only
         * the first still give A two parts, the second with an empty price list. Suppliers without
         * a syid get nothing added.
         */
        public List<Supplier> getSupplierList() {
            if (supplierList != null) {
                int size = supplierList.size();
                for (int i = 0; i < size; i++) {
                    Supplier supplier = supplierList.get(i);
                    String supplierId = supplier.syid;
                    // The same list object that was received is returned and changed in place, so
                    // every call throws away the per-supplier parts built or edited on the
                    // previous call.
                    if (!TextUtils.isEmpty(supplierId) && parts != null) {
                        supplier.getParts().clear();
                        for (Part part : parts) {
                            List<PartsPrices> partsPricesList = part.findPartsPricesBySupplierId(supplierId);
                            // Copying first keeps the shared damage Part and its full quote list
                            // intact; only the copy receives the filtered list from
                            // findPartsPricesBySupplierId.
                            Part supplierPart = new Part(part);
                            supplierPart.partsPrices = partsPricesList;
                            supplier.getParts().add(supplierPart);
                        }
                    }
                }
            }
            return supplierList;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public String getTotalPtPrice() {
            return totalPtPrice;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getVin() {
            return vin;
        }

        public boolean isExceedThresholds() {
            return "1".equals(exceedThresholds);
        }

        public boolean isReviewing() {
            return "1".equals(auditStatus);
        }

        public boolean isSingleSupplier() {
            return "1".equals(onlySupplySign);
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public void setDamagePerson(String damagePerson) {
            this.damagePerson = damagePerson;
        }

        public void setDamageUserId(String damageUserId) {
            this.damageUserId = damageUserId;
        }

        public void setExceedThresholds(String exceedThresholds) {
            this.exceedThresholds = exceedThresholds;
        }

        public void setIsOrdered(String isOrdered) {
            this.isOrdered = isOrdered;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setOnlySupplySign(String onlySupplySign) {
            this.onlySupplySign = onlySupplySign;
        }

        /**
         * Does not reset the stored recommendPartNum, so a count taken before this call stays in
         * effect.
         */
        public void setParts(List<Part> parts) {
            this.parts = parts;
        }

        public void setPhotoIds(List<String > photoIds) {
            this.photoIds = photoIds;
        }

        public void setPricingCalculateType(int pricingCalculateType) {
            this.pricingCalculateType = pricingCalculateType;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubmitState(SubmitState submitState) {
            this.submitState = submitState;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public void setSuppVos(List<JcOriginalInfoSuppVo> suppVos) {
            this.suppVos = suppVos;
        }

        public void setSupplierList(List<Supplier> supplierList) {
            this.supplierList = supplierList;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalPtPrice(String totalPtPrice) {
            this.totalPtPrice = totalPtPrice;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    /**
     * One supplier's quote for a part. Part.findPartsPricesBySupplierId selects these by
     * supplierId, and Damage.getRecommendPartNum counts those with priceBaseFlag set to
     * PRICE_BASE_FLAG_CHENGDU.
     */
    public static class PartsPrices implements Serializable {
        public static final int PRICE_BASE_FLAG_CHENGDU = 1;  // 配件报价下单方式:成渝
        private String arrivalTime;     //时效
        private boolean check;          //是否选中
        private String deliveryDay;     //送货时效（选择时间以后）
        private String estimateArrivalDate;     //预计到货时间
        private String guaranteePeriod; //配件质保

        /**
         * 1 means ordered. Every other value, including the default 0, reads as false in both
         * isComfigStatus and isCheck.
         */
        private int comfigStatus; //下单状态 1标识下单

        public int getComfigStatus() {
            return comfigStatus;
        }

        public boolean isComfigStatus() {
            return comfigStatus == 1;
        }

        public void setComfigStatus(int comfigStatus) {
            this.comfigStatus = comfigStatus;
        }

        /**
         * isCheck and setCheck read and write comfigStatus. setCheck(true) stores 1, after which
         * isCheck and isComfigStatus both return true, while setCheck(false) stores 0 and clears
         * both.
         */
        public void setCheck(boolean check) {
            this.comfigStatus = check ? 1 : 0;
        }

        public boolean isLow() {
            return low;
        }

        public void setLow(boolean low) {
            this.low = low;
        }

        private boolean low;            //是否最低价
        private String offerTime;            //报价时间
        public boolean isCheck() {
            return comfigStatus == 1;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getDeliveryDay() {
            return deliveryDay;
        }

        public String getEstimateArrivalDate() {
            return estimateArrivalDate;
        }

        public String getGuaranteePeriod() {
            return guaranteePeriod;
        }

        /**
         * Never returns null: a null or empty time becomes "".
         */
        public String getOfferTime() {
            return TextUtils.isEmpty(offerTime) ? "" : offerTime;
        }

        public void setOfferTime(String offerTime) {
            this.offerTime = offerTime;
        }

        private String offerValid;      //报价有效天数

        private String partRemark;      //配件备注
        private String partType;        //配件类型

        public String getPartType() {
            return partType;
        }

        public void setPartType(String partType) {
            this.partType = partType;
        }

        private List<String> photoUrls; //配件图片
        private String priceId;         //询价ID
        private String prics;           //询价者推荐配件价格
        /**
         * Only the value 1, equal to PRICE_BASE_FLAG_CHENGDU, is counted by
         * Damage.getRecommendPartNum; the default 0 is not.
         */
        private int priceBaseFlag; // 配件报价下单方式:成渝 1
        private String proDamagePrice;  //地区残值
        private String profit;          //利润
        private String profitRate;      //地区利润率
        private String remark;          //备注
        private String repairChoiceFlag;        //是否修复率配件
        private String spotGoods;       //是否期货
        private String supName;         //配件提供者
        /**
         * Compared with Supplier.syid when getSupplierList splits quotes among suppliers.
         */
        private String supplierId;      //经销商Id
        private String vendor;          //配件厂商

        public String getOfferValid() {
            return offerValid;
        }

        public void setOfferValid(String offerValid) {
            this.offerValid = offerValid;
        }

        public String getPartRemark() {
            return partRemark;
        }

        public List<String> getPhotoUrls() {
            return photoUrls;
        }

        public String getPriceId() {
            return priceId;
        }

        public String getPrics() {
            return prics;
        }

        public int getPriceBaseFlag() {
            return priceBaseFlag;
        }

        public String getProDamagePrice() {
            return proDamagePrice;
        }

        public String getProfit() {
            return profit;
        }

        public String getProfitRate() {
            return profitRate;
        }

        public String getRemark() {
            return remark;
        }

        public String getRepairChoiceFlag() {
            return repairChoiceFlag;
        }

        public String getSpotGoods() {
            return spotGoods;
        }

        public String getSupName() {
            return supName;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getVendor() {
            return vendor;
        }

        /**
         * True only for the exact string "1"; null gives false because the literal is the
         * receiver.
         */
        public boolean isRepairChoiceFlag() {
            return "1".equals(repairChoiceFlag);
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setDeliveryDay(String deliveryDay) {
            this.deliveryDay = deliveryDay;
        }

        public void setPartRemark(String partRemark) {
            this.partRemark = partRemark;
        }

        public void setPhotoUrls(List<String> photoUrls) {
            this.photoUrls = photoUrls;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

        public void setPrics(String prics) {
            this.prics = prics;
        }

        public void setPriceBaseFlag(int priceBaseFlag) {
            this.priceBaseFlag = priceBaseFlag;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setProfitRate(String profitRate) {
            this.profitRate = profitRate;
        }

        public void setRepairChoiceFlag(String repairChoiceFlag) {
            this.repairChoiceFlag = repairChoiceFlag;
        }

        public void setSpotGoods(String spotGoods) {
            this.spotGoods = spotGoods;
        }

        public void setSupName(String supName) {
            this.supName = supName;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }

    /**
     * A name and phone pair held in Supplier.suppContactWay; both values are stored and returned
     * unchanged.
     */
    public static class ContactInfo implements Serializable {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Null until set or received; getDamage returns it without substituting a default.
     */
    private Damage damage;        //定损信息

    public Damage getDamage() {
        return damage;
    }

    public void setDamage(Damage damage) {
        this.damage = damage;
    }
}
