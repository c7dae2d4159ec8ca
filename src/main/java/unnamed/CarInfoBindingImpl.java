/*
 * Binds the vehicle-info entry layout by mapping the root and thirteen id'd views into an array
 * and handing the thirteen views to CreateOrderBindingBase. Its only variable is the creating
 * activity. No view is ever updated from data: executeBindings only clears the dirty flags, and
 * setActivity stores the activity without marking anything dirty. hasPendingBindings therefore
 * stays true from construction or invalidateAll until the next binding pass runs.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.FormattedEditText;
import com.jy.eval.utils.CustomKeyBoard;

/**
 * 录入车辆信息
 */
public class CarInfoBindingImpl extends CreateOrderBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array filled by mapBindings; slot 0 is the root, so
        // slots 1 to 13 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_info_layout, 1);
        sViewsWithIds.put(R.id.vin_no_et, 2);
        sViewsWithIds.put(R.id.vin_no_ocr_img, 3);
        sViewsWithIds.put(R.id.province_tv, 4);
        sViewsWithIds.put(R.id.plate_et, 5);
        sViewsWithIds.put(R.id.car_plate_check_box, 6);
        sViewsWithIds.put(R.id.plate_report_no_et, 7);
        sViewsWithIds.put(R.id.hint_layout, 8);
        sViewsWithIds.put(R.id.hint_tv, 9);
        sViewsWithIds.put(R.id.check_tv, 10);
        sViewsWithIds.put(R.id.goVehicle, 11);
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_layout, 12);
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_key_Board, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1L;
    public CarInfoBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the 13 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomKeyBoard) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (EditText) bindings[5]
            , (FormattedEditText) bindings[7]
            , (EditText) bindings[4]
            , (FormattedEditText) bindings[2]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's only bit, and any nonzero value makes hasPendingBindings
                // return true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity belongs to this layout; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((CreateNewOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable CreateNewOrderActivity Activity) {
        // Unlike the setters in the other bindings, this one sets no dirty bit and requests no
        // rebind, because no view here reads the activity.
        this.activity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, and it ends the pending state
            // reported by hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
