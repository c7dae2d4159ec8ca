/*
 * Event carrying one string value, which is null until setValue is called.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class StringEvent extends BaseEvent {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
