package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * Posted by the search screen after a HistorySearchEvent, so the pop fragments refresh their rows.
 */
public class DismissEvent extends BaseEvent {
}
