package eventbushelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (the default EventBus) and clearing of its sticky events.
 */
public class EventBusHelper {

    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    /** Registers with the default EventBus, once: the base activity has registered its screens already. */
    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /** Drops all sticky events, so later subscribers don't get them again. */
    public static void cleanStickyEvent() {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
