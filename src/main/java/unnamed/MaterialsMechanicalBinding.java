/*
 * Binds a materials/mechanical layout to its activity: the constructor resolves twelve views into
 * an array, clears the tags of the tagged ones, creates three click wrappers and forces a full
 * rebind. Dirty bits record what changed, 0x1 for a new activity and 0x2 for a full invalidation,
 * and executeBindings attaches the click listeners only when 0x2 is set. Each click reaches
 * onItemClick with its wrapper's id and is forwarded to whatever activity is current then, so
 * replacing the activity needs no listener rebinding.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.materials.view.MaterialsMechanicalActivity;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialsMechanicalBinding
	extends MaterialsMechanicalActivityBinding
	implements OnItemClickWrapper.OnItemClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to slots 4 to 11 of the bindings array; slots 0 to 3 hold the root and the
	 * three tagged views that later get listeners.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// views
	@NonNull
	private final FrameLayout mRootLayout;

	/**
	 * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
	 * 0x2.
	 */
	private long mDirtyFlags = -1L;

	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	@Nullable
	private final android.view.View.OnClickListener mCallback3;
	@Nullable
	private final android.view.View.OnClickListener mCallback1;

	static {
		sViewsWithIds.put(R.id.radio_group, 4);
		sViewsWithIds.put(R.id.radio_btn_material, 5);
		sViewsWithIds.put(R.id.radio_btn_mechanical, 6);
		sViewsWithIds.put(R.id.container, 7);
		sViewsWithIds.put(R.id.eval_bds_shopping_linear, 8);
		sViewsWithIds.put(R.id.shopping_list_image, 9);
		sViewsWithIds.put(R.id.eval_loss_count_tv, 10);
		sViewsWithIds.put(R.id.layout_container, 11);
	}


	public MaterialsMechanicalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private MaterialsMechanicalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[7]
				, (android.widget.LinearLayout) bindings[2]
				, (android.widget.ImageView) bindings[8]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (android.widget.TextView) bindings[10]
				, (android.widget.LinearLayout) bindings[11]
				, (android.widget.TextView) bindings[3]
				, (android.widget.RadioButton) bindings[5]
				, (android.widget.RadioButton) bindings[6]
				, (android.widget.RadioGroup) bindings[4]
				, (android.widget.ImageView) bindings[9]
				);
		// These views, like the root, were found by tag in slots 0 to 3; their tags are reset to
		// null once they are mapped.
		this.topLayout.setTag(null);
		this.constraintLayout.setTag(null);
		this.subtitleText.setTag(null);
		this.mRootLayout = (android.widget.FrameLayout) bindings[0];
		this.mRootLayout.setTag(null);
		setRootTag(root);
		// listeners
		mCallback2 = new OnItemClickWrapper(this, 2);
		mCallback3 = new OnItemClickWrapper(this, 3);
		mCallback1 = new OnItemClickWrapper(this, 1);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.activity == variableId) {
			setActivity((MaterialsMechanicalActivity) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setActivity(@Nullable MaterialsMechanicalActivity Activity) {
		this.mActivity = Activity;
		synchronized(this) {
			// Only bit 0x1 is set, and executeBindings does not act on it; clicks read mActivity
			// when they fire, so the new activity takes effect without rebinding listeners.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.activity);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock, so a change made while binding marks a
		// fresh pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// click listeners are only bound on a full rebind
		if ((dirtyFlags & 0x2L) != 0) {
			this.topLayout.setOnClickListener(mCallback2);
			this.constraintLayout.setOnClickListener(mCallback1);
			this.subtitleText.setOnClickListener(mCallback3);
		}
	}
	@Override
	public final void onItemClick(int callbackId, android.view.View callbackArg0) {
		switch(callbackId) {
			case 2: {
				final MaterialsMechanicalActivity activity = this.mActivity;
				boolean hasActivity = (activity != null);
				// With no activity set the click is simply dropped.
				if (hasActivity) {
					activity.b();
				}
				break;
			}
			case 3: {
				final MaterialsMechanicalActivity activity = this.mActivity;
				boolean hasActivity = (activity != null);
				if (hasActivity) {
					activity.c();
				}
				break;
			}
			case 1: {
				final MaterialsMechanicalActivity activity = this.mActivity;
				boolean hasActivity = (activity != null);
				if (hasActivity) {
					activity.a();
				}
				break;
			}
		}
	}
}
