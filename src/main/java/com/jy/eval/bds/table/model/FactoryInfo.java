/*
 * Holds a flat set of text codes, flags, names and decimal amounts as a plain mutable bean, with
 * no validation, defaults, derived values or cross-field rules. Callers fill an instance by
 * calling setters in any order and read values back through the matching getters. A field that is
 * never set stays null. Text values are stored exactly as given. Amounts, rates and hours are
 * BigDecimal, so decimal digits and scale are kept exactly as supplied.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and breaks reading back objects serialized before the change.
 */
public class FactoryInfo extends BaseDTO implements Serializable {

    private String address;

    private String blackListFlag;

    /**
     * The fully qualified java.math.BigDecimal is the same type as the imported BigDecimal used in
     * the accessor signatures, so the two spellings can be mixed freely.
     */
    private java.math.BigDecimal businessDiscount;

    private java.math.BigDecimal businessDiscountRate;

    /**
     * This field is numeric, unlike the other code-like fields, which are String, so callers must
     * pass a BigDecimal and a text code cannot be stored here.
     */
    private java.math.BigDecimal businessType;

    private String centralAgreedFlag;

    private String cityComCode;

    private String comCode;

    private String cooperateType;

    /**
     * Kept as plain text and never parsed, so any format or an empty string is accepted; ordering
     * or comparing these values as times is left to callers.
     */
    private String createTime;

    private String creditCode;

    private String defLossNo;

    private String directFlag;

    private java.math.BigDecimal durableDiscount;

    private String durableType;

    /**
     * Six enquiry prices with different suffixes sit alongside six supply prices with the same
     * suffixes; each of the twelve is stored separately, and nothing keeps a pair consistent.
     */
    private java.math.BigDecimal enquiryPrice4s;

    private java.math.BigDecimal enquiryPriceBbyp;

    private java.math.BigDecimal enquiryPriceOri;

    private java.math.BigDecimal enquiryPricePpj;

    private java.math.BigDecimal enquiryPriceRzj;

    private java.math.BigDecimal enquiryPriceZzz;

    private String factoryCode;

    private String factoryName;

    private String factoryType;

    private String factoryTypeName;

    private String failedReason;

    private String failedType;

    private String financialDirectFlag;

    private String firstLanding;

    private java.math.BigDecimal fitsAdjustRate;

    private String forRepairBrandCode;

    private String forRepairBrandName;

    /**
     * A Long wrapper rather than a primitive, so it starts as null and can be left unset.
     */
    private java.lang.Long id;

    private String linkMan;

    private java.math.BigDecimal manHourAdjustRate;

    private java.math.BigDecimal manageFeeRate;

    private String orgCode;

    private String outsideRepair;

    /**
     * Stored as given with no scaling, so this class does not decide whether a value such as 85 or
     * 0.85 is meant; the caller's convention must match the reader's.
     */
    private java.math.BigDecimal partDiscountPercent;

    private String policySource;

    private String priceSchemeCode;

    private String proComCode;

    private String realRepairName;

    private String remark;

    private java.math.BigDecimal repairBusinessDiscountRate;

    private String repairCode;

    private java.math.BigDecimal repairDiscountPercent;

    private java.math.BigDecimal repairFacPaintRate;

    private java.math.BigDecimal repairManHour;

    private String repairName;

    private String repairTypeCode;

    private String repairTypeName;

    /**
     * Kept separately from repairCode, and neither value is derived from or checked against the
     * other.
     */
    private String repairid;

    private String specialBrandFlag;

    /**
     * java.lang.String is the same type as String, so the getter and setter below match this field
     * exactly.
     */
    private java.lang.String stdSeriesCode;

    private java.math.BigDecimal supplyPrice4s;

    private java.math.BigDecimal supplyPriceBbyp;

    private java.math.BigDecimal supplyPriceOri;

    private java.math.BigDecimal supplyPricePpj;

    private java.math.BigDecimal supplyPriceRzj;

    private java.math.BigDecimal supplyPriceZzz;

    private String tel;

    private java.math.BigDecimal truckAssemblyManHour;

    private java.math.BigDecimal truckPaintManHour;

    private java.math.BigDecimal truckRepairManHour;

    private String updateTime;

    private String useYear;

    /**
     * The last of the decimal fields, and like the others it may be null whenever it was never
     * set.
     */
    private java.math.BigDecimal yearDiscountRate;

	/**
	 * Each getter returns the stored reference directly, with no copy and no null substitution, so
	 * callers must handle null for any field that was never set.
	 */
	public String getAddress() {
		return address;
	}

	public String getBlackListFlag() {
		return blackListFlag;
	}

	/**
	 * Returning the stored BigDecimal directly is harmless, because BigDecimal is immutable and a
	 * caller cannot change the value held here through the returned reference.
	 */
	public BigDecimal getBusinessDiscount() {
		return businessDiscount;
	}

	public BigDecimal getBusinessDiscountRate() {
		return businessDiscountRate;
	}

	/**
	 * Returns a BigDecimal, so code reading this as a code value must convert it itself, for
	 * example with toPlainString().
	 */
	public BigDecimal getBusinessType() {
		return businessType;
	}

	public String getCentralAgreedFlag() {
		return centralAgreedFlag;
	}

	public String getCityComCode() {
		return cityComCode;
	}

	public String getComCode() {
		return comCode;
	}

	public String getCooperateType() {
		return cooperateType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreditCode() {
		return creditCode;
	}

	public String getDefLossNo() {
		return defLossNo;
	}

	public String getDirectFlag() {
		return directFlag;
	}

	public BigDecimal getDurableDiscount() {
		return durableDiscount;
	}

	public String getDurableType() {
		return durableType;
	}

	public BigDecimal getEnquiryPrice4s() {
		return enquiryPrice4s;
	}

	public BigDecimal getEnquiryPriceBbyp() {
		return enquiryPriceBbyp;
	}

	public BigDecimal getEnquiryPriceOri() {
		return enquiryPriceOri;
	}

	public BigDecimal getEnquiryPricePpj() {
		return enquiryPricePpj;
	}

	public BigDecimal getEnquiryPriceRzj() {
		return enquiryPriceRzj;
	}

	public BigDecimal getEnquiryPriceZzz() {
		return enquiryPriceZzz;
	}

	public String getFactoryCode() {
		return factoryCode;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public String getFactoryType() {
		return factoryType;
	}

	public String getFactoryTypeName() {
		return factoryTypeName;
	}

	public String getFailedReason() {
		return failedReason;
	}

	public String getFailedType() {
		return failedType;
	}

	public String getFinancialDirectFlag() {
		return financialDirectFlag;
	}

	public String getFirstLanding() {
		return firstLanding;
	}

	public BigDecimal getFitsAdjustRate() {
		return fitsAdjustRate;
	}

	public String getForRepairBrandCode() {
		return forRepairBrandCode;
	}

	public String getForRepairBrandName() {
		return forRepairBrandName;
	}

	/**
	 * Returns the wrapper as is; assigning the result to a primitive long when no id was set
	 * throws a NullPointerException on unboxing.
	 */
	public Long getId() {
		return id;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public BigDecimal getManHourAdjustRate() {
		return manHourAdjustRate;
	}

	public BigDecimal getManageFeeRate() {
		return manageFeeRate;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getOutsideRepair() {
		return outsideRepair;
	}

	/**
	 * Compare values from this and the other decimal getters with compareTo rather than equals.
	 * For example, 0.9 and 0.90 give compareTo 0 but equals false, because their scales differ.
	 */
	public BigDecimal getPartDiscountPercent() {
		return partDiscountPercent;
	}

	public String getPolicySource() {
		return policySource;
	}

	public String getPriceSchemeCode() {
		return priceSchemeCode;
	}

	public String getProComCode() {
		return proComCode;
	}

	public String getRealRepairName() {
		return realRepairName;
	}

	public String getRemark() {
		return remark;
	}

	public BigDecimal getRepairBusinessDiscountRate() {
		return repairBusinessDiscountRate;
	}

	public String getRepairCode() {
		return repairCode;
	}

	public BigDecimal getRepairDiscountPercent() {
		return repairDiscountPercent;
	}

	public BigDecimal getRepairFacPaintRate() {
		return repairFacPaintRate;
	}

	public BigDecimal getRepairManHour() {
		return repairManHour;
	}

	public String getRepairName() {
		return repairName;
	}

	public String getRepairTypeCode() {
		return repairTypeCode;
	}

	public String getRepairTypeName() {
		return repairTypeName;
	}

	/**
	 * Under JavaBeans naming the property read here is "repairid", all lower case after the first
	 * letter, so tools that map by property name expect that exact key rather than "repairId".
	 */
	public String getRepairid() {
		return repairid;
	}

	public String getSpecialBrandFlag() {
		return specialBrandFlag;
	}

	/**
	 * Returns the field declared as java.lang.String, the same type as the String return type.
	 */
	public String getStdSeriesCode() {
		return stdSeriesCode;
	}

	public BigDecimal getSupplyPrice4s() {
		return supplyPrice4s;
	}

	public BigDecimal getSupplyPriceBbyp() {
		return supplyPriceBbyp;
	}

	public BigDecimal getSupplyPriceOri() {
		return supplyPriceOri;
	}

	public BigDecimal getSupplyPricePpj() {
		return supplyPricePpj;
	}

	public BigDecimal getSupplyPriceRzj() {
		return supplyPriceRzj;
	}

	public BigDecimal getSupplyPriceZzz() {
		return supplyPriceZzz;
	}

	public String getTel() {
		return tel;
	}

	public BigDecimal getTruckAssemblyManHour() {
		return truckAssemblyManHour;
	}

	public BigDecimal getTruckPaintManHour() {
		return truckPaintManHour;
	}

	public BigDecimal getTruckRepairManHour() {
		return truckRepairManHour;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUseYear() {
		return useYear;
	}

	public BigDecimal getYearDiscountRate() {
		return yearDiscountRate;
	}

	/**
	 * Each setter assigns its argument with no checks, trimming or copying, so passing null clears
	 * the field and the last call wins.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setBlackListFlag(String blackListFlag) {
		this.blackListFlag = blackListFlag;
	}

	public void setBusinessDiscount(BigDecimal businessDiscount) {
		this.businessDiscount = businessDiscount;
	}

	public void setBusinessDiscountRate(BigDecimal businessDiscountRate) {
		this.businessDiscountRate = businessDiscountRate;
	}

	/**
	 * Accepts only a BigDecimal, matching the numeric field; a caller holding a text code must
	 * convert it first, for example with new BigDecimal(text), which throws NumberFormatException
	 * for non-numeric text.
	 */
	public void setBusinessType(BigDecimal businessType) {
		this.businessType = businessType;
	}

	public void setCentralAgreedFlag(String centralAgreedFlag) {
		this.centralAgreedFlag = centralAgreedFlag;
	}

	public void setCityComCode(String cityComCode) {
		this.cityComCode = cityComCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public void setCooperateType(String cooperateType) {
		this.cooperateType = cooperateType;
	}

	/**
	 * Stores the text unparsed, so an invalid or empty time string is accepted here and only fails
	 * later where some other code interprets it.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}

	public void setDefLossNo(String defLossNo) {
		this.defLossNo = defLossNo;
	}

	public void setDirectFlag(String directFlag) {
		this.directFlag = directFlag;
	}

	public void setDurableDiscount(BigDecimal durableDiscount) {
		this.durableDiscount = durableDiscount;
	}

	public void setDurableType(String durableType) {
		this.durableType = durableType;
	}

	/**
	 * The digit in the name gives the JavaBeans property "enquiryPrice4s", which name-based
	 * mappers must match exactly.
	 */
	public void setEnquiryPrice4s(BigDecimal enquiryPrice4s) {
		this.enquiryPrice4s = enquiryPrice4s;
	}

	public void setEnquiryPriceBbyp(BigDecimal enquiryPriceBbyp) {
		this.enquiryPriceBbyp = enquiryPriceBbyp;
	}

	public void setEnquiryPriceOri(BigDecimal enquiryPriceOri) {
		this.enquiryPriceOri = enquiryPriceOri;
	}

	public void setEnquiryPricePpj(BigDecimal enquiryPricePpj) {
		this.enquiryPricePpj = enquiryPricePpj;
	}

	public void setEnquiryPriceRzj(BigDecimal enquiryPriceRzj) {
		this.enquiryPriceRzj = enquiryPriceRzj;
	}

	public void setEnquiryPriceZzz(BigDecimal enquiryPriceZzz) {
		this.enquiryPriceZzz = enquiryPriceZzz;
	}

	public void setFactoryCode(String factoryCode) {
		this.factoryCode = factoryCode;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public void setFactoryType(String factoryType) {
		this.factoryType = factoryType;
	}

	public void setFactoryTypeName(String factoryTypeName) {
		this.factoryTypeName = factoryTypeName;
	}

	public void setFailedReason(String failedReason) {
		this.failedReason = failedReason;
	}

	public void setFailedType(String failedType) {
		this.failedType = failedType;
	}

	public void setFinancialDirectFlag(String financialDirectFlag) {
		this.financialDirectFlag = financialDirectFlag;
	}

	public void setFirstLanding(String firstLanding) {
		this.firstLanding = firstLanding;
	}

	public void setFitsAdjustRate(BigDecimal fitsAdjustRate) {
		this.fitsAdjustRate = fitsAdjustRate;
	}

	public void setForRepairBrandCode(String forRepairBrandCode) {
		this.forRepairBrandCode = forRepairBrandCode;
	}

	public void setForRepairBrandName(String forRepairBrandName) {
		this.forRepairBrandName = forRepairBrandName;
	}

	/**
	 * Setting null is allowed and returns the object to the unset state that getId reports as
	 * null.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public void setManHourAdjustRate(BigDecimal manHourAdjustRate) {
		this.manHourAdjustRate = manHourAdjustRate;
	}

	public void setManageFeeRate(BigDecimal manageFeeRate) {
		this.manageFeeRate = manageFeeRate;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setOutsideRepair(String outsideRepair) {
		this.outsideRepair = outsideRepair;
	}

	/**
	 * The scale of the argument is kept with no setScale or rounding. Setting new
	 * BigDecimal("0.90") keeps scale 2, so a later equals against 0.9 is false.
	 */
	public void setPartDiscountPercent(BigDecimal partDiscountPercent) {
		this.partDiscountPercent = partDiscountPercent;
	}

	public void setPolicySource(String policySource) {
		this.policySource = policySource;
	}

	public void setPriceSchemeCode(String priceSchemeCode) {
		this.priceSchemeCode = priceSchemeCode;
	}

	public void setProComCode(String proComCode) {
		this.proComCode = proComCode;
	}

	public void setRealRepairName(String realRepairName) {
		this.realRepairName = realRepairName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRepairBusinessDiscountRate(BigDecimal repairBusinessDiscountRate) {
		this.repairBusinessDiscountRate = repairBusinessDiscountRate;
	}

	public void setRepairCode(String repairCode) {
		this.repairCode = repairCode;
	}

	public void setRepairDiscountPercent(BigDecimal repairDiscountPercent) {
		this.repairDiscountPercent = repairDiscountPercent;
	}

	public void setRepairFacPaintRate(BigDecimal repairFacPaintRate) {
		this.repairFacPaintRate = repairFacPaintRate;
	}

	/**
	 * Like the truck hour fields, this value is stored alone; no total or adjusted hour figure is
	 * computed from the hour and rate fields anywhere in this class.
	 */
	public void setRepairManHour(BigDecimal repairManHour) {
		this.repairManHour = repairManHour;
	}

	public void setRepairName(String repairName) {
		this.repairName = repairName;
	}

	public void setRepairTypeCode(String repairTypeCode) {
		this.repairTypeCode = repairTypeCode;
	}

	public void setRepairTypeName(String repairTypeName) {
		this.repairTypeName = repairTypeName;
	}

	/**
	 * The setter name matches getRepairid, so both resolve to the same "repairid" property;
	 * renaming only one of them would split the property.
	 */
	public void setRepairid(String repairid) {
		this.repairid = repairid;
	}

	public void setSpecialBrandFlag(String specialBrandFlag) {
		this.specialBrandFlag = specialBrandFlag;
	}

	/**
	 * The parameter is plain String, the same type as the field declared as java.lang.String.
	 */
	public void setStdSeriesCode(String stdSeriesCode) {
		this.stdSeriesCode = stdSeriesCode;
	}

	public void setSupplyPrice4s(BigDecimal supplyPrice4s) {
		this.supplyPrice4s = supplyPrice4s;
	}

	public void setSupplyPriceBbyp(BigDecimal supplyPriceBbyp) {
		this.supplyPriceBbyp = supplyPriceBbyp;
	}

	public void setSupplyPriceOri(BigDecimal supplyPriceOri) {
		this.supplyPriceOri = supplyPriceOri;
	}

	public void setSupplyPricePpj(BigDecimal supplyPricePpj) {
		this.supplyPricePpj = supplyPricePpj;
	}

	public void setSupplyPriceRzj(BigDecimal supplyPriceRzj) {
		this.supplyPriceRzj = supplyPriceRzj;
	}

	/**
	 * The last of the six supply prices; each one is set on its own, so a caller that fills only
	 * some of them leaves the rest null.
	 */
	public void setSupplyPriceZzz(BigDecimal supplyPriceZzz) {
		this.supplyPriceZzz = supplyPriceZzz;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTruckAssemblyManHour(BigDecimal truckAssemblyManHour) {
		this.truckAssemblyManHour = truckAssemblyManHour;
	}

	public void setTruckPaintManHour(BigDecimal truckPaintManHour) {
		this.truckPaintManHour = truckPaintManHour;
	}

	public void setTruckRepairManHour(BigDecimal truckRepairManHour) {
		this.truckRepairManHour = truckRepairManHour;
	}

	/**
	 * Independent of setCreateTime: nothing requires the update time to be set after, or to be
	 * later than, the creation time.
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUseYear(String useYear) {
		this.useYear = useYear;
	}

	/**
	 * Stores the rate exactly as passed, including any null, scale or sign, because no range check
	 * is applied.
	 */
	public void setYearDiscountRate(BigDecimal yearDiscountRate) {
		this.yearDiscountRate = yearDiscountRate;
	}

}
