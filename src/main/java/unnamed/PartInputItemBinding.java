/*
 * Declares the data-binding class for a part price input row. It exposes the row's title, price
 * text, price edit field, notice icon and voice-input mic view to code that inflates the layout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class PartInputItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceText;
    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final EvalBdsMicWithIfly micView;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order (priceText, micView, noticeIcon, priceEdit, titleText) differs from the
     * field order, so a subclass must pass views in exactly this sequence; swapping the two
     * TextViews would still compile but bind the wrong views.
     */
    public PartInputItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView priceText
        , EvalBdsMicWithIfly micView
        , ImageView noticeIcon
        , EditText priceEdit
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
            this.priceText = priceText;
            this.priceEdit = priceEdit;
            this.noticeIcon = noticeIcon;
            this.micView = micView;
            this.titleText = titleText;
    }
}
