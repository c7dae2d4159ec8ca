package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.PartPicPreActivity;

import q1.k0;
import q1.l0;

/**
 * Binding for the part picture preview screen. It has no observable fields, and the activity is
 * its only variable.
 */
public class PartPicPreBinding extends ActivityPartPicPreBinding  {

    @l0
    private static final ViewDataBinding.j sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is the root, so five slots are
     * requested: the root plus four views.
     */
    @l0
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_camera_pre_vp, 1);
        sViewsWithIds.put(R.id.act_camera_pre_del_btn, 2);
        sViewsWithIds.put(R.id.act_camera_pre_again_btn, 3);
        sViewsWithIds.put(R.id.act_camera_pre_empty_iv, 4);
    }
    @k0
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until it is reset.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public PartPicPreBinding(@l0 k4.k bindingComponent, @k0 View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartPicPreBinding(k4.k bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's order (3, 2, 4, 1), not in slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        z0(root);
        V();
    }

    @Override
    public boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Returns true only for the activity variable id. Any other id is reported as not set.
     */
    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.activity == variableId) {
            setActivity((PartPicPreActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity without marking anything dirty.
     */
    @Override
    public void setActivity(@l0 PartPicPreActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears all pending flags.
     */
    @Override
    public void n() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending work while any flag is set.
     */
    @Override
    public boolean T() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void V() {
        synchronized(this) {
            // Replaces all flags with the single bit 0x2 before requesting a rebind.
            this.dirtyFlags = 0x2L;
        }
        n0();
    }

}
