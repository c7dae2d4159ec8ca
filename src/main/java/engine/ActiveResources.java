/*
 * Tracks resources currently in use, keyed by Key, through weak references registered on one
 * queue. activate and deactivate add or drop entries, and getActiveResource returns the live
 * object or prunes a collected one. A dedicated executor thread blocks on the queue. When a
 * resource is collected, its entry is removed; if the reference kept the inner Resource, that
 * Resource is rewrapped and passed to the EngineResource listener. The map is guarded by this
 * object's lock.
 */
package engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResources {
    private final boolean isCacheable;
    @VisibleForTesting
    public final Map<Key, ResourceWeakReference> activeResources = new HashMap<>();
    private final ReferenceQueue<EngineResource<?>> resourceReferenceQueue = new ReferenceQueue<>();
    private final Executor executor;

    private volatile boolean shutdown;

    @Nullable
    private volatile ResourceListener resourceListener;

    /**
     * Uses one background thread from ActiveResourcesThreadFactory, which cleanupReferences then
     * occupies until shutdown.
     */
    public ActiveResources(boolean isActiveResourceRetentionAllowed) {
        this(
                isActiveResourceRetentionAllowed,  /*executor=*/Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory()));
    }

    @VisibleForTesting
    public ActiveResources(boolean isCacheable, Executor monitorClearedResourcesExecutor) {
        this.isCacheable = isCacheable;
        this.executor = monitorClearedResourcesExecutor;
        // The cleanup loop starts here, so references can be processed as soon as the object
        // exists.
        monitorClearedResourcesExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        cleanupReferences();
                    }
                });
    }

    @VisibleForTesting
    public void setResourceListener(ResourceListener resourceListener) {
        this.resourceListener = resourceListener;
    }

    public void setListener(EngineResource.ResourceListener listener) {
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    /**
     * Must be set before any retained reference is cleaned up, because cleanupActiveReference
     * calls it without a null check.
     */
    private EngineResource.ResourceListener listener;

    public synchronized void activate(Key key, EngineResource<?> resource) {
        ResourceWeakReference toPut =
                new ResourceWeakReference(key, resource, resourceReferenceQueue, isCacheable);

        // A replaced reference is reset: its held Resource is dropped and it is cleared. Clearing
        // keeps it from being enqueued and later reported as released.
        ResourceWeakReference removed = activeResources.put(key, toPut);
        if (removed != null) {
            removed.reset();
        }
    }

    /**
     * deactive
     */
    public synchronized void deactivate(Key key) {
        ResourceWeakReference removed = activeResources.remove(key);
        if (removed != null) {
            removed.reset();
        }
    }

    /**
     * active获取
     */
    @Nullable
    public synchronized EngineResource<?> getActiveResource(Key key) {
        ResourceWeakReference activeRef = activeResources.get(key);
        if (activeRef == null) {
            return null;
        }

        EngineResource<?> active = activeRef.get();
        // 弱引用已被回收时清理
        if (active == null) {
            // The referent is collected but not yet dequeued. Cleaning here removes the entry at
            // once instead of waiting for the background thread.
            cleanupActiveReference(activeRef);
        }
        return active;
    }

    public void cleanupReferences() {
        while (!shutdown) {
            try {
                // remove() blocks until the garbage collector enqueues a reference, so shutdown is
                // only checked between references.
                ResourceWeakReference resourceWeakReference =
                        (ResourceWeakReference) resourceReferenceQueue.remove();
                cleanupActiveReference(resourceWeakReference);

                // This section for testing only.
                ResourceListener current = resourceListener;
                if (current != null) {
                    current.onResourceReleased();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Called from both the cleanup thread and getActiveResource. Map removal and the read happen
     * under the lock, and the listener is called after the lock is released. Nothing is reported
     * when no Resource was kept, which happens when the reference was not memory cacheable or
     * retention was disallowed.
     */
    public void cleanupActiveReference(@NonNull ResourceWeakReference ref) {
        Resource<?> resource;
        synchronized (this) {
            activeResources.remove(ref.key);

            resource = ref.resource;
            if (!ref.isCacheable || resource == null) {
                return;
            }
        }
        EngineResource<?> newResource =
                new EngineResource<>(resource, /*isCacheable=*/ true, /*isRecyclable=*/ false, ref.key, listener);
        listener.onResourceReleased(ref.key, newResource);
    }

    @VisibleForTesting
    public void shutdown() {
        shutdown = true;
        // Only an ExecutorService can be shut down and awaited; a plain Executor just sees the
        // flag.
        if (executor instanceof ExecutorService) {
            com.bumptech.glide.util.Executors.shutdownAndAwaitTermination((ExecutorService) executor);
        }
    }

    @VisibleForTesting
    public interface ResourceListener {
        void onResourceReleased();
    }

    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final Key key;
        public final boolean isCacheable;

        @Nullable
        public Resource<?> resource;

        public ResourceWeakReference(
                @NonNull Key key,
                @NonNull EngineResource<?> referent,
                @NonNull ReferenceQueue<? super EngineResource<?>> queue,
                boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            this.key = Preconditions.checkNotNull(key);
            // A strong link to the inner Resource lets it outlive the collected EngineResource
            // wrapper, which makes the release report possible.
            this.resource =
                    referent.isMemoryCacheable() && isActiveResourceRetentionAllowed
                            ? Preconditions.checkNotNull(referent.getResource())
                            : null;
            isCacheable = referent.isMemoryCacheable();
        }

        public void reset() {
            resource = null;
            clear();
        }
    }
}
