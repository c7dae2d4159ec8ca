/*
 * Binds the captured-picture preview layout, a ViewPager, two Buttons and an ImageView under a
 * RelativeLayout root, to PicPreviewBinding's fields. It accepts one variable, the
 * ScreenCenterPicPreActivity, which setActivity stores without binding any view from it. The dirty
 * flag is set on construction and cleared by executeBindings.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.ScreenCenterPicPreActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

/**拍摄图片预览(中心拍摄页面)
 */
public class CameraPrePreviewBinding extends PicPreviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root, so the four ids take slots 1 to 4, matching the size 5 passed to
		// mapBindings.
		sViewsWithIds.put( R.id.act_camera_pre_vp, 1);
		sViewsWithIds.put( R.id.act_camera_pre_del_btn, 2);
		sViewsWithIds.put( R.id.act_camera_pre_again_btn, 3);
		sViewsWithIds.put( R.id.act_camera_pre_empty_iv, 4);
	}


	// views
	@NonNull
	private final RelativeLayout mRootView;

	public CameraPrePreviewBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private CameraPrePreviewBinding(DataBindingComponent bindingComponent,
									View root,
									Object[] bindings) {
		// Order follows the PicPreviewBinding constructor: slot 3, then slots 2, 4 and 1.
		super(bindingComponent, root, 0
				, (Button) bindings[3]
				, (Button) bindings[2]
				, (ImageView) bindings[4]
				, (ViewPager) bindings[1]
		);
		this.mRootView = (RelativeLayout) bindings[0];
		// Clears the tag used to recognise the root during mapBindings; setRootTag then ties this
		// binding to the view.
		this.mRootView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int lastVariable) {
		return false;
	}
	@Override
	public boolean setVariable(int localFieldId, @Nullable Object variable) {

		boolean voName = true;
		// Only BR.activity is recognised. Any other id leaves voName false, reporting that the
		// variable was not handled.
		if (BR.activity == localFieldId) {
			// A variable of any other type fails this cast with ClassCastException.
			setActivity(((ScreenCenterPicPreActivity) variable));
		}
		else {
			voName = false;
		}
		return voName;
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value marks the binding dirty; executeBindings clears it whichever bit
			// is set.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	// setters
	public void setActivity(@Nullable ScreenCenterPicPreActivity Activity) {
		// Only stores the reference; no dirty bit is set and no rebind is requested.
		this.activity = Activity;
	}

	// dirty flag
	private long mDirtyFlags = -1L;
}
