/*
 * Declares a task that can be started and later cancelled.
 */
package app.task;

public interface Cancelable {

    void start();

    /**
     * 取消当前
     *
     */

    void cancel();
}
