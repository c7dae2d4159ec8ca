/*
 * Holds typed references to the task list screen's views, along with two bindable variables: a
 * code string and the TaskActivity. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores each view in its final field. Concrete subclasses
 * implement setActivity and setCode to fill the two variables, which stay null until those calls.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jy.eval.bds.task.view.TaskActivity;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityTaskBinding extends ViewDataBinding {

  /**
   * Bindable string read by the layout's expressions; written through setCode and null until then.
   */
  @Bindable
  public String mCode;
  /**
   * Bindable activity, written through setActivity and null until then.
   */
  @Bindable
  public TaskActivity mActivity;
  @NonNull
  public final View backView;
  @NonNull
  public final RadioButton radioButtonAll;
  @NonNull
  public final RadioButton radioButtonForDriver;
  @NonNull
  public final RadioButton radioButtonForSubmission;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final SwipeRefreshLayout tasksSwipeRefresh;
  @NonNull
  public final RecyclerView tasksView;
  @NonNull
  public final View titleBar;
  @NonNull
  public final TextView titleTask;
  @NonNull
  public final LinearLayout whiteTop;
  @NonNull
  public final RecyclerView recycledEmpty;
  @NonNull
  public final TextView submission;

  public ActivityTaskBinding(DataBindingComponent dataBindingComponent, View root,
      int localFieldCount, View backView, RadioButton radioButtonAll,
      RadioButton radioButtonForDriver,
      RadioButton radioButtonForSubmission, RadioGroup radioGroup,
      SwipeRefreshLayout tasksSwipeRefresh, RecyclerView tasksView, View titleBar,
      TextView titleTask, LinearLayout whiteTop,
      RecyclerView recycledEmpty, TextView submission) {
    super(dataBindingComponent, root, localFieldCount);
    this.backView = backView;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonForDriver = radioButtonForDriver;
    this.radioButtonForSubmission = radioButtonForSubmission;
    this.radioGroup = radioGroup;
    this.tasksSwipeRefresh = tasksSwipeRefresh;
    this.tasksView = tasksView;
    this.titleBar = titleBar;
    this.titleTask = titleTask;
    this.whiteTop = whiteTop;
    this.recycledEmpty = recycledEmpty;
    this.submission = submission;
  }

  public abstract void setActivity(@Nullable TaskActivity activity);

  public abstract void setCode(@Nullable String code);

}
