/*
 * Declares the fields of an out-repair list row: an ImageView and two TextViews, plus four
 * bindable variables that a concrete subclass binds. These are the OutRepairSearchFragment as
 * repairPart, the OutRepairInfo item, its position and a selected flag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.OutRepairInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class OutRepairItemBinding extends ViewDataBinding {

	@Bindable
	public
	OutRepairSearchFragment repairPart;
	@Bindable
	public
	OutRepairInfo outRepairInfo;
	@Bindable
	public
	int position;
	/**
	 * Primitive, so it reads false until something assigns it.
	 */
	@Bindable
	public
	boolean selected;

	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvCount;


	public OutRepairItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView, TextView tvName, TextView tvCount) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.tvName = tvName;
		this.tvCount = tvCount;
	}

}
