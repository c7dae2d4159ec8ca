/*
 * Holds the views of an untreated-task list item together with two bindable variables: a TaskInfo
 * to display and a TaskSelectionListener to notify. A concrete subclass assigns both and binds
 * them into these eight views.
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

public abstract class EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView actionView;

  @Bindable
  public TaskInfo task;


  /**
   * This receives the item's click, and the concrete binding assigns it through its handler
   * setter.
   */
  @Bindable
  public TaskSelectionListener taskExtra;

  /**
   * The views arrive already looked up by the subclass, in this parameter order, and are stored as
   * given.
   */
  public EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView,
      TextView dateView, TextView statusView, TextView countView, TextView detailView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.countView = countView;
    this.detailView = detailView;
    this.actionView = actionView;
  }

}
