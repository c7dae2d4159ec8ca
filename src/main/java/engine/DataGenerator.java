package engine;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * A class that generates load keys for the current request in a prioritized order.
 */
public interface DataGenerator {
    /**
     * Called when the generator has finished loading data from a {@link DataFetcher}.
     */
    interface Callback {
        /**
         * Requests that startNext() be called again.
         */
        void reschedule();

        /**
         * Notifies the callback when the load is complete.
         *
         * @param sourceKey     The id of the loaded data.
         * @param data          The loaded data, or null if the load failed.
         * @param fetcher       The data fetcher we attempted to load from.
         * @param dataSource    The data source we were loading from.
         * @param attemptedKey  The key we were loading data from (may be an alternate).
         */
        void onDataFetcherReady(
                Key sourceKey,
                @Nullable Object data,
                DataFetcher<?> fetcher,
                DataSource dataSource,
                Key attemptedKey);

        /**
         * Notifies the callback when the load fails.
         *
         * @param attemptedKey The key we were using to load (may be an alternate).
         * @param e The exception causing the load to fail.
         * @param fetcher The fetcher we were loading from.
         * @param dataSource The data source we were loading from.
         */
        void onDataFetcherFailed(
                Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }

    /**
     * Called to find and load the next available key.
     *
     * @return True if a key was found and started to load.
     */
    boolean startNext();

    /**
     * Attempts to cancel the currently running fetcher.
     */
    void cancel();
}
