/*
 * Concrete binding for the part picture preview layout. It finds a view pager, two buttons and an
 * image view through mapBindings and hands them to ActivityPartPicPreBinding. Its only variable is
 * the activity, and executeBindings writes nothing to the views, so a rebind just clears the dirty
 * flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.PartPicPreActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartPicPreBinding extends ActivityPartPicPreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding slots 1 to 4, and the root takes slot 0, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_camera_pre_vp, 1);
        sViewsWithIds.put(R.id.act_camera_pre_del_btn, 2);
        sViewsWithIds.put(R.id.act_camera_pre_again_btn, 3);
        sViewsWithIds.put(R.id.act_camera_pre_empty_iv, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public PartPicPreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartPicPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass constructor in its parameter order: 3, 2, 4, then 1. Swapping
        // the two Button slots would still compile but would assign the buttons to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root element, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bindings pending, so the first frame after construction triggers a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.activity, and any other id is reported as not handled.
        if (BR.activity == variableId) {
            setActivity((PartPicPreActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PartPicPreActivity activity) {
        // Only the field is stored: no dirty flag is set and no rebind is requested, so views are
        // not refreshed by this call.
        this.activity = activity;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to zero.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
