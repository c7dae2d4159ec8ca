/*
 * Abstract binding base that keeps two non-null TextViews, nameTv and phoneTv, and exposes
 * activity and submitter as @Bindable variables. The constructor forwards the component, root and
 * local field count to ViewDataBinding and stores the two views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.view.SubmitterActivity;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class SubmitterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView phoneTv;
    @Bindable
    public SubmitterActivity activity;
    @Bindable
    public SubmitterBean submitter;

    public SubmitterItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               TextView nameTv, TextView phoneTv) {
        super(bindingComponent, root, localFieldCount);
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
    }
}
