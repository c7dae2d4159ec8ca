/*
 * Opens the login screen through ARouter, passing splash "no" as a string extra.
 */
package navigation;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginNavigator {

    public static void openLogin() {
        ARouter.getInstance()
                .build("/usermodule/loginaction")
                .withString("splash", "no")
                .navigation();
    }
}
