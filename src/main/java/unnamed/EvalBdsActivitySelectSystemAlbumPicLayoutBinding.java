/*
 * Abstract binding base for a layout with a left and a right TextView and an item RecyclerView,
 * kept as public final fields set once by the constructor, which forwards the component, root and
 * numBindings to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EvalBdsActivitySelectSystemAlbumPicLayoutBinding extends ViewDataBinding{

    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final RecyclerView itemList;

    public EvalBdsActivitySelectSystemAlbumPicLayoutBinding(DataBindingComponent component, View root, int numBindings, TextView leftText, TextView rightText, RecyclerView itemList){
        super(component, root, numBindings);
        this.leftText = leftText;
        this.rightText = rightText;
        this.itemList = itemList;
    }

}
