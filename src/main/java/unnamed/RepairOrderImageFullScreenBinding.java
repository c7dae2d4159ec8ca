/*
 * Abstract data-binding holder for a screen with a single ImageView. It exposes that view and a
 * bindable activity variable, passes its constructor arguments through to ViewDataBinding, and
 * leaves setActivity to a concrete subclass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.view.RepairOrderImageFullScreenActivity;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RepairOrderImageFullScreenBinding extends ViewDataBinding {
  @Bindable
  public RepairOrderImageFullScreenActivity activity;

  @NonNull
  public final ImageView imageView;

  public RepairOrderImageFullScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setActivity(@Nullable RepairOrderImageFullScreenActivity activity);
}
