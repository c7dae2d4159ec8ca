/*
 * Abstract data-binding base for a search-history row. The constructor passes the component, root
 * and observed-field count to ViewDataBinding and keeps the checkbox and delete icon. historyBean
 * and itemView are public bindable slots with no setter declared here, so a subclass or caller
 * assigns them directly.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.SearchHistoryBean;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {


    @NonNull
    public final CheckBox checkBox;
    @Bindable
    public SearchHistoryBean historyBean;
    @NonNull
    public final ImageView deleteIcon;
    @Bindable
    public View itemView;

    public SearchHistoryItemBinding(DataBindingComponent component, View root, int localFieldCount, CheckBox checkBoxView, ImageView deleteView) {
        super(component, root, localFieldCount);
        this.checkBox = checkBoxView;
        this.deleteIcon = deleteView;
    }
}
