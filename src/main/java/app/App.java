package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.Serializable;

import image.ImageBean;

/**
 * Shared state of the AI recognition flow (com.ralvitec.bargainrepair): the case data handed in by
 * GuideActivity's intent and the scan results (VIN, plate) the calling screen reads back, the
 * working folders and the server address.
 */
public class App {

    public static final Config config = new Config();
    public static final Paths paths = new Paths();
    public static final CarInfo carInfo = new CarInfo();
    /** What ProspectActivity recognises (intent extra analyseMode; 2 by default). */
    public static int analyseMode;
    private static Context context;
    /** The VIN picture ProspectActivity saved last (path and time). */
    public static final ImageBean imageInfo = new ImageBean();
    /** The AI capture library's local database (photos of a run); opened by initEnv. */
    public static com.ralvitec.greendao3.DaoSession databaseProvider;

    /** Called by GuideActivity at the start of a run: keeps the application context and the
     * environment (intent extra estimateEnv) and reads the app's version name. */
    public static void initEnv(Context appContext, int env) {
        context = appContext.getApplicationContext();
        config.estimateEnv = env;
        if (databaseProvider == null) {
            databaseProvider = com.ralvitec.greendao3.DaoMaster.newDevSession(context, "ralvitec-db");
        }
        try {
            Version.versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Version.versionName = null;
        }
    }

    public static Context getContext() {
        return context;
    }

    /** Case data for the current recognition run and its results. */
    public static class Config {
        public String vinCode;
        public String licenseNo;
        public Serializable drivingLicenseBean;
        public String uuid;
        public String lFlag;
        public String picturePath;
        public String carKindCode;
        public String userId;
        public String photoResolution;
        public String videoLossId;
        public String activityName;
        public String registNo;
        public String orgCode;
        public String orgName;
        public String userName;
        public String userOrgCode;
        public String userOrgName;
        public String appName;
        public String deviceId;
        public String versionId;
        public int estimateEnv;
        public String batchNo;
        public String provinceCode;
        public String cityCode;
        public String lastImagePath;
        /** "0" = low resolution (pictures scaled to 800 px), else 1280 px. */
        public String resolutionMode;
        /** "1" = large watermark text (WatermarkDrawer). */
        public String largeTextMode;
        /** Longitude/latitude text stamped on pictures (WatermarkDrawer). */
        public String coordinates;
    }

    /** The calling system and channel of the recognition service. */
    public static class ChannelConfig {
        public static String systemId;
        public static String channelId;
    }

    /** The plate being scanned: its code type (special formats A01, B01, ...), number and length. */
    public static class CarInfo {
        public String codeType;
        public String plateNumber;
        public int codeLength;
    }

    public static class Version {
        public static String versionName;
    }

    /** Working folders of the flow, under AiEstimate on external storage. */
    public static class Paths {
        public final String fileParent = new File(Environment.getExternalStorageDirectory(), "AiEstimate").getPath();
        public final String aiFolder = fileParent + File.separator + "ai";
        public final String logFolder = fileParent + File.separator + "log";
        public final String manDaoFolder = fileParent + File.separator + "manDao";
        public final String vinFolder = fileParent + File.separator + "vin";
        public final String dumpFolder = fileParent + File.separator + "dump";
        public final String compressFolder = fileParent + File.separator + "compress";
        public final String tempFolder = fileParent + File.separator + "temp";
        public final String picDir = fileParent + File.separator + "pic";
    }

    /** Server of the recognition service. */
    public static class Url {
        public static String baseUrl = "https://api.service.example";
    }
}
