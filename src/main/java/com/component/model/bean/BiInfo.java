/*
 * Serializable holder for a cover, a gold count and a head URL. Fields are reached only through
 * getters and setters, with no checks; strings start null and gold starts at 0.
 */
package com.component.model.bean;

import java.io.Serializable;

public class BiInfo implements Serializable {
    private String cover;
    private int gold;
    private String headUrl;


    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getCover() {
        return cover;
    }

    public int getGold() {
        return gold;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
