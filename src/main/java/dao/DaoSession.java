/*
 * Holds one DAO per entity for one unit of work. The constructor clones each registered DaoConfig
 * from the DaoMaster's map, gives the clone its own identity scope, builds the DAO on it and
 * registers the DAO under its entity class. Sessions made from the same DaoMaster therefore share
 * the database but not their entity caches. clear() empties every cache of this session.
 */
package dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.CarPhotoBean;
import com.syririx.common.bean.db.LicensePhotoIdBean;
import com.syririx.common.bean.db.LossAssessmentBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.db.PartPhotoBean;
import com.syririx.common.bean.db.PartsClassify;
import com.syririx.common.bean.db.PartsClassifyShop;

import com.syririx.common.table.dao.CarBeanDao;
import com.syririx.common.table.dao.CarPhotoBeanDao;
import com.syririx.common.table.dao.LicensePhotoIdBeanDao;
import com.syririx.common.table.dao.LossAssessmentBeanDao;
import com.syririx.common.table.dao.PartBeanDao;
import com.syririx.common.table.dao.PartPhotoBeanDao;
import com.syririx.common.table.dao.PartsClassifyDao;
import com.syririx.common.table.dao.PartsClassifyShopDao;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; each holds this session's identity scope, the cache of
     * entities by key.
     */
    private final DaoConfig carBeanDaoConfig;
    private final DaoConfig carPhotoBeanDaoConfig;
    private final DaoConfig licensePhotoIdBeanDaoConfig;
    private final DaoConfig lossAssessmentBeanDaoConfig;
    private final DaoConfig partBeanDaoConfig;
    private final DaoConfig partPhotoBeanDaoConfig;
    private final DaoConfig partsClassifyDaoConfig;
    private final DaoConfig partsClassifyShopDaoConfig;

    /**
     * One DAO per entity table, created once in the constructor and returned unchanged by the
     * getters.
     */
    private final CarBeanDao carBeanDao;
    private final CarPhotoBeanDao carPhotoBeanDao;
    private final LicensePhotoIdBeanDao licensePhotoIdBeanDao;
    private final LossAssessmentBeanDao lossAssessmentBeanDao;
    private final PartBeanDao partBeanDao;
    private final PartPhotoBeanDao partPhotoBeanDao;
    private final PartsClassifyDao partsClassifyDao;
    private final PartsClassifyShopDao partsClassifyShopDao;

    /**
     * daoConfigMap must contain all eight DAO classes, as DaoMaster's constructor registers them;
     * a missing key throws a NullPointerException on clone.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's cache apart from the master's config and from other
        // sessions. initIdentityScope then creates a cache that matches type, or none for
        // IdentityScopeType.None.
        carBeanDaoConfig = daoConfigMap.get(CarBeanDao.class).clone();
        carBeanDaoConfig.initIdentityScope(type);

        carPhotoBeanDaoConfig = daoConfigMap.get(CarPhotoBeanDao.class).clone();
        carPhotoBeanDaoConfig.initIdentityScope(type);

        licensePhotoIdBeanDaoConfig = daoConfigMap.get(LicensePhotoIdBeanDao.class).clone();
        licensePhotoIdBeanDaoConfig.initIdentityScope(type);

        lossAssessmentBeanDaoConfig = daoConfigMap.get(LossAssessmentBeanDao.class).clone();
        lossAssessmentBeanDaoConfig.initIdentityScope(type);

        partBeanDaoConfig = daoConfigMap.get(PartBeanDao.class).clone();
        partBeanDaoConfig.initIdentityScope(type);

        partPhotoBeanDaoConfig = daoConfigMap.get(PartPhotoBeanDao.class).clone();
        partPhotoBeanDaoConfig.initIdentityScope(type);

        partsClassifyDaoConfig = daoConfigMap.get(PartsClassifyDao.class).clone();
        partsClassifyDaoConfig.initIdentityScope(type);

        partsClassifyShopDaoConfig = daoConfigMap.get(PartsClassifyShopDao.class).clone();
        partsClassifyShopDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all the configs exist, each on its own session-local
        // config.
        carBeanDao = new CarBeanDao(carBeanDaoConfig, this);
        carPhotoBeanDao = new CarPhotoBeanDao(carPhotoBeanDaoConfig, this);
        licensePhotoIdBeanDao = new LicensePhotoIdBeanDao(licensePhotoIdBeanDaoConfig, this);
        lossAssessmentBeanDao = new LossAssessmentBeanDao(lossAssessmentBeanDaoConfig, this);
        partBeanDao = new PartBeanDao(partBeanDaoConfig, this);
        partPhotoBeanDao = new PartPhotoBeanDao(partPhotoBeanDaoConfig, this);
        partsClassifyDao = new PartsClassifyDao(partsClassifyDaoConfig, this);
        partsClassifyShopDao = new PartsClassifyShopDao(partsClassifyShopDaoConfig, this);

        // Maps each entity class to its DAO, so AbstractDaoSession's generic calls such as insert
        // or load with an entity find the right DAO.
        registerDao(CarBean.class, carBeanDao);
        registerDao(CarPhotoBean.class, carPhotoBeanDao);
        registerDao(LicensePhotoIdBean.class, licensePhotoIdBeanDao);
        registerDao(LossAssessmentBean.class, lossAssessmentBeanDao);
        registerDao(PartBean.class, partBeanDao);
        registerDao(PartPhotoBean.class, partPhotoBeanDao);
        registerDao(PartsClassify.class, partsClassifyDao);
        registerDao(PartsClassifyShop.class, partsClassifyShopDao);
    }

    /**
     * Drops the cached entities in all eight scopes. Until then, an entity loaded with key 5 comes
     * back as the same object on later loads; afterwards the next load reads from the database
     * again, which matters after rows were changed outside this session.
     */
    public void clear() {
        carBeanDaoConfig.clearIdentityScope();
        carPhotoBeanDaoConfig.clearIdentityScope();
        licensePhotoIdBeanDaoConfig.clearIdentityScope();
        lossAssessmentBeanDaoConfig.clearIdentityScope();
        partBeanDaoConfig.clearIdentityScope();
        partPhotoBeanDaoConfig.clearIdentityScope();
        partsClassifyDaoConfig.clearIdentityScope();
        partsClassifyShopDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call for this session.
     */
    public CarBeanDao getCarBeanDao() {
        return carBeanDao;
    }

    public CarPhotoBeanDao getCarPhotoBeanDao() {
        return carPhotoBeanDao;
    }

    public LicensePhotoIdBeanDao getLicensePhotoIdBeanDao() {
        return licensePhotoIdBeanDao;
    }

    public LossAssessmentBeanDao getLossAssessmentBeanDao() {
        return lossAssessmentBeanDao;
    }

    public PartBeanDao getPartBeanDao() {
        return partBeanDao;
    }

    public PartPhotoBeanDao getPartPhotoBeanDao() {
        return partPhotoBeanDao;
    }

    public PartsClassifyDao getPartsClassifyDao() {
        return partsClassifyDao;
    }

    public PartsClassifyShopDao getPartsClassifyShopDao() {
        return partsClassifyShopDao;
    }

}
