package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.carsvg.CarView;

import q1.k0;

/**
 * Base binding for a layout with a car image and a CarView. Both views arrive already resolved
 * from the subclass.
 */
public abstract class CarViewBinding5 extends ViewDataBinding {
  @k0
  public final ImageView carImage;

  @k0
  public final CarView carView;

  public CarViewBinding5(k4.k bindingComponent, View root, int localFieldCount,
      ImageView carImage, CarView carView) {
    super(bindingComponent, root, localFieldCount);
    this.carImage = carImage;
    this.carView = carView;
  }
}
