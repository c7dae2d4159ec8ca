/*
 * Binding with two @Bindable values, an int position and a LossListHistoryBean. It declares no
 * view fields and no setters.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.LossListHistoryBean;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class LossListHistoryBinding extends ViewDataBinding{
    public LossListHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    public int position;
    @Bindable
    public LossListHistoryBean lossListHistory;
}
