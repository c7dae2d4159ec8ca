/*
 * Holds one swappable Subscription in an atomic reference, with EmptySubscription.INSTANCE marking
 * that this holder itself has been unsubscribed. The replace methods swap in a new subscription
 * without unsubscribing the old one. The update methods are meant to dispose of what they
 * displace. Once the marker is stored, every later swap unsubscribes the incoming subscription at
 * once and returns false, so nothing can leak past termination. Null is a valid held value and
 * counts as still active.
 */
package subscription;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

import rx.subscriptions.Subscriptions;

public final class SwitchableSubscription extends AtomicReference<Subscription> implements Subscription {
    private static final long serialVersionUID = 995205034283130269L;

    /**
     * Starts holding null, so isUnsubscribed is false until unsubscribe is called.
     */
    public SwitchableSubscription() {
    }

    public Subscription current() {
        Subscription existing = super.get();
        // Hides the internal marker behind Subscriptions.unsubscribed(); returns null when null is
        // held.
        return existing == EmptySubscription.INSTANCE ? Subscriptions.unsubscribed() : existing;
    }

    @Override // rx.Subscription
    public boolean isUnsubscribed() {
        return get() == EmptySubscription.INSTANCE;
    }

    /**
     * Retries the compare-and-set until it succeeds or the marker appears. The displaced
     * subscription is left running for the caller to handle.
     */
    public boolean replace(Subscription next) {
        Subscription existing;
        do {
            existing = get();
            if (existing == EmptySubscription.INSTANCE) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
        } while (!compareAndSet(existing, next));
        return true;
    }

    // Single compare-and-set attempt; the previous subscription is not unsubscribed.
    public boolean replaceWeak(Subscription next) {
        Subscription existing = get();
        EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
        if (existing == emptySubscription) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        } else if (compareAndSet(existing, next)) {
            return true;
        } else {
            // The compare-and-set lost to another thread. If that thread terminated the holder,
            // next is unsubscribed; otherwise the other thread's value stays and true is returned.
            if (get() == emptySubscription) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
            return true;
        }
    }

    @Override // rx.Subscription
    public void unsubscribe() {
        Subscription previous;
        Subscription existing = get();
        EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
        // getAndSet hands the previous value to exactly one racing caller. A null or marker value
        // means there is nothing left to unsubscribe.
        if (existing == emptySubscription || (previous = getAndSet(emptySubscription)) == null || previous == emptySubscription) {
            return;
        }
        previous.unsubscribe();
    }

    public boolean update(Subscription next) {
        Subscription existing;
        do {
            existing = get();
            if (existing == EmptySubscription.INSTANCE) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
        } while (!compareAndSet(existing, next));
        // The old subscription is unsubscribed only after the swap has succeeded, outside the
        // loop, so it happens once per call.
        if (existing != null) {
            existing.unsubscribe();
            return true;
        }
        return true;
    }

    /**
     * Makes a single compare-and-set attempt. If the holder is already terminated, next is
     * unsubscribed and false returned.
     */
    public boolean updateWeak(Subscription next) {
        Subscription existing = get();
        EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
        if (existing == emptySubscription) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        } else if (compareAndSet(existing, next)) {
            return true;
        } else {
            Subscription latest = get();
            // On a lost race next is never stored, so it is unsubscribed here.
            if (next != null) {
                next.unsubscribe();
            }
            return latest == emptySubscription;
        }
    }

    /**
     * lazySet stores the initial value with relaxed ordering, which is enough before the object is
     * shared.
     */
    public SwitchableSubscription(Subscription initial) {
        lazySet(initial);
    }
}
