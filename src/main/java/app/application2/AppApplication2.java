package app.application2;

import app.common.CommonApplication;

/**
 * Adds nothing beyond CommonApplication; the super call keeps its startup work.
 */
public class AppApplication2 extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();

    }
}
