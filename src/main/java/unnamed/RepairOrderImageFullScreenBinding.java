package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.view.RepairOrderImageFullScreenActivity;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Binding for the full-screen repair-order image: one image view plus the activity variable.
 * Subclasses implement setActivity.
 */
public abstract class RepairOrderImageFullScreenBinding extends ViewDataBinding {
  @c
  public RepairOrderImageFullScreenActivity activity;

  @k0
  public final ImageView imageView;

  public RepairOrderImageFullScreenBinding(k4.k _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setActivity(@l0 RepairOrderImageFullScreenActivity activity);
}
