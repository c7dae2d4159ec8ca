/*
 * Binds one row of a submitter list. The submitter's user name goes into the name text, and a tap
 * on the root view passes the current submitter to the activity's chooseSubmitter. setVariable
 * routes BR.item and BR.presenter to the two setters, and each setter sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits together and updates only the
 * views they cover: 0x1 is the submitter, 0x2 the activity and 0x4 a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.view.SubmitterActivity;

/**
 * Row of the submitter list: shows the submitter's name; a tap chooses the submitter.
 */
public class EvalBdsAdapterSubmitterItemBinding extends SubmitterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are filled by id lookup and become the two TextViews passed to the
        // superclass, while slot 0 is the root.
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.phone_tv, 2);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1;

    public EvalBdsAdapterSubmitterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterSubmitterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // 0x7 sets all three bits, so a full refresh both writes the name and attaches the
            // click listener.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setSubmitter((SubmitterBean) variable);
        } else if (BR.presenter == variableId) {
            setActivity((SubmitterActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubmitter(@Nullable SubmitterBean submitter) {
        this.submitter = submitter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setActivity(@Nullable SubmitterActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 changes no view, because the listener reads activity only when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
        // A null submitter sets the name text to null.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, submitter != null ? submitter.getUserName() : null);
        }
        // The listener is attached only on a full refresh. It reads activity and submitter at
        // click time, so later setter calls take effect without reattaching it, and a click while
        // activity is null does nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(v -> {
                if (activity != null) {
                    activity.chooseSubmitter(submitter);
                }
            });
        }
    }
}
