/*
 * Empty subclass of BaseEvent that gives these events their own distinct type.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class EvalEvent extends BaseEvent {
}
