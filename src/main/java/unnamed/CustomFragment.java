/*
 * Lets the user add a custom labor-hour repair item: they pick a category and, for categories
 * whose name contains "钣金", a damage degree from popups, type a name by keyboard or voice, and add
 * an optional remark. initData reads the order and vehicle from EvalOrderSession and wires the
 * text watchers. onActivityCreated requests the first-level category tree, and its result is
 * stored in the session, where the category picker later reads it. saveRepair validates the form,
 * then either adds the item straight to the local RepairManager store or first asks the server
 * whether a matching system item exists. A successful add posts RepairChangedEvent and resets the
 * form and the picked values.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.CustomRepairRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

public class CustomFragment extends BaseFragment<TitleBar> implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EditTextWithIfly.RecognizerFinishListener, EvalBdsMicWithIfly.ResultListener {

    /**
     * Assigned in initLayout; initData, the watchers and every handler dereference it, so they
     * depend on initLayout having run first.
     */
    private VoiceInputBinding binding;

    @ViewModel
    private RepairViewModel repairViewModel;

    /**
     * The open picker popup, set by showTypePopup; dismissPopup closes and forgets it only while
     * it is still showing.
     */
    private PopupWindow popupWindow;


    /**
     * Tag handed to the category popup; popupWindowResponse compares the returned tag with it to
     * tell which picker answered, so it must differ from progressTypeTag.
     */
    private String groupTypeTag = "0";


    /**
     * Tag for the damage-degree popup, checked the same way in popupWindowResponse.
     */
    private String progressTypeTag = "1";


    /**
     * Copied from the chosen category TypeItem (code, value, typeCode); empty or null means no
     * category is picked, which validateInput rejects.
     */
    private String repairGroupCode;
    private String repairGroupName;
    private String repairGroupType;

    /**
     * Read from the fragment arguments in initData, and null when there are no arguments; both are
     * copied onto every saved RepairInfo, and defLossNo also scopes the duplicate checks.
     */
    private String registNo;
    private String defLossNo;

    private RepairManager repairManager;

    /**
     * Read from the session once in initData; vehicleInfo is the order's model info and stays null
     * when there is no order.
     */
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;

    /**
     * Set from isModelTypeFour in initData: true sends saveRepair straight to the local add, false
     * makes it check the server first.
     */
    public boolean useLocalRepair;
    /**
     * Damage-degree code: preset to "02" when a category containing "钣金" is picked, replaced by
     * the degree picker, and cleared for other categories and on reset.
     */
    private String repairDamageLevel;



    /**
     * Builds the choices from the tree list cached in the session; while that list is missing or
     * empty, for example before requestRepairFirstTree has returned, only a toast is shown.
     */
    public void showGroupTypePicker() {
        List<TypeItem> groupTypeList = getGroupTypeItems();
        if (groupTypeList.size() <= 0) {
            UtilManager.Toast.show(getContext(), "工时分类获取失败");
            return;
        }

        showTypePopup(groupTypeList,"工时分类",groupTypeTag);
    }

    public void showProgressPicker() {
        // An empty dictionary list gives a toast and no popup.
        List<TypeItem> progressList = EvalDictionary.getDamageLevels();
        if (progressList.size() <= 0) {
            UtilManager.Toast.show(getContext(), "工时程度获取失败");
            return;
        }

        showTypePopup(progressList,"程度",progressTypeTag);
    }


    private List<TypeItem> getGroupTypeItems(){
        return this.buildGroupTypeItems();
    }

    /**
     * Maps each RepairFirstTree to a TypeItem: group code to code, group name to value and
     * getBbGroupCode to typeCode, which later becomes repairGroupType. Returns an empty list,
     * never null, when the session has no tree.
     */
    private List<TypeItem> buildGroupTypeItems() {
        List<TypeItem> list = new ArrayList<>();
        List<RepairFirstTree> groupTypeList = EvalOrderSession.getInstance().getRepairFirstTreeList();
        if (groupTypeList != null && groupTypeList.size() > 0) {
            for (RepairFirstTree firstTree : groupTypeList) {
                TypeItem typeItem = new TypeItem();
                typeItem.setCode(firstTree.getRepairGroupCode());
                typeItem.setValue(firstTree.getRepairGroupName());
                typeItem.setTypeCode(firstTree.getBbGroupCode());
                list.add(typeItem);
            }
        }
        return list;
    }

    private void dismissPopup() {
        // A popup that is no longer showing is neither dismissed nor cleared from the field.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * A non-empty result replaces the session list the category picker reads; a null or empty one
     * keeps the earlier session list and shows a toast.
     */
    private void showFirstLevelTree(List<RepairFirstTree> result) {
        if (result != null && result.size() > 0) {
            EvalOrderSession.getInstance().setRepairFirstTreeList(result);
        } else {
            UtilManager.Toast.show(getContext(), "未查询到工时一级结构树");
        }
    }

    /**
     * Hides the keyboard, inflates the shared popup layout and binds the title, items and tag with
     * this fragment as the callback, so the choice comes back through popupWindowResponse or
     * popupWindowCancle. The window is anchored on the root of bindView, which initLayout sets.
     */
    private void showTypePopup(List<TypeItem> items, String title ,String tag){
        this.hideSoftInput();
        View groupTypeView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popwindow_layout2,
                null, false);
        PopupWindowResponseUtil.bindPopWindow(getActivity(),groupTypeView,title, R.id.pop_title,R.id.recycle_view
        , R.id.pop_window_cancel_btn,items,tag, null,this);
        this.popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(this.bindView.getRootView(), groupTypeView);
    }

    @Override
    public void onTap() {
        // Moves focus to the repair-name field and shows the keyboard for it.
        this.focusRepairNameInput();
    }

    @Override
    public void initData() {
        super.initData();
        // Order and vehicle stay null when the session has no order; later steps that need them
        // test for that.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if(orderInfo!=null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        Bundle arguments = getArguments();
        if (arguments!=null) {
            registNo = arguments.getString("registNo");
            defLossNo = arguments.getString("defLossNo");
        }
        this.repairManager = RepairManager.getInstance();
        this.useLocalRepair = EvalOrderSession.getInstance().isModelTypeFour();

        // Registers this fragment as the layout's presenter, giving the layout access to its
        // public methods such as the pickers and saveRepair.
        this.binding.setPresenter(this);
        this.binding.textInput.setRecognizerFinishListener(this);
        this.binding.textInput.setLayoutOptions(false, true);
        this.binding.micInput.setRecognizerListener(this);
        // Both watchers keep the save button's background in step with the category and name
        // fields.
        this.binding.unitText.addTextChangedListener(new CustomFragment.ButtonStateWatcher());
        this.binding.textInput.addTextChangedListener(new CustomFragment.ButtonStateWatcher());
        this.binding.remarkEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows a running count against 120 while the remark has text, e.g. "15/120" for
                // 15 characters, and hides the count when the remark is emptied.
                if (charSequence != null && charSequence.length() > 0) {
                    binding.tagText.setVisibility(View.VISIBLE);
                    binding.tagText.setText(binding.remarkEdit.getText().length() + "/120");

                } else {
                    binding.tagText.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The remark has no effect on the button state, but each remark edit still
                // reapplies it.
                updateSaveButtonState();
            }
        });
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Besides returning the root, this stores it in bindView, which showTypePopup uses to
        // anchor its popups.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_custom, container, false);
        this.bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request reads orderInfo and vehicleInfo, so it is skipped unless initData found an
        // order with model info.
        this.requestRepairFirstTree();
    }

    @Override
    public void popupWindowResponse(TypeItem baseBean, String tag, List<?> result) {

        String key = baseBean.getCode();
        String value = baseBean.getValue();
        // Picking a category resets the degree. For names containing "钣金", the degree row is shown
        // with "02" and the label "一般" preset; otherwise the row is hidden and the degree cleared.
        // Picking a degree only replaces its code and label, and in every case the popup then
        // closes.
        if(groupTypeTag.equals(tag)){
            this.repairGroupCode = key;
            this.repairGroupName = value;
            this.repairGroupType = baseBean.getTypeCode();
            this.binding.unitText.setText(this.repairGroupName);
            if(repairGroupName.contains("钣金")){
                this.binding.rootLayout.setVisibility(View.VISIBLE);
                this.repairDamageLevel="02";
                this.binding.countText.setText("一般");
            }else{
                this.binding.rootLayout.setVisibility(View.GONE);
                this.repairDamageLevel = "";
                this.binding.countText.setText("");
            }
        }
        else if(progressTypeTag.equals(tag)){
            this.repairDamageLevel = key;
            this.binding.countText.setText(value);
        }
        dismissPopup();
    }


    @Override
    public void popupWindowCancle() {
        // Cancelling only closes the popup; earlier picks stay in place.
        dismissPopup();
    }

    /**
     * When every check passes, both branches end in addRepairLocally; the server branch only adds
     * a check before it.
     */
    public void saveRepair() {
        if (!this.validateInput()) return;
        if (useLocalRepair) {
            this.addRepairLocally();
        } else {
            this.saveCustomRepair();
        }
    }

    /**
     * Checks run in order: a category is picked, a degree is picked when the category name
     * contains "钣金", the name is not empty, and the name is not made only of spaces. The first
     * failure shows its toast and returns false; for example, "   " passes the third check but
     * fails the fourth.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(this.repairGroupCode) || TextUtils.isEmpty(this.repairGroupName) || TextUtils.isEmpty(this.repairGroupType)) {
            UtilManager.Toast.show(getContext(), "请选择工时分类");
            return false;
        }
        if(this.repairGroupName.contains("钣金")){
            if(TextUtils.isEmpty(this.repairDamageLevel)){
                UtilManager.Toast.show(getContext(),"请选择工时程度");
                return false;
            }

        }
        if (TextUtils.isEmpty(binding.textInput.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入工时名称");
            return false;
        }
        if (TextUtils.isEmpty(binding.textInput.getText().toString().replaceAll(" ", ""))) {

            UtilManager.Toast.show(getContext(), "请输入正确的工时名称");
            return false;
        }
        return true;
    }

    private void addRepairLocally() {
        // repairCode reuses the category code, and the name is trimmed, so " Door " is both saved
        // and checked as "Door".
        RepairInfo repairInfo = new RepairInfo();
        repairInfo.setRegistNo(registNo);
        repairInfo.setDefLossNo(defLossNo);
        repairInfo.setHandAddFlag("1");
        repairInfo.setIsNewAdd("1");
        repairInfo.setRepairGroupCode(repairGroupCode);
        repairInfo.setRepairGroupName(repairGroupName);
        repairInfo.setRepairCode(repairGroupCode);
        repairInfo.setRepairName(binding.textInput.getText().toString().trim());
        repairInfo.setRepairRemark(binding.remarkEdit.getText().toString());
        repairInfo.setRepairDamageLevel(repairDamageLevel);
        repairInfo.setRepairGroup(repairGroupType);

        //修正工时分类名称
        if (!TextUtils.isEmpty(repairInfo.getRepairGroupCode())) {
            // The code takes precedence over the picked label: a category coded G3 is saved as
            // "喷漆" whatever name was picked, and this corrected name drives the paint check below.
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

        // Rejects a second custom item with the same trimmed name under the same category code for
        // this loss number; nothing is saved in that case.
        if (repairManager.isCustomRepairExist(defLossNo, repairGroupCode, binding.textInput.getText().toString().trim())) {
            UtilManager.Toast.show(getContext(), "工种下存在同名的自定义工时");
            return;
        }

        // Within a paint group the whole-car item "全车喷漆" and single items exclude each other.
        // Adding the whole-car item fails if the group already holds a custom item, and adding any
        // other name fails if the whole-car item already exists.
        if (repairInfo.getRepairGroupName().contains("喷漆")) {
            if (!TextUtils.isEmpty(repairInfo.getRepairName())) {
                if ("全车喷漆".equals(repairInfo.getRepairName())) {
                    if (repairManager.queryCustomRepairInfoByGroup(defLossNo,repairInfo.getRepairGroupCode()) != null) {
                        UtilManager.Toast.show(getContext(), "已存在单项喷漆工时项目");
                        return;
                    }
                } else {
                    if (repairManager.queryCustomRepairInfoByNameAndGroup(defLossNo,"全车喷漆", repairInfo.getRepairGroupCode()) != null) {
                        UtilManager.Toast.show(getContext(), "已存在全车喷漆工时项目");
                        return;
                    }
                }
            }
        }

        // The session's business type "02" is copied through; any other value, including null,
        // becomes "01".
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            repairInfo.setAddLink("02");
        } else {
            repairInfo.setAddLink("01");
        }

        // Once stored, RepairChangedEvent tells listeners that the repair list changed, and the
        // form is cleared for the next item.
        repairManager.saveRepairInfo(repairInfo);
        EventBus.post(new RepairChangedEvent());
        this.resetForm();
        UtilManager.Toast.show(getContext(), "添加成功");
    }

    /**
     * Setting the texts fires the watchers, so the save button returns to its unselected
     * background; the degree row is hidden again.
     */
    private void resetForm() {
        this.binding.unitText.setText("");
        //清空自定义修复值
        this.binding.textInput.setText("");
        this.binding.remarkEdit.setText("");
        this.binding.countText.setText("");
        this.repairGroupCode = "";
        this.repairGroupName = "";
        this.repairGroupType = "";
        this.repairDamageLevel = "";

        this.binding.rootLayout.setVisibility(View.GONE);
    }

    private void requestRepairFirstTree() {
        if (orderInfo == null || vehicleInfo == null) return;
        RepairFirstTreeRequest repairFirstTreeRequest = new RepairFirstTreeRequest();
        repairFirstTreeRequest.setSupCode(orderInfo.getSupCode());
        repairFirstTreeRequest.setDefLossNo(this.defLossNo);
        // When the order has no series code, the one from the order's model info is used.
        repairFirstTreeRequest.setSupSeriesCode(orderInfo.getSupSeriesCode()==null?orderInfo.getModelInfo().getSupSeriesCode():orderInfo.getSupSeriesCode());
        repairFirstTreeRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        repairFirstTreeRequest.setVin(orderInfo.getVinNo());
        repairFirstTreeRequest.setCarType(vehicleInfo.getCarType());
        // The result is handed to showFirstLevelTree, which stores it in the session for the
        // category picker.
        this.repairViewModel.fetchFirstTrees(repairFirstTreeRequest).observeOnce(this, result -> showFirstLevelTree(result));
    }

    private void focusRepairNameInput(){
        // The field is made focusable in touch mode before focus is requested, and then the input
        // method is asked to show the keyboard for it.
        this.binding.textInput.setFocusable(true);
        this.binding.textInput.setFocusableInTouchMode(true);
        this.binding.textInput.requestFocus();
        InputMethodManager imm = (InputMethodManager)binding.textInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this.binding.textInput, 0);
    }


    /**
     * Shared by the category and name fields; only afterTextChanged acts, re-evaluating the save
     * button after each edit.
     */
    public class ButtonStateWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSaveButtonState();
        }
    }

    /**
     * The unselected background shows while either the category text or the name is empty, and the
     * confirm background once both have text. A name made only of spaces counts as filled here,
     * although validateInput rejects it.
     */
    private void updateSaveButtonState(){
        if(TextUtils.isEmpty(binding.unitText.getText().toString())||TextUtils.isEmpty(binding.textInput.getText().toString())) {
            binding.priceText.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        }else{
            binding.priceText.setBackground(getResources().getDrawable(R.drawable.eval_bds_sure));
        }
    }

    /**
     * Asks the server for system repairs matching the category code and the trimmed name. Any
     * match blocks the add with a toast; a null or empty list goes on to addRepairLocally, which
     * runs its own local checks.
     */
    public void saveCustomRepair() {
        CustomRepairRequest loadRepairRequest = new CustomRepairRequest();
        loadRepairRequest.setSupCode(orderInfo.getSupCode());
        loadRepairRequest.setDefLossNo(defLossNo);
        loadRepairRequest.setSupSeriesCode(vehicleInfo.getSupSeriesCode());
        loadRepairRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        loadRepairRequest.setVin(orderInfo.getVinNo());
        loadRepairRequest.setCarType(vehicleInfo.getCarType());
        loadRepairRequest.setRepairGroupCode(repairGroupCode);
        loadRepairRequest.setRepairName(binding.textInput.getText().toString().trim());
        repairViewModel.fetchCustomRepairs(loadRepairRequest).observeOnce(this, new Observer<List<RepairInfo>>(){
            @Override
            public void onChanged(@Nullable List<RepairInfo> repairInfos) {
                if (repairInfos != null && repairInfos.size() > 0) {
                    UtilManager.Toast.show(getContext(), "自定义项目存在系统项，请选择系统项");
                } else {
                    addRepairLocally();
                }
            }
        });
    }

    @Override
    public void result(String s) {
        // A voice result is appended to the existing remark, or becomes the remark when that is
        // empty; null or empty results are ignored.
        if (!TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(binding.remarkEdit.getText())) {
                String tValue = binding.remarkEdit.getText().toString();
                tValue = tValue + s;
                binding.remarkEdit.setText(tValue);
            } else {
                binding.remarkEdit.setText(s);
            }
        }

    }

    /**
     * This callback and onRecognizerFinish take no action.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onRecognizerFinish(String s) {

    }

}
