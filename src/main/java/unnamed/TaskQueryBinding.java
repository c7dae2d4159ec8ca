/*
 * Abstract binding for the task query screen. It keeps the custom keyboard, layouts, two lists, a
 * flow layout, a button, three title texts, a text field and a voice input view. It also exposes
 * the activity as a bindable variable, whose setter is left to the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.task.view.FlowLayout;
import com.jy.eval.bds.task.view.TaskQueryActivity;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;
import com.jy.eval.utils.CustomKeyBoard;

public abstract class TaskQueryBinding extends ViewDataBinding {
  @Bindable
  public TaskQueryActivity activity;

  @NonNull
  public final CustomKeyBoard keyboard;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EvalBdsMicWithIfly voiceInput;

  /**
   * Parameter order must match what the concrete binding passes. Views of the same type, such as
   * the two RecyclerViews, three TextViews and two RelativeLayouts, would be swapped silently by a
   * wrong order and would still compile.
   */
  public TaskQueryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomKeyBoard keyboard, LinearLayout layout,
      RecyclerView recyclerView, FlowLayout flowLayout, RecyclerView recyclerView2, Button button,
      RelativeLayout layout2, TextView titleView, TextView titleView2, TextView titleView3,
      RelativeLayout layout3, EditText editText, EvalBdsMicWithIfly voiceInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.flowLayout = flowLayout;
    this.recyclerView2 = recyclerView2;
    this.button = button;
    this.layout2 = layout2;
    this.titleView = titleView;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.layout3 = layout3;
    this.editText = editText;
    this.voiceInput = voiceInput;
  }

  public abstract void setActivity(@Nullable TaskQueryActivity activity);

}
