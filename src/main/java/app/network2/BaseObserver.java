package app.network2;

import rx.Subscriber;

/**
 * Subscriber of the recognition service's calls: the answer goes to onSuccess, a failure's message
 * to showError, and onRequestFinished runs when the call completes.
 */
public abstract class BaseObserver<T> extends Subscriber<T> {

    public abstract void showError(String msg);

    public abstract void onSuccess(T data);

    public abstract void onRequestFinished();

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        showError(e.getMessage());
    }

    @Override
    public void onCompleted() {
        onRequestFinished();
    }
}
