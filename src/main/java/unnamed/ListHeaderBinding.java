/*
 * Declares the typed fields for a list layout. A concrete binding passes the inflated title and
 * count TextViews and the RecyclerView to the constructor, which forwards localFieldCount to
 * ViewDataBinding and keeps the views in public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

/**
 * 基础列表
 * 包含tvTitle、tvCount、recyclerView
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final TextView tvCount;
	@NonNull
	public final RecyclerView recyclerView;

	public ListHeaderBinding(DataBindingComponent bindingComponent,
								View root,
								int localFieldCount,
								TextView tvTitle,
								TextView tvCount,
								RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.tvTitle = tvTitle;
		this.tvCount = tvCount;
		this.recyclerView = recyclerView;
	}
}
