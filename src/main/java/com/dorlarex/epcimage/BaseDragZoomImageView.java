/*
 * Shows a part diagram, fetched from an address, that can be panned with one finger and
 * pinch-zoomed with two, and maps taps back into picture pixels to mark part boxes. loadImage
 * fetches the bitmap on a new thread, first from a static soft-reference cache keyed by address
 * and then over the network, and hands a copy to a main-thread Handler. A per-view load token
 * makes the Handler discard results from superseded loads. showFitted records the fit scale and
 * centring offset that focusOnPart reuses. onTouch rebuilds zoomMatrix from savedMatrix on every
 * move, and a touch that never moved counts as a tap, which marks boxes only after
 * setPart_loc_list has supplied them.
 */
package com.dorlarex.epcimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import epc.ScrollEvent;
import epc.PartGroupNode;

/**
 * The EPC part picture: loaded from its address off the main thread, fitted into the view, dragged
 * with one finger and zoomed with two. A tap on a part's box marks the box and posts a ScrollEvent
 * with the box's order number, so the part list can scroll to it.
 */
public class BaseDragZoomImageView extends ImageView implements View.OnTouchListener {

    /**
     * Touch modes; 0 means that no gesture is active.
     */
    private static final int TOUCH_DRAG = 1;
    private static final int TOUCH_ZOOM = 2;

    /**
     * Loaded pictures by address; soft references let them go under memory pressure.
     */
    private static final Map<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();

    private Context context;
    private String imageUrl;
    /**
     * Part boxes as strings in picture-pixel units, parsed with toInt; onTap compares them with
     * the inverse-mapped tap point.
     */
    private List<PartGroupNode.PartLocItem> part_loc_list;
    private boolean isMultiChoose;
    /**
     * Fit scale set by showFitted; mode 1 of focusOnPart zooms to twice this.
     */
    private float baseScale;

    private ImageView ivPic;
    private int touchMode = 0;
    private final PointF downPoint = new PointF();
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Image matrix at the start of a gesture; each move rebuilds zoomMatrix from it, so deltas
     * never pile up.
     */
    private final Matrix savedMatrix = new Matrix();
    private float startDistance;
    private PointF midPoint = new PointF();
    /**
     * Horizontal centring offset from showFitted, reused by focusOnPart's mode 1.
     */
    private float offsetX;
    /**
     * Set once a drag goes past 10 px or a second finger lands; while set, ACTION_UP does not
     * count as a tap.
     */
    private boolean moved;
    /**
     * Bumped on each loadImage; only the reply carrying the latest value is shown.
     */
    private int loadToken;

    private final Handler bitmapHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Drops replies from older loads, so a slow earlier download cannot replace a newer
            // picture.
            if (msg.arg1 != loadToken) {
                return;
            }
            if (ivPic != null) {
                // The indicator is hidden even when loading failed (obj is null), and the previous
                // picture stays on screen.
                ivPic.setVisibility(View.GONE);
            }
            if (msg.obj != null) {
                showFitted((Bitmap) msg.obj);
            }
        }
    };

    public BaseDragZoomImageView(Context context) {
        this(context, null);
    }

    public BaseDragZoomImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BaseDragZoomImageView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        this.context = context;
        // The MATRIX scale type lets setImageMatrix alone decide where the picture is placed and
        // how large it is.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(this);
    }

    /**
     * Loads the picture at imgUrl; ivPic (a loading indicator, may be null) shows until it is in.
     * With isMultiChoose, taps keep the marks of earlier taps.
     */
    public void loadImage(Context context, final String imgUrl, boolean isMultiChoose, ImageView ivPic) {
        this.context = context;
        this.imageUrl = imgUrl;
        this.isMultiChoose = isMultiChoose;
        this.ivPic = ivPic;
        if (ivPic != null) {
            ivPic.setVisibility(View.VISIBLE);
        }
        // The captured token identifies this load when its result comes back.
        final int token = ++loadToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A cache hit skips the network.
                Bitmap bitmap = loadBitmap(imgUrl);
                if (bitmap == null) {
                    bitmap = download(imgUrl);
                }
                Message msg = Message.obtain();
                msg.arg1 = token;
                // The view gets a mutable RGB_565 copy (2 bytes per pixel against 4 for
                // ARGB_8888), so the cached bitmap itself is not the one displayed.
                msg.obj = bitmap == null ? null : bitmap.copy(Bitmap.Config.RGB_565, true);
                bitmapHandler.sendMessage(msg);
            }
        }).start();
    }

    public void setPart_loc_list(List<PartGroupNode.PartLocItem> part_loc_list) {
        this.part_loc_list = part_loc_list;
    }

    /**
     * The picture loaded from imgUrl, or null when it is not (or no longer) in memory.
     */
    public static Bitmap loadBitmap(String imgUrl) {
        // A null address is answered directly with null, without a map lookup.
        if (imgUrl == null) {
            return null;
        }
        // Locked because download writes the map from worker threads.
        synchronized (bitmapCache) {
            SoftReference<Bitmap> reference = bitmapCache.get(imgUrl);
            // get() is null once the bitmap has been reclaimed, and loadImage then treats the
            // address as a miss and downloads it again.
            return reference == null ? null : reference.get();
        }
    }

    private static Bitmap download(String imgUrl) {
        // A null or empty address yields null, which the Handler treats as a failed load.
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }
        try {
            URLConnection conn = new URL(imgUrl).openConnection();
            conn.connect();
            InputStream in = conn.getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Only bitmaps that decoded are cached; undecodable data returns null.
                if (bitmap != null) {
                    synchronized (bitmapCache) {
                        bitmapCache.put(imgUrl, new SoftReference<>(bitmap));
                    }
                }
                return bitmap;
            } finally {
                // The stream is closed even when decoding throws.
                in.close();
            }
        } catch (Exception e) {
            // Any failure, such as a bad address or a network or IO error, returns null rather
            // than ending the worker thread with an exception.
            e.printStackTrace();
            return null;
        }
    }

    private void showFitted(Bitmap bitmap) {
        setImageBitmap(bitmap);
        // Before layout the view measures 0, so the width falls back to the screen width and the
        // height to 200dp.
        float viewWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float viewHeight = getHeight() > 0 ? getHeight() : 200 * getResources().getDisplayMetrics().density;
        // The smaller ratio wins, so the whole picture fits. For example, a 1000×500 picture in a
        // 500×400 view gives min(0.5, 0.8) = 0.5, with offsets x = 0 and y = (400 − 250) / 2 = 75.
        float scale = Math.min(viewWidth / bitmap.getWidth(), viewHeight / bitmap.getHeight());
        baseScale = scale;
        offsetX = (viewWidth - bitmap.getWidth() * scale) / 2;
        zoomMatrix.setScale(scale, scale);
        zoomMatrix.postTranslate(offsetX, (viewHeight - bitmap.getHeight() * scale) / 2);
        setImageMatrix(zoomMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = TOUCH_DRAG;
                moved = false;
                savedMatrix.set(getImageMatrix());
                downPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = TOUCH_ZOOM;
                // A pinch never counts as a tap.
                moved = true;
                startDistance = pinchDistance(event);
                // With fingers 10 px apart or less, the midpoint and saved matrix are left as they
                // were, and ACTION_MOVE skips the zoom.
                if (startDistance > 10f) {
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    savedMatrix.set(getImageMatrix());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger ends the zoom, and the finger still down does not drag until
                // the next ACTION_DOWN.
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_DRAG) {
                    float dx = event.getX() - downPoint.x;
                    float dy = event.getY() - downPoint.y;
                    // A 10 px slop: smaller moves still pan the picture but leave the touch
                    // counted as a tap.
                    if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        moved = true;
                    }
                    zoomMatrix.set(savedMatrix);
                    zoomMatrix.postTranslate(dx, dy);
                } else if (touchMode == TOUCH_ZOOM) {
                    float newDistance = pinchDistance(event);
                    if (newDistance > 10f && startDistance > 10f) {
                        // The ratio of the finger spreads: going from 100 px to 150 px gives 1.5×
                        // about the midpoint, applied to the starting matrix.
                        float scale = newDistance / startDistance;
                        zoomMatrix.set(savedMatrix);
                        zoomMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                // Applied on every move, including mode 0, where zoomMatrix is unchanged.
                setImageMatrix(zoomMatrix);
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                if (!moved) {
                    onTap(event.getX(), event.getY());
                }
                break;
        }
        // Consumes every event, so the whole gesture stays with this view.
        return true;
    }

    /**
     * Maps the tap into picture pixels and marks every part box it falls in.
     */
    private void onTap(float x, float y) {
        if (part_loc_list == null || part_loc_list.isEmpty()) {
            return;
        }
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted (for example, a zero scale) causes the tap to be
        // ignored.
        if (!getImageMatrix().invert(inverse)) {
            return;
        }
        float[] point = {x, y};
        // Maps view coordinates into picture pixels, the units the boxes use.
        inverse.mapPoints(point);
        for (int i = 0; i < part_loc_list.size(); i++) {
            PartGroupNode.PartLocItem item = part_loc_list.get(i);
            int left = toInt(item.getLeft());
            int top = toInt(item.getTop());
            int width = toInt(item.getWidth());
            int height = toInt(item.getHeight());
            // The bounds are strict, so a tap exactly on an edge misses; every box that matches is
            // handled, so overlapping boxes are all marked.
            if (point[0] > left && point[0] < left + width && point[1] > top && point[1] < top + height) {
                // A mark is drawn only while the original picture is still cached; if it was
                // reclaimed, only the event is posted.
                Bitmap base = loadBitmap(imageUrl);
                if (base != null) {
                    // In multi-choose the mark goes onto the displayed bitmap when it is mutable,
                    // which keeps earlier marks; otherwise a fresh copy of the original clears
                    // them.
                    Bitmap target = isMultiChoose && getDrawable() != null ? currentBitmap(base) : base.copy(Bitmap.Config.ARGB_8888, true);
                    item.setBitmap(base);
                    item.setPosition(i);
                    focusOnPart(target, item, 0, i);
                }
                // Posted even when no mark could be drawn.
                EventBus.getDefault().post(new ScrollEvent(item.getOrder_no(), item.getOrder_no(), i, 0));
            }
        }
    }

    private Bitmap currentBitmap(Bitmap base) {
        if (getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
            Bitmap shown = ((android.graphics.drawable.BitmapDrawable) getDrawable()).getBitmap();
            // Only a mutable bitmap can be drawn on, so an immutable one is replaced with a fresh
            // copy.
            if (shown != null && shown.isMutable()) {
                return shown;
            }
        }
        return base.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Marks the part's box on bitmap (which must be mutable) with its order number and shows it.
     * mode 1 also zooms to twice the fitted size with the box in view.
     */
    public void focusOnPart(Bitmap bitmap, PartGroupNode.PartLocItem item, int mode, int index) {
        if (bitmap == null || item == null) {
            return;
        }
        int left = toInt(item.getLeft());
        int top = toInt(item.getTop());
        int width = toInt(item.getWidth());
        int height = toInt(item.getHeight());
        // Saved before the picture is swapped, so mode 0 can put the current pan and zoom back.
        Matrix keep = new Matrix(getImageMatrix());
        setImageBitmap(drawLabel(bitmap, item.getOrder_no(), left, top, width, height));
        if (mode == 1) {
            // For example, a baseScale of 0.5 and a box at (400, 200) give a scale of 1.0 and a
            // shift of (−200 + offsetX/2, −100).
            zoomMatrix.setScale(baseScale * 2, baseScale * 2);
            zoomMatrix.postTranslate(-left * baseScale + offsetX / 2, -top * baseScale);
        } else {
            zoomMatrix.set(keep);
        }
        setImageMatrix(zoomMatrix);
    }

    private Bitmap drawLabel(Bitmap bitmap, String content, int areaX, int areaY, int areaW, int areaH) {
        // Draws in place, so the bitmap must be mutable; a Canvas on an immutable bitmap throws.
        Canvas canvas = new Canvas(bitmap);
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setColor(Color.RED);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4);
        canvas.drawRect(new Rect(areaX, areaY, areaX + areaW, areaY + areaH), boxPaint);
        if (!TextUtils.isEmpty(content)) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.RED);
            // The text size is 80% of the box height, kept within 20 to 50; a 30 px box gives 24.
            float textSize = Math.max(20, Math.min(50, areaH * 0.8f));
            textPaint.setTextSize(textSize);
            // The label goes above the box when there is room for its height, otherwise just
            // below; a box at top 10 with size 24 puts the baseline at 10 + height + 24.
            canvas.drawText(content, areaX, areaY - 4 > textSize ? areaY - 4 : areaY + areaH + textSize, textPaint);
        }
        return bitmap;
    }

    private static int toInt(String value) {
        // A blank or unparsable value counts as 0.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Parsed as a float and then truncated, so "12.9" becomes 12.
            return (int) Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static float pinchDistance(MotionEvent event) {
        // Uses only the first two pointers, so the event must have at least two.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }
}
