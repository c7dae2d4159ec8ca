package events;

/**
 * Tells the repayment lists to reload: type 0 both lists, 1 the waiting list, 2 the full list.
 */
public class RepayEvent {
    private int type;

    public RepayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
