/*
 * Wraps the greenDAO GroupSession DAO in a lazily created singleton that reads, upserts and
 * deletes group session rows matched on SessionId. The constructor takes the database and DAO
 * session from DBManager, so DBManager must be ready before the first getInstance or initSession
 * call. initSession rebuilds the instance so later calls use whatever session DBManager holds at
 * that moment. Lookups build a fresh SessionId query on each call, and writes go through
 * insertOrReplace, so an entity whose key already exists replaces that row instead of adding
 * another.
 */
package com.zenranex.restart.greendao.dbdao.table;

import android.database.sqlite.SQLiteDatabase;

import com.zenranex.restart.greendao.dbdao.core.DBManager;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class GroupSessionTable {
    private static GroupSessionTable instance;
    private SQLiteDatabase db;
    private DaoSession ds;
    private GroupSessionDao groupSessionDao;

    private GroupSessionTable() {
        db = DBManager.getInstance().getDatabase();
        ds = DBManager.getInstance().getDaoSession();
        groupSessionDao = ds.getGroupSessionDao();
    }
    public static GroupSessionTable getInstance() {
        if(instance == null) {
            instance = new GroupSessionTable();
        }

        return instance;
    }

    /**
     * Always replaces the cached instance, unlike getInstance; callers still holding the old
     * object keep its old DAO.
     */
    public static GroupSessionTable initSession() {
        instance = new GroupSessionTable();

        return instance;
    }

    public List<GroupSession> getGroupSessionList() {
        QueryBuilder<GroupSession> qb = groupSessionDao.queryBuilder();

        qb.orderDesc(GroupSessionDao.Properties.SessionId);
        return qb.build().list();
    }

    public GroupSession getGroupSessionBySessionId(String sessionId) {
        Query<GroupSession> query = groupSessionDao.queryBuilder()
                .where(GroupSessionDao.Properties.SessionId.eq(sessionId)).build();
        GroupSession groupSession = null;

        // An empty result makes get(0) throw, and the catch turns that into a null return for an
        // unknown id.
        try{
            groupSession  = query.list().get(0);
        }catch (Exception e){
        }
        return groupSession;
    }

    public long insertGroupSession(GroupSession groupSession) {
        long result = groupSessionDao.insertOrReplace(groupSession);
        return result;
    }

    /**
     * Returns the sum of the row ids reported by each insertOrReplace call; an empty list gives 0.
     */
    public long insertGroupSession(List<GroupSession> groupSessions)
    {
        long result = 0;
        for (int i = 0; i < groupSessions.size(); i ++ )
        {
            GroupSession noticeEntity = groupSessions.get(i);
            result += groupSessionDao.insertOrReplace(noticeEntity);
        }
        return result;
    }

    public void delete(GroupSession groupSession){
        groupSessionDao.delete(groupSession);
    }
    public void deleteByMsgId(String sessionId){
        Query<GroupSession> query = groupSessionDao.queryBuilder()
                .where(GroupSessionDao.Properties.SessionId.eq(sessionId)).build();
        // Deletes only when exactly one row matches; zero or several matches leave the table
        // unchanged.
        if (query != null && query.list() != null && query.list().size() == 1)
        {
            groupSessionDao.delete(query.list().get(0));
        }
    }

    public GroupSession getGroupSessionByLoad(String sessionId) {
        GroupSession groupSession;

        Query<GroupSession> query = groupSessionDao.queryBuilder()
                .where(GroupSessionDao.Properties.SessionId.eq(sessionId)).build();
        // An unknown id yields a new, unsaved GroupSession instead of null.
        if(query == null || query.list() == null || query.list().size() == 0) {
            groupSession = new GroupSession();
        } else {
            groupSession = query.list().get(0);
        }

        return groupSession;
    }

}
