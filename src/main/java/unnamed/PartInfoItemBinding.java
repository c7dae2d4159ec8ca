/*
 * Exposes the views of a part info row: two images, a container and two text labels. It also holds
 * four bindable values: a PartEpcFragment handler, an index, a PartInfo and a showEmpty flag. The
 * constructor only stores the view references it receives. This abstract class keeps no dirty
 * state of its own, so moving the bindable values onto the views falls to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class PartInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subLabel;

  @Bindable
  public PartEpcFragment handler;

  @Bindable
  public int index;

  @Bindable
  public PartInfo partInfo;

  @Bindable
  public boolean showEmpty;

  public PartInfoItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView badge, RelativeLayout container,
      TextView label, TextView subLabel) {
    super( _bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badge = badge;
    this.container = container;
    this.label = label;
    this.subLabel = subLabel;
  }

}
