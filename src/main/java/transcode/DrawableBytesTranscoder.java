package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import ib.i;

import lb.u;

import q1.k0;
import q1.l0;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final mb.e bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<xb.c, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@k0 mb.e bitmapPool,
                                   @k0 ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   @k0 ResourceTranscoder<xb.c, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @l0
    @Override
    public u<byte[]> transcode(@k0 u<Drawable> toTranscode, @k0 i options) {
        Drawable drawable = toTranscode.get();
        // BitmapDrawable is tested before xb.c, so it wins for a drawable that is both. Any other
        // drawable type gives null, which ResourceTranscoder allows.
        if (drawable instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(tb.g.c(((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool), options);
        } else if (drawable instanceof xb.c) {
            return gifTranscoder.transcode(toGifResource(toTranscode), options);
        } else {
            return null;
        }
    }

    @k0
    private static u<xb.c> toGifResource(@k0 u<Drawable> toTranscode) {
        // The unchecked double cast holds only because transcode has just checked that the
        // drawable is an xb.c.
        return (u<xb.c>) (u) toTranscode;
    }
}
