/*
 * Holds one set of DAOs for a single unit of work against the database. For each of the ten entity
 * types it clones the shared DaoConfig, gives the clone its own identity scope, builds the DAO on
 * it and registers the DAO under its entity class. The getters hand out these same DAO objects for
 * the whole life of the session, and clear empties every scope at once. DaoMaster.newSession is
 * the usual maker, passing its database, scope type and config map.
 */
package com.jy.eval.table.dao;

import com.jy.eval.bds.table.model.HistorySearchRecordInfo;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.table.model.StatisticsInfo;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries this session's identity scope,
     * which clear empties.
     */
    private final DaoConfig historySearchRecordInfoDaoConfig;
    private final DaoConfig materialInfoDaoConfig;
    private final DaoConfig outRepairInfoDaoConfig;
    private final DaoConfig partInfoDaoConfig;
    private final DaoConfig repairInfoDaoConfig;
    private final DaoConfig screenCenterPicInfoDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig statisticsInfoDaoConfig;
    private final DaoConfig evalRepairDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * One DAO per entity, each built on the config of the same name; they are final, so the set is
     * fixed once construction ends.
     */
    private final HistorySearchRecordInfoDao historySearchRecordInfoDao;
    private final MaterialInfoDao materialInfoDao;
    private final OutRepairInfoDao outRepairInfoDao;
    private final PartInfoDao partInfoDao;
    private final RepairInfoDao repairInfoDao;
    private final ScreenCenterPicInfoDao screenCenterPicInfoDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final StatisticsInfoDao statisticsInfoDao;
    private final EvalRepairDao evalRepairDao;
    private final UserInfoDao userInfoDao;

    /**
     * daoConfigMap needs an entry for every DAO class read below, or get returns null and clone
     * throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's template and from
        // other sessions, so two sessions do not share cached entities.
        historySearchRecordInfoDaoConfig = daoConfigMap.get(HistorySearchRecordInfoDao.class).clone();
        // With IdentityScopeType.Session a key-to-entity cache is set up on the clone; with None
        // no caching takes place.
        historySearchRecordInfoDaoConfig.initIdentityScope(type);

        materialInfoDaoConfig = daoConfigMap.get(MaterialInfoDao.class).clone();
        materialInfoDaoConfig.initIdentityScope(type);

        outRepairInfoDaoConfig = daoConfigMap.get(OutRepairInfoDao.class).clone();
        outRepairInfoDaoConfig.initIdentityScope(type);

        partInfoDaoConfig = daoConfigMap.get(PartInfoDao.class).clone();
        partInfoDaoConfig.initIdentityScope(type);

        repairInfoDaoConfig = daoConfigMap.get(RepairInfoDao.class).clone();
        repairInfoDaoConfig.initIdentityScope(type);

        screenCenterPicInfoDaoConfig = daoConfigMap.get(ScreenCenterPicInfoDao.class).clone();
        screenCenterPicInfoDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        statisticsInfoDaoConfig = daoConfigMap.get(StatisticsInfoDao.class).clone();
        statisticsInfoDaoConfig.initIdentityScope(type);

        evalRepairDaoConfig = daoConfigMap.get(EvalRepairDao.class).clone();
        evalRepairDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes its
        // identity scope from the config when it is constructed.
        historySearchRecordInfoDao = new HistorySearchRecordInfoDao(historySearchRecordInfoDaoConfig, this);
        materialInfoDao = new MaterialInfoDao(materialInfoDaoConfig, this);
        outRepairInfoDao = new OutRepairInfoDao(outRepairInfoDaoConfig, this);
        partInfoDao = new PartInfoDao(partInfoDaoConfig, this);
        repairInfoDao = new RepairInfoDao(repairInfoDaoConfig, this);
        screenCenterPicInfoDao = new ScreenCenterPicInfoDao(screenCenterPicInfoDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        statisticsInfoDao = new StatisticsInfoDao(statisticsInfoDaoConfig, this);
        evalRepairDao = new EvalRepairDao(evalRepairDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Mapping each entity class to its DAO lets the session's generic insert, load and delete
        // calls find the right DAO from an entity's class.
        registerDao(HistorySearchRecordInfo.class, historySearchRecordInfoDao);
        registerDao(MaterialInfo.class, materialInfoDao);
        registerDao(OutRepairInfo.class, outRepairInfoDao);
        registerDao(PartInfo.class, partInfoDao);
        registerDao(RepairInfo.class, repairInfoDao);
        registerDao(ScreenCenterPicInfo.class, screenCenterPicInfoDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(StatisticsInfo.class, statisticsInfoDao);
        registerDao(EvalRepair.class, evalRepairDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Drops cached entities from every scope so later loads read fresh rows; objects already
     * handed out keep their current field values.
     */
    public void clear() {
        historySearchRecordInfoDaoConfig.clearIdentityScope();
        materialInfoDaoConfig.clearIdentityScope();
        outRepairInfoDaoConfig.clearIdentityScope();
        partInfoDaoConfig.clearIdentityScope();
        repairInfoDaoConfig.clearIdentityScope();
        screenCenterPicInfoDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        statisticsInfoDaoConfig.clearIdentityScope();
        evalRepairDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, so repeated calls share one object and
     * its identity scope.
     */
    public EvalRepairDao getEvalRepairDao() {
        return evalRepairDao;
    }

    public HistorySearchRecordInfoDao getHistorySearchRecordInfoDao() {
        return historySearchRecordInfoDao;
    }

    public MaterialInfoDao getMaterialInfoDao() {
        return materialInfoDao;
    }

    public OutRepairInfoDao getOutRepairInfoDao() {
        return outRepairInfoDao;
    }

    public PartInfoDao getPartInfoDao() {
        return partInfoDao;
    }

    public RepairInfoDao getRepairInfoDao() {
        return repairInfoDao;
    }

    public ScreenCenterPicInfoDao getScreenCenterPicInfoDao() {
        return screenCenterPicInfoDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public StatisticsInfoDao getStatisticsInfoDao() {
        return statisticsInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
