/*
 * Generic BaseEvent carrying a value of type T and an int index; until set, value is null and
 * index 0.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class ValueEvent<T> extends BaseEvent {
    private T value;
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
