package unnamed;

/**
 * Posted after a loss item was added or removed. It is the same fact as RepairChangedEvent, so the
 * screens listening for that one (top speed, the trees) count what these posters add.
 */
public class HistorySearchEvent extends RepairChangedEvent {
}
