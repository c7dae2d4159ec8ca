/*
 * Wraps Glide so callers can load an image into an ImageView with one call. Each overload takes
 * the Glide request owner from a Context or from a Fragment's Activity, sets a placeholder
 * drawable, uses automatic disk caching and targets the view. URL overloads do nothing when the
 * URL is empty by StringUtils.isEmpty or TextUtils.isEmpty, or when the view is null. Resource and
 * Bitmap overloads check only the arguments they take.
 */
package com.syririx.jiaanpei.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.syririx.jiaanpei.R;

import java.io.ByteArrayOutputStream;

public class ImageLoaderUtil {

    /**
     * Uses brand_icon as the placeholder, unlike the other URL loaders.
     */
    public static void brandload(Context context, ImageView imageView, String url) {
        if (!StringUtils.isEmpty(url) && imageView != null) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.brand_icon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }

    /**
     * This overload, loadNormal and load(Context, ImageView, String) build the same request and
     * differ only in argument order.
     */
    public static void load(Context context, String url, ImageView imageView) {
        if (!StringUtils.isEmpty(url) && imageView != null) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ease_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }
    public static void loadNormal(Context context,ImageView view, String url) {
        if (!StringUtils.isEmpty(url) && view != null) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ease_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(view);
        }
    }

    /**
     * The request is bound to fragment.getActivity(), so it follows the Activity's lifecycle
     * rather than the Fragment's.
     */
    public static void load(Fragment fragment, String url, ImageView imageView) {
        if (!StringUtils.isEmpty(url) && imageView != null) {
            Glide.with(fragment.getActivity())
                    .load(url)
                    .placeholder(R.drawable.ease_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }

    /**
     * override(resize) asks Glide for a target of resize by resize pixels; for example, 200 gives
     * 200x200.
     */
    public static void load(Fragment fragment, ImageView imageView, String url, int resize) {
        if (!StringUtils.isEmpty(url) && imageView != null) {
            Glide.with(fragment.getActivity())
                    .load(url)
                    .placeholder(R.drawable.ease_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(resize)
                    .into(imageView);
        }
    }
    public static void load(Context context, ImageView imageView, String url) {
        if (!StringUtils.isEmpty(url) && imageView != null) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ease_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }


    public static void load(Context context, boolean jpg, String url, ImageView imageView) {
        if (!StringUtils.isEmpty(url) && imageView != null) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ease_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }

    /**
     * This overload checks the URL with TextUtils.isEmpty. ease_default_image shows while loading,
     * and placeholderId is shown through error() only when the load fails.
     */
    public static void load(Context context, ImageView imageView, String url, int placeholderId) {

        if (!TextUtils.isEmpty(url) && imageView != null) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ease_default_image)
                    .error(placeholderId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }


    /**
     * There is no check on resourceId; only a missing ImageView stops the call.
     */
    public static void load(Context context, Integer resourceId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(resourceId)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }


    public static void load(Context context, ImageView loadImage, Bitmap bitmap) {
        if (loadImage != null && bitmap != null) {
            // The Bitmap is encoded to PNG bytes so Glide can load and cache it like any other
            // byte source. PNG is lossless, so the quality value 100 does not change the pixels.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[] datas = bytes.toByteArray();
            Glide.with(context)
                    .load(datas)
                    .placeholder(R.drawable.ease_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(loadImage);
        }
    }

    /**
     * Builds the same PNG byte request as the Context version, bound to the Fragment's Activity.
     */
    public static void load(Fragment fragment, ImageView loadImage, Bitmap bitmap) {
        if (loadImage == null || bitmap == null) {
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        byte[] datas = bytes.toByteArray();
        Glide.with(fragment.getActivity())
                .load(datas)
                .placeholder(R.drawable.ease_default_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(loadImage);
    }


}
