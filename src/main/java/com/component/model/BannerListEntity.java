/*
 * Plain banner record with id, URL, type, image path and min and max version strings.
 */
package com.component.model;

public class BannerListEntity {
    public int id;
    public String url;
    public int type;
    public String minVersion;
    public String maxVersion;
    public String imagePath;
}
