package subscription;

import reactive.ApiSubscription;

/**
 * Shared marker for the terminated state; unsubscribe does nothing, so repeated calls are
 * harmless.
 */
public enum EmptySubscription implements ApiSubscription {
    INSTANCE;

    @Override // reactive.ApiSubscription
    public boolean isUnsubscribed() {
        return true;
    }

    @Override // reactive.ApiSubscription
    public void unsubscribe() {
    }
}
