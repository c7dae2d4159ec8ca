/*
 * Holds typed references to the views of the repair-order image screen, plus one bindable
 * RepairOrderImageActivity variable. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and then stores every view in its matching final field. A
 * concrete subclass implements setActivity to fill mActivity, which stays null until then.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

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

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityRepairOrderImageBinding extends ViewDataBinding {

  /**
   * Bindable variable read by the layout's expressions; it is written only through setActivity as
   * far as this class goes.
   */
  @Bindable
  public RepairOrderImageActivity mActivity;
  @NonNull
  public final RelativeLayout accountRoot;
  @NonNull
  public final TextView bottomText;
  @NonNull
  public final LinearLayout bottomTextLayout;
  @NonNull
  public final Button closeAction;
  @NonNull
  public final ImageView headerBack;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final Button imageClose;
  @NonNull
  public final TextView imgIndex;
  @NonNull
  public final TextView label;
  @NonNull
  public final RecyclerView partImageList;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final PinchImageView view1;

  public ActivityRepairOrderImageBinding(DataBindingComponent dataBindingComponent, View root,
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

  public abstract void setActivity(@Nullable RepairOrderImageActivity activity);

}
