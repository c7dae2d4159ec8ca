/*
 * Abstract binding base for a task row. It holds eight views, passed in by a subclass constructor,
 * that show the name, time, status icon, number, type, price, count and remark. It also holds two
 * bindable variables: the TaskInfo and a TaskSelectionListener presenter. The base only stores
 * these; a subclass sets the variables and writes their values into the views when it binds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.bean.TaskInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class TaskBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskTime;

    @NonNull
    public final ImageView ivTaskStatus;

    @NonNull
    public final TextView tvTaskNo;

    @NonNull
    public final TextView tvTaskType;

    @NonNull
    public final TextView tvTaskPrice;

    @NonNull
    public final TextView tvTaskCount;

    @NonNull
    public final TextView tvTaskRemark;

    // variables
    @Bindable
    public TaskInfo taskInfo;

    @Bindable
    public TaskSelectionListener presenter;

    public TaskBindingBase(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            TextView tvTaskName,
            TextView tvTaskTime,
            ImageView ivTaskStatus,
            TextView tvTaskNo,
            TextView tvTaskType,
            TextView tvTaskPrice,
            TextView tvTaskCount,
            TextView tvTaskRemark
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(
                bindingComponent,
                root,
                localFieldCount
        );

        this.tvTaskName = tvTaskName;

        this.tvTaskTime = tvTaskTime;

        this.ivTaskStatus = ivTaskStatus;

        this.tvTaskNo = tvTaskNo;

        this.tvTaskType = tvTaskType;

        this.tvTaskPrice = tvTaskPrice;

        this.tvTaskCount = tvTaskCount;

        this.tvTaskRemark = tvTaskRemark;
    }
}
