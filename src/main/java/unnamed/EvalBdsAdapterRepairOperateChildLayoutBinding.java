/*
 * Abstract base for the repair operation child row binding: it stores the presenter, part,
 * operation and position that the Impl subclass sets, reads while binding and passes on when the
 * row is clicked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

/**
 * Declares no view fields, so only the root view is reachable. mPosition reads 0 until set.
 */
public abstract class EvalBdsAdapterRepairOperateChildLayoutBinding extends ViewDataBinding {

    @Bindable
    public RepairImageFragment mPresenter;

    @Bindable
    public PartInfo mPartInfo;

    @Bindable
    public OperateRepair mOperateRepair;

    /**
     * setIndex assigns this without a dirty bit or notification.
     */
    @Bindable
    public int mPosition;

    public EvalBdsAdapterRepairOperateChildLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
