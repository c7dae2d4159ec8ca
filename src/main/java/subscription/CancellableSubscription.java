/*
 * Adapts an RxJava Cancellable into a Subscription by holding it in an atomic reference. Holding
 * null means the subscription is unsubscribed. Clearing the reference atomically ensures cancel
 * runs at most once, even under concurrent unsubscribe calls.
 */
package subscription;

import rx.exceptions.Exceptions;

import rx.functions.Cancellable;

import java.util.concurrent.atomic.AtomicReference;

import rx.plugins.RxJavaHooks;

import rx.Subscription;

public final class CancellableSubscription extends AtomicReference<Cancellable> implements Subscription {
    private static final long serialVersionUID = 5718521705281392066L;

    public CancellableSubscription(Cancellable cancellable) {
        super(cancellable);
    }

    @Override // rx.Subscription
    public boolean isUnsubscribed() {
        return get() == null;
    }

    @Override // rx.Subscription
    public void unsubscribe() {
        Cancellable previous;
        // The plain get() skips the write when already cleared. getAndSet then lets exactly one
        // racing caller receive the non-null Cancellable.
        if (get() == null || (previous = getAndSet(null)) == null) {
            return;
        }
        try {
            previous.cancel();
        } catch (Exception e) {
            // Fatal errors are rethrown; any other exception goes to RxJavaHooks.onError instead
            // of reaching the caller.
            Exceptions.throwIfFatal(e);
            RxJavaHooks.onError(e);
        }
    }
}
