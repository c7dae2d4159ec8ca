/*
 * Binds the vehicle entry layout to a VehicleCustomActivity and routes six clickable views to
 * methods of that activity. The constructor maps nine view slots, keeps the views the superclass
 * does not hold, creates six OnItemClickWrapper listeners that each carry a source id, and calls
 * invalidateAll. executeBindings attaches those listeners when bit 0x2 is pending. A click comes
 * back through onItemClick, which switches on the source id and calls the matching activity
 * method. mDirtyFlags is the shared state, read and written under the object lock.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VehicleCustomBindingImpl extends VehicleCustomActivityBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions; the two EditTexts at slots 7 and 8 are
     * found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_name_et, 7);
        sViewsWithIds.put(R.id.model_name_tv, 8);
    }
    // views
    @NonNull
    private final FrameLayout containerLayout;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final Button actionButton;
    // listeners
    @Nullable
    private final View.OnClickListener onCancelClick;
    @Nullable
    private final View.OnClickListener onSaveClick;
    @Nullable
    private final View.OnClickListener onDateClick;
    @Nullable
    private final View.OnClickListener onConfirmClick;
    @Nullable
    private final View.OnClickListener onVehicleTypeClick;
    @Nullable
    private final View.OnClickListener onVehicleLevelClick;

    /**
     * Starts at -1, so every bit counts as pending until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public VehicleCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VehicleCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes its view fields; 0 is the
        // number of observed local fields.
        super(bindingComponent, root, 0
                , (EditText) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (EditText) bindings[8]
                , (TextView) bindings[2]
        );
        // The data-binding tags used to find each view are cleared after mapping; the root gets
        // its own tag from setRootTag.
        this.carNameTv.setTag(null);
        this.carBrandTv.setTag(null);
        this.carSeriesTv.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.carSaveTv.setTag(null);
        setRootTag(root);
        // listeners
        onCancelClick = new OnItemClickWrapper(this, 1);
        onSaveClick = new OnItemClickWrapper(this, 2);
        onDateClick = new OnItemClickWrapper(this, 5);
        onConfirmClick = new OnItemClickWrapper(this, 6);
        onVehicleTypeClick = new OnItemClickWrapper(this, 3);
        onVehicleLevelClick = new OnItemClickWrapper(this, 4);
        // Sets the listener bit, so the first executeBindings wires all six click listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is accepted; any other id returns false so the caller knows the
        // variable was not set.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((VehicleCustomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, the initial -1 included, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are replaced by 0x2 alone, the one bit
            // executeBindings acts on.
            mDirtyFlags = 2;
        }
            requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case copies mActivity into a local once and does nothing while it is null, so a
        // click before setActivity, or after the activity is set to null, is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                VehicleCustomActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onInputSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                VehicleCustomActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.loadSeriesForSelectedBrand();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                VehicleCustomActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showVehicleType(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                VehicleCustomActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showVehicleLevel(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                VehicleCustomActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showDate(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                VehicleCustomActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submitVehicle();
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(@Nullable VehicleCustomActivity Activity) {
        // executeBindings does no work for bit 0x1; the click listeners read mActivity when
        // clicked, so a new activity takes effect without rewiring.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a bit set by another thread after this
        // point stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, which happens through invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {
            // Wiring: carNameTv gets id 5, carBrandTv 4, carSeriesTv 3, logoImage 1, actionButton
            // 6, carSaveTv 2.
            this.carNameTv.setOnClickListener(onDateClick);
            this.carBrandTv.setOnClickListener(onVehicleLevelClick);
            this.carSeriesTv.setOnClickListener(onVehicleTypeClick);
            this.logoImage.setOnClickListener(onCancelClick);
            this.actionButton.setOnClickListener(onConfirmClick);
            this.carSaveTv.setOnClickListener(onSaveClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
