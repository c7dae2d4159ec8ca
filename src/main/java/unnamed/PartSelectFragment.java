/*
 * Lets the user pick replacement parts for a loss assessment and save them locally. It switches
 * between a collision-filtered part list, an EPC part fragment, a structure fragment and a
 * custom-part fragment by changing view visibility and adding or showing child fragments. initData
 * reads the current order from EvalOrderSession and loads the first page of parts for the first
 * collision position and the second degree type. The two filter popups and the endless-scroll
 * listener reload the list through loadPartsByCollision, sharing pageNo and the two type codes. A
 * tapped row goes to selectPart, which removes a part already saved or runs name, low-carbon and
 * mutual-exclusion checks before addPart saves it and posts HistorySearchEvent.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.jy.eval.bds.tree.bean.PartByCollisionRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.ThreadMode;

public class PartSelectFragment extends BaseFragment implements PopupWindowResponseUtil.PopupWindowResponseCallBack{
    /**
     * Set in initLayout; every other method reads views through it, so none of them may run before
     * the layout is inflated.
     */
    private RadioFilterBinding          binding;

    /**
     * EPC-vehicle flag from the session; when false, initData hides otherRadio.
     */
    private boolean                     isOeMode;
    /**
     * Model-type-four flag from the session; when true, initData shows only the custom-part
     * fragment and loads no collision parts.
     */
    public boolean                      isCustomMode;
    /**
     * Drives both the editable state of the detail popup and whether addPart copies the factory
     * price into the assessed price or sets it to 0.
     */
    private boolean                     isPriceEditable;

    private String registNo;
    private String defLossNo;
    private VehicleInfo vehicleInfo;
    /**
     * Read from EvalOrderSession in initData; loadPartsByCollision and the collision-position
     * popup dereference it.
     */
    private OrderInfo                   orderInfo                           = null;
    /**
     * Rows shown by partAdapter; replacePartList swaps in a new list, while appendParts and the
     * first-page branch of loadPartsByCollision change it in place.
     */
    private List<PartInfo>              partList                            = null;
    private PartAdapter                 partAdapter                         = null;

    private PartManager partManager                         = null;
    private RepairManager repairManager                         = null;


    /**
     * Child fragments are created on first use and reused afterwards, so each is added at most
     * once and later only shown again.
     */
    private CustomPartFragment          customFragment                      = null;
    private PartFragment                epcFragment                         = null;
    private PartStructureFragment       structureFragment                   = null;

    //控制弹窗响应
    private PopupWindow                 popupWindow             = null;
    /**
     * Holds the selected collision position code; it is paired with secondaryType (degree code) on
     * every page load, including scroll loads.
     */
    private TypeItem                    primaryType                         = null;
    private TypeItem                    secondaryType                       = null;
    /**
     * Tag handed to the popup helper so popupWindowResponse can tell a position choice from a
     * degree choice.
     */
    private final String                typeFirst                           = "01";//一级
    private final String                typeSecond                          = "02";//二级

    @ViewModel
    public PartViewModel collisionViewModel;
    @ViewModel
    public EvalItemViewModel relevanceViewModel;
    //视图分页参数
    private int                         pageSize                            = 20;//分页数
    /**
     * 1-based page number sent with each collision request; reset to 1 whenever a filter changes,
     * which makes the next reply replace the list instead of appending to it.
     */
    private int                         pageNo                              = 1;//页标
    /**
     * Set after each non-empty reply: true when the page held fewer than pageSize rows, false on a
     * full page. PageScrollListener requests the next page only while it is false.
     */
    private boolean hasMore = false;

    /**
     * Opens a centered popup with the part's names, original code, single quantity, factory price
     * and remark, falling back to the original name when the remark is null. The popup is stored
     * in popupWindow, so dismissPopup can close it too.
     */
    private void showPartDetail(PartInfo partInfo) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_popup_tree_detail, null, false);
        PartSelectBinding detailBinding = DataBindingUtil.bind(view);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopCenter(getView(), view, R.id.detail_cancel);
        detailBinding.setSelected(true);
        detailBinding.setEditable(isPriceEditable);
        // A long press on the original-code text copies it to the clipboard.
        detailBinding.hintText.setOnLongClickListener(v -> copyTextOnLongClick(v));
        detailBinding.valueText.setText(partInfo.getSupPartName());
        detailBinding.subText.setText(partInfo.getSupOriginalName());
        detailBinding.hintText.setText(partInfo.getSupOriginalCode());
        detailBinding.nameText.setText(partInfo.getSingleQuantity()+"");
        detailBinding.priceText.setText(partInfo.getFactoryPrice()+"");
        detailBinding.countText.setText(partInfo.getPartRemark()==null ? partInfo.getSupOriginalName():partInfo.getPartRemark());
    }

    /**
     * Must run before the first load, because the load callback calls
     * scrollListener.resetPreviousTotal and partList.clear and would fail if either were null.
     */
    private void initPartList() {
        if (partList == null){
            partList = new ArrayList<>();
        }else{
            // Clearing the existing list keeps the same list object instead of creating a new one.
            partList.clear();
        }
        RecyclerView recyclerView = binding.listView;
        partAdapter = new PartAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        partAdapter.setItemPresenter(this);
        recyclerView.setAdapter(partAdapter);
        // A new listener is added on each call; it reads pageNo, hasMore and the type codes from
        // this fragment.
        scrollListener = new PageScrollListener((LinearLayoutManager) recyclerView.getLayoutManager());
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Custom mode hides the radio buttons and frames except partRadio and the content frame, so
     * the user stays on the custom-part tab.
     */
    private void showCustomFragment() {
        binding.carRadio.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        binding.allRadio.setVisibility(View.GONE);
        binding.sideFrame.setVisibility(View.GONE);
        binding.otherRadio.setVisibility(View.GONE);
        binding.bottomFrame.setVisibility(View.GONE);
        binding.partRadio.setVisibility(View.VISIBLE);
        binding.partRadio.setChecked(true);
        binding.contentFrame.setVisibility(View.VISIBLE);
        if (customFragment == null) {
            customFragment = new CustomPartFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.part_custom_layout, customFragment, bundle, false);
        } else {
            showFragment(customFragment);
        }
    }

    /**
     * Clears the reference after dismissing so a later call does nothing; a popup that is no
     * longer showing keeps its reference.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    /**
     * Builds one collision entry from the given position and state codes and sends it with the
     * current page and page size. Example: after a position choice, pageNo is 1, so the reply
     * replaces the list; when the scroll listener has raised pageNo to 3, the reply is appended.
     */
    private void loadPartsByCollision(String positionCode, String stateCode) {
        PartByCollisionRequest request = new PartByCollisionRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        List<PartByCollisionRequest.Collision> collision = new ArrayList<>();
        PartByCollisionRequest.Collision col = new PartByCollisionRequest.Collision();
        col.setPositionCodes(positionCode);
        col.setStateCodes(stateCode);
        collision.add(col);
        request.setCollision(collision);
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        request.setSize(String.valueOf(pageSize));
        request.setPage(String.valueOf(pageNo));
        request.setDefLossNo(defLossNo);
        // The exact-match flag comes from the session order, not from the orderInfo field.
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        collisionViewModel.loadByCollision(request).observeOnce(PartSelectFragment.this, new Observer() {
            // The outer list is reached as PartSelectFragment.this.partList because the parameter
            // hides the field.
            public void handleResult(@Nullable List<PartInfo> partList) {
                if (partList != null && partList.size() > 0) {
                    binding.dividerView.setVisibility(View.GONE);
                    if (pageNo == 1){
                        // Resets the scroll listener's stored item count so it can detect the end
                        // of the new list.
                        scrollListener.resetPreviousTotal();
                        PartSelectFragment.this.partList.clear();
                        replacePartList(partList);
                    }else {
                        appendParts(partList);
                    }
                    if (partList.size() < pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                }else {
                    // An empty reply shows dividerView on the first page only; an empty later page
                    // leaves the loaded rows and hides dividerView.
                    if (pageNo == 1) {
                        binding.dividerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.dividerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onChanged(@Nullable Object o) {
                // observeOnce with a raw Observer delivers an Object, so it is cast to a List
                // here.
                handleResult((List) o);
            }
        });
    }

    /**
     * Marks which incoming parts are already added for this loss before appending them, then
     * redraws the whole list.
     */
    private void appendParts(List<PartInfo> partsInfos) {
        partsInfos = partManager.changeAddImgStatus(defLossNo, partsInfos);
        partList.addAll(partsInfos);
        partAdapter.refreshData(partList);
    }

    /**
     * Generic confirm dialog. The Yes button acts only when showDialog is true: it deletes
     * delPart, adds addPart, then recomputes the added marks across the list.
     */
    private void showConfirmDialog(boolean showDialog, String text, PartInfo delPart, PartInfo addPart) {

        Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView dialogHintContent = contentView.findViewById(R.id.dialog_hint_content);
        TextView dialogHintNo = contentView.findViewById(R.id.dialog_hint_no);
        TextView dialogHintYes = contentView.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(contentView);
        dialogHintContent.setText(text);
        //调整dialog宽度
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Dialog width is 80% of the screen width. Example: a 1080 px wide display gives
        // (int)(1080 * 0.8) = 864 px.
        int width = windowManager.getDefaultDisplay().getWidth();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (width * 0.8);
        window.setAttributes(lp);
        dialogHintNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialogHintYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if (showDialog) {
                    partManager.deletePartInfo(delPart);
                    addPart(addPart);
                    // Run after the delete and add so the row of the removed part and the row of
                    // the new part both show their current added state.
                    partList = partManager.changeAddImgStatus(defLossNo, partList);
                    partAdapter.refreshData(partList);
                }
            }
        });
        // Not cancelable, so only the No or Yes button closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Copies the pressed TextView's text to the clipboard and shows a centered toast.
     */
    private boolean copyTextOnLongClick(View v) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String content = ((TextView) v).getText().toString();
        // 将文本放到系统剪贴板里。
        cm.setText(content);
        UtilManager.Toast.showCenter(getActivity(), "已复制到剪切板", null);
        // Returning false reports the long click as not consumed.
        return false;
    }
    /**
     * 查询成功后刷新列表
     *
     * @param partList
     */
    private void replacePartList(List<PartInfo> partList) {
        // The field now refers to the list returned by changeAddImgStatus, so later appends and
        // refreshes use that list.
        this.partList = partManager.changeAddImgStatus(defLossNo, partList);
        // Creates and attaches an adapter only if none exists yet, so the list can be refilled
        // without a prior initPartList.
        if (partAdapter == null) {
            partAdapter = new PartAdapter(getContext());
            binding.listView.setAdapter(partAdapter);
            partAdapter.setItemPresenter(this);
        }
        partAdapter.refreshData(this.partList);
    }
    /**
     * 添加配件后，加载相关项目，并自动新增维修项目
     */
    public void addRelevantRepairs(PartInfo partInfo) {
        // Uses the session order, not the orderInfo field, for the request's vehicle data.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest request = new RelevanceRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        List<RelevanceItem> list = new ArrayList<>();
        String operateRelation = partInfo.getOperateRelation();
        // A part with no operate relation makes no request.
        if (operateRelation == null) {
            return;
        }
        // Each comma-separated operation becomes one relevance item with relation type "1".
        // Example: "01,02" gives two items, both with the part's standard code.
        String[] split = operateRelation.split(",");
        for (int i = 0; i < split.length; i++) {
            RelevanceItem item = new RelevanceItem();
            item.setStandardCode(partInfo.getSupPartCode());
            item.setOperation(split[i]);
            item.setRelationType("1");
            list.add(item);
        }
        request.setItems(list);
        request.setDefLossNo(defLossNo);
        relevanceViewModel.loadAssociatedItems(request).observeOnce(PartSelectFragment.this, new Observer() {
            public void handleResult(@Nullable List<RelevanceBean> list) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        List<RepairInfo> repair = list.get(i).getRepair();
                        for (int j = 0; j < repair.size(); j++) {
                            RepairInfo repairInfo = repair.get(j);
                            //若当前repairInfo未添加，则自动添加；否则忽略
                            RepairInfo local_repair = repairManager.queryRepairInfo(defLossNo, repairInfo.getRepairCode(), repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel());
                            if (local_repair == null) {
                                repairInfo.setRegistNo(registNo);
                                repairInfo.setDefLossNo(defLossNo);
                                repairInfo.setIsAdded("1");
                                repairInfo.setHandAddFlag("0");
                                repairInfo.setIsNewAdd("1");
                                repairInfo.setMbId(null);
                                // Links the repair to its part by joining the original code and
                                // the part code with no separator.
                                repairInfo.setRefPartId(partInfo.getSupOriginalCode() + partInfo.getSupPartCode());
                                repairInfo.setRepairGroup(repairInfo.getBbGroupCode());
                                // Maps the group codes G1 to G6 to their display names; any other
                                // or empty code leaves the group name as returned.
                                if (!TextUtils.isEmpty(repairInfo.getRepairGroupCode())){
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

                                // Business type "02" marks the add link as "02"; every other type
                                // uses "01". addPart applies the same rule to parts.
                                if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                                    repairInfo.setAddLink("02");
                                } else {
                                    repairInfo.setAddLink("01");
                                }
                                repairManager.saveRepairInfo(repairInfo);
                            }
                        }
                    }
                    // Posted once after all returned repairs are handled, and only when the reply
                    // is not empty.
                    EventBus.post(new HistorySearchEvent());
                }
            }

            @Override
            public void onChanged(@Nullable Object o) {
                handleResult((List) o);
            }
        });

    }
    /**
     * If the hosting CoreActivity has fragments on its back stack, one back press is sent first to
     * pop the top one. The EPC fragment then shows in the bottom frame while the list and side
     * views are hidden.
     */
    public void showEpcFragment() {
        hideSoftInput();
        LinkedList backStackFragments = ((CoreActivity) getActivity()).getBackStackFragments();
        if (backStackFragments != null && backStackFragments.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
        binding.rootLayout.setVisibility(View.GONE);
        binding.sideFrame.setVisibility(View.GONE);
        binding.bottomFrame.setVisibility(View.VISIBLE);
        binding.contentFrame.setVisibility(View.GONE);
        binding.allRadio.setTypeface(Typeface.DEFAULT);
        if (epcFragment == null) {
            epcFragment = new PartFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.part_epc_layout, epcFragment, bundle, false);
        } else {
            showFragment(epcFragment);
        }
    }

    public void onPartClick(PartInfo partInfo) {
        showPartDetail(partInfo);
    }

    /**
     * Records a statistics event, then shows the collision list view and hides the other three
     * frames.
     */
    public void showFirstTab() {
        hideSoftInput();
        EvalOrderSession.getInstance().recordStatistics("JG_PZ_DX","01");

        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.sideFrame.setVisibility(View.GONE);
        binding.bottomFrame.setVisibility(View.GONE);
        binding.contentFrame.setVisibility(View.GONE);
    }

    /**
     * Same back-stack pop as showEpcFragment, then shows the custom-part fragment in the content
     * frame; unlike showCustomFragment it leaves the radio buttons visible.
     */
    public void showCustomTab() {
        LinkedList backStackFragments = ((CoreActivity) getActivity()).getBackStackFragments();
        if (backStackFragments != null && backStackFragments.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
        binding.rootLayout.setVisibility(View.GONE);
        binding.sideFrame.setVisibility(View.GONE);
        binding.bottomFrame.setVisibility(View.GONE);

        binding.contentFrame.setVisibility(View.VISIBLE);
        if (customFragment == null) {
            customFragment = new CustomPartFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.part_custom_layout, customFragment, bundle, false);
        } else {
            showFragment(customFragment);
        }
    }

    /**
     * Turns each collision-position map entry into a TypeItem whose code is the key and whose
     * value is the text, then opens a list popup tagged with typeFirst. The current title text is
     * passed to the popup helper. Nothing opens when the map is null.
     */
    public void showCollisionPositionPopup() {
        Map<String, String> collisionPositionMap = orderInfo.getCollisionPositionMap();
        List<TypeItem> selectedItemArray = new ArrayList<>();

        if (collisionPositionMap != null) {

            Iterator<Map.Entry<String, String>> iterator = collisionPositionMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                selectedItemArray.add(new TypeItem(null, null, next.getKey(),next.getValue()));
            }
            View popContentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popwindow_layout3, null, false);
            PopupWindowResponseUtil.bindPopWindowNoTitle(getContext(), popContentView, R.id.recycle_view, selectedItemArray, typeFirst, null, PartSelectFragment.this,binding.titleText.getText().toString());
            popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(getView(), popContentView);
        }
    }

    /**
     * Opens the degree-type popup tagged with typeSecond, passing the current emptyText text; the
     * choice comes back through popupWindowResponse.
     */
    public void showDegreePopup() {
        List<TypeItem> degreeTypes = EvalDictionary.getDegreeTypes();
        View popContentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popwindow_layout3, null, false);
        PopupWindowResponseUtil.bindPopWindowNoTitle(getContext(), popContentView, R.id.recycle_view, degreeTypes, typeSecond, null, PartSelectFragment.this,binding.emptyText.getText().toString());
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(getView(), popContentView);
    }

    /**
     * Opens tree search with search type 1; openRelationSearch uses the same extras but type 2.
     */
    public void openPartSearchTree() {
        EvalOrderSession.getInstance().recordStatistics("JG_PJ_JS","01");
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 1); //bds检索类型
        bundle.putString("evalBdsLossType", "1");
        startActivity(TreeSearchActivity.class, bundle);
    }


    /**
     * Same back-stack pop as the other tab switches, then shows the structure fragment in the side
     * frame.
     */
    public void showStructureFragment() {
        hideSoftInput();
        LinkedList backStackFragments = ((CoreActivity) getActivity()).getBackStackFragments();
        if (backStackFragments != null && backStackFragments.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
        binding.rootLayout.setVisibility(View.GONE);
        binding.sideFrame.setVisibility(View.VISIBLE);
        binding.bottomFrame.setVisibility(View.GONE);
        binding.contentFrame.setVisibility(View.GONE);
        binding.allRadio.setTypeface(Typeface.DEFAULT);
        if (structureFragment == null) {
            structureFragment = new PartStructureFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.part_car_structure_layout, structureFragment, bundle, false);
        } else {
            showFragment(structureFragment);
        }
    }

    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        isPriceEditable = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
        isCustomMode = EvalOrderSession.getInstance().isModelTypeFour();
        isOeMode = EvalOrderSession.getInstance().isEpcVehicle();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        binding.setPresenter(PartSelectFragment.this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }

        // The custom-part radio is hidden unless the session's custom switch "1" is on.
        if (!EvalOrderSession.getInstance().isCustomSwitchOn("1")) {
            binding.partRadio.setVisibility(View.GONE);
        }
        primaryType = new TypeItem();
        secondaryType = new TypeItem();
        initPartList();
        pageNo = 1;
        if (isCustomMode) {
            showCustomFragment();
        }else{
            if (!isOeMode) {
                binding.otherRadio.setVisibility(View.GONE);
            }
            binding.carRadio.setChecked(true);
            Map<String, String> collisionPositionMap = orderInfo.getCollisionPositionMap();
            List<TypeItem> selectedItemArray = new ArrayList<>();
            if (collisionPositionMap != null) {
                Iterator<Map.Entry<String, String>> iterator = collisionPositionMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    selectedItemArray.add(new TypeItem(null, null, next.getKey(),next.getValue()));
                }
                binding.titleText.setText(selectedItemArray.get(0).getValue());
                // The default degree is the second entry (index 1) of
                // EvalDictionary.getDegreeTypes, used both for the label and for secondaryType's
                // code.
                binding.emptyText.setText(((TypeItem) EvalDictionary.getDegreeTypes().get(1)).getValue());
                primaryType.setCode(selectedItemArray.get(0).getCode());
                secondaryType.setCode(((TypeItem) EvalDictionary.getDegreeTypes().get(1)).getCode());
                loadPartsByCollision(selectedItemArray.get(0).getCode(), ((TypeItem) EvalDictionary.getDegreeTypes().get(1)).getCode());
            }
        }
        // With no collision positions there is nothing to filter by, so both filter labels are
        // hidden.
        if (orderInfo!=null && orderInfo.getCollisionPositionMap() == null) {
            binding.titleText.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the fragment layout through data binding; the binding is kept in the field for
        // later use.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBar) {
        this.setupTitleBar((TitleBar) titleBar);
    }

    /**
     * 打开关联检索界面
     */
    public void openRelationSearch() {
        EvalOrderSession.getInstance().recordStatistics("JG_PJ_JS","01");
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 2); //bds检索类型
        bundle.putString("evalBdsLossType", "1");
        startActivity(TreeSearchActivity.class, bundle);
    }

    /**
     * Acts as a toggle. A part already saved for this loss with the same original code and name is
     * deleted and marked "0". Otherwise checks run in order: same-name part, same-name repair
     * outside groups G2 and G3, same-name outside repairs against the single quantity, then mutual
     * exclusion, and the part is added only if no check stops it.
     */
    public void selectPart(int position, PartInfo partInfo) {
        PartInfo local_part = partManager.queryPartInfo(defLossNo, partInfo.getSupOriginalCode(), partInfo.getSupPartName());
        if (local_part == null) {
            //已存在同名配件
            PartInfo local_partSameName = partManager.queryPartInfoByName(defLossNo, partInfo.getSupPartName());
            //已存在同名非拆装喷漆工时
            RepairInfo local_repairSameName = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, partInfo.getSupPartName());
            //已存在同名外修工时
             List<OutRepairInfo> local_outRepairSameName = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, partInfo.getSupPartName());
            if (local_partSameName != null) {
                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
            } else if (local_repairSameName!=null && !"G2".equals(local_repairSameName.getRepairGroup())&& !"G3".equals(local_repairSameName.getRepairGroup())) {
                UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
            } else if (local_outRepairSameName!=null && local_outRepairSameName.size() > 0) {
                // Outside repairs with the same name add up their low-carbon amounts. Example:
                // amounts 1 and 1 against a single quantity of 2 give 2 >= 2, so the warning is
                // shown; a sum below the quantity adds the part as the branches below do.
                int assLowCarbonAmountSum = 0;
                for (OutRepairInfo outRepairInfo : local_outRepairSameName) {
                    assLowCarbonAmountSum = assLowCarbonAmountSum + outRepairInfo.getAssLowCarbonAmount();
                }
                if (assLowCarbonAmountSum >= partInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(getContext(), partInfo.getSupPartName() + "配件:换件+同名低碳数量不得超过装车用量："+ partInfo.getSingleQuantity());
                } else if ("1".equals(partInfo.getIsMutualExclusion())) {
                    checkMutuallyPart(partInfo);
                } else {
                    addPart(partInfo);
                }
            } else if ("1".equals(partInfo.getIsMutualExclusion())) {//加入互斥判定
                checkMutuallyPart(partInfo);
            } else {
                addPart(partInfo);
            }
        } else {
            // The flag is set on the row object itself, so refreshing the unchanged list shows it
            // as not added.
            partInfo.setIsAdded("0");
            partManager.deletePartInfo(local_part);
            partAdapter.refreshData(partList);
            EventBus.post(new HistorySearchEvent());
        }
    }

    /**
     * Copies the supplier fields into the part's own fields, sets quantity 1 and price by
     * isPriceEditable, then saves it. The list is redrawn and HistorySearchEvent posted before
     * related repairs are requested, and those requests run only when the associated-repair switch
     * is on.
     */
    public void addPart(PartInfo partInfo) {
        partInfo.setRegistNo(registNo);
        partInfo.setDefLossNo(defLossNo);
        partInfo.setIsAdded("1");
        partInfo.setAssPartAmount(1);
        if (isPriceEditable) {
            partInfo.setAssPrice(partInfo.getFactoryPrice());
        } else {
            partInfo.setAssPrice(0d);
        }
        partInfo.setHandAddFlag("0");
        partInfo.setIsNewAdd("1");
        partInfo.setMbId(null);
        partInfo.setOriginalPartId(partInfo.getSupOriginalId());
        partInfo.setOriginalPartCode(partInfo.getSupOriginalCode());
        partInfo.setOriginalPartName(partInfo.getSupOriginalName());
        partInfo.setOriginalPartShortCode(partInfo.getSupOriginalShortCode());
        partInfo.setPartGroupCode(partInfo.getSupPartGroupCode());
        partInfo.setPartGroupName(partInfo.getSupPartGroupName());
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            partInfo.setAddLink("02");
            // Business type "02" also sets the evaluation amount to 1.
            partInfo.setEvalPartAmount(1);
        } else {
            partInfo.setAddLink("01");
        }
        partManager.savePartInfo(partInfo);
        partAdapter.refreshData(partList);
        EventBus.post(new HistorySearchEvent());
        //根据开关控制是否加项目
        if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
            addRelevantRepairs(partInfo);
        }
    }

    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // Turns the title bar off for this fragment after the base class sets it up.
        titleBar.hasTitleBar = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * On a DismissEvent the current rows are passed through replacePartList again so their added
     * marks match saved data; an empty or null list is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(DismissEvent event) {
        if (partList == null || partList.size() == 0) {
            return;
        }
        replacePartList(partList);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem selectedType, String positionCode, List<?> selectedTypes) {
        String code = selectedType.getCode();
        String des = selectedType.getValue();
        dismissPopup();
        if (positionCode.equals(typeFirst)) {
            pageNo = 1; //重新筛选数据
            binding.titleText.setText(des);
            primaryType.setCode(code);
            loadPartsByCollision(primaryType.getCode(), secondaryType.getCode());
        } else if (positionCode.equals(typeSecond)) {
            binding.emptyText.setText(des);
            pageNo = 1; //重新筛选数据
            secondaryType.setCode(code);
            loadPartsByCollision(primaryType.getCode(), secondaryType.getCode());
        }
    }

    //控制分页相关参数
    public PageScrollListener scrollListener = null;

    /**
     * Inner class so onLoadMore can read and change the fragment's pageNo and hasMore.
     */
    public class PageScrollListener extends EndlessScrollListener {
        public PageScrollListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }
        @Override
        public void onLoadMore() {
            // Raises pageNo before the request, so the reply is appended as the next page.
            if (!hasMore) {
                pageNo = pageNo + 1;
                loadPartsByCollision(primaryType.getCode(), secondaryType.getCode());
            }
        }
    }

    /**
     * 添加配件前校验是否存在互斥配件，若存在，提示校验结果，否则直接添加配件
     *
     */
    public void checkMutuallyPart(PartInfo partInfo) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> list = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        item.setOperation("00");
        item.setStandardCode(partInfo.getSupPartCode());
        list.add(item);
        request.setItems(list);
        request.setDefLossNo(defLossNo);
        relevanceViewModel.loadMutuallyExclusiveItems(request).observeOnce(PartSelectFragment.this, new Observer() {
            public void handleResult(@Nullable List<MutuallyBean> list) {
                // The part is the partInfo argument, the one checked, even if another row was
                // tapped or the list changed before the reply.
                PartInfo curPartInfo = partInfo;
                if (list != null && list.size() > 0) {
                    //查询互斥配件
                    MutuallyBean mutuallyBean = list.get(0);
                    List<MutuallyBean.ParentItemBean> parentItem = mutuallyBean.getParentItem();
                    // curpartInfo holds the already-saved conflicting part found by the lookups,
                    // while curPartInfo is the part being added; the two names differ only by
                    // case.
                    PartInfo curpartInfo = null;
                    String msg = null;
                    boolean flag = false;
                    //主件是否互斥
                    if (parentItem != null && parentItem.size() > 0) {
                        for (int i = 0; i < parentItem.size(); i++) {
                            MutuallyBean.ParentItemBean parentItemBean = parentItem.get(i);
                            String standardCode = parentItemBean.getStdPartCode();
                            String oeCode = parentItemBean.getOe();
                            // Looks up a saved part by the OE code and standard code from the
                            // reply; the first match stops the loop.
                            PartInfo partInfo = partManager.queryPartInfoByOe(defLossNo,oeCode,standardCode);
                            if (partInfo != null) {
                                flag = true;
                                curpartInfo = partInfo;
                                break;
                            }
                        }
                    }
                    //主件互斥
                    if (flag) {
                        msg = "已存在换件【" + curpartInfo.getSupPartName() + "】项目不可再添加子零件【"+curPartInfo.getSupPartName()+"】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), msg);
                        return;
                    } else {
                        //查询子件是否互斥
                        List<MutuallyBean.ChildrenItemBean> childrenItem = mutuallyBean.getChildrenItem();
                        if (childrenItem != null && childrenItem.size() > 0) {
                            for (int i = 0; i < childrenItem.size(); i++) {
                                MutuallyBean.ChildrenItemBean childrenItemBean = childrenItem.get(i);
                                String standardCode = childrenItemBean.getStdPartCode();
                                String oeCode = childrenItemBean.getOe();
                                PartInfo partInfo = partManager.queryPartInfoByOe(defLossNo,oeCode,standardCode);
                                if (partInfo != null) {
                                    flag = true;
                                    curpartInfo = partInfo;
                                    break;
                                }
                            }
                            //子件互斥
                            if (flag) {
                                msg = "已添加【" + curpartInfo.getSupPartName() + "】，此配件下的子零件会自动删除";
                                // Only the first saved child found is passed for deletion, even if
                                // more children are saved.
                                showConfirmDialog(true, msg, curpartInfo, curPartInfo);
                                return;
                            } else {
                                //主件和子件都不互斥
                                addPart(curPartInfo);
                                return;
                            }
                        } else {
                            //子件不存在则主件不互斥
                            addPart(curPartInfo);
                            return;
                        }
                    }
                } else {
                    //互斥配件数据为空
                    addPart(curPartInfo);
                }
            }

            @Override
            public void onChanged(@Nullable Object o) {
                handleResult((List) o);
            }
        });
    }
}
