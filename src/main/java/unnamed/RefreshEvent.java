/*
 * Empty BaseEvent subclass; subscribers match on its type alone.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

public class RefreshEvent extends BaseEvent {
}
