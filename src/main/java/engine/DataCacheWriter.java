/*
 * Packages one data value with its encoder and options, so a disk cache can later ask it to write
 * that value into a given file.
 */
package engine;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Writes data to a cache file using an {@link Encoder} and {@link Options}.
 */
public class DataCacheWriter<DataType> implements DiskCache.Writer {
    private final Encoder<DataType> encoder;
    private final DataType data;
    private final Options options;

    public DataCacheWriter(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        // Returns whatever the encoder reports for the write.
        return encoder.encode(data, file, options);
    }
}
