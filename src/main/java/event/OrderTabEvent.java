package event;

/**
 * Asks the order list to show and reload one tab (0 all .. 5 after-sale).
 */
public class OrderTabEvent {
    private int type;

    public OrderTabEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
