package transcode;

import android.graphics.Bitmap;

import ib.i;

import java.io.ByteArrayOutputStream;

import lb.u;

import q1.k0;
import q1.l0;

/**
 * Encodes a Bitmap resource into a byte array using a fixed format and quality.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    /**
     * Defaults to JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress takes.
     */
    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@k0 Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @l0
    @Override
    public u<byte[]> transcode(@k0 u<Bitmap> toTranscode, @k0 i options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(format, quality, os);
        // Recycled only after compress has written every byte into os.
        toTranscode.recycle();
        return new ub.b(os.toByteArray());
    }
}
