/*
 * Turns a stream of touch events into scale gestures and calls ScaleListener to begin, update and
 * end each one. A two-finger pinch uses the pointers' average position as the focus and their
 * spread as the span. After a double tap (mode 1), or while a stylus button is held (mode 2), the
 * focus is anchored instead and scaling follows vertical drag from the anchor. Every event of the
 * stream must pass through onTouchEvent; the getters reflect the last event handled.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ScaleTouchDetector {

    private boolean quickScaleEnabled;
    private boolean stylusScaleEnabled;
    private final ScaleListener listener;
    private final Context context;
    private final Handler handler;
    private GestureDetector gestureDetector;

    private int touchSlop;
    private int spanSlop;
    // 0: no anchored scale, 1: double-tap scale, 2: stylus button scale
    private int mode = 0;

    private boolean swipeUp;
    private boolean inProgress;

    private float focusX;
    private float focusY;

    private float spanX;
    private float spanY;
    private float prevSpanX;
    private float prevSpanY;
    private float currSpan;
    private float prevSpan;
    private float startSpan;
    private float startFocusX;
    private float startFocusY;

    private long lastCheckTime;
    private long eventTime;

    public ScaleTouchDetector(Context context, ScaleListener listener) {
        this(context, listener, null);
    }

    /**
     * Both slops are zero, so a scale begins on any span change from the starting span. Quick
     * scale is switched on for target SDKs above 18, and stylus scale for those above 22.
     */
    public ScaleTouchDetector(Context context, ScaleListener listener, Handler handler) {
        this.context = context;
        this.listener = listener;
        ViewConfiguration.get(context);

        touchSlop = 0;
        spanSlop = 0;
        this.handler = handler;
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        if (targetSdkVersion > 18) {
            setQuickScaleEnabled(true);
        }
        if (targetSdkVersion > 22) {
            setStylusScaleEnabled(true);
        }
    }

    private boolean isStateActive() {
        return mode != 0;
    }

    /**
     * The gesture detector is built once, on the first enable, and kept when disabled;
     * onTouchEvent just stops feeding it. A double tap stores the tap point as the anchor and
     * enters mode 1.
     */
    public void setQuickScaleEnabled(boolean enabled) {
        quickScaleEnabled = enabled;
        if (quickScaleEnabled && gestureDetector == null) {
            GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    ScaleTouchDetector.this.startFocusX = event.getX();
                    ScaleTouchDetector.this.startFocusY = event.getY();
                    ScaleTouchDetector.this.mode = 1;
                    return true;
                }
            };
            gestureDetector = new GestureDetector(context, gestureListener, this.handler);
        }
    }

    public void setStylusScaleEnabled(boolean enabled) {
        stylusScaleEnabled = enabled;
    }

    public boolean isInProgress() {
        return this.inProgress;
    }

    public float getFocusX() {
        return this.focusX;
    }

    public float getFocusY() {
        return this.focusY;
    }

    /**
     * Pinch example: prevSpan 100 and currSpan 120 give 1.2, and prevSpan 0 gives 1. In an
     * anchored mode the change is halved and its direction depends on the drag side. The same
     * spans with the finger below the anchor give 1 + 0.2 * 0.5 = 1.1, and above it 0.9. A
     * prevSpan not above touchSlop gives 1.
     */
    public float getScaleFactor() {
        float scaleFactor;
        if (this.isStateActive()) {
            boolean scaleUp = this.swipeUp && this.currSpan < this.prevSpan || !this.swipeUp && this.currSpan > this.prevSpan;
            float spanDiff = Math.abs(1.0F - this.currSpan / this.prevSpan) * 0.5F;
            if (this.prevSpan <= touchSlop) {
                scaleFactor = 1.0F;
            } else {
                scaleFactor = scaleUp ? 1.0F + spanDiff : 1.0F - spanDiff;
            }
        } else {
            scaleFactor = this.prevSpan > 0.0F ? this.currSpan / this.prevSpan : 1.0F;
        }

        return scaleFactor;
    }


    public boolean onTouchEvent(MotionEvent event) {
        this.eventTime = event.getEventTime();

        int event_action = event.getActionMasked();

        if (this.quickScaleEnabled) {
            this.gestureDetector.onTouchEvent(event);
        }

        int pCount = event.getPointerCount();
        boolean isStylusButtonDown = (event.getButtonState() & MotionEvent.BUTTON_STYLUS_PRIMARY) != 0;
        boolean isStylusDown = this.mode == 2 && !isStylusButtonDown;
        // Action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down,
        // 6 pointer up. In stylus mode the stream also ends once the button is released.
        boolean streamComplete = event_action == 1 || event_action == 3 || isStylusDown;
        // A new down, or the end of the stream, closes any running scale with onScaleEnd. An
        // anchored mode whose scale never began is reset without a callback.
        if ((event_action == 0 || streamComplete) && this.inProgress) {
            this.listener.onScaleEnd(this);
            this.inProgress = false;
            this.startSpan = 0.0F;
            this.mode = 0;
        } else if (this.isStateActive() && streamComplete) {
            this.inProgress = false;
            this.startSpan = 0.0F;
            this.mode = 0;
        }

        if (streamComplete) {
            return true;
        } else {
            if (!this.inProgress && this.stylusScaleEnabled && !this.isStateActive() && !streamComplete && isStylusButtonDown) {
                this.startFocusX = event.getX();
                this.startFocusY = event.getY();
                this.mode = 2;
                this.startSpan = 0.0F;
            }

            boolean configChange = event_action == 0 || event_action == 6 || event_action == 5 || isStylusDown;
            boolean pointerUp = event_action == 6;
            // On pointer up, the lifting pointer is left out of focus and span, and div counts the
            // rest. Pointer up needs at least two pointers, so div stays at least one.
            int skipIndex = pointerUp ? event.getActionIndex() : -1;
            float sumX = 0.0F;
            float sumY = 0.0F;
            int div = pointerUp ? pCount - 1 : pCount;
            float focusX;
            float focusY;
            if (this.isStateActive()) {
                focusX = this.startFocusX;
                focusY = this.startFocusY;
                this.swipeUp = event.getY() < focusY;
            } else {
                for (int i = 0; i < pCount; ++i) {
                    if (skipIndex != i) {
                        sumX += event.getX(i);
                        sumY += event.getY(i);
                    }
                }

                focusX = sumX / (float) div;
                focusY = sumY / (float) div;
            }

            // Span is twice the mean distance from the focus on each axis. Example: pointers at
            // (0,0) and (100,0) give focus (50,0), spanX (50 + 50) / 2 * 2 = 100, spanY 0, and a
            // pinch span of hypot(100, 0) = 100. In anchored modes only spanY counts.
            sumX = 0.0F;
            sumY = 0.0F;

            float spanX;
            float spanY;
            for (int i = 0; i < pCount; ++i) {
                if (skipIndex != i) {
                    sumX += Math.abs(event.getX(i) - focusX);
                    sumY += Math.abs(event.getY(i) - focusY);
                }
            }

            spanX = (sumX / (float) div) * 2;
            spanY = (sumY / (float) div) * 2;
            float currSpan;
            if (this.isStateActive()) {
                currSpan = spanY;
            } else {
                currSpan = (float) Math.hypot((double) spanX, (double) spanY);
            }

            boolean wasInProgress = this.inProgress;
            this.focusX = focusX;
            this.focusY = focusY;
            // A pointer joining or leaving ends a running pinch. The prev, current and start spans
            // are then reset to the new pointer set, so the next begin sees no jump in span.
            if (!this.isStateActive() && this.inProgress && (currSpan < (float) this.spanSlop || configChange)) {
                this.listener.onScaleEnd(this);
                this.inProgress = false;
                this.startSpan = currSpan;
            }

            if (configChange) {
                this.prevSpanX = this.spanX = spanX;
                this.prevSpanY = this.spanY = spanY;
                this.prevSpan = this.currSpan = currSpan;
                this.startSpan = currSpan;
            }

            int minSpan = this.isStateActive() ? this.touchSlop : this.spanSlop;
            // The listener's return value decides inProgress, so the listener can refuse a
            // gesture. wasInProgress lets a pinch ended by a pointer change restart at once
            // without crossing touchSlop again.
            if (!this.inProgress && currSpan >= (float) minSpan && (wasInProgress || Math.abs(currSpan - this.startSpan) > (float) this.touchSlop)) {
                this.prevSpanX = this.spanX = spanX;
                this.prevSpanY = this.spanY = spanY;
                this.prevSpan = this.currSpan = currSpan;
                this.lastCheckTime = this.eventTime;
                this.inProgress = this.listener.onScaleBegin(this);
            }

            if (event_action == 2) {
                this.spanX = spanX;
                this.spanY = spanY;
                this.currSpan = currSpan;
                // The prev values advance only when no scale is running or onScale returns true.
                // Returning false lets the change add up into the next factor.
                boolean updatePrev = !this.inProgress || this.listener.onScale(this);
                if (updatePrev) {
                    this.prevSpanX = this.spanX;
                    this.prevSpanY = this.spanY;
                    this.prevSpan = this.currSpan;
                    this.lastCheckTime = this.eventTime;
                }
            }

            return true;
        }
    }

    public interface ScaleListener {
        boolean onScale(ScaleTouchDetector detector);

        boolean onScaleBegin(ScaleTouchDetector detector);

        void onScaleEnd(ScaleTouchDetector detector);
    }

}
