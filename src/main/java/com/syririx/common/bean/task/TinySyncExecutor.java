package com.syririx.common.bean.task;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

/**
 * Runs BaseSyncTasks one after another on the main thread: a task starts only after the previous
 * one called finish(). Used to show prompts (protocol, bind phone, password) one at a time.
 */
public class TinySyncExecutor {
    private static volatile TinySyncExecutor instance;

    private final LinkedList<BaseSyncTask> pending = new LinkedList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BaseSyncTask current;

    private TinySyncExecutor() {
    }

    public static TinySyncExecutor getInstance() {
        if (instance == null) {
            synchronized (TinySyncExecutor.class) {
                if (instance == null) {
                    instance = new TinySyncExecutor();
                }
            }
        }
        return instance;
    }

    public synchronized void enqueue(BaseSyncTask task) {
        if (task == null) {
            return;
        }
        pending.add(task);
        if (current == null) {
            next();
        }
    }

    /** The running task is done: start the next one, if any. */
    public synchronized void finish() {
        current = null;
        next();
    }

    /** Drops the waiting tasks and forgets the running one. */
    public synchronized void clear() {
        pending.clear();
        current = null;
    }

    private void next() {
        current = pending.poll();
        if (current != null) {
            final BaseSyncTask task = current;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.doTask();
                }
            });
        }
    }
}
