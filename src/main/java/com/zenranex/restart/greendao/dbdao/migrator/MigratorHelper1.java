/*
 * Upgrade step that passes the database to MigrationHelperUtil.getInstance().migrate together with
 * a callback and the ChatMessageDao, UserDao, UserClassDao, ChatSessionDao and GroupSessionDao
 * classes, in that order.
 */
package com.zenranex.restart.greendao.dbdao.migrator;

import com.zenranex.restart.greendao.dbdao.core.MigrationHelperUtil;
import com.zenranex.restart.greendao.dbdao.table.ChatMessageDao;
import com.zenranex.restart.greendao.dbdao.table.ChatSessionDao;
import com.zenranex.restart.greendao.dbdao.table.GroupSessionDao;
import com.zenranex.restart.greendao.dbdao.table.UserClassDao;
import com.zenranex.restart.greendao.dbdao.table.UserDao;

import org.greenrobot.greendao.database.Database;

public class MigratorHelper1 extends BaseMigratorHelper {
    private final String TAG = getClass().getSimpleName();

    @Override
    public void onUpgrade(Database db) {
        // The callback returns null from all four methods for any table and column, so this step
        // supplies no value of its own; what migrate does with a null is decided inside
        // MigrationHelperUtil.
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
        }, ChatMessageDao.class, UserDao.class, UserClassDao.class, ChatSessionDao.class, GroupSessionDao.class);
    }

}
