/*
 * Abstract data-binding base for a search-result row. It exposes the title, a nested RecyclerView,
 * a FlowLayout and the root LinearLayout as final fields, set once in the constructor. Four
 * @Bindable fields hold the row position, the activity, the PartInfo and a show-operate flag.
 * PartRepairAdapter uses row bindings as this type to reach flowLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class PartSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    public int position;
    @Bindable
    public FastSearchActivity activity;
    @Bindable
    public PartInfo partInfo;
    @Bindable
    public boolean showOperate;

    public PartSearchBinding(DataBindingComponent bindingComponent,
                                View root,
                                int localFieldCount,
                                TextView titleView,
                                RecyclerView recyclerView,
                                FlowLayout flowLayout,
                                LinearLayout rootLayout) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.flowLayout = flowLayout;
        this.rootLayout = rootLayout;
    }
}
