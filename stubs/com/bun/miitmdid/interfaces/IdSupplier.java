/*
 * Stand-in for the MIIT device-id SDK (com.bun.miitmdid), a vendor service that is not rebuilt here:
 * the device's advertising ids.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
