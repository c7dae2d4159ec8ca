/*
 * Abstract data-binding base for a part pop-up item. It exposes a RecyclerView, a FlowLayout, a
 * title view and a content layout, and declares four bindable fields. PartTreeAdapter casts its
 * holders' bindings to this type to reach tagLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

import androidx.annotation.NonNull;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class PartPopBinding extends ViewDataBinding  {

    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final FlowLayout tagLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * These bindable fields are public and have no setters declared here; values are normally
     * assigned through setVariable in a subclass.
     */
    @Bindable
    public PartInfo partInfo;
    @Bindable
    public int pageIndex;
    @Bindable
    public boolean expanded;
    @Bindable
    public FastEvalTreePartPopFragment partCategory;

    public PartPopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView tagList
        , FlowLayout tagLayout
        , TextView titleView
        , LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tagList = tagList;
        this.tagLayout = tagLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }

}
