/*
 * Abstract data binding base for a screen layout under a RelativeLayout root. It declares ten
 * title TextViews, four RecyclerViews and a content LinearLayout as public final references that a
 * concrete binding supplies through the constructor. It defines no variables and no binding logic
 * of its own. ViewDataBinding receives the binding component, root view and observed field count.
 * Every other argument is stored once in the field of the same name, so callers can reach the
 * views without lookups.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EvalBdsActivityScreenCenterLayoutBinding extends ViewDataBinding {




    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView secondTitleView;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView thirdTitleView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final TextView fourthTitleView;
    @NonNull
    public final TextView fifthTitleView;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final TextView sixthTitleView;
    @NonNull
    public final TextView seventhTitleView;
    @NonNull
    public final TextView eighthTitleView;
    @NonNull
    public final TextView ninthTitleView;
    @NonNull
    public final TextView tenthTitleView;
    /**
     * Arguments come in the same order as the fields are declared, so a subclass must pass each
     * view in its matching position; two swapped TextViews would still compile but bind the wrong
     * view to each field.
     */
    public EvalBdsActivityScreenCenterLayoutBinding(final DataBindingComponent bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView titleView,
            final RecyclerView firstList,
            final LinearLayout contentLayout,
            final TextView secondTitleView,
            final RecyclerView secondList,
            final TextView thirdTitleView,
            final RelativeLayout rootLayout,
            final RecyclerView thirdList,
            final TextView fourthTitleView,
            final TextView fifthTitleView,
            final RecyclerView fourthList,
            final TextView sixthTitleView,
            final TextView seventhTitleView,
            final TextView eighthTitleView,
            final TextView ninthTitleView,
            final TextView tenthTitleView) {
        // The superclass constructor must run first in Java; localFieldCount sizes how many
        // observable fields a subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.firstList = firstList;
        this.contentLayout = contentLayout;
        this.secondTitleView = secondTitleView;
        this.secondList = secondList;
        this.thirdTitleView = thirdTitleView;
        this.rootLayout = rootLayout;
        this.thirdList = thirdList;
        this.fourthTitleView = fourthTitleView;
        this.fifthTitleView = fifthTitleView;
        this.fourthList = fourthList;
        this.sixthTitleView = sixthTitleView;
        this.seventhTitleView = seventhTitleView;
        this.eighthTitleView = eighthTitleView;
        this.ninthTitleView = ninthTitleView;
        this.tenthTitleView = tenthTitleView;
    }


}
