package transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s into
 * {@link android.graphics.drawable.BitmapDrawable}s using an
 * {@link android.content.res.Resources}.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    /**
     * Constructs a new {@link BitmapDrawableTranscoder} using the
     * {@link android.content.res.Resources} from the given {@link android.content.Context}.
     *
     * @param context A Context.
     */
    public BitmapDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }

    /**
     * @deprecated The bitmap pool is ignored. Use
     * {@link #BitmapDrawableTranscoder(android.content.Context)} instead.
     */
    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
        this(resources);
    }

    /**
     * Constructs a new {@link BitmapDrawableTranscoder} using the given {@link Resources} to
     * convert {@link android.graphics.Bitmap}s to
     * {@link android.graphics.drawable.BitmapDrawable}s.
     *
     * @param resources  The resources to use to convert the bitmap.
     */
    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // resources goes through Preconditions.checkNotNull before being stored, and every transcode call uses this one
        // instance.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
