/*
 * Holds a divider view and a RecyclerView for a list layout. A concrete binding passes in the
 * inflated views, which the constructor stores as public final fields for callers to use directly.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class DividerListBinding extends ViewDataBinding {
	@NonNull
	public final View divider;
	@NonNull
	public final RecyclerView recyclerView;

	public DividerListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View divider, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.divider = divider;
		this.recyclerView = recyclerView;
	}
}
