/*
 * Holds the views of a camera screen layout for data binding: a capture button, a control view, a
 * camera view, a containing layout and a list. A concrete subclass receives these views through
 * the constructor and supplies the setter that attaches the bound activity.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.image.view.CameraActivity;
import com.jy.eval.bds.image.view.ControlCameraView;
import com.jy.eval.bds.image.view.JyCameraView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class CameraActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button captureButton;

    @NonNull
    public final ControlCameraView controlView;

    @NonNull
    public final JyCameraView jyView;

    /**
     * Not final and not set by the constructor, so it stays null until setCameraActivity is
     * called.
     */
    @Bindable
    public CameraActivity mCameraActivity;

    @NonNull
    public final RelativeLayout cameraLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public CameraActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    Button captureButton, ControlCameraView controlView, JyCameraView jyView, RelativeLayout cameraLayout, RecyclerView recyclerView) {
        // Passes the local field count up so the base binding can size its tracking of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.captureButton = captureButton;
        this.controlView = controlView;
        this.jyView = jyView;
        this.cameraLayout = cameraLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so each concrete binding decides how the activity reaches the layout; null is
     * accepted.
     */
    public abstract void setCameraActivity(@Nullable CameraActivity cameraActivity);
}
