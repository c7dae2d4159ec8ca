/*
 * Binds a list page layout whose RecyclerView gets a linear layout manager on a full pass; the
 * view-model setter only stores the FastEvalTreePartPopFragment in the superclass field.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class PartsListBinding extends ListPageBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1L;

  static
  {
    viewsWithIds.put(R.id.empty_layout, 2);
    viewsWithIds.put(R.id.frag_part_pop_left_layout, 3);
  }

  public PartsListBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // Four slots: ids fill slots 2 and 3, while the constructor takes slot 1, the RecyclerView,
    // and slot 0, the root layout, by index.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, includes, viewsWithIds));
  }

  private PartsListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[1], (View)paramArrayOfObject[3]);
    this.recyclerView.setTag(null);
    this.rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 is the only bit executeBindings tests.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (BR.viewModel == paramInt)
    {
      setViewModel((FastEvalTreePartPopFragment)paramObject);
      return true;
    }
    return false;
  }

  /**
   * Stores the presenter without setting a dirty bit or requesting a rebind, so no pass runs
   * because of this call.
   */
  public void setViewModel(@Nullable FastEvalTreePartPopFragment paramRepairCallback2)
  {
    this.mPresenter = paramRepairCallback2;
  }

  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Taken and cleared under the lock, so an invalidation that arrives meanwhile lands in the
      // next pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only a full pass sets the layout manager: flags 2 after construction apply it, and flags 0
    // skip it.
    if ((l & 0x2) != 0L)
      ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
  }
}
