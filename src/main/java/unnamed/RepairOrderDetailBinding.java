/*
 * Data-binding class for a repair order detail layout. It hands the inflated views to
 * FastTreeBinding's fields, shows the order's license number and model name in two text views, and
 * routes clicks on four views to the FastTreeActivity variable. Setters set bits in mDirtyFlags
 * and request a rebind. executeBindings takes a snapshot of the flags, clears them, and updates
 * only what the set bits cover. Click wrappers carry source ids 1 to 4, which onItemClick
 * dispatches, doing nothing when no activity is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jy.eval.R;
import com.jy.eval.bds.integration.view.FastTreeActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.databinding.DataBindingComponent;

public class RepairOrderDetailBinding extends FastTreeBinding implements OnItemClickWrapper.OnItemClickCallback{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	/**
	 * Views that have ids but no bound expressions are mapped to slots 7 to 18 of the bindings
	 * array; slots 0 to 6 hold the views the layout tags for binding.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.repair_order_list_vehicle_icon, 7);
		sViewsWithIds.put(R.id.transition_big_check, 8);
		sViewsWithIds.put(R.id.expanded_layout, 9);
		sViewsWithIds.put(R.id.expanded_car_iv, 10);
		sViewsWithIds.put(R.id.expand_car_view, 11);
		sViewsWithIds.put(R.id.car_image_vp, 12);
		sViewsWithIds.put(R.id.image_tab, 13);
		sViewsWithIds.put(R.id.eval_bds_shopping_linear, 14);
		sViewsWithIds.put(R.id.shopping_list_image, 15);
		sViewsWithIds.put(R.id.eval_loss_count_tv, 16);
		sViewsWithIds.put(R.id.layout_container, 17);
		sViewsWithIds.put(R.id.container_layout, 18);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView3;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback1;
	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	@Nullable
	private final android.view.View.OnClickListener mCallback3;
	@Nullable
	private final android.view.View.OnClickListener mCallback4;

	public RepairOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 19 is the size of the bindings array, covering slots 0 through 18.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	private RepairOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 is the number of observed local fields, which matches onFieldChange always
		// returning false; the views follow in FastTreeBinding's parameter order, each cast from
		// its slot.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[1]
			, (androidx.viewpager.widget.ViewPager) bindings[12]
			, (android.widget.FrameLayout) bindings[18]
			, (android.widget.TextView) bindings[6]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.ImageView) bindings[14]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
			, (android.widget.TextView) bindings[16]
			, (com.jy.eval.bds.integration.carsvg.CarView) bindings[11]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.RelativeLayout) bindings[9]
			, (com.google.android.material.tabs.TabLayout) bindings[13]
			, (android.widget.LinearLayout) bindings[17]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.CheckBox) bindings[8]
			);
		// Clearing these tags removes the binding markers mapBindings used to find the views.
		this.containerLayout.setTag(null);
		this.contentLayout.setTag(null);
		this.bottomLayout.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new OnItemClickWrapper(this, 4);
		mCallback2 = new OnItemClickWrapper(this, 2);
		mCallback3 = new OnItemClickWrapper(this, 3);
		mCallback4 = new OnItemClickWrapper(this, 1);
		// This replaces the initial all-ones flags with 0x4, so the first executeBindings attaches
		// listeners and binds the order text.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Flag 0x4 is assigned rather than OR-ed in. It passes both the 0x4 listener test and
			// the 0x6 text test in executeBindings.
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so change notices never schedule a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Ids other than the two layout variables return false, telling the caller that the
		// variable does not belong to this layout.
		boolean variableSet = true;
		if (BR.treeActivity == variableId) {
			setTreeActivity((FastTreeActivity) variable);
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
	public void setTreeActivity(@Nullable FastTreeActivity treeActivity) {
		this.mTreeActivity = treeActivity;
		synchronized(this) {
			// Flag 0x1 is covered by neither mask in executeBindings; the activity is only read at
			// click time in onItemClick.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.treeActivity);
		super.requestRebind();
	}
	@Override
	public void setOrderInfo(@Nullable OrderInfo orderInfo) {
		this.mOrderInfo = orderInfo;
		synchronized(this) {
			// Flag 0x2 falls inside the 0x6 mask, so the next executeBindings re-reads the license
			// number and model name.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.orderInfo);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking the snapshot and clearing it under the lock means a setter running during binding
		// sets fresh flags for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String orderInfoModelInfoSupModelName = null;
		java.lang.String orderInfoLicenseNo = null;
		com.jy.eval.bds.table.model.VehicleInfo orderInfoModelInfo = null;
		com.jy.eval.bds.table.model.OrderInfo orderInfo = this.mOrderInfo;

		// Mask 0x6 means the order changed or everything was invalidated. After setTreeActivity
		// alone the flags are 0x1 and no text is touched.
		if ((dirtyFlags & 0x6L) != 0) {

			// A null order, or an order with no model info, leaves the corresponding strings null,
			// and null is passed to setText.
			if (orderInfo != null) {
				// read orderInfo.modelInfo
				orderInfoModelInfo = orderInfo.getModelInfo();
				// read orderInfo.licenseNo
				orderInfoLicenseNo = orderInfo.getLicenseNo();
			}


			if (orderInfoModelInfo != null) {
				// read orderInfo.modelInfo.supModelName
				orderInfoModelInfoSupModelName = orderInfoModelInfo.getSupModelName();
			}
		}
		// Listeners are attached only on a full invalidate, since the callback objects are created
		// once and never change.
		if ((dirtyFlags & 0x4L) != 0) {

			this.containerLayout.setOnClickListener(mCallback4);
			this.contentLayout.setOnClickListener(mCallback2);
			this.bottomLayout.setOnClickListener(mCallback3);
			this.titleText.setOnClickListener(mCallback1);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView2, orderInfoLicenseNo);
			TextViewBindingAdapter.setText(this.mboundView3, orderInfoModelInfoSupModelName);
		}
	}
	// callback impl
	@Override
	public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
		// treeActivity != null
		boolean treeActivityJavaLangObjectNull = false;
		// treeActivity
		com.jy.eval.bds.integration.view.FastTreeActivity treeActivity = this.mTreeActivity;



		// Source ids come from the wrappers built in the constructor; any other id does nothing.
		switch(sourceId) {
			case 1: {
				// treeActivity != null
				treeActivityJavaLangObjectNull = (treeActivity) != (null);
				if (treeActivityJavaLangObjectNull) {




					treeActivity.openOrderInfo();
				}
				break;
			}
			case 2: {
				// treeActivity != null
				treeActivityJavaLangObjectNull = (treeActivity) != (null);
				if (treeActivityJavaLangObjectNull) {




					treeActivity.openScreenCenter();
				}
				break;
			}
			case 3: {
				// treeActivity != null
				treeActivityJavaLangObjectNull = (treeActivity) != (null);
				if (treeActivityJavaLangObjectNull) {




					treeActivity.onSubmitClick();
				}
				break;
			}
			case 4: {
				// treeActivity != null
				treeActivityJavaLangObjectNull = (treeActivity) != (null);
				if (treeActivityJavaLangObjectNull) {




					treeActivity.onStartClick();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
	/* flag mapping
        flag 0 (0x1L): treeActivity
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
