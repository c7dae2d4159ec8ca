/*
 * Abstract data-binding base for a brand list item. The constructor passes the component, root
 * view and observed-field count to ViewDataBinding and keeps the icon and name views. brandInfo,
 * category and position are public bindable slots for a concrete binding to fill.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.bean.BrandInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class BrandItemBinding2 extends ViewDataBinding {



    @NonNull
    public final ImageView brandIcon;
    @NonNull
    public final TextView brandName;
    @Bindable
    public BrandInfo brandInfo;
    @Bindable
    public BrandFragment category;
    @Bindable
    public int position;

    public BrandItemBinding2(DataBindingComponent component, View root, int localFieldCount, ImageView iconView, TextView nameView) {
        super(component, root, localFieldCount);
        this.brandIcon = iconView;
        this.brandName = nameView;
    }
}
