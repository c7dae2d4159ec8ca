/*
 * Creates threads named glide-active-resources whose tasks run at background priority through
 * PriorityRunnable.
 */
package engine;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class ActiveResourcesThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(new PriorityRunnable(r), "glide-active-resources");
    }
}
