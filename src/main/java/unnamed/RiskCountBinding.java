/*
 * Binds a RiskCount object to a layout made of a title text, a list and a containing linear
 * layout. The three views are fixed when the binding is built, while the bound object is attached
 * later through the abstract setter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.bean.RiskCount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class RiskCountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView riskList;

    @NonNull
    public final TextView riskTitle;

    /**
     * Starts out null, because only setRiskCount assigns it.
     */
    @Bindable
    public RiskCount mRiskCount;

    @NonNull
    public final LinearLayout riskLayout;

    public RiskCountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               RecyclerView riskList, TextView riskTitle, LinearLayout riskLayout) {
        super(bindingComponent, root, localFieldCount);
        this.riskList = riskList;
        this.riskTitle = riskTitle;
        this.riskLayout = riskLayout;
    }

    /**
     * Null is allowed here, so a subclass must handle a missing RiskCount.
     */
    public abstract void setRiskCount(@Nullable RiskCount riskCount);
}
