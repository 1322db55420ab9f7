/*
 * Wraps the greenDAO UserClassDao in a process-wide singleton and offers query helpers over
 * user_class_table, filtering by class state, sender or receiver id, read flag and status. The
 * constructor takes the database and session from DBManager. If that fails, the DAO stays null and
 * getInstance rebuilds the wrapper on the next call. Several reads catch query errors and return
 * an empty list or null instead, while others let exceptions propagate.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.database.sqlite.SQLiteDatabase;

import com.core.logger.Logger;
import com.zenranex.restart.greendao.dbdao.core.DBManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.greendao.query.Query;

public class UserClassTable {

    /**
     * Cached wrapper; getInstance replaces it when its DAO is missing, and initSession always
     * replaces it.
     */
    private static UserClassTable instance;
    private SQLiteDatabase db;
    private DaoSession ds;
    private UserClassDao userClassDao;

    private UserClassTable() {
        // Any failure here leaves userClassDao null, which getInstance treats as a reason to try
        // again.
        try {
            db = DBManager.getInstance().getDatabase();
            ds = DBManager.getInstance().getDaoSession();
            userClassDao = ds.getUserClassDao();
        } catch (Exception e) {

        }
    }

    /**
     * Reuses the cached wrapper only while it holds a DAO, so a failed setup is retried on each
     * call until DBManager succeeds.
     */
    public static UserClassTable getInstance() {
        if (instance == null || instance.userClassDao == null) {
            instance = new UserClassTable();
        }
        return instance;
    }

    /**
     * Always discards the cached wrapper and builds one from whatever database and session
     * DBManager returns now.
     */
    public static UserClassTable initSession() {
        instance = new UserClassTable();
        return instance;
    }

    /**
     * Returns every row with CLASS_STATE 1, or a new empty list when there are none or the query
     * throws.
     */
    public List<UserClass> getUserClassContact() {
        Query<UserClass> query = userClassDao.queryBuilder().where(UserClassDao.Properties.ClassState.eq(1)).build();
        List<UserClass> list = null;

        try {
            list = query.list();
        } catch (Exception e) {

        }

        if (list == null || list.size() == 0) {
            return new ArrayList<UserClass>();
        }

        return list;
    }

    /**
     * Same as getUserClassContact, for CLASS_STATE 0.
     */
    public List<UserClass> getUserClassNew() {
        Query<UserClass> query = userClassDao.queryBuilder().where(UserClassDao.Properties.ClassState.eq(0)).build();
        List<UserClass> list = null;

        try {
            list = query.list();
        } catch (Exception e) {

        }

        if (list == null || list.size() == 0) {
            return new ArrayList<UserClass>();
        }

        return list;
    }


    /**
     * Looks up the row whose FROM_UID equals userCode, newest UPDATE_DT first. Since FROM_UID is
     * UNIQUE, at most one row matches; null comes back when none does or the query fails.
     */
    public UserClass getUserByUserCode(String userCode) {
        Query<UserClass> query =
                userClassDao.queryBuilder().where(UserClassDao.Properties.FromUid.eq(userCode)).orderDesc(UserClassDao.Properties.UpdateDt).build();
        List<UserClass> list = null;
        try {
            list = query.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list == null || list.size() == 0) {
            return null;
        }

        return list.get(0);
    }

    /**
     * Rows sent to userCode whose receiver read flag is still false (stored 0), newest UPDATE_DT
     * first; query errors are not caught here.
     */
    public List<UserClass> getUnReadUserClassByUserCode(String userCode) {
        return userClassDao.queryBuilder()
                .where(UserClassDao.Properties.ToUid.eq(userCode),
                        UserClassDao.Properties.ToReadStatus.eq(false))
                .orderDesc(UserClassDao.Properties.UpdateDt).build().list();
    }

    /**
     * Collects TO_UID from every row in query order, keeping duplicates and null values as they
     * are.
     */
    public LinkedList<String> getToUserIds() {
        List<UserClass> list = userClassDao.queryBuilder().build().list();
        LinkedList<String> tmpList = new LinkedList<>();
        for (UserClass uc : list) {
            tmpList.add(uc.toUid);
        }

        return tmpList;
    }

    /**
     * Same as getToUserIds, for FROM_UID; because that column is UNIQUE, each non-null id appears
     * at most once.
     */
    public LinkedList<String> getFromUserIds() {

        List<UserClass> list = userClassDao.queryBuilder().build().list();
        LinkedList<String> tmpList = new LinkedList<>();
        for (UserClass uc : list) {
            tmpList.add(uc.fromUid);
        }

        return tmpList;
    }

    /**
     * Inserts the row, or replaces any row that conflicts on _id or on the unique FROM_UID; the
     * entity then receives the new row id.
     */
    public void insertUser(UserClass uc) {
        userClassDao.insertOrReplace(uc);
    }


    /**
     * Deletes the row whose FROM_UID is userId and, only if that row existed, the first row whose
     * TO_UID is userId. For example, with rows (from u1, to me) and (from me, to u1),
     * deleteUser("u1") removes both. Errors are swallowed.
     */
    public void deleteUser(String userId) {
        try {
            Query<UserClass> query = userClassDao.queryBuilder().where(UserClassDao.Properties.FromUid.eq(userId)).build();
            if (query.list() != null && query.list().size() != 0) {
                long id = query.list().get(0).id;
                userClassDao.deleteByKey(query.list().get(0).id);
                Logger.d("delete UserClass "+id);
                Query<UserClass> query1 = userClassDao.queryBuilder().where(UserClassDao.Properties.ToUid.eq(userId)).build();
                if (query1.list() != null && query1.list().size() != 0) {
                    long id1 = query1.list().get(0).id;
                    userClassDao.deleteByKey(id1);
                    Logger.d("delete UserClass"+id1);
                }
            }
        } catch (Exception e) {

        }
    }

    public void deleteById(long id) {
        userClassDao.deleteByKey(id);
    }

    /**
     * Rows with STATUS 0 or 1, newest UPDATE_DT first.
     */
    public List<UserClass> getApplyFriends() {
        return userClassDao.queryBuilder()
                .whereOr(UserClassDao.Properties.Status.eq(0), UserClassDao.Properties.Status.eq(1))
                .orderDesc(UserClassDao.Properties.UpdateDt).list();
    }

}
