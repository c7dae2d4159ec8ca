/*
 * Abstract data binding for a part row with a title and an operations recycler view, both set once
 * in the constructor. Bindable fields hold the PartInfo, a RepairImageFragment under the name
 * partStatus, and the row position.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class PartInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView recyclerOperate;

    @Bindable
    public PartInfo partInfo;

    @Bindable
    public RepairImageFragment partStatus;

    /**
     * A primitive, so it stays 0 until assigned.
     */
    @Bindable
    public int position;

    public PartInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                           TextView tvTitle, RecyclerView recyclerOperate) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.recyclerOperate = recyclerOperate;
    }
}
