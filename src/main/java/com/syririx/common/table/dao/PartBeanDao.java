/*
 * Maps PartBean objects to rows of the SQLite table PART_BEAN through the greenDAO AbstractDao
 * base class, with the Long _id column as the key. Properties gives each field an ordinal, and
 * that ordinal is the column's position in createTable, its cursor offset in both readEntity
 * methods and, plus one, its parameter index in both bindValues methods. Writes go through
 * bindValues, reads through readKey and readEntity, and after an insert updateKeyAfterInsert
 * copies the new row id back into the entity. attachEntity hands the shared DaoSession to each
 * entity. queryByLossAssessmentId builds one parameterised query on first use and reuses it
 * afterwards.
 */
package com.syririx.common.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.common.bean.db.PartBean;

import java.util.List;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "PART_BEAN".
*/
public class PartBeanDao extends AbstractDao<PartBean, Long> {

    /**
     * Same table name that createTable and dropTable spell out inside their SQL; renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "PART_BEAN";

    /**
     * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a column
     * name. For example, LossAssessmentId has ordinal 2, so it is read at cursor offset + 2, bound
     * at parameter index 3 and stored in column LOSS_ASSESSMENT_ID. The ordinals run from 0 to 39
     * with no gaps, and reordering them without changing the SQL and the bind and read code would
     * misplace data.
     */
    public static class Properties {
        /**
         * The only property whose primary-key flag is true; it maps to the "_id" column declared
         * INTEGER PRIMARY KEY in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property LossAssessmentId = new Property(2, Long.class, "lossAssessmentId", false, "LOSS_ASSESSMENT_ID");
        public final static Property PartsName = new Property(3, String.class, "partsName", false, "PARTS_NAME");
        public final static Property PartsNameId = new Property(4, String.class, "partsNameId", false, "PARTS_NAME_ID");
        public final static Property ReferenceType = new Property(5, String.class, "referenceType", false, "REFERENCE_TYPE");
        public final static Property Number = new Property(6, String.class, "number", false, "NUMBER");
        public final static Property PartId = new Property(7, String.class, "partId", false, "PART_ID");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property InfoPartId = new Property(9, String.class, "infoPartId", false, "INFO_PART_ID");
        public final static Property PartsOe = new Property(10, String.class, "partsOe", false, "PARTS_OE");
        public final static Property OrganizaCode = new Property(11, String.class, "organizaCode", false, "ORGANIZA_CODE");
        public final static Property PartReturnMsg = new Property(12, String.class, "partReturnMsg", false, "PART_RETURN_MSG");
        public final static Property Stute = new Property(13, String.class, "stute", false, "STUTE");
        public final static Property PartsRemark = new Property(14, String.class, "partsRemark", false, "PARTS_REMARK");
        public final static Property PartsAuditStatus = new Property(15, String.class, "partsAuditStatus", false, "PARTS_AUDIT_STATUS");
        public final static Property PartRemark = new Property(16, String.class, "partRemark", false, "PART_REMARK");
        /**
         * Primitive boolean, so it can never be null. It is stored as a NOT NULL integer, 1 for
         * true and 0 for false, and IsCustomOE below is handled the same way.
         */
        public final static Property IsCustom = new Property(17, boolean.class, "isCustom", false, "IS_CUSTOM");
        public final static Property IsCustomOE = new Property(18, boolean.class, "isCustomOE", false, "IS_CUSTOM_OE");
        public final static Property IsMuOE = new Property(19, String.class, "isMuOE", false, "IS_MU_OE");
        public final static Property HandAddFlag = new Property(20, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        public final static Property SrcPartName = new Property(21, String.class, "srcPartName", false, "SRC_PART_NAME");
        public final static Property Pic_id = new Property(22, String.class, "pic_id", false, "PIC_ID");
        public final static Property Pic_url = new Property(23, String.class, "pic_url", false, "PIC_URL");
        public final static Property Oe_id = new Property(24, String.class, "oe_id", false, "OE_ID");
        public final static Property Part_group_id = new Property(25, String.class, "part_group_id", false, "PART_GROUP_ID");
        public final static Property Order_no = new Property(26, String.class, "order_no", false, "ORDER_NO");
        public final static Property Part_num = new Property(27, String.class, "part_num", false, "PART_NUM");
        /**
         * Primitive int, so the STATE column is declared NOT NULL and is always bound, even when
         * the value is 0.
         */
        public final static Property State = new Property(28, int.class, "state", false, "STATE");
        public final static Property Prefix = new Property(29, String.class, "prefix", false, "PREFIX");
        public final static Property Image = new Property(30, String.class, "image", false, "IMAGE");
        public final static Property IsAdjacentPart = new Property(31, String.class, "isAdjacentPart", false, "IS_ADJACENT_PART");
        public final static Property SupPartCode = new Property(32, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartGroupCode = new Property(33, String.class, "supPartGroupCode", false, "SUP_PART_GROUP_CODE");
        public final static Property IsMutualExclusion = new Property(34, String.class, "isMutualExclusion", false, "IS_MUTUAL_EXCLUSION");
        public final static Property SupOriginalId = new Property(35, String.class, "supOriginalId", false, "SUP_ORIGINAL_ID");
        public final static Property MsRetailPrice = new Property(36, String.class, "msRetailPrice", false, "MS_RETAIL_PRICE");
        public final static Property SupHandAddFlag = new Property(37, String.class, "supHandAddFlag", false, "SUP_HAND_ADD_FLAG");
        public final static Property RepairShopPrice = new Property(38, String.class, "repairShopPrice", false, "REPAIR_SHOP_PRICE");
        /**
         * The constant is named PartphotoIdsStr, while the field name and column use "idsstr";
         * query code has to refer to it by this constant name.
         */
        public final static Property PartphotoIdsStr = new Property(39, String.class, "partphotoIdsstr", false, "PARTPHOTO_IDSSTR");
    }

    /**
     * Built lazily on the first call to queryByLossAssessmentId and then kept for the life of this
     * DAO. Building it is guarded by synchronized (this).
     */
    private Query<PartBean> lossAssessmentQuery;
    /**
     * Stays null when the one-argument constructor is used, so attachEntity then passes null to
     * each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session; entities attached through this instance get a null
     * session.
     */
    public PartBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so that attachEntity can inject it into every entity this DAO loads or
     * stores.
     */
    public PartBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the statement again on a database that already has the
        // table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order. Only the three primitive-backed columns,
        // IS_CUSTOM, IS_CUSTOM_OE and STATE, are NOT NULL, and every other column accepts NULL.
        // Because _id is INTEGER PRIMARY KEY, it is SQLite's rowid alias, so an insert that leaves
        // it NULL gets a number assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"PART_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOSS_ASSESSMENT_ID\" INTEGER," + // 2: lossAssessmentId
                "\"PARTS_NAME\" TEXT," + // 3: partsName
                "\"PARTS_NAME_ID\" TEXT," + // 4: partsNameId
                "\"REFERENCE_TYPE\" TEXT," + // 5: referenceType
                "\"NUMBER\" TEXT," + // 6: number
                "\"PART_ID\" TEXT," + // 7: partId
                "\"REMARK\" TEXT," + // 8: remark
                "\"INFO_PART_ID\" TEXT," + // 9: infoPartId
                "\"PARTS_OE\" TEXT," + // 10: partsOe
                "\"ORGANIZA_CODE\" TEXT," + // 11: organizaCode
                "\"PART_RETURN_MSG\" TEXT," + // 12: partReturnMsg
                "\"STUTE\" TEXT," + // 13: stute
                "\"PARTS_REMARK\" TEXT," + // 14: partsRemark
                "\"PARTS_AUDIT_STATUS\" TEXT," + // 15: partsAuditStatus
                "\"PART_REMARK\" TEXT," + // 16: partRemark
                "\"IS_CUSTOM\" INTEGER NOT NULL ," + // 17: isCustom
                "\"IS_CUSTOM_OE\" INTEGER NOT NULL ," + // 18: isCustomOE
                "\"IS_MU_OE\" TEXT," + // 19: isMuOE
                "\"HAND_ADD_FLAG\" TEXT," + // 20: handAddFlag
                "\"SRC_PART_NAME\" TEXT," + // 21: srcPartName
                "\"PIC_ID\" TEXT," + // 22: pic_id
                "\"PIC_URL\" TEXT," + // 23: pic_url
                "\"OE_ID\" TEXT," + // 24: oe_id
                "\"PART_GROUP_ID\" TEXT," + // 25: part_group_id
                "\"ORDER_NO\" TEXT," + // 26: order_no
                "\"PART_NUM\" TEXT," + // 27: part_num
                "\"STATE\" INTEGER NOT NULL ," + // 28: state
                "\"PREFIX\" TEXT," + // 29: prefix
                "\"IMAGE\" TEXT," + // 30: image
                "\"IS_ADJACENT_PART\" TEXT," + // 31: isAdjacentPart
                "\"SUP_PART_CODE\" TEXT," + // 32: supPartCode
                "\"SUP_PART_GROUP_CODE\" TEXT," + // 33: supPartGroupCode
                "\"IS_MUTUAL_EXCLUSION\" TEXT," + // 34: isMutualExclusion
                "\"SUP_ORIGINAL_ID\" TEXT," + // 35: supOriginalId
                "\"MS_RETAIL_PRICE\" TEXT," + // 36: msRetailPrice
                "\"SUP_HAND_ADD_FLAG\" TEXT," + // 37: supHandAddFlag
                "\"REPAIR_SHOP_PRICE\" TEXT," + // 38: repairShopPrice
                "\"PARTPHOTO_IDSSTR\" TEXT);"); // 39: partphotoIdsstr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Parameter index is always the Property ordinal plus one, because statement parameters are
     * 1-based. Null object fields are skipped rather than bound, so they remain NULL only because
     * of the clearBindings call that follows.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PartBean entity) {
        // Statements are reused across entities. Without clearing, a field that is null here would
        // keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, which on insert lets SQLite assign
        // the rowid that updateKeyAfterInsert later reads back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        Long lossAssessmentId = entity.getLossAssessmentId();
        // The loss assessment id is bound as an integer, matching its INTEGER column;
        // queryByLossAssessmentId filters on this value.
        if (lossAssessmentId != null) {
            stmt.bindLong(3, lossAssessmentId);
        }
 
        String partsName = entity.getPartsName();
        if (partsName != null) {
            stmt.bindString(4, partsName);
        }
 
        String partsNameId = entity.getPartsNameId();
        if (partsNameId != null) {
            stmt.bindString(5, partsNameId);
        }
 
        String referenceType = entity.getReferenceType();
        if (referenceType != null) {
            stmt.bindString(6, referenceType);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(8, partId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String infoPartId = entity.getInfoPartId();
        if (infoPartId != null) {
            stmt.bindString(10, infoPartId);
        }
 
        String partsOe = entity.getPartsOe();
        if (partsOe != null) {
            stmt.bindString(11, partsOe);
        }
 
        String organizaCode = entity.getOrganizaCode();
        if (organizaCode != null) {
            stmt.bindString(12, organizaCode);
        }
 
        String partReturnMsg = entity.getPartReturnMsg();
        if (partReturnMsg != null) {
            stmt.bindString(13, partReturnMsg);
        }
 
        String stute = entity.getStute();
        if (stute != null) {
            stmt.bindString(14, stute);
        }
 
        String partsRemark = entity.getPartsRemark();
        if (partsRemark != null) {
            stmt.bindString(15, partsRemark);
        }
 
        String partsAuditStatus = entity.getPartsAuditStatus();
        if (partsAuditStatus != null) {
            stmt.bindString(16, partsAuditStatus);
        }
 
        String partRemark = entity.getPartRemark();
        if (partRemark != null) {
            stmt.bindString(17, partRemark);
        }
        // Booleans are always bound, true as 1 and false as 0, which satisfies the NOT NULL on
        // IS_CUSTOM; IS_CUSTOM_OE on the next line is bound the same way.
        stmt.bindLong(18, entity.getIsCustom() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsCustomOE() ? 1L: 0L);
 
        String isMuOE = entity.getIsMuOE();
        if (isMuOE != null) {
            stmt.bindString(20, isMuOE);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(21, handAddFlag);
        }
 
        String srcPartName = entity.getSrcPartName();
        if (srcPartName != null) {
            stmt.bindString(22, srcPartName);
        }
 
        String pic_id = entity.getPic_id();
        if (pic_id != null) {
            stmt.bindString(23, pic_id);
        }
 
        String pic_url = entity.getPic_url();
        if (pic_url != null) {
            stmt.bindString(24, pic_url);
        }
 
        String oe_id = entity.getOe_id();
        if (oe_id != null) {
            stmt.bindString(25, oe_id);
        }
 
        String part_group_id = entity.getPart_group_id();
        if (part_group_id != null) {
            stmt.bindString(26, part_group_id);
        }
 
        String order_no = entity.getOrder_no();
        if (order_no != null) {
            stmt.bindString(27, order_no);
        }
 
        String part_num = entity.getPart_num();
        if (part_num != null) {
            stmt.bindString(28, part_num);
        }
        // STATE is bound unconditionally because the int cannot be null; a state of 0 is stored as
        // 0, not as NULL.
        stmt.bindLong(29, entity.getState());
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(30, prefix);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(31, image);
        }
 
        String isAdjacentPart = entity.getIsAdjacentPart();
        if (isAdjacentPart != null) {
            stmt.bindString(32, isAdjacentPart);
        }
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(33, supPartCode);
        }
 
        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(34, supPartGroupCode);
        }
 
        String isMutualExclusion = entity.getIsMutualExclusion();
        if (isMutualExclusion != null) {
            stmt.bindString(35, isMutualExclusion);
        }
 
        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(36, supOriginalId);
        }
 
        String msRetailPrice = entity.getMsRetailPrice();
        if (msRetailPrice != null) {
            stmt.bindString(37, msRetailPrice);
        }
 
        String supHandAddFlag = entity.getSupHandAddFlag();
        if (supHandAddFlag != null) {
            stmt.bindString(38, supHandAddFlag);
        }
 
        String repairShopPrice = entity.getRepairShopPrice();
        if (repairShopPrice != null) {
            stmt.bindString(39, repairShopPrice);
        }
 
        String partphotoIdsstr = entity.getPartphotoIdsstr();
        if (partphotoIdsstr != null) {
            // Index 40 is the last parameter and matches the 40 columns, ordinals 0 through 39,
            // that createTable declares.
            stmt.bindString(40, partphotoIdsstr);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, applied to a raw Android SQLiteStatement.
     * The two must keep the same indexes and null handling, or rows written through one path would
     * differ from rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PartBean entity) {
        // Clearing is needed for the same reason as in the other overload: skipped null fields
        // must not inherit an earlier entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(3, lossAssessmentId);
        }
 
        String partsName = entity.getPartsName();
        if (partsName != null) {
            stmt.bindString(4, partsName);
        }
 
        String partsNameId = entity.getPartsNameId();
        if (partsNameId != null) {
            stmt.bindString(5, partsNameId);
        }
 
        String referenceType = entity.getReferenceType();
        if (referenceType != null) {
            stmt.bindString(6, referenceType);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(8, partId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String infoPartId = entity.getInfoPartId();
        if (infoPartId != null) {
            stmt.bindString(10, infoPartId);
        }
 
        String partsOe = entity.getPartsOe();
        if (partsOe != null) {
            stmt.bindString(11, partsOe);
        }
 
        String organizaCode = entity.getOrganizaCode();
        if (organizaCode != null) {
            stmt.bindString(12, organizaCode);
        }
 
        String partReturnMsg = entity.getPartReturnMsg();
        if (partReturnMsg != null) {
            stmt.bindString(13, partReturnMsg);
        }
 
        String stute = entity.getStute();
        if (stute != null) {
            stmt.bindString(14, stute);
        }
 
        String partsRemark = entity.getPartsRemark();
        if (partsRemark != null) {
            stmt.bindString(15, partsRemark);
        }
 
        String partsAuditStatus = entity.getPartsAuditStatus();
        if (partsAuditStatus != null) {
            stmt.bindString(16, partsAuditStatus);
        }
 
        String partRemark = entity.getPartRemark();
        if (partRemark != null) {
            stmt.bindString(17, partRemark);
        }
        // Both flags are written as 1 or 0 every time, keeping the NOT NULL columns filled.
        stmt.bindLong(18, entity.getIsCustom() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsCustomOE() ? 1L: 0L);
 
        String isMuOE = entity.getIsMuOE();
        if (isMuOE != null) {
            stmt.bindString(20, isMuOE);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(21, handAddFlag);
        }
 
        String srcPartName = entity.getSrcPartName();
        if (srcPartName != null) {
            stmt.bindString(22, srcPartName);
        }
 
        String pic_id = entity.getPic_id();
        if (pic_id != null) {
            stmt.bindString(23, pic_id);
        }
 
        String pic_url = entity.getPic_url();
        if (pic_url != null) {
            stmt.bindString(24, pic_url);
        }
 
        String oe_id = entity.getOe_id();
        if (oe_id != null) {
            stmt.bindString(25, oe_id);
        }
 
        String part_group_id = entity.getPart_group_id();
        if (part_group_id != null) {
            stmt.bindString(26, part_group_id);
        }
 
        String order_no = entity.getOrder_no();
        if (order_no != null) {
            stmt.bindString(27, order_no);
        }
 
        String part_num = entity.getPart_num();
        if (part_num != null) {
            stmt.bindString(28, part_num);
        }
        // Always bound, like the int state in the other overload.
        stmt.bindLong(29, entity.getState());
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(30, prefix);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(31, image);
        }
 
        String isAdjacentPart = entity.getIsAdjacentPart();
        if (isAdjacentPart != null) {
            stmt.bindString(32, isAdjacentPart);
        }
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(33, supPartCode);
        }
 
        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(34, supPartGroupCode);
        }
 
        String isMutualExclusion = entity.getIsMutualExclusion();
        if (isMutualExclusion != null) {
            stmt.bindString(35, isMutualExclusion);
        }
 
        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(36, supOriginalId);
        }
 
        String msRetailPrice = entity.getMsRetailPrice();
        if (msRetailPrice != null) {
            stmt.bindString(37, msRetailPrice);
        }
 
        String supHandAddFlag = entity.getSupHandAddFlag();
        if (supHandAddFlag != null) {
            stmt.bindString(38, supHandAddFlag);
        }
 
        String repairShopPrice = entity.getRepairShopPrice();
        if (repairShopPrice != null) {
            stmt.bindString(39, repairShopPrice);
        }
 
        String partphotoIdsstr = entity.getPartphotoIdsstr();
        if (partphotoIdsstr != null) {
            stmt.bindString(40, partphotoIdsstr);
        }
    }

    /**
     * Runs the base class's attach step first, then gives the entity this DAO's session; with the
     * one-argument constructor that session is null.
     */
    @Override
    public final void attachEntity(PartBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the column at offset + 0. A NULL there yields null rather than 0, since
     * Cursor.getLong cannot express a missing value.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this entity's 40 columns start in the cursor row. With offset 0, id is
     * column 0 and state is column 28; with offset 5, for a row carrying five earlier columns,
     * state would be column 33.
     */
    @Override
    public PartBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the Properties ordinal order, so the PartBean constructor must take
        // its parameters in exactly this order. Each nullable column is checked with isNull first,
        // so SQL NULL becomes Java null.
        PartBean entity = new PartBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // lossAssessmentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partsName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partsNameId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // referenceType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // number
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // partId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // infoPartId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // partsOe
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // organizaCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // partReturnMsg
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // stute
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // partsRemark
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // partsAuditStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // partRemark
            cursor.getShort(offset + 17) != 0, // isCustom
            cursor.getShort(offset + 18) != 0, // isCustomOE
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isMuOE
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // handAddFlag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // srcPartName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // pic_id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pic_url
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // oe_id
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // part_group_id
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // order_no
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // part_num
            cursor.getInt(offset + 28), // state
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // prefix
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // image
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // isAdjacentPart
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // supPartCode
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // supPartGroupCode
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // isMutualExclusion
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // supOriginalId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // msRetailPrice
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // supHandAddFlag
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // repairShopPrice
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // partphotoIdsstr
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row instead of creating a new
     * object; the column positions are the same as in the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, PartBean entity, int offset) {
        // A NULL _id sets the id to null, so hasKey then reports false for this entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLossAssessmentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPartsName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartsNameId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReferenceType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPartId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInfoPartId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPartsOe(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrganizaCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPartReturnMsg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStute(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPartsRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPartsAuditStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPartRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // IS_CUSTOM and IS_CUSTOM_OE are read without an isNull check because both columns are NOT
        // NULL. Any nonzero stored value is read as true.
        entity.setIsCustom(cursor.getShort(offset + 17) != 0);
        entity.setIsCustomOE(cursor.getShort(offset + 18) != 0);
        entity.setIsMuOE(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHandAddFlag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSrcPartName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPic_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPic_url(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOe_id(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPart_group_id(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOrder_no(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPart_num(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // STATE is NOT NULL, so it is read straight into the int without a null check.
        entity.setState(cursor.getInt(offset + 28));
        entity.setPrefix(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setImage(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsAdjacentPart(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSupPartCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSupPartGroupCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIsMutualExclusion(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSupOriginalId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setMsRetailPrice(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSupHandAddFlag(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRepairShopPrice(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // The last column, offset + 39, matches bind index 40 in bindValues.
        entity.setPartphotoIdsstr(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    /**
     * After an insert, the new row id becomes the entity's id. Because _id is the rowid alias,
     * this is the same value stored in the _id column, and later updates and deletes can find the
     * row by it.
     */
    @Override
    public final Long updateKeyAfterInsert(PartBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Unlike hasKey, this method accepts a null entity and returns null for it.
     */
    @Override
    public Long getKey(PartBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has an id; a new PartBean whose id was never set gives
     * false. This method calls getId directly, so it needs a non-null entity.
     */
    @Override
    public boolean hasKey(PartBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class run updates on PartBean rows through this DAO.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Lists the parts that belong to the given loss assessment. */
    public List<PartBean> queryByLossAssessmentId(Long lossAssessmentId) {
        // The lock only covers the lazy build, so two threads calling at once cannot both build
        // and assign the cached query. Running the query happens outside the lock.
        synchronized (this) {
            if (lossAssessmentQuery == null) {
                QueryBuilder<PartBean> queryBuilder = queryBuilder();
                // The null here is only a placeholder that makes parameter 0 exist; the real value
                // is set on each call before the query runs.
                queryBuilder.where(Properties.LossAssessmentId.eq(null));
                lossAssessmentQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the cached query, so setParameter on
        // one thread does not change the value another thread is about to run.
        Query<PartBean> query = lossAssessmentQuery.forCurrentThread();
        // Parameter 0 is the single placeholder created by the where clause on LossAssessmentId.
        query.setParameter(0, lossAssessmentId);
        // Runs the query and loads every matching row into PartBean objects through readEntity.
        return query.list();
    }

}
