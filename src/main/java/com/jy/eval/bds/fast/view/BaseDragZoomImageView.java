/*
 * Shows one picture that can be dragged and pinch-zoomed. A background thread either downloads the
 * picture when the source type is "00" or decodes imageUrl as base64 otherwise, keeps it in a
 * static single-entry soft-reference cache, and posts an RGB_565 copy to bitmapHandler.
 * bitmapHandler fits the copy to a 200dp height, centres it in the screen width minus the left
 * margin, and shows it through zoomMatrix. One finger drags and two fingers zoom, both relative to
 * savedMatrix, which is captured when the gesture starts. On release, animHandler slides the image
 * back into bounds over 25 steps. The release point is also mapped into bitmap pixels and tested
 * against partLocList, and a red label is drawn onto a fresh copy of the cached bitmap for any
 * part hit.
 */
package com.jy.eval.bds.fast.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jy.eval.bds.fast.bean.PartRelevancePicBean;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PhotoUtils;
import unnamed.ScreenUtil2;

@SuppressLint("AppCompatCustomView")
public class BaseDragZoomImageView extends ImageView implements View.OnTouchListener {

    /**
     * Must be an Activity, because bitmapHandler casts it to one to read the display width.
     */
    public Context context;
    /**
     * Holds either a URL or base64 image data, depending on sourceType, and is also the cache key
     * (truncated for base64).
     */
    public String imageUrl;

    /**
     * 拖动事件
     */
    private static final int TOUCH_DRAG = 1;
    /**
     * 缩放事件
     */
    private static final int TOUCH_ZOOM = 2;
    /**
     * 当前Touch事件
     */
    private int touchMode = 0;

    /**
     * 拖动开始点
     */
    private PointF downPoint = new PointF();
    /**
     * 记录移动后的偏移量
     */
    private PointF offset = new PointF();
    /**
     * The matrix shown on screen; during a gesture it is rebuilt from savedMatrix on every move,
     * so changes do not compound.
     */
    private Matrix zoomMatrix = new Matrix();
    /**
     * Snapshot of the image matrix taken at the start of a drag or pinch; each move is applied to
     * this snapshot.
     */
    private Matrix savedMatrix = new Matrix();
    /**
     * Reused by getRectF on every call, so each call overwrites the rectangle it returned before.
     */
    private RectF mappedRect;
    /**
     * Finger span when the second finger goes down; later spans are divided by it to get the zoom
     * factor.
     */
    private float startDistance;
    /**
     * Pivot for pinch zoom, refreshed only when the starting span exceeds 10px.
     */
    private PointF midPoint;
    /**
     * Cached for getRectF and cleared whenever a newly loaded bitmap is shown, so bounds follow
     * the new image.
     */
    private Drawable drawable;
    /**
     * Carries the snap-back animation: each message moves the image 1/25 of the total and queues
     * the next step.
     */
    private Handler animHandler;
    /**
     * 图片缓存
     */
    private static Map<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();
    /**
     * 图片见测点列表
     */
    public List<PartRelevancePicBean> partLocList;
    /**
     * Counts animation steps from 1 to 25, then goes back to 0.
     */
    private int animStep;
    /**
     * scale starts as the fit factor but is overwritten during a pinch with the ratio to the
     * starting span; baseScale keeps the fit factor for focusOnPart.
     */
    public float scale, baseScale;
    public float bitmapWidth;
    public float bitmapHeight;

    public float scaledWidth;//图片显示在ImageView控件中的宽
    /**
     * Fixed at 200dp in pixels rather than the measured view height, and used as the vertical
     * bound in clampTranslation.
     */
    private float viewHeight;
    /**
     * Screen width minus defaultLeftMargin, used as the horizontal bound when centring and
     * clamping.
     */
    private int viewWidth;
    public float touchX;
    public float touchY;

    public float dragX;
    public float dragY;

    /**
     * Horizontal margin that centres the fitted image, using integer division: viewWidth 1081 and
     * scaledWidth 800.7 give (1081 - 800) / 2 = 140.
     */
    public float offsetX;
    public float centerY;

    /**
     * 获取资源类型  -- 00表示网络
     */
    private String sourceType;

    public BaseDragZoomImageView(Context context) {
        this(context, null);
        setOnTouchListener(this);
    }

    public BaseDragZoomImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        setOnTouchListener(this);
    }

    /**
     * Both shorter constructors end here, so every instance listens to its own touches and gets an
     * animHandler bound to the constructing thread's looper.
     */
    public BaseDragZoomImageView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        setOnTouchListener(this);
        animHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    animStep++;
                    if (animStep <= 25) {
                        // After 25 steps the total shift equals (arg1, arg2); for example, arg1 =
                        // 50 moves 2px per step, with a step every 2 ms.
                        zoomMatrix.postTranslate(msg.arg1 * 1.0f / 25, msg.arg2 * 1.0f / 25);
                        setImageMatrix(zoomMatrix);
                        Message tmpMsg = Message.obtain(animHandler, 0, msg.arg1, msg.arg2);
                        animHandler.sendMessageDelayed(tmpMsg, 2);
                    } else {
                        // Reset so that the next snap-back again runs the full 25 steps.
                        animStep = 0;
                    }
                }
            }
        };
    }

    /**
     * 默认的左边距
     */
    private int defaultLeftMargin = 0;

    /**
     * Call this before the bitmap arrives, because viewWidth is computed from it in bitmapHandler.
     */
    public void setDefaultLeftMargin(int defaultLeftMargin) {
        this.defaultLeftMargin = defaultLeftMargin;
    }

    /**
     * 从网络上或者本地开启线程加载图片
     *
     * @param context
     * @param imgUrl     图片路径
     * @param sourcetype 资源类型  00表示网络
     */
    public void loadImage(Context context, final String imgUrl, String sourcetype) {
        this.imageUrl = imgUrl;
        this.sourceType = sourcetype;
        this.context = context;
        loadAsync(context);
    }

    /**
     * Loads and then reads back from the cache on a new thread. If loading failed or the soft
     * reference was already cleared, nothing is posted and the view keeps its current image.
     */
    public void loadAsync(Context context) {
        this.context = context;

        new Thread(new Runnable() {
            @Override
            public void run() {
                loadBitmap(imageUrl);
                Bitmap bitmap = getCachedBitmap(imageUrl, sourceType);
                if (bitmap != null) {
                    // Posts a separate mutable copy, so later drawing on the shown bitmap does not
                    // touch the cached one.
                    Bitmap destBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                    Message msg = Message.obtain();
                    msg.obj = destBitmap;
                    bitmapHandler.sendMessage(msg);
                }
            }
        }).start();
    }


    /**
     * 定义一个Handler对象，由于线程中需要对控件进行操作，只有主线程可以操作各种控件，因此需要将线程与主线程建立联系
     */
    public Handler bitmapHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Fitting example: viewHeight 600px and a 1600x1200 bitmap give scale 0.5 and
            // scaledWidth 800; with viewWidth 1080, offsetX = 140. Any earlier zoom, pan or label
            // is discarded.
            if (msg.obj != null) {
                Bitmap bitmap = (Bitmap) msg.obj;
                setImageBitmap(bitmap);
                // Forces getRectF to fetch the new drawable rather than the old image's bounds.
                drawable = null;
                WindowManager wm = ((Activity) context).getWindowManager();
                Display display = wm.getDefaultDisplay();
                int width = display.getWidth();
                int leftStart = defaultLeftMargin;
                viewWidth = width - leftStart;
                viewHeight = ScreenUtil2.dipToPx(context, 200);
                bitmapHeight = bitmap.getHeight();
                bitmapWidth = bitmap.getWidth();
                scale = viewHeight / bitmapHeight;
                scaledWidth = bitmapWidth * scale;

                zoomMatrix.setScale(scale, scale);

                baseScale = scale;
                offsetX = (viewWidth - (int) scaledWidth) / 2;
                centerY = viewHeight / 2;
                zoomMatrix.postTranslate(offsetX, 0);

                setImageMatrix(zoomMatrix);
                offset.set(0, 0);
            }
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking is needed so ACTION_POINTER_DOWN and ACTION_POINTER_UP for the second finger
        // match their cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = TOUCH_DRAG;
                savedMatrix.set(getImageMatrix());
                downPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = TOUCH_ZOOM;
                startDistance = getPinchDistance(event);
                // Spans of 10px or less are treated as too small: no pivot or snapshot is taken
                // for them.
                if (startDistance > 10f) {
                    midPoint = getMidPoint(event);
                    savedMatrix.set(getImageMatrix());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture; the remaining finger does nothing until
                // the next ACTION_DOWN.
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_DRAG) {

                    touchX = event.getX();
                    touchY = event.getY();

                    dragX = event.getX() - downPoint.x;
                    dragY = event.getY() - downPoint.y;

                    // Restarting from the snapshot makes dragX and dragY the total movement since
                    // the finger went down.
                    zoomMatrix.set(savedMatrix);
                    zoomMatrix.postTranslate(dragX, dragY);
                } else if (touchMode == TOUCH_ZOOM) {
                    float newDistance = getPinchDistance(event);
                    if (newDistance > 10f) {
                        // The ratio is relative to the gesture start: a span of 200px growing to
                        // 300px zooms by 1.5 about midPoint.
                        scale = newDistance / startDistance;
                        zoomMatrix.set(savedMatrix);
                        zoomMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                // With zero extra translation, this returns how far the current image must move to
                // get back in bounds.
                PointF adjustedTranslation = clampTranslation(0, 0);
                int animateToX = Math.round(adjustedTranslation.x);
                int animateToY = Math.round(adjustedTranslation.y);
                // Rounding can make small corrections zero, in which case no animation is sent.
                if (animateToX != 0 || animateToY != 0) {
                    Message tmpMsg = Message.obtain(animHandler, 0, animateToX, animateToY);
                    animHandler.sendMessage(tmpMsg);
                }

                touchX = event.getX();
                touchY = event.getY();

                // Inverting the image matrix turns the touch into bitmap pixels: with scale 0.5
                // and offsetX 140, a touch at x = 240 maps to (240 - 140) / 0.5 = 200.
                float[] fArray = new float[2];
                Matrix matrixImg = getImageMatrix();
                Matrix inverseMatrix = new Matrix();
                matrixImg.invert(inverseMatrix);
                inverseMatrix.mapPoints(fArray, new float[]{touchX, touchY});

                float changedX = fArray[0];
                float changedY = fArray[1];
                //点击事件
                if (partLocList != null && partLocList.size() > 0) {
                    for (int i = 0; i < partLocList.size(); i++) {
                        PartRelevancePicBean partRelevancePicBean = partLocList.get(i);
                        int areaH = partRelevancePicBean.getHeight();
                        int areaW = partRelevancePicBean.getWidth();
                        int areaX = partRelevancePicBean.getLeft();
                        int areaY = partRelevancePicBean.getTop();
                        // Strict comparisons, so a touch exactly on an area's edge is not a hit.
                        // Each hit redraws from the cached bitmap, so only the last matching
                        // area's label stays visible.
                        if (changedX > Integer.valueOf(areaX) && changedX < (areaX + areaW) && changedY > areaY && changedY < (areaY + areaH)) {
                            Bitmap bitmap = getCachedBitmap(imageUrl, sourceType);
                            if (bitmap != null) {
                                partRelevancePicBean.setBitmap(bitmap);
                                partRelevancePicBean.setPosition(i);
                                drawPartLabel(partRelevancePicBean, 0);
                            }
                        }
                    }
                }
                break;
        }

        // Applied after every event type, including the down event, which leaves the matrix
        // unchanged.
        setImageMatrix(zoomMatrix);
        // Consumes every event so that the move and up events keep arriving.
        return true;
    }

    /**
     * 加载图片并放入缓存
     *
     * @param imgUrl
     */
    public void loadBitmap(String imgUrl) {
        try {
            Bitmap bitmap;
            // "00" means a network URL; any other value means the string itself is base64 image
            // data.
            if ("00".equals(sourceType)) {
                URL url = new URL(imgUrl);
                URLConnection conn = url.openConnection();
                try {
                    conn.connect();
                    InputStream in;
                    in = conn.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        // The stream is closed even if decoding throws, and the HTTP connection is
                        // then released in the outer finally.
                        in.close();
                    }
                } finally {
                    if (conn instanceof HttpURLConnection) {
                        ((HttpURLConnection) conn).disconnect();
                    }
                }

            } else {
                bitmap = PhotoUtils.base64ToBitmap(imgUrl);
                if (imgUrl.length() > 150) {
                    // Base64 keys are cut to their first 150 characters; getCachedBitmap applies
                    // the same cut so lookups match.
                    imgUrl = imgUrl.substring(0, 150);
                }
            }
            // A failed decode caches a reference to null, which getCachedBitmap reports as null.
            cacheBitmap(imgUrl, bitmap);
        } catch (Exception e) {
            // Errors are only printed; the caller then finds no bitmap in the cache and posts
            // nothing.
            e.printStackTrace();
        }
    }

    //内存优化1： 缓存图片变成软引用缓存
    public void cacheBitmap(String imgUrl, Bitmap bitmap) {
        // The cache is static and cleared before each put, so it holds at most one image across
        // all instances. A load in one view evicts the image of another, and the garbage collector
        // may clear the soft reference under memory pressure.
        SoftReference<Bitmap> softReference = new SoftReference<Bitmap>(bitmap);
        synchronized (bitmapCache) {
            bitmapCache.clear();
            bitmapCache.put(imgUrl, softReference);
        }
    }

    /**
     * 刷新图片
     */
    public void refreshBitmap() {
        // Re-posts from the cache without reloading, which resets the fit, zoom and any drawn
        // label; it does nothing if the entry is gone.
        Bitmap bitmap = getCachedBitmap(imageUrl, sourceType);
        if (bitmap != null) {
            Bitmap destBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            Message msg = Message.obtain();
            msg.obj = destBitmap;
            bitmapHandler.sendMessage(msg);
        }
    }

    /**
     * Returns null when there is no entry for the key or its bitmap has been collected.
     */
    public static Bitmap getCachedBitmap(String imgUrl, String sourcetype) {
        if (!"00".equals(sourcetype)) {
            if (imgUrl.length() > 150) {
                imgUrl = imgUrl.substring(0, 150);
            }
        }
        SoftReference<Bitmap> softReference;
        synchronized (bitmapCache) {
            softReference = bitmapCache.get(imgUrl);
        }
        if (softReference == null) {
            return null;
        }
        Bitmap cacheBitmap = softReference.get();
        if (cacheBitmap == null) {
            return null;
        }
        return cacheBitmap;
    }

    /**
     * 测量手指间的跨度，用来调整图片的缩放比例
     *
     * @param event
     * @return
     */
    private float getPinchDistance(MotionEvent event) {
        // Needs at least two pointers and measures the straight-line distance between pointer
        // indices 0 and 1.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF getMidPoint(MotionEvent event) {
        float x = (event.getX(1) + event.getX(0)) / 2;
        float y = (event.getY(1) + event.getY(0)) / 2;
        return new PointF(x, y);
    }

    /**
     * 计算将图片移回可视区域所需的偏移量
     */
    private PointF clampTranslation(float translateX, float translateY) {
        // For each axis, a side larger than the view may leave no gap at either edge, and a
        // smaller side must stay fully inside the view.
        RectF rect = getRectF();

        // Example with viewWidth 1000: an image from left 50 to right 1550 returns -50, and one
        // from -30 to 470 returns +30.
        if (rect.width() > viewWidth) {
            if (rect.left + translateX > 0) {
                translateX = -rect.left;
            } else if (rect.right + translateX < viewWidth) {
                translateX = viewWidth;
                translateX -= rect.right;
            }
        } else {
            if (rect.left + translateX < 0) {
                translateX = -rect.left;
            } else if (rect.right + translateX > viewWidth) {
                translateX = viewWidth;
                translateX -= rect.right;
            }
        }

        // The vertical check follows the same rules, with the viewHeight target truncated to an
        // int.
        if (rect.height() > viewHeight) {
            if (rect.top + translateY > 0) {
                translateY = -rect.top;
            } else if (rect.bottom + translateY < viewHeight) {
                translateY = (int) viewHeight;
                translateY -= rect.bottom;
            }
        } else {
            if (rect.top + translateY < 0) {
                translateY = -rect.top;
            } else if (rect.bottom + translateY > viewHeight) {
                translateY = (int) viewHeight;
                translateY -= rect.bottom;
            }
        }
        return new PointF(translateX, translateY);
    }

    /**
     * 根据当前图片的Drawable绘制出相应的RectF，rectF可能就是实际的绘制尺寸（显示在当前View上的尺寸）
     *
     * @return
     */
    public RectF getRectF() {
        // The drawable is kept until a newly loaded bitmap is set, so bounds come from its
        // intrinsic size.
        if (drawable == null) {
            // Bounds are the intrinsic size mapped through zoomMatrix; with no drawable, the
            // previous rectangle (or an empty one) is returned unchanged.
            drawable = getDrawable();
        }
        if (mappedRect == null) {
            mappedRect = new RectF();
        }
        if (drawable != null) {
            mappedRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            zoomMatrix.mapRect(mappedRect);
        }
        return mappedRect;
    }

    /**
     * 绘制查询条件标签
     *
     * @param partRelevancePicBean
     * @param mode
     */
    public void drawPartLabel(PartRelevancePicBean partRelevancePicBean, int mode) {
        // Draws on a copy of the bean's bitmap and shows it, so the cached bitmap stays
        // unlabelled.
        Bitmap bitmap = partRelevancePicBean.getBitmap();
        Bitmap coloredBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        int areaH = partRelevancePicBean.getHeight();
        int areaX = partRelevancePicBean.getLeft();
        int areaY = partRelevancePicBean.getTop();
        int areaW = partRelevancePicBean.getWidth();
        String picId = partRelevancePicBean.getPicId();
        setImageBitmap(drawLabel(coloredBitmap, picId, areaX, areaY, areaW, areaH, mode));
    }

    /**
     * 聚焦断点
     *
     * @param bitmap
     * @param partRelevancePicBean
     * @param hasBound
     */
    public void focusOnPart(Bitmap bitmap, PartRelevancePicBean partRelevancePicBean, int hasBound, int maxHeight) {
        // Draws straight onto the given bitmap, which therefore must be mutable, as Canvas
        // requires.
        int areaH = partRelevancePicBean.getHeight();
        int areaX = partRelevancePicBean.getLeft();
        int areaY = partRelevancePicBean.getTop();
        int areaW = partRelevancePicBean.getWidth();
        String picId = partRelevancePicBean.getPicId();
        Bitmap coloredBitmap = drawLabel(bitmap, picId, Integer.valueOf(areaX), Integer.valueOf(areaY), Integer.valueOf(areaW), Integer.valueOf(areaH), hasBound);
        setImageBitmap(coloredBitmap);

        if (hasBound == 1) {
            savedMatrix.set(getImageMatrix());
            zoomMatrix.set(savedMatrix);
            float toCenterOffsetX = -Float.valueOf(areaX) * baseScale + offsetX / 2;
            float toCenterOffsetY = -Float.valueOf(areaY) * baseScale;
            // setScale replaces the whole matrix, so the matrix copied in just before does not
            // carry over.
            zoomMatrix.setScale(baseScale * 2, baseScale * 2);
            // Example: baseScale 0.5, areaX 400 and offsetX 140 place the area's left edge at 400
            // * 1.0 - 200 + 70 = 270.
            zoomMatrix.postTranslate(toCenterOffsetX, toCenterOffsetY);
            setImageMatrix(zoomMatrix);
        }
    }

    /**
     * 绘制文字
     *
     * @param bitmap
     * @param content
     * @param areaX
     * @param areaY
     */
    private Bitmap drawLabel(Bitmap bitmap, String content, int areaX, int areaY, int areaW, int areaH, int hasBound) {
        // Draws in place on the passed bitmap and returns that same bitmap.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(50);
        paint.setColor(Color.WHITE);

        Paint rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setDither(true);
        rectPaint.setColor(Color.RED);
        rectPaint.setStyle(Paint.Style.FILL);

        Rect rect = new Rect();
        paint.getTextBounds(content, 0, content.length(), rect);
        int txtWidth = rect.width();
        int txtHeight = rect.height();

        float textSize = 50;
        // Shrinks the text by 2 until it fits within areaW - 10. The loop stops before applying
        // 20, so the smallest size actually used is 22.
        while (txtWidth > (areaW - 10)) {
            textSize -= 2;
            if (textSize <= 20)
                break;
            paint.setTextSize(textSize);
            paint.getTextBounds(content, 0, content.length(), rect);
            txtWidth = rect.width();
            txtHeight = rect.height();
        }

        int labelWidth = rect.width();
        rect.left = areaX - 5;
        rect.top = areaY - 5;
        // The red box starts 5px left of and above the area, is as wide as the text plus 15, and
        // ends 5px below the area.
        rect.right = labelWidth + areaX + 10;
        rect.bottom = areaH + areaY + 5;
        canvas.drawRect(rect, rectPaint);
        if (!TextUtils.isEmpty(content)) {
            // Baseline example: areaH 60 makes the box 70 tall, so the text is drawn at areaY +
            // (70 - 5) / 1.5, truncated to 43.
            canvas.drawText(content, areaX, areaY + (int) ((rect.bottom - rect.top - 5) / 1.5), paint);
        }

        return bitmap;
    }
}
