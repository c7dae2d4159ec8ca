package unnamed;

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

import k4.c;

import q1.k0;

/**
 * Abstract holder for the view references of one layout. Every view field is final and assigned
 * once in the constructor, so a reference never changes for the life of the binding.
 */
public abstract class VehicleDesignBinding extends ViewDataBinding {

    @k0
    public final FrameLayout frameLayout;
    @k0
    public final ImageView ivLeft;
    @k0
    public final LinearLayout layoutLeft;
    @k0
    public final TextView tvLeft;
    @k0
    public final ImageView ivRight;
    @k0
    public final LinearLayout layoutRight;
    @k0
    public final TextView tvRight;
    @k0
    public final CustomKeyBoard keyboard;
    @k0
    public final LinearLayout layoutBottom;
    @k0
    public final TextView tvBottom;
    @k0
    public final RadioButton rbFirst;
    @k0
    public final RadioButton rbSecond;
    @k0
    public final RadioGroup radioGroup;
    @k0
    public final LinearLayout layoutExtra;
    @k0
    public final TextView tvExtraTop;
    @k0
    public final TextView tvExtraBottom;
    @k0
    public final EditText etInput;
    @k0
    public final LinearLayout layoutInput;
    @k0
    public final FormattedEditText formattedInput;
    @k0
    public final ImageView ivExtra;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    @c
    public VehicleDesignActivity mActivity;

    /**
     * Arguments are positional. Several share a type (five LinearLayouts, five TextViews, three
     * ImageViews, two RadioButtons), so a swapped pair still compiles but binds the wrong view.
     */
    public VehicleDesignBinding(k4.k _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
                                   ImageView ivLeft, LinearLayout layoutLeft,
                                   TextView tvLeft, ImageView ivRight,
                                   LinearLayout layoutRight, TextView tvRight, CustomKeyBoard keyboard, LinearLayout layoutBottom,
                                   TextView tvBottom, RadioButton rbFirst, RadioButton rbSecond,
                                   RadioGroup radioGroup, LinearLayout layoutExtra, TextView tvExtraTop, TextView tvExtraBottom,
                                   EditText etInput, LinearLayout layoutInput, FormattedEditText formattedInput, ImageView ivExtra) {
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
