/*
 * Binds one repair row, a name text and an icon, and reports icon clicks to a RepairFragment
 * listener along with the row's position and RepairInfo. Dirty bits record what changed: 1 for the
 * listener, 2 for the repair info, 4 for the position and 8 for a full pass. executeBindings
 * redraws the icon and text colour only for bits 2 or 8, and attaches the click listener only for
 * bit 8. The listener and position are read when the icon is clicked, so their setters need no
 * redraw.
 */
package unnamed;

import com.jy.eval.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class RepairAddBinding extends EvalBdsAdapterRepairListTreeItemLayoutBinding
  implements OnItemClickWrapper.OnItemClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * With no id map, the constructor takes all three views by slot index alone.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1L;

  public RepairAddBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, includes, viewsWithIds));
  }

  private RepairAddBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    this.iconView.setTag(null);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(paramView);
    // A single wrapper with id 1; onItemClick ignores the id because the row has one clickable
    // control.
    this.clickListener = new OnItemClickWrapper(this, 1);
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
  public final void onItemClick(int paramInt, View paramView)
  {
    // Values are read at click time, so the latest position and info are reported; a null listener
    // drops the click, but a null RepairInfo is still passed on.
    RepairInfo localRepairInfo = this.mRepairInfo;
    int i = this.mPosition;
    RepairFragment localRepairHandler = this.mPresenter;
    if (localRepairHandler != null)
      localRepairHandler.addRepairItem(i, localRepairInfo);
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 8 is the full-pass bit, above the three variable bits.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (BR.listener == paramInt)
      setListener((RepairFragment)paramObject);
    else if (BR.repairInfo == paramInt)
      setRepairInfo((RepairInfo)paramObject);
    else
    {
      if (BR.position != paramInt)
        return false;
      // A null position fails here with NullPointerException when it is unboxed.
      setPosition(((Integer)paramObject).intValue());
    }
    return true;
  }

  public void setListener(@Nullable RepairFragment paramRepairHandler)
  {
    this.mPresenter = paramRepairHandler;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setPosition(int paramInt)
  {
    this.mPosition = paramInt;
    synchronized (this)
    {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  public void setRepairInfo(@Nullable RepairInfo paramRepairInfo)
  {
    this.mRepairInfo = paramRepairInfo;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.repairInfo);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int i = 0;
    RepairInfo localRepairInfo = this.mRepairInfo;
    Drawable localDrawable1 = null;
    Object localObject = null;
    // Masks 0xA, which is bits 8 and 2, so the icon and colour are recomputed after a full pass or
    // a new RepairInfo.
    long l1 = l & 0xA;
    if (l1 != 0L)
    {
      if (localRepairInfo != null)
        localObject = localRepairInfo.getIsAdded();
      // an item marked "1" is already added: switch icon and text colour
      boolean bool = "1".equals(localObject);
      if (l1 != 0L)
      {
        if (bool)
        {
          l |= 32L;
          l |= 128L;
        }
        else
        {
          l |= 16L;
          l |= 64L;
        }
      }
      // For example, isAdded "1" gives eval_added and the eval_bds_color_3A62FF colour, while null
      // info or any other value gives eval_add and the eval_bds_text_color_121314 colour.
      localDrawable1 = ViewDataBinding.getDrawableFromResource(this.iconView, bool ? R.drawable.eval_added : R.drawable.eval_add);
      TextView localTextView;
      int j;
      if (bool)
      {
        localTextView = this.nameText;
        j = R.color.eval_bds_color_3A62FF;
      }
      else
      {
        localTextView = this.nameText;
        j = R.color.eval_bds_text_color_121314;
      }
      i = ViewDataBinding.getColorFromResource(localTextView, j);
    }
    // The listener is attached only on a full pass, which invalidateAll ensures at construction.
    if ((l & 0x8) != 0L)
      this.iconView.setOnClickListener(this.clickListener);
    // The drawable and colour are applied under the same mask that computed them, so the defaults
    // of null and 0 never reach the views.
    if ((l & 0xA) != 0L)
    {
      ImageViewBindingAdapter.setImageDrawable(this.iconView, localDrawable1);
      this.nameText.setTextColor(i);
    }
  }
}
