package com.syririx.common.bean.task.executor;

/**
 * 异步任务优先级
 */
public enum Priority {
    /**
     * Declared highest first, so ordinal and compareTo rank HIGH before NORMAL before LOW.
     */
    HIGH,   //优先级高
    NORMAL, //优先级一般
    LOW     //优先级低
}
