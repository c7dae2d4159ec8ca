/*
 * Abstract data binding for a repair row. An icon, a name and a count view are set once by the
 * constructor. Four bindable fields hold the OutRepairFragment, the row's OutRepairInfo, its
 * position and whether it is selected. No setters are declared here.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.OutRepairInfo;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class OutRepairInfoBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView ivIcon;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final TextView tvCount;
    
    @Bindable
    public OutRepairFragment repairPart;
    @Bindable
    public OutRepairInfo outRepairInfo;
    /**
     * position and selected are primitives, so they start at 0 and false.
     */
    @Bindable
    public int position;
    @Bindable
    public boolean selected;
    
  public OutRepairInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName, TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvCount = tvCount;
    }
}
