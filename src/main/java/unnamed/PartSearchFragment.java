/*
 * Searches supplier parts by name or OE code for one loss assessment and lets the user add or
 * remove them as replacement items. onActivityCreated reads the loss number, registration number
 * and first search text from the arguments, builds one PartGroupRequest from the order and vehicle
 * loaded in initData, and loadPartsByName sends it through the view model. Results pass through
 * PartManager so rows show whether they are already stored, and row actions come back through the
 * adapter to addOrRemovePart or onPartItemClick. Each stored change posts RepairChangedEvent.
 * initData must have found an order first, since onActivityCreated dereferences orderInfo and
 * vehicleInfo.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.Observer;

/**
 * 配件搜索界面
 */

public class PartSearchFragment extends BaseFragment {
    /**
     * Not assigned anywhere in this class, so it must already be populated when the first search
     * runs; every part search goes through it.
     */
    @ViewModel
    private PartViewModel searchViewModel;
    /**
     * Also never assigned here; it serves the mutual-exclusion and associated-repair lookups.
     */
    @ViewModel
    public EvalItemViewModel relationViewModel;
    /**
     * Set in initLayout; its recyclerView shows the results and its divider view doubles as the
     * empty-result indicator.
     */
    private ListContentBinding binding;

    /**
     * Created on the first non-empty result, so it stays null until then, and search() ignores
     * calls while it is null.
     */
    private PartSearchAdapter partAdapter;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private String defLossNo;
    /**
     * The rows currently shown, as returned by changeAddImgStatus; add, remove and event refreshes
     * all redraw this same list.
     */
    private List<PartInfo> partList;
    /**
     * First search text taken from the arguments and searched once in onActivityCreated.
     */
    private String result;
    /**
     * Built once; each search changes only its name-or-OE text, so the order and vehicle criteria
     * carry over between searches.
     */
    private PartGroupRequest partGroupRequest;
    /**
     * Holds the latest detail popup; each showPartDetail call replaces it.
     */
    private PopupWindow popupWindow;
    private String registNo;
    /**
     * Supplier price display switch, read once in initData: it decides whether added parts take
     * the factory price and whether the detail popup is editable.
     */
    private boolean showPrice;
    private PartManager partManager;
    private RepairManager repairManager;
    private View emptyView;

    /**
     * 弹窗显示配件详情
     */
    private void showPartDetail(PartInfo partInfo) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_popup_tree_detail, null, false);
        PartSelectBinding popupBinding = DataBindingUtil.bind(v);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopCenter(getView(), v, R.id.detail_cancel);
        // Long-pressing the code line copies the supplier OEM code shown in it.
        popupBinding.hintText.setOnLongClickListener(view -> copyTextToClipboard(view));
        popupBinding.valueText.setText(partInfo.getSupOriginalName());
        //代码显示为供应商的OEM码
        popupBinding.hintText.setText(partInfo.getSupOriginalCode());
        //名称字段对应的为件数
        popupBinding.nameText.setText(""+partInfo.getSingleQuantity());
        //价格字段为原厂价
        popupBinding.priceText.setText("" + partInfo.getFactoryPrice());
        //注释字段用供应商备注来显示，没有值，用中文名称显示
        popupBinding.countText.setText(partInfo.getPartRemark() == null?partInfo.getSupOriginalName():partInfo.getPartRemark());
        popupBinding.setSelected(true);
        popupBinding.setEditable(showPrice);
    }

    /**
     * 复制文字到剪切板处理返回true则不会触发OnClickListener事件false则触发
     *
     * @param v
     */
    private boolean copyTextToClipboard(View v) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(((TextView) v).getText().toString());
        UtilManager.Toast.showCenter(getActivity(), "已复制到剪切板", null);
        return false;
    }

    public void search(String text) {
        // Does nothing until a non-empty result has created the adapter; otherwise the old rows
        // are cleared before the new search replies.
        if (partAdapter != null) {
            partAdapter.clearData();
            loadPartsByName(text);
        }
    }

    /**
     * 添加/删除配件操作
     * 已添加的配件直接删除；否则依次校验同名换件、同名非拆装/喷漆工时、同名低碳数量，
     * 通过后按互斥标记走互斥校验或直接添加
     * @param position
     * @param item
     */
    public void addOrRemovePart(int position,PartInfo item) {
        // A part already stored with the same OE code and name means this tap removes it: the row
        // is marked not added, the record is deleted, the list is redrawn and the change is
        // posted.
        PartInfo existedPart = partManager.queryPartInfo(defLossNo, item.getSupOriginalCode(), item.getSupPartName());
        if (existedPart != null) {
            item.setIsAdded("0");
            partManager.deletePartInfo(existedPart);
            partAdapter.refreshData(partList);
            EventBus.post(new RepairChangedEvent());
        } else {//非同oe同名项目
            //查询是否有同名项目
            PartInfo partInfo = partManager.queryPartInfoByName(defLossNo, item.getSupPartName());
            // Same-named repair and low-carbon entries are fetched up front, but they are only
            // consulted when no same-named part exists.
            RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, item.getSupPartName());
            List<OutRepairInfo> outRepairInfoList = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, item.getSupPartName());
            if (partInfo != null) {
                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
            } else if (repairInfo != null && !"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {   //匹配到同名非拆装工时
                UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
            } else if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
                // The low-carbon amounts of all same-named entries are summed, and the part is
                // allowed only while that sum stays below the fitted quantity. Example: amounts 1
                // and 1 with a quantity of 2 give 2 >= 2, so the part is rejected; with a quantity
                // of 3 it proceeds.
                int reletedCount = 0;
                for (OutRepairInfo reletedLowcarbon : outRepairInfoList) {
                    reletedCount += reletedLowcarbon.getAssLowCarbonAmount();
                }
                if (reletedCount >= item.getSingleQuantity()) {
                    UtilManager.Toast.show(getContext(), item.getSupPartName() + "配件:换件+同名低碳数量不得超过装车用量：" + item.getSingleQuantity());
                } else if ("1".equals(item.getIsMutualExclusion())) {
                    checkMutualExclusion(item);
                } else {
                    addPart(item);
                }
            } else {
                    if ("1".equals(item.getIsMutualExclusion())) {  //互斥动作字段为1，则走互斥
                        checkMutualExclusion(item);
                    } else {  //不走互斥
                        addPart(item);
                    }

            }
        }
    }

    public void configureTitleBar(TitleBar bar) {
        super.initTitle(bar);
        // Set after the base initialisation so that this fragment shows no title bar of its own.
        bar.hasTitleBar = false;
    }


    @Override
    public void initData() {
        super.initData();
        // vehicleInfo stays null when the session has no order, yet onActivityCreated relies on
        // both values being set.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        showPrice = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_search_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments leave registNo, defLossNo and result null; a null result is still sent
        // as the first search text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            result = bundle.getString("result");
        }
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        partGroupRequest = new PartGroupRequest();
        // Search criteria come from the order and vehicle cached in initData; only the name-or-OE
        // text changes later.
        partGroupRequest.setSupCode(orderInfo.getSupCode());
        partGroupRequest.setDefLossNo(defLossNo);
        partGroupRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        partGroupRequest.setVin(orderInfo.getVinNo());
        partGroupRequest.setCarType(vehicleInfo.getCarType());
        partGroupRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        // The divider is reused as the empty-state view that loadPartsByName toggles.
        emptyView = binding.divider;
        loadPartsByName(result);
    }

    private void loadPartsByName(String result) {
        // Mutates the shared request, so afterwards it carries the last text searched.
        partGroupRequest.setNameOrOe(result);
        searchViewModel.refreshGroupParts(partGroupRequest).observeOnce(this, new Observer<List<PartInfo>>() {
            @Override
            public void onChanged(@Nullable List<PartInfo> partInfos) {
                // A non-empty reply replaces the rows and hides the empty view; a null or empty
                // reply clears any existing rows and shows it.
                if (partInfos != null && partInfos.size() > 0) {
                    refreshPartList(partInfos);
                    emptyView.setVisibility(View.GONE);
                } else {
                    if (partAdapter != null) {
                        partAdapter.clearData();
                    }
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void refreshPartList(List<PartInfo> partInfos) {
        // changeAddImgStatus sets each row's added marker against what is stored for this loss
        // number; the list it returns becomes partList.
        partList = partManager.changeAddImgStatus(defLossNo, partInfos);
        // The adapter, item decoration and presenter are set up only once, so repeated refreshes
        // do not stack decorations.
        if(partAdapter == null){
            partAdapter = new PartSearchAdapter(getContext());
            //此处强制写死实现  控制分割线效果
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0,70));
            binding.recyclerView.setAdapter(partAdapter);
            // Routes row actions back to this fragment's public handlers.
            partAdapter.setItemPresenter(this);
        }
        partAdapter.refreshData(partList);
    }

    /**
     * 接收到核损数量变化通知，刷新配件列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(EvalCountEvent event) {
        // There is nothing to redo when no rows are shown; otherwise the current rows are
        // re-marked against storage and redrawn.
        if (partList == null || partList.size() == 0) {
            return;
        }
        refreshPartList(partList);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onPartItemClick(PartInfo pi){
        showPartDetail(pi);
    }

    public void addPart(PartInfo item){
        // Fills in the fields a stored part needs; the item itself is what gets saved, so its row
        // then reads as added.
        item.setRegistNo(registNo);
        item.setDefLossNo(defLossNo);
        item.setIsAdded("1");
        // The assessed amount starts at one; together with the low-carbon check in
        // addOrRemovePart, this keeps replacement plus low-carbon within the fitted quantity.
        item.setAssPartAmount(1);
        // With prices hidden, the assessed price is 0.0 instead of the factory price.
        if(showPrice){
            item.setAssPrice(item.getFactoryPrice());
        } else{
            item.setAssPrice(0.0);
        }
        item.setHandAddFlag("0");
        item.setIsNewAdd("1");
        item.setMbId(null);
        // The supplier's original id, code, name, short code and group are copied into the fields
        // that are stored with the part.
        item.setOriginalPartId(item.getSupOriginalId());
        item.setOriginalPartCode(item.getSupOriginalCode());
        item.setOriginalPartName(item.getSupOriginalName());
        item.setOriginalPartShortCode(item.getSupOriginalShortCode());
        item.setPartGroupCode(item.getSupPartGroupCode());
        item.setPartGroupName(item.getSupPartGroupName());
        // Business type 02 sets the entry link to 02 and the evaluated amount to one; any other
        // type sets the link to 01 and leaves that amount untouched.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())){
            ///02 默认数量1
            item.setAddLink("02");
            item.setEvalPartAmount(1);
        }else{
            item.setAddLink("01");
        }
        // Saving before the redraw lets the list show the new added marker; the event is posted
        // for subscribers afterwards.
        partManager.savePartInfo(item);
        partAdapter.refreshData(partList);
        EventBus.post(new RepairChangedEvent());
        // Associated repairs are added only when the session switch is on, and only for parts that
        // carry an operation relation.
        if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
            addRelevantRepairs(item);
        }
    }

    /**
     * 查询互斥项目，存在时弹窗提示，否则直接添加
     * @param item
     */
    public void checkMutualExclusion(PartInfo item){
        // A fresh order from the session, shadowing the field of the same name.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mex = new MutuallyRequest();
        mex.setSupCode(orderInfo.getSupCode());
        mex.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        mex.setVin(orderInfo.getVinNo());
        mex.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> list = new ArrayList<>();
        MutuallyItem mutuallyItem = new MutuallyItem();
        //00为互斥动作规范码
        mutuallyItem.setOperation("00");
        // The lookup key is the part's standard code, sent as a single item.
        mutuallyItem.setStandardCode(item.getSupPartCode());
        list.add(mutuallyItem);
        mex.setItems(list);
        mex.setDefLossNo(defLossNo);
        // The row is the item argument itself.
        relationViewModel.loadMutuallyExclusiveItems(mex).observeOnce(this, result->{
            PartInfo partInfo = item;
            // Only the first returned entry is examined; a null or empty reply adds the part
            // directly.
            if(result!=null&&result.size()>0){
                PartInfo mutuallyInfo = null;
                boolean haveExcluded = false;
                MutuallyBean mutually = result.get(0);
                List<MutuallyBean.ParentItemBean> parentItem = mutually.getParentItem();
                // Parent items are checked first; the first one stored for this loss number,
                // matched by OE and standard code, stops the loop. Example: parents A and B with
                // only B stored put B in the message.
                if (parentItem != null && parentItem.size() > 0) {
                    for (int i = 0; i < parentItem.size(); i++) {
                        MutuallyBean.ParentItemBean mutuallyRepair = parentItem.get(i);
                        String stdPartCode = mutuallyRepair.getStdPartCode();
                        String oe = mutuallyRepair.getOe();
                        mutuallyInfo = partManager.queryPartInfoByOe(defLossNo, oe, stdPartCode);
                        if (mutuallyInfo != null) {
                            haveExcluded = true;
                            break;
                        }
                    }
                }
                String stringBuilder;
                if (haveExcluded) {
                    stringBuilder = "已存在换件【" + mutuallyInfo.getSupPartName() + "】项目不可再添加子零件【" + partInfo.getSupPartName() + "】项目";
                    // With delete set to false, confirming only closes the dialog, so the part is
                    // not added.
                    showConfirmDialog(false,stringBuilder, mutuallyInfo, partInfo);
                } else {
                    boolean haveChild = false;
                    // When no parent is stored, the children are checked the same way; a stored
                    // child makes confirming delete that child and then add this part.
                    List<MutuallyBean.ChildrenItemBean> childrenItem = mutually.getChildrenItem();
                    if (childrenItem != null && childrenItem.size() > 0) {
                        for (int i = 0; i < childrenItem.size(); i++) {
                            MutuallyBean.ChildrenItemBean childrenBean = childrenItem.get(i);
                            String stdPartCode = childrenBean.getStdPartCode();
                            String oe = childrenBean.getOe();
                            mutuallyInfo = partManager.queryPartInfoByOe(defLossNo, oe, stdPartCode);
                            if (mutuallyInfo != null) {
                                haveChild = true;
                                break;
                            }
                        }
                        if (haveChild) {
                            stringBuilder = "已添加【" + mutuallyInfo.getSupPartName() + "】，此配件下的子零件会自动删除";
                            showConfirmDialog(true, stringBuilder, mutuallyInfo, partInfo);
                        } else{
                            // Neither a parent nor a child of this part is stored, so it is added
                            // at once.
                            addPart(partInfo);
                        }
                    } else {
                        addPart(partInfo);
                    }
                }
            } else {
                addPart(partInfo);
            }
        });
    }

    /**
     * 后续添加相关动作字段为1的项目
     */
    public void addRelevantRepairs(PartInfo line) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest rer = new RelevanceRequest();
        rer.setSupCode(orderInfo.getSupCode());
        rer.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        rer.setVin(orderInfo.getVinNo());
        rer.setCarType(orderInfo.getModelInfo().getCarType());
        List<RelevanceItem> list = new ArrayList<>();
        String operateRelation = line.getOperateRelation();
        // A part with no operation relation returns here, before any request is sent.
        if(operateRelation==null){
            return;
        }
        // Each comma-separated operation becomes one item, tied to this part's standard code with
        // relation type 1; for example "a,b" gives two items.
        String[] split = operateRelation.split(",");
        for (int i = 0; i < split.length; i++) {
            RelevanceItem relevanceItem = new RelevanceItem();
            relevanceItem.setStandardCode(line.getSupPartCode());
            relevanceItem.setOperation(split[i]);
            relevanceItem.setRelationType("1");
            list.add(relevanceItem);
        }
        rer.setItems(list);
        rer.setDefLossNo(defLossNo);
        relationViewModel.loadAssociatedItems(rer).observeOnce(this, result -> {
            if (result != null && result.size() > 0) {
                // Every repair of every returned entry is considered.
                for (int j = 0; j < result.size(); j++) {
                    RelevanceBean relatedRepairs = result.get(j);
                    List<RepairInfo> repair = relatedRepairs.getRepair();
                    for (int i = 0; i < repair.size(); i++) {
                        RepairInfo repairInfo = repair.get(i);
                        // Repairs already stored with the same code, group code and damage level
                        // are skipped, so repeated adds do not duplicate them.
                        RepairInfo existedRepair = repairManager.queryRepairInfo(defLossNo, repairInfo.getRepairCode(), repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel());
                        if (existedRepair == null) {
                            repairInfo.setRegistNo(registNo);
                            repairInfo.setDefLossNo(defLossNo);
                            repairInfo.setIsAdded("1");
                            repairInfo.setHandAddFlag("0");
                            repairInfo.setIsNewAdd("1");
                            repairInfo.setMbId(null);
                            // refPartId joins the OE code and the standard part code, for example
                            // "A1" and "B2" give "A1B2", which links the repair to its part.
                            repairInfo.setRefPartId(line.getSupOriginalCode() + line.getSupPartCode());
                            // The repair group is taken from bbGroupCode, while the display name
                            // set below follows repairGroupCode.
                            repairInfo.setRepairGroup(repairInfo.getBbGroupCode());
                            // Codes G1 to G6 map to fixed group names; any other code keeps the
                            // name it came with.
                            if(!TextUtils.isEmpty(repairInfo.getRepairGroupCode())){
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
                            // The entry link follows the business type, as in addPart.
                            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())){
                                repairInfo.setAddLink("02");
                            }else{
                                repairInfo.setAddLink("01");
                            }
                            repairManager.saveRepairInfo(repairInfo);
                        }
                    }
                }
                // Posted once after the loop whenever the reply was non-empty, even if every
                // repair was skipped.
                EventBus.post(new RepairChangedEvent());
            }
        });
    }

    /**
     * 互斥条件提示框
     * @param content 提示内容
     * @param mutuallyInfo  已存在的 匹配到的配件或轮胎项目
     * @param addInfo    未保存的项目
     */
    private void showConfirmDialog(boolean delete,String content, PartInfo mutuallyInfo, PartInfo addInfo) {
        Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView dialog_hint_content = dialogView.findViewById(R.id.dialog_hint_content);
        TextView dialog_hint_no = dialogView.findViewById(R.id.dialog_hint_no);
        TextView dialog_hint_yes = dialogView.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(dialogView);

        dialog_hint_content.setText(content);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // The dialog width is 80% of the display width; for example, 1080 px gives 864.
        int width = defaultDisplay.getWidth();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (0.8 * width);// 设置dialog宽度为屏幕的0.8
        window.setAttributes(attributes);

        dialog_hint_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog_hint_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The dialog has already closed. Only when delete is true is the stored item
                // removed and this part added, and then every row is re-marked, because the
                // deleted item may also be shown in the list.
                if(delete){
                    //删除本地原项目
                    partManager.deletePartInfo(mutuallyInfo);
                    //添加项目
                    addPart(addInfo);
                    //更新列表页公共数组内容
                    partList = partManager.changeAddImgStatus(defLossNo, partList);
                    partAdapter.refreshData(partList);
                }

            }
        });
        // Not cancelable, so back presses and outside taps cannot dismiss it; one of the two
        // buttons must be used.
        dialog.setCancelable(false);
        dialog.show();
    }
}
