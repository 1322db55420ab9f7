/*
 * Sets up the greenDAO schema. It creates the five tables, registers their DAO classes so each
 * gets a config, and hands out DaoSession objects over the one database. OpenHelper creates the
 * tables only on a fresh database; version upgrades are handled by a subclass.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 5): knows all DAOs of the IM database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /** One more than the number of upgrade steps (MigratorHelper1..4). */
    public static final int SCHEMA_VERSION = 5;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatMessageDao.createTable(db, ifNotExists);
        ChatSessionDao.createTable(db, ifNotExists);
        GroupSessionDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserClassDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's StandardDatabase adapter.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap. DaoSession looks up all five, so
        // leaving one out here makes the DaoSession constructor fail.
        registerDaoClass(ChatMessageDao.class);
        registerDaoClass(ChatSessionDao.class);
        registerDaoClass(GroupSessionDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserClassDao.class);
    }

    public DaoSession newSession() {
        // With the Session identity scope, loading the same key twice within one DaoSession
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; upgrades are
     * left to the subclass.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only for a new database, where none of the tables
            // exist yet.
            createAllTables(db, false);
        }
    }
}
