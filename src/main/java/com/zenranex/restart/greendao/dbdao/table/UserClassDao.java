/*
 * Maps UserClass objects to rows of the SQLite table user_class_table for greenDAO, keyed by a
 * Long row id. The Properties ordinals, the column order in createTable, the 1-based bind
 * positions and the 0-based cursor offsets all follow the same nine-column sequence, so adding or
 * moving a column means changing all four together. On insert, the bound values are written and
 * the new row id comes back through updateKeyAfterInsert. Reads go through readKey and readEntity,
 * starting at the cursor offset of the entity's first column.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


public class UserClassDao extends AbstractDao<UserClass, Long> {

    /**
     * Table name for greenDAO; createTable and dropTable repeat it as a literal, so renaming it
     * means editing those strings too.
     */
    public static final String TABLENAME = "user_class_table";

    /**
     * Column metadata for query conditions; the first argument is the column position, so Id is at
     * cursor offset 0 and bind index 1, and ClassState is at offset 8 and index 9.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * FROM_UID is declared UNIQUE in createTable, so at most one row holds each fromUid.
         */
        public final static Property FromUid = new Property(1, String.class, "fromUid", false, "FROM_UID");
        public final static Property ToUid = new Property(2, String.class, "toUid", false, "TO_UID");
        public final static Property Reason = new Property(3, String.class, "reason", false, "REASON");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property UpdateDt = new Property(5, String.class, "updateDt", false, "UPDATE_DT");
        /**
         * Booleans are stored as INTEGER 0 or 1; bindValues writes them and readEntity turns them
         * back with != 0.
         */
        public final static Property FromReadStatus = new Property(6, boolean.class, "fromReadStatus", false, "FROM_READ_STATUS");
        public final static Property ToReadStatus = new Property(7, boolean.class, "toReadStatus", false, "TO_READ_STATUS");
        public final static Property ClassState = new Property(8, int.class, "classState", false, "CLASS_STATE");
    }



    public UserClassDao(DaoConfig config) {
        super(config);
    }
    
    public UserClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement adds IF NOT EXISTS, so calling it on an existing table
     * does nothing instead of failing. AUTOINCREMENT keeps row ids from being reused after
     * deletes. The NOT NULL columns match the int and boolean fields that are always bound.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"user_class_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"FROM_UID\" TEXT UNIQUE ," +
                "\"TO_UID\" TEXT," +
                "\"REASON\" TEXT," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"UPDATE_DT\" TEXT," +
                "\"FROM_READ_STATUS\" INTEGER NOT NULL ," +
                "\"TO_READ_STATUS\" INTEGER NOT NULL ," +
                "\"CLASS_STATE\" INTEGER NOT NULL );");
    }

    /**
     * Drops the table with all its rows; with ifExists false, SQLite raises an error when the
     * table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_class_table\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement in column order; positions are 1-based, so fromUid goes
     * to 2 and classState goes to 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserClass entity) {
        // The statement is reused and a null field is simply not bound. Without this clear, such a
        // field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so SQLite assigns the next AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindString(2, fromUid);
        }
 
        String toUid = entity.getToUid();
        if (toUid != null) {
            stmt.bindString(3, toUid);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(4, reason);
        }
        stmt.bindLong(5, entity.getStatus());
 
        String updateDt = entity.getUpdateDt();
        if (updateDt != null) {
            stmt.bindString(6, updateDt);
        }
        // true becomes 1 and false becomes 0, matching the INTEGER NOT NULL column.
        stmt.bindLong(7, entity.getFromReadStatus() ? 1L: 0L);
        stmt.bindLong(8, entity.getToReadStatus() ? 1L: 0L);
        stmt.bindLong(9, entity.getClassState());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android statement; the two must
     * be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserClass entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindString(2, fromUid);
        }
 
        String toUid = entity.getToUid();
        if (toUid != null) {
            stmt.bindString(3, toUid);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(4, reason);
        }
        stmt.bindLong(5, entity.getStatus());
 
        String updateDt = entity.getUpdateDt();
        if (updateDt != null) {
            stmt.bindString(6, updateDt);
        }
        stmt.bindLong(7, entity.getFromReadStatus() ? 1L: 0L);
        stmt.bindLong(8, entity.getToReadStatus() ? 1L: 0L);
        stmt.bindLong(9, entity.getClassState());
    }

    /**
     * Reads the primary key from the first column of the entity's slice of the cursor, or null
     * when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from nine consecutive cursor columns starting at offset. NULL text
     * columns become null. The int and boolean columns are read directly, since the table forbids
     * NULL there; a stored 1 reads as true and 0 as false.
     */
    @Override
    public UserClass readEntity(Cursor cursor, int offset) {
        UserClass entity = new UserClass(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.getShort(offset + 6) != 0,
            cursor.getShort(offset + 7) != 0,
            cursor.getInt(offset + 8)
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place with the same mapping as the constructor form,
     * overwriting every field including the id.
     */
    @Override
    public void readEntity(Cursor cursor, UserClass entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFromUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReason(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setUpdateDt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFromReadStatus(cursor.getShort(offset + 6) != 0);
        entity.setToReadStatus(cursor.getShort(offset + 7) != 0);
        entity.setClassState(cursor.getInt(offset + 8));
     }
    
    /**
     * Receives SQLite's new row id after an insert; writing it into the entity lets later updates
     * and deletes of the same object find its row. For example, if the last id was 41, inserting
     * an entity with a null id gives rowId 42, which both sets the id and is returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserClass entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(UserClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Tells whether the entity already has a row id; unlike getKey, it expects a non-null entity.
     */
    @Override    
    public boolean hasKey(UserClass entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows changed entities to be written back with update calls.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
