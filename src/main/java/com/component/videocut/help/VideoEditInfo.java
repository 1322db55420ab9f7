/*
 * Holds a video's path and time as a serializable record whose toString prints both, each quoted.
 */
package com.component.videocut.help;

import java.io.Serializable;

/**
 * desc   : 本地视频信息提取
 */
public class VideoEditInfo implements Serializable {
    public String path;
    /**
     * 视频时长
     */
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" + "path='" + path + '\'' + ", time='" + time + '\'' + '}';
    }

}
