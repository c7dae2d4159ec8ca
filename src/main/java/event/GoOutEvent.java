package event;

/**
 * Posted when the inquiry end page is left: "1" back to the start, "2" on to the next step.
 */
public class GoOutEvent {
    private final String type;

    public GoOutEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
