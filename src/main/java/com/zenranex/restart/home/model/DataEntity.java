/*
 * Simple record holding an id, a name, an English name and a numeric type.
 */
package com.zenranex.restart.home.model;

public class DataEntity {
    public int id;
    public String name;
    public String englishName;
    public int type;
}
