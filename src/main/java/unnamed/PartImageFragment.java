/*
 * Shows a four-column grid of part groups for the current loss number and lets the user add or
 * remove replacement parts by tapping them. loadPartSpeed fetches the groups into speedList and
 * passes them to updateParts. updateParts flattens their parts into partList, syncs each part's
 * added flag with the database, then refreshes the grid and any open popup. A tap goes through
 * onSpeedClick to addPart, either directly or through a horizontal popup when a group has several
 * parts. addPart deletes a part already stored, or runs checks before savePart stores it; savePart
 * can then save linked labour items. initData relies on binding having been set by initLayout.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.PartRepairSpeedRequestBean;
import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;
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
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.view.SharpViewStroke;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.Observer;

/**
 * 换件图形列表
 */
public class PartImageFragment extends BaseFragment {
    /**
     * Its loadRepairSpeed supplies the part groups requested in loadPartSpeed.
     */
    @ViewModel
    public PartViewModel repairSpeedViewModel;
    /**
     * Supplies the association lookup used by loadRelatedRepairs and the mutual-exclusion lookup
     * used by checkMutualExclusion.
     */
    @ViewModel
    public EvalItemViewModel partViewModel;
    private PartManager partManager;
    private RepairManager repairManager;
    private OrderInfo orderInfo;//订单信息
    private VehicleInfo vehicleInfo;
    private EvalBdsFragmentPartImageLayoutBinding binding;//数据绑定
    /**
     * Flattened parts of all groups from the last non-empty lookup; rebuilt by updateParts and
     * handed to the manager so each part's added flag matches the database.
     */
    private List<PartInfo> partList = new ArrayList<>();//换件数据
    private List<ResponsePartRepairSpeedList> speedList = new ArrayList<>();//换件速查列表数据
    private PartRepairSpeedAdapter partAdapter;//换件适配器
    /**
     * Copied onto every part and linked repair saved here; stays null when the fragment has no
     * arguments.
     */
    private String registNo;
    private String defLossNo;//定损单号
    /**
     * Adapter of the most recently opened popup; updateParts and the status event refresh it so
     * its marks follow the database.
     */
    public PartImageChildAdapter popupAdapter;//弹框适配器
    /**
     * Only the last popup is referenced; opening another replaces it.
     */
    private PopupWindow popupWindow;//配件弹框
    /**
     * Read once in initData; savePart uses it to choose between the factory price and 0.0 as the
     * assessed price.
     */
    private boolean factoryPriceEnabled;//厂商指导价 true/false

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void initData() {
        super.initData();
        // Order and price switch come from the shared session; vehicleInfo stays null without an
        // order, and loadPartSpeed needs both.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        factoryPriceEnabled = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        //数据绑定
        binding.setPart(this);

        //获取参数
        Bundle arguments = getArguments();
        // Without arguments, registNo and defLossNo remain null and are still used as the loss
        // number in queries and saves.
        if (arguments != null) {
            registNo = arguments.getString("registNo");
            defLossNo = arguments.getString("defLossNo");
        }

        // Runs after defLossNo is read, because the grid adapter receives it in its constructor.
        initRecyclerView();
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached to container here; the binding is kept for initData and every
        // later refresh.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_fragment_part_image_layout,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleObject) {
        setupTitleBar((TitleBar) titleObject);
    }

    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // Hides the title bar for this fragment after the base title setup has run.
        titleBar.hasTitleBar = false;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        partAdapter = new PartRepairSpeedAdapter(getContext(), defLossNo);
        // GridLayoutManager is a LinearLayoutManager subclass, so it fits this variable; vertical
        // orientation fills rows of four items.
        LinearLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        partAdapter.setItemPresenter(this);
        recyclerView.setAdapter(partAdapter);
    }

    /**
     * A group with exactly one part is toggled at once through addPart. Any other size, including
     * an empty part list, opens the popup anchored at the tapped view.
     */
    public void onSpeedClick(View child, int listPosition, ResponsePartRepairSpeedList speedList) {
        //查询对应的部件数据，如果是多个部件就显示弹框，否则点一下就添加换件信息
        if (speedList.getPartList().size() == 1) {
            //配件只有1个 直接处理
            addPart(speedList.getPartList().get(0));
        } else {
            //配件有多个，显示弹框
            showPartPopup(child, speedList.getPartList(), listPosition);
        }
    }

    /**
     * Builds a horizontal list of the group's parts inside a popup anchored at child, with this
     * fragment as the list's item presenter. The adapter is kept in popupAdapter so later
     * refreshes reach it.
     */
    private void showPartPopup(View child, List<PartInfo> partList, int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_pop_set_partinfo, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        popupAdapter = new PartImageChildAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setItemPresenter(PartImageFragment.this);
        popupAdapter.refreshData(partList);
        // Offset is computed from the item's grid position; the same value places the
        // SharpViewStroke and feeds getPopupX.
        int offset = ScreenUtil2.getItemOffset(getContext(), position);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                .initPopAtLocation(child, view, offset);
        SharpViewStroke stroke = view.findViewById(R.id.sharpViewStroke);
        stroke.setX(offset);

        // The list's X can only be computed after measurement, so it is set in a global layout
        // listener. The listener is never removed, so X is recomputed on every later layout pass.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.setX(ScreenUtil2.getPopupX(offset, recyclerView, getContext()));
            }
        });
    }

    /**
     * 更新PartInfo状态和SpeedList状态
     */
    private void updateParts(List<ResponsePartRepairSpeedList> speedList) {
        // Cleared before rebuilding, so parts from an earlier lookup do not linger; null groups
        // and groups with empty part lists are skipped.
        partList.clear();
        //1.收集所有配件
        for (int i = 0; i < speedList.size(); i++) {
            if (speedList.get(i) != null && !speedList.get(i).getPartList().isEmpty())
                partList.addAll(speedList.get(i).getPartList());
        }

        //2.同步 partList 中"是否已增加配件（isAdded）"字段与数据库
        partManager.changeAddImgStatus(defLossNo, partList);
        //3.刷新列表
        if (partAdapter == null) {
            // Recreates the grid adapter if it is missing, wired to the view and this presenter as
            // in initRecyclerView.
            partAdapter = new PartRepairSpeedAdapter(getContext(), defLossNo);
            binding.recyclerView.setAdapter(partAdapter);
            partAdapter.setItemPresenter(this);
        }
        // Refreshes with the groups just received; an open popup adapter is refreshed too so its
        // marks match.
        partAdapter.refreshData(speedList);

        if (popupAdapter != null) popupAdapter.refresh();
    }

    /**
     * Shows a confirmation with switchStr as the message. Cancel only closes it. Confirm with
     * isSwitch true deletes oldInfo, saves newInfo through savePart, then resyncs the added flags
     * and redraws the grid.
     */
    private void showDeleteDialog(boolean isSwitch, String switchStr, PartInfo oldInfo, PartInfo newInfo) {
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);//dialog风格样式
        //设置布局
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView title = inflate.findViewById(R.id.dialog_hint_content);
        TextView no = inflate.findViewById(R.id.dialog_hint_no);
        TextView yes = inflate.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(inflate);
        title.setText(switchStr);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        // Dialog width is 80% of the display width, truncated: a 1080-pixel display gives 864.
        int width = d.getWidth();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (width * 0.8); //宽度为屏幕80%
        window.setAttributes(lp);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The old child part is deleted before the new part is saved, so the two never
                // coexist for this loss number.
                if (isSwitch) {
                    //1.删除选中配件
                    partManager.deletePartInfo(oldInfo);
                    //2.添加配件
                    savePart(newInfo);

                    //查询换件表
                    partList = partManager.changeAddImgStatus(defLossNo, partList);
                    partAdapter.refreshData(speedList);
                }
            }
        });

        // Back press cannot cancel the dialog, and neither can a touch outside it, so one of the
        // two buttons must be pressed.
        dialog.setCancelable(false);
        dialog.show();
    }

    /*
     * 换件状态变更事件，刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataPartFragmentEvent(PartRepairSpeedHolder partRepairSpeedHolder) {
        // Runs on the main thread for each PartRepairSpeedHolder event, but never reads the event.
        // It does nothing until a lookup has filled partList; after that it resyncs the added
        // flags and redraws the grid and popup.
        if (partList == null || partList.size() == 0) {
            return;
        }
        //同步 partList 中"是否已增加配件（isAdded）"字段与数据库
        partManager.changeAddImgStatus(defLossNo, partList);
        //刷新列表
        if (partAdapter == null) {
            partAdapter = new PartRepairSpeedAdapter(getContext(), defLossNo);
            binding.recyclerView.setAdapter(partAdapter);
            partAdapter.setItemPresenter(this);
        }
        partAdapter.refreshData(speedList);

        if (popupAdapter != null) popupAdapter.refresh();
    }

    /**
     * 保存配件信息入库
     */
    public void savePart(PartInfo partInfo) {
        // Marks the part as added, not hand-added and new for this loss number, with an amount of
        // 1. It then stores the part and refreshes the grid.
        partInfo.setRegistNo(registNo);
        partInfo.setDefLossNo(defLossNo);
        partInfo.setIsAdded("1");
        partInfo.setAssPartAmount(1);
        // With the price switch on, the assessed price is the factory price; otherwise it starts
        // at 0.0.
        if (factoryPriceEnabled) {
            partInfo.setAssPrice(partInfo.getFactoryPrice());
        } else {
            partInfo.setAssPrice(0.0);
        }
        partInfo.setHandAddFlag("0");
        partInfo.setIsNewAdd("1");
        partInfo.setMbId(null);
        // The original-part and group fields are filled from their sup-prefixed counterparts that
        // came with the lookup.
        partInfo.setOriginalPartId(partInfo.getSupOriginalId());
        partInfo.setOriginalPartCode(partInfo.getSupOriginalCode());
        partInfo.setOriginalPartName(partInfo.getSupOriginalName());
        partInfo.setOriginalPartShortCode(partInfo.getSupOriginalShortCode());
        partInfo.setPartGroupCode(partInfo.getSupPartGroupCode());
        partInfo.setPartGroupName(partInfo.getSupPartGroupName());
        // Business type "02" also sets the evaluated amount to 1; every other type only sets the
        // add link to "01".
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            partInfo.setAddLink("02");
            partInfo.setEvalPartAmount(1);
        } else {
            partInfo.setAddLink("01");
        }

        partManager.savePartInfo(partInfo);

        partAdapter.refreshData(speedList);

        // Posted after every add or delete of a part here, and again after linked repairs are
        // saved.
        EventBus.post(new HistorySearchEvent());

        // Linked labour items arrive asynchronously, so they are saved after this method has
        // returned.
        if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {//判断工时是否智能关联，智能关联逻辑
            loadRelatedRepairs(partInfo);
        }
    }

    /*
     * 添加换件按钮响应事件
     */
    public void addPart(PartInfo partInfo) {
        // Toggles a part. If a part with the same original code and name is already stored for
        // this loss number, it is deleted. Otherwise the add must pass, in order: a same-name part
        // check, a same-name labour check that allows only groups G2 and G3, and a low-carbon
        // quantity check. A part flagged for exclusion then goes through the exclusion lookup;
        // every other part is saved directly.
        PartInfo part = partManager.queryPartInfo(defLossNo, partInfo.getSupOriginalCode(), partInfo.getSupPartName());

        if (part == null) {//判断库中是否有替换件数据 没有则先查询
            PartInfo partInfoName = partManager.queryPartInfoByName(defLossNo, partInfo.getSupPartName());
            RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, partInfo.getSupPartName());
            List<OutRepairInfo> outRepairInfoList = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, partInfo.getSupPartName());

            if (partInfoName != null) {//有同名的换件项目提示，无法添加
                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
            } else if (repairInfo != null && !("G2".equals(repairInfo.getRepairGroup()) || "G3".equals(repairInfo.getRepairGroup()))) {
                //有同名的非拆装/喷漆工时项目提示，无法添加
                UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
            } else if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
                // Sums the low-carbon amounts of every same-name outside repair.
                int quantity = 0;
                for (OutRepairInfo outRepairInfo : outRepairInfoList) {//同名外修/低碳数量累积计算
                    quantity += outRepairInfo.getAssLowCarbonAmount();
                }

                // For example, outside repairs with amounts 1 and 1 against a single quantity of 2
                // give 2 >= 2, so the add is refused; a single quantity of 3 lets it through.
                if (quantity >= partInfo.getSingleQuantity()) {//同名外修/低碳数量大于等于装车用量
                    UtilManager.Toast.show(getContext(), partInfo.getSupPartName() + "配件:换件+同名低碳数量不得超过装车用量：" + partInfo.getSingleQuantity());
                } else if ("1".equals(partInfo.getIsMutualExclusion())) {
                    checkMutualExclusion(partInfo);
                } else {
                    savePart(partInfo);
                }

            } else {//库中无替换件数据
                // Same routing as above when no same-name outside repair exists.
                if ("1".equals(partInfo.getIsMutualExclusion())) {
                    checkMutualExclusion(partInfo);
                } else {
                    savePart(partInfo);
                }
            }
        } else {//库中有替换件数据 删除，刷新数据
            // Only the tapped lookup object's flag is reset; the stored row found by the query is
            // the one deleted.
            partInfo.setIsAdded("0");//设置配件状态
            partManager.deletePartInfo(part);
            partAdapter.refreshData(speedList);

            EventBus.post(new HistorySearchEvent());
        }
    }


    /**
     * 获取更换的数据
     */
    public void loadPartSpeed(String sectionCode, String sectionCodes) {
        // Requests the part groups for a section and its collision position codes, using the
        // order's and vehicle's codes with search type "1".
        PartRepairSpeedRequestBean parameter = new PartRepairSpeedRequestBean();
        parameter.setSupCode(orderInfo.getSupCode());
        parameter.setSupModelCode(vehicleInfo.getSupModelCode());
        parameter.setVin(orderInfo.getVinNo());
        parameter.setCarType(vehicleInfo.getCarType());
        parameter.setDefLossNo(defLossNo);
        parameter.setSearchType("1");
        parameter.setSectionCode(sectionCode);
        parameter.setCollisionPositionCodes(sectionCodes);
        repairSpeedViewModel.loadRepairSpeed(parameter)
                .observeOnce(this, new Observer<List<ResponsePartRepairSpeedList>>() {
                    @Override
                    public void onChanged(@Nullable List<ResponsePartRepairSpeedList> list) {
                        // A non-empty result replaces speedList, hides titleView and goes through
                        // updateParts. A null or empty result shows titleView and goes straight to
                        // the adapter, leaving speedList and partList as they were.
                        if (list != null && list.size() > 0) {
                            speedList.clear();
                            speedList.addAll(list);
                            binding.titleView.setVisibility(View.GONE);
                            //设置数据
                            updateParts(list);
                        } else {
                            binding.titleView.setVisibility(View.VISIBLE);
                            //设置数据
                            partAdapter.refreshData(list);
                        }
                    }
                });
    }

    /**
     * 智能关联逻辑
     */
    public void loadRelatedRepairs(final PartInfo partInfo) {
        // Requests labour items linked to a saved part, with one request item per comma-separated
        // entry in operateRelation. Each item carries the part's standard code and relation type
        // "1", so "A,B" yields two items with operations A and B. A null operateRelation sends
        // nothing.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest parameter = new RelevanceRequest();
        parameter.setSupCode(orderInfo.getSupCode());
        parameter.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        parameter.setVin(orderInfo.getVinNo());
        parameter.setCarType(orderInfo.getModelInfo().getCarType());
        List<RelevanceItem> itemList = new ArrayList<>();
        String operateRelation = partInfo.getOperateRelation();
        if (operateRelation == null) return;
        String assos[] = operateRelation.split(",");
        for (int i = 0; i < assos.length; i++) {
            RelevanceItem relevanceItem = new RelevanceItem();
            relevanceItem.setStandardCode(partInfo.getSupPartCode());
            relevanceItem.setOperation(assos[i]);
            relevanceItem.setRelationType("1");
            itemList.add(relevanceItem);
        }
        parameter.setItems(itemList);
        parameter.setDefLossNo(defLossNo);
        partViewModel.loadAssociatedItems(parameter).observeOnce(this, new Observer<List<RelevanceBean>>() {
            @Override
            public void onChanged(@Nullable List<RelevanceBean> relevanceBeans) {
                // A returned repair is saved only when no row with the same code, group code and
                // damage level exists for this loss number, so saving the part again adds no
                // duplicates. The event is posted only when something came back.
                if (relevanceBeans != null && relevanceBeans.size() > 0) {
                    for (int i = 0; i < relevanceBeans.size(); i++) {
                        List<RepairInfo> repairInfos = relevanceBeans.get(i).getRepair();
                        for (int j = 0; j < repairInfos.size(); j++) {
                            RepairInfo repairInfo = repairInfos.get(j);//关联出来的工时项目
                            RepairInfo repairInfoName = repairManager.queryRepairInfo(defLossNo, repairInfo.getRepairCode(), repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel());
                            if (repairInfoName == null) {

                                repairInfo.setRegistNo(registNo);
                                repairInfo.setDefLossNo(defLossNo);
                                repairInfo.setIsAdded("1");
                                repairInfo.setHandAddFlag("0");
                                repairInfo.setIsNewAdd("1");
                                repairInfo.setMbId(null);
                                // Links the repair to its part as the original code followed
                                // directly by the standard code, with no separator.
                                repairInfo.setRefPartId(partInfo.getSupOriginalCode() + partInfo.getSupPartCode());
                                // repairGroup takes the bb group code, while the display name
                                // below is chosen from repairGroupCode.
                                repairInfo.setRepairGroup(repairInfo.getBbGroupCode());

                                // Codes G1 to G6 each get a fixed group name; an empty code or any
                                // other code leaves the name unchanged.
                                if (!TextUtils.isEmpty(repairInfo.getRepairGroupCode())) {
                                    if (repairInfo.getRepairGroupCode().equals("G1")) {
                                        repairInfo.setRepairGroupName("钣金");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G2")) {
                                        repairInfo.setRepairGroupName("拆装");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G3")) {
                                        repairInfo.setRepairGroupName("喷漆");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G4")) {
                                        repairInfo.setRepairGroupName("机修");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G5")) {
                                        repairInfo.setRepairGroupName("电工");
                                    }
                                    if (repairInfo.getRepairGroupCode().equals("G6")) {
                                        repairInfo.setRepairGroupName("低碳");
                                    }
                                }
                                // Same business-type rule as savePart, but no amount is set.
                                if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                                    repairInfo.setAddLink("02");
                                } else {
                                    repairInfo.setAddLink("01");
                                }

                                repairManager.saveRepairInfo(repairInfo);
                            }
                        }
                    }

                    EventBus.post(new HistorySearchEvent());
                }
            }
        });
    }

    /**
     * 互斥校验逻辑
     */
    public void checkMutualExclusion(final PartInfo partInfo) {
        // Sends one item with operation "00" and the part's standard code, and reads only the
        // first response entry. If a parent part from it is already stored, the add is refused
        // with a hint. If instead a child part is stored, the user confirms replacing it. With no
        // match or no response, the part is saved.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest parameter = new MutuallyRequest();
        parameter.setSupCode(orderInfo.getSupCode());
        parameter.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        parameter.setVin(orderInfo.getVinNo());
        parameter.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> itemList = new ArrayList<>();
        {
            MutuallyItem mutuallyItem = new MutuallyItem();
            mutuallyItem.setOperation("00");
            mutuallyItem.setStandardCode(partInfo.getSupPartCode());
            itemList.add(mutuallyItem);
        }
        parameter.setItems(itemList);
        parameter.setDefLossNo(defLossNo);
        partViewModel.loadMutuallyExclusiveItems(parameter).observeOnce(this, new Observer<List<MutuallyBean>>() {
            @Override
            public void onChanged(@Nullable List<MutuallyBean> mutuallyBeans) {
                if (mutuallyBeans != null && mutuallyBeans.size() > 0) {//存在互斥
                    boolean isSwitch = false;
                    MutuallyBean mutuallyBean = mutuallyBeans.get(0);

                    boolean flag = false;
                    PartInfo parentName = null;
                    List<MutuallyBean.ParentItemBean> parentItems = mutuallyBean.getParentItem();
                    if (parentItems != null && parentItems.size() > 0) {
                        for (int i = 0; i < parentItems.size(); i++) {
                            MutuallyBean.ParentItemBean parentItemBean = parentItems.get(i);
                            String standardCode = parentItemBean.getStdPartCode();//标准码
                            String sn = parentItemBean.getOe();//原厂编码
                            // The search stops at the first stored parent, and that parent is
                            // named in the hint.
                            parentName = partManager.queryPartInfoByOe(defLossNo, sn, standardCode);//已添加的父配件
                            if (parentName != null) {
                                flag = true;//已存在父配件
                                break;
                            }
                        }
                    }
                    if (flag) {//存在提示后不进行添加
                        String switchStr = "已存在换件【" + parentName.getSupPartName() + "】项目不可再添加子零件【" + partInfo.getSupPartName() + "】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), switchStr);
                    } else {
                        boolean isFlag = false;
                        PartInfo childrenName = null;
                        List<MutuallyBean.ChildrenItemBean> childrenItems = mutuallyBean.getChildrenItem();
                        if (childrenItems != null && childrenItems.size() > 0) {
                            for (int i = 0; i < childrenItems.size(); i++) {
                                MutuallyBean.ChildrenItemBean childrenItemBean = childrenItems.get(i);
                                String standardCode = childrenItemBean.getStdPartCode();
                                String sn = childrenItemBean.getOe();
                                // The search stops at the first stored child, and that child is
                                // the one the dialog will delete.
                                childrenName = partManager.queryPartInfoByOe(defLossNo, sn, standardCode);
                                if (childrenName != null) {
                                    isFlag = true;//已存在子配件
                                    break;
                                }
                            }

                            if (isFlag) {//存在提示后替换
                                // isSwitch true makes the dialog's confirm button delete
                                // childrenName and save partInfo.
                                isSwitch = true;
                                String switchStr = "已添加【" + childrenName.getSupPartName() + "】，此配件下的子零件会自动删除";
                                showDeleteDialog(isSwitch, switchStr, childrenName, partInfo);//提示用户将删除已添加的子配件
                            } else {//不存在情况直接添加
                                savePart(partInfo);
                            }
                        } else {
                            // A response without children leaves nothing to replace, so the part
                            // is saved.
                            savePart(partInfo);
                        }
                    }
                } else {
                    savePart(partInfo);
                }
            }
        });
    }
}
