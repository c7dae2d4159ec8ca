/*
 * Tries to serve the request from the disk data cache. Each startNext call walks the source keys
 * in order and combines each key with the request signature. For the first key that has a cached
 * file, it tries the file's model loaders until one yields a fetcher with a load path, then starts
 * that fetcher. The fetcher calls back here, and this class forwards the data or the failure to
 * the Callback tagged DATA_DISK_CACHE. Key and loader indexes persist, so a later startNext
 * continues where the last one stopped.
 */
package engine;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * Generates {@link DataFetcher}s using cache files retrieved from a {@link DecodeHelper}.
 */
public class DataCacheGenerator implements DataGenerator, DataFetcher.DataCallback<Object> {

    private final List<Key> sourceKeys;
    private final DecodeHelper<?> helper;
    private final Callback callback;

    /**
     * Starts at -1 so the first increment in startNext reads key 0.
     */
    private int sourceKeyIndex = -1;
    private Key sourceKey;
    private List<ModelLoader<File, ?>> modelLoaders;
    private int modelLoaderIndex;
    private volatile ModelLoader.LoadData<?> loadData;
    private File cacheFile;

    public DataCacheGenerator(DecodeHelper<?> helper, Callback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    public DataCacheGenerator(List<Key> sourceKeys, DecodeHelper<?> helper, Callback cb) {
        this.sourceKeys = sourceKeys;
        this.helper = helper;
        this.callback = cb;
    }

    // DataFetcher.DataCallback 回调
    @Override
    public void onDataReady(Object data) {
        // The same key is reported as both the source key and the attempted key.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    // DataFetcher.DataCallback 回调
    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public boolean startNext() {
        // Keys without a cached file are skipped, and the method returns false once every key is
        // used. Example: with three keys and a file only for the second, the index stops at 1 and
        // that file's loaders are tried.
        while (modelLoaders == null || !hasNextModelLoader()) {
            sourceKeyIndex++;
            if (sourceKeyIndex >= sourceKeys.size()) {
                return false;
            }

            Key sourceId = sourceKeys.get(sourceKeyIndex);
            Key originalKey = new DataCacheKey(sourceId, helper.getSignature());
            cacheFile = helper.getDiskCache().get(originalKey);

            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            // The index advances even for loaders that give no usable data, so those loaders are
            // not retried.
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(
                            cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so the null check and the cancel see the same value.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }
}
