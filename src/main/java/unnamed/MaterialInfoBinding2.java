package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.MaterialInfo;

import k4.c;

import q1.k0;

/**
 * Base binding for a material row.
 */
public abstract class MaterialInfoBinding2 extends ViewDataBinding {
    @k0
    public final ImageView iconImg;
    @c
    public MaterialsFragment handler;
    @c
    public MaterialInfo materialInfo;
    @k0
    public final TextView nameTv;
    @k0
    public final TextView priceTv;
    @c
    public int quantity;
    @k0
    public final ImageView statusImg;

    /**
     * Subclasses must pass the two images first and then the two texts. This order differs from
     * the order the fields are declared in.
     */
    public MaterialInfoBinding2(k4.k bindingComponent, View root, int localFieldCount,
                               ImageView iconImg, ImageView statusImg,
                               TextView nameTv, TextView priceTv) {
        super(bindingComponent, root, localFieldCount);
        this.iconImg = iconImg;
        this.statusImg = statusImg;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
    }
}
