/*
 * Declares an abstract data binding over a layout with four text views. The constructor stores
 * them as final public fields so callers can set each text directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * The four views are stored in argument order, so a subclass must pass them in the same sequence
   * as the fields.
   */
  public QuadTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                         TextView textOne, TextView textTwo, TextView textThree,
                         TextView textFour) {
    super(bindingComponent, root, localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
