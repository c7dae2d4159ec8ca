package events;

/**
 * Posted when the home order summary's purchase entry is tapped; type names the entry.
 */
public class PurchaseClickEvent {
    private String type;

    public PurchaseClickEvent(String type) {
        this.type = type;
    }
}
