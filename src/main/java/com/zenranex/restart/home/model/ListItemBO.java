/*
 * Three int fields, icon, games and textColor, each zero until set.
 */
package com.zenranex.restart.home.model;

public class ListItemBO {

    public int icon;
    public int games;
    public int textColor;

}
