/*
 * Wraps ChatSessionDao with the queries and updates the chat list needs. Reads go through
 * greenDAO's query builder, and changes go through update or insertOrReplace. The DAO is captured
 * once, when the instance is built, so any reference obtained before initSession keeps talking to
 * the old session. Lookups by sessionId take the first match; the update helpers silently do
 * nothing when there is no match, except updateMessageId, which reports it.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.database.sqlite.SQLiteDatabase;

import com.zenranex.restart.greendao.dbdao.core.DBManager;

import java.util.List;

import org.greenrobot.greendao.query.Query;

/**
 * Single shared access point to the chat session table, working through the greenDAO session that
 * DBManager holds. initSession rebinds it after DBManager opened another database.
 */
public class ChatSessionTable {
    private static ChatSessionTable instance;
    private SQLiteDatabase db;
    private DaoSession ds;
    private ChatSessionDao chatSessionDao;

    private ChatSessionTable() {
        db = DBManager.getInstance().getDatabase();
        ds = DBManager.getInstance().getDaoSession();
        chatSessionDao = ds.getChatSessionDao();
    }

    /**
     * Builds the instance lazily on first use. DBManager must already hold a DaoSession, because
     * the constructor reads it immediately.
     */
    public static ChatSessionTable getInstance() {
        if (instance == null) {
            instance = new ChatSessionTable();
        }
        return instance;
    }

    /**
     * Always builds a fresh instance and replaces the shared one; callers that kept the previous
     * instance still use the previous DAO.
     */
    public static ChatSessionTable initSession() {
        instance = new ChatSessionTable();
        return instance;
    }

    /** Every session, hidden ones included, newest message first. */
    public List<ChatSession> getChatSessionList() {
        return chatSessionDao.queryBuilder().orderDesc(ChatSessionDao.Properties.MsgTime).build().list();
    }

    /** The sessions of one SessionType.type that are not deleted, newest message first. */
    public List<ChatSession> getChatSessionBySessionType(int sessionType) {
        return chatSessionDao.queryBuilder()
                .where(ChatSessionDao.Properties.SessionType.eq(sessionType),
                        ChatSessionDao.Properties.HideState.notEq(ImMessageStatus.DELETE.status))
                .orderDesc(ChatSessionDao.Properties.MsgTime).build().list();
    }

    /** The session with this id, or null. */
    public ChatSession getChatSessionBySessionId(String sessionId) {
        // Because of limit(1), duplicate sessionId rows yield just one of them, and with no
        // ordering which one is not defined.
        Query<ChatSession> query = chatSessionDao.queryBuilder()
                .where(ChatSessionDao.Properties.SessionId.eq(sessionId)).limit(1).build();
        List<ChatSession> list = query.list();
        return list.isEmpty() ? null : list.get(0);
    }

    public ChatSession byChatSessionId(String sessionId) {
        return getChatSessionBySessionId(sessionId);
    }

    /** Inserts the session, or replaces the one with the same id or the same sessionId; returns its row id. */
    public long insertChatSession(ChatSession chatSession) {
        return chatSessionDao.insertOrReplace(chatSession);
    }

    /** Writes the session's fields to its row (inserting it when it has no row yet). */
    public void updateChatSession(ChatSession chatSession) {
        // A null id means the object was never stored, and update needs a key. The null case
        // therefore goes through insertOrReplace, which also sets the new id on the object.
        if (chatSession.getId() == null) {
            chatSessionDao.insertOrReplace(chatSession);
        } else {
            chatSessionDao.update(chatSession);
        }
    }

    /** Sets the do-not-disturb flag of a session. */
    public void updateChatSessionById(String sessionId, String disturbing) {
        ChatSession chatSession = getChatSessionBySessionId(sessionId);
        if (chatSession != null) {
            chatSession.setDisturbing(disturbing);
            // update writes every column of the loaded row, so all other fields are written back
            // exactly as they were read.
            chatSessionDao.update(chatSession);
        }
    }

    /** Stores the hide state the session already carries. */
    public void updateDeleteStatus(ChatSession chatSession) {
        updateChatSession(chatSession);
    }

    /** Sets the hide state (ImMessageStatus.status) of a session. */
    public void updateDeleteStatus(String sessionId, int hideState) {
        ChatSession chatSession = getChatSessionBySessionId(sessionId);
        if (chatSession != null) {
            chatSession.setHideState(hideState);
            chatSessionDao.update(chatSession);
        }
    }

    /** Points the session at its last message; false when there is no such session. */
    public boolean updateMessageId(String sessionId, String messageId) {
        ChatSession chatSession = getChatSessionBySessionId(sessionId);
        if (chatSession == null) {
            return false;
        }
        chatSession.setLastMsgId(messageId);
        chatSessionDao.update(chatSession);
        return true;
    }

    /**
     * The SQL delete bypasses the identity scope, so detachAll then empties the DAO's cache;
     * without it, a later load could hand back the cached object of a deleted row. detachAll drops
     * the cached objects of every session, not only this one.
     */
    public void deleteBySessionId(String sessionId) {
        chatSessionDao.queryBuilder().where(ChatSessionDao.Properties.SessionId.eq(sessionId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        chatSessionDao.detachAll();
    }
}
