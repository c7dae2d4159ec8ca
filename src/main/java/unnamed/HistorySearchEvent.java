package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * Posted after a search-result item was added or removed, so open search screens refresh.
 */
public class HistorySearchEvent extends BaseEvent {
}
