/*
 * Abstract binding for a part-detail screen. It holds the bindable PartInfo and
 * PartDetailActivity2 variables and final references to the nineteen views a subclass resolves
 * from its layout. The subclass supplies every view through the constructor and must implement
 * setPartInfo and setActivity. Because the fields are public, screen code can reach the views
 * directly from the binding instead of looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.PartDetailActivity2;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class PartDetailBinding extends ViewDataBinding {
    /**
     * Public and bindable, so it can be assigned directly; the abstract setPartInfo is the
     * declared entry point for changing it.
     */
    @Bindable
    public PartInfo mPartInfo;
    @Bindable
    public PartDetailActivity2 mActivity;
    @NonNull
    public final EditText partNameEdit;
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final EditText quantityEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EvalBdsMicWithIfly micView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView partList;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView priceText;
    /**
     * Each view argument is stored unchanged under the field of the same name. Several arguments
     * share a type (EditText, TextView, ImageView), so a subclass that passes them out of this
     * order still compiles but wires the wrong view to a field.
     */
    public PartDetailBinding(DataBindingComponent component, View root, int numBindings, EditText partNameEdit,
                       ImageView scanImage, CheckBox selectCheckBox, EditText priceEdit, EditText quantityEdit,
                       TextView titleText, EvalBdsMicWithIfly micView, TextView hintText,
                       androidx.recyclerview.widget.RecyclerView partList, ImageView clearImage, TextView searchText, EditText remarkEdit, EditText codeEdit,
                       TextView unitText, TextView totalText, ImageView deleteImage, EditText nameEdit, TextView stockText,
                       TextView priceText){
        // numBindings tells ViewDataBinding how many observable local fields this binding tracks.
        super(component, root, numBindings);
        this.partNameEdit = partNameEdit;
        this.scanImage = scanImage;
        this.selectCheckBox = selectCheckBox;
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.titleText = titleText;
        this.micView = micView;
        this.hintText = hintText;
        this.partList = partList;
        this.clearImage = clearImage;
        this.searchText = searchText;
        this.remarkEdit = remarkEdit;
        this.codeEdit = codeEdit;
        this.unitText = unitText;
        this.totalText = totalText;
        this.deleteImage = deleteImage;
        this.nameEdit = nameEdit;
        this.stockText = stockText;
        this.priceText = priceText;
    }
    public abstract void setPartInfo(@Nullable PartInfo partInfo);

    public abstract void setActivity(@Nullable PartDetailActivity2 activity);

}
