/*
 * Abstract binding for a row with one image and one text view. It holds three @Bindable variables:
 * a repair record, a MechanicalFragment handler and an int position that stays 0 until set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RepairInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    public com.jy.eval.bds.table.model.RepairInfo mRepairInfo;
    @Bindable
    public MechanicalFragment mHandler;
    @Bindable
    public int mPosition;

    /**
     * The views are stored as given; none of the three bindable fields is set here.
     */
    public RepairInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
