/*
 * Appends timestamped messages to a per-day log file under the app directory, and discards any
 * error along the way.
 */
package unnamed;

import com.jy.eval.corelib.CoreApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Timestamp;

public class FileLogUtil {

    public static final String appDir = CoreApplication.getAppAbsoluteFileDir();
    public static final String logDir = appDir + File.separator + "/jyds/jylog/";
    public static final String crashDir = appDir + File.separator + "/jyds/crash/";

    public static void writeLog(String msg) {
        try {
            long timestap = System.currentTimeMillis();
            String timestamp = new Timestamp(timestap).toString();
            // Timestamp.toString starts with yyyy-mm-dd, so keeping its first 10 characters gives
            // every day's messages one shared file.
            timestamp = timestamp.substring(0, 10);
            String logPath = logDir + "/" + timestamp + ".log";
            File dir = new File(logDir);
            if (!dir.exists()) dir.mkdirs();
            File logFile = new File(logPath);
            if (!logFile.exists()) logFile.createNewFile();
            // Opens the file in append mode and closes it through try-with-resources; any
            // exception, including a failed directory creation, is dropped by the empty catch.
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(logPath, true))) {
                String tempTime = new Timestamp(System.currentTimeMillis()).toString();
                writer.write("时间:" + tempTime);
                writer.newLine();
                writer.write("\t" + msg + "\n\t");
                writer.newLine();
                writer.flush();
            }
        } catch (Exception e) {
        }
    }

}
