/*
 * Abstract base for part list rows. It holds the icon, name and price views, which the subclass
 * constructor passes in. It also holds four bindable values that subclass setters write and its
 * bindings and click handlers read.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.PartInfo;

/**
 * Abstract binding for a part list row. The primitive variables start at false and 0 until set.
 * mPartInfo and mCallback start null.
 */
public abstract class EvalBdsAdapterPartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView priceTv;


    @Bindable
    public PartInfo mPartInfo;
    @Bindable
    public PartSelectFragment mCallback;
    @Bindable
    public boolean mSelected;
    @Bindable
    public int mPosition;

    /**
     * localFieldCount goes to ViewDataBinding; the subclass passes 0, so no observable fields are
     * tracked.
     */
    public EvalBdsAdapterPartLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               ImageView iconIv, TextView nameTv, TextView priceTv) {
        super(bindingComponent, root, localFieldCount);
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
    }

}
