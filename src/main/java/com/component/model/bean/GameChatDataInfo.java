/*
 * Holds one page's comments in gameChatInfos, which is exposed only through a getter.
 */
package com.component.model.bean;

import java.util.List;

/**
 * One page of a game's comments.
 */
public class GameChatDataInfo {
    private List<GameChatInfo> gameChatInfos;

    public List<GameChatInfo> getGameChatInfos() {
        return gameChatInfos;
    }
}
