/*
 * Wraps a task so the thread running it first drops to background priority, which stays set after
 * the task returns.
 */
package engine;

import android.os.Process;

public class PriorityRunnable implements Runnable {
    private final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        runnable.run();
    }
}
