/*
 * Holds one chat message's stored fields and, on request, builds the outgoing SendInfo payload
 * kept in the message field. setDefaultMessage and setMessage(null) build a one-to-one payload
 * from userId and target, while setGroupMessage builds a group payload by splitting sessionId.
 * Both builders dereference msgType, so it must be set before either runs, or a
 * NullPointerException follows. Both also write the payload text back into content, which for
 * images becomes the Gson JSON of the image fields. The remaining members are plain accessors and
 * a toString.
 */
package com.zenranex.restart.greendao.dbdao.table;

import com.google.gson.Gson;

public class ChatMessage {

    public Long id;
    public String sessionId;
    public String userId;
    public String target;
    private SendInfo message;
    private MessageType msgType;
    private MessageTypeStatusCode msgTypeStatusCode;
    /**
     * Starts as DEFAULT and keeps that value under the no-arg constructor; the full constructor
     * replaces it with whatever is passed, null included.
     */
    private SendResultStatus sendResultStatus = SendResultStatus.DEFAULT;
    public String content;
    public String gameName;
    public String mapId;
    public String gameIcon;
    public Long time;
    public MessageSendStatus msgSendState;
    public int unRead = 0;
    public String messageId;
    public String originImg;
    public String thumbImg;
    public int imgWidth;
    public int imgHeight;
    public String extra1;
    public String extra2;
    public String extra3;
    /**
     * Neither constructor nor any setter here touches isRefresh, so it stays true unless the
     * public field is written directly; toString still prints it.
     */
    public boolean isRefresh = true;
    /**
     * Starts true, but the full constructor overwrites it with its last argument.
     */
    public boolean isGameInvalid = true;


    public ChatMessage() {
    }

    /**
     * Copies every argument as given, with no checks. The message argument is stored as passed
     * rather than rebuilt from the other fields, and isRefresh is not a parameter.
     */
    public ChatMessage(Long id, String sessionId, String userId, String target, SendInfo message, MessageType msgType, MessageTypeStatusCode msgTypeStatusCode, SendResultStatus sendResultStatus, String content, String gameName, String mapId, String gameIcon, Long time, MessageSendStatus msgSendState, int unRead, String messageId, String originImg, String thumbImg, int imgWidth, int imgHeight, String extra1, String extra2, String extra3, boolean isGameInvalid) {
        this.id = id;
        this.sessionId = sessionId;
        this.userId = userId;
        this.target = target;
        this.message = message;
        this.msgType = msgType;
        this.msgTypeStatusCode = msgTypeStatusCode;
        this.sendResultStatus = sendResultStatus;
        this.content = content;
        this.gameName = gameName;
        this.mapId = mapId;
        this.gameIcon = gameIcon;
        this.time = time;
        this.msgSendState = msgSendState;
        this.unRead = unRead;
        this.messageId = messageId;
        this.originImg = originImg;
        this.thumbImg = thumbImg;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.isGameInvalid = isGameInvalid;
    }

    private void buildSendMessage() {
        SendInfo sendInfo = new SendInfo();
        //会话
        sendInfo.conversation.type = 0L; //chat单聊
        sendInfo.conversation.target = target;
        sendInfo.fromUser = userId;
        sendInfo.conversation.line = 0L;//没有
        //消息内容
        sendInfo.content.content = content;
        sendInfo.content.type = msgType.type;
        // For images the text content is dropped and replaced by JSON of height, width, thumbImg
        // and originImg. For example, a 640 by 480 image yields JSON carrying width 640 and height
        // 480 plus the two image strings.
        if (this.msgType.type == MessageType.IMG.type) {
            ImageContent msgContent = new ImageContent();
            msgContent.height = imgHeight;
            msgContent.width = imgWidth;
            msgContent.thumbImg = thumbImg;
            msgContent.originImg = originImg;
            sendInfo.content.content = new Gson().toJson(msgContent);
        }
        // This condition can only be true when the type equals Text, so only text messages get
        // searchable content here; every other type leaves it unset.
        if (this.msgType.type != MessageType.GAME.type && this.msgType.type == MessageType.Text.type) {
            sendInfo.content.searchableContent = content;
        }
        // Every payload built here is marked with persist flag 3.
        sendInfo.content.persistFlag = 3L;//默认发送持久化
        // Writing the payload text back keeps the stored content equal to what is sent. Rebuilding
        // an image message gives the same JSON, because it is made from the image fields and not
        // from content.
        this.content = sendInfo.content.content;

        this.message = sendInfo;
    }


    /**
     * Group counterpart of buildSendMessage. It takes sender and target from sessionId instead of
     * from userId and target.
     */
    private void buildSendMessageGroup() {
        SendInfo sendInfo = new SendInfo();
        //会话
        sendInfo.conversation.type = 1L; //群聊
        // sessionId is "<fromUser>_<target>"
        sendInfo.conversation.target = sessionId.split("_")[1];
        sendInfo.fromUser = sessionId.split("_")[0];
        sendInfo.conversation.line = 0L;
        //消息内容
        sendInfo.content.content = content;
        sendInfo.content.type = msgType.type;
        if (this.msgType.type == MessageType.IMG.type) {
            ImageContent msgContent = new ImageContent();
            msgContent.height = imgHeight;
            msgContent.width = imgWidth;
            msgContent.thumbImg = thumbImg;
            msgContent.originImg = originImg;
            sendInfo.content.content = new Gson().toJson(msgContent);
        }
        if (this.msgType.type != MessageType.GAME.type && this.msgType.type == MessageType.Text.type) {
            sendInfo.content.searchableContent = content;
        }
        // Searchable content is set here for every group message type. For images it still holds
        // the original content, not the JSON, because content is reassigned only afterwards.
        sendInfo.content.searchableContent = content;
        sendInfo.content.persistFlag = 3L;//默认发送持久化
        this.content = sendInfo.content.content;
        this.message = sendInfo;
    }

    /**
     * Public entry for building a one-to-one payload from the current fields. Set msgType,
     * content, target and userId first.
     */
    public void setDefaultMessage() {
        buildSendMessage();
    }

    /**
     * Public entry for building a group payload. sessionId must contain an underscore and msgType
     * must be set.
     */
    public void setGroupMessage() {
        buildSendMessageGroup();
    }

    /**
     * A null argument triggers a one-to-one rebuild, never a group one. A non-null SendInfo is
     * stored as is, and content is left unchanged even if it differs from the payload.
     */
    public void setMessage(SendInfo message) {
        if (message == null) {
            buildSendMessage();
        } else {
            this.message = message;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public SendInfo getMessage() {
        return message;
    }

    public MessageType getMsgType() {
        return msgType;
    }

    public void setMsgType(MessageType msgType) {
        this.msgType = msgType;
    }

    public MessageTypeStatusCode getMsgTypeStatusCode() {
        return msgTypeStatusCode;
    }

    public void setMsgTypeStatusCode(MessageTypeStatusCode msgTypeStatusCode) {
        this.msgTypeStatusCode = msgTypeStatusCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public MessageSendStatus getMsgSendState() {
        return msgSendState;
    }

    public void setMsgSendState(MessageSendStatus msgSendState) {
        this.msgSendState = msgSendState;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getOriginImg() {
        return originImg;
    }

    public void setOriginImg(String originImg) {
        this.originImg = originImg;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    /**
     * Getter is named after the field's "is" prefix, giving getIsGameInvalid rather than
     * isGameInvalid.
     */
    public boolean getIsGameInvalid() {
        return isGameInvalid;
    }

    public void setIsGameInvalid(boolean gameInvalid) {
        isGameInvalid = gameInvalid;
    }


    public SendResultStatus getSendResultStatus() {
        return sendResultStatus;
    }

    public void setSendResultStatus(SendResultStatus sendResultStatus) {
        this.sendResultStatus = sendResultStatus;
    }

    @Override
    public String toString() {
        // Lists every field, including isRefresh. The message is printed through SendInfo's own
        // toString.
        return "ChatMessage{" +
                "id=" + id +
                ", sessionId='" + sessionId + '\'' +
                ", userId='" + userId + '\'' +
                ", target='" + target + '\'' +
                ", message=" + message +
                ", msgType=" + msgType +
                ", msgTypeStatusCode=" + msgTypeStatusCode +
                ", sendResultStatus=" + sendResultStatus +
                ", content='" + content + '\'' +
                ", gameName='" + gameName + '\'' +
                ", mapId='" + mapId + '\'' +
                ", gameIcon='" + gameIcon + '\'' +
                ", time=" + time +
                ", msgSendState=" + msgSendState +
                ", unRead=" + unRead +
                ", messageId='" + messageId + '\'' +
                ", originImg='" + originImg + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", imgWidth=" + imgWidth +
                ", imgHeight=" + imgHeight +
                ", extra1='" + extra1 + '\'' +
                ", extra2='" + extra2 + '\'' +
                ", extra3='" + extra3 + '\'' +
                ", isRefresh=" + isRefresh +
                ", isGameInvalid=" + isGameInvalid +
                '}';
    }
}
