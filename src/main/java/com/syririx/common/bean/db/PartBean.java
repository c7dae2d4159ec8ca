/*
 * Carries one damaged part as a local database entity and as a Serializable data object that also
 * carries a Gson annotation. Identity, names, OE codes, counts, prices and flags are plain fields,
 * while the DAO link comes from __setDaoSession. That call must run before delete, refresh, update
 * or a lazy photo load, since each of those throws DaoException when no session is attached.
 * Photos are cached in partPhotos; getPartPhotos queries the photo DAO by this part's id only when
 * the cache is null, which happens after resetPartPhotos or setPartPhotos(null). Transient fields
 * hold the session links and click flags, which are not serialized.
 */
package com.syririx.common.bean.db;

import com.google.gson.annotations.Expose;
import com.syririx.common.table.dao.PartBeanDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import activitystack.UserPrefs;

import app.common.CommonApplication;

import app.common2.Constants;

import dao.DaoSession;

import org.greenrobot.greendao.DaoException;

public class PartBean implements Serializable {

    /**
     * Changing this value makes PartBean data that was Java-serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 3L;
    private Long id;

    private String userName;
    private Long lossAssessmentId;
    private String partsName;

    private String partsNameId;//配件对码ID	用于配件的查询


    private String referenceType;// 参考对码

    private String number;//配件数量

    private String partId;//keyId 网络请求数据 的 id

    private String remark;//备注

    private String infoPartId;//具体的配件Id  网络请求数据 的 infoPartId



    private String partsOe;//配件OE号

    private String organizaCode;//电子目录代码

    private String partReturnMsg;//网罗请求数据需要  最大限定 非必填

    private String stute;//数据库 0 暂存  1 保存 2 提交

    private String partsRemark;//原厂图号

    private String partsAuditStatus;

    private String partRemark;//转换的其他配件  单个item的备注
    private boolean isCustom;//是否自定义
    /**
     * Starts true for beans made by the no-argument constructor; the full constructor replaces it
     * with its isCustomOE argument.
     */
    private boolean isCustomOE = true;//默认是为自定义OE  就允许填写相关信息

    /**
     * Nested PartBean list; it is not among the full constructor's arguments, so it stays null
     * until setOtherparts is called.
     */
    private List<PartBean> otherparts;
    private List<String> partphotoIds;//图片上传时需要的 字段
    @Expose(serialize = false)
    private List<CarPhotoBean> partPhotos = new ArrayList<>();
    private boolean isOpenRemark = false;//是否开启备注

    /**
     * 是否为多OE货号（Y：多OE，N：非多OE)
     */
    private String isMuOE;
    private String handAddFlag; //用于区分标识EPC和其他配件来源 Y=EPC N=其他
    private String srcPartName;//源配件名称
    private String pic_id;//图片id
    private String pic_url;//图片全路径
    private String oe_id;//配件oe号Id
    private String part_group_id;//零件组号
    private String order_no;//配件大类
    private String part_num;//配件数量
    /**
     * Separate from stute: an int that defaults to 1 here and is overwritten by the full
     * constructor's state argument.
     */
    private int state = 1;//配件状态  0 保存 1 非保存

    private String prefix;//配件前缀号
    private String egImg;//电子图
    private String image;//三维图

    private String isAdjacentPart;//是否临位件(不一定靠谱)
    private String supPartCode;//供应商控制码
    private String supPartGroupCode;//零件组号

    /**
     * Being transient, the price is dropped by Java serialization and skipped by Gson by default,
     * and no constructor takes it, so it must be set again after such a round trip.
     */
    private transient String price;//用于配件单价的传输  配件的金额


    private String isMutualExclusion;//是否互斥件(不一定靠谱)
    private String supOriginalId;//原配件ID
    private String msRetailPrice;//远程价格
    private String supHandAddFlag;//是否是多车型 Y=是，N=不是
    private String repairShopPrice;
    private String partphotoIdsstr;//图片的 id  id

    /**
     * Transient click flag; it reads false again after Java deserialization and is not among the
     * constructor's arguments.
     */
    private transient boolean isClick = false;

    /**
     * getIsCustom/setIsCustom and isCustom/setCustom read and write the same field, so callers
     * using either naming style see one value.
     */
    public boolean getIsCustom() {
        return this.isCustom;
    }

    public void setIsCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public boolean isCustom() {
        return this.isCustom;
    }

    public void setCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    /**
     * Stores referenceType only when UserPrefs.isNeedPartType reports true for the application
     * instance or the claim type is NOCLAIM; otherwise the call does nothing and the old value
     * stays. Because || short-circuits, claimType is only dereferenced when isNeedPartType returns
     * false, so a null claimType throws NullPointerException only in that case.
     */
    public void setReferenceType(String referenceType, Constants.ClaimType claimType) {
        if (UserPrefs.isNeedPartType(CommonApplication.Companion.getInstance()) ||
                claimType.equals(Constants.ClaimType.NOCLAIM)) {
            this.referenceType = referenceType;
        }
    }

    /**
     * 是否自定义OE
     **/
    public boolean isCustomOE() {
        return this.isCustomOE;
    }

    /**
     * Same field as isCustomOE(); setIsCustomOE and setCustomOE both write it.
     */
    public boolean getIsCustomOE() {
        return this.isCustomOE;
    }

    public void setIsCustomOE(boolean isCustomOE) {
        this.isCustomOE = isCustomOE;
    }

    public void setCustomOE(boolean isCustomOE) {
        this.isCustomOE = isCustomOE;
    }

    public String getIsMuOE() {
        return this.isMuOE;
    }

    public void setIsMuOE(String isMuOE) {
        this.isMuOE = isMuOE;
    }

    public String getHandAddFlag() {
        return this.handAddFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    public String getSrcPartName() {
        return this.srcPartName;
    }

    public void setSrcPartName(String srcPartName) {
        this.srcPartName = srcPartName;
    }

    public String getPic_id() {
        return this.pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public String getPic_url() {
        return this.pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getOe_id() {
        return this.oe_id;
    }

    public void setOe_id(String oe_id) {
        this.oe_id = oe_id;
    }

    public String getPart_group_id() {
        return this.part_group_id;
    }

    public void setPart_group_id(String part_group_id) {
        this.part_group_id = part_group_id;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPart_num() {
        return this.part_num;
    }

    public void setPart_num(String part_num) {
        this.part_num = part_num;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getEgImg() {
        return this.egImg;
    }

    public void setEgImg(String egImg) {
        this.egImg = egImg;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsAdjacentPart() {
        return this.isAdjacentPart;
    }

    public void setIsAdjacentPart(String isAdjacentPart) {
        this.isAdjacentPart = isAdjacentPart;
    }

    public String getSupPartCode() {
        return this.supPartCode;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public String getSupPartGroupCode() {
        return this.supPartGroupCode;
    }

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
    }

    public String getIsMutualExclusion() {
        return this.isMutualExclusion;
    }

    public void setIsMutualExclusion(String isMutualExclusion) {
        this.isMutualExclusion = isMutualExclusion;
    }

    public String getSupOriginalId() {
        return this.supOriginalId;
    }

    public void setSupOriginalId(String supOriginalId) {
        this.supOriginalId = supOriginalId;
    }

    public String getMsRetailPrice() {
        return this.msRetailPrice;
    }

    public void setMsRetailPrice(String msRetailPrice) {
        this.msRetailPrice = msRetailPrice;
    }

    public String getSupHandAddFlag() {
        return this.supHandAddFlag;
    }

    public void setSupHandAddFlag(String supHandAddFlag) {
        this.supHandAddFlag = supHandAddFlag;
    }

    public String getRepairShopPrice() {
        return this.repairShopPrice;
    }

    public void setRepairShopPrice(String repairShopPrice) {
        this.repairShopPrice = repairShopPrice;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<PartBean> getOtherparts() {
        return otherparts;
    }

    public void setOtherparts(List<PartBean> otherparts) {
        this.otherparts = otherparts;
    }

    public String getPartphotoIdsstr() {
        return this.partphotoIdsstr;
    }

    public void setPartphotoIdsstr(String partphotoIdsstr) {
        this.partphotoIdsstr = partphotoIdsstr;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public String getReferenceType() {
        return referenceType;
    }

    /**
     * Unlike the two-argument overload, this setter always stores the value, with no preference or
     * claim-type check.
     */
    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public List<String> getPartphotoIds() {
        return partphotoIds;
    }

    public void setPartphotoIds(List<String> partphotoIds) {
        this.partphotoIds = partphotoIds;
    }

    public boolean isOpenRemark() {
        return isOpenRemark;
    }

    public void setOpenRemark(boolean openRemark) {
        isOpenRemark = openRemark;
    }
    /**
     * Set only by __setDaoSession; being transient it is null after Java deserialization, so a
     * deserialized bean counts as detached until a session is attached again.
     */
    private transient PartBeanDao myDao;
    /**
     * Copies each argument into the same-named field; egImg, otherparts, partphotoIds, partPhotos,
     * isOpenRemark, price and the click flags are not parameters and keep their field defaults.
     */
    public PartBean(Long id, String userName, Long lossAssessmentId,
            String partsName, String partsNameId, String referenceType,
            String number, String partId, String remark, String infoPartId,
            String partsOe, String organizaCode, String partReturnMsg,
            String stute, String partsRemark, String partsAuditStatus,
            String partRemark, boolean isCustom, boolean isCustomOE,
            String isMuOE, String handAddFlag, String srcPartName, String pic_id,
            String pic_url, String oe_id, String part_group_id,
            String order_no, String part_num, int state, String prefix,
            String image, String isAdjacentPart,
            String supPartCode, String supPartGroupCode,
            String isMutualExclusion, String supOriginalId, String msRetailPrice,
            String supHandAddFlag, String repairShopPrice, String partphotoIdsstr) {
        this.id = id;
        this.userName = userName;
        this.lossAssessmentId = lossAssessmentId;
        this.partsName = partsName;
        this.partsNameId = partsNameId;
        this.referenceType = referenceType;
        this.number = number;
        this.partId = partId;
        this.remark = remark;
        this.infoPartId = infoPartId;
        this.partsOe = partsOe;
        this.organizaCode = organizaCode;
        this.partReturnMsg = partReturnMsg;
        this.stute = stute;
        this.partsRemark = partsRemark;
        this.partsAuditStatus = partsAuditStatus;
        this.partRemark = partRemark;
        this.isCustom = isCustom;
        this.isCustomOE = isCustomOE;
        this.isMuOE = isMuOE;
        this.handAddFlag = handAddFlag;
        this.srcPartName = srcPartName;
        this.pic_id = pic_id;
        this.pic_url = pic_url;
        this.oe_id = oe_id;
        this.part_group_id = part_group_id;
        this.order_no = order_no;
        this.part_num = part_num;
        this.state = state;
        this.prefix = prefix;
        this.image = image;
        this.isAdjacentPart = isAdjacentPart;
        this.supPartCode = supPartCode;
        this.supPartGroupCode = supPartGroupCode;
        this.isMutualExclusion = isMutualExclusion;
        this.supOriginalId = supOriginalId;
        this.msRetailPrice = msRetailPrice;
        this.supHandAddFlag = supHandAddFlag;
        this.repairShopPrice = repairShopPrice;
        this.partphotoIdsstr = partphotoIdsstr;
    }

    /**
     * Leaves every field at its declared default: isCustomOE true, state 1, partPhotos an empty
     * list, other booleans false and all other references null.
     */
    public PartBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getLossAssessmentId() {
        return this.lossAssessmentId;
    }

    public void setLossAssessmentId(Long lossAssessmentId) {
        this.lossAssessmentId = lossAssessmentId;
    }

    public String getPartsName() {
        return this.partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getPartsNameId() {
        return this.partsNameId;
    }

    public void setPartsNameId(String partsNameId) {
        this.partsNameId = partsNameId;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPartId() {
        return this.partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInfoPartId() {
        return this.infoPartId;
    }

    public void setInfoPartId(String infoPartId) {
        this.infoPartId = infoPartId;
    }

    public String getPartsOe() {
        return this.partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }

    public String getOrganizaCode() {
        return this.organizaCode;
    }

    public void setOrganizaCode(String organizaCode) {
        this.organizaCode = organizaCode;
    }

    public String getPartReturnMsg() {
        return this.partReturnMsg;
    }

    public void setPartReturnMsg(String partReturnMsg) {
        this.partReturnMsg = partReturnMsg;
    }

    public String getStute() {
        return this.stute;
    }

    public void setStute(String stute) {
        this.stute = stute;
    }

    public String getPartsRemark() {
        return this.partsRemark;
    }

    public void setPartsRemark(String partsRemark) {
        this.partsRemark = partsRemark;
    }

    public String getPartsAuditStatus() {
        return this.partsAuditStatus;
    }

    public void setPartsAuditStatus(String partsAuditStatus) {
        this.partsAuditStatus = partsAuditStatus;
    }

    /**
     * Returns the cached list when it is non-null; because the field starts as an empty list, the
     * database is queried only after resetPartPhotos or setPartPhotos(null) has cleared it, and on
     * that path a detached bean throws DaoException.
     */
    public List<CarPhotoBean> getPartPhotos() {
        if (partPhotos == null) {
            // Reads the session into a local so the null check and the query use the same
            // reference even if __setDaoSession runs meanwhile.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query; the re-check below
            // keeps whichever result is assigned first and discards the other.
            List<CarPhotoBean> partPhotosNew = daoSession.getCarPhotoBeanDao().queryByPartDbId(id);
            synchronized (this) {
                if (partPhotos == null) {
                    partPhotos = partPhotosNew;
                }
            }
        }
        return partPhotos;
    }

    public void setPartPhotos(List<CarPhotoBean> partPhotos) {
        this.partPhotos = partPhotos;
    }

    /**
     * Concatenates partsOe then partsName with no separator, skipping either one when null:
     * partsOe "A1" and partsName "Door" give "A1Door", only partsName "Door" gives "Door", and
     * both null give an empty string.
     */
    public String getUniqueKey() {
        StringBuffer unique = new StringBuffer();
        if (partsOe != null) {
            unique.append(partsOe);
        }
        if (partsName != null) {
            unique.append(partsName);
        }
        return unique.toString();
    }

    /**
     * Clears the cache under the same lock that getPartPhotos assigns under, so the next
     * getPartPhotos call reloads from the photo DAO.
     */
    public synchronized void resetPartPhotos() {
        partPhotos = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is null for beans never passed to __setDaoSession or passed a null session;
        // refresh and update use the same check below.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Needed by getPartPhotos to reach the photo DAO; transient, so it is not written by Java
     * serialization.
     */
    private transient DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Sets both links together: a null session clears daoSession and myDao, detaching the bean
        // for delete, refresh, update and photo loading; a non-null one supplies myDao through
        // getPartBeanDao.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPartBeanDao() : null;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isEPCClick() {
        return isEPCClick;
    }

    public void setEPCClick(boolean EPCClick) {
        isEPCClick = EPCClick;
    }

    public boolean isOtherClick() {
        return isOtherClick;
    }

    public void setOtherClick(boolean otherClick) {
        isOtherClick = otherClick;
    }

    /**
     * Transient and not in any constructor, so this flag and isEPCClick below start false and read
     * false again after Java deserialization.
     */
    private transient boolean isOtherClick = false;

    private transient boolean isEPCClick = false;
}
