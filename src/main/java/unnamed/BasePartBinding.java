/*
 * Abstract data-binding base for a part row layout: it declares the bindable variables that a
 * concrete binding fills in, and keeps the one ImageView that the subclass finds in its layout and
 * hands to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class BasePartBinding extends ViewDataBinding {
    @Bindable
    public PartInfo partInfo;
    @Bindable
    public FastSearchActivity activity;
    @Bindable
    public int position;
    @Bindable
    public OperateRepair operateRepair;
    @Bindable
    public ResponsePartAndRepairByStandardList partResponse;
    @NonNull
    public final ImageView imageView;
    /**
     * bindingComponent, root and localFieldCount pass straight to ViewDataBinding; the ImageView
     * is stored once here and cannot be reassigned.
     */
    public BasePartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
