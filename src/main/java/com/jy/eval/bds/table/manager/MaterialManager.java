/*
 * Reads and writes part rows of a loss order through the greenDAO MaterialInfoDao held by one
 * lazily created instance. Rows carry string flags: MbDelFlag "1" marks a soft delete, NeedSave
 * "1" a row changed locally, IsNewAdd "1" a row added locally. Editing methods set these flags,
 * and getSubmitData later turns them into update types and state codes and returns only rows
 * marked for saving. The count methods total prices and quantities with BigDecimal.
 * changeAddImgStatus and bindMaterialInfoRemarks annotate lists supplied by the caller without
 * writing to the database.
 */
package com.jy.eval.bds.table.manager;

import android.text.TextUtils;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.MaterialInfoDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.EvalOrderSession;
import unnamed.AppUserData;

public class MaterialManager {

    private static MaterialManager instance;

    private static DaoSession daoSession;
    private MaterialInfoDao materialInfoDao;

    private MaterialManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        materialInfoDao = daoSession.getMaterialInfoDao();
    }

    public static MaterialManager getInstance() {
        if (instance == null) {
            synchronized (MaterialManager.class) {
                if (instance == null) {
                    instance = new MaterialManager();
                }
            }
        }
        return instance;
    }


    /**
     * 查询该定损单下所有没删除的配件(包括保存过的和没保存的)
     *
     * @return
     */
    public List<MaterialInfo> queryUnDelMaterialListByLossNo(String defLossNo) {
        // Stays null, not an empty list, when defLossNo is empty, so callers must check for null.
        List<MaterialInfo> list = null;
        if (!TextUtils.isEmpty(defLossNo)) {
            // Clearing the session first makes the query return fresh entities instead of cached
            // objects that may hold unsaved edits.
            daoSession.clear();
            list = materialInfoDao.queryBuilder().where(
                    MaterialInfoDao.Properties.DefLossNo.eq(defLossNo),
                    MaterialInfoDao.Properties.MbDelFlag.notEq("1")
            ).orderAsc(MaterialInfoDao.Properties.Id).list();
        }

        return list;
    }

    /**
     * 查询该定损单下所有配件(包括标记删除的)
     *
     * @return
     */
    public List<MaterialInfo> queryMaterialInfoListByLossNo(String defLossNo) {
        List<MaterialInfo> list = null;
        if (!TextUtils.isEmpty(defLossNo)) {

            daoSession.clear();
            // Includes soft-deleted rows, which getSubmitData needs to report deletions and
            // deleteAllByDelLossNo needs to purge them.
            list = materialInfoDao.queryBuilder().where(
                    MaterialInfoDao.Properties.DefLossNo.eq(defLossNo)
            ).list();
        }

        return list;
    }

    /**
     * 查询某条配件信息
     *
     * @return
     */
    public MaterialInfo queryMaterialInfo(String defLossNo, String supMaterialCode, String supMaterialName) {
        MaterialInfo result = null;
        // All three keys must be non-empty, otherwise null is returned without querying; with
        // several matches the first one listed is taken.
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(supMaterialCode) && !TextUtils.isEmpty(supMaterialName)) {
            List<MaterialInfo> list = materialInfoDao.queryBuilder().where(
                    MaterialInfoDao.Properties.DefLossNo.eq(defLossNo),
                    MaterialInfoDao.Properties.MbDelFlag.notEq("1"),
                    MaterialInfoDao.Properties.SupMaterialName.eq(supMaterialName),
                    MaterialInfoDao.Properties.SupMaterialCode.eq(supMaterialCode)
            ).list();
            if (list != null && list.size() > 0) {
                result = list.get(0);
            }
        }

        return result;
    }

    /**
     * 查询某条配件信息
     *
     * @return
     */
    public MaterialInfo queryMaterialInfoByName(String defLossNo, String supMaterialName) {
        MaterialInfo result = null;
        // Same lookup as queryMaterialInfo but without the code, so parts sharing a name resolve
        // to whichever row comes first.
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(supMaterialName)) {
            List<MaterialInfo> list = materialInfoDao.queryBuilder().where(
                    MaterialInfoDao.Properties.DefLossNo.eq(defLossNo),
                    MaterialInfoDao.Properties.MbDelFlag.notEq("1"),
                    MaterialInfoDao.Properties.SupMaterialName.eq(supMaterialName)
            ).list();
            if (list != null && list.size() > 0) {
                result = list.get(0);
            }
        }

        return result;
    }


    public void saveMaterialInfo(MaterialInfo info) {
        if (info != null) {
            // Flagging NeedSave here is what lets getSubmitData include this row in the upload
            // later.
            info.setNeedSave("1");
            // A non-null MbId is taken to mean the row is stored already; a null MbId inserts a
            // new row.
            if (info.getMbId() != null) {
                materialInfoDao.update(info);
            } else {
                materialInfoDao.insert(info);
            }
        }
    }

    public void saveMaterialInfoList(List<MaterialInfo> list) {
        if (list != null && list.size() > 0) {
            //updateType为"2"的配件标记为删除
            for (MaterialInfo vo : list) {
                // Rows arriving with update type "2" are kept but soft-deleted, so they stay in
                // the table with MbDelFlag "1".
                if ("2".equals(vo.getUpdateType())) {
                    vo.setMbDelFlag("1");
                }
            }
            // insertOrReplace writes the whole list in one transaction, replacing rows with the
            // same key and inserting the rest.
            materialInfoDao.insertOrReplaceInTx(list);

        }
    }

    /**
     * 删除对应的配件
     *
     * @param info
     */
    public void deleteMaterialInfo(MaterialInfo info) {
        if (info != null && info.getMbId() != null) {
            // Rows added locally are deleted outright; other rows are soft-deleted and marked
            // NeedSave so the deletion is submitted later as "D".
            if ("1".equals(info.getIsNewAdd())) {
                //新增的可以直接删除
                materialInfoDao.delete(info);
            } else {
                info.setNeedSave("1");
                info.setMbDelFlag("1");
                materialInfoDao.update(info);
            }
        }
    }

    /**
     * 删除配件集合
     */
    public void deleteMaterialInfoList(List<MaterialInfo> list) {
        if (list != null && list.size() > 0) {
            // Hard-deletes in one transaction, unlike deleteMaterialInfo, which keeps stored rows
            // as soft deletes.
            materialInfoDao.deleteInTx(list);
        }
    }


    /**
     * 通过mbId查询配件信息
     *
     * @param id
     * @return
     */
    public MaterialInfo getMaterialInfoByMbID(Long id) {

        if (id != null) {
            List<MaterialInfo> list = materialInfoDao.queryBuilder()
                    .where(MaterialInfoDao.Properties.MbId.eq(id))
                    .list();
            if (list != null && list.size() > 0) {
                // Returns the first row with that MbId, or null when there is none or id is null.
                return list.get(0);
            }
        }

        return null;
    }

    /**
     * 获取提交数据
     *
     * @param isEval
     * @return
     */
    public List<MaterialInfo> getSubmitData(boolean isEval, String defLossNo) {
        List<MaterialInfo> upLoadList = new ArrayList<MaterialInfo>();
        // Session-clearing query that includes soft-deleted rows; the flags set below change only
        // these in-memory objects and are not saved here.
        List<MaterialInfo> list = queryMaterialInfoListByLossNo(defLossNo);
        if (list != null && list.size() > 0) {
            for (MaterialInfo materialInfo : list) {
                String fixItemChgType = "";
                // Order matters: the delete flag is checked before IsNewAdd, so a locally added
                // row that was later deleted is reported as "2"/"D", not "0"/"A".
                if ("1".equals(materialInfo.getMbDelFlag())) {
                    materialInfo.setUpdateType("2");
                    fixItemChgType = "D";
                } else if ("1".equals(materialInfo.getIsNewAdd())) {
                    materialInfo.setUpdateType("0");
                    fixItemChgType = "A";
                } else {
                    materialInfo.setUpdateType("1");
                    fixItemChgType = "U";
                }
                // Evaluation sets only the eval state; otherwise the same code is written to both
                // the assessment state and the eval state.
                if (isEval) {
                    materialInfo.setEvalState(fixItemChgType);
                } else {
                    materialInfo.setAssState(fixItemChgType);
                    materialInfo.setEvalState(fixItemChgType);
                }
                // Every row gets its types set, but only rows flagged NeedSave are returned; an
                // empty or null-result order gives an empty list.
                if ("1".equals(materialInfo.getNeedSave())) {
                    upLoadList.add(materialInfo);
                }

            }
        }
        return upLoadList;
    }


    /**
     * 判断定损单中的当前自定义配件是否存在
     */
    public boolean isCustomMaterialExist(String defLossNo, String materialName) {
        // No empty-argument check here, unlike queryMaterialInfoByName; true whenever a
        // non-deleted row with this name exists in the order.
        List<MaterialInfo> saveMaterialInfoList = materialInfoDao.queryBuilder().where(
                MaterialInfoDao.Properties.DefLossNo.eq(defLossNo),
                MaterialInfoDao.Properties.SupMaterialName.eq(materialName),
                MaterialInfoDao.Properties.MbDelFlag.notEq("1")
        ).list();
        if(saveMaterialInfoList != null && saveMaterialInfoList.size() > 0){
            return true;
        }else{
            return false;
        }
    }


    /**
     * 计算配件定损金额之和
     */
    public double countEvalMaterialPrice(List<MaterialInfo> list) {
        // Sum of price × quantity over the list, rounded once at the end: 1.005 × 1 plus 2 × 1
        // gives 3.005, then 3.01 with half-up rounding; a null or empty list gives 0.0.
        BigDecimal amount = new BigDecimal(0);
        if(list != null && list.size() > 0){
            for (MaterialInfo materialInfo : list) {
                BigDecimal price = new BigDecimal(materialInfo.getEvalPrice());
                BigDecimal itemCount = new BigDecimal(materialInfo.getEvalMateAmount());
                amount = amount.add(price.multiply(itemCount));
            }
        }

        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 计算定损配件数量和
     */
    public double countEvalMaterialNum(List<MaterialInfo> evalList) {
        // Adds quantities only, rounded to two places the same way as the price sum.
        BigDecimal amount = new BigDecimal(0);
        if(evalList != null && evalList.size() > 0){
            for (MaterialInfo materialInfo : evalList) {
                BigDecimal itemCount = new BigDecimal(materialInfo.getEvalMateAmount());
                amount = amount.add(itemCount);
            }
        }

        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算配件金额之和(ass)
     */
    public double countAssMaterialPrice(List<MaterialInfo> list) {
        // Same computation as countEvalMaterialPrice but over the assessment price and quantity
        // fields.
        BigDecimal amount = new BigDecimal(0);
        if(list != null && list.size() > 0){
            for (MaterialInfo materialInfo : list) {
                BigDecimal price = new BigDecimal(materialInfo.getAssPrice());
                BigDecimal itemCount = new BigDecimal(materialInfo.getAssMateAmount());
                amount = amount.add(price.multiply(itemCount));
            }
        }

        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算配件数量和(ass)
     */
    public double countAssMaterialNum(List<MaterialInfo> evalList) {
        BigDecimal amount = new BigDecimal(0);
        if(evalList != null && evalList.size() > 0){
            for (MaterialInfo materialInfo : evalList) {
                BigDecimal itemCount = new BigDecimal(materialInfo.getAssMateAmount());
                amount = amount.add(itemCount);
            }
        }

        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 删除某定损单下面所有配件
     *
     * @param defLossNo
     */
    public void deleteAllByDelLossNo(String defLossNo) {
        // Queries including soft-deleted rows, so every row of the order is physically removed.
        List<MaterialInfo> list = queryMaterialInfoListByLossNo(defLossNo);
        if (list != null && list.size() > 0) {
            materialInfoDao.deleteInTx(list);
        }
    }

    /**
     * 更改配件列表中的已添加标记
     */
    public List<MaterialInfo> changeAddImgStatus(String defLossNo, List<MaterialInfo> remoteList) {
        // Uses only non-deleted stored rows; soft-deleted parts never mark a remote entry as
        // added.
        List<MaterialInfo> savedList = queryUnDelMaterialListByLossNo(defLossNo);
        if (savedList != null && savedList.size() > 0) {
            //所有配件初始化为未添加状态
            for (MaterialInfo remoteVo : remoteList) {
                remoteVo.setIsAdded("0");
            }

            //对于本地存在的，除了人工添加过的其他配件，找出来更改添加状态，并赋主键id
            for (MaterialInfo extraVo : savedList) {
                // Parts flagged as hand-added are skipped, so only stored parts from the remote
                // catalogue can mark a remote entry.
                if (!"1".equals(extraVo.getHandAddFlag())) {
                    String extraSupMaCode = extraVo.getSupMaterialCode();
                    String extraSupMaName = extraVo.getSupMaterialName();

                    // Both code and name are needed to match; a stored part missing either leaves
                    // every remote entry at "0".
                    if (!TextUtils.isEmpty(extraSupMaCode) && !TextUtils.isEmpty(extraSupMaName)) {
                        //本地保存的某条没被人工添加的配件，在远程配件中找到，然后更改已添加状态
                        for (MaterialInfo remoteVo : remoteList) {
                            String remoteSupMaCode = remoteVo.getSupMaterialCode();
                            String remoteSupMaName = remoteVo.getSupMaterialName();
                            // Matching takes both code and name; the break means each stored part
                            // marks at most the first matching remote entry and copies its MbId
                            // there, so later saves update that row.
                            if (extraSupMaCode.equals(remoteSupMaCode) && extraSupMaName.equals(remoteSupMaName)) {
                                remoteVo.setIsAdded("1");
                                remoteVo.setMbId(extraVo.getMbId());
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // With nothing stored, every remote entry is simply reset to not added; the list is
            // changed in place and also returned.
            for (MaterialInfo remoteVo : remoteList) {
                remoteVo.setIsAdded("0");
            }
        }
        return remoteList;
    }

    public void bindMaterialInfoRemarks(String remarkType, List<MaterialInfo> list) {
        if(list != null && list.size() > 0){
            // Business type "01" selects the assessment remark and assessment handler below; any
            // other value uses the eval remark and handler.
            String businessType = EvalOrderSession.getInstance().getBusinessType();
            for (MaterialInfo info : list) {
                String remark = "";

                if("01".equals(businessType)){
                    //定损员
                    remark = info.getAssRemark();
                }else{
                    remark = info.getEvalRemark();
                }

                if(!TextUtils.isEmpty(remark)){
                    // A remark history is built only for rows with a non-empty remark and a
                    // non-null id, which becomes the history's main id.
                    if(info.getId() != null){
                        DefLossRemarkHistoryVo vo = new DefLossRemarkHistoryVo();
                        vo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
                        vo.setRemarkType("05");
                        vo.setCurrentLink(businessType);
                        vo.setCurrentOperate(remarkType);
                        vo.setMainId(info.getId());
                        if("01".equals(businessType)){
                            //定损员
                            vo.setWorkerCode(AppUserData.getInstance().getAssHandlerCode());
                            vo.setWorkerName(AppUserData.getInstance().getAssHandlerName());
                        }else{
                            vo.setWorkerCode(AppUserData.getInstance().getHandlerCode());
                            vo.setWorkerName(AppUserData.getInstance().getHandlerName());
                        }
                        vo.setRemark(remark);

                        // Attaches the history to the entity only; nothing is written to the
                        // database here.
                        info.setRemarkHistory(vo);
                    }
                }
            }
        }
    }
}
