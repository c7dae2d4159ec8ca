package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.image.view.PinchImageView;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Binding for the repair order image screen. It uses a PinchImageView for the main image and a
 * RecyclerView for part images, and all views are fixed at construction.
 */
public abstract class ActivityRepairOrderImageBinding extends ViewDataBinding {

  @c
  public RepairOrderImageActivity mActivity;
  @k0
  public final RelativeLayout accountRoot;
  @k0
  public final TextView bottomText;
  @k0
  public final LinearLayout bottomTextLayout;
  @k0
  public final Button closeAction;
  @k0
  public final ImageView headerBack;
  @k0
  public final TextView headerText;
  @k0
  public final Button imageClose;
  @k0
  public final TextView imgIndex;
  @k0
  public final TextView label;
  @k0
  public final RecyclerView partImageList;
  @k0
  public final TextView textView8;
  @k0
  public final PinchImageView view1;

  /**
   * Each view parameter is stored in the field of the same name, and none is reassigned later.
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityRepairOrderImageBinding(k4.k dataBindingComponent, View root,
      int localFieldCount, RelativeLayout accountRoot, TextView bottomText,
      LinearLayout bottomTextLayout,
      Button closeAction, ImageView headerBack, TextView headerText, Button imageClose,
      TextView imgIndex, TextView label, RecyclerView partImageList,
      TextView textView8, PinchImageView view1) {
    super(dataBindingComponent, root, localFieldCount);
    this.accountRoot = accountRoot;
    this.bottomText = bottomText;
    this.bottomTextLayout = bottomTextLayout;
    this.closeAction = closeAction;
    this.headerBack = headerBack;
    this.headerText = headerText;
    this.imageClose = imageClose;
    this.imgIndex = imgIndex;
    this.label = label;
    this.partImageList = partImageList;
    this.textView8 = textView8;
    this.view1 = view1;
  }

  /**
   * Supplies mActivity to the layout; the concrete binding implements it.
   */
  public abstract void setActivity(@l0 RepairOrderImageActivity activity);

}
