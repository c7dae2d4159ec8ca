package com.syririx.common.bean.task;

/**
 * A task for TinySyncExecutor: runs on the main thread when its turn comes and holds the queue
 * until the code it opened calls TinySyncExecutor.getInstance().finish().
 */
public abstract class BaseSyncTask implements SyncTask {
}
