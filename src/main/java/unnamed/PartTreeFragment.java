/*
 * Shows the sub-groups of a part group in a list and passes deeper navigation on. initData reads
 * the order, loss number and vehicle from EvalOrderSession, then loads the first-level tree given
 * through setPartFirstTree; later calls to setPartFirstTree reload at once. A group whose leaf
 * flag is "1" is queried through the view model, and its children replace the list. Any other
 * group is posted on EventBus as a PartGroupRequest inside a ValueEvent with index 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.List;

public class PartTreeFragment extends BaseFragment {
  private FastEvalTreePartBinding binding;
  @ViewModel
  public PartQueryViewModel viewModel;
  private PartFirstTree firstTree;
  private OrderInfo order;
  private VehicleInfo vehicle;
  private String defLossNo;
  private String userCode;
  /**
   * Stays true until initData has run, so a tree set earlier is only stored, and initData loads
   * it.
   */
  private boolean firstLoad = true;

  private void requestChildTree(PartChildTreeRequest request) {
    // isExact is taken from the session order when the request is sent, which also covers requests
    // from buildChildTreeRequest, which leaves it unset.
    request.setIsExact(
        EvalOrderSession.getInstance().getOrder().getIsExact());
    viewModel.queryChildTree(request).observeOnce(this, list -> PartTreeFragment.this.showChildTrees(list));
  }

  private void showChildTrees(List<PartChildTree> list) {
    // A null or empty result leaves the current list as it is; otherwise a new adapter replaces
    // the old one, with this fragment as its item presenter.
    if (list != null && list.size() > 0) {
      BaseVMAdapter<PartChildTree, BaseViewHolder> adapter = new ChildTreeAdapter(getContext());
      binding.recyclerView.setAdapter(adapter);
      adapter.setItemPresenter(this);
      adapter.refreshData(list);
    }
  }

  /**
   * Needs order, vehicle and the given tree to be non-null; initData sets the first two from the
   * session.
   */
  private void loadPartGroup(PartFirstTree partFirstTree) {
    if ("1".equals(partFirstTree.getIsLeaf())) {
      requestChildTree(buildChildTreeRequest(partFirstTree));
    } else {
      PartGroupRequest request = new PartGroupRequest();
      request.setSupCode(order.getSupCode());
      request.setDefLossNo(defLossNo);
      request.setSupModelCode(vehicle.getSupModelCode());
      request.setSupPartGroupCode(partFirstTree.getPartGroupCode());
      request.setVin(order.getVinNo());
      request.setCarType(vehicle.getCarType());
      request.setIsExact(
          EvalOrderSession.getInstance().getOrder().getIsExact());
      ValueEvent<PartGroupRequest> event = new ValueEvent<>();
      event.setIndex(1);
      event.setValue(request);
      EventBus.post(event);
    }
  }

  private PartChildTreeRequest buildChildTreeRequest(PartFirstTree partFirstTree) {
    PartChildTreeRequest childTreeRequest = new PartChildTreeRequest();
    childTreeRequest.setSupCode(order.getSupCode());
    childTreeRequest.setDefLossNo(defLossNo);
    childTreeRequest.setSupModelCode(vehicle.getSupModelCode());
    childTreeRequest.setPartGroupCode(partFirstTree.getPartGroupCode());
    // For a first-level group, the group code also serves as the parent code.
    childTreeRequest.setParentCode(partFirstTree.getPartGroupCode());
    childTreeRequest.setVin(order.getVinNo());
    childTreeRequest.setCarType(vehicle.getCarType());
    return childTreeRequest;
  }

  /**
   * Applies the same split one level down. A leaf child is queried with the first-level group code
   * and the child's code as parent, while any other child is posted as a group request under the
   * child's code.
   */
  public void onChildTreeSelected(PartChildTree childTree) {
    if ("1".equals(childTree.getIsLeaf())) {
      PartChildTreeRequest request = new PartChildTreeRequest();
      request.setSupCode(order.getSupCode());
      request.setDefLossNo(defLossNo);
      request.setSupModelCode(vehicle.getSupModelCode());
      request.setPartGroupCode(firstTree.getPartGroupCode());
      request.setParentCode(childTree.getChildGroupCode());
      request.setVin(order.getVinNo());
      request.setCarType(vehicle.getCarType());
      requestChildTree(request);
    } else {
      PartGroupRequest request = new PartGroupRequest();
      request.setDefLossNo(defLossNo);
      request.setSupCode(order.getSupCode());
      request.setSupModelCode(vehicle.getSupModelCode());
      request.setSupPartGroupCode(childTree.getChildGroupCode());
      request.setVin(order.getVinNo());
      request.setCarType(vehicle.getCarType());
      request.setIsExact(
          EvalOrderSession.getInstance().getOrder().getIsExact());
      ValueEvent<PartGroupRequest> event = new ValueEvent<>();
      event.setIndex(1);
      event.setValue(request);
      EventBus.post(event);
    }
  }

  @Override
  public void initData() {
    super.initData();
    userCode = EvalOrderSession.getInstance().getOrderNo();
    defLossNo = EvalOrderSession.getInstance().getLossNo();
    order = EvalOrderSession.getInstance().getOrder();
    if (order != null) {
      vehicle = order.getModelInfo();
    }
    // Runs whether or not a tree has been set, so setPartFirstTree must come before initData.
    loadPartGroup(firstTree);
    firstLoad = false;
  }

  @Override
  public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil
        .inflate(inflater, R.layout.eval_bds_fragment_fast_eval_tree_part_layout, container, false);
    return binding.getRoot();
  }

  @Override
  public void initTitle(Object titleBar) {
    applyTitleBar((TitleBar) titleBar);
  }

  public void setPartFirstTree(PartFirstTree partFirstTree) {
    firstTree = partFirstTree;
    if (!firstLoad) {
      loadPartGroup(partFirstTree);
    }
  }

  public void applyTitleBar(TitleBar titleBar) {
    super.initTitle(titleBar);
    // Set after the base setup, so the flag ends up false whatever the base assigned.
    titleBar.hasTitleBar = false;
  }
}
