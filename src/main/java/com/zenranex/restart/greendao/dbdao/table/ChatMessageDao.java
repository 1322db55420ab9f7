/*
 * Maps ChatMessage objects to rows of the chat message table and back for greenDAO. Each entity
 * field has a fixed ordinal in Properties, and that ordinal ties four places together: createTable
 * lays out the columns in that order, both bindValues methods write statement parameter ordinal+1,
 * and both readEntity methods read cursor column offset+ordinal, so a column change has to be made
 * in all of them. Enum-like fields and the send payload go through the converter fields in both
 * directions. After an insert, greenDAO calls updateKeyAfterInsert, which stores the new row id in
 * the entity so later updates and deletes find the row by it.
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
 * DAO for table "chat_message_table". Keeps every chat message; the send payload is stored as JSON.
*/
public class ChatMessageDao extends AbstractDao<ChatMessage, Long> {

    /**
     * Same name as the quoted table name in createTable and dropTable, which spell it out again
     * rather than using this constant.
     */
    public static final String TABLENAME = "chat_message_table";

    /**
     * Properties of entity ChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 23 without gaps and equal the column positions in createTable.
         * Only Id is the primary key, stored in "_id"; every other column is the field name in
         * upper case with underscores.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Target = new Property(3, String.class, "target", false, "TARGET");
        public final static Property Message = new Property(4, String.class, "message", false, "MESSAGE");
        /**
         * The three Integer properties describe the INTEGER columns that hold converter output,
         * not the entity's enum-like values; queries on them must compare against converted
         * numbers.
         */
        public final static Property MsgType = new Property(5, Integer.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgTypeStatusCode = new Property(6, Integer.class, "msgTypeStatusCode", false, "MSG_TYPE_STATUS_CODE");
        public final static Property SendResultStatus = new Property(7, Integer.class, "sendResultStatus", false, "SEND_RESULT_STATUS");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property GameName = new Property(9, String.class, "gameName", false, "GAME_NAME");
        public final static Property MapId = new Property(10, String.class, "mapId", false, "MAP_ID");
        public final static Property GameIcon = new Property(11, String.class, "gameIcon", false, "GAME_ICON");
        /**
         * time is a boxed Long, so a message without a time is stored as NULL rather than 0.
         */
        public final static Property Time = new Property(12, Long.class, "time", false, "TIME");
        public final static Property MsgSendState = new Property(13, String.class, "msgSendState", false, "MSG_SEND_STATE");
        /**
         * unRead, imgWidth, imgHeight and isGameInvalid use primitive types, so they are never
         * null. They are the NOT NULL columns, and bindValues binds them unconditionally.
         */
        public final static Property UnRead = new Property(14, int.class, "unRead", false, "UN_READ");
        /**
         * messageId is a plain TEXT column separate from the row id; createTable puts no
         * uniqueness constraint on it.
         */
        public final static Property MessageId = new Property(15, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property OriginImg = new Property(16, String.class, "originImg", false, "ORIGIN_IMG");
        public final static Property ThumbImg = new Property(17, String.class, "thumbImg", false, "THUMB_IMG");
        public final static Property ImgWidth = new Property(18, int.class, "imgWidth", false, "IMG_WIDTH");
        public final static Property ImgHeight = new Property(19, int.class, "imgHeight", false, "IMG_HEIGHT");
        public final static Property Extra1 = new Property(20, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(21, String.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(22, String.class, "extra3", false, "EXTRA3");
        public final static Property IsGameInvalid = new Property(23, boolean.class, "isGameInvalid", false, "IS_GAME_INVALID");
    }

    /**
     * One converter per converted column, reused for every row by both binding and reading.
     * message and msgSendState become TEXT columns; the other three converters produce INTEGER
     * columns.
     */
    private final MessageSourceConverter messageConverter = new MessageSourceConverter();
    private final MessageTypeConverter msgTypeConverter = new MessageTypeConverter();
    private final MessageTypeStatusConverter msgTypeStatusCodeConverter = new MessageTypeStatusConverter();
    private final SendResultStatusConverter sendResultStatusConverter = new SendResultStatusConverter();
    private final MessageSendStatusConverter msgSendStateConverter = new MessageSendStatusConverter();

    public ChatMessageDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor, passing its own cloned config and itself.
     */
    public ChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets this run against a database that already has the table.
        // DaoMaster.OpenHelper.onCreate passes false, so there the statement fails if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite never hands out the id of a deleted row again. Only
        // the four primitive-backed columns are NOT NULL; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"chat_message_table\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT," + // 1: sessionId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TARGET\" TEXT," + // 3: target
                "\"MESSAGE\" TEXT," + // 4: message
                "\"MSG_TYPE\" INTEGER," + // 5: msgType
                "\"MSG_TYPE_STATUS_CODE\" INTEGER," + // 6: msgTypeStatusCode
                "\"SEND_RESULT_STATUS\" INTEGER," + // 7: sendResultStatus
                "\"CONTENT\" TEXT," + // 8: content
                "\"GAME_NAME\" TEXT," + // 9: gameName
                "\"MAP_ID\" TEXT," + // 10: mapId
                "\"GAME_ICON\" TEXT," + // 11: gameIcon
                "\"TIME\" INTEGER," + // 12: time
                "\"MSG_SEND_STATE\" TEXT," + // 13: msgSendState
                "\"UN_READ\" INTEGER NOT NULL ," + // 14: unRead
                "\"MESSAGE_ID\" TEXT," + // 15: messageId
                "\"ORIGIN_IMG\" TEXT," + // 16: originImg
                "\"THUMB_IMG\" TEXT," + // 17: thumbImg
                "\"IMG_WIDTH\" INTEGER NOT NULL ," + // 18: imgWidth
                "\"IMG_HEIGHT\" INTEGER NOT NULL ," + // 19: imgHeight
                "\"EXTRA1\" TEXT," + // 20: extra1
                "\"EXTRA2\" TEXT," + // 21: extra2
                "\"EXTRA3\" TEXT," + // 22: extra3
                "\"IS_GAME_INVALID\" INTEGER NOT NULL);"); // 23: isGameInvalid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chat_message_table\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity to a prepared insert or update statement whose parameters follow column
     * order, so the parameter index is the property ordinal plus one. For example, Id (ordinal 0)
     * goes to parameter 1 and IsGameInvalid (ordinal 23) to parameter 24.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        // greenDAO reuses prepared statements between entities. Clearing first makes every null
        // field skipped below bind as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // id.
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
 
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(4, target);
        }
 
        // messageConverter turns the SendInfo into a string; an entity without a message leaves
        // the column NULL.
        SendInfo message = entity.getMessage();
        if (message != null) {
            stmt.bindString(5, messageConverter.convertToDatabaseValue(message));
        }
 
        // The enum-like values are bound as the long their converter returns, never as names.
        MessageType msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindLong(6, msgTypeConverter.convertToDatabaseValue(msgType));
        }
 
        MessageTypeStatusCode msgTypeStatusCode = entity.getMsgTypeStatusCode();
        if (msgTypeStatusCode != null) {
            stmt.bindLong(7, msgTypeStatusCodeConverter.convertToDatabaseValue(msgTypeStatusCode));
        }
 
        SendResultStatus sendResultStatus = entity.getSendResultStatus();
        if (sendResultStatus != null) {
            stmt.bindLong(8, sendResultStatusConverter.convertToDatabaseValue(sendResultStatus));
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(10, gameName);
        }
 
        String mapId = entity.getMapId();
        if (mapId != null) {
            stmt.bindString(11, mapId);
        }
 
        String gameIcon = entity.getGameIcon();
        if (gameIcon != null) {
            stmt.bindString(12, gameIcon);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(13, time);
        }
 
        // Unlike the other status values, the send state is bound as text.
        MessageSendStatus msgSendState = entity.getMsgSendState();
        if (msgSendState != null) {
            stmt.bindString(14, msgSendStateConverter.convertToDatabaseValue(msgSendState));
        }
 
        // No null check is needed: the getter returns a primitive, and the column is NOT NULL.
        stmt.bindLong(15, entity.getUnRead());
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(16, messageId);
        }
 
        String originImg = entity.getOriginImg();
        if (originImg != null) {
            stmt.bindString(17, originImg);
        }
 
        String thumbImg = entity.getThumbImg();
        if (thumbImg != null) {
            stmt.bindString(18, thumbImg);
        }
 
        stmt.bindLong(19, entity.getImgWidth());
 
        stmt.bindLong(20, entity.getImgHeight());
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(21, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(22, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(23, extra3);
        }
 
        // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(24, entity.getIsGameInvalid() ? 1L: 0L);
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for the platform
     * SQLiteStatement. greenDAO may call either one, so the two bodies must stay identical in
     * column order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessage entity) {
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
 
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(4, target);
        }
 
        SendInfo message = entity.getMessage();
        if (message != null) {
            stmt.bindString(5, messageConverter.convertToDatabaseValue(message));
        }
 
        MessageType msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindLong(6, msgTypeConverter.convertToDatabaseValue(msgType));
        }
 
        MessageTypeStatusCode msgTypeStatusCode = entity.getMsgTypeStatusCode();
        if (msgTypeStatusCode != null) {
            stmt.bindLong(7, msgTypeStatusCodeConverter.convertToDatabaseValue(msgTypeStatusCode));
        }
 
        SendResultStatus sendResultStatus = entity.getSendResultStatus();
        if (sendResultStatus != null) {
            stmt.bindLong(8, sendResultStatusConverter.convertToDatabaseValue(sendResultStatus));
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(10, gameName);
        }
 
        String mapId = entity.getMapId();
        if (mapId != null) {
            stmt.bindString(11, mapId);
        }
 
        String gameIcon = entity.getGameIcon();
        if (gameIcon != null) {
            stmt.bindString(12, gameIcon);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(13, time);
        }
 
        MessageSendStatus msgSendState = entity.getMsgSendState();
        if (msgSendState != null) {
            stmt.bindString(14, msgSendStateConverter.convertToDatabaseValue(msgSendState));
        }
 
        stmt.bindLong(15, entity.getUnRead());
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(16, messageId);
        }
 
        String originImg = entity.getOriginImg();
        if (originImg != null) {
            stmt.bindString(17, originImg);
        }
 
        String thumbImg = entity.getThumbImg();
        if (thumbImg != null) {
            stmt.bindString(18, thumbImg);
        }
 
        stmt.bindLong(19, entity.getImgWidth());
 
        stmt.bindLong(20, entity.getImgHeight());
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(21, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(22, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(23, extra3);
        }
 
        stmt.bindLong(24, entity.getIsGameInvalid() ? 1L: 0L);
    }

    /**
     * The key is column 0 of this entity's block of columns. offset is where that block starts in
     * the cursor, and it is nonzero when other columns come before it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new ChatMessage through the all-fields constructor, whose argument order must match
     * the ordinals. Converters run only on non-NULL values; a NULL column gives null for a boxed
     * field. With offset 0, sessionId comes from column 1 and isGameInvalid from column 23.
     */
    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        ChatMessage entity = new ChatMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // target
            cursor.isNull(offset + 4) ? null : messageConverter.convertToEntityProperty(cursor.getString(offset + 4)), // message
            cursor.isNull(offset + 5) ? null : msgTypeConverter.convertToEntityProperty(cursor.getInt(offset + 5)), // msgType
            cursor.isNull(offset + 6) ? null : msgTypeStatusCodeConverter.convertToEntityProperty(cursor.getInt(offset + 6)), // msgTypeStatusCode
            cursor.isNull(offset + 7) ? null : sendResultStatusConverter.convertToEntityProperty(cursor.getInt(offset + 7)), // sendResultStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gameName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mapId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gameIcon
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // time
            cursor.isNull(offset + 13) ? null : msgSendStateConverter.convertToEntityProperty(cursor.getString(offset + 13)), // msgSendState
            cursor.getInt(offset + 14), // unRead
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // messageId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // originImg
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // thumbImg
            cursor.getInt(offset + 18), // imgWidth
            cursor.getInt(offset + 19), // imgHeight
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // extra1
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // extra2
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // extra3
            cursor.getShort(offset + 23) != 0 // isGameInvalid
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place, column by column, so an object already held elsewhere
     * sees the stored values.
     */
    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTarget(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgType(cursor.isNull(offset + 5) ? null : msgTypeConverter.convertToEntityProperty(cursor.getInt(offset + 5)));
        entity.setMsgTypeStatusCode(cursor.isNull(offset + 6) ? null : msgTypeStatusCodeConverter.convertToEntityProperty(cursor.getInt(offset + 6)));
        entity.setSendResultStatus(cursor.isNull(offset + 7) ? null : sendResultStatusConverter.convertToEntityProperty(cursor.getInt(offset + 7)));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGameName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMapId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGameIcon(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setMsgSendState(cursor.isNull(offset + 13) ? null : msgSendStateConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setUnRead(cursor.getInt(offset + 14));
        entity.setMessageId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOriginImg(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setThumbImg(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImgWidth(cursor.getInt(offset + 18));
        entity.setImgHeight(cursor.getInt(offset + 19));
        entity.setExtra1(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExtra2(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setExtra3(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsGameInvalid(cursor.getShort(offset + 23) != 0);
        // The message is set last and only when its column holds a value. A NULL column leaves
        // whatever SendInfo the entity already carried, whereas every other nullable field is set
        // to null.
        if (!cursor.isNull(offset + 4)) {
            entity.setMessage(messageConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        }
     }
    
    /**
     * greenDAO calls this after an insert, passing the SQLite row id. For an INTEGER PRIMARY KEY
     * that row id is the _id value, so the first insert into a new table gives the entity id 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has not been stored yet.
     */
    @Override
    public Long getKey(ChatMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, either set by the caller or assigned by
     * updateKeyAfterInsert. The entity itself must not be null here.
     */
    @Override
    public boolean hasKey(ChatMessage entity) {
        return entity.getId() != null;
    }

    /**
     * Tells greenDAO that ChatMessage objects can be changed after they are read.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
