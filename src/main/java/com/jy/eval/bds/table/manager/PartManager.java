/*
 * Manages the part records of a loss assessment, kept through a greenDAO PartInfoDao. It queries
 * them by loss number, saves them, deletes them either by flag or outright, and builds the list
 * sent on submit. It also checks parts before submission and totals counts, prices and remains
 * values for two stages: one reads the ass* fields, the other the eval* fields. Callers get the
 * one shared instance through getInstance, which creates the DAO and the static DaoSession that
 * queryPartInfoListByLossNo later clears. Deleting a part also removes its linked repair records
 * through RepairManager, and several methods read or write EvalOrderSession and AppUserData.
 */
package com.jy.eval.bds.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.PartInfoDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.EvalOrderSession;
import unnamed.AppUserData;

/**
 * 配件管理类
 * <p>
 * 对配件操作的所有方法
 */

public class PartManager {
    /**
     * Lazily created shared instance, built only by getInstance.
     */
    private static PartManager INSTANCE;

    /**
     * Static session, assigned as a side effect of building the first instance's partInfoDao, so
     * it stays null until getInstance has run once; queryPartInfoListByLossNo relies on it being
     * set.
     */
    private static DaoSession daoSession;
    // 创建实例时获取会话并保存到共享的 daoSession
    private PartInfoDao partInfoDao = (daoSession = GreenDaoHelper.getInstance()
            .getDaoSession(CoreApplication.get())).getPartInfoDao();

    /**
     * Private so that instances come only from getInstance, which keeps a single DAO and session
     * in use.
     */
    private PartManager() {

    }

    /**
     * 方案类型名称
     */
    public static String getAssSchemeName(String assSchemeCode) {
        // Maps a price scheme code to its display label; an empty, null or unrecognised code gives
        // an empty string rather than null, so callers can show the result directly.
        if (!TextUtils.isEmpty(assSchemeCode)) {
            switch (assSchemeCode) {
                case "MARKET_RECYCLE_PRICE":    //再制造价
                    return "再制造价";
                case "MS_RETAIL_PRICE":         //4s原厂价
                    return "4S原厂价";
                case "MARKET_PRICE":            //市场原厂价
                    return "市场原厂价";
                case "MARKET_BRANK_PRICE":        //市场品牌价
                    return "市场品牌价";
            }
        }
        return "";
    }

    /**
     * 报价回收标识名称
     */
    public static String getAssFitBackName(String assFitBackFlag) {
        // Same pattern for the recovery flag: only "A", "B" and "N" have labels, and any other
        // value, including null, yields "".
        if (!TextUtils.isEmpty(assFitBackFlag)) {
            switch (assFitBackFlag) {
                case "A":
                    return "单个回收";
                case "B":
                    return "批量回收";
                case "N":
                    return "不回收";
            }
        }
        return "";
    }

    public static PartManager getInstance() {
        // 双重锁定
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance and so opening two DAOs.
            synchronized (PartManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PartManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 根据任务ID，原厂件零件名称，原厂件分类编码查询配件（未标识删除，非手工添加）
     */
    private PartInfo queryUnDelPart(String defLossNo, String supPartName, String supOriginalCode) {
        PartInfo partInfo = null;
        // Any blank key returns null without querying, so a match on name and code needs all three
        // values.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(supPartName)
                || TextUtils.isEmpty(supOriginalCode))
            return partInfo;
        // Excludes hand-added rows and rows flagged as deleted, and sorts by Id descending so that
        // when several rows match, the most recently inserted one is returned.
        List<PartInfo> partList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(defLossNo),
                PartInfoDao.Properties.SupPartName.eq(supPartName),
                PartInfoDao.Properties.SupOriginalCode.eq(supOriginalCode),
                PartInfoDao.Properties.HandAddFlag.notEq("1"),
                PartInfoDao.Properties.MbDelFlag.notEq("1"))
                .orderDesc(PartInfoDao.Properties.Id).list();
        if (partList != null && partList.size() > 0) {
            partInfo = partList.get(0);
        }
        return partInfo;
    }

    /**
     * 用户提交数据时，为有备注的配件绑定一条备注记录
     */
    public void bindPartRemarks(String currentSubitData, List<PartInfo> partList) {
        // Attaches a remark history object to each qualifying part in memory; nothing is written
        // to the database here, so the caller must persist or submit the parts afterwards.
        if (partList != null && partList.size() > 0) {
            String currentJob = EvalOrderSession.getInstance().getBusinessType();
            for (PartInfo partInfo : partList) {
                String currentRemarks;
                // Business type "01" selects the ass remark and the ass handler identity further
                // down; any other type, including null, uses the eval remark and handler.
                if ("01".equals(currentJob)) {
                    currentRemarks = partInfo.getAssRemark();
                } else {
                    currentRemarks = partInfo.getEvalRemark();
                }
                // Parts with no remark for the current stage, or with no Id, are skipped, since
                // the Id becomes the record's main id.
                if (TextUtils.isEmpty(currentRemarks) || partInfo.getId() == null) {
                    continue;
                }
                DefLossRemarkHistoryVo remarkVo = new DefLossRemarkHistoryVo();
                remarkVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
                remarkVo.setRemarkType("02");
                remarkVo.setCurrentLink(currentJob);
                remarkVo.setCurrentOperate(currentSubitData);
                remarkVo.setMainId(partInfo.getId());
                if ("01".equals(currentJob)) {
                    remarkVo.setWorkerCode(AppUserData.getInstance().getAssHandlerCode());
                    remarkVo.setWorkerName(AppUserData.getInstance().getAssHandlerName());
                } else {
                    remarkVo.setWorkerCode(AppUserData.getInstance().getHandlerCode());
                    remarkVo.setWorkerName(AppUserData.getInstance().getHandlerName());
                }
                remarkVo.setRemark(currentRemarks);
                partInfo.setRemarkHistory(remarkVo);
            }
        }
    }

    /**
     * 改变已添加标识
     */
    public List<PartInfo> changeAddImgStatus(String defLossNo, List<PartInfo> defDataList) {
        // Marks which entries of a candidate list already exist as stored, undeleted parts, and
        // copies the stored mbId onto each match; the same list objects are changed and returned.
        List<PartInfo> todoList = queryUnDelPartListByLossNo(defLossNo);
        if (todoList != null && todoList.size() > 0) {
            // Everything starts as not added, so stale flags from an earlier call are cleared
            // before matching.
            for (PartInfo partInfo : defDataList) {
                partInfo.setIsAdded("0");
            }
            for (PartInfo todoInfo : todoList) {
                // Hand-added rows and rows missing a code or name never mark a candidate as added.
                if ("1".equals(todoInfo.getHandAddFlag()))
                    continue;
                String todoPartCode = todoInfo.getSupOriginalCode();
                String todoPartName = todoInfo.getSupPartName();
                if (TextUtils.isEmpty(todoPartCode) || TextUtils.isEmpty(todoPartName)) {
                    continue;
                }
                for (PartInfo partInfo : defDataList) {
                    String defOriginalCode = partInfo.getSupOriginalCode();
                    String defPartName = partInfo.getSupPartName();
                    // Matching needs both supOriginalCode and supPartName to be equal; the break
                    // stops at the first candidate that matches, so a duplicate later in
                    // defDataList stays "0".
                    if (todoPartCode.equals(defOriginalCode) && todoPartName.equals(defPartName)) {
                        partInfo.setIsAdded("1");
                        partInfo.setMbId(todoInfo.getMbId());
                        break;
                    }
                }
            }
        } else {
            // With no stored undeleted parts, every candidate is reset to not added.
            for (PartInfo partInfo : defDataList) {
                partInfo.setIsAdded("0");
            }
        }
        return defDataList;
    }

    /**
     * 定损工作台：定损提交时，校验定损配件
     */
    public boolean checkedAssPartData(Context context, List<PartInfo> defDataList) {
        // Checks the ass-stage fields part by part; the first failure shows a toast naming the
        // part and returns false, and an empty or null list passes.
        if (defDataList == null || defDataList.size() <= 0)
            return true;
        for (PartInfo partInfo : defDataList) {
            if (TextUtils.isEmpty(partInfo.getAssSchemeCode())) {
                UtilManager.Toast.show(context, partInfo.getSupPartName() + "请选择配件价格类型");
                return false;
            }
            if (partInfo.getAssPartAmount() <= 0) {
                UtilManager.Toast.show(context, partInfo.getSupPartName() + "请填写配件数量");
                return false;
            }
            // The mounted quantity acts as a cap only when it is positive; for example,
            // singleQuantity 2 with assPartAmount 3 fails, while singleQuantity 0 leaves the
            // amount unbounded.
            if (partInfo.getSingleQuantity() > 0) {
                int maxNum = partInfo.getSingleQuantity();
                if (partInfo.getAssPartAmount() > maxNum) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "配件数量不能大于装车数量：" + String.valueOf(maxNum));
                    return false;
                }
            }
            if (TextUtils.isEmpty(partInfo.getAssFitBackFlag())) {
                UtilManager.Toast.show(context, partInfo.getSupPartName() + "请选择配件回收标识");
                return false;
            } else {
                // With flag "N" the remains price may not exceed the part subtotal, e.g. remains
                // 120 against subtotal 100 fails. With any other flag the remains price is forced
                // to 0.0, so this check also changes the parts it passes over.
                if ("N".equals(partInfo.getAssFitBackFlag())) {
                    double remainPrc = partInfo.getAssRemainsPrice();
                    double partSum = partInfo.getAssPartSum();
                    if (remainPrc > partSum) {
                        UtilManager.Toast.show(context, partInfo.getSupPartName() + "残值不允许超过配件小计");
                        return false;
                    }
                } else {
                    partInfo.setAssRemainsPrice(0.0);
                }
            }

            // The photo check runs only when the session requires images for "1" and the part's
            // low carbon flag is "1".
            if (EvalOrderSession.getInstance().isImageMandatory("1")){
                if (!TextUtils.isEmpty(partInfo.getLowCarbonFlag())&&"1".equals(partInfo.getLowCarbonFlag())){
                    try {
                        if (TextUtils.isEmpty(partInfo.getImageSize())){
                            UtilManager.Toast.show(context, partInfo.getSupPartName() + "车损照片不能为空");
                            return false;
                        }else {
                            // imageSize must parse as a number above zero: "0" or an empty value
                            // gives the empty-photo message, and text that Double.valueOf cannot
                            // parse lands in the catch with the abnormal-count message.
                            Double msgNum = Double.valueOf(partInfo.getImageSize());
                            if (msgNum<=0){
                                UtilManager.Toast.show(context, partInfo.getSupPartName() + "车损照片不能为空");
                                return false;
                            }
                        }
                    }catch (Exception e){
                        UtilManager.Toast.show(context, partInfo.getSupPartName() + "车损照片数量异常");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 定损
     */
    public boolean checkedEvalPartData(Context context, List<PartInfo> partList) {
        // Same check order as checkedAssPartData but on the eval fields, with an added price
        // ceiling test at the end.
        if (partList == null || partList.size() <= 0)
            return true;
        for (PartInfo partInfo : partList) {
            if (TextUtils.isEmpty(partInfo.getEvalSchemeCode())) {
                UtilManager.Toast.show(context, partInfo.getSupPartName() + "请选择定损配件价格类型");
                return false;
            }
            if (partInfo.getEvalPartAmount() <= 0) {
                UtilManager.Toast.show(context, partInfo.getSupPartName() + "请填写定损配件数量");
                return false;
            }
            if (partInfo.getSingleQuantity() > 0) {
                int maxNum = partInfo.getSingleQuantity();
                if (partInfo.getEvalPartAmount() > maxNum) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "定损配件数量不能大于装车数量：" + String.valueOf(maxNum));
                    return false;
                }
            }
            if (TextUtils.isEmpty(partInfo.getEvalFitBackFlag())) {
                UtilManager.Toast.show(context, partInfo.getSupPartName() + "请选择定损配件回收标识");
                return false;
            } else {
                if ("N".equals(partInfo.getEvalFitBackFlag())) {
                    double remainPrc = partInfo.getEvalRemainsPrice();
                    double partSum = partInfo.getEvalPartSum();
                    if (remainPrc > partSum) {
                        UtilManager.Toast.show(context, partInfo.getSupPartName() + "定损残值不允许超过定损配件小计");
                        return false;
                    }
                } else {
                    // As in the ass check, any recovery flag other than "N" zeroes the eval
                    // remains price on the part itself.
                    partInfo.setEvalRemainsPrice(0.0);
                }
            }
            // The ceiling applies only when it is positive; for example, ceiling 500 with
            // evalPrice 520 fails, and a ceiling of 0 means no limit.
            if (partInfo.getPriceCeiling() > 0) {
                double maxPrice = partInfo.getPriceCeiling();
                double partPrc = partInfo.getEvalPrice();
                if (partPrc > maxPrice) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "定损价格不能高于最高限价：" + partInfo.getPriceCeiling());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 计算配件件数
     */
    public int countAssPartNum(List<PartInfo> partList) {
        // Sums assPartAmount over all parts; a null or empty list gives 0.
        int repairFacPartNum = 0;
        if (null != partList && partList.size() > 0) {
            for (PartInfo parts : partList) {
                repairFacPartNum += parts.getAssPartAmount();
            }
        }
        return repairFacPartNum;
    }

    public double countAssPartPrice(List<PartInfo> partList) {
        // Total of amount times ass unit price, rounded half up to two decimals; e.g. 2 × 35.5
        // plus 1 × 10 gives 81.00.
        BigDecimal amount = new BigDecimal(0);
        if (null != partList && partList.size() > 0) {
            for (PartInfo part : partList) {
                BigDecimal partNum = new BigDecimal(part.getAssPartAmount());
                BigDecimal partPrice = new BigDecimal(part.getAssPrice());
                amount = amount.add(partNum.multiply(partPrice));
            }
        }
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算所有配件残值及残值件数
     */
    public double countAssRemainPrice(List<PartInfo> partList) {
        // Returns the sum of ass remains prices, and as a side effect writes to the session order
        // the number of pieces that carry a positive remains value.
        int remaindNum = 0;
        BigDecimal amount = new BigDecimal(0);
        if (null != partList && partList.size() > 0) {
            for (PartInfo parts : partList) {
                double partPrc = parts.getAssRemainsPrice();
                amount = amount.add(new BigDecimal(partPrc));

                // Only parts with remains above zero add to the piece count; for example, remains
                // 50 with amount 2 and remains 0 with amount 3 return 50.00 and store 2.
                if (partPrc > 0) {
                    remaindNum += parts.getAssPartAmount();
                }
            }
        }
        amount = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
        // EvalOrderSession must already hold an order, because the count is written to it on every
        // call, including when the list is empty, in which case 0 is stored.
        EvalOrderSession.getInstance().getOrder().setAssRemainsAmount(remaindNum);
        return amount.doubleValue();
    }

    /**
     * 定损——计算定损配件件数
     */
    public int countEvalPartNum(List<PartInfo> partList) {
        // Sums evalPartAmount over all parts; a null or empty list gives 0.
        int repairFacPartNum = 0;
        if (null != partList && partList.size() > 0) {
            for (PartInfo parts : partList) {
                repairFacPartNum += parts.getEvalPartAmount();
            }
        }
        return repairFacPartNum;
    }

    public double countEvalPartPrice(List<PartInfo> partList) {
        // Like the ass price total, but each line is reduced by the self-pay percentage.
        BigDecimal amount = new BigDecimal(0);
        if (null != partList && partList.size() > 0) {
            for (PartInfo part : partList) {
                BigDecimal partNum = new BigDecimal(part.getEvalPartAmount());
                BigDecimal partPrice = new BigDecimal(part.getEvalPrice());
                // The factor is (100 − evalSelfPay) / 100; for example, amount 2, price 150 and
                // self-pay 20 give 2 × 150 × 0.8 = 240.00 after rounding.
                BigDecimal percent = new BigDecimal(100).subtract(new BigDecimal(part.getEvalSelfPay())).divide(new BigDecimal(100));
                amount = amount.add(partNum.multiply(partPrice).multiply(percent));
            }
        }
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 定损——计算所有配件残值及残值件数
     */
    public double countEvalRemainPrice(List<PartInfo> partList) {
        // Eval counterpart of countAssRemainPrice: it returns the summed eval remains prices and
        // stores the piece count of positive-remains parts on the session order's eval field.
        int remaindNum = 0;
        BigDecimal amount = new BigDecimal(0);
        if (null != partList && partList.size() > 0) {
            for (PartInfo parts : partList) {
                double partPrc = parts.getEvalRemainsPrice();
                amount = amount.add(new BigDecimal(partPrc));

                if (partPrc > 0) {
                    remaindNum += parts.getEvalPartAmount();
                }
            }
        }
        amount = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
        EvalOrderSession.getInstance().getOrder().setEvalRemainsAmount(remaindNum);
        return amount.doubleValue();
    }

    public double countPartRemain(List<PartInfo> partList) {
        // Sums only the ass remains prices, rounded half up to two decimals, without touching the
        // session order as countAssRemainPrice does.
        BigDecimal amount = new BigDecimal(0);
        if (null != partList && partList.size() > 0) {
            for (PartInfo part : partList) {
                amount = amount.add(new BigDecimal(part.getAssRemainsPrice()));
            }
        }
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 清空定损单的配件数据
     */
    public void deleteAllByDelLossNo(String defLossNo) {
        // Removes every row of the loss number from the database, including rows already flagged
        // as deleted, in one transaction.
        List<PartInfo> partList = queryPartInfoListByLossNo(defLossNo);
        if (partList != null && partList.size() > 0) {
            partInfoDao.deleteInTx(partList);
        }
    }

    /**
     * 删除定损配件（存在ID的）
     */
    public void deletePartInfo(PartInfo partInfo) {
        // Does nothing unless the part has an mbId.
        if (partInfo != null && partInfo.getMbId() != null) {
            // A part added locally ("1" in isNewAdd) is removed outright. Any other part is only
            // flagged as deleted and marked to be saved, so getSubmitData later reports it as a
            // "D" operation.
            if ("1".equals(partInfo.getIsNewAdd())) {
                partInfoDao.delete(partInfo);
            } else {
                partInfo.setMbDelFlag("1");
                partInfo.setNeedSave("1");
                partInfoDao.update(partInfo);
            }
            // The linked repair items are removed in either case, using the session's current loss
            // number rather than the part's own.
            deleteRefRepair(EvalOrderSession.getInstance().getLossNo(), partInfo);
        }
    }

    /**
     * 删除定损配件集合
     */
    public void deletePartInfoList(List<PartInfo> partList) {
        // Removes the given rows outright in one transaction, with no deleted-flag handling and no
        // cascade to repair items.
        if (partList != null && partList.size() > 0) {
            partInfoDao.deleteInTx(partList);
        }
    }

    /**
     * 删除配件关联工时、材料
     */
    public void deleteRefRepair(String defLossNo, PartInfo partInfo) {
        // Each linked repair record is deleted through RepairManager, which decides on its own how
        // that deletion is done.
        List<RepairInfo> refList = getRefRepairList(defLossNo, partInfo);
        if (refList != null && refList.size() > 0) {
            for (RepairInfo refInfo : refList) {
                RepairManager.getInstance().deleteRepairInfo(refInfo);
            }
        }
    }

    /**
     * Looks up by mbId alone, without the deleted-flag filter, and returns the first row found, or
     * null when mbId is null or nothing matches.
     */
    public PartInfo getPartInfoByMbID(Long mbId) {
        PartInfo partInfo = null;
        if (mbId == null)
            return partInfo;
        List<PartInfo> partList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.MbId.eq(mbId)).list();
        if (partList != null && partList.size() > 0) {
            partInfo = partList.get(0);
        }
        return partInfo;
    }

    /**
     * 获取配件关联工时、材料
     */
    public List<RepairInfo> getRefRepairList(String defLossNo, PartInfo partInfo) {
        // The link key is the supplier original code, or the original part code when that is
        // empty, with supPartCode appended to it; RepairManager matches repair records on this
        // combined string.
        String partCode = TextUtils.isEmpty(partInfo.getSupOriginalCode())
                ? partInfo.getOriginalPartCode()
                : partInfo.getSupOriginalCode();
        partCode += partInfo.getSupPartCode();
        return RepairManager.getInstance().getRefRepairInfoList(defLossNo, partCode);
    }

    /**
     * Builds the submit list from every row of the loss number. Each row is tagged with an
     * operation type: "D" for rows flagged as deleted, then "A" for locally added rows, otherwise
     * "U", with updateType "2", "0" or "1" to match.
     */
    public List<PartInfo> getSubmitData(boolean endIs, String defLossNo) {
        List<PartInfo> partList = new ArrayList<>();
        List<PartInfo> toDoList = queryPartInfoListByLossNo(defLossNo);
        if (toDoList != null && toDoList.size() > 0) {
            for (PartInfo partInfo : toDoList) {
                String operateType;
                // The deleted flag is checked first, so a part that was added locally and then
                // flagged as deleted is submitted as "D", not "A".
                if ("1".equals(partInfo.getMbDelFlag())) {
                    operateType = "D";
                    partInfo.setUpdateType("2");
                } else if ("1".equals(partInfo.getIsNewAdd())) {
                    operateType = "A";
                    partInfo.setUpdateType("0");
                } else {
                    operateType = "U";
                    partInfo.setUpdateType("1");
                }
                // When endIs is true only evalState is set, and an empty eval recovery flag is
                // filled from the ass flag; otherwise both stage states get the same type.
                if (endIs) {
                    partInfo.setEvalState(operateType);
                    if (TextUtils.isEmpty(partInfo.getEvalFitBackFlag())) {
                        partInfo.setEvalFitBackFlag(partInfo.getAssFitBackFlag());
                    }
                } else {
                    partInfo.setAssState(operateType);
                    partInfo.setEvalState(operateType);
                }

                // Only rows marked needSave "1" are returned; the states set on other rows stay on
                // the loaded entities but are not written back here.
                if ("1".equals(partInfo.getNeedSave())) {
                    partList.add(partInfo);
                }
            }
        }
        return partList;
    }

    public void initializeOperateStatus(List<PartInfo> existList, PartInfo defInfo, OperateRepair repair) {
        // Resets the candidate to not added and unchecks its "换件" operation, then checks the first
        // matching stored part, if any, and marks the candidate as added.
        if (existList == null || existList.size() == 0) {
            defInfo.setIsAdded("0");
            for (OperateRepair operate : defInfo.getOperate()) {
                if ("换件".equals(operate.getOperateName())) {
                    operate.setChecked(false);
                    break;
                }
            }
            return;
        }
        defInfo.setIsAdded("0");
        for (OperateRepair operate : defInfo.getOperate()) {
            if ("换件".equals(operate.getOperateName())) {
                operate.setChecked(false);
                break;
            }
        }
        // Uses the same match rule as changeAddImgStatus, with hand-added rows and rows missing a
        // code or name skipped, and stops at the first match.
        for (PartInfo todoInfo : existList) {
            if ("1".equals(todoInfo.getHandAddFlag()))
                continue;
            String todoPartCode = todoInfo.getSupOriginalCode();
            String todoPartName = todoInfo.getSupPartName();
            if (TextUtils.isEmpty(todoPartCode) || TextUtils.isEmpty(todoPartName)) {
                continue;
            }
            String defOriginalCode = defInfo.getSupOriginalCode();
            String defPartName = defInfo.getSupPartName();
            if (todoPartCode.equals(defOriginalCode) && todoPartName.equals(defPartName)) {
                defInfo.setIsAdded("1");
                for (OperateRepair operate : defInfo.getOperate()) {
                    if ("换件".equals(operate.getOperateName())) {
                        operate.setChecked(true);
                        break;
                    }
                }
                // Copies the stored mbId so that a later save of the candidate updates the
                // existing row instead of inserting a new one.
                defInfo.setMbId(todoInfo.getMbId());
                return;
            }
        }
    }

    /**
     * 判断自定义配件（操作项标准）是否已存在定损列表中（未删除标记）
     */
    public boolean isCustomPartExist(String defLossNo, String defName) {
        // True when an undeleted row with this exact part name exists for the loss number; unlike
        // the other lookups, the arguments are not checked for blanks.
        List<PartInfo> resultList = partInfoDao.queryBuilder().where(
                PartInfoDao.Properties.DefLossNo.eq(defLossNo),
                PartInfoDao.Properties.MbDelFlag.notEq("1"),
                PartInfoDao.Properties.SupPartName.eq(defName)).list();
        return resultList != null && resultList.size() > 0 ? true : false;
    }

    /**
     * 根据配件代码和配件名称查询配件（未标识删除）
     */
    public PartInfo queryPartInfo(String defLossNo, String originalCode, String partName) {
        PartInfo partInfo = null;
        // Returns null for any blank key; otherwise gives the first undeleted row matching both
        // code and name, in the order the query returns them.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(originalCode) || TextUtils.isEmpty(partName))
            return partInfo;
        List<PartInfo> tempList = partInfoDao.queryBuilder().where(
                PartInfoDao.Properties.DefLossNo.eq(defLossNo),
                PartInfoDao.Properties.MbDelFlag.notEq("1"),
                PartInfoDao.Properties.SupOriginalCode.eq(originalCode),
                PartInfoDao.Properties.SupPartName.eq(partName)
        ).list();
        if (tempList != null && tempList.size() > 0) {
            partInfo = tempList.get(0);
        }
        return partInfo;
    }

    /**
     * 根据零件、维修项目名字查询配件（未标识删除）
     */
    public PartInfo queryPartInfoByName(String defLossNo, String defName) {
        PartInfo partInfo = null;
        // Matches by name only among undeleted rows, so when names repeat, the row returned is
        // simply the first one found.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(defName))
            return partInfo;
        List<PartInfo> partList = partInfoDao.queryBuilder().where(
                PartInfoDao.Properties.DefLossNo.eq(defLossNo),
                PartInfoDao.Properties.MbDelFlag.notEq("1"),
                PartInfoDao.Properties.SupPartName.eq(defName)).list();
        if (partList != null && partList.size() > 0) {
            partInfo = partList.get(0);
        }
        return partInfo;
    }

    /**
     * OE维修项目查询配件（未标识删除）
     *
     * @param itemCode  维修项目编码
     * @param partCode  配件代码
     */
    public PartInfo queryPartInfoByOe(String defLossNo, String itemCode, String partCode) {
        PartInfo partInfo = null;
        // The item code is compared with the supOriginalCode column and the part code with
        // supPartCode; blank keys return null.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(itemCode) || TextUtils.isEmpty(partCode))
            return partInfo;
        List<PartInfo> partList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(defLossNo),
                PartInfoDao.Properties.MbDelFlag.notEq("1"),
                PartInfoDao.Properties.SupOriginalCode.eq(itemCode),
                PartInfoDao.Properties.SupPartCode.eq(partCode)).list();
        if (partList != null && partList.size() > 0) {
            partInfo = partList.get(0);
        }
        return partInfo;
    }

    /**
     * 根据任务ID查询配件列表
     */
    public List<PartInfo> queryPartInfoListByLossNo(String defLossNo) {
        List<PartInfo> partList = null;
        if (!TextUtils.isEmpty(defLossNo)) {
            // Clearing the session drops greenDAO's cached entities, so this query builds fresh
            // objects from the stored rows, and instances held by callers no longer stay in step
            // with later loads.
            daoSession.clear();
            // Returns all rows, including rows flagged as deleted; a blank loss number returns
            // null, not an empty list.
            partList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(defLossNo)).list();
        }
        return partList;
    }

    /**
     * 查询未删除的零部件集合
     */
    public List<PartInfo> queryUnDelPartListByLossNo(String defLossNo) {
        List<PartInfo> partList = null;
        if (!TextUtils.isEmpty(defLossNo)) {
            // Undeleted rows only, in ascending Id order; a blank loss number returns null.
            partList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(defLossNo),
                    PartInfoDao.Properties.MbDelFlag.notEq("1"))
                    .orderAsc(PartInfoDao.Properties.Id).list();
        }
        return partList;
    }

    /**
     * 保存
     */
    public void savePartInfo(PartInfo defInfo) {
        if (defInfo != null) {
            // Marks the part for the next submit before writing. Whether it is updated or inserted
            // depends only on whether mbId is set.
            defInfo.setNeedSave("1");
            if (defInfo.getMbId() != null) {
                partInfoDao.update(defInfo);
            } else {
                partInfoDao.insert(defInfo);
            }
        }
    }

    public void savePartInfoList(List<PartInfo> partList) {
        if (partList != null && partList.size() > 0) {
            for (PartInfo partInfo : partList) {
                // Each empty supplier field is filled from its original or group counterpart
                // before storing, so later code-and-name lookups find these rows.
                if (TextUtils.isEmpty(partInfo.getSupOriginalId())) {
                    partInfo.setSupOriginalId(partInfo.getOriginalPartId());
                }
                if (TextUtils.isEmpty(partInfo.getSupOriginalCode())) {
                    partInfo.setSupOriginalCode(partInfo.getOriginalPartCode());
                }
                if (TextUtils.isEmpty(partInfo.getSupOriginalName())) {
                    partInfo.setSupOriginalName(partInfo.getOriginalPartName());
                }
                if (TextUtils.isEmpty(partInfo.getSupPartGroupCode())) {
                    partInfo.setSupPartGroupCode(partInfo.getPartGroupCode());
                }
                if (TextUtils.isEmpty(partInfo.getSupPartGroupName())) {
                    partInfo.setSupPartGroupName(partInfo.getPartGroupName());
                }
                // updateType "2" means deleted, the same value getSubmitData assigns, so such rows
                // are stored with the deleted flag set.
                if ("2".equals(partInfo.getUpdateType())) {
                    partInfo.setMbDelFlag("1");
                }
            }
            // Inserts new rows or replaces existing ones by key in one transaction.
            partInfoDao.insertOrReplaceInTx(partList);
        }
    }

    /**
     * 更新零部件集合
     */
    public void updatePartInfoList(List<PartInfo> partList) {
        if (partList != null && partList.size() > 0) {
            // Updates the given rows in one transaction; rows not yet stored are not inserted
            // here.
            partInfoDao.updateInTx(partList);
        }
    }

    public void initializeOperateStatus(String defLossNo, PartInfo defInfo, OperateRepair repair) {
        // Looks up the newest undeleted, non-hand-added stored part with the same name and code,
        // and sets both the added flag and the given repair's checked state from it; when it finds
        // one, its mbId is copied so that a later save updates that row.
        PartInfo tempInfo = queryUnDelPart(defLossNo, defInfo.getSupPartName(), defInfo.getSupOriginalCode());
        if (tempInfo != null) {
            defInfo.setIsAdded("1");
            repair.setChecked(true);
            defInfo.setMbId(tempInfo.getMbId());
        } else {
            defInfo.setIsAdded("0");
            repair.setChecked(false);
        }
    }

}
