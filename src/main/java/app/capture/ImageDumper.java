package app.capture;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 类功能描述：Accept image frame data and dump into cache directory, managed listed by class user.
 *
 */
public class ImageDumper {

    private static final String logTag = "AiPicDump";

    private String dumpDir = null;
    private long sessionTime = 0;
    public int sessionIndex;
    private ArrayList<String> primaryPaths = null;
    private ArrayList<String> secondaryPaths = null;
    public DumpCounts counts = null;
    public String timestamp = null;

    /**
     * Paths of the dumped primary and secondary frames.
      */
    public class DumpPaths {
        public ArrayList<String> primary = null;
        public ArrayList<String> secondary = null;
        public DumpPaths(ArrayList<String> p, ArrayList<String> s) {
            primary = p;
            secondary = s;
        }
    }

    // status : -1 when the call dumped nothing, otherwise the type of the dumped frame (1 or 2)
    public class DumpCounts {
        public int state = 0;
        public int primaryCount = 0;
        public int secondaryCount = 0;
        public int reserved = 0;
        public int status = 0;
    }

    /**
     * constructor
     * @param dir path to dump directory for both primary and secondary change.
     */
    public ImageDumper(String dir) {
        dumpDir = dir;
    }

    /**
     * Delete single file.
     * @param filePath 要删除的文件路径名
     * @return true is delete succeed. false otherwise
     */
    private boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // Returns false when the path is missing, is a directory, or cannot be deleted.
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Save YUV data to JPEG file.
     * @param yuv size (width * height * 1.5 bytes)
     * @param width in pixel
     * @param height in pixel
     */
    private void saveJpeg(byte[] yuv, int width, int height, String path) {
        File JpegFile = new File(path);
        // An existing file is left untouched, but dumpFrame still records its path.
        if (!JpegFile.exists()) {
            try {
                JpegFile.createNewFile();
                try (FileOutputStream outStream = new FileOutputStream(JpegFile)) {
                    // The bytes are read as NV21, so yuv must hold width * height * 1.5 bytes; 90 is
                    // the JPEG quality.
                    YuvImage image = new YuvImage(yuv, ImageFormat.NV21, width, height, null);
                    Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
                    image.compressToJpeg(rect, 90, outStream);
                }
            } catch (IOException exception) {
                exception.printStackTrace();
                JpegFile.delete();
            }
        }
    }

    /**
     * Delete all dumped file for both primary and secondary.
     */
    public void deleteAll() {
        // startSession must run first; both path lists are null until then.
        for (String picPath : primaryPaths) {
            deleteSingleFile(picPath);
        }

        for (String picPath : secondaryPaths) {
            deleteSingleFile(picPath);
        }
    }

    /**
     * Dump one frame to cache.
     * @param dt_type
     *  1 : primary frame
     *  2 : secondary frame
     */
    public DumpCounts dumpFrame(byte[] frameData, int width, int height, int dt_type) {
        String path;
        ArrayList<String> typePaths=null;
    	// dt_type must be 1 or 2. counts stays -1 until the frame has been saved and recorded.
    	counts.status = -1;
    	
        if (dt_type == 1) {
            typePaths = primaryPaths;
        } else if (dt_type == 2) {
            typePaths = secondaryPaths;
        }
        // dt_type+2 puts 3 in primary names and 4 in secondary names. The last field is the
        // per-type index, taken before the add, so with session 0 the third primary frame ends
        // "_0_3_2.jpg".
        path = dumpDir + "/img" + timestamp + "_" + sessionIndex + "_" + (dt_type+2) + "_" + typePaths.size() + ".jpg";
        saveJpeg(frameData, width, height, path);
        if (!new File(path).exists()) {
            Log.e(logTag, "dump failed: " + path);
            return counts;
        }
        typePaths.add(path);
        if (dt_type == 1) {
            counts.primaryCount = counts.primaryCount+1;
        } else if (dt_type == 2) {
            counts.secondaryCount = counts.secondaryCount+1;
        }
        counts.status = dt_type;
        Log.d(logTag, "dump info: m=" + counts.primaryCount + ", n=" + counts.secondaryCount);
        return counts;
    }

    public DumpCounts getCounts() {
    	// Returns the live object, which later dumpFrame calls change in place; status -1 marks
    	// that nothing was dumped by this call.
    	counts.status = -1;
        return counts;
    }

    public DumpPaths getPaths() {
        // Wraps the live lists, so later dumps and deleteAll are seen through the result.
        return new DumpPaths(primaryPaths, secondaryPaths);
    }

    public void startSession(long start, int sessionID) {
        sessionTime = start;
        primaryPaths = new ArrayList<String>();
        secondaryPaths = new ArrayList<String>();
        counts = new DumpCounts();
        // Session start to the second; with sessionIndex it keeps file names distinct across
        // sessions.
        timestamp = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new Date(start));
        sessionIndex = sessionID;
    }
}
