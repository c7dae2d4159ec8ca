/*
 * Holds the FrameLayout, RelativeLayout and ImageView of an image overlay layout as final public
 * fields that a subclass passes in. No bindable values are declared, so it only exposes views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class ImageOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView imageView;

  public ImageOverlayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, RelativeLayout layout, ImageView imageView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout = layout;
    this.imageView = imageView;
  }

}
