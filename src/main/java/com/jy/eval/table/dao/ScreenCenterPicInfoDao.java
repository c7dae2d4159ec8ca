/*
 * Maps ScreenCenterPicInfo objects to rows of the SCREEN_CENTER_PIC_INFO SQLite table through
 * greenDAO's AbstractDao. On writes, bindValues copies the entity's getters into the parameters of
 * a prepared statement. On reads, readEntity either builds a new entity from a cursor row or
 * refills an existing one, and readKey pulls out only the primary key. The same column order is
 * repeated in four places: the Properties ordinals, the createTable column list, the bind indices
 * (ordinal plus one) and the cursor offsets (offset plus ordinal). A column change has to be made
 * in all four together. After an insert, updateKeyAfterInsert writes the row id that SQLite
 * assigned back into the entity's id.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.ScreenCenterPicInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCREEN_CENTER_PIC_INFO".
*/
public class ScreenCenterPicInfoDao extends AbstractDao<ScreenCenterPicInfo, Long> {

    /**
     * Table name used by AbstractDao and query builders; it must match the quoted name hard-coded
     * in the createTable and dropTable SQL below.
     */
    public static final String TABLENAME = "SCREEN_CENTER_PIC_INFO";

    /**
     * Properties of entity ScreenCenterPicInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and it maps to the "_id" column.
         * The ordinal fixes both the cursor offset (offset + 0) and the bind index (1) used for
         * this field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every String property maps to a nullable TEXT column. A null value is written by leaving
         * the parameter unbound and is read back as null.
         */
        public final static Property ReportCode = new Property(1, String.class, "reportCode", false, "REPORT_CODE");
        public final static Property DefLossNo = new Property(2, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property FlowId = new Property(3, String.class, "flowId", false, "FLOW_ID");
        /**
         * EvalId is a boxed Long, so its INTEGER column accepts NULL and both bindValues overloads
         * bind it only when it is non-null.
         */
        public final static Property EvalId = new Property(4, Long.class, "evalId", false, "EVAL_ID");
        public final static Property TaskType = new Property(5, String.class, "taskType", false, "TASK_TYPE");
        public final static Property ImageName = new Property(6, String.class, "imageName", false, "IMAGE_NAME");
        public final static Property ImagePath = new Property(7, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property ImageDescribe = new Property(8, String.class, "imageDescribe", false, "IMAGE_DESCRIBE");
        public final static Property ImageLatitude = new Property(9, String.class, "imageLatitude", false, "IMAGE_LATITUDE");
        public final static Property ImageLongitude = new Property(10, String.class, "imageLongitude", false, "IMAGE_LONGITUDE");
        public final static Property ImageAddress = new Property(11, String.class, "imageAddress", false, "IMAGE_ADDRESS");
        public final static Property ImageTime = new Property(12, String.class, "imageTime", false, "IMAGE_TIME");
        public final static Property ImageUpload = new Property(13, String.class, "imageUpload", false, "IMAGE_UPLOAD");
        public final static Property SignId = new Property(14, String.class, "signId", false, "SIGN_ID");
        public final static Property SignName = new Property(15, String.class, "signName", false, "SIGN_NAME");
        public final static Property ImageType = new Property(16, String.class, "imageType", false, "IMAGE_TYPE");
        public final static Property ImageTypeName = new Property(17, String.class, "imageTypeName", false, "IMAGE_TYPE_NAME");
        public final static Property ImageSubtype = new Property(18, String.class, "imageSubtype", false, "IMAGE_SUBTYPE");
        public final static Property ImageSubtypeName = new Property(19, String.class, "imageSubtypeName", false, "IMAGE_SUBTYPE_NAME");
        public final static Property UploadEmp = new Property(20, String.class, "uploadEmp", false, "UPLOAD_EMP");
        public final static Property UploadEmpName = new Property(21, String.class, "uploadEmpName", false, "UPLOAD_EMP_NAME");
        public final static Property UploadTime = new Property(22, String.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property SeedKey = new Property(23, String.class, "seedKey", false, "SEED_KEY");
        /**
         * EventCode uses primitive int. That is why its column is INTEGER NOT NULL, why bindValues
         * binds it on every call without a null check, and why readEntity reads it with getInt and
         * no isNull test.
         */
        public final static Property EventCode = new Property(24, int.class, "eventCode", false, "EVENT_CODE");
        public final static Property UploadType = new Property(25, String.class, "uploadType", false, "UPLOAD_TYPE");
        /**
         * ImageSelectType follows the same primitive-int rule as EventCode: a NOT NULL column,
         * always bound, and read without a null check.
         */
        public final static Property ImageSelectType = new Property(26, int.class, "imageSelectType", false, "IMAGE_SELECT_TYPE");
        /**
         * PartId and OutRepairId are boxed Longs in nullable INTEGER columns, so either may be
         * absent on a row.
         */
        public final static Property PartId = new Property(27, Long.class, "partId", false, "PART_ID");
        public final static Property OutRepairId = new Property(28, Long.class, "outRepairId", false, "OUT_REPAIR_ID");
        /**
         * PartOrOutRepairId is a separate TEXT column; nothing in this DAO derives it from or
         * checks it against PartId or OutRepairId.
         */
        public final static Property PartOrOutRepairId = new Property(29, String.class, "partOrOutRepairId", false, "PART_OR_OUT_REPAIR_ID");
        /**
         * ImageId is the last ordinal (30), so its bind index is 31 and its cursor position is
         * offset + 30. A new property would take ordinal 31, bind index 32 and offset + 31.
         */
        public final static Property ImageId = new Property(30, Long.class, "imageId", false, "IMAGE_ID");
    }


    /**
     * Passes only the configuration to AbstractDao, so no DaoSession is attached to this DAO.
     */
    public ScreenCenterPicInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to AbstractDao together with the configuration.
     */
    public ScreenCenterPicInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts "CREATE TABLE IF NOT EXISTS ..." and leaves an
        // existing table untouched. With false it starts "CREATE TABLE ..." and SQLite raises an
        // error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals. AUTOINCREMENT on the INTEGER
        // PRIMARY KEY makes SQLite pick the id when a row is inserted with a NULL _id. Only
        // EVENT_CODE and IMAGE_SELECT_TYPE are NOT NULL, matching the two primitive int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SCREEN_CENTER_PIC_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REPORT_CODE\" TEXT," + // 1: reportCode
                "\"DEF_LOSS_NO\" TEXT," + // 2: defLossNo
                "\"FLOW_ID\" TEXT," + // 3: flowId
                "\"EVAL_ID\" INTEGER," + // 4: evalId
                "\"TASK_TYPE\" TEXT," + // 5: taskType
                "\"IMAGE_NAME\" TEXT," + // 6: imageName
                "\"IMAGE_PATH\" TEXT," + // 7: imagePath
                "\"IMAGE_DESCRIBE\" TEXT," + // 8: imageDescribe
                "\"IMAGE_LATITUDE\" TEXT," + // 9: imageLatitude
                "\"IMAGE_LONGITUDE\" TEXT," + // 10: imageLongitude
                "\"IMAGE_ADDRESS\" TEXT," + // 11: imageAddress
                "\"IMAGE_TIME\" TEXT," + // 12: imageTime
                "\"IMAGE_UPLOAD\" TEXT," + // 13: imageUpload
                "\"SIGN_ID\" TEXT," + // 14: signId
                "\"SIGN_NAME\" TEXT," + // 15: signName
                "\"IMAGE_TYPE\" TEXT," + // 16: imageType
                "\"IMAGE_TYPE_NAME\" TEXT," + // 17: imageTypeName
                "\"IMAGE_SUBTYPE\" TEXT," + // 18: imageSubtype
                "\"IMAGE_SUBTYPE_NAME\" TEXT," + // 19: imageSubtypeName
                "\"UPLOAD_EMP\" TEXT," + // 20: uploadEmp
                "\"UPLOAD_EMP_NAME\" TEXT," + // 21: uploadEmpName
                "\"UPLOAD_TIME\" TEXT," + // 22: uploadTime
                "\"SEED_KEY\" TEXT," + // 23: seedKey
                "\"EVENT_CODE\" INTEGER NOT NULL ," + // 24: eventCode
                "\"UPLOAD_TYPE\" TEXT," + // 25: uploadType
                "\"IMAGE_SELECT_TYPE\" INTEGER NOT NULL ," + // 26: imageSelectType
                "\"PART_ID\" INTEGER," + // 27: partId
                "\"OUT_REPAIR_ID\" INTEGER," + // 28: outRepairId
                "\"PART_OR_OUT_REPAIR_ID\" TEXT," + // 29: partOrOutRepairId
                "\"IMAGE_ID\" INTEGER);"); // 30: imageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS " so that dropping a table that is not there does nothing.
        // Without it, SQLite raises an error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCREEN_CENTER_PIC_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds parameters by index = property ordinal + 1, because statement parameters are 1-based.
     * For example, reportCode (ordinal 1) goes to index 2 and imageId (ordinal 30) goes to index
     * 31. Each nullable field is bound only when non-null, so an unbound index writes NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ScreenCenterPicInfo entity) {
        // The statement object is reused from one entity to the next. Clearing first makes sure a
        // field that is null on this entity is written as NULL rather than keeping the value bound
        // for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so NULL is inserted into the INTEGER PRIMARY KEY
        // AUTOINCREMENT column and SQLite assigns a new id. A non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(2, reportCode);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(3, defLossNo);
        }
 
        String flowId = entity.getFlowId();
        if (flowId != null) {
            stmt.bindString(4, flowId);
        }
 
        Long evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindLong(5, evalId);
        }
 
        String taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindString(6, taskType);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(7, imageName);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(8, imagePath);
        }
 
        String imageDescribe = entity.getImageDescribe();
        if (imageDescribe != null) {
            stmt.bindString(9, imageDescribe);
        }
 
        String imageLatitude = entity.getImageLatitude();
        if (imageLatitude != null) {
            stmt.bindString(10, imageLatitude);
        }
 
        String imageLongitude = entity.getImageLongitude();
        if (imageLongitude != null) {
            stmt.bindString(11, imageLongitude);
        }
 
        String imageAddress = entity.getImageAddress();
        if (imageAddress != null) {
            stmt.bindString(12, imageAddress);
        }
 
        String imageTime = entity.getImageTime();
        if (imageTime != null) {
            stmt.bindString(13, imageTime);
        }
 
        String imageUpload = entity.getImageUpload();
        if (imageUpload != null) {
            stmt.bindString(14, imageUpload);
        }
 
        String signId = entity.getSignId();
        if (signId != null) {
            stmt.bindString(15, signId);
        }
 
        String signName = entity.getSignName();
        if (signName != null) {
            stmt.bindString(16, signName);
        }
 
        String imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindString(17, imageType);
        }
 
        String imageTypeName = entity.getImageTypeName();
        if (imageTypeName != null) {
            stmt.bindString(18, imageTypeName);
        }
 
        String imageSubtype = entity.getImageSubtype();
        if (imageSubtype != null) {
            stmt.bindString(19, imageSubtype);
        }
 
        String imageSubtypeName = entity.getImageSubtypeName();
        if (imageSubtypeName != null) {
            stmt.bindString(20, imageSubtypeName);
        }
 
        String uploadEmp = entity.getUploadEmp();
        if (uploadEmp != null) {
            stmt.bindString(21, uploadEmp);
        }
 
        String uploadEmpName = entity.getUploadEmpName();
        if (uploadEmpName != null) {
            stmt.bindString(22, uploadEmpName);
        }
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(23, uploadTime);
        }
 
        String seedKey = entity.getSeedKey();
        if (seedKey != null) {
            stmt.bindString(24, seedKey);
        }
        // eventCode is a primitive int, so it is never null. It is widened to long and bound on
        // every call, which keeps the NOT NULL column satisfied.
        stmt.bindLong(25, entity.getEventCode());
 
        String uploadType = entity.getUploadType();
        if (uploadType != null) {
            stmt.bindString(26, uploadType);
        }
        // imageSelectType is bound unconditionally for the same reason as eventCode, at index 27
        // (ordinal 26 + 1).
        stmt.bindLong(27, entity.getImageSelectType());
 
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(28, partId);
        }
 
        Long outRepairId = entity.getOutRepairId();
        if (outRepairId != null) {
            stmt.bindLong(29, outRepairId);
        }
 
        String partOrOutRepairId = entity.getPartOrOutRepairId();
        if (partOrOutRepairId != null) {
            stmt.bindString(30, partOrOutRepairId);
        }
 
        Long imageId = entity.getImageId();
        if (imageId != null) {
            // Index 31 is the highest parameter bound, matching the 31 columns of the table.
            stmt.bindLong(31, imageId);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the raw Android SQLiteStatement. Any
     * change to indices or null handling has to be made in both overloads, or rows written through
     * the two paths will differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ScreenCenterPicInfo entity) {
        // Clears the previous entity's bindings so that skipped null fields end up as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(2, reportCode);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(3, defLossNo);
        }
 
        String flowId = entity.getFlowId();
        if (flowId != null) {
            stmt.bindString(4, flowId);
        }
 
        Long evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindLong(5, evalId);
        }
 
        String taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindString(6, taskType);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(7, imageName);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(8, imagePath);
        }
 
        String imageDescribe = entity.getImageDescribe();
        if (imageDescribe != null) {
            stmt.bindString(9, imageDescribe);
        }
 
        String imageLatitude = entity.getImageLatitude();
        if (imageLatitude != null) {
            stmt.bindString(10, imageLatitude);
        }
 
        String imageLongitude = entity.getImageLongitude();
        if (imageLongitude != null) {
            stmt.bindString(11, imageLongitude);
        }
 
        String imageAddress = entity.getImageAddress();
        if (imageAddress != null) {
            stmt.bindString(12, imageAddress);
        }
 
        String imageTime = entity.getImageTime();
        if (imageTime != null) {
            stmt.bindString(13, imageTime);
        }
 
        String imageUpload = entity.getImageUpload();
        if (imageUpload != null) {
            stmt.bindString(14, imageUpload);
        }
 
        String signId = entity.getSignId();
        if (signId != null) {
            stmt.bindString(15, signId);
        }
 
        String signName = entity.getSignName();
        if (signName != null) {
            stmt.bindString(16, signName);
        }
 
        String imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindString(17, imageType);
        }
 
        String imageTypeName = entity.getImageTypeName();
        if (imageTypeName != null) {
            stmt.bindString(18, imageTypeName);
        }
 
        String imageSubtype = entity.getImageSubtype();
        if (imageSubtype != null) {
            stmt.bindString(19, imageSubtype);
        }
 
        String imageSubtypeName = entity.getImageSubtypeName();
        if (imageSubtypeName != null) {
            stmt.bindString(20, imageSubtypeName);
        }
 
        String uploadEmp = entity.getUploadEmp();
        if (uploadEmp != null) {
            stmt.bindString(21, uploadEmp);
        }
 
        String uploadEmpName = entity.getUploadEmpName();
        if (uploadEmpName != null) {
            stmt.bindString(22, uploadEmpName);
        }
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(23, uploadTime);
        }
 
        String seedKey = entity.getSeedKey();
        if (seedKey != null) {
            stmt.bindString(24, seedKey);
        }
        // Index 25 holds eventCode, bound without a null check exactly as in the other overload.
        stmt.bindLong(25, entity.getEventCode());
 
        String uploadType = entity.getUploadType();
        if (uploadType != null) {
            stmt.bindString(26, uploadType);
        }
        // Index 27 holds imageSelectType, always bound, just like the matching line in the
        // DatabaseStatement overload.
        stmt.bindLong(27, entity.getImageSelectType());
 
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(28, partId);
        }
 
        Long outRepairId = entity.getOutRepairId();
        if (outRepairId != null) {
            stmt.bindLong(29, outRepairId);
        }
 
        String partOrOutRepairId = entity.getPartOrOutRepairId();
        if (partOrOutRepairId != null) {
            stmt.bindString(30, partOrOutRepairId);
        }
 
        Long imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindLong(31, imageId);
        }
    }

    /**
     * Reads only the primary key, which sits at offset + 0. The offset lets this entity's columns
     * start partway through a wider cursor row. If the column is SQL NULL, the result is null
     * instead of a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull test comes first because getLong cannot express NULL. Returning the boxed
        // null keeps "no key" distinct from a key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScreenCenterPicInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 31 columns positionally to its constructor, so the
        // argument order must match that constructor's parameter order exactly. Column offset + n
        // holds the field with ordinal n. Nullable columns go through isNull first. The two
        // primitive int fields (offset + 24 and offset + 26) are read straight with getInt,
        // because their columns are NOT NULL.
        ScreenCenterPicInfo entity = new ScreenCenterPicInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reportCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // defLossNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // flowId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // evalId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // taskType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imageName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imagePath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imageDescribe
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imageLatitude
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // imageLongitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // imageAddress
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // imageTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // imageUpload
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // signId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // signName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // imageType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // imageTypeName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // imageSubtype
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // imageSubtypeName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // uploadEmp
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // uploadEmpName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // uploadTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // seedKey
            cursor.getInt(offset + 24), // eventCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // uploadType
            cursor.getInt(offset + 26), // imageSelectType
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // partId
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // outRepairId
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // partOrOutRepairId
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30) // imageId
        );
        // Returns a fresh instance; the cursor is left at its current position, and moving it is
        // up to the caller.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScreenCenterPicInfo entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructing variant. Null columns are set to null, not skipped, so no stale value from
        // the entity's earlier state survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDefLossNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFlowId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEvalId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTaskType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImagePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageDescribe(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageLatitude(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImageLongitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setImageAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImageTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImageUpload(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSignId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSignName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImageType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setImageTypeName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImageSubtype(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setImageSubtypeName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUploadEmp(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUploadEmpName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUploadTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSeedKey(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // eventCode is read with getInt and no isNull check, relying on its NOT NULL column.
        entity.setEventCode(cursor.getInt(offset + 24));
        entity.setUploadType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // imageSelectType is read the same way at offset + 26, also relying on its NOT NULL
        // column.
        entity.setImageSelectType(cursor.getInt(offset + 26));
        entity.setPartId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setOutRepairId(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setPartOrOutRepairId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // The last column, at offset + 30, fills imageId; a row with NULL there sets imageId to
        // null.
        entity.setImageId(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ScreenCenterPicInfo entity, long rowId) {
        // Stores the row id returned by the insert as the entity's id. Later updates, deletes and
        // key lookups then refer to that row. For example, inserting an entity with a null id that
        // SQLite assigns row id 42 leaves getId() returning 42.
        entity.setId(rowId);
        // Returns the same row id as a boxed Long, so the caller receives the key that was just
        // stored on the entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScreenCenterPicInfo entity) {
        // A null entity yields a null key rather than an exception; otherwise the entity's current
        // id is returned, which may itself be null before insertion.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ScreenCenterPicInfo entity) {
        // This method calls getId() directly, so the entity must not be null here, unlike in
        // getKey. The result is false for an entity that has not been inserted and has no id set,
        // and true once updateKeyAfterInsert or a read has filled the id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Always reports that entities of this table can be updated in place, as well as inserted
        // and deleted.
        return true;
    }
    
}
