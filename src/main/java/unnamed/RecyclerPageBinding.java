/*
 * Abstract ViewDataBinding base for a layout with a header view, a LinearLayout, a bottom
 * RelativeLayout and a RecyclerView, which the constructor stores as final fields after
 * initialising ViewDataBinding. A bindable FastTreeRepairPopFragment presenter is assigned through
 * the abstract setPresenter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class RecyclerPageBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RecyclerView listView;

    @Bindable
    public FastTreeRepairPopFragment mPresenter;

    public RecyclerPageBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View headerView, LinearLayout contentLayout,
        RelativeLayout bottomLayout, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
    }

    public abstract void setPresenter(@Nullable FastTreeRepairPopFragment presenter);
}
