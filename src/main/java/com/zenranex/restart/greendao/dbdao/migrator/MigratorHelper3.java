/*
 * Upgrade step that runs MigrationHelperUtil's migrate on the database for only UserDao and
 * ChatMessageDao, in that order, with the user table handled first.
 */
package com.zenranex.restart.greendao.dbdao.migrator;

import com.zenranex.restart.greendao.dbdao.core.MigrationHelperUtil;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageDao;
import com.zenranex.restart.greendao.dbdao.table.UserDao;

import org.greenrobot.greendao.database.Database;

public class MigratorHelper3 extends BaseMigratorHelper {
    private final String TAG = getClass().getSimpleName();

    @Override
    public void onUpgrade(Database db) {
        // All four callback methods return null for any table and column name, so the step adds no
        // values of its own to the migration.
        MigrationHelperUtil.getInstance().migrate(db, new DefaultCallback() {
            @Override
            public Boolean onBoolean(String tablename, String columnName) {
                return null;
            }

            @Override
            public String onText(String tablename, String columnName) {
                return null;
            }

            @Override
            public Long onInteger(String tablename, String columnName) {
                return null;
            }

            @Override
            public Double onReal(String tablename, String columnName) {
                return null;
            }
        }, UserDao.class, ChatMessageDao.class);
    }
}
