/*
 * Applies alpha, rotation, scale, pivot and translation to a View through a zero-length Animation
 * whose result is kept after it ends. Setters store a value and ask the parent to redraw the
 * changed area. applyTransformation then writes the current values into the frame's
 * Transformation. wrap keeps one instance per view in a weak map and reuses it while it is still
 * the view's current animation. Before each change, updateBounds records the old bounds.
 * invalidateChanged then repaints the union of the old and new bounds.
 */
package ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransform extends Animation {

    /**
     * Parses the SDK string; this is true below API level 11.
     */
    public static final boolean legacyApi = Integer.valueOf(Build.VERSION.SDK) < 11;

    /**
     * Weak keys let an entry disappear once its view is garbage collected.
     */
    private static final WeakHashMap<View, ViewTransform> instances = new WeakHashMap<View, ViewTransform>();

    // *********************************************************************************************
    // INSTANCE

    private final Matrix matrix = new Matrix();
    private final Camera camera = new Camera();
    /**
     * Held weakly so the transform does not keep the view alive. Every method checks for null and
     * skips its work once the view is gone.
     */
    private final WeakReference<View> viewRef;

    private float alpha = 1.0f;

    private float pivotX, pivotY;
    /**
     * Stays false until setPivotX or setPivotY runs. Until then the pivot is the view's center.
     */
    private boolean pivotEnabled;

    private float rotation, rotationX, rotationY;

    private float scaleX = 1.0f, scaleY = 1.0f;

    private float translationX, translationY;

    /**
     * A duration of 0 with fill-after keeps the transformation applied indefinitely after the
     * single frame. Attaching the animation here is what makes wrap's getAnimation check match.
     */
    private ViewTransform(final View view) {
        this.setDuration(0);
        this.setFillAfter(true);
        view.setAnimation(this);
        this.viewRef = new WeakReference<View>(view);
    }

    /**
     * Adds to the given matrix in this order: rotation about the pivot, then scale, then
     * translation. computeBounds resets the matrix first. The Transformation's matrix is not reset
     * here.
     */
    private void applyMatrix(final Matrix matrix, final View view) {

        final float width = view.getWidth();
        final float height = view.getHeight();

        final float pivotX = this.pivotEnabled ? this.pivotX : width / 2.0f;
        final float pivotY = this.pivotEnabled ? this.pivotY : height / 2.0f;

        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotation = this.rotation;

        if (rotationX != 0.0f || rotationY != 0.0f || rotation != 0.0f) {

            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotation);
            camera.getMatrix(matrix);
            camera.restore();

            // Shifting by -pivot before the camera matrix and by +pivot after it makes the
            // rotation turn around the pivot, not around the origin.
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);

        }

        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        if (scaleX != 1.0f || scaleY != 1.0f) {
            matrix.postScale(scaleX, scaleY);
            // Shifts the view back so the pivot stays fixed. For width 100, pivotX 50 and scaleX
            // 2: dx = -(0.5)(200-100) = -50, so the point at 50 scales to 100 and shifts back to
            // 50. With zero width and the default pivot, 0/0 gives NaN.
            final float dx = -(pivotX / width) * ((width * scaleX) - width);
            final float dy = -(pivotY / height) * ((height * scaleY) - height);
            matrix.postTranslate(dx, dy);
        }

        matrix.postTranslate(this.translationX, this.translationY);
    }

    /**
     * Return a {@link ViewTransform} for the given {@link android.view.View}. The instance is attached to the
     * view and will be returned for all subsequent calls to this method as long as the
     * {@code view} has not been re-attached to another {@code ViewTransform}.
     *
     * @param view The target view.
     * @return The {@link ViewTransform} instance.
     */
    public static ViewTransform wrap(final View view) {
        // A cached instance is replaced when another animation has been set on the view since. The
        // new instance starts from identity values.
        ViewTransform instance = instances.get(view);
        if (instance == null || instance != view.getAnimation()) {
            instance = new ViewTransform(view);
            instances.put(view, instance);
        }
        return instance;
    }

    // *********************************************************************************************
    // BOUNDS

    private final RectF lastBounds = new RectF();
    /**
     * Reused scratch rectangle, so repaints allocate nothing.
     */
    private final RectF invalidateBounds = new RectF();

    /**
     * Maps the view's rectangle through the current matrix into parent coordinates. Negative
     * scales or rotations can flip the edges, and they are swapped back so left <= right and top
     * <= bottom. For example, scaleX -1 maps left 0 and right 100 to 0 and -100, which are then
     * swapped.
     */
    private void computeBounds(final RectF bounds, final View view) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        final Matrix matrix = this.matrix;
        matrix.reset();
        this.applyMatrix(matrix, view);
        matrix.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());

        final float right = bounds.right;
        final float left = bounds.left;
        if (right < left) {
            bounds.right = left;
            bounds.left = right;
        }

        final float bottom = bounds.bottom;
        final float top = bounds.top;
        if (bottom < top) {
            bounds.top = bottom;
            bounds.bottom = top;
        }
    }

    private void invalidateChanged() {
        final View view = this.viewRef.get();
        if (view != null && view.getParent() != null) {
            final RectF bounds = this.invalidateBounds;
            this.computeBounds(bounds, view);
            // The union covers both where the view was and where it is now, so no stale pixels are
            // left behind.
            bounds.union(this.lastBounds);

            final View parent = (View) view.getParent();
            // Floor and ceiling round outward, so partly covered pixels are still repainted.
            final int minX = (int) Math.floor(bounds.left);
            final int minY = (int) Math.floor(bounds.top);
            final int maxX = (int) Math.ceil(bounds.right);
            final int maxY = (int) Math.ceil(bounds.bottom);
            parent.invalidate(minX, minY, maxX, maxY);
        }
    }

    /**
     * Must run before a field changes, so lastBounds holds the area the view covered before.
     */
    private void updateBounds() {
        final View view = this.viewRef.get();
        if (view != null) {
            this.computeBounds(this.lastBounds, view);
        }
    }

    // *********************************************************************************************
    // MODIFIERS

    public void setScrollY(final int value) {
        final View view = this.viewRef.get();
        if (view != null) view.scrollTo(view.getScrollX(), value);
    }

    /**
     * Every bounds-affecting setter follows this pattern: return if unchanged, record the old
     * bounds, assign, then invalidate the union.
     */
    public void setTranslationX(final float value) {
        if (this.translationX == value) return;
        this.updateBounds();
        this.translationX = value;
        this.invalidateChanged();
    }

    public void setTranslationY(final float value) {
        if (this.translationY == value) return;
        this.updateBounds();
        this.translationY = value;
        this.invalidateChanged();
    }

    /**
     * Turns an absolute x in parent coordinates into a translation relative to the layout left.
     * For example, left 20 and value 50 give translationX 30.
     */
    public void setX(final float value) {
        final View view = this.viewRef.get();
        if (view != null) {
            this.setTranslationX(value - view.getLeft());
        }
    }

    public void setY(final float value) {
        final View view = this.viewRef.get();
        if (view != null) {
            this.setTranslationY(value - view.getTop());
        }
    }

    /**
     * The current field values are applied whatever interpolatedTime is, since the animation only
     * carries state.
     */
    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation t) {
        final View view = this.viewRef.get();
        if (view != null) {
            t.setAlpha(this.alpha);
            this.applyMatrix(t.getMatrix(), view);
        }
    }

    // *********************************************************************************************
    // ACCESSORS

    public float getAlpha() {
        return this.alpha;
    }

    public float getPivotX() {
        return this.pivotX;
    }

    public float getPivotY() {
        return this.pivotY;
    }

    public float getRotation() {
        return this.rotation;
    }

    public float getRotationX() {
        return this.rotationX;
    }

    public float getRotationY() {
        return this.rotationY;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    /**
     * Returns 0 once the view has been collected.
     */
    public int getScrollX() {
        final View view = this.viewRef.get();
        return view == null ? 0 : view.getScrollX();
    }

    public int getScrollY() {
        final View view = this.viewRef.get();
        return view == null ? 0 : view.getScrollY();
    }

    public float getTranslationX() {
        return this.translationX;
    }

    public float getTranslationY() {
        return this.translationY;
    }

    /**
     * Returns 0 once the view has been collected; otherwise the layout left plus translationX.
     */
    public float getX() {
        final View view = this.viewRef.get();
        return view == null ? 0 : view.getLeft() + this.translationX;
    }

    public float getY() {
        final View view = this.viewRef.get();
        return view == null ? 0 : view.getTop() + this.translationY;
    }

    // *********************************************************************************************
    // MUTATORS

    public void setAlpha(final float value) {
        // Alpha does not move the bounds, so only the view itself is invalidated, with no old/new
        // union.
        if (this.alpha != value) {
            this.alpha = value;
            final View view = this.viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    public void setPivotX(final float value) {
        // The first call always goes through, even when the value equals the stored 0. Once
        // pivotEnabled is set, the other axis uses its stored field, which starts at 0, rather
        // than the center.
        if (this.pivotEnabled && this.pivotX == value) return;
        this.updateBounds();
        this.pivotEnabled = true;
        this.pivotX = value;
        this.invalidateChanged();
    }

    public void setPivotY(final float value) {
        if (this.pivotEnabled && this.pivotY == value) return;
        this.updateBounds();
        this.pivotEnabled = true;
        this.pivotY = value;
        this.invalidateChanged();
    }

    public void setRotation(final float value) {
        if (this.rotation == value) return;
        this.updateBounds();
        this.rotation = value;
        this.invalidateChanged();
    }

    public void setRotationX(final float value) {
        if (this.rotationX == value) return;
        this.updateBounds();
        this.rotationX = value;
        this.invalidateChanged();
    }

    public void setRotationY(final float value) {
        if (this.rotationY == value) return;
        this.updateBounds();
        this.rotationY = value;
        this.invalidateChanged();
    }

    public void setScaleX(final float value) {
        if (this.scaleX == value) return;
        this.updateBounds();
        this.scaleX = value;
        this.invalidateChanged();
    }

    public void setScaleY(final float value) {
        if (this.scaleY == value) return;
        this.updateBounds();
        this.scaleY = value;
        this.invalidateChanged();
    }

    /**
     * Scrolls the view directly, without the bounds bookkeeping the transform setters use.
     */
    public void setScrollX(final int value) {
        final View view = this.viewRef.get();
        if (view != null) view.scrollTo(value, view.getScrollY());
    }

}
