/*
 * Binds the part-selection filter layout and sends each control's click to a PartSelectFragment
 * presenter. The constructor locates the views and gives each control an OnItemClickWrapper
 * carrying an id from 1 to 9. onItemClick switches on that id to call the matching presenter
 * method. A long of dirty bits, guarded by synchronizing on the instance, records pending work:
 * bit 2 means a full pass that attaches every listener, and bit 1 marks a presenter change.
 * Listeners look up the presenter at click time, so a new presenter needs no listener rebinding.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class PartsFilterBinding extends RadioFilterBinding
  implements OnItemClickWrapper.OnItemClickCallback
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps layout ids to slots 11 to 20 of the array mapBindings fills; the constructor takes the
   * slots below 11 by index.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  @Nullable
  private final View.OnClickListener searchTreeTitleClickListener;

  @Nullable
  private final View.OnClickListener searchTreeClickListener;

  @Nullable
  private final View.OnClickListener structureClickListener;

  @Nullable
  private final View.OnClickListener epcClickListener;

  @Nullable
  private final View.OnClickListener firstTabClickListener;

  @Nullable
  private final View.OnClickListener relationSearchClickListener;

  @Nullable
  private final View.OnClickListener customTabClickListener;

  @NonNull
  private final FrameLayout partsContainer;

  @NonNull
  private final ImageView clearIcon;

  @NonNull
  private final LinearLayout filterLayout2;

  @NonNull
  private final TextView titleText2;

  @NonNull
  private final ImageView addIcon;

  @Nullable
  private final View.OnClickListener collisionClickListener;

  @Nullable
  private final View.OnClickListener emptyTextClickListener;
  /**
   * Starts with every bit set, so a pending-bindings check is true until the constructor's
   * invalidateAll narrows it to the full-rebind bit 2.
   */
  private long dirtyFlags = -1L;

  static
  {
    viewsWithIds.put(R.id.empty_layout, 11);
    viewsWithIds.put(R.id.search_bar, 12);
    viewsWithIds.put(R.id.eval_bds_part_radio_group, 13);
    viewsWithIds.put(R.id.collision_layout, 14);
    viewsWithIds.put(R.id.part_collision_layout, 15);
    viewsWithIds.put(R.id.part_recycler, 16);
    viewsWithIds.put(R.id.part_epc_layout, 17);
    viewsWithIds.put(R.id.part_car_structure_layout, 18);
    viewsWithIds.put(R.id.part_custom_layout, 19);
    viewsWithIds.put(R.id.container, 20);
  }

  public PartsFilterBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 21, includes, viewsWithIds));
  }

  private PartsFilterBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Views reach the superclass by slot index in a fixed argument order; a slot whose view lacks
    // the cast type makes construction fail with ClassCastException.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[14], (FrameLayout)paramArrayOfObject[20], (View)paramArrayOfObject[11], (RadioButton)paramArrayOfObject[5], (RadioButton)paramArrayOfObject[4], (RadioButton)paramArrayOfObject[7], (RadioButton)paramArrayOfObject[6], (RadioGroup)paramArrayOfObject[13], (FrameLayout)paramArrayOfObject[18], (LinearLayout)paramArrayOfObject[15], (TextView)paramArrayOfObject[8], (FrameLayout)paramArrayOfObject[19], (FrameLayout)paramArrayOfObject[17], (TextView)paramArrayOfObject[9], (RecyclerView)paramArrayOfObject[16], (RelativeLayout)paramArrayOfObject[12]);
    // Clears each bound view's tag once the view has been picked up.
    this.allRadio.setTag(null);
    this.carRadio.setTag(null);
    this.partRadio.setTag(null);
    this.otherRadio.setTag(null);
    this.partsContainer = ((FrameLayout)paramArrayOfObject[0]);
    this.partsContainer.setTag(null);
    this.clearIcon = ((ImageView)paramArrayOfObject[1]);
    this.clearIcon.setTag(null);
    this.filterLayout2 = ((LinearLayout)paramArrayOfObject[10]);
    this.filterLayout2.setTag(null);
    this.titleText2 = ((TextView)paramArrayOfObject[2]);
    this.titleText2.setTag(null);
    this.addIcon = ((ImageView)paramArrayOfObject[3]);
    this.addIcon.setTag(null);
    this.titleText.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(paramView);
    // Each wrapper carries the id that onItemClick switches on, and these numbers must match its
    // cases: for example, id 5 ends in showStructureFragment.
    this.structureClickListener = new OnItemClickWrapper(this, 5);
    this.emptyTextClickListener = new OnItemClickWrapper(this, 9);
    this.epcClickListener = new OnItemClickWrapper(this, 6);
    this.relationSearchClickListener = new OnItemClickWrapper(this, 3);
    this.firstTabClickListener = new OnItemClickWrapper(this, 4);
    this.collisionClickListener = new OnItemClickWrapper(this, 8);
    this.searchTreeClickListener = new OnItemClickWrapper(this, 1);
    this.searchTreeTitleClickListener = new OnItemClickWrapper(this, 2);
    this.customTabClickListener = new OnItemClickWrapper(this, 7);
    // Sets the full-rebind bit so that the first executeBindings attaches all listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    // Any remaining bit counts as pending, including bit 1 left by setPresenter alone, even though
    // executeBindings would then change no view.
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
    // No observable fields are tracked, so nothing here marks the binding dirty.
    return false;
  }

  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // Reads mPresenter on each click instead of capturing it, so a presenter set after binding is
    // used; while it is null, every click is ignored.
    switch (paramInt)
    {
    case 1:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.openPartSearchTree();
        break;
      }
    // Ids 1 and 2 both open the search tree, one from the clear icon and one from the second title
    // text.
    case 2:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.openPartSearchTree();
        break;
      }
    case 3:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.openRelationSearch();
        break;
      }
    case 4:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.showFirstTab();
        break;
      }
    case 5:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.showStructureFragment();
        break;
      }
    case 6:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.showEpcFragment();
        break;
      }
    case 7:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.showCustomTab();
        break;
      }
    case 8:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.showCollisionPositionPopup();
        break;
      }
    // Only this case passes the clicked view on, to the presenter's own onClick.
    case 9:
      {
        PartSelectFragment localPartSelectFragment = this.mPresenter;
        if (localPartSelectFragment != null)
          localPartSelectFragment.onClick(paramView);
        break;
      }
    default:
      break;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces any pending bits with 2, the bit executeBindings tests before attaching
      // listeners.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Only the presenter variable is accepted: a value that is not a PartSelectFragment fails the
    // cast with ClassCastException, and other ids return false.
    if (BR.presenter == paramInt)
    {
      setPresenter((PartSelectFragment)paramObject);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable PartSelectFragment paramPartSelectFragment)
  {
    this.mPresenter = paramPartSelectFragment;
    synchronized (this)
    {
      // Bit 1 records the change, but executeBindings does not test it, since clicks look up the
      // presenter directly.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Snapshots and clears the flags under the lock, so a change that arrives during the view
      // updates sets new bits for the next pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Listeners are attached only on a full pass: flags 1 from setPresenter give 1 & 2 = 0 and
    // leave the views untouched, while flags 2 or 3 attach all nine.
    if ((l & 0x2) != 0L)
    {
      // Controls map to ids as allRadio 5, carRadio 4, partRadio 7 and otherRadio 6; the wrapper
      // ids, not the view names, decide which presenter method runs.
      this.allRadio.setOnClickListener(this.structureClickListener);
      this.carRadio.setOnClickListener(this.firstTabClickListener);
      this.partRadio.setOnClickListener(this.customTabClickListener);
      this.otherRadio.setOnClickListener(this.epcClickListener);
      this.clearIcon.setOnClickListener(this.searchTreeClickListener);
      this.titleText2.setOnClickListener(this.searchTreeTitleClickListener);
      this.addIcon.setOnClickListener(this.relationSearchClickListener);
      this.titleText.setOnClickListener(this.collisionClickListener);
      this.emptyText.setOnClickListener(this.emptyTextClickListener);
    }
  }
}
