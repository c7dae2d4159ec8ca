package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * Asks the tree screen to open a pop fragment: position 1 part group, 2 repair group, 3 EPC
 * images; value is the request for it.
 */
public class TreeLoadEvent<T> extends BaseEvent {
    private int position;
    private T value;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
