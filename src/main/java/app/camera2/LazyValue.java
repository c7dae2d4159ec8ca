package app.camera2;

/**
 * Thread-safe lazily initialized value holder.
 *
 * @param <T> the type of value to initialize lazily
 */
public abstract class LazyValue<T> {

    private volatile T value;

    /**
     * Creates the value on first access.
     */
    public abstract T create();

    /**
     * Returns the lazily-initialized value, creating it if necessary.
     */
    public final T get() {
        // If create() returns null, it is called again on the next get().
        T v = value;
        if (v == null) {
            // Locks on this instance, so create() runs under the holder's own monitor.
            synchronized (this) {
                v = value;
                if (v == null) {
                    value = v = create();
                }
            }
        }
        return v;
    }
}
