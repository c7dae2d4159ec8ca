/*
 * Fills a task row from a TaskInfo. Five text views get the total sum, model name, factory name,
 * registration number and update time, and three views take their visibility from the two status
 * codes. Bit 0x1 marks a taskInfo change, 0x2 a callback change and 0x4 a full invalidation.
 * executeBindings recomputes text and visibility when 0x1 or 0x4 is set and attaches the two click
 * listeners only on 0x4. The callback is stored but never shown, so setCallback's rebind changes
 * no views, and clicks read the callback and taskInfo when they happen.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

/**
 * Binds one TaskInfo row. A click on the row calls onTaskSelected and a click on totalSum calls
 * onTaskLongPressed on the TaskSelectionListener callback.
 */
public class TaskInfoDetailBinding extends TaskInfoBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Views captured without expressions go to slots 9 to 13; slots 0 to 8 are found by tag,
        // with slot 0 the root.
        viewsWithIds.put(R.id.linear_head, 9);
        viewsWithIds.put(R.id.brand_icon_img, 10);
        viewsWithIds.put(R.id.plate_tv, 11);
        viewsWithIds.put(R.id.line, 12);
        viewsWithIds.put(R.id.assTotalSum_tag_tv, 13);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts as all ones, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TaskInfoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private TaskInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (View) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[2]
            );
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnItemClickWrapper(this, 1);
        mCallback2 = new OnItemClickWrapper(this, 2);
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
            // 0x4 lies inside both masks executeBindings checks. Flags of 4 give 4 & 0x5 = 4 and 4
            // & 0x4 = 4, so a full invalidation refreshes every text and visibility and also
            // attaches the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.taskInfo == variableId) {
            // A value of the wrong type throws ClassCastException; null is accepted and empties
            // the row on the next pass.
            setTaskInfo((TaskInfo) variable);
        }
        else if (BR.assessment == variableId) {
            // The callback is registered under the variable id BR.assessment, and setCallback
            // notifies that same id.
            setCallback((TaskSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskInfo(@Nullable TaskInfo TaskInfo) {
        this.taskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }
    public void setCallback(@Nullable TaskSelectionListener Callback) {
        // Kept in presenter, which both onItemClick branches read.
        this.presenter = Callback;
        synchronized(this) {
            // 0x2 is in neither mask executeBindings checks, so this rebind leaves every view as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // taskInfo.assTotalSum
        double taskInfoAssTotalSum = 0.0;
        // taskInfo
        TaskInfo taskInfoPojo = taskInfo;
        // taskInfo.evalOneStatus
        String taskInfoEvalOneStatus = null;
        // String.valueOf(taskInfo.assTotalSum)
        String taskInfoAssTotalSumText = null;
        // taskInfo.factoryName
        String taskInfoFactoryName;
        // taskInfo.evalUpdateTime
        String taskInfoEvalUpdateTime;
        // taskInfo.supModelName
        String taskInfoSupModelName;
        int supModelNameVisibility;
        int registFactoryTimeVisibility;
        int totalSumVisibility;
        // taskInfo.registNo
        String taskInfoRegistNo;
        // 0x5 joins the taskInfo bit 0x1 and the full invalidation bit 0x4. Flags 1 give 1 and the
        // values are recomputed; flags 2 give 0 and this block is skipped.
        long taskInfoDirty = dirtyFlags & 0x5L;

        if (taskInfoDirty != 0) {
            // taskInfo.evalTwoStatus
            String taskInfoEvalTwoStatus;
            // With a null taskInfo every string stays null, both status checks come out false, and
            // the row shows empty texts, a visible remarkText, a hidden contentLayout and a hidden
            // iconImage.
            if (taskInfoPojo != null) {
                taskInfoEvalOneStatus = taskInfoPojo.getEvalOneStatus();
                taskInfoEvalUpdateTime = taskInfoPojo.getEvalUpdateTime();
                taskInfoAssTotalSum = taskInfoPojo.getAssTotalSum();
                taskInfoSupModelName = taskInfoPojo.getSupModelName();
                taskInfoEvalTwoStatus = taskInfoPojo.getEvalTwoStatus();
                taskInfoRegistNo = taskInfoPojo.getRegistNo();
                taskInfoFactoryName = taskInfoPojo.getFactoryName();
            } else {
                taskInfoFactoryName = null;
                taskInfoEvalUpdateTime = null;
                taskInfoSupModelName = null;
                taskInfoEvalTwoStatus = null;
                taskInfoRegistNo = null;
            }
            // taskInfo.evalOneStatus.equals("01")
            boolean taskInfoEvalOneStatusEq01;
            if (taskInfoEvalOneStatus != null) {
                // The match is exact and case-sensitive, so "1" or "01 " counts as not "01".
                taskInfoEvalOneStatusEq01 = taskInfoEvalOneStatus.equals("01");
            } else {
                taskInfoEvalOneStatusEq01 = false;
            }
            if (taskInfoDirty != 0) {
                dirtyFlags |= taskInfoEvalOneStatusEq01 ? 0x100L : 0x80L;
            }
            // Double.toString rules apply: 12.5 gives "12.5", 1500 gives "1500.0" and 10000000
            // gives "1.0E7".
            taskInfoAssTotalSumText = String.valueOf(taskInfoAssTotalSum);
            // taskInfo.evalTwoStatus.equals("10")
            boolean taskInfoEvalTwoStatusEq10;
            if (taskInfoEvalTwoStatus != null) {
                taskInfoEvalTwoStatusEq10 = taskInfoEvalTwoStatus.equals("10");
            } else {
                taskInfoEvalTwoStatusEq10 = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (taskInfoEvalTwoStatusEq10) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: evalTwoStatus "10" hides remarkText and shows contentLayout; any other
            // value, null included, does the reverse.
            supModelNameVisibility = taskInfoEvalTwoStatusEq10 ? View.GONE : View.VISIBLE;
            registFactoryTimeVisibility = taskInfoEvalTwoStatusEq10 ? View.VISIBLE : View.GONE;
            // iconImage is shown only for evalOneStatus "01", and because it carries listener id
            // 2, that click can only happen while the status is "01".
            totalSumVisibility = taskInfoEvalOneStatusEq01 ? View.VISIBLE : View.GONE;
        } else {
            // These zeros equal View.VISIBLE, but this branch runs only when 0x5 is clear, and
            // then the block that applies them is skipped as well.
            taskInfoFactoryName = null;
            taskInfoRegistNo = null;
            taskInfoEvalUpdateTime = null;
            taskInfoSupModelName = null;
            supModelNameVisibility = 0;
            registFactoryTimeVisibility = 0;
            totalSumVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every text and visibility is written in one pass, so a row reused for another
            // TaskInfo keeps none of the old values.
            TextViewBindingAdapter.setText(this.priceText, taskInfoAssTotalSumText);
            TextViewBindingAdapter.setText(this.totalText, taskInfoSupModelName);
            this.contentLayout.setVisibility(registFactoryTimeVisibility);
            TextViewBindingAdapter.setText(this.nameText, taskInfoFactoryName);
            TextViewBindingAdapter.setText(this.countText, taskInfoRegistNo);
            this.remarkText.setVisibility(supModelNameVisibility);
            TextViewBindingAdapter.setText(this.statusText, taskInfoEvalUpdateTime);
            this.iconImage.setVisibility(totalSumVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Nothing but invalidateAll sets 0x4, so the listeners are attached once after
            // construction.
            this.mboundView0.setOnClickListener(mCallback1);
            this.iconImage.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // presenter and taskInfo are read when the click happens, so the latest values are used
        // even before a pending rebind runs; a null taskInfo is passed on as it is.
        switch(callbackId) {
            case 1: {
                // callback
                TaskSelectionListener callback = presenter;
                // taskInfo
                TaskInfo taskInfo = this.taskInfo;

                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onTaskSelected(taskInfo);
                }
                break;
            }
            case 2: {
                // callback
                TaskSelectionListener callback = presenter;
                // taskInfo
                TaskInfo taskInfo = this.taskInfo;

                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // This branch comes from the iconImage listener.
                    callback.onTaskLongPressed(taskInfo);
                }
                break;
            }
        }
    }
}
