/*
 * Abstract data-binding base that holds the car drawing screen's views as public final fields. A
 * subclass maps the layout into a bindings array and passes each view to this constructor, after
 * which the fields never change.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jy.eval.fasteval.customeview.CarDrawLayout;

/**
 * Views of the car drawing screen.
 */
public abstract class CarDrawBinding extends ViewDataBinding {

    @NonNull
    public final ImageView carImgBack;

    @NonNull
    public final ImageView carImgFront;

    @NonNull
    public final CarDrawLayout customeDrawLayout;

    @NonNull
    public final TextView down;

    @NonNull
    public final TextView front;

    @NonNull
    public final RelativeLayout graphCar;

    @NonNull
    public final RelativeLayout selectLayout;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields, and
     * CarDrawBindingImpl passes 0. The view arguments must be given in this parameter order, which
     * differs from their slot numbers.
     */
    public CarDrawBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView carImgBack, ImageView carImgFront, CarDrawLayout customeDrawLayout, TextView down, TextView front, RelativeLayout graphCar, RelativeLayout selectLayout) {
        super(bindingComponent, root, localFieldCount);
        this.carImgBack = carImgBack;
        this.carImgFront = carImgFront;
        this.customeDrawLayout = customeDrawLayout;
        this.down = down;
        this.front = front;
        this.graphCar = graphCar;
        this.selectLayout = selectLayout;
    }
}
