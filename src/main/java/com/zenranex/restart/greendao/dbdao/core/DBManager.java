/*
 * Holds one shared database connection for the app: getInstance returns a single lazily created
 * manager, and either sigleInit (fixed name) or dynamicInit (caller-chosen name) opens the
 * database through DBOpenHelper with write-ahead logging, wraps it in a DaoMaster and creates a
 * DaoSession. Only dynamicInit goes on to run initSession, which calls initSession on each table
 * class and logs what they return. getDatabase and getDaoSession hand out the current objects and
 * return null until one of the init methods has run. closeConnection closes the database on a
 * background thread without clearing the held references.
 */
package com.zenranex.restart.greendao.dbdao.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.core.logger.Logger;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageTable;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionTable;
import com.zenranex.restart.greendao.dbdao.table.DaoMaster;
import com.zenranex.restart.greendao.dbdao.table.DaoSession;
import com.zenranex.restart.greendao.dbdao.table.GroupSessionTable;
import com.zenranex.restart.greendao.dbdao.table.UserClassTable;
import com.zenranex.restart.greendao.dbdao.table.UserTable;

/**
 * 数据库管理类 1. 建立数据库链接 2. 关闭数据链接
 */
public class DBManager {
    private static DBManager instance;
    /**
     * Default name used by sigleInit; dynamicInit overwrites it, and because the field is static
     * the new name holds for every later sigleInit call and getDatabase log.
     */
    private static String DB_NAME = "dmqk_db";
    private final String TAG = getClass().getSimpleName();
    private Context mContext = null;
    private DaoMaster.OpenHelper mOpenHelper = null;
    private SQLiteDatabase mDatabase = null;
    private DaoMaster mDaoMaster = null;
    private DaoSession mDaoSession = null;
    private boolean mInited = false;

    private DBManager() {
    }

    public static DBManager getInstance() {
        if (null == instance) {
            instance = new DBManager();
        }
        return instance;
    }

    public final void sigleInit(Context context) {
        // Skips reopening only when mInited is set and a context is already held; otherwise each
        // call opens a fresh helper and database and replaces the session.
        if (mInited && null != mContext) {
            return;
        }
        mContext = context;
        mOpenHelper = new DBOpenHelper(mContext, DB_NAME, null);
        mDatabase = mOpenHelper.getWritableDatabase();
        mDatabase.enableWriteAheadLogging();
        mDaoMaster = new DaoMaster(mDatabase);
        mDaoSession = mDaoMaster.newSession();
    }

    public final void dynamicInit(Context context, String dbName) {
        this.mContext = context;
        // The context is stored even when the name is null or empty, but no database is opened, so
        // the earlier handles stay as they were.
        if (null == dbName || dbName.equals("")) {
            return;
        }
        Logger.d("init db =" + dbName);
        DB_NAME = dbName;
        mOpenHelper = new DBOpenHelper(mContext, dbName, null);
        mDatabase = mOpenHelper.getWritableDatabase();
        mDatabase.enableWriteAheadLogging();
        mDaoMaster = new DaoMaster(mDatabase);
        mDaoSession = mDaoMaster.newSession();
        // Runs only after mDaoSession already points at the newly created session.
        initSession();
    }

    private void closeDb() {
        try {
            if (mDatabase != null && mDatabase.isOpen()) {
                mDatabase.beginTransaction();
                mOpenHelper = null;
                mDatabase.close();
                mDatabase.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e.getMessage());
        }
    }

    public void initSession() {
        final ChatMessageTable chatMessageTable = ChatMessageTable.initSession();
        final ChatSessionTable chatSessionTable = ChatSessionTable.initSession();
        final UserTable userTable = UserTable.initSession();
        final UserClassTable userClassTable = UserClassTable.initSession();
        final GroupSessionTable groupSessionTable = GroupSessionTable.initSession();
        Logger.d("NetLog:dbInit chatSessionTable=" + chatMessageTable + " chatSessionTable=" + chatSessionTable + " userTable=" + userTable + " groupSessionTable =" + groupSessionTable + " userClassTable =" + userClassTable);
    }

    public void closeConnection() {
        // The close happens on a new thread, so this method returns at once; mDatabase and
        // mDaoSession keep their references after the database is closed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mDatabase != null && mDatabase.isOpen()) {
                        mDatabase.close();
                    }
                } catch (Exception e) {
                    Logger.e("[closeConnection]....e====>" + e.toString());
                }
            }
        }).start();
    }

    public SQLiteDatabase getDatabase() {
        Logger.d("dataBase name:" + DB_NAME);
        return mDatabase;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
