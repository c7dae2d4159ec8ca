/*
 * Declares the views and bindable variables of a repair-speed row: an ImageView and a speed
 * TextView. The variables are the ResponsePartRepairSpeedList item, the RepairImageFragment as
 * presenter, and index and count ints that a concrete subclass binds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class PartRepairSpeedBinding extends ViewDataBinding {

	@Bindable
	public
	ResponsePartRepairSpeedList speedInfo;
	@Bindable
	public
	RepairImageFragment presenter;
	@Bindable
	public
	int index;
	@Bindable
	public
	int count;

	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView tvSpeed;


	public PartRepairSpeedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView, TextView tvSpeed) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.tvSpeed = tvSpeed;
	}

}
