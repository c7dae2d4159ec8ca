/*
 * Binds the repair order list screen, a root layout that holds four included child bindings plus
 * many buttons and text views. Two variables drive it: the activity, whose methods handle every
 * tap, and the order, whose licence number and model name fill two text views and which is passed
 * on to three of the children. Setters mark bits 0x8 (activity) and 0x10 (order); bit 0x20 is a
 * full refresh; bits 0x1 to 0x4 come from change events on the child bindings. Each pass pushes
 * the changed variables into the children and then runs the children's own pending bindings.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.view.ScrollViewSlideMonitor;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;

public class RepairOrderListActivityBindingImpl extends RepairOrderListActivityBinding implements OnItemClickWrapper.OnItemClickCallback {

  /**
   * One slot for each of the 37 views that mapBindings fills.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The four layouts are included inside the view in slot 1, and their bindings go to slots 17
    // to 20 in the order listed.
    sIncludes.setIncludes(1, new String[] {"eval_bds_list_vehicle_layout", "eval_bds_remark", "eval_bds_linear_suggest", "eval_bds_list_price_layout"},
        new int[] {17, 18, 19, 20},
        new int[] {R.layout.eval_bds_list_vehicle_layout, R.layout.eval_bds_remark, R.layout.eval_bds_linear_suggest,
            R.layout.eval_bds_list_price_layout});
    // Views that are found by resource id instead of binding tag go to slots 16 and 21 to 36.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.total_price_layout, 16);
    sViewsWithIds.put(R.id.scroll, 21);
    sViewsWithIds.put(R.id.second_status_layout, 22);
    sViewsWithIds.put(R.id.secondStatusName, 23);
    sViewsWithIds.put(R.id.repair_order_list_vehicle_icon, 24);
    sViewsWithIds.put(R.id.purchase_tv, 25);
    sViewsWithIds.put(R.id.eval_risk_content_layout, 26);
    sViewsWithIds.put(R.id.eval_part_content_layout, 27);
    sViewsWithIds.put(R.id.eval_repair_content_layout, 28);
    sViewsWithIds.put(R.id.eval_material_content_layout, 29);
    sViewsWithIds.put(R.id.eval_outside_repair_content_layout, 30);
    sViewsWithIds.put(R.id.act_repair_order_list_to_top, 31);
    sViewsWithIds.put(R.id.line_view, 32);
    sViewsWithIds.put(R.id.footer_layout, 33);
    sViewsWithIds.put(R.id.factory_order_bottom_action_layout, 34);
    sViewsWithIds.put(R.id.eval_risk, 35);
    sViewsWithIds.put(R.id.eval_order_bottom_action_layout, 36);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout contentLayout;
  @Nullable
  private final RepairOrderListBinding vehicleBinding;
  @NonNull
  private final TextView vehicleNameText;
  @NonNull
  private final TextView priceText;
  @NonNull
  private final ImageView vehicleIconImage;
  @NonNull
  private final ImageView vehicleStatusImage;
  // listeners
  @Nullable
  private final View.OnClickListener passListener;
  @Nullable
  private final View.OnClickListener withdrawListener;
  @Nullable
  private final View.OnClickListener remarkListener;
  @Nullable
  private final View.OnClickListener submitListener;
  @Nullable
  private final View.OnClickListener evalBackListener;
  @Nullable
  private final View.OnClickListener toTopListener;
  @Nullable
  private final View.OnClickListener deleteListener;
  @Nullable
  private final View.OnClickListener centerListener;
  @Nullable
  private final View.OnClickListener toTopFabListener;
  @Nullable
  private final View.OnClickListener riskListener;
  @Nullable
  private final View.OnClickListener detailListener;
  @Nullable
  private final View.OnClickListener jiaAnPeiListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
   */
  private long dirtyFlags = -1;

  public RepairOrderListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private RepairOrderListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed local fields, matching ids 0 to 2 handled in onFieldChange.
    // The casts must follow the slot layout above, or construction fails with ClassCastException.
    super(bindingComponent, root, 3
        , (TextView) bindings[10]
        , (FrameLayout) bindings[31]
        , (LinearLayout) bindings[2]
        , (OrderListBinding) bindings[18]
        , (TextView) bindings[6]
        , (Button) bindings[13]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[36]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[27]
        , (Button) bindings[14]
        , (TextView) bindings[9]
        , (RepairOrderBinding) bindings[19]
        , (LinearLayout) bindings[28]
        , (TextView) bindings[35]
        , (LinearLayout) bindings[26]
        , (Button) bindings[12]
        , (VehicleDetailBinding) bindings[20]
        , (Button) bindings[15]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[33]
        , (View) bindings[32]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[25]
        , (ImageView) bindings[24]
        , (ScrollViewSlideMonitor) bindings[21]
        , (LinearLayout) bindings[22]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[5]
        , (View) bindings[16]
        );
    // These tags are the markers the data binding library used to find each view; clearing them
    // frees the views for normal use.
    this.submitBtn.setTag(null);
    this.searchBtn.setTag(null);
    this.confirmBtn.setTag(null);
    this.cancelBtn.setTag(null);
    this.titleTv.setTag(null);
    this.statusTv.setTag(null);
    this.countTv.setTag(null);
    this.priceTv.setTag(null);
    this.emptyTv.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.vehicleBinding = (RepairOrderListBinding) bindings[17];
    // Registers the included bindings with this parent so that they follow the parent's rebind
    // cycle.
    setContainedBinding(vehicleBinding);
    setContainedBinding(this.orderListLayout);
    setContainedBinding(this.repairOrderBinding);
    setContainedBinding(this.vehicleDetailBinding);
    this.vehicleNameText = (TextView) bindings[3];
    this.vehicleNameText.setTag(null);
    this.priceText = (TextView) bindings[4];
    this.priceText.setTag(null);
    this.vehicleIconImage = (ImageView) bindings[7];
    this.vehicleIconImage.setTag(null);
    this.vehicleStatusImage = (ImageView) bindings[8];
    this.vehicleStatusImage.setTag(null);
    this.toolbarTv.setTag(null);
    setRootTag(root);
    // listeners
    passListener = new OnItemClickWrapper(this, 11);
    withdrawListener = new OnItemClickWrapper(this, 12);
    remarkListener = new OnItemClickWrapper(this, 6);
    submitListener = new OnItemClickWrapper(this, 9);
    evalBackListener = new OnItemClickWrapper(this, 10);
    toTopListener = new OnItemClickWrapper(this, 4);
    deleteListener = new OnItemClickWrapper(this, 3);
    centerListener = new OnItemClickWrapper(this, 7);
    toTopFabListener = new OnItemClickWrapper(this, 5);
    riskListener = new OnItemClickWrapper(this, 8);
    detailListener = new OnItemClickWrapper(this, 1);
    jiaAnPeiListener = new OnItemClickWrapper(this, 2);
    invalidateAll();
  }

  /**
   * The four children are invalidated as well, so a full refresh rebinds the whole screen and not
   * just the parent's views.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    vehicleBinding.invalidateAll();
    orderListLayout.invalidateAll();
    repairOrderBinding.invalidateAll();
    vehicleDetailBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work in any child counts, because the parent's pass is what runs the children's
   * bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (vehicleBinding.hasPendingBindings()) {
      return true;
    }
    if (orderListLayout.hasPendingBindings()) {
      return true;
    }
    if (repairOrderBinding.hasPendingBindings()) {
      return true;
    }
    if (vehicleDetailBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * The owner is passed to every child so that lifecycle-aware values inside them follow the same
   * owner as the parent.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vehicleBinding.setLifecycleOwner(lifecycleOwner);
    orderListLayout.setLifecycleOwner(lifecycleOwner);
    repairOrderBinding.setLifecycleOwner(lifecycleOwner);
    vehicleDetailBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Maps each observed local field id to its child binding type. Any other id returns false, which
   * leaves the flags unchanged.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVehicleField((RepairOrderBinding) object, fieldId);
      case 1 :
        return onChangeOrderField((VehicleDetailBinding) object, fieldId);
      case 2 :
        return onChangeRemarkField((OrderListBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change reported for BR._all marks the parent dirty; a single-property change of the
   * child returns false and is left to that child.
   */
  private boolean onChangeVehicleField(RepairOrderBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOrderField(VehicleDetailBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRemarkField(OrderListBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so setters that run during this pass set
      // bits for a later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    RepairOrderListActivity activity = this.mActivity;
    OrderInfo orderInfo = this.mOrderInfo;
    VehicleInfo orderInfoModelInfo =
      null;
    String orderInfoLicenseNo = null;
    String orderInfoModelInfoSupModeName =
      null;
    String stringVehicleLicenseNoViewAndroidStringOrderListTypePre = null;

    // Mask 0x30 means the order changed or a full refresh is due. Each read checks for null first:
    // with a null order, or an order whose modelInfo is null, the value becomes null and the text
    // view is cleared.
    if ((dirtyFlags & 0x30L) != 0) {
      // read orderInfo != null ? orderInfo.modelInfo : null
      orderInfoModelInfo =
        ((orderInfo) != (null))?(orderInfo.getModelInfo()):(null);
      // read orderInfo != null ? orderInfo.licenseNo : null
      orderInfoLicenseNo = ((orderInfo) != (null))?(orderInfo.getLicenseNo()):(null);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // read orderInfo.modelInfo != null ? orderInfo.modelInfo.supModelName : null
      orderInfoModelInfoSupModeName = ((orderInfoModelInfo) != (null))?(orderInfoModelInfo.getSupModelName()):(null);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      stringVehicleLicenseNoViewAndroidStringOrderListTypePre = orderInfoLicenseNo;
    }
    // Listeners are attached only on a full refresh, since they read the activity at tap time and
    // never need rewiring.
    if ((dirtyFlags & 0x20L) != 0) {

      // For example, a tap on submitBtn runs centerListener, whose id 7 calls screenCenter.
      this.submitBtn.setOnClickListener(centerListener);
      this.searchBtn.setOnClickListener(detailListener);
      this.confirmBtn.setOnClickListener(deleteListener);
      this.cancelBtn.setOnClickListener(evalBackListener);
      this.titleTv.setOnClickListener(passListener);
      this.statusTv.setOnClickListener(remarkListener);
      this.countTv.setOnClickListener(submitListener);
      this.priceTv.setOnClickListener(riskListener);
      this.emptyTv.setOnClickListener(jiaAnPeiListener);
      this.vehicleIconImage.setOnClickListener(toTopListener);
      this.vehicleStatusImage.setOnClickListener(toTopFabListener);
      this.toolbarTv.setOnClickListener(withdrawListener);
    }
    // The order goes to three children and to the two text views; vehicleDetailBinding is not
    // given the order here.
    if ((dirtyFlags & 0x30L) != 0) {

      this.orderListLayout.setOrder(orderInfo);
      this.repairOrderBinding.setOrderInfo(orderInfo);
      this.vehicleBinding.setOrderInfo(orderInfo);
      TextViewBindingAdapter.setText(this.vehicleNameText, stringVehicleLicenseNoViewAndroidStringOrderListTypePre);
      TextViewBindingAdapter.setText(this.priceText, orderInfoModelInfoSupModeName);
    }
    // Mask 0x28 means the activity changed or a full refresh is due; the same three children
    // receive it.
    if ((dirtyFlags & 0x28L) != 0) {

      this.orderListLayout.setActivity(activity);
      this.repairOrderBinding.setActivity(activity);
      this.vehicleBinding.setActivity(activity);
    }
    // The children run last, after their new variables are set, so they draw the current order and
    // activity within this same pass.
    ViewDataBinding.executeBindingsOn(vehicleBinding);
    ViewDataBinding.executeBindingsOn(orderListLayout);
    ViewDataBinding.executeBindingsOn(repairOrderBinding);
    ViewDataBinding.executeBindingsOn(vehicleDetailBinding);
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int id, View callbackVal) {
    // localize variables for thread safety
    // activity != null
    boolean OrderInfoJavaLangObjectNull = false;
    // activity
    RepairOrderListActivity activity1 = mActivity;



    // The activity is read once at tap time, and a null activity makes every tap a no-op. Ids 4
    // and 5 both call onToTop, so two views share that action.
    switch(id) {
      case 1: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.viewOrderDetail();
        }
        break;
      }
      case 2: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.goJiaAnPei();
        }
        break;
      }
      case 3: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.onDeleteOrder();
        }
        break;
      }
      case 4: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.onToTop();
        }
        break;
      }
      case 5: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.onToTop();
        }
        break;
      }
      case 6: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.editRemark();
        }
        break;
      }
      case 7: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.screenCenter();
        }
        break;
      }
      case 8: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.queryRisk();
        }
        break;
      }
      case 9: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {


          // The submit action always passes the fixed argument "1" to submitEvalOrder.
          activity1.submitEvalOrder("1");
        }
        break;
      }
      case 10: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.onEvalBack();
        }
        break;
      }
      case 11: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.onEvalPass();
        }
        break;
      }
      case 12: {

        OrderInfoJavaLangObjectNull = (activity1) != (null);
        if (OrderInfoJavaLangObjectNull) {

          activity1.onEvalWithdraw();
        }
        break;
      }
    }
  }

  /**
   * Only the activity and order ids are accepted; any other id returns false. A value of the wrong
   * type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((RepairOrderListActivity) variable);
    }
    else if (BR.orderInfo == variableId) {
      setOrderInfo((OrderInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable RepairOrderListActivity activity) {
    // Bit 0x8 makes the next pass pass the new activity to the three children; taps already read
    // mActivity directly.
    this.mActivity = activity;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public void setOrderInfo(@Nullable OrderInfo orderInfo) {
    // Bit 0x10 refreshes the two text views and the order held by three children on the next pass,
    // which requestRebind schedules rather than runs.
    this.mOrderInfo = orderInfo;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.orderInfo);
    super.requestRebind();
  }

}
