/*
 * Declares a single callback, read, that takes an id string.
 */
package com.zenranex.message.notify;

public interface SystemInterface {

    public void read(String id);

}
