/*
 * Runs doInBackground on whichever thread calls run. It then posts onSuccess with the result, or
 * onFail with any thrown Throwable, to TinyTaskExecutor's main-thread handler.
 */
package com.syririx.common.bean.task.executor;

/**
 * 后台执行并在主线程回调结果的任务
 */
public abstract class Task<T> extends SimpleTask {

    public Task() {
        super();
    }

    public Task(Priority priority) {
        super(priority);
    }

    @Override
    public void run() {
        // The result is final so the posted Runnable can capture it. A null result goes to
        // onSuccess unchanged, and a throw inside onSuccess happens later and is not caught here.
        try {
            final T t = doInBackground();
            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(t);
                }
            });
        } catch (final Throwable throwable) {
            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    onFail(throwable);
                }
            });
        }
    }

    public abstract T doInBackground();

    public abstract void onSuccess(T t);
    public abstract void onFail(Throwable throwable);  //后台执行抛出异常时回调

}
