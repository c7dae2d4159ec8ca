package tracking;

/**
 * The analytics client: app key, device, version and user the statistics requests carry. Set up
 * once at startup and after login through AnalyticsManager.setClient; setters chain.
 */
public class AnalyticsEvent {
    private String appKey;
    private String deviceId;
    private String appVersion;
    private String channel;
    private String userName;
    private String userCode;
    private boolean enabled;
    private boolean login;
    private boolean production = "release".equals(analytics.AnalyticsConfig.BUILD_TYPE);

    public AnalyticsEvent setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public AnalyticsEvent setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AnalyticsEvent setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public AnalyticsEvent setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AnalyticsEvent setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public AnalyticsEvent setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public AnalyticsEvent setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AnalyticsEvent setLogin(boolean login) {
        this.login = login;
        return this;
    }

    /** The statistics site is the app key. */
    public String getSiteId() {
        return appKey == null ? "" : appKey;
    }

    public String getVersionCode() {
        return appVersion == null ? "" : appVersion;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getUsername() {
        return userName == null ? "" : userName;
    }

    /** The user's code identifies the user to the statistics server. */
    public String getBbId() {
        return userCode == null ? "" : userCode;
    }

    public String getUid() {
        return userCode == null ? "" : userCode;
    }

    public boolean isProduction() {
        return production;
    }
}
