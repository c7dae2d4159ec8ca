/*
 * Binds the vehicle design screen's layout to typed view fields, with no binding expressions. A
 * static table gives each of 20 view ids a slot. The public constructor has mapBindings fill a
 * 21-slot array from the inflated view, and the private one casts each slot into the superclass
 * fields and registers this binding on the root. mDirtyFlags is guarded by the instance lock:
 * invalidateAll sets it and executeBindings clears it, which is all a rebind pass does here.
 * setVariable accepts only the activity variable, and storing it never schedules a rebind.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.FormattedEditText;
import com.jy.eval.bds.vehicle.view.VehicleDesignActivity;
import com.jy.eval.utils.CustomKeyBoard;

/**
 * Binding with no expressions and no listeners. It only maps the layout's views and keeps the
 * activity variable.
 */
public class VehicleDesignBindingImpl extends VehicleDesignBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slots 1 to 20 are id-only views. Slot 0 is the tagged root.
     */
    static
    {
        // Runs once at class load, so the table is complete before any constructor passes it to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.radio_group, 1);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.radio_btn_vin, 2);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.radio_btn_smart, 3);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.vin_layout, 4);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.vin_no_et, 5);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.vin_no_ocr_img, 6);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.goVehicle, 7);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.smart_layout, 8);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.vehicle_search_et, 9);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.vehicle_hint, 10);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.vehicle_default, 11);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.condition_one_layout, 12);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.condition_one_name, 13);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.condition_one_iv, 14);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.condition_two_layout, 15);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.condition_two_name, 16);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.condition_two_iv, 17);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.act_vehicle_container, 18);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.custom_keyboard_layout, 19);
        VehicleDesignBindingImpl.sViewsWithIds.put(R.id.custom_keyboard, 20);
    }

    /**
     * Only bit 0x2, the full-rebind bit, is ever set here.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public VehicleDesignBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 21 is the array size, one more than the highest slot (20).
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 21, VehicleDesignBindingImpl.sIncludes, VehicleDesignBindingImpl.sViewsWithIds));
    }

    private VehicleDesignBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Indexes and casts must match sViewsWithIds. A mismatch fails the cast or swaps views.
        super(dataBindingComponent, view, 0, (FrameLayout)array[18], (ImageView)array[14], (LinearLayout)array[12], (TextView)array[13], (ImageView)array[17], (LinearLayout)array[15], (TextView)array[16], (CustomKeyBoard)array[20], (LinearLayout)array[19], (TextView)array[7], (RadioButton)array[3], (RadioButton)array[2], (RadioGroup)array[1], (LinearLayout)array[8], (TextView)array[11], (TextView)array[10], (EditText)array[9], (LinearLayout)array[4], (FormattedEditText)array[5], (ImageView)array[6]);
        // Every bit is set here, but invalidateAll below overwrites this with 2, so
        // hasPendingBindings is true either way until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)array[0];
        // Clears the tag the layout gave the root, then setRootTag stores this binding on the view
        // so it can be looked up from it.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is the same lock that invalidateAll and executeBindings take, so a reader never
        // sees a half-written long.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings has nothing to bind, so this only makes hasPendingBindings true
            // until the next pass.
            this.mDirtyFlags = 2L;
        }
        // Called after leaving the lock; requestRebind schedules executeBindings rather than
        // running it here.
        this.requestRebind();
    }

    /**
     * Stores the activity without marking the binding dirty, since no expression reads it.
     */
    public void setActivity(@Nullable final VehicleDesignActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, because there are no expression values to push to views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are tracked here, so every change report is declined with false and
        // causes no rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // For example, setVariable(BR.activity, someActivity) stores it and returns true, while
        // any other id returns false and changes nothing. A non-null value of another type with
        // the activity id fails the cast on the next line.
        if (BR.activity == n) {
            this.setActivity((VehicleDesignActivity)o);
        } else {
            b = false;
        }
        return b;
    }
}
