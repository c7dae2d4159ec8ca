/*
 * Marker event with no fields of its own; only its type tells it apart from other BaseEvent
 * subclasses.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class EvalCountEvent extends BaseEvent {
}
