/*
 * Abstract binding holding a RecyclerView and a panel view, which subclasses pass in after
 * locating them; both are final and exposed as public fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class ViewListBinding extends ViewDataBinding
{

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View panel;

  public ViewListBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, View paramView1, RecyclerView paramRecyclerView)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.panel = paramView1;
    this.list = paramRecyclerView;
  }
}
