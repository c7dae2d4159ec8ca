/*
 * Declares the part detail layout's 42 views as public final fields, plus two bindable variables,
 * the part and the activity. A concrete subclass calls the constructor with the views in a fixed
 * order. The constructor hands the first three arguments to ViewDataBinding and stores the rest in
 * the same order the fields are declared. The setters are abstract, so dirty flags and rebinding
 * live entirely in the subclass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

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

import com.jy.eval.bds.order.view.EvalPartDetailActivity;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the part detail layout. It holds a final reference to each view plus two
 * bindable variables, and leaves rebinding behaviour to the subclass.
 */
public abstract class EvalBdsActivityEvalPartDetailLayoutBinding extends ViewDataBinding {

    /**
     * First of the 42 view arguments; the field order, parameter order and assignment order all
     * run from here to tvPlaceholder.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView headerText;

    /**
     * headerBar and partEditContainer are the only two RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout headerBar;

    @NonNull
    public final TextView headerHint;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * One of six ImageViews, with headerIcon, detailIcon, pagerIcon, partNameClear and
     * partRecycleIv.
     */
    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView detailTitle;

    @NonNull
    public final ImageView detailIcon;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView pagerIcon;

    /**
     * The only ViewPager; this class holds the reference and sets no adapter.
     */
    @NonNull
    public final ViewPager imagePager;

    /**
     * One of six EditTexts, with remarkEt, noteEt, partNum, partNumEt and partRecycleCodeEt.
     */
    @NonNull
    public final EditText inputEt;

    /**
     * selfPayLabel and remarkContainer are the two FrameLayouts.
     */
    @NonNull
    public final FrameLayout selfPayLabel;

    @NonNull
    public final LinearLayout selfPayLayout;

    @NonNull
    public final EditText remarkEt;

    @NonNull
    public final CheckBox historyCheckBox;

    @NonNull
    public final EditText noteEt;

    @NonNull
    public final TextView factoryPartNo;

    /**
     * Typed as EvalBdsMicWithIfly, so the argument must already have that type when the subclass
     * compiles.
     */
    @NonNull
    public final EvalBdsMicWithIfly voiceMic;

    /**
     * Declared as NoTouchLinearLayout rather than the LinearLayout type used by the other layout
     * fields.
     */
    @NonNull
    public final NoTouchLinearLayout parentLayout;

    @NonNull
    public final RelativeLayout partEditContainer;

    @NonNull
    public final TextView partLabel;

    @NonNull
    public final RecyclerView partList;

    @NonNull
    public final ImageView partNameClear;

    @NonNull
    public final TextView partNameTv;

    /**
     * partNum and partNumEt are adjacent EditText arguments, so passing them in swapped order
     * compiles and each field ends up holding the other's view.
     */
    @NonNull
    public final EditText partNum;

    @NonNull
    public final EditText partNumEt;

    /**
     * partPriceSum, partPriceTagTv and partPriceUnit are three TextView arguments in a row and
     * carry the same swap risk.
     */
    @NonNull
    public final TextView partPriceSum;

    @NonNull
    public final TextView partPriceTagTv;

    @NonNull
    public final TextView partPriceUnit;

    @NonNull
    public final ImageView partRecycleIv;

    @NonNull
    public final EditText partRecycleCodeEt;

    @NonNull
    public final TextView partRecycleSell;

    @NonNull
    public final TextView partRemark;

    @NonNull
    public final TextView partTvRemark;

    @NonNull
    public final LinearLayout recycleCodeLayout;

    @NonNull
    public final FrameLayout remarkContainer;

    @NonNull
    public final ScrollView scrollview;

    /**
     * 42nd and last view argument; 15 of the 42 fields are TextViews.
     */
    @NonNull
    public final TextView tvPlaceholder;
    /**
     * These bindable variables are written only through the setters below. They are not final and
     * stay null until set.
     */
    @Bindable
    public PartInfo mPartInfo;
    /**
     * Public, so other code can assign it directly without calling setActivity.
     */
    @Bindable
    public EvalPartDetailActivity mActivity;

    /**
     * The parameter order is the contract with the subclass that calls this constructor. Many
     * parameters share a type (TextView, EditText, ImageView), so swapping two of the same type
     * still compiles but assigns the wrong view to a field.
     */
    public EvalBdsActivityEvalPartDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout
            , TextView headerTitle
            , ImageView headerIcon
            , TextView headerText
            , RelativeLayout headerBar
            , TextView headerHint
            , LinearLayout infoLayout
            , ImageView infoIcon
            , LinearLayout detailLayout
            , TextView detailTitle
            , ImageView detailIcon
            , TextView detailText
            , ImageView pagerIcon
            , ViewPager imagePager
            , EditText inputEt
            , FrameLayout selfPayLabel
            , LinearLayout selfPayLayout
            , EditText remarkEt
            , CheckBox historyCheckBox
            , EditText noteEt
            , TextView factoryPartNo
            , EvalBdsMicWithIfly voiceMic
            , NoTouchLinearLayout parentLayout
            , RelativeLayout partEditContainer
            , TextView partLabel
            , RecyclerView partList
            , ImageView partNameClear
            , TextView partNameTv
            , EditText partNum
            , EditText partNumEt
            , TextView partPriceSum
            , TextView partPriceTagTv
            , TextView partPriceUnit
            , ImageView partRecycleIv
            , EditText partRecycleCodeEt
            , TextView partRecycleSell
            , TextView partRemark
            , TextView partTvRemark
            , LinearLayout recycleCodeLayout
            , FrameLayout remarkContainer
            , ScrollView scrollview
            , TextView tvPlaceholder
    ) {
        // _localFieldCount is passed to the superclass unchanged. Each field below is assigned
        // exactly once here and cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        // These stores run only after the ViewDataBinding constructor returns, because Java
        // requires super to come first, so every view field is still null while that constructor
        // runs.
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
        this.headerBar = headerBar;
        this.headerHint = headerHint;
        this.infoLayout = infoLayout;
        this.infoIcon = infoIcon;
        this.detailLayout = detailLayout;
        this.detailTitle = detailTitle;
        this.detailIcon = detailIcon;
        this.detailText = detailText;
        this.pagerIcon = pagerIcon;
        this.imagePager = imagePager;
        this.inputEt = inputEt;
        this.selfPayLabel = selfPayLabel;
        this.selfPayLayout = selfPayLayout;
        this.remarkEt = remarkEt;
        this.historyCheckBox = historyCheckBox;
        this.noteEt = noteEt;
        this.factoryPartNo = factoryPartNo;
        // Stored like any other view; the constructor adds no listener to the mic.
        this.voiceMic = voiceMic;
        this.parentLayout = parentLayout;
        this.partEditContainer = partEditContainer;
        this.partLabel = partLabel;
        this.partList = partList;
        this.partNameClear = partNameClear;
        this.partNameTv = partNameTv;
        this.partNum = partNum;
        this.partNumEt = partNumEt;
        this.partPriceSum = partPriceSum;
        this.partPriceTagTv = partPriceTagTv;
        this.partPriceUnit = partPriceUnit;
        this.partRecycleIv = partRecycleIv;
        this.partRecycleCodeEt = partRecycleCodeEt;
        this.partRecycleSell = partRecycleSell;
        this.partRemark = partRemark;
        this.partTvRemark = partTvRemark;
        this.recycleCodeLayout = recycleCodeLayout;
        this.remarkContainer = remarkContainer;
        this.scrollview = scrollview;
        // Last store. Adding a view means adding a field, a parameter and a store, all in matching
        // positions.
        this.tvPlaceholder = tvPlaceholder;
    }

    /**
     * The implementation decides whether setting the part marks the binding for another pass.
     */
    public abstract void setPartInfo(@Nullable PartInfo partInfo);


    /**
     * The implementation decides how the activity is stored and whether views are bound again.
     */
    public abstract void setActivity(@Nullable EvalPartDetailActivity activity);

}
