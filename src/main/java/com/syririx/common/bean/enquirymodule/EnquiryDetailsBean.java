/*
 * Holds one enquiry's detail data in three nested levels: the outer bean owns a DamageBean and an
 * EnquiryBean, and DamageBean in turn owns a VinAnalysisVo. The two nested beans share many field
 * names, such as vin, licenseNo and registNo, but keep them as separate copies that nothing here
 * synchronizes. Every accessor returns or stores its field unchanged except
 * DamageBean.getRegistNo, which maps null or empty to an empty string. No class here declares
 * serialVersionUID, so Java derives one from each class's structure and any member change alters
 * it.
 */
package com.syririx.common.bean.enquirymodule;

import android.text.TextUtils;

import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.common.bean.ordermodule.OrderBean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one detail response as damage plus enquiry. Both stay null until set, so check each before
 * use. This class and its nested classes implement Serializable.
 */
public class EnquiryDetailsBean implements Serializable {
    /**
     * Set only through setDamage; because DamageBean is an inner class, an instance must be
     * created from some EnquiryDetailsBean, though setDamage accepts one built from any instance.
     */
    private DamageBean damage;
    /**
     * Independent of damage: setting one does not touch the other, and fields such as vin may
     * differ between them.
     */
    private EnquiryBean enquiry;

    /**
     * Creates neither nested bean; since both are non-static inner classes, build them from an
     * existing instance, as in outer.new DamageBean(), and then pass them to the setters.
     */
    public EnquiryDetailsBean() {}

    /**
     * Returns the stored DamageBean itself, so edits made through it change this holder's data.
     */
    public DamageBean getDamage() {
        return damage;
    }

    public EnquiryBean getEnquiry() {
        return enquiry;
    }

    public void setDamage(DamageBean damage) {
        this.damage = damage;
    }

    public void setEnquiry(EnquiryBean enquiry) {
        // Replaces any earlier EnquiryBean; passing null clears it.
        this.enquiry = enquiry;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to the EnquiryDetailsBean
     * that created it, and Java serialization writes that outer object along with it.
     */
    public class DamageBean implements Serializable {
        private String seriesNo;//配件品名
        private String typeName;//车型
        private String registNo;//查勘号
        private String licenseNo;//车牌号
        private String vin;//车架号
        private String brandName;//车辆厂牌
        private String repairFactoryCode;//修理厂编码
        private String repairFactoryName;//修理厂名称
        /**
         * Counts and prices below are Strings, not numbers; code that sums or compares them must
         * parse them and handle null or non-numeric text.
         */
        private String damagePartsNum;//损失配件数量
        /**
         * offerSumPrice and offerNum also exist in EnquiryBean as separate fields with their own
         * accessors.
         */
        private String offerSumPrice;
        private String offerNum;
        /**
         * consignDispatchLong and dispatchLong are two separate fields with separate accessors;
         * setting one leaves the other unchanged.
         */
        private String consignDispatchLong;//配件要求送达时间
        private String dispatchLong;//配件要求送达时间
        private String remark;
        /**
         * damageUserId and damagePeopleId are distinct fields; neither is derived from the other.
         */
        private String damageUserId;
        private String damagePeopleId;
        private String damagePerson;
        private String channelSource;
        private String channelSourceTi;
        private String status;
        private String supCode;
        private String damageId;
        private String damageNo;
        private String carKind;
        private String carType;
        private String totalSupplyPrice;//配件信息(清单中所有可供货原厂配件、副厂配件、再制配件)总价
        /**
         * Only setInfoId assigns it; nothing in this bean derives it from other fields.
         */
        private String infoId;//询价信息id
        private String isOrdered;//是否已下单 1 已下单 0没下单
        private String isClaim;
        private String auditStatus;//审核状态
        private String partsRemark;//配件备注

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * List fields start null; each getter returns the stored list itself and each setter keeps
         * the caller's list reference, so edits through either side show up in the bean.
         */
        private List<HourlyFee> hourlyFees;
        /**
         * parts, supplyCommodityParts and supplyNoCommodityParts share the element type
         * PartBenByDetials; only the field decides which group a list holds.
         */
        private List<PartBenByDetials> parts;
        private List<Material> materials;
        /**
         * partsListVo, supplyCommodityPartsListVo and supplyNoCommodityPartsListVo all hold
         * SupplyNoCommodityPartsListVoBean elements despite the differing names, so pick the list
         * by field, not by element type.
         */
        private List<SupplyNoCommodityPartsListVoBean> partsListVo;
        /**
         * Element type JcOriginalInfoSuppVo is imported from the common bean package rather than
         * this one.
         */
        private List<JcOriginalInfoSuppVo> suppVos;
        private List<PartBenByDetials> supplyCommodityParts;//供货原厂配件信息
        private List<SupplyNoCommodityPartsListVoBean> supplyNoCommodityPartsListVo;//非供货副厂配件
        private List<SupplyNoCommodityPartsListVoBean> supplyCommodityPartsListVo;//供货副厂配件信息
        private List<PartBenByDetials> supplyNoCommodityParts;//非供货原厂配件信息
        /**
         * Nested VinAnalysisVo instance; null until setVinAnalysis runs, so check it before
         * reading its fields.
         */
        private VinAnalysisVo vinAnalysis;//vin解析数据
        /**
         * Holds OrderBean elements from the order module; EnquiryBean keeps its own separate
         * orders list.
         */
        private List<OrderBean> orders;//订单列表
        private String bigPartsAuditStatus;//标识大件询价是否需审核价格审核的配件有和审核高价参考价的配件有  1：是 0否
        private String needInvoiceFlag;//是否需要开具发票

        public String getNeedInvoiceFlag() {
            return needInvoiceFlag;
        }

        public void setNeedInvoiceFlag(String needInvoiceFlag) {
            this.needInvoiceFlag = needInvoiceFlag;
        }

        /**
         * Returns the raw String, null if never set; test it with "1".equals(...) rather than ==,
         * which compares references.
         */
        public String getIsOrdered() {
            return isOrdered;
        }

        public void setIsOrdered(String isOrdered) {
            this.isOrdered = isOrdered;
        }

        /**
         * Returns the raw String per the flag's field comment, so compare with "1".equals(...);
         * null when unset.
         */
        public String getBigPartsAuditStatus() {
            return bigPartsAuditStatus;
        }

        public void setBigPartsAuditStatus(String bigPartsAuditStatus) {
            this.bigPartsAuditStatus = bigPartsAuditStatus;
        }

        /**
         * Photo id lists hold Strings only and the bean keeps no type code beside them, so the
         * list a value sits in is its only category marker.
         */
        private List<String> carPhotoIds;//车辆照片 type为10
        private List<String> carBadyPhotoIds;//车身 type为11
        private List<String> carBackPhotoIds;//车尾 type为 13
        private List<String> licensePhotoIds;//行驶证资料图片id列表
        private List<String> carFrontPhotoIds;//车头 type为 12;
        private String allReturnMsg;//拒绝报价原因

        private String enquiryModel;//报价类型
        private String channelName;//修理厂名称
        /**
         * chirdrenRepairFactoryCode and chirdrenRepairFactoryName are stored apart from
         * repairFactoryCode and repairFactoryName and are not derived from them.
         */
        private String chirdrenRepairFactoryCode;
        private String chirdrenRepairFactoryName;
        /**
         * A String flag like the others here; the bean does not interpret it.
         */
        private String showProfitFlag;//是否展示利润
        private String trainName;//车系
        /**
         * typeCode and typeName are independent fields; setting one leaves the other as it was.
         */
        private String typeCode;//标准车型代码


        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getShowProfitFlag() {
            return showProfitFlag;
        }

        public void setShowProfitFlag(String showProfitFlag) {
            this.showProfitFlag = showProfitFlag;
        }

        public String getChirdrenRepairFactoryCode() {
            return chirdrenRepairFactoryCode;
        }

        public void setChirdrenRepairFactoryCode(String chirdrenRepairFactoryCode) {
            this.chirdrenRepairFactoryCode = chirdrenRepairFactoryCode;
        }

        public String getChirdrenRepairFactoryName() {
            return chirdrenRepairFactoryName;
        }

        public void setChirdrenRepairFactoryName(String chirdrenRepairFactoryName) {
            this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getEnquiryModel() {
            return enquiryModel;
        }

        public void setEnquiryModel(String enquiryModel) {
            this.enquiryModel = enquiryModel;
        }


        public String getSeriesNo() {
            return seriesNo;
        }

        /**
         * channelSourceTi is its own field, not a formatted view of channelSource.
         */
        public String getChannelSourceTi() {
            return channelSourceTi;
        }

        public void setChannelSourceTi(String channelSourceTi) {
            this.channelSourceTi = channelSourceTi;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * isClaim is a String like isOrdered, so compare its content with equals.
         */
        public String getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(String isClaim) {
            this.isClaim = isClaim;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getDamageUserId() {
            return damageUserId;
        }

        public void setDamageUserId(String damageUserId) {
            this.damageUserId = damageUserId;
        }

        public String getCarKind() {
            return carKind;
        }

        public void setCarKind(String carKind) {
            this.carKind = carKind;
        }

        public String getDamageId() {
            return damageId;
        }

        public void setDamageId(String damageId) {
            this.damageId = damageId;
        }

        public String getDamageNo() {
            return damageNo;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * This supCode and the supCode in VinAnalysisVo are separate; the bean never copies one
         * into the other.
         */
        public String getSupCode() {
            return supCode;
        }

        public void setSupCode(String supCode) {
            this.supCode = supCode;
        }

        public String getAllReturnMsg() {
            return allReturnMsg;
        }

        public void setAllReturnMsg(String allReturnMsg) {
            this.allReturnMsg = allReturnMsg;
        }

        /**
         * Returns the total as text; parse before arithmetic, for example new
         * BigDecimal("120.50"), and guard against null first.
         */
        public String getTotalSupplyPrice() {
            return totalSupplyPrice;
        }

        public void setTotalSupplyPrice(String totalSupplyPrice) {
            this.totalSupplyPrice = totalSupplyPrice;
        }

        public List<PartBenByDetials> getSupplyCommodityParts() {
            return supplyCommodityParts;
        }

        public void setSupplyCommodityParts(List<PartBenByDetials> supplyCommodityParts) {
            this.supplyCommodityParts = supplyCommodityParts;
        }

        public List<SupplyNoCommodityPartsListVoBean> getSupplyNoCommodityPartsListVo() {
            return supplyNoCommodityPartsListVo;
        }

        public void setSupplyNoCommodityPartsListVo(List<SupplyNoCommodityPartsListVoBean> supplyNoCommodityPartsListVo) {
            this.supplyNoCommodityPartsListVo = supplyNoCommodityPartsListVo;
        }

        public List<SupplyNoCommodityPartsListVoBean> getSupplyCommodityPartsListVo() {
            return supplyCommodityPartsListVo;
        }

        public void setSupplyCommodityPartsListVo(List<SupplyNoCommodityPartsListVoBean> supplyCommodityPartsListVo) {
            this.supplyCommodityPartsListVo = supplyCommodityPartsListVo;
        }

        public List<PartBenByDetials> getSupplyNoCommodityParts() {
            return supplyNoCommodityParts;
        }

        public void setSupplyNoCommodityParts(List<PartBenByDetials> supplyNoCommodityParts) {
            this.supplyNoCommodityParts = supplyNoCommodityParts;
        }

        public String getPartsRemark() {
            return partsRemark;
        }

        public void setPartsRemark(String partsRemark) {
            this.partsRemark = partsRemark;
        }

        public List<String> getCarFrontPhotoIds() {
            return carFrontPhotoIds;
        }

        public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
            this.carFrontPhotoIds = carFrontPhotoIds;
        }

        public List<Material> getMaterials() {
            return materials;
        }

        public void setMaterials(List<Material> materials) {
            this.materials = materials;
        }

        public String getChannelSource() {
            return channelSource;
        }

        public void setChannelSource(String channelSource) {
            this.channelSource = channelSource;
        }

        public String getTypeName() {
            return typeName;
        }

        public VinAnalysisVo getVinAnalysis() {
            return vinAnalysis;
        }

        public void setVinAnalysis(VinAnalysisVo vinAnalysis) {
            this.vinAnalysis = vinAnalysis;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * TextUtils.isEmpty treats null and zero-length text alike, so both come back as ""; for
         * example, after setRegistNo(null) this returns "", while a value such as "R001" comes
         * back unchanged. Callers may therefore concatenate or compare the result without a null
         * check.
         */
        public String getRegistNo() {
            if (TextUtils.isEmpty(registNo)) return "";
            return registNo;
        }

        /**
         * Stores the value as given, null included; only the getter applies the empty-string
         * mapping, so the field itself may still be null when serialized.
         */
        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getRepairFactoryCode() {
            return repairFactoryCode;
        }

        public void setRepairFactoryCode(String repairFactoryCode) {
            this.repairFactoryCode = repairFactoryCode;
        }

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        /**
         * The count is text; for a value such as "3" use Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric input.
         */
        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public String getOfferSumPrice() {
            return offerSumPrice;
        }

        public void setOfferSumPrice(String offerSumPrice) {
            this.offerSumPrice = offerSumPrice;
        }

        public String getOfferNum() {
            return offerNum;
        }

        public void setOfferNum(String offerNum) {
            this.offerNum = offerNum;
        }

        public String getConsignDispatchLong() {
            return consignDispatchLong;
        }

        public void setConsignDispatchLong(String consignDispatchLong) {
            this.consignDispatchLong = consignDispatchLong;
        }

        /**
         * Returns null until setOrders runs, so guard before iterating.
         */
        public List<OrderBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrderBean> orders) {
            this.orders = orders;
        }

        public String getDispatchLong() {
            return dispatchLong;
        }

        public void setDispatchLong(String dispatchLong) {
            this.dispatchLong = dispatchLong;
        }

        public String getDamagePeopleId() {
            return damagePeopleId;
        }

        public void setDamagePeopleId(String damagePeopleId) {
            this.damagePeopleId = damagePeopleId;
        }

        public String getDamagePerson() {
            return damagePerson;
        }

        public void setDamagePerson(String damagePerson) {
            this.damagePerson = damagePerson;
        }

        /**
         * Returns null until setHourlyFees runs; guard before iterating or calling size().
         */
        public List<HourlyFee> getHourlyFees() {
            return hourlyFees;
        }

        public void setHourlyFees(List<HourlyFee> hourlyFees) {
            this.hourlyFees = hourlyFees;
        }

        public List<PartBenByDetials> getParts() {
            return parts;
        }

        /**
         * Stores the list reference given; passing null clears it, and getParts then returns null.
         */
        public void setParts(List<PartBenByDetials> parts) {
            this.parts = parts;
        }

        public List<SupplyNoCommodityPartsListVoBean> getPartsListVo() {
            return partsListVo;
        }

        public void setPartsListVo(List<SupplyNoCommodityPartsListVoBean> partsListVo) {
            this.partsListVo = partsListVo;
        }

        public List<JcOriginalInfoSuppVo> getSuppVos() {
            return suppVos;
        }

        public void setSuppVos(List<JcOriginalInfoSuppVo> suppVos) {
            this.suppVos = suppVos;
        }

        /**
         * carPhotoIds has no counterpart in EnquiryBean, which keeps only the front, body, back
         * and licence photo lists.
         */
        public List<String> getCarPhotoIds() {
            return carPhotoIds;
        }

        public void setCarPhotoIds(List<String> carPhotoIds) {
            this.carPhotoIds = carPhotoIds;
        }

        public List<String> getCarBadyPhotoIds() {
            return carBadyPhotoIds;
        }

        /**
         * carBadyPhotoIds is used as spelled; EnquiryBean has a field and accessors with the same
         * name.
         */
        public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
            this.carBadyPhotoIds = carBadyPhotoIds;
        }

        public List<String> getCarBackPhotoIds() {
            return carBackPhotoIds;
        }

        public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
            this.carBackPhotoIds = carBackPhotoIds;
        }

        public List<String> getLicensePhotoIds() {
            return licensePhotoIds;
        }

        public void setLicensePhotoIds(List<String> licensePhotoIds) {
            this.licensePhotoIds = licensePhotoIds;
        }



        /**
         * Inner class of DamageBean, so creating one needs a DamageBean instance, as in damage.new
         * VinAnalysisVo(), and serializing it also writes that DamageBean and its
         * EnquiryDetailsBean.
         */
        public class VinAnalysisVo implements Serializable {
            /**
             * All six fields are Strings, supportExact included, so any flag value there must be
             * compared as text.
             */
            private String supportExact;
            private String carKind;
            private String supCode;
            private String vehicleId;
            private String vehicleCode;
            /**
             * vin and carKind here are separate from the same-named DamageBean fields; neither is
             * copied into the other.
             */
            private String vin;

            public String getSupportExact() {
                return supportExact;
            }

            /**
             * Stores supportExact as given; no conversion to boolean happens here.
             */
            public void setSupportExact(String supportExact) {
                this.supportExact = supportExact;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            public String getCarKind() {
                return carKind;
            }

            public void setCarKind(String carKind) {
                this.carKind = carKind;
            }

            public String getSupCode() {
                return supCode;
            }

            public void setSupCode(String supCode) {
                this.supCode = supCode;
            }

            public String getVehicleCode() {
                return vehicleCode;
            }

            public void setVehicleCode(String vehicleCode) {
                this.vehicleCode = vehicleCode;
            }
        }


    }

    /**
     * Non-static inner class like DamageBean: build it as outer.new EnquiryBean(), and it carries
     * a reference to that outer instance.
     */
    public class EnquiryBean implements Serializable {

        private List<OrderBean> orders;//订单列表  可能为空,需要做非空处理
        /**
         * Durations and fee amounts here are Strings; the bean enforces no unit or format.
         */
        private String consignLong;//委托时长
        private String dispatchLong;//派工时长
        private String amountTimeFee;//金额时长
        /**
         * Same element type as DamageBean.parts but a separate list; changes to one appear in the
         * other only if both were set to the same reference.
         */
        private List<PartBenByDetials> parts;//配件信息
        private String repairFactoryName;//维修厂名称
        private String repairFactoryCode;
        private String offerSumPrice;//总报价
        private String offerNum;//报价数量
        /**
         * damageNo and registNo also exist on DamageBean; only DamageBean's registNo getter maps
         * null to "".
         */
        private String damageNo;
        private String registNo;//查勘号
        private String vin;//车架号
        private String licenseNo;//车牌号
        private String typeName;//车型名称（奥迪A6金球版）
        private String trainName;//车系
        private String brandName;//品牌（奥迪）
        private String damagePartsNum;//损失配件数。用户需求（包含配件要求外形）


        /**
         * Four photo-id lists, each null until set; the getters return the stored list itself.
         */
        private List<String> carFrontPhotoIds;//车头 type为 12;
        private List<String> carBadyPhotoIds;//车身 type为11
        private List<String> carBackPhotoIds;//车尾 type为 13
        private List<String> licensePhotoIds;//行驶证资料图片id列表


        public String getAmountTimeFee() {
            return amountTimeFee;
        }

        public void setAmountTimeFee(String amountTimeFee) {
            this.amountTimeFee = amountTimeFee;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public List<String> getCarBackPhotoIds() {
            return carBackPhotoIds;
        }

        public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
            this.carBackPhotoIds = carBackPhotoIds;
        }

        public List<String> getCarBadyPhotoIds() {
            return carBadyPhotoIds;
        }

        public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
            this.carBadyPhotoIds = carBadyPhotoIds;
        }

        public List<String> getCarFrontPhotoIds() {
            return carFrontPhotoIds;
        }

        public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
            this.carFrontPhotoIds = carFrontPhotoIds;
        }

        /**
         * consignLong is read back exactly as stored, with no conversion to a number.
         */
        public String getConsignLong() {
            return consignLong;
        }

        public void setConsignLong(String consignLong) {
            this.consignLong = consignLong;
        }

        public String getDamageNo() {
            return damageNo;
        }

        public void setDamageNo(String damageNo) {
            this.damageNo = damageNo;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public String getDispatchLong() {
            return dispatchLong;
        }

        public void setDispatchLong(String dispatchLong) {
            this.dispatchLong = dispatchLong;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public List<String> getLicensePhotoIds() {
            return licensePhotoIds;
        }

        public void setLicensePhotoIds(List<String> licensePhotoIds) {
            this.licensePhotoIds = licensePhotoIds;
        }

        public String getOfferNum() {
            return offerNum;
        }

        public void setOfferNum(String offerNum) {
            this.offerNum = offerNum;
        }

        /**
         * offerSumPrice is text; parse it before summing and guard against null.
         */
        public String getOfferSumPrice() {
            return offerSumPrice;
        }

        public void setOfferSumPrice(String offerSumPrice) {
            this.offerSumPrice = offerSumPrice;
        }

        public List<OrderBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrderBean> orders) {
            this.orders = orders;
        }

        public List<PartBenByDetials> getParts() {
            return parts;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show in
         * this bean.
         */
        public void setParts(List<PartBenByDetials> parts) {
            this.parts = parts;
        }

        /**
         * Unlike DamageBean.getRegistNo, this returns the field as stored, so it can be null;
         * after setRegistNo(null) this yields null while the DamageBean getter would give "".
         */
        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getRepairFactoryCode() {
            return repairFactoryCode;
        }

        public void setRepairFactoryCode(String repairFactoryCode) {
            this.repairFactoryCode = repairFactoryCode;
        }

        public String getRepairFactoryName() {
            return repairFactoryName;
        }

        public void setRepairFactoryName(String repairFactoryName) {
            this.repairFactoryName = repairFactoryName;
        }

        /**
         * trainName matches the same-named DamageBean field only if both were set to the same
         * value.
         */
        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Returns vin as stored; it may differ from the DamageBean's getVin() and from its
         * VinAnalysisVo's getVin(), since the three are set separately.
         */
        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
