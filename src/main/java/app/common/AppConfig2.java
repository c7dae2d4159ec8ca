/*
 * Holds the build's fixed settings: the installer file name, the base addresses of the app's web
 * services and pages, the application and package identifiers, the build type, channel and flavor,
 * the debug and test switches, an app key and a cipher text. Every field is a static final String
 * or boolean set from a literal, so it is a compile-time constant that javac copies into the
 * classes that read it; a changed value reaches them only when they are recompiled.
 */
package app.common;

public final class AppConfig2 {
    public final static String apkFileName = "jiaanpei.apk";

    public final static String agreementUrl = "https://www.assist.example/license/other.html?code=jap";

    /**
     * appApiBaseUrl and appApiHost hold the same address, and appApiPathUrl adds app/ to it; each
     * is a separate constant, so editing one leaves the others as they are.
     */
    public final static String appApiBaseUrl = "https://app-api.parts.example/";

    public final static String appApiHost = "https://app-api.parts.example/";

    public final static String appApiPathUrl = "https://app-api.parts.example/app/";

    public final static String baseDataUrl = "https://basedata.parts.example/jap/basedata/";

    public final static String carServicePlatformUrl = "https://chnapi.broker.example/chexian/carServicePlatform/";

    public final static String qrCodeBaseUrl = "https://wl.assist.example/qr/xd/";

    public final static String webUrl = "https://web.shop.example/index.php/partner/home";

    public final static String wxRepairUrl = "https://wx.parts.example/repair/claim/schedule/list1.html";

    public final static String applicationId = "com.syririx.jiaanpei";

    public final static String buildType = "release";

    public final static String channelName = "oppo";

    public final static String flavor = "oppo";

    public final static String qualityUrl = "https://www.assist.example/license/quality.html";

    public final static boolean debugEnabled = false;

    public final static boolean isTestMode = false;

    public final static String appKey = "YOUR_APP_KEY";

    /**
     * The address ends at token=, so whatever is appended to it becomes the token value.
     */
    public final static String venusUrl = "https://chn.broker.example/venus/index.html?token=";

    public final static String cipherText = "Iq0NbJCqRVR7SoO+SonD2A==";

    public final static String packageName = "com.syririx.common";

    public final static String imApiUrl = "https://im.assist.example/im/api/";

}
