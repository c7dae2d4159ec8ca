/*
 * Binds a repair-order image screen to a RepairOrderImageActivity and routes clicks on six views
 * to that activity's methods. The constructor maps the inflated views into a 17-slot array and
 * keeps the ones it binds. It gives each clickable view an OnItemClickWrapper with a distinct
 * source id, then invalidates so the first executeBindings attaches them. The activity sits in
 * mActivity and is read only when a click arrives, so it can be set before or after binding. Dirty
 * flags, locked on this object, use 0x2 for attaching listeners and 0x1 for an activity change.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.PinchImageView;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;

import androidx.databinding.DataBindingComponent;

public class RepairOrderImageBinding extends ActivityRepairOrderImageBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Static map from plain view ids to slots 7 to 16 of the bindings array; slots 0 to 6 come
     * from the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.act_repair_order_image_empty, 7);
        viewIds.put(R.id.act_repair_order_image_show, 8);
        viewIds.put(R.id.act_repair_order_image_data, 9);
        viewIds.put(R.id.act_repair_order_image_part_name, 10);
        viewIds.put(R.id.act_repair_order_image_part_num, 11);
        viewIds.put(R.id.act_repair_order_image_rv, 12);
        viewIds.put(R.id.act_repair_order_image_bottom, 13);
        viewIds.put(R.id.act_repair_order_image_screen_tip, 14);
        viewIds.put(R.id.act_repair_order_image_camera_tip, 15);
        viewIds.put(R.id.act_repair_order_image_icon_tip, 16);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final RelativeLayout showLayout;
    @NonNull
    private final RelativeLayout dataLayout;
    @NonNull
    private final RelativeLayout bottomLayout;

    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener6;

    public RepairOrderImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers the highest mapped slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private RepairOrderImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[9]
                , (Button) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[16]
                , (Button) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[14]
                , (PinchImageView) bindings[8]
                );
        this.headerBack.setTag(null);
        this.bottomText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.showLayout = (RelativeLayout) bindings[4];
        this.showLayout.setTag(null);
        this.dataLayout = (RelativeLayout) bindings[5];
        this.dataLayout.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[6];
        this.bottomLayout.setTag(null);
        // Registers this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        this.clickListener3 = new OnItemClickWrapper(this, 3);
        this.clickListener4 = new OnItemClickWrapper(this, 4);
        this.clickListener1 = new OnItemClickWrapper(this, 1);
        this.clickListener2 = new OnItemClickWrapper(this, 2);
        this.clickListener5 = new OnItemClickWrapper(this, 5);
        this.clickListener6 = new OnItemClickWrapper(this, 6);
        // Runs last so the listeners whose attachment it requests already exist.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.repairOrderImage == variableId) {
            setActivity((RepairOrderImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit reports pending work, including 0x1, which executeBindings clears without
        // acting on.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing and so drops earlier bits, since attaching listeners is all
            // this binding rebinds.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during binding for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This runs only after invalidateAll; setActivity alone does not reattach listeners,
        // because they fetch the activity on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerBack.setOnClickListener(this.clickListener1);
            this.bottomText.setOnClickListener(this.clickListener3);
            this.imageView.setOnClickListener(this.clickListener2);
            this.showLayout.setOnClickListener(this.clickListener4);
            this.dataLayout.setOnClickListener(this.clickListener5);
            this.bottomLayout.setOnClickListener(this.clickListener6);
        }
    }
    @Override
    public void setActivity(@Nullable RepairOrderImageActivity RepairOrderImage) {
        this.mActivity = RepairOrderImage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the variable by its BR id, then schedules a rebind.
        notifyPropertyChanged(BR.repairOrderImage);
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // repairOrderImage
        RepairOrderImageActivity repairOrderImage = this.mActivity;
        // repairOrderImage != null
        boolean repairOrderImageJavaLangObjectNull = false;



        repairOrderImageJavaLangObjectNull = (repairOrderImage) != (null);
        // With no activity set, every click does nothing.
        if (repairOrderImageJavaLangObjectNull) {




            // Each id maps to exactly one action. For example, tapping the image view (id 2) calls
            // saveCurrentImage, and an id outside 1 to 6 matches no case.
            switch(sourceId) {
                case 1: {
                    repairOrderImage.goBack();
                    break;
                }
                case 2: {
                    repairOrderImage.saveCurrentImage();
                    break;
                }
                case 3: {
                    repairOrderImage.toggleSelectMode();
                    break;
                }
                case 4: {
                    repairOrderImage.openScreenCenter();
                    break;
                }
                case 5: {
                    repairOrderImage.openCamera();
                    break;
                }
                case 6: {
                    repairOrderImage.showComingSoon();
                    break;
                }
            }
        }
    }
}
