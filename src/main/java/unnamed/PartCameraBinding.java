/*
 * Abstract base binding for the part camera screen. It holds the screen's views, each assigned
 * once in the constructor, and the activity as a bindable variable. A subclass supplies
 * setActivity and the binding work.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jy.eval.bds.image.view.ControlCameraView;
import com.jy.eval.bds.image.view.JyCameraView;
import com.jy.eval.bds.image.view.PartCameraActivity;

/**
 * Views of the part camera screen; the activity is the bindable handler.
 */
public abstract class PartCameraBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ControlCameraView controlCameraView;

    @NonNull
    public final JyCameraView jyCameraView;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public PartCameraActivity activity;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks. The view arguments must already be the right types, because they are stored
     * without checks.
     */
    public PartCameraBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button button, ControlCameraView controlCameraView, JyCameraView jyCameraView, RelativeLayout leftLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.controlCameraView = controlCameraView;
        this.jyCameraView = jyCameraView;
        this.leftLayout = leftLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(@Nullable PartCameraActivity activity);
}
