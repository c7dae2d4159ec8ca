/*
 * Runs a background loop that takes the latest camera frame handed in through copyFrame,
 * classifies it with the CameraSession, and saves matching frames as primary or secondary JPEGs
 * through an ImageDumper. Progress scores and a final DetectResult go to the CaptureListener, and
 * a finished result lists up to two primary and two secondary pictures copied from their fromTag
 * path to a toTag path. start creates a fresh dumper and session before launching the thread,
 * while stop and release block until the thread has ended. The frame buffer is the data shared
 * with the caller's thread, guarded by locking the array itself.
 */
package app.capture;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.capture.ImageDumper.DumpCounts;
import app.capture.ImageDumper.DumpPaths;
import camera.CameraSession;

/**
 * 类功能描述：高级智能抓拍检测
 */
public class CarCaptureDetector {

    private static final String logTag = "AiCarCaptureDist";

    /**
     * Written by copyFrame on the caller's thread and read by the worker; the reference is
     * volatile and the contents are copied under the array's own monitor.
     */
    private volatile byte[] frameBuffer = null;
    /**
     * Worker-only copy that analysis and dumping read, reallocated only when the frame size
     * changes.
     */
    private byte[] currentFrame = null;
    private CameraSession frameAnalyzer = null;
    private int width;
    private int height;
    private ImageDumper dumper = null;
    private Thread detectThread = null;
    private volatile boolean detecting = false;
    /**
     * Set by the type of the first dumped frame; steers scoring, the mode fallback and which
     * pictures fillResult picks.
     */
    private boolean preferFirst = true;
    private CaptureListener listener;
    private int mode = 0; // mode: 1: ret 3 seen, 2: secondary frames came first, 3: primary frames came first
    /**
     * Time of the last dump, or of the start when nothing was dumped yet; drives the 100 ms
     * throttle.
     */
    private long lastDetectTime = 0;
    private long startTime = 0;
    private long sessionStart = 0;
    private int sessionIndex = 0;
    private int minScore = 0;
    /**
     * convertPath swaps fromTag in a dump path for toTag; fromTag also names the dump directory.
     */
    private String toTag;
    private String fromTag;
    /**
     * Set by stopDetectionThread so the loop ends at its next check.
     */
    public volatile boolean stopRequested = false;

    /**
     * Both callbacks run on the detection thread: onProgress gets the score, the analyzer's return
     * value as gear, the mode and the ret 3 duration; onResult gets code 0 with items, 1 on
     * timeout or 2 for a redo.
     */
    public interface CaptureListener{
        public void onProgress(int progress, int gear, int mode, long time);
        public void onResult(DetectResult result);
    }

    /**
     * 构造函数
     * @param analyzer object to analyze frame
     * @param from originial name for photos.
     * @param to final name targeted when detected
     */
    public CarCaptureDetector(CameraSession analyzer, int w, int h, String to, String from) {
        width = w;
        height = h;
        toTag = to;
        fromTag = from;
        frameAnalyzer = analyzer;
    }

    /**
     * Start detection thread.
     */
    private void startDetectionThread() {
        Log.d(logTag, "startDetectionThread");
        detectThread = new Thread() {
            public void run() {
                long lastFirstSceneTime = 0;
                detecting = true;

                startTime = System.currentTimeMillis();
                lastDetectTime = startTime;
                while (!Thread.currentThread().isInterrupted() && !stopRequested) {
                    long currentTime = System.currentTimeMillis();
                    // After 60 seconds without a result the dumps are removed and a code 1 result
                    // ends the loop.
                    if (currentTime-startTime > 60*1000) {
                        dumper.deleteAll();
                        DetectResult tooSlow = new DetectResult();
                        tooSlow.code = 1;
                        if (listener != null) {
                            listener.onResult(tooSlow);
                        }
                        break;
                    }
                    // The volatile reference is read once so the null check, size check and copy
                    // all use the same array even if copyFrame swaps it meanwhile.
                    byte[] latest = frameBuffer;
                    if (latest==null)
                        continue;
                    if (currentFrame==null || currentFrame.length != latest.length) {
                        currentFrame = new byte[latest.length];
                    }

                    // copy the latest frame under the buffer lock
                    synchronized (latest) {
                        System.arraycopy(latest,0,currentFrame,0,latest.length);
                    }

                    // Analysis runs on every frame, before the throttle; ret 1 and 2 dump the
                    // frame as primary or secondary, 0 and 4 may finish the session, and 3 only
                    // updates the mode and the timer.
                    int ret = frameAnalyzer.analyzeFrame(currentFrame, width, height);
                    // lastFirstSceneTime measures an unbroken run of ret 3 frames, so any other
                    // value restarts it.
                    if (ret != 3) {
                        lastFirstSceneTime = 0;
                    }

                    //not send progress if time interval < 100 ms
                    if (currentTime - lastDetectTime < 100) {
                        Log.d(logTag, "ret = 0，时间间隔<100ms");
                        continue;
                    }

                    boolean hasResult = false;
                
                    // getCounts hands back the dumper's live counts object, the same one dumpFrame
                    // updates and returns.
                    DumpCounts stats = dumper.getCounts();
                    if (ret == 1 || ret == 2) {
                        // The type of the first dump fixes preferFirst and mode for the session:
                        // ret 1 first gives mode 3, ret 2 first gives mode 2.
                        if (stats.primaryCount == 0 && stats.secondaryCount == 0) {
                            if (ret == 1) {
                                preferFirst = true;
                                mode = 3;
                            } else {
                                preferFirst = false;
                                mode = 2;
                            }
                        }

                        stats = dumper.dumpFrame(currentFrame, width, height, ret);
                        lastDetectTime = currentTime;

                        // A result needs at least two frames of the type just dumped plus one of
                        // the other type, e.g. primary 2 and secondary 1 after a ret 1 frame.
                        if (stats.primaryCount >= 2 && stats.secondaryCount != 0 && ret == 1) {
                            hasResult = true;
                        }
                        if (stats.secondaryCount >= 2 && stats.primaryCount != 0 && ret == 2) {
                            hasResult = true;
                        }
                    } else if (ret == 0){
                        // With no dumps the session is reset to primary-first; with only secondary
                        // dumps a code 2 redo ends the loop; with both types it finishes; with
                        // only primary dumps it keeps going.
                        if (stats.primaryCount == 0 && stats.secondaryCount == 0) {
                            // reset mode when no dumps
                            preferFirst = true;
                            mode = 3;
                        } else if (stats.primaryCount == 0 && stats.secondaryCount != 0) {
                            // redo when only secondary.
                            dumper.deleteAll();
                            DetectResult redo = new DetectResult();
                            redo.code = 2;
                            if (listener != null) {
                                listener.onResult(redo);
                            }
                            Log.d(logTag, "break 000");
                            break;
                        } else {
                            if (stats.primaryCount != 0 && stats.secondaryCount != 0) {
                                hasResult = true;
                            }
                        }
                    } else if (ret == 4) {
                        // ret 4 finishes as soon as one primary exists, first dumping the current
                        // frame as secondary when none was saved; with no dumps at all it switches
                        // to secondary-first.
                        if (stats.primaryCount > 0) {
                            if (stats.secondaryCount <1) {
                                stats = dumper.dumpFrame(currentFrame, width, height, 2);
                                hasResult = true;
                            } else {
                                hasResult = true;
                            }
                        } else {
                            if (stats.primaryCount == 0 && stats.secondaryCount == 0) {
                                preferFirst = false;
                                mode = 2;
                            } else if (stats.primaryCount == 0 && stats.secondaryCount > 0) {
                                // keep waiting
                            }
                        }
                    } else if (ret == 3) {
                        // ret 3 never sets hasResult; it only marks mode 1 and starts the timer
                        // reported to onProgress.
                        mode = 1;
                        if (lastFirstSceneTime == 0) {
                            lastFirstSceneTime = currentTime;
                        } else if(currentTime - lastFirstSceneTime > 2000) {
                            if (stats.primaryCount <= 0 && stats.secondaryCount > 0) {
                                //wait for suitable target
                            }
                        }
                    }
                    // Mode 1 lasts only while ret is 3; otherwise mode falls back to 3 or 2
                    // according to preferFirst.
                    if (mode != 1 || ret == 3) {
                    } else {
                        mode = preferFirst ? 3 : 2;
                    }
                
                    if (listener != null) {
                        // Below 50 the score counts the preferred type at 5 per frame, capped at
                        // 45; once the other type appears it is 50 plus 5 per frame of that other
                        // type, capped at 95. With preferFirst, 9 primaries give 45, then 3
                        // secondaries give 65, and a finished result gives 100.
                        int score = 95;
                        if (hasResult) {
                            score = 100;
                        } else {
                            if (preferFirst) {
                                if (stats.secondaryCount <= 0) {
                                    score = stats.primaryCount * 5;
                                    if (score >= 50) {
                                        score = 45;
                                    }
                                } else {
                                    score = 50 + 5 * stats.secondaryCount;
                                    if (score >= 100) {
                                        score = 95;
                                    }
                                }
                            } else {
                                if (stats.primaryCount <= 0) {
                                    score = stats.secondaryCount * 5;
                                    if (score >= 50) {
                                        score = 45;
                                    }
                                } else {
                                    score = 50 + 5 * stats.primaryCount;
                                    if (score >= 100) {
                                        score = 95;
                                    }
                                }
                            }
                        }
                        // Reported progress never drops within a session; start resets minScore
                        // to 0.
                        if (score < minScore) {
                            score = minScore;
                        }
                        // The last argument is the time spent in the current run of ret 3 frames:
                        // 0 on its first frame and for every other value.
                        listener.onProgress(score, ret, mode, ret==3? currentTime-lastFirstSceneTime:0);
                        minScore = score;
                    }

                    if (hasResult) {
                        DetectResult result = new DetectResult();
                        result.code = 0;
                        // fillResult copies the chosen pictures to their toTag paths and deletes
                        // every dump.
                        fillResult(result);
                        // hasResult is only set when ret is not 3, which reset lastFirstSceneTime
                        // to 0 earlier in this pass, so the difference here equals the current
                        // time.
                        if(currentTime-lastFirstSceneTime > 2000) {
                            boolean isAddFR = false;
                            for (CaptureItem item : result.items) {
                                if (item.type == 1) {
                                    isAddFR = true;
                                    Log.d(logTag, "break 111");
                                    break;
                                }
                            }
                            // With no type 1 item, the first item is moved from the _4_ segment
                            // ImageDumper gives secondary files to the _3_ segment it gives
                            // primaries, by copy then delete, and relabelled as primary.
                            if (!isAddFR) {
                                CaptureItem Item = result.items.get(0);
                                String path = Item.path.replace("_4_","_3_");
                                copyFile(Item.path, path);
                                //delshuju
                                deleteFile(Item.path);
                                Item.path = path;
                                Item.type = 1;
                            }
                        }
                        if (listener != null) {
                            listener.onResult(result);
                        }
                        Log.d(logTag, "break 222");
                        break;
                    }
                }
                super.run();
                Log.d(logTag, "finish");
                // Cleared on every exit path so the wait loop in stopDetectionThread can end.
                detecting = false;
            }
        };

        // Set before start so a stop call right after start waits for the thread instead of
        // returning at once.
        detecting = true;
        detectThread.start();
    }

    /**
     * Stop detection thread.
     */
    private void stopDetectionThread() {
        // Interrupts and sets stopRequested every 100 ms until the worker clears detecting;
        // returns at once when detecting is already false.
        while (detecting) {
            try {
                detectThread.interrupt();
                stopRequested = true;
                Thread.sleep(100);
            } catch (InterruptedException i) {
                Log.d(logTag, "exception Thread.sleep");
            }
        }
        // Cleared so that the next start thread is not stopped straight away.
        stopRequested = false;
    }

    /**
     * 拷贝当前文件到相应的文件夹，修改文件名
     * @param imagePathName 原始路径
     * @return 拷贝后的路径
     */
    private String convertPath(String imagePathName) {
        // Every occurrence of fromTag is replaced, and the copy's return code is ignored, so the
        // returned path may not exist if copying failed.
        String toPathName = imagePathName.replace(fromTag,toTag);
        copyFile(imagePathName,toPathName);
        return toPathName;
    }

    /**
     * Picks at most two pictures per type, primaries first in the list. With m files and step m/2,
     * preferFirst takes the last one and the one step earlier, otherwise the first and the one at
     * step; m 5 gives indices 4 and 2, or 0 and 2, and m 2 gives 1 and 0, or 0 and 1.
     */
    private void fillResult(DetectResult result) {
        DumpPaths paths = dumper.getPaths();
        result.items= new ArrayList<CaptureItem>();
        int m = paths.primary.size();
        if (m == 1) {
            result.items.add(new CaptureItem(convertPath(paths.primary.get(0)), 1));
        } else if (m > 1) {
            int step = (m)/2;
            if (preferFirst) {
                result.items.add(new CaptureItem(convertPath(paths.primary.get(m-1)),1));
                result.items.add(new CaptureItem(convertPath(paths.primary.get(m-1-step)),1));
            } else {
                result.items.add(new CaptureItem(convertPath(paths.primary.get(0)), 1));
                result.items.add(new CaptureItem(convertPath(paths.primary.get(step)),1));
            }
        }
        m = paths.secondary.size();
        if (m == 1) {
            result.items.add(new CaptureItem(convertPath(paths.secondary.get(0)), 2));
        } else if (m > 1) {
            int step = (m)/2;
            if (preferFirst) {
                result.items.add(new CaptureItem(convertPath(paths.secondary.get(m-1)),2));
                result.items.add(new CaptureItem(convertPath(paths.secondary.get(m-1-step)),2));
            } else {
                result.items.add(new CaptureItem(convertPath(paths.secondary.get(0)), 2));
                result.items.add(new CaptureItem(convertPath(paths.secondary.get(step)),2));
            }
        }

        // Once all paths get converted to potential result, dumped pictures can be deleted now.
        dumper.deleteAll();
    }

    public void setListener(CaptureListener listener){
        this.listener = listener;
    }

    /**
     * continuity keeps sessionStart and increments sessionIndex, so files of chained sessions
     * share a timestamp and differ by index; otherwise both restart.
     */
    public void start(boolean continuity) {
        Log.d(logTag, "start");
        currentFrame = null;
        // Dumps go into the fromTag directory, which is what lets convertPath swap fromTag for
        // toTag.
        dumper = new ImageDumper(fromTag);
        if (continuity) {
            sessionIndex++;
        } else {
            sessionIndex = 0;
            sessionStart = System.currentTimeMillis();
        }
        minScore = 0;
        // Must precede the thread start, since the dumper's counts and path lists are created here
        // and the loop reads them.
        dumper.startSession(sessionStart, sessionIndex);
        startDetectionThread();
    }

    public void stop() {
        stopDetectionThread();
    }

    /**
     * Returns 0 on success and -1 on any exception, such as a missing source or an unwritable
     * target.
     */
    public int copyFile(String oldPath, String newPath)  {
        try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
             OutputStream fs = new FileOutputStream(newPath)) {
            int byteRead;
            byte[] buffer = new byte[1024];
            while ((byteRead = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteRead);
            }
            inStream.close();
            fs.close();
            return 0;
        }
        catch (Exception e) {
            return -1;
        }
    }

    /**
     * True only when an existing regular file was deleted; each outcome is also printed to
     * standard output.
     */
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + filePath + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }

    public void release() {
        stopDetectionThread();
    }

    /**
     * Replaces the shared array when the frame size changes, then copies under the array's lock,
     * the same lock the worker takes while reading it. Always returns 1.
     */
    public int copyFrame(byte[] yuv) {
        if (frameBuffer != null && frameBuffer.length != yuv.length) {
            frameBuffer = null;
        }
        if (frameBuffer == null) {
            frameBuffer = new byte[yuv.length];
        }
        synchronized (frameBuffer) {
            System.arraycopy(yuv,0,frameBuffer,0,frameBuffer.length);
        }
        return 1;
    }
}
