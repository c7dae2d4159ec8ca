/*
 * A task that accepts a priority but has an empty run body, so running it does no work.
 */
package com.syririx.common.bean.task.executor;

/**
 * 测试TinyTaskExecutor类用的空任务
 */
public class TestTask extends SimpleTask {

    public TestTask() {
        super();
    }

    public TestTask(Priority priority) {
        super(priority);
    }

    @Override
    public void run() {

    }

}
