/*
 * Callback interface that delivers either a typed result on success or a failure message.
 */
package callback;

public interface ResultCallback<T> {

	public void onSuccess(T result);

	public void onFailure(String msg);

}
