/*
 * Binds the top-speed screen: it fills two TextViews with the bound order's licence number and the
 * model name from its vehicle info, and routes taps on five views to five TopSpeedActivity
 * actions. setActivity and setOrderInfo store their value, set bit 0x1 or 0x2 and request a
 * rebind, while invalidateAll sets bit 0x4. executeBindings redraws the texts when 0x2 or 0x4 is
 * pending and attaches the listeners only on 0x4, which the constructor triggers. Each listener is
 * an OnItemClickWrapper built with this binding and an id, and onItemClick chooses the action by
 * that id.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.integration.view.CarZoneView;
import com.jy.eval.bds.integration.view.TopSpeedActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class TopSpeedBindingImpl extends TopSpeedBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Ids fill slots 8 to 24 of the 25 passed to mapBindings; slots 0 to 7 are left to the
        // layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_order_list_vehicle_icon, 8);
        sViewsWithIds.put(R.id.select_layout, 9);
        sViewsWithIds.put(R.id.front, 10);
        sViewsWithIds.put(R.id.down, 11);
        sViewsWithIds.put(R.id.graph_car, 12);
        sViewsWithIds.put(R.id.carImgBack, 13);
        sViewsWithIds.put(R.id.carImgFront, 14);
        sViewsWithIds.put(R.id.customeDrawLayout, 15);
        sViewsWithIds.put(R.id.radio_group, 16);
        sViewsWithIds.put(R.id.radio_btn_part, 17);
        sViewsWithIds.put(R.id.radio_btn_repair, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.shopping_list, 20);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear, 21);
        sViewsWithIds.put(R.id.shopping_list_image, 22);
        sViewsWithIds.put(R.id.eval_loss_count_tv, 23);
        sViewsWithIds.put(R.id.layout_container, 24);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback111;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback112;

    /**
     * Bits are 0x1 for activity, 0x2 for order info and 0x4 for a full rebind. It starts with all
     * bits set, and the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public TopSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25,
                sIncludes, sViewsWithIds));
    }

    private TopSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (FrameLayout) bindings[19]
                , (CarZoneView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[21]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[23]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[24]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[18]
                , (RadioGroup) bindings[16]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[20]
                , (ImageView) bindings[22]
        );
        this.bottomLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.carZoneView.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new OnItemClickWrapper(this, 4);
        // Going by the views each listener is attached to in executeBindings, the ids are 4 for
        // mboundView6, 3 infoLayout, 2 bottomLayout, 1 rootLayout and 5 carZoneView; onItemClick
        // switches on these numbers.
        mCallback111 = new OnItemClickWrapper(this, 3);
        mCallback110 = new OnItemClickWrapper(this, 2);
        mCallback109 = new OnItemClickWrapper(this, 1);
        mCallback112 = new OnItemClickWrapper(this, 5);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than the two handled. The casts are unchecked, so a wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.topSpeedActivity == variableId) {
            setActivity((TopSpeedActivity) variable);
        } else if (BR.orderInfo == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits rather than adding to them; 0x4 alone still redraws the texts
            // and listeners, because executeBindings tests 0x6 and 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable TopSpeedActivity topSpeedActivity) {
        this.mActivity = topSpeedActivity;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings: no view shows the activity, and click
            // handling reads it when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topSpeedActivity);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        this.mOrderInfo = orderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String mOrderInfoModelInfoSupModelName = null;
        String mOrderInfoLicenseNo = null;
        VehicleInfo mOrderInfoModelInfo = null;

        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfo mOrderInfo = this.mOrderInfo;

        // Example: setOrderInfo makes the flags 0x2, so the texts are redrawn but the listeners
        // are left alone. A null order gives null to both texts, and an order whose model info is
        // null gives a value only to the licence text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mOrderInfo != null) {
                // read mOrderInfo.modelInfo
                mOrderInfoModelInfo = mOrderInfo.getModelInfo();
                // read mOrderInfo.licenseNo
                mOrderInfoLicenseNo = mOrderInfo.getLicenseNo();
            }


            if (mOrderInfoModelInfo != null) {
                // read mOrderInfo.modelInfo.supModelName
                mOrderInfoModelInfoSupModelName = mOrderInfoModelInfo.getSupModelName();
            }
        }
        // Listeners need attaching only once; they read the activity at click time, so a later
        // setActivity needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bottomLayout.setOnClickListener(mCallback110);
            this.infoLayout.setOnClickListener(mCallback111);
            this.carZoneView.setOnClickListener(mCallback112);
            this.rootLayout.setOnClickListener(mCallback109);
            this.mboundView6.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText compares the value with the current text, so an
            // unchanged value leaves the view untouched.
            TextViewBindingAdapter.setText(this.mboundView2, mOrderInfoLicenseNo);
            TextViewBindingAdapter.setText(this.mboundView3, mOrderInfoModelInfoSupModelName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // An id without a case does nothing, and each case takes the current activity and does
        // nothing while it is null.
        switch (sourceId) {
            // Id 4, the mboundView6 tap.
            case 4: {
                TopSpeedActivity mActivity = this.mActivity;
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.submitOrder();
                }
                break;
            }
            // Id 2, the bottomLayout tap.
            case 2: {
                TopSpeedActivity mActivity = this.mActivity;
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.openOrderInfo();
                }
                break;
            }
            // Id 1, the rootLayout tap.
            case 1: {
                TopSpeedActivity mActivity = this.mActivity;
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.openMaterials();
                }
                break;
            }
            // Id 5, the carZoneView tap.
            case 5: {
                TopSpeedActivity mActivity = this.mActivity;
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.openScreenCenter();
                }
                break;
            }
            // Id 3, the infoLayout tap.
            case 3: {
                TopSpeedActivity mActivity = this.mActivity;
                boolean mActivityJavaLangObjectNull = false;


                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.openShoppingListDelayed();
                }
                break;
            }
        }
    }
}
