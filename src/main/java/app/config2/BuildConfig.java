package app.config2;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.dorlarex.jiaanpei.ordermodule";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "oppo";
}
