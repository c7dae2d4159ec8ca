/*
 * Declares the binding for the right car fragment's layout, keeping the ImageView and CarView
 * handed in by the concrete subclass as public final fields. It declares no bindable variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.carsvg.CarView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class EvalBdsFragmentCarRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CarView carView;

  public EvalBdsFragmentCarRightBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, CarView carView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.carView = carView;
  }

}
