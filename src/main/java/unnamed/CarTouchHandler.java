/*
 * Pans a caller-supplied Matrix when the user drags the car view, and reports taps as coordinates
 * in unscaled content space. onTouchEvent is the single entry point. ACTION_DOWN records the start
 * point and asks carView.a whether this gesture drags. MOVE shifts the matrix by the active
 * pointer's step and redraws, and UP turns a short, still touch into a PointClickListener call.
 * The matrix is shared with whoever passed it in and is changed in place with postTranslate. Pan
 * limits apply only once setViewSize and setContentSize have both given nonzero sizes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.jy.eval.bds.integration.carsvg.CarView;

/** 车型图触摸事件处理器，处理拖动平移和点击 */
public class CarTouchHandler {
  /**
   * Where the active pointer went down; ACTION_UP compares against this to decide whether the
   * gesture was a tap.
   */
  public float startX = 0;
  public float startY = 0;
  /**
   * Position of the active pointer after the latest event of any kind, or of the first pointer
   * when no pointer is tracked.
   */
  public float lastX = 0;
  public float lastY = 0;
  /**
   * Sentinel for "no active pointer", set on UP and CANCEL.
   */
  private final int invalidPointer = -1;
  private int pointerId;
  private CarView.b listener;
  private boolean dragging;

  private Context context;
  private Matrix matrix;
  private PointClickListener clickListener;
  private CarView carView;
  /**
   * Reused buffer for Matrix.getValues, so reading the scale does not allocate on every event.
   */
  private float[] matrixValues = new float[9];
  /**
   * Base for the next MOVE step; it moves forward after each translation so every step adds only
   * the new movement.
   */
  private float lastDownX, lastDownY;
  private int contentWidth, contentHeight;
  private int viewWidth, viewHeight;

  /** 构造函数 */
  public CarTouchHandler(
      Context context, CarView carView, Matrix matrix, PointClickListener clickListener) {
    this.context = context;
    this.matrix = matrix;
    this.clickListener = clickListener;
    this.carView = carView;
  }

  /** 触控事件处理 */
  public boolean onTouchEvent(boolean selected, MotionEvent event) {
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        pointerId = event.getPointerId(0);
        startX = event.getX();
        startY = event.getY();
        lastDownX = event.getX();
        lastDownY = event.getY();
        // The drag decision is made once per gesture here, and MOVE events translate only while it
        // is true. When a listener is set, a drag tells the parent not to intercept, so the parent
        // cannot take over the pan.
        dragging = carView.a(selected, event);
        if (listener != null) {
          if (dragging) {
            carView.getParent().requestDisallowInterceptTouchEvent(true);
            listener.a(false);
          } else {
            carView.getParent().requestDisallowInterceptTouchEvent(false);
            listener.a(true);
          }
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        pointerId = invalidPointer;
        if (listener != null) {
          listener.a(true);
        }
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        // A second finger becomes the active pointer, and the step base is reset to it so the
        // first MOVE does not jump by the distance between the fingers.
        final int pointerIndex = event.getActionIndex();
        pointerId = event.getPointerId(pointerIndex);
        startX = event.getX(pointerIndex);
        startY = event.getY(pointerIndex);
        lastDownX = event.getX(pointerIndex);
        lastDownY = event.getY(pointerIndex);
        break;
      case MotionEvent.ACTION_MOVE:
        if (dragging) {
          final int activePointerIndex = event.findPointerIndex(pointerId);
          if (activePointerIndex != -1) {
            float xDist = event.getX(activePointerIndex) - lastDownX;
            float yDist = event.getY(activePointerIndex) - lastDownY;

            matrix.getValues(matrixValues);
            // Limits are skipped while any size is zero, so the pan is then unbounded.
            if (viewWidth != 0
                && viewHeight != 0
                && contentHeight != 0
                && contentWidth != 0) {
              RectF rectF = getImageBounds();
              // Content proportionally narrower than the view keeps its mapped rectangle
              // straddling x = contentWidth / 2, and the vertical limits use the view height;
              // otherwise the roles swap. For example, with contentWidth 800, left 300 and xDist
              // 200, 500 >= 400, so xDist becomes 100 and left stops at 400.
              if ((float) contentWidth / contentHeight < (float) viewWidth / viewHeight) {
                if (rectF.left + xDist >= contentWidth / 2) {
                  xDist = contentWidth / 2 - rectF.left;
                }
                if (rectF.right + xDist <= contentWidth / 2) {
                  xDist = contentWidth / 2 - rectF.right;
                }
                if (rectF.bottom - (contentHeight - viewHeight) * getScale() + yDist
                    <= viewHeight / 2) {
                  yDist =
                      viewHeight / 2 - (rectF.bottom - (contentHeight - viewHeight) * getScale());
                }
                if (rectF.top + yDist >= contentHeight - viewHeight / 2) {
                  yDist = contentHeight - viewHeight / 2 - rectF.top;
                }
              } else {
                if (rectF.top + yDist >= contentHeight / 2) {
                  yDist = contentHeight / 2 - rectF.top;
                }
                if (rectF.bottom + yDist <= contentHeight / 2) {
                  yDist = contentHeight / 2 - rectF.bottom;
                }
                if (rectF.left + xDist >= contentWidth - viewWidth / 2) {
                  xDist = contentWidth - viewWidth / 2 - rectF.left;
                }
                if (rectF.right - (contentWidth - viewWidth) * getScale() + xDist
                    <= viewWidth / 2) {
                  xDist = viewWidth / 2 - (rectF.right - (contentWidth - viewWidth) * getScale());
                }
              }
            }

            // The clamped step is applied after the existing scale and offset, so it is in screen
            // pixels.
            matrix.postTranslate(xDist, yDist);

            carView.invalidate();

            lastDownX = event.getX(activePointerIndex);
            lastDownY = event.getY(activePointerIndex);
          }
        }
        break;
      case MotionEvent.ACTION_UP:
        pointerId = invalidPointer;

        // A tap is an UP within the system touch slop of the DOWN point on both axes; anything
        // that travelled farther is not reported as a click.
        final float xDiff = startX - event.getX();
        final float yDiff = startY - event.getY();
        if (Math.abs(xDiff)
                <= ViewConfiguration.get(context).getScaledTouchSlop()
            && Math.abs(yDiff) <= ViewConfiguration.get(context).getScaledTouchSlop()) {
          if (clickListener != null) {
            RectF imageRect = getImageBounds();
            // Undoes the matrix offset and scale to get content coordinates. For example, with
            // left 100, top 50 and scale 2, a tap at (300, 250) reports (100, 100).
            PointF pointF =
                new PointF(
                    (event.getX() - imageRect.left) / getScale(),
                    (event.getY() - imageRect.top) / getScale());

            clickListener.onPointClick((int) pointF.x, (int) pointF.y);
          }
        }
        if (listener != null) {
          listener.a(true);
        }
        break;
      case MotionEvent.ACTION_POINTER_UP:
        onUpPointer(event);
        break;
    }

    if (pointerId != invalidPointer) {
      lastX = event.getX(event.findPointerIndex(pointerId));
      lastY = event.getY(event.findPointerIndex(pointerId));
    } else {
      lastX = event.getX();
      lastY = event.getY();
    }

    // Every event is consumed, so this view keeps receiving the rest of the gesture.
    return true;
  }

  /**
   * If the lifted finger was the active one, tracking moves to the other of the first two pointers
   * and both the start and step bases reset to it. Lifting any other finger changes nothing.
   */
  private void onUpPointer(MotionEvent event) {
    final int pointerIndex = event.getActionIndex();
    final int secondaryPointerId = event.getPointerId(pointerIndex);
    if (secondaryPointerId == pointerId) {
      // This was our active pointer going up. Choose a new
      // active pointer and adjust accordingly.
      final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
      pointerId = event.getPointerId(newPointerIndex);
      startX = event.getX(newPointerIndex);
      startY = event.getY(newPointerIndex);

      lastDownX = event.getX(newPointerIndex);
      lastDownY = event.getY(newPointerIndex);
    }
  }

  /**
   * Maps the full content rectangle through the current matrix, giving where the content sits on
   * screen.
   */
  private RectF getImageBounds() {
    RectF rectF = new RectF();
    rectF.set(0, 0, contentWidth, contentHeight);
    matrix.mapRect(rectF);

    return rectF;
  }

  /**
   * Uses the X scale only; a zero entry yields 1, so the click mapping never divides by zero.
   */
  public float getScale() {
    matrix.getValues(matrixValues);
    return matrixValues[Matrix.MSCALE_X] == 0 ? 1 : matrixValues[Matrix.MSCALE_X];
  }

  public void setViewSize(int viewWidth, int viewHeight) {
    this.viewWidth = viewWidth;
    this.viewHeight = viewHeight;
  }

  public void setContentSize(int contentWidth, int contentHeight) {
    this.contentWidth = contentWidth;
    this.contentHeight = contentHeight;
  }

  /** 点击坐标监听器 */
  public interface PointClickListener {
    void onPointClick(int x, int y);
  }

  public void setListener(CarView.b listener) {
    this.listener = listener;
  }
}
