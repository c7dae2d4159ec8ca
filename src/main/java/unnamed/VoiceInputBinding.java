package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Description: databinding生成的xml属性辅助类
 */
public abstract class VoiceInputBinding extends ViewDataBinding {

    @k0
    public final LinearLayout rootLayout;

    @k0
    public final TextView titleText;

    @k0
    public final TextView nameText;

    @k0
    public final TextView priceText;

    @k0
    public final TextView countText;

    @k0
    public final TextView unitText;

    @k0
    public final TextView tagText;

    @k0
    public final EvalBdsMicWithIfly micInput;

    @k0
    public final EditTextWithIfly textInput;

    @k0
    public final EditText remarkEdit;

    @k0
    public final TextView hintText;

    /**
     * Starts null, and nothing in this class assigns it; setPresenter is left to subclasses.
     */
    @c
    public RepairCustomFragment presenter;

    /**
     * Subclasses pass the views in this order. Six TextView slots follow rootLayout, so swapping
     * two of them still compiles but binds the wrong view.
     */
    public VoiceInputBinding(k4.k component, View root, int fieldCount,
                             LinearLayout rootLayout, TextView titleText, TextView nameText, TextView priceText,
                             TextView countText, TextView unitText, TextView tagText, EvalBdsMicWithIfly micInput,
                             EditTextWithIfly textInput, EditText remarkEdit, TextView hintText) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.unitText = unitText;
        this.tagText = tagText;
        this.micInput = micInput;
        this.textInput = textInput;
        this.remarkEdit = remarkEdit;
        this.hintText = hintText;
    }

    public abstract void setPresenter(@l0 RepairCustomFragment presenter);


}
