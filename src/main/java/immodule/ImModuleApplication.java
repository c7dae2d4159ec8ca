package immodule;

import android.app.Application;

/**
 * Application of the IM module. In the whole app, AppApplication creates it by reflection and
 * attaches the base context; the IM setup itself runs in AppApplication (ChatClient).
 */
public class ImModuleApplication extends Application {
}
