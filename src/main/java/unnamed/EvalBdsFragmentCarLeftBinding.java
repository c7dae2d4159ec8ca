/*
 * Declares the binding for the left car fragment's layout, exposing a car ImageView and a CarView
 * that the concrete subclass looks up and passes in. It declares no bindable variables.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.carsvg.CarView;

import androidx.annotation.NonNull;

public abstract class EvalBdsFragmentCarLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final CarView carView;

  public EvalBdsFragmentCarLeftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView carImage, CarView carView) {
    super(bindingComponent, root, localFieldCount);
    this.carImage = carImage;
    this.carView = carView;
  }
}
