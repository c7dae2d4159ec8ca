/*
 * Abstract binding for the materials screen, with final references to eleven views of the layout
 * and one @Bindable activity variable. A concrete subclass passes the inflated views to the
 * constructor, which stores each one in its field, and it implements setActivity to supply the
 * activity to its bindings.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MaterialsMechanicalActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ImageView backImage;
    @Bindable
    public com.jy.eval.bds.materials.view.MaterialsMechanicalActivity mActivity;

    /**
     * The arguments are positional and go one-to-one into the fields of the same name, while the
     * first three are forwarded to ViewDataBinding.
     */
    public MaterialsMechanicalActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerFrame, LinearLayout topLayout, ImageView imageView, ConstraintLayout constraintLayout
        , TextView titleText, LinearLayout bottomLayout, TextView subtitleText, RadioButton radioOne
        , RadioButton radioTwo, RadioGroup radioGroup, ImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.topLayout = topLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
        this.backImage = backImage;
    }

    /**
     * Implemented by the subclass, which decides how the activity reaches the views.
     */
    public abstract void setActivity(@Nullable com.jy.eval.bds.materials.view.MaterialsMechanicalActivity Activity);
}
