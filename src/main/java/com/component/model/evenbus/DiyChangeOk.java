/*
 * Bundles a long diyId, the strings diyName, diydes and diyPrice, and the isWell flag; the
 * constructor assigns all five public fields as given. Because diyPrice is a String, any numeric
 * use needs parsing first.
 */
package com.component.model.evenbus;

public class DiyChangeOk {
    public long diyId;
    public String diyName;
    public String diydes;
    public boolean isWell;
    public String diyPrice;

    public DiyChangeOk(long diyId, String diyName, String diydes, boolean isWell, String diyPrice) {
        this.diyId = diyId;
        this.diyName = diyName;
        this.diydes = diydes;
        this.isWell = isWell;
        this.diyPrice = diyPrice;
    }
}
