/*
 * Abstract data binding for a repair list screen with a header, dividers, a SlideRecyclerView, a
 * footer with two action texts and a bindable fragment. The view fields are fixed when the binding
 * is built, and setFragment is left to a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderRepairFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class RepairOrderRepairBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final SlideRecyclerView recyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView submitText;

    /**
     * Bindable, so layout expressions can refer to the fragment; it stays null until it is
     * assigned.
     */
    @Bindable
    public RepairOrderRepairFragment fragment;

    /**
     * Takes the nine views in a fixed order after the base class sets up the root; any caller must
     * pass them in that same order.
     */
    public RepairOrderRepairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView titleView, TextView subtitleView, View divider, View bottomDivider, SlideRecyclerView recyclerView, LinearLayout footerLayout, TextView actionText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.submitText = submitText;
    }

    public abstract void setFragment(@Nullable RepairOrderRepairFragment fragment);
}
