/*
 * Wraps a response whose data part is one GameDetailDataInfo; toString prints it through
 * GameDetailDataInfo's own toString, or prints data=null when nothing is set.
 */
package com.component.model;

import com.component.model.bean.GameDetailDataInfo;
import com.core.retrofit.HttpEntity;

public class GameDetailsEnity extends HttpEntity {

    private GameDetailDataInfo data;

    public void setData(GameDetailDataInfo data) {
        this.data = data;
    }

    public GameDetailDataInfo getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GameDetailsEnity{" +
                "data=" + data +
                "}";
    }
}
