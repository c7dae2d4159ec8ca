package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.OutRepairInfo;

import k4.c;

import q1.k0;

/**
 * Abstract binding with three views and four variables: repairPart, outRepairInfo, position and
 * selected. Views are assigned by constructor position in the order ivIcon, tvName, tvCount.
 */
public abstract class OutRepairInfoBinding extends ViewDataBinding {
    
    @k0
    public final ImageView ivIcon;
    
    @k0
    public final TextView tvName;
    
    @k0
    public final TextView tvCount;
    
    @c
    public OutRepairFragment repairPart;
    @c
    public OutRepairInfo outRepairInfo;
    @c
    public int position;
    @c
    public boolean selected;
    
  public OutRepairInfoBinding(k4.k bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName, TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvCount = tvCount;
    }
}
