package app.main;

import android.app.Application;

/**
 * Application of the enquiry module. In the whole app, AppApplication creates it by reflection,
 * attaches the base context and calls onCreate.
 */
public class BaseApplication extends Application {
}
