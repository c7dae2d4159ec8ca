/*
 * Indexed read access: element count, an item's index and fetch by index.
 */
package unnamed;

public interface IndexedCollection<T> {

    int size();

    int indexOf(T item);

    T get(int index);

}
