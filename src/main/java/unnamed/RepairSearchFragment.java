/*
 * Searches labour items by name for the current loss order and shows them in a list filtered by
 * group tabs. initData reads the order from EvalOrderSession and the fragment arguments, builds an
 * "all" tab with code "0" plus one tab per RepairFirstTree, then sends a RepairNameRequest through
 * searchViewModel. Results become allRepairs after changeAddImgStatus, are filtered into
 * filteredRepairs by groupCode, and are passed to the adapter. A tap on a list item goes to
 * addRepairItem, which either deletes the saved repair or runs duplicate checks and a
 * mutual-exclusion lookup through linkViewModel before saveAddedRepair. initData uses binding, so
 * it needs initLayout to have run first.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairNameRequest;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.ThreadMode;

public class RepairSearchFragment extends BaseFragment<TitleBar> {
    /**
     * Used only for the mutual-exclusion lookup in checkMutuallyAndAdd.
     */
    @ViewModel
    public EvalItemViewModel linkViewModel;
    /**
     * Used only for the search by name in queryRepairByName.
     */
    @ViewModel
    public RepairViewModel searchViewModel;


    private EvalBdsFragmentRepairSearchLayoutBinding binding;
    /**
     * "0" means all groups; any other value is compared with each item's getBbGroupCode. It must
     * be non-null before addGroupRadio and filterRepairs run, because both call groupCode.equals.
     */
    private String groupCode;
    private String defLossNo;
    private String registNo;
    private List<RepairInfo> allRepairs;//外部搜索获取的所有工时
    private List<RepairInfo> filteredRepairs;//过滤完的工时
    private String searchResult;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private RepairManager repairManager;
    private RepairNameAdapter adapter;
    private View emptyView;


    private List<RepairFirstTree> groupTrees; //一级分组列表


    @Override
    public void initData() {
        super.initData();
        // If the session has no order, vehicleInfo stays null too, but queryRepairByName
        // dereferences both, so an order is a precondition.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null){
            vehicleInfo = orderInfo.getModelInfo();
        }
        Bundle bundle = this.getArguments();
        if (bundle != null){
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            searchResult = bundle.getString("result");
            groupCode = bundle.getString("group");//选中的分组
            groupTrees = bundle.getParcelableArrayList("list");
        }
        repairManager = RepairManager.getInstance();
        // The divider serves as the empty-state indicator; it becomes visible whenever there is
        // nothing to show.
        emptyView = binding.divider;
        // The tag is the String "全部", which is how onClick and researchRepairs recognise this tab.
        addGroupRadio("全部", "0", "全部");
        if (groupTrees != null && groupTrees.size() != 0) {
            for (RepairFirstTree item : groupTrees) {
                // The tag is the tree object itself. researchRepairs later finds this button with
                // findViewWithTag on the same groupTrees elements.
                addGroupRadio(item.getRepairGroupName(), item.getBbGroupCode(), item);
            }
        }
        //查询
        queryRepairByName(searchResult);
    }

    private void queryRepairByName(String result) {
        RepairNameRequest request = new RepairNameRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupSeriesCode(vehicleInfo.getSupSeriesCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setRepairName(result);
        request.setCarType(vehicleInfo.getCarType());

        // The response is passed to onRepairListLoaded through the observeOnce call.
        searchViewModel.fetchRepairsByName(request).observeOnce(this, this::onRepairListLoaded);

    }

    //处理搜索结果
    private void onRepairListLoaded(List<RepairInfo> list) {
        if (list != null && list.size() > 0) {
            // The list returned by changeAddImgStatus for defLossNo replaces allRepairs, and the
            // current groupCode then filters it. On a null or empty response, allRepairs is left
            // as it was and only the display is cleared.
            allRepairs = repairManager.changeAddImgStatus(defLossNo, list);
            filterRepairs();
            refreshAdapter();
        } else {
            if (adapter != null) {
                adapter.clearData();
            }
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    private <T> void addGroupRadio(String text, String code, T data) {
        // Inflated with no parent, so the layout params are set by hand below. Weight 1 splits the
        // radio group's width evenly across the tabs.
        RadioButton tv = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_repair_search_type_item, null);
        tv.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tv.setText(text);
        tv.setTag(data);
        tv.setSingleLine();
        // The click goes to onClick, which picks the group from this button's tag.
        tv.setOnClickListener(this);
        binding.radioGroup.addView(tv);
        // Checks the tab whose code matches the starting group; for example, group "0" checks the
        // "全部" tab.
        if (groupCode.equals(code)) {
            binding.radioGroup.check(tv.getId());
        }
    }

    //刷新适配器
    private void refreshAdapter() {
        // The adapter and decoration are created on the first call only, so repeated refreshes do
        // not add the 70 spacing again.
        if (adapter == null) {
            adapter = new RepairNameAdapter(getContext());
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, 70));
            binding.recyclerView.setAdapter(adapter);
            adapter.setItemPresenter(this);
        }
        // Every caller runs filterRepairs first, and that guarantees filteredRepairs is non-null
        // here.
        if (filteredRepairs.size() != 0){
            emptyView.setVisibility(View.GONE);
            adapter.refreshData(filteredRepairs);
        }else {
            if (adapter != null) {
                adapter.clearData();
            }
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    //过滤所有工时
    private void filterRepairs() {
        // The list is cleared and reused instead of replaced.
        if (filteredRepairs == null) {
            filteredRepairs = new ArrayList<>();
        } else {
            filteredRepairs.clear();
        }
        if (allRepairs != null && allRepairs.size() != 0) {
            //groupCode为0则是全部
            for (RepairInfo item : allRepairs) {
                // For example, groupCode "G3" keeps only items whose getBbGroupCode is "G3", while
                // "0" keeps every item. Items with a null group code are kept only under "0".
                if ("0".equals(groupCode)) {
                    filteredRepairs.add(item);
                } else {
                    if (groupCode.equals(item.getBbGroupCode())) {
                        filteredRepairs.add(item);
                    }
                }
            }

        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        Object tag = v.getTag();
        // A null tag does nothing. A tag of another type leaves groupCode unchanged but still
        // refilters and refreshes.
        if (tag != null) {
            if (tag instanceof RepairFirstTree) {
                groupCode = ((RepairFirstTree) tag).getBbGroupCode();
            } else if (tag instanceof String && tag.equals("全部")) {
                groupCode = "0";
            }
            filterRepairs();
            refreshAdapter();//刷新adapter
        }
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is created here and read by initData and the other methods.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_search_layout, container, false);
        return binding.getRoot();
    }

    public void clearAdapterData(){
        if (adapter != null){
            adapter.clearData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(EvalCountEvent event){
        // With nothing shown, the event is ignored. Otherwise the added flags are recomputed over
        // allRepairs so the list reflects changes made elsewhere.
        if (filteredRepairs == null || filteredRepairs.size() == 0){
            return;
        }
        //update isAdded status
        allRepairs = repairManager.changeAddImgStatus(defLossNo,allRepairs);
        filterRepairs();
        refreshAdapter();
    }

    //按新的关键字和分组重新搜索
    public void researchRepairs(String result, String group) {
        // The adapter and both lists are emptied first so old results do not show while the new
        // query is running.
        if (adapter != null) {
            adapter.clearData();
        }
        if (allRepairs != null) {
            allRepairs.clear();
        }
        if (filteredRepairs != null) {
            filteredRepairs.clear();
        }
        groupCode = group;
        // clearCheck drops the previous selection before the tab for the new group is checked.
        binding.radioGroup.clearCheck();
        if (!"0".equals(groupCode)) {
            // groupTrees must be non-null for any group other than "0". If no tree has that code,
            // no tab ends up checked.
            for (RepairFirstTree tree : groupTrees) {
                if (groupCode.equals(tree.getBbGroupCode())) {
                    // findViewWithTag compares tags with equals, so it returns the button that got
                    // this tree in addGroupRadio.
                    RadioButton button = (RadioButton) binding.radioGroup.findViewWithTag(tree);
                    binding.radioGroup.check(button.getId());
                    break;
                }
            }
        } else {
            RadioButton button = (RadioButton) binding.radioGroup.findViewWithTag("全部");
            binding.radioGroup.check(button.getId());
        }
        queryRepairByName(result);
    }

    //添加删除工时
    public void addRepairItem(int position, RepairInfo data){
        //查询本地是否已添加该工时
        RepairInfo repairInfo = repairManager.queryRepairInfo(defLossNo, data.getRepairCode(), data.getRepairGroupCode(),data.getRepairDamageLevel());
        // A saved match on code, group code and damage level means this tap removes the item.
        // Without a match, the tap adds it, subject to the checks below.
        if (repairInfo == null){
            //获取到是否存在相同工时
            RepairInfo sameRepair = repairManager.queryRepairInfoByNameAndGroup(defLossNo, data.getRepairName(),data.getRepairGroupCode());
            // A saved repair with the same name and group code blocks the add, even when the code
            // or damage level differs.
            if (sameRepair != null){
                UtilManager.Toast.show(getContext(),"已存在同名同分组工时项目");
                return;
            }
            //判断单项喷漆与全车喷漆工时是否已存在
            if (!TextUtils.isEmpty(data.getBbGroupCode())){
                // In bb group G3, whole-car paint ("全车喷漆") and single paint items block each
                // other. Example: adding "全车喷漆" fails if any repair is saved under the same
                // repairGroupCode.
                if (data.getBbGroupCode().equals("G3")
                        && !TextUtils.isEmpty(data.getRepairName())){
                    if("全车喷漆".equals(data.getRepairName())){//是否存在单项喷漆
                        RepairInfo info = repairManager.queryRepairInfoByGroup(defLossNo,data.getRepairGroupCode());
                        if (info != null){
                            UtilManager.Toast.show(getContext(),"已存在单项喷漆工时项目");
                            return;
                        }
                    }else{ //是否存在全车喷漆
                        RepairInfo info = repairManager.queryRepairInfoByNameAndGroup(defLossNo,"全车喷漆",data.getRepairGroupCode());
                        if (info != null){
                            UtilManager.Toast.show(getContext(),"已存在全车喷漆工时项目");
                            return;
                        }
                    }
                }

                //非拆装、喷漆分组时判断是否存在同名换件项目
                if (!"G2".equals(data.getBbGroupCode()) && !"G3".equals(data.getBbGroupCode())){
                    if (PartManager.getInstance().queryPartInfoByName(defLossNo,data.getRepairName()) != null){
                        UtilManager.Toast.show(getContext(),"已存在同名换件项目");
                        return;
                    }
                    //是否存在同名低碳项目
                    List<OutRepairInfo> infos = OutRepairManager.getInstance().queryOutRepairByName(defLossNo,data.getRepairName());
                    if (infos != null && infos.size() > 0){
                        UtilManager.Toast.show(getContext(),"已存在同名低碳项目");
                        return;
                    }
                }

            }

            // Passing these checks does not save yet; checkMutuallyAndAdd saves once the exclusion
            // lookup returns.
            checkMutuallyAndAdd(data);
        }else{//已存在则删除（损伤等级与已存在工时都不相同时提示）
            // With a damage level given, the saved repair is deleted only if that level matches
            // its ass, eval or repair level. Example: tapping level "2" against stored "1", "1",
            // "3" shows a toast and keeps the record.
            if (!TextUtils.isEmpty(data.getRepairDamageLevel())){
                if (!data.getRepairDamageLevel().equals(repairInfo.getAssDamageLevel()) && !data.getRepairDamageLevel().equals(repairInfo.getEvalDamageLevel())
                        && !data.getRepairDamageLevel().equals(repairInfo.getRepairDamageLevel())){
                    UtilManager.Toast.show(getContext(),"已存在同名同分组工时项目");
                }else {
                    // Marks the tapped list item as not added so the refreshed row matches the
                    // deletion.
                    data.setIsAdded("0");
                    repairManager.deleteRepairInfo(repairInfo);
                }
            }else {
                data.setIsAdded("0");
                repairManager.deleteRepairInfo(repairInfo);
            }
            // The refresh and the event also run in the toast-only branch, where nothing was
            // deleted.
            adapter.refresh();//刷新列表
            EventBus.post(new RepairChangedEvent());
        }
    }

    /**
     * 检测所选工时项目是否存在互斥项目
     * @param data 工时信息
     */

    public void checkMutuallyAndAdd(RepairInfo data){
        // Reads the order from the session again; getModelInfo must be non-null for the two calls
        // below.
        OrderInfo mOrderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(mOrderInfo.getSupCode());
        request.setSupModelCode(mOrderInfo.getModelInfo().getSupModelCode());
        request.setVin(mOrderInfo.getVinNo());
        request.setCarType(mOrderInfo.getModelInfo().getCarType());
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        // The lookup is for one item: the operation is the repair group code and the standard code
        // is the repair code.
        item.setOperation(data.getRepairGroupCode());
        item.setStandardCode(data.getRepairCode());
        items.add(item);
        request.setItems(items);
        request.setDefLossNo(defLossNo);
        linkViewModel.loadMutuallyExclusiveItems(request).observeOnce(this, new Observer<List<MutuallyBean>>() {
            @Override
            public void onChanged(@Nullable List<MutuallyBean> apiResource) {
                // The item saved is the data argument captured at tap time.
                RepairInfo info = data;
                // Only the first MutuallyBean is examined. If any parent OE is already saved
                // locally, the add is refused. Otherwise the first saved child leads to a
                // confirmation, and no saved child means a direct save. A null or empty response
                // also saves directly.
                if (apiResource != null && apiResource.size() > 0){
                    MutuallyBean item = apiResource.get(0);
                    List<MutuallyBean.ParentItemBean> parentItem = item.getParentItem();
                    RepairInfo repairInfo = null;
                    //父项目
                    boolean isParentSearch = false;
                    if (parentItem != null && parentItem.size() > 0){
                        for (int i = 0;i < parentItem.size();i++){
                            MutuallyBean.ParentItemBean parentItemBean = parentItem.get(i);
                            parentItemBean.getStdPartCode();
                            String oe = parentItemBean.getOe();
                            //通过oe查询是否在本地存在该工时
                            repairInfo = repairManager.queryRepairInfoByOe(defLossNo,oe);

                            if (repairInfo != null){
                                isParentSearch = true;
                                break;
                            }
                        }
                    }
                    //已存在父工时，不可再添加
                    if (isParentSearch){
                        // repairInfo is non-null here, because isParentSearch is set only when a
                        // lookup found a record.
                        String msg = "已存在工时【"+ repairInfo.getRepairName() + "】项目不可再添加子工时【" + info.getRepairName()+"】项目";
                        DialogUtil.dialogOnlyHint(RepairSearchFragment.this.getActivity(),msg);
                    }else {
                        //子级项目
                        boolean isChildrenSearch = false;
                        //获取子项目
                        List<MutuallyBean.ChildrenItemBean> childrenItem = item.getChildrenItem();
                        if (childrenItem != null && childrenItem.size() > 0){
                            for (int i = 0;i < childrenItem.size();i++){
                                MutuallyBean.ChildrenItemBean childrenItemBean = childrenItem.get(i);
                                childrenItemBean.getStdPartCode();
                                String oe = childrenItemBean.getOe();
                                //通过oe查询是否在本地存在该工时
                                repairInfo = repairManager.queryRepairInfoByOe(defLossNo,oe);

                                if (repairInfo != null){
                                    isChildrenSearch = true;
                                    break;
                                }
                            }

                            //本地已存在子工时，提示删除后再添加
                            if (isChildrenSearch) {
                                String msg = "已添加【" + repairInfo.getRepairName() + "】，此配件下的子零件会自动删除";
                                // On confirmation, the saved child repairInfo is deleted and the
                                // tapped item info is saved in its place.
                                showHintDialog(true,msg, repairInfo, info);
                            }else {
                                saveAddedRepair(info);//保存所选工时项目
                            }
                        }else {
                            saveAddedRepair(info);//保存所选工时项目
                        }
                    }
                }else {
                    saveAddedRepair(info);//保存所选工时项目
                }
            }
        });
    }

    //保存所选工时
    public void saveAddedRepair(RepairInfo data){
        // Stamps the item with this fragment's registNo and defLossNo. It sets the added, hand-add
        // and new flags to "1", "0" and "1", and clears mbId before saving.
        data.setRegistNo(registNo);
        data.setDefLossNo(defLossNo);
        data.setIsAdded("1");
        data.setHandAddFlag("0");
        data.setIsNewAdd("1");
        data.setMbId(null);
        data.setRepairGroup(data.getBbGroupCode());
        String bbGroupCode = data.getRepairGroupCode();
        // Despite its name, bbGroupCode holds the repair group code. Codes G1–G6 set a group name;
        // any other code keeps the current name.
        if (!TextUtils.isEmpty(bbGroupCode)){
            if (data.getRepairGroupCode().equals("G1")){
               data.setRepairGroupName("钣金");
            }
            if (data.getRepairGroupCode().equals("G2")){
                data.setRepairGroupName("拆装");
            }
            if (data.getRepairGroupCode().equals("G3")){
                data.setRepairGroupName("喷漆");
            }
            if (data.getRepairGroupCode().equals("G4")){
                data.setRepairGroupName("机修");
            }
            if (data.getRepairGroupCode().equals("G5")){
                data.setRepairGroupName("电工");
            }
            if (data.getRepairGroupCode().equals("G6")){
                data.setRepairGroupName("低碳");
            }
        }
        String businessType = EvalOrderSession.getInstance().getBusinessType();
        // Business type "02" gives add link "02"; any other value, including null, gives "01".
        if ("02".equals(businessType)){
            data.setAddLink("02");
        }else {
            data.setAddLink("01");
        }
        repairManager.saveRepairInfo(data);
        adapter.refresh();//刷新列表
        EventBus.post(new RepairChangedEvent());
    }

    /**
     * 显示删除弹窗提示
     * @param needDelete 是否需要删除另一与所选工时项目
     * @param des 提示内容
     * @param addRepairInfo 被删工时项目
     * @param repairInfo 所选工时项目
     */
    private void showHintDialog(boolean needDelete,String des, RepairInfo addRepairInfo,RepairInfo repairInfo) {
        // Custom confirmation dialog; only the yes button with needDelete true changes any data.
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView content = view.findViewById(R.id.dialog_hint_content);
        TextView no = view.findViewById(R.id.dialog_hint_no);
        TextView yes = view.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(view);
        content.setText(des);
        WindowManager windowManager = ((WindowManager) getContext().getSystemService("window"));
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 80% of the display width; for example, 1080 px gives 864 px.
        double density = (double) 0.8;
        lp.width = (int) (width * density);
        dialogWindow.setAttributes(lp);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves both repairs untouched, so the tapped item is not saved.
                dialog.cancel();
            }
        });


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Deletes the saved child, then saves the selected item, which itself refreshes
                // and posts the event. It then recomputes the added flags on filteredRepairs only,
                // replacing that list, while allRepairs keeps its old flags.
                if (needDelete){
                    repairManager.deleteRepairInfo(addRepairInfo);
                    saveAddedRepair(repairInfo);//保存所选工时项目
                    //刷新所选项目
                    filteredRepairs = repairManager.changeAddImgStatus(defLossNo,filteredRepairs);
                    adapter.refresh();
                }
            }
        });

        // Back and outside taps cannot dismiss the dialog, so it closes only through the two
        // buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
