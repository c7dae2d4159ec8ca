package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.table.model.PartInfo;

import k4.c;

import q1.k0;

/**
 * Abstract binding for a titled part row with partInfo, partStatus and position variables. Views
 * are assigned by constructor position: tvTitle, then recyclerOperate.
 */
public abstract class PartInfoBinding extends ViewDataBinding {

    @k0
    public final TextView tvTitle;

    @k0
    public final RecyclerView recyclerOperate;

    @c
    public PartInfo partInfo;

    @c
    public RepairImageFragment partStatus;

    @c
    public int position;

    public PartInfoBinding(k4.k bindingComponent, View root, int localFieldCount,
                           TextView tvTitle, RecyclerView recyclerOperate) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.recyclerOperate = recyclerOperate;
    }
}
