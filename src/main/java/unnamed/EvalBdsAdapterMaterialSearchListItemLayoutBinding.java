/*
 * Abstract binding base for a material search result row. It holds the icon ImageView and name
 * TextView as public final fields, plus three @Bindable variables: the MaterialSearchFragment
 * presenter, the MaterialInfo and the int position.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.MaterialInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class EvalBdsAdapterMaterialSearchListItemLayoutBinding extends ViewDataBinding {

    @Bindable
    public MaterialSearchFragment mPresenter;

    @Bindable
    public MaterialInfo mMaterial;

    @Bindable
    public int mPosition;

    /**
     * Stores the two views after forwarding the component, root and observed field count to
     * ViewDataBinding.
     */
    public EvalBdsAdapterMaterialSearchListItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView iconView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
    }

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;
}
