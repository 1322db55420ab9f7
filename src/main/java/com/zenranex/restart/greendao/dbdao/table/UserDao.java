/*
 * Maps User objects to the 27 columns of user_table for greenDAO's AbstractDao, which calls these
 * hooks on insert, update, load and refresh. Properties gives each field a fixed ordinal.
 * createTable lists columns in that order, bindValues binds ordinal n at parameter n+1, and
 * readEntity reads it at cursor column offset+n, so adding or moving a field means changing all of
 * them together. relation and status pass through converter objects held by the DAO in both
 * directions. The row id assigned on insert is copied back into the entity as its key.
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
 * DAO for table "user_table". One row per IM user (USER_ID is UNIQUE).
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Matches the table name spelled out in createTable and dropTable, which do not use this
     * constant.
     */
    public static final String TABLENAME = "user_table";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key property (true flag), stored as _id; it is a Long so an unsaved
         * User can have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is UNIQUE, so a plain insert of a second User with the same userId fails, while
         * SQLite allows many rows whose userId is NULL.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Nick = new Property(4, String.class, "nick", false, "NICK");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        /**
         * The column holds the number produced by relationConverter, and it may be NULL.
         */
        public final static Property Relation = new Property(6, Integer.class, "relation", false, "RELATION");
        public final static Property HeadIcon = new Property(7, String.class, "headIcon", false, "HEAD_ICON");
        /**
         * int, long and boolean properties are NOT NULL columns and are always written, so the
         * Java defaults 0, 0 and false become stored values.
         */
        public final static Property InteractMsg = new Property(8, int.class, "interactMsg", false, "INTERACT_MSG");
        public final static Property HeadBackground = new Property(9, String.class, "headBackground", false, "HEAD_BACKGROUND");
        public final static Property Pendant = new Property(10, String.class, "pendant", false, "PENDANT");
        public final static Property Birth = new Property(11, String.class, "birth", false, "BIRTH");
        public final static Property Gender = new Property(12, String.class, "gender", false, "GENDER");
        public final static Property Signature = new Property(13, String.class, "signature", false, "SIGNATURE");
        public final static Property Address = new Property(14, String.class, "address", false, "ADDRESS");
        public final static Property ColorsName = new Property(15, String.class, "colorsName", false, "COLORS_NAME");
        public final static Property Letter = new Property(16, String.class, "letter", false, "LETTER");
        /**
         * A long column, read back with getLong so values beyond the int range survive.
         */
        public final static Property Time = new Property(17, long.class, "time", false, "TIME");
        public final static Property Reason = new Property(18, String.class, "reason", false, "REASON");
        /**
         * Booleans are stored as INTEGER 1 or 0.
         */
        public final static Property Invite = new Property(19, boolean.class, "invite", false, "INVITE");
        public final static Property Dt = new Property(20, String.class, "dt", false, "DT");
        public final static Property Flag = new Property(21, String.class, "flag", false, "FLAG");
        public final static Property MapName = new Property(22, String.class, "mapName", false, "MAP_NAME");
        public final static Property OnLine = new Property(23, String.class, "onLine", false, "ON_LINE");
        public final static Property UnRead = new Property(24, boolean.class, "unRead", false, "UN_READ");
        /**
         * Nullable like RELATION; holds statusConverter's number for the entity's status.
         */
        public final static Property Status = new Property(25, Integer.class, "status", false, "STATUS");
        public final static Property InteractMsgunRead = new Property(26, boolean.class, "interactMsgunRead", false, "INTERACT_MSGUN_READ");
    }

    /**
     * Each DAO instance owns its converters; only these two fields translate the entity's relation
     * and status to and from the integers in RELATION and STATUS.
     */
    private final UserRelationConverter relationConverter = new UserRelationConverter();
    private final UserStatusConverter statusConverter = new UserStatusConverter();

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when asked, so creating the table again on an existing database does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must equal the Properties ordinals, e.g. TIME is the eighteenth column,
        // ordinal 17, read at offset+17. AUTOINCREMENT keeps ids rising and never reuses a deleted
        // row's id.
        db.execSQL("CREATE TABLE " + constraint + "\"user_table\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT UNIQUE ," + // 1: userId
                "\"PHONE\" TEXT," + // 2: phone
                "\"NAME\" TEXT," + // 3: name
                "\"NICK\" TEXT," + // 4: nick
                "\"EMAIL\" TEXT," + // 5: email
                "\"RELATION\" INTEGER," + // 6: relation
                "\"HEAD_ICON\" TEXT," + // 7: headIcon
                "\"INTERACT_MSG\" INTEGER NOT NULL ," + // 8: interactMsg
                "\"HEAD_BACKGROUND\" TEXT," + // 9: headBackground
                "\"PENDANT\" TEXT," + // 10: pendant
                "\"BIRTH\" TEXT," + // 11: birth
                "\"GENDER\" TEXT," + // 12: gender
                "\"SIGNATURE\" TEXT," + // 13: signature
                "\"ADDRESS\" TEXT," + // 14: address
                "\"COLORS_NAME\" TEXT," + // 15: colorsName
                "\"LETTER\" TEXT," + // 16: letter
                "\"TIME\" INTEGER NOT NULL ," + // 17: time
                "\"REASON\" TEXT," + // 18: reason
                "\"INVITE\" INTEGER NOT NULL ," + // 19: invite
                "\"DT\" TEXT," + // 20: dt
                "\"FLAG\" TEXT," + // 21: flag
                "\"MAP_NAME\" TEXT," + // 22: mapName
                "\"ON_LINE\" TEXT," + // 23: onLine
                "\"UN_READ\" INTEGER NOT NULL ," + // 24: unRead
                "\"STATUS\" INTEGER," + // 25: status
                "\"INTERACT_MSGUN_READ\" INTEGER NOT NULL);"); // 26: interactMsgunRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error; either way
        // all user rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_table\"";
        db.execSQL(sql);
    }

    /**
     * Binds one User into an insert or update statement. clearBindings runs first because the
     * statement can be reused; without it, a null field would keep the previous User's value
     * instead of being written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        stmt.clearBindings();
 
        // Parameters are 1-based, so ordinal 0 binds at 1. A null id stays unbound and inserts as
        // NULL, letting SQLite assign the row id.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String phone = entity.phone;
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String nick = entity.nick;
        if (nick != null) {
            stmt.bindString(5, nick);
        }
 
        String email = entity.email;
        if (email != null) {
            stmt.bindString(6, email);
        }
 
        // The converter is called only for a non-null relation; a null relation leaves parameter 7
        // unbound, which stores NULL.
        UserRelation relation = entity.relation;
        if (relation != null) {
            stmt.bindLong(7, relationConverter.convertToDatabaseValue(relation));
        }
 
        String headIcon = entity.headIcon;
        if (headIcon != null) {
            stmt.bindString(8, headIcon);
        }
 
        // Always bound with no null check, since interactMsg is a primitive int.
        stmt.bindLong(9, entity.interactMsg);
 
        String headBackground = entity.headBackground;
        if (headBackground != null) {
            stmt.bindString(10, headBackground);
        }
 
        String pendant = entity.pendant;
        if (pendant != null) {
            stmt.bindString(11, pendant);
        }
 
        String birth = entity.birth;
        if (birth != null) {
            stmt.bindString(12, birth);
        }
 
        String gender = entity.gender;
        if (gender != null) {
            stmt.bindString(13, gender);
        }
 
        String signature = entity.signature;
        if (signature != null) {
            stmt.bindString(14, signature);
        }
 
        String address = entity.address;
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String colorsName = entity.colorsName;
        if (colorsName != null) {
            stmt.bindString(16, colorsName);
        }
 
        String letter = entity.letter;
        if (letter != null) {
            stmt.bindString(17, letter);
        }
 
        // time is bound as a long at parameter 18, matching ordinal 17.
        stmt.bindLong(18, entity.time);
 
        String reason = entity.reason;
        if (reason != null) {
            stmt.bindString(19, reason);
        }
 
        // true becomes 1 and false becomes 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(20, entity.invite ? 1L: 0L);
 
        String dt = entity.dt;
        if (dt != null) {
            stmt.bindString(21, dt);
        }
 
        String flag = entity.flag;
        if (flag != null) {
            stmt.bindString(22, flag);
        }
 
        String mapName = entity.mapName;
        if (mapName != null) {
            stmt.bindString(23, mapName);
        }
 
        String onLine = entity.onLine;
        if (onLine != null) {
            stmt.bindString(24, onLine);
        }
 
        // unRead here and interactMsgunRead at parameter 27 are written every time, since
        // primitives cannot be null.
        stmt.bindLong(25, entity.unRead ? 1L: 0L);
 
        // Same null handling as relation: the converter runs only for a non-null status, otherwise
        // parameter 26 stays NULL.
        UserStatus status = entity.status;
        if (status != null) {
            stmt.bindLong(26, statusConverter.convertToDatabaseValue(status));
        }
 
        // The last parameter, 27, is for the last ordinal, 26.
        stmt.bindLong(27, entity.interactMsgunRead ? 1L: 0L);
    }

    /**
     * Copy of the DatabaseStatement overload for a raw Android SQLiteStatement. Indices,
     * conversions and null checks must stay identical, or rows would differ depending on which
     * path wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String phone = entity.phone;
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String nick = entity.nick;
        if (nick != null) {
            stmt.bindString(5, nick);
        }
 
        String email = entity.email;
        if (email != null) {
            stmt.bindString(6, email);
        }
 
        UserRelation relation = entity.relation;
        if (relation != null) {
            stmt.bindLong(7, relationConverter.convertToDatabaseValue(relation));
        }
 
        String headIcon = entity.headIcon;
        if (headIcon != null) {
            stmt.bindString(8, headIcon);
        }
 
        stmt.bindLong(9, entity.interactMsg);
 
        String headBackground = entity.headBackground;
        if (headBackground != null) {
            stmt.bindString(10, headBackground);
        }
 
        String pendant = entity.pendant;
        if (pendant != null) {
            stmt.bindString(11, pendant);
        }
 
        String birth = entity.birth;
        if (birth != null) {
            stmt.bindString(12, birth);
        }
 
        String gender = entity.gender;
        if (gender != null) {
            stmt.bindString(13, gender);
        }
 
        String signature = entity.signature;
        if (signature != null) {
            stmt.bindString(14, signature);
        }
 
        String address = entity.address;
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String colorsName = entity.colorsName;
        if (colorsName != null) {
            stmt.bindString(16, colorsName);
        }
 
        String letter = entity.letter;
        if (letter != null) {
            stmt.bindString(17, letter);
        }
 
        stmt.bindLong(18, entity.time);
 
        String reason = entity.reason;
        if (reason != null) {
            stmt.bindString(19, reason);
        }
 
        stmt.bindLong(20, entity.invite ? 1L: 0L);
 
        String dt = entity.dt;
        if (dt != null) {
            stmt.bindString(21, dt);
        }
 
        String flag = entity.flag;
        if (flag != null) {
            stmt.bindString(22, flag);
        }
 
        String mapName = entity.mapName;
        if (mapName != null) {
            stmt.bindString(23, mapName);
        }
 
        String onLine = entity.onLine;
        if (onLine != null) {
            stmt.bindString(24, onLine);
        }
 
        stmt.bindLong(25, entity.unRead ? 1L: 0L);
 
        UserStatus status = entity.status;
        if (status != null) {
            stmt.bindLong(26, statusConverter.convertToDatabaseValue(status));
        }
 
        stmt.bindLong(27, entity.interactMsgunRead ? 1L: 0L);
    }

    /**
     * Reads only _id at offset; NULL gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new User from the row that starts at cursor column offset, which is nonzero when
     * other columns come first, as in a joined query. Nullable columns are checked with isNull
     * first, while NOT NULL numeric and boolean columns are read directly.
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 26, so the User constructor's parameters must stay in
        // that order; swapping two String parameters there would swap fields silently.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nick
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // email
            cursor.isNull(offset + 6) ? null : relationConverter.convertToEntityProperty(cursor.getInt(offset + 6)), // relation
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // headIcon
            cursor.getInt(offset + 8), // interactMsg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // headBackground
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pendant
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // birth
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gender
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // signature
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // address
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // colorsName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // letter
            cursor.getLong(offset + 17), // time
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // reason
            cursor.getShort(offset + 19) != 0, // invite
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // dt
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // flag
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // mapName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // onLine
            cursor.getShort(offset + 24) != 0, // unRead
            cursor.isNull(offset + 25) ? null : statusConverter.convertToEntityProperty(cursor.getInt(offset + 25)), // status
            cursor.getShort(offset + 26) != 0 // interactMsgunRead
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing User in place, so objects already handed out see the
     * reloaded row. It must read the same columns, in the same way, as the constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.phone = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.nick = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.email = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        // Converters run only on non-null integers, so they never see a missing value.
        entity.relation = cursor.isNull(offset + 6) ? null : relationConverter.convertToEntityProperty(cursor.getInt(offset + 6));
        entity.headIcon = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.interactMsg = cursor.getInt(offset + 8);
        entity.headBackground = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.pendant = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.birth = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.gender = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.signature = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.address = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.colorsName = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.letter = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        // TIME is NOT NULL and read without isNull; for a plain query with offset 0 it comes from
        // cursor column 17.
        entity.time = cursor.getLong(offset + 17);
        entity.reason = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.invite = cursor.getShort(offset + 19) != 0;
        entity.dt = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.flag = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.mapName = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        entity.onLine = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.unRead = cursor.getShort(offset + 24) != 0;
        entity.status = cursor.isNull(offset + 25) ? null : statusConverter.convertToEntityProperty(cursor.getInt(offset + 25));
        entity.interactMsgunRead = cursor.getShort(offset + 26) != 0;
     }
    
    /**
     * Stores SQLite's new row id in entity.id, so later update or delete calls on the same object
     * find the inserted row; e.g. the first insert into a fresh table gives id 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * Null for a null entity or for one never inserted.
     */
    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey; false means no row id is known yet.
     */
    @Override
    public boolean hasKey(User entity) {
        return entity.id != null;
    }

    /**
     * true allows the in-place readEntity above to refresh existing instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
