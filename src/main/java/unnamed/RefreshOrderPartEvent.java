/*
 * Event carrying one enabled flag, false until set. The flag is readable directly as well as
 * through its getter.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class RefreshOrderPartEvent extends BaseEvent {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
