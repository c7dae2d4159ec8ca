package event;

/**
 * Result of the protocol pages: type 1 agreed, 0 not agreed.
 */
public class ProtocolResultEvent {
    private int type;

    public ProtocolResultEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
