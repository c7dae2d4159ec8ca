package transcode;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/** A class for finding a registered {@link ResourceTranscoder} for a given data conversion. */

public class TranscoderRegistry {
    /**
     * Entries keep their registration order and lookups take the first match, so earlier
     * registrations win. Duplicates are kept.
     */
    private final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the first {@link ResourceTranscoder} registered to convert resources of the given {@code
     * resourceClass} to the given {@code transcodeClass}.
     *
     * @param resourceClass The class of resource to transcode from.
     * @param transcodeClass The class to transcode the resource to.
     * @param <Z> The type of resource to transcode from.
     * @param <R> The type of resource to transcode to.
     */
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        // If resourceClass is already a transcodeClass, g.b() is returned and the list is never
        // searched, even when an entry exists for that pair.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return g.b();
        }

        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(resourceClass, transcodeClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // For the same pair, getTranscodePaths returns an empty list instead of throwing.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    /**
     * Returns a list of transcoded classes that can be used to transcode the given class.
     *
     * @param resourceClass The class to transcode from.
     * @param transcodeClass The class to transcode to.
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodePaths(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();

        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        // transcodeClass is added once per matching entry, so two matching registrations put it in
        // the list twice.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(resourceClass, transcodeClass)) {
                transcodeClasses.add(transcodeClass);
            }
        }
        return transcodeClasses;
    }

    /**
     * All three public methods lock this registry, so registration can run while other threads
     * look up.
     */
    public synchronized <Z, R> void register(
            @NonNull Class<Z> resourceClass,
            @NonNull Class<R> transcodedClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new TranscoderEntry<>(resourceClass, transcodedClass, transcoder));
    }

    public static final class TranscoderEntry<Z, R> {
        private final Class<Z> fromClass;
        private final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> fromClass,
                @NonNull Class<R> toClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        /**
         * The entry must accept the requested source and produce the requested target or a subtype
         * of it. For example, an entry from Drawable to byte[] matches a request from
         * BitmapDrawable to byte[].
         */
        public boolean matches(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
        }
    }
}
