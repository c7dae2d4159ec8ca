package transcode;

import ib.i;

import java.nio.ByteBuffer;

import lb.u;

import q1.k0;
import q1.l0;

public class GifBytesTranscoder implements ResourceTranscoder<xb.c, byte[]> {

    @l0
    @Override
    public u<byte[]> transcode(@k0 u<xb.c> toTranscode, @k0 i options) {
        xb.c gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.c();
        return new ub.b(gc.a.d(byteBuffer));
    }
}
