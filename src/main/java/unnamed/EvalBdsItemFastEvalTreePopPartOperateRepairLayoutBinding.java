/*
 * Declares the variables and the two view references that the concrete operate-row binding fills.
 * Subclasses set the variables through their setters and read them back when binding views and
 * handling clicks.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

/**
 * Abstract binding for one operate row with operateRepair, partInfo, partRepairList and repairItem
 * variables. Views are assigned by constructor position: tvOperateName, then ivLevel.
 */
public abstract class EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOperateName;

    @NonNull
    public final ImageView ivLevel;

    @Bindable
    public OperateRepair operateRepair;

    @Bindable
    public PartInfo partInfo;

    @Bindable
    public ResponsePartAndRepairByStandardList partRepairList;

    /**
     * The concrete binding in this document sends each click to this object's onOperateSelected
     * with partRepairList, partInfo and operateRepair. While this field is null, a click does
     * nothing.
     */
    @Bindable
    public FastEvalTreePartPopFragment repairItem;

    public EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 TextView tvOperateName, ImageView ivLevel) {
        super(bindingComponent, root, localFieldCount);
        this.tvOperateName = tvOperateName;
        this.ivLevel = ivLevel;
    }
}
