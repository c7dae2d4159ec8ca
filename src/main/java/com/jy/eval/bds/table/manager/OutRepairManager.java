/*
 * Keeps outsourced repair records for a loss number in the local GreenDao table, and checks,
 * totals and prepares them for submission. One lazily created instance holds the DAO and a static
 * session; the query methods clear that session first, so they return freshly loaded entities.
 * saveOutRepairInfo and deleteOutRepairInfo set needSave, and deleteOutRepairInfo also sets
 * MbDelFlag. getSubmitData later reads every row for the loss number, gives each row an A, U or D
 * state, and returns the rows with needSave "1". The check methods stop at the first bad item,
 * show a toast for it, and return false.
 */
package com.jy.eval.bds.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.OutRepairInfoDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUserData;
import unnamed.EvalOrderSession;

public class OutRepairManager {

    private static OutRepairManager instance;
    private OutRepairInfoDao outRepairInfoDao;
    /**
     * Static and assigned in the constructor. The query methods call clear() on it, so earlier
     * loaded entities are not reused from the session cache.
     */
    private static DaoSession daoSession;

    private OutRepairManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        outRepairInfoDao = daoSession.getOutRepairInfoDao();

    }

    /**
     * The instance is built on the first call. The constructor opens the session through
     * GreenDaoHelper with the application from CoreApplication.get().
     */
    public static OutRepairManager getInstance() {
        if (instance == null) {
            synchronized (OutRepairManager.class) {
                if (instance == null) {
                    instance = new OutRepairManager();
                }
            }
        }
        return instance;

    }

    /**
     * 绑定外修备注
     */
    public void bindOutRepairRemarks(String optNo, List<OutRepairInfo> assRepairs) {
        // Business type "01" takes the ass remark and the ass handler; any other type takes the
        // eval remark and the plain handler. An item with an empty remark or a null id is skipped.
        // Otherwise its history object is replaced by a new one with remark type "04". Nothing is
        // written to the database here.
        if (assRepairs != null && assRepairs.size() > 0) {
            OutRepairInfo assRepairInfo;
            DefLossRemarkHistoryVo vo;
            String currentLink= EvalOrderSession.getInstance().getBusinessType();
            for (int i = 0; i < assRepairs.size(); i++) {
                assRepairInfo = assRepairs.get(i);
                String currentRemark="";
                if("01".equals(currentLink)){
                    currentRemark=assRepairInfo.getAssRemark();
                }else{
                    currentRemark=assRepairInfo.getEvalRemark();
                }
                if (!TextUtils.isEmpty(currentRemark) && assRepairInfo.getId() != null) {
                    vo = new DefLossRemarkHistoryVo();
                    vo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
                    vo.setRemarkType("04");
                    vo.setCurrentLink(currentLink);
                    vo.setCurrentOperate(optNo);
                    vo.setMainId(assRepairInfo.getId());

                    if("01".equals(currentLink)){
                        vo.setWorkerCode(AppUserData.getInstance().getAssHandlerCode());
                        vo.setWorkerName(AppUserData.getInstance().getAssHandlerName());
                    }else{
                        vo.setWorkerCode(AppUserData.getInstance().getHandlerCode());
                        vo.setWorkerName(AppUserData.getInstance().getHandlerName());
                    }
                    vo.setRemark(currentRemark);
                    assRepairInfo.setRemarkHistory(vo);
                }
            }
        }
    }

    /**
     * 处理外修图片的状态,区分是新增还是修改
     */
    public List<OutRepairInfo> changeAddImgStatus(String defLossNo, List<OutRepairInfo> submitRepairs) {
        // Rows flagged as deleted are excluded, so a submitted item can only be matched to a live
        // stored record.
        List<OutRepairInfo> oldRepairInfos = queryUnDelOutRepairListByLossNo(defLossNo);

        if (oldRepairInfos != null && oldRepairInfos.size() > 0) {
            // Every submitted item starts at "0", so only the items matched below end up as "1".
            for (OutRepairInfo submitRepair : submitRepairs) {
                submitRepair.setIsAdded("0");
            }

            for (OutRepairInfo oldRepair : oldRepairInfos) {
                // Hand-added stored records never pass an mbId to a submitted item.
                if ("1".equals(oldRepair.getHandAddFlag())) {//手动新增的需要跳过
                    continue;
                }
                String supLowCarbonCode = oldRepair.getSupLowCarbonCode();
                String supLowCarbonName = oldRepair.getSupLowCarbonName();
                // A stored record with an empty code or name cannot match anything and is skipped.
                if (TextUtils.isEmpty(supLowCarbonCode) || TextUtils.isEmpty(supLowCarbonName)) {
                    continue;
                }
                for (OutRepairInfo submitRepair : submitRepairs) {
                    String supSubLowCarbonCode = submitRepair.getSupLowCarbonCode();
                    String supSubLowCarbonName = submitRepair.getSupLowCarbonName();
                    // Both code and name must match. Each stored record is given to at most one
                    // submitted item, the first match. Example: stored records A(mbId 5) and
                    // B(mbId 9) have the same code and name, and only one submitted item carries
                    // them. A sets mbId 5, then B sets it again to 9, so the later stored record
                    // wins.
                    if (supLowCarbonCode.equals(supSubLowCarbonCode) && supLowCarbonName.equals(supSubLowCarbonName)) {
                        // 与已有记录匹配，沿用其 mbId
                        submitRepair.setIsAdded("1");
                        submitRepair.setMbId(oldRepair.getMbId());
                        break;
                    }
                }
            }
        } else {
            // With no stored rows, every submitted item is marked "0".
            for (OutRepairInfo submitRepair : submitRepairs) {
                submitRepair.setIsAdded("0");
            }
        }
        return submitRepairs;
    }

    /**
     * 校验定损是否必填项
     */
    public boolean checkAssOutData(Context context, List<OutRepairInfo> assOutRepairInfos) {
        // Items are checked in list order. The first failure shows a toast and returns false. A
        // null or empty list returns true.
        if (assOutRepairInfos != null && assOutRepairInfos.size() > 0) {
            OutRepairInfo assOutRepairInfo;
            for (int i = 0, len = assOutRepairInfos.size(); i < len; i++) {
                assOutRepairInfo = assOutRepairInfos.get(i);
                if (TextUtils.isEmpty(assOutRepairInfo.getAssMaterialType())) {
                    UtilManager.Toast.show(context, assOutRepairInfo.getSupLowCarbonName() + "请选择材质");
                    return false;
                }
                // The amount must be positive. An amount of 0 fails here, before the quantity
                // limit is checked.
                if (assOutRepairInfo.getAssLowCarbonAmount() <= 0) {
                    UtilManager.Toast.show(context, assOutRepairInfo.getSupLowCarbonName() + "请填写数量");
                    return false;
                }
                // A single quantity of 0 or less means no upper limit. Example: single quantity 2
                // and amount 3 fails; single quantity 0 and amount 3 passes.
                if (assOutRepairInfo.getSingleQuantity() > 0
                        && assOutRepairInfo.getAssLowCarbonAmount() > assOutRepairInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(context, assOutRepairInfo.getSupLowCarbonName() + "低碳数量不能大于装车用量："
                            + assOutRepairInfo.getSingleQuantity());
                    return false;
                }

                if (TextUtils.isEmpty(assOutRepairInfo.getGarageFlag())) {
                    UtilManager.Toast.show(context, assOutRepairInfo.getSupLowCarbonName() + "请选择维修方式");
                    return false;
                }

                // The photo check runs only when the session reports type "4" images as mandatory.
                // These messages use the part name, not the low-carbon name.
                if (EvalOrderSession.getInstance().isImageMandatory("4")) {
                    try {
                        if (TextUtils.isEmpty(assOutRepairInfo.getImageSize())) {
                            UtilManager.Toast.show(context, assOutRepairInfo.getSupPartName() + "车损照片不能为空");
                            return false;
                        }
                        // imageSize is parsed as a Double. A value such as "0" fails here. A
                        // non-numeric text throws, and the catch below reports it as an abnormal
                        // photo count.
                        if (Double.valueOf(assOutRepairInfo.getImageSize()) <= 0) {
                            UtilManager.Toast.show(context, assOutRepairInfo.getSupPartName() + "车损照片不能为空");
                            return false;
                        }

                    } catch (Exception e) {
                        UtilManager.Toast.show(context, assOutRepairInfo.getSupPartName() + "车损照片数量异常");
                        return false;
                    }
                }

            }
        }
        return true;
    }

    /**
     * 校验定损是否必填项
     */
    public boolean checkEvalOutData(Context mContext, List<OutRepairInfo> evalOutRepairInfos) {
        // Runs the same order of checks on the eval fields, with no photo check. It adds a price
        // ceiling check at the end. A null or empty list returns true.
        if (evalOutRepairInfos != null && evalOutRepairInfos.size() > 0) {
            OutRepairInfo evalOutRepairInfo;
            for (int i = 0, len = evalOutRepairInfos.size(); i < len; i++) {
                evalOutRepairInfo = evalOutRepairInfos.get(i);
                if (TextUtils.isEmpty(evalOutRepairInfo.getEvalMaterialType())) {
                    UtilManager.Toast.show(mContext, evalOutRepairInfo.getSupLowCarbonName() + "请选择定损材质");
                    return false;
                }
                if (evalOutRepairInfo.getEvalLowCarbonAmount() <= 0) {
                    UtilManager.Toast.show(mContext, evalOutRepairInfo.getSupLowCarbonName() + "请填写定损数量");
                    return false;
                }

                if (evalOutRepairInfo.getSingleQuantity() > 0
                        && evalOutRepairInfo.getEvalLowCarbonAmount() > evalOutRepairInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(mContext, evalOutRepairInfo.getSupLowCarbonName() + "低碳数量不能大于装车用量："
                            + evalOutRepairInfo.getSingleQuantity());
                    return false;
                }
                if (TextUtils.isEmpty(evalOutRepairInfo.getGarageFlag())) {
                    UtilManager.Toast.show(mContext, evalOutRepairInfo.getSupLowCarbonName() + "请选择定损维修方式");
                    return false;
                }

                // A ceiling of 0 or less means no limit. Example: ceiling 100 with eval price 120
                // fails; ceiling 0 with price 120 passes.
                if (evalOutRepairInfo.getPriceCeiling()>0&&evalOutRepairInfo.getEvalPrice() > evalOutRepairInfo.getPriceCeiling()) {
                    UtilManager.Toast.show(mContext, evalOutRepairInfo.getSupLowCarbonName()
                            + "定损价格不能高于最高限价："+ evalOutRepairInfo.getPriceCeiling());
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * 统计定损低碳数量
     */
    public int countAssOutRepairNum(List<OutRepairInfo> assOutRepairInfos) {
        // A null list gives 0. Each item's ass amount is added into an int total.
        int total = 0;
        if (assOutRepairInfos != null) {
            for (OutRepairInfo outRepairInfo : assOutRepairInfos) {
                total += outRepairInfo.getAssLowCarbonAmount();
            }
        }
        return total;
    }

    /**
     * 统计定损低碳金额
     */
    public double countAssOutRepairPrice(List<OutRepairInfo> assOutRepairInfos) {
        // Each item adds price times amount into a BigDecimal built from the double values. The
        // sum is rounded half-up to two decimals only at the end. Example: 12.5×3 plus 0.125×1
        // gives 37.625, which rounds to 37.63. A null list gives 0.0.
        BigDecimal priceD = new BigDecimal(0.0);
        if (assOutRepairInfos != null) {
            for (OutRepairInfo outRepairInfo : assOutRepairInfos) {
                double price = outRepairInfo.getAssPrice();
                double num = outRepairInfo.getAssLowCarbonAmount();
                BigDecimal p = new BigDecimal(price);
                BigDecimal n = new BigDecimal(num);
                priceD = priceD.add(p.multiply(n));
            }
        }
        return priceD.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 统计定损低碳数量
     */
    public int countEvalOutRepairNum(List<OutRepairInfo> evalOutRepairInfos) {
        // Same total as the ass count, but over the eval amount.
        int total = 0;
        if (evalOutRepairInfos != null) {
            for (OutRepairInfo outRepairInfo : evalOutRepairInfos) {
                total += outRepairInfo.getEvalLowCarbonAmount();
            }
        }
        return total;
    }

    /**
     * 统计定损低碳金额
     */
    public double countEvalOutRepairPrice(List<OutRepairInfo> evalOutRepairInfos) {
        // Same calculation as the ass price total, but using the eval price and eval amount.
        BigDecimal priceD = new BigDecimal(0.0);
        if (evalOutRepairInfos != null) {
            for (OutRepairInfo outRepairInfo : evalOutRepairInfos) {
                double price = outRepairInfo.getEvalPrice();
                double num = outRepairInfo.getEvalLowCarbonAmount();
                BigDecimal p = new BigDecimal(price);
                BigDecimal n = new BigDecimal(num);
                priceD = priceD.add(p.multiply(n));
            }
        }
        return priceD.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 根据定损单号删除外修信息
     */
    public void deleteAllByDelLossNo(String reportNo) {
        // Physically removes every row for the loss number, soft-deleted rows included, in one
        // transaction. If no rows are found, nothing happens.
        List<OutRepairInfo> outRepairInfoList = queryOutRepairInfoListByLossNo(reportNo);
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            outRepairInfoDao.deleteInTx(outRepairInfoList);
        }
    }


    /**
     * 删除外修信息，新增的直接删除，其余标记为删除
     */
    public void deleteOutRepairInfo(OutRepairInfo outRepairInfo) {
        // A record without an mbId is ignored. A record marked new is removed outright. Any other
        // record stays in the table with the delete flag and needSave set, so getSubmitData later
        // reports it with state D.
        if (outRepairInfo != null && null != outRepairInfo.getMbId()) {
            if ("1".equals(outRepairInfo.getIsNewAdd())) {
                outRepairInfoDao.delete(outRepairInfo);
            } else {
                outRepairInfo.setNeedSave("1");
                outRepairInfo.setMbDelFlag("1");
                outRepairInfoDao.update(outRepairInfo);
            }
        }
    }

    /**
     * 批量删除外修信息表
     */
    public void deleteOutRepairInfoList(List<OutRepairInfo> evalOutRepairInfos) {
        if (evalOutRepairInfos != null && evalOutRepairInfos.size() > 0) {
            // Physical batch delete in one transaction. Soft-delete flags are not used here.
            outRepairInfoDao.deleteInTx(evalOutRepairInfos);
        }
    }


    /**
     * 根据 mbId 查外修信息
     */
    public OutRepairInfo getOutRepairInfoByMbID(Long mbId) {
        // Returns the first row whose mbId equals the given value. A null mbId or no match gives
        // null.
        OutRepairInfo oiaOrderItem = null;
        if (mbId != null) {
            List<OutRepairInfo> arrays = outRepairInfoDao.queryBuilder()
                    .where(OutRepairInfoDao.Properties.MbId.eq(mbId))
                    .list();
            if (arrays != null && arrays.size() > 0) {
                oiaOrderItem = arrays.get(0);
            }
        }
        return oiaOrderItem;
    }

    /**
     * 获取所有数据确定保存状态
     */
    public List<OutRepairInfo> getSubmitData(boolean isEval, String lossNo) {
        // Works through every row for the loss number, soft-deleted rows included. The delete flag
        // wins over the new flag: a row that is both new and deleted becomes D with updateType
        // "2". A new row becomes A with "0", and any other row becomes U with "1".
        List<OutRepairInfo> submitData = new ArrayList<>();
        List<OutRepairInfo> outRepairInfos = queryOutRepairInfoListByLossNo(lossNo);
        if (outRepairInfos != null && outRepairInfos.size() > 0) {
            OutRepairInfo outRepairInfo;
            String optType = "";
            for (int i = 0, len = outRepairInfos.size(); i < len; i++) {
                outRepairInfo = outRepairInfos.get(i);
                if ("1".equals(outRepairInfo.getMbDelFlag())) {
                    optType = "D";
                    outRepairInfo.setUpdateType("2");
                } else {
                    if ("1".equals(outRepairInfo.getIsNewAdd())) {
                        optType = "A";
                        outRepairInfo.setUpdateType("0");
                    } else {
                        optType = "U";
                        outRepairInfo.setUpdateType("1");
                    }
                }
                // On the eval side only the eval state is set. Otherwise both the ass state and
                // the eval state get the same code. These changes stay on the in-memory entities
                // and are not saved.
                if (isEval) {
                    outRepairInfo.setEvalState(optType);
                } else {
                    outRepairInfo.setAssState(optType);
                    outRepairInfo.setEvalState(optType);
                }
                // All rows get a state, but only those with needSave "1" are returned. An empty
                // loss number gives an empty list, not null.
                if ("1".equals(outRepairInfo.getNeedSave())) {
                    submitData.add(outRepairInfo);
                }
            }
        }
        return submitData;
    }

    /**
     * 将配件初始化低碳的状态
     */
    public void initializeOperateStatus(List<OutRepairInfo> outSourceRepairInfos, PartInfo selectedPart, OperateRepair operateRepair) {
        // The first "低碳" operate of the part is first unchecked. It is then checked again only if
        // a record that was not hand-added has the same SupOriginalCode as the selected part. With
        // a null or empty record list, it is only unchecked.
        if (outSourceRepairInfos != null && outSourceRepairInfos.size() != 0) {
            List<OperateRepair> currentOperates = selectedPart.getOperate();
            OperateRepair operate;
            OperateRepair currentOperate;
            allJump:
            {
                for (int m = 0; m < currentOperates.size(); m++) {
                    currentOperate = currentOperates.get(m);
                    if ("低碳".equals(currentOperate.getOperateName())) {
                        currentOperate.setChecked(false);
                        break;
                    }
                }
                OutRepairInfo outRepairInfo;
                for (int i = 0; i < outSourceRepairInfos.size(); i++) {
                    outRepairInfo = outSourceRepairInfos.get(i);

                    if ("1".equals(outRepairInfo.getHandAddFlag())) {//手工添加的不需要判断
                        continue;
                    }
                    String createNo = outRepairInfo.getSupOriginalCode();
                    // The labelled break leaves both loops at the first matching record. It does
                    // so even when the part has no "低碳" operate, in which case nothing is checked.
                    if (!TextUtils.isEmpty(createNo) && createNo.equals(selectedPart.getSupOriginalCode())) {
                        for (int j = 0; j < currentOperates.size(); j++) {
                            operate = currentOperates.get(j);
                            if ("低碳".equals(operate.getOperateName())) {
                                operate.setChecked(true);
                                break allJump;
                            }
                        }
                        break allJump;
                    }
                }
            }
        } else {
            List<OperateRepair> currentOperates = selectedPart.getOperate();
            OperateRepair currentOperate;
            for (int j = 0; j < currentOperates.size(); j++) {
                currentOperate = currentOperates.get(j);
                if ("低碳".equals(currentOperate.getOperateName())) {
                    currentOperate.setChecked(false);
                    break;
                }
            }
        }
    }


    /**
     * 是否存在手动新增定制信息
     */
    public boolean isCustomOutExist(String defLossNo, String supLowCarbonName) {
        // True when any row for the loss number with this name is not soft-deleted. Hand-added and
        // generated rows count alike.
        List<OutRepairInfo> outRepairInfos = outRepairInfoDao.queryBuilder()
                .where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        OutRepairInfoDao.Properties.MbDelFlag.notEq("1"),
                        OutRepairInfoDao.Properties.SupLowCarbonName.eq(supLowCarbonName))
                .list();
        return outRepairInfos != null && outRepairInfos.size() > 0;
    }


    /**
     * 通过项目名称查询
     */
    public List<OutRepairInfo> queryOutRepairByName(String defLossNo, String supLowCarbonName) {
        List<OutRepairInfo> outRepairInfos = null;
        // Returns null, not an empty list, when either argument is empty. Callers must handle both
        // null and empty.
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(supLowCarbonName)) {
            daoSession.clear();
            outRepairInfos = outRepairInfoDao.queryBuilder()
                    .where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            OutRepairInfoDao.Properties.SupLowCarbonName.eq(supLowCarbonName),
                            OutRepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
        }
        return outRepairInfos;
    }


    /**
     * 通过配件name，去查找所有的外修项目
     */
    public List<OutRepairInfo> queryOutRepairByPartName(String defLossNo, String partName) {
        List<OutRepairInfo> outRepairInfos = null;
        // Matches on the part name instead of the low-carbon name, with the same null result for
        // empty input and the same exclusion of soft-deleted rows.
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(partName)) {
            daoSession.clear();
            outRepairInfos = outRepairInfoDao.queryBuilder()
                    .where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            OutRepairInfoDao.Properties.SupPartName.eq(partName),
                            OutRepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
        }
        return outRepairInfos;
    }


    /**
     * 通过低碳代码和名称查找外修项目
     */
    public OutRepairInfo queryOutRepairInfo(String defLossNo, String supLowCarbonCode, String supLowCarbonName) {

        // All three arguments must be non-empty. The first live row with that code and name is
        // returned, otherwise null.
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(supLowCarbonCode) && !TextUtils.isEmpty(supLowCarbonName)) {
            List<OutRepairInfo> outRepairInfos = outRepairInfoDao.queryBuilder()
                    .where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            OutRepairInfoDao.Properties.SupLowCarbonCode.eq(supLowCarbonCode),
                            OutRepairInfoDao.Properties.MbDelFlag.notEq("1"),
                            OutRepairInfoDao.Properties.SupLowCarbonName.eq(supLowCarbonName))
                    .list();
            if (outRepairInfos != null && outRepairInfos.size() > 0) {
                return outRepairInfos.get(0);
            }
        }
        return null;
    }

    /**
     * 查找定损单的外修信息
     *
     * @param lossNo 定损单号
     */
    public List<OutRepairInfo> queryOutRepairInfoListByLossNo(String lossNo) {
        List<OutRepairInfo> outRepairInfos = null;
        if (!TextUtils.isEmpty(lossNo)) {
            // Soft-deleted rows are included, which lets getSubmitData and deleteAllByDelLossNo
            // see them. An empty loss number returns null.
            daoSession.clear();
            outRepairInfos = outRepairInfoDao.queryBuilder()
                    .where(OutRepairInfoDao.Properties.DefLossNo.eq(lossNo))
                    .list();

        }
        return outRepairInfos;
    }

    /**
     * 查找定损单的外修信息，排除删除项
     */
    public List<OutRepairInfo> queryUnDelOutRepairListByLossNo(String lossNo) {
        List<OutRepairInfo> outRepairInfos = null;
        if (!TextUtils.isEmpty(lossNo)) {
            daoSession.clear();
            // Soft-deleted rows are excluded and the rest are ordered by ascending id, so
            // changeAddImgStatus checks stored records oldest first.
            outRepairInfos = outRepairInfoDao.queryBuilder()
                    .where(OutRepairInfoDao.Properties.DefLossNo.eq(lossNo),
                            OutRepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .orderAsc(OutRepairInfoDao.Properties.Id)
                    .list();
        }
        return outRepairInfos;
    }

    /**
     * 保存外修信息表
     */
    public void saveOutRepairInfo(OutRepairInfo outRepairInfo) {
        if (outRepairInfo != null) {
            // Setting needSave lets getSubmitData pick the record up. A missing mbId leads to an
            // insert; otherwise the row keyed by that mbId is updated.
            outRepairInfo.setNeedSave("1");
            if (null == outRepairInfo.getMbId()) {
                outRepairInfoDao.insert(outRepairInfo);
            } else {
                outRepairInfoDao.update(outRepairInfo);
            }
        }
    }

    /**
     * 批量插入多条数据
     *
     * @param outRepairInfos 外修列表数据
     */
    public void saveOutRepairInfoList(List<OutRepairInfo> outRepairInfos) {
        if (outRepairInfos != null && outRepairInfos.size() > 0) {
            OutRepairInfo outRepairInfo = null;
            for (int i = 0, len = outRepairInfos.size(); i < len; i++) {
                outRepairInfo = outRepairInfos.get(i);
                // An empty SupOriginalCode is filled from OriginalPartCode.
                // initializeOperateStatus compares records to a part by that field.
                if (TextUtils.isEmpty(outRepairInfo.getSupOriginalCode())) {
                    outRepairInfo.setSupOriginalCode(outRepairInfo.getOriginalPartCode());
                }
                // updateType 为 2 的记录标记为删除
                if ("2".equals(outRepairInfo.getUpdateType())) {
                    outRepairInfo.setMbDelFlag("1");
                }
            }
            // Writes every item in one transaction, replacing rows that share a key. Items are
            // saved as they are, without setting needSave.
            outRepairInfoDao.insertOrReplaceInTx(outRepairInfos);
        }
    }
}
