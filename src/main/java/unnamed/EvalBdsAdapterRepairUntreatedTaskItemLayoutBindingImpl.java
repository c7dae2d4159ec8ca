/*
 * Binds one task row: a TaskInfo's sum, model name, plate, registration number and update time are
 * written into text views, and a click on the container hands that TaskInfo to the
 * TaskSelectionListener. setInfo and setHandler mark dirty bits 1 and 2 and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes the texts when bit 1 or
 * the full-rebind bit 4 is set. The click listener is attached only on a full rebind, and it reads
 * the current variables when it fires.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl extends EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a new TaskInfo, bit 2 a new handler and bit 4 a full rebind. The constructor
     * starts the field at all ones, and invalidateAll then sets it to 4.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mContainer;
    @NonNull
    private final LinearLayout mRootLayout;

    public EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 10 slots: tagged views at 0 to 7, and the icon and the sum tag at 8
        // and 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map to superclass parameters out of order; for example, bindings[9] becomes
        // titleView and bindings[8] becomes iconView.
        super(bindingComponent, view, 0, (TextView) bindings[9], (TextView) bindings[6], (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainer = (RelativeLayout) bindings[1];
        this.mContainer.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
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
            this.mDirtyFlags = 4L;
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
        if (BR.taskInfo == variableId) {
            setInfo((TaskInfo) variable);
        } else if (BR.assessment == variableId) {
            setHandler((TaskSelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        TaskSelectionListener extra = this.taskExtra;
        TaskInfo info = this.task;
        if (extra != null ? true : false) {
            extra.onTaskSelected(info);
        }
    }

    public void setInfo(@Nullable TaskInfo info) {
        this.task = info;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }

    /**
     * Bit 2 alone changes no view, because the handler is read only when a click fires.
     */
    public void setHandler(@Nullable TaskSelectionListener handler) {
        this.taskExtra = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String assTotalSum = null;
        String supModelName = null;
        String assUpdateTime = null;
        String status = null;
        String registNo = null;
        String licenseNo = null;
        int visibile_1 = 0;
        double assTotalSum_1 = 0.0D;
        // Reading and clearing under one lock lets a setter that runs during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TaskInfo info = this.task;
        if ((dirtyFlags & 5) != 0) {
            if (info != null) {
                assTotalSum_1 = info.getAssTotalSum();
                supModelName = info.getSupModelName();
                assUpdateTime = info.getAssUpdateTime();
                status = info.getAssTwoStatus();
                registNo = info.getRegistNo();
                licenseNo = info.getLicenseNo();
            }
            // With no TaskInfo the sum still shows as "0.0", while the other texts are cleared to
            // null.
            assTotalSum = String.valueOf(assTotalSum_1);
            // A null status counts as no match.
            boolean iSEval = status != null ? status.equals("10") : false;
            if ((dirtyFlags & 5) != 0) {
                if (iSEval) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // The detail view is hidden while the second assessment status is "10"
            if (iSEval) {
                visibile_1 = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // Each view shows a field whose name differs from the view's: dateView shows the model
            // name, statusView the plate and countView the registration number.
            TextViewBindingAdapter.setText(this.subtitleView, assTotalSum);
            TextViewBindingAdapter.setText(this.dateView, supModelName);
            TextViewBindingAdapter.setText(this.statusView, licenseNo);
            TextViewBindingAdapter.setText(this.countView, registNo);
            // When the status does not match, visibility goes back to VISIBLE (0), so a reused row
            // gets its detail view back.
            this.detailView.setVisibility(visibile_1);
            TextViewBindingAdapter.setText(this.actionView, assUpdateTime);
        }
        if ((dirtyFlags & 4) != 0) {
            this.mContainer.setOnClickListener(this.mCallback1);
        }
    }

    static {
        // Views with ids but no binding expression get fixed slots 8 and 9 in the array that
        // mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_icon_img, 8);
        sViewsWithIds.put(R.id.assTotalSum_tag_tv, 9);
    }
}
