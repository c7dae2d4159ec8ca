/*
 * A stateless singleton Subscription that always reports itself unsubscribed.
 * SwitchableSubscription uses it as its terminal marker.
 */
package subscription;

import rx.Subscription;

public enum EmptySubscription implements Subscription {
    INSTANCE;

    @Override // rx.Subscription
    public boolean isUnsubscribed() {
        return true;
    }

    @Override // rx.Subscription
    public void unsubscribe() {
    }
}
