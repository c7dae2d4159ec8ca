/*
 * Builds the car drawing from the parsed outline. Each part's paths become regions for hit
 * testing, and one matrix maps outline coordinates to the screen. init() must run before the view
 * draws anything useful or handles touches; it creates the touch handler, which shares that
 * matrix, and fits the outline into the view. Drawing applies the matrix and fills each part from
 * damageMap or from the part's own values, and taps come back from the handler and are resolved to
 * a part through the regions.
 */
package com.jy.eval.bds.integration.carsvg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CarSvgParser;
import unnamed.CarTouchHandler;
import unnamed.PartDrawBean;
import unnamed.SizeDimensions;

/**
 * One side of the car drawn from its SVG outline (assets, see CarSvgParser): every part is a
 * region; a tap on a part reports its part number, parts with a damage level are filled in the
 * level's colour ("1" slight, "2" medium, "3" heavy). The view can be zoomed and moved through
 * CarTouchHandler.
 */
public class CarView extends View {

    public interface OnPartClickListener {
        void onPartClick(String partNo);
    }

    /**
     * Told by the touch handler whether the parent may scroll (true) or this view keeps the
     * gesture (false).
     */
    public interface b {
        void a(boolean parentScrollEnabled);
    }

    private static final int COLOR_SLIGHT = Color.parseColor("#4BF057");
    private static final int COLOR_MEDIUM = Color.parseColor("#1890FF");
    private static final int COLOR_HEAVY = Color.parseColor("#F22449");

    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PartDrawBean> parts = new ArrayList<>();
    private final Map<String, String> damageMap = new HashMap<>();
    private CarTouchHandler touchHandler;
    private OnPartClickListener partClickListener;
    /**
     * Outline size in outline units, used to fit the drawing and passed to the touch handler.
     */
    private float contentWidth;
    private float contentHeight;

    public CarView(Context context) {
        super(context);
    }

    public CarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the outline of the side: 1 front, 2 back, 3 left, 4 right, 5 top, 9 unfolded.
     */
    public void init(Context context, int carType) {
        // Clearing first makes a second init() replace the outline instead of adding to it.
        parts.clear();
        SizeDimensions shape = new CarSvgParser(context, carType).loadCarShape();
        if (shape != null && shape.getItems() != null) {
            // the parser keeps the largest x in weight and the largest y in width
            contentWidth = shape.getWeight();
            contentHeight = shape.getWidth();
            for (PartDrawBean part : shape.getItems()) {
                List<Region> regions = new ArrayList<>();
                if (part.getPaths() != null) {
                    for (Path path : part.getPaths()) {
                        RectF bounds = new RectF();
                        path.computeBounds(bounds, true);
                        Region region = new Region();
                        // A region needs a clip, so the path bounds are truncated at the left and
                        // top and rounded up at the right and bottom: a left of 10.4 and a right
                        // of 20.2 give a clip from 10 to 21 that covers the path.
                        region.setPath(path, new Region((int) bounds.left, (int) bounds.top,
                                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
                        regions.add(region);
                    }
                }
                part.setRegions(regions);
                part.setVisible(true);
                parts.add(part);
            }
        }
        // The handler receives this view's matrix instance itself. Its click coordinates go to
        // onPointClick, which does not invert the matrix, so they must already be in outline
        // coordinates.
        touchHandler = new CarTouchHandler(context, this, matrix, (x, y) -> onPointClick(x, y));
        touchHandler.setContentSize((int) contentWidth, (int) contentHeight);
        // Fitting here covers a view that is already laid out; before layout the size is zero, and
        // onSizeChanged does the fit later.
        fitContent();
        invalidate();
    }

    public void setOnPartClickLisener(OnPartClickListener listener) {
        this.partClickListener = listener;
    }

    /**
     * Part number to damage level of the parts to fill.
     */
    public void setDamageMap(Map<String, String> map) {
        // The map is copied, so later edits to the caller's map show only after another call; a
        // null map clears every damage fill.
        damageMap.clear();
        if (map != null) {
            damageMap.putAll(map);
        }
        invalidate();
    }

    public void refresh(Map<String, String> map) {
        setDamageMap(map);
    }

    /**
     * Whether the touch starts on a part of the car: then this view keeps the gesture.
     */
    public boolean a(boolean selected, MotionEvent event) {
        // The event point is in view coordinates, so partAt inverts the matrix before it tests the
        // regions.
        return selected || partAt(event.getX(), event.getY(), true) != null;
    }

    private void onPointClick(int x, int y) {
        PartDrawBean part = partAt(x, y, false);
        if (part != null && partClickListener != null) {
            partClickListener.onPartClick(part.getLabel());
        }
    }

    /**
     * The part at the point, in view coordinates (inView) or in outline coordinates.
     */
    private PartDrawBean partAt(float x, float y, boolean inView) {
        float[] point = {x, y};
        if (inView) {
            Matrix inverse = new Matrix();
            // If the matrix cannot be inverted, inverse stays the identity and the point is tested
            // unmapped.
            matrix.invert(inverse);
            inverse.mapPoints(point);
        }
        // Parts are searched from last to first, so where regions overlap, the part drawn last,
        // which lies on top, wins.
        for (int i = parts.size() - 1; i >= 0; i--) {
            PartDrawBean part = parts.get(i);
            if (part.getRegions() == null) {
                continue;
            }
            for (Region region : part.getRegions()) {
                if (region.contains((int) point[0], (int) point[1])) {
                    return part;
                }
            }
        }
        return null;
    }

    private void fitContent() {
        int w = getWidth();
        int h = getHeight();
        if (touchHandler != null) {
            touchHandler.setViewSize(w, h);
        }
        // Resetting discards any zoom or pan, and the handler is told the new view size even when
        // it is zero.
        matrix.reset();
        if (w == 0 || h == 0 || contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        // Fits the whole outline and centres it: a 1000x600 view and a 500x400 outline give a
        // scale of min(2, 1.5) = 1.5, a drawing of 750x600 and an x offset of 125.
        float scale = Math.min(w / contentWidth, h / contentHeight);
        matrix.postScale(scale, scale);
        matrix.postTranslate((w - contentWidth * scale) / 2f, (h - contentHeight * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitContent();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before init() there is no handler, so touches get the default View handling.
        if (touchHandler == null) {
            return super.onTouchEvent(event);
        }
        return touchHandler.onTouchEvent(false, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(matrix);
        for (PartDrawBean part : parts) {
            if (part.getPaths() == null) {
                continue;
            }
            // A damage level of 1, 2 or 3 sets the fill; any other or missing level uses the
            // part's own int values directly as the colour.
            String level = damageMap.get(part.getLabel());
            int fill;
            if ("1".equals(level)) {
                fill = COLOR_SLIGHT;
            } else if ("2".equals(level)) {
                fill = COLOR_MEDIUM;
            } else if ("3".equals(level)) {
                fill = COLOR_HEAVY;
            } else {
                fill = part.isSelected() ? part.getColIndex() : part.getLevel();
            }
            // Each path is filled and then outlined in grey; the 1-unit stroke is drawn under the
            // matrix, so its width grows with the zoom.
            for (Path path : part.getPaths()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fill);
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(Color.GRAY);
                canvas.drawPath(path, paint);
            }
        }
        canvas.restore();
    }
}
