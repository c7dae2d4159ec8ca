/*
 * Extends Cancelable with onDone, a completion callback for the task.
 */
package app.task;

public interface CancelableCallback extends Cancelable {

    void onDone();
}
