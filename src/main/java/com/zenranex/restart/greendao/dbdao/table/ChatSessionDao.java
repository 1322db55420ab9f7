/*
 * Maps ChatSession entities to rows of chat_session_table for greenDAO's AbstractDao, using a Long
 * primary key. Each entry in Properties has an ordinal that matches the column's position in
 * createTable and its cursor offset in readEntity, and bindValues uses the same order shifted to
 * 1-based statement parameters. Nullable object fields are bound or read only when non-null, while
 * the primitive msgTime and hideState always are. sessionType goes through SessionTypeConverter to
 * an integer on the way in and back on the way out. After an insert, updateKeyAfterInsert copies
 * the new row id into the entity, and getKey and hasKey then report that id.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "chat_session_table".
*/
public class ChatSessionDao extends AbstractDao<ChatSession, Long> {

    /**
     * The table name here must match the quoted literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "chat_session_table";

    /**
     * Properties of entity ChatSession.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is built from the ordinal, Java type, field name, primary-key flag and
         * column name. Because the ordinal is both the column position and the cursor offset,
         * moving one property means changing createTable, both bindValues methods and both
         * readEntity methods together. Only Id is flagged as the primary key, and it maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        /**
         * The type is the primitive long, which fits the NOT NULL MSG_TIME column and explains why
         * it is bound without a null check.
         */
        public final static Property MsgTime = new Property(3, long.class, "msgTime", false, "MSG_TIME");
        public final static Property LastMsgId = new Property(4, String.class, "lastMsgId", false, "LAST_MSG_ID");
        public final static Property Disturbing = new Property(5, String.class, "disturbing", false, "DISTURBING");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        /**
         * The entity holds a SessionType, while the Integer here is the stored form produced by
         * SessionTypeConverter.
         */
        public final static Property SessionType = new Property(7, Integer.class, "sessionType", false, "SESSION_TYPE");
        /**
         * The unread count is stored as TEXT and held as a String, so numeric use requires parsing
         * it.
         */
        public final static Property UnreadCount = new Property(8, String.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property HideState = new Property(9, int.class, "hideState", false, "HIDE_STATE");
        public final static Property Extra1 = new Property(10, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(11, String.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(12, String.class, "extra3", false, "EXTRA3");
    }

    /**
     * One converter instance serves the sessionType column in both bindValues methods and both
     * readEntity methods.
     */
    private final SessionTypeConverter sessionTypeConverter = new SessionTypeConverter();

    public ChatSessionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The two constructors differ only in whether the DaoSession is handed to the base class.
     */
    public ChatSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, IF NOT EXISTS makes the statement succeed when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SESSION_ID is UNIQUE, so a second row with the same session id fails on a plain insert
        // and replaces the old row under insertOrReplace. AUTOINCREMENT stops SQLite from reusing
        // _id values of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"chat_session_table\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT UNIQUE ," + // 1: sessionId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"MSG_TIME\" INTEGER NOT NULL ," + // 3: msgTime
                "\"LAST_MSG_ID\" TEXT," + // 4: lastMsgId
                "\"DISTURBING\" TEXT," + // 5: disturbing
                "\"TITLE\" TEXT," + // 6: title
                "\"SESSION_TYPE\" INTEGER," + // 7: sessionType
                "\"UNREAD_COUNT\" TEXT," + // 8: unreadCount
                "\"HIDE_STATE\" INTEGER NOT NULL ," + // 9: hideState
                "\"EXTRA1\" TEXT," + // 10: extra1
                "\"EXTRA2\" TEXT," + // 11: extra2
                "\"EXTRA3\" TEXT);"); // 12: extra3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table raises no SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chat_session_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatSession entity) {
        // Clearing first matters because null fields are skipped below: without it, a value bound
        // for a previous entity would stay in that slot, whereas an unbound parameter is NULL in
        // SQLite.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Each parameter index is the Property ordinal plus one; for example, id with ordinal
            // 0 goes to parameter 1, and sessionId with ordinal 1 goes to parameter 2.
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        // msgTime is a primitive and is always bound, so an unset value is stored as 0.
        stmt.bindLong(4, entity.getMsgTime());
 
        String lastMsgId = entity.getLastMsgId();
        if (lastMsgId != null) {
            stmt.bindString(5, lastMsgId);
        }
 
        String disturbing = entity.getDisturbing();
        if (disturbing != null) {
            stmt.bindString(6, disturbing);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        SessionType sessionType = entity.getSessionType();
        if (sessionType != null) {
            // The converter turns the SessionType into a number before binding, and a null
            // sessionType leaves parameter 8 as NULL.
            stmt.bindLong(8, sessionTypeConverter.convertToDatabaseValue(sessionType));
        }
 
        String unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindString(9, unreadCount);
        }
        // Like msgTime, hideState is a primitive and is always bound.
        stmt.bindLong(10, entity.getHideState());
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(11, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(12, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(13, extra3);
        }
    }

    /**
     * Binds the same values for a raw android SQLiteStatement; both bindValues methods must keep
     * the same order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatSession entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getMsgTime());
 
        String lastMsgId = entity.getLastMsgId();
        if (lastMsgId != null) {
            stmt.bindString(5, lastMsgId);
        }
 
        String disturbing = entity.getDisturbing();
        if (disturbing != null) {
            stmt.bindString(6, disturbing);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        SessionType sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindLong(8, sessionTypeConverter.convertToDatabaseValue(sessionType));
        }
 
        String unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindString(9, unreadCount);
        }
        stmt.bindLong(10, entity.getHideState());
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(11, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(12, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(13, extra3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's part of the cursor, so it is read at offset
        // + 0, and a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatSession readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-field constructor, with arguments in Property
        // ordinal order, so offset + n reads column n. NULL columns become null, except msgTime
        // and hideState, which are read without a null check.
        ChatSession entity = new ChatSession( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getLong(offset + 3), // msgTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastMsgId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // disturbing
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : sessionTypeConverter.convertToEntityProperty(cursor.getInt(offset + 7)), // sessionType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unreadCount
            cursor.getInt(offset + 9), // hideState
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extra1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // extra2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // extra3
        );
        return entity;
    }
     
    /**
     * Fills an existing entity instead of creating one, keeping the same column order and null
     * rules as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ChatSession entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgTime(cursor.getLong(offset + 3));
        entity.setLastMsgId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisturbing(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The stored integer is turned back into a SessionType only when the column is not NULL.
        entity.setSessionType(cursor.isNull(offset + 7) ? null : sessionTypeConverter.convertToEntityProperty(cursor.getInt(offset + 7)));
        entity.setUnreadCount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHideState(cursor.getInt(offset + 9));
        entity.setExtra1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtra2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtra3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * Copies the SQLite row id produced by the insert into the entity and returns that same value
     * as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ChatSession entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key here instead of throwing.
     */
    @Override
    public Long getKey(ChatSession entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId directly, so a null entity throws a NullPointerException; an
     * entity that has not been inserted has a null id and reports false.
     */
    @Override
    public boolean hasKey(ChatSession entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that ChatSession entities are updateable; the answer is always true.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
