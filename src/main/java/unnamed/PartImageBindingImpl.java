/*
 * Binds one part image row: it shows the part's image name and, on a tap, reports the row position
 * and the part's id and serial number to a PartTreeListener. The three setters mark separate dirty
 * bits (position 1, presenter 2, image info 4) and request a rebind, while invalidateAll sets bit
 * 8. executeBindings sets the name text when bit 4 or 8 is set, and attaches the container's click
 * listener only on bit 8. onItemClick reads the position, the info and the listener when the tap
 * happens, so the most recently set values are the ones reported.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.PartImageInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class PartImageBindingImpl extends PartImageBinding implements OnItemClickWrapper.OnItemClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the image view passed to the parent; slots 0 and 1 are the container and the
        // name text.
        sViewsWithIds.put(R.id.image_part, 2);
    }

    /**
     * Starting at -1 counts as pending until the constructor's invalidateAll narrows the flags to
     * bit 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mPartNameText;
    @Nullable
    private final View.OnClickListener mClickListener;

    public PartImageBindingImpl(
            @Nullable DataBindingComponent  component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private PartImageBindingImpl(DataBindingComponent  component, View view, Object[] objArr) {
        super(component, view, 0, (ImageView) objArr[2]);
        this.mContainer = (LinearLayout) objArr[0];
        this.mContainer.setTag(null);
        this.mPartNameText = (TextView) objArr[1];
        this.mPartNameText.setTag(null);
        setRootTag(view);
        this.mClickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.position == i) {
            // The Integer is unboxed into setPosition(int), so a null value here throws
            // NullPointerException.
            setPosition((Integer) obj);
        } else if (BR.presenter == i) {
            setPresenter((PartTreeListener) obj);
        } else if (BR.partImageInfo != i) {
            return false;
        } else {
            setPartImageInfo((PartImageInfo.PartImageInfos) obj);
        }
        return true;
    }

    public void setPosition(int i) {
        this.position = i;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setPartImageInfo(@Nullable PartImageInfo.PartImageInfos partImageInfos) {
        this.partImageInfos = partImageInfos;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.partImageInfo);
        super.requestRebind();
    }

    public void setPresenter(@Nullable PartTreeListener partTreeListener) {
        this.listener = partTreeListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PartImageInfo.PartImageInfos partImageInfos = this.partImageInfos;
        String str = null;
        // bit 4: image info changed, bit 8: full rebind
        long j2 = 12 & j;
        // With no info set, str stays null and the name text is emptied.
        if (j2 != 0 && partImageInfos != null) {
            str = partImageInfos.getImageName();
        }
        // The listener never changes after construction, so it is attached only on a full rebind.
        if ((j & 8) != 0) {
            this.mContainer.setOnClickListener(this.mClickListener);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mPartNameText, str);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z;
        boolean z2;
        // The fields are copied into locals, so each check and the final call use the same values.
        int i2 = this.position;
        PartImageInfo.PartImageInfos partImageInfos = this.partImageInfos;
        PartTreeListener listener = this.listener;
        if (listener != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if (partImageInfos == null) {
                z2 = false;
            } else {
                z2 = true;
            }
            // A tap is reported only when both a listener and part info are set; position needs no
            // check because it is an int.
            if (z2) {
                listener.onPartSelected(i2, partImageInfos.getId(), partImageInfos.getSerialNo());
            }
        }
    }
}
