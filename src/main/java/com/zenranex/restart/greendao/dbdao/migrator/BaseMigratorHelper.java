/*
 * Base for upgrade steps; each subclass migrates the given greenDAO database inside onUpgrade.
 */
package com.zenranex.restart.greendao.dbdao.migrator;

import com.core.frame.utils.proguard.IKeepClass;

import org.greenrobot.greendao.database.Database;

public abstract class BaseMigratorHelper implements IKeepClass {
    public abstract void onUpgrade(Database db);
}
