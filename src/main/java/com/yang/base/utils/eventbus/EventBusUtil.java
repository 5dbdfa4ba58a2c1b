/*
 * Wraps the default EventBus so that registering an object twice, or unregistering one that is not
 * registered, does nothing instead of reaching the bus. Posting goes straight through to the
 * default bus.
 */
package com.yang.base.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：EventBus封装
 */
public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
