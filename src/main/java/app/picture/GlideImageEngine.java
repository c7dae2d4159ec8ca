package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import cb.j;

import cc.i;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.syririx.common.R;

import dc.c;

import o3.d;

import q1.k0;
import q1.l0;

/**
 * Image loader handed to PictureSelector; one shared instance comes from getInstance.
 */
public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    private static GlideImageEngine instance;

    public static GlideImageEngine getInstance() {
        // The second check inside the lock stops two threads that both saw null from each
        // constructing an instance.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片展示控件
     */
    @Override
    public void loadGridImage(@k0 Context context, @k0 String url, @k0 ImageView imageView) {

        // loadImage builds the same options, so a change here should be mirrored there.
        ec.c options = new ec.c.a()
                .b(true)
                .a();

        ((j) ((j) cb.b.E(context)
            .load(url)
            .u0(200,200))
            .c())
            .a(new i().v0(R.drawable.picture_image_placeholder))
            .F1(vb.c.p(options))
            .j1(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片展示控件
     */
    @Override
    public void loadImage(@k0 Context context, @k0 String url, @k0 ImageView imageView) {
        ec.c options = new ec.c.a()
                .b(true)
                .a();
        cb.b.E(context)
                .load(url)
                .F1(vb.c.p(options))
                .j1(imageView);
    }

    // 长图或者普通图都处理
    @Override
    public void loadImage(@k0 Context context, @k0 String url, @k0 ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        cb.b.E(context)
                .t()
                .load(url)
                .g1(new dc.j<Bitmap>(imageView) {
                    @Override
                    public void u(@l0 Bitmap resource) {
                        // A null bitmap leaves both views as they were.
                        if (resource != null) {
                            // After this, exactly one of the two views is visible, depending on
                            // the bitmap's width and height.
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // The double-tap zoom animates over 100 ms.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
        });
    }

    @Override
    public void loadImage(@k0 @v30.d Context context, @k0 @v30.d String url, @k0 @v30.d ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Delegates without a completion callback.
        loadImage(context, url, imageView, longImageView, null);
    }

    /**
     * 加载相册目录
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 相册目录的图片占位控件
     */
    @Override
    public void loadFolderImage(@k0 Context context, @k0 String url, @k0 ImageView imageView) {
        ((j) ((j) ((j) cb.b.E(context)
                .t()
                .load(url)
                .u0(180, 180))
                .c())
                .E0(0.5f))
                .a(new i()
                        .v0(R.drawable.picture_image_placeholder))
                .g1(new c(imageView) {
                    @Override
                    public void u(Bitmap resource) {
                        o3.c circularBitmapDrawable =
                                d.a(context.getResources(), resource);
                        circularBitmapDrawable.m(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载gif动图
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 控件
     */
    @Override
    public void loadAsGifImage(@k0 Context context, @k0 String url, @k0 ImageView imageView) {
        // Loads url as an animated GIF into the view, with no placeholder or size set.
        cb.b.E(context)
                .w()
                .load(url)
                .j1(imageView);
    }
}
