package event;

/**
 * Posted when a price type (reference type) is chosen for parts: its code and its name.
 */
public class ReferenceTypeEvent {
    private final String referenceType;
    private final String name;

    public ReferenceTypeEvent(String referenceType, String name) {
        this.referenceType = referenceType;
        this.name = name;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getCode() {
        return referenceType;
    }

    public String getName() {
        return name;
    }
}
