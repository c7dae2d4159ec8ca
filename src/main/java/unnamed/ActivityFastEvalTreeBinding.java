/*
 * Holds typed references to the views of the fast-evaluation tree screen, plus one bindable
 * FastEvalTreeActivity variable, so callers use final fields instead of looking views up by id.
 * The constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores each view it is given. A concrete subclass implements setActivity to fill mActivity.
 * The view fields are assigned once, in the constructor, while mActivity stays null until
 * setActivity supplies a value.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.view.FastEvalTreeActivity;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityFastEvalTreeBinding extends ViewDataBinding {

  /**
   * Bindable variable that the layout's expressions read; it is written through setActivity and is
   * null before that call.
   */
  @Bindable
  public FastEvalTreeActivity mActivity;
  @NonNull
  public final LinearLayout anchorPoint;
  @NonNull
  public final FrameLayout pdFirst;
  @NonNull
  public final FrameLayout pdSecond;
  @NonNull
  public final FrameLayout pdThird;
  @NonNull
  public final RadioGroup radioGroupFastTabs;
  @NonNull
  public final RecyclerView recycledVehicleLossItems;
  @NonNull
  public final RelativeLayout recycledVehicleLossItemsEmpty;
  @NonNull
  public final TextView repairSum;
  @NonNull
  public final LinearLayout sumPanel;
  @NonNull
  public final ImageView sumPanelHeader;
  @NonNull
  public final ConstraintLayout sumPanelTop;
  @NonNull
  public final TextView textSum;
  @NonNull
  public final ImageView wbTopclose;

  public ActivityFastEvalTreeBinding(DataBindingComponent dataBindingComponent, View root,
      int localFieldCount, LinearLayout anchorPoint, FrameLayout pdFirst, FrameLayout pdSecond,
      FrameLayout pdThird, RadioGroup radioGroupFastTabs,
      RecyclerView recycledVehicleLossItems, RelativeLayout recycledVehicleLossItemsEmpty,
      TextView repairSum, LinearLayout sumPanel, ImageView sumPanelHeader,
      ConstraintLayout sumPanelTop, TextView textSum, ImageView wbTopclose) {
    super(dataBindingComponent, root, localFieldCount);
    this.anchorPoint = anchorPoint;
    this.pdFirst = pdFirst;
    this.pdSecond = pdSecond;
    this.pdThird = pdThird;
    this.radioGroupFastTabs = radioGroupFastTabs;
    this.recycledVehicleLossItems = recycledVehicleLossItems;
    this.recycledVehicleLossItemsEmpty = recycledVehicleLossItemsEmpty;
    this.repairSum = repairSum;
    this.sumPanel = sumPanel;
    this.sumPanelHeader = sumPanelHeader;
    this.sumPanelTop = sumPanelTop;
    this.textSum = textSum;
    this.wbTopclose = wbTopclose;
  }

  public abstract void setActivity(@Nullable FastEvalTreeActivity activity);

}
