/*
 * Abstract binding base for a material row: two ImageViews and two TextViews as public final
 * fields, plus @Bindable slots for the MaterialsFragment handler, the MaterialInfo and an int
 * quantity.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.MaterialInfo;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class EvalBdsAdapterMaterialItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImg;
    @Bindable
    public MaterialsFragment handler;
    @Bindable
    public MaterialInfo materialInfo;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView priceTv;
    @Bindable
    public int quantity;
    @NonNull
    public final ImageView statusImg;

    /**
     * Argument order differs from field order: the status image comes second and the two TextViews
     * follow, so subclasses must match this signature, not the declaration order.
     */
    public EvalBdsAdapterMaterialItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               ImageView iconImg, ImageView statusImg,
                               TextView nameTv, TextView priceTv) {
        super(bindingComponent, root, localFieldCount);
        this.iconImg = iconImg;
        this.statusImg = statusImg;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
    }
}
