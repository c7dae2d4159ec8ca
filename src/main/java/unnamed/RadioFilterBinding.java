/*
 * Abstract ViewDataBinding base for a layout of sixteen views, among them a RadioGroup, four
 * RadioButtons, four FrameLayouts and a RecyclerView. The constructor initialises ViewDataBinding
 * with the binding component, root and local field count, then keeps each view argument in a final
 * field. A bindable PartSelectFragment field holds the presenter, assigned through the abstract
 * setPresenter that a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class RadioFilterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout tabFrame;

    @NonNull
    public final View dividerView;

    /**
     * The four buttons are exposed individually as well as through radioGroup, so code can read or
     * set one button's checked state without walking the group's children.
     */
    @NonNull
    public final RadioButton allRadio;

    @NonNull
    public final RadioButton carRadio;

    @NonNull
    public final RadioButton partRadio;

    @NonNull
    public final RadioButton otherRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final FrameLayout sideFrame;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RelativeLayout filterLayout;

    @Bindable
    public PartSelectFragment mPresenter;

    /**
     * Same-typed arguments (four RadioButtons, four FrameLayouts, two LinearLayouts, two
     * TextViews) can be swapped without a compile error, so their order must match the field list.
     */
    public RadioFilterBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout, FrameLayout tabFrame, View dividerView,
        RadioButton allRadio, RadioButton carRadio, RadioButton partRadio, RadioButton otherRadio,
        RadioGroup radioGroup, FrameLayout sideFrame, LinearLayout actionLayout,
        TextView titleText, FrameLayout contentFrame, FrameLayout bottomFrame,
        TextView emptyText, RecyclerView listView, RelativeLayout filterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabFrame = tabFrame;
        this.dividerView = dividerView;
        this.allRadio = allRadio;
        this.carRadio = carRadio;
        this.partRadio = partRadio;
        this.otherRadio = otherRadio;
        this.radioGroup = radioGroup;
        this.sideFrame = sideFrame;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.bottomFrame = bottomFrame;
        this.emptyText = emptyText;
        this.listView = listView;
        this.filterLayout = filterLayout;
    }

    /**
     * Abstract; null is an accepted argument and the subclass decides what storing it does.
     */
    public abstract void setPresenter(@Nullable PartSelectFragment presenter);
}
