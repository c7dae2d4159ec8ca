/*
 * Binds a BasicInfoView to the child views of a source view. The constructor looks up each
 * required id, casts the view and stores it in the matching target field. For seven clickable
 * children it also installs a debouncing listener that sends every click to the target's single
 * onClick method. Those seven views are kept in this binder's own fields so that unbind can detach
 * their listeners later. A binder is used once: construction binds, one unbind call clears the
 * target's fields and listeners, and a second unbind throws.
 */
package com.syririx.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syririx.common.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Holds the bound target and the views that carry listeners. The target reference also serves as
 * the bound/unbound flag that unbind checks before doing anything.
 */
public class BasicInfoView_ViewBinding implements Unbinder {
  private BasicInfoView target;

  /**
   * Each of these seven fields keeps the view whose click listener is set in the constructor, so
   * unbind can remove exactly those listeners. Nothing else reads them.
   */
  private View vinClickView;

  private View editPhotoClickView;

  private View orderClickView;

  private View expandClickView;

  private View customerServiceClickView;

  private View damageServiceClickView;

  private View licensePhotoClickView;

  @UiThread
  public BasicInfoView_ViewBinding(BasicInfoView target) {
    // Uses the target itself as the root to search, so every id must be inside the BasicInfoView's
    // own view hierarchy.
    this(target, target);
  }

  /**
   * Binds every field in one pass, in the order written. If an id is absent or its view has
   * another type, the Utils lookup throws, and the described field name (such as 'tvVin') appears
   * in the error. Fields assigned before the failing one stay set.
   */
  @UiThread
  public BasicInfoView_ViewBinding(final BasicInfoView target, View source) {
    this.target = target;

    // Reused for each clickable child. It holds the found view between the lookup, the cast into
    // the target field and the listener setup.
    View view;
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // Clickable children are found once and then cast, so the same object is stored in the target
    // field, kept in vinClickView for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_vin, "field 'tvVin' and method 'onClick'");
    target.tvVin = Utils.castView(view, R.id.tv_vin, "field 'tvVin'", TextView.class);
    vinClickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling doClick. Every
    // listener here passes the clicked view on unchanged, so the target's onClick must tell the
    // seven sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler need only findRequiredViewAsType, which finds and casts in
    // one call.
    target.llBasic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'llBasic'", LinearLayout.class);
    target.tvRegistNo = Utils.findRequiredViewAsType(source, R.id.tv_regist_no, "field 'tvRegistNo'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvDamageName = Utils.findRequiredViewAsType(source, R.id.tv_damage_name, "field 'tvDamageName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.rvPartImage = Utils.findRequiredViewAsType(source, R.id.rv_part_image, "field 'rvPartImage'", RecyclerView.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // The edit-photo image is both a field and a click source, following the same find, cast, keep
    // and listen steps as tvVin.
    view = Utils.findRequiredView(source, R.id.iv_edit_photo, "field 'ivEditPhoto' and method 'onClick'");
    target.ivEditPhoto = Utils.castView(view, R.id.iv_edit_photo, "field 'ivEditPhoto'", ImageView.class);
    editPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvOrder follows the same pattern, and its clicks also go to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flExpand is the clickable expand area. It is separate from ivExpand and llExpand above,
    // which only get a field and no listener.
    view = Utils.findRequiredView(source, R.id.fl_expand, "field 'flExpand' and method 'onClick'");
    target.flExpand = Utils.castView(view, R.id.fl_expand, "field 'flExpand'", FrameLayout.class);
    expandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMask = Utils.findRequiredViewAsType(source, R.id.ll_mask, "field 'llMask'", LinearLayout.class);
    // ivEmptyPhoto is cast to RoundedImageView, so the layout must use that class at this id or
    // the cast throws.
    target.ivEmptyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_empty_photo, "field 'ivEmptyPhoto'", RoundedImageView.class);
    // The customer-service and damage-service texts are the next two click sources, bound the same
    // way.
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onClick'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    customerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_damage_service, "field 'tvDamageService' and method 'onClick'");
    target.tvDamageService = Utils.castView(view, R.id.tv_damage_service, "field 'tvDamageService'", TextView.class);
    damageServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDamage = Utils.findRequiredViewAsType(source, R.id.ll_damage, "field 'llDamage'", LinearLayout.class);
    target.ivExpandBg = Utils.findRequiredViewAsType(source, R.id.iv_expand_bg, "field 'ivExpandBg'", ImageView.class);
    // The id spelling here is ll_registNo while the field is llRegistNo. The layout id must match
    // this exact spelling.
    target.llRegistNo = Utils.findRequiredViewAsType(source, R.id.ll_registNo, "field 'llRegistNo'", LinearLayout.class);
    target.llPlateNumber = Utils.findRequiredViewAsType(source, R.id.ll_plate_number, "field 'llPlateNumber'", LinearLayout.class);
    target.llDamageAll = Utils.findRequiredViewAsType(source, R.id.ll_damage_all, "field 'llDamageAll'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    // btnCustom is bound as a field only, with no listener added here.
    target.btnCustom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btnCustom'", Button.class);
    target.llVehicleLicense = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_license, "field 'llVehicleLicense'", LinearLayout.class);
    // The licence photo is the seventh and last click source.
    view = Utils.findRequiredView(source, R.id.iv_license_photo, "field 'ivLicensePhoto' and method 'onClick'");
    target.ivLicensePhoto = Utils.castView(view, R.id.iv_license_photo, "field 'ivLicensePhoto'", ImageView.class);
    licensePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvUseCharacter = Utils.findRequiredViewAsType(source, R.id.tv_use_character, "field 'tvUseCharacter'", TextView.class);
    target.tvCertificationDate = Utils.findRequiredViewAsType(source, R.id.tv_certification_date, "field 'tvCertificationDate'", TextView.class);
    // ll_supplier and tv_supplier keep underscore names, which must match the target's field names
    // exactly.
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
  }

  /**
   * Works in a fixed order. It first takes this.target and nulls it, so a second call fails with
   * IllegalStateException. Next it nulls every bound field on the target so it holds no stale
   * views. Last it detaches each listener; those listeners capture the target and would otherwise
   * keep it reachable through the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BasicInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added to one list must also be
    // added to the other.
    target.tvCarName = null;
    target.tvVin = null;
    target.llBasic = null;
    target.tvRegistNo = null;
    target.tvPlateNumber = null;
    target.tvDamageName = null;
    target.tvRemark = null;
    target.tvPicNum = null;
    target.rvPartImage = null;
    target.llExpand = null;
    target.rlContent = null;
    target.ivExpand = null;
    target.ivEditPhoto = null;
    target.tvOrder = null;
    target.flExpand = null;
    target.llMask = null;
    target.ivEmptyPhoto = null;
    target.tvCustomerService = null;
    target.tvDamageService = null;
    target.llDamage = null;
    target.ivExpandBg = null;
    target.llRegistNo = null;
    target.llPlateNumber = null;
    target.llDamageAll = null;
    target.llRemark = null;
    target.llCustom = null;
    target.btnCustom = null;
    target.llVehicleLicense = null;
    target.ivLicensePhoto = null;
    target.tvRegisterDate = null;
    target.tvUseCharacter = null;
    target.tvCertificationDate = null;
    target.ll_supplier = null;
    target.tv_supplier = null;
    target.llInvoice = null;
    target.tvInvoice = null;

    // Removing the listeners stops later clicks from reaching a target whose fields are now null.
    // The kept click views are then dropped as well.
    vinClickView.setOnClickListener(null);
    vinClickView = null;
    editPhotoClickView.setOnClickListener(null);
    editPhotoClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    expandClickView.setOnClickListener(null);
    expandClickView = null;
    customerServiceClickView.setOnClickListener(null);
    customerServiceClickView = null;
    damageServiceClickView.setOnClickListener(null);
    damageServiceClickView = null;
    licensePhotoClickView.setOnClickListener(null);
    licensePhotoClickView = null;
  }
}
