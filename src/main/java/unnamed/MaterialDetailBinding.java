/*
 * Abstract ViewDataBinding base for a layout of thirty-one views, among them a ScrollView, three
 * EditTexts, a CheckBox, a RecyclerView, a custom EvalBdsMicWithIfly widget and a
 * NoTouchLinearLayout. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then stores each view argument in the final field of the same name, so
 * callers reach views directly instead of looking them up. Two bindable fields hold a MaterialInfo
 * and a MaterialDetailActivity. setActivity is abstract, so what assigning the activity does
 * depends on the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.view.MaterialDetailActivity;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MaterialDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout materialLayout;

    @NonNull
    public final TextView materialNameText;

    @NonNull
    public final ImageView materialIcon;

    @NonNull
    public final TextView materialCodeText;

    @NonNull
    public final LinearLayout quantityLayout;

    @NonNull
    public final ImageView quantityIcon;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView priceIcon;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final EditText countEdit;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final EditText voiceEdit;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView priceTotalText;

    @NonNull
    public final TextView tipText;

    /**
     * Typed as the custom EvalBdsMicWithIfly class rather than a platform view, so callers can use
     * that class's own methods through this field without a cast.
     */
    @NonNull
    public final EvalBdsMicWithIfly voiceInput;

    /**
     * Held as NoTouchLinearLayout rather than plain LinearLayout, so its class-specific members
     * are reachable directly.
     */
    @NonNull
    public final NoTouchLinearLayout lockedLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ScrollView scrollContainer;

    @Bindable
    public MaterialInfo mMaterial;

    @Bindable
    public MaterialDetailActivity mActivity;

    /**
     * Arguments are copied into fields in declaration order; many share a type (twelve TextViews,
     * six ImageViews), so two swapped arguments of the same type still compile but store the wrong
     * views.
     */
    public MaterialDetailBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout materialLayout, TextView materialNameText,
        ImageView materialIcon, TextView materialCodeText, LinearLayout quantityLayout,
        ImageView quantityIcon, LinearLayout priceLayout, TextView priceText, ImageView priceIcon,
        TextView totalText, ImageView statusIcon, CheckBox selectCheckBox, TextView remarkText,
        TextView noteText, RelativeLayout searchLayout, EditText searchEdit, EditText countEdit,
        ImageView scanIcon, TextView titleText, TextView subtitleText, ImageView clearIcon,
        EditText voiceEdit, RecyclerView itemList, TextView unitText, TextView stockText,
        TextView priceTotalText, TextView tipText, EvalBdsMicWithIfly voiceInput,
        NoTouchLinearLayout lockedLayout, FrameLayout contentFrame, ScrollView scrollContainer) {
        // Java requires this call first; ViewDataBinding records the root and sizes its
        // observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.materialLayout = materialLayout;
        this.materialNameText = materialNameText;
        this.materialIcon = materialIcon;
        this.materialCodeText = materialCodeText;
        this.quantityLayout = quantityLayout;
        this.quantityIcon = quantityIcon;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceIcon = priceIcon;
        this.totalText = totalText;
        this.statusIcon = statusIcon;
        this.selectCheckBox = selectCheckBox;
        this.remarkText = remarkText;
        this.noteText = noteText;
        this.searchLayout = searchLayout;
        this.searchEdit = searchEdit;
        this.countEdit = countEdit;
        this.scanIcon = scanIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.clearIcon = clearIcon;
        this.voiceEdit = voiceEdit;
        this.itemList = itemList;
        this.unitText = unitText;
        this.stockText = stockText;
        this.priceTotalText = priceTotalText;
        this.tipText = tipText;
        this.voiceInput = voiceInput;
        this.lockedLayout = lockedLayout;
        this.contentFrame = contentFrame;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setActivity(@Nullable MaterialDetailActivity activity);
}
