package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import k4.c;

import q1.k0;

/**
 * Abstract binding for one operate row with operateRepair, partInfo, partRepairList and repairItem
 * variables. Views are assigned by constructor position: tvOperateName, then ivLevel.
 */
public abstract class OperateRepairBinding2 extends ViewDataBinding {

    @k0
    public final TextView tvOperateName;

    @k0
    public final ImageView ivLevel;

    @c
    public OperateRepair operateRepair;

    @c
    public PartInfo partInfo;

    @c
    public ResponsePartAndRepairByStandardList partRepairList;

    @c
    public FastEvalTreePartPopFragment repairItem;

    public OperateRepairBinding2(k4.k bindingComponent, View root, int localFieldCount,
                                 TextView tvOperateName, ImageView ivLevel) {
        super(bindingComponent, root, localFieldCount);
        this.tvOperateName = tvOperateName;
        this.ivLevel = ivLevel;
    }
}
