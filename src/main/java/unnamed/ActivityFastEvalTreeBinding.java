package unnamed;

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

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Binding for the fast evaluation tree screen. It holds the layout's views as fields fixed at
 * construction, plus the activity variable used by the layout.
 */
public abstract class ActivityFastEvalTreeBinding extends ViewDataBinding {

  @c
  public FastEvalTreeActivity mActivity;
  @k0
  public final LinearLayout anchorPoint;
  @k0
  public final FrameLayout pdFirst;
  @k0
  public final FrameLayout pdSecond;
  @k0
  public final FrameLayout pdThird;
  @k0
  public final RadioGroup radioGroupFastTabs;
  @k0
  public final RecyclerView recycledVehicleLossItems;
  @k0
  public final RelativeLayout recycledVehicleLossItemsEmpty;
  @k0
  public final TextView repairSum;
  @k0
  public final LinearLayout sumPanel;
  @k0
  public final ImageView sumPanelHeader;
  @k0
  public final ConstraintLayout sumPanelTop;
  @k0
  public final TextView textSum;
  @k0
  public final ImageView wbTopclose;

  /**
   * Each view arrives from the concrete binding and is stored in the field of the same name, once.
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ActivityFastEvalTreeBinding(k4.k dataBindingComponent, View root,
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

  /**
   * Supplies mActivity to the layout's expressions; the concrete binding implements it.
   */
  public abstract void setActivity(@l0 FastEvalTreeActivity activity);

}
