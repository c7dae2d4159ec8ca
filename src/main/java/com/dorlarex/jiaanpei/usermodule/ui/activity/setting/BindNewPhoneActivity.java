/*
 * Runs a two-step change of the bound phone number. The first part sends a code to the stored
 * phone and checks it; on success, the second part sends a code to a new number and binds it.
 * Clicks build request maps and hand them to ResetPasswordPresenter, which reports back through
 * the IRequestPasswordView callbacks implemented here. The active step is read from the visibility
 * of ll_frist_part and ll_second_part, and that same test decides which countdown timer starts
 * after a code is sent. requestedPhone carries the number just validated from the send click to
 * the success callback.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.IRequestPasswordView;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.ResetPasswordPresenter;

import java.util.HashMap;

import app.navigation.PageNavigator;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

public class BindNewPhoneActivity extends BaseActivity implements IRequestPasswordView {
  @BindView(R2.id.toolbar)
  public Toolbar toolbar;
  @BindView(R2.id.tv_getOldPhoneVeriCode)
  public TextView tv_getOldPhoneVeriCode;
  @BindView(R2.id.ll_frist_part)
  public LinearLayout ll_frist_part;
  @BindView(R2.id.ll_second_part)
  public LinearLayout ll_second_part;
  @BindView(R2.id.tv_second_part)
  public TextView tv_second_part;
  @BindView(R2.id.view_line)
  public View view_line;
  @BindView(R2.id.et_oldphone_verifcode)
  public EditText et_oldphone_verifcode;
  @BindView(R2.id.tv_old_phone_number)
  public TextView tv_old_phone_number;
  @BindView(R2.id.et_new_phone_number)
  public EditText et_new_phone_number;
  @BindView(R2.id.tv_getNewPhoneVeriCode)
  public TextView tv_getNewPhoneVeriCode;
  @BindView(R2.id.et_newphone_verifcode)
  public EditText et_newphone_verifcode;
  /**
   * Each timer counts down sixty seconds for its own send button. Both are built in
   * initEventAndData, and the callbacks and onDestroy rely on that having run.
   */
  private OldPhoneCountDownTimer oldPhoneTimer;
  private NewPhoneCountDownTimer newPhoneTimer;

  public ResetPasswordPresenter resetPasswordPresenter;

  /**
   * Set only after validatePhone accepts a number, so it always has eleven characters when
   * maskPhone reads it.
   */
  private String requestedPhone;

  @Override
  public int getLayout() {
    return R.layout.usermodule_activity_bind_new_phone;
  }

  @Override
  public String getCenterTitle() {
    return "修改绑定手机";
  }

  @Override
  public void initEventAndData() {
    super.initEventAndData();
    setToolBar(toolbar, "修改绑定手机");
    // Toolbar navigation asks for confirmation and then finishes the whole screen. The back key
    // differs: it first steps back from the second part to the first.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
            getContext());
        alertDialog.setTitle("提示");
        alertDialog.setMessage("您尚未完成修改手机绑定，确定取消?");
        alertDialog.setNegativeButton("取消", null);
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        });
        alertDialog.create().show();
      }
    });
    oldPhoneTimer = new OldPhoneCountDownTimer(60000, 1000); //总时长60秒
    oldPhoneTimer.cancel();
    newPhoneTimer = new NewPhoneCountDownTimer(60000, 1000); //总时长60秒
    newPhoneTimer.cancel();
    resetPasswordPresenter = new ResetPasswordPresenter(this);
    // The current phone comes from the "phone" preference, defaulting to empty. The first-step
    // send and next clicks validate this text like any other input.
    tv_old_phone_number.setText(SpUtils.getString(getContext(), "phone", ""));
  }

  // 定义一个倒计时的内部类
  public class OldPhoneCountDownTimer extends CountDownTimer {
    public OldPhoneCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);//第一个参数表示总时间，第二个参数表示间隔时间。
    }

    /**
     * Keeps the button grey and unclickable while counting. The label shows whole seconds left by
     * integer division; for example, 59400 ms remaining gives "59秒后重发".
     */
    @Override
    public void onTick(long millisUntilFinished) {
      tv_getOldPhoneVeriCode.setTextColor(getResources().getColor(R.color.color_mywork_cancle));
      tv_getOldPhoneVeriCode.setClickable(false);
      tv_getOldPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_grey_circle);
      tv_getOldPhoneVeriCode.setText((millisUntilFinished / 1000) + "秒后重发");
    }

    /**
     * Restores the clickable send button. This runs only when the countdown ends on its own,
     * because cancel does not call onFinish.
     */
    @Override
    public void onFinish() {
      tv_getOldPhoneVeriCode.setTextColor(Color.WHITE);
      tv_getOldPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
      tv_getOldPhoneVeriCode.setText("获取验证码");
      tv_getOldPhoneVeriCode.setClickable(true);
    }
  }

  // 定义一个倒计时的内部类
  public class NewPhoneCountDownTimer extends CountDownTimer {
    public NewPhoneCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);//第一个参数表示总时间，第二个参数表示间隔时间。
    }

    /**
     * Mirrors the old-phone timer's tick and finish, but drives tv_getNewPhoneVeriCode instead.
     */
    @Override
    public void onTick(long millisUntilFinished) {
      tv_getNewPhoneVeriCode.setTextColor(getResources().getColor(R.color.color_mywork_cancle));
      tv_getNewPhoneVeriCode.setClickable(false);
      tv_getNewPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_grey_circle);
      tv_getNewPhoneVeriCode.setText((millisUntilFinished / 1000) + "秒后重发");
    }

    @Override
    public void onFinish() {
      tv_getNewPhoneVeriCode.setTextColor(Color.WHITE);
      tv_getNewPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
      tv_getNewPhoneVeriCode.setText("获取验证码");
      tv_getNewPhoneVeriCode.setClickable(true);
    }
  }

  @OnClick({R2.id.tv_getOldPhoneVeriCode})
  public void tv_getOldPhoneVeriCode() {
    //获取旧手机验证码
    if (validatePhone(tv_old_phone_number.getText().toString())) return;
    // The send click starts no timer itself; the countdown starts only in
    // sendVerificationCodeSuccess, so a failed request leaves the button usable. The "type" value
    // is "01" here and "02" for the new phone.
    requestedPhone = tv_old_phone_number.getText().toString();
    HashMap<String, String> map = new HashMap<>();
    map.put("phone_number", requestedPhone);
    map.put("type", "01");
    map.put("userName", SpUtils.getString(getContext(), "userName", "  "));
    resetPasswordPresenter.sendVerificationCode(map, getContext());
  }

  @OnClick({R2.id.tv_next_step})
  public void tv_next_step() {
    //下一步
    submitVerification(tv_old_phone_number.getText().toString(),
        et_oldphone_verifcode.getText().toString());
  }

  @OnClick({R2.id.tv_getNewPhoneVeriCode})
  public void tv_getNewPhoneVeriCode() {
    //获取新手机验证码
    if (validatePhone(et_new_phone_number.getText().toString())) return;
    requestedPhone = et_new_phone_number.getText().toString();
    HashMap<String, String> map = new HashMap<>();
    map.put("phone_number", requestedPhone);
    map.put("type", "02");
    map.put("userName", SpUtils.getString(getContext(), "userName", ""));
    resetPasswordPresenter.sendVerificationCode(map, getContext());
  }

  @OnClick({R2.id.tv_reset_bind_phone})
  public void tv_reset_bind_phone() {
    //完成并保存
    submitVerification(et_new_phone_number.getText().toString(),
        et_newphone_verifcode.getText().toString());
  }

  /**
   * Shared by both steps. The branch is chosen by which part is visible, not by the arguments. In
   * the first part it sends the given phone and code. In the second it reads the new-phone fields
   * directly and sends them with the stored userName and accessToken.
   */
  private void submitVerification(String phone, String verification) {
    if (validatePhone(phone)) {
      return;
    }
    if (TextUtils.isEmpty(verification)) {
      ToastUtils.show(getContext(), "请填写验证码");
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    if (ll_frist_part.getVisibility() == View.VISIBLE) {
      map.put("phone", phone);
      map.put("code", verification);
      map.put("checkType", "04");
      resetPasswordPresenter.verifyingMobile(map, getContext());
    } else {//绑定新手机
      map.put("phone", et_new_phone_number.getText().toString());
      map.put("userName", SpUtils.getString(getContext(), "userName", ""));
      map.put("accessToken", SpUtils.getString(getContext(), "accessToken", ""));
      map.put("code", et_newphone_verifcode.getText().toString());
      resetPasswordPresenter.bindPhoneNumber(map, getContext());
    }
  }

  /**
   * Returns true when the number is rejected, after showing a toast, so callers return early on
   * true and continue on false.
   */
  private boolean validatePhone(String phone) {
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.show(getContext(), "请输入手机号");
      return true;
    }
    // The pattern is a leading 1, one digit 3–9, then exactly nine digits. For example,
    // 13812345678 passes, and any accepted number has exactly 11 characters.
    if (!phone.matches("^[1][3-9]\\d{9}$")) {
      ToastUtils.show(BindNewPhoneActivity.this, "请输入真实的手机号！");
      return true;
    }
    return false;
  }

  @Override
  public void showDialog() {
    startLoading("加载中");
  }

  @Override
  public void dismissDialog() {
    stopLoading();
  }

  @Override
  public void nextShepSuccess(String accesstoken) {
  }

  @Override
  public void resetPasswordSuccess(String result) {
  }

  @Override
  public void sendVerificationCodeSuccess(String result) {
    // Both branches show the same masked-number toast. Only the timer differs, chosen by which
    // step is on screen when the reply arrives.
    if (ll_frist_part.getVisibility() == View.VISIBLE) {
      ToastUtils.show(getContext(), "验证码已发送至手机\n" + maskPhone(requestedPhone));
      oldPhoneTimer.start();
    } else {
      ToastUtils.show(getContext(), "验证码已发送至手机\n" + maskPhone(requestedPhone));
      newPhoneTimer.start();
    }
  }

  /**
   * Called when the old phone's code is confirmed. Besides switching parts, it resets the
   * new-phone send button and clears its fields, because goBack may have cancelled newPhoneTimer
   * mid-count, and cancel leaves the button grey and unclickable.
   */
  @Override
  public void verifyingMobile(String result) {
    ll_frist_part.setVisibility(View.GONE);
    ll_second_part.setVisibility(View.VISIBLE);
    tv_second_part.setTextColor(getResources().getColor(R.color.main_color));
    view_line.setBackgroundColor(getResources().getColor(R.color.main_color));
    Drawable status = getResources().getDrawable(R.drawable.two_select);
    tv_second_part.setCompoundDrawablesWithIntrinsicBounds(status, null, null, null);
    tv_getNewPhoneVeriCode.setTextColor(Color.WHITE);
    tv_getNewPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
    tv_getNewPhoneVeriCode.setText("获取验证码");
    tv_getNewPhoneVeriCode.setClickable(true);
    et_new_phone_number.setText("");
    et_newphone_verifcode.setText("");
  }

  @Override
  public void bindPhoneNumber(String result) {
    // The new number is read from the field when the reply arrives and stored as the "phone"
    // preference, the same place initEventAndData reads the current phone from.
    SpUtils.putString(getContext(), "phone", et_new_phone_number.getText().toString());
    ToastUtils.show(getContext(), "修改完成！");
    finish();
  }

  @Override
  public void requestError(String errcontent) {
    //请求错误
    ToastUtils.show(getContext(), errcontent);
  }

  /**
   * The repeat-count check runs goBack only on the first event of a held back key; repeats and
   * other keys go to the default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    //按了back键如何处理
    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
      goBack();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  /**
   * From the second part, this returns to the first, restores the grey step styling and stops the
   * new-phone countdown, while the old-phone timer keeps running. From the first part, the screen
   * closes.
   */
  private void goBack() {
    if (ll_second_part.getVisibility() == View.VISIBLE) {//取消绑定新手机,返回上一步
      ll_second_part.setVisibility(View.GONE);
      ll_frist_part.setVisibility(View.VISIBLE);
      tv_second_part.setTextColor(getResources().getColor(R.color.color_999999));
      Drawable status = getResources().getDrawable(R.drawable.two_no_select);
      tv_second_part.setCompoundDrawablesWithIntrinsicBounds(status, null, null, null);
      view_line.setBackground(getResources().getDrawable(R.drawable.gray_line));
      newPhoneTimer.cancel();
    } else {
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops pending ticks so they do not update views after the activity is destroyed.
    oldPhoneTimer.cancel();
    newPhoneTimer.cancel();
  }

  /**
   * A not-logged-in reply to any request leaves this screen through PageNavigator, whichever step
   * is showing.
   */
  @Override
  public void notLogin(final String result) {
    PageNavigator.logoutAndRestart(getContext());
  }

  /**
   * 中间4位变成*号显示
   */
  private String maskPhone(String mobile) {
    // Keeps the first three and the last four characters with four asterisks between them, so
    // 13812345678 becomes 138****5678. It needs at least seven characters, which validatePhone
    // guarantees by accepting only eleven.
    return mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
  }
}
