/*
 * Abstract data binding for a layout with one ImageView and a bindable Integer value that
 * subclasses apply through setValue.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageValueBinding extends ViewDataBinding
{

  @NonNull
  public final ImageView imageView;

  @Bindable
  public Integer value;

  /**
   * Keeps the ImageView located by the caller in a final field and passes the other arguments to
   * the superclass unchanged.
   */
  public ImageValueBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, ImageView paramImageView)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.imageView = paramImageView;
  }

  public abstract void setValue(@Nullable Integer paramInteger);
}
