/*
 * Plain holder for two image strings, originImg and thumbImg, plus width and height.
 */
package com.zenranex.restart.greendao.dbdao.table;

public class ImageContent {
    public String originImg;
    public String thumbImg;
    public int width,height;
}
