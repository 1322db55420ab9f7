/*
 * Stand-in for the MIIT device-id SDK (com.bun.miitmdid), a vendor service that is not rebuilt here:
 * told the device's ids.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
