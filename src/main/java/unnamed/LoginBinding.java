package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.business.login.view.LoginActivity;
import com.jy.eval.corelib.view.CheckBoxTheme;
import com.jy.eval.table.model.UserInfo;

import k4.c;
import k4.k;

import q1.k0;
import q1.l0;

/**
 * Data binding for the login layout. Its view fields are assigned once in the constructor.
 * mUserInfo and mActivity are the layout variables, set through setUserInfo and setActivity, which
 * a concrete subclass implements.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @k0
  public final ImageView logoImage;

  @k0
  public final TextView titleText;

  @k0
  public final EditText accountInput;

  @k0
  public final EditText passwordInput;

  @k0
  public final Button loginButton;

  @k0
  public final ImageView clearImage;

  @k0
  public final CheckBox rememberCheck;

  @k0
  public final CheckBoxTheme agreementCheck;

  @k0
  public final TextView agreementText;

  @c
  public UserInfo mUserInfo;

  @c
  public LoginActivity mActivity;

  public LoginBinding(k _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView titleText, EditText accountInput, EditText passwordInput,
      Button loginButton, ImageView clearImage, CheckBox rememberCheck,
      CheckBoxTheme agreementCheck, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.clearImage = clearImage;
    this.rememberCheck = rememberCheck;
    this.agreementCheck = agreementCheck;
    this.agreementText = agreementText;
  }

  public abstract void setUserInfo(@l0 UserInfo userInfo);

  public abstract void setActivity(@l0 LoginActivity activity);
}
