/*
 * Adds, removes and checks the part, repair (labour) and low-carbon line items of the current loss
 * record, and sets which operation checkboxes a part list shows. Public entry points
 * (toggleOutRepair, canAddRepair, canAddPart) store the adapter, item, OperateRepair and position
 * in fields. The later add paths (addRepairWithCheck, addPartWithCheck, addRelevantRepairs) read
 * those fields, so a can-add call for the same item must come first. Each check queries the three
 * managers by defLossNo before saving. Success or removal updates the OperateRepair checkbox,
 * refreshes the adapter and posts a RepairChangedEvent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加项目帮助类
 */
public class ItemAddHelper {

    /**
     * Used for toasts and dialogs; set on first construction and replaced only by refreshConfig.
     */
    private Context context;
    private RepairManager repairManager;
    private PartManager partManager;
    private OutRepairManager outRepairManager;
    /**
     * These fields and position are overwritten by each public entry point and read later by
     * addRepair, addPart and addRelevantRepairs, so they always refer to the most recent item
     * acted on.
     */
    private BaseVMAdapter adapter;
    private OperateRepair operateRepair;
    private RepairInfo repairInfo;
    private PartInfo partInfo;
    private OutRepairInfo outRepairInfo;
    /**
     * Single shared helper; getInstance builds it once and clearInstance drops it so the next
     * getInstance rebuilds it from the current session.
     */
    private static ItemAddHelper instance;

    /**
     * Snapshot of the session's order and loss numbers, stamped onto every saved item; defLossNo
     * also scopes every manager query.
     */
    private String registNo;
    private String defLossNo;
    /**
     * Read once at construction; addPart uses it to choose between the factory price and 0.00.
     */
    private boolean useFactoryPrice;
    /**
     * Read once at construction; when it contains "2" every operation is shown, otherwise only
     * codes "00" and "08".
     */
    private List<String> operateFlags;

    /**
     * Copied from canAddPart and sent by addPart as the PayloadEvent type.
     */
    private int position;

    /**
     * Reads the session values once, so later session changes reach this object only through
     * refreshConfig or a fresh instance.
     */
    private ItemAddHelper(Context context) {
        this.context = context;
        this.partManager = PartManager.getInstance();
        this.repairManager = RepairManager.getInstance();
        this.outRepairManager = OutRepairManager.getInstance();
        this.registNo = EvalOrderSession.getInstance().getOrderNo();
        this.defLossNo = EvalOrderSession.getInstance().getLossNo();
        this.useFactoryPrice = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
        this.operateFlags = EvalOrderSession.getInstance().getWorkTypeSwitchList();
    }

    /**
     * Double-checked creation: the context is used only when the instance is first built and is
     * ignored on later calls.
     */
    public static ItemAddHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ItemAddHelper.class) {
                if (instance == null) {
                    instance = new ItemAddHelper(context);
                }
            }
        }
        reset();
        return instance;
    }

    private static void reset(){

    }

    /**
     * After this the next getInstance builds a new helper and rereads every session value.
     */
    public void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 添加低碳
     *
     * @param adapter
     * @param outRepairInfo
     * @param operateRepair
     */
    public void toggleOutRepair(BaseVMAdapter adapter, OutRepairInfo outRepairInfo, OperateRepair operateRepair) {
        this.adapter = adapter;
        this.outRepairInfo = outRepairInfo;
        this.operateRepair = operateRepair;

        // An existing item with the same low-carbon code and name means the tap is a toggle-off,
        // handled in the else branch.
        OutRepairInfo existed = outRepairManager.queryOutRepairInfo(defLossNo,
                outRepairInfo.getSupLowCarbonCode(), outRepairInfo.getSupLowCarbonName());
        if (existed == null) {
            List<OutRepairInfo> outRepairInfos = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, outRepairInfo.getSupLowCarbonName());
            RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, outRepairInfo.getSupLowCarbonName());
            PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo, outRepairInfo.getSupLowCarbonName());
            // Checks run in a fixed order and only the first match is reported: a same-name
            // low-carbon item, then a same-name repair outside groups G2 and G3, then a same-name
            // part that already uses its full fitted quantity.
            if (outRepairInfos != null && outRepairInfos.size() > 0) {
                UtilManager.Toast.show(context, "已存在同名低碳项目");
            } else if (repairInfo != null && !"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {
                UtilManager.Toast.show(context, "已存在同名非拆装/喷漆工时项目");
            } else if (partInfo != null && partInfo.getAssPartAmount() >= partInfo.getSingleQuantity()) {
                // Example: singleQuantity 2 and assPartAmount 2 gives 2 >= 2, so the low-carbon
                // item is refused; with assPartAmount 1 it would be added.
                UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "配件:" + "低碳+同名换件数量不得超过装车用量：" + partInfo.getSingleQuantity());
            } else {
                addOutRepair(outRepairInfo);
                this.operateRepair.setChecked(true);
            }

        } else {
            // Removal clears the passed item's added flag and deletes the stored record, not the
            // passed object.
            outRepairInfo.setIsAdded("0");
            outRepairManager.deleteOutRepairInfo(existed);
            this.operateRepair.setChecked(false);
        }
        // Runs on every path, including when a toast blocked the addition, so the list and
        // listeners always resync.
        this.adapter.refresh();
        EventBus.post(new RepairChangedEvent());
    }

    /**
     * 保存低碳信息
     *
     * @param info
     */
    private void addOutRepair(OutRepairInfo info) {
        // Fills defaults before saving: quantity 1, price 0.00, and new-add and added flags set.
        info.setRegistNo(registNo);
        info.setDefLossNo(defLossNo);
        info.setIsAdded("1");
        info.setHandAddFlag("0");
        info.setAssLowCarbonAmount(1);
        info.setAssPrice(0.00);
        info.setIsNewAdd("1");
        info.setMbId(null);
        info.setGarageFlag("0");
        // The original-part fields are copied from the matching sup-prefixed fields on the same
        // object.
        info.setOriginalPartId(info.getSupOriginalId());
        info.setOriginalPartCode(info.getSupOriginalCode());
        info.setOriginalPartName(info.getSupOriginalName());
        info.setOriginalPartShortCode(info.getSupOriginalShortCode());

        // Business type "02" sets addLink "02" and also presets the evaluated low-carbon quantity
        // to 1; any other type sets addLink "01".
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            info.setAddLink("02");
            info.setEvalLowCarbonAmount(1);
        } else {
            info.setAddLink("01");
        }

        outRepairManager.saveOutRepairInfo(info);
    }

    /**
     * 初始化操作状态
     *
     * @param baseQueryResponse
     */
    public void initOperates(List<? extends ResponseQueryBase> baseQueryResponse) {
        //查询所有的已选项目，匹配操作状态
        List<PartInfo> otherPartInfos = partManager.queryUnDelPartListByLossNo(defLossNo);
        List<RepairInfo> otherRepairInfos = repairManager.queryUnDelRepairListByLossNo(defLossNo);
        List<OutRepairInfo> otherOutRepairInfos = outRepairManager.queryUnDelOutRepairListByLossNo(defLossNo);

        // Each response must have a non-null, non-empty part list, because get(0) below reads its
        // first part.
        for (ResponseQueryBase responseQueryBase : baseQueryResponse) {
            List<PartInfo> partInfos = responseQueryBase.getPartList();

            for (PartInfo partInfo : partInfos) {

                //增加具体的操作项
                List<OperateRepair> operates = new ArrayList<>();
                // A fresh 换件 entry with code "00" is built for every part so that each list starts
                // with it.
                OperateRepair operate = new OperateRepair();
                operate.setOperateName("换件");
                operate.setOperateCode("00");
                List<OperateRepair> source = partInfo.getOperate();
                // With no source list the part gets only the 换件 entry; otherwise 换件 is put first
                // unless the source already contains an equal entry (by equals), followed by the
                // source entries.
                if (source == null) {
                    operates.add(operate);
                } else {
                    if (!source.contains(operate)) {
                        operates.add(operate);
                    }
                    operates.addAll(source);
                }

                // Example: with operateFlags lacking "2", an entry with code "00" is shown and one
                // with code "03" is hidden.
                for (OperateRepair operateRepair : operates) {
                    if (operateFlags.contains("2")) {
                        operateRepair.setShow(true);
                    } else {
                        if ("00".equals(operateRepair.getOperateCode()) || "08".equals(operateRepair.getOperateCode())) {
                            operateRepair.setShow(true);
                        } else {
                            operateRepair.setShow(false);
                        }
                    }
                }

                partInfo.setOperate(operates);
            }

            // The first part's operation list chooses which status initialiser runs; 换件 and 低碳
            // statuses are set per part, while the repair groups get the whole list and the first
            // part in one call.
            PartInfo partInfo = partInfos.get(0);
            List<OperateRepair> operateRepairs = partInfo.getOperate();
            // Names not matched here get no status initialisation.
            for (OperateRepair operateRepair : operateRepairs) {
                String operateName = operateRepair.getOperateName();

                if ("换件".equals(operateName)) {
                    for (PartInfo part : partInfos) {
                        partManager.initializeOperateStatus(otherPartInfos, part, operateRepair);
                    }
                } else if ("低碳".equals(operateName)) {
                    for (PartInfo part : partInfos) {
                        outRepairManager.initializeOperateStatus(otherOutRepairInfos, part, operateRepair);
                    }
                } else if ("拆装".equals(operateName)) {
                    repairManager.initializeOperateStatus(otherRepairInfos, partInfos, partInfo, operateRepair);
                } else if ("喷漆".equals(operateName)) {
                    repairManager.initializeOperateStatus(otherRepairInfos, partInfos, partInfo, operateRepair);
                } else if ("机修".equals(operateName)) {
                    repairManager.initializeOperateStatus(otherRepairInfos, partInfos, partInfo, operateRepair);
                } else if ("电工".equals(operateName)) {
                    repairManager.initializeOperateStatus(otherRepairInfos, partInfos, partInfo, operateRepair);
                } else if ("钣金".equals(operateName)) {
                    repairManager.initializeOperateStatus(otherRepairInfos, partInfos, partInfo, operateRepair);
                }
            }
        }
    }

    /**
     * 添加工时
     *
     * @param mutuallyBeans
     * @param repairInfo
     */
    public void addRepairWithCheck(List<MutuallyBean> mutuallyBeans, RepairInfo repairInfo) {
        // Null or empty mutual-exclusion data skips every check and adds the repair at once.
        if (mutuallyBeans != null && mutuallyBeans.size() > 0) {
            boolean isExisted = false;
            RepairInfo exsitedRepairInfo = null;

            // Only the first MutuallyBean is examined; any others in the list are ignored.
            MutuallyBean mutuallyBean = mutuallyBeans.get(0);
            List<MutuallyBean.ParentItemBean> parentItemBeans = mutuallyBean.getParentItem();
            // Any saved repair matching a parent item's OE blocks this repair as a child; the loop
            // stops at the first match.
            if (parentItemBeans != null && parentItemBeans.size() > 0) {
                for (int k = 0; k < parentItemBeans.size(); k++) {
                    MutuallyBean.ParentItemBean parentItemBean = parentItemBeans.get(k);
                    String stdPartCode = parentItemBean.getStdPartCode();
                    String oe = parentItemBean.getOe();
                    exsitedRepairInfo = repairManager.queryRepairInfoByOe(defLossNo, oe);
                    if (exsitedRepairInfo != null) {
                        isExisted = true;
                        break;
                    }
                }
            }

            // Blocking shows a dialog and saves nothing, so the checkbox and adapter stay
            // unchanged.
            if (isExisted) {
                String hint = "已存在工时【" + exsitedRepairInfo.getRepairName() + "】项目" + "不可再添加子工时【" + repairInfo.getRepairName() + "】项目";
                DialogUtil.dialogOnlyHint(context, hint);
            } else {
                // Child items are checked only when no parent matched; a saved child blocks this
                // repair as a parent.
                isExisted = false;
                List<MutuallyBean.ChildrenItemBean> childrenItemBeans = mutuallyBean.getChildrenItem();
                if (childrenItemBeans != null && childrenItemBeans.size() > 0) {
                    for (int j = 0; j < childrenItemBeans.size(); j++) {
                        MutuallyBean.ChildrenItemBean childrenItemBean = childrenItemBeans.get(j);
                        String stdPartCode = childrenItemBean.getStdPartCode();
                        String oe = childrenItemBean.getOe();
                        exsitedRepairInfo = repairManager.queryRepairInfoByOe(defLossNo, oe);
                        if (exsitedRepairInfo != null) {
                            isExisted = true;
                            break;
                        }
                    }
                    if (isExisted) {
                        String hint = "已存在工时【" + exsitedRepairInfo.getRepairName() + "】项目" + "不可再添加父工时【" + repairInfo.getRepairName() + "】项目";
                        DialogUtil.dialogOnlyHint(context, hint);
                    } else {
                        addRepair(repairInfo);
                    }
                } else {
                    addRepair(repairInfo);
                }

            }
        } else {
            // addRepair reads operateRepair and adapter from fields, so canAddRepair must have set
            // them before this path runs.
            addRepair(repairInfo);
        }
    }

    /**
     * 保存工时信息
     *
     * @param info
     */
    private void addRepair(RepairInfo info) {
        // Stamps the loss identifiers and flags, derives the group name, saves, then checks the
        // operation and records the damage level on it.
        info.setRegistNo(registNo);
        info.setDefLossNo(defLossNo);
        info.setIsAdded("1");
        info.setHandAddFlag("0");
        info.setIsNewAdd("1");
        info.setMbId(null);
        // repairGroup is copied from bbGroupCode, while the group name below is chosen from
        // repairGroupCode.
        info.setRepairGroup(info.getBbGroupCode());

        // Codes G1 to G6 map to group names; an empty code or any other code leaves the existing
        // name as it is.
        if (!TextUtils.isEmpty(info.getRepairGroupCode())) {
            if (info.getRepairGroupCode().equals("G1"))
                info.setRepairGroupName("钣金");

            if (info.getRepairGroupCode().equals("G2"))
                info.setRepairGroupName("拆装");

            if (info.getRepairGroupCode().equals("G3"))
                info.setRepairGroupName("喷漆");

            if (info.getRepairGroupCode().equals("G4"))
                info.setRepairGroupName("机修");

            if (info.getRepairGroupCode().equals("G5"))
                info.setRepairGroupName("电工");

            if (info.getRepairGroupCode().equals("G6"))
                info.setRepairGroupName("低碳");
        }

        // Business type "02" gives addLink "02"; any other type gives "01".
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            info.setAddLink("02");
        } else {
            info.setAddLink("01");
        }

        repairManager.saveRepairInfo(info);

        // Checking the operation and storing the damage level is what lets canAddRepair's
        // toggle-off later clear it again.
        this.operateRepair.setChecked(true);
        this.operateRepair.setRepairDamageLevelCode(info.getRepairDamageLevel());
        this.adapter.refresh();
        EventBus.post(new RepairChangedEvent());
    }

    /**
     * 添加工时
     *
     * @param adapter
     * @param repairInfo
     * @param operateRepair
     */
    public boolean canAddRepair(BaseVMAdapter adapter, RepairInfo repairInfo, OperateRepair operateRepair) {
        this.adapter = adapter;
        this.repairInfo = repairInfo;
        this.operateRepair = operateRepair;

        // A saved repair with the same code, group code and damage level means this tap removes
        // it; the else branch deletes it.
        RepairInfo existed = repairManager.queryRepairInfo(defLossNo, repairInfo.getRepairCode(), repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel());
        if (existed == null) {
            // A same-name repair in the same group blocks the addition even when code or damage
            // level differ.
            RepairInfo repairInfos = repairManager.queryRepairInfoByNameAndGroup(defLossNo, repairInfo.getRepairName(), repairInfo.getRepairGroupCode());
            if (repairInfos != null) {
                UtilManager.Toast.show(context, "已存在同名同分组工时项目");
                return false;
            } else {
                // bbGroupCode must be non-null here, since equals is called on it.
                if (repairInfo.getBbGroupCode().equals("G3")) {
                    if (!TextUtils.isEmpty(repairInfo.getRepairName())) {
                        //添加全车喷漆，判断有无单项喷漆
                        if ("全车喷漆".equals(repairInfo.getRepairName())) {
                            // 全车喷漆 (whole-vehicle paint) and single paint items are mutually
                            // exclusive: any saved repair in this group blocks whole-vehicle
                            // paint.
                            RepairInfo singleRepair = repairManager.queryRepairInfoByGroup(defLossNo, repairInfo.getRepairGroupCode());
                            if (singleRepair != null) {
                                UtilManager.Toast.show(context, "已存在单项喷漆工时项目");
                                return false;
                            }
                        } else {
                            //已存在全车喷漆
                            RepairInfo singleRepair = repairManager.queryRepairInfoByNameAndGroup(defLossNo, "全车喷漆", repairInfo.getRepairGroupCode());
                            // For any other paint item, a saved whole-vehicle paint repair in the
                            // same group blocks it.
                            if (singleRepair != null) {
                                UtilManager.Toast.show(context, "已存在全车喷漆工时项目");
                                return false;
                            }
                        }
                    }
                } else if (!"G2".equals(repairInfo.getBbGroupCode()) && !"G3".equals(repairInfo.getBbGroupCode())) {
                    // For groups other than G2 and G3, a same-name part or same-name low-carbon
                    // item blocks the repair.
                    PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo, repairInfo.getRepairName());
                    if (partInfo != null) {
                        UtilManager.Toast.show(context, "已存在同名换件项目");
                        return false;
                    } else {
                        List<OutRepairInfo> outRepairInfos = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, repairInfo.getRepairName());
                        if (outRepairInfos != null && outRepairInfos.size() > 0) {
                            UtilManager.Toast.show(context, "已存在同名低碳项目");
                            return false;
                        }
                    }
                }
            }
            // True only reports that no check blocked the addition; nothing is saved here.
            return true;
        } else {
            // Toggle-off: deletes the stored record, unchecks the operation and clears its damage
            // level, then refreshes and notifies; it returns false.
            this.repairInfo.setIsAdded("0");
            repairManager.deleteRepairInfo(existed);
            this.operateRepair.setChecked(false);
            this.operateRepair.setRepairDamageLevelCode("");
            this.adapter.refresh();
            EventBus.post(new RepairChangedEvent());
        }

        return false;
    }

    /**
     * 判断是否可以添加部件
     *
     * @param adapter
     * @param partInfo
     * @param operateRepair
     */
    public boolean canAddPart(BaseVMAdapter adapter, PartInfo partInfo, OperateRepair operateRepair, int position) {
        // position is stored for addPart's PayloadEvent, and partInfo for addPartWithCheck and
        // addRelevantRepairs.
        this.adapter = adapter;
        this.partInfo = partInfo;
        this.operateRepair = operateRepair;
        this.position = position;

        // A part already saved with the same original code and name makes this a toggle-off
        // handled in the else branch.
        PartInfo existed = partManager.queryPartInfo(defLossNo, partInfo.getSupOriginalCode(), partInfo.getSupPartName());
        if (existed == null) {
            // All three conflict lookups match on the part name within the current loss number.
            PartInfo partInfos = partManager.queryPartInfoByName(defLossNo, partInfo.getSupPartName());
            RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, partInfo.getSupPartName());
            List<OutRepairInfo> outRepairInfos = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, partInfo.getSupPartName());
            // The first two conflicts only show a toast and fall through to return false.
            if (partInfos != null) {
                UtilManager.Toast.show(context, "已存在同名换件项目");
            } else if (repairInfo != null && !"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {
                UtilManager.Toast.show(context, "已存在同名非拆装/喷漆工时项目");
            } else {
                // Same-name low-carbon items are allowed only while their total quantity stays
                // below the fitted quantity.
                if (outRepairInfos != null && outRepairInfos.size() > 0) {
                    int allLowCarbon = 0;
                    for (OutRepairInfo outRepairInfo : outRepairInfos) {
                        allLowCarbon += outRepairInfo.getAssLowCarbonAmount();
                    }
                    // Example: two low-carbon items of quantity 1 with singleQuantity 2 give 2 >=
                    // 2 and block; with singleQuantity 3 the part can be added.
                    if (allLowCarbon >= partInfo.getSingleQuantity()) {
                        UtilManager.Toast.show(context, partInfo.getSupPartName() + "配件:" + "换件+同名低碳数量不得超过装车用量：" + partInfo.getSingleQuantity());
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        } else {
            // Toggle-off deletes the stored record and unchecks the operation; the method returns
            // false.
            this.partInfo.setIsAdded("0");
            partManager.deletePartInfo(existed);
            this.operateRepair.setChecked(false);
            this.adapter.refresh();
            EventBus.post(new RepairChangedEvent());
        }

        return false;
    }

    /**
     * Updates only the context and the two loss identifiers; useFactoryPrice and operateFlags keep
     * their values from construction.
     */
    public void refreshConfig(Context context) {
        this.context = context;
        this.registNo = EvalOrderSession.getInstance().getOrderNo();
        this.defLossNo = EvalOrderSession.getInstance().getLossNo();
    }

    /**
     * 添加配件
     *
     * @param mutuallyBeans
     */
    public void addPartWithCheck(List<MutuallyBean> mutuallyBeans) {
        // Saves the partInfo field set by canAddPart; with null or empty mutual-exclusion data it
        // is saved without checks.
        if (mutuallyBeans != null && mutuallyBeans.size() > 0) {
            boolean isExisted = false;
            PartInfo exsitedPartInfo = null;

            // As in addRepairWithCheck, only the first MutuallyBean is checked: parents first,
            // then children.
            MutuallyBean mutuallyBean = mutuallyBeans.get(0);
            List<MutuallyBean.ParentItemBean> parentItemBeans = mutuallyBean.getParentItem();
            if (parentItemBeans != null && parentItemBeans.size() > 0) {
                for (int k = 0; k < parentItemBeans.size(); k++) {
                    MutuallyBean.ParentItemBean parentItemBean = parentItemBeans.get(k);
                    String stdPartCode = parentItemBean.getStdPartCode();
                    String oe = parentItemBean.getOe();
                    // Parts are matched by both OE and standard part code; the first saved match
                    // stops the loop.
                    exsitedPartInfo = partManager.queryPartInfoByOe(defLossNo, oe, stdPartCode);
                    if (exsitedPartInfo != null) {
                        isExisted = true;
                        break;
                    }
                }
            }

            // A saved parent blocks this part as a child; a dialog is shown and nothing is saved.
            if (isExisted) {
                String hint = "已存在换件【" + exsitedPartInfo.getSupPartName() + "】项目" + "不可再添加子零件【" + partInfo.getSupPartName() + "】项目";
                DialogUtil.dialogOnlyHint(context, hint);
            } else {
                isExisted = false;
                List<MutuallyBean.ChildrenItemBean> childrenItemBeans = mutuallyBean.getChildrenItem();
                if (childrenItemBeans != null && childrenItemBeans.size() > 0) {
                    for (int j = 0; j < childrenItemBeans.size(); j++) {
                        MutuallyBean.ChildrenItemBean childrenItemBean = childrenItemBeans.get(j);
                        String stdPartCode = childrenItemBean.getStdPartCode();
                        String oe = childrenItemBean.getOe();
                        exsitedPartInfo = partManager.queryPartInfoByOe(defLossNo, oe, stdPartCode);
                        if (exsitedPartInfo != null) {
                            isExisted = true;
                            break;
                        }
                    }
                    if (isExisted) {
                        String hint = "已存在换件【" + exsitedPartInfo.getSupPartName() + "】项目" + "不可再添加父零件【" + partInfo.getSupPartName() + "】项目";
                        DialogUtil.dialogOnlyHint(context, hint);
                    } else {
                        addPart(partInfo);
                    }
                } else {
                    addPart(partInfo);
                }

            }
        } else {
            // addPart uses operateRepair, adapter and position from the preceding canAddPart call.
            addPart(partInfo);
        }
    }

    /**
     * 保存配件信息
     *
     * @param info
     */
    private void addPart(PartInfo info) {
        // Fills quantity 1, flags and loss identifiers before saving.
        info.setRegistNo(registNo);
        info.setDefLossNo(defLossNo);
        info.setIsAdded("1");
        info.setAssPartAmount(1);

        // Example: with the switch on and factoryPrice 120.0, assPrice becomes 120.0; with it off,
        // 0.00.
        if (useFactoryPrice) {
            info.setAssPrice(info.getFactoryPrice());
        } else {
            info.setAssPrice(0.00);
        }
        info.setHandAddFlag("0");
        info.setIsNewAdd("1");
        info.setMbId(null);
        // Original-part and part-group fields are copied from the sup-prefixed fields of the same
        // object.
        info.setOriginalPartId(info.getSupOriginalId());
        info.setOriginalPartCode(info.getSupOriginalCode());
        info.setOriginalPartName(info.getSupOriginalName());
        info.setOriginalPartShortCode(info.getSupOriginalShortCode());
        info.setPartGroupCode(info.getSupPartGroupCode());
        info.setPartGroupName(info.getSupPartGroupName());

        // Business type "02" also presets the evaluated part quantity to 1.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            info.setAddLink("02");
            info.setEvalPartAmount(1);
        } else {
            info.setAddLink("01");
        }

        partManager.savePartInfo(info);

        this.operateRepair.setChecked(true);
        this.adapter.refresh();
        EventBus.post(new RepairChangedEvent());

        // When associated repairs are switched on, the saved part is posted with the row position
        // as the event type.
        if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
            PayloadEvent<PartInfo> event = new PayloadEvent<>();
            event.setType(position);
            event.setData(info);
            EventBus.post(event);
        }
    }

    /**
     * Saves the linked repairs for the part last passed to canAddPart; nothing happens for a null
     * or empty list.
     */
    public void addRelevantRepairs(List<RelevanceBean> relevanceBeans) {
        if (relevanceBeans != null && relevanceBeans.size() > 0) {
            // Each bean's repair list must be non-null, since its size is read without a check.
            for (int i = 0; i < relevanceBeans.size(); i++) {
                RelevanceBean relevanceBean = relevanceBeans.get(i);
                List<RepairInfo> repairInfos = relevanceBean.getRepair();
                for (int j = 0; j < repairInfos.size(); j++) {
                    RepairInfo repairInfo = repairInfos.get(j);
                    // Repairs already saved with the same code, group code and damage level are
                    // skipped, so repeated calls add no duplicates.
                    RepairInfo existed = repairManager.queryRepairInfo(defLossNo, repairInfo.getRepairCode(), repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel());
                    if (existed == null) {
                        repairInfo.setRegistNo(registNo);
                        repairInfo.setDefLossNo(defLossNo);
                        repairInfo.setIsAdded("1");
                        repairInfo.setHandAddFlag("0");
                        repairInfo.setIsNewAdd("1");
                        repairInfo.setMbId(null);
                        // The link to the part is the plain concatenation of its original code and
                        // part code, e.g. "A1" and "B2" give "A1B2".
                        repairInfo.setRefPartId(partInfo.getSupOriginalCode() + partInfo.getSupPartCode());
                        repairInfo.setRepairGroup(repairInfo.getBbGroupCode());

                        if (!TextUtils.isEmpty(repairInfo.getRepairGroupCode())) {
                            if (repairInfo.getRepairGroupCode().equals("G1"))
                                repairInfo.setRepairGroupName("钣金");

                            if (repairInfo.getRepairGroupCode().equals("G2"))
                                repairInfo.setRepairGroupName("拆装");

                            if (repairInfo.getRepairGroupCode().equals("G3"))
                                repairInfo.setRepairGroupName("喷漆");

                            if (repairInfo.getRepairGroupCode().equals("G4"))
                                repairInfo.setRepairGroupName("机修");

                            if (repairInfo.getRepairGroupCode().equals("G5"))
                                repairInfo.setRepairGroupName("电工");

                            if (repairInfo.getRepairGroupCode().equals("G6"))
                                repairInfo.setRepairGroupName("低碳");
                        }

                        // Same defaults and group-name mapping as addRepair, but no operation is
                        // checked and no adapter is refreshed.
                        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                            repairInfo.setAddLink("02");
                        } else {
                            repairInfo.setAddLink("01");
                        }

                        repairManager.saveRepairInfo(repairInfo);
                    }

                }
            }
            // One event is posted after the whole batch, even when every repair was skipped.
            EventBus.post(new RepairChangedEvent());
        }

    }

    /**
     * 初始化配件操作状态
     *
     * @param partInfos
     */
    public void initPartOperates(List<PartInfo> partInfos) {
        // Applies the same visibility rule as initOperates but adds no 换件 entry, so each part's
        // operation list must already be non-null.
        List<RepairInfo> otherRepairInfos = repairManager.queryUnDelRepairListByLossNo(defLossNo);
        for (PartInfo partInfo : partInfos) {
            List<OperateRepair> operateRepairs = partInfo.getOperate();
            for (OperateRepair operateRepair : operateRepairs) {
                if (operateFlags.contains("2")) {
                    operateRepair.setShow(true);
                } else {
                    if ("00".equals(operateRepair.getOperateCode()) || "08".equals(operateRepair.getOperateCode())) {
                        operateRepair.setShow(true);
                    } else {
                        operateRepair.setShow(false);
                    }
                }
            }
        }
        // Repair status for all parts is set in one call against the saved, undeleted repairs of
        // this loss.
        repairManager.initializeAllOperateStatus(otherRepairInfos, partInfos);
    }
}
