/*
 * Abstract data-binding base for a repair-speed item with an ImageView and a value TextView. It
 * also has four bindable variables, a ResponsePartRepairSpeedList, a PartImageFragment, an int
 * position and a String label, none of which has a setter here.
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

public abstract class RepairSpeedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @Bindable
    public ResponsePartRepairSpeedList repairSpeed;

    @Bindable
    public PartImageFragment fragment;

    @NonNull
    public final TextView valueText;

    /**
     * Defaults to 0, while the reference variables default to null until assigned.
     */
    @Bindable
    public int position;

    @Bindable
    public String label;

    public RepairSpeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.valueText = valueText;
    }

}
