package mvp;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Base of the recognition screens' presenters: holds the view between attachView and detachView
 * (weakly, so a finished screen can be collected).
 */
public class BasePresenter<V> {
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    /** The attached view, or null once detached. */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /** Runs the call on the I/O scheduler; the subscriber hears back on the main thread. */
    public <T> void subscribe(Observable<T> observable, Subscriber<T> subscriber) {
        subscribeOnScheduler(observable, Schedulers.io(), subscriber);
    }

    public <T> void subscribeOnScheduler(Observable<T> observable, Scheduler scheduler, Subscriber<T> subscriber) {
        observable.subscribeOn(scheduler)
                .observeOn(Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)))
                .subscribe(subscriber);
    }
}
