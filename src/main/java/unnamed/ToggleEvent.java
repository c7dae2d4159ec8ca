/*
 * Event carrying one enabled flag, readable through the public field or the accessors.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * 切换事件
 *
 */
public class ToggleEvent extends BaseEvent {

    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
