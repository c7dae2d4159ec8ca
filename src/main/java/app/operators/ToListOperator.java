/*
 * Buffers every source value and, when the source completes, emits one list of them through a
 * SingleDelayedProducer, which holds the list until downstream has requested it. One shared
 * instance serves all subscriptions because all per-subscription state lives in the Subscriber
 * that call creates.
 */
package app.operators;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.internal.producers.SingleDelayedProducer;

/**
 * Collects every upstream value and emits them as a single list once the source completes.
 *
 * <dl>
 * <dt><b>Backpressure:</b></dt>
 * <dd>This operator produces values on request.</dd>
 * </dl>
 *
 * @param <T> the value type
 */
public final class ToListOperator<T> implements Observable.Operator<List<T>, T> {

    /**
     * Holder class so INSTANCE is created on first use of getInstance, with class initialization
     * making that thread-safe.
     */
    public static final class InstanceHolder {
        public static final ToListOperator<Object> INSTANCE = new ToListOperator<Object>();
    }

    @SuppressWarnings("unchecked")
    public static <T> ToListOperator<T> getInstance() {
        return (ToListOperator<T>) InstanceHolder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super List<T>> subscriber) {
        final SingleDelayedProducer<List<T>> producer = new SingleDelayedProducer<List<T>>(subscriber);

        final Subscriber<T> result = new Subscriber<T>() {

            List<T> buffer = new LinkedList<T>();
            boolean completed;

            @Override
            public void onStart() {
                // Upstream is read without limit since the values are only collected; downstream
                // backpressure is handled by the producer.
                request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(T t) {
                if (!completed) {
                    buffer.add(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onCompleted() {
                if (!completed) {
                    completed = true;

                    List<T> localBuffer;
                    try {
                        // Copying into an ArrayList gives an indexable result; a failed copy goes
                        // through throwOrReport, rethrowing fatal errors and otherwise signaling
                        // onError. An empty source yields an empty list.
                        localBuffer = new ArrayList<T>(buffer);
                    } catch (Throwable ex) {
                        Exceptions.throwOrReport(ex, this);
                        return;
                    }
                    buffer = null; // release the buffer

                    producer.setValue(localBuffer);
                }
            }
        };

        subscriber.add(result);
        subscriber.setProducer(producer);

        return result;
    }
}
