package com.syririx.appversionlib.model;

/**
 * Holds the version-check payload: the update type code, the lowest allowed version, the full and
 * patch download URLs and sizes, the MD5 value, the description and the app store URL.
 * getUpdateType turns the string code in forceUpdate into an UpdateType, so callers branch on the
 * enum rather than on raw codes. setForceUpdate is the only setter shown; every other field is
 * read only through its getter.
 */
public class AppVersionBean {

    /**
     * The string codes that forceUpdate may carry. getUpdateType maps each of these codes to the
     * UpdateType constant of the same name.
     */
    public static final String UPDATE_TYPE_CODE_FORCED = "0";
    public static final String UPDATE_TYPE_CODE_NORMAL = "1";
    public static final String UPDATE_TYPE_CODE_SILENT = "2";
    public static final String UPDATE_TYPE_CODE_IGNORE = "3";
    public static final String UPDATE_TYPE_CODE_SILENT_IGNORE = "4";

    /**
     * 更新类型代码，取值见 UPDATE_TYPE_CODE_*
     */
    private String forceUpdate;


    /**
     * 最低兼容版本
     */
    private String allowLowestVersion;

    /**
     * apk下载地址
     */
    private String downloadUrl;

    private long fileSize;

    /**
     * 更新类型，默认普通更新
     */
    private UpdateType updateType = UpdateType.NORMAL;

    /**
     * 版本更新描述
     */
    private String description;

    private String version;

    /**
     * md5校验
     */
    private String md5;

    /**
     * appStore下载地址
     */
    private String appStoreUrl;

    /**
     * Read through getPatchM5 and kept apart from md5, which belongs to the full APK.
     */
    private String patchM5;

    public String getPatchDownloadUrl() {
        return patchDownloadUrl;
    }

    public long getPatchFileSize() {
        return patchFileSize;
    }

    /**
     * Download address of the patch, which is separate from downloadUrl for the full APK.
     */
    private String patchDownloadUrl;

    private long patchFileSize;

    public String getPatchM5() {
        return patchM5;
    }


    /**
     * 更新类型
     */
    public enum UpdateType {
        /**
         * 强制
         */
        FORCED,
        /**
         * 普通
         */
        NORMAL,
        /**
         * 默默
         */
        SILENT,
        /**
         * 不更新
         */
        IGNORE,

        /**
         * 静默不更新
         */
        SILENT_IGNORE,
    }

    /**
     * The result is derived from forceUpdate on every call, not read from the updateType field.
     * Code "1", null and any unknown code all give NORMAL. For example, "2" gives SILENT and "5"
     * gives NORMAL.
     */
    public UpdateType getUpdateType() {
        if (UPDATE_TYPE_CODE_FORCED.equals(forceUpdate)) {
            return UpdateType.FORCED;
        } else if (UPDATE_TYPE_CODE_SILENT.equals(forceUpdate)) {
            return UpdateType.SILENT;
        } else if (UPDATE_TYPE_CODE_IGNORE.equals(forceUpdate)) {
            return UpdateType.IGNORE;
        } else if (UPDATE_TYPE_CODE_SILENT_IGNORE.equals(forceUpdate)) {
            return UpdateType.SILENT_IGNORE;
        } else {
            return UpdateType.NORMAL;
        }
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getAllowLowestVersion() {
        return allowLowestVersion;
    }

    public long getFileSize() {
        return fileSize;
    }


    public String getMd5() {
        return md5;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }
}
