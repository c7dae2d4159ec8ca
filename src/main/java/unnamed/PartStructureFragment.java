/*
 * Shows a vehicle's part structure tree: top-level groups appear as a row of tabs in tagFlow, and
 * the child groups of the chosen tab appear in a RecyclerView. initData reads the order and
 * vehicle from the session and defLossNo from the arguments, then loads the first tree. When the
 * result arrives, one tab is added per group and the first tab is selected. A group whose isLeaf
 * is "1" has its children loaded here through the view model. Any other group is handed off by
 * posting a TreeLoadEvent on the EventBus. Child rows call back through PartTreeListener and
 * recurse the same way, with selectedTree supplying the top-level group code.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

public class PartStructureFragment extends BaseFragment implements PartTreeListener {

    @ViewModel
    public PartViewModel viewModel;


    /**
     * Holds the top-level group whose children are showing. It is only set for groups with isLeaf
     * "1", and onChildTreeSelected reads its code, so it must be set before a child row is chosen.
     */
    private PartFirstTree selectedTree;
    private String registNo;
    private String defLossNo;
    private VehicleInfo vehicleInfo;
    private OrderInfo orderInfo;
    private FlowRecyclerBinding binding;

    /**
     * Holds one label per top-level group in the order they were added, so index 0 is the first
     * group in the response.
     */
    private List<TextView> tabViews = new ArrayList<>();


    /**
     * Clears the selection and restores the default color on every tab, so that marking one tab
     * afterwards leaves exactly one highlighted.
     */
    private void resetTabs(List<TextView> tabViews) {

        for (TextView t : tabViews) {
            t.setSelected(false);
            t.setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_121314));
        }

    }

    /**
     * For a top-level group, partGroupCode and parentCode are both the group's own code, which
     * asks for its first level of children. isExact is left for loadChildTree to fill in.
     */
    private PartChildTreeRequest buildChildTreeRequest(PartFirstTree tree) {
        PartChildTreeRequest request = new PartChildTreeRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setPartGroupCode(tree.getPartGroupCode());
        request.setParentCode(tree.getPartGroupCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());

        return request;


    }

    /**
     * Reads orderInfo and vehicleInfo without null checks, so initData must have found an order
     * before this runs.
     */
    private void loadFirstTree() {
        PartFirstTreeRequest request = new PartFirstTreeRequest();
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());

        viewModel.refreshFirstTree(request).observeOnce(this, new Observer<List<PartFirstTree>>() {
            @Override
            public void onChanged(@Nullable List<PartFirstTree> partFirstTrees) {

                if (partFirstTrees != null && partFirstTrees.size() > 0) {
                    //实现效果：选中第一个1级结构树，并发起查询2级结构树的功能；
                    addFirstTreeItems(partFirstTrees);

                    // The first group decides the initial content: isLeaf "1" loads its children
                    // here, and anything else is delegated through the event bus.
                    if ("1".equals(partFirstTrees.get(0).getIsLeaf())) {
                        //叶子
                        selectedTree = partFirstTrees.get(0);
                        //加载子树
                        PartChildTreeRequest request = buildChildTreeRequest(partFirstTrees.get(0));
                        loadChildTree(request);
                    } else {

                        PartGroupRequest partGroupRequest = new PartGroupRequest();
                        partGroupRequest.setSupCode(orderInfo.getSupCode());
                        partGroupRequest.setDefLossNo(defLossNo);
                        partGroupRequest.setSupModelCode(vehicleInfo.getSupModelCode());

                        partGroupRequest.setSupPartGroupCode(partFirstTrees.get(0).getPartGroupCode());  //这里是提交结构树一级节点的code
                        partGroupRequest.setVin(orderInfo.getVinNo());
                        partGroupRequest.setCarType(vehicleInfo.getCarType());
                        partGroupRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());

                        TreeLoadEvent<PartGroupRequest> groupRequest = new TreeLoadEvent<>();
                        // Every TreeLoadEvent posted from this class uses position 1.
                        groupRequest.setPosition(1);
                        groupRequest.setValue(partGroupRequest);

                        EventBus.post(groupRequest);

                    }
                } else {
                    // An empty or null result hides emptyView, adds no tabs and shows a toast.
                    binding.emptyView.setVisibility(View.GONE);
                    UtilManager.Toast.show(getContext(), "未查询到一级结构树");
                }
            }
        });
    }

    private void loadChildTree(final PartChildTreeRequest request) {

        // isExact is set on every request passed in, so the callers building requests do not need
        // to set it.
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());

        viewModel.refreshChildTree(request).observeOnce(this, new Observer<List<PartChildTree>>() {
            @Override
            public void onChanged(@Nullable List<PartChildTree> partChildTrees) {
                // A null or empty result leaves the current list as it is and only shows a toast.
                if (partChildTrees != null && partChildTrees.size() > 0) {
                    // 加载子分组
                    showChildTree(partChildTrees);
                } else {
                    UtilManager.Toast.show(getContext(), "未查询到子分组");
                }
            }
        });
    }

    /**
     * Builds one tab. The group is stored as the tag of the wrapping LinearLayout, and the click
     * listener sits on that layout, so a click reads the group back from v.getTag().
     */
    private void addFirstTreeItem(final PartFirstTree tree) {

        final TextView textView = new TextView(getContext());
        textView.setText(tree.getPartGroupName());
        textView.setPadding(20, 10, 20, 10);
        textView.setBackgroundResource(R.drawable.eval_bds_tree_part_item_selector);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(1, 1, 8, 30);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#121314"));


        final LinearLayout tabLayout = new LinearLayout(getContext());
        tabLayout.setOrientation(LinearLayout.VERTICAL);


        tabLayout.addView(textView);
        binding.tagFlow.addView(tabLayout);

        tabLayout.setTag(tree);
        // The label is added to tabViews in the same order the layout is added to tagFlow, which
        // keeps list indexes in line with the visible tabs.
        tabViews.add(textView);
        tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartFirstTree tree = (PartFirstTree) v.getTag();
                //基层树形的选中功能
                resetTabs(tabViews);
                // textView is this tab's own label, captured from the enclosing call.
                textView.setSelected(true);
                textView.setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_3A62FF));
                //界面的显示部分
                final PartFirstTree finalTree = tree;

                if (tree != null) {
                    if ("1".equals(tree.getIsLeaf())) {
                        //显示子树
                        PartChildTreeRequest request = buildChildTreeRequest(finalTree);
                        //发起对子树的加载
                        loadChildTree(request);
                        // selectedTree is assigned after the request starts. This is fine because
                        // the request is built from finalTree and the result arrives
                        // asynchronously.
                        selectedTree = finalTree;
                    } else {
                        //发起对叶子的加载
                        BaseVMAdapter adapter = new PartChildTreeAdapter(getContext());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                                RecyclerView.VERTICAL, false);
                        binding.list.setLayoutManager(layoutManager);
                        binding.list.setAdapter(adapter);
                        adapter.setItemPresenter(this);

                        PartGroupRequest partGroupRequest = new PartGroupRequest();
                        partGroupRequest.setSupCode(orderInfo.getSupCode());
                        partGroupRequest.setDefLossNo(defLossNo);
                        partGroupRequest.setSupModelCode(vehicleInfo.getSupModelCode());

                        partGroupRequest.setSupPartGroupCode(finalTree.getPartGroupCode());  //这里是提交结构树一级节点的code
                        partGroupRequest.setVin(orderInfo.getVinNo());
                        partGroupRequest.setCarType(vehicleInfo.getCarType());
                        partGroupRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());

                        TreeLoadEvent<PartGroupRequest> groupRequest = new TreeLoadEvent<>();
                        groupRequest.setPosition(1);
                        groupRequest.setValue(partGroupRequest);

                        EventBus.post(groupRequest);
                    }
                }
            }
        });
    }

    /**
     * Replaces the adapter on each load instead of updating the old one, and gives the fragment to
     * it as item presenter.
     */
    private void showChildTree(List<PartChildTree> childTrees) {
        BaseVMAdapter adapter = new PartChildTreeAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        adapter.setItemPresenter(this);
        adapter.refreshData(childTrees);
    }

    private void addFirstTreeItems(List<PartFirstTree> firstTrees) {
        for (PartFirstTree firstTree : firstTrees) {
            addFirstTreeItem(firstTree);
        }
        //设置默认选中
        selectTab(tabViews, 0);
    }


    /**
     * Order matters: orderInfo, vehicleInfo and defLossNo are all filled before loadFirstTree
     * builds its request. vehicleInfo stays null when the session has no order.
     */
    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        binding.setModel(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        loadFirstTree();
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its root is stored in bindView as well as
        // returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_car_structure, null, false);

        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    /**
     * index must be within the list. A null or empty list is returned unchanged with nothing
     * selected.
     */
    public List<TextView> selectTab(List<TextView> tabViews, int index) {

        if (tabViews != null && tabViews.size() > 0) {
            resetTabs(tabViews);
            tabViews.get(index).setSelected(true);
            tabViews.get(index).setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_3A62FF));
        }
        return tabViews;
    }

    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // The base title setup runs first, and then the title bar is turned off for this page.
        titleBar.hasTitleBar = false;
    }


    @Override
    public void onPartSelected(final int position, final String sourcePartCode, final String sourcePartName) {
        PartEventUtils.notifyPartEvent(this, position, sourcePartCode, sourcePartName);
    }

    /**
     * Example: with top-level group G selected and child C chosen, a leaf request sends
     * partGroupCode G and parentCode C, one level deeper than buildChildTreeRequest. A non-leaf
     * child instead posts C as the supPartGroupCode.
     */
    @Override
    public void onChildTreeSelected(PartChildTree childTree) {
        if ("1".equals(childTree.getIsLeaf())) {


            PartChildTreeRequest request = new PartChildTreeRequest();
            request.setSupCode(orderInfo.getSupCode());
            request.setDefLossNo(defLossNo);
            request.setSupModelCode(vehicleInfo.getSupModelCode());
            request.setPartGroupCode(selectedTree.getPartGroupCode());  //这里是提交结构树一级节点的code
            request.setParentCode(childTree.getChildGroupCode());  //这里是提交结构树父级节点的code
            request.setVin(orderInfo.getVinNo());
            request.setCarType(vehicleInfo.getCarType());

            this.loadChildTree(request);
        } else {

            PartGroupRequest partGroupRequest = new PartGroupRequest();
            partGroupRequest.setSupCode(orderInfo.getSupCode());
            partGroupRequest.setDefLossNo(defLossNo);
            partGroupRequest.setSupModelCode(vehicleInfo.getSupModelCode());

            partGroupRequest.setSupPartGroupCode(childTree.getChildGroupCode());
            partGroupRequest.setVin(orderInfo.getVinNo());
            partGroupRequest.setCarType(vehicleInfo.getCarType());
            partGroupRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());

            TreeLoadEvent<PartGroupRequest> groupRequest = new TreeLoadEvent<>();
            groupRequest.setPosition(1);
            groupRequest.setValue(partGroupRequest);

            EventBus.post(groupRequest);
        }
    }
}
