/*
 * Abstract data binding for a camera screen that exposes the camera view, its preview container
 * and an overlay view. These fields are fixed when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.view.CameraBaseActivity;
import com.jy.eval.bds.image.view.JyCameraView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class CameraViewBinding extends ViewDataBinding {

    @NonNull
    public final JyCameraView cameraView;

    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final View overlayView;

    /**
     * Bindable, so layout expressions can refer to the hosting camera activity; setActivity is
     * left to a concrete subclass.
     */
    @Bindable
    public CameraBaseActivity activity;

    public CameraViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JyCameraView cameraView, FrameLayout previewContainer, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.previewContainer = previewContainer;
        this.overlayView = overlayView;
    }

    public abstract void setActivity(@Nullable CameraBaseActivity activity);
}
