/*
 * Gives each caller its own set of DAOs: each DAO config from the master's map is cloned and given
 * its own identity scope, so caches are never shared between sessions. Each DAO is then registered
 * under its entity class, which lets the session's generic entity methods find the right DAO.
 * clear empties all three caches.
 */
package com.ralvitec.greendao3;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import bean.PartConfigBean;
import bean.RepairPlanConfigBean;
import image.ImageBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig imageBeanDaoConfig;
    private final DaoConfig partConfigBeanDaoConfig;
    private final DaoConfig repairPlanConfigBeanDaoConfig;

    private final ImageBeanDao imageBeanDao;
    private final PartConfigBeanDao partConfigBeanDao;
    private final RepairPlanConfigBeanDao repairPlanConfigBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the master's shared config; get returns
        // null for a class the master did not register, and clone then throws.
        imageBeanDaoConfig = daoConfigMap.get(ImageBeanDao.class).clone();
        // IdentityScopeType.None sets up no cache, so each load builds a new object.
        imageBeanDaoConfig.initIdentityScope(type);

        partConfigBeanDaoConfig = daoConfigMap.get(PartConfigBeanDao.class).clone();
        partConfigBeanDaoConfig.initIdentityScope(type);

        repairPlanConfigBeanDaoConfig = daoConfigMap.get(RepairPlanConfigBeanDao.class).clone();
        repairPlanConfigBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have a scope, since each DAO takes its
        // config at construction.
        imageBeanDao = new ImageBeanDao(imageBeanDaoConfig, this);
        partConfigBeanDao = new PartConfigBeanDao(partConfigBeanDaoConfig, this);
        repairPlanConfigBeanDao = new RepairPlanConfigBeanDao(repairPlanConfigBeanDaoConfig, this);

        // Maps each entity class to its DAO, so a generic call such as insert(entity) reaches the
        // DAO for that entity's class.
        registerDao(ImageBean.class, imageBeanDao);
        registerDao(PartConfigBean.class, partConfigBeanDao);
        registerDao(RepairPlanConfigBean.class, repairPlanConfigBeanDao);
    }

    public void clear() {
        // Cached entities are forgotten, so later loads read rows from the database afresh;
        // objects callers already hold keep their state.
        imageBeanDaoConfig.clearIdentityScope();
        partConfigBeanDaoConfig.clearIdentityScope();
        repairPlanConfigBeanDaoConfig.clearIdentityScope();
    }

    public ImageBeanDao getImageBeanDao() {
        return imageBeanDao;
    }

    public PartConfigBeanDao getPartConfigBeanDao() {
        return partConfigBeanDao;
    }

    public RepairPlanConfigBeanDao getRepairPlanConfigBeanDao() {
        return repairPlanConfigBeanDao;
    }

}
