/*
 * Binds a layout of a search bar and a recycler list that has no variables or listeners, so
 * binding only resolves the views and clears its dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TranslationListBinding
	extends SearchBarRecyclerBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 and 2 come from layout ids; slot 0 is the root, found by tag.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// views
	@NonNull
	private final LinearLayout mRootLayout;

	/**
	 * Holds -1 until the constructor's invalidateAll sets the single used bit 0x1.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.search_bar, 1);
		sViewsWithIds.put(R.id.translation_group_list, 2);
	}


	public TranslationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private TranslationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (com.jy.eval.utils.SearchBarView) bindings[1]
				, (androidx.recyclerview.widget.RecyclerView) bindings[2]
				);
		this.mRootLayout = (android.widget.LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
	 * Reports every id as handled without storing anything, since the class keeps no variable
	 * fields.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flags is all that is needed; with no bound expressions, hasPendingBindings
		// then returns false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
