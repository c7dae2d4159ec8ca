package eventbushelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus helper: registers on the default EventBus (once, whatever the base screen
 * registered already) and clears its sticky events.
 */
public class EventBusHelper {

    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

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
