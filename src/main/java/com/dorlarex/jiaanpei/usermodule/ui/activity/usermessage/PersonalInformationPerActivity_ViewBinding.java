/*
 * Wires a PersonalInformationPerActivity to its layout: it finds 14 views by id, stores 13 of them
 * in the activity's public fields, and sends clicks on 9 of them to the activity's handler
 * methods. The constructor must run after the layout is in place, because every lookup is required
 * and fails when an id is missing or has the wrong type. Some handlers are shared: both id-card
 * photo images call iv_front_idcard_photo(v), and iv_idfront, iv_idback and btn_submit all call
 * identify(v) with the clicked view. unbind reverses every step and may run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class PersonalInformationPerActivity_ViewBinding implements Unbinder {
  /**
   * Active binding target; unbind sets it to null, and that null is what makes a second unbind
   * call throw.
   */
  private PersonalInformationPerActivity target;

  /**
   * Each view* field keeps a view that got a click listener so unbind can detach it later;
   * btn_confirm has no field on the target, so this is its only reference.
   */
  private View viewTvAddress;

  private View viewDeleteFrontIdcardPhoto;

  private View viewDeleteBackIdcardPhoto;

  private View viewIvFrontIdcardPhoto;

  private View viewIvBackIdcardPhoto;

  private View viewIvIdfront;

  private View viewIvIdback;

  private View viewBtnSubmit;

  private View viewBtnConfirm;

  @UiThread
  public PersonalInformationPerActivity_ViewBinding(PersonalInformationPerActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationPerActivity_ViewBinding(final PersonalInformationPerActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up and casts in one call; the quoted text names the binding in the exception thrown
    // when the view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_idcard_code = Utils.findRequiredViewAsType(source, R.id.et_idcard_code, "field 'et_idcard_code'", EditText.class);
    // Views that need both a field and a click handler are found once, so the cast field and the
    // listener share the same View instance.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'tv_address'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewTvAddress = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the current one has
    // been handled, so a fast double tap runs tv_address() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_address();
      }
    });
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_front_idcard__photo, "field 'delete_front_idcard__photo' and method 'delete_front_idcard__photo'");
    target.delete_front_idcard__photo = Utils.castView(view, R.id.delete_front_idcard__photo, "field 'delete_front_idcard__photo'", ImageView.class);
    viewDeleteFrontIdcardPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete_front_idcard__photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_back_idcard__photo, "field 'delete_back_idcard__photo' and method 'delete_back_idcard__photo'");
    target.delete_back_idcard__photo = Utils.castView(view, R.id.delete_back_idcard__photo, "field 'delete_back_idcard__photo'", ImageView.class);
    viewDeleteBackIdcardPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete_back_idcard__photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_idcard_photo, "field 'iv_front_idcard_photo' and method 'iv_front_idcard_photo'");
    target.iv_front_idcard_photo = Utils.castView(view, R.id.iv_front_idcard_photo, "field 'iv_front_idcard_photo'", ImageView.class);
    viewIvFrontIdcardPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_front_idcard_photo(v);
      }
    });
    // The back photo reuses iv_front_idcard_photo and passes the clicked view, which is the only
    // way the handler can tell front from back.
    view = Utils.findRequiredView(source, R.id.iv_back_idcard_photo, "field 'iv_back_idcard_photo' and method 'iv_front_idcard_photo'");
    target.iv_back_idcard_photo = Utils.castView(view, R.id.iv_back_idcard_photo, "field 'iv_back_idcard_photo'", ImageView.class);
    viewIvBackIdcardPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_front_idcard_photo(v);
      }
    });
    // iv_idfront, iv_idback and btn_submit all go to identify(v); a change to one of these ids
    // also changes what identify receives.
    view = Utils.findRequiredView(source, R.id.iv_idfront, "field 'iv_idfront' and method 'identify'");
    target.iv_idfront = Utils.castView(view, R.id.iv_idfront, "field 'iv_idfront'", ImageView.class);
    viewIvIdfront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.identify(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idback, "field 'iv_idback' and method 'identify'");
    target.iv_idback = Utils.castView(view, R.id.iv_idback, "field 'iv_idback'", ImageView.class);
    viewIvIdback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.identify(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'identify'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.identify(v);
      }
    });
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    // btn_confirm is bound only for its click, so unbind removes its listener but clears no field
    // on the target.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is nulled before anything else, so the
    // method fails fast on a repeated call.
    PersonalInformationPerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_idcard_code = null;
    target.tv_address = null;
    target.et_userName = null;
    target.delete_front_idcard__photo = null;
    target.delete_back_idcard__photo = null;
    target.iv_front_idcard_photo = null;
    target.iv_back_idcard_photo = null;
    target.iv_idfront = null;
    target.iv_idback = null;
    target.btn_submit = null;
    target.ll_msg = null;
    target.ll_card = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the old
    // target activity.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewDeleteFrontIdcardPhoto.setOnClickListener(null);
    viewDeleteFrontIdcardPhoto = null;
    viewDeleteBackIdcardPhoto.setOnClickListener(null);
    viewDeleteBackIdcardPhoto = null;
    viewIvFrontIdcardPhoto.setOnClickListener(null);
    viewIvFrontIdcardPhoto = null;
    viewIvBackIdcardPhoto.setOnClickListener(null);
    viewIvBackIdcardPhoto = null;
    viewIvIdfront.setOnClickListener(null);
    viewIvIdfront = null;
    viewIvIdback.setOnClickListener(null);
    viewIvIdback = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
