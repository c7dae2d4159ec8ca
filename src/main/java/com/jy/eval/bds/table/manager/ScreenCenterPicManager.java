/*
 * Stores, looks up, updates and deletes screen-centre picture rows through one greenDAO DAO taken
 * from the shared DaoSession. Most lookups filter on the loss number (DefLossNo) together with
 * ImageType, ImageSubtype, ImageName or ImageUpload. The delete and update helpers reuse these
 * queries to find their rows. The session is static and is cleared on every getInstance call and
 * before the one-argument loss-number lookup, so entities cached from earlier reads are dropped
 * and the next query builds fresh objects. savePicInfo turns an insert into an update for type
 * "02" rows that already exist.
 */
package com.jy.eval.bds.table.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.ScreenCenterPicInfoDao;

import java.util.List;

/**
 * Singleton over the greenDAO table of screen-centre picture rows. Every method runs on the
 * caller's thread.
 */
public class ScreenCenterPicManager {

    /**
     * Static, so every caller shares one session, and clearing it empties the identity cache for
     * all of them.
     */
    private static DaoSession daoSession;
    private ScreenCenterPicInfoDao picInfoDao;
    private static volatile ScreenCenterPicManager instance;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Private so instances come only from getInstance; the session comes from GreenDaoHelper for
     * the application context.
     */
    private ScreenCenterPicManager(){
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        picInfoDao = daoSession.getScreenCenterPicInfoDao();
    }

    /**
     * Double-checked locking builds one instance. The session is then cleared on every call, even
     * after creation, so entities read earlier are detached from the cache and later queries
     * return new objects.
     */
    public static ScreenCenterPicManager getInstance(){
        if(null == instance){
            synchronized (ScreenCenterPicManager.class){
                if(null == instance){
                    instance = new ScreenCenterPicManager();
                }
            }
        }
        daoSession.clear();
        return instance;
    }


    /**
     * Returns the row id greenDAO assigns on insert, or -1 when info is null, so callers can tell
     * that nothing was written.
     */
    public long insertPicInfo(ScreenCenterPicInfo info){
        if(null == info){
            return -1;
        }
        return picInfoDao.insert(info);
    }

    /**
     * The existence check matches by image name, but greenDAO's update writes the row whose key
     * equals info's id. When no row has that name, nothing is written.
     */
    public void updatePicInfo(ScreenCenterPicInfo info){
        if(null == info){
            return;
        }
        List<ScreenCenterPicInfo> infoList = picInfoDao.queryBuilder()
                .where(ScreenCenterPicInfoDao.Properties.ImageName.eq(info.getImageName())).list();
        if(null != infoList && infoList.size() > 0){
            picInfoDao.update(info);
        }
    }

    /**
     * Null or empty lists are skipped; otherwise every entity is updated by its key in one
     * transaction.
     */
    public void updatePicInfoBatch(List<ScreenCenterPicInfo> list){
        if(null == list || list.size() == 0){
            return;
        }
        picInfoDao.updateInTx(list);
    }

    /**
     * Uses the one-argument lookup, which returns null for a null or empty number and otherwise
     * clears the session first; in the null case nothing is deleted.
     */
    public void deleteAllByDelLossNo(String defLossNo){
        List<ScreenCenterPicInfo> infoList = getPicInfoByDefLossNo(defLossNo);
        if(null != infoList && infoList.size() > 0){
            picInfoDao.deleteInTx(infoList);
        }
    }

    /**
     * partId is matched against both ImageType and ImageSubtype, and only rows with ImageUpload
     * equal to "0" are removed. These are the same rows getPicInfoByDefLossNoAndTypeAndPartId
     * returns.
     */
    public void deletePartImage(String defLoss,String partId){
        List<ScreenCenterPicInfo> infoList = picInfoDao.queryBuilder()
                .where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLoss)
                ,ScreenCenterPicInfoDao.Properties.ImageType.eq(partId)
                ,ScreenCenterPicInfoDao.Properties.ImageUpload.eq("0")
                ,ScreenCenterPicInfoDao.Properties.ImageSubtype.eq(partId)
                ).list();
        if(null != infoList && infoList.size() > 0){
            picInfoDao.deleteInTx(infoList);
        }
    }

    /**
     * 删除列表对象
     * @param infoList
     */
    public void deleteInfoList(List<ScreenCenterPicInfo> infoList){
        // All given entities are deleted in one transaction; a null or empty list does nothing.
        if(null != infoList && infoList.size() > 0){
            picInfoDao.deleteInTx(infoList);
        }
    }

    /**
     * 删除单条信息对象
     * @param imageName
     */
    public void deletePicBy(String imageName){
        // Only the first row with that name is deleted; any further rows sharing the name stay.
        List<ScreenCenterPicInfo> infoList = picInfoDao.queryBuilder()
                .where(ScreenCenterPicInfoDao.Properties.ImageName.eq(imageName)).list();
        if(null != infoList && infoList.size() > 0){
            picInfoDao.delete(infoList.get(0));
        }
    }

    /**
     * Returns the first row matching both the loss number and the name, or null when none matches.
     */
    public ScreenCenterPicInfo getPicInfoByDefLossNoAndName(String defLossNo,String name){
        List<ScreenCenterPicInfo> screenCenterPicInfoList  = picInfoDao.queryBuilder()
                .where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                        ScreenCenterPicInfoDao.Properties.ImageName.eq(name)
                ).list();
        return null != screenCenterPicInfoList && screenCenterPicInfoList.size() > 0 ? screenCenterPicInfoList.get(0) : null;
    }

    /**
     * Keeps rows whose ImageUpload differs from perpic; for example, perpic "0" returns every row
     * of that loss number and type whose ImageUpload is not "0".
     */
    public List<ScreenCenterPicInfo> getPicInfoByDefLossNoAndUpload(String loss,String type,String perpic){
        return picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(loss),
                ScreenCenterPicInfoDao.Properties.ImageType.eq(type),
                ScreenCenterPicInfoDao.Properties.ImageUpload.notEq(perpic)).list();
    }

    /**
     * 配件照片数据
     * @param loss
     * @param type
     * @return
     */
    public List<ScreenCenterPicInfo> getPicInfoByDefLossNoAndTypeAndPartId(String loss,String type){
        // Returns rows with ImageUpload "0" whose ImageType and ImageSubtype both equal type.
        return picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(loss),
                ScreenCenterPicInfoDao.Properties.ImageType.eq(type),
                ScreenCenterPicInfoDao.Properties.ImageUpload.eq("0"),
                ScreenCenterPicInfoDao.Properties.ImageSubtype.eq(type)
                ).list();
    }

    public List<ScreenCenterPicInfo> getPicInfoByDefLossNoAndType(String defLossNo,String type){
        // A null argument returns null instead of an empty list, so callers must handle both.
        if(null == defLossNo  || null == type){
            return null;
        }
        return picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                ScreenCenterPicInfoDao.Properties.ImageType.eq(type)).list();
    }

    /**
     * Returns null when defLossNo is null or empty. Otherwise the session is cleared before
     * querying, so the rows come back as fresh objects rather than cached ones.
     */
    public List<ScreenCenterPicInfo> getPicInfoByDefLossNo(String defLossNo){
        List<ScreenCenterPicInfo> screenCenterPicInfoList = null;
        if(!TextUtils.isEmpty(defLossNo)){
            daoSession.clear();
            screenCenterPicInfoList  = picInfoDao.queryBuilder()
                    .where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo)).list();
        }
        return screenCenterPicInfoList;
    }

    /**
     * Rows come back in ascending PartId order; null arguments are passed straight into the query.
     */
    public List<ScreenCenterPicInfo> getPicInfoByDefLossNo(String defLossNo,String type){
        return picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                ScreenCenterPicInfoDao.Properties.ImageType.eq(type))
                .orderAsc(ScreenCenterPicInfoDao.Properties.PartId)
                .list();
    }

    /**
     * info must not be null; returns the rows sharing its loss number, type and subtype.
     */
    public List<ScreenCenterPicInfo> getIsExistList(ScreenCenterPicInfo info){
        return getPicInfoByDefLossNoAndType(info.getDefLossNo(),info.getImageType(),info.getImageSubtype());
    }

    public List<ScreenCenterPicInfo> getPicInfoByDefLossNoAndType(String defLossNo,String type,String imageSubType){
        return picInfoDao.queryBuilder()
                .where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                        ScreenCenterPicInfoDao.Properties.ImageType.eq(type),
                        ScreenCenterPicInfoDao.Properties.ImageSubtype.eq(imageSubType))
                .list();
    }

    /**
     * True when at least one row has the same loss number, type and subtype as info; info must not
     * be null.
     */
    public boolean checkIsExist(ScreenCenterPicInfo info){
        return getPicInfoByDefLossNoAndType(info.getDefLossNo(),info.getImageType(),info.getImageSubtype()).size() == 0 ? false : true;
    }

    public void savePicInfo(ScreenCenterPicInfo info){
        if(null == info){
            return;
        }
            // getImageType must not return null here. For type "02", the loss number, type and
            // subtype together act as a unique key: if a row with id 7 matches, info takes id 7
            // and overwrites that row. Any other type always inserts a new row.
            if(info.getImageType().equals("02")){
                if(checkIsExist(info)){
                    info.setId(getIsExistList(info).get(0).getId());
                    picInfoDao.update(info);
                }else{
                    picInfoDao.insert(info);
                }
            }else{
                picInfoDao.insert(info);
            }
    }

    /**
     * Rewrites every row matching the three criteria with its current values, in one transaction;
     * when nothing matches, nothing is written.
     */
    private void updateByDefLossNoAndType(String defLossNo,String type,String imageSubType){
        List<ScreenCenterPicInfo> picInfoByDefLossNoAndTypeList = getPicInfoByDefLossNoAndType(defLossNo,type,imageSubType);
        if(null != picInfoByDefLossNoAndTypeList && picInfoByDefLossNoAndTypeList.size() > 0){
            picInfoDao.updateInTx(picInfoByDefLossNoAndTypeList);
        }
    }

    /**
     * picInfo is updated by its own key, which need not be among the rows matched by the criteria.
     */
    public void updatePicInfo(ScreenCenterPicInfo picInfo,String defLossNo,String type,String imageSubtype){
        // The criteria update finishes before picInfo is written, so picInfo's values are kept.
        updateByDefLossNoAndType(defLossNo,type,imageSubtype);
        picInfoDao.update(picInfo);
    }

}
