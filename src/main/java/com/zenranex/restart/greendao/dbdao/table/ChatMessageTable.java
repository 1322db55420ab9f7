/*
 * Wraps the greenDAO ChatMessageDao taken from DBManager's DaoSession and offers the queries and
 * writes run on chat messages. It covers lookups by session, message id, row id, content or
 * original image path, as well as unread counts, paged history and read-status updates. One cached
 * instance holds the DAO: getInstance builds it on first use and initSession replaces it, so every
 * method works against whichever session DBManager returned when that instance was made. Read
 * state lives in the unRead field and is compared with IMReadStatus values. Marking messages read
 * means querying the rows, then calling update on each entity, which is keyed on its row id; every
 * ordered query sorts on Time.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.core.logger.Logger;
import com.zenranex.restart.greendao.dbdao.core.DBManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;

public class ChatMessageTable {
    // cache ChatMessageDao
    private SQLiteDatabase db;
    private DaoSession ds;
    private ChatMessageDao messageSessionDao;
    private static ChatMessageTable instance;

    /**
     * Reads the database, the session and the DAO from DBManager once; all methods keep using this
     * DAO until initSession builds a new instance.
     */
    private ChatMessageTable() {
        db = DBManager.getInstance().getDatabase();
        ds = DBManager.getInstance().getDaoSession();
        messageSessionDao = ds.getChatMessageDao();
    }

    /**
     * Creates the instance on the first call and returns the cached one afterwards, so it never
     * reads DBManager again once built.
     */
    public static ChatMessageTable getInstance() {
        if (instance == null) {
            instance = new ChatMessageTable();
        }
        return instance;
    }

    /**
     * Unlike getInstance, this always discards the cached instance and builds a new one, so the
     * DAO is taken again from DBManager's current DaoSession.
     */
    public static ChatMessageTable initSession() {
        instance = new ChatMessageTable();
        return instance;
    }

    /**
     * Returns every stored message with the newest Time first and no session filter.
     */
    public List<ChatMessage> getAllMessage() {
        return messageSessionDao.queryBuilder().orderDesc(ChatMessageDao.Properties.Time).build().list();
    }

    public List<ChatMessage> getAllUnReadMessage() {
        return messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.UnRead.eq(IMReadStatus.NOT_READ.status)).build().list();
    }

    /**
     * Picks the newest message of the session by sorting on Time descending and taking element 0.
     * When nothing matches it returns a new empty ChatMessage instead of null, so callers cannot
     * detect absence with a null check.
     */
    public ChatMessage getChatMessageBySessionId(String sessionId) {
        Query<ChatMessage> builder = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.SessionId.eq(sessionId)).orderDesc(ChatMessageDao.Properties.Time).build();
        if (builder == null || builder.list() == null || builder.list().size() <= 0) {
            return new ChatMessage();
        } else {
            return builder.list().get(0);
        }
    }

    /**
     * Same as getChatMessageBySessionId but limited to unread rows: it returns the newest unread
     * message of the session, or an empty ChatMessage when there is none.
     */
    public ChatMessage getNewChatMessageBySessionId(String sessionId) {
        Query<ChatMessage> builder = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.UnRead.eq(IMReadStatus.NOT_READ.status)).orderDesc(ChatMessageDao.Properties.Time).build();
        if (builder == null || builder.list() == null || builder.list().size() <= 0) {
            return new ChatMessage();
        } else {
            return builder.list().get(0);
        }
    }

    /**
     * Counts by loading all matching unread rows of the session and taking the list size, so the
     * cost grows with the number of unread messages.
     */
    public int getUnReadMsg(String sessionId) {
        return messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.UnRead.eq(IMReadStatus.NOT_READ.status)).build().list().size();
    }

    /**
     * Counts unread rows across every session; the only condition is the unRead value.
     */
    public int getUnReadMsgWithType() {
        return messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.UnRead.eq(IMReadStatus.NOT_READ.status)).build().list().size();
    }

    /**
     * Sets each given entity to READ in memory and writes it back through updateMsgSendStatus,
     * which finds the row by the entity's id. Entities that are already READ are skipped, so no
     * write happens for them.
     */
    public void syncAllRead(List<ChatMessage> messages) {
        for (ChatMessage chatMessage : messages) {
            if (chatMessage.unRead != IMReadStatus.READ.status) {
                chatMessage.unRead = IMReadStatus.READ.status;
                updateMsgSendStatus(chatMessage);
            }
        }
    }

    /**
     * Counts unread messages of the session whose Time is strictly greater than the given value.
     * Example: unread Times 100, 200 and 300 with a value of 200 give 1, because the message at
     * 200 itself is not counted.
     */
    public int getUnReadMsgAfterTime(String sessionId, long msgIdFromSessionTable) {
        return messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.UnRead.eq(IMReadStatus.NOT_READ.status), ChatMessageDao.Properties.Time.gt(msgIdFromSessionTable)).build().list().size();
    }


    /**
     * insertOrReplace returns the SQLite row id, and a row that conflicts with the entity's key is
     * replaced. insertMessage, insertApplyMessage and updateMessageStatus below make the same
     * call.
     */
    public long insertChatSession(ChatMessage message) {
        return messageSessionDao.insertOrReplace(message);
    }

    /**
     * Loads all unread rows of the session, sets each to READ and writes them back one at a time
     * with update. Rows whose id is null are changed only in memory and are not written.
     */
    public void updateMsgStatus(String sessionId) {
        java.util.List<ChatMessage> unRedList = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.UnRead.eq(IMReadStatus.NOT_READ.status))
                .build().list();
        for (int i = 0; i < unRedList.size(); i++) {
            ChatMessage iMMessage = unRedList.get(i);
            iMMessage.unRead = IMReadStatus.READ.status;
            Logger.e("messageId update :" + iMMessage.toString());
            if (iMMessage.id != null) {
                messageSessionDao.update(iMMessage);
            }
            Logger.d("chatMessage count update complete");
        }
    }

    /**
     * Works like updateMsgStatus but only for messages with Time strictly after the given time; a
     * message at exactly that time stays unread.
     */
    public void updateMsgStatusWithTime(String sessionId, long time) {
        java.util.List<ChatMessage> unRedList = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.UnRead.eq(IMReadStatus.NOT_READ.status),ChatMessageDao.Properties.Time.gt(time))
                .build().list();
        for (int i = 0; i < unRedList.size(); i++) {
            ChatMessage iMMessage = unRedList.get(i);
            iMMessage.unRead = IMReadStatus.READ.status;

            messageSessionDao.update(iMMessage);
            Logger.d("chatMessage count update complete");
        }
    }

    /**
     * 根据时间点将对应消息标记为已读
     *
     * @param IMTime     消息时间
     * @param sendStatus 未使用
     */
    public void updateMsgSendStatus(long IMTime, String sendStatus) {
        // Because of limit(1), at most one message with exactly this Time is marked read, even
        // when several messages share it.
        java.util.List<ChatMessage> msgs = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.Time.eq(IMTime))
                .limit(1).build()
                .list();
        for (int i = 0; i < msgs.size(); i++) {
            ChatMessage iMMessage = msgs.get(i);
            iMMessage.unRead = IMReadStatus.READ.status;
            messageSessionDao.update(iMMessage);
            Logger.d("chatMessage count update complete");
        }
    }

    /**
     * Writes the whole entity back, matched by its id; syncAllRead relies on this after changing
     * unRead.
     */
    public void updateMsgSendStatus(ChatMessage chatMessage) {
        messageSessionDao.update(chatMessage);
    }

    /**
     * Returns the newest message of the session whatever its read state, or an empty ChatMessage
     * when there is none.
     */
    public ChatMessage getChatMessageBySessionIdNoRead(String sessionId) {
        Query<ChatMessage> builder = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.SessionId.eq(sessionId)).orderDesc(ChatMessageDao.Properties.Time).build();
        if (builder.list() == null || builder.list().size() <= 0) {
            return new ChatMessage();
        } else {
            return builder.list().get(0);
        }
    }

    /**
     * Gives the full history of the session, oldest first; an empty result comes back as a new
     * ArrayList rather than the query's own list.
     */
    public java.util.List<ChatMessage> getListBySessionId(String sessionId) {

        Query<ChatMessage> query = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.SessionId.eq(sessionId))
                .orderAsc(ChatMessageDao.Properties.Time)
                .build();

        if (query.list().size() == 0) {
            return new ArrayList<ChatMessage>();
        }
        return query.list();
    }

    /**
     * Ascending order combined with a limit returns the oldest pageSize messages of the session,
     * not the newest.
     */
    public java.util.List<ChatMessage> getListBySessionId(String sessionId, int pageSize) {
        Query<ChatMessage> query = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.SessionId.eq(sessionId))
                .orderAsc(ChatMessageDao.Properties.Time)
                .limit(pageSize)
                .build();

        if (query.list().size() == 0) {
            return new ArrayList<ChatMessage>();
        }
        return query.list();
    }

    /**
     * Returns the newest pageSize messages of the session, with the newest first.
     */
    public java.util.List<ChatMessage> getListBySessionIdDesc(String sessionId, int pageSize) {
        Query<ChatMessage> query = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.SessionId.eq(sessionId))
                .orderDesc(ChatMessageDao.Properties.Time)
                .limit(pageSize)
                .build();

        if (query.list().size() == 0) {
            return new ArrayList<ChatMessage>();
        }
        return query.list();
    }

    /**
     * Only messages with Time strictly less than lastMsgTime qualify. Ascending order keeps the
     * oldest matches, so with pageSize 20 and 100 older messages it returns the first 20 of the
     * history, not the 20 just before lastMsgTime.
     */
    public java.util.List<ChatMessage> getListBySessionId(String sessionId, int pageSize, long lastMsgTime) {
        Query<ChatMessage> query = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.Time.lt(lastMsgTime))
                .orderAsc(ChatMessageDao.Properties.Time)
                .limit(pageSize)
                .build();

        if (query.list().size() == 0) {
            return new ArrayList<ChatMessage>();
        }
        return query.list();
    }

    /**
     * Descending order makes the limit keep the messages closest to lastMsgTime: with pageSize 20
     * it returns the 20 messages just before that time, newest first.
     */
    public java.util.List<ChatMessage> getListBySessionIdDesc(String sessionId, int pageSize, long lastMsgTime) {
        Query<ChatMessage> query = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.Time.lt(lastMsgTime))
                .orderDesc(ChatMessageDao.Properties.Time)
                .limit(pageSize)
                .build();

        if (query.list().size() == 0) {
            return new ArrayList<ChatMessage>();
        }
        return query.list();
    }

    public long insertMessage(ChatMessage message) {
        return messageSessionDao.insertOrReplace(message);
    }

    public long insertApplyMessage(ChatMessage iMMessage) {
        return messageSessionDao.insertOrReplace(iMMessage);
    }

    public long updateMessageStatus(ChatMessage iMMessage) {
        return messageSessionDao.insertOrReplace(iMMessage);
    }

    /**
     * Inserts each message in list order and returns the sum of their row ids rather than a count;
     * for example, ids 5 and 6 give 11. An empty list returns 0.
     */
    public long insertMessage(java.util.List<ChatMessage> message) {

        long res = 0;
        for (int i = 0; i < message.size(); i++) {
            res += messageSessionDao.insertOrReplace(message.get(i));
        }
        return res;

    }

    public void delete(ChatMessage message) {
        messageSessionDao.delete(message);
    }

    /**
     * Loads every message of the session and deletes them one at a time, leaving alone any entity
     * whose id is null. The log line prints the whole list before anything is deleted.
     */
    public void deleteBySessionId(String sessionId) {
        java.util.List<ChatMessage> unRedList = messageSessionDao
                .queryBuilder()
                .where(ChatMessageDao.Properties.SessionId.eq(sessionId))
                .list();
        Logger.e("messageId de" + unRedList.toString());
        if (!unRedList.isEmpty()) {
            for (int i = 0; i < unRedList.size(); i++) {
                ChatMessage iMMessage = unRedList.get(i);
                if (iMMessage.id != null) {
                    messageSessionDao.delete(iMMessage);
                }
            }
        }
    }

    /**
     * Returns up to 50 messages of the session with Time strictly before the given time, oldest
     * first; the limit of 50 is fixed rather than passed in.
     */
    public java.util.List<ChatMessage> queryListBeforeFixTime(String sessionId, long time) {
        java.util.List<ChatMessage> list = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.Time.lt(time)).orderAsc(ChatMessageDao.Properties.Time).limit(50).build().list();
        if (list == null || list.size() <= 0) {
            return new ArrayList<ChatMessage>();
        }
        return list;
    }

    /**
     * Finds the newest message whose content equals the given text and sets messageId on the
     * returned entity only. Nothing is written to the database here, so a caller that needs the
     * change stored must write it, for example with update. Returns null when messageId is empty
     * or when no content matches.
     */
    public ChatMessage updateMessageId(String content, String messageId) {
        if (TextUtils.isEmpty(messageId)) return null;
        java.util.List<ChatMessage> list = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.Content.eq(content)).orderDesc(ChatMessageDao.Properties.Time).limit(1).build().list();
        if (list.size() > 0) {
            ChatMessage iMMessage = list.get(0);
            iMMessage.messageId = messageId;
            iMMessage.content = content;
            //更新messageId
            return iMMessage;
        }
        return null;
    }

    /**
     * Runs the same lookup keyed on the original image path instead of content. Only messageId is
     * set on the result, and no write happens here.
     */
    public ChatMessage updateMessageIdOfImageType(String originImgPath, String messageId) {
        if (TextUtils.isEmpty(messageId)) return null;
        java.util.List<ChatMessage> list = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.OriginImg.eq(originImgPath)).orderDesc(ChatMessageDao.Properties.Time).limit(1).build().list();
        if (list.size() > 0) {
            ChatMessage iMMessage = list.get(0);
            iMMessage.messageId = messageId;
            //更新messageId
            return iMMessage;
        }
        return null;
    }

    public void update(ChatMessage message) {
        messageSessionDao.update(message);
    }

    /**
     * Looks up by the Id column, such as a value returned by insertMessage, and returns null when
     * no such row exists.
     */
    public ChatMessage getMessageByRowId(Long mInsertRowId) {
        List<ChatMessage> list = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.Id.eq(mInsertRowId)).limit(1).build().list();
        if (list == null || list.size() == 0) return null;
        return list.get(0);
    }

    /**
     * Returns the first row with this messageId in whatever order the database yields, or null
     * when none match; no ordering is applied when several rows share the id.
     */
    public ChatMessage getMessageId(String messageId) {
        List<ChatMessage> messageList = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.MessageId.eq(messageId)).list();
        return messageList.size() > 0 ? messageList.get(0) : null;
    }

    /**
     * Counts the session's rows whose UnRead column equals the literal 0, by loading them and
     * taking the size. The null check returns 0 when no list is produced.
     */
    public int unReadChatMessageCountBySessionId(String sessionId) {
        List<ChatMessage> messages = messageSessionDao.queryBuilder().where(ChatMessageDao.Properties.SessionId.eq(sessionId), ChatMessageDao.Properties.UnRead.eq(0)).list();
        return messages != null ? messages.size() : 0;
    }
}
