package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

import k4.c;

import q1.k0;

/**
 * Holds the views of a part-list layout together with the variables its bindings read.
 */
public abstract class PartListBinding3 extends ViewDataBinding {

    @k0
    public final TextView titleView;

    @k0
    public final RecyclerView partRecyclerView;

    @k0
    public final RecyclerView operateRecyclerView;

    @k0
    public final LinearLayout partLayout;

    @k0
    public final FlowLayout flowLayout;

    @k0
    public final LinearLayout footerLayout;

    @c
    public int position;

    @c
    public boolean isChecked;

    @c
    public FastSearchActivity activity;

    @c
    public ResponsePartAndRepairByStandardList standardPartList;

    @c
    public PartInfo partInfo;

    /**
     * Each view reference is final and assigned only here. The component, root and localFieldCount
     * go unchanged to ViewDataBinding.
     */
    public PartListBinding3(k4.k component, View root, int localFieldCount,
                            TextView titleView, RecyclerView partRecyclerView,
                            RecyclerView operateRecyclerView, LinearLayout partLayout,
                            FlowLayout flowLayout, LinearLayout footerLayout) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.partRecyclerView = partRecyclerView;
        this.operateRecyclerView = operateRecyclerView;
        this.partLayout = partLayout;
        this.flowLayout = flowLayout;
        this.footerLayout = footerLayout;
    }
}
