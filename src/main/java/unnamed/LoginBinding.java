/*
 * Abstract binding for a login layout. It keeps nine view references passed in by a subclass
 * constructor and two bindable variables, a UserInfo and the LoginActivity. Subclasses provide
 * setUserInfo and setActivity, which fill mUserInfo and mActivity.
 */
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

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final CheckBox rememberCheck;

  @NonNull
  public final CheckBoxTheme agreementCheck;

  @NonNull
  public final TextView agreementText;

  /**
   * Bindable variable set through setUserInfo; it may be null.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * The hosting activity, exposed to the layout as a bindable variable through setActivity.
   */
  @Bindable
  public LoginActivity mActivity;

  public LoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView titleText, EditText accountInput, EditText passwordInput,
      Button loginButton, ImageView clearImage, CheckBox rememberCheck,
      CheckBoxTheme agreementCheck, TextView agreementText) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable fields the
    // subclass tracks.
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

  /**
   * Subclasses implement this to store the value in mUserInfo and to schedule a rebind of
   * expressions that use it.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setActivity(@Nullable LoginActivity activity);
}
