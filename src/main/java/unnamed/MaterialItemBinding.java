/*
 * Abstract binding for a material row. It stores an image view and a text view and exposes the
 * material, its handler fragment and the row position as bindable fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.MaterialInfo;

public abstract class MaterialItemBinding extends ViewDataBinding {
  @Bindable
  public MaterialInfo material;

  @Bindable
  public MaterialFragment handler;

  /**
   * A plain int, so it reads 0 until it is assigned.
   */
  @Bindable
  public int position;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public MaterialItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

}
