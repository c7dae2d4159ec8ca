/*
 * Compile-time constants for the analytics library package name, debug flag and build type.
 */
package analytics;

public final class AnalyticsConfig {
    // 分析库包名
    public static final String LIB_PACKAGE = "com.syririx.analyticslib";

    // 调试开关
    public static final boolean DEBUG = false;

    // 当前构建类型
    public static final String BUILD_TYPE = "release";
}
