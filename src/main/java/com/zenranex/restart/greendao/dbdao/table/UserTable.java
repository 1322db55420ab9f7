/*
 * Wraps the greenDAO UserDao in a process-wide singleton and offers lookups over stored users by
 * relation code, status and user id. Relation and status are compared against the integer codes
 * from UserRelation and UserStatus. So a friend, for example, is a row with relation 1 (ACCEPTED)
 * and status 0 (NORMAL). Setup and retry follow the same pattern as UserClassTable: a failed
 * constructor leaves userDao null, and getInstance rebuilds the wrapper.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.core.logger.Logger;
import com.zenranex.restart.greendao.dbdao.core.DBManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;

public class UserTable {

    private static UserTable instance;
    private SQLiteDatabase db;
    private DaoSession ds;
    private UserDao userDao;

    private UserTable() {
        try {
            db = DBManager.getInstance().getDatabase();
            ds = DBManager.getInstance().getDaoSession();
            userDao = ds.getUserDao();
        } catch (Exception e) {

        }
    }

    public static UserTable getInstance() {
        if (instance == null || instance.userDao == null) {
            instance = new UserTable();
        }
        return instance;
    }

    public static UserTable initSession() {
        instance = new UserTable();
        return instance;
    }

    /**
     * Every stored user, or a new empty list when there are none or the query throws.
     */
    public List<User> getUserList() {

        List<User> contactList = null;
        try {
            contactList = userDao.queryBuilder().build().list();
        } catch (Exception e) {

        }

        if (contactList == null || contactList.size() == 0) {
            return new ArrayList<User>();
        }

        return contactList;
    }

    /**
     * Returns the largest time value as text, by ordering descending with limit 1, or "0" when the
     * table is empty.
     */
    public String getLastTime() {
        List<User> list1 = userDao.queryBuilder().orderDesc(UserDao.Properties.Time).limit(1).build().list();
        if (list1.size() == 0) {
            return "0";
        }
        return String.valueOf(list1.get(0).time);
    }

    /**
     * Users whose relation code is anything but 1 (ACCEPTED), such as pending or rejected ones.
     */
    public List<User> getStrangerUserList() {

        return userDao.queryBuilder().where(UserDao.Properties.Relation.notEq(UserRelation.ACCEPTED.type)).list();

    }

    public List<User> getAllFriends() {
        return userDao.queryBuilder().list();
    }

    /**
     * Accepted relations whose status is NORMAL; a user with relation 1 but status 2 (BLACK) is
     * left out.
     */
    public List<User> getFriends() {
        List<User> contactList = userDao.queryBuilder()
                .where(UserDao.Properties.Relation.eq(UserRelation.ACCEPTED.type), UserDao.Properties.Status.eq(UserStatus.NORMAL.type))
                .list();

        if (contactList == null) {
            return new ArrayList<User>();
        }

        return contactList;
    }

    /**
     * True when any row for userCode has relation ACCEPTED; unlike getFriends it ignores status,
     * so a blacklisted accepted user still counts.
     */
    public boolean isFriend(String userCode) {
        Query<User> query = userDao.queryBuilder()
                .where(UserDao.Properties.Relation.eq(UserRelation.ACCEPTED.type), UserDao.Properties.UserId.eq(userCode))
                .build();

        if (query.list().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null or empty id without querying; otherwise returns the first matching
     * user.
     */
    public User queryUser(final String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        List<User> users = userDao.queryBuilder().where(UserDao.Properties.UserId.eq(userId)).list();
        return users.size() > 0 ? users.get(0) : null;
    }

    /**
     * Same lookup as queryUser without the empty-id check; it also returns null when the query
     * throws.
     */
    public User getUserByUserCode(String userCode) {
        Query<User> query = userDao.queryBuilder().where(UserDao.Properties.UserId.eq(userCode)).build();
        List<User> list = null;
        try {
            list = query.list();
        } catch (Exception e) {

        }

        if (list == null || list.size() == 0) {
            return null;
        }

        return list.get(0);
    }

    /**
     * Returns the stored user, or a new unsaved User with only userId set; an empty id gives a
     * blank User. Nothing is written until insertUser is called.
     */
    public User searchUserOrCreate(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return new User();
        }
        User user = getUserByUserCode(userId);
        if (user != null) {
            return user;
        } else {
            user = new User();
            user.userId = userId;
        }
        return user;
    }

    /**
     * Inserts, or replaces on key conflict, and returns the row id.
     */
    public long insertUser(User user) {
        return userDao.insertOrReplace(user);
    }

    public void deleteUser(User user) {
        userDao.delete(user);
    }

    /**
     * Removes only the first row matching userId, because of limit(1); other rows with the same id
     * stay.
     */
    public void deleteUserByUserId(String userId) {
        Query<User> query = userDao.queryBuilder().where(UserDao.Properties.UserId.eq(userId)).limit(1).build();
        if (query.list() != null && query.list().size() > 0) {
            long id = query.list().get(0).id;
            userDao.deleteByKey(id);
            Logger.d("delete User" + id);
        }
    }

}
