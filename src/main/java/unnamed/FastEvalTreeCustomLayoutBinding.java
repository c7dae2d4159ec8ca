/*
 * Holds a radio group of four tab buttons and a frame container as final fields, set once by the
 * constructor; being abstract, it leaves variable handling and binding execution to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Tabs of the custom-entry screen (part, repair, material, out-repair) and the container the chosen form goes in.
 */
public abstract class FastEvalTreeCustomLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragFastEvalTreeCustomContainer;

    @NonNull
    public final RadioButton radioBtnMaterial;

    @NonNull
    public final RadioButton radioBtnOutRepair;

    @NonNull
    public final RadioButton radioBtnPart;

    @NonNull
    public final RadioButton radioBtnRepair;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The root view and local field count go unchanged to ViewDataBinding, and each view argument
     * is stored in the field of the same name, so callers must pass views of these types in this
     * order.
     */
    public FastEvalTreeCustomLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout fragFastEvalTreeCustomContainer, RadioButton radioBtnMaterial, RadioButton radioBtnOutRepair, RadioButton radioBtnPart, RadioButton radioBtnRepair, RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.fragFastEvalTreeCustomContainer = fragFastEvalTreeCustomContainer;
        this.radioBtnMaterial = radioBtnMaterial;
        this.radioBtnOutRepair = radioBtnOutRepair;
        this.radioBtnPart = radioBtnPart;
        this.radioBtnRepair = radioBtnRepair;
        this.radioGroup = radioGroup;
    }
}
