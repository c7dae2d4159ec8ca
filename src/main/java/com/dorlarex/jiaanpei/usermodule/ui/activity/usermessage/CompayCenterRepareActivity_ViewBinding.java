/*
 * Connects a CompayCenterRepareActivity to the widgets of its inflated layout and later undoes
 * that link. A constructor searches a root view by resource id, casts each match to the field's
 * widget type, and stores it in the activity's fields. For eight of those widgets it also keeps
 * the view in this binder and installs a click listener that calls a method on the activity.
 * unbind() reverses both steps, so a binder supports one construction followed by at most one
 * unbind.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

/**
 * Holds the bound activity plus every view that received a listener; a null target marks a binder
 * that has already been unbound.
 */
public class CompayCenterRepareActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared at the start of unbind; unbind also uses it to detect
   * a repeated call.
   */
  private CompayCenterRepareActivity target;

  /**
   * These eight fields keep the clickable views here as well as in the activity, because unbind
   * nulls the activity's fields before it detaches listeners and must still reach the views.
   */
  private View licensePhotoView;
  private View frontIdcardPhotoView;
  private View backIdcardPhotoView;
  private View toEditView;
  private View upgradeView;
  private View cancelView;
  private View confirmView;
  private View toEditPeopleView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set or the required lookups fail.
   */
  @UiThread
  public CompayCenterRepareActivity_ViewBinding(CompayCenterRepareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife throws when an id is absent under source or the view is
   * not of the requested class, and the quoted string names the field in that error. Fields are
   * assigned in order, so a failure partway leaves the earlier fields set and the later ones
   * untouched.
   */
  @UiThread
  public CompayCenterRepareActivity_ViewBinding(final CompayCenterRepareActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable widget so the cast into the field, the saved reference and the
    // listener all refer to the same view instance.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_login_number = Utils.findRequiredViewAsType(source, R.id.tv_login_number, "field 'tv_login_number'", TextView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.tv_repair_id = Utils.findRequiredViewAsType(source, R.id.tv_repair_id, "field 'tv_repair_id'", TextView.class);
    target.tv_repair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tv_repair'", TextView.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.et_company_name_simple = Utils.findRequiredViewAsType(source, R.id.et_company_name_simple, "field 'et_company_name_simple'", TextView.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.et_detailed_address = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'et_detailed_address'", TextView.class);
    target.et_license_number = Utils.findRequiredViewAsType(source, R.id.et_license_number, "field 'et_license_number'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_IDcard = Utils.findRequiredViewAsType(source, R.id.et_IDcard, "field 'et_IDcard'", TextView.class);
    target.tv_IDcard_time = Utils.findRequiredViewAsType(source, R.id.tv_IDcard_time, "field 'tv_IDcard_time'", TextView.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", TextView.class);
    // The description names both the field and the handler because this one lookup serves both,
    // and it appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_license_photo, "field 'iv_license_photo' and method 'bigImage'");
    target.iv_license_photo = Utils.castView(view, R.id.iv_license_photo, "field 'iv_license_photo'", ImageView.class);
    licensePhotoView = view;
    // The debouncing listener suppresses rapid repeat clicks; the anonymous class captures the
    // final target, so the view keeps the activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, which is how one handler can tell the license photo from
        // the two ID-card photos.
        target.bigImage(p0);
      }
    });
    // Same lookup, cast, save and listener pattern as the license photo, sharing the bigImage
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_front_idcard_photo, "field 'iv_front_idcard_photo' and method 'bigImage'");
    target.iv_front_idcard_photo = Utils.castView(view, R.id.iv_front_idcard_photo, "field 'iv_front_idcard_photo'", ImageView.class);
    frontIdcardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bigImage(p0);
      }
    });
    // Third photo view routed to the same handler; bigImage receives this view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_back_idcard_photo, "field 'iv_back_idcard_photo' and method 'bigImage'");
    target.iv_back_idcard_photo = Utils.castView(view, R.id.iv_back_idcard_photo, "field 'iv_back_idcard_photo'", ImageView.class);
    backIdcardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bigImage(p0);
      }
    });
    // The radio groups and buttons are bound as plain fields only; no checked-change listeners are
    // installed here.
    target.rg_effective_time = Utils.findRequiredViewAsType(source, R.id.rg_effective_time, "field 'rg_effective_time'", RadioGroup.class);
    target.rb_nolong = Utils.findRequiredViewAsType(source, R.id.rb_nolong, "field 'rb_nolong'", RadioButton.class);
    target.rb_long = Utils.findRequiredViewAsType(source, R.id.rb_long, "field 'rb_long'", RadioButton.class);
    target.rg_shenfenId = Utils.findRequiredViewAsType(source, R.id.rg_shenfenId, "field 'rg_shenfenId'", RadioGroup.class);
    target.rb_shenfenId_nolong = Utils.findRequiredViewAsType(source, R.id.rb_shenfenId_nolong, "field 'rb_shenfenId_nolong'", RadioButton.class);
    target.rb_shenfenId_long = Utils.findRequiredViewAsType(source, R.id.rb_shenfenId_long, "field 'rb_shenfenId_long'", RadioButton.class);
    target.ll_people_time = Utils.findRequiredViewAsType(source, R.id.ll_people_time, "field 'll_people_time'", LinearLayout.class);
    target.ll_select_goods_time = Utils.findRequiredViewAsType(source, R.id.ll_select_goods_time, "field 'll_select_goods_time'", LinearLayout.class);
    target.tv_goods_time = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tv_goods_time'", TextView.class);
    target.et_person = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'et_person'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_shenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tv_shenfen'", TextView.class);
    target.ll_repair_id = Utils.findRequiredViewAsType(source, R.id.ll_repair_id, "field 'll_repair_id'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.ll_noperson_top = Utils.findRequiredViewAsType(source, R.id.ll_noperson_top, "field 'll_noperson_top'", LinearLayout.class);
    target.ll_noperson_bottom = Utils.findRequiredViewAsType(source, R.id.ll_noperson_bottom, "field 'll_noperson_bottom'", LinearLayout.class);
    target.ll_company_name_simple = Utils.findRequiredViewAsType(source, R.id.ll_company_name_simple, "field 'll_company_name_simple'", LinearLayout.class);
    target.tv_directclaim = Utils.findRequiredViewAsType(source, R.id.tv_directclaim, "field 'tv_directclaim'", TextView.class);
    target.tv_directclaimdate = Utils.findRequiredViewAsType(source, R.id.tv_directclaimdate, "field 'tv_directclaimdate'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.ll_idCard = Utils.findRequiredViewAsType(source, R.id.ll_idCard, "field 'll_idCard'", LinearLayout.class);
    target.et_idcard_code = Utils.findRequiredViewAsType(source, R.id.et_idcard_code, "field 'et_idcard_code'", TextView.class);
    // The edit handler takes no arguments, so the listener discards the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_toEdit, "field 'tv_toEdit' and method 'tv_toEdit'");
    target.tv_toEdit = Utils.castView(view, R.id.tv_toEdit, "field 'tv_toEdit'", TextView.class);
    toEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_toEdit();
      }
    });
    target.sv_all = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'sv_all'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btn_upgrade' and method 'bigImage'");
    target.btn_upgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btn_upgrade'", Button.class);
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bigImage(p0);
      }
    });
    // Cancel and confirm each route to their own no-argument handler on the activity.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'btn_cancel'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    // Last of the eight clickable widgets; its saved reference is cleared at the end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_toEditPeople, "field 'tv_toEditPeople' and method 'tv_toEditPeople'");
    target.tv_toEditPeople = Utils.castView(view, R.id.tv_toEditPeople, "field 'tv_toEditPeople'", TextView.class);
    toEditPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_toEditPeople();
      }
    });
    target.tv_frist_hint = Utils.findRequiredViewAsType(source, R.id.tv_frist_hint, "field 'tv_frist_hint'", TextView.class);
    // Binding goes by id, not by field name: the field tvTaxType is filled from tv_tax_type, so
    // renaming either side means updating both this id and the quoted field name.
    target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.tv_tax_type, "field 'tvTaxType'", TextView.class);
    target.IDcard_tag = Utils.findRequiredViewAsType(source, R.id.IDcard_tag, "field 'IDcard_tag'", TextView.class);
    target.idcard_photo_tag = Utils.findRequiredViewAsType(source, R.id.idcard_photo_tag, "field 'idcard_photo_tag'", TextView.class);
    target.et_phone_number_tag = Utils.findRequiredViewAsType(source, R.id.et_phone_number_tag, "field 'et_phone_number_tag'", TextView.class);
    target.personinfo_tag = Utils.findRequiredViewAsType(source, R.id.personinfo_tag, "field 'personinfo_tag'", TextView.class);
    target.et_name_tag = Utils.findRequiredViewAsType(source, R.id.et_name_tag, "field 'et_name_tag'", TextView.class);
  }

  /**
   * Subclasses that override must call this method. It releases references in three steps: mark
   * the binder cleared, null every activity field set in the constructor, then detach and drop the
   * eight saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the rest of the method reach the activity after the field has been
    // cleared.
    CompayCenterRepareActivity target = this.target;
    // First call: target is set, so execution continues. Second call: the previous call left
    // target null, so it throws instead of touching fields or views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second call is rejected even if this call fails later.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no widget references
    // after unbind; code that reads these fields afterwards sees null.
    target.toolbar = null;
    target.tv_login_number = null;
    target.tv_phone_number = null;
    target.tv_repair_id = null;
    target.tv_repair = null;
    target.et_company_name = null;
    target.tv_company_name = null;
    target.et_company_name_simple = null;
    target.tv_company_address = null;
    target.et_detailed_address = null;
    target.et_license_number = null;
    target.et_name = null;
    target.et_IDcard = null;
    target.tv_IDcard_time = null;
    target.et_phone_number = null;
    target.iv_license_photo = null;
    target.iv_front_idcard_photo = null;
    target.iv_back_idcard_photo = null;
    target.rg_effective_time = null;
    target.rb_nolong = null;
    target.rb_long = null;
    target.rg_shenfenId = null;
    target.rb_shenfenId_nolong = null;
    target.rb_shenfenId_long = null;
    target.ll_people_time = null;
    target.ll_select_goods_time = null;
    target.tv_goods_time = null;
    target.et_person = null;
    target.et_phone = null;
    target.tv_state = null;
    target.tv_shenfen = null;
    target.ll_repair_id = null;
    target.ll_phone = null;
    target.tv_company = null;
    target.ll_noperson_top = null;
    target.ll_noperson_bottom = null;
    target.ll_company_name_simple = null;
    target.tv_directclaim = null;
    target.tv_directclaimdate = null;
    target.iv_status = null;
    target.ll_idCard = null;
    target.et_idcard_code = null;
    target.tv_toEdit = null;
    target.sv_all = null;
    target.btn_upgrade = null;
    target.btn_cancel = null;
    target.btn_confirm = null;
    target.tv_toEditPeople = null;
    target.tv_frist_hint = null;
    target.tvTaxType = null;
    target.IDcard_tag = null;
    target.idcard_photo_tag = null;
    target.et_phone_number_tag = null;
    target.personinfo_tag = null;
    target.et_name_tag = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above. Removing each listener drops its captured reference to the activity, so views that
    // outlive the activity no longer keep it reachable, and clicks after unbind reach no handler.
    licensePhotoView.setOnClickListener(null);
    licensePhotoView = null;
    frontIdcardPhotoView.setOnClickListener(null);
    frontIdcardPhotoView = null;
    backIdcardPhotoView.setOnClickListener(null);
    backIdcardPhotoView = null;
    toEditView.setOnClickListener(null);
    toEditView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    toEditPeopleView.setOnClickListener(null);
    toEditPeopleView = null;
  }
}
