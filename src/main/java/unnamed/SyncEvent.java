/*
 * Marker event: a BaseEvent subtype that adds no fields or behaviour.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class SyncEvent extends BaseEvent {
}
