/*
 * Binds the submitter screen: a root RelativeLayout, a bottom LinearLayout, a SearchBarView and a
 * RecyclerView. The only behaviour wired here is a click on the bottom layout, which calls
 * finishWithResult on the SubmitterActivity bound through setActivity. Setting the activity only
 * marks bit 0x1. The listener is attached when a full invalidation (bit 0x2) is executed, which
 * the constructor requests.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.task.view.SubmitterActivity;
import com.jy.eval.utils.SearchBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubmitterActivityBindingImpl extends SubmitterActivityBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootLayout;

    public SubmitterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 (root) and 1 (bottom layout) are found by layout tags, while 2 and 3 come
        // through the id map built in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SubmitterActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[1],
                (SearchBarView) bindings[2],
                (RecyclerView) bindings[3]);
        // Set to all bits before invalidateAll narrows it to 2, the only bit executeBindings acts
        // on.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(view);
        this.mCallback1 = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.submitterActivity == variableId) {
            setActivity((SubmitterActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the activity at click time, so a tap before setActivity, or after it is set to
        // null, does nothing.
        SubmitterActivity activity = this.activity;
        if (activity != null ? true : false) {
            activity.finishWithResult();
        }
    }

    @Override
    public void setActivity(@Nullable SubmitterActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.submitterActivity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x1 from setActivity alone causes no view change here, because the click handler
        // looks up the activity itself.
        if ((dirtyFlags & 2) != 0) {
            this.bottomLayout.setOnClickListener(this.mCallback1);
        }
    }

    static {
        // Static initialisers finish before any constructor runs, so the map is filled by the time
        // mapBindings reads it. Views not listed here must be found by tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.submitter_rv, 3);
    }
}
