/*
 * Base data-binding class for a row layout about an adjoining part. It exposes bindable variables
 * for the row position, the part, the adjoining-part response, the repair operation and the
 * hosting activity. It also holds the layout's ImageView as a non-null final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

public abstract class AdjoinPartBinding extends ViewDataBinding {

    @Bindable
    public int position;

    @Bindable
    public PartInfo partInfo;

    @Bindable
    public ResponseAdjoinPartInfo adjoinPartInfo;

    @Bindable
    public OperateRepair operateRepair;

    @Bindable
    public FastEvalTreeAdjacentPartActivity activity;

    @NonNull
    public final ImageView imageView;

    /**
     * The superclass is initialised with the root view and local field count first. Then the final
     * imageView is assigned, and this constructor is the only place that sets it.
     */
    public AdjoinPartBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
