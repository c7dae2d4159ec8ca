package event;

/**
 * The answer to the check of chosen parts after the vehicle changed: 1 keep them (their OE is
 * checked again for the new vehicle), 2 discard them.
 */
public class PartSaveEvent {
    private final int type;

    public PartSaveEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
