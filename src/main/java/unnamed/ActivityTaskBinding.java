package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jy.eval.bds.task.view.TaskActivity;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Binding for the task list screen: a radio group with three buttons, a swipe refresh layout
 * around the task list, and an empty-state list. mCode and mActivity are layout variables.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {

  @c
  public String mCode;
  @c
  public TaskActivity mActivity;
  @k0
  public final View backView;
  @k0
  public final RadioButton radioButtonAll;
  @k0
  public final RadioButton radioButtonForDriver;
  @k0
  public final RadioButton radioButtonForSubmission;
  @k0
  public final RadioGroup radioGroup;
  @k0
  public final SwipeRefreshLayout tasksSwipeRefresh;
  @k0
  public final RecyclerView tasksView;
  @k0
  public final View titleBar;
  @k0
  public final TextView titleTask;
  @k0
  public final LinearLayout whiteTop;
  @k0
  public final RecyclerView recycledEmpty;
  @k0
  public final TextView submission;

  /**
   * Views are assigned once in the constructor and never replaced. localFieldCount passes straight
   * to ViewDataBinding.
   */
  public ActivityTaskBinding(k4.k dataBindingComponent, View root,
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

  /**
   * Setter for the activity variable, implemented by the concrete binding.
   */
  public abstract void setActivity(@l0 TaskActivity activity);

  /**
   * Setter for the code variable, implemented by the concrete binding.
   */
  public abstract void setCode(@l0 String code);

}
