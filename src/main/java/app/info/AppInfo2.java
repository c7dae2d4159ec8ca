/*
 * Compile-time build constants for a release build with debugging off, version code 3 and version
 * name 3.1.0.
 */
package app.info;

public final class AppInfo2 {
    public static final boolean debug = false;
    public static final String libraryPackageName = "com.github.mikephil.charting";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 3;
    public static final String versionName = "3.1.0";
}
