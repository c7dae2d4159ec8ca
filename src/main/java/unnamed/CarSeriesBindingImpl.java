/*
 * Binds one row of the car-series list to a VehicleInfo. setVehicleInfo and setActivity set dirty
 * bits and request a rebind. executeBindings copies and clears the mask under this object's lock,
 * then writes the model name, code and year into three text views and attaches the row's click
 * listener. A click goes through OnItemClickWrapper back to onItemClick, which passes the current
 * vehicle info to the activity. The position is stored without a dirty bit, so it changes no view.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.view.CarSeriesActivity;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarSeriesBindingImpl extends CarSeriesBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layout;

    @NonNull
    private final TextView supModelCodeView;

    @NonNull
    private final TextView modelYearView;

    private long dirtyFlags = -1L;

    /**
     * Created once in the constructor with id 1, so the same listener is reused on every rebind.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public CarSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no id map or includes: the root layout at 0 and the three text views at
        // 1–3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CarSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // seriesNameText is the parent's field for slot 1, assigned by the super call just above,
        // so its tag can be cleared here.
        this.seriesNameText.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.supModelCodeView = (TextView) bindings[2];
        this.supModelCodeView.setTag(null);
        this.modelYearView = (TextView) bindings[3];
        this.modelYearView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnItemClickWrapper(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vehicleInfo == variableId) {
            setVehicleInfo((VehicleInfo) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.assessment == variableId) {
            // The activity is registered under the assessment variable id.
            setActivity((CarSeriesActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind, which executeBindings treats as covering both the texts and
            // the click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The wrapper calls this with its id and the clicked view, and both are ignored. The fields
     * are read once, so the null check and the call see the same activity. With no activity set
     * the click does nothing; a null vehicleInfo is still passed on.
     */
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // activity
        CarSeriesActivity activity = this.carSeriesActivity;
        // vehicleInfo
        VehicleInfo vehicleInfo = this.vehicleInfo;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);




        if (activityJavaLangObjectNull) {



            activity.requestVehiclePic(vehicleInfo);
        }
    }

    public void setPosition(int Position) {
        // Stored without a dirty bit or rebind, so a new position alone updates no view.
        this.vehicleSeriesIndex = Position;
    }

    public void setVehicleInfo(@Nullable VehicleInfo VehicleInfo) {
        this.vehicleInfo = VehicleInfo;
        synchronized(this) {
            // 0x1 is one of the two bits in the 0x9 mask that executeBindings tests before
            // rewriting the texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleInfo);
        super.requestRebind();
    }

    public void setActivity(@Nullable CarSeriesActivity Activity) {
        this.carSeriesActivity = Activity;
        synchronized(this) {
            // 0x4 is not tested in executeBindings, because the activity is only read at click
            // time in onItemClick.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the view updates
            // sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // vehicleInfo
        VehicleInfo vehicleInfo = this.vehicleInfo;
        String vehicleInfoModelName = null;
        String supModelCode = null;
        String modelYear = null;
        // 0x9 is 0x1 | 0x8, so the texts are refreshed after setVehicleInfo or invalidateAll. For
        // example, a mask of 0x4 from setActivity alone skips them.
        if ((dirtyFlags & 0x9L) != 0 && vehicleInfo != null) {

            // read vehicleInfo.supModelCode
            supModelCode = vehicleInfo.getSupModelCode();
            // read vehicleInfo.supModelName
            vehicleInfoModelName = vehicleInfo.getSupModelName();
            // read vehicleInfo.modelYear
            modelYear = vehicleInfo.getModelYear();
        }
        // With a null vehicleInfo the three strings stay null, and null is what the views receive.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.seriesNameText, vehicleInfoModelName);
            TextViewBindingAdapter.setText(this.supModelCodeView, supModelCode);
            TextViewBindingAdapter.setText(this.modelYearView, modelYear);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind (0x8), which the constructor's invalidateAll guarantees
            // happens at least once.
            this.layout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
