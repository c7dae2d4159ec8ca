/*
 * Declares the views and bindable variables of a repair list tree item: a RepairFragment
 * presenter, the RepairInfo row and its position, plus an icon view and a name view supplied
 * through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.RepairInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

abstract public class EvalBdsAdapterRepairListTreeItemLayoutBinding extends ViewDataBinding {

    @Bindable
    public RepairFragment mPresenter;

    @Bindable
    public RepairInfo mRepairInfo;

    @Bindable
    public int mPosition;

    public EvalBdsAdapterRepairListTreeItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView iconView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
    }

    /**
     * These final fields are declared after the constructor, but the constructor still assigns
     * each of them exactly once.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;
}
