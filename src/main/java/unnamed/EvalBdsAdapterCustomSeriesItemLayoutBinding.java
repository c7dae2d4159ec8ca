/*
 * Abstract binding base for a series list item. The constructor stores the name TextView and
 * forwards the rest to ViewDataBinding. The @Bindable SeriesInfo, VehicleCustomActivity and int
 * index are left for subclass setters to fill, and index stays 0 until set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

public abstract class EvalBdsAdapterCustomSeriesItemLayoutBinding extends ViewDataBinding{

    @NonNull
    public final TextView nameText;

    @Bindable
    public SeriesInfo seriesInfo;

    @Bindable
    public VehicleCustomActivity activity;

    @Bindable
    public int index;

    public EvalBdsAdapterCustomSeriesItemLayoutBinding(DataBindingComponent component, View root, int numBindings, TextView nameText){
        super(component, root, numBindings);
        this.nameText = nameText;
    }
}
