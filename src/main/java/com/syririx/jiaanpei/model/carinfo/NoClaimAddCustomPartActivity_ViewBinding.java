/*
 * Binds NoClaimAddCustomPartActivity's views to its fields and routes their text and click events
 * to its methods, using Butter Knife's Utils lookups, which throw if a required id is absent or
 * the view has the wrong type. The constructor looks up each view under the given root and assigns
 * the typed field. For each view that gets a listener, it also keeps the raw View in a field of
 * this binding so unbind can detach that listener later. Click handlers extend
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession. unbind
 * may run only once after binding; a second call throws.
 */
package com.syririx.jiaanpei.model.carinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.jiaanpei.view.AmountView;

public class NoClaimAddCustomPartActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and read by unbind; null means the bindings were already cleared.
     */
    private NoClaimAddCustomPartActivity target;

    /**
     * Raw views kept beside the activity fields because unbind must reach every view whose
     * listener was set, including submit and add-photo, which have no activity field.
     */
    private View remarkView;
    /**
     * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener
     * matches by the instance added.
     */
    private TextWatcher remarkWatcher;
    private View rbOneView;
    private View rbTwoView;
    private View iconWarningView;
    private View svView;
    private View layoutContentView;
    private View submitView;
    private View addPhotoView;

    @UiThread
    public NoClaimAddCustomPartActivity_ViewBinding(NoClaimAddCustomPartActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoClaimAddCustomPartActivity_ViewBinding(final NoClaimAddCustomPartActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.partName = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.part_name, "field 'partName'", EditText.class);
        target.edOe = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.ed_oe, "field 'edOe'", EditText.class);
        // One lookup serves both the field and the text listener; the description string only
        // appears in the exception message when the id is missing.
        View remarkView = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
        target.edRemark = Utils.castView(remarkView, com.syririx.jiaanpei.R.id.ed_remark, "field 'edRemark'", EditText.class);
        this.remarkView = remarkView;
        // Only afterTextChanged forwards, handing the activity the final Editable; the other two
        // callbacks are required by TextWatcher and left empty.
        this.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.editTextDetailChange(s);
            }
        };
        ((TextView) remarkView).addTextChangedListener(this.remarkWatcher);
        View rbOne = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
        target.RbOne = Utils.castView(rbOne, com.syririx.jiaanpei.R.id.Rb_one, "field 'RbOne'", RadioButton.class);
        this.rbOneView = rbOne;
        // Both radio buttons and the warning layout call the same onViewClicked(View), so the
        // activity must tell them apart by the view it receives.
        rbOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View rbTwo = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.Rb_two, "field 'RbTwo' and method 'onViewClicked'");
        target.RbTwo = Utils.castView(rbTwo, com.syririx.jiaanpei.R.id.Rb_two, "field 'RbTwo'", RadioButton.class);
        this.rbTwoView = rbTwo;
        rbTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ss_num = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.ss_num, "field 'ss_num'", AmountView.class);
        target.partRecycleview = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.part_recycleview, "field 'partRecycleview'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.ll = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.ll, "field 'll'", LinearLayout.class);
        View iconWarning = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.icon_waring, "field 'icon_waring' and method 'onViewClicked'");
        target.icon_waring = Utils.castView(iconWarning, com.syririx.jiaanpei.R.id.icon_waring, "field 'icon_waring'", LinearLayout.class);
        this.iconWarningView = iconWarning;
        iconWarning.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.numtext = Utils.findRequiredViewAsType(source, 2131298048, "field 'numtext'", TextView.class);
        target.listName = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.listName, "field 'listName'", RecyclerView.class);
        // The scroll view's click goes to a method with no arguments, so the activity is not told
        // which view fired.
        View sv = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.sv, "field 'sv' and method 'onSVViewClicked'");
        target.sv = Utils.castView(sv, com.syririx.jiaanpei.R.id.sv, "field 'sv'", ScrollView.class);
        this.svView = sv;
        sv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSVViewClicked();
            }
        });
        View layoutContent = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.layoutContent, "field 'layoutContent' and method 'layoutContent'");
        target.layoutContent = Utils.castView(layoutContent, com.syririx.jiaanpei.R.id.layoutContent, "field 'layoutContent'", ImageView.class);
        this.layoutContentView = layoutContent;
        layoutContent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutContent();
            }
        });
        // Submit calls the no-argument onViewClicked overload, not the View one used above, and
        // sets no activity field, so its view is kept only here.
        View submit = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_submit, "method 'onViewClicked'");
        this.submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Like submit, the add-photo view has no field on the activity and is kept only so unbind
        // can clear its listener.
        View addPhoto = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ivAddPhoto, "method 'ivAddPhoto'");
        this.addPhotoView = addPhoto;
        addPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivAddPhoto();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and nulled first, so a second unbind call fails fast with
        // IllegalStateException instead of touching the views again.
        NoClaimAddCustomPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy.
        target.toolbar = null;
        target.partName = null;
        target.edOe = null;
        target.edRemark = null;
        target.RbOne = null;
        target.RbTwo = null;
        target.ss_num = null;
        target.partRecycleview = null;
        target.mRecyclerView = null;
        target.checkBox = null;
        target.ll = null;
        target.icon_waring = null;
        target.numtext = null;
        target.listName = null;
        target.sv = null;
        target.layoutContent = null;
        ((TextView) remarkView).removeTextChangedListener(remarkWatcher);
        remarkWatcher = null;
        remarkView = null;
        // Each click listener is cleared on its view so the view no longer calls into the
        // activity.
        rbOneView.setOnClickListener(null);
        rbOneView = null;
        rbTwoView.setOnClickListener(null);
        rbTwoView = null;
        iconWarningView.setOnClickListener(null);
        iconWarningView = null;
        svView.setOnClickListener(null);
        svView = null;
        layoutContentView.setOnClickListener(null);
        layoutContentView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        addPhotoView.setOnClickListener(null);
        addPhotoView = null;
    }
}
