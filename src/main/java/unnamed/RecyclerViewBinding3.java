package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import q1.k0;

/**
 * Base binding whose only view reference is a RecyclerView, set once in the constructor.
 */
public abstract class RecyclerViewBinding3 extends ViewDataBinding {
  @k0
  public final RecyclerView recyclerView;

  public RecyclerViewBinding3(k4.k bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
