package transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import gc.l;

import ib.i;

import lb.u;

import q1.k0;
import q1.l0;

import tb.y;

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
    public BitmapDrawableTranscoder(@k0 Context context) {
        this(context.getResources());
    }

    /**
     * @deprecated The bitmap pool is ignored. Use
     * {@link #BitmapDrawableTranscoder(android.content.Context)} instead.
     */
    @Deprecated
    public BitmapDrawableTranscoder(@k0 Resources resources, mb.e bitmapPool) {
        this(resources);
    }

    /**
     * Constructs a new {@link BitmapDrawableTranscoder} using the given {@link Resources} to
     * convert {@link android.graphics.Bitmap}s to
     * {@link android.graphics.drawable.BitmapDrawable}s.
     *
     * @param resources  The resources to use to convert the bitmap.
     */
    public BitmapDrawableTranscoder(@k0 Resources resources) {
        // resources goes through l.d before being stored, and every transcode call uses this one
        // instance.
        this.resources = l.d(resources);
    }

    @l0
    @Override
    public u<BitmapDrawable> transcode(@k0 u<Bitmap> toTranscode, @k0 i options) {
        return y.c(resources, toTranscode);
    }
}
