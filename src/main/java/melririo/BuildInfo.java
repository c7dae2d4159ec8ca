package melririo;

/**
 * Fixed release-build constants; DEBUG is always false, so code gated on it never runs.
 */
public final class BuildInfo {

    /**
     * Whether this build is debug build
     */
    public static final boolean DEBUG = false;

    /**
     * The library's application id.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.app.hubert.guide";

    /**
     * The build type (e.g. "debug")
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The name of the product flavor used to generate this build
     */
    public static final String FLAVOR = "";

    /**
     * the versionCode of this application,
     */
    public static final int VERSION_CODE = 22;

    /**
     * the versionName of this application.
     */
    public static final String VERSION_NAME = "2.2.0";
}
