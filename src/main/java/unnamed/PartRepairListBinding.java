/*
 * Data binding class for a part and repair list layout. It holds six view references and five
 * bindable variables: the activity, a part, a response object, a selected flag and a position. No
 * setters are declared here, so the class only fixes which views and variables exist.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class PartRepairListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView partRecycler;
    @NonNull
    public final RecyclerView repairRecycler;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @Bindable
    public FastEvalTreeActivity mActivity;
    @Bindable
    public PartInfo mPartInfo;
    @Bindable
    public ResponsePartAndRepairByStandardList mResponseData;
    /**
     * Until assigned, mSelected is false and mPosition is 0, the Java defaults, so an unset
     * binding looks like an unselected item at position 0.
     */
    @Bindable
    public boolean mSelected;
    @Bindable
    public int mPosition;

    public PartRepairListBinding(DataBindingComponent _bindingComponent,
                                    View _root, int _localFieldCount, TextView titleView, RecyclerView partRecycler, RecyclerView repairRecycler, LinearLayout bottomLayout, FlowLayout flowLayout, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored in parameter order. partRecycler and repairRecycler share a type, so
        // swapping them would still compile and mix up the two lists.
        this.titleView = titleView;
        this.partRecycler = partRecycler;
        this.repairRecycler = repairRecycler;
        this.bottomLayout = bottomLayout;
        this.flowLayout = flowLayout;
        this.footerLayout = footerLayout;
    }
}
