/*
 * Delays connecting a connectable source until a set number of subscribers have arrived, counting
 * them in this AtomicInteger; the Subscription from connect goes to the connection callback so the
 * caller can disconnect.
 */
package app.operators;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.observables.ConnectableObservable;
import rx.observers.Subscribers;

public final class AutoConnectOnSubscribe<T> extends AtomicInteger implements Observable.OnSubscribe<T> {

    public final ConnectableObservable<? extends T> source;

    public final int numberOfSubscribers;
    public final Action1<? super Subscription> connection;

    public AutoConnectOnSubscribe(ConnectableObservable<? extends T> source, int numberOfSubscribers, Action1<? super Subscription> connection) {
        if (numberOfSubscribers <= 0) {
            throw new IllegalArgumentException("numberOfSubscribers > 0 required");
        }
        this.source = source;
        this.numberOfSubscribers = numberOfSubscribers;
        this.connection = connection;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        // Attach before counting so the subscriber that triggers connect misses no early values.
        source.unsafeSubscribe(Subscribers.wrap(subscriber));

        // Only the exact match connects: with 2 required, call one counts 1, call two counts 2 and
        // connects, call three counts 3 and just joins.
        if (incrementAndGet() == numberOfSubscribers) {
            source.connect(connection);
        }
    }
}
