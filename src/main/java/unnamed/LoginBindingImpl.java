/*
 * Binds the login screen to a UserInfo and a LoginActivity, with two-way text for the account and
 * password fields. Setters and UserInfo property notifications OR bits into mDirtyFlags (1 whole
 * user, 2 activity, 4 userName, 8 passWord, 16 full rebind). executeBindings takes and clears
 * those bits under the lock, then writes only the affected views. On a full rebind it also
 * installs text watchers, whose listeners copy typed text back into the current UserInfo, and the
 * button's click listener, which calls onLoginSuccess on the set activity.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.business.login.view.LoginActivity;
import com.jy.eval.corelib.view.CheckBoxTheme;
import com.jy.eval.table.model.UserInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginBindingImpl extends LoginBinding implements OnItemClickWrapper.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each edit of accountInput; with no UserInfo set, the typed text stays only in the
     * view.
     */
    private InverseBindingListener accountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountText = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.accountInput);
            UserInfo user = LoginBindingImpl.this.mUserInfo;
            if (user != null) {
                user.setUserName(accountText);
            }

        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordText = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.passwordInput);
            UserInfo user = LoginBindingImpl.this.mUserInfo;
            if (user != null) {
                user.setPassWord(passwordText);
            }

        }
    };
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are views found by id with no expressions, slots 1 to 3 are the bound
        // inputs and button, and slot 0 is the root, so mapBindings needs a count of 10.
        sViewsWithIds.put(R.id.login_image, 4);
        sViewsWithIds.put(R.id.welcome_tv, 5);
        sViewsWithIds.put(R.id.clear_img, 6);
        sViewsWithIds.put(R.id.password_check_box, 7);
        sViewsWithIds.put(R.id.save_check_box, 8);
        sViewsWithIds.put(R.id.current_version_tv, 9);
    }

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; UserInfo is local field 0, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1, (ImageView) bindings[6], (TextView) bindings[9], (EditText) bindings[1], (EditText) bindings[2], (Button) bindings[3], (ImageView) bindings[4], (CheckBox) bindings[7], (CheckBoxTheme) bindings[8], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickCallback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered UserInfo, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeUserInfo((UserInfo) object, fieldId);
        }
    }

    private boolean onChangeUserInfo(UserInfo userInfo, int fieldId) {
        // Returning true makes the library schedule a rebind; an unknown property id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BR.userName) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == BR.passWord) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.loginActivity == variableId) {
            this.setActivity((LoginActivity) variable);
        } else {
            if (BR.userInfo != variableId) return false;
            this.setUserInfo((UserInfo) variable);
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The activity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing.
        LoginActivity activity = this.mActivity;
        boolean flag = activity != null;
        if (flag) {
            activity.onLoginSuccess();
        }
    }

    @Override
    public void setActivity(@Nullable LoginActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // No mask in executeBindings tests bit 2, because the activity is read only when the
            // button is clicked.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.loginActivity);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfo user) {
        // Moves the property listener from the previous UserInfo to this one before storing it, so
        // changes to the old object no longer mark fields dirty.
        this.updateRegistration(0, user);
        this.mUserInfo = user;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String userName = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String passWord = null;
        UserInfo userInfo = this.mUserInfo;
        // 29 is 16|8|4|1, any bit that needs a user value. 21 (16|4|1) selects the account text
        // and 25 (16|8|1) the password, so a userName change (bit 4) rereads only the account: 4 &
        // 25 is 0.
        if ((29L & dirtyFlags) != 0L) {
            if ((21L & dirtyFlags) != 0L && userInfo != null) {
                userName = userInfo.getUserName();
            }

            if ((25L & dirtyFlags) != 0L && userInfo != null) {
                passWord = userInfo.getPassWord();
            }
        }

        // With bit 1 set and no UserInfo, both values stay null, so both fields are cleared.
        if ((dirtyFlags & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.accountInput, userName);
        }

        // Watchers and the click listener are attached only on a full rebind, as invalidateAll
        // requests from the constructor.
        if ((16L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.accountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordandroidTextAttrChanged);
            this.loginButton.setOnClickListener(this.clickCallback);
        }

        if ((25L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passWord);
        }
    }
}
