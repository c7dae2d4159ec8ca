/*
 * Emits, at each signal of the sampler, the latest source value seen since the previous signal,
 * and nothing if there was none. value holds that latest item or the EMPTY marker, and both the
 * sampler's and the source's subscribers write to one SerializedSubscriber so their events reach
 * the child one at a time.
 */
package app.operators;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscriber;
import rx.observers.SerializedSubscriber;

public final class SampleOperator<T, U> implements Observable.Operator<T, T> {

    /**
     * Marker distinct from any item, so a null source value can still be stored and emitted.
     */
    public static final Object EMPTY = new Object();

    public final Observable<U> sampler;

    public SampleOperator(Observable<U> sampler) {
        this.sampler = sampler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final SerializedSubscriber<T> serialized = new SerializedSubscriber<T>(child);

        final AtomicReference<Object> value = new AtomicReference<Object>(EMPTY);

        // holds the main subscriber so the sampler can cancel it when it terminates
        final AtomicReference<Subscriber> samplerSubscriberUpstream = new AtomicReference<Subscriber>();

        final Subscriber<U> samplerSubscriber = new Subscriber<U>() {
            @Override
            public void onNext(U t) {
                // Swapping in EMPTY means each value is emitted at most once: source 1, then 2,
                // then a tick emits 2; a second tick with no new value emits nothing.
                Object localValue = value.getAndSet(EMPTY);

                if (localValue != EMPTY) {
                    serialized.onNext((T) localValue);
                }
            }

            @Override
            public void onError(Throwable e) {
                serialized.onError(e);
                samplerSubscriberUpstream.get().unsubscribe();
            }

            @Override
            public void onCompleted() {
                // emit the final value
                onNext(null);
                serialized.onCompleted();
                samplerSubscriberUpstream.get().unsubscribe();
            }
        };

        Subscriber merged = new Subscriber<T>() {
            @Override
            public void onNext(T t) {
                value.set(t);
            }

            @Override
            public void onError(Throwable e) {
                serialized.onError(e);
                samplerSubscriber.unsubscribe();
            }

            @Override
            public void onCompleted() {
                samplerSubscriber.onNext(null);
                serialized.onCompleted();
                samplerSubscriber.unsubscribe();
            }

        };

        // Set before the sampler is subscribed, so a sampler that terminates at once can already
        // reach the main subscriber.
        samplerSubscriberUpstream.lazySet(merged);

        child.add(merged);
        child.add(samplerSubscriber);

        sampler.unsafeSubscribe(samplerSubscriber);

        return merged;
    }

}
