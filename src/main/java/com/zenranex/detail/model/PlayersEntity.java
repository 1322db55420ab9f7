/*
 * Serializable holder for one player's fields, all public and none checked or defaulted.
 */
package com.zenranex.detail.model;

import java.io.Serializable;

public class PlayersEntity implements Serializable {
    public String openId;
    public String score;
    public String joinTime;
    public String cover;
    public String headBackground;
    public boolean isFriend;
}
