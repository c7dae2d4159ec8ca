package collections;

/**
 * An indexed list of {@code T} objects.
 */
public interface IndexedList<T> {
    /**
     * Returns the number of objects in the list.
     */
    public int size();

    /**
     * Returns the object at the given {@code index}.
     */
    public T getItem(int index);

    /**
     * Returns the index of the given {@code object}.
     */
    public int indexOf(T object);
}
