/*
 * Shows a bottom-anchored dialog with four mutually exclusive price-reference choices, and reports
 * the tapped choice through EventBus before closing. onCreate inflates and binds the layout once
 * with ButterKnife and starts with nothing checked. A tap reaches onViewClicked through the
 * generated binding; that method restyles all four buttons, shows one check mark, posts a
 * ReferenceTypeEvent and dismisses. dismiss unbinds the view fields, and show binds them again on
 * the same inflated view, so the fields are usable only between show and dismiss. referenceType
 * and the buttons' checked and styled state are not reset, so they carry over into the next show.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.ui.adapter.EditPartAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;

import event.ReferenceTypeEvent;
import org.greenrobot.eventbus.EventBus;


public class MyPinzhiCLAIMSelectDialog extends Dialog {
    @BindView(R.id.Rb_one)
    public RadioButton RbOne;
    @BindView(R.id.Rb_two)
    public RadioButton RbTwo;
    @BindView(R.id.Rb_three)
    public RadioButton RbThree;
    @BindView(R.id.Rb_four)
    public RadioButton RbFour;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.gou1)
    public ImageView gou1;
    @BindView(R.id.gou2)
    public ImageView gou2;
    @BindView(R.id.gou3)
    public ImageView gou3;
    @BindView(R.id.gou4)
    public ImageView gou4;

    /**
     * Choice code, empty until a button is tapped; set to "1", "2", "3" or "5" and never cleared,
     * so it outlives dismiss.
     */
    public String referenceType = "";
    private LayoutInflater inflater;
    /**
     * Root view inflated once in initView; show treats non-null as proof that onCreate has run and
     * that rebinding is possible.
     */
    public LinearLayout view;
    /**
     * Null exactly when the bound fields are cleared; dismiss sets it to null and show restores
     * it.
     */
    public Unbinder mUnBinder;
    public int tag;
    public EditPartAdapter oeAdapter;
    /**
     * Activity kept for colour lookups and the dp-to-pixel height in show.
     */
    private Activity context;

    /**
     * Back press cancels the dialog, and Dialog.cancel goes through dismiss, so the unbinding also
     * happens on that path.
     */
    public MyPinzhiCLAIMSelectDialog(Activity context) {
        super(context, R.style.BottomAnimDialogStyle);
        setCancelable(true);
        this.context = context;
    }

    /**
     * Called only from onCreate, which Dialog runs once per instance, so inflation and the initial
     * unchecking happen once, not on every show.
     */
    private void initView() {
        inflater = getLayoutInflater();//调用Dialog的getLayoutInflater()
        view = (LinearLayout) inflater.inflate(R.layout.ac_pinzhiclaimcar_layout, null);
        setContentView(view);
        // Fills the @BindView fields; the setChecked calls below must come after it or they would
        // hit null fields.
        mUnBinder = ButterKnife.bind(this, view);
        RbOne.setChecked(false);
        RbTwo.setChecked(false);
        RbThree.setChecked(false);
        RbFour.setChecked(false);
    }

    /**
     * Unbinding nulls every bound view field. It runs only while bound; show binds again.
     */
    @Override
    public void dismiss() {
        // The window is dismissed before the fields are cleared; every case of onViewClicked calls
        // dismiss as its last step because the fields are null afterwards.
        super.dismiss();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    /**
     * Each radio case does the same work for a different index. For example, tapping Rb_three sets
     * the code "3", checks only RbThree, makes it 15 sp, bold and main_color while the other three
     * become 14 sp, normal weight and textblack, shows only gou3, posts ("3", its label) and
     * closes.
     */
    @OnClick({R.id.close, R.id.Rb_one, R.id.Rb_two, R.id.Rb_three, R.id.Rb_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.Rb_one:
                // Checks are set by hand on all four buttons, so exactly one stays checked
                // whatever the layout's own grouping does.
                referenceType = "1";
                RbOne.setChecked(true);
                RbTwo.setChecked(false);
                RbThree.setChecked(false);
                RbFour.setChecked(false);
                // Selected styling is 15 sp, fake bold and main_color; the unselected buttons
                // below are reset to 14 sp, normal weight and textblack.
                RbOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                RbOne.getPaint().setFakeBoldText(true);
                RbOne.setTextColor(context.getResources().getColor(R.color.main_color));

                RbTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbTwo.getPaint().setFakeBoldText(false);
                RbTwo.setTextColor(context.getResources().getColor(R.color.textblack));

                RbThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbThree.getPaint().setFakeBoldText(false);
                RbThree.setTextColor(context.getResources().getColor(R.color.textblack));

                RbFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbFour.getPaint().setFakeBoldText(false);
                RbFour.setTextColor(context.getResources().getColor(R.color.textblack));
                // Only the check mark beside the chosen button stays visible; GONE hides the
                // others without keeping their space.
                gou1.setVisibility(View.VISIBLE);
                gou2.setVisibility(View.GONE);
                gou3.setVisibility(View.GONE);
                gou4.setVisibility(View.GONE);

                // Posted before dismiss, so the event goes out while the views are still bound;
                // receivers get both the code and a fixed display label.
                EventBus.getDefault().post(new ReferenceTypeEvent(referenceType, "4s店价"));
                dismiss();
                break;
            case R.id.Rb_two:
                referenceType = "2";
                RbOne.setChecked(false);
                RbTwo.setChecked(true);
                RbThree.setChecked(false);
                RbFour.setChecked(false);

                RbTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                RbTwo.getPaint().setFakeBoldText(true);
                RbTwo.setTextColor(context.getResources().getColor(R.color.main_color));

                RbOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbOne.getPaint().setFakeBoldText(false);
                RbOne.setTextColor(context.getResources().getColor(R.color.textblack));

                RbThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbThree.getPaint().setFakeBoldText(false);
                RbThree.setTextColor(context.getResources().getColor(R.color.textblack));

                RbFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbFour.getPaint().setFakeBoldText(false);
                RbFour.setTextColor(context.getResources().getColor(R.color.textblack));

                gou2.setVisibility(View.VISIBLE);
                gou1.setVisibility(View.GONE);
                gou3.setVisibility(View.GONE);
                gou4.setVisibility(View.GONE);

                EventBus.getDefault().post(new ReferenceTypeEvent(referenceType, "市场原厂价"));

                dismiss();
                break;
            case R.id.Rb_three:
                referenceType = "3";
                RbOne.setChecked(false);
                RbTwo.setChecked(false);
                RbThree.setChecked(true);
                RbFour.setChecked(false);

                RbThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                RbThree.getPaint().setFakeBoldText(true);
                RbThree.setTextColor(context.getResources().getColor(R.color.main_color));

                RbOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbOne.getPaint().setFakeBoldText(false);
                RbOne.setTextColor(context.getResources().getColor(R.color.textblack));

                RbTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbTwo.getPaint().setFakeBoldText(false);
                RbTwo.setTextColor(context.getResources().getColor(R.color.textblack));

                RbFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbFour.getPaint().setFakeBoldText(false);
                RbFour.setTextColor(context.getResources().getColor(R.color.textblack));
                gou3.setVisibility(View.VISIBLE);
                gou2.setVisibility(View.GONE);
                gou1.setVisibility(View.GONE);
                gou4.setVisibility(View.GONE);
                EventBus.getDefault().post(new ReferenceTypeEvent(referenceType, "品牌价"));

                dismiss();
                break;
            case R.id.Rb_four:
                // The fourth button maps to code "5", not "4", so receivers see the codes 1, 2, 3
                // and 5.
                referenceType = "5";
                RbOne.setChecked(false);
                RbTwo.setChecked(false);
                RbThree.setChecked(false);
                RbFour.setChecked(true);

                RbFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                RbFour.getPaint().setFakeBoldText(true);
                RbFour.setTextColor(context.getResources().getColor(R.color.main_color));

                RbOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbOne.getPaint().setFakeBoldText(false);
                RbOne.setTextColor(context.getResources().getColor(R.color.textblack));

                RbTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbTwo.getPaint().setFakeBoldText(false);
                RbTwo.setTextColor(context.getResources().getColor(R.color.textblack));

                RbThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RbThree.getPaint().setFakeBoldText(false);
                RbThree.setTextColor(context.getResources().getColor(R.color.textblack));
                gou4.setVisibility(View.VISIBLE);
                gou2.setVisibility(View.GONE);
                gou3.setVisibility(View.GONE);
                gou1.setVisibility(View.GONE);

                EventBus.getDefault().post(new ReferenceTypeEvent(referenceType, "再制造价"));

                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // On the first show, view is still null because onCreate runs only inside super.show, and
        // initView does the binding; after a dismiss, this rebinds the same inflated view.
        if (view != null && mUnBinder == null) {
            mUnBinder = ButterKnife.bind(this, view);
        }
        super.show();
        // Window attributes are set after super.show, which creates the window on first use: full
        // width, 290 dp tall through ScreenUtil.dp2px, and pinned to the bottom.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        params.height = ScreenUtil.dp2px(context, 290);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
