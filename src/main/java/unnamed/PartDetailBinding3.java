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

import com.jy.eval.bds.order.view.EvalPartDetailActivity;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Base binding for the part detail layout. It holds a final reference to each view plus two
 * bindable variables, and leaves rebinding behaviour to the subclass.
 */
public abstract class PartDetailBinding3 extends ViewDataBinding {

    @k0
    public final LinearLayout headerLayout;

    @k0
    public final TextView headerTitle;

    @k0
    public final ImageView headerIcon;

    @k0
    public final TextView headerText;

    @k0
    public final RelativeLayout headerBar;

    @k0
    public final TextView headerHint;

    @k0
    public final LinearLayout infoLayout;

    @k0
    public final ImageView infoIcon;

    @k0
    public final LinearLayout detailLayout;

    @k0
    public final TextView detailTitle;

    @k0
    public final ImageView detailIcon;

    @k0
    public final TextView detailText;

    @k0
    public final ImageView pagerIcon;

    @k0
    public final ViewPager imagePager;

    @k0
    public final EditText inputEt;

    @k0
    public final FrameLayout selfPayLabel;

    @k0
    public final LinearLayout selfPayLayout;

    @k0
    public final EditText remarkEt;

    @k0
    public final CheckBox historyCheckBox;

    @k0
    public final EditText noteEt;

    @k0
    public final TextView factoryPartNo;

    @k0
    public final EvalBdsMicWithIfly voiceMic;

    @k0
    public final NoTouchLinearLayout parentLayout;

    @k0
    public final RelativeLayout partEditContainer;

    @k0
    public final TextView partLabel;

    @k0
    public final RecyclerView partList;

    @k0
    public final ImageView partNameClear;

    @k0
    public final TextView partNameTv;

    @k0
    public final EditText partNum;

    @k0
    public final EditText partNumEt;

    @k0
    public final TextView partPriceSum;

    @k0
    public final TextView partPriceTagTv;

    @k0
    public final TextView partPriceUnit;

    @k0
    public final ImageView partRecycleIv;

    @k0
    public final EditText partRecycleCodeEt;

    @k0
    public final TextView partRecycleSell;

    @k0
    public final TextView partRemark;

    @k0
    public final TextView partTvRemark;

    @k0
    public final LinearLayout recycleCodeLayout;

    @k0
    public final FrameLayout remarkContainer;

    @k0
    public final ScrollView scrollview;

    @k0
    public final TextView tvPlaceholder;
    /**
     * These bindable variables are written only through the setters below. They are not final and
     * stay null until set.
     */
    @c
    public PartInfo mPartInfo;
    @c
    public EvalPartDetailActivity mActivity;

    /**
     * The parameter order is the contract with the subclass that calls this constructor. Many
     * parameters share a type (TextView, EditText, ImageView), so swapping two of the same type
     * still compiles but assigns the wrong view to a field.
     */
    public PartDetailBinding3(k4.k _bindingComponent, View _root, int _localFieldCount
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
        this.tvPlaceholder = tvPlaceholder;
    }

    /**
     * The implementation decides whether setting the part marks the binding for another pass.
     */
    public abstract void setPartInfo(@l0 PartInfo partInfo);


    /**
     * The implementation decides how the activity is stored and whether views are bound again.
     */
    public abstract void setActivity(@l0 EvalPartDetailActivity activity);

}
