/*
 * Wraps the default EventBus instance so callers never need to check its state first. Registering
 * an object twice, unregistering one that was never registered, or posting null all do nothing.
 */
package com.component.activity;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus的统一入口
 */
public final class EventBusHelper {
    private EventBusHelper() {
    }

    /**
     * 注册订阅者;已注册时不重复注册。订阅者类中须有@Subscribe方法
     */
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

    /**
     * 发送事件;null不发送
     */
    public static void post(Object event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }
}
