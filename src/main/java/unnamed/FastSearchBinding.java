/*
 * Data binding class for a search screen layout. It keeps a final reference to each of the
 * layout's 23 views, along with two bindable variables: the activity and a target view. The views
 * are handed in once through the constructor and never reassigned. Setting the activity variable
 * is left abstract for a concrete subclass to implement.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Being abstract, instances only come from a concrete subclass that implements setActivity.
 */
public abstract class FastSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final ViewPager contentPager;
    @NonNull
    public final LinearLayout tabBar;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final RadioButton tabAllRb;
    @NonNull
    public final RadioButton tabPartRb;
    @NonNull
    public final RadioButton tabMaterialRb;
    @NonNull
    public final RadioButton tabOtherRb;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final EditText keywordEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EvalBdsMicWithIfly micView;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RecyclerView resultRecycler;
    @NonNull
    public final ImageView scanIcon;
    @Bindable
    public View mTargetView;
    @Bindable
    public FastSearchActivity mActivity;

    public FastSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView titleTv, ImageView backIcon, View divider, LinearLayout tabLayout, ImageView searchIcon, ConstraintLayout searchLayout, TextView cancelTv, ViewPager contentPager, LinearLayout tabBar, TextView emptyTv, RadioButton tabAllRb, RadioButton tabPartRb, RadioButton tabMaterialRb, RadioButton tabOtherRb, RadioGroup tabGroup, RelativeLayout searchBar, EditText keywordEdit, ImageView clearIcon, EvalBdsMicWithIfly micView, LinearLayout resultLayout, RelativeLayout emptyLayout, RecyclerView resultRecycler, ImageView scanIcon) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size its slots for
        // observed fields of the layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as-is in the field of the same name, so callers must pass views
        // in the declared order. The four RadioButton parameters sit side by side, so swapping
        // tabPartRb and tabMaterialRb would still compile and point each field at the wrong
        // button.
        this.titleTv = titleTv;
        this.backIcon = backIcon;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.cancelTv = cancelTv;
        this.contentPager = contentPager;
        this.tabBar = tabBar;
        this.emptyTv = emptyTv;
        this.tabAllRb = tabAllRb;
        this.tabPartRb = tabPartRb;
        this.tabMaterialRb = tabMaterialRb;
        this.tabOtherRb = tabOtherRb;
        this.tabGroup = tabGroup;
        this.searchBar = searchBar;
        this.keywordEdit = keywordEdit;
        this.clearIcon = clearIcon;
        this.micView = micView;
        this.resultLayout = resultLayout;
        this.emptyLayout = emptyLayout;
        this.resultRecycler = resultRecycler;
        this.scanIcon = scanIcon;
    }

    /**
     * Accepts null, so layout expressions that read the activity have to allow for it being
     * absent.
     */
    public abstract void setActivity(@Nullable FastSearchActivity activity);
}
