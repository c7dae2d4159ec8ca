/*
 * Event type with no fields of its own; its type alone identifies it as a BaseEvent.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class ScreenCenterEvent extends BaseEvent {
}
