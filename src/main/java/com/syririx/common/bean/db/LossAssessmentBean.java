/*
 * Represents one locally kept loss assessment record. Besides its many string fields, it works as
 * a greenDAO active entity: __setDaoSession attaches it to a DaoSession and caches that session's
 * LossAssessmentBeanDao. delete, refresh and update go through the cached DAO. The three lazy list
 * getters query their child DAOs by this entity's id on first access, then keep the result until
 * the matching reset method clears it. Each of these calls throws DaoException while the entity is
 * detached, and a lazy getter throws only if its list is not yet loaded. An instance made with
 * new, or read back by Java deserialization, is detached, because the session fields are
 * transient.
 */
package com.syririx.common.bean.db;

import com.syririx.common.table.dao.LossAssessmentBeanDao;

import java.io.Serializable;
import java.util.List;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * 本地保存车损信息的bean
 */

public class LossAssessmentBean implements Serializable {
    /**
     * Fixed serialization version. Changing it makes previously serialized assessments fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6201378234876555589L;
    private String islocal;//是否是本地数据
    private Long id;
    private String userName;
    private String registNo;//车损id
    private String licenseNo;//车牌号
    private String plateAndEngine;//车牌号及发动机号
    private String vin;//VIN码
    private String brandName;//品牌名称
    private String trainName;//车系名称
    private String brandNo;
    private String typeName;//车型名称
    private String repairFactoryCode;//维修厂代码
    private String repairFactoryName;//维修厂名称
    private String remark;//备注
    private String damageDate;//定损日期
    private String selectFlag;//是否选中
    private String modelType; //车型类型
    private String nuclearDamageDate;//核损提交的时间
    private String submitTime;//报价提交的时间
    private String sheetId;
    private String damagePartsNum;//定损配件总数
    private String damagePerson;//查勘员用户名
    private String status;//状态
    private String damagePeopleId;//定损员id
    private String damagePeopleName;//定损员name
    private String suppVoListStr;//部件信息
    /**
     * These three "0" defaults hold only for beans made by the no-argument constructor. The full
     * constructor overwrites isClaim, enquiryCarStyle and needInvoice with its arguments, null
     * included.
     */
    private String isClaim = "0";//是否是索赔车
    private String enquiryCarStyle = "0";//精准车型询价
    private String needInvoice = "0";//是否要开发票
    private String type;
    private String confirmTime;//确认金额到账时间
    private String seriesNo;//车系
    private String brandCode;//品牌id
    private String channelSource;//渠道来源
    private String channelName;//渠道名称
    /**
     * Primitive, so it is false unless set. setChange and setIsChange both write it, and
     * getIsChange and isChange both read it.
     */
    private boolean isChange;//是否需要更改 默认false
    private String damagePartsInfo;//定损部件信息
    /**
     * Null here means "not loaded yet". getParts fills it from PartBeanDao on its first call, and
     * resetParts sets it back to null so that the next call queries again.
     */
    private List<PartBean> parts;
    private List<String> carFrontPhotoIds;
    private List<String> licensePhotoIds;
    private List<String> carBadyPhotoIds;
    private List<String> carBackPhotoIds;
    private List<HourlyFeeBean> hourlyFees;
    private List<MaterialBean> materials;
    /**
     * Filled lazily by getCarAllPhotoList from CarPhotoBeanDao using this entity's id. It is
     * cleared by resetCarAllPhotoList.
     */
    private List<CarPhotoBean> carAllPhotoList;//不占用数据库字段
    /**
     * Filled lazily by getLicensePhotoIdBeanList from LicensePhotoIdBeanDao using this entity's
     * id. It is cleared by resetLicensePhotoIdBeanList.
     */
    private List<LicensePhotoIdBean> licensePhotoIdBeanList;//不占用数据库字段


    public String getBrandCode() {
        return brandCode;
    }

    public String getEnquiryCarStyle() {
        return enquiryCarStyle;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getVin() {
        return vin;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public String getRemark() {
        return remark;
    }

    public String getDamageDate() {
        return damageDate;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public String getUserName() {
        return userName;
    }

    public String getPlateAndEngine() {
        return plateAndEngine;
    }

    public String getRegistNo() {
        return registNo;
    }

    public String getModelType() {
        return modelType;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public String getNuclearDamageDate() {
        return nuclearDamageDate;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getDamagePartsNum() {
        return damagePartsNum;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The query runs outside the lock, then the lock re-checks parts. If two threads both load on
     * first access, only the first result is stored and both callers get that stored list. The
     * session check comes first, so a detached entity throws even when id is set. id is passed
     * through as is, so an entity that has not been saved hands null to the DAO.
     */
    public List<PartBean> getParts() {
        if (parts == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // This runs only while parts is null, so after one load the DAO is not queried again
            // until resetParts.
            List<PartBean> partsNew = daoSession.getPartBeanDao().queryByLossAssessmentId(id);
            synchronized (this) {
                if (parts == null) {
                    parts = partsNew;
                }
            }
        }
        return parts;
    }

    /**
     * Same lazy pattern as getParts, against CarPhotoBeanDao. The cached list is returned by
     * reference, so changes a caller makes to it are seen by later calls until
     * resetCarAllPhotoList.
     */
    public List<CarPhotoBean> getCarAllPhotoList() {
        if (carAllPhotoList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<CarPhotoBean> carAllPhotoListNew = daoSession.getCarPhotoBeanDao().queryByLossAssessmentId(id);
            synchronized (this) {
                if (carAllPhotoList == null) {
                    carAllPhotoList = carAllPhotoListNew;
                }
            }
        }
        return carAllPhotoList;
    }

    /**
     * Same lazy pattern as getParts, against LicensePhotoIdBeanDao, keyed by this entity's id.
     */
    public List<LicensePhotoIdBean> getLicensePhotoIdBeanList() {
        if (licensePhotoIdBeanList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<LicensePhotoIdBean> carAllPhotoListNew = daoSession.getLicensePhotoIdBeanDao().queryByLossAssessmentId(id);
            synchronized (this) {
                if (licensePhotoIdBeanList == null) {
                    licensePhotoIdBeanList = carAllPhotoListNew;
                }
            }
        }
        return licensePhotoIdBeanList;
    }

    public String getDamagePartsInfo() {
        return damagePartsInfo;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Reads the same field as isChange(), so both accessor styles agree.
     */
    public boolean getIsChange() {
        return this.isChange;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public String getDamagePeopleId() {
        return damagePeopleId;
    }

    public String getDamagePeopleName() {
        return damagePeopleName;
    }

    public String getSuppVoListStr() {
        return suppVoListStr;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getNeedInvoice() {
        return needInvoice;
    }

    public String getType() {
        return type;
    }

    public String getIsClaim() {
        return isClaim;
    }

    public String getIslocal() {
        return islocal;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setEnquiryCarStyle(String enquiryCarStyle) {
        this.enquiryCarStyle = enquiryCarStyle;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Writes the same field as setIsChange; the two setters are interchangeable.
     */
    public void setChange(boolean change) {
        isChange = change;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDamageDate(String damageDate) {
        this.damageDate = damageDate;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setPlateAndEngine(String plateAndEngine) {
        this.plateAndEngine = plateAndEngine;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public void setNuclearDamageDate(String nuclearDamageDate) {
        this.nuclearDamageDate = nuclearDamageDate;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setDamagePartsNum(String damagePartsNum) {
        this.damagePartsNum = damagePartsNum;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDamagePeopleId(String damagePeopleId) {
        this.damagePeopleId = damagePeopleId;
    }

    public void setDamagePeopleName(String damagePeopleName) {
        this.damagePeopleName = damagePeopleName;
    }

    public void setSuppVoListStr(String suppVoListStr) {
        this.suppVoListStr = suppVoListStr;
    }

    public void setIsClaim(String isClaim) {
        this.isClaim = isClaim;
    }

    public void setIslocal(String islocal) {
        this.islocal = islocal;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setNeedInvoice(String needInvoice) {
        this.needInvoice = needInvoice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDamagePartsInfo(String damagePartsInfo) {
        this.damagePartsInfo = damagePartsInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getId() {
        return id;
    }

    public void setIsChange(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isChange() {
        return isChange;
    }


    /**
     * Used to resolve relations
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Keeps the session for the child DAO lookups and caches this entity's own DAO. Passing
        // null detaches the entity: delete, refresh and update throw again, and lazy getters throw
        // for any list not already loaded.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLossAssessmentBeanDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Throws DaoException instead of a NullPointerException when the entity was never
        // attached, or was detached by __setDaoSession(null).
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // greenDAO refresh reloads this entity's column values from the database, replacing any
        // unsaved changes made through the setters.
        myDao.refresh(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the entity's current column values through the cached DAO. Same attached-only
        // precondition as delete.
        myDao.update(this);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public synchronized void resetParts() {
        // Synchronized on this, the lock getParts uses while storing, so a reset cannot interleave
        // with that store. The next getParts call queries again.
        parts = null;
    }

    /**
     * Same as resetParts, for the license photo id list.
     */
    public synchronized void resetLicensePhotoIdBeanList() {
        licensePhotoIdBeanList = null;
    }

    /**
     * Same as resetParts, for the photo list.
     */
    public synchronized void resetCarAllPhotoList() {
        carAllPhotoList = null;
    }

    /**
     * Fills every persisted column in one step and overwrites the "0" defaults with whatever is
     * passed. The lazy lists and session fields stay null, so the object is detached until
     * __setDaoSession is called.
     */
    public LossAssessmentBean(String islocal, String damagePeopleName, String damagePeopleId, String isClaim, String plateAndEngine, String brandNo, String enquiryCarStyle, String needInvoice, Long id, String userName, String registNo, String licenseNo, String vin, String brandName, String trainName, String typeName, String repairFactoryCode, String repairFactoryName, String remark, String damageDate, String selectFlag, String modelType, String nuclearDamageDate, String submitTime, String seriesNo, String brandCode, String sheetId, String damagePartsNum, String damagePerson, String status, String damagePartsInfo, String suppVoListStr, boolean isChange, String channelSource, String channelName) {
        this.islocal = islocal;
        this.damagePeopleName = damagePeopleName;
        this.damagePeopleId = damagePeopleId;
        this.isClaim = isClaim;
        this.plateAndEngine = plateAndEngine;
        this.brandNo = brandNo;
        this.enquiryCarStyle = enquiryCarStyle;
        this.needInvoice = needInvoice;
        this.id = id;
        this.userName = userName;
        this.registNo = registNo;
        this.licenseNo = licenseNo;
        this.vin = vin;
        this.brandName = brandName;
        this.trainName = trainName;
        this.typeName = typeName;
        this.repairFactoryCode = repairFactoryCode;
        this.repairFactoryName = repairFactoryName;
        this.remark = remark;
        this.damageDate = damageDate;
        this.selectFlag = selectFlag;
        this.modelType = modelType;
        this.nuclearDamageDate = nuclearDamageDate;
        this.submitTime = submitTime;
        this.seriesNo = seriesNo;
        this.brandCode = brandCode;
        this.sheetId = sheetId;
        this.damagePartsNum = damagePartsNum;
        this.damagePerson = damagePerson;
        this.status = status;
        this.damagePartsInfo = damagePartsInfo;
        this.suppVoListStr = suppVoListStr;
        this.isChange = isChange;
        this.channelSource = channelSource;
        this.channelName = channelName;
    }

    /**
     * Keeps the field initializers: isClaim, enquiryCarStyle and needInvoice start as "0",
     * isChange starts as false, and everything else is null.
     */
    public LossAssessmentBean() {
    }

    /** Used for active entity operations. */
    private transient com.syririx.common.table.dao.LossAssessmentBeanDao myDao;
    /**
     * Both session fields are transient, so serialization skips them and a deserialized copy comes
     * back detached. The lazy lists are not transient, so lists already loaded travel with the
     * copy, provided the lists and their elements are serializable.
     */
    private transient DaoSession daoSession;

}
