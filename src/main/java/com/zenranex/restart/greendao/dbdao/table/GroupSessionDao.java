/*
 * Maps GroupSession objects to rows of group_session_table for greenDAO's AbstractDao, which calls
 * these hooks on insert, update, load and refresh. Properties fixes each field's ordinal.
 * createTable lists columns in that order, bindValues binds ordinal n at parameter n+1, and
 * readEntity reads it at cursor column offset+n, so all of them must change together. The row id
 * assigned on insert is copied back into the entity and then serves as its key in getKey and
 * hasKey.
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
 * DAO for table "group_session_table". One row per group (SESSION_ID is UNIQUE).
*/
public class GroupSessionDao extends AbstractDao<GroupSession, Long> {

    /**
     * Must match the table name spelled out in createTable and dropTable, which do not use this
     * constant.
     */
    public static final String TABLENAME = "group_session_table";

    /**
     * Properties of entity GroupSession.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key property (true flag), stored as _id; it is a Long so an unsaved
         * object can have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SESSION_ID is UNIQUE, so a plain insert of a second object with the same sessionId
         * fails. SQLite treats NULLs as distinct, so several rows may still have a null sessionId.
         */
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupIcon = new Property(3, String.class, "groupIcon", false, "GROUP_ICON");
        public final static Property AdminId = new Property(4, String.class, "adminId", false, "ADMIN_ID");
        /**
         * The int properties map to NOT NULL columns and are always bound, so unset counts and
         * states are stored as 0.
         */
        public final static Property GroupUserCount = new Property(5, int.class, "groupUserCount", false, "GROUP_USER_COUNT");
        public final static Property GroupNotice = new Property(6, String.class, "groupNotice", false, "GROUP_NOTICE");
        public final static Property GroupChatState = new Property(7, int.class, "groupChatState", false, "GROUP_CHAT_STATE");
        public final static Property JoinState = new Property(8, int.class, "joinState", false, "JOIN_STATE");
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
    }

    public GroupSessionDao(DaoConfig config) {
        super(config);
    }

    public GroupSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ever-rising ids that are never reused after a
        // delete.
        db.execSQL("CREATE TABLE " + constraint + "\"group_session_table\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT UNIQUE ," + // 1: sessionId
                "\"GROUP_NAME\" TEXT," + // 2: groupName
                "\"GROUP_ICON\" TEXT," + // 3: groupIcon
                "\"ADMIN_ID\" TEXT," + // 4: adminId
                "\"GROUP_USER_COUNT\" INTEGER NOT NULL ," + // 5: groupUserCount
                "\"GROUP_NOTICE\" TEXT," + // 6: groupNotice
                "\"GROUP_CHAT_STATE\" INTEGER NOT NULL ," + // 7: groupChatState
                "\"JOIN_STATE\" INTEGER NOT NULL ," + // 8: joinState
                "\"UPDATE_TIME\" TEXT);"); // 9: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; either way every
        // stored group row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"group_session_table\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first because the statement can be reused for several entities. Without
     * it, a null field would keep the previous entity's value instead of being written as NULL.
     * Parameters are 1-based, e.g. groupNotice (ordinal 6) binds at 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupSession entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        // A null id stays unbound and is inserted as NULL, which makes SQLite pick the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.sessionId;
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String groupName = entity.groupName;
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String groupIcon = entity.groupIcon;
        if (groupIcon != null) {
            stmt.bindString(4, groupIcon);
        }
 
        String adminId = entity.adminId;
        if (adminId != null) {
            stmt.bindString(5, adminId);
        }
 
        stmt.bindLong(6, entity.groupUserCount);
 
        String groupNotice = entity.groupNotice;
        if (groupNotice != null) {
            stmt.bindString(7, groupNotice);
        }
 
        stmt.bindLong(8, entity.groupChatState);
 
        stmt.bindLong(9, entity.joinState);
 
        String updateTime = entity.updateTime;
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; indices
     * and null checks must stay identical between the two.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupSession entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.sessionId;
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String groupName = entity.groupName;
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String groupIcon = entity.groupIcon;
        if (groupIcon != null) {
            stmt.bindString(4, groupIcon);
        }
 
        String adminId = entity.adminId;
        if (adminId != null) {
            stmt.bindString(5, adminId);
        }
 
        stmt.bindLong(6, entity.groupUserCount);
 
        String groupNotice = entity.groupNotice;
        if (groupNotice != null) {
            stmt.bindString(7, groupNotice);
        }
 
        stmt.bindLong(8, entity.groupChatState);
 
        stmt.bindLong(9, entity.joinState);
 
        String updateTime = entity.updateTime;
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
    }

    /**
     * Reads only the _id column at offset, giving null when the cursor holds NULL there.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor column of ordinal 0, nonzero when other columns precede the entity's,
     * as in a joined query. Text columns are checked with isNull first, while the NOT NULL int
     * columns are read directly.
     */
    @Override
    public GroupSession readEntity(Cursor cursor, int offset) {
        GroupSession entity = new GroupSession( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupIcon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adminId
            cursor.getInt(offset + 5), // groupUserCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupNotice
            cursor.getInt(offset + 7), // groupChatState
            cursor.getInt(offset + 8), // joinState
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // updateTime
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object field by field instead of allocating one, so references already
     * held elsewhere see the reloaded values.
     */
    @Override
    public void readEntity(Cursor cursor, GroupSession entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sessionId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.groupName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.groupIcon = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.adminId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.groupUserCount = cursor.getInt(offset + 5);
        entity.groupNotice = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.groupChatState = cursor.getInt(offset + 7);
        entity.joinState = cursor.getInt(offset + 8);
        entity.updateTime = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
     }
    
    /**
     * Writes SQLite's new row id into entity.id, so later updates and deletes of the same object
     * address the inserted row.
     */
    @Override
    protected final Long updateKeyAfterInsert(GroupSession entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(GroupSession entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences entity, so it needs a non-null argument; false means no row
     * id is known yet.
     */
    @Override
    public boolean hasKey(GroupSession entity) {
        return entity.id != null;
    }

    /**
     * true lets existing instances be refreshed through the in-place readEntity above.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
