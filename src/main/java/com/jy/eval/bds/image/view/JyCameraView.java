/*
 * Wraps a camera preview in a custom view. A VideoView from the inflated layout supplies the
 * surface, and every camera operation goes through the CameraController singleton. Creating or
 * changing the surface posts message 1, which opens the camera 500 ms later with the view's aspect
 * ratio. The lifecycle observer added in bindLifecycle pauses and resumes the preview and drops
 * any pending open. Taps request focus at the touch point; when focus succeeds and the static flag
 * allows, a pulsing ring is drawn there for 800 ms. The aspect ratio is fixed by the first measure
 * pass and reused for opening, previewing and capturing.
 */
package com.jy.eval.bds.image.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.jy.eval.R;

import unnamed.CameraController;
import unnamed.ScreenUtil2;
import unnamed.MessageUtil;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class JyCameraView extends FrameLayout implements SurfaceHolder.Callback, LifecycleObserver {
    private static final String logTag = JyCameraView.class.getSimpleName();
    /**是否显示对焦的动画视图，默认不显示*/
    public static boolean showFocusView = false;
    /**动画对焦的view*/
    public FocusView focusView;
    private Lifecycle lifecycle;

    private int previewWidth = 258;
    private int previewHeight = 513;

    private VideoView videoView;
    private Context context;
    /**
     * 0 means not yet measured. onMeasure sets it once to width over height, so 1080 by 1920 gives
     * 0.5625.
     */
    private float aspectRatio = 0;
    /**
     * Starts at 0, so tap-to-focus is on until setControlMode(-1) is called.
     */
    private int controlMode;

    public JyCameraView(Context context) {
        this(context, null);
    }

    private MediaPlayer mediaPlayer;
    /**
     * Created without a Looper, so messages run on the thread that constructs the view. Only what
     * = 1 is handled, and it opens the camera. Pending messages with what = 1 are removed on pause
     * and destroy.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                CameraController.getInstance().openCamera(aspectRatio);
            }
        }
    };

    public JyCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JyCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with this view as its parent, so its children become children of
        // this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.eval_bds_camera_layout_camera_view, this);
        videoView = view.findViewById(R.id.mVideoPreview);
    }

    public void bindLifecycle( Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Each call adds another observer, so calling it twice runs pause and resume twice per
        // event.
        this.lifecycle.addObserver(new CameraLifecycle());
    }

    //生命周期监听
    public class CameraLifecycle implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public void onAny() {
            Log.d(logTag, "onAny: ");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            Log.d(logTag, "onCreate: ");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            Log.d(logTag, "onDestroy: ");
            // Only a pending delayed open is dropped here; the camera is released by onPause,
            // which runs before destroy.
            handler.removeMessages(1);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            Log.d(logTag, "onPause: ");
            pauseCamera();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            Log.d(logTag, "onResume: ");
            resumeCamera();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            Log.d(logTag, "onStart: ");

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            Log.d(logTag, "onStop: ");
        }
    }

    public void resumeCamera() {
        Log.i(logTag, "JyCameraView onResume");
        // pauseCamera undoes both steps, so they are repeated on every resume.
        CameraController.getInstance().registerOrientation(context);
        CameraController.getInstance().startPreview(videoView.getHolder(), aspectRatio);
    }

    public void pauseCamera() {
        Log.i(logTag, "JyCameraView onPause");
        // The pending open is removed first, so a delayed message cannot reopen the camera after
        // the release below.
        handler.removeMessages(1);
        releasePlayer();
        CameraController.getInstance().stopPreview();
        CameraController.getInstance().setCaptureEnabled(false);
        CameraController.getInstance().unregisterOrientation(context);
        CameraController.releaseInstance();
    }

    public void releasePlayer() {
        // Only a player that is playing is stopped, released and cleared; any other player is left
        // as it is.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void takePicture(CameraController.CaptureListener captureListener) {
        // Uses the ratio from the first measure, which is 0 before any measure has run.
        CameraController.getInstance().takePicture(getContext(), aspectRatio, captureListener);
    }

    /**
     * Takes a picture and hands it to the callback, with whether it is taller than wide.
     */
    public void setCaptureCallback(final CameraController.CaptureCallback callback) {
        // The portrait flag comes from the bitmap size: 3000 by 4000 gives true, a square image
        // gives false. The front-camera flag is not passed on.
        takePicture((bitmap, frontCamera) -> callback.onCapture(bitmap, bitmap.getHeight() > bitmap.getWidth()));
    }

    /**
     * -1 switches tap-to-focus off; any other mode leaves it on.
     */
    public void setControlMode(int mode) {
        controlMode = mode;
    }

    /**
     * Releases the shutter sound player and the camera.
     */
    public void release() {
        releasePlayer();
        CameraController.getInstance().closeCamera();
        CameraController.releaseInstance();
    }

    public void setZoom(int zoom) {
        CameraController.getInstance().setZoom(videoView.getHolder(), zoom);
    }

    public String setFlashModel(String flashModel) {
        CameraController.getInstance().setFlashModel(flashModel);
        // Returns the requested mode, not a value read back from the controller.
        return flashModel;
    }

    public String getFlashModel() {
        return CameraController.getInstance().getFlashModel();
    }

    public int getCameraState() {
        return CameraController.getInstance().getCameraState();
    }

    /**
     * 设置是否显示对焦动画视图
     */
    public void setShowFocusView(boolean isShow) {
        // The field is static, so this changes the setting for every instance.
        showFocusView = isShow;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float height = videoView.getMeasuredHeight();
        float width = videoView.getMeasuredWidth();
        // Set only while the ratio is still 0, so later measures after layout changes keep the
        // first ratio.
        if (aspectRatio == 0f) {
            aspectRatio = width / height;
        }
        videoView.getHolder().addCallback(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press starts focusing; other actions go straight to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN && controlMode != -1) {
            performClick();
            final float touchX = event.getX();
            final float touchY = event.getY();
            // The touch point is in this view's coordinates. A failed focus draws nothing.
            CameraController.getInstance().focus(getContext(), touchX, touchY, new CameraController.CameraFocusCallback() {
                @Override
                public void onFocusSuccess() {
                    showFocus(touchX, touchY);
                }

                @Override
                public void onFocusFailed() {

                }
            });
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Both creation and size change post the same delayed open; pauseCamera and onDestroy
        // cancel it.
        handler.sendMessageDelayed(MessageUtil.createMessage(1), 500);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        handler.sendMessageDelayed(MessageUtil.createMessage(1), 500);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only closes the camera; unlike pauseCamera, it leaves the controller instance and
        // orientation registration in place.
        CameraController.getInstance().closeCamera();
    }

    /**
     * 展示动画的对焦视图
     */
    private void showFocus(float x, float y) {

        if(!showFocusView) return;

        // One focus view is reused through its tag. It is removed and added again so that new
        // layout params move it to the new point.
        focusView = (FocusView) findViewWithTag("FocusView");
        if (focusView == null) {
            focusView = new FocusView(getContext());
            focusView.setTag("FocusView");
        } else {
            removeView(focusView);
        }

        //宽高动态计算
        int focusSize = focusView.computeSize(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(focusSize, focusSize);

        //设置定位视图显示范围，以点击位置为中心，height/2为半径的方形区域
        layoutParams.topMargin = (int) (y - focusSize / 2);
        layoutParams.leftMargin = (int) (x - focusSize / 2);
        addView(focusView, layoutParams);
        // The ring is removed after 800 ms, the length of one pulse.
        focusView.postDelayed(() -> removeFocusView(), 800);
    }

    /**
     * 清除对焦动画视图
     */
    private void removeFocusView() {
        removeView(focusView);
    }

    public static class FocusView extends View {

        private final float strokeWidth = 3f;
        private Paint paint;
        private int focusSize;
        /**
         * Animated from 50 to 72 and back, in pixels; the circle is centred in the focusSize
         * square.
         */
        private float radius = 50;
        private ValueAnimator animator;
        private final int initialSize = 50;
        private final int peakSize = 72;

        public FocusView(Context context) {
            super(context);
            init(context);
        }

        /**
         * 初始化设置
         */
        private void init(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            focusSize = computeSize(context);
            // The animation starts as soon as the view is constructed, not when it is attached.
            animator = ValueAnimator.ofFloat(initialSize, peakSize, initialSize);
            startAnimation(animator);
        }

        /**
         * 调整对焦视图高度，默认为屏幕高宽的最小值的1/6
         */
        public int computeSize(Context context) {
            int height = ScreenUtil2.getScreenHeight(context);
            // One sixth of the smaller screen side, for example min(1920 / 6, 1080 / 6) = 180.
            return Math.min(height / 6, ScreenUtil2.getScreenWidth(context) / 6);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawCircle(focusSize / 2f, focusSize / 2f, radius, paint);
        }

        private void startAnimation(ValueAnimator animator) {
            animator.setDuration(800);
            // One repeat plays the 50-72-50 pulse twice, 1600 ms in all.
            animator.setRepeatCount(1);
            animator.addUpdateListener(animation -> updateRadius(animation));
            animator.start();
        }

        private void updateRadius(ValueAnimator animator) {
            // Each frame stores the new radius, and invalidate makes onDraw redraw the circle with
            // it.
            radius = (float) animator.getAnimatedValue();
            invalidate();
        }

    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * These static accessors let other code reach the private handler, the aspect ratio and
     * showFocus of a given instance.
     */
    public static Handler getHandler(JyCameraView jyCameraView) {
        return jyCameraView.handler;
    }

    public static float getAspectRatio(JyCameraView jyCameraView) {
        return jyCameraView.aspectRatio;
    }

    public static void showFocusAt(JyCameraView jyCameraView, float x, float y) {
        jyCameraView.showFocus(x, y);
    }
}
