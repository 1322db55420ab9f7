/*
 * Carries type and code flags, a style int, an id and four strings for file, action, thumbnail and
 * animation data; the two constructors differ only in whether actionId is supplied.
 */
package com.component.model.evenbus;

public class DiyCutVideoFromUnity {
    public String id;
    public int type;//1:编辑  0：新建
    public int code;//1:成功 0：失败
    public int style;
    public String fileId;
    public String actionId;
    public String thumbData;
    public String danceAnimationData;

    /**
     * The id comes last in the argument list although it is the first field, so callers pass it
     * after danceAnimationData.
     */
    public DiyCutVideoFromUnity(int type, int code, int style, String fileId, String actionId, String thumbData, String danceAnimationData,String id) {
        this.type = type;
        this.code = code;
        this.style = style;
        this.fileId = fileId;
        this.actionId = actionId;
        this.thumbData = thumbData;
        this.danceAnimationData = danceAnimationData;
        this.id = id;
    }

    /**
     * Same as the eight-argument form minus actionId, which stays null.
     */
    public DiyCutVideoFromUnity(int type, int code, int style, String fileId, String thumbData, String danceAnimationData,String id) {
        this.type = type;
        this.code = code;
        this.style = style;
        this.fileId = fileId;
        this.thumbData = thumbData;
        this.danceAnimationData = danceAnimationData;
        this.id = id;
    }
}
