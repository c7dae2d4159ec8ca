/*
 * Abstract binding base for one repair list row: it exposes a repair record, a
 * FastTreeRepairPopFragment presenter and a list bean as bindable variables. It also keeps a final
 * reference to the row's image view and leaves the binding logic to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.bean.FastRepairListBean;
import com.jy.eval.bds.table.model.RepairInfo;

import androidx.annotation.NonNull;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class FastRepairListItemBinding extends ViewDataBinding {
  @Bindable
  public RepairInfo mRepairInfo;

  @Bindable
  public FastTreeRepairPopFragment mPresenter;

  @Bindable
  public FastRepairListBean mListBean;

  @NonNull
  public final ImageView imageView;

  public FastRepairListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
