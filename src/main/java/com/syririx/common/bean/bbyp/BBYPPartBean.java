/*
 * Holds one part record as mutable fields with getters and setters, extends treeViewModel, and is
 * Serializable. Two flags are kept as raw values and read as booleans: checkState counts as
 * selected only when it is "1", and supplyFlag only when it equals 1. The nested
 * Certification_Converter can store the certification list as a single string. It writes each
 * entry as Gson JSON followed by ';' and reads that format back. getGoodsDetial turns the
 * populated fields into an ordered list of GoodsDetailBean label/value rows.
 */
package com.syririx.common.bean.bbyp;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import treeview.treeViewModel;

public class BBYPPartBean extends treeViewModel implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class changes; altering it makes
     * earlier serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6201378234876666689L;
    /**
     * Stored as a string that starts at "0". setCheckState accepts any string, but getCheckState
     * reports true only for exactly "1", so values such as "true" or " 1" read as unchecked.
     */
    private String checkState = "0";//判断是否为选中

    private String partsTypeCode;//是否认证

    private String activityType;

    private String price;

    private String goodsTypeCode;

    private String goodsTypeName;

    private String vendorName;

    private String suppName;

    private String brandName;

    private String packStandard;

    private String partName;

    private String rank;

    private String factoryNum;

    private String oe;

    private String quality;

    private String produceArea;

    private String additionalRemark;

    private String vehicleTypeRemark;

    private String imgUrl;

    /**
     * Read raw by getSupplyFlag or as a boolean by isSupplyFlag, which is true only for exactly 1;
     * the default 0, or any other value such as 2, reads false.
     */
    private int supplyFlag;//是否原厂

    private String suppId;

    private String partbrand;

    private String vehicleName;

    public List<String> getOssKey() {
        return ossKey;
    }

    public void setOssKey(List<String> ossKey) {
        this.ossKey = ossKey;
    }

    /**
     * Has no default, so getOssKey returns null until a list is set.
     */
    private List<String> ossKey;

    private String company;//配件供应商

    private String factoryname;

    private String companyno;

    private String org;

    private String supGoodsId;


    private String partsBrandName;

    /**
     * Certification_Converter maps this list type to one string; getGoodsDetial reads only its
     * first element.
     */
    private List<Certification> certificationList;

    /**
     * Plain flag with default false, exposed through isLast() and setLast() rather than get/set
     * names.
     */
    private boolean isLast = false;

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSupGoodsId() {
        return supGoodsId;
    }

    public void setSupGoodsId(String supGoodsId) {
        this.supGoodsId = supGoodsId;
    }

    public boolean isLast() {
        return isLast;
    }

    public String getPartsTypeCode() {
        return partsTypeCode;
    }

    public void setPartsTypeCode(String partsTypeCode) {
        this.partsTypeCode = partsTypeCode;
    }

    /**
     * Returns a boolean although the setter takes a String; null and empty values give false
     * before the "1" comparison runs.
     */
    public boolean getCheckState() {
        return !TextUtils.isEmpty(checkState)&&"1".equals(checkState);
    }

    public List<Certification> getCertificationList() {
        return certificationList;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setCertificationList(List<Certification> certificationList) {
        this.certificationList = certificationList;
    }

    /**
     * Lets greenDAO store a List<Certification> as one string. Each element is written as its Gson
     * JSON followed by ';', so two certifications become "{...};{...};". Reading splits on ';' and
     * parses each non-empty piece back into a Certification.
     */
    public static class Certification_Converter implements PropertyConverter<List<Certification>, String> {
        @Override
        public List<Certification> convertToEntityProperty(String databaseValue) {
            // A null stored value stays null rather than becoming an empty list, so the two
            // round-trip differently: null gives null, while an empty list writes "" and reads
            // back as an empty list.
            if (databaseValue == null) {
                return null;
            } else {
                // String.split drops trailing empty pieces, so "{A};{B};" reads back as two
                // entries. An empty column value splits to [""]; empty pieces are skipped, giving
                // an empty list.
                List<String> item_List = Arrays.asList(databaseValue.split(";"));
                List<Certification> member_filter_lists = new ArrayList<>();
                // If a piece fails to parse, the catch returns the entries parsed before it and
                // drops that piece and all later ones. For example, pieces A, bad, C yield just
                // [A].
                try {
                    for (String s : item_List) {
                        if (TextUtils.isEmpty(s)) {
                            continue;
                        }
                        // A new Gson is created for each piece, and each piece must be one whole
                        // JSON object of Certification fields.
                        member_filter_lists.add(new Gson().fromJson(s, Certification.class));
                    }
                    return member_filter_lists;
                } catch (Exception e) {
                    return member_filter_lists;
                }
            }
        }

        @Override
        public String convertToDatabaseValue(List<Certification> entityProperty) {
            // A null list maps to a null string, matching the null check in
            // convertToEntityProperty.
            if (entityProperty == null) {
                return null;
            } else {
                StringBuilder databasebuff = new StringBuilder();
                // Every entry, including the last, gets a trailing ';'. A serialization failure is
                // swallowed, and whatever was appended so far is returned.
                try {
                    for (Certification member_filter : entityProperty) {
                        databasebuff.append(new Gson().toJson(member_filter)).append(";");
                    }
                } catch (Exception ignored) {

                }
                return databasebuff.toString();
            }
        }
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPackStandard() {
        return packStandard;
    }

    public void setPackStandard(String packStandard) {
        this.packStandard = packStandard;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(String factoryNum) {
        this.factoryNum = factoryNum;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public int getSupplyFlag() {
        return supplyFlag;
    }

    public void setSupplyFlag(int supplyFlag) {
        this.supplyFlag = supplyFlag;
    }

    public boolean isSupplyFlag() {
        return supplyFlag == 1;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduceArea() {
        return produceArea;
    }

    public void setProduceArea(String produceArea) {
        this.produceArea = produceArea;
    }

    public String getAdditionalRemark() {
        return additionalRemark;
    }

    public void setAdditionalRemark(String additionalRemark) {
        this.additionalRemark = additionalRemark;
    }

    public String getVehicleTypeRemark() {
        return vehicleTypeRemark;
    }

    public void setVehicleTypeRemark(String vehicleTypeRemark) {
        this.vehicleTypeRemark = vehicleTypeRemark;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPartbrand() {
        return partbrand;
    }

    public void setPartbrand(String partbrand) {
        this.partbrand = partbrand;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getPartsBrandName() {
        return partsBrandName;
    }

    public void setPartsBrandName(String partsBrandName) {
        this.partsBrandName = partsBrandName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFactoryname() {
        return factoryname;
    }

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public String getCompanyno() {
        return companyno;
    }

    public void setCompanyno(String companyno) {
        this.companyno = companyno;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    /**
     * Builds label/value rows in a fixed order and adds a row only when its field is non-empty.
     * The certification row is the exception: it is always present, with "是" when partsTypeCode is
     * exactly "1" and "否" otherwise. With every field null, the result is that single "否" row. A
     * new list is built on each call.
     */
    public List<GoodsDetailBean> getGoodsDetial() {
        List<GoodsDetailBean> detialBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(vehicleName)) {
            detialBeans.add(new GoodsDetailBean("适配车型：", vehicleName));
        }
        if (!TextUtils.isEmpty(factoryNum)) {
            detialBeans.add(new GoodsDetailBean("工厂号：", factoryNum));
        }
        if (!TextUtils.isEmpty(oe)) {
            detialBeans.add(new GoodsDetailBean("OE号：", oe));
        }
        if (!TextUtils.isEmpty(quality)) {
            detialBeans.add(new GoodsDetailBean("品质：", quality));
        }
        if (!TextUtils.isEmpty(partsBrandName)) {
            detialBeans.add(new GoodsDetailBean("品牌名称：", partsBrandName));
        }
        if (!TextUtils.isEmpty(vendorName)) {
            detialBeans.add(new GoodsDetailBean("生产厂家：", vendorName));
        }
        if (!TextUtils.isEmpty(partsTypeCode) && "1".equals(partsTypeCode)) {
            detialBeans.add(new GoodsDetailBean("是否认证：", "是"));
        } else {
            detialBeans.add(new GoodsDetailBean("是否认证：", "否"));
        }
        // Only the first certification is shown. Its name and code rows are each added only if
        // non-empty, and later entries are ignored.
        if (certificationList != null && certificationList.size() > 0) {
            if (!TextUtils.isEmpty(certificationList.get(0).getCertName())) {
                detialBeans.add(new GoodsDetailBean("认证机构：", certificationList.get(0).getCertName()));
            }
            if (!TextUtils.isEmpty(certificationList.get(0).getCertificateCode())) {
                detialBeans.add(new GoodsDetailBean("认证编号：", certificationList.get(0).getCertificateCode()));
            }
        }

        // These rows always come after the certification rows, whichever fields are set.
        if (!TextUtils.isEmpty(produceArea)) {
            detialBeans.add(new GoodsDetailBean("产地：", produceArea));
        }
        if (!TextUtils.isEmpty(packStandard)) {
            detialBeans.add(new GoodsDetailBean("包装规格：", packStandard));
        }
        if (!TextUtils.isEmpty(vehicleTypeRemark)) {
            detialBeans.add(new GoodsDetailBean("补充说明：", vehicleTypeRemark));
        }
        return detialBeans;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * Plain int with default 0, declared after its accessors.
     */
    private int goodsNum;

    /**
     * Returns this class's own serial version constant, not the one in Certification.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Serializable value holding one certification's name, code and a third string;
     * Certification_Converter writes and reads it field by field through Gson.
     */
    public static class Certification implements Serializable {

        /**
         * A separate fixed serial version for this nested class; changing it breaks reading
         * instances serialized earlier.
         */
        private static final long serialVersionUID = 6201378234875556689L;
        private String certName;
        private String certificateCode;
        private String certification;

        public String getCertName() {
            return certName;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }

        public String getCertificateCode() {
            return certificateCode;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }

        public String getCertification() {
            return certification;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }
    }
}
