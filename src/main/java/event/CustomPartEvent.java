package event;

import com.syririx.common.bean.db.PartBean;

/**
 * A part made by hand (custom part) to be added to the inquiry's part list.
 */
public class CustomPartEvent {
    private final PartBean part;

    public CustomPartEvent(PartBean part) {
        this.part = part;
    }

    public PartBean getPart() {
        return part;
    }
}
