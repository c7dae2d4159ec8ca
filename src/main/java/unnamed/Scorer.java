/*
 * Gives an item an integer score; implementations define what it means.
 */
package unnamed;

public interface Scorer<T> {

  int score(T item);
}
