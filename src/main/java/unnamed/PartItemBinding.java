/*
 * Binds one label view for a part entry. The part's data, its list position and a
 * PartImageFragment are @Bindable fields with no declared setters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class PartItemBinding extends ViewDataBinding {

    @NonNull

    public final TextView labelView;

    @Bindable
    public PartImageFragment mPresenter;

    @Bindable
    public PartInfo mPartInfo;

    /**
     * A primitive int, so it reads 0 until it is assigned.
     */
    @Bindable
    public int mPosition;

    public PartItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
    }

}
