/*
 * Declares the typed view fields (a Button, a FrameLayout and a SurfaceView) and the bindable
 * activity variable for the camera portrait layout. A concrete subclass passes in the inflated
 * views and implements setActivity.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.view.CameraPortraitActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CameraPortraitBinding extends ViewDataBinding {

	@Bindable
	public CameraPortraitActivity activity;

	@NonNull
	public final Button button;
	@NonNull
	public final FrameLayout frameLayout;
	@NonNull
	public final SurfaceView surfaceView;


	/**
	 * localFieldCount is forwarded unchanged to ViewDataBinding; the three views are kept in
	 * public final fields.
	 */
	public CameraPortraitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button button, FrameLayout frameLayout, SurfaceView surfaceView) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.frameLayout = frameLayout;
		this.surfaceView = surfaceView;
	}

	public abstract void setActivity(@Nullable CameraPortraitActivity viewModel);

}
