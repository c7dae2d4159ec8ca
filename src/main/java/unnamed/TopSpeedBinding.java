/*
 * Abstract ViewDataBinding base for a layout of twenty-one views, among them a custom CarZoneView,
 * a ConstraintLayout and a RadioGroup with two RadioButtons. The constructor initialises
 * ViewDataBinding with the binding component, root and local field count, then stores each view
 * argument in a final field. Two bindable fields hold an OrderInfo and a TopSpeedActivity, each
 * set through an abstract setter that a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.view.CarZoneView;
import com.jy.eval.bds.integration.view.TopSpeedActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TopSpeedBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final FrameLayout mapFrame;

    /**
     * Typed as the custom CarZoneView, so its own methods are callable through this field without
     * a cast.
     */
    @NonNull
    public final CarZoneView carZoneView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView plateText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final RelativeLayout tabLayout;

    @NonNull
    public final LinearLayout tabContent;

    /**
     * The two buttons are held individually besides radioGroup, so either can be checked or read
     * directly.
     */
    @NonNull
    public final RadioButton radioSelf;

    @NonNull
    public final RadioButton radioOther;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final ImageView footerIcon;

    @Bindable
    public OrderInfo mOrderInfo;

    @Bindable
    public TopSpeedActivity mActivity;

    /**
     * Arguments map to fields in order; with five ImageViews, four TextViews and four
     * LinearLayouts among them, two swapped same-typed arguments compile but bind the wrong views.
     */
    public TopSpeedBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout, ImageView backIcon, ImageView helpIcon,
        FrameLayout mapFrame, CarZoneView carZoneView, TextView titleText, TextView subtitleText,
        LinearLayout bottomLayout, ImageView arrowIcon, ConstraintLayout infoLayout,
        TextView plateText, TextView modelText, RelativeLayout tabLayout, LinearLayout tabContent,
        RadioButton radioSelf, RadioButton radioOther, RadioGroup radioGroup, ImageView closeIcon,
        LinearLayout footerLayout, FrameLayout footerFrame, ImageView footerIcon) {
        // Java requires this first; ViewDataBinding sizes its observed-field table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.mapFrame = mapFrame;
        this.carZoneView = carZoneView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.arrowIcon = arrowIcon;
        this.infoLayout = infoLayout;
        this.plateText = plateText;
        this.modelText = modelText;
        this.tabLayout = tabLayout;
        this.tabContent = tabContent;
        this.radioSelf = radioSelf;
        this.radioOther = radioOther;
        this.radioGroup = radioGroup;
        this.closeIcon = closeIcon;
        this.footerLayout = footerLayout;
        this.footerFrame = footerFrame;
        this.footerIcon = footerIcon;
    }

    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

    public abstract void setActivity(@Nullable TopSpeedActivity activity);
}
