package im.client;

/**
 * Fixed build constants. DEBUG is false, so branches gated on it never run.
 */
public final class AppConfig2 {
	/**
	 * Whether this is a debug build.
	 */
	public static final boolean DEBUG = false;

	/**
	 * The application ID.
	 */
	public static final String PACKAGE_NAME = "com.syririx.im_lib";

	/**
	 * The build type.
	 */
	public static final String BUILD_TYPE = "release";

	/**
	 * The distribution channel.
	 */
	public static final String CHANNEL = "oppo";
}
