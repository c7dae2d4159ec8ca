package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.bean.RiskCount;
import com.jy.eval.bds.order.view.OrderRiskFragment;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Abstract holder for the risk layout's three views and two variables. Concrete subclasses
 * implement the bind methods.
 */
public abstract class OrderRiskBinding extends ViewDataBinding {

    @k0
    public final LinearLayout riskLayout;
    @k0
    public final LinearLayout contentLayout;
    @k0
    public final TextView riskTitle;

    /**
     * Non-final and not set by the constructor, so it is null until assigned.
     */
    @c
    public OrderRiskFragment riskFragment;
    @c
    public RiskCount riskCount;

    /**
     * The two LinearLayouts are positional, so swapping them still compiles.
     */
    public OrderRiskBinding(k4.k _bindingComponent, View _root, int _localFieldCount, LinearLayout riskLayout,
                                LinearLayout contentLayout, TextView riskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.riskLayout = riskLayout;
        this.contentLayout = contentLayout;
        this.riskTitle = riskTitle;
    }

    public abstract void bindRiskFragment(@l0 OrderRiskFragment riskFragment);

    public abstract void bindRiskCount(@l0 RiskCount count);
}
