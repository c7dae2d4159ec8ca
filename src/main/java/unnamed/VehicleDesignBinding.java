/*
 * Abstract data-binding base for the vehicle-design screen. It keeps final references to its 20
 * views: a frame, left and right icon-and-label groups, a custom keyboard, a bottom bar, a
 * two-button radio group, an extra text area, and plain and formatted input fields. The bound
 * activity is its one mutable, bindable variable.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.FormattedEditText;
import com.jy.eval.bds.vehicle.view.VehicleDesignActivity;
import com.jy.eval.utils.CustomKeyBoard;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class VehicleDesignBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a binding instance refers
     * to the same views for its whole lifetime.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final CustomKeyBoard keyboard;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final TextView tvExtraTop;
    @NonNull
    public final TextView tvExtraBottom;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final LinearLayout layoutInput;
    @NonNull
    public final FormattedEditText formattedInput;
    @NonNull
    public final ImageView ivExtra;

    /**
     * The only bindable variable; unlike the view fields it is mutable and stays null until
     * something assigns it.
     */
    @Bindable
    public VehicleDesignActivity mActivity;

    /**
     * Arguments arrive in the same order as the fields are declared and are copied one to one.
     * Swapping two of the same type, such as the two RadioButtons or any of the TextViews, would
     * still compile but bind the wrong views.
     */
    public VehicleDesignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
                                   ImageView ivLeft, LinearLayout layoutLeft,
                                   TextView tvLeft, ImageView ivRight,
                                   LinearLayout layoutRight, TextView tvRight, CustomKeyBoard keyboard, LinearLayout layoutBottom,
                                   TextView tvBottom, RadioButton rbFirst, RadioButton rbSecond,
                                   RadioGroup radioGroup, LinearLayout layoutExtra, TextView tvExtraTop, TextView tvExtraBottom,
                                   EditText etInput, LinearLayout layoutInput, FormattedEditText formattedInput, ImageView ivExtra) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivLeft = ivLeft;
        this.layoutLeft = layoutLeft;
        this.tvLeft = tvLeft;
        this.ivRight = ivRight;
        this.layoutRight = layoutRight;
        this.tvRight = tvRight;
        this.keyboard = keyboard;
        this.layoutBottom = layoutBottom;
        this.tvBottom = tvBottom;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.radioGroup = radioGroup;
        this.layoutExtra = layoutExtra;
        this.tvExtraTop = tvExtraTop;
        this.tvExtraBottom = tvExtraBottom;
        this.etInput = etInput;
        this.layoutInput = layoutInput;
        this.formattedInput = formattedInput;
        this.ivExtra = ivExtra;
    }
}
