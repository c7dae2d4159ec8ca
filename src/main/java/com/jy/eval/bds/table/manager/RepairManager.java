/*
 * Keeps the greenDAO RepairInfo rows of a loss number and uses them to mark templates and
 * operation buttons. Most lookups filter by DefLossNo and leave out rows whose MbDelFlag is "1";
 * single-row lookups return the first match. Deletion is either physical or a soft delete that
 * sets MbDelFlag and NeedSave. getSubmitData then turns the stored flags into update types and
 * states for the rows marked NeedSave. The change…Status methods and the initialize…Status methods
 * compare stored rows with in-memory template items or part operations, and change those objects
 * in place. Every method works through one session and one DAO, shared by a single instance.
 */
package com.jy.eval.bds.table.manager;

import android.text.TextUtils;

import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.RepairInfoDao;

import java.util.ArrayList;
import java.util.List;

import unnamed.EvalOrderSession;

/**
 * Lazily created singleton; every method reads and writes through the one RepairInfoDao taken from
 * the shared session when the instance is built.
 */
public class RepairManager {

    /**
     * Set once by getInstance and then returned to every caller.
     */
    private static RepairManager instance = null;
    /**
     * Shared session whose clear() drops its cached entities, so the queries that call it reload
     * rows from the database instead of handing back objects loaded earlier.
     */
    private static DaoSession daoSession;

    private RepairInfoDao repairInfoDao;


    /**
     * Private so that getInstance is the only way to build the manager and open the DAO.
     */
    private RepairManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        repairInfoDao = daoSession.getRepairInfoDao();
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the inner
     * check stops two threads that both passed the outer check from building two managers.
     */
    public static RepairManager getInstance() {
        if (instance == null) {
            synchronized (RepairManager.class) {
                if (instance == null) {
                    instance = new RepairManager();
                }
            }
        }
        return instance;
    }

    /**
     * Marks which template repair items already exist as stored repairs. All items are first reset
     * to isAdded "0". Each undeleted, non-hand-added row then marks the first item with the same
     * repair code, group code and damage level: isAdded "1", isNewAdd "1" and the row's MbId are
     * set. The passed list is changed in place and returned.
     */
    public List<RepairInfo> changeAddImgStatus(String defLossNo, List<RepairInfo> crashInitDataList) {
        List<RepairInfo> repairList = queryUnDelRepairListByLossNo(defLossNo);
        // With no stored rows, or with an empty defLossNo (the query then returns null), every
        // item only gets the "0" reset.
        if (repairList != null && repairList.size() > 0) {
            for (RepairInfo repairInfo : crashInitDataList) {
                repairInfo.setIsAdded("0");
            }
            for (RepairInfo dbInfo : repairList) {
                if ("1".equals(dbInfo.getHandAddFlag())) {
                    continue;//跳过手动添加的数据
                }
                String desDbRepairCode = dbInfo.getRepairCode();
                String desDbRepairGroup = dbInfo.getRepairGroupCode();
                String desDbDamageLevel;
                // For business type "01" the stored damage level is RepairDamageLevel, or
                // AssDamageLevel when that is empty; other types fall back to EvalDamageLevel
                // instead. Example: type "01", RepairDamageLevel "" and AssDamageLevel "2" give
                // "2".
                if (EvalOrderSession.getInstance().getBusinessType().equals("01")) {
                    if (TextUtils.isEmpty(dbInfo.getRepairDamageLevel())) {
                        desDbDamageLevel = dbInfo.getAssDamageLevel();
                    } else {
                        desDbDamageLevel = dbInfo.getRepairDamageLevel();
                    }
                } else {
                    if (TextUtils.isEmpty(dbInfo.getRepairDamageLevel())) {
                        desDbDamageLevel = dbInfo.getEvalDamageLevel();
                    } else {
                        desDbDamageLevel = dbInfo.getRepairDamageLevel();
                    }
                }
                // A row lacking any of the three keys can never match, and skipping it also keeps
                // the equals calls below from running on a null receiver.
                if (TextUtils.isEmpty(desDbRepairCode) || TextUtils.isEmpty(desDbRepairGroup) || TextUtils.isEmpty(desDbDamageLevel)) {
                    continue;
                }

                // Only the first matching item per row is marked. If a later row has the same
                // keys, it finds that same item again and overwrites its MbId. Rows arrive sorted
                // by Id ascending, so the highest Id wins.
                for (RepairInfo crashInfo : crashInitDataList) {
                    String desCrashRepairCode = crashInfo.getRepairCode();
                    String desCrashRepairGroup = crashInfo.getRepairGroupCode();
                    String desCrashDamageLevel = crashInfo.getRepairDamageLevel();
                    // On the template side only RepairDamageLevel is compared; its other damage
                    // level fields play no part.
                    if (desDbRepairCode.equals(desCrashRepairCode) && desDbRepairGroup.equals(desCrashRepairGroup) && desDbDamageLevel.equals(desCrashDamageLevel)) {
                        crashInfo.setIsAdded("1");
                        crashInfo.setIsNewAdd("1");
                        crashInfo.setMbId(dbInfo.getMbId());
                        break;
                    }
                }
            }
        } else {
            for (RepairInfo repairInfo : crashInitDataList) {
                repairInfo.setIsAdded("0");
            }
        }
        return crashInitDataList;
    }

    /**
     * Same reset and skip rules as changeAddImgStatus, but a template item matches when its
     * SupPartCode and repair group code equal the row's. The damage level is only checked for
     * presence, not compared.
     */
    public List<RepairInfo> changeAddImgStatusByFast(String defLossNo, List<RepairInfo> crashInitDataList) {
        List<RepairInfo> repairList = queryUnDelRepairListByLossNo(defLossNo);
        if (repairList != null && repairList.size() > 0) {
            for (RepairInfo repairInfo : crashInitDataList) {
                repairInfo.setIsAdded("0");
            }
            for (RepairInfo dbInfo : repairList) {
                if ("1".equals(dbInfo.getHandAddFlag())) {
                    continue;//跳过手动添加的数据
                }

                String desDbRepairCode = dbInfo.getRepairCode();
                String desDbRepairGroup = dbInfo.getRepairGroupCode();
                String desDbDamageLevel = null;
                // Damage level fallback has two steps. Type "01" tries Repair, then Ass, then
                // Eval. Other types try Repair, then Eval, then Ass. Example: type "02" with
                // Repair and Eval empty and Ass "3" gives "3".
                if (EvalOrderSession.getInstance().getBusinessType().equals("01")) {
                    if (TextUtils.isEmpty(dbInfo.getRepairDamageLevel())) {
                        if (TextUtils.isEmpty(dbInfo.getAssDamageLevel())) {
                            desDbDamageLevel = dbInfo.getEvalDamageLevel();
                        } else {
                            desDbDamageLevel = dbInfo.getAssDamageLevel();
                        }
                    } else {
                        desDbDamageLevel = dbInfo.getRepairDamageLevel();
                    }
                } else {
                    if (TextUtils.isEmpty(dbInfo.getRepairDamageLevel())) {
                        if (TextUtils.isEmpty(dbInfo.getEvalDamageLevel())) {
                            desDbDamageLevel = dbInfo.getAssDamageLevel();
                        } else {
                            desDbDamageLevel = dbInfo.getEvalDamageLevel();
                        }
                    } else {
                        desDbDamageLevel = dbInfo.getRepairDamageLevel();
                    }
                }

                // A row with no damage level at any step is skipped, even though the level is not
                // used in the match below.
                if (TextUtils.isEmpty(desDbRepairCode) || TextUtils.isEmpty(desDbRepairGroup) || TextUtils.isEmpty(desDbDamageLevel)) {
                    continue;
                }

                String desDbSupPartCode = dbInfo.getSupPartCode();
                for (RepairInfo crashInfo : crashInitDataList) {
                    String desCrashSupPartCode = crashInfo.getSupPartCode();
                    String desCrashRepairGroup = crashInfo.getRepairGroupCode();
                    // A row with a null SupPartCode never matches, and an item with a null
                    // SupPartCode never matches a non-null one.
                    if (desDbSupPartCode != null && desDbSupPartCode.equals(desCrashSupPartCode) && desDbRepairGroup.equals(desCrashRepairGroup)) {
                        crashInfo.setIsAdded("1");
                        crashInfo.setIsNewAdd("1");
                        crashInfo.setMbId(dbInfo.getMbId());
                        break;
                    }
                }
            }
        } else {
            for (RepairInfo repairInfo : crashInitDataList) {
                repairInfo.setIsAdded("0");
            }
        }
        return crashInitDataList;
    }

    /**
     * A null id returns null without querying; otherwise it returns the first row with that MbId,
     * or null when there is none.
     */
    public RepairInfo getRepairInfoByMbID(Long mbID) {
        if (mbID != null) {
            List<RepairInfo> list = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.MbId.eq(mbID))
                    .list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * Reads every row of the loss number, soft-deleted ones included. Each row gets an update type
     * and a state: MbDelFlag "1" gives "2"/"D" and takes priority over IsNewAdd "1", which gives
     * "0"/"A"; every other row gives "1"/"U". A row both deleted and new is therefore "2"/"D".
     * Only rows with NeedSave "1" are returned.
     */
    public List<RepairInfo> getSubmitData(boolean isSubmit, String defLossNo) {
        List<RepairInfo> submitList = new ArrayList<>();
        List<RepairInfo> repairList = queryRepairInfoListByLossNo(defLossNo);
        if (repairList != null && repairList.size() > 0) {
            for (RepairInfo repairInfo : repairList) {
                //标记提交类型：删除、新增或修改
                String state;
                if ("1".equals(repairInfo.getMbDelFlag())) {
                    repairInfo.setUpdateType("2");
                    state = "D";
                } else if ("1".equals(repairInfo.getIsNewAdd())) {
                    repairInfo.setUpdateType("0");
                    state = "A";
                } else {
                    repairInfo.setUpdateType("1");
                    state = "U";
                }
                // The assessment state and the evaluation state always receive the same letter.
                repairInfo.setAssState(state);
                repairInfo.setEvalState(state);
                // Both copied damage levels are overwritten with RepairDamageLevel, even when it
                // is empty. These changes are made only to the loaded objects and are not written
                // back here.
                repairInfo.setAssDamageLevel(repairInfo.getRepairDamageLevel());
                repairInfo.setEvalDamageLevel(repairInfo.getRepairDamageLevel());
                if ("1".equals(repairInfo.getNeedSave())) {
                    submitList.add(repairInfo);
                }
            }
        }
        return submitList;
    }

    /**
     * Setting NeedSave "1" makes getSubmitData include the row. A non-null MbId selects an update,
     * a null MbId an insert; a null argument does nothing.
     */
    public void saveRepairInfo(RepairInfo repairInfo) {
        if (repairInfo != null) {
            repairInfo.setNeedSave("1");
            if (repairInfo.getMbId() != null) {
                repairInfoDao.update(repairInfo);
            } else {
                repairInfoDao.insert(repairInfo);
            }
        }
    }


    /**
     * 根据定损单号、维修代码和维修分组代码查询维修项目
     */
    public RepairInfo queryRepairInfo(String defLossNo, String repairCode, String repairGroupCode, String repairParts) {
        // Any empty key returns null. Like the other notEq("1") filters, the SQL <> comparison
        // also leaves out rows whose MbDelFlag is NULL. With no ordering given, the database
        // decides which of several matches comes first.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(repairCode) || TextUtils.isEmpty(repairGroupCode)) {
            return null;
        }
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.RepairCode.eq(repairCode),
                        RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 根据定损单号和维修项目名称查询维修项目
     */
    public RepairInfo queryRepairInfoByName(String defLossNo, String repairName) {
        // Same rules as the lookup above, with RepairName as the only key besides the loss number.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(repairName)) {
            return null;
        }
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.RepairName.eq(repairName),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 根据定损单号、维修项目名称和维修分组代码查询维修项目
     */
    public RepairInfo queryRepairInfoByNameAndGroup(String defLossNo, String repairName, String repairGroup) {
        // Any empty argument returns null; repairGroup is matched against RepairGroupCode.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(repairName) || TextUtils.isEmpty(repairGroup)) {
            return null;
        }
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.RepairName.eq(repairName),
                        RepairInfoDao.Properties.RepairGroupCode.eq(repairGroup),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据定损单号和维修项目名称查询维修项目，排除G2、G3分组
     */
    public RepairInfo queryRepairInfoByNameMutual(String defLossNo, String repairName) {
        // The exclusion is on the RepairGroup column, not RepairGroupCode. Under SQL <> it also
        // drops rows whose RepairGroup is NULL.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(repairName)) {
            return null;
        }
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.RepairName.eq(repairName),
                        RepairInfoDao.Properties.RepairGroup.notEq("G2"),
                        RepairInfoDao.Properties.RepairGroup.notEq("G3"),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The undeleted repair of the part in the repair group, null when there is none or an argument
     * is empty.
     */
    public RepairInfo queryBySupPartCodeAndRepairGroupCode(String defLossNo, String supPartCode, String repairGroupCode) {
        // Delegates to the list query, so it also clears the session cache, and it returns null
        // both for no match and for an empty argument.
        List<RepairInfo> list = queryRepairInfoByPreCheckNameAndCode(defLossNo, supPartCode, repairGroupCode);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when any argument is empty, so callers must check for null.
     * The cache is cleared only when a query actually runs.
     */
    public List<RepairInfo> queryRepairInfoByPreCheckNameAndCode(String defLossNo, String supPartCode, String repairGroupCode) {
        List<RepairInfo> list = null;
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(supPartCode) && !TextUtils.isEmpty(repairGroupCode)) {
            daoSession.clear();
            list = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"),
                            RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                            RepairInfoDao.Properties.SupPartCode.eq(supPartCode))
                    .list();
        }
        return list;

    }

    /**
     * Null for an empty argument, otherwise the query result. This lookup does not clear the
     * session cache.
     */
    public List<RepairInfo> queryRepairInfoByPartName(String defLossNo, String supPartName) {
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(supPartName)) {
            return null;
        }
        return repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.SupPartName.eq(supPartName),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                .list();
    }

    /**
     * 根据定损单号和配件ID查询关联的维修项目
     */
    public List<RepairInfo> getRefRepairInfoList(String defLossNo, String refPartId) {
        // Null for an empty argument, otherwise every undeleted row that refers to that part id.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(refPartId)) {
            return null;
        }
        return repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.RefPartId.eq(refPartId),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                .list();
    }

    /**
     * Includes soft-deleted rows. getSubmitData relies on this to report deletions, and
     * deleteAllByDelLossNo relies on it to remove everything.
     */
    public List<RepairInfo> queryRepairInfoListByLossNo(String defLossNo) {
        List<RepairInfo> list = null;
        if (!TextUtils.isEmpty(defLossNo)) {
            daoSession.clear();
            list = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo)).list();
        }
        return list;
    }


    /**
     * Undeleted rows sorted by Id ascending; this fixes the order in which the change…Status
     * methods apply their matches. Returns null for an empty loss number.
     */
    public List<RepairInfo> queryUnDelRepairListByLossNo(String carDamageNo) {
        List<RepairInfo> list = null;
        if (!TextUtils.isEmpty(carDamageNo)) {
            daoSession.clear();
            list = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(carDamageNo),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .orderAsc(RepairInfoDao.Properties.Id)
                    .list();
        }
        return list;
    }


    /**
     * 查询自定义的维修项目是否存在
     *
     * @param defLossNo       定损单号
     * @param repairGroupCode 维修分组代码
     * @param repairName      维修项目名称
     */
    public boolean isCustomRepairExist(String defLossNo, String repairGroupCode, String repairName) {
        // True when at least one undeleted hand-added row matches all three values. There is no
        // guard for empty arguments, which go into the query as given.
        boolean success = false;
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                        RepairInfoDao.Properties.HandAddFlag.eq("1"),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"),
                        RepairInfoDao.Properties.RepairName.eq(repairName))
                .list();
        if (list != null && list.size() > 0) {
            success = true;
        }
        return success;
    }


    /**
     * 根据lossNo 和 repairGroupCode 查询手动添加的维修项目
     *
     * @param defLossNo       定损单号
     * @param repairGroupCode 维修分组代码
     */
    public RepairInfo queryCustomRepairInfoByGroup(String defLossNo, String repairGroupCode) {
        // Only hand-added rows count here; any empty argument returns null.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(repairGroupCode)) {
            return null;
        }
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.HandAddFlag.eq("1"),
                        RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 查询自定义的维修项目
     *
     * @param defLossNo       定损单号
     * @param repairName      维修项目名称
     * @param repairGroupCode 维修分组代码
     */
    public RepairInfo queryCustomRepairInfoByNameAndGroup(String defLossNo, String repairName, String repairGroupCode) {
        // Same as isCustomRepairExist with the same three keys, but returns the first such row,
        // and returns null for an empty argument.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(repairName) || TextUtils.isEmpty(repairGroupCode)) {
            return null;
        }
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.HandAddFlag.eq("1"),
                        RepairInfoDao.Properties.RepairName.eq(repairName),
                        RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1")
                )
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * caseNo is matched against DefLossNo; unlike the custom lookups, rows are not limited to
     * hand-added ones.
     */
    public RepairInfo queryRepairInfoByGroup(String caseNo, String repairGroupCode) {
        if (TextUtils.isEmpty(caseNo) || TextUtils.isEmpty(repairGroupCode)) {
            return null;
        }
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(caseNo),
                        RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据定损单号和维修代码查询维修项目
     */
    public RepairInfo queryRepairInfoByOe(String defLossNo, String repairName) {
        // The repairName argument is compared with the RepairCode column.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(repairName)) {
            return null;
        }
        List<RepairInfo> list = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"),
                        RepairInfoDao.Properties.RepairCode.eq(repairName))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Physically deletes every row of the loss number, soft-deleted ones included, in one
     * transaction. Afterwards getSubmitData has nothing left to report for it.
     */
    public void deleteAllByDelLossNo(String lossNo) {
        List<RepairInfo> list = queryRepairInfoListByLossNo(lossNo);
        if (list != null && list.size() > 0) {
            repairInfoDao.deleteInTx(list);
        }
    }

    /**
     * A row without MbId is ignored. A row with IsNewAdd "1" is physically removed, so it never
     * reaches getSubmitData. Any other row is kept with MbDelFlag "1" and NeedSave "1", so
     * getSubmitData later reports it as "2"/"D".
     */
    public void deleteRepairInfo(RepairInfo repairInfo) {
        //本地新增的数据直接删除，否则标记为删除
        if (repairInfo != null && repairInfo.getMbId() != null) {
            if ("1".equals(repairInfo.getIsNewAdd())) {
                repairInfoDao.delete(repairInfo);
            } else {
                repairInfo.setNeedSave("1");
                repairInfo.setMbDelFlag("1");
                repairInfoDao.update(repairInfo);
            }
        }
    }

    /**
     * Physical delete in one transaction, without the soft-delete path used by deleteRepairInfo.
     */
    public void deleteRepairInfoList(List<RepairInfo> list) {
        if (list != null && list.size() > 0) {
            repairInfoDao.deleteInTx(list);
        }
    }


    /**
     * Rows whose UpdateType is "2" (the delete type set by getSubmitData) are stored with
     * MbDelFlag "1". The undeleted queries therefore skip them once the whole list has been
     * inserted or replaced in one transaction.
     */
    public void saveRepairInfoList(List<RepairInfo> repairList) {
        if (repairList != null && repairList.size() > 0) {
            for (RepairInfo repairInfo : repairList) {
                if ("2".equals(repairInfo.getUpdateType())) {//需要更新mbDelFlag为1
                    repairInfo.setMbDelFlag("1");
                }
            }
            repairInfoDao.insertOrReplaceInTx(repairList);
        }
    }


    public void initializeOperateStatus(List<RepairInfo> lossNoRepairList, List<PartInfo> allPartList, PartInfo part, OperateRepair operate) {
        // The operation is identified by its name; on every part only the first operation with
        // that name is touched.
        String operateName = operate.getOperateName();

        // The reset here matches the reset below; with no stored rows the operation simply ends up
        // unchecked on every part.
        if (lossNoRepairList == null || lossNoRepairList.size() == 0) {
            for (PartInfo partInfo : allPartList) {
                for (OperateRepair operateInfo : partInfo.getOperate()) {
                    if (operateName.equals(operateInfo.getOperateName())) {
                        operateInfo.setChecked(false);
                        break;
                    }
                }
            }
            return;
        }

        //重置所有状态
        for (PartInfo partInfo : allPartList) {
            for (OperateRepair operateInfo : partInfo.getOperate()) {
                if (operateName.equals(operateInfo.getOperateName())) {
                    operateInfo.setChecked(false);
                    break;
                }
            }
        }

        // Only the first non-hand-added row whose SupPartCode equals the given part's and whose
        // group code equals the operation's code takes effect; the method returns after handling
        // it.
        for (RepairInfo repairInfo : lossNoRepairList) {
            if ("1".equals(repairInfo.getHandAddFlag())) {
                continue;//跳过手动添加的数据
            }
            String supPartCode = repairInfo.getSupPartCode();//本地配件Code
            String repairGroup = repairInfo.getRepairGroupCode();//本地操作按钮Code
            if (TextUtils.isEmpty(supPartCode) || TextUtils.isEmpty(repairGroup)) {
                continue;
            } else {
                if (!supPartCode.equals(part.getSupPartCode()) || !repairGroup.equals(operate.getOperateCode())) {
                    continue;
                } else {
                    boolean changePart = false;
                    int index = 0;
                    // Finds the first part in the list that has a checked "换件" operation. The
                    // reset above unchecked only operations named operateName, so such a check
                    // survives it unless operateName is "换件" itself. In that case nothing is found
                    // and the given part is used.
                    for (int i = 0; i < allPartList.size(); i++) {
                        if (changePart) {
                            break;
                        }
                        List<OperateRepair> operateList = allPartList.get(i).getOperate();
                        for (OperateRepair operateInfo : operateList) {
                            if ("换件".equals(operateInfo.getOperateName()) && operateInfo.isChecked()) {
                                changePart = true;
                                index = i;
                                break;
                            }
                        }
                    }
                    // Example: parts [A, B] where B has "换件" checked and the given part is A; the
                    // operation is checked on B, not on A.
                    if (changePart) {//如果存在换件
                        List<OperateRepair> changeOperateList = allPartList.get(index).getOperate();
                        for (OperateRepair operateInfo : changeOperateList) {
                            if (operateName.equals(operateInfo.getOperateName())) {
                                operateInfo.setChecked(true);
                                break;
                            }
                        }
                    } else {
                        List<OperateRepair> currentOperateList = part.getOperate();
                        for (OperateRepair operateInfo : currentOperateList) {
                            if (operateName.equals(operateInfo.getOperateName())) {
                                operateInfo.setChecked(true);
                                break;
                            }
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Unchecks every operation of every part. Then, for each row that has both codes, it checks
     * every operation whose code equals the row's group code on every part whose SupPartCode
     * equals the row's. Unlike initializeOperateStatus, hand-added rows are not skipped and all
     * matches are checked, not just the first.
     */
    public void initializeAllOperateStatus(List<RepairInfo> lossNoRepairList, List<PartInfo> allPartList) {
        // With no rows every operation stays unchecked, the same result the general reset below
        // gives.
        if (lossNoRepairList == null || lossNoRepairList.size() == 0) {
            for (PartInfo partInfo : allPartList) {
                for (OperateRepair operateInfo : partInfo.getOperate()) {
                    operateInfo.setChecked(false);
                }
            }
            return;
        }

        //重置所有状态
        for (PartInfo partInfo : allPartList) {
            for (OperateRepair operateInfo : partInfo.getOperate()) {
                operateInfo.setChecked(false);
            }
        }

        for (RepairInfo repairInfo : lossNoRepairList) {
            String partCode = repairInfo.getSupPartCode();
            String operateCode = repairInfo.getRepairGroupCode();
            // A row missing either code cannot identify a part or an operation, so it checks
            // nothing.
            if (TextUtils.isEmpty(partCode) || TextUtils.isEmpty(operateCode)) {
                continue;
            } else {
                for (PartInfo partInfo : allPartList) {
                    if (partCode.equals(partInfo.getSupPartCode())) {
                        for (OperateRepair operateInfo : partInfo.getOperate()) {
                            if (operateCode.equals(operateInfo.getOperateCode())) {
                                operateInfo.setChecked(true);
                            }
                        }
                    }
                }
            }
        }
    }
}
