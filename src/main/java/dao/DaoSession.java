/*
 * Gives per-session access to TextEntityDao. The constructor clones the master's config so that
 * each session has its own identity scope of the given type. It builds the DAO on that config and
 * registers it for TextEntity, so the generic session calls reach it.
 */
package dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import entity.TextEntity;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig textEntityDaoConfig;
    private final TextEntityDao textEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        textEntityDaoConfig = daoConfigMap.get(TextEntityDao.class).clone();
        textEntityDaoConfig.initIdentityScope(type);
        textEntityDao = new TextEntityDao(textEntityDaoConfig, this);
        registerDao(TextEntity.class, textEntityDao);
    }

    public TextEntityDao getTextEntityDao() {
        return textEntityDao;
    }
}
