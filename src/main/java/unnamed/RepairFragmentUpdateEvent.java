package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * Asks the repair picture grid to recompute the statuses of the parts it holds.
 */
public class RepairFragmentUpdateEvent extends BaseEvent {
}
