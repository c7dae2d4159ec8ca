/*
 * Creates a resource per subscription, builds a Single from it, relays that Single's result and
 * disposes the resource on success or error. disposeEagerly decides the order: when true the
 * resource is disposed before the subscriber gets its success or error, when false after. Failures
 * in the factories become onError, and fatal errors are rethrown by throwIfFatal.
 */
package app.operators;

import java.util.Arrays;

import rx.Single;
import rx.SingleSubscriber;
import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;

public final class SingleUsingOperator<T, Resource> implements Single.OnSubscribe<T> {
    public final Func0<Resource> resourceFactory;
    public final Func1<? super Resource, ? extends Single<? extends T>> observableFactory;
    public final Action1<? super Resource> disposeAction;
    public final boolean disposeEagerly;

    public SingleUsingOperator(
            Func0<Resource> resourceFactory,
            Func1<? super Resource, ? extends Single<? extends T>> observableFactory,
            Action1<? super Resource> disposeAction, boolean disposeEagerly) {
        this.resourceFactory = resourceFactory;
        this.observableFactory = observableFactory;
        this.disposeAction = disposeAction;
        this.disposeEagerly = disposeEagerly;
    }

    @Override
    public void call(final SingleSubscriber<? super T> subscriber) {

        final Resource resource;

        try {
            resource = resourceFactory.call();
        } catch (Throwable e) {
            // No resource exists yet, so there is nothing to dispose; the error goes straight to
            // the subscriber.
            Exceptions.throwIfFatal(e);
            subscriber.onError(e);
            return;
        }

        Single<? extends T> single;
        try {
            single = observableFactory.call(resource);
        } catch (Throwable e) {
            disposeAndError(subscriber, resource, e);
            return;
        }

        // A null Single is handled like a factory failure: the resource is disposed and a
        // NullPointerException is sent.
        if (single == null) {
            disposeAndError(subscriber, resource, new NullPointerException("The single"));
            return;
        }

        SingleSubscriber<T> singleSubscriber = new SingleSubscriber<T>() {
            @Override
            public void onSuccess(T value) {
                if (disposeEagerly) {
                    try {
                        disposeAction.call(resource);
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        // Eager disposal failed, so the subscriber gets that error instead of the
                        // value.
                        subscriber.onError(ex);
                        return;
                    }
                }

                subscriber.onSuccess(value);

                if (!disposeEagerly) {
                    try {
                        disposeAction.call(resource);
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        // The subscriber has already had its success, so a disposal failure can
                        // only go to the global hook.
                        RxJavaHooks.onError(ex);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                disposeAndError(subscriber, resource, error);
            }
        };
        // Linking the inner subscriber means unsubscribing downstream also unsubscribes from the
        // Single.
        subscriber.add(singleSubscriber);
        single.subscribe(singleSubscriber);
    }

    public void disposeAndError(SingleSubscriber<? super T> subscriber, Resource resource, Throwable exception) {
        Exceptions.throwIfFatal(exception);
        Throwable toCrash = exception;
        if (disposeEagerly) {
            try {
                disposeAction.call(resource);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both errors are kept: the subscriber receives a CompositeException holding the
                // original error first and the disposal error second.
                toCrash = new CompositeException(Arrays.asList(exception, ex));
            }
        }
        subscriber.onError(toCrash);

        if (!disposeEagerly) {
            try {
                disposeAction.call(resource);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaHooks.onError(ex);
            }
        }
    }

}
