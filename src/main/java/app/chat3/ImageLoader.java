/*
 * Wraps Glide to load images from URLs, Bitmaps or resource ids into ImageViews. Each method
 * returns early when the view is absent, and most also do when the source is missing. Otherwise it
 * builds one Glide request with a placeholder drawable and DiskCacheStrategy.ALL. Bitmap sources
 * are first compressed to PNG bytes so Glide can load them like any other data. The Fragment
 * variants scope the request with the fragment's host activity instead of a Context.
 */
package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.syririx.common.R;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;

public class ImageLoader {

    /**
     * 加载brand图片
     *
     * @param context life of context
     * @param imgV image view
     * @param imgUrl 图片的网路地址
     */
    public static void loadBrandIcon(Context context, ImageView imgV, String imgUrl) {
        // Emptiness is checked with ActivityUtils.isEmpty; with a missing URL or view no request
        // is made, so the view keeps whatever it showed before.
        if (ActivityUtils.isEmpty(imgUrl) || imgV == null) {
            return;
        }

        // Only this loader uses brand_icon as the placeholder; the others use ease_default_image.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.brand_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgV);
    }

    public static void loadBitmap(Context context, ImageView imageView, Bitmap bitmap) {
        if (imageView == null || bitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the pixels, alpha included,
        // reach Glide unchanged.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        Glide.with(context)
                .load(byteArray)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载占位图
     *
     * @param context life of context
     * @param imageView 要操作的View
     * @param imgUrl 图片的网路地址
     */
    public static void loadPlaceholderImage(Context context, ImageView imageView, String imgUrl) {
        if (ActivityUtils.isEmpty(imgUrl) || imageView == null) {
            return;
        }

        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadRoundedImage(Context context, ImageView view, String url, int pixel) {
        // Unlike its siblings, this check uses TextUtils.isEmpty.
        if (TextUtils.isEmpty(url) || view == null) {
            return;
        }

        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ease_default_image)
                .error(pixel)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    public static void loadResourceImage(Context context, Integer resourceId, ImageView view) {

        // Only the view is checked; resourceId goes to Glide as given.
        if (view == null) {
            return;
        }

        Glide.with(context)
                .load(resourceId)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imgUrl
     * @param img
     */
    public static void loadImageFromUrl(Context context, String imgUrl, ImageView img) {
        if (ActivityUtils.isEmpty(imgUrl) || img == null) {
            return;
        }

        Glide.with(context).load(imgUrl).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param isContext
     * @param imgUrl
     * @param img
     */
    public static void loadImageWithFlag(Context context, boolean isContext, String imgUrl, ImageView img) {
        if (ActivityUtils.isEmpty(imgUrl) || img == null) {
            return;
        }

        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }

    /**
     * 在Fragment所在的Activity中加载图片
     * @param fragment
     * @param imageView
     * @param bitmap
     */
    public static void loadFragmentBitmap(Fragment fragment, ImageView imageView, Bitmap bitmap) {
        if (imageView == null || bitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        // getActivity() makes Glide follow the host activity rather than the fragment itself.
        Glide.with(fragment.getActivity())
                .load(byteArray)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 在Fragment所在的Activity中加载图片
     * @param fragment
     * @param imageView
     * @param imgUrl
     * @param radius
     */
    public static void loadFragmentRoundedImage(Fragment fragment, ImageView imageView, String imgUrl, int radius) {
        if (ActivityUtils.isEmpty(imgUrl) || imageView == null) {

            return;
        }

        // RoundedCorners takes its radius in pixels and is applied to the decoded image.
        Glide.with(fragment.getActivity()).load(imgUrl).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners(radius)).into(imageView);
    }

    /**
     * 在Fragment所在的Activity中加载图片
     * @param fragment
     * @param imgUrl
     * @param imageView
     */
    public static void loadFragmentImage(Fragment fragment, String imgUrl, ImageView imageView) {
        if (ActivityUtils.isEmpty(imgUrl) || imageView == null) {
            return;
        }

        Glide.with(fragment.getActivity())
                .load(imgUrl)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadContextImage(Context context, ImageView imgV, String imgUrl) {
        if (ActivityUtils.isEmpty(imgUrl) || imgV == null) {
            return;
        }

        // Same request as loadPlaceholderImage and loadImageFromUrl.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgV);
    }
}
