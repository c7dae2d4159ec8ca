/*
 * Binds the views of a legal-person information screen to fields of LegalPersonMessageActivity and
 * routes their clicks to its handler methods, using ButterKnife's Utils lookups. The two-argument
 * constructor does all the work: it finds each view by id in the source tree, casts it and stores
 * it on the activity. For each clickable view it also keeps its own reference, so the listener can
 * be removed later. unbind() reverses this by clearing the activity's fields and detaching every
 * listener, and it can succeed only once per binding.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class LegalPersonMessageActivity_ViewBinding implements Unbinder {
    /**
     * Acts as the "still bound" flag: unbind() sets it to null, so a second unbind() call throws
     * instead of running again.
     */
    private LegalPersonMessageActivity activity;
    /**
     * Views that receive listeners are kept here as well as on the activity, so unbind() can
     * detach their listeners; the two buttons at the end are stored only here, never on the
     * activity.
     */
    private View view1_delete_front_idcard__photo;
    private View view2_delete_back_idcard__photo;
    private View view3_iv_front_idcard_photo;
    private View view4_iv_back_idcard_photo;
    private View view5_ll_people_time;
    private View view6_iv_idfront;
    private View view7_iv_idback;
    private View view8_btn_confirm;
    private View view9_btn_submit;

    @UiThread
    public LegalPersonMessageActivity_ViewBinding(LegalPersonMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegalPersonMessageActivity_ViewBinding(final LegalPersonMessageActivity activity, View source) {
        this.activity = activity;
        View view;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // absent from source; the as-type variant also throws if the view is of another class, so
        // a layout change surfaces at bind time rather than as a later null.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.et_idcard_code = Utils.findRequiredViewAsType(source, R.id.et_idcard_code, "field 'et_idcard_code'", EditText.class);
        activity.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
        activity.tv_IDcard_time = Utils.findRequiredViewAsType(source, R.id.tv_IDcard_time, "field 'tv_IDcard_time'", TextView.class);
        activity.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
        //法人
        view = Utils.findRequiredView(source, R.id.delete_front_idcard__photo, "field 'delete_front_idcard__photo' and method 'delete_front_idcard__photo'");
        // The generic view is found once, then cast and stored, and the same reference is kept in
        // a field so its listener can be detached in unbind().
        activity.delete_front_idcard__photo = Utils.castView(view, R.id.delete_front_idcard__photo, "field 'delete_front_idcard__photo'", ImageView.class);
        view1_delete_front_idcard__photo = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, and this guard is shared across all such listeners, so a double tap does
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.delete_front_idcard__photo();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_back_idcard__photo, "field 'delete_back_idcard__photo' and method 'delete_back_idcard__photo'");
        activity.delete_back_idcard__photo = Utils.castView(view, R.id.delete_back_idcard__photo, "field 'delete_back_idcard__photo'", ImageView.class);
        view2_delete_back_idcard__photo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.delete_back_idcard__photo();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_front_idcard_photo, "field 'iv_front_idcard_photo' and method 'iv_front_idcard_photo'");
        activity.iv_front_idcard_photo = Utils.castView(view, R.id.iv_front_idcard_photo, "field 'iv_front_idcard_photo'", ImageView.class);
        view3_iv_front_idcard_photo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the handler receives the source of the click.
                activity.iv_front_idcard_photo(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back_idcard_photo, "field 'iv_back_idcard_photo' and method 'iv_front_idcard_photo'");
        activity.iv_back_idcard_photo = Utils.castView(view, R.id.iv_back_idcard_photo, "field 'iv_back_idcard_photo'", ImageView.class);
        view4_iv_back_idcard_photo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The back photo view calls the same handler as the front one,
                // iv_front_idcard_photo(v), so only the passed view distinguishes the two calls.
                activity.iv_front_idcard_photo(v);
            }
        });
        // The radio group and its two buttons are plain fields with no listeners here, so any
        // change handling is left to the activity.
        activity.rg_shenfenId = Utils.findRequiredViewAsType(source, R.id.rg_shenfenId, "field 'rg_shenfenId'", RadioGroup.class);
        activity.rb_shenfenId_nolong = Utils.findRequiredViewAsType(source, R.id.rb_shenfenId_nolong, "field 'rb_shenfenId_nolong'", RadioButton.class);
        activity.rb_shenfenId_long = Utils.findRequiredViewAsType(source, R.id.rb_shenfenId_long, "field 'rb_shenfenId_long'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.ll_people_time, "field 'll_people_time' and method 'll_people_time'");
        activity.ll_people_time = Utils.castView(view, R.id.ll_people_time, "field 'll_people_time'", LinearLayout.class);
        view5_ll_people_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.ll_people_time();
            }
        });
        activity.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
        activity.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
        //身份证正面
        view = Utils.findRequiredView(source, R.id.iv_idfront, "field 'iv_idfront' and method 'identify'");
        activity.iv_idfront = Utils.castView(view, R.id.iv_idfront, "field 'iv_idfront'", ImageView.class);
        view6_iv_idfront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // iv_idfront, iv_idback and btn_submit all dispatch to identify(v), so the view
                // argument is the only thing that separates a front scan, a back scan and a
                // submit.
                activity.identify(v);
            }
        });
        //身份证反面
        view = Utils.findRequiredView(source, R.id.iv_idback, "field 'iv_idback' and method 'identify'");
        activity.iv_idback = Utils.castView(view, R.id.iv_idback, "field 'iv_idback'", ImageView.class);
        view7_iv_idback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.identify(v);
            }
        });

        // The confirm button is bound only for its click and gets no field on the activity, so
        // this class holds the only stored reference to it.
        view8_btn_confirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
        view8_btn_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.btn_confirm();
            }
        });
        // The lookup description names method 'identify' because submit shares that handler with
        // the two ID card images.
        view9_btn_submit = Utils.findRequiredView(source, R.id.btn_submit, "method 'identify'");
        view9_btn_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.identify(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the target and nulls the field before clearing, so a repeated call hits the check
        // and throws "Bindings already cleared."
        LegalPersonMessageActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Nulls every view field the constructor set on the activity, so the activity no longer
        // holds the old view tree.
        target.toolbar = null;
        target.et_idcard_code = null;
        target.et_userName = null;
        target.tv_IDcard_time = null;
        target.et_phone_number = null;
        target.delete_front_idcard__photo = null;
        target.delete_back_idcard__photo = null;
        target.iv_front_idcard_photo = null;
        target.iv_back_idcard_photo = null;
        target.rg_shenfenId = null;
        target.rb_shenfenId_nolong = null;
        target.rb_shenfenId_long = null;
        target.ll_people_time = null;
        target.ll_msg = null;
        target.ll_card = null;
        target.iv_idfront = null;
        target.iv_idback = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture the activity and a view that outlives the binding would otherwise keep
        // the activity reachable.
        view1_delete_front_idcard__photo.setOnClickListener(null);
        view1_delete_front_idcard__photo = null;
        view2_delete_back_idcard__photo.setOnClickListener(null);
        view2_delete_back_idcard__photo = null;
        view3_iv_front_idcard_photo.setOnClickListener(null);
        view3_iv_front_idcard_photo = null;
        view4_iv_back_idcard_photo.setOnClickListener(null);
        view4_iv_back_idcard_photo = null;
        view5_ll_people_time.setOnClickListener(null);
        view5_ll_people_time = null;
        view6_iv_idfront.setOnClickListener(null);
        view6_iv_idfront = null;
        view7_iv_idback.setOnClickListener(null);
        view7_iv_idback = null;
        view8_btn_confirm.setOnClickListener(null);
        view8_btn_confirm = null;
        // All nine listener fields are non-null here, because the constructor either sets each one
        // or throws.
        view9_btn_submit.setOnClickListener(null);
        view9_btn_submit = null;
    }
}
