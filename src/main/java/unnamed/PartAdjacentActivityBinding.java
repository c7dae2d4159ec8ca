package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.fast.view.ImageLayout;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Binding for the adjacent-part screen. The constructor only stores the view references it is
 * given. Subclasses decide what setActivity does.
 */
public abstract class PartAdjacentActivityBinding extends ViewDataBinding {
  @k0
  public final LinearLayout emptyLayout;

  @k0
  public final ImageView backButton;

  @k0
  public final RecyclerView partRecyclerView;

  @k0
  public final TextView partNameText;

  @k0
  public final View dividerView;

  @k0
  public final LinearLayout codeLayout;

  @k0
  public final ImageView partImage;

  @k0
  public final ConstraintLayout detailLayout;

  @k0
  public final TextView remarkText;

  @k0
  public final ImageLayout imageLayout;

  @k0
  public final ImageView deleteImage;

  /**
   * Bound activity variable, set through setActivity.
   */
  @c
  public FastEvalTreeAdjacentPartActivity activity;

  /**
   * Each view argument is kept in the final field of the same role. The base class gets the
   * component, root and local field count.
   */
  public PartAdjacentActivityBinding(k4.k _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, ImageView backButton,
      RecyclerView partRecyclerView, TextView partNameText, View dividerView,
      LinearLayout codeLayout, ImageView partImage, ConstraintLayout detailLayout,
      TextView remarkText, ImageLayout imageLayout, ImageView deleteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.backButton = backButton;
    this.partRecyclerView = partRecyclerView;
    this.partNameText = partNameText;
    this.dividerView = dividerView;
    this.codeLayout = codeLayout;
    this.partImage = partImage;
    this.detailLayout = detailLayout;
    this.remarkText = remarkText;
    this.imageLayout = imageLayout;
    this.deleteImage = deleteImage;
  }

  public abstract void setActivity(@l0 FastEvalTreeAdjacentPartActivity activity);
}
