package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Converts a resource of one type into a resource of another type.
 *
 * @param <Z> The type of the decoded resource that will be transcoded.
 * @param <R> The type of resource that will be transcoded from the decoded resource.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Returns a new resource containing the transcoded data from the given resource.
     *
     * @param toTranscode The resource to transcode.
     * @return The transcoded resource, or null if the given resource could not be transcoded.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
