package com.syririx.common.bean.task.executor;

/**
 * A task for TinyTaskExecutor with its priority (NORMAL unless given).
 */
public abstract class SimpleTask implements Runnable {
    private final Priority priority;

    public SimpleTask() {
        this(Priority.NORMAL);
    }

    public SimpleTask(Priority priority) {
        this.priority = priority == null ? Priority.NORMAL : priority;
    }

    public Priority getPriority() {
        return priority;
    }
}
