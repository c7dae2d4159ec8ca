/*
 * Abstract data-binding holder for the adjacent-part screen. It keeps final references to its
 * views: an empty-state layout, a back button, a part list, name and remark texts, images, a
 * detail layout and an image layout. It also has one bindable activity variable. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view, while a concrete subclass decides what setActivity does with the activity.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.fast.view.ImageLayout;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PartAdjacentActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView partRecyclerView;

  @NonNull
  public final TextView partNameText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView partImage;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ImageLayout imageLayout;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Bindable variable that a subclass assigns through setActivity and may read when binding the
   * views.
   */
  @Bindable
  public FastEvalTreeAdjacentPartActivity activity;

  /**
   * Each view argument lands in the final field of the same name, so callers must pass the views
   * in this exact parameter order.
   */
  public PartAdjacentActivityBinding(DataBindingComponent _bindingComponent, View _root,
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

  public abstract void setActivity(@Nullable FastEvalTreeAdjacentPartActivity activity);
}
