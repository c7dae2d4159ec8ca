package app.net2;

import android.os.Handler;
import android.os.Looper;

import com.syririx.common.net.http.BaseResponse;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Base of the loaders: runs a service call off the main thread, unwraps the envelope and
 * delivers the data to the listener on the main thread.
 */
public class ObjectLoader {

    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    protected <T> Subscription loadUnite(Observable<BaseResponse<T>> observable, Func1<BaseResponse<T>, T> func, Subscriber<T> listener) {
        return observable.map(func)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(listener);
    }
}
