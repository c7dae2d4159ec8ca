/*
 * Maps LossAssessmentBean objects to and from rows of the LOSS_ASSESSMENT_BEAN SQLite table
 * through greenDAO's AbstractDao, using a Long key stored in the "_id" column. The static
 * Properties table fixes the column order. Each property's ordinal n is cursor column offset + n
 * when reading and statement parameter n + 1 when binding, so createTable, both bindValues
 * overloads, both readEntity overloads and readKey must all follow that same order. On insert, a
 * null id is left unbound so SQLite assigns the row id, and updateKeyAfterInsert then writes it
 * back into the bean. Attached entities receive the DaoSession passed to the two-argument
 * constructor.
 */
package com.syririx.common.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.common.bean.db.LossAssessmentBean;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long so that a bean with no id yet (null) can be told apart from a stored one;
 * getKey, hasKey and readKey all return or test that boxed value.
 */
public class LossAssessmentBeanDao extends AbstractDao<LossAssessmentBean, Long> {

    /**
     * The same name is quoted again as a literal in createTable and dropTable, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "LOSS_ASSESSMENT_BEAN";

    /**
     * Properties of entity LossAssessmentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the bean field name, a primary-key flag and
         * a column name. The ordinal is the position the read and bind methods use, so inserting a
         * new property in the middle shifts every later index in those methods.
         */
        public final static Property Islocal = new Property(0, String.class, "islocal", false, "ISLOCAL");
        public final static Property DamagePeopleName = new Property(1, String.class, "damagePeopleName", false, "DAMAGE_PEOPLE_NAME");
        public final static Property DamagePeopleId = new Property(2, String.class, "damagePeopleId",false, "DAMAGE_PEOPLE_ID");

        public final static Property IsClaim = new Property(3, String.class, "isClaim", false, "IS_CLAIM");
        public final static Property PlateAndEngine = new Property(4, String.class, "plateAndEngine", false, "PLATE_AND_ENGINE");
        public final static Property BrandNo = new Property(5, String.class, "brandNo", false, "BRAND_NO");


        public final static Property EnquiryCarStyle = new Property(6, String.class, "enquiryCarStyle", false, "ENQUIRY_CAR_STYLE");
        public final static Property NeedInvoice = new Property(7, String.class, "needInvoice", false, "NEED_INVOICE");
        /**
         * This is the only property with the primary-key flag set. Its ordinal 8 puts the key in
         * the middle of the row, so readKey reads offset + 8 and the bind methods use parameter 9
         * rather than the first slot.
         */
        public final static Property Id = new Property(8, Long.class, "id", true, "_id");

        public final static Property UserName = new Property(9, String.class, "userName", false, "USER_NAME");
        public final static Property RegistNo = new Property(10, String.class, "registNo", false, "REGIST_NO");
        public final static Property LicenseNo = new Property(11, String.class, "licenseNo", false, "LICENSE_NO");
        public final static Property Vin = new Property(12, String.class, "vin", false, "VIN");
        public final static Property BrandName = new Property(13, String.class, "brandName", false, "BRAND_NAME");
        public final static Property TrainName = new Property(14, String.class, "trainName", false, "TRAIN_NAME");
        public final static Property TypeName = new Property(15, String.class, "typeName", false, "TYPE_NAME");
        public final static Property RepairFactoryCode = new Property(16, String.class, "repairFactoryCode", false, "REPAIR_FACTORY_CODE");
        public final static Property RepairFactoryName = new Property(17, String.class, "repairFactoryName", false, "REPAIR_FACTORY_NAME");
        public final static Property Remark = new Property(18, String.class, "remark", false, "REMARK");
        public final static Property DamageDate = new Property(19, String.class, "damageDate", false, "DAMAGE_DATE");
        public final static Property SelectFlag = new Property(20, String.class, "selectFlag", false, "SELECT_FLAG");
        public final static Property ModelType = new Property(21, String.class, "modelType", false, "MODEL_TYPE");
        public final static Property NuclearDamageDate = new Property(22, String.class, "nuclearDamageDate", false, "NUCLEAR_DAMAGE_DATE");
        public final static Property SubmitTime = new Property(23, String.class, "submitTime", false, "SUBMIT_TIME");
        public final static Property SeriesNo = new Property(24, String.class, "seriesNo", false, "SERIES_NO");
        public final static Property BrandCode = new Property(25, String.class, "brandCode", false, "BRAND_CODE");
        public final static Property SheetId = new Property(26, String.class, "sheetId", false, "SHEET_ID");
        public final static Property DamagePartsNum = new Property(27, String.class, "damagePartsNum", false, "DAMAGE_PARTS_NUM");
        public final static Property DamagePerson = new Property(28, String.class, "damagePerson", false, "DAMAGE_PERSON");
        public final static Property Status = new Property(29, String.class, "status", false, "STATUS");
        public final static Property DamagePartsInfo = new Property(30, String.class, "damagePartsInfo", false, "DAMAGE_PARTS_INFO");
        public final static Property SuppVoListStr = new Property(31, String.class, "suppVoListStr", false, "SUPP_VO_LIST_STR");
        /**
         * This is the only primitive-typed property. Its column is declared NOT NULL, the bind
         * methods always bind it, and the read methods convert it without a null check.
         */
        public final static Property IsChange = new Property(32, boolean.class, "isChange", false, "IS_CHANGE");
        public final static Property ChannelSource = new Property(33, String.class, "channelSource", false, "CHANNEL_SOURCE");
        /**
         * This is the highest ordinal, 34. A new column would take ordinal 35, bind parameter 36
         * and a matching createTable entry, and createTable with ifNotExists true does not add it
         * to a table that already exists.
         */
        public final static Property ChannelName = new Property(34, String.class, "channelName", false, "CHANNEL_NAME");
    }
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity passes that null on to each entity.
     */
    private DaoSession daoSession;
    /**
     * No session is kept here, so entities attached through a DAO built this way receive a null
     * session.
     */
    public LossAssessmentBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session both to the base class and into the field that attachEntity reads.
     */
    public LossAssessmentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;

    }
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keyword apart from the table name. With false, the
        // statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals 0 to 34. Every column is TEXT except
        // "_id" and "IS_CHANGE", and only "IS_CHANGE" is NOT NULL, so any string field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOSS_ASSESSMENT_BEAN\" (" +
                "\"ISLOCAL\" TEXT," + // 0: islocal
                "\"DAMAGE_PEOPLE_NAME\" TEXT," + // 1: damagePeopleName
                "\"DAMAGE_PEOPLE_ID\" TEXT," + // 2: damagePeopleId
                "\"IS_CLAIM\" TEXT," + // 3: isClaim
                "\"PLATE_AND_ENGINE\" TEXT," + // 4: plateAndEngine
                "\"BRAND_NO\" TEXT," + // 5: brandNo
                "\"ENQUIRY_CAR_STYLE\" TEXT," + // 6: enquiryCarStyle
                "\"NEED_INVOICE\" TEXT," + // 7: needInvoice
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 8: id
                "\"USER_NAME\" TEXT," + // 9: userName
                "\"REGIST_NO\" TEXT," + // 10: registNo
                "\"LICENSE_NO\" TEXT," + // 11: licenseNo
                "\"VIN\" TEXT," + // 12: vin
                "\"BRAND_NAME\" TEXT," + // 13: brandName
                "\"TRAIN_NAME\" TEXT," + // 14: trainName
                "\"TYPE_NAME\" TEXT," + // 15: typeName
                "\"REPAIR_FACTORY_CODE\" TEXT," + // 16: repairFactoryCode
                "\"REPAIR_FACTORY_NAME\" TEXT," + // 17: repairFactoryName
                "\"REMARK\" TEXT," + // 18: remark
                "\"DAMAGE_DATE\" TEXT," + // 19: damageDate
                "\"SELECT_FLAG\" TEXT," + // 20: selectFlag
                "\"MODEL_TYPE\" TEXT," + // 21: modelType
                "\"NUCLEAR_DAMAGE_DATE\" TEXT," + // 22: nuclearDamageDate
                "\"SUBMIT_TIME\" TEXT," + // 23: submitTime
                "\"SERIES_NO\" TEXT," + // 24: seriesNo
                "\"BRAND_CODE\" TEXT," + // 25: brandCode
                "\"SHEET_ID\" TEXT," + // 26: sheetId
                "\"DAMAGE_PARTS_NUM\" TEXT," + // 27: damagePartsNum
                "\"DAMAGE_PERSON\" TEXT," + // 28: damagePerson
                "\"STATUS\" TEXT," + // 29: status
                "\"DAMAGE_PARTS_INFO\" TEXT," + // 30: damagePartsInfo
                "\"SUPP_VO_LIST_STR\" TEXT," + // 31: suppVoListStr
                "\"IS_CHANGE\" INTEGER NOT NULL ," + // 32: isChange
                "\"CHANNEL_SOURCE\" TEXT," + // 33: channelSource
                "\"CHANNEL_NAME\" TEXT);"); // 34: channelName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is absent. In both cases every
        // stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOSS_ASSESSMENT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the bean, for greenDAO's DatabaseStatement wrapper.
     * It must stay identical in order and null handling to the SQLiteStatement overload below.
     * Parameters are 1-based, so ordinal n binds at index n + 1: vin (ordinal 12) goes to index 13
     * and channelName (ordinal 34) to index 35.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, LossAssessmentBean entity) {
        // Resets every parameter to NULL first. Null fields are then simply skipped, and without
        // this reset a reused statement would keep the previous entity's value in that slot
        // instead of writing NULL.
        stmt.clearBindings();

        // A null string is left unbound and so written as SQL NULL, not as an empty string;
        // readEntity turns it back into null.
        String islocal = entity.getIslocal();
        if (islocal != null) {
            stmt.bindString(1, islocal);
        }

        String damagePeopleName = entity.getDamagePeopleName();
        if (damagePeopleName != null) {
            stmt.bindString(2, damagePeopleName);
        }

        String damagePeopleId = entity.getDamagePeopleId();
        if (damagePeopleId != null) {
            stmt.bindString(3, damagePeopleId);
        }

        String isClaim = entity.getIsClaim();
        if (isClaim != null) {
            stmt.bindString(4, isClaim);
        }

        String plateAndEngine = entity.getPlateAndEngine();
        if (plateAndEngine != null) {
            stmt.bindString(5, plateAndEngine);
        }

        String brandNo = entity.getBrandNo();
        if (brandNo != null) {
            stmt.bindString(6, brandNo);
        }

        String enquiryCarStyle = entity.getEnquiryCarStyle();
        if (enquiryCarStyle != null) {
            stmt.bindString(7, enquiryCarStyle);
        }

        String needInvoice = entity.getNeedInvoice();
        if (needInvoice != null) {
            stmt.bindString(8, needInvoice);
        }

        // When the bean has no id yet, slot 9 stays NULL. Inserting NULL into an INTEGER PRIMARY
        // KEY column makes SQLite choose the next row id (for example 42), which
        // updateKeyAfterInsert then stores in the bean.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(9, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }

        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(11, registNo);
        }

        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(12, licenseNo);
        }

        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(13, vin);
        }

        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(14, brandName);
        }

        String trainName = entity.getTrainName();
        if (trainName != null) {
            stmt.bindString(15, trainName);
        }

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(16, typeName);
        }

        String repairFactoryCode = entity.getRepairFactoryCode();
        if (repairFactoryCode != null) {
            stmt.bindString(17, repairFactoryCode);
        }

        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(18, repairFactoryName);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(19, remark);
        }

        String damageDate = entity.getDamageDate();
        if (damageDate != null) {
            stmt.bindString(20, damageDate);
        }

        String selectFlag = entity.getSelectFlag();
        if (selectFlag != null) {
            stmt.bindString(21, selectFlag);
        }

        String modelType = entity.getModelType();
        if (modelType != null) {
            stmt.bindString(22, modelType);
        }

        String nuclearDamageDate = entity.getNuclearDamageDate();
        if (nuclearDamageDate != null) {
            stmt.bindString(23, nuclearDamageDate);
        }

        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(24, submitTime);
        }

        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(25, seriesNo);
        }

        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(26, brandCode);
        }

        String sheetId = entity.getSheetId();
        if (sheetId != null) {
            stmt.bindString(27, sheetId);
        }

        String damagePartsNum = entity.getDamagePartsNum();
        if (damagePartsNum != null) {
            stmt.bindString(28, damagePartsNum);
        }

        String damagePerson = entity.getDamagePerson();
        if (damagePerson != null) {
            stmt.bindString(29, damagePerson);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(30, status);
        }

        String damagePartsInfo = entity.getDamagePartsInfo();
        if (damagePartsInfo != null) {
            stmt.bindString(31, damagePartsInfo);
        }

        String suppVoListStr = entity.getSuppVoListStr();
        if (suppVoListStr != null) {
            stmt.bindString(32, suppVoListStr);
        }
        // Always bound because the column refuses NULL: true becomes 1 and false becomes 0,
        // matching the "!= 0" test in the read methods.
        stmt.bindLong(33, entity.getIsChange() ? 1L: 0L);

        String channelSource = entity.getChannelSource();
        if (channelSource != null) {
            stmt.bindString(34, channelSource);
        }

        String channelName = entity.getChannelName();
        if (channelName != null) {
            // Index 35 is the highest parameter bound, one for each of the 35 properties with
            // ordinals 0 to 34.
            stmt.bindString(35, channelName);
        }

    }

    /**
     * Same mapping as the DatabaseStatement overload, but on the Android SQLiteStatement directly.
     * Any column that is added, removed or reordered must be changed the same way in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LossAssessmentBean entity) {
        // Needed for the same reason as in the other overload: skipped null fields must not keep
        // values bound for an earlier entity.
        stmt.clearBindings();

        String islocal = entity.getIslocal();
        if (islocal != null) {
            stmt.bindString(1, islocal);
        }

        String damagePeopleName = entity.getDamagePeopleName();
        if (damagePeopleName != null) {
            stmt.bindString(2, damagePeopleName);
        }

        String damagePeopleId = entity.getDamagePeopleId();
        if (damagePeopleId != null) {
            stmt.bindString(3, damagePeopleId);
        }

        String isClaim = entity.getIsClaim();
        if (isClaim != null) {
            stmt.bindString(4, isClaim);
        }

        String plateAndEngine = entity.getPlateAndEngine();
        if (plateAndEngine != null) {
            stmt.bindString(5, plateAndEngine);
        }

        String brandNo = entity.getBrandNo();
        if (brandNo != null) {
            stmt.bindString(6, brandNo);
        }

        String enquiryCarStyle = entity.getEnquiryCarStyle();
        if (enquiryCarStyle != null) {
            stmt.bindString(7, enquiryCarStyle);
        }

        String needInvoice = entity.getNeedInvoice();
        if (needInvoice != null) {
            stmt.bindString(8, needInvoice);
        }

        // Left unbound when null so that an insert lets SQLite generate the key. An update on a
        // bean with an id binds the existing key here.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(9, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }

        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(11, registNo);
        }

        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(12, licenseNo);
        }

        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(13, vin);
        }

        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(14, brandName);
        }

        String trainName = entity.getTrainName();
        if (trainName != null) {
            stmt.bindString(15, trainName);
        }

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(16, typeName);
        }

        String repairFactoryCode = entity.getRepairFactoryCode();
        if (repairFactoryCode != null) {
            stmt.bindString(17, repairFactoryCode);
        }

        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(18, repairFactoryName);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(19, remark);
        }

        String damageDate = entity.getDamageDate();
        if (damageDate != null) {
            stmt.bindString(20, damageDate);
        }

        String selectFlag = entity.getSelectFlag();
        if (selectFlag != null) {
            stmt.bindString(21, selectFlag);
        }

        String modelType = entity.getModelType();
        if (modelType != null) {
            stmt.bindString(22, modelType);
        }

        String nuclearDamageDate = entity.getNuclearDamageDate();
        if (nuclearDamageDate != null) {
            stmt.bindString(23, nuclearDamageDate);
        }

        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(24, submitTime);
        }

        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(25, seriesNo);
        }

        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(26, brandCode);
        }

        String sheetId = entity.getSheetId();
        if (sheetId != null) {
            stmt.bindString(27, sheetId);
        }

        String damagePartsNum = entity.getDamagePartsNum();
        if (damagePartsNum != null) {
            stmt.bindString(28, damagePartsNum);
        }

        String damagePerson = entity.getDamagePerson();
        if (damagePerson != null) {
            stmt.bindString(29, damagePerson);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(30, status);
        }

        String damagePartsInfo = entity.getDamagePartsInfo();
        if (damagePartsInfo != null) {
            stmt.bindString(31, damagePartsInfo);
        }

        String suppVoListStr = entity.getSuppVoListStr();
        if (suppVoListStr != null) {
            stmt.bindString(32, suppVoListStr);
        }
        // Stored as 1 or 0, since SQLite has no boolean type and this column refuses NULL.
        stmt.bindLong(33, entity.getIsChange() ? 1L: 0L);

        String channelSource = entity.getChannelSource();
        if (channelSource != null) {
            stmt.bindString(34, channelSource);
        }

        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(35, channelName);
        }
    }

    /**
     * Builds a new bean from the cursor row, reading 35 columns from offset onward in Properties
     * order. The constructor arguments must follow the bean constructor's parameter order exactly:
     * most are Strings, so a swap would still compile but put values into the wrong fields.
     */
    @Override
    public LossAssessmentBean readEntity(Cursor cursor, int offset) {
        // offset lets the row start partway through a wider cursor. For example, with offset 5 the
        // id comes from column 13 and isChange from column 37.
        LossAssessmentBean entity = new LossAssessmentBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // islocal
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // damagePeopleName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // damagePeopleId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isClaim
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // plateAndEngine
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // brandNo
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // enquiryCarStyle
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // needInvoice
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // id
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // registNo
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // licenseNo
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // vin
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // brandName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // trainName
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // typeName
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // repairFactoryCode
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // repairFactoryName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // remark
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // damageDate
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // selectFlag
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // modelType
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // nuclearDamageDate
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // submitTime
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // seriesNo
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // brandCode
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // sheetId
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // damagePartsNum
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // damagePerson
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // status
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // damagePartsInfo
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // suppVoListStr
                cursor.getShort(offset + 32) != 0, // isChange
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // channelSource
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // channelName
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing bean from the cursor row instead of creating a new
     * one, using the same column layout as the other readEntity. isEntityUpdateable returning true
     * is what allows this overload to be used.
     */
    @Override
    public void readEntity(Cursor cursor, LossAssessmentBean entity, int offset) {
        // Each setter uses the same offset + ordinal pairing as the constructor arguments above. A
        // setter given the wrong index would quietly swap two string fields.
        entity.setIslocal(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDamagePeopleName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDamagePeopleId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsClaim(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlateAndEngine(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrandNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEnquiryCarStyle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNeedInvoice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Even the key is overwritten, so after this call the bean carries whatever id the row
        // holds, or null if that column is NULL.
        entity.setId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRegistNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLicenseNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVin(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBrandName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTrainName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTypeName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRepairFactoryCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRepairFactoryName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRemark(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDamageDate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSelectFlag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setModelType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setNuclearDamageDate(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSubmitTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSeriesNo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBrandCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSheetId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDamagePartsNum(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDamagePerson(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setStatus(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDamagePartsInfo(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSuppVoListStr(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // Unlike the other columns there is no null check, because this column is NOT NULL. Any
        // nonzero value, not only 1, reads as true.
        entity.setIsChange(cursor.getShort(offset + 32) != 0);
        entity.setChannelSource(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setChannelName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
    }

    /**
     * Receives the row id SQLite assigned on insert and copies it into the bean, so later updates
     * and deletes on the same object find its row; the same value is returned as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(LossAssessmentBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads only the key column at offset + 8, the same position readEntity uses for id, so a key
     * can be obtained without building the whole bean. A NULL there gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
    }

    /**
     * Returns null both for a null entity and for a bean whose id is unset, so the result alone
     * cannot tell those two cases apart.
     */
    @Override
    public Long getKey(LossAssessmentBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is set, either by the caller or by updateKeyAfterInsert. Unlike getKey it
     * does not check entity for null, so the argument must not be null.
     */
    @Override
    public boolean hasKey(LossAssessmentBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true permits the second readEntity overload to rewrite an existing instance's
     * fields instead of requiring a new object.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    /**
     * Runs the base attach step first, then gives the entity the session stored by the
     * constructor.
     */
    @Override
    public final void attachEntity(LossAssessmentBean entity) {
        super.attachEntity(entity);
        // The value is the field set by the two-argument constructor, or null when the
        // one-argument constructor built this DAO.
        entity.__setDaoSession(daoSession);
    }
}
