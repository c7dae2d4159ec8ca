/*
 * Exposes one ImageView and three bindable values: a position, a PartImageInfos entry and a
 * PartTreeListener. The fields are only declared here, and the subclass decides how they reach the
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.PartImageInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class PartImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public int position;

  @Bindable
  public PartImageInfo.PartImageInfos partImageInfos;

  @Bindable
  public PartTreeListener listener;

  public PartImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

}
