/*
 * Shifts each value and the completion of a stream later by a fixed time on a scheduler worker,
 * while errors are scheduled with no delay. Each subscription gets its own worker tied to the
 * child, and the DelaySubscriber's completed flag, set by the first terminal action to run,
 * suppresses any value or terminal action that runs afterwards.
 */
package app.operators;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;

public final class DelayOperator<T> implements Observable.Operator<T, T> {

    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayOperator(long timeout, TimeUnit unit, Scheduler scheduler) {
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {

        // Adding the worker to the child means unsubscribing downstream cancels every pending
        // delayed action.
        final Scheduler.Worker worker = scheduler.createWorker();
        child.add(worker);

        return new DelaySubscriber(this, child, worker, child);
    }

    public class DelaySubscriber extends Subscriber<T> {
        public final DelayOperator<T> operator;
        public final Scheduler.Worker worker;
        public final Subscriber child;

        /**
         * Indicates a terminal event was received.
         */
        public boolean completed;

        public DelaySubscriber(DelayOperator<T> operator, Subscriber<? super T> subscriber, Scheduler.Worker worker, Subscriber child) {
            // Passing the child to super shares its subscription list, so this subscriber and the
            // child are unsubscribed together.
            super(subscriber);

            this.operator = operator;
            this.worker = worker;
            this.child = child;
        }

        @Override
        public void onNext(T t) {
            worker.schedule(new DelaySubscriber.NextAction(this, t), operator.timeout, operator.unit);
        }

        @Override
        public void onError(Throwable e) {
            // Scheduled without the delay, so an error can run before values still waiting; once
            // it sets completed, those values are dropped. E.g. with a 1s delay, a value at t=0
            // and an error at t=0.5 deliver only the error.
            worker.schedule(new DelaySubscriber.ErrorAction(this, e));
        }

        @Override
        public void onCompleted() {
            // Delayed like values, so completion is due after the values scheduled before it
            // instead of cutting them off.
            worker.schedule(new DelaySubscriber.CompleteAction(this), operator.timeout, operator.unit);
        }

        public class NextAction implements Action0 {
            public final DelaySubscriber delaySubscriber;
            public final Object value;

            public NextAction(DelaySubscriber delaySubscriber, Object value) {
                this.delaySubscriber = delaySubscriber;
                this.value = value;
            }

            @Override
            public void call() {
                if (!completed) {
                    child.onNext(value);
                }
            }
        }

        public class CompleteAction implements Action0 {
            public final DelaySubscriber delaySubscriber;

            public CompleteAction(DelaySubscriber delaySubscriber) {
                this.delaySubscriber = delaySubscriber;
            }

            @Override
            public void call() {
                if (!completed) {
                    completed = true;
                    child.onCompleted();
                }
            }
        }

        public class ErrorAction implements Action0 {
            public final DelaySubscriber delaySubscriber;
            public final Throwable throwable;

            public ErrorAction(DelaySubscriber delaySubscriber, Throwable throwable) {
                this.delaySubscriber = delaySubscriber;
                this.throwable = throwable;
            }

            @Override
            public void call() {
                if (!completed) {
                    completed = true;
                    child.onError(throwable);
                    // Stops the worker, discarding delayed actions still queued.
                    worker.unsubscribe();
                }
            }
        }
    }

}
