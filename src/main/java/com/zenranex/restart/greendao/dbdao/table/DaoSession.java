/*
 * Builds one DAO per table from DaoMaster's configs and registers each under its entity class, so
 * the session's generic methods can route an entity to its DAO. Each config is cloned before its
 * identity scope is set. That gives every session its own caches and leaves DaoMaster's shared map
 * untouched.
 */
package com.zenranex.restart.greendao.dbdao.table;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per table of the IM database, with their identity scopes.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig chatSessionDaoConfig;
    private final DaoConfig groupSessionDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userClassDaoConfig;

    private final ChatMessageDao chatMessageDao;
    private final ChatSessionDao chatSessionDao;
    private final GroupSessionDao groupSessionDao;
    private final UserDao userDao;
    private final UserClassDao userClassDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must contain this DAO class, which DaoMaster registers; a missing entry
        // makes get return null, and clone then throws a NullPointerException.
        chatMessageDaoConfig = daoConfigMap.get(ChatMessageDao.class).clone();
        chatMessageDaoConfig.initIdentityScope(type);

        chatSessionDaoConfig = daoConfigMap.get(ChatSessionDao.class).clone();
        chatSessionDaoConfig.initIdentityScope(type);

        groupSessionDaoConfig = daoConfigMap.get(GroupSessionDao.class).clone();
        groupSessionDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userClassDaoConfig = daoConfigMap.get(UserClassDao.class).clone();
        userClassDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all configs are ready, and each receives this session.
        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        chatSessionDao = new ChatSessionDao(chatSessionDaoConfig, this);
        groupSessionDao = new GroupSessionDao(groupSessionDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userClassDao = new UserClassDao(userClassDaoConfig, this);

        // Maps each entity class to its DAO, so session-level calls such as insert(entity) reach
        // the right table.
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(ChatSession.class, chatSessionDao);
        registerDao(GroupSession.class, groupSessionDao);
        registerDao(User.class, userDao);
        registerDao(UserClass.class, userClassDao);
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public ChatSessionDao getChatSessionDao() {
        return chatSessionDao;
    }

    public GroupSessionDao getGroupSessionDao() {
        return groupSessionDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserClassDao getUserClassDao() {
        return userClassDao;
    }
}
