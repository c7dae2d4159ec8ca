/*
 * Binds a recycler page layout for a FastTreeRepairPopFragment presenter; it only locates views
 * and stores the presenter, and its passes apply nothing to the views.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class RepairListBinding extends RecyclerPageBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids fill slots 2 to 4 of the five that mapBindings returns; the constructor takes slots 0 and
   * 1 by index.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout contentLayout;
  private long dirtyFlags = -1L;

  static
  {
    viewsWithIds.put(R.id.empty_layout, 2);
    viewsWithIds.put(R.id.layout, 3);
    viewsWithIds.put(R.id.repair_pop_rv, 4);
  }

  public RepairListBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, includes, viewsWithIds));
  }

  private RepairListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[3], (RelativeLayout)paramArrayOfObject[0], (RecyclerView)paramArrayOfObject[4]);
    this.bottomLayout.setTag(null);
    this.contentLayout = ((RelativeLayout)paramArrayOfObject[1]);
    this.contentLayout.setTag(null);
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
      // Marks one pass as pending, which executeBindings only clears.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (BR.presenter == paramInt)
    {
      setPresenter((FastTreeRepairPopFragment)paramObject);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable FastTreeRepairPopFragment paramFastTreeRepairPopFragment)
  {
    // Stored without setting a dirty bit or requesting a rebind; nothing in this class reads it.
    this.mPresenter = paramFastTreeRepairPopFragment;
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flags is the whole pass, so hasPendingBindings becomes false after the first
      // pass and stays so until invalidateAll.
      this.dirtyFlags = 0L;
      return;
    }
  }
}
