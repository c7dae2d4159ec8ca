package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.view.FlowLayout;

/**
 * Views of the EPC group screen: the first-level area, the flow of group labels, the root and the
 * child list; the fragment is the bindable assessment.
 */
public abstract class EmptyFlowBindingBase extends ViewDataBinding {

    @NonNull
    public final View firstLevelLayout;

    @NonNull
    public final FlowLayout groupLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView childList;

    @Bindable
    public PartFragment assessment;

    public EmptyFlowBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, View firstLevelLayout,
            FlowLayout groupLayout, LinearLayout rootLayout, RecyclerView childList) {
        super(bindingComponent, root, localFieldCount);
        this.firstLevelLayout = firstLevelLayout;
        this.groupLayout = groupLayout;
        this.rootLayout = rootLayout;
        this.childList = childList;
    }

    public abstract void setAssessment(@Nullable PartFragment assessment);
}
