/*
 * Gives static access to the greenrobot default bus, so callers never hold the bus instance.
 */
package com.jy.eval.corelib.event;

/**
 * The module's static access to the default greenrobot EventBus.
 */
public class EventBus {

    private EventBus() {
    }

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        // The check skips a subscriber that is already registered, since the library throws on a
        // second registration.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
    }
}
