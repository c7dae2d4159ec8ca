/*
 * Connects AccountRegistrationActivity to its layout in one constructor pass. It looks up each
 * required view under the given root and stores it in the matching activity field. For tappable
 * views it also keeps a local reference and attaches a debouncing listener that calls the
 * corresponding activity handler. unbind undoes this once, nulling the fields and detaching every
 * listener, and throws if called again. Lookups throw when an id is missing or a view has the
 * wrong type, so the layout must contain all these ids before binding.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import android.view.View;
import android.widget.Button;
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

public class AccountRegistrationActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AccountRegistrationActivity target;

  /**
   * One reference per view given a click listener, kept only so unbind can remove that listener.
   */
  private View goodsTimeView;
  private View addressView;
  private View submitView;
  private View licensePhotoView;
  private View yyzzView;
  private View deletePhotoView;
  private View taxTypeView;
  private View confirmView;

  @UiThread
  public AccountRegistrationActivity_ViewBinding(AccountRegistrationActivity target) {
    // Defaults the root to the window's decor view, which only holds these ids after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRegistrationActivity_ViewBinding(final AccountRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fields without a handler are bound with findRequiredViewAsType, which finds and type-checks
    // in one call.
    target.et_company_name_simple = Utils.findRequiredViewAsType(source, R.id.et_company_name_simple, "field 'et_company_name_simple'", EditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_detailed_address = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'et_detailed_address'", EditText.class);
    // A view with both a field and a handler is found first, then cast into the field, so the same
    // View object gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_adress, "field 'll_adress' and method 'll_adress'");
    target.ll_adress = Utils.castView(view, R.id.ll_adress, "field 'll_adress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_adress();
      }
    });
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.et_license_number = Utils.findRequiredViewAsType(source, R.id.et_license_number, "field 'et_license_number'", EditText.class);
    target.ll_license_number = Utils.findRequiredViewAsType(source, R.id.ll_license_number, "field 'll_license_number'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_license_photo, "field 'iv_license_photo' and method 'iv_license_photo'");
    target.iv_license_photo = Utils.castView(view, R.id.iv_license_photo, "field 'iv_license_photo'", ImageView.class);
    licensePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_license_photo();
      }
    });
    target.tv_license_photo_hint = Utils.findRequiredViewAsType(source, R.id.tv_license_photo_hint, "field 'tv_license_photo_hint'", TextView.class);
    target.rg_effective_time = Utils.findRequiredViewAsType(source, R.id.rg_effective_time, "field 'rg_effective_time'", RadioGroup.class);
    target.rb_nolong = Utils.findRequiredViewAsType(source, R.id.rb_nolong, "field 'rb_nolong'", RadioButton.class);
    target.rb_long = Utils.findRequiredViewAsType(source, R.id.rb_long, "field 'rb_long'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_select_goods_time, "field 'rl_select_goods_time' and method 'rl_select_goods_time'");
    // The field is typed as LinearLayout, so castView throws here if the layout element is another
    // kind of view.
    target.rl_select_goods_time = Utils.castView(view, R.id.rl_select_goods_time, "field 'rl_select_goods_time'", LinearLayout.class);
    goodsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_select_goods_time();
      }
    });
    target.tv_goods_time = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tv_goods_time'", TextView.class);
    target.tv_license_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_license_photo_title, "field 'tv_license_photo_title'", TextView.class);
    target.et_document_name = Utils.findRequiredViewAsType(source, R.id.et_document_name, "field 'et_document_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'iv_front_idcard_photo'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // The submit button and iv_yyzz both call iv_front_idcard_photo and pass the tapped view, so
    // that one handler receives which of the two was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_front_idcard_photo(p0);
      }
    });
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'iv_front_idcard_photo'");
    target.iv_yyzz = Utils.castView(view, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
    yyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_front_idcard_photo(p0);
      }
    });
    // delete_back_idcard__photo calls onDeletePhotoclick with no argument, unlike the two
    // iv_front_idcard_photo bindings.
    view = Utils.findRequiredView(source, R.id.delete_back_idcard__photo, "field 'delete_back_idcard__photo' and method 'onDeletePhotoclick'");
    target.delete_back_idcard__photo = Utils.castView(view, R.id.delete_back_idcard__photo, "field 'delete_back_idcard__photo'", ImageView.class);
    deletePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePhotoclick();
      }
    });
    // The id tv_tax_type is bound to the field tvTaxType; the description names the field, so a
    // lookup error message shows tvTaxType.
    view = Utils.findRequiredView(source, R.id.tv_tax_type, "field 'tvTaxType' and method 'selectTaxType'");
    target.tvTaxType = Utils.castView(view, R.id.tv_tax_type, "field 'tvTaxType'", TextView.class);
    taxTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTaxType();
      }
    });
    // btn_confirm has no field in the activity; it is found only to attach its listener, so unbind
    // clears no field for it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the member first makes a second unbind throw instead
    // of clearing twice.
    AccountRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null, so the activity holds no views after
    // unbind.
    target.toolbar = null;
    target.et_company_name_simple = null;
    target.et_company_name = null;
    target.et_detailed_address = null;
    target.ll_adress = null;
    target.tv_company_address = null;
    target.et_license_number = null;
    target.ll_license_number = null;
    target.iv_license_photo = null;
    target.tv_license_photo_hint = null;
    target.rg_effective_time = null;
    target.rb_nolong = null;
    target.rb_long = null;
    target.rl_select_goods_time = null;
    target.tv_goods_time = null;
    target.tv_license_photo_title = null;
    target.et_document_name = null;
    target.btn_submit = null;
    target.ll_msg = null;
    target.ll_card = null;
    target.iv_yyzz = null;
    target.delete_back_idcard__photo = null;
    target.tvTaxType = null;

    // Listeners are removed because each anonymous listener keeps target, which would leave the
    // activity reachable from its views.
    addressView.setOnClickListener(null);
    addressView = null;
    licensePhotoView.setOnClickListener(null);
    licensePhotoView = null;
    goodsTimeView.setOnClickListener(null);
    goodsTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    yyzzView.setOnClickListener(null);
    yyzzView = null;
    deletePhotoView.setOnClickListener(null);
    deletePhotoView = null;
    taxTypeView.setOnClickListener(null);
    taxTypeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
