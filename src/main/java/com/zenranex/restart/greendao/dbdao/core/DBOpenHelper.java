/*
 * Opens the database through the generated DaoMaster.OpenHelper and leaves the creation of a new
 * file to it. onUpgrade runs the entries of STEPS in order, where STEPS[i] carries version i + 1
 * to i + 2.
 */
package com.zenranex.restart.greendao.dbdao.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.core.logger.Logger;
import com.zenranex.restart.greendao.dbdao.migrator.BaseMigratorHelper;
import com.zenranex.restart.greendao.dbdao.migrator.MigratorHelper1;
import com.zenranex.restart.greendao.dbdao.migrator.MigratorHelper2;
import com.zenranex.restart.greendao.dbdao.migrator.MigratorHelper3;
import com.zenranex.restart.greendao.dbdao.migrator.MigratorHelper4;
import com.zenranex.restart.greendao.dbdao.table.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the IM database. A new file gets every table; an older schema is brought up one version
 * at a time: going from version n to n + 1 runs MigratorHelper n.
 */
public class DBOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Index i upgrades from version i + 1, so a new version needs its helper appended at the end.
     */
    private static final BaseMigratorHelper[] STEPS = {
            new MigratorHelper1(), new MigratorHelper2(), new MigratorHelper3(), new MigratorHelper4()
    };

    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Logger.d("db upgrade " + oldVersion + " -> " + newVersion);
        // Starts at version 1 even when oldVersion is lower, and stops at newVersion or at the
        // last step. For example, 2 to 4 runs STEPS[1] and STEPS[2], and a newVersion above 5 runs
        // no further than STEPS[3].
        for (int version = Math.max(oldVersion, 1); version < newVersion && version <= STEPS.length; version++) {
            STEPS[version - 1].onUpgrade(db);
        }
    }
}
