/*
 * Serializable record of one entry with identifiers, a name, an icon, a remark, a count kept as a
 * String, and an ownership flag.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;

public class ListEntity extends HttpDataEntity implements Serializable {

    public String aId;
    public int aType;
    public int ctime;
    public String aname;
    public String icon;
    public String remark;
    public String count;

    public boolean own;
}
