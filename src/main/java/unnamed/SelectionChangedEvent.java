/*
 * Event carrying one selection flag, which stays false until setSelected is called.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class SelectionChangedEvent extends BaseEvent {
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
