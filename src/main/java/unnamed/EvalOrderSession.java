/*
 * Holds the one in-memory evaluation session shared across the app: the current order, task, loss
 * and order numbers, business type and repair tree list, reached through getInstance(). It reads
 * the order's switch maps and vehicle info to answer feature questions. It also routes the order's
 * four item lists (parts, repairs, materials, and the low-carbon list handled by OutRepairManager)
 * to their managers for saving, deleting, counting and building the submit order. getSubmitOrder
 * needs an order from setOrder or getOrder and a loss number from setLossNo first, since it writes
 * into order and queries by lossNo. reset() drops the singleton so the next getInstance() starts
 * empty.
 */
package unnamed;

import android.text.TextUtils;

import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.manager.StatisticsManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.StatisticsInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.tree.bean.RepairFirstTree;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 本地数据集合
 */

public class EvalOrderSession {

    /**
     * Built lazily by getInstance() and set back to null by reset(); code still holding an old
     * reference keeps the old session.
     */
    private static EvalOrderSession instance;
    private OrderInfo order;
    private TaskInfo task;
    /**
     * Loss number used as the key by clearLossData, getSubmitOrder and recordStatistics;
     * countUnDelItems takes its own argument instead.
     */
    private String lossNo;
    private String orderNo;
    private String extraInfo;
    /**
     * "02" selects the eval totals in getSubmitOrder. getBusinessType() turns null into "01", but
     * getSubmitOrder reads this field directly, so there null simply counts as not "02".
     */
    private String businessType;
    /**
     * Cache written only by isModelTypeFour(); it keeps its last value when the order or its model
     * info is absent.
     */
    private boolean modelTypeFour = false;
    private List<RepairFirstTree> repairFirstTreeList;
    /**
     * Flag set and read only by callers; nothing in this class changes it.
     */
    private boolean changed = false;


    /**
     * The outer check skips the lock once the session exists. The inner check, made under the
     * class lock, makes a thread that waited on the lock reuse the session another thread just
     * built.
     */
    public static EvalOrderSession getInstance() {
        if (instance == null) {
            synchronized (EvalOrderSession.class) {
                if (instance == null) {
                    instance = new EvalOrderSession();
                }
            }
        }
        return instance;
    }

    private EvalOrderSession() {
    }

    //获取车辆事故点位
    public List<String> getCoordinates(String orderNo) {
        // Returns the list stored under orderNo in the order's coordinate map. With no order, no
        // map or no entry it returns a new empty list, and unlike getOrder() it never creates the
        // order.
        List<String> list = new ArrayList<>();
        if (null != order) {
            Map<String, List<String>> map = order.getCoordinateMap();
            if (null != map && map.get(orderNo) != null) {
                list = map.get(orderNo);
            }

        }
        return list;
    }

    public void release() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getLossNo() {
        return lossNo;
    }

    public OrderInfo getOrder() {
        // Creates an empty OrderInfo on first access so callers never get null; later calls return
        // that same object until setOrder replaces it.
        if (null == order) {
            order = new OrderInfo();
        }
        return order;
    }

    public List<RepairFirstTree> getRepairFirstTreeList() {
        return repairFirstTreeList;
    }

    public void clearLossData() {
        // All four deletes are skipped when lossNo is null or empty, so no manager is asked to
        // delete by a blank key.
        if (!TextUtils.isEmpty(lossNo)) {
            PartManager.getInstance().deleteAllByDelLossNo(lossNo);
            RepairManager.getInstance().deleteAllByDelLossNo(lossNo);
            MaterialManager.getInstance().deleteAllByDelLossNo(lossNo);
            OutRepairManager.getInstance().deleteAllByDelLossNo(lossNo);
        }
    }

    public OrderInfo getSubmitOrder() {
        // Business type "02" passes true to each manager's getSubmitData and selects
        // calcEvalTotalSum. Any other value, null included, passes false and selects
        // calcAssTotalSum.
        boolean flag = "02".equals(businessType);
        // 配件列表
        order.setPartList(PartManager.getInstance().getSubmitData(flag, lossNo));
        // 维修列表
        order.setRepairList(RepairManager.getInstance().getSubmitData(flag, lossNo));
        // 辅料列表
        order.setMaterialList(MaterialManager.getInstance().getSubmitData(flag, lossNo));
        // 外加工列表
        order.setLowCarbonList(OutRepairManager.getInstance().getSubmitData(flag, lossNo));
        if (flag) {
            calcEvalTotalSum(); // 计算定核价总金额
        } else {
            calcAssTotalSum(); // 计算辅助定损总金额
        }
        // Brand and series codes from the model info only fill blanks: a code already on the order
        // is kept, and with no model info both stay as they are.
        VehicleInfo vehicleInfo = order.getModelInfo();
        if (vehicleInfo != null) {
            if (TextUtils.isEmpty(order.getStdBrandCode())) {
                order.setStdBrandCode(vehicleInfo.getStdBrandCode());
            }
            if (TextUtils.isEmpty(order.getStdSeriesCode())) {
                order.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
            }
        }
        return order;
    }

    //计算辅助定损总金额
    public void calcAssTotalSum() {
        // 配件金额(辅助定损)
        // 维修金额(辅助定损)
        // 辅料金额(辅助定损)
        // 外加工金额(辅助定损)
        if (null != order) {
            // Turns each ass sum into a BigDecimal from its double's string form, adds the four
            // and rounds half-up to two places. For example, 100.005 + 20.1 + 0 + 0 = 120.105 is
            // stored as 120.11. Does nothing when there is no order.
            double assTotalSum =
                    new BigDecimal(0.00).add(BigDecimal.valueOf(order.getAssPartSum())).add(BigDecimal.valueOf(order.getAssRepairSum())).add(BigDecimal.valueOf(order.getAssMaterialSum())).add(BigDecimal.valueOf(order.getAssLowCarbonSum()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            order.setAssTotalSum(assTotalSum);// 辅助定损总金额
        }
    }

    //计算定核价总金额
    public void calcEvalTotalSum() {
        // 配件金额(定核价)
        // 维修金额(定核价)
        // 辅料金额(定核价)
        // 外加工金额(定核价)
        if (null != order) {
            // Same rounding over the four eval sums: 50.125 + 49.87 + 0 + 0 = 99.995 rounds
            // half-up to 100.00 and is stored as 100.0.
            double evalTotalSum =
                    new BigDecimal(0.00).add(BigDecimal.valueOf(order.getEvalPartSum())).add(BigDecimal.valueOf(order.getEvalRepairSum())).add(BigDecimal.valueOf(order.getEvalMaterialSum())).add(BigDecimal.valueOf(order.getEvalLowCarbonSum()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            order.setEvalTotalSum(evalTotalSum);// 定核价总金额
        }
    }

    //关联维修开关
    public boolean isAssociatedRepairSwitchOn() {
        // True only when the default switch map holds "1" under AssociatedRepairSwitch; a missing
        // order, map or key gives false.
        boolean flag = false;
        if (null != order) {
            final Map<String, String> defSwitchMap = order.getDefSwitchMap();
            if (null != defSwitchMap && "1".equals(defSwitchMap.get("AssociatedRepairSwitch"))) {
                flag = true;
            }
        }

        return flag;
    }

    //换修方式开关
    public boolean isReplacementMethodSwitchOn() {
        // Unlike the other default switches, this one is on when replacementMethodSwitch equals
        // "2"; "1" or any other value reads as off.
        boolean flag = false;
        if (null != order) {
            final Map<String, String> defSwitchMap = order.getDefSwitchMap();
            if (null != defSwitchMap && "2".equals(defSwitchMap.get("replacementMethodSwitch"))) {
                flag = true;
            }
        }

        return flag;
    }

    //供应商专享价开关
    public boolean isSupExhibitionPriceSwitchOn() {
        boolean flag = false;
        if (null != order) {
            final Map<String, String> defSwitchMap = order.getDefSwitchMap();
            if (null != defSwitchMap && "1".equals(defSwitchMap.get("supExhibitionFactoryPriceSwitch"))) {
                flag = true;
            }
        }

        return flag;
    }


    //获取随意增加工种开关
    public List<String> getWorkTypeSwitchList() {
        // Splits the workTypeSwitch value on commas without trimming, so "a, b" yields "a" and "
        // b", and String.split drops trailing empty pieces. A missing order, map or value, or an
        // empty value, gives an empty list.
        List<String> list = new ArrayList<String>();
        if (null != order) {
            final Map<String, String> factorySwitchMap = order.getFactorySwitchMap();
            if (null != factorySwitchMap && !TextUtils.isEmpty(factorySwitchMap.get("workTypeSwitch"))) {
                String[] str = factorySwitchMap.get("workTypeSwitch").split(",");
                for (String s : str) {
                    list.add(s);
                }
            }

        }
        return list;
    }

    //是否显示辅助定损价格
    public boolean isAssPriceShown() {
        // Defaults to shown: only an explicit "0" under showAssPrice hides the price, and a
        // missing order, map or key leaves it true.
        boolean flag = true;
        if (null != order) {
            final Map<String, String> factorySwitchMap = order.getFactorySwitchMap();
            if (null != factorySwitchMap) {
                if (!TextUtils.isEmpty(factorySwitchMap.get("showAssPrice")) && "0".equals(factorySwitchMap.get("showAssPrice"))) {
                    flag = false;
                }
            }
        }
        return flag;
    }

    // 重置定核价
    public void reset() {
        // Only clears the static reference. The next getInstance() builds a new session with every
        // field at its default, while this object keeps its data for anyone still holding it.
        instance = null;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }

    public void setTask(TaskInfo task) {
        this.task = task;
    }

    public TaskInfo getTask() {
        // Same lazy creation as getOrder, so getTask never returns null.
        if (task == null) {
            task = new TaskInfo();
        }
        return task;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public boolean hasEvalOpinion(OrderInfo orderInfo) {
        // Scans parts, repairs, low-carbon items and materials. Any item whose opinion is not "0",
        // null included, makes the result true. Each break leaves only the current list, so the
        // later lists are still scanned. A null order or all-empty lists give false.
        boolean flag = false;
        if (null != orderInfo) {
            List<PartInfo> partList = orderInfo.getPartList();
            if (null != partList && partList.size() > 0) {
                for (PartInfo item : partList) {
                    if (!"0".equals(item.getEvalOpinion())) {
                        flag = true;
                        break;
                    }
                }
            }
            List<RepairInfo> repairList = orderInfo.getRepairList();
            if (null != repairList && repairList.size() > 0) {
                for (RepairInfo item : repairList) {
                    if (!"0".equals(item.getEvalOpinion())) {
                        flag = true;
                        break;
                    }
                }
            }
            List<OutRepairInfo> outRepairInfoList = orderInfo.getLowCarbonList();
            if (null != outRepairInfoList && outRepairInfoList.size() > 0) {
                for (OutRepairInfo item : outRepairInfoList) {
                    if (!"0".equals(item.getEvalOpinion())) {
                        flag = true;
                        break;
                    }
                }
            }
            List<MaterialInfo> materialInfoList = orderInfo.getMaterialList();
            if (null != materialInfoList && materialInfoList.size() > 0) {
                for (MaterialInfo item : materialInfoList) {
                    if (!"0".equals(item.getEvalOpinion())) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        return flag;
    }

    // 未删除条数
    public int countUnDelItems(String lossNo) {
        // Counts the not-deleted items of the four kinds for the given loss number, with a null
        // list counting as 0; e.g. 3 parts, no repair list, 1 material and 0 out-repairs give 4.
        int sum = 0;
        List<PartInfo> partInfoList = PartManager.getInstance().queryUnDelPartListByLossNo(lossNo);
        sum += partInfoList == null ? 0 : partInfoList.size();
        List<RepairInfo> repairInfoList = RepairManager.getInstance().queryUnDelRepairListByLossNo(lossNo);
        sum += repairInfoList == null ? 0 : repairInfoList.size();
        List<MaterialInfo> materialInfoList = MaterialManager.getInstance().queryUnDelMaterialListByLossNo(lossNo);
        sum += materialInfoList == null ? 0 : materialInfoList.size();
        List<OutRepairInfo> outRepairInfoList = OutRepairManager.getInstance().queryUnDelOutRepairListByLossNo(lossNo);
        sum += outRepairInfoList == null ? 0 : outRepairInfoList.size();

        return sum;
    }

    public boolean isModelTypeFour() {

        VehicleInfo vehicleInfo;
        if (null != order) {
            vehicleInfo = order.getModelInfo();
            if (null != vehicleInfo) {
                // Recomputed only when model info exists: definition type "4" gives true and
                // anything else false; otherwise the field's previous value is returned.
                modelTypeFour = "4".equals(vehicleInfo.getModelDefinitionType());
            }
        }
        return modelTypeFour;
    }

    public boolean allEvalOpinionZero(OrderInfo orderInfo) {
        // Inverse of hasEvalOpinion over the same four lists: true unless some item's opinion is
        // not "0", so a null order or empty lists give true.
        boolean flag = true;
        if (null != orderInfo) {
            List<PartInfo> partList = orderInfo.getPartList();
            if (null != partList && partList.size() > 0) {
                for (PartInfo item : partList) {
                    if (!"0".equals(item.getEvalOpinion())) {
                        flag = false;
                        break;
                    }
                }
            }
            List<RepairInfo> repairList = orderInfo.getRepairList();
            if (null != repairList && repairList.size() > 0) {
                for (RepairInfo item : repairList) {
                    if (!"0".equals(item.getEvalOpinion())) {
                        flag = false;
                        break;
                    }
                }
            }
            List<OutRepairInfo> outRepairInfoList = orderInfo.getLowCarbonList();
            if (null != outRepairInfoList && outRepairInfoList.size() > 0) {
                for (OutRepairInfo item : outRepairInfoList) {
                    if (!"0".equals(item.getEvalOpinion())) {
                        flag = false;
                        break;
                    }
                }
            }
            List<MaterialInfo> materialInfoList = orderInfo.getMaterialList();
            if (null != materialInfoList && materialInfoList.size() > 0) {
                for (MaterialInfo item : materialInfoList) {
                    if (!"0".equals(item.getEvalOpinion())) {
                        flag = false;
                        break;
                    }
                }
            }
        }
        return flag;
    }

    public void resetEvalOpinions(OrderInfo orderInfo) {
        if (null != orderInfo) {
            // Sets every item's eval opinion in all four lists to "0"; null or empty lists are
            // skipped.
            List<PartInfo> partList = orderInfo.getPartList();
            if (null != partList && partList.size() > 0) {
                for (PartInfo item : partList) {
                    item.setEvalOpinion("0");
                }
            }
            List<RepairInfo> repairList = orderInfo.getRepairList();
            if (null != repairList && repairList.size() > 0) {
                for (RepairInfo item : repairList) {
                    item.setEvalOpinion("0");
                }
            }
            List<OutRepairInfo> outRepairInfoList = orderInfo.getLowCarbonList();
            if (null != outRepairInfoList && outRepairInfoList.size() > 0) {
                for (OutRepairInfo item : outRepairInfoList) {
                    item.setEvalOpinion("0");
                }
            }
            List<MaterialInfo> materialInfoList = orderInfo.getMaterialList();
            if (null != materialInfoList && materialInfoList.size() > 0) {
                for (MaterialInfo item : materialInfoList) {
                    item.setEvalOpinion("0");
                }
            }
        }
    }


    public boolean isEpcVehicle() {
        // True when the vehicle's isEpc value is "1" or "2"; isEpcTwo checks "2" alone.
        boolean flag = false;
        if (null != order) {
            VehicleInfo vehicleInfo = order.getModelInfo();
            if (null != vehicleInfo) {
                if ("1".equals(vehicleInfo.getIsEpc()) || "2".equals(vehicleInfo.getIsEpc())) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    //是否打开自定义项选择开关
    public boolean isCustomSwitchOn(String value) {
        List<String> list = new ArrayList<>();
        if (null != order) {
            VehicleInfo vehicleInfo = order.getModelInfo();
            if (null != vehicleInfo && !TextUtils.isEmpty(vehicleInfo.getModelDefinitionType())) {
                // Model definition type "4" turns every custom option on, whatever value is asked
                // for, before the factory switch is read.
                if ("4".equals(vehicleInfo.getModelDefinitionType())) {
                    return true;
                }
            }
            final Map<String, String> factorySwitchMap = order.getFactorySwitchMap();
            if (null != factorySwitchMap && !TextUtils.isEmpty(factorySwitchMap.get("customSwitch"))) {
                // Otherwise value must equal one comma-separated piece of customSwitch exactly,
                // with no trimming; a missing order, map or entry gives false.
                String[] str = factorySwitchMap.get("customSwitch").split(",");
                for (String s : str) {
                    list.add(s);
                }
            }

        }
        return list.contains(value);
    }

    public boolean isImageMandatory(String flag) {
        // True only when flag exactly equals one comma-separated piece of imageMandatory; e.g.
        // "1,3" matches "3" but not "13".
        List<String> list = new ArrayList<>();
        if (null != order) {
            final Map<String, String> factorySwitchMap = order.getFactorySwitchMap();
            if (null != factorySwitchMap && !TextUtils.isEmpty(factorySwitchMap.get("imageMandatory"))) {
                String[] str = factorySwitchMap.get("imageMandatory").split(",");
                for (String s : str) {
                    list.add(s);
                }
            }

        }
        return list.contains(flag);
    }


    public boolean isEpcTwo() {
        boolean flag = false;
        if (null != order) {
            VehicleInfo vehicleInfo = order.getModelInfo();
            if (null != vehicleInfo) {
                if ("2".equals(vehicleInfo.getIsEpc())) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Hands each of the four item lists to its manager for deletion; the low-carbon list goes to
     * OutRepairManager.
     */
    public void deleteOrderItems(OrderInfo orderInfo) {
        // 配件列表
        PartManager.getInstance().deletePartInfoList(orderInfo.getPartList());
        // 维修列表
        RepairManager.getInstance().deleteRepairInfoList(orderInfo.getRepairList());
        // 辅料列表
        MaterialManager.getInstance().deleteMaterialInfoList(orderInfo.getMaterialList());
        // 外加工列表
        OutRepairManager.getInstance().deleteOutRepairInfoList(orderInfo.getLowCarbonList());
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        // Writes the "01" default back into the field, so after one call the field is no longer
        // null for getSubmitOrder either.
        if (businessType == null) {
            businessType = "01";
        }
        return businessType;
    }

    /**
     * Saves the four lists through their managers, in the same order deleteOrderItems uses.
     */
    public void saveOrderItems(OrderInfo order) {
        // 配件列表
        PartManager.getInstance().savePartInfoList(order.getPartList());
        // 维修列表
        RepairManager.getInstance().saveRepairInfoList(order.getRepairList());
        // 辅料列表
        MaterialManager.getInstance().saveMaterialInfoList(order.getMaterialList());
        // 外加工列表
        OutRepairManager.getInstance().saveOutRepairInfoList(order.getLowCarbonList());
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Passes the business type with the part, material and low-carbon lists to their managers; the
     * repair list is not passed, and a null order does nothing.
     */
    public void bindRemarks(String businessType, OrderInfo orderInfo) {
        if (null != orderInfo) {
            PartManager.getInstance().bindPartRemarks(businessType, orderInfo.getPartList());
            MaterialManager.getInstance().bindMaterialInfoRemarks(businessType, orderInfo.getMaterialList());
            OutRepairManager.getInstance().bindOutRepairRemarks(businessType, orderInfo.getLowCarbonList());
        }
    }

    public void recordStatistics(String event, String operationType) {
        // An existing record for the event only has its count raised by one; operationType is used
        // only when a new record is made.
        StatisticsInfo info = StatisticsManager.getInstance().queryByEvent(event);
        if (info != null) {
            // 次数加1
            info.setTimes(info.getTimes() + 1);
            info.setCreateTime(null);
            info.setUpdateTime(null);
        } else {
            // A new record starts at 1 and takes the current lossNo, loss type "01" and business
            // type. User code and name come from the ass handler for "01" and the handler for
            // "02", and stay unset for any other type.
            info = new StatisticsInfo();
            info.setDefLossNo(lossNo);
            info.setLossType("01");
            info.setBusinessType(getBusinessType());
            info.setEvent(event);
            info.setOperationType(operationType);
            info.setTimes(1);
            if ("01".equals(getBusinessType())) {
                info.setUserCode(AppUserData.getInstance().getAssHandlerCode());
                info.setUserName(AppUserData.getInstance().getAssHandlerName());
            } else if ("02".equals(getBusinessType())) {
                info.setUserCode(AppUserData.getInstance().getHandlerCode());
                info.setUserName(AppUserData.getInstance().getHandlerName());
            }
            info.setCreateTime(null);
            info.setUpdateTime(null);
        }
        // Reached on both paths, each of which clears the create and update times before the save.
        StatisticsManager.getInstance().saveInfo(info);
    }

    public void setRepairFirstTreeList(List<RepairFirstTree> repairFirstTreeList) {
        this.repairFirstTreeList = repairFirstTreeList;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
