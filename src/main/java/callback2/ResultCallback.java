/*
 * Callback contract that reports a typed result, a plain error message, or a four-part failure.
 */
package callback2;

public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(String message);

        void onFailure(String errorCode, String errorMessage, String detail, String extra);
    }
