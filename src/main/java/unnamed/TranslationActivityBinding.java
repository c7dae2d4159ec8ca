/*
 * Abstract data binding for a layout with five text views and a bindable reference to an
 * EvalTranslationActivity. A concrete subclass supplies the views through the constructor and
 * implements setActivity for the activity variable.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.view.EvalTranslationActivity;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TranslationActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public EvalTranslationActivity mActivity;

  /**
   * All five views are TextViews, so the argument order action, content, state, time, title must
   * match exactly; a swap still compiles.
   */
  public TranslationActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView actionView, TextView contentView, TextView stateView,
      TextView timeView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.actionView = actionView;
    this.contentView = contentView;
    this.stateView = stateView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable EvalTranslationActivity activity);
}
