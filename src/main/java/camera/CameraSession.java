package camera;

/**
 * 类功能描述：相机帧分析会话 (used by ProspectActivity / EstimateCameraActivity and CarCaptureDetector).
 * The scene recognition itself is the native core (libralvitec, com.ralvitec.Ai), which does not run
 * on the JVM: analyzeFrame answers 0 (nothing detected) for every frame here.
 * analyzeFrame results as CarCaptureDetector reads them: 1 primary scene, 2 secondary scene, 3 first scene.
 */
public class CameraSession {
    private volatile boolean started;

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public int analyzeFrame(byte[] frame, int width, int height) {
        if (!started || frame == null || width <= 0 || height <= 0) {
            return 0;
        }
        return 0;
    }

    public void close() {
        started = false;
    }

    public void release() {
        started = false;
    }
}
