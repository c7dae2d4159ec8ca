package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.view.SubmitterActivity;

import k4.c;

import q1.k0;

/**
 * Base binding for a submitter row, with name and phone texts plus the activity and submitter
 * variables.
 */
public abstract class SubmitterItemBinding extends ViewDataBinding {
    @k0
    public final TextView nameTv;
    @k0
    public final TextView phoneTv;
    @c
    public SubmitterActivity activity;
    @c
    public SubmitterBean submitter;

    public SubmitterItemBinding(k4.k bindingComponent, View root, int localFieldCount,
                               TextView nameTv, TextView phoneTv) {
        // The two text views are final and assigned only here.
        super(bindingComponent, root, localFieldCount);
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
    }
}
