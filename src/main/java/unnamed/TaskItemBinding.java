/*
 * Abstract data-binding base for a task list row: it carries a bindable TaskInfo and a
 * TaskSelectionListener as viewModel, plus final references to the row's count, date, image,
 * price, remark, status, subtitle and title views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.bean.TaskInfo;

public abstract class TaskItemBinding extends ViewDataBinding {

    @Bindable
    public TaskInfo taskInfo;

    @Bindable
    public TaskSelectionListener viewModel;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView remarkView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores each of the eight views once after the base binding is set up with the root and local
     * field count.
     */
    public TaskItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView countView, TextView dateView, ImageView imageView, TextView priceView,
            TextView remarkView, TextView statusView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.dateView = dateView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.remarkView = remarkView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
