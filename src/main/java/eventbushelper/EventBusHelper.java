package eventbushelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (the default EventBus) and clearing of its sticky events.
 */
public class EventBusHelper {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    /** Drops all sticky events, so later subscribers don't get them again. */
    public static void cleanStickyEvent() {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
