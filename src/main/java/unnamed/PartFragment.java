/*
 * Shows a part-group tree for the current work order's vehicle and turns the user's choices into
 * further tree queries or part-group events. initData reads the order and vehicle from
 * EvalOrderSession and the loss number from the arguments. loadFirstTree then fetches the top
 * level through the view model, and showFirstTrees lays out one clickable label per entry and
 * selects the first. An entry whose isLeaf is "1" leads to a child-tree query shown in childList;
 * any other entry goes to selectPartGroup, which posts a TreeLoadEvent on the EventBus.
 * selectedFirstTree and partTextViews carry state between these steps.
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
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

/**
 * 类描述：EPC，配件分组
 */
public class PartFragment extends BaseFragment implements PartTreeListener {

	private OrderInfo orderInfo;              //工单信息
	@ViewModel
	public PartViewModel viewModel;
	private String registNo;
	private String defLossNo;
	private EmptyFlowBindingBase binding;
	/**
	 * Top-level entry whose child tree was last requested; onChildTreeSelected reads its
	 * partGroupCode, so it is set on every path that fills childList with child rows.
	 */
	private PartFirstTree selectedFirstTree;
	private VehicleInfo vehicleInfo;            //车型信息


	/**
	 * One label per top-level entry, in the order of the list given to showFirstTrees, so an index
	 * here matches the entry's index.
	 */
	private List<TextView> partTextViews = new ArrayList<>();

	@Override
	public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with no parent; the root is also stored in bindView so the base fragment keeps
		// it.
		binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_epc,null,false);
		bindView = binding.getRoot();
		return binding.getRoot();
	}

	@Override
	public void initTitle(Object titleBar) {
		initTitleBar((TitleBar) titleBar);
	}

	@Override
	public void initData(){
		super.initData();
		// The session order may be null, and then vehicleInfo stays null; loadFirstTree reads both
		// without a check, so the session must hold an order before this screen opens.
		orderInfo = EvalOrderSession.getInstance().getOrder();
		if (orderInfo != null){
			vehicleInfo = orderInfo.getModelInfo();
		}
		binding.setAssessment(this);
		Bundle args = getArguments();
		if (args != null){
			registNo = args.getString("registNo");
			defLossNo = args.getString("defLossNo");
		}
        // Runs after the arguments are read because the request carries defLossNo.
        loadFirstTree();
	}

	public void initTitleBar(TitleBar titleBar) {
		super.initTitle(titleBar);
		titleBar.hasTitleBar = false;
	}


	/**
	 * Clears every label's selection and colour, then highlights the label at position, which must
	 * be a valid index when the list is non-empty; a null or empty list is returned unchanged.
	 */
	public List<TextView> selectTextView(List<TextView> partTextViews,int position){
		if (partTextViews != null && partTextViews.size() > 0) {
			resetTextViews(partTextViews);
			partTextViews.get(position).setSelected(true);
			partTextViews.get(position).setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_3A62FF));
		}
		return partTextViews;
	}

	@Override
	public void onPartSelected(int type, String code, String name) {
		// Forwards the chosen part, together with this fragment, to PartEventUtils.
		PartEventUtils.notifyPartEvent(this, type, code, name);
	}

	/**
	 * 恢复默认
	 */
	private void resetTextViews(List<TextView> textViews) {
		// Every label gets the default colour, even an already unselected one, so only the
		// caller's next highlight stands out.
		for (TextView textView : textViews) {
			textView.setSelected(false);
			textView.setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_121314));
		}
	}

	private void loadFirstTree() {
		PartFirstTreeRequest request = new PartFirstTreeRequest();
		request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
		request.setSupCode(orderInfo.getSupCode());
		request.setDefLossNo(defLossNo);
		request.setSupModelCode(vehicleInfo.getSupModelCode());
		request.setVin(orderInfo.getVinNo());
		request.setCarType(vehicleInfo.getCarType());
		viewModel.loadFirstTree(request).observeOnce(this, (List<PartFirstTree> firstTrees) -> {
			// A null and an empty result are handled the same way: the first-level area is hidden
			// and a toast is shown.
			if (firstTrees != null && firstTrees.size() > 0) {
				showFirstTreeList(firstTrees);
				//默认选中第一个，末级则查询子树，否则发送配件分组请求
				if ("1".equals(firstTrees.get(0).getIsLeaf())) {
					// Only the leaf path records selectedFirstTree, because later taps on child
					// rows need its group code.
					selectedFirstTree = firstTrees.get(0);
					PartChildTreeRequest childRequest = buildChildTreeRequest(firstTrees.get(0));
					requestChildTree(childRequest);
				} else {
					selectPartGroup(firstTrees.get(0).getPartGroupCode());
				}
			} else {
				binding.firstLevelLayout.setVisibility(View.GONE);
				UtilManager.Toast.show(getContext(), "未查询到一级结构树");
			}
		});
	}

	private PartChildTreeRequest buildChildTreeRequest(PartFirstTree firstTree) {
		PartChildTreeRequest childRequest = new PartChildTreeRequest();
		childRequest.setSupCode(orderInfo.getSupCode());
		childRequest.setDefLossNo(defLossNo);
		childRequest.setSupModelCode(vehicleInfo.getSupModelCode());
		childRequest.setPartGroupCode(firstTree.getPartGroupCode());
		// The top-level code fills both partGroupCode and parentCode, so the request names the
		// top-level group as its own parent.
		childRequest.setParentCode(firstTree.getPartGroupCode());
		childRequest.setVin(orderInfo.getVinNo());
		childRequest.setCarType(vehicleInfo.getCarType());
		childRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
		return childRequest;
	}

    //查询子树列表
	private void loadChildTree(PartChildTreeRequest childRequest) {
		// isExact is set again here so that requests built without it, such as the one in
		// onChildTreeSelected, still carry the session's value.
		childRequest.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
		viewModel.loadChildTree(childRequest).observeOnce(this, (List<PartChildTree> childTrees) -> {
			if (childTrees != null && childTrees.size() > 0) {
				showChildTrees(childTrees);
			} else {
				UtilManager.Toast.show(getContext(), "未查询到子分组");
			}

		});
	}

	private void requestChildTree(PartChildTreeRequest childRequest) {
		loadChildTree(childRequest);
	}

	//显示一级列表
	private void showFirstTreeList(List<PartFirstTree> firstTrees) {
		showFirstTrees(firstTrees);
	}

	/**
	 * Each call installs a new vertical adapter on childList, replacing any rows from an earlier
	 * child query.
	 */
	private void showChildTrees(List<PartChildTree> childTrees) {
		BaseVMAdapter<PartChildTree, BaseViewHolder> adapter;
		adapter = new PartChildTreeAdapter(getContext());
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		binding.childList.setLayoutManager(layoutManager);
		binding.childList.setAdapter(adapter);
		adapter.setItemPresenter(this);
		adapter.refreshData(childTrees);
	}

	private void showFirstTrees(List<PartFirstTree> firstTrees) {
		// Labels are appended to groupLayout and partTextViews in the order of firstTrees, and
		// neither is cleared first.
		for (PartFirstTree p : firstTrees) {
			TextView textView = new TextView(getContext());
			textView.setText(p.getPartGroupName());
			textView.setPadding(20, 10, 20, 10);
			textView.setBackgroundResource(R.drawable.eval_bds_tree_part_item_selector);
			//设置 layoutParams
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(1, 1, 8, 30);
			textView.setLayoutParams(layoutParams);
			textView.setTextSize(13f);
			textView.setTextColor(Color.parseColor("#121314"));
			LinearLayout linearLayout = new LinearLayout(getContext());
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.addView(textView);
			binding.groupLayout.addView(linearLayout);
			// The entry is kept as the tag of the clickable wrapper so the click handler can read
			// it back.
			linearLayout.setTag(p);
			partTextViews.add(textView);
			linearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PartFirstTree partFirstTree = (PartFirstTree) view.getTag();
					// The highlight moves to the tapped label before any request, so it changes
					// even if the later query returns nothing.
					resetTextViews(partTextViews);
					textView.setSelected(true);
					textView.setTextColor(getContext().getResources().getColor(R.color.eval_bds_text_color_3A62FF));
					if (partFirstTree != null) {
						if ("1".equals(partFirstTree.getIsLeaf())) {  //末级
							PartChildTreeRequest childRequest = buildChildTreeRequest(partFirstTree);
							requestChildTree(childRequest);
							selectedFirstTree = partFirstTree;
						} else {  //非末级 显示分组列表
							// For a non-leaf entry, childList gets a fresh empty adapter, which
							// clears earlier child rows, before the group event is posted.
							BaseVMAdapter<PartChildTree, BaseViewHolder> adapter = new PartChildTreeAdapter(getContext());
							LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
							binding.childList.setLayoutManager(layoutManager);
							binding.childList.setAdapter(adapter);
							adapter.setItemPresenter(this);
							selectPartGroup(partFirstTree.getPartGroupCode());
						}
					}
				}

			});
		}

		// 默认选中第一个
		selectTextView(partTextViews, 0);

	}

	@Override
	public void onChildTreeSelected(PartChildTree childTree) {
		// A leaf row queries the next level below it. partGroupCode stays the selected top-level
		// code while parentCode becomes the row's childGroupCode: top-level A and row B give
		// partGroupCode A and parentCode B.
		if ("1".equals(childTree.getIsLeaf())) { //末级 请求 查询末级树
			PartChildTreeRequest request = new PartChildTreeRequest();
			request.setSupCode(orderInfo.getSupCode());
			request.setDefLossNo(defLossNo);
			request.setSupModelCode(vehicleInfo.getSupModelCode());
			request.setPartGroupCode(selectedFirstTree.getPartGroupCode());
			request.setParentCode(childTree.getChildGroupCode());
			request.setVin(orderInfo.getVinNo());
			request.setCarType(vehicleInfo.getCarType());
			loadChildTree(request);
		} else {  //非末级 发送配件分组请求
			selectPartGroup(childTree.getChildGroupCode());
		}
	}

	// 通过 EventBus 发送配件分组请求
	private void selectPartGroup(String code) {
		// Builds the request from the order, the vehicle and the given code, then posts it wrapped
		// in a TreeLoadEvent and returns without waiting for any result.
		PartGroupRequest request = new PartGroupRequest();
		request.setSupCode(orderInfo.getSupCode());
		request.setDefLossNo(defLossNo);
		request.setSupModelCode(vehicleInfo.getSupModelCode());
		request.setSupPartGroupCode(code);
		request.setVin(orderInfo.getVinNo());
		request.setCarType(vehicleInfo.getCarType());
		request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
		TreeLoadEvent<PartGroupRequest> valueEvent = new TreeLoadEvent<>();
		valueEvent.setPosition(3);
		valueEvent.setValue(request);
		EventBus.post(valueEvent);


	}
}
