package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.view.EvalTranslationActivity;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Base binding for the translation screen, holding five text views and a public activity variable.
 * The subclass supplies setActivity.
 */
public abstract class TranslationActivityBinding extends ViewDataBinding {
  @k0
  public final TextView actionView;

  @k0
  public final TextView contentView;

  @k0
  public final TextView stateView;

  @k0
  public final TextView timeView;

  @k0
  public final TextView titleView;

  @c
  public EvalTranslationActivity mActivity;

  public TranslationActivityBinding(k4.k bindingComponent, View root,
      int localFieldCount, TextView actionView, TextView contentView, TextView stateView,
      TextView timeView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.actionView = actionView;
    this.contentView = contentView;
    this.stateView = stateView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public abstract void setActivity(@l0 EvalTranslationActivity activity);
}
