/*
 * Abstract binding base for a part row with an icon and two text views, passed in by a subclass
 * constructor. It also holds four bindable variables: the part, a show flag, the PartPopFragment
 * presenter and a view type. A subclass stores values into these fields and reads them when it
 * binds the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.PartInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class PartBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    // variables
    @Bindable
    public PartInfo partInfo;

    @Bindable
    public boolean showFlag;

    @Bindable
    public PartPopFragment presenter;

    @Bindable
    public int viewType;

    /**
     * The arguments are stored exactly as given, with no null checks.
     */
    public PartBindingBase(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivIcon,
            TextView tvName,
            TextView tvPrice
    ) {
        super(
                bindingComponent,
                root,
                localFieldCount
        );

        this.ivIcon = ivIcon;

        this.tvName = tvName;

        this.tvPrice = tvPrice;
    }
}
