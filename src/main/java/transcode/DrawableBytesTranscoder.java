/*
 * Converts a Drawable resource to bytes by type, handing off to one of two injected byte
 * transcoders. A BitmapDrawable has its bitmap wrapped in a pooled BitmapResource and passed to
 * the bitmap transcoder; a GifDrawable resource is passed through unchanged to the gif transcoder.
 * The result, including null, is whatever that delegate returns.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Used only to wrap a BitmapDrawable's bitmap in a BitmapResource before passing it to
     * bitmapTranscoder.
     */
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        // BitmapDrawable is tested before GifDrawable, so it wins for a drawable that is both. Any other
        // drawable type gives null, which ResourceTranscoder allows.
        if (drawable instanceof BitmapDrawable) {
            // The bitmap transcoder receives a new resource that wraps the drawable's bitmap, not
            // toTranscode itself.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The original resource is passed on as is, so the gif transcoder reads the same
            // GifDrawable.
            return gifTranscoder.transcode(toGifResource(toTranscode), options);
        } else {
            return null;
        }
    }

    @NonNull
    private static Resource<GifDrawable> toGifResource(@NonNull Resource<Drawable> toTranscode) {
        // The unchecked double cast holds only because transcode has just checked that the
        // drawable is a GifDrawable.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
