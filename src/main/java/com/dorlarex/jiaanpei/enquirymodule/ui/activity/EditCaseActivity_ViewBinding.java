/*
 * Binds the edit-case screen's views into the activity's fields, routes clicks from eight views to
 * its handler methods, and undoes both on unbind. The constructor looks up each view by id under a
 * root view, casts it to the field's type and assigns it. Views that also take clicks are kept in
 * private fields so unbind can detach their listeners. Every lookup is required, so the layout
 * must contain each id or construction fails. Binding must happen after the content view is set,
 * and unbind may run only once.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class EditCaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which makes a second unbind
   * throw.
   */
  private EditCaseActivity target;

  private View llScanClickView;

  private View tvLossClickView;

  private View ivPhotoClickView;

  private View btnConfirmClickView;

  private View ivLicensePhotoClickView;

  private View ivDeleteLicensePhotoClickView;

  /**
   * The two date rows are bound only for clicks, so these two fields are the only references this
   * class keeps to them.
   */
  private View registerDateClickView;

  private View certificationDateClickView;

  @UiThread
  public EditCaseActivity_ViewBinding(EditCaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCaseActivity_ViewBinding(final EditCaseActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is fetched once, then cast for the field
    // and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onScan'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap reaches onScan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScan(p0);
      }
    });
    target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.et_plate_number, "field 'etPlateNumber'", EditText.class);
    target.etReport = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'etReport'", EditText.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_loss, "field 'tvLoss' and method 'onChooseLossAdjuster'");
    target.tvLoss = Utils.castView(view, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    tvLossClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseLossAdjuster(p0);
      }
    });
    target.llSelectLoss = Utils.findRequiredViewAsType(source, R.id.ll_select_loss, "field 'llSelectLoss'", LinearLayout.class);
    target.tvPhotoHint = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint, "field 'tvPhotoHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'uploadPartPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPartPhoto(p0);
      }
    });
    target.rvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
    target.svRootView = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'svRootView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // cancelQuestion is bound as a plain View, so no cast or type check is applied to it.
    target.cancelQuestion = Utils.findRequiredView(source, R.id.cancelquestion, "field 'cancelQuestion'");
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.questiontv, "field 'tvQuestion'", TextView.class);
    target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.questions, "field 'rvQuestions'", RecyclerView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'llQuestion'", LinearLayout.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvCertificationDate = Utils.findRequiredViewAsType(source, R.id.tv_certification_date, "field 'tvCertificationDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license_photo, "field 'ivLicensePhoto' and method 'onClickLicense'");
    target.ivLicensePhoto = Utils.castView(view, R.id.iv_license_photo, "field 'ivLicensePhoto'", ImageView.class);
    ivLicensePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLicense(p0);
      }
    });
    // Both the license photo and its delete icon call onClickLicense, so that method must tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_delete_license_photo, "field 'ivDeleteLicensePhoto' and method 'onClickLicense'");
    target.ivDeleteLicensePhoto = Utils.castView(view, R.id.iv_delete_license_photo, "field 'ivDeleteLicensePhoto'", ImageView.class);
    ivDeleteLicensePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLicense(p0);
      }
    });
    target.etUseCharacter = Utils.findRequiredViewAsType(source, R.id.et_use_character, "field 'etUseCharacter'", EditText.class);
    target.llVehicleLicense = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_license, "field 'llVehicleLicense'", LinearLayout.class);
    // No target field is set for the date rows; selectDate receives either row and has to branch
    // on its id.
    view = Utils.findRequiredView(source, R.id.ll_register_date, "method 'selectDate'");
    registerDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certification_date, "method 'selectDate'");
    certificationDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCaseActivity target = this.target;
    // Guards against unbinding twice; because target is nulled right after, any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity holds no view references once unbound.
    target.toolbar = null;
    target.etVin = null;
    target.llScan = null;
    target.etPlateNumber = null;
    target.etReport = null;
    target.llReport = null;
    target.tvLoss = null;
    target.llSelectLoss = null;
    target.tvPhotoHint = null;
    target.ivPhoto = null;
    target.rvPhotoList = null;
    target.svRootView = null;
    target.btnConfirm = null;
    target.llRootView = null;
    target.cancelQuestion = null;
    target.tvQuestion = null;
    target.rvQuestions = null;
    target.llQuestion = null;
    target.tvRegisterDate = null;
    target.tvCertificationDate = null;
    target.ivLicensePhoto = null;
    target.ivDeleteLicensePhoto = null;
    target.etUseCharacter = null;
    target.llVehicleLicense = null;

    // Clearing the listeners removes the anonymous listeners, which hold the final target
    // reference, from the views before the click-view fields are dropped.
    llScanClickView.setOnClickListener(null);
    llScanClickView = null;
    tvLossClickView.setOnClickListener(null);
    tvLossClickView = null;
    ivPhotoClickView.setOnClickListener(null);
    ivPhotoClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    ivLicensePhotoClickView.setOnClickListener(null);
    ivLicensePhotoClickView = null;
    ivDeleteLicensePhotoClickView.setOnClickListener(null);
    ivDeleteLicensePhotoClickView = null;
    registerDateClickView.setOnClickListener(null);
    registerDateClickView = null;
    certificationDateClickView.setOnClickListener(null);
    certificationDateClickView = null;
  }
}
