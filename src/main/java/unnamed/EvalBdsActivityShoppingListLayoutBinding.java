/*
 * Abstract data-binding base for the shopping list screen that keeps final references to its
 * views. These are a tab strip of four tab layouts (three with their own text), four radio
 * buttons, a ViewPager inside its container, and title, count, divider and confirm views. A
 * concrete binding inflates the layout, resolves each view and hands them to the constructor in
 * one fixed order, after which the fields cannot change. The activity is the only variable; it is
 * stored in a public bindable field and set through the abstract setActivity.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.tree.view.ShoppingListActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the shopping list layout, with the activity as the only bindable variable.
 */
public abstract class EvalBdsActivityShoppingListLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    public ShoppingListActivity activity;

    /**
     * Implemented by the concrete binding. Null is allowed.
     */
    public abstract void setActivity(
           @Nullable ShoppingListActivity activity);

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout pagerContainer;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RelativeLayout tabOneLayout;

    @NonNull
    public final TextView tabOneText;

    @NonNull
    public final RelativeLayout tabTwoLayout;

    @NonNull
    public final TextView tabTwoText;

    @NonNull
    public final RelativeLayout tabThreeLayout;

    @NonNull
    public final TextView tabThreeText;

    /**
     * Unlike the first three tabs, the fourth has a layout but no text view among these fields.
     */
    @NonNull
    public final RelativeLayout tabFourLayout;

    /**
     * Four radio buttons, one per tab layout above.
     */
    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final RadioButton radioFour;

    /**
     * Each view is stored as passed. The argument order must match the order the concrete binding
     * supplies. localFieldCount is the number of observable fields it tracks.
     */
    public EvalBdsActivityShoppingListLayoutBinding(final DataBindingComponent databindingComponent, final View root, final int localFieldCount, final LinearLayout tabContainer, final Button confirmButton, final TextView tabTitle, final LinearLayout contentLayout, final View dividerView, final LinearLayout pagerContainer, final ViewPager viewPager, final TextView countText, final RelativeLayout tabOneLayout, final TextView tabOneText, final RelativeLayout tabTwoLayout, final TextView tabTwoText, final RelativeLayout tabThreeLayout, final TextView tabThreeText, final RelativeLayout tabFourLayout, final RadioButton radioOne, final RadioButton radioTwo, final RadioButton radioThree, final RadioButton radioFour) {
        // The base class receives the root and component first, since Java runs the super call
        // before any field assignment, so the view fields below are still unset while it runs.
        super(databindingComponent, root, localFieldCount);
        // Each view is stored without a null check; @NonNull is only an annotation, so a null
        // argument would surface later as a NullPointerException when the field is used.
        this.tabContainer = tabContainer;
        this.confirmButton = confirmButton;
        this.tabTitle = tabTitle;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
        this.countText = countText;
        // Tabs one to three are assigned as layout-then-text pairs, following the argument list;
        // tab four's layout stands alone.
        this.tabOneLayout = tabOneLayout;
        this.tabOneText = tabOneText;
        this.tabTwoLayout = tabTwoLayout;
        this.tabTwoText = tabTwoText;
        this.tabThreeLayout = tabThreeLayout;
        this.tabThreeText = tabThreeText;
        this.tabFourLayout = tabFourLayout;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
    }

}
