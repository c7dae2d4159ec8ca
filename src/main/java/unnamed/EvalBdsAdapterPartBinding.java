/*
 * Binds one part row: the name view shows the part's supplier part name, a tap on the row calls
 * selectPart with the row's position and part, and a tap on the icon calls onPartClick with the
 * part. Each setter stores its value in a base-class field, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits and refreshes only what they mark. Bits
 * are 1 item, 2 presenter, 4 position, 8 hasPermission and 16 full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;

/**
 * Part row of the collision part list: its name; a tap adds or removes the part, its icon opens its details.
 */
public class EvalBdsAdapterPartBinding extends EvalBdsAdapterPartLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slot numbers for mapBindings: the three views with ids go to slots 1 to 3 and
        // the root is slot 0, so the array has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public EvalBdsAdapterPartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterPartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This also sets bit 16, which is the only way the click listeners get installed.
        invalidateAll();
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
            // 0x1f sets the four variable bits 1, 2, 4 and 8 plus the full-rebind bit 16.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. A null position or hasPermission is unboxed to int or
        // boolean and throws NullPointerException.
        if (BR.item == variableId) {
            setItem((PartInfo) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((PartSelectFragment) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.hasPermission == variableId) {
            setHasPermission((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PartInfo mPartInfo) {
        this.mPartInfo = mPartInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPresenter(@Nullable PartSelectFragment mCallback) {
        this.mCallback = mCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * executeBindings tests no bit 4. The row click reads mPosition when it happens, so a new
     * position takes effect without reinstalling listeners.
     */
    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setHasPermission(boolean mSelected) {
        this.mSelected = mSelected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasPermission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, mPartInfo != null ? mPartInfo.getSupPartName() : null);
        }
        // Bit 16 comes only from invalidateAll, so setters never reinstall the listeners. Both
        // handlers read mCallback and the other fields at click time, and do nothing while
        // mCallback is null.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.selectPart(mPosition, mPartInfo);
                }
            });
            this.iconIv.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onPartClick(mPartInfo);
                }
            });
        }
    }
}
