/*
 * Opens the ResetSecretActivity route through ARouter, with no extras.
 */
package app.navigation;

import com.alibaba.android.arouter.launcher.ARouter;

public class ResetSecretRouter {

    public static void navigate() {
        ARouter.getInstance().build("/usermodule/ResetSecretActivity").navigation();
    }
}
