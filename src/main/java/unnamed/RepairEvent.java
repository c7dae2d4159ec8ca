/*
 * Marker event: a BaseEvent subtype with no data of its own.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class RepairEvent extends BaseEvent {
}
