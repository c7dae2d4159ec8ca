/*
 * Declares the views and the bindable activity variable of the picture preview layout. A subclass
 * maps the layout and passes the two buttons, the image and the view pager to the constructor,
 * which stores them as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.image.view.ScreenCenterPicPreActivity;

public abstract class PicPreviewBinding extends ViewDataBinding {

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public ScreenCenterPicPreActivity activity;

  public PicPreviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button leftButton, Button rightButton, ImageView picImage, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.picImage = picImage;
    this.viewPager = viewPager;
  }
}
