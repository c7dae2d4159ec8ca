/*
 * Declares one operation, doTask, that takes no arguments and returns no result.
 */
package com.syririx.common.bean.task;

/**
 * 同步任务接口
 */
public interface SyncTask {
    public void doTask();
}
