package event;

/**
 * The part type picked in the self-support dialog: 1 self-support, 2 unknown, 3 supplier.
 */
public class SelfSupportEvent {
    private int type;

    public SelfSupportEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
