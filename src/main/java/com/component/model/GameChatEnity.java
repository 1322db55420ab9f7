/*
 * Wraps a response whose data part is one GameChatDataInfo, which is set and read through plain
 * accessors with no checks.
 */
package com.component.model;

import com.component.model.bean.GameChatDataInfo;
import com.core.retrofit.HttpEntity;

public class GameChatEnity extends HttpEntity {

    private GameChatDataInfo data;

    public void setData(GameChatDataInfo data) {
        this.data = data;
    }

    public GameChatDataInfo getData() {
        return data;
    }
}
