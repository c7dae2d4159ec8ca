/*
 * Stores PartInfo records in a local SQLite table through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, the two bindValues methods copy an entity's 94 fields into a
 * prepared statement, and readKey and the two readEntity methods turn a cursor row back into an
 * entity. All of them depend on one column order, fixed by the Property ordinals 0 to 93: cursor
 * column offset + n and statement parameter n + 1 both belong to the property with ordinal n. The
 * key is mbId, stored in _id; after an insert, updateKeyAfterInsert writes the new row id back,
 * and getKey and hasKey report it to the library.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.PartInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps PartInfo to the PART_INFO table; as in the other loss-item tables, mbId is the primary key (column _id) and id an ordinary column.
 */
public class PartInfoDao extends AbstractDao<PartInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells this table name out as a literal instead of
     * using the constant, so renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "PART_INFO";

    /**
     * Properties of entity PartInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is id, a nullable Long in an ordinary INTEGER column with no key or uniqueness
         * constraint. Its pk flag is false, so the library never treats it as the row's identity,
         * and two rows may share one id or both have none.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * The only property with pk set to true. Its column name _id ties it to the INTEGER
         * PRIMARY KEY AUTOINCREMENT column, which in SQLite is the row id itself. Because it sits
         * at ordinal 1 and not 0, readKey reads offset + 1 and bindValues binds the key at
         * parameter 2.
         */
        public final static Property MbId = new Property(1, Long.class, "mbId", true, "_id");
        /**
         * Every property from here on follows the same pattern: the Java field name, then its
         * upper snake-case column name, with ordinal n matching cursor column offset + n in
         * readEntity and statement parameter n + 1 in bindValues. For example registNo has ordinal
         * 2, so it is read from offset + 2 and bound at parameter 3.
         */
        public final static Property RegistNo = new Property(2, String.class, "registNo", false, "REGIST_NO");
        public final static Property DefLossNo = new Property(3, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property SupPartId = new Property(4, String.class, "supPartId", false, "SUP_PART_ID");
        public final static Property SupPartCode = new Property(5, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartName = new Property(6, String.class, "supPartName", false, "SUP_PART_NAME");
        public final static Property SupPartPinyin = new Property(7, String.class, "supPartPinyin", false, "SUP_PART_PINYIN");
        /**
         * First property of a primitive type. Primitive int, float and double properties map to
         * NOT NULL columns and are bound every time, so they are never stored as NULL, while
         * String and Long properties may be. Here ordinal 8 gives parameter 9 and cursor column
         * offset + 8.
         */
        public final static Property SupPartOrder = new Property(8, int.class, "supPartOrder", false, "SUP_PART_ORDER");
        public final static Property SupOriginalId = new Property(9, String.class, "supOriginalId", false, "SUP_ORIGINAL_ID");
        public final static Property SupOriginalCode = new Property(10, String.class, "supOriginalCode", false, "SUP_ORIGINAL_CODE");
        public final static Property SupOriginalShortCode = new Property(11, String.class, "supOriginalShortCode", false, "SUP_ORIGINAL_SHORT_CODE");
        public final static Property SupOriginalName = new Property(12, String.class, "supOriginalName", false, "SUP_ORIGINAL_NAME");
        public final static Property SupOriginalPinyin = new Property(13, String.class, "supOriginalPinyin", false, "SUP_ORIGINAL_PINYIN");
        /**
         * The only float property. It is stored as REAL, bound through bindDouble, which widens
         * the float exactly, and read back with getFloat. A value such as 0.1f goes in as the
         * double nearest that float and narrows back to 0.1f, so values written by bindValues
         * survive the round trip unchanged.
         */
        public final static Property FactoryPrice = new Property(14, float.class, "factoryPrice", false, "FACTORY_PRICE");
        public final static Property PartRemark = new Property(15, String.class, "partRemark", false, "PART_REMARK");
        public final static Property SupPartGroupName = new Property(16, String.class, "supPartGroupName", false, "SUP_PART_GROUP_NAME");
        public final static Property SupPartGroupCode = new Property(17, String.class, "supPartGroupCode", false, "SUP_PART_GROUP_CODE");
        public final static Property SingleQuantity = new Property(18, int.class, "singleQuantity", false, "SINGLE_QUANTITY");
        public final static Property RelOperate = new Property(19, String.class, "relOperate", false, "REL_OPERATE");
        public final static Property SupPartPicNo = new Property(20, String.class, "supPartPicNo", false, "SUP_PART_PIC_NO");
        public final static Property PartImgUrl = new Property(21, String.class, "partImgUrl", false, "PART_IMG_URL");
        public final static Property PartSmallImgUrl = new Property(22, String.class, "partSmallImgUrl", false, "PART_SMALL_IMG_URL");
        /**
         * Named like a flag but typed as String and stored as TEXT, like the other Is and Flag
         * properties here, so queries built on it compare text values, not 0 or 1.
         */
        public final static Property IsAdjacentPart = new Property(23, String.class, "isAdjacentPart", false, "IS_ADJACENT_PART");
        public final static Property OperateRelation = new Property(24, String.class, "operateRelation", false, "OPERATE_RELATION");
        public final static Property IsAdded = new Property(25, String.class, "isAdded", false, "IS_ADDED");
        public final static Property IsNewAdd = new Property(26, String.class, "isNewAdd", false, "IS_NEW_ADD");
        public final static Property ImageSize = new Property(27, String.class, "imageSize", false, "IMAGE_SIZE");
        public final static Property SerialNo = new Property(28, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property OriginalPartId = new Property(29, String.class, "originalPartId", false, "ORIGINAL_PART_ID");
        public final static Property OriginalPartCode = new Property(30, String.class, "originalPartCode", false, "ORIGINAL_PART_CODE");
        public final static Property OriginalPartName = new Property(31, String.class, "originalPartName", false, "ORIGINAL_PART_NAME");
        public final static Property OriginalPartShortCode = new Property(32, String.class, "originalPartShortCode", false, "ORIGINAL_PART_SHORT_CODE");
        public final static Property HandAddFlag = new Property(33, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        /**
         * Start of a run of double properties, ordinals 34 to 36, each stored as REAL NOT NULL.
         * They pass through bindDouble and getDouble with no conversion, so no precision is lost
         * in either direction.
         */
        public final static Property MsRetailPrice = new Property(34, double.class, "msRetailPrice", false, "MS_RETAIL_PRICE");
        public final static Property MarketPrice = new Property(35, double.class, "marketPrice", false, "MARKET_PRICE");
        public final static Property PriceCeiling = new Property(36, double.class, "priceCeiling", false, "PRICE_CEILING");
        public final static Property ForceReUse = new Property(37, String.class, "forceReUse", false, "FORCE_RE_USE");
        public final static Property RemnantPrice = new Property(38, double.class, "remnantPrice", false, "REMNANT_PRICE");
        public final static Property RemnantRate = new Property(39, double.class, "remnantRate", false, "REMNANT_RATE");
        public final static Property OriSchemeCode = new Property(40, String.class, "oriSchemeCode", false, "ORI_SCHEME_CODE");
        public final static Property AssSchemeCode = new Property(41, String.class, "assSchemeCode", false, "ASS_SCHEME_CODE");
        public final static Property AssPartAmount = new Property(42, int.class, "assPartAmount", false, "ASS_PART_AMOUNT");
        public final static Property AssPrice = new Property(43, double.class, "assPrice", false, "ASS_PRICE");
        public final static Property AssFitBackFlag = new Property(44, String.class, "assFitBackFlag", false, "ASS_FIT_BACK_FLAG");
        public final static Property AssRemainsPrice = new Property(45, double.class, "assRemainsPrice", false, "ASS_REMAINS_PRICE");
        public final static Property AssSelfPay = new Property(46, double.class, "assSelfPay", false, "ASS_SELF_PAY");
        public final static Property AssPartSum = new Property(47, double.class, "assPartSum", false, "ASS_PART_SUM");
        public final static Property AssState = new Property(48, String.class, "assState", false, "ASS_STATE");
        public final static Property AssCheckWaiting = new Property(49, String.class, "assCheckWaiting", false, "ASS_CHECK_WAITING");
        public final static Property AssRemark = new Property(50, String.class, "assRemark", false, "ASS_REMARK");
        public final static Property EvalSchemeCode = new Property(51, String.class, "evalSchemeCode", false, "EVAL_SCHEME_CODE");
        public final static Property EvalPartAmount = new Property(52, int.class, "evalPartAmount", false, "EVAL_PART_AMOUNT");
        public final static Property EvalLocalPrice = new Property(53, double.class, "evalLocalPrice", false, "EVAL_LOCAL_PRICE");
        public final static Property EvalLocalType = new Property(54, String.class, "evalLocalType", false, "EVAL_LOCAL_TYPE");
        public final static Property EvalRefPrice = new Property(55, double.class, "evalRefPrice", false, "EVAL_REF_PRICE");
        public final static Property EvalItemDiscount = new Property(56, double.class, "evalItemDiscount", false, "EVAL_ITEM_DISCOUNT");
        public final static Property EvalDiscount = new Property(57, double.class, "evalDiscount", false, "EVAL_DISCOUNT");
        public final static Property EvalPrice = new Property(58, double.class, "evalPrice", false, "EVAL_PRICE");
        public final static Property EvalFitBackFlag = new Property(59, String.class, "evalFitBackFlag", false, "EVAL_FIT_BACK_FLAG");
        public final static Property EvalRemainsPrice = new Property(60, double.class, "evalRemainsPrice", false, "EVAL_REMAINS_PRICE");
        public final static Property EvalSelfPay = new Property(61, double.class, "evalSelfPay", false, "EVAL_SELF_PAY");
        public final static Property EvalPartSum = new Property(62, double.class, "evalPartSum", false, "EVAL_PART_SUM");
        public final static Property EvalPartSumFirst = new Property(63, double.class, "evalPartSumFirst", false, "EVAL_PART_SUM_FIRST");
        public final static Property EvalState = new Property(64, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalCheckWaiting = new Property(65, String.class, "evalCheckWaiting", false, "EVAL_CHECK_WAITING");
        public final static Property EvalRemark = new Property(66, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property EvalOpinion = new Property(67, String.class, "evalOpinion", false, "EVAL_OPINION");
        public final static Property EvalDelFlag = new Property(68, String.class, "evalDelFlag", false, "EVAL_DEL_FLAG");
        public final static Property DirectSupplyFlag = new Property(69, String.class, "directSupplyFlag", false, "DIRECT_SUPPLY_FLAG");
        public final static Property PartGroupCode = new Property(70, String.class, "partGroupCode", false, "PART_GROUP_CODE");
        public final static Property PartGroupName = new Property(71, String.class, "partGroupName", false, "PART_GROUP_NAME");
        public final static Property StdPartCode = new Property(72, String.class, "stdPartCode", false, "STD_PART_CODE");
        public final static Property StdPartName = new Property(73, String.class, "stdPartName", false, "STD_PART_NAME");
        public final static Property LossPartImgUrl = new Property(74, String.class, "lossPartImgUrl", false, "LOSS_PART_IMG_URL");
        public final static Property MaterialType = new Property(75, String.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property IsSafePart = new Property(76, String.class, "isSafePart", false, "IS_SAFE_PART");
        public final static Property IsSameName = new Property(77, String.class, "isSameName", false, "IS_SAME_NAME");
        public final static Property IsReplaceName = new Property(78, String.class, "isReplaceName", false, "IS_REPLACE_NAME");
        public final static Property ExtendFlag = new Property(79, String.class, "extendFlag", false, "EXTEND_FLAG");
        public final static Property MbDelFlag = new Property(80, String.class, "mbDelFlag", false, "MB_DEL_FLAG");
        public final static Property CreateBy = new Property(81, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(82, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * Times are kept as String in TEXT columns, so ordering a QueryBuilder by CREATE_TIME or
         * UPDATE_TIME sorts by the text itself, not by any parsed date.
         */
        public final static Property CreateTime = new Property(83, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(84, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateType = new Property(85, String.class, "updateType", false, "UPDATE_TYPE");
        public final static Property LowCarbonFlag = new Property(86, String.class, "lowCarbonFlag", false, "LOW_CARBON_FLAG");
        public final static Property RemarkJsonStr = new Property(87, String.class, "remarkJsonStr", false, "REMARK_JSON_STR");
        public final static Property FitBackCode = new Property(88, String.class, "fitBackCode", false, "FIT_BACK_CODE");
        public final static Property AddLink = new Property(89, String.class, "addLink", false, "ADD_LINK");
        public final static Property NeedSave = new Property(90, String.class, "needSave", false, "NEED_SAVE");
        /**
         * pointX and pointY are Strings in TEXT columns, so a query comparing them compares text,
         * where "10" sorts before "9".
         */
        public final static Property PointX = new Property(91, String.class, "pointX", false, "POINT_X");
        public final static Property PointY = new Property(92, String.class, "pointY", false, "POINT_Y");
        /**
         * Last property, ordinal 93, the 94th column: bound at parameter 94 and read from offset +
         * 93. A new property would take ordinal 94 and needs matching additions in createTable,
         * both bindValues overloads, both readEntity methods and the PartInfo constructor call,
         * all at the same position.
         */
        public final static Property IsMutualExclusion = new Property(93, String.class, "isMutualExclusion", false, "IS_MUTUAL_EXCLUSION");
    }


    /**
     * Builds the DAO from a DaoConfig alone; the superclass receives no DaoSession.
     */
    public PartInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also hands the owning DaoSession to AbstractDao, which keeps it as the session
     * this DAO belongs to.
     */
    public PartInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string when ifNotExists is false, so CREATE TABLE then fails with an error if
        // PART_INFO already exists instead of quietly keeping the old table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals: ID first, then _id, then the rest in
        // the same sequence. Primitive Java fields get NOT NULL, so an insert through other SQL
        // that omits them fails, while String and Long columns accept NULL. AUTOINCREMENT on _id
        // makes SQLite choose a row id larger than any used before in this table, even after those
        // rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"PART_INFO\" (" +
                "\"ID\" INTEGER," +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"REGIST_NO\" TEXT," +
                "\"DEF_LOSS_NO\" TEXT," +
                "\"SUP_PART_ID\" TEXT," +
                "\"SUP_PART_CODE\" TEXT," +
                "\"SUP_PART_NAME\" TEXT," +
                "\"SUP_PART_PINYIN\" TEXT," +
                "\"SUP_PART_ORDER\" INTEGER NOT NULL," +
                "\"SUP_ORIGINAL_ID\" TEXT," +
                "\"SUP_ORIGINAL_CODE\" TEXT," +
                "\"SUP_ORIGINAL_SHORT_CODE\" TEXT," +
                "\"SUP_ORIGINAL_NAME\" TEXT," +
                "\"SUP_ORIGINAL_PINYIN\" TEXT," +
                "\"FACTORY_PRICE\" REAL NOT NULL," +
                "\"PART_REMARK\" TEXT," +
                "\"SUP_PART_GROUP_NAME\" TEXT," +
                "\"SUP_PART_GROUP_CODE\" TEXT," +
                "\"SINGLE_QUANTITY\" INTEGER NOT NULL," +
                "\"REL_OPERATE\" TEXT," +
                "\"SUP_PART_PIC_NO\" TEXT," +
                "\"PART_IMG_URL\" TEXT," +
                "\"PART_SMALL_IMG_URL\" TEXT," +
                "\"IS_ADJACENT_PART\" TEXT," +
                "\"OPERATE_RELATION\" TEXT," +
                "\"IS_ADDED\" TEXT," +
                "\"IS_NEW_ADD\" TEXT," +
                "\"IMAGE_SIZE\" TEXT," +
                "\"SERIAL_NO\" INTEGER NOT NULL," +
                "\"ORIGINAL_PART_ID\" TEXT," +
                "\"ORIGINAL_PART_CODE\" TEXT," +
                "\"ORIGINAL_PART_NAME\" TEXT," +
                "\"ORIGINAL_PART_SHORT_CODE\" TEXT," +
                "\"HAND_ADD_FLAG\" TEXT," +
                "\"MS_RETAIL_PRICE\" REAL NOT NULL," +
                "\"MARKET_PRICE\" REAL NOT NULL," +
                "\"PRICE_CEILING\" REAL NOT NULL," +
                "\"FORCE_RE_USE\" TEXT," +
                "\"REMNANT_PRICE\" REAL NOT NULL," +
                "\"REMNANT_RATE\" REAL NOT NULL," +
                "\"ORI_SCHEME_CODE\" TEXT," +
                "\"ASS_SCHEME_CODE\" TEXT," +
                "\"ASS_PART_AMOUNT\" INTEGER NOT NULL," +
                "\"ASS_PRICE\" REAL NOT NULL," +
                "\"ASS_FIT_BACK_FLAG\" TEXT," +
                "\"ASS_REMAINS_PRICE\" REAL NOT NULL," +
                "\"ASS_SELF_PAY\" REAL NOT NULL," +
                "\"ASS_PART_SUM\" REAL NOT NULL," +
                "\"ASS_STATE\" TEXT," +
                "\"ASS_CHECK_WAITING\" TEXT," +
                "\"ASS_REMARK\" TEXT," +
                "\"EVAL_SCHEME_CODE\" TEXT," +
                "\"EVAL_PART_AMOUNT\" INTEGER NOT NULL," +
                "\"EVAL_LOCAL_PRICE\" REAL NOT NULL," +
                "\"EVAL_LOCAL_TYPE\" TEXT," +
                "\"EVAL_REF_PRICE\" REAL NOT NULL," +
                "\"EVAL_ITEM_DISCOUNT\" REAL NOT NULL," +
                "\"EVAL_DISCOUNT\" REAL NOT NULL," +
                "\"EVAL_PRICE\" REAL NOT NULL," +
                "\"EVAL_FIT_BACK_FLAG\" TEXT," +
                "\"EVAL_REMAINS_PRICE\" REAL NOT NULL," +
                "\"EVAL_SELF_PAY\" REAL NOT NULL," +
                "\"EVAL_PART_SUM\" REAL NOT NULL," +
                "\"EVAL_PART_SUM_FIRST\" REAL NOT NULL," +
                "\"EVAL_STATE\" TEXT," +
                "\"EVAL_CHECK_WAITING\" TEXT," +
                "\"EVAL_REMARK\" TEXT," +
                "\"EVAL_OPINION\" TEXT," +
                "\"EVAL_DEL_FLAG\" TEXT," +
                "\"DIRECT_SUPPLY_FLAG\" TEXT," +
                "\"PART_GROUP_CODE\" TEXT," +
                "\"PART_GROUP_NAME\" TEXT," +
                "\"STD_PART_CODE\" TEXT," +
                "\"STD_PART_NAME\" TEXT," +
                "\"LOSS_PART_IMG_URL\" TEXT," +
                "\"MATERIAL_TYPE\" TEXT," +
                "\"IS_SAFE_PART\" TEXT," +
                "\"IS_SAME_NAME\" TEXT," +
                "\"IS_REPLACE_NAME\" TEXT," +
                "\"EXTEND_FLAG\" TEXT," +
                "\"MB_DEL_FLAG\" TEXT," +
                "\"CREATE_BY\" TEXT," +
                "\"UPDATE_BY\" TEXT," +
                "\"CREATE_TIME\" TEXT," +
                "\"UPDATE_TIME\" TEXT," +
                "\"UPDATE_TYPE\" TEXT," +
                "\"LOW_CARBON_FLAG\" TEXT," +
                "\"REMARK_JSON_STR\" TEXT," +
                "\"FIT_BACK_CODE\" TEXT," +
                "\"ADD_LINK\" TEXT," +
                "\"NEED_SAVE\" TEXT," +
                "\"POINT_X\" TEXT," +
                "\"POINT_Y\" TEXT," +
                "\"IS_MUTUAL_EXCLUSION\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error; with true the
        // statement does nothing in that case. When the table exists its rows are gone either way,
        // so dropTable followed by createTable leaves PART_INFO empty.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of entity into stmt for the library's Database abstraction. Parameter
     * indexes are the Property ordinal plus one, because statement parameters count from 1 while
     * ordinals and cursor columns count from 0. Null String or Long fields leave their parameter
     * unbound; primitive fields are always bound. A trace: an entity with supPartOrder 3 and
     * partRemark null gets parameter 9 bound to 3 and parameter 16 left empty, which SQLite writes
     * as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PartInfo entity) {
        // The library reuses compiled statements across entities, so without this a null field
        // would keep whatever value was bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        // id is optional and unconstrained; when it is null, parameter 1 stays cleared and the ID
        // column is written as NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // On insert, a null mbId leaves parameter 2 as NULL, and because _id is INTEGER PRIMARY
        // KEY SQLite then picks a fresh row id, which updateKeyAfterInsert copies back into the
        // entity. A non-null mbId is inserted as given, so a value already present in the table
        // makes a plain insert fail on the primary key unless the statement replaces rows.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }

        // Each String field uses the same guarded bind: only a non-null value is bound, at its
        // ordinal plus one; here registNo, ordinal 2, goes to parameter 3.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }

        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }

        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(5, supPartId);
        }

        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(6, supPartCode);
        }

        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(7, supPartName);
        }

        String supPartPinyin = entity.getSupPartPinyin();
        if (supPartPinyin != null) {
            stmt.bindString(8, supPartPinyin);
        }

        // An int bound through bindLong, which widens it without loss. A Java int has no null, so
        // a field never set on the entity is stored as 0 rather than NULL.
        stmt.bindLong(9, entity.getSupPartOrder());

        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(10, supOriginalId);
        }

        String supOriginalCode = entity.getSupOriginalCode();
        if (supOriginalCode != null) {
            stmt.bindString(11, supOriginalCode);
        }

        String supOriginalShortCode = entity.getSupOriginalShortCode();
        if (supOriginalShortCode != null) {
            stmt.bindString(12, supOriginalShortCode);
        }

        String supOriginalName = entity.getSupOriginalName();
        if (supOriginalName != null) {
            stmt.bindString(13, supOriginalName);
        }

        String supOriginalPinyin = entity.getSupOriginalPinyin();
        if (supOriginalPinyin != null) {
            stmt.bindString(14, supOriginalPinyin);
        }

        // factoryPrice is a float widened to double for bindDouble; for 2.5f the parameter
        // receives exactly 2.5. readEntity's getFloat performs the reverse step.
        stmt.bindDouble(15, entity.getFactoryPrice());

        String partRemark = entity.getPartRemark();
        if (partRemark != null) {
            stmt.bindString(16, partRemark);
        }

        String supPartGroupName = entity.getSupPartGroupName();
        if (supPartGroupName != null) {
            stmt.bindString(17, supPartGroupName);
        }

        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(18, supPartGroupCode);
        }

        // singleQuantity, ordinal 18, goes to parameter 19; like every primitive it is written
        // even when the entity never set it, as the int default 0.
        stmt.bindLong(19, entity.getSingleQuantity());

        String relOperate = entity.getRelOperate();
        if (relOperate != null) {
            stmt.bindString(20, relOperate);
        }

        String supPartPicNo = entity.getSupPartPicNo();
        if (supPartPicNo != null) {
            stmt.bindString(21, supPartPicNo);
        }

        String partImgUrl = entity.getPartImgUrl();
        if (partImgUrl != null) {
            stmt.bindString(22, partImgUrl);
        }

        String partSmallImgUrl = entity.getPartSmallImgUrl();
        if (partSmallImgUrl != null) {
            stmt.bindString(23, partSmallImgUrl);
        }

        String isAdjacentPart = entity.getIsAdjacentPart();
        if (isAdjacentPart != null) {
            stmt.bindString(24, isAdjacentPart);
        }

        String operateRelation = entity.getOperateRelation();
        if (operateRelation != null) {
            stmt.bindString(25, operateRelation);
        }

        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(26, isAdded);
        }

        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(27, isNewAdd);
        }

        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(28, imageSize);
        }

        // serialNo, ordinal 28, is bound at parameter 29 and is the last primitive before a run of
        // optional String codes ending at parameter 34.
        stmt.bindLong(29, entity.getSerialNo());

        String originalPartId = entity.getOriginalPartId();
        if (originalPartId != null) {
            stmt.bindString(30, originalPartId);
        }

        String originalPartCode = entity.getOriginalPartCode();
        if (originalPartCode != null) {
            stmt.bindString(31, originalPartCode);
        }

        String originalPartName = entity.getOriginalPartName();
        if (originalPartName != null) {
            stmt.bindString(32, originalPartName);
        }

        String originalPartShortCode = entity.getOriginalPartShortCode();
        if (originalPartShortCode != null) {
            stmt.bindString(33, originalPartShortCode);
        }

        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(34, handAddFlag);
        }

        // Three consecutive doubles, parameters 35 to 37, each bound every time. A price left
        // unset on the entity is stored as 0.0, so a reader of the row cannot tell an unset price
        // from a zero one.
        stmt.bindDouble(35, entity.getMsRetailPrice());

        stmt.bindDouble(36, entity.getMarketPrice());

        stmt.bindDouble(37, entity.getPriceCeiling());

        String forceReUse = entity.getForceReUse();
        if (forceReUse != null) {
            stmt.bindString(38, forceReUse);
        }

        // remnantPrice and remnantRate sit at parameters 39 and 40, after the String at 38; the
        // bind method has to switch with each field's Property type, not follow a fixed pattern.
        stmt.bindDouble(39, entity.getRemnantPrice());

        stmt.bindDouble(40, entity.getRemnantRate());

        String oriSchemeCode = entity.getOriSchemeCode();
        if (oriSchemeCode != null) {
            stmt.bindString(41, oriSchemeCode);
        }

        String assSchemeCode = entity.getAssSchemeCode();
        if (assSchemeCode != null) {
            stmt.bindString(42, assSchemeCode);
        }

        // assPartAmount is an int bound at 43 with bindLong, followed by a double at 44. From here
        // the kinds alternate, so each call's bind method must match the Property type at the
        // index minus one, or the value lands in the column with the wrong storage class.
        stmt.bindLong(43, entity.getAssPartAmount());

        stmt.bindDouble(44, entity.getAssPrice());

        String assFitBackFlag = entity.getAssFitBackFlag();
        if (assFitBackFlag != null) {
            stmt.bindString(45, assFitBackFlag);
        }

        stmt.bindDouble(46, entity.getAssRemainsPrice());

        stmt.bindDouble(47, entity.getAssSelfPay());

        stmt.bindDouble(48, entity.getAssPartSum());

        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(49, assState);
        }

        String assCheckWaiting = entity.getAssCheckWaiting();
        if (assCheckWaiting != null) {
            stmt.bindString(50, assCheckWaiting);
        }

        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(51, assRemark);
        }

        // evalSchemeCode, ordinal 51, opens the block of Eval fields at parameter 52, directly
        // after the last Ass field at 51.
        String evalSchemeCode = entity.getEvalSchemeCode();
        if (evalSchemeCode != null) {
            stmt.bindString(52, evalSchemeCode);
        }

        // evalPartAmount, ordinal 52, and the doubles that follow mirror the Ass block's layout;
        // indexes 53 to 64 mix bindLong, bindDouble and guarded bindString exactly as their
        // Property types require.
        stmt.bindLong(53, entity.getEvalPartAmount());

        stmt.bindDouble(54, entity.getEvalLocalPrice());

        String evalLocalType = entity.getEvalLocalType();
        if (evalLocalType != null) {
            stmt.bindString(55, evalLocalType);
        }

        stmt.bindDouble(56, entity.getEvalRefPrice());

        stmt.bindDouble(57, entity.getEvalItemDiscount());

        stmt.bindDouble(58, entity.getEvalDiscount());

        stmt.bindDouble(59, entity.getEvalPrice());

        String evalFitBackFlag = entity.getEvalFitBackFlag();
        if (evalFitBackFlag != null) {
            stmt.bindString(60, evalFitBackFlag);
        }

        stmt.bindDouble(61, entity.getEvalRemainsPrice());

        stmt.bindDouble(62, entity.getEvalSelfPay());

        stmt.bindDouble(63, entity.getEvalPartSum());

        // evalPartSumFirst, ordinal 63, is the last numeric column; every parameter after 64 holds
        // an optional String.
        stmt.bindDouble(64, entity.getEvalPartSumFirst());

        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(65, evalState);
        }

        String evalCheckWaiting = entity.getEvalCheckWaiting();
        if (evalCheckWaiting != null) {
            stmt.bindString(66, evalCheckWaiting);
        }

        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(67, evalRemark);
        }

        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(68, evalOpinion);
        }

        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(69, evalDelFlag);
        }

        String directSupplyFlag = entity.getDirectSupplyFlag();
        if (directSupplyFlag != null) {
            stmt.bindString(70, directSupplyFlag);
        }

        String partGroupCode = entity.getPartGroupCode();
        if (partGroupCode != null) {
            stmt.bindString(71, partGroupCode);
        }

        String partGroupName = entity.getPartGroupName();
        if (partGroupName != null) {
            stmt.bindString(72, partGroupName);
        }

        String stdPartCode = entity.getStdPartCode();
        if (stdPartCode != null) {
            stmt.bindString(73, stdPartCode);
        }

        String stdPartName = entity.getStdPartName();
        if (stdPartName != null) {
            stmt.bindString(74, stdPartName);
        }

        String lossPartImgUrl = entity.getLossPartImgUrl();
        if (lossPartImgUrl != null) {
            stmt.bindString(75, lossPartImgUrl);
        }

        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(76, materialType);
        }

        String isSafePart = entity.getIsSafePart();
        if (isSafePart != null) {
            stmt.bindString(77, isSafePart);
        }

        String isSameName = entity.getIsSameName();
        if (isSameName != null) {
            stmt.bindString(78, isSameName);
        }

        String isReplaceName = entity.getIsReplaceName();
        if (isReplaceName != null) {
            stmt.bindString(79, isReplaceName);
        }

        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(80, extendFlag);
        }

        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(81, mbDelFlag);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(82, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(83, updateBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(84, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(85, updateTime);
        }

        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(86, updateType);
        }

        String lowCarbonFlag = entity.getLowCarbonFlag();
        if (lowCarbonFlag != null) {
            stmt.bindString(87, lowCarbonFlag);
        }

        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(88, remarkJsonStr);
        }

        String fitBackCode = entity.getFitBackCode();
        if (fitBackCode != null) {
            stmt.bindString(89, fitBackCode);
        }

        String addLink = entity.getAddLink();
        if (addLink != null) {
            stmt.bindString(90, addLink);
        }

        String needSave = entity.getNeedSave();
        if (needSave != null) {
            stmt.bindString(91, needSave);
        }

        String pointX = entity.getPointX();
        if (pointX != null) {
            stmt.bindString(92, pointX);
        }

        String pointY = entity.getPointY();
        if (pointY != null) {
            stmt.bindString(93, pointY);
        }

        // The highest parameter, 94, equals the number of columns in createTable, so every
        // placeholder in a statement covering all columns is either bound here or left NULL by
        // clearBindings.
        String isMutualExclusion = entity.getIsMutualExclusion();
        if (isMutualExclusion != null) {
            stmt.bindString(94, isMutualExclusion);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the path where the library holds
     * Android's SQLiteStatement directly. The two overloads must stay identical index for index; a
     * change made to only one would write different columns depending on which statement type is
     * in use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartInfo entity) {
        // Cleared for the same reason as in the other overload: a reused statement still holds the
        // previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Key handling matches the other overload: a null mbId becomes NULL and lets SQLite assign
        // the row id, which updateKeyAfterInsert then copies back.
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

        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(5, supPartId);
        }

        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(6, supPartCode);
        }

        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(7, supPartName);
        }

        String supPartPinyin = entity.getSupPartPinyin();
        if (supPartPinyin != null) {
            stmt.bindString(8, supPartPinyin);
        }

        // Primitive fields are bound every time on this path too, so an unset int is written as 0.
        stmt.bindLong(9, entity.getSupPartOrder());

        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(10, supOriginalId);
        }

        String supOriginalCode = entity.getSupOriginalCode();
        if (supOriginalCode != null) {
            stmt.bindString(11, supOriginalCode);
        }

        String supOriginalShortCode = entity.getSupOriginalShortCode();
        if (supOriginalShortCode != null) {
            stmt.bindString(12, supOriginalShortCode);
        }

        String supOriginalName = entity.getSupOriginalName();
        if (supOriginalName != null) {
            stmt.bindString(13, supOriginalName);
        }

        String supOriginalPinyin = entity.getSupOriginalPinyin();
        if (supOriginalPinyin != null) {
            stmt.bindString(14, supOriginalPinyin);
        }

        // The float is widened to double here as well, so both paths store the same REAL value for
        // a given factoryPrice.
        stmt.bindDouble(15, entity.getFactoryPrice());

        String partRemark = entity.getPartRemark();
        if (partRemark != null) {
            stmt.bindString(16, partRemark);
        }

        String supPartGroupName = entity.getSupPartGroupName();
        if (supPartGroupName != null) {
            stmt.bindString(17, supPartGroupName);
        }

        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(18, supPartGroupCode);
        }

        stmt.bindLong(19, entity.getSingleQuantity());

        String relOperate = entity.getRelOperate();
        if (relOperate != null) {
            stmt.bindString(20, relOperate);
        }

        String supPartPicNo = entity.getSupPartPicNo();
        if (supPartPicNo != null) {
            stmt.bindString(21, supPartPicNo);
        }

        String partImgUrl = entity.getPartImgUrl();
        if (partImgUrl != null) {
            stmt.bindString(22, partImgUrl);
        }

        String partSmallImgUrl = entity.getPartSmallImgUrl();
        if (partSmallImgUrl != null) {
            stmt.bindString(23, partSmallImgUrl);
        }

        String isAdjacentPart = entity.getIsAdjacentPart();
        if (isAdjacentPart != null) {
            stmt.bindString(24, isAdjacentPart);
        }

        String operateRelation = entity.getOperateRelation();
        if (operateRelation != null) {
            stmt.bindString(25, operateRelation);
        }

        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(26, isAdded);
        }

        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(27, isNewAdd);
        }

        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(28, imageSize);
        }

        stmt.bindLong(29, entity.getSerialNo());

        String originalPartId = entity.getOriginalPartId();
        if (originalPartId != null) {
            stmt.bindString(30, originalPartId);
        }

        String originalPartCode = entity.getOriginalPartCode();
        if (originalPartCode != null) {
            stmt.bindString(31, originalPartCode);
        }

        String originalPartName = entity.getOriginalPartName();
        if (originalPartName != null) {
            stmt.bindString(32, originalPartName);
        }

        String originalPartShortCode = entity.getOriginalPartShortCode();
        if (originalPartShortCode != null) {
            stmt.bindString(33, originalPartShortCode);
        }

        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(34, handAddFlag);
        }

        // Doubles at parameters 35 to 37 are bound every time, matching the NOT NULL REAL columns.
        stmt.bindDouble(35, entity.getMsRetailPrice());

        stmt.bindDouble(36, entity.getMarketPrice());

        stmt.bindDouble(37, entity.getPriceCeiling());

        String forceReUse = entity.getForceReUse();
        if (forceReUse != null) {
            stmt.bindString(38, forceReUse);
        }

        stmt.bindDouble(39, entity.getRemnantPrice());

        stmt.bindDouble(40, entity.getRemnantRate());

        String oriSchemeCode = entity.getOriSchemeCode();
        if (oriSchemeCode != null) {
            stmt.bindString(41, oriSchemeCode);
        }

        String assSchemeCode = entity.getAssSchemeCode();
        if (assSchemeCode != null) {
            stmt.bindString(42, assSchemeCode);
        }

        stmt.bindLong(43, entity.getAssPartAmount());

        stmt.bindDouble(44, entity.getAssPrice());

        String assFitBackFlag = entity.getAssFitBackFlag();
        if (assFitBackFlag != null) {
            stmt.bindString(45, assFitBackFlag);
        }

        stmt.bindDouble(46, entity.getAssRemainsPrice());

        stmt.bindDouble(47, entity.getAssSelfPay());

        stmt.bindDouble(48, entity.getAssPartSum());

        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(49, assState);
        }

        String assCheckWaiting = entity.getAssCheckWaiting();
        if (assCheckWaiting != null) {
            stmt.bindString(50, assCheckWaiting);
        }

        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(51, assRemark);
        }

        String evalSchemeCode = entity.getEvalSchemeCode();
        if (evalSchemeCode != null) {
            stmt.bindString(52, evalSchemeCode);
        }

        stmt.bindLong(53, entity.getEvalPartAmount());

        stmt.bindDouble(54, entity.getEvalLocalPrice());

        String evalLocalType = entity.getEvalLocalType();
        if (evalLocalType != null) {
            stmt.bindString(55, evalLocalType);
        }

        stmt.bindDouble(56, entity.getEvalRefPrice());

        stmt.bindDouble(57, entity.getEvalItemDiscount());

        stmt.bindDouble(58, entity.getEvalDiscount());

        stmt.bindDouble(59, entity.getEvalPrice());

        String evalFitBackFlag = entity.getEvalFitBackFlag();
        if (evalFitBackFlag != null) {
            stmt.bindString(60, evalFitBackFlag);
        }

        stmt.bindDouble(61, entity.getEvalRemainsPrice());

        stmt.bindDouble(62, entity.getEvalSelfPay());

        stmt.bindDouble(63, entity.getEvalPartSum());

        stmt.bindDouble(64, entity.getEvalPartSumFirst());

        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(65, evalState);
        }

        String evalCheckWaiting = entity.getEvalCheckWaiting();
        if (evalCheckWaiting != null) {
            stmt.bindString(66, evalCheckWaiting);
        }

        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(67, evalRemark);
        }

        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(68, evalOpinion);
        }

        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(69, evalDelFlag);
        }

        String directSupplyFlag = entity.getDirectSupplyFlag();
        if (directSupplyFlag != null) {
            stmt.bindString(70, directSupplyFlag);
        }

        String partGroupCode = entity.getPartGroupCode();
        if (partGroupCode != null) {
            stmt.bindString(71, partGroupCode);
        }

        String partGroupName = entity.getPartGroupName();
        if (partGroupName != null) {
            stmt.bindString(72, partGroupName);
        }

        String stdPartCode = entity.getStdPartCode();
        if (stdPartCode != null) {
            stmt.bindString(73, stdPartCode);
        }

        String stdPartName = entity.getStdPartName();
        if (stdPartName != null) {
            stmt.bindString(74, stdPartName);
        }

        String lossPartImgUrl = entity.getLossPartImgUrl();
        if (lossPartImgUrl != null) {
            stmt.bindString(75, lossPartImgUrl);
        }

        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(76, materialType);
        }

        String isSafePart = entity.getIsSafePart();
        if (isSafePart != null) {
            stmt.bindString(77, isSafePart);
        }

        String isSameName = entity.getIsSameName();
        if (isSameName != null) {
            stmt.bindString(78, isSameName);
        }

        String isReplaceName = entity.getIsReplaceName();
        if (isReplaceName != null) {
            stmt.bindString(79, isReplaceName);
        }

        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(80, extendFlag);
        }

        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(81, mbDelFlag);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(82, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(83, updateBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(84, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(85, updateTime);
        }

        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(86, updateType);
        }

        String lowCarbonFlag = entity.getLowCarbonFlag();
        if (lowCarbonFlag != null) {
            stmt.bindString(87, lowCarbonFlag);
        }

        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(88, remarkJsonStr);
        }

        String fitBackCode = entity.getFitBackCode();
        if (fitBackCode != null) {
            stmt.bindString(89, fitBackCode);
        }

        String addLink = entity.getAddLink();
        if (addLink != null) {
            stmt.bindString(90, addLink);
        }

        String needSave = entity.getNeedSave();
        if (needSave != null) {
            stmt.bindString(91, needSave);
        }

        String pointX = entity.getPointX();
        if (pointX != null) {
            stmt.bindString(92, pointX);
        }

        String pointY = entity.getPointY();
        if (pointY != null) {
            stmt.bindString(93, pointY);
        }

        // Ends at parameter 94, the same last index as the DatabaseStatement version.
        String isMutualExclusion = entity.getIsMutualExclusion();
        if (isMutualExclusion != null) {
            stmt.bindString(94, isMutualExclusion);
        }
    }

    /**
     * Reads only the primary key from a row, so the library can obtain the key without
     * constructing a PartInfo. It looks at offset + 1, not offset, because _id is the second
     * column. The isNull check turns a NULL there into null; getLong alone would return a number
     * and hide the absence.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    public PartInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 94 columns to the PartInfo constructor in ordinal
        // order, so the argument order must match the constructor's parameter order exactly;
        // swapping two String arguments would still compile and put values in the wrong fields.
        // Nullable columns map to null through isNull, while primitive columns are read directly
        // because createTable made them NOT NULL. Reading from offset lets the same code serve a
        // row whose PART_INFO columns start later than column 0.
        PartInfo entity = new PartInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mbId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // registNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defLossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // supPartId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // supPartCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // supPartName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // supPartPinyin
            cursor.getInt(offset + 8), // supPartOrder
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // supOriginalId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // supOriginalCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // supOriginalShortCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // supOriginalName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // supOriginalPinyin
            cursor.getFloat(offset + 14), // factoryPrice
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // partRemark
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // supPartGroupName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // supPartGroupCode
            cursor.getInt(offset + 18), // singleQuantity
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // relOperate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // supPartPicNo
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // partImgUrl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // partSmallImgUrl
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // isAdjacentPart
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // operateRelation
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // isAdded
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // isNewAdd
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // imageSize
            cursor.getInt(offset + 28), // serialNo
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // originalPartId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // originalPartCode
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // originalPartName
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // originalPartShortCode
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // handAddFlag
            cursor.getDouble(offset + 34), // msRetailPrice
            cursor.getDouble(offset + 35), // marketPrice
            cursor.getDouble(offset + 36), // priceCeiling
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // forceReUse
            cursor.getDouble(offset + 38), // remnantPrice
            cursor.getDouble(offset + 39), // remnantRate
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // oriSchemeCode
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // assSchemeCode
            cursor.getInt(offset + 42), // assPartAmount
            cursor.getDouble(offset + 43), // assPrice
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // assFitBackFlag
            cursor.getDouble(offset + 45), // assRemainsPrice
            cursor.getDouble(offset + 46), // assSelfPay
            cursor.getDouble(offset + 47), // assPartSum
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // assState
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // assCheckWaiting
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // assRemark
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // evalSchemeCode
            cursor.getInt(offset + 52), // evalPartAmount
            cursor.getDouble(offset + 53), // evalLocalPrice
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // evalLocalType
            cursor.getDouble(offset + 55), // evalRefPrice
            cursor.getDouble(offset + 56), // evalItemDiscount
            cursor.getDouble(offset + 57), // evalDiscount
            cursor.getDouble(offset + 58), // evalPrice
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // evalFitBackFlag
            cursor.getDouble(offset + 60), // evalRemainsPrice
            cursor.getDouble(offset + 61), // evalSelfPay
            cursor.getDouble(offset + 62), // evalPartSum
            cursor.getDouble(offset + 63), // evalPartSumFirst
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // evalState
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // evalCheckWaiting
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // evalRemark
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // evalOpinion
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // evalDelFlag
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // directSupplyFlag
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // partGroupCode
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // partGroupName
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // stdPartCode
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // stdPartName
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // lossPartImgUrl
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // materialType
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // isSafePart
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // isSameName
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // isReplaceName
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // extendFlag
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // mbDelFlag
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // createBy
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // updateBy
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // createTime
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // updateTime
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // updateType
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // lowCarbonFlag
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // remarkJsonStr
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // fitBackCode
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // addLink
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // needSave
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // pointX
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // pointY
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93) // isMutualExclusion
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row at offset using setters instead of
     * the constructor, so an instance already held elsewhere is updated in place, as when the
     * library refreshes it. Indexes match the constructor-based readEntity one for one.
     */
    @Override
    public void readEntity(Cursor cursor, PartInfo entity, int offset) {
        // id is replaced even when its column is NULL, so a value the entity held is cleared to
        // null rather than kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // offset + 1 is the same key column readKey reads; the entity's mbId follows the row,
        // including becoming null if _id were NULL.
        entity.setMbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRegistNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSupPartId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupPartCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSupPartName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSupPartPinyin(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Primitive setters take the raw column value with no isNull check and rely on the NOT
        // NULL columns from createTable never holding NULL.
        entity.setSupPartOrder(cursor.getInt(offset + 8));
        entity.setSupOriginalId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSupOriginalCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSupOriginalShortCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSupOriginalName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSupOriginalPinyin(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // getFloat narrows the stored REAL back to float; values written by bindValues came from a
        // float, so they return unchanged.
        entity.setFactoryPrice(cursor.getFloat(offset + 14));
        entity.setPartRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSupPartGroupName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSupPartGroupCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSingleQuantity(cursor.getInt(offset + 18));
        entity.setRelOperate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSupPartPicNo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPartImgUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPartSmallImgUrl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsAdjacentPart(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOperateRelation(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsAdded(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsNewAdd(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setImageSize(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSerialNo(cursor.getInt(offset + 28));
        entity.setOriginalPartId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setOriginalPartCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setOriginalPartName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOriginalPartShortCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHandAddFlag(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Doubles are read back exactly as bindDouble stored them, with no narrowing.
        entity.setMsRetailPrice(cursor.getDouble(offset + 34));
        entity.setMarketPrice(cursor.getDouble(offset + 35));
        entity.setPriceCeiling(cursor.getDouble(offset + 36));
        entity.setForceReUse(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRemnantPrice(cursor.getDouble(offset + 38));
        entity.setRemnantRate(cursor.getDouble(offset + 39));
        entity.setOriSchemeCode(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setAssSchemeCode(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setAssPartAmount(cursor.getInt(offset + 42));
        entity.setAssPrice(cursor.getDouble(offset + 43));
        entity.setAssFitBackFlag(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setAssRemainsPrice(cursor.getDouble(offset + 45));
        entity.setAssSelfPay(cursor.getDouble(offset + 46));
        entity.setAssPartSum(cursor.getDouble(offset + 47));
        entity.setAssState(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setAssCheckWaiting(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setAssRemark(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setEvalSchemeCode(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setEvalPartAmount(cursor.getInt(offset + 52));
        entity.setEvalLocalPrice(cursor.getDouble(offset + 53));
        entity.setEvalLocalType(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setEvalRefPrice(cursor.getDouble(offset + 55));
        entity.setEvalItemDiscount(cursor.getDouble(offset + 56));
        entity.setEvalDiscount(cursor.getDouble(offset + 57));
        entity.setEvalPrice(cursor.getDouble(offset + 58));
        entity.setEvalFitBackFlag(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setEvalRemainsPrice(cursor.getDouble(offset + 60));
        entity.setEvalSelfPay(cursor.getDouble(offset + 61));
        entity.setEvalPartSum(cursor.getDouble(offset + 62));
        entity.setEvalPartSumFirst(cursor.getDouble(offset + 63));
        entity.setEvalState(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setEvalCheckWaiting(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setEvalRemark(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setEvalOpinion(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setEvalDelFlag(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setDirectSupplyFlag(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setPartGroupCode(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setPartGroupName(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setStdPartCode(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setStdPartName(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setLossPartImgUrl(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setMaterialType(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setIsSafePart(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setIsSameName(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setIsReplaceName(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setExtendFlag(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setMbDelFlag(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setCreateBy(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setUpdateBy(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setCreateTime(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setUpdateTime(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setUpdateType(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setLowCarbonFlag(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setRemarkJsonStr(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setFitBackCode(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setAddLink(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setNeedSave(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setPointX(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setPointY(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        // Last setter, offset + 93. Every field is overwritten, so any value set on the entity but
        // not yet saved is replaced by the row's value.
        entity.setIsMutualExclusion(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
    }

    /**
     * Receives the row id SQLite assigned to the inserted row. Since _id is an INTEGER PRIMARY KEY
     * it is that row id, so storing rowId in mbId keeps the entity's key equal to its _id; an
     * insert that gets rowId 42 leaves mbId at 42 and returns 42 as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(PartInfo entity, long rowId) {
        entity.setMbId(rowId);
        return rowId;
    }

    /**
     * The key is mbId, not id. A null entity yields null here instead of an exception.
     */
    @Override
    public Long getKey(PartInfo entity) {
        if(entity != null) {
            return entity.getMbId();
        } else {
            return null;
        }
    }

    /**
     * True once mbId is set, either by the caller or by updateKeyAfterInsert after an insert; id
     * plays no part. Unlike getKey, this reads the entity directly, so it expects a non-null
     * entity.
     */
    @Override
    public boolean hasKey(PartInfo entity) {
        return entity.getMbId() != null;
    }

    /**
     * Tells the library the entity's fields may be changed after construction, which
     * updateKeyAfterInsert and the setter-based readEntity both depend on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
