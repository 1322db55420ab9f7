/*
 * Paged list of staged motion capture items returned by the stash request. Each CaptureBo holds
 * one item's resource and action ids, media and thumbnail URLs, progress, and a per-item code and
 * message.
 */
package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MotionCaptureBo extends HttpDataEntity {

    public int count;
    public int pageCount;
    public List<CaptureBo> list = new ArrayList<>();

    /**
     * A static nested class, so an item can be created and serialized on its own without an
     * enclosing MotionCaptureBo.
     */
    public static class CaptureBo implements Serializable {
        public String thumb;
        public String fileId;
        public int level;
        public String actionUrl;
        public String duration;
        public int progress;
        public String resName;
        public int code;
        public String actionId;
        public long createTime;
        public String videoUrl;
        public long resId;
        public String msg;
        public String thumbUrl;
        public int timestamp;
    }
}
