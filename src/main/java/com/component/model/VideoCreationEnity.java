/*
 * Wraps one VideoDeInfo in a private data field that stays null until setData is called.
 */
package com.component.model;

import com.component.model.bean.VideoDeInfo;
import com.core.retrofit.HttpEntity;

public class VideoCreationEnity extends HttpEntity {

    private VideoDeInfo data;

    public VideoDeInfo getData() {
        return data;
    }

    public void setData(VideoDeInfo data) {
        this.data = data;
    }
}
