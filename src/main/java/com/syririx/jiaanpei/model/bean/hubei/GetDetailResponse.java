/*
 * Models a damage-assessment detail as nested records: a Damage with its parts, each part's price
 * quotes from all suppliers, and the supplier list. Each Part holds every supplier's quotes
 * together in partsPrices; Damage.getSupplierList regroups them per supplier by copying each Part
 * with the copy constructor and keeping only the quotes that findPartsPricesBySupplierId matches
 * to that supplier's syid. Damage.getRecommendPartNum counts quotes whose priceBaseFlag is 1 and
 * caches the total. String flags are read as booleans by comparing with "1", and the two enums
 * take their values from string codes through Gson's SerializedName.
 */
package com.syririx.jiaanpei.model.bean.hubei;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.SupplierBlacklistBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper whose only content is one Damage record.
 */
public class GetDetailResponse implements Serializable {
    private Damage damage;

    public Damage getDamage() {
        return damage;
    }

    public void setDamage(Damage damage) {
        this.damage = damage;
    }


    public static class Damage implements Serializable {
        /**
         * Not final, so an assignment anywhere changes the value for every Damage; no shown method
         * compares against it.
         */
        public static int PRICING_CALCULATE_TYPE_CHENGDU = 5;

        private String auditStatus;
        private String channelName;
        private String damagePartsNum;
        private String damagePerson;
        private String damageUserId;
        private String exceedThresholds;// 超门槛拦截 1是
        private String isOrdered;
        private String licenseNo;
        private String onlySupplySign;// 供应商是否唯一 1是
        private List<Part> parts;
        private List<String> photoIds;
        private String recomPriceTotal;
        private String registNo;
        private String remark;
        private String status;
        private String submitTime;
        private List<Supplier> supplierList;
        private String totalProfit;
        private String totalPtPrice;
        private String typeName;
        private String vin;
        /**
         * Primitive, so it reads 0 when the value was never set.
         */
        private int pricingCalculateType;
        /**
         * -1 means "not counted yet"; getRecommendPartNum replaces it with the real count once
         * parts is non-empty, and setParts does not reset it.
         */
        private int recommendPartNum = -1;

        private SubmitState submitState;// 定损单附带的状态 0无 1定损提交 2报价提交 3人员审核 4补偿完成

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

        public String getOnlySupplySign() {
            return onlySupplySign;
        }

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
         * 统计所有零件下 priceBaseFlag 为 1 的报价条数，结果缓存
         *
         * @return
         */
        public int getRecommendPartNum() {
            // After the first successful count the cached value is returned as is, so later
            // changes to parts or to a quote's priceBaseFlag are not reflected.
            if (recommendPartNum == -1) {// 只计算一次
                List<Part> partBeans = parts;
                // With no parts the method returns -1, not 0, and leaves the cache unset, so the
                // count is tried again on the next call.
                if (partBeans == null || partBeans.isEmpty()) {
                    return recommendPartNum;
                }

                // Reset from -1 to 0 before counting so the sentinel is not included in the total.
                recommendPartNum = 0;
                for (Part part : partBeans) {
                    List<PartsPrices> partsPricesList = part.getPartsPrices();
                    // A part whose price list is null adds nothing. For example, parts with flags
                    // [1, 0] and [1, 1] give 1 + 2 = 3.
                    if (partsPricesList != null) {
                        for (PartsPrices partsPricesBean : partsPricesList) {
                            if (partsPricesBean.getPriceBaseFlag() == PartsPrices.PRICE_BASE_FLAG_CHENGDU) {
                                recommendPartNum++;
                            }
                        }
                    }
                }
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

        /**
         * 按供应商把各零件的报价归入供应商的零件列表
         *
         * @return
         */
        public List<Supplier> getSupplierList() {
            // For each supplier with a non-empty syid, every part is copied once and given only
            // that supplier's prices. A supplier with no price for a part still gets that part,
            // with an empty price list. Supplier.getParts() is refilled with the copies on each
            // call, and the stored supplierList itself is returned.
            List<Supplier> supplierBeans = supplierList;
            if (supplierBeans != null) {
                // Holds the number of suppliers, not parts, and bounds the loop over supplierList.
                int partCount = supplierBeans.size();
                // 开放的供应商
                for (int i = 0; i < partCount; i++) {
                    Supplier supplierBean = supplierList.get(i);
                    String supId = supplierBean.syid;
                    // A supplier with an empty syid, or any supplier when parts is null, keeps
                    // whatever parts list it already had.
                    if (!TextUtils.isEmpty(supId) && parts != null) {
                        // Cleared first so repeated calls rebuild the list instead of appending a
                        // second set of copies.
                        supplierBean.getParts().clear();
                        // 所有的零件
                        for (Part part : parts) {
                            // For parts A (quotes from s1 and s2) and B (quote from s2 only),
                            // supplier s1 gets A with its s1 quote and B with no quotes, while s2
                            // gets A and B each with their s2 quote.
                            List<PartsPrices> partsPricesBeans = part.findPartsPricesBySupplierId(supId);
                            // A copy is made so the Part in parts keeps its full list of quotes;
                            // the PartsPrices objects are shared, so setCheck on a quote seen
                            // through a supplier also changes the original part's quote.
                            Part copyPart = new Part(part);
                            copyPart.partsPrices = partsPricesBeans;
                            supplierBean.getParts().add(copyPart);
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

        /**
         * True only for the exact string "1"; null or any other value gives false.
         */
        public boolean isExceedThresholds() {
            return "1".equals(exceedThresholds);
        }

        /**
         * 是否审核中
         *
         * @return
         */
        public boolean isReviewing() {
            // Same rule as isExceedThresholds: only "1" counts as reviewing.
            return "1".equals(auditStatus);
        }

        public boolean isSingleSupplier() {
            // Only "1" marks the supplier as the single supplier.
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

        public void setParts(List<Part> parts) {
            this.parts = parts;
        }

        public void setPhotoIds(List<String> photoIds) {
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
     * Name and phone pair, held in a list by Supplier.suppContactWay.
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
     * One supplier on the detail; its parts list is filled by Damage.getSupplierList rather than
     * read directly from the response.
     */
    public static class Supplier extends SupplierBlacklistBean {
        private String cityName;
        private String enquiryId;
        private String offerPartsNum;
        private String offerValid;// 有效时间
        private String orderReceive;// 接单情况
        private List<Part> parts;
        private List<ContactInfo> suppContactWay;
        private String suppname;
        /**
         * Matched exactly against PartsPrices.supplierId to pick this supplier's quotes; when
         * empty, getSupplierList leaves this supplier's parts untouched.
         */
        private String syid;
        private String totalPartsNum;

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
         * Created on first access so getSupplierList can clear and add without a null check; this
         * getter never returns null.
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

        /**
         * Setting null here is allowed; the next getParts call replaces it with a new empty list.
         */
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

    public static class Part implements Serializable {
        private ReviewStatus auditStatus;
        private String businessType;// 业务类型
        private String choiceRemark;
        private String confirmType;
        private String damagePrice;
        /**
         * Starts as UNREVIEWED; the copy constructor does not copy it, so copies always keep this
         * default.
         */
        private ReviewStatus damagePeopleStatus = ReviewStatus.UNREVIEWED;
        private String directQuality;
        private String minDamagePrice;
        private List<PartsPrices> partsPrices;

        private int number;
        private int partNum;
        private String partId;
        private String partsName;
        private String partsOe;
        private String prics;
        private String profit;

        private String minProfit;
        private String minProfitPct;
        private String minPtPrice;
        private int purchaseFlag;// 是否限制用户采购
        private int stute;
        /**
         * Fields are initialised in declaration order, so this takes damagePeopleStatus's value at
         * that point, UNREVIEWED; like damagePeopleStatus it is not copied by Part(Part).
         */
        private ReviewStatus verifyPeopleStatus = damagePeopleStatus;

        /**
         * Written out because declaring Part(Part) removes the implicit no-argument constructor.
         */
        public Part() {
        }

        /**
         * Always returns a new list, never null: an empty supId or a null partsPrices gives an
         * empty list, and a quote with a null supplierId never matches because equals is called on
         * supId.
         */
        public List<PartsPrices> findPartsPricesBySupplierId(String supId) {
            List<PartsPrices> partsPricesBeans = new ArrayList<>();
            if (!TextUtils.isEmpty(supId) && partsPrices != null) {
                for (PartsPrices partsPricesBean : partsPrices) {
                    if (supId.equals(partsPricesBean.supplierId)) {
                        partsPricesBeans.add(partsPricesBean);
                    }
                }
            }
            return partsPricesBeans;
        }

        /**
         * 定损员和审核员综合的审核状态
         *
         * @return
         */
        public ReviewStatus getAssessorAndAuditorReviewStatus() {
            // Only both people unreviewed gives UNREVIEWED.
            if (damagePeopleStatus == ReviewStatus.UNREVIEWED && verifyPeopleStatus == ReviewStatus.UNREVIEWED) {
                return ReviewStatus.UNREVIEWED;
            }

            // Either person rejecting wins over an agreement, so AGREED plus REJECTED gives
            // REJECTED.
            if (damagePeopleStatus == ReviewStatus.REJECTED || verifyPeopleStatus == ReviewStatus.REJECTED) {
                return ReviewStatus.REJECTED;
            }

            // Reached when at least one person agreed and neither rejected, for example assessor
            // AGREED and auditor UNREVIEWED gives AGREED.
            return ReviewStatus.AGREED;
        }

        public ReviewStatus getAuditStatus() {
            return auditStatus;
        }

        public String getAuditStatusDesc() {
            // A missing or unknown status (null) has no description, as the default branch.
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
         * Returns a color resource id to be resolved by the caller, not a color value; each status
         * pairs with the text from getAuditStatusDesc, and null falls back to white.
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

        public String getChoiceRemark() {
            // Null and empty both come back as "", so callers can show the value directly.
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

        /**
         * 定损价可为空字符串
         *
         * @return
         */
        public String getMinDamagePrice() {
            // A null value also becomes "0", so callers parsing this as a number get zero instead
            // of an exception.
            return TextUtils.isEmpty(minDamagePrice) ? "0" : minDamagePrice;
        }

        /**
         * 利润可为空字符串
         *
         * @return
         */
        public String getMinProfit() {
            // Same rule as getMinDamagePrice: null or empty reads as "0".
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

        public List<PartsPrices> getPartsPrices() {
            return partsPrices;
        }

        public String getPrics() {
            return prics;
        }

        public String getProfit() {
            return profit;
        }

        public boolean isConfirmType() {
            // True only for the exact string "1".
            return !TextUtils.isEmpty(confirmType) && "1".equals(confirmType);
        }

        public int getPurchaseFlag() {
            return purchaseFlag;
        }

        public int getStute() {
            return stute;
        }

        public boolean isStute() {
            // Any value other than 1, including the default 0, reads as false.
            return stute == 1;
        }


        public ReviewStatus getVerifyPeopleStatus() {
            return verifyPeopleStatus;
        }

        /**
         * Copies the part's own fields but not its quotes or the two people statuses; a null
         * argument leaves every field at its default.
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

                // A fresh empty list instead of the source's list, so the copy never shares or
                // changes the original's quotes list; getSupplierList then replaces it with the
                // filtered quotes.
                this.partsPrices = new ArrayList<>();
                this.minDamagePrice = part.minDamagePrice;
                this.minProfit = part.minProfit;
                this.minPtPrice = part.minPtPrice;
                this.minProfitPct = part.minProfitPct;
            }
        }
    }

    /**
     * One supplier's quote for one part; every supplier's quotes sit together in Part.partsPrices
     * and are told apart by supplierId.
     */
    public static class PartsPrices implements Serializable {

        /**
         * The flag value counted by Damage.getRecommendPartNum.
         */
        public static final int PRICE_BASE_FLAG_CHENGDU = 1;

        private String remark;
        private String repairChoiceFlag;// 报价员是否选中某一供应商的某个零件
        private String profitRate;// 利润率
        private String spotGoods;
        private int comfigStatus;// 报价员是否选中某一供应商的某个零件
        private String offerTime;
        private String supName;// 供应商名称
        private String arrivalTime;// 送达时间
        private String priceId;
        private String deliveryDay;// 配送周期（天）
        private int priceBaseFlag;
        private String prics;// 配件单价
        private String proDamagePrice; // 项目定损单价
        private String partRemark; // 配件备注
        private String guaranteePeriod; // 配件质保期
        private List<String> photoUrls;
        /**
         * Key matched by Part.findPartsPricesBySupplierId against Supplier.syid.
         */
        private String supplierId; // 供应商id
        private String vendor;
        private String partType;
        private String profit;// 利润
        private String offerValid;// 竞价结束时间
        private boolean check;
        private boolean low;

        public String getArrivalTime() {
            return arrivalTime;
        }


        public int getComfigStatus() {
            return comfigStatus;
        }


        public String getDeliveryDay() {
            return deliveryDay;
        }


        public String getGuaranteePeriod() {
            return guaranteePeriod;
        }

        /**
         * Null and empty both come back as "".
         */
        public String getOfferTime() {
            return TextUtils.isEmpty(offerTime) ? "" : offerTime;
        }

        public String getOfferValid() {
            return offerValid;
        }

        public String getPartRemark() {
            return partRemark;
        }

        public String getPartType() {
            return partType;
        }


        public List<String> getPhotoUrls() {
            return photoUrls;
        }


        public int getPriceBaseFlag() {
            return priceBaseFlag;
        }

        public String getPriceId() {
            return priceId;
        }

        public String getPrics() {
            return prics;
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
         * Reads comfigStatus, not the check field, so it always agrees with isComfigStatus.
         */
        public boolean isCheck() {
            return comfigStatus == 1;
        }

        public boolean isComfigStatus() {
            return comfigStatus == 1;
        }

        public boolean isLow() {
            // Returns the low field as last set; no shown code derives it from the price.
            return low;
        }

        /**
         * "1"表示已被选中
         *
         * @return
         */
        public boolean isRepairChoiceFlag() {
            // Only "1" counts as chosen; null reads as false.
            return "1".equals(repairChoiceFlag);
        }


        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setCheck(boolean check) {
            // Stores the choice in comfigStatus as 1 or 0; a status of any other number, such as
            // 2, reads as unchecked in isCheck.
            this.comfigStatus = check ? 1 : 0;
        }

        public void setComfigStatus(int comfigStatus) {
            this.comfigStatus = comfigStatus;
        }

        public void setDeliveryDay(String deliveryDay) {
            this.deliveryDay = deliveryDay;
        }

        public void setLow(boolean low) {
            this.low = low;
        }

        public void setOfferTime(String offerTime) {
            this.offerTime = offerTime;
        }

        public void setOfferValid(String offerValid) {
            this.offerValid = offerValid;
        }

        public void setPartRemark(String partRemark) {
            this.partRemark = partRemark;
        }

        public void setPartType(String partType) {
            this.partType = partType;
        }

        public void setPhotoUrls(List<String> photoUrls) {
            this.photoUrls = photoUrls;
        }

        public void setPriceBaseFlag(int priceBaseFlag) {
            this.priceBaseFlag = priceBaseFlag;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

        public void setPrics(String prics) {
            this.prics = prics;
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
     * Each constant is mapped from the string code in its annotation, "0" through "4", when the
     * JSON is read with Gson.
     */
    public enum SubmitState {
        @SerializedName("0")
        NONE,// 无
        @SerializedName("1")
        ASSESSMENT,// 定损
        @SerializedName("2")
        QUOTATION,// 报价
        @SerializedName("3")
        AUDIT,// 人员审核
        @SerializedName("4")
        COMPLETION // 完成
    }

    public enum ReviewStatus {
        /**
         * Mapped from "0", "1", "2" the same way; an unrecognised value becomes null, which Part
         * shows with no description.
         */
        @SerializedName("0")
        UNREVIEWED, // 未审核
        @SerializedName("1")
        AGREED, // 审核通过
        @SerializedName("2")
        REJECTED // 审核拒绝
    }
}
