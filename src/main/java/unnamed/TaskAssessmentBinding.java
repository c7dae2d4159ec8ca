/*
 * Binds one task row. It maps the inflated views into slots, tracks changes in a dirty-flag mask,
 * and in executeBindings copies task fields into five text views and attaches the row click
 * listener. setTaskInfo and setCallback, called directly or through setVariable, mark their bit
 * and request a rebind; executeBindings then reads and clears the mask under the same lock.
 * onItemClick hands the current task to the selection listener.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskAssessmentBinding extends TaskItemBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 7, 8 and 9 for mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;
    @NonNull
    private final RelativeLayout clickLayout;
    /**
     * Bit 1 means taskInfo changed, bit 2 the callback and bit 4 a full rebind; -1 at construction
     * marks everything pending.
     */
    private long mDirtyFlags;

    public TaskAssessmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, 1 the click layout, and 2 to 9 the views handed to the
        // parent binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskAssessmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[9]
                , (TextView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (RelativeLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        this.callback = new OnItemClickWrapper(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills the texts and attaches the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // taskInfo and assessment are the only variables handled; any other id returns false, so
        // the caller knows it was not applied.
        if (BR.taskInfo == variableId) {
            this.setTaskInfo((TaskInfo) variable);
        } else {
            if (BR.assessment != variableId) {
                return false;
            }
            this.setCallback((TaskSelectionListener) variable);
        }

        return true;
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
            // Assigns rather than ORs, yet bit 4 alone still refreshes the texts, because
            // executeBindings tests task changes with mask 5.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        TaskSelectionListener listener = this.viewModel;
        TaskInfo taskInfo = this.taskInfo;
        // Does nothing without a listener; a null task is still passed on when only the task is
        // unset.
        if ((listener != null ? 1 : 0) != 0) {
            listener.onTaskSelected(taskInfo);
        }

    }

    public void setTaskInfo(@Nullable TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
        synchronized (this) {
            // Marks bit 1 only, so the click listener stays as attached.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }


    public void setCallback(@Nullable TaskSelectionListener callback) {
        this.viewModel = callback;
        synchronized (this) {
            // Only stores the listener and marks bit 2; executeBindings has no branch for bit 2
            // alone, since onItemClick reads this field at click time.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the mask is cleared under the lock, a setter that runs during binding sets a
            // new bit and gets its own rebind.
            this.mDirtyFlags = 0L;
        }

        double totalSum = 0.0D;
        String twoStatusName = null,assTotalSumStr=null,assSupModelName=null,assUpdateTimeStr=null,assregistNo=null;
        TaskInfo taskInfo = this.taskInfo;
        // Mask 5 is bits 1 and 4, so the task texts update on a task change or a full rebind.
        long taskInfoDirty = dirtyFlags & 5L;
        if (taskInfoDirty != 0L) {
            if (taskInfo != null) {
                totalSum = taskInfo.getAssTotalSum();
                twoStatusName = taskInfo.getAssTwoStatusName();
                assSupModelName = taskInfo.getSupModelName();
                assUpdateTimeStr = taskInfo.getAssUpdateTime();
                assregistNo = taskInfo.getRegistNo();
            }
            // A null task leaves totalSum at 0.0, so the subtitle shows "0.0" while the other
            // texts get null; a sum of 1234.5 shows "1234.5".
            assTotalSumStr = String.valueOf(totalSum);
        }

        if (taskInfoDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, assTotalSumStr);
            TextViewBindingAdapter.setText(this.statusView, assSupModelName);
            TextViewBindingAdapter.setText(this.countView, assregistNo);
            TextViewBindingAdapter.setText(this.dateView, twoStatusName);
            TextViewBindingAdapter.setText(this.remarkView, assUpdateTimeStr);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full rebind; later task or callback changes need no reattachment.
            this.clickLayout.setOnClickListener(this.callback);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_icon_img, 7);
        sViewsWithIds.put(R.id.plate_tv, 8);
        sViewsWithIds.put(R.id.assTotalSum_tag_tv, 9);
    }
}
