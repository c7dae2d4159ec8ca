/*
 * Binds the repair search list layout under a RelativeLayout root to
 * EvalBdsFragmentRepairSearchLayoutBinding's empty view, radio group and RecyclerView.
 * executeBindings acts on the dirty flag. On the first pass after invalidateAll it gives the
 * RecyclerView a linear layout manager; a pass with the flag clear does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

/**
 * 维修检索--列表查询
 */
public class RepairSearchBinding extends EvalBdsFragmentRepairSearchLayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The RecyclerView is not in this map yet still fills slot 1. mapBindings finds it by its
		// tag rather than its id, and the constructor clears that tag afterwards.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.empty_layout, 2);
		sViewsWithIds.put( R.id.frag_repair_search_radio_group, 3);
	}


	// views
	@NonNull
	private final RelativeLayout mRootView;

	public RepairSearchBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 4 slots: the root, the tag-found RecyclerView and the two mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private RepairSearchBinding(DataBindingComponent bindingComponent,
								View root,
								Object[] bindings) {
		// Parameter order is slot 2 (empty_layout), slot 3 (the RadioGroup), then slot 1 (the
		// RecyclerView).
		super(bindingComponent, root, 0
				, (View) bindings[2]
				, (RadioGroup) bindings[3]
				, (RecyclerView) bindings[1]
		);
		this.mRootView = (RelativeLayout) bindings[0];
		this.mRootView.setTag(null);
		// Clears the tag used to find the RecyclerView during mapBindings, as is done for the
		// root.
		this.recyclerView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int lastVariable) {
		return false;
	}
	@Override
	public boolean setVariable(int localFieldId, @Nullable Object variable) {
		return true;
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
		long voFlag = 0;
		synchronized (this) {
			// Copies and clears the flags under the lock, then acts on the copy outside it, so an
			// invalidateAll arriving meanwhile sets a fresh flag instead of being lost.
			voFlag = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Bit 0x1 is what invalidateAll sets, so the layout manager is applied only on a full
		// rebind. For example, flags 0x1 apply it, and flags 0 skip it.
		if ((voFlag & 0x1L) != 0) {
			ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets exactly the bit executeBindings tests; requestRebind then schedules that pass.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
