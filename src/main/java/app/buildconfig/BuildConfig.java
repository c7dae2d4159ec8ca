package app.buildconfig;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorlarex.jiaanpei.immodule";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oppo";
}
