/*
 * Turns JSON payloads from the instant-messaging MQTT topics into local database rows and EventBus
 * events. Each IMessageProcess callback parses its string with the shared Gson instance, updates
 * the greenDAO-backed user, friend-request, chat message, chat session and group session tables,
 * then posts an event so listening screens can refresh. Several handlers chain on by publishing
 * follow-up requests through IMClient, such as a UPUI profile request for users just listed or an
 * FRP request for friend requests. topicMp remembers the message ids it has handled across calls,
 * so a message delivered again is skipped, and it stores the batch head in shared preferences for
 * the logged-in user.
 */
package com.component.mqtt;

import android.text.TextUtils;

import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.component.activity.EventBusHelper;
import com.component.constant.DataContans;
import com.component.itface.CallBackT;
import com.component.model.evenbus.ChangeGroupState;
import com.component.model.evenbus.GroupMemberListBus;
import com.component.model.evenbus.MessageNotification;
import com.component.model.evenbus.UgNotification;
import com.component.mqtt.entity.ImMessage;
import com.component.mqtt.entity.MqttMsAck;
import com.component.mqtt.entity.receive.MqttReceiveFP;
import com.component.mqtt.entity.receive.MqttReceiveFRP;
import com.component.mqtt.entity.receive.MqttReceiveGPGI;
import com.component.mqtt.entity.receive.MqttReceiveMN;
import com.component.mqtt.entity.receive.MqttReceiveUG;
import com.component.mqtt.entity.receive.MqttReceiveUPUI;
import com.component.mqtt.entity.receive.MqttReceiveUPUI2;
import com.component.mqtt.entity.send.MqttSendFP;
import com.component.mqtt.entity.send.MqttSendFRP;
import com.component.mqtt.entity.send.MqttSendMP;
import com.component.mqtt.entity.send.MqttSendUPUI;
import com.component.mqtt.msg.GroupMListMsg;
import com.component.mqtt.util.InitCacheDataUtil;
import com.component.mqtt.util.MqttConfig;
import com.component.util.BackgroundRunningNotificationUtil;
import com.component.util.CheckTextUtil;
import com.component.util.ComponentDialogUtils;
import com.component.util.GsonHelper;
import com.component.util.StringUtil;
import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.galdalix.component.R;
import com.zenranex.restart.greendao.dbdao.table.ChatMessage;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.ChatSession;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.GameContent;
import com.zenranex.restart.greendao.dbdao.table.GroupSession;
import com.zenranex.restart.greendao.dbdao.table.GroupSessionTable;
import com.zenranex.restart.greendao.dbdao.table.IMReadStatus;
import com.zenranex.restart.greendao.dbdao.table.ImMessageStatus;
import com.zenranex.restart.greendao.dbdao.table.ImageContent;
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus;
import com.zenranex.restart.greendao.dbdao.table.MessageType;
import com.zenranex.restart.greendao.dbdao.table.MessageTypeStatusCode;
import com.zenranex.restart.greendao.dbdao.table.SendResultStatus;
import com.zenranex.restart.greendao.dbdao.table.SessionType;
import com.zenranex.restart.greendao.dbdao.table.User;
import com.zenranex.restart.greendao.dbdao.table.UserClass;
import com.zenranex.restart.greendao.dbdao.table.UserClassTable;
import com.zenranex.restart.greendao.dbdao.table.UserRelation;
import com.zenranex.restart.greendao.dbdao.table.UserStatus;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;

/**
 * One instance keeps the duplicate-id set and the preference handle for its whole lifetime, so
 * replacing the instance forgets which message ids topicMp has already handled.
 */
public class MessageProcessImpl implements IMessageProcess {
    /**
     * Taken from the runtime class, so a subclass logs under its own name; it prefixes the
     * user-related log lines below.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Stays null until the first topicMp call that gets past its message loop. It then points at
     * the user preference file named by AppConfig and is reused after that.
     */
    private SpTool mSpTool;
    /**
     * Filled only by topicMp and never cleared or trimmed here, so it grows by one entry per
     * distinct message id for the life of this object. Ids of skipped message types are added as
     * well.
     */
    private Set<String> filterDuplicateMessageIds = new HashSet<>();

    /**
     * Parses the payload into MqttReceiveUG and posts it wrapped in a UgNotification; nothing is
     * stored. There is no catch here, so a malformed payload makes Gson throw out of this method.
     */
    @Override
    public void ug(String msg) {

        MqttReceiveUG mqttReceiveUG = GsonHelper.getGsonInstance().fromJson(msg, MqttReceiveUG.class);
        EventBusHelper.post(new UgNotification(mqttReceiveUG));
    }

    /**
     * Stores a batch of messages as history. Every kept message is marked read and successfully
     * sent, and no session row or notification is produced. The whole loop sits in one try, so an
     * exception on any item, such as a timestamp that is not a number, logs only its message and
     * drops the rest of the batch.
     */
    @Override
    public void topicLrm(String msg) {
        try {
            ImMessage imMessage = GsonHelper.getGsonInstance().fromJson(msg, ImMessage.class);
            ChatMessage chatMessage;
            // Only these four types are kept, and any other content type is skipped silently. The
            // apply-for branches below run only when their code equals one of these values. GROUP
            // has no branch in the chain, so such a message is stored without its type or content
            // being set here.
            List<Integer> messageTypeWhiteLists = new ArrayList<>();
            messageTypeWhiteLists.add(MessageType.Text.getType());
            messageTypeWhiteLists.add(MessageType.GAME.getType());
            messageTypeWhiteLists.add(MessageType.IMG.getType());
            messageTypeWhiteLists.add(MessageType.GROUP.getType());
            for (int i = 0; i < imMessage.message.size(); i++) {
                chatMessage = new ChatMessage();
                ImMessage.MessageEntity message = imMessage.message.get(i);
                if (message != null && message.content != null) {
                    if (messageTypeWhiteLists.contains(message.content.type)) {
                        // Branches are tested in order, so a code matching Text takes the first
                        // branch even if an apply-for code has the same value.
                        if (message.content.type == MessageType.Text.getType()) {
                            chatMessage.setMsgType(MessageType.Text);
                            chatMessage.content = message.content.content;
                        } else if (message.content.type == MessageTypeStatusCode.APPLYFORAGREE.getType()
                                || message.content.type == MessageTypeStatusCode.APPLYFOR.getType()) {
                            // Maps the raw code back to its enum. APPLYFORAGREE is tested first,
                            // and anything else reaching this point is APPLYFOR.
                            MessageTypeStatusCode statusCode = message.content.type == MessageTypeStatusCode.APPLYFORAGREE.getType() ?
                                    MessageTypeStatusCode.APPLYFORAGREE :
                                    MessageTypeStatusCode.APPLYFOR;
                            chatMessage.setMsgTypeStatusCode(statusCode);
                            chatMessage.setMsgType(MessageType.Text);
                            chatMessage.content = message.content.content;
                        } else if (message.content.type == MessageType.IMG.getType()) {
                            chatMessage.setMsgType(MessageType.IMG);
                            chatMessage.content = message.content.content;
                            // The content string is itself JSON. Its size and image urls are
                            // copied into columns, while the raw JSON stays in content.
                            ImageContent imageContent = GsonHelper.getGsonInstance().fromJson(chatMessage.content, ImageContent.class);
                            chatMessage.imgHeight = imageContent.height;
                            chatMessage.imgWidth = imageContent.width;
                            chatMessage.thumbImg = imageContent.thumbImg;
                            chatMessage.originImg = imageContent.originImg;
                            chatMessage.content = message.content.content;
                        } else if (message.content.type == MessageType.GAME.getType()) {
                            chatMessage.setMsgType(MessageType.GAME);
                            chatMessage.content = message.content.content;
                            chatMessage.setMsgType(MessageType.GAME);
                            // The game payload is JSON too; its thumb, mapId and mapName are
                            // copied into the game columns.
                            GameContent gameContent = GsonHelper.getGsonInstance().fromJson(chatMessage.content, GameContent.class);
                            chatMessage.gameIcon = gameContent.thumb;
                            chatMessage.mapId = gameContent.mapId;
                            chatMessage.gameName = gameContent.mapName;
                        }
                        // The status is set only by the apply-for branch above, so for other types
                        // it keeps whatever a new ChatMessage starts with.
                        MessageTypeStatusCode statusCode = chatMessage.getMsgTypeStatusCode();
                        boolean isApplyForMsg = false;
                        if (statusCode != null && statusCode.getType() == MessageTypeStatusCode.APPLYFOR.getType()) {
                            isApplyForMsg = true;
                        }

                        // When this applies, the conversation target is stored as an accepted
                        // contact and the User object itself is posted so contact screens can
                        // react.
                        if (message.content.type == MessageType.Text.getType() && isApplyForMsg) {
                            User user = UserTable.getInstance().getUserByUserCode(message.conversation.target);
                            user.setRelation(UserRelation.ACCEPTED);
                            //修改中间人会话的状态
                            UserTable.getInstance().insertUser(user);
                            Logger.d(TAG + ":Lrm: " + user);
                            EventBus.getDefault().post(user);
                        }
                        // These fields are set for every kept message, whoever sent it.
                        chatMessage.target = message.conversation.target;
                        chatMessage.setUnRead(IMReadStatus.READ.getStatus());
                        chatMessage.userId = message.fromUser;
                        // serverTimestamp must be a decimal string. Null or non-numeric text
                        // throws here and ends the batch through the outer catch.
                        chatMessage.time = Long.valueOf(message.serverTimestamp);
                        chatMessage.msgSendState = MessageSendStatus.SUCCESS;
                        chatMessage.messageId = message.messageId;
                        //拼接sessionId
                        if (message.conversation.type == SessionType.Private.getType()) {
                            // The argument order puts the local user first whenever target names
                            // the receiver. An outgoing message from me to B gives (me, B), and an
                            // incoming one from B with target me also gives (me, B), so both land
                            // in the same session.
                            if (message.fromUser.equals(CheckTextUtil.getUserCode())) {
                                chatMessage.sessionId = StringUtil.linkUnderLine(message.fromUser, chatMessage.target);
                            } else {
                                chatMessage.sessionId = StringUtil.linkUnderLine(chatMessage.target, message.fromUser);
                            }
                            chatMessage.setDefaultMessage();
                        } else if (message.conversation.type == SessionType.Group.getType()) {
                            // Group sessions are keyed by the local user's code plus the group id,
                            // so different accounts on one device keep separate rows for the same
                            // group.
                            chatMessage.sessionId = StringUtil.linkUnderLine(CheckTextUtil.getUserCode(), message.conversation.target);
                        }
                        // One insert per message; the returned row id is only logged.
                        long rowId = ChatMessageTable.getInstance().insertMessage(chatMessage);
                        Logger.d("insert message rowId= " + rowId + ",targetId =" + chatMessage.target + ",fromUser: " + message.fromUser);
                    }
                }
            }
        } catch (Exception e) {
            // Only the exception text is logged; the stack trace is not.
            Logger.e(e.getMessage());
        }
    }

    /**
     * For each group in the info list, loads the stored group session keyed by local user plus
     * group id. It overwrites the name, icon, owner, member count and update time, saves the
     * session and posts a ChangeGroupState with code 1 for that group. A null payload or an empty
     * list does nothing.
     */
    @Override
    public void topicGpgi(String msg) {
        MqttReceiveGPGI groupDetailMsg = GsonHelper.getGsonInstance().fromJson(msg, MqttReceiveGPGI.class);
        if (groupDetailMsg != null && groupDetailMsg.info != null && groupDetailMsg.info.size() > 0) {
            for (MqttReceiveGPGI.InfoBean infoBean : groupDetailMsg.info) {
                String groupid = StringUtil.linkUnderLine(CheckTextUtil.getUserCode(), infoBean.targetId);
                GroupSession groupSession = GroupSessionTable.getInstance().getGroupSessionByLoad(groupid);
                groupSession.setSessionId(groupid);
                // joinType is overwritten only when the server sends it, so a stored join state
                // survives replies that leave it out.
                if (infoBean.joinType != null) {
                    groupSession.setJoinState(infoBean.joinType);
                }
                groupSession.setGroupName(infoBean.name);
                groupSession.setGroupIcon(infoBean.portrait);
                groupSession.setAdminId(infoBean.owner);
                groupSession.setGroupUserCount(infoBean.memberCount);
                groupSession.setUpdateTime(infoBean.updateDt);
                GroupSessionTable.getInstance().insertGroupSession(groupSession);
                EventBus.getDefault().post(new ChangeGroupState(1, infoBean.targetId, ""));
            }
        }
    }

    /**
     * Posts the parsed member list with flag 1 before any check, so subscribers also get the event
     * when parsing yields null. No member data is stored here.
     */
    @Override
    public void topicGpgm(String msg) {
        GroupMListMsg groupMListMsg = GsonHelper.getGsonInstance().fromJson(msg, GroupMListMsg.class);
        EventBus.getDefault().post(new GroupMemberListBus(groupMListMsg, 1));
        if (groupMListMsg != null && groupMListMsg.member != null && groupMListMsg.member.size() > 0) {
            for (int i = 0; i < groupMListMsg.member.size(); i++) {
            }
        }
    }

    @Override
    public void topicGpgkm(String msg) {
    }

    /**
     * Handles live incoming messages. Each new message is typed and may trigger friend-request,
     * rejection or game-invite side effects. It is then stored (except private friend requests),
     * refreshes its chat session, and raises in-app and background notifications. After the loop
     * the batch head is saved for the logged-in user. Any exception prints its trace, logs it, and
     * drops the rest of the batch without saving the head.
     */
    @Override
    public void topicMp(String msg) {
        try {
            ImMessage imMessage = GsonHelper.getGsonInstance().fromJson(msg, ImMessage.class);
            // A payload without a message list stops here, so the stored head is left unchanged.
            if (imMessage.message == null) {
                Logger.d("==- message mp format error,Missing information ");
                return;
            }
            ChatMessage chatMessage;
            for (int i = 0; i < imMessage.message.size(); i++) {
                ImMessage.MessageEntity message = imMessage.message.get(i);

                // The id is recorded before the type filter, so even a skipped type counts as
                // seen. A second copy in the same or a later batch is ignored entirely.
                if (!filterDuplicateMessageIds.contains(message.messageId)) {
                    filterDuplicateMessageIds.add(message.messageId);
                    // Messages with any of these four content type codes are dropped before any
                    // row or event is made.
                    if (message.content != null
                            && (message.content.type == 104
                            || message.content.type == 105
                            || message.content.type == 106
                            || message.content.type == 11)
                    ) {
                        continue;
                    }
                    // The raw content string is copied first; only the image and game branches
                    // parse it further.
                    chatMessage = new ChatMessage();
                    chatMessage.content = message.content.content;
                    if (message.content.type == MessageType.Text.getType()) {
                        chatMessage.setMsgType(MessageType.Text);
                        chatMessage.setMsgTypeStatusCode(MessageTypeStatusCode.DEFAULT);
                    } else if (message.content.type == MessageTypeStatusCode.APPLYFORAGREE.getType()
                            || message.content.type == MessageTypeStatusCode.APPLYFOR.getType()) {
                        // Same mapping as in topicLrm: APPLYFORAGREE when the code equals it,
                        // otherwise APPLYFOR. Both are shown as text messages.
                        MessageTypeStatusCode statusCode =
                                message.content.type == MessageTypeStatusCode.APPLYFORAGREE.getType() ?
                                        MessageTypeStatusCode.APPLYFORAGREE :
                                        MessageTypeStatusCode.APPLYFOR;
                        chatMessage.setMsgType(MessageType.Text);
                        chatMessage.setMsgTypeStatusCode(statusCode);
                    } else if (message.content.type == MessageType.IMG.getType()) {
                        chatMessage.setMsgType(MessageType.IMG);
                        // The image content is JSON carrying the size and urls, which are copied
                        // into the message's image columns.
                        ImageContent imageContent = GsonHelper.getGsonInstance()
                                .fromJson(chatMessage.content, ImageContent.class);
                        chatMessage.imgHeight = imageContent.height;
                        chatMessage.imgWidth = imageContent.width;
                        chatMessage.thumbImg = imageContent.thumbImg;
                        chatMessage.originImg = imageContent.originImg;
                    } else if (message.content.type == MessageType.GROUP.getType()) {
                        chatMessage.setMsgType(MessageType.GROUP);
                    } else if (message.content.type == MessageType.GAME.getType()) {
                        // A game invite looks up the sender and the session keyed by target plus
                        // sender. The invite dialog appears only when that session exists and its
                        // disturbing flag is not "1". With a known nick it opens at once;
                        // otherwise requestUserInfo asks for the profile first. The message is
                        // then posted to EventBus straight away, before its target, time and id
                        // are filled in below.
                        String userId = message.fromUser;
                        String sessionConversationId = StringUtil.linkUnderLine(message.conversation.target, message.fromUser);
                        User user = UserTable.getInstance().getUserByUserCode(userId);
                        ChatSession chatSession = ChatSessionTable.getInstance().byChatSessionId(sessionConversationId);
                        //如果不在屏蔽该会话 显示邀请
                        if (chatSession != null && !TextUtils.equals(chatSession.disturbing, "1")) {
                            GameContent gameContent = GsonHelper.getGsonInstance().fromJson(message.content.content, GameContent.class);
                            if (user != null && StringUtil.isNotEmpty(user.nick)) {
                                ComponentDialogUtils.globalInviteDialog(user.nick, gameContent.mapName, userId, message.content.content);
                            } else {
                                requestUserInfo(userId, gameContent.mapName, message.content.content);
                            }
                        }
                        chatMessage.setMsgType(MessageType.GAME);
                        EventBusHelper.post(chatMessage);
                    }

                    // The other party is the target when the local user sent the request, and the
                    // sender otherwise. Example: if local user A asks B, fromUser A gives userId
                    // B, marked read and ACCEPTED; a request from C to A gives userId C, left
                    // unread with its relation unchanged. In both cases the user is saved, the
                    // message is posted, and a UPUI request with version "0" is published for that
                    // user.
                    if (message.content.type == MessageTypeStatusCode.APPLYFOR.getType()) {//操作底层数据库
                        boolean isMyself = TextUtils.equals(MqttConfig.IM_USER_ID, message.fromUser);
                        String userId = isMyself ? message.conversation.target : message.fromUser;
                        User user = UserTable.getInstance()
                                .searchUserOrCreate(userId);
                        user.setUserId(userId);
                        user.setInteractMsg(message.content.type);
                        user.interactMsgunRead = true;
                        // The timestamp is optional here; without it the user keeps its previous
                        // time.
                        if (message.serverTimestamp != null) {
                            user.time = Long.parseLong(message.serverTimestamp);
                        }
                        if (isMyself) {
                            user.interactMsgunRead = false;
                            user.setRelation(UserRelation.ACCEPTED);
                        }
                        UserTable.getInstance().insertUser(user);
                        Logger.d(TAG + ":Mp:applyfor:  " + user);
                        //UI
                        EventBusHelper.post(chatMessage);

                        //查询用户信息
                        MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();
                        mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(userId, "0"));
                        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUPUI), "UPUI");
                    }

                    // A rejection marks the conversation target as REJECTED and asks for that
                    // user's profile. It then publishes an FRP request with version "0", whose
                    // listener has empty callbacks, so neither outcome is acted on.
                    if (message.content.type == MessageType.REJECTED.getType()) {
                        User user =
                                UserTable.getInstance().searchUserOrCreate(message.conversation.target);
                        user.setUserId(message.conversation.target);
                        user.setRelation(UserRelation.REJECTED);
                        UserTable.getInstance().insertUser(user);
                        Logger.d(TAG + ":Mp:reject:  " + user);

                        MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();
                        mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(message.conversation.target, "0"));
                        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUPUI), "UPUI");

                        MqttSendFRP mqttSendFRP = new MqttSendFRP();
                        mqttSendFRP.version = "0";
                        IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendFRP), "FRP", new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                            }

                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            }
                        });

                    }
                    // Unlike topicLrm, live messages start out unread.
                    chatMessage.target = message.conversation.target;
                    chatMessage.setUnRead(IMReadStatus.NOT_READ.getStatus());
                    chatMessage.userId = message.fromUser;
                    chatMessage.time = Long.valueOf(message.serverTimestamp);
                    chatMessage.messageId = message.messageId;

                    //创建session对象
                    ChatSession chatSession = new ChatSession();

                    //拼接sessionId
                    if (message.conversation.type == SessionType.Private.getType()) {
                        // A private apply-for or apply-agree message sent by the local user leaves
                        // sessionId null, so the check below skips the rest of the loop body for
                        // it; its user row was already updated above. Every other private message
                        // gets sessionId (target, sender), which puts the local user first for
                        // incoming messages, and is posted to EventBus.
                        if (message.fromUser.equals(CheckTextUtil.getUserCode()) && ((message.content.type == MessageTypeStatusCode.APPLYFORAGREE.getType())
                                || message.content.type == MessageTypeStatusCode.APPLYFOR.getType())) {
                            //不能自己加自己为好友
                        } else {
                            //session数据设置
                            chatMessage.sessionId = StringUtil.linkUnderLine(chatMessage.target, message.fromUser);
                            chatSession.setUserId(chatMessage.target);
                            //申请人存入本地
                            if (message.content.type == MessageTypeStatusCode.APPLYFOR.getType()) {
                                // Incoming friend requests are expanded into stored messages from
                                // the sender's cached request reasons, in place of storing this
                                // message itself.
                                saveCacheApplyForMessageToMessageDb(chatMessage);
                            }
                            EventBusHelper.post(chatMessage);
                        }


                        // Runs for every private message, including the skipped self-sent
                        // requests.
                        chatMessage.setDefaultMessage();
                    } else if (message.conversation.type == SessionType.Group.getType()) {
                        // Same group key as topicLrm: the local user code plus the group id, with
                        // the group as the session's user id.
                        chatMessage.sessionId = StringUtil.linkUnderLine(CheckTextUtil.getUserCode(), message.conversation.target);
                        chatSession.setUserId(message.conversation.target);
                        chatMessage.setGroupMessage();
                    }
                    // Also reached when the conversation type is neither private nor group, since
                    // then nothing set the id.
                    if (chatMessage.sessionId == null) {
                        continue;
                    }
                    //私聊的好友申请不直接存入消息表
                    if (!(message.conversation.type == SessionType.Private.getType() &&
                            message.content.type == MessageTypeStatusCode.APPLYFOR.getType())) {
                        // Everything else is inserted here. The text of a private friend request
                        // reaches the table only as its cached reasons, written by
                        // saveCacheApplyForMessageToMessageDb.
                        long rowId = ChatMessageTable.getInstance().insertMessage(chatMessage);

                        Logger.d("insert message rowId= " + rowId + "targetId =" + chatMessage.target);
                    }


                    // The session row is rebuilt from scratch for each message: last message id
                    // and time, type, normal hide state, and disturbing "0".
                    chatSession.setSessionId(chatMessage.sessionId);
                    chatSession.setMsgTime(chatMessage.time);

                    chatSession.setLastMsgId(chatMessage.messageId);
                    if (message.conversation.type == SessionType.Private.getType()) {
                        chatSession.setSessionType(SessionType.Private);
                    } else if (message.conversation.type == SessionType.Group.getType()) {
                        chatSession.setSessionType(SessionType.Group);
                    }
                    chatSession.setHideState(ImMessageStatus.NORMAL.getStatus());
                    chatSession.setDisturbing("0");
                    // If a session with the same id already exists, its disturbing value is
                    // carried over. A conversation set to "1" therefore stays muted instead of
                    // being reset to "0" by each new message.
                    ChatSession originChatSession = ChatSessionTable.getInstance().getChatSessionBySessionId(chatSession.getSessionId());
                    if (originChatSession != null) {
                        Logger.d("chat session old disturbing =" + originChatSession.getDisturbing());
                        chatSession.setDisturbing(originChatSession.getDisturbing());
                    }
                    long cRowId = ChatSessionTable.getInstance().insertChatSession(chatSession);
                    Logger.d("chat session insert rowId=" + cRowId);

                    //消息提示
                    EventBusHelper.post(new MessageNotification(chatMessage, ""));
                    // Both the in-app event and the background system notification are raised for
                    // every stored message, group messages included.
                    msgNotification(new MessageNotification(chatMessage, ""));
                }
            }
            // Runs after the loop even when every message was a duplicate or skipped, so the head
            // is saved under the user's code whenever someone is logged in.
            if (mSpTool == null) {
                mSpTool = SpManager.getCommonSp(AppConfig.config.getSP_User());
            }
            if (DataContans.isLogin()) {
                mSpTool.putString(DataContans.userEntity.getUserCode(), imMessage.head);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e.getMessage());
        }
    }

    /**
     * Writes the last three request reasons cached for the sender as separate messages in the
     * sender's session. Each reason's time string serves as both messageId and timestamp, so it
     * must be numeric or Long.valueOf throws out to the caller. Only the last reason written
     * carries APPLYFOR; earlier ones are DEFAULT. Without a cached UserClass nothing is written.
     */
    public void saveCacheApplyForMessageToMessageDb(ChatMessage chatMessage) {
        UserClass userClass = UserClassTable.getInstance().getUserByUserCode(chatMessage.userId);
        if (userClass != null) {
            List<UserClass.Reason> reasonList = userClass.getReasonList();
            int size = reasonList.size();
            // Example: five reasons r0..r4 give subList(2, 5), keeping r2, r3 and r4, and r4 is
            // then written with APPLYFOR. Three or fewer reasons are kept as they are.
            if (size > 3) {
                reasonList = reasonList.subList(size - 3, size);
            }
            for (int i = 0; i < reasonList.size(); i++) {
                //申请注存在本地数据库内
                ChatMessage chatMessageA = new ChatMessage();
                chatMessageA.target = chatMessage.target;
                chatMessageA.unRead = IMReadStatus.NOT_READ.getStatus();
                chatMessageA.userId = chatMessage.userId;
                chatMessageA.sessionId = chatMessage.sessionId;
                chatMessageA.setMsgType(chatMessage.getMsgType());
                UserClass.Reason reason = reasonList.get(i);
                chatMessageA.messageId = reason.time;
                chatMessageA.content = reason.text;
                chatMessageA.time = Long.valueOf(reason.time);
                if (i == reasonList.size() - 1) {
                    chatMessageA.setMsgTypeStatusCode(MessageTypeStatusCode.APPLYFOR);
                } else {
                    chatMessageA.setMsgTypeStatusCode(MessageTypeStatusCode.DEFAULT);
                }
                long id = ChatMessageTable.getInstance().insertApplyMessage(chatMessageA);
                Logger.d("messageId=" + reason.time + ", id = " + id);
            }
        }
    }

    /**
     * 消息通知
     */
    private void msgNotification(MessageNotification messageNotification) {
        // Acts only while the app runs in the background. The body text follows the message type
        // and falls back to "" for any other type. With a known nick the notification goes out at
        // once; otherwise a UPUI request is published first and the notification is sent from its
        // listener.
        if (BaseApp.getInstance().isBackGroundRunning()) {
            String msg;
            switch (messageNotification.message.getMsgType().getType()) {
                //1 文本 3图片 12游戏服邀请
                case 1:
                    msg = messageNotification.message.content;
                    break;
                case 3:
                    msg = BaseApp.getInstance().getResources().getString(R.string.component_image);
                    break;
                case 12:
                    msg = BaseApp.getInstance().getResources().getString(R.string.game_invite);
                    break;
                default:
                    msg = "";
                    break;
            }

            final String finalMsg = msg;
            final String userId = messageNotification.message.userId;
            final User user = UserTable.getInstance().getUserByUserCode(userId);
            if (user == null || StringUtil.isEmpty(user.nick)) {
                MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();
                mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(userId, "0"));
                IMClient.getInstance().publish(GsonHelper.getGsonInstance().toJson(mqttSendUPUI), "UPUI", new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        // onSuccess only reports that the publish finished, so the profile reply
                        // may not be stored yet. The user is read again, and the raw user id
                        // becomes the title when no row exists.
                        User user = UserTable.getInstance().getUserByUserCode(userId);
                        BackgroundRunningNotificationUtil.getInstance().notifyNotification(user == null ? userId : user.nick, finalMsg, userId);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        // On failure the title is the user id when no row existed, or the stored
                        // row's id field as text when the row existed with an empty nick.
                        BackgroundRunningNotificationUtil.getInstance().notifyNotification(user == null ? userId : user.id.toString(), finalMsg, userId);
                    }
                });
            } else {
                BackgroundRunningNotificationUtil.getInstance().notifyNotification(user.nick, msg, userId);
            }
        }
    }

    /**
     * Handles the server's receipt for a message this client sent. A sensitive-word code hands the
     * matched labels to StringUtil.blockingHandle and changes no stored message. Otherwise the
     * echoed message in ack.msg is matched to its local row, which gets the server messageId and a
     * send state. Its session's last message id is then updated as well.
     */
    @Override
    public void topicMs(String msg) {
        MqttMsAck ack = GsonHelper.getGsonInstance().fromJson(msg, MqttMsAck.class);
        if (TextUtils.equals(ack.code, "ERROR_CODE_SENSITIVE_MATCHED")) {
            //屏蔽词处理
            StringUtil.blockingHandle(ack.labels);
        } else {
            ImMessage.MessageEntity message = GsonHelper.getGsonInstance().fromJson(ack.msg, ImMessage.MessageEntity.class);
            if (message.content != null && message.content.content != null) {
                String value = message.content.content;
                ChatMessage chatMessage;
                if (message.content.type == MessageType.IMG.getType()) {
                    ImageContent imageContent = GsonHelper.getGsonInstance().fromJson(value, ImageContent.class);
                    // Image messages are matched by the original image url parsed out of the
                    // content JSON; other types are matched by the raw content string.
                    chatMessage = ChatMessageTable.getInstance().updateMessageIdOfImageType(imageContent.originImg, message.messageId);
                } else {
                    chatMessage = ChatMessageTable.getInstance().updateMessageId(value, message.messageId);
                }
                Logger.d("messageId= Ms " + chatMessage);
                if (chatMessage != null) {
                    // keyCodeOf maps the receipt code to a status. Only DEFAULT counts as success;
                    // any other status marks the message FAILURE.
                    SendResultStatus status = SendResultStatus.keyCodeOf(ack.code);
                    chatMessage.setSendResultStatus(status);
                    if (status != SendResultStatus.DEFAULT) {
                        chatMessage.msgSendState = MessageSendStatus.FAILURE;
                    } else {
                        chatMessage.msgSendState = MessageSendStatus.SUCCESS;
                    }
                    //更新数据库value对应目标数据的msgSendState状态
                    ChatMessageTable.getInstance().update(chatMessage);
                    // The key is sender then target. For the local user's private messages this
                    // matches the local-user-first ids built in topicMp, and for groups it matches
                    // the local user plus group id.
                    String chatSession = StringUtil.linkUnderLine(message.fromUser, message.conversation.target);
                    boolean sRowId = ChatSessionTable.getInstance().updateMessageId(chatSession, message.messageId);
                    Logger.e("Session's messageId update is Success :" + sRowId);
                } else {
                    // No local row matched the content, so neither the message nor the session
                    // changes.
                    Logger.e("Message value=" + message.content.content + " 's messageId update error");
                }
            } else {
                Logger.e("发送消息回执content isNull");
            }
        }
    }

    /**
     * Merges each returned profile into its user row, creating the row if absent, and saves it.
     */
    @Override
    public void topicUpui(String msg) {
        //整个所有好友的头像返回
        MqttReceiveUPUI mqttReceiveUPUI = GsonHelper.getGsonInstance().fromJson(msg, MqttReceiveUPUI.class);
        for (MqttReceiveUPUI.ResultBean resultBean : mqttReceiveUPUI.result) {
            // The portrait field is a JSON string of its own. Gson returns null for a null string,
            // and in that case the stored avatar and decoration fields are left unchanged.
            MqttReceiveUPUI2 mqttReceiveUPUI2 = GsonHelper.getGsonInstance().fromJson(resultBean.user.portrait, MqttReceiveUPUI2.class);
            User user = UserTable.getInstance().searchUserOrCreate(resultBean.user.uid);
            user.address = resultBean.user.address;
            user.phone = resultBean.user.mobile;
            user.email = resultBean.user.email;
            user.setUserId(resultBean.user.uid);
            user.name = resultBean.user.name;
            if (mqttReceiveUPUI2 != null) {
                //泡泡名字的颜色key
                user.colorsName = mqttReceiveUPUI2.nickDress;
                //泡泡的key
                user.pendant = mqttReceiveUPUI2.headUrlDress;
                user.headIcon = mqttReceiveUPUI2.headUrl;
                user.headBackground = mqttReceiveUPUI2.headBackground;
            }
            user.setGender(resultBean.user.gender);
            user.setNick(resultBean.user.displayName);
            Logger.d(TAG + ":Upui:  " + user);
            UserTable.getInstance().insertUser(user);
        }
        // An empty User is posted once after all results are saved; an empty result (no such user)
        // saves nothing and posts nothing, as a screen that reloads on it would ask again.
        if (!mqttReceiveUPUI.result.isEmpty()) {
            EventBus.getDefault().post(new User());
        }
    }

    /**
     * Stores the friend list. State 0 becomes ACCEPTED and is queued for a profile request, using
     * the entry's updateDt as version. State 1 becomes DELETE, and any other state keeps the old
     * relation while still setting the status. One UPUI request with all queued friends is
     * published at the end, even if none were queued.
     */
    @Override
    public void topicFp(String msg) {
        //返回好友列表
        MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();
        // A blank payload posts an empty User so waiting screens can refresh, and publishes
        // nothing.
        if (msg == null || msg.trim().length() <= 0) {
            EventBus.getDefault().post(new User());
            return;
        }
        MqttReceiveFP mqttReceiveFP = GsonHelper.getGsonInstance().fromJson(msg, MqttReceiveFP.class);
        for (MqttReceiveFP.EntryBean entryBean : mqttReceiveFP.entry) {
            User user = UserTable.getInstance().searchUserOrCreate(entryBean.uid);
            user.setStatus(UserStatus.valueOfType(entryBean.state));
            if (entryBean.state == 0) {
                user.setRelation(UserRelation.ACCEPTED);
                mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(entryBean.uid, entryBean.updateDt));
            } else if (entryBean.state == 1) {
                user.setRelation(UserRelation.DELETE);
            }

            UserTable.getInstance().insertUser(user);
            Logger.d(TAG + ":Fp:  " + user);
        }
        String upui = GsonHelper.getGsonInstance().toJson(mqttSendUPUI);
        IMClient.getInstance().publish(upui, "UPUI");
    }

    /**
     * Ignores its payload and publishes an FRP request whose version is the last time stored in
     * UserTable.
     */
    @Override
    public void topicFrn(String msg) {
        //好友列表最后更新时间返回
        String lastTime = UserTable.getInstance().getLastTime();
        MqttSendFRP mqttSendFRP = new MqttSendFRP();
        mqttSendFRP.version = lastTime;
        String frp = GsonHelper.getGsonInstance().toJson(mqttSendFRP);
        IMClient.getInstance().publish(frp, "FRP");
    }

    /**
     * Publishes an FP friend-list request with version "0". The listener's callbacks are empty, so
     * success and failure are both ignored. Un sends the same request.
     */
    @Override
    public void Fn() {
        MqttSendFP mqttSendFP = new MqttSendFP();
        mqttSendFP.version = "0";
        String fp = GsonHelper.getGsonInstance().toJson(mqttSendFP);
        IMClient.getInstance().publish(fp, "FP", new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {

            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            }
        });
    }

    /**
     * Builds a pull request whose id is the received head minus one, with type 0, and hands the
     * JSON to the callback instead of publishing it. Example: head "120" gives id "119". A head
     * that is not a decimal number throws NumberFormatException out of this method.
     */
    @Override
    public void topicMn(String msg, CallBackT<String> callBackT) {

        MqttReceiveMN resultInfo = GsonHelper.getGsonInstance().fromJson(msg, MqttReceiveMN.class);
        MqttSendMP mqttSendMP = new MqttSendMP();
        mqttSendMP.id = String.valueOf(Long.valueOf(resultInfo.head) - 1);
        mqttSendMP.type = 0;
        String mpRet = GsonHelper.getGsonInstance().toJson(mqttSendMP);
        callBackT.callBack(mpRet);
    }

    @Override
    public void Un() {
        MqttSendFP mqttSendFP = new MqttSendFP();
        mqttSendFP.version = "0";
        String fp = GsonHelper.getGsonInstance().toJson(mqttSendFP);
        IMClient.getInstance().publish(fp, "FP", new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {

            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            }
        });
    }

    /**
     * Stores friend requests and reacts to them. Each entry updates the sender's cached UserClass.
     * Requests the local user sent change the user row only when rejected. Requests from others
     * always queue a profile request, set the user's time and, while pending, mark the user
     * ANONYMOUS. All queued profiles go out in one UPUI publish after the loop.
     */
    @Override
    public void topicFrp(String msg) {
        MqttReceiveFRP applyFriendListMsg = GsonHelper.getGsonInstance().fromJson(msg, MqttReceiveFRP.class);
        if (applyFriendListMsg == null || applyFriendListMsg.entry == null) return;
        // Taken once, so every entry without updateDt in this batch gets the same fallback time.
        Long now = System.currentTimeMillis();

        MqttSendUPUI mqttSendUPUI = new MqttSendUPUI();

        for (MqttReceiveFRP.EntryBean entryBean : applyFriendListMsg.entry) {
            String updateDt = "";
            if(TextUtils.isEmpty(entryBean.updateDt)){
                updateDt = String.valueOf(now);
            }else{
                updateDt = entryBean.updateDt;
            }


            UserClass userClass = UserClassTable.getInstance().getUserByUserCode(entryBean.fromUid);
            if (userClass == null) {
                userClass = new UserClass();
            } else {
                // A stored request with status 1 meeting a new one with status 0 starts over with
                // an empty UserClass, so the reason list holds only reasons from the current
                // round. Otherwise the new reason is appended to the existing list.
                if (userClass.status == 1 && entryBean.status == 0) {
                    userClass = new UserClass();
                }
            }

            // These reasons are what saveCacheApplyForMessageToMessageDb reads later, keeping only
            // the last three.
            userClass.addReason(updateDt, entryBean.reason);
            userClass.fromReadStatus = entryBean.fromReadStatus;
            userClass.fromUid = entryBean.fromUid;
            userClass.status = entryBean.status;
            userClass.toReadStatus = entryBean.toReadStatus;
            userClass.toUid = entryBean.toUid;
            userClass.updateDt = updateDt;
            UserClassTable.getInstance().insertUser(userClass);
            Logger.d(TAG + ":Frp:UserClass " + userClass);
            //服务器返回结果 ,自己请求别人
            if (entryBean.fromUid.equals(MqttConfig.IM_USER_ID)) {
                // For the local user's own requests, status 2 marks the target REJECTED and queues
                // its profile. Other statuses leave the target's user row untouched.
                User user = UserTable.getInstance().searchUserOrCreate(entryBean.toUid);
                if (entryBean.status == 2) {
                    //被拒绝
                    user.setRelation(UserRelation.REJECTED);
                    mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(entryBean.toUid, "0"));
                    UserTable.getInstance().insertUser(user);
                    Logger.d(TAG + ":Frp2:  " + user);
                }
            } else {
                mqttSendUPUI.request.add(new MqttSendUPUI.RequestBean(entryBean.fromUid, "0"));
                User user = UserTable.getInstance().searchUserOrCreate(entryBean.fromUid);

                // updateDt may be absent or not numeric, and both cases fall back to the batch
                // time. userClass.updateDt above keeps the raw string.
                try {
                    if (!TextUtils.isEmpty(entryBean.updateDt)) {
                        user.time = Long.parseLong(entryBean.updateDt);
                    } else {
                        user.time = now;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    user.time = now;
                }

                if (entryBean.status == 0) {
                    user.setRelation(UserRelation.ANONYMOUS);
                }
                UserTable.getInstance().insertUser(user);
                Logger.d(TAG + ":Frp1:  " + user);

            }

        }
        String upui = GsonHelper.getGsonInstance().toJson(mqttSendUPUI);
        IMClient.getInstance().publish(upui, "UPUI");
    }

    /**
     * Ignores its payload. When denialState is 0, it rereads the cached requests from
     * getUserClassNew. Ones the local user sent with status 2 mark the target BYREJECTED, and ones
     * from others with status 1 mark the sender ACCEPTED. denialState is reset to 0 afterwards in
     * every case, so a nonzero value set elsewhere suppresses exactly one call.
     */
    @Override
    public void topicFhr(String msg) {

        if (InitCacheDataUtil.denialState == 0) {
            List<UserClass> user_class = UserClassTable.getInstance().getUserClassNew();
            for (UserClass uc : user_class) {
                if (uc.fromUid.equals(MqttConfig.IM_USER_ID)) {
                    if (uc.status == 2) {
                        User user = UserTable.getInstance().searchUserOrCreate(uc.toUid);
                        user.setRelation(UserRelation.BYREJECTED);
                        Logger.d(TAG + ":Fhr: reject:" + user);
                        UserTable.getInstance().insertUser(user);
                    }
                } else {
                    if (uc.status == 1) {
                        User user = UserTable.getInstance().searchUserOrCreate(uc.fromUid);
                        user.setRelation(UserRelation.ACCEPTED);
                        Logger.d(TAG + ":Fhr: add:" + user);
                        UserTable.getInstance().insertUser(user);
                    }
                }
            }
        }
        InitCacheDataUtil.denialState = 0;
    }

    /**
     * Only logs the raw payload.
     */
    @Override
    public void topAfnl(String msg) {
        Logger.d(msg);
    }

    /**
     * 请求用户信息后显示游戏邀请弹窗
     */
    private void requestUserInfo(final String userId, final String gameName, final String gameInfo) {
        // Sends the UPUI request for the inviter and opens the invite dialog once the publish
        // succeeds. On failure only the error is logged and no dialog is shown.
        MqttPublishManage.sendUPUI(userId, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                final User user = UserTable.getInstance().getUserByUserCode(userId);
                // The nick is read again once the info request is sent; its answer may not have come
                // yet, so a user not yet stored or an empty nick is shown as an empty string.
                ComponentDialogUtils.globalInviteDialog(user == null || TextUtils.isEmpty(user.nick) ? "" : user.nick, gameName, userId, gameInfo);

            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Logger.e(exception.getMessage());
            }
        });
    }

}
