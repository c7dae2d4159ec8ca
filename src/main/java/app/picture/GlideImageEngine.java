/*
 * Adapts Glide to the picture selector's ImageEngine interface through a lazily created singleton
 * that holds no other state. Grid thumbnails load at 200x200, center-cropped, with a placeholder
 * and a cross-fade. Album folder covers load at 180x180 scaled by half, with rounded corners. Full
 * previews either fade into an ImageView or, for images MediaUtils treats as long, go to a
 * SubsamplingScaleImageView with zoom and pan enabled. GIFs load through Glide's animated
 * decoding.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.syririx.common.R;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import com.bumptech.glide.Glide;

public class GlideImageEngine implements ImageEngine {

    /**
     * Private, so getInstance is the only way to obtain an engine.
     */
    private GlideImageEngine() {
    }

    private static GlideImageEngine instance;

    /**
     * Checks, then checks again under the class lock, so concurrent first calls create one engine.
     * Every later call returns that same object.
     */
    public static GlideImageEngine getInstance() {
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
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // With cross-fade enabled, the placeholder fades out while the image fades in, instead of
        // the image fading in over it.
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();

        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
            .load(url)
            .override(200,200))
            .centerCrop())
            .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
            .transition(DrawableTransitionOptions.with(options))
            .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片展示控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        // No override or placeholder is set, so Glide sizes the request to the ImageView.
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.with(options))
                .into(imageView);
    }

    // 长图或者普通图都处理
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Decodes to a Bitmap so the width and height are known before choosing which view shows
        // the image.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            // MediaUtils judges from the two dimensions whether the image is long.
                            // Exactly one of the two views is then made visible.
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // A double tap zooms over 100 ms and centers on the image.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // Wraps the decoded bitmap and passes an initial state of scale 0,
                                // center (0, 0) and no rotation.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
        });
    }

    /**
     * Convenience overload that passes a null completion callback to the five-argument loadImage.
     */
    public void loadImage(@NonNull @NotNull Context context, @NonNull @NotNull String url, @NonNull @NotNull ImageView imageView, SubsamplingScaleImageView longImageView) {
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
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180))
                .centerCrop())
                .sizeMultiplier(0.5f))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    // sizeMultiplier 0.5 halves the 180x180 override, so the cover is decoded at
                    // about 90x90 before being wrapped here.
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // An 8-pixel corner radius gives the folder cover rounded corners rather
                        // than a full circle.
                        circularBitmapDrawable.setCornerRadius(8);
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
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode the source as an animated GIF and play it in the ImageView.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }
}
