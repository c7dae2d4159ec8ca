package transcode;

import ib.i;

import lb.u;

import q1.k0;
import q1.l0;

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
    @l0
    u<R> transcode(@k0 u<Z> toTranscode, @k0 i options);
}
