/*
 * Hosts a VideoView whose surface serves as the camera preview and drives the shared
 * CameraController singleton from that surface's lifecycle. The first measure pass records the
 * preview's width-to-height ratio and registers this view as the surface callback. Surface
 * creation or change posts a delayed message that opens the camera with that ratio, and surface
 * destruction cancels pending opens and closes the camera. A touch asks the controller to focus
 * there; on success, if the static flag allows, a pulsing white ring is centred on the touch point
 * and removed after 800 ms.
 */
package com.jy.eval.bds.image.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.CameraController;
import unnamed.ScreenUtil;
import unnamed.MessageUtil;

public class CustomCameraView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = JyCameraView.class.getSimpleName();

    private Context context;

    private VideoView videoView;
    /**
     * Focus ring drawn as a stroked white circle whose radius pulses between minRadius and
     * maxRadius pixels.
     */
    public static class FocusView extends View {

        private Paint paint;
        private int focusSize;
        private ValueAnimator valueAnimator;
        private final int minRadius = 50;
        private final int maxRadius = 72;
        private final float strokeWidth = 3f;
        /**
         * Starting at the minimum means a draw before the first animator update shows the small
         * ring.
         */
        private float currentRadius = minRadius;

        public FocusView(Context context) {
            super(context);

            initPaint(context);
        }

        private void initPaint(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);

            focusSize = computeSize(context);

            // Three keyframes give one grow-and-shrink pulse per run; the animator starts at
            // construction, not when the view is attached.
            valueAnimator = ValueAnimator
                    .ofFloat(minRadius, maxRadius, minRadius);
            startAnimation(valueAnimator);
        }

        /**
         * Integer sixths of the screen, the smaller one winning: on 1080x1920, 180 and 320 give
         * 180.
         */
        public int computeSize(Context context) {
            int w = ScreenUtil.getScreenWidth(context);
            int h = ScreenUtil.getScreenHeight(context);
            int widthSixth = w / 6;
            int heightSixth = h / 6;
            return Math.min(widthSixth, heightSixth);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Centred in a focusSize square, matching the s by s size placeFocusView gives the
            // view; with stroke the largest ring spans about 147 px.
            canvas.drawCircle(focusSize / 2f, focusSize / 2f, currentRadius, paint);
        }

        private void startAnimation(ValueAnimator valueAnimator) {
            valueAnimator.setDuration(800);
            // One repeat makes the pulse run twice, 800 ms each.
            valueAnimator.setRepeatCount(1);
            valueAnimator.addUpdateListener(this::updateRadius);
            valueAnimator.start();
        }

        private void updateRadius(ValueAnimator valueAnimator) {
            // The animator is built with ofFloat, so the value is a Float; invalidate schedules
            // onDraw with the new radius.
            currentRadius = (float) valueAnimator.getAnimatedValue();
            invalidate();
        }

    }

    private int previewFlags = 258;
    private int captureFlags = 513;

    /**
     * Zero means not yet measured; onMeasure fills it once and later passes leave it alone.
     */
    private float aspectRatio = 0f;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so
     * openCamera runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the delayed open posted by the surface callbacks and cancelled in
            // surfaceDestroyed.
            if (1 == msg.what) {
                //调用相机打开方法
                CameraController.getInstance().openCamera(aspectRatio);
            }
        }
    };


    public CustomCameraView(@NonNull Context context) {
        this(context, null);
    }

    public CustomCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.eval_bds_camera_layout_camera_view, this);
        //预览界面
        videoView = view.findViewById(R.id.mVideoPreview);
    }


    /**
     * Static, so setShowFocusView on any instance turns the ring on or off for all of them.
     */
    public static boolean showFocusView = false;
    public FocusView focusView;

    private void placeFocusView(float x, float y) {
        if (!showFocusView) {
            return;
        }
        // An existing ring is found by tag and detached so it can be re-added with new margins.
        focusView = (FocusView) findViewWithTag("FocusView");

        if (focusView == null) {
            focusView = new FocusView(getContext());
            focusView.setTag("FocusView");
        } else {
            removeView(focusView);
        }
        int s = focusView.computeSize(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(s, s);
        // Margins put the square's centre on the touch: s 180 at (500, 900) gives left 410 and top
        // 810.
        params.topMargin = (int) (y - s / 2);
        params.leftMargin = (int) (x - s / 2);
        addView(focusView, params);
        // Removal after 800 ms matches one run of the ring's pulse.
        focusView.postDelayed(this::removeFocusView, 800);
    }

    private void removeFocusView() {
        removeView(focusView);
    }

    public String getFlashModel() {
        return CameraController.getInstance().getFlashModel();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = videoView.getMeasuredHeight();
        int width = videoView.getMeasuredWidth();
        if (aspectRatio == 0) {
            // Example: a 1080x1440 preview gives 0.75; a zero height gives an infinite or NaN
            // ratio, which is non-zero and so is kept.
            aspectRatio = width / (height * 1f);
        }
        // Runs on every measure pass, before the surface exists; SurfaceView's holder ignores a
        // callback it already holds.
        videoView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Created and changed usually arrive together, so two open messages can be queued, each
        // calling openCamera after 500 ms.
        handler.sendMessageDelayed(MessageUtil.createMessage(1), 500);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        handler.sendMessageDelayed(MessageUtil.createMessage(1), 500);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Pending opens are dropped first so the camera is not reopened after its surface is gone.
        handler.removeMessages(1);
        //关闭相机
        CameraController.getInstance().closeCamera();
    }

    /**
     * 监听屏幕点击，进行聚焦
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Reported as a click so accessibility services see each press.
                performClick();
                //聚焦
                final float touchX = event.getX();
                final float touchY = event.getY();
                // Coordinates are view-local; the ring is placed only on success, and a failed
                // focus leaves the screen unchanged.
                CameraController.getInstance().focus(getContext(), touchX, touchY, new CameraController.CameraFocusCallback() {
                    @Override
                    public void onFocusSuccess() {
                        notifyFocus(touchX, touchY);
                    }

                    @Override
                    public void onFocusFailed() {
                    }
                });
                break;
        }
        // Only ACTION_DOWN does work here; super's result decides whether later events of the
        // gesture reach this view.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void notifyFocus(float x, float y) {
        placeFocusView(x, y);
    }

    /**
     * Writes the static flag shared by every instance.
     */
    public void setShowFocusView(boolean showFocusView) {
        CustomCameraView.showFocusView = showFocusView;
    }
}
