/*
 * Offers static helpers that test an event object's runtime class and cast it to the type a caller
 * expects.
 */
package com.component.model.event;

/**
 * 事件方法类
 */

public class RxBusEvent {

    private RxBusEvent() {
        //禁止初始化操作
    }


    /**
     * Uses Class.isInstance, so a null event gives false, a subclass instance gives true, and a
     * null clz throws NullPointerException.
     */
    public static boolean isEventInstanceOf(Object event, Class<?> clz) {
        return clz.isInstance(event);
    }

    /**
     * The cast is unchecked because T is erased, so a wrong type fails with ClassCastException
     * where the caller stores or uses the result, not here.
     */
    public static <T> T getEvent(Object o) {
        return (T) o;
    }
}
