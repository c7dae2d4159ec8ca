/*
 * Binds one image-upload item. It shows the ImageUploadTDO's image file value in countText and
 * reports taps on deleteContainer to an ImageUploadCallback, together with the item's selected
 * flag and position. Setters store a value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock. Only the image bit and the
 * full-refresh bit change the view; position, selected and the callback are read when a tap
 * arrives.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ImageUploadItemBindingImpl extends ImageUploadItemBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Two views are found by id into slots 3 and 4; mapBindings fills the rest of the five
        // slots, with the root at 0.
        viewsWithIds.put(R.id.item_eval_screen_center_empty_layout, 3);
        viewsWithIds.put(R.id.item_eval_screen_center_iv, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The flags start fully set, so the binding reads as pending until invalidateAll narrows them
     * to 16.
     */
    private long mDirtyFlags = -1L;

    public ImageUploadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ImageUploadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four views go to the superclass in slot order 3, 4, 1, 2; of these, deleteContainer and
        // countText have their tags cleared here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.deleteContainer.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnItemClickWrapper(this, 1);
        // rebind dirty flags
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
            // 16 (0x10) is the full-refresh bit; it is the only bit that attaches the click
            // listener, and one of the two bits that set the text.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // position and selected arrive boxed and are unboxed into setPosition and
        // setSelectedState, so a null value for either fails with NullPointerException; an unknown
        // id returns false.
        boolean variableSet = true;
        if (BR.imageUpload == variableId) {
            setImageUpload((ImageUploadTDO) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelectedState((Boolean) variable);
        }
        else if (BR.repairPart == variableId) {
            setRepairPart((ImageUploadCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUpload(@Nullable ImageUploadTDO ImageUpload) {
        this.imageUpload = ImageUpload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUpload);
        super.requestRebind();
    }
    /**
     * Bit 0x2 changes no view; the new position is used by the next tap.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSelectedState(boolean SelectedState) {
        this.selected = SelectedState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setRepairPart(@Nullable ImageUploadCallback RepairPart) {
        this.repairPart = RepairPart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.repairPart);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // imageUpload.imageFile
        String imageUploadImageFile = null;
        // field imageUpload
        ImageUploadTDO imageUpload = this.imageUpload;
        // 0x11 covers the image bit 0x1 and the full-refresh bit 0x10.
        long imageUploadDirty = dirtyFlags & 0x11L;

        // With a null ImageUploadTDO the text is still written below, as null, so a previous value
        // is replaced.
        if (imageUploadDirty != 0 && imageUpload != null) {
            imageUploadImageFile = imageUpload.getImageFile();
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.deleteContainer.setOnClickListener(mCallback3);
        }
        if (imageUploadDirty != 0) {
            TextViewBindingAdapter.setText(this.countText, imageUploadImageFile);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // imageUpload
        ImageUploadTDO imageUpload = this.imageUpload;
        // selected
        boolean selected = this.selected;
        // position
        int position = this.position;
        // repair
        ImageUploadCallback repair = repairPart;

        boolean repairJavaLangObjectNull = (repair) != (null);
        if (repairJavaLangObjectNull) {
            repair.onImageUploaded(selected, position, imageUpload);
        }
    }
}
