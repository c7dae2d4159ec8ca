/*
 * Binds one repair row: a text shows the repair's name, and a tap on an image asks the handler
 * fragment to toggle that repair. Each setter stores its variable and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and refreshes the text and
 * the listener. Bit 0x1 marks the handler, 0x4 the repair and 0x8 a full refresh.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.RepairInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairInfoBindingImpl
	extends RepairInfoBinding
	implements OnItemClickWrapper.OnItemClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final LinearLayout mRootLayout;

	private long mDirtyFlags = -1L;

	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback;


	public RepairInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots are mapped: 0 is the root layout, 1 the name text and 2 the image.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private RepairInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2]
				, (android.widget.TextView) bindings[1]
				);
		this.imageView.setTag(null);
		this.mRootLayout = (android.widget.LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback = new OnItemClickWrapper(this, 1);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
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

	/**
	 * An unknown id returns false. A position that is not an Integer throws ClassCastException,
	 * and a null one throws NullPointerException when cast to int.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.handler == variableId) {
			setHandler((MechanicalFragment) variable);
		}
		else if (BR.position == variableId) {
			setPosition((int) variable);
		}
		else if (BR.repairInfo == variableId) {
			setRepairInfo((RepairInfo) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * The position is stored without a dirty bit or rebind, because no view reads it.
	 */
	public void setPosition(int Position) {
		this.mPosition = Position;
	}
	/**
	 * The handler is read only when the image is tapped, so changing it alters no view.
	 */
	public void setHandler(@Nullable MechanicalFragment Handler) {
		this.mHandler = Handler;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.handler);
		super.requestRebind();
	}
	public void setRepairInfo(@Nullable RepairInfo RepairInfo) {
		this.mRepairInfo = RepairInfo;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.repairInfo);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared inside the lock, so a setter that runs during this pass
		// triggers a later pass of its own.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
			java.lang.String repairName = null;
			com.jy.eval.bds.table.model.RepairInfo repairInfo = this.mRepairInfo;

		// Mask 0xc means the repair changed or a full refresh is due. A null repair leaves the
		// name null, so the text is cleared.
		if ((dirtyFlags & 0xcL) != 0 && repairInfo != null) {
				repairName = repairInfo.getRepairName();
		}
		// The listener is created once in the constructor and attached only on a full refresh.
		if ((dirtyFlags & 0x8L) != 0) {
			this.imageView.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.textView, repairName);
		}
	}
	/**
	 * A tap with no handler does nothing; a null repair is still passed to toggleRepair.
	 */
	@Override
	public final void onItemClick(int callbackId, android.view.View callbackArg0) {
		final com.jy.eval.bds.table.model.RepairInfo repairInfo = this.mRepairInfo;
		final MechanicalFragment handler = this.mHandler;
		boolean hasHandler = (handler != null);
		if (hasHandler) {
			handler.toggleRepair(repairInfo);
		}
	}
}
