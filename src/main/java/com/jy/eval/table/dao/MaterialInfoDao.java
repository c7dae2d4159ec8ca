/*
 * Maps MaterialInfo objects to rows of the MATERIAL_INFO SQLite table for greenDAO's AbstractDao,
 * keyed by the Long mbId stored in the "_id" column. Properties fixes each field's ordinal and
 * column name, and createTable lays the columns out in that same order. Both bindValues overloads
 * write fields to statement parameters at ordinal plus one, and the two readEntity methods read
 * cursor columns at offset plus ordinal. After an insert, updateKeyAfterInsert copies the database
 * row id back into mbId, which getKey and hasKey then report to AbstractDao. All four mappings
 * share one column order, so a field that is added, removed or moved must change in every one of
 * them together.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.MaterialInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MATERIAL_INFO".
 */
public class MaterialInfoDao extends AbstractDao<MaterialInfo, Long> {

    /**
     * Same table name that createTable and dropTable write into their SQL; changing one without
     * the others would point the DAO at a table it never creates.
     */
    public static final String TABLENAME = "MATERIAL_INFO";

    /**
     * Properties of entity MaterialInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal must equal the column's position in createTable and its cursor offset in
         * readEntity. The "id" field here is an ordinary nullable INTEGER column, not the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * The only property flagged as primary key, so AbstractDao identifies rows by mbId. Its
         * column is "_id" at ordinal 1, which is why readKey reads offset + 1 and bindValues binds
         * it as parameter 2.
         */
        public final static Property MbId = new Property(1, Long.class, "mbId", true, "_id");
        public final static Property RegistNo = new Property(2, String.class, "registNo", false, "REGIST_NO");
        public final static Property DefLossNo = new Property(3, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property SupMaterialCode = new Property(4, String.class, "supMaterialCode", false, "SUP_MATERIAL_CODE");
        public final static Property SupMaterialName = new Property(5, String.class, "supMaterialName", false, "SUP_MATERIAL_NAME");
        /**
         * The only float-typed property; the other numeric amounts are double. It is stored in a
         * REAL column, bound through bindDouble and read back with getFloat, so the round trip
         * ends at float precision.
         */
        public final static Property MateAmount = new Property(6, float.class, "mateAmount", false, "MATE_AMOUNT");
        public final static Property MateUnit = new Property(7, String.class, "mateUnit", false, "MATE_UNIT");
        public final static Property MaterialRemark = new Property(8, String.class, "materialRemark", false, "MATERIAL_REMARK");
        public final static Property IsAdded = new Property(9, String.class, "isAdded", false, "IS_ADDED");
        public final static Property IsNewAdd = new Property(10, String.class, "isNewAdd", false, "IS_NEW_ADD");
        public final static Property UnitPrice = new Property(11, double.class, "unitPrice", false, "UNIT_PRICE");
        /**
         * An int property stored in an INTEGER column; bindValues widens it to long and readEntity
         * reads it back with getInt.
         */
        public final static Property SerialNo = new Property(12, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property StdMaterialCode = new Property(13, String.class, "stdMaterialCode", false, "STD_MATERIAL_CODE");
        public final static Property StdMaterialName = new Property(14, String.class, "stdMaterialName", false, "STD_MATERIAL_NAME");
        public final static Property HandAddFlag = new Property(15, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        public final static Property AssPrice = new Property(16, double.class, "assPrice", false, "ASS_PRICE");
        public final static Property AssMateAmount = new Property(17, double.class, "assMateAmount", false, "ASS_MATE_AMOUNT");
        public final static Property AssMateSum = new Property(18, double.class, "assMateSum", false, "ASS_MATE_SUM");
        public final static Property AssRemark = new Property(19, String.class, "assRemark", false, "ASS_REMARK");
        public final static Property AssState = new Property(20, String.class, "assState", false, "ASS_STATE");
        public final static Property EvalLocalPrice = new Property(21, double.class, "evalLocalPrice", false, "EVAL_LOCAL_PRICE");
        public final static Property EvalPrice = new Property(22, double.class, "evalPrice", false, "EVAL_PRICE");
        public final static Property EvalMateAmount = new Property(23, double.class, "evalMateAmount", false, "EVAL_MATE_AMOUNT");
        public final static Property EvalMateSum = new Property(24, double.class, "evalMateSum", false, "EVAL_MATE_SUM");
        public final static Property EvalRemark = new Property(25, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property EvalState = new Property(26, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalOpinion = new Property(27, String.class, "evalOpinion", false, "EVAL_OPINION");
        public final static Property EvalDelFlag = new Property(28, String.class, "evalDelFlag", false, "EVAL_DEL_FLAG");
        public final static Property RefPartId = new Property(29, String.class, "refPartId", false, "REF_PART_ID");
        public final static Property RefRepairId = new Property(30, String.class, "refRepairId", false, "REF_REPAIR_ID");
        public final static Property ExtendFlag = new Property(31, String.class, "extendFlag", false, "EXTEND_FLAG");
        public final static Property MbDelFlag = new Property(32, String.class, "mbDelFlag", false, "MB_DEL_FLAG");
        public final static Property CreateBy = new Property(33, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(34, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * CreateTime and UpdateTime are String properties in TEXT columns, so the DAO does no date
         * conversion and queries that order by them compare text, not numbers.
         */
        public final static Property CreateTime = new Property(35, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(36, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateType = new Property(37, String.class, "updateType", false, "UPDATE_TYPE");
        public final static Property RemarkJsonStr = new Property(38, String.class, "remarkJsonStr", false, "REMARK_JSON_STR");
        public final static Property PriceCeiling = new Property(39, double.class, "priceCeiling", false, "PRICE_CEILING");
        public final static Property EvalRefPrice = new Property(40, double.class, "evalRefPrice", false, "EVAL_REF_PRICE");
        public final static Property AddLink = new Property(41, String.class, "addLink", false, "ADD_LINK");
        /**
         * Last ordinal, 42, giving 43 columns in all; the matching statement parameter is 43 and
         * the cursor column is offset + 42.
         */
        public final static Property NeedSave = new Property(42, String.class, "needSave", false, "NEED_SAVE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to AbstractDao.
     */
    public MaterialInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes both the config and the owning DaoSession to AbstractDao.
     */
    public MaterialInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing; with false an existing MATERIAL_INFO table makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order. Fields of primitive Java type (float, double, int) get
        // NOT NULL, since their getters cannot return null and bindValues always binds them;
        // String and Long fields stay nullable. "_id" as INTEGER PRIMARY KEY is SQLite's row id,
        // and AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"MATERIAL_INFO\" (" +
                "\"ID\" INTEGER," + // 0: id
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: mbId
                "\"REGIST_NO\" TEXT," + // 2: registNo
                "\"DEF_LOSS_NO\" TEXT," + // 3: defLossNo
                "\"SUP_MATERIAL_CODE\" TEXT," + // 4: supMaterialCode
                "\"SUP_MATERIAL_NAME\" TEXT," + // 5: supMaterialName
                "\"MATE_AMOUNT\" REAL NOT NULL ," + // 6: mateAmount
                "\"MATE_UNIT\" TEXT," + // 7: mateUnit
                "\"MATERIAL_REMARK\" TEXT," + // 8: materialRemark
                "\"IS_ADDED\" TEXT," + // 9: isAdded
                "\"IS_NEW_ADD\" TEXT," + // 10: isNewAdd
                "\"UNIT_PRICE\" REAL NOT NULL ," + // 11: unitPrice
                "\"SERIAL_NO\" INTEGER NOT NULL ," + // 12: serialNo
                "\"STD_MATERIAL_CODE\" TEXT," + // 13: stdMaterialCode
                "\"STD_MATERIAL_NAME\" TEXT," + // 14: stdMaterialName
                "\"HAND_ADD_FLAG\" TEXT," + // 15: handAddFlag
                "\"ASS_PRICE\" REAL NOT NULL ," + // 16: assPrice
                "\"ASS_MATE_AMOUNT\" REAL NOT NULL ," + // 17: assMateAmount
                "\"ASS_MATE_SUM\" REAL NOT NULL ," + // 18: assMateSum
                "\"ASS_REMARK\" TEXT," + // 19: assRemark
                "\"ASS_STATE\" TEXT," + // 20: assState
                "\"EVAL_LOCAL_PRICE\" REAL NOT NULL ," + // 21: evalLocalPrice
                "\"EVAL_PRICE\" REAL NOT NULL ," + // 22: evalPrice
                "\"EVAL_MATE_AMOUNT\" REAL NOT NULL ," + // 23: evalMateAmount
                "\"EVAL_MATE_SUM\" REAL NOT NULL ," + // 24: evalMateSum
                "\"EVAL_REMARK\" TEXT," + // 25: evalRemark
                "\"EVAL_STATE\" TEXT," + // 26: evalState
                "\"EVAL_OPINION\" TEXT," + // 27: evalOpinion
                "\"EVAL_DEL_FLAG\" TEXT," + // 28: evalDelFlag
                "\"REF_PART_ID\" TEXT," + // 29: refPartId
                "\"REF_REPAIR_ID\" TEXT," + // 30: refRepairId
                "\"EXTEND_FLAG\" TEXT," + // 31: extendFlag
                "\"MB_DEL_FLAG\" TEXT," + // 32: mbDelFlag
                "\"CREATE_BY\" TEXT," + // 33: createBy
                "\"UPDATE_BY\" TEXT," + // 34: updateBy
                "\"CREATE_TIME\" TEXT," + // 35: createTime
                "\"UPDATE_TIME\" TEXT," + // 36: updateTime
                "\"UPDATE_TYPE\" TEXT," + // 37: updateType
                "\"REMARK_JSON_STR\" TEXT," + // 38: remarkJsonStr
                "\"PRICE_CEILING\" REAL NOT NULL ," + // 39: priceCeiling
                "\"EVAL_REF_PRICE\" REAL NOT NULL ," + // 40: evalRefPrice
                "\"ADD_LINK\" TEXT," + // 41: addLink
                "\"NEED_SAVE\" TEXT);"); // 42: needSave
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table does nothing; without it a missing
        // table makes execSQL fail. Dropping removes every stored MaterialInfo row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MaterialInfo entity) {
        // The same compiled statement is reused for many entities, and null fields below are
        // skipped rather than bound. Clearing first turns each skipped parameter into NULL instead
        // of leaving the previous entity's value in place.
        stmt.clearBindings();
 
        // Parameters are 1-based, so field ordinal n is bound at n + 1: id, ordinal 0, is
        // parameter 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // When mbId is null, parameter 2 stays NULL; on insert SQLite then picks a new row id for
        // "_id", which updateKeyAfterInsert writes back into the entity.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }
 
        // Each String field follows this pattern: bound only when non-null, otherwise left NULL by
        // clearBindings.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }
 
        String supMaterialCode = entity.getSupMaterialCode();
        if (supMaterialCode != null) {
            stmt.bindString(5, supMaterialCode);
        }
 
        String supMaterialName = entity.getSupMaterialName();
        if (supMaterialName != null) {
            stmt.bindString(6, supMaterialName);
        }
        // Primitive fields are bound without a null check. The float mateAmount widens to double
        // here, so for example 0.1f is stored as 0.10000000149011612, not 0.1.
        stmt.bindDouble(7, entity.getMateAmount());
 
        String mateUnit = entity.getMateUnit();
        if (mateUnit != null) {
            stmt.bindString(8, mateUnit);
        }
 
        String materialRemark = entity.getMaterialRemark();
        if (materialRemark != null) {
            stmt.bindString(9, materialRemark);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(10, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(11, isNewAdd);
        }
        stmt.bindDouble(12, entity.getUnitPrice());
        // serialNo is an int widened to long for bindLong; reading it back with getInt returns the
        // same value.
        stmt.bindLong(13, entity.getSerialNo());
 
        String stdMaterialCode = entity.getStdMaterialCode();
        if (stdMaterialCode != null) {
            stmt.bindString(14, stdMaterialCode);
        }
 
        String stdMaterialName = entity.getStdMaterialName();
        if (stdMaterialName != null) {
            stmt.bindString(15, stdMaterialName);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(16, handAddFlag);
        }
        // Three NOT NULL doubles at ordinals 16 to 18, bound as parameters 17 to 19; the getters
        // return primitives, so no null check is needed.
        stmt.bindDouble(17, entity.getAssPrice());
        stmt.bindDouble(18, entity.getAssMateAmount());
        stmt.bindDouble(19, entity.getAssMateSum());
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(20, assRemark);
        }
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(21, assState);
        }
        // Four more primitive doubles, ordinals 21 to 24, bound as parameters 22 to 25.
        stmt.bindDouble(22, entity.getEvalLocalPrice());
        stmt.bindDouble(23, entity.getEvalPrice());
        stmt.bindDouble(24, entity.getEvalMateAmount());
        stmt.bindDouble(25, entity.getEvalMateSum());
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(26, evalRemark);
        }
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(27, evalState);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(28, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(29, evalDelFlag);
        }
 
        String refPartId = entity.getRefPartId();
        if (refPartId != null) {
            stmt.bindString(30, refPartId);
        }
 
        String refRepairId = entity.getRefRepairId();
        if (refRepairId != null) {
            stmt.bindString(31, refRepairId);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(32, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(33, mbDelFlag);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(34, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(35, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(36, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(37, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(38, updateType);
        }
 
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(39, remarkJsonStr);
        }
        // priceCeiling and evalRefPrice, ordinals 39 and 40, are the last primitive columns and
        // are always bound.
        stmt.bindDouble(40, entity.getPriceCeiling());
        stmt.bindDouble(41, entity.getEvalRefPrice());
 
        String addLink = entity.getAddLink();
        if (addLink != null) {
            stmt.bindString(42, addLink);
        }
 
        String needSave = entity.getNeedSave();
        if (needSave != null) {
            // Parameter 43 is the last one, matching the 43 columns in createTable; an extra
            // property would need parameter 44 here and in the SQLiteStatement overload.
            stmt.bindString(43, needSave);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, written against Android's
     * SQLiteStatement directly. Both must bind the same parameter for each field, or rows written
     * through one path would differ from rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MaterialInfo entity) {
        // Clears bindings for the same reason as the other overload: skipped null fields must end
        // up NULL, not the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Leaving "_id" unbound when mbId is null lets SQLite assign the key on insert.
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
 
        String supMaterialCode = entity.getSupMaterialCode();
        if (supMaterialCode != null) {
            stmt.bindString(5, supMaterialCode);
        }
 
        String supMaterialName = entity.getSupMaterialName();
        if (supMaterialName != null) {
            stmt.bindString(6, supMaterialName);
        }
        // mateAmount widens from float to double exactly as in the other overload.
        stmt.bindDouble(7, entity.getMateAmount());
 
        String mateUnit = entity.getMateUnit();
        if (mateUnit != null) {
            stmt.bindString(8, mateUnit);
        }
 
        String materialRemark = entity.getMaterialRemark();
        if (materialRemark != null) {
            stmt.bindString(9, materialRemark);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(10, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(11, isNewAdd);
        }
        stmt.bindDouble(12, entity.getUnitPrice());
        // serialNo is widened from int to long, matching the other overload.
        stmt.bindLong(13, entity.getSerialNo());
 
        String stdMaterialCode = entity.getStdMaterialCode();
        if (stdMaterialCode != null) {
            stmt.bindString(14, stdMaterialCode);
        }
 
        String stdMaterialName = entity.getStdMaterialName();
        if (stdMaterialName != null) {
            stmt.bindString(15, stdMaterialName);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(16, handAddFlag);
        }
        stmt.bindDouble(17, entity.getAssPrice());
        stmt.bindDouble(18, entity.getAssMateAmount());
        stmt.bindDouble(19, entity.getAssMateSum());
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(20, assRemark);
        }
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(21, assState);
        }
        stmt.bindDouble(22, entity.getEvalLocalPrice());
        stmt.bindDouble(23, entity.getEvalPrice());
        stmt.bindDouble(24, entity.getEvalMateAmount());
        stmt.bindDouble(25, entity.getEvalMateSum());
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(26, evalRemark);
        }
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(27, evalState);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(28, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(29, evalDelFlag);
        }
 
        String refPartId = entity.getRefPartId();
        if (refPartId != null) {
            stmt.bindString(30, refPartId);
        }
 
        String refRepairId = entity.getRefRepairId();
        if (refRepairId != null) {
            stmt.bindString(31, refRepairId);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(32, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(33, mbDelFlag);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(34, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(35, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(36, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(37, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(38, updateType);
        }
 
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(39, remarkJsonStr);
        }
        stmt.bindDouble(40, entity.getPriceCeiling());
        stmt.bindDouble(41, entity.getEvalRefPrice());
 
        String addLink = entity.getAddLink();
        if (addLink != null) {
            stmt.bindString(42, addLink);
        }
 
        String needSave = entity.getNeedSave();
        if (needSave != null) {
            // Parameter 43, the last column; must stay in step with the other overload and with
            // readEntity's offset + 42.
            stmt.bindString(43, needSave);
        }
    }

    /**
     * The key column "_id" sits at ordinal 1, so the key is read at offset + 1, not at offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key comes back as null rather than as a number.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public MaterialInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so column n is at offset
        // + n. Nullable columns are checked with isNull and turned into null; primitive columns
        // (mateAmount, the doubles and serialNo) are read directly, relying on their NOT NULL
        // constraint. Argument order must match the MaterialInfo constructor's parameter order,
        // since the values are passed by position.
        MaterialInfo entity = new MaterialInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mbId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // registNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defLossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // supMaterialCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // supMaterialName
            cursor.getFloat(offset + 6), // mateAmount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mateUnit
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // materialRemark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isAdded
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isNewAdd
            cursor.getDouble(offset + 11), // unitPrice
            cursor.getInt(offset + 12), // serialNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // stdMaterialCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // stdMaterialName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // handAddFlag
            cursor.getDouble(offset + 16), // assPrice
            cursor.getDouble(offset + 17), // assMateAmount
            cursor.getDouble(offset + 18), // assMateSum
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // assRemark
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // assState
            cursor.getDouble(offset + 21), // evalLocalPrice
            cursor.getDouble(offset + 22), // evalPrice
            cursor.getDouble(offset + 23), // evalMateAmount
            cursor.getDouble(offset + 24), // evalMateSum
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // evalRemark
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // evalState
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // evalOpinion
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // evalDelFlag
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // refPartId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // refRepairId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // extendFlag
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // mbDelFlag
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // createBy
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // updateBy
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // createTime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // updateTime
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // updateType
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // remarkJsonStr
            cursor.getDouble(offset + 39), // priceCeiling
            cursor.getDouble(offset + 40), // evalRefPrice
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // addLink
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42) // needSave
        );
        // Returns a new object on every call; the overload below fills an existing object instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MaterialInfo entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row, using the same offsets
        // and null handling as the constructor path, so code already holding this object sees the
        // stored values without it being replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // mbId is overwritten too, so the entity takes the key of whichever row the cursor is on.
        entity.setMbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRegistNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSupMaterialCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupMaterialName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // getFloat matches the float type of mateAmount and narrows the stored REAL back to float.
        entity.setMateAmount(cursor.getFloat(offset + 6));
        entity.setMateUnit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMaterialRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsAdded(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsNewAdd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnitPrice(cursor.getDouble(offset + 11));
        // serialNo is read with getInt, the counterpart of bindLong in bindValues.
        entity.setSerialNo(cursor.getInt(offset + 12));
        entity.setStdMaterialCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStdMaterialName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHandAddFlag(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAssPrice(cursor.getDouble(offset + 16));
        entity.setAssMateAmount(cursor.getDouble(offset + 17));
        entity.setAssMateSum(cursor.getDouble(offset + 18));
        entity.setAssRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAssState(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEvalLocalPrice(cursor.getDouble(offset + 21));
        entity.setEvalPrice(cursor.getDouble(offset + 22));
        entity.setEvalMateAmount(cursor.getDouble(offset + 23));
        entity.setEvalMateSum(cursor.getDouble(offset + 24));
        entity.setEvalRemark(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setEvalState(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setEvalOpinion(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setEvalDelFlag(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRefPartId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRefRepairId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setExtendFlag(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMbDelFlag(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCreateBy(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setUpdateBy(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCreateTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setUpdateTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setUpdateType(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRemarkJsonStr(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPriceCeiling(cursor.getDouble(offset + 39));
        entity.setEvalRefPrice(cursor.getDouble(offset + 40));
        entity.setAddLink(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // offset + 42 is the last column read; it must stay in step with parameter 43 in both
        // bindValues overloads.
        entity.setNeedSave(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MaterialInfo entity, long rowId) {
        // Called after an insert with the row id SQLite returned. Because "_id" is INTEGER PRIMARY
        // KEY, that row id is the key itself: an insert that yields rowId 57 sets mbId to 57 and
        // returns 57, so later updates and deletes by key find the row.
        entity.setMbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MaterialInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getMbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MaterialInfo entity) {
        // Unlike getKey there is no null guard, so entity must not be null. Returns false only
        // while mbId is null, for example before updateKeyAfterInsert has set it.
        return entity.getMbId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true tells AbstractDao that MaterialInfo can be changed in place, as readEntity(cursor,
        // entity, offset) and updateKeyAfterInsert both do through setters.
        return true;
    }
    
}
