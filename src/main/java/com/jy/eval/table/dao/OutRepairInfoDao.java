/*
 * Converts OutRepairInfo objects to and from rows of the OUT_REPAIR_INFO table for greenDAO's
 * AbstractDao, which calls these methods while inserting, updating and loading. The Properties
 * ordinals fix one column order. createTable follows it, both bindValues overloads bind at ordinal
 * + 1, and both readEntity methods read at cursor offset + ordinal, so adding or moving a column
 * means changing all five places together. The key is mbId, stored in the _id INTEGER PRIMARY KEY
 * column; a null mbId on insert lets SQLite assign it, and updateKeyAfterInsert writes the new row
 * id back. Object fields may be null and are then left unbound, while primitive fields map to NOT
 * NULL columns and are always bound.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.OutRepairInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps OutRepairInfo to the OUT_REPAIR_INFO table; mbId is the primary key (column _id) and id an ordinary column.
 */
public class OutRepairInfoDao extends AbstractDao<OutRepairInfo, Long> {

    /**
     * The same table name that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "OUT_REPAIR_INFO";

    /**
     * Properties of entity OutRepairInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is a nullable Long in an ordinary INTEGER column, bound at index 1 and read at
         * offset + 0. Its key flag is false, so inserts never fill it in; that happens only for
         * mbId.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * Ordinal 1 is the only property with the key flag. Its column _id is INTEGER PRIMARY KEY,
         * which in SQLite makes it the row id. readKey, getKey, hasKey and updateKeyAfterInsert
         * all use this field, not id.
         */
        public final static Property MbId = new Property(1, Long.class, "mbId", true, "_id");
        /**
         * Ordinal 2 is bound at 3 and read at offset + 2. String properties like this one map to
         * TEXT columns with no NOT NULL constraint; bindValues skips them when null, and the
         * readers turn NULL back into null.
         */
        public final static Property RegistNo = new Property(2, String.class, "registNo", false, "REGIST_NO");
        /**
         * Ordinal 3 is bound at index 4 and read at offset + 3, with the same null handling as
         * every other String.
         */
        public final static Property DefLossNo = new Property(3, String.class, "defLossNo", false, "DEF_LOSS_NO");
        /**
         * Ordinals 4 to 6 (supLowCarbonId, supLowCarbonCode, supLowCarbonName) are nullable TEXT
         * columns bound at 5, 6 and 7.
         */
        public final static Property SupLowCarbonId = new Property(4, String.class, "supLowCarbonId", false, "SUP_LOW_CARBON_ID");
        public final static Property SupLowCarbonCode = new Property(5, String.class, "supLowCarbonCode", false, "SUP_LOW_CARBON_CODE");
        public final static Property SupLowCarbonName = new Property(6, String.class, "supLowCarbonName", false, "SUP_LOW_CARBON_NAME");
        /**
         * Ordinals 7 to 9 are TEXT columns bound at 8 to 10; supPartId is a String here, unlike
         * partId at ordinal 87, which is a Long.
         */
        public final static Property SupPartId = new Property(7, String.class, "supPartId", false, "SUP_PART_ID");
        public final static Property SupPartCode = new Property(8, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartName = new Property(9, String.class, "supPartName", false, "SUP_PART_NAME");
        /**
         * Ordinals 10 to 13 are four nullable TEXT columns bound at 11 to 14, ending just before
         * the first primitive property.
         */
        public final static Property SupOriginalId = new Property(10, String.class, "supOriginalId", false, "SUP_ORIGINAL_ID");
        public final static Property SupOriginalCode = new Property(11, String.class, "supOriginalCode", false, "SUP_ORIGINAL_CODE");
        public final static Property SupOriginalShortCode = new Property(12, String.class, "supOriginalShortCode", false, "SUP_ORIGINAL_SHORT_CODE");
        public final static Property SupOriginalName = new Property(13, String.class, "supOriginalName", false, "SUP_ORIGINAL_NAME");
        /**
         * The only float property; every other decimal property is double. readEntity therefore
         * reads it with getFloat, while bindValues passes it to bindDouble, which widens it. Being
         * primitive, its column is REAL NOT NULL.
         */
        public final static Property FactoryPrice = new Property(14, float.class, "factoryPrice", false, "FACTORY_PRICE");
        /**
         * Ordinal 15 resumes the nullable strings after factoryPrice and is bound at 16.
         */
        public final static Property LowCarbonRemark = new Property(15, String.class, "lowCarbonRemark", false, "LOW_CARBON_REMARK");
        public final static Property SupPartGroupName = new Property(16, String.class, "supPartGroupName", false, "SUP_PART_GROUP_NAME");
        public final static Property SupPartGroupCode = new Property(17, String.class, "supPartGroupCode", false, "SUP_PART_GROUP_CODE");
        /**
         * int properties map to INTEGER NOT NULL columns and are written with bindLong, which
         * widens the int to a long.
         */
        public final static Property SingleQuantity = new Property(18, int.class, "singleQuantity", false, "SINGLE_QUANTITY");
        /**
         * Ordinals 19 and 20 keep URLs as plain TEXT; this DAO does not check their form.
         */
        public final static Property PartImgUrl = new Property(19, String.class, "partImgUrl", false, "PART_IMG_URL");
        public final static Property PartSmallImgUrl = new Property(20, String.class, "partSmallImgUrl", false, "PART_SMALL_IMG_URL");
        /**
         * isAdded and isNewAdd are Strings, not booleans, so whatever text they hold is stored
         * unchanged and nothing converts it to a boolean here.
         */
        public final static Property IsAdded = new Property(21, String.class, "isAdded", false, "IS_ADDED");
        public final static Property IsNewAdd = new Property(22, String.class, "isNewAdd", false, "IS_NEW_ADD");
        /**
         * double properties map to REAL NOT NULL columns and are bound without a null check, so
         * these columns never hold NULL.
         */
        public final static Property PartPrice = new Property(23, double.class, "partPrice", false, "PART_PRICE");
        public final static Property LossLowCarbonImgUrl = new Property(24, String.class, "lossLowCarbonImgUrl", false, "LOSS_LOW_CARBON_IMG_URL");
        /**
         * imageSize is TEXT, so a query that compares or sorts on it compares text, not numbers.
         */
        public final static Property ImageSize = new Property(25, String.class, "imageSize", false, "IMAGE_SIZE");
        /**
         * Ordinal 26 is an int, so sorting on SERIAL_NO compares numbers, not text.
         */
        public final static Property SerialNo = new Property(26, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property MaterialType = new Property(27, String.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property HandAddFlag = new Property(28, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        public final static Property AssMaterialType = new Property(29, String.class, "assMaterialType", false, "ASS_MATERIAL_TYPE");
        /**
         * Ordinals 30 to 32 are primitives, an int and then two doubles, read without null checks
         * at offsets 30 to 32.
         */
        public final static Property AssLowCarbonAmount = new Property(30, int.class, "assLowCarbonAmount", false, "ASS_LOW_CARBON_AMOUNT");
        public final static Property AssPrice = new Property(31, double.class, "assPrice", false, "ASS_PRICE");
        public final static Property AssLowCarbonSum = new Property(32, double.class, "assLowCarbonSum", false, "ASS_LOW_CARBON_SUM");
        /**
         * Ordinals 33 to 35 are nullable strings bound at 34 to 36.
         */
        public final static Property AssState = new Property(33, String.class, "assState", false, "ASS_STATE");
        public final static Property AssRemark = new Property(34, String.class, "assRemark", false, "ASS_REMARK");
        public final static Property PriceSchemeCode = new Property(35, String.class, "priceSchemeCode", false, "PRICE_SCHEME_CODE");
        /**
         * Ordinals 36 to 43 are a run of eight doubles, bound at indexes 37 to 44 with no null
         * checks.
         */
        public final static Property LocalPartPrice = new Property(36, double.class, "localPartPrice", false, "LOCAL_PART_PRICE");
        public final static Property EvalPartPrice = new Property(37, double.class, "evalPartPrice", false, "EVAL_PART_PRICE");
        public final static Property PriceCeiling = new Property(38, double.class, "priceCeiling", false, "PRICE_CEILING");
        public final static Property EvalLocalPrice = new Property(39, double.class, "evalLocalPrice", false, "EVAL_LOCAL_PRICE");
        public final static Property EvalRefPrice = new Property(40, double.class, "evalRefPrice", false, "EVAL_REF_PRICE");
        public final static Property EvalItemDiscount = new Property(41, double.class, "evalItemDiscount", false, "EVAL_ITEM_DISCOUNT");
        public final static Property EvalPrice = new Property(42, double.class, "evalPrice", false, "EVAL_PRICE");
        public final static Property EvalDecrease = new Property(43, double.class, "evalDecrease", false, "EVAL_DECREASE");
        /**
         * Ordinal 44 is a nullable String between numeric neighbours and is bound at 45.
         */
        public final static Property EvalMaterialType = new Property(44, String.class, "evalMaterialType", false, "EVAL_MATERIAL_TYPE");
        /**
         * Ordinal 45 is an int among doubles: bound with bindLong at 46 and read with getInt.
         */
        public final static Property EvalLowCarbonAmount = new Property(45, int.class, "evalLowCarbonAmount", false, "EVAL_LOW_CARBON_AMOUNT");
        /**
         * Ordinals 46 and 47 are doubles bound at 47 and 48, the last of the eval numbers.
         */
        public final static Property EvalLowCarbonSum = new Property(46, double.class, "evalLowCarbonSum", false, "EVAL_LOW_CARBON_SUM");
        public final static Property EvalLowCarbonSumFirst = new Property(47, double.class, "evalLowCarbonSumFirst", false, "EVAL_LOW_CARBON_SUM_FIRST");
        /**
         * Ordinals 48 to 57 are ten consecutive nullable strings, bound at 49 to 58.
         */
        public final static Property EvalState = new Property(48, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalRemark = new Property(49, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property EvalOpinion = new Property(50, String.class, "evalOpinion", false, "EVAL_OPINION");
        public final static Property EvalDelFlag = new Property(51, String.class, "evalDelFlag", false, "EVAL_DEL_FLAG");
        public final static Property LowCarbonFactoryCode = new Property(52, String.class, "lowCarbonFactoryCode", false, "LOW_CARBON_FACTORY_CODE");
        public final static Property LowCarbonFactoryName = new Property(53, String.class, "lowCarbonFactoryName", false, "LOW_CARBON_FACTORY_NAME");
        public final static Property GarageFlag = new Property(54, String.class, "garageFlag", false, "GARAGE_FLAG");
        public final static Property FactPartCode = new Property(55, String.class, "factPartCode", false, "FACT_PART_CODE");
        public final static Property FactPartName = new Property(56, String.class, "factPartName", false, "FACT_PART_NAME");
        public final static Property FactPartShortCode = new Property(57, String.class, "factPartShortCode", false, "FACT_PART_SHORT_CODE");
        /**
         * Ordinals 58 to 74 are all nullable strings, and none of their columns has a NOT NULL
         * constraint.
         */
        public final static Property StdLowCarbonName = new Property(58, String.class, "stdLowCarbonName", false, "STD_LOW_CARBON_NAME");
        public final static Property StdLowCarbonCode = new Property(59, String.class, "stdLowCarbonCode", false, "STD_LOW_CARBON_CODE");
        public final static Property LowCarbonImgUrl = new Property(60, String.class, "lowCarbonImgUrl", false, "LOW_CARBON_IMG_URL");
        public final static Property LowCarbonSmallImgUrl = new Property(61, String.class, "lowCarbonSmallImgUrl", false, "LOW_CARBON_SMALL_IMG_URL");
        public final static Property ExtendFlag = new Property(62, String.class, "extendFlag", false, "EXTEND_FLAG");
        public final static Property MbDelFlag = new Property(63, String.class, "mbDelFlag", false, "MB_DEL_FLAG");
        public final static Property CreateBy = new Property(64, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(65, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * createTime and updateTime are Strings, so this DAO stores them as text and does no date
         * conversion.
         */
        public final static Property CreateTime = new Property(66, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(67, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateType = new Property(68, String.class, "updateType", false, "UPDATE_TYPE");
        public final static Property OriginalPartId = new Property(69, String.class, "originalPartId", false, "ORIGINAL_PART_ID");
        public final static Property OriginalPartCode = new Property(70, String.class, "originalPartCode", false, "ORIGINAL_PART_CODE");
        public final static Property OriginalPartName = new Property(71, String.class, "originalPartName", false, "ORIGINAL_PART_NAME");
        public final static Property OriginalPartShortCode = new Property(72, String.class, "originalPartShortCode", false, "ORIGINAL_PART_SHORT_CODE");
        public final static Property StdPartCode = new Property(73, String.class, "stdPartCode", false, "STD_PART_CODE");
        public final static Property StdPartName = new Property(74, String.class, "stdPartName", false, "STD_PART_NAME");
        /**
         * The last double property, ordinal 75, is bound at 76 and read with getDouble at offset +
         * 75.
         */
        public final static Property Ratio = new Property(75, double.class, "ratio", false, "RATIO");
        /**
         * Ordinals 76 to 86 are nullable strings again, bound at 77 to 87.
         */
        public final static Property SafetyPartFlag = new Property(76, String.class, "safetyPartFlag", false, "SAFETY_PART_FLAG");
        public final static Property RemarkType = new Property(77, String.class, "remarkType", false, "REMARK_TYPE");
        public final static Property CurrentLink = new Property(78, String.class, "currentLink", false, "CURRENT_LINK");
        public final static Property CurrentOperat = new Property(79, String.class, "currentOperat", false, "CURRENT_OPERAT");
        public final static Property LowCarbonFlag = new Property(80, String.class, "lowCarbonFlag", false, "LOW_CARBON_FLAG");
        public final static Property LowCarbonMendFlag = new Property(81, String.class, "lowCarbonMendFlag", false, "LOW_CARBON_MEND_FLAG");
        public final static Property LowCarbonTaskFlag = new Property(82, String.class, "lowCarbonTaskFlag", false, "LOW_CARBON_TASK_FLAG");
        /**
         * Stored as plain TEXT; nothing in this DAO parses its contents.
         */
        public final static Property RemarkJsonStr = new Property(83, String.class, "remarkJsonStr", false, "REMARK_JSON_STR");
        public final static Property AddLink = new Property(84, String.class, "addLink", false, "ADD_LINK");
        public final static Property NeedSave = new Property(85, String.class, "needSave", false, "NEED_SAVE");
        public final static Property IsMutualExclusion = new Property(86, String.class, "isMutualExclusion", false, "IS_MUTUAL_EXCLUSION");
        /**
         * Ordinal 87 is the third nullable Long after id and mbId: its INTEGER column has no NOT
         * NULL, it is bound only when non-null, and it is read back with an isNull check.
         */
        public final static Property PartId = new Property(87, Long.class, "partId", false, "PART_ID");
        /**
         * Ordinal 88 is the last primitive and maps to MATE_AMOUNT INTEGER NOT NULL.
         */
        public final static Property MateAmount = new Property(88, int.class, "mateAmount", false, "MATE_AMOUNT");
        /**
         * The highest ordinal, 89, so bindValues ends at index 90 and readEntity at offset + 89; a
         * new property would take ordinal 90.
         */
        public final static Property MateUnit = new Property(89, String.class, "mateUnit", false, "MATE_UNIT");
    }


    public OutRepairInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form, which passes the DaoSession of this package on to AbstractDao.
     */
    public OutRepairInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order, with ID first and _id second, and
        // primitive properties get NOT NULL. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite
        // assigns the keys and does not reuse those of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"OUT_REPAIR_INFO\" (" +
                "\"ID\" INTEGER," +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"REGIST_NO\" TEXT," +
                "\"DEF_LOSS_NO\" TEXT," +
                "\"SUP_LOW_CARBON_ID\" TEXT," +
                "\"SUP_LOW_CARBON_CODE\" TEXT," +
                "\"SUP_LOW_CARBON_NAME\" TEXT," +
                "\"SUP_PART_ID\" TEXT," +
                "\"SUP_PART_CODE\" TEXT," +
                "\"SUP_PART_NAME\" TEXT," +
                "\"SUP_ORIGINAL_ID\" TEXT," +
                "\"SUP_ORIGINAL_CODE\" TEXT," +
                "\"SUP_ORIGINAL_SHORT_CODE\" TEXT," +
                "\"SUP_ORIGINAL_NAME\" TEXT," +
                "\"FACTORY_PRICE\" REAL NOT NULL," +
                "\"LOW_CARBON_REMARK\" TEXT," +
                "\"SUP_PART_GROUP_NAME\" TEXT," +
                "\"SUP_PART_GROUP_CODE\" TEXT," +
                "\"SINGLE_QUANTITY\" INTEGER NOT NULL," +
                "\"PART_IMG_URL\" TEXT," +
                "\"PART_SMALL_IMG_URL\" TEXT," +
                "\"IS_ADDED\" TEXT," +
                "\"IS_NEW_ADD\" TEXT," +
                "\"PART_PRICE\" REAL NOT NULL," +
                "\"LOSS_LOW_CARBON_IMG_URL\" TEXT," +
                "\"IMAGE_SIZE\" TEXT," +
                "\"SERIAL_NO\" INTEGER NOT NULL," +
                "\"MATERIAL_TYPE\" TEXT," +
                "\"HAND_ADD_FLAG\" TEXT," +
                "\"ASS_MATERIAL_TYPE\" TEXT," +
                "\"ASS_LOW_CARBON_AMOUNT\" INTEGER NOT NULL," +
                "\"ASS_PRICE\" REAL NOT NULL," +
                "\"ASS_LOW_CARBON_SUM\" REAL NOT NULL," +
                "\"ASS_STATE\" TEXT," +
                "\"ASS_REMARK\" TEXT," +
                "\"PRICE_SCHEME_CODE\" TEXT," +
                "\"LOCAL_PART_PRICE\" REAL NOT NULL," +
                "\"EVAL_PART_PRICE\" REAL NOT NULL," +
                "\"PRICE_CEILING\" REAL NOT NULL," +
                "\"EVAL_LOCAL_PRICE\" REAL NOT NULL," +
                "\"EVAL_REF_PRICE\" REAL NOT NULL," +
                "\"EVAL_ITEM_DISCOUNT\" REAL NOT NULL," +
                "\"EVAL_PRICE\" REAL NOT NULL," +
                "\"EVAL_DECREASE\" REAL NOT NULL," +
                "\"EVAL_MATERIAL_TYPE\" TEXT," +
                "\"EVAL_LOW_CARBON_AMOUNT\" INTEGER NOT NULL," +
                "\"EVAL_LOW_CARBON_SUM\" REAL NOT NULL," +
                "\"EVAL_LOW_CARBON_SUM_FIRST\" REAL NOT NULL," +
                "\"EVAL_STATE\" TEXT," +
                "\"EVAL_REMARK\" TEXT," +
                "\"EVAL_OPINION\" TEXT," +
                "\"EVAL_DEL_FLAG\" TEXT," +
                "\"LOW_CARBON_FACTORY_CODE\" TEXT," +
                "\"LOW_CARBON_FACTORY_NAME\" TEXT," +
                "\"GARAGE_FLAG\" TEXT," +
                "\"FACT_PART_CODE\" TEXT," +
                "\"FACT_PART_NAME\" TEXT," +
                "\"FACT_PART_SHORT_CODE\" TEXT," +
                "\"STD_LOW_CARBON_NAME\" TEXT," +
                "\"STD_LOW_CARBON_CODE\" TEXT," +
                "\"LOW_CARBON_IMG_URL\" TEXT," +
                "\"LOW_CARBON_SMALL_IMG_URL\" TEXT," +
                "\"EXTEND_FLAG\" TEXT," +
                "\"MB_DEL_FLAG\" TEXT," +
                "\"CREATE_BY\" TEXT," +
                "\"UPDATE_BY\" TEXT," +
                "\"CREATE_TIME\" TEXT," +
                "\"UPDATE_TIME\" TEXT," +
                "\"UPDATE_TYPE\" TEXT," +
                "\"ORIGINAL_PART_ID\" TEXT," +
                "\"ORIGINAL_PART_CODE\" TEXT," +
                "\"ORIGINAL_PART_NAME\" TEXT," +
                "\"ORIGINAL_PART_SHORT_CODE\" TEXT," +
                "\"STD_PART_CODE\" TEXT," +
                "\"STD_PART_NAME\" TEXT," +
                "\"RATIO\" REAL NOT NULL," +
                "\"SAFETY_PART_FLAG\" TEXT," +
                "\"REMARK_TYPE\" TEXT," +
                "\"CURRENT_LINK\" TEXT," +
                "\"CURRENT_OPERAT\" TEXT," +
                "\"LOW_CARBON_FLAG\" TEXT," +
                "\"LOW_CARBON_MEND_FLAG\" TEXT," +
                "\"LOW_CARBON_TASK_FLAG\" TEXT," +
                "\"REMARK_JSON_STR\" TEXT," +
                "\"ADD_LINK\" TEXT," +
                "\"NEED_SAVE\" TEXT," +
                "\"IS_MUTUAL_EXCLUSION\" TEXT," +
                "\"PART_ID\" INTEGER," +
                "\"MATE_AMOUNT\" INTEGER NOT NULL," +
                "\"MATE_UNIT\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the text becomes DROP TABLE IF EXISTS "OUT_REPAIR_INFO", so dropping a
        // table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUT_REPAIR_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity; parameter indexes run from 1 to 90 and
     * each equals the Properties ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OutRepairInfo entity) {
        // The statement is reused between rows; clearing first makes every index skipped below for
        // a null field bind as NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        // Index 1 is id, an ordinary column; a null id leaves it NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // A null mbId stays unbound, so on insert SQLite gives _id a new row id, which
        // updateKeyAfterInsert then copies into the entity.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }

        // From here the String fields follow one pattern: bind at ordinal + 1 when non-null, skip
        // otherwise.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }

        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }

        String supLowCarbonId = entity.getSupLowCarbonId();
        if (supLowCarbonId != null) {
            stmt.bindString(5, supLowCarbonId);
        }

        String supLowCarbonCode = entity.getSupLowCarbonCode();
        if (supLowCarbonCode != null) {
            stmt.bindString(6, supLowCarbonCode);
        }

        String supLowCarbonName = entity.getSupLowCarbonName();
        if (supLowCarbonName != null) {
            stmt.bindString(7, supLowCarbonName);
        }

        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(8, supPartId);
        }

        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(9, supPartCode);
        }

        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(10, supPartName);
        }

        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(11, supOriginalId);
        }

        String supOriginalCode = entity.getSupOriginalCode();
        if (supOriginalCode != null) {
            stmt.bindString(12, supOriginalCode);
        }

        String supOriginalShortCode = entity.getSupOriginalShortCode();
        if (supOriginalShortCode != null) {
            stmt.bindString(13, supOriginalShortCode);
        }

        String supOriginalName = entity.getSupOriginalName();
        if (supOriginalName != null) {
            stmt.bindString(14, supOriginalName);
        }

        // factoryPrice is primitive and bound unconditionally; the float is widened to double for
        // the REAL column.
        stmt.bindDouble(15, entity.getFactoryPrice());

        String lowCarbonRemark = entity.getLowCarbonRemark();
        if (lowCarbonRemark != null) {
            stmt.bindString(16, lowCarbonRemark);
        }

        String supPartGroupName = entity.getSupPartGroupName();
        if (supPartGroupName != null) {
            stmt.bindString(17, supPartGroupName);
        }

        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(18, supPartGroupCode);
        }

        // singleQuantity is a primitive int bound with bindLong at 19, so the column always gets a
        // value.
        stmt.bindLong(19, entity.getSingleQuantity());

        String partImgUrl = entity.getPartImgUrl();
        if (partImgUrl != null) {
            stmt.bindString(20, partImgUrl);
        }

        String partSmallImgUrl = entity.getPartSmallImgUrl();
        if (partSmallImgUrl != null) {
            stmt.bindString(21, partSmallImgUrl);
        }

        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(22, isAdded);
        }

        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(23, isNewAdd);
        }

        // partPrice, ordinal 23, is bound at index 24 with no null check.
        stmt.bindDouble(24, entity.getPartPrice());

        String lossLowCarbonImgUrl = entity.getLossLowCarbonImgUrl();
        if (lossLowCarbonImgUrl != null) {
            stmt.bindString(25, lossLowCarbonImgUrl);
        }

        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(26, imageSize);
        }

        // serialNo at index 27 is always written.
        stmt.bindLong(27, entity.getSerialNo());

        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(28, materialType);
        }

        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(29, handAddFlag);
        }

        String assMaterialType = entity.getAssMaterialType();
        if (assMaterialType != null) {
            stmt.bindString(30, assMaterialType);
        }

        // Indexes 31 to 33 take the three primitive ass values and are written unconditionally.
        stmt.bindLong(31, entity.getAssLowCarbonAmount());

        stmt.bindDouble(32, entity.getAssPrice());

        stmt.bindDouble(33, entity.getAssLowCarbonSum());

        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(34, assState);
        }

        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(35, assRemark);
        }

        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(36, priceSchemeCode);
        }

        // Start of eight consecutive doubles at indexes 37 to 44, matching the REAL NOT NULL
        // columns.
        stmt.bindDouble(37, entity.getLocalPartPrice());

        stmt.bindDouble(38, entity.getEvalPartPrice());

        stmt.bindDouble(39, entity.getPriceCeiling());

        stmt.bindDouble(40, entity.getEvalLocalPrice());

        stmt.bindDouble(41, entity.getEvalRefPrice());

        stmt.bindDouble(42, entity.getEvalItemDiscount());

        stmt.bindDouble(43, entity.getEvalPrice());

        // The last of that run, index 44.
        stmt.bindDouble(44, entity.getEvalDecrease());

        String evalMaterialType = entity.getEvalMaterialType();
        if (evalMaterialType != null) {
            stmt.bindString(45, evalMaterialType);
        }

        // An int at index 46 between the doubles, bound with bindLong.
        stmt.bindLong(46, entity.getEvalLowCarbonAmount());

        stmt.bindDouble(47, entity.getEvalLowCarbonSum());

        // Index 48 is the last primitive before the long run of strings that follows.
        stmt.bindDouble(48, entity.getEvalLowCarbonSumFirst());

        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(49, evalState);
        }

        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(50, evalRemark);
        }

        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(51, evalOpinion);
        }

        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(52, evalDelFlag);
        }

        String lowCarbonFactoryCode = entity.getLowCarbonFactoryCode();
        if (lowCarbonFactoryCode != null) {
            stmt.bindString(53, lowCarbonFactoryCode);
        }

        String lowCarbonFactoryName = entity.getLowCarbonFactoryName();
        if (lowCarbonFactoryName != null) {
            stmt.bindString(54, lowCarbonFactoryName);
        }

        String garageFlag = entity.getGarageFlag();
        if (garageFlag != null) {
            stmt.bindString(55, garageFlag);
        }

        String factPartCode = entity.getFactPartCode();
        if (factPartCode != null) {
            stmt.bindString(56, factPartCode);
        }

        String factPartName = entity.getFactPartName();
        if (factPartName != null) {
            stmt.bindString(57, factPartName);
        }

        String factPartShortCode = entity.getFactPartShortCode();
        if (factPartShortCode != null) {
            stmt.bindString(58, factPartShortCode);
        }

        String stdLowCarbonName = entity.getStdLowCarbonName();
        if (stdLowCarbonName != null) {
            stmt.bindString(59, stdLowCarbonName);
        }

        String stdLowCarbonCode = entity.getStdLowCarbonCode();
        if (stdLowCarbonCode != null) {
            stmt.bindString(60, stdLowCarbonCode);
        }

        String lowCarbonImgUrl = entity.getLowCarbonImgUrl();
        if (lowCarbonImgUrl != null) {
            stmt.bindString(61, lowCarbonImgUrl);
        }

        String lowCarbonSmallImgUrl = entity.getLowCarbonSmallImgUrl();
        if (lowCarbonSmallImgUrl != null) {
            stmt.bindString(62, lowCarbonSmallImgUrl);
        }

        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(63, extendFlag);
        }

        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(64, mbDelFlag);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(65, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(66, updateBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(67, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(68, updateTime);
        }

        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(69, updateType);
        }

        String originalPartId = entity.getOriginalPartId();
        if (originalPartId != null) {
            stmt.bindString(70, originalPartId);
        }

        String originalPartCode = entity.getOriginalPartCode();
        if (originalPartCode != null) {
            stmt.bindString(71, originalPartCode);
        }

        String originalPartName = entity.getOriginalPartName();
        if (originalPartName != null) {
            stmt.bindString(72, originalPartName);
        }

        String originalPartShortCode = entity.getOriginalPartShortCode();
        if (originalPartShortCode != null) {
            stmt.bindString(73, originalPartShortCode);
        }

        String stdPartCode = entity.getStdPartCode();
        if (stdPartCode != null) {
            stmt.bindString(74, stdPartCode);
        }

        String stdPartName = entity.getStdPartName();
        if (stdPartName != null) {
            stmt.bindString(75, stdPartName);
        }

        // ratio at index 76 is the only primitive between index 49 and mateAmount.
        stmt.bindDouble(76, entity.getRatio());

        String safetyPartFlag = entity.getSafetyPartFlag();
        if (safetyPartFlag != null) {
            stmt.bindString(77, safetyPartFlag);
        }

        String remarkType = entity.getRemarkType();
        if (remarkType != null) {
            stmt.bindString(78, remarkType);
        }

        String currentLink = entity.getCurrentLink();
        if (currentLink != null) {
            stmt.bindString(79, currentLink);
        }

        String currentOperat = entity.getCurrentOperat();
        if (currentOperat != null) {
            stmt.bindString(80, currentOperat);
        }

        String lowCarbonFlag = entity.getLowCarbonFlag();
        if (lowCarbonFlag != null) {
            stmt.bindString(81, lowCarbonFlag);
        }

        String lowCarbonMendFlag = entity.getLowCarbonMendFlag();
        if (lowCarbonMendFlag != null) {
            stmt.bindString(82, lowCarbonMendFlag);
        }

        String lowCarbonTaskFlag = entity.getLowCarbonTaskFlag();
        if (lowCarbonTaskFlag != null) {
            stmt.bindString(83, lowCarbonTaskFlag);
        }

        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(84, remarkJsonStr);
        }

        String addLink = entity.getAddLink();
        if (addLink != null) {
            stmt.bindString(85, addLink);
        }

        String needSave = entity.getNeedSave();
        if (needSave != null) {
            stmt.bindString(86, needSave);
        }

        String isMutualExclusion = entity.getIsMutualExclusion();
        if (isMutualExclusion != null) {
            stmt.bindString(87, isMutualExclusion);
        }

        // partId is a nullable Long bound with bindLong only when present; PART_ID has no NOT NULL
        // constraint.
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(88, partId);
        }

        // mateAmount, the last primitive, is always bound at 89.
        stmt.bindLong(89, entity.getMateAmount());

        // Index 90 is the highest parameter and equals the column count, since the ordinals run
        // from 0 to 89.
        String mateUnit = entity.getMateUnit();
        if (mateUnit != null) {
            stmt.bindString(90, mateUnit);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, index for index, for a plain
     * android SQLiteStatement; a change to one overload has to be made to the other as well.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OutRepairInfo entity) {
        // Clearing first again turns every skipped index into NULL instead of a value left from
        // the last row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Leaving mbId unbound lets SQLite choose the row id on insert, as in the other overload.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }

        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }

        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }

        String supLowCarbonId = entity.getSupLowCarbonId();
        if (supLowCarbonId != null) {
            stmt.bindString(5, supLowCarbonId);
        }

        String supLowCarbonCode = entity.getSupLowCarbonCode();
        if (supLowCarbonCode != null) {
            stmt.bindString(6, supLowCarbonCode);
        }

        String supLowCarbonName = entity.getSupLowCarbonName();
        if (supLowCarbonName != null) {
            stmt.bindString(7, supLowCarbonName);
        }

        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(8, supPartId);
        }

        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(9, supPartCode);
        }

        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(10, supPartName);
        }

        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(11, supOriginalId);
        }

        String supOriginalCode = entity.getSupOriginalCode();
        if (supOriginalCode != null) {
            stmt.bindString(12, supOriginalCode);
        }

        String supOriginalShortCode = entity.getSupOriginalShortCode();
        if (supOriginalShortCode != null) {
            stmt.bindString(13, supOriginalShortCode);
        }

        String supOriginalName = entity.getSupOriginalName();
        if (supOriginalName != null) {
            stmt.bindString(14, supOriginalName);
        }

        // The float is widened to double at index 15, as in the other overload.
        stmt.bindDouble(15, entity.getFactoryPrice());

        String lowCarbonRemark = entity.getLowCarbonRemark();
        if (lowCarbonRemark != null) {
            stmt.bindString(16, lowCarbonRemark);
        }

        String supPartGroupName = entity.getSupPartGroupName();
        if (supPartGroupName != null) {
            stmt.bindString(17, supPartGroupName);
        }

        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(18, supPartGroupCode);
        }

        // Primitive int at 19, bound without a null check.
        stmt.bindLong(19, entity.getSingleQuantity());

        String partImgUrl = entity.getPartImgUrl();
        if (partImgUrl != null) {
            stmt.bindString(20, partImgUrl);
        }

        String partSmallImgUrl = entity.getPartSmallImgUrl();
        if (partSmallImgUrl != null) {
            stmt.bindString(21, partSmallImgUrl);
        }

        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(22, isAdded);
        }

        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(23, isNewAdd);
        }

        stmt.bindDouble(24, entity.getPartPrice());

        String lossLowCarbonImgUrl = entity.getLossLowCarbonImgUrl();
        if (lossLowCarbonImgUrl != null) {
            stmt.bindString(25, lossLowCarbonImgUrl);
        }

        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(26, imageSize);
        }

        // serialNo at 27, always bound.
        stmt.bindLong(27, entity.getSerialNo());

        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(28, materialType);
        }

        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(29, handAddFlag);
        }

        String assMaterialType = entity.getAssMaterialType();
        if (assMaterialType != null) {
            stmt.bindString(30, assMaterialType);
        }

        // Indexes 31 to 33 are the primitive ass values, always bound.
        stmt.bindLong(31, entity.getAssLowCarbonAmount());

        stmt.bindDouble(32, entity.getAssPrice());

        stmt.bindDouble(33, entity.getAssLowCarbonSum());

        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(34, assState);
        }

        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(35, assRemark);
        }

        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(36, priceSchemeCode);
        }

        // The eight doubles at 37 to 44, the same as in the DatabaseStatement version.
        stmt.bindDouble(37, entity.getLocalPartPrice());

        stmt.bindDouble(38, entity.getEvalPartPrice());

        stmt.bindDouble(39, entity.getPriceCeiling());

        stmt.bindDouble(40, entity.getEvalLocalPrice());

        stmt.bindDouble(41, entity.getEvalRefPrice());

        stmt.bindDouble(42, entity.getEvalItemDiscount());

        stmt.bindDouble(43, entity.getEvalPrice());

        stmt.bindDouble(44, entity.getEvalDecrease());

        String evalMaterialType = entity.getEvalMaterialType();
        if (evalMaterialType != null) {
            stmt.bindString(45, evalMaterialType);
        }

        // The int at 46, followed by the doubles at 47 and 48.
        stmt.bindLong(46, entity.getEvalLowCarbonAmount());

        stmt.bindDouble(47, entity.getEvalLowCarbonSum());

        stmt.bindDouble(48, entity.getEvalLowCarbonSumFirst());

        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(49, evalState);
        }

        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(50, evalRemark);
        }

        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(51, evalOpinion);
        }

        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(52, evalDelFlag);
        }

        String lowCarbonFactoryCode = entity.getLowCarbonFactoryCode();
        if (lowCarbonFactoryCode != null) {
            stmt.bindString(53, lowCarbonFactoryCode);
        }

        String lowCarbonFactoryName = entity.getLowCarbonFactoryName();
        if (lowCarbonFactoryName != null) {
            stmt.bindString(54, lowCarbonFactoryName);
        }

        String garageFlag = entity.getGarageFlag();
        if (garageFlag != null) {
            stmt.bindString(55, garageFlag);
        }

        String factPartCode = entity.getFactPartCode();
        if (factPartCode != null) {
            stmt.bindString(56, factPartCode);
        }

        String factPartName = entity.getFactPartName();
        if (factPartName != null) {
            stmt.bindString(57, factPartName);
        }

        String factPartShortCode = entity.getFactPartShortCode();
        if (factPartShortCode != null) {
            stmt.bindString(58, factPartShortCode);
        }

        String stdLowCarbonName = entity.getStdLowCarbonName();
        if (stdLowCarbonName != null) {
            stmt.bindString(59, stdLowCarbonName);
        }

        String stdLowCarbonCode = entity.getStdLowCarbonCode();
        if (stdLowCarbonCode != null) {
            stmt.bindString(60, stdLowCarbonCode);
        }

        String lowCarbonImgUrl = entity.getLowCarbonImgUrl();
        if (lowCarbonImgUrl != null) {
            stmt.bindString(61, lowCarbonImgUrl);
        }

        String lowCarbonSmallImgUrl = entity.getLowCarbonSmallImgUrl();
        if (lowCarbonSmallImgUrl != null) {
            stmt.bindString(62, lowCarbonSmallImgUrl);
        }

        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(63, extendFlag);
        }

        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(64, mbDelFlag);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(65, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(66, updateBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(67, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(68, updateTime);
        }

        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(69, updateType);
        }

        String originalPartId = entity.getOriginalPartId();
        if (originalPartId != null) {
            stmt.bindString(70, originalPartId);
        }

        String originalPartCode = entity.getOriginalPartCode();
        if (originalPartCode != null) {
            stmt.bindString(71, originalPartCode);
        }

        String originalPartName = entity.getOriginalPartName();
        if (originalPartName != null) {
            stmt.bindString(72, originalPartName);
        }

        String originalPartShortCode = entity.getOriginalPartShortCode();
        if (originalPartShortCode != null) {
            stmt.bindString(73, originalPartShortCode);
        }

        String stdPartCode = entity.getStdPartCode();
        if (stdPartCode != null) {
            stmt.bindString(74, stdPartCode);
        }

        String stdPartName = entity.getStdPartName();
        if (stdPartName != null) {
            stmt.bindString(75, stdPartName);
        }

        // ratio at 76, always bound.
        stmt.bindDouble(76, entity.getRatio());

        String safetyPartFlag = entity.getSafetyPartFlag();
        if (safetyPartFlag != null) {
            stmt.bindString(77, safetyPartFlag);
        }

        String remarkType = entity.getRemarkType();
        if (remarkType != null) {
            stmt.bindString(78, remarkType);
        }

        String currentLink = entity.getCurrentLink();
        if (currentLink != null) {
            stmt.bindString(79, currentLink);
        }

        String currentOperat = entity.getCurrentOperat();
        if (currentOperat != null) {
            stmt.bindString(80, currentOperat);
        }

        String lowCarbonFlag = entity.getLowCarbonFlag();
        if (lowCarbonFlag != null) {
            stmt.bindString(81, lowCarbonFlag);
        }

        String lowCarbonMendFlag = entity.getLowCarbonMendFlag();
        if (lowCarbonMendFlag != null) {
            stmt.bindString(82, lowCarbonMendFlag);
        }

        String lowCarbonTaskFlag = entity.getLowCarbonTaskFlag();
        if (lowCarbonTaskFlag != null) {
            stmt.bindString(83, lowCarbonTaskFlag);
        }

        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(84, remarkJsonStr);
        }

        String addLink = entity.getAddLink();
        if (addLink != null) {
            stmt.bindString(85, addLink);
        }

        String needSave = entity.getNeedSave();
        if (needSave != null) {
            stmt.bindString(86, needSave);
        }

        String isMutualExclusion = entity.getIsMutualExclusion();
        if (isMutualExclusion != null) {
            stmt.bindString(87, isMutualExclusion);
        }

        // partId is bound only when non-null, leaving PART_ID NULL otherwise.
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(88, partId);
        }

        // mateAmount is always bound at 89.
        stmt.bindLong(89, entity.getMateAmount());

        String mateUnit = entity.getMateUnit();
        if (mateUnit != null) {
            stmt.bindString(90, mateUnit);
        }
    }

    /**
     * The key is read from offset + 1 because _id is the second column. offset lets the same code
     * read a cursor whose entity columns start later: offset 5 reads column 6. A NULL _id gives
     * null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    /**
     * Builds a new entity from the row starting at offset, passing all 90 columns to the
     * constructor in ordinal order.
     */
    @Override
    public OutRepairInfo readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first and become null; primitive columns are
        // read directly, since their columns are NOT NULL.
        OutRepairInfo entity = new OutRepairInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mbId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // registNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defLossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // supLowCarbonId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // supLowCarbonCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // supLowCarbonName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // supPartId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // supPartCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // supPartName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // supOriginalId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // supOriginalCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // supOriginalShortCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // supOriginalName
            cursor.getFloat(offset + 14), // factoryPrice
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lowCarbonRemark
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // supPartGroupName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // supPartGroupCode
            cursor.getInt(offset + 18), // singleQuantity
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // partImgUrl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // partSmallImgUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isAdded
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // isNewAdd
            cursor.getDouble(offset + 23), // partPrice
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // lossLowCarbonImgUrl
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // imageSize
            cursor.getInt(offset + 26), // serialNo
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // materialType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // handAddFlag
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // assMaterialType
            cursor.getInt(offset + 30), // assLowCarbonAmount
            cursor.getDouble(offset + 31), // assPrice
            cursor.getDouble(offset + 32), // assLowCarbonSum
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // assState
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // assRemark
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // priceSchemeCode
            cursor.getDouble(offset + 36), // localPartPrice
            cursor.getDouble(offset + 37), // evalPartPrice
            cursor.getDouble(offset + 38), // priceCeiling
            cursor.getDouble(offset + 39), // evalLocalPrice
            cursor.getDouble(offset + 40), // evalRefPrice
            cursor.getDouble(offset + 41), // evalItemDiscount
            cursor.getDouble(offset + 42), // evalPrice
            cursor.getDouble(offset + 43), // evalDecrease
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // evalMaterialType
            cursor.getInt(offset + 45), // evalLowCarbonAmount
            cursor.getDouble(offset + 46), // evalLowCarbonSum
            cursor.getDouble(offset + 47), // evalLowCarbonSumFirst
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // evalState
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // evalRemark
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // evalOpinion
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // evalDelFlag
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // lowCarbonFactoryCode
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // lowCarbonFactoryName
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // garageFlag
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // factPartCode
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // factPartName
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // factPartShortCode
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // stdLowCarbonName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // stdLowCarbonCode
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // lowCarbonImgUrl
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // lowCarbonSmallImgUrl
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // extendFlag
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // mbDelFlag
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // createBy
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // updateBy
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // createTime
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // updateTime
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // updateType
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // originalPartId
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // originalPartCode
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // originalPartName
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // originalPartShortCode
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // stdPartCode
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // stdPartName
            cursor.getDouble(offset + 75), // ratio
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // safetyPartFlag
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // remarkType
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // currentLink
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // currentOperat
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // lowCarbonFlag
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // lowCarbonMendFlag
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // lowCarbonTaskFlag
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // remarkJsonStr
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // addLink
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // needSave
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // isMutualExclusion
            cursor.isNull(offset + 87) ? null : cursor.getLong(offset + 87), // partId
            cursor.getInt(offset + 88), // mateAmount
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89) // mateUnit
        );
        return entity;
    }

    /**
     * Overwrites an existing entity in place from the row at offset, with the same reads as the
     * constructor form; a setter is called for every one of the 90 columns, so no old field value
     * survives.
     */
    @Override
    public void readEntity(Cursor cursor, OutRepairInfo entity, int offset) {
        // Columns 0 and 1 are id and mbId; a NULL _id sets the key to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // mbId comes from the same column that readKey reads.
        entity.setMbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // From offset + 2 the strings follow the isNull-then-getString pattern.
        entity.setRegistNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSupLowCarbonId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupLowCarbonCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSupLowCarbonName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSupPartId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSupPartCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSupPartName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSupOriginalId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSupOriginalCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSupOriginalShortCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSupOriginalName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // getFloat matches the float property, although the column is stored as REAL.
        entity.setFactoryPrice(cursor.getFloat(offset + 14));
        entity.setLowCarbonRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSupPartGroupName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSupPartGroupCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // A primitive int read without an isNull check.
        entity.setSingleQuantity(cursor.getInt(offset + 18));
        entity.setPartImgUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPartSmallImgUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsAdded(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsNewAdd(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // partPrice is a double read at offset + 23 without a null check.
        entity.setPartPrice(cursor.getDouble(offset + 23));
        entity.setLossLowCarbonImgUrl(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setImageSize(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // serialNo is an int column read at offset + 26.
        entity.setSerialNo(cursor.getInt(offset + 26));
        entity.setMaterialType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setHandAddFlag(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAssMaterialType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Offsets 30 to 32 are the primitive ass values.
        entity.setAssLowCarbonAmount(cursor.getInt(offset + 30));
        entity.setAssPrice(cursor.getDouble(offset + 31));
        entity.setAssLowCarbonSum(cursor.getDouble(offset + 32));
        entity.setAssState(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAssRemark(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPriceSchemeCode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // Offsets 36 to 43 are eight doubles, mirroring bind indexes 37 to 44.
        entity.setLocalPartPrice(cursor.getDouble(offset + 36));
        entity.setEvalPartPrice(cursor.getDouble(offset + 37));
        entity.setPriceCeiling(cursor.getDouble(offset + 38));
        entity.setEvalLocalPrice(cursor.getDouble(offset + 39));
        entity.setEvalRefPrice(cursor.getDouble(offset + 40));
        entity.setEvalItemDiscount(cursor.getDouble(offset + 41));
        entity.setEvalPrice(cursor.getDouble(offset + 42));
        entity.setEvalDecrease(cursor.getDouble(offset + 43));
        entity.setEvalMaterialType(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        // An int at offset + 45 between doubles.
        entity.setEvalLowCarbonAmount(cursor.getInt(offset + 45));
        entity.setEvalLowCarbonSum(cursor.getDouble(offset + 46));
        entity.setEvalLowCarbonSumFirst(cursor.getDouble(offset + 47));
        entity.setEvalState(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setEvalRemark(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setEvalOpinion(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setEvalDelFlag(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setLowCarbonFactoryCode(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setLowCarbonFactoryName(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setGarageFlag(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setFactPartCode(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setFactPartName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setFactPartShortCode(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setStdLowCarbonName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setStdLowCarbonCode(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setLowCarbonImgUrl(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setLowCarbonSmallImgUrl(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setExtendFlag(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setMbDelFlag(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setCreateBy(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setUpdateBy(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setCreateTime(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setUpdateTime(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setUpdateType(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setOriginalPartId(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setOriginalPartCode(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setOriginalPartName(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setOriginalPartShortCode(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setStdPartCode(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setStdPartName(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        // ratio is read as a double at offset + 75.
        entity.setRatio(cursor.getDouble(offset + 75));
        entity.setSafetyPartFlag(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setRemarkType(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setCurrentLink(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setCurrentOperat(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setLowCarbonFlag(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setLowCarbonMendFlag(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setLowCarbonTaskFlag(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setRemarkJsonStr(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setAddLink(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setNeedSave(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setIsMutualExclusion(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        // partId keeps null for a NULL column, unlike the int mateAmount that follows.
        entity.setPartId(cursor.isNull(offset + 87) ? null : cursor.getLong(offset + 87));
        // mateAmount is read without a null check because its column is NOT NULL.
        entity.setMateAmount(cursor.getInt(offset + 88));
        // The last column, offset + 89; a NULL there leaves mateUnit null.
        entity.setMateUnit(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
    }

    /**
     * Receives SQLite's row id after an insert. Because _id is INTEGER PRIMARY KEY, the row id is
     * the key, so writing it to mbId makes the entity match its row. Example: inserting an entity
     * whose mbId is null into a new table gives row id 1, and mbId becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(OutRepairInfo entity, long rowId) {
        entity.setMbId(rowId);
        // Returns the same value, boxed, as the entity's key.
        return rowId;
    }

    /**
     * Gives mbId, or null for a null entity or for one that has not been inserted yet.
     */
    @Override
    public Long getKey(OutRepairInfo entity) {
        if(entity != null) {
            return entity.getMbId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; the entity counts as stored once mbId is set.
     */
    @Override
    public boolean hasKey(OutRepairInfo entity) {
        return entity.getMbId() != null;
    }

    /**
     * The in-place readEntity sets every column through setters, so entities of this type can be
     * changed after creation, and the DAO reports them as updatable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
