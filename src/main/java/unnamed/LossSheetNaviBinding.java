/*
 * Abstract data-binding base for a navigation bar layout. It keeps final references to the bar's
 * layout, title, action button and left and right texts, which a concrete subclass's constructor
 * hands in. It also holds a bindable activity variable that the subclass fills through
 * bindActivity.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.view.LossSheetNaviActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LossSheetNaviBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout naviLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Bindable, so property-change notifications can name it; bindActivity below is the setter
     * subclasses implement for it.
     */
    @Bindable
    public LossSheetNaviActivity activity;

    public LossSheetNaviBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout naviLayout
            , TextView titleText
            , Button actionButton
            , TextView leftText
            , TextView rightText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.naviLayout = naviLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * Accepts null, so implementations must handle an unset activity.
     */
    public abstract void bindActivity(@Nullable LossSheetNaviActivity activity);
}
