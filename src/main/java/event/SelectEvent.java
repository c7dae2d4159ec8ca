package event;

/**
 * The part supply type chosen (1 own supply, 2 not own supply, 3 matched; 4 to 6 the same for
 * direct supply).
 */
public class SelectEvent {
    private final int type;

    public SelectEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
