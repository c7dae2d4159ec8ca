/*
 * Holds one part listing and turns its string and int flags into booleans and display rows.
 * getGoodsDetial reads the descriptive fields and the first entry of certificationList, and
 * produces ordered GoodsDetailBean label/value rows for a detail view. Certification is the nested
 * record for those entries. Certification_Converter lets greenDAO store the whole certification
 * list in one text column as semicolon-joined Gson JSON. The class extends treeViewModel and adds
 * an isLast flag that changes only through setLast.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import treeview.treeViewModel;

/**
 * 商品列表基本信息
 */
public class BBYPPartBean extends treeViewModel implements Serializable {
    /**
     * Fixed so serialized instances stay readable while the field layout stays compatible;
     * Certification declares its own, different value.
     */
    private static final long serialVersionUID = 6201378234876666689L;

    /**
     * One certification record; getGoodsDetial shows only certName and certificateCode of the
     * first entry, and certification is carried but not displayed here.
     */
    public static class Certification implements Serializable {
        private static final long serialVersionUID = 6201378234875556689L;
        private String certName;

        public String getCertName() {
            return certName;
        }

        public String getCertificateCode() {
            return certificateCode;
        }

        public String getCertification() {
            return certification;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        private String certificateCode;
        private String certification;
    }

    private String activityType;
    /**
     * Stored as a string flag where "1" means selected; it starts at "0", so a new bean reads as
     * unselected through getCheckState.
     */
    private String checkState = "0";//是否选中
    private String factoryname;
    private String goodsTypeCode;
    private String goodsTypeName;
    private String org;
    private String packStandard;
    private String partsBrandName;
    private String partsTypeCode;
    private String price;
    private String produceArea;
    private String quality;
    private String rank;
    private String supGoodsId;
    /**
     * Read as a boolean by isSupplyFlag, where only the value 1 counts as true.
     */
    private int supplyFlag;
    private String brandName;
    private String vehicleTypeRemark;
    private String vendorName;
    private String suppId;
    private String suppName;
    /**
     * A plain int, so it reads 0 until set.
     */
    private int goodsNum;
    private String companyno;
    private String company;
    private String partbrand;
    private String additionalRemark;
    private String partName;
    private String factoryNum;
    private String vehicleName;
    private List<String> ossKey;
    private String oe;
    private String imgUrl;

    /**
     * May be null; getGoodsDetial checks for null and empty before reading index 0, and
     * Certification_Converter maps the list to and from one database string.
     */
    private List<BBYPPartBean.Certification> certificationList;

    public String getActivityType() {
        return activityType;
    }

    public String getAdditionalRemark() {
        return additionalRemark;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<BBYPPartBean.Certification> getCertificationList() {
        return certificationList;
    }

    /**
     * 是否选中
     * @return
     */
    public boolean getCheckState() {
        // Compares the exact string, so "1" gives true while null, "", "0", " 1" or "true" all
        // give false; the TextUtils check stops equals from being called on null.
        return !TextUtils.isEmpty(checkState) && checkState.equals("1") ? true : false;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyno() {
        return companyno;
    }

    public String getFactoryNum() {
        return factoryNum;
    }

    public String getFactoryname() {
        return factoryname;
    }

    /**
     * 获取部分详细信息
     * @return
     */
    public List<GoodsDetailBean> getGoodsDetial(){
        // Rows are added in a fixed display order and each optional field is skipped when null or
        // empty, so a bean with only vehicleName set yields two rows: the vehicle row and the
        // certification row with "否".
        List<GoodsDetailBean> data = new ArrayList<>();
        if (!TextUtils.isEmpty(vehicleName)){
            data.add(new GoodsDetailBean("适配车型：", vehicleName));
        }
        if (!TextUtils.isEmpty(factoryNum)){
            data.add(new GoodsDetailBean("工厂号：", factoryNum));
        }
        if (!TextUtils.isEmpty(oe)){
            data.add(new GoodsDetailBean("OE号：", oe));
        }
        if (!TextUtils.isEmpty(quality)){
            data.add(new GoodsDetailBean("品质：", quality));
        }
        if (!TextUtils.isEmpty(partsBrandName)){
            data.add(new GoodsDetailBean("品牌名称：", partsBrandName));
        }
        if (!TextUtils.isEmpty(vendorName)){
            data.add(new GoodsDetailBean("生产厂家：", vendorName));
        }
        // Only the exact string "1" marks the part as certified; any other value, including null,
        // still adds the row with "否", so the returned list is never empty.
        if (!TextUtils.isEmpty(partsTypeCode) && partsTypeCode.equals("1")){
            data.add(new GoodsDetailBean("是否认证：", "是"));
        }else {
            data.add(new GoodsDetailBean("是否认证：", "否"));
        }
        // Only the first certification is shown; its name and code rows are each skipped when
        // empty, and the other entries in the list are ignored.
        if (getCertificationList() != null && getCertificationList().size() > 0){
            if (!TextUtils.isEmpty(getCertificationList().get(0).getCertName())){
                data.add(new GoodsDetailBean("认证机构：", getCertificationList().get(0).getCertName()));
            }
            if (!TextUtils.isEmpty(getCertificationList().get(0).getCertificateCode())){
                data.add(new GoodsDetailBean("认证编号：", getCertificationList().get(0).getCertificateCode()));
            }
        }
        if (!TextUtils.isEmpty(produceArea)){
            data.add(new GoodsDetailBean("产地：", produceArea));
        }
        if (!TextUtils.isEmpty(packStandard)){
            data.add(new GoodsDetailBean("包装规格：", packStandard));
        }
        if (!TextUtils.isEmpty(vehicleTypeRemark)){
            data.add(new GoodsDetailBean("补充说明：", vehicleTypeRemark));
        }
        return data;
    }


    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOe() {
        return oe;
    }

    public String getOrg() {
        return org;
    }

    public List<String> getOssKey() {
        return ossKey;
    }

    public String getPackStandard() {
        return packStandard;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartbrand() {
        return partbrand;
    }

    public String getPartsBrandName() {
        return partsBrandName;
    }

    public String getPartsTypeCode() {
        return partsTypeCode;
    }

    public String getPrice() {
        return price;
    }

    public String getProduceArea() {
        return produceArea;
    }

    public String getQuality() {
        return quality;
    }

    public String getRank() {
        return rank;
    }

    public String getSupGoodsId() {
        return supGoodsId;
    }

    public String getSuppId() {
        return suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public int getSupplyFlag() {
        return supplyFlag;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleTypeRemark() {
        return vehicleTypeRemark;
    }

    public String getVendorName() {
        return vendorName;
    }

    /**
     * Maps the int flag to a boolean: 1 gives true, and 0, 2 or a negative value give false.
     */
    public boolean isSupplyFlag(){
        return supplyFlag == 1 ? true : false;
    }
    /**
     * Defaults to false.
     */
    private boolean isLast = false;


    public boolean isLast() {
        return this.isLast;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAdditionalRemark(String additionalRemark) {
        this.additionalRemark = additionalRemark;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCertificationList(List<BBYPPartBean.Certification> certificationList) {
        this.certificationList = certificationList;
    }

    /**
     * Takes the raw string form: pass "1" to make getCheckState return true; any other value reads
     * as unselected.
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyno(String companyno) {
        this.companyno = companyno;
    }

    public void setFactoryNum(String factoryNum) {
        this.factoryNum = factoryNum;
    }

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setOssKey(List<String> ossKey) {
        this.ossKey = ossKey;
    }

    public void setPackStandard(String packStandard) {
        this.packStandard = packStandard;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartbrand(String partbrand) {
        this.partbrand = partbrand;
    }

    public void setPartsBrandName(String partsBrandName) {
        this.partsBrandName = partsBrandName;
    }

    public void setPartsTypeCode(String partsTypeCode) {
        this.partsTypeCode = partsTypeCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduceArea(String produceArea) {
        this.produceArea = produceArea;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSupGoodsId(String supGoodsId) {
        this.supGoodsId = supGoodsId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public void setSupplyFlag(int supplyFlag) {
        this.supplyFlag = supplyFlag;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleTypeRemark(String vehicleTypeRemark) {
        this.vehicleTypeRemark = vehicleTypeRemark;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Lets greenDAO persist certificationList as a single string column; for example, two
     * certifications are written as "{...};{...};" and read back as a two-element list.
     */
    public static class Certification_Converter implements PropertyConverter<List<BBYPPartBean.Certification>, String> {

        @Override
        public List<BBYPPartBean.Certification> convertToEntityProperty(String databaseValue) {
            // A null column value maps back to a null list, matching how convertToDatabaseValue
            // writes a null list.
            if (databaseValue == null) {
                return null;
            } else {
                // String.split drops trailing empty strings, so the trailing ";" leaves no extra
                // element; an empty stored string splits to one empty piece, which the empty check
                // skips, giving an empty list.
                List<String> list = Arrays.asList(databaseValue.split(";"));
                List<BBYPPartBean.Certification> realPurchaseCar = new ArrayList<>();
                // A parse failure ends the loop and returns the certifications parsed before it,
                // instead of the exception reaching greenDAO.
                try {
                    for (String item : list) {
                        if (TextUtils.isEmpty(item)) {
                            continue;
                        }
                        Gson gson = new Gson();
                        realPurchaseCar.add(gson.fromJson(item, BBYPPartBean.Certification.class));
                    }
                } catch (Exception e) {
                }
                return realPurchaseCar;
            }
        }

        @Override
        public String convertToDatabaseValue(List<BBYPPartBean.Certification> entityProperty) {
            // Null stays null, so a missing list comes back as null after a save and load.
            if (entityProperty == null) {
                return null;
            } else {
                // Each certification becomes its Gson JSON followed by ";"; Gson leaves out null
                // fields, so one certification with only certName set gives {"certName":"..."};
                // and an empty list gives "".
                StringBuilder sb = new StringBuilder();
                // If serializing an element throws, the text built so far is returned.
                try {
                    for (BBYPPartBean.Certification recyclerList : entityProperty) {
                        Gson gson = new Gson();
                        sb.append(gson.toJson(recyclerList)).append(";");
                    }
                } catch (Exception e) {
                }
                return sb.toString();
            }
        }
    }

}
