/*
 * Maps RepairInfo objects to and from rows of the SQLite table REPAIR_INFO through greenDAO's
 * AbstractDao base class, which calls these overrides when it inserts, updates, loads, refreshes
 * or deletes entities. Six places describe the same 66 columns in the same order: the Properties
 * list, the CREATE TABLE text, both bindValues bodies and both readEntity bodies, so a column
 * added or moved in one must be added or moved in all. On the way in, values go from entity
 * getters to 1-based statement slots; on the way out, they come from cursor columns offset+0 to
 * offset+65 into the constructor or setters. The row key is mbId, stored in the "_id" column, not
 * the id field, and getKey, hasKey, readKey and updateKeyAfterInsert all work on mbId.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.RepairInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REPAIR_INFO".
 */
public class RepairInfoDao extends AbstractDao<RepairInfo, Long> {

    /**
     * Table name exposed for callers. createTable and dropTable spell the name as a literal, so
     * changing this constant alone does not change the table those methods create or drop.
     */
    public static final String TABLENAME = "REPAIR_INFO";

    /**
     * Properties of entity RepairInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps the id field to column "ID". The false flag marks it as not the primary
         * key, so despite its name id is an ordinary nullable INTEGER column and no key method
         * here reads it.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * Ordinal 1 is the only property flagged true as primary key. Together with the "_id"
         * column name, this makes mbId the value every key method in this class reads and writes,
         * so query conditions on the row key must use MbId, not Id.
         */
        public final static Property MbId = new Property(1, Long.class, "mbId", true, "_id");
        /**
         * From here on, each ordinal equals the property's cursor position relative to offset and
         * is one less than its statement bind slot. For example, RegistNo has ordinal 2, is read
         * at offset + 2 and is bound to slot 3.
         */
        public final static Property RegistNo = new Property(2, String.class, "registNo", false, "REGIST_NO");
        public final static Property DefLossNo = new Property(3, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property RepairName = new Property(4, String.class, "repairName", false, "REPAIR_NAME");
        public final static Property RepairCode = new Property(5, String.class, "repairCode", false, "REPAIR_CODE");
        public final static Property RepairGroupName = new Property(6, String.class, "repairGroupName", false, "REPAIR_GROUP_NAME");
        public final static Property RepairGroupCode = new Property(7, String.class, "repairGroupCode", false, "REPAIR_GROUP_CODE");
        public final static Property RepairDamageLevel = new Property(8, String.class, "repairDamageLevel", false, "REPAIR_DAMAGE_LEVEL");
        public final static Property RepairRemark = new Property(9, String.class, "repairRemark", false, "REPAIR_REMARK");
        public final static Property BbGroupCode = new Property(10, String.class, "bbGroupCode", false, "BB_GROUP_CODE");
        public final static Property OperateRelation = new Property(11, String.class, "operateRelation", false, "OPERATE_RELATION");
        public final static Property SupPartId = new Property(12, String.class, "supPartId", false, "SUP_PART_ID");
        public final static Property SupPartCode = new Property(13, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartName = new Property(14, String.class, "supPartName", false, "SUP_PART_NAME");
        public final static Property IsAdded = new Property(15, String.class, "isAdded", false, "IS_ADDED");
        public final static Property IsNewAdd = new Property(16, String.class, "isNewAdd", false, "IS_NEW_ADD");
        /**
         * SerialNo is a primitive int. That is why its column is INTEGER NOT NULL and why it is
         * bound and read with no null check.
         */
        public final static Property SerialNo = new Property(17, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property ManHourFlag = new Property(18, String.class, "manHourFlag", false, "MAN_HOUR_FLAG");
        public final static Property RepairGroup = new Property(19, String.class, "repairGroup", false, "REPAIR_GROUP");
        public final static Property EvalDamageLevel = new Property(20, String.class, "evalDamageLevel", false, "EVAL_DAMAGE_LEVEL");
        public final static Property StdRepairName = new Property(21, String.class, "stdRepairName", false, "STD_REPAIR_NAME");
        public final static Property StdRepairCode = new Property(22, String.class, "stdRepairCode", false, "STD_REPAIR_CODE");
        public final static Property HandAddFlag = new Property(23, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        public final static Property AssPriceType = new Property(24, String.class, "assPriceType", false, "ASS_PRICE_TYPE");
        public final static Property AssDamageLevel = new Property(25, String.class, "assDamageLevel", false, "ASS_DAMAGE_LEVEL");
        /**
         * Every double-typed property, starting with AssDiscount, is a primitive. Its column is
         * REAL NOT NULL, bindValues binds it on every call, and readEntity reads it with getDouble
         * without an isNull guard.
         */
        public final static Property AssDiscount = new Property(26, double.class, "assDiscount", false, "ASS_DISCOUNT");
        public final static Property AssItemDiscount = new Property(27, double.class, "assItemDiscount", false, "ASS_ITEM_DISCOUNT");
        public final static Property AssPrice = new Property(28, double.class, "assPrice", false, "ASS_PRICE");
        public final static Property AssRepairSum = new Property(29, double.class, "assRepairSum", false, "ASS_REPAIR_SUM");
        public final static Property AssState = new Property(30, String.class, "assState", false, "ASS_STATE");
        public final static Property AssRemark = new Property(31, String.class, "assRemark", false, "ASS_REMARK");
        public final static Property EvalPriceType = new Property(32, String.class, "evalPriceType", false, "EVAL_PRICE_TYPE");
        public final static Property EvalLocalPrice = new Property(33, double.class, "evalLocalPrice", false, "EVAL_LOCAL_PRICE");
        public final static Property LocRepairPhase = new Property(34, String.class, "locRepairPhase", false, "LOC_REPAIR_PHASE");
        public final static Property EvalRefPrice = new Property(35, double.class, "evalRefPrice", false, "EVAL_REF_PRICE");
        public final static Property EvalItemDiscount = new Property(36, double.class, "evalItemDiscount", false, "EVAL_ITEM_DISCOUNT");
        public final static Property EvalDiscount = new Property(37, double.class, "evalDiscount", false, "EVAL_DISCOUNT");
        public final static Property EvalPrice = new Property(38, double.class, "evalPrice", false, "EVAL_PRICE");
        public final static Property EvalRepairSum = new Property(39, double.class, "evalRepairSum", false, "EVAL_REPAIR_SUM");
        public final static Property EvalRepairSumFirst = new Property(40, double.class, "evalRepairSumFirst", false, "EVAL_REPAIR_SUM_FIRST");
        public final static Property EvalState = new Property(41, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalRemark = new Property(42, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property EvalOpinion = new Property(43, String.class, "evalOpinion", false, "EVAL_OPINION");
        public final static Property EvalDelFlag = new Property(44, String.class, "evalDelFlag", false, "EVAL_DEL_FLAG");
        public final static Property OtherRate = new Property(45, double.class, "otherRate", false, "OTHER_RATE");
        public final static Property PaintType = new Property(46, String.class, "paintType", false, "PAINT_TYPE");
        public final static Property RefPartId = new Property(47, String.class, "refPartId", false, "REF_PART_ID");
        public final static Property RefRepairId = new Property(48, String.class, "refRepairId", false, "REF_REPAIR_ID");
        public final static Property ExtendFlag = new Property(49, String.class, "extendFlag", false, "EXTEND_FLAG");
        public final static Property MbDelFlag = new Property(50, String.class, "mbDelFlag", false, "MB_DEL_FLAG");
        public final static Property CreateBy = new Property(51, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(52, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property CreateTime = new Property(53, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(54, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateType = new Property(55, String.class, "updateType", false, "UPDATE_TYPE");
        /**
         * RemarkJsonStr is held as a plain TEXT column; nothing in this DAO parses or checks its
         * contents.
         */
        public final static Property RemarkJsonStr = new Property(56, String.class, "remarkJsonStr", false, "REMARK_JSON_STR");
        public final static Property FactoryRatioCode = new Property(57, String.class, "factoryRatioCode", false, "FACTORY_RATIO_CODE");
        public final static Property FactoryRatioName = new Property(58, String.class, "factoryRatioName", false, "FACTORY_RATIO_NAME");
        public final static Property MarketRatioCode = new Property(59, String.class, "marketRatioCode", false, "MARKET_RATIO_CODE");
        public final static Property MarketRatioName = new Property(60, String.class, "marketRatioName", false, "MARKET_RATIO_NAME");
        public final static Property PriceCeiling = new Property(61, double.class, "priceCeiling", false, "PRICE_CEILING");
        public final static Property AddLink = new Property(62, String.class, "addLink", false, "ADD_LINK");
        public final static Property NeedSave = new Property(63, String.class, "needSave", false, "NEED_SAVE");
        public final static Property SectionCode = new Property(64, String.class, "sectionCode", false, "SECTION_CODE");
        /**
         * The highest ordinal is 65, so the table has 66 columns and the last bind slot is 66.
         */
        public final static Property PositionCode = new Property(65, String.class, "positionCode", false, "POSITION_CODE");
    }


    /**
     * Passes config straight to AbstractDao and attaches no DaoSession.
     */
    public RepairInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor but also hands a DaoSession to the base class.
     * DaoSession is used without an import, so it belongs to this same package.
     */
    public RepairInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix is "IF NOT EXISTS " with a trailing space to
        // separate it from the quoted table name, and creating a table that already exists does
        // nothing. When false, the prefix is empty and execSQL fails if the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the cursor positions used by readKey and both readEntity
        // methods. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL
        // gets a new rowid from SQLite, and AUTOINCREMENT stops SQLite from reusing the ids of
        // deleted rows. Only the int and double columns carry NOT NULL; "ID" and every TEXT column
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_INFO\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: mbId
                "\"REGIST_NO\" TEXT," + // 2: registNo
                "\"DEF_LOSS_NO\" TEXT," + // 3: defLossNo
                "\"REPAIR_NAME\" TEXT," + // 4: repairName
                "\"REPAIR_CODE\" TEXT," + // 5: repairCode
                "\"REPAIR_GROUP_NAME\" TEXT," + // 6: repairGroupName
                "\"REPAIR_GROUP_CODE\" TEXT," + // 7: repairGroupCode
                "\"REPAIR_DAMAGE_LEVEL\" TEXT," + // 8: repairDamageLevel
                "\"REPAIR_REMARK\" TEXT," + // 9: repairRemark
                "\"BB_GROUP_CODE\" TEXT," + // 10: bbGroupCode
                "\"OPERATE_RELATION\" TEXT," + // 11: operateRelation
                "\"SUP_PART_ID\" TEXT," + // 12: supPartId
                "\"SUP_PART_CODE\" TEXT," + // 13: supPartCode
                "\"SUP_PART_NAME\" TEXT," + // 14: supPartName
                "\"IS_ADDED\" TEXT," + // 15: isAdded
                "\"IS_NEW_ADD\" TEXT," + // 16: isNewAdd
                "\"SERIAL_NO\" INTEGER NOT NULL ," + // 17: serialNo
                "\"MAN_HOUR_FLAG\" TEXT," + // 18: manHourFlag
                "\"REPAIR_GROUP\" TEXT," + // 19: repairGroup
                "\"EVAL_DAMAGE_LEVEL\" TEXT," + // 20: evalDamageLevel
                "\"STD_REPAIR_NAME\" TEXT," + // 21: stdRepairName
                "\"STD_REPAIR_CODE\" TEXT," + // 22: stdRepairCode
                "\"HAND_ADD_FLAG\" TEXT," + // 23: handAddFlag
                "\"ASS_PRICE_TYPE\" TEXT," + // 24: assPriceType
                "\"ASS_DAMAGE_LEVEL\" TEXT," + // 25: assDamageLevel
                "\"ASS_DISCOUNT\" REAL NOT NULL ," + // 26: assDiscount
                "\"ASS_ITEM_DISCOUNT\" REAL NOT NULL ," + // 27: assItemDiscount
                "\"ASS_PRICE\" REAL NOT NULL ," + // 28: assPrice
                "\"ASS_REPAIR_SUM\" REAL NOT NULL ," + // 29: assRepairSum
                "\"ASS_STATE\" TEXT," + // 30: assState
                "\"ASS_REMARK\" TEXT," + // 31: assRemark
                "\"EVAL_PRICE_TYPE\" TEXT," + // 32: evalPriceType
                "\"EVAL_LOCAL_PRICE\" REAL NOT NULL ," + // 33: evalLocalPrice
                "\"LOC_REPAIR_PHASE\" TEXT," + // 34: locRepairPhase
                "\"EVAL_REF_PRICE\" REAL NOT NULL ," + // 35: evalRefPrice
                "\"EVAL_ITEM_DISCOUNT\" REAL NOT NULL ," + // 36: evalItemDiscount
                "\"EVAL_DISCOUNT\" REAL NOT NULL ," + // 37: evalDiscount
                "\"EVAL_PRICE\" REAL NOT NULL ," + // 38: evalPrice
                "\"EVAL_REPAIR_SUM\" REAL NOT NULL ," + // 39: evalRepairSum
                "\"EVAL_REPAIR_SUM_FIRST\" REAL NOT NULL ," + // 40: evalRepairSumFirst
                "\"EVAL_STATE\" TEXT," + // 41: evalState
                "\"EVAL_REMARK\" TEXT," + // 42: evalRemark
                "\"EVAL_OPINION\" TEXT," + // 43: evalOpinion
                "\"EVAL_DEL_FLAG\" TEXT," + // 44: evalDelFlag
                "\"OTHER_RATE\" REAL NOT NULL ," + // 45: otherRate
                "\"PAINT_TYPE\" TEXT," + // 46: paintType
                "\"REF_PART_ID\" TEXT," + // 47: refPartId
                "\"REF_REPAIR_ID\" TEXT," + // 48: refRepairId
                "\"EXTEND_FLAG\" TEXT," + // 49: extendFlag
                "\"MB_DEL_FLAG\" TEXT," + // 50: mbDelFlag
                "\"CREATE_BY\" TEXT," + // 51: createBy
                "\"UPDATE_BY\" TEXT," + // 52: updateBy
                "\"CREATE_TIME\" TEXT," + // 53: createTime
                "\"UPDATE_TIME\" TEXT," + // 54: updateTime
                "\"UPDATE_TYPE\" TEXT," + // 55: updateType
                "\"REMARK_JSON_STR\" TEXT," + // 56: remarkJsonStr
                "\"FACTORY_RATIO_CODE\" TEXT," + // 57: factoryRatioCode
                "\"FACTORY_RATIO_NAME\" TEXT," + // 58: factoryRatioName
                "\"MARKET_RATIO_CODE\" TEXT," + // 59: marketRatioCode
                "\"MARKET_RATIO_NAME\" TEXT," + // 60: marketRatioName
                "\"PRICE_CEILING\" REAL NOT NULL ," + // 61: priceCeiling
                "\"ADD_LINK\" TEXT," + // 62: addLink
                "\"NEED_SAVE\" TEXT," + // 63: needSave
                "\"SECTION_CODE\" TEXT," + // 64: sectionCode
                "\"POSITION_CODE\" TEXT);"); // 65: positionCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, "IF EXISTS " makes dropping an absent table do nothing; with false,
        // execSQL fails when the table is missing. Either way, all stored rows are lost when the
        // table exists.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared insert or update statement, putting property ordinal n
     * into slot n + 1. Nullable fields are bound only when non-null, and any slot left unbound is
     * written as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RepairInfo entity) {
        // Clearing first matters because the base class reuses prepared statements across
        // entities. Without it, a field that is null on this entity would still carry the previous
        // entity's bound value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slot 1 is the plain ID column. It is written like any other field even though it is
            // not the key.
            stmt.bindLong(1, id);
        }
 
        // mbId goes to slot 2, the "_id" column. When it is null the slot stays NULL, so on insert
        // SQLite chooses the rowid, which updateKeyAfterInsert then copies back into the entity.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }
 
        // Each String field follows one pattern: read the getter once, bind only if non-null,
        // otherwise leave the cleared slot as NULL. An empty string is non-null, so it is stored
        // as an empty string rather than NULL.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }
 
        String repairName = entity.getRepairName();
        if (repairName != null) {
            stmt.bindString(5, repairName);
        }
 
        String repairCode = entity.getRepairCode();
        if (repairCode != null) {
            stmt.bindString(6, repairCode);
        }
 
        String repairGroupName = entity.getRepairGroupName();
        if (repairGroupName != null) {
            stmt.bindString(7, repairGroupName);
        }
 
        String repairGroupCode = entity.getRepairGroupCode();
        if (repairGroupCode != null) {
            stmt.bindString(8, repairGroupCode);
        }
 
        String repairDamageLevel = entity.getRepairDamageLevel();
        if (repairDamageLevel != null) {
            stmt.bindString(9, repairDamageLevel);
        }
 
        String repairRemark = entity.getRepairRemark();
        if (repairRemark != null) {
            stmt.bindString(10, repairRemark);
        }
 
        String bbGroupCode = entity.getBbGroupCode();
        if (bbGroupCode != null) {
            stmt.bindString(11, bbGroupCode);
        }
 
        String operateRelation = entity.getOperateRelation();
        if (operateRelation != null) {
            stmt.bindString(12, operateRelation);
        }
 
        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(13, supPartId);
        }
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(14, supPartCode);
        }
 
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(15, supPartName);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(16, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(17, isNewAdd);
        }
        // serialNo is a primitive int and is bound on every call. bindLong widens it without
        // change, so 5 is stored as the integer 5.
        stmt.bindLong(18, entity.getSerialNo());
 
        String manHourFlag = entity.getManHourFlag();
        if (manHourFlag != null) {
            stmt.bindString(19, manHourFlag);
        }
 
        String repairGroup = entity.getRepairGroup();
        if (repairGroup != null) {
            stmt.bindString(20, repairGroup);
        }
 
        String evalDamageLevel = entity.getEvalDamageLevel();
        if (evalDamageLevel != null) {
            stmt.bindString(21, evalDamageLevel);
        }
 
        String stdRepairName = entity.getStdRepairName();
        if (stdRepairName != null) {
            stmt.bindString(22, stdRepairName);
        }
 
        String stdRepairCode = entity.getStdRepairCode();
        if (stdRepairCode != null) {
            stmt.bindString(23, stdRepairCode);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(24, handAddFlag);
        }
 
        String assPriceType = entity.getAssPriceType();
        if (assPriceType != null) {
            stmt.bindString(25, assPriceType);
        }
 
        String assDamageLevel = entity.getAssDamageLevel();
        if (assDamageLevel != null) {
            stmt.bindString(26, assDamageLevel);
        }
        // The four ass* doubles fill slots 27 through 30 unconditionally, which keeps them in line
        // with their REAL NOT NULL columns.
        stmt.bindDouble(27, entity.getAssDiscount());
        stmt.bindDouble(28, entity.getAssItemDiscount());
        stmt.bindDouble(29, entity.getAssPrice());
        stmt.bindDouble(30, entity.getAssRepairSum());
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(31, assState);
        }
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(32, assRemark);
        }
 
        String evalPriceType = entity.getEvalPriceType();
        if (evalPriceType != null) {
            stmt.bindString(33, evalPriceType);
        }
        // evalLocalPrice at slot 34 interrupts the string run. Slots like this one are where a
        // miscount would shift every later value into the wrong column.
        stmt.bindDouble(34, entity.getEvalLocalPrice());
 
        String locRepairPhase = entity.getLocRepairPhase();
        if (locRepairPhase != null) {
            stmt.bindString(35, locRepairPhase);
        }
        // Six eval* doubles take the consecutive slots 36 to 41 and are always bound.
        stmt.bindDouble(36, entity.getEvalRefPrice());
        stmt.bindDouble(37, entity.getEvalItemDiscount());
        stmt.bindDouble(38, entity.getEvalDiscount());
        stmt.bindDouble(39, entity.getEvalPrice());
        stmt.bindDouble(40, entity.getEvalRepairSum());
        stmt.bindDouble(41, entity.getEvalRepairSumFirst());
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(42, evalState);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(43, evalRemark);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(44, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(45, evalDelFlag);
        }
        // otherRate at slot 46 is always bound, matching its NOT NULL column.
        stmt.bindDouble(46, entity.getOtherRate());
 
        String paintType = entity.getPaintType();
        if (paintType != null) {
            stmt.bindString(47, paintType);
        }
 
        String refPartId = entity.getRefPartId();
        if (refPartId != null) {
            stmt.bindString(48, refPartId);
        }
 
        String refRepairId = entity.getRefRepairId();
        if (refRepairId != null) {
            stmt.bindString(49, refRepairId);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(50, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(51, mbDelFlag);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(52, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(53, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(54, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(55, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(56, updateType);
        }
 
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(57, remarkJsonStr);
        }
 
        String factoryRatioCode = entity.getFactoryRatioCode();
        if (factoryRatioCode != null) {
            stmt.bindString(58, factoryRatioCode);
        }
 
        String factoryRatioName = entity.getFactoryRatioName();
        if (factoryRatioName != null) {
            stmt.bindString(59, factoryRatioName);
        }
 
        String marketRatioCode = entity.getMarketRatioCode();
        if (marketRatioCode != null) {
            stmt.bindString(60, marketRatioCode);
        }
 
        String marketRatioName = entity.getMarketRatioName();
        if (marketRatioName != null) {
            stmt.bindString(61, marketRatioName);
        }
        // priceCeiling at slot 62 is the last primitive column and is bound unconditionally.
        stmt.bindDouble(62, entity.getPriceCeiling());
 
        String addLink = entity.getAddLink();
        if (addLink != null) {
            stmt.bindString(63, addLink);
        }
 
        String needSave = entity.getNeedSave();
        if (needSave != null) {
            stmt.bindString(64, needSave);
        }
 
        String sectionCode = entity.getSectionCode();
        if (sectionCode != null) {
            stmt.bindString(65, sectionCode);
        }
 
        String positionCode = entity.getPositionCode();
        if (positionCode != null) {
            // Slot 66 is the highest used, so the statement's SQL must list all 66 columns in the
            // CREATE TABLE order for each value to land in its own column.
            stmt.bindString(66, positionCode);
        }
    }

    /**
     * Applies the same mapping to Android's SQLiteStatement instead of greenDAO's
     * DatabaseStatement. The two bodies match slot for slot, so any change to slot numbers or null
     * handling in one must be repeated in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RepairInfo entity) {
        // Clearing here has the same purpose as above: a reused statement would otherwise keep
        // values bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null mbId leaves "_id" unbound, so an insert through this path also gets a fresh rowid
        // from SQLite.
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
 
        String repairName = entity.getRepairName();
        if (repairName != null) {
            stmt.bindString(5, repairName);
        }
 
        String repairCode = entity.getRepairCode();
        if (repairCode != null) {
            stmt.bindString(6, repairCode);
        }
 
        String repairGroupName = entity.getRepairGroupName();
        if (repairGroupName != null) {
            stmt.bindString(7, repairGroupName);
        }
 
        String repairGroupCode = entity.getRepairGroupCode();
        if (repairGroupCode != null) {
            stmt.bindString(8, repairGroupCode);
        }
 
        String repairDamageLevel = entity.getRepairDamageLevel();
        if (repairDamageLevel != null) {
            stmt.bindString(9, repairDamageLevel);
        }
 
        String repairRemark = entity.getRepairRemark();
        if (repairRemark != null) {
            stmt.bindString(10, repairRemark);
        }
 
        String bbGroupCode = entity.getBbGroupCode();
        if (bbGroupCode != null) {
            stmt.bindString(11, bbGroupCode);
        }
 
        String operateRelation = entity.getOperateRelation();
        if (operateRelation != null) {
            stmt.bindString(12, operateRelation);
        }
 
        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(13, supPartId);
        }
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(14, supPartCode);
        }
 
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(15, supPartName);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(16, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(17, isNewAdd);
        }
        // serialNo at slot 18 is bound without a null check because it is a primitive int.
        stmt.bindLong(18, entity.getSerialNo());
 
        String manHourFlag = entity.getManHourFlag();
        if (manHourFlag != null) {
            stmt.bindString(19, manHourFlag);
        }
 
        String repairGroup = entity.getRepairGroup();
        if (repairGroup != null) {
            stmt.bindString(20, repairGroup);
        }
 
        String evalDamageLevel = entity.getEvalDamageLevel();
        if (evalDamageLevel != null) {
            stmt.bindString(21, evalDamageLevel);
        }
 
        String stdRepairName = entity.getStdRepairName();
        if (stdRepairName != null) {
            stmt.bindString(22, stdRepairName);
        }
 
        String stdRepairCode = entity.getStdRepairCode();
        if (stdRepairCode != null) {
            stmt.bindString(23, stdRepairCode);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(24, handAddFlag);
        }
 
        String assPriceType = entity.getAssPriceType();
        if (assPriceType != null) {
            stmt.bindString(25, assPriceType);
        }
 
        String assDamageLevel = entity.getAssDamageLevel();
        if (assDamageLevel != null) {
            stmt.bindString(26, assDamageLevel);
        }
        // The ass* doubles fill slots 27 to 30 on every call, exactly as in the DatabaseStatement
        // version.
        stmt.bindDouble(27, entity.getAssDiscount());
        stmt.bindDouble(28, entity.getAssItemDiscount());
        stmt.bindDouble(29, entity.getAssPrice());
        stmt.bindDouble(30, entity.getAssRepairSum());
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(31, assState);
        }
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(32, assRemark);
        }
 
        String evalPriceType = entity.getEvalPriceType();
        if (evalPriceType != null) {
            stmt.bindString(33, evalPriceType);
        }
        stmt.bindDouble(34, entity.getEvalLocalPrice());
 
        String locRepairPhase = entity.getLocRepairPhase();
        if (locRepairPhase != null) {
            stmt.bindString(35, locRepairPhase);
        }
        stmt.bindDouble(36, entity.getEvalRefPrice());
        stmt.bindDouble(37, entity.getEvalItemDiscount());
        stmt.bindDouble(38, entity.getEvalDiscount());
        stmt.bindDouble(39, entity.getEvalPrice());
        stmt.bindDouble(40, entity.getEvalRepairSum());
        stmt.bindDouble(41, entity.getEvalRepairSumFirst());
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(42, evalState);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(43, evalRemark);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(44, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(45, evalDelFlag);
        }
        stmt.bindDouble(46, entity.getOtherRate());
 
        String paintType = entity.getPaintType();
        if (paintType != null) {
            stmt.bindString(47, paintType);
        }
 
        String refPartId = entity.getRefPartId();
        if (refPartId != null) {
            stmt.bindString(48, refPartId);
        }
 
        String refRepairId = entity.getRefRepairId();
        if (refRepairId != null) {
            stmt.bindString(49, refRepairId);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(50, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(51, mbDelFlag);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(52, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(53, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(54, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(55, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(56, updateType);
        }
 
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(57, remarkJsonStr);
        }
 
        String factoryRatioCode = entity.getFactoryRatioCode();
        if (factoryRatioCode != null) {
            stmt.bindString(58, factoryRatioCode);
        }
 
        String factoryRatioName = entity.getFactoryRatioName();
        if (factoryRatioName != null) {
            stmt.bindString(59, factoryRatioName);
        }
 
        String marketRatioCode = entity.getMarketRatioCode();
        if (marketRatioCode != null) {
            stmt.bindString(60, marketRatioCode);
        }
 
        String marketRatioName = entity.getMarketRatioName();
        if (marketRatioName != null) {
            stmt.bindString(61, marketRatioName);
        }
        // priceCeiling at slot 62 is always bound.
        stmt.bindDouble(62, entity.getPriceCeiling());
 
        String addLink = entity.getAddLink();
        if (addLink != null) {
            stmt.bindString(63, addLink);
        }
 
        String needSave = entity.getNeedSave();
        if (needSave != null) {
            stmt.bindString(64, needSave);
        }
 
        String sectionCode = entity.getSectionCode();
        if (sectionCode != null) {
            stmt.bindString(65, sectionCode);
        }
 
        String positionCode = entity.getPositionCode();
        if (positionCode != null) {
            // positionCode at slot 66 closes the list, matching the last CREATE TABLE column.
            stmt.bindString(66, positionCode);
        }
    }

    @Override
    public Long getKey(RepairInfo entity) {
        // The key is mbId, not id. A null entity yields null here, and so does an entity whose
        // mbId is null.
        if(entity != null) {
            return entity.getMbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RepairInfo entity) {
        // Expects a non-null entity, because it calls getMbId directly; it returns true exactly
        // when mbId holds a value, and id plays no part.
        return entity.getMbId() != null;
    }

    /** The primary key "_id" is the second column. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this table's first column sits in the cursor: 0 for a plain load, higher
        // when these columns follow another table's in a combined result. For example, offset 0
        // reads column 1 and offset 66 reads column 67. A NULL "_id" gives null, not 0.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that RepairInfo entities may be changed after they are
        // stored, so update calls are accepted for this type.
        return true;
    }
    
    @Override
    public final Long updateKeyAfterInsert(RepairInfo entity, long rowId) {
        // After an insert, rowId is the new row's SQLite rowid, which equals "_id" because that
        // column is INTEGER PRIMARY KEY. Storing it in mbId makes later updates or deletes of the
        // same object hit that row. For example, if the entity is inserted with mbId null and
        // SQLite assigns 12, mbId becomes 12. The id field is not touched.
        entity.setMbId(rowId);
        // The returned value is what the base class treats as the new entity's key, so it must be
        // the same number just stored in mbId.
        return rowId;
    }    
    
    @Override
    public RepairInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row. Arguments are passed by position, so their order must
        // match RepairInfo's constructor parameters exactly and each offset must match the CREATE
        // TABLE order. Nullable columns become null through isNull. The int and double columns are
        // declared NOT NULL, so they are read directly with no isNull check.
        RepairInfo entity = new RepairInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mbId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // registNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defLossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // repairName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // repairCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // repairGroupName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // repairGroupCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // repairDamageLevel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // repairRemark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bbGroupCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // operateRelation
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // supPartId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // supPartCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // supPartName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isAdded
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isNewAdd
            cursor.getInt(offset + 17), // serialNo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // manHourFlag
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // repairGroup
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // evalDamageLevel
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // stdRepairName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // stdRepairCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // handAddFlag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // assPriceType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // assDamageLevel
            cursor.getDouble(offset + 26), // assDiscount
            cursor.getDouble(offset + 27), // assItemDiscount
            cursor.getDouble(offset + 28), // assPrice
            cursor.getDouble(offset + 29), // assRepairSum
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // assState
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // assRemark
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // evalPriceType
            cursor.getDouble(offset + 33), // evalLocalPrice
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // locRepairPhase
            cursor.getDouble(offset + 35), // evalRefPrice
            cursor.getDouble(offset + 36), // evalItemDiscount
            cursor.getDouble(offset + 37), // evalDiscount
            cursor.getDouble(offset + 38), // evalPrice
            cursor.getDouble(offset + 39), // evalRepairSum
            cursor.getDouble(offset + 40), // evalRepairSumFirst
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // evalState
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // evalRemark
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // evalOpinion
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // evalDelFlag
            cursor.getDouble(offset + 45), // otherRate
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // paintType
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // refPartId
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // refRepairId
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // extendFlag
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // mbDelFlag
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // createBy
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // updateBy
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // createTime
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // updateTime
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // updateType
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // remarkJsonStr
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // factoryRatioCode
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // factoryRatioName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // marketRatioCode
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // marketRatioName
            cursor.getDouble(offset + 61), // priceCeiling
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // addLink
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // needSave
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // sectionCode
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65) // positionCode
        );
        // The entity carries the row's mbId as its key, so it can be updated or deleted through
        // this DAO without first being inserted.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, refreshing it in place
     * instead of creating a new object. Columns that are NULL set their fields to null, so no
     * stale value survives a refresh.
     */
    @Override
    public void readEntity(Cursor cursor, RepairInfo entity, int offset) {
        // id is refreshed like any other field; it has no part in keying.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // mbId is also overwritten, so after this call the entity's key is whatever "_id" holds in
        // this row, even if it held a different value before.
        entity.setMbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRegistNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRepairName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRepairCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRepairGroupName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRepairGroupCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRepairDamageLevel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRepairRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBbGroupCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOperateRelation(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSupPartId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSupPartCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSupPartName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsAdded(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsNewAdd(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // serialNo is read as a plain int with no null guard, matching its NOT NULL column.
        entity.setSerialNo(cursor.getInt(offset + 17));
        entity.setManHourFlag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRepairGroup(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEvalDamageLevel(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStdRepairName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStdRepairCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHandAddFlag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAssPriceType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAssDamageLevel(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // The ass* doubles at offsets 26 to 29 are read directly, mirroring bind slots 27 to 30.
        entity.setAssDiscount(cursor.getDouble(offset + 26));
        entity.setAssItemDiscount(cursor.getDouble(offset + 27));
        entity.setAssPrice(cursor.getDouble(offset + 28));
        entity.setAssRepairSum(cursor.getDouble(offset + 29));
        entity.setAssState(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAssRemark(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setEvalPriceType(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // evalLocalPrice at offset 33 is read directly, so a shift in the columns around it would
        // put a wrong column into this double field.
        entity.setEvalLocalPrice(cursor.getDouble(offset + 33));
        entity.setLocRepairPhase(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setEvalRefPrice(cursor.getDouble(offset + 35));
        entity.setEvalItemDiscount(cursor.getDouble(offset + 36));
        entity.setEvalDiscount(cursor.getDouble(offset + 37));
        entity.setEvalPrice(cursor.getDouble(offset + 38));
        entity.setEvalRepairSum(cursor.getDouble(offset + 39));
        entity.setEvalRepairSumFirst(cursor.getDouble(offset + 40));
        entity.setEvalState(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setEvalRemark(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setEvalOpinion(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setEvalDelFlag(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        // otherRate at offset 45 corresponds to bind slot 46.
        entity.setOtherRate(cursor.getDouble(offset + 45));
        entity.setPaintType(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setRefPartId(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setRefRepairId(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setExtendFlag(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setMbDelFlag(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setCreateBy(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setUpdateBy(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setCreateTime(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setUpdateTime(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setUpdateType(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setRemarkJsonStr(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setFactoryRatioCode(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setFactoryRatioName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setMarketRatioCode(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setMarketRatioName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        // priceCeiling at offset 61 is the last double read.
        entity.setPriceCeiling(cursor.getDouble(offset + 61));
        entity.setAddLink(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setNeedSave(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setSectionCode(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        // Offset 65 is the last of the 66 columns and corresponds to bind slot 66.
        entity.setPositionCode(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
     }
    
    
}
