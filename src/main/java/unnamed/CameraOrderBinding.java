/*
 * Declares the abstract data-binding base for a camera screen: it holds four view references
 * supplied by a subclass's constructor and a bindable activity field, while the concrete subclass
 * decides how setActivity stores and applies that activity.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.view.CameraOrderActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CameraOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  
  @NonNull
  public final FrameLayout leftLayout;
  
  @NonNull
  public final SurfaceView cameraView;
  
  @NonNull
  public final FrameLayout rightLayout;
  
  @Bindable
  public CameraOrderActivity activity;
  
  /**
   * The views arrive already resolved and are stored unchanged; localFieldCount is passed straight
   * to ViewDataBinding.
   */
  public CameraOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button actionButton, FrameLayout leftLayout, SurfaceView cameraView, FrameLayout rightLayout) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.leftLayout = leftLayout;
    this.cameraView = cameraView;
    this.rightLayout = rightLayout;
  }
  
  /**
   * Implemented by the concrete binding; the annotation permits null.
   */
  public abstract void setActivity(@Nullable CameraOrderActivity paramCameraOrderActivity);
}
