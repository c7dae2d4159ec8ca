/*
 * Data binding class for a form layout. It holds final references to its 34 views and two bindable
 * variables, an OutRepairInfo record and the activity. Views are supplied once through the
 * constructor and never reassigned afterwards. Only the activity variable gets an abstract setter,
 * which a concrete subclass implements.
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
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.order.view.OutRepairObjectionActivity;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Being abstract, instances only come from a subclass that implements setActivity.
 */
public abstract class OutRepairObjectionBinding extends ViewDataBinding {
    /**
     * Bindable without the m prefix, and no setter for it is declared in this class, unlike
     * mActivity, which setActivity covers.
     */
    @Bindable
    public OutRepairInfo outRepairInfo;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView saveTv;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView micIcon;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final TextView photoTv;
    @NonNull
    public final ImageView photoIcon;
    @NonNull
    public final TextView photoCountTv;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final CheckBox agreeCheck;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final TextView labelTv;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView totalTv;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final TextView typeTv;
    @NonNull
    public final RecyclerView imageRecycler;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView timeTv;
    /**
     * Typed as the project's own EvalBdsMicWithIfly view, so callers reach that type's methods
     * without a cast.
     */
    @NonNull
    public final EvalBdsMicWithIfly micView;
    /**
     * Typed as NoTouchLinearLayout rather than a plain LinearLayout, so that subclass's members
     * are reachable directly through this field.
     */
    @NonNull
    public final NoTouchLinearLayout formLayout;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final ScrollView scrollView;
    @Bindable
    public OutRepairObjectionActivity mActivity;

    public OutRepairObjectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout, TextView titleTv, ImageView backIcon, TextView saveTv, RelativeLayout topBar, TextView rightText, LinearLayout bottomLayout, ImageView micIcon, LinearLayout photoLayout, TextView photoTv, ImageView photoIcon, TextView photoCountTv, ImageView addIcon, ViewPager imagePager, CheckBox agreeCheck, TextView hintTv, RelativeLayout inputLayout, TextView countTv, TextView submitTv, EditText remarkEdit, TextView labelTv, TextView tipTv, EditText priceEdit, EditText nameEdit, TextView totalTv, TextView unitTv, TextView typeTv, RecyclerView imageRecycler, TextView dateTv, TextView timeTv, EvalBdsMicWithIfly micView, NoTouchLinearLayout formLayout, FrameLayout mainContainer, ScrollView scrollView) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size its slots for
        // observed fields of the layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored in parameter order into the fields of the same names. Fifteen of
        // the 34 parameters are TextViews, so swapping two of them, such as dateTv and timeTv,
        // would still compile but bind each field to the other view. Any change to the parameter
        // list must keep callers in step.
        this.contentLayout = contentLayout;
        this.titleTv = titleTv;
        this.backIcon = backIcon;
        this.saveTv = saveTv;
        this.topBar = topBar;
        this.rightText = rightText;
        this.bottomLayout = bottomLayout;
        this.micIcon = micIcon;
        this.photoLayout = photoLayout;
        this.photoTv = photoTv;
        this.photoIcon = photoIcon;
        this.photoCountTv = photoCountTv;
        this.addIcon = addIcon;
        this.imagePager = imagePager;
        this.agreeCheck = agreeCheck;
        this.hintTv = hintTv;
        this.inputLayout = inputLayout;
        this.countTv = countTv;
        this.submitTv = submitTv;
        this.remarkEdit = remarkEdit;
        this.labelTv = labelTv;
        this.tipTv = tipTv;
        this.priceEdit = priceEdit;
        this.nameEdit = nameEdit;
        this.totalTv = totalTv;
        this.unitTv = unitTv;
        this.typeTv = typeTv;
        this.imageRecycler = imageRecycler;
        this.dateTv = dateTv;
        this.timeTv = timeTv;
        this.micView = micView;
        this.formLayout = formLayout;
        this.mainContainer = mainContainer;
        this.scrollView = scrollView;
    }

    /**
     * Accepts null, so layout expressions that read the activity have to allow for it being
     * absent.
     */
    public abstract void setActivity(@Nullable OutRepairObjectionActivity activity);
}
