/*
 * Data holder for one banner: id, image path, link url, numeric type and min/max version strings.
 */
package com.zenranex.restart.home.model;

public class BannerListEntity {
    public int id;
    public String imagePath;
    public String minVersion;
    public String maxVersion;
    public String url;
    public int type;
}
