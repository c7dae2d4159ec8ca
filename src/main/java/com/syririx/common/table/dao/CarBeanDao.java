/*
 * Maps CarBean objects to the CAR_BEAN SQLite table for greenDAO, keyed by a Long id. Properties
 * fixes each field's ordinal and column name, and createTable builds the columns in that same
 * order. Both bindValues methods write an entity into statement slots at ordinal plus one, and
 * both readEntity methods read cursor columns at offset plus ordinal. These places must list the
 * 29 columns in one order, or values land in the wrong field. After an insert, greenDAO passes the
 * new row id to updateKeyAfterInsert, which writes it back into the entity.
 */
package com.syririx.common.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.common.bean.db.CarBean;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long rather than long so that a null id can mean the entity has no row yet,
 * which is what hasKey tests.
 */
public class CarBeanDao extends AbstractDao<CarBean, Long> {

    /**
     * Table name for greenDAO; it must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CAR_BEAN";

    /**
     * Properties of entity CarBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, property name, primary-key flag and column name;
         * id is the only one flagged as primary key and maps to the _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property userName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property brandName = new Property(3, String.class, "brandName", false, "BRAND_NAME");
        public final static Property seriesName = new Property(4, String.class, "seriesName", false, "SERIES_NAME");
        public final static Property yearStyle = new Property(5, String.class, "yearStyle", false, "YEAR_STYLE");
        public final static Property brandNo = new Property(6, String.class, "brandNo", false, "BRAND_NO");
        /**
         * The property name here is EnquiryType with a capital E while the constant is
         * enquiryType; queries built from this constant still target the ENQUIRY_TYPE column.
         */
        public final static Property enquiryType = new Property(7, String.class, "EnquiryType", false, "ENQUIRY_TYPE");
        public final static Property selectFlag = new Property(8, String.class, "selectFlag", false, "SELECT_FLAG");
        public final static Property vin = new Property(9, String.class, "vin", false, "VIN");
        public final static Property brandCode = new Property(10, String.class, "brandCode", false, "BRAND_CODE");
        public final static Property seriesNo = new Property(11, String.class, "seriesNo", false, "SERIES_NO");
        public final static Property szPlateNo = new Property(12, String.class, "szPlateNo", false, "SZ_PLATE_NO");
        /**
         * The only primitive field: a boolean stored as INTEGER NOT NULL, so this column can never
         * hold NULL.
         */
        public final static Property yearStyleToBrand = new Property(13, boolean.class, "yearStyleToBrand", false, "YEAR_STYLE_TO_BRAND");
        public final static Property carKind = new Property(14, String.class, "carKind", false, "CAR_KIND");
        public final static Property powerType = new Property(15, String.class, "powerType", false, "POWER_TYPE");
        public final static Property supCode = new Property(16, String.class, "supCode", false, "SUP_CODE");
        public final static Property modelType = new Property(17, String.class, "modelType", false, "MODEL_TYPE");
        public final static Property submitTime = new Property(18, String.class, "submitTime", false, "SUBMIT_TIME");
        public final static Property seriesCode = new Property(19, String.class, "seriesCode", false, "SERIES_CODE");
        public final static Property standardBrandCode = new Property(20, String.class, "standardBrandCode", false, "STANDARD_BRAND_CODE");
        public final static Property standardBrandName = new Property(21, String.class, "standardBrandName", false, "STANDARD_BRAND_NAME");
        public final static Property standardVehseriCode = new Property(22, String.class, "standardVehseriCode", false, "STANDARD_VEHSERI_CODE");
        public final static Property standardVehseriName = new Property(23, String.class, "standardVehseriName", false, "STANDARD_VEHSERI_NAME");
        public final static Property vehicleCode = new Property(24, String.class, "vehicleCode", false, "VEHICLE_CODE");
        public final static Property isExact = new Property(25, String.class, "isExact", false, "IS_EXACT");
        public final static Property carLevelCode = new Property(26, String.class, "carLevelCode", false, "CAR_LEVEL_CODE");
        public final static Property isEpc = new Property(27, String.class, "isEpc", false, "IS_EPC");
        /**
         * Ordinal 28 is the last; a new field would take ordinal 29 and must also appear in
         * createTable, at slot 30 in both bindValues methods and in both readEntity methods.
         */
        public final static Property carLevelName = new Property(28, String.class, "carLevelName", false, "CAR_LEVEL_NAME");
    }


    /**
     * Constructor without a session; config carries the table metadata that greenDAO passes in.
     */
    public CarBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware constructor, so this DAO belongs to the given DaoSession.
     */
    public CarBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix makes creation a no-op when CAR_BEAN already exists,
        // for example on a repeated setup; with false, creating an existing table makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so a row inserted without
        // an id gets one assigned; every other column except YEAR_STYLE_TO_BRAND accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"ICON\" TEXT," + // 2: icon
                "\"BRAND_NAME\" TEXT," + // 3: brandName
                "\"SERIES_NAME\" TEXT," + // 4: seriesName
                "\"YEAR_STYLE\" TEXT," + // 5: yearStyle
                "\"BRAND_NO\" TEXT," + // 6: brandNo
                "\"ENQUIRY_TYPE\" TEXT," + // 7: EnquiryType
                "\"SELECT_FLAG\" TEXT," + // 8: selectFlag
                "\"VIN\" TEXT," + // 9: vin
                "\"BRAND_CODE\" TEXT," + // 10: brandCode
                "\"SERIES_NO\" TEXT," + // 11: seriesNo
                "\"SZ_PLATE_NO\" TEXT," + // 12: szPlateNo
                "\"YEAR_STYLE_TO_BRAND\" INTEGER NOT NULL ," + // 13: yearStyleToBrand
                "\"CAR_KIND\" TEXT," + // 14: carKind
                "\"POWER_TYPE\" TEXT," + // 15: powerType
                "\"SUP_CODE\" TEXT," + // 16: supCode
                "\"MODEL_TYPE\" TEXT," + // 17: modelType
                "\"SUBMIT_TIME\" TEXT," + // 18: submitTime
                "\"SERIES_CODE\" TEXT," + // 19: seriesCode
                "\"STANDARD_BRAND_CODE\" TEXT," + // 20: standardBrandCode
                "\"STANDARD_BRAND_NAME\" TEXT," + // 21: standardBrandName
                "\"STANDARD_VEHSERI_CODE\" TEXT," + // 22: standardVehseriCode
                "\"STANDARD_VEHSERI_NAME\" TEXT," + // 23: standardVehseriName
                "\"VEHICLE_CODE\" TEXT," + // 24: vehicleCode
                "\"IS_EXACT\" TEXT," + // 25: isExact
                "\"CAR_LEVEL_CODE\" TEXT," + // 26: carLevelCode
                "\"IS_EPC\" TEXT," + // 27: isEpc
                "\"CAR_LEVEL_NAME\" TEXT);"); // 28: carLevelName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping a missing table does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, CarBean entity) {
        // Bindings stay on a reused statement between executions, so clearing first makes every
        // field skipped below bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        // Slot numbers are ordinal plus one because SQL parameters count from 1: id, ordinal 0,
        // goes to slot 1. A null id is left unbound, so on insert SQLite supplies the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each String field follows one pattern: bind only when non-null, otherwise the cleared
        // slot stays NULL; userName, ordinal 1, fills slot 2.
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(4, brandName);
        }
 
        String seriesName = entity.getSeriesName();
        if (seriesName != null) {
            stmt.bindString(5, seriesName);
        }
 
        String yearStyle = entity.getYearStyle();
        if (yearStyle != null) {
            stmt.bindString(6, yearStyle);
        }
 
        String brandNo = entity.getBrandNo();
        if (brandNo != null) {
            stmt.bindString(7, brandNo);
        }
 
        // The local is named EnquiryType after the property name; slot 8 matches ordinal 7.
        String EnquiryType = entity.getEnquiryType();
        if (EnquiryType != null) {
            stmt.bindString(8, EnquiryType);
        }
 
        String selectFlag = entity.getSelectFlag();
        if (selectFlag != null) {
            stmt.bindString(9, selectFlag);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(10, vin);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(11, brandCode);
        }
 
        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(12, seriesNo);
        }
 
        String szPlateNo = entity.getSzPlateNo();
        if (szPlateNo != null) {
            stmt.bindString(13, szPlateNo);
        }
        // Bound without a null check because the field is a primitive boolean: true becomes 1 and
        // false 0, matching the NOT NULL INTEGER column.
        stmt.bindLong(14, entity.getYearStyleToBrand() ? 1L: 0L);
 
        String carKind = entity.getCarKind();
        if (carKind != null) {
            stmt.bindString(15, carKind);
        }
 
        String powerType = entity.getPowerType();
        if (powerType != null) {
            stmt.bindString(16, powerType);
        }
 
        String supCode = entity.getSupCode();
        if (supCode != null) {
            stmt.bindString(17, supCode);
        }
 
        String modelType = entity.getModelType();
        if (modelType != null) {
            stmt.bindString(18, modelType);
        }
 
        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(19, submitTime);
        }
 
        String seriesCode = entity.getSeriesCode();
        if (seriesCode != null) {
            stmt.bindString(20, seriesCode);
        }
 
        String standardBrandCode = entity.getStandardBrandCode();
        if (standardBrandCode != null) {
            stmt.bindString(21, standardBrandCode);
        }
 
        String standardBrandName = entity.getStandardBrandName();
        if (standardBrandName != null) {
            stmt.bindString(22, standardBrandName);
        }
 
        String standardVehseriCode = entity.getStandardVehseriCode();
        if (standardVehseriCode != null) {
            stmt.bindString(23, standardVehseriCode);
        }
 
        String standardVehseriName = entity.getStandardVehseriName();
        if (standardVehseriName != null) {
            stmt.bindString(24, standardVehseriName);
        }
 
        String vehicleCode = entity.getVehicleCode();
        if (vehicleCode != null) {
            stmt.bindString(25, vehicleCode);
        }
 
        String isExact = entity.getIsExact();
        if (isExact != null) {
            stmt.bindString(26, isExact);
        }
 
        String carLevelCode = entity.getCarLevelCode();
        if (carLevelCode != null) {
            stmt.bindString(27, carLevelCode);
        }
 
        String isEpc = entity.getIsEpc();
        if (isEpc != null) {
            stmt.bindString(28, isEpc);
        }
 
        String carLevelName = entity.getCarLevelName();
        if (carLevelName != null) {
            // carLevelName, ordinal 28, takes the last slot, 29, so the statement has 29
            // parameters.
            stmt.bindString(29, carLevelName);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, CarBean entity) {
        // Same binding as the SQLiteStatement overload but through greenDAO's DatabaseStatement
        // type; the two must keep identical slots, order and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(4, brandName);
        }
 
        String seriesName = entity.getSeriesName();
        if (seriesName != null) {
            stmt.bindString(5, seriesName);
        }
 
        String yearStyle = entity.getYearStyle();
        if (yearStyle != null) {
            stmt.bindString(6, yearStyle);
        }
 
        String brandNo = entity.getBrandNo();
        if (brandNo != null) {
            stmt.bindString(7, brandNo);
        }
 
        String EnquiryType = entity.getEnquiryType();
        if (EnquiryType != null) {
            stmt.bindString(8, EnquiryType);
        }
 
        String selectFlag = entity.getSelectFlag();
        if (selectFlag != null) {
            stmt.bindString(9, selectFlag);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(10, vin);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(11, brandCode);
        }
 
        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(12, seriesNo);
        }
 
        String szPlateNo = entity.getSzPlateNo();
        if (szPlateNo != null) {
            stmt.bindString(13, szPlateNo);
        }
        // Same boolean encoding as the other overload: 1 for true, 0 for false.
        stmt.bindLong(14, entity.getYearStyleToBrand() ? 1L: 0L);
 
        String carKind = entity.getCarKind();
        if (carKind != null) {
            stmt.bindString(15, carKind);
        }
 
        String powerType = entity.getPowerType();
        if (powerType != null) {
            stmt.bindString(16, powerType);
        }
 
        String supCode = entity.getSupCode();
        if (supCode != null) {
            stmt.bindString(17, supCode);
        }
 
        String modelType = entity.getModelType();
        if (modelType != null) {
            stmt.bindString(18, modelType);
        }
 
        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(19, submitTime);
        }
 
        String seriesCode = entity.getSeriesCode();
        if (seriesCode != null) {
            stmt.bindString(20, seriesCode);
        }
 
        String standardBrandCode = entity.getStandardBrandCode();
        if (standardBrandCode != null) {
            stmt.bindString(21, standardBrandCode);
        }
 
        String standardBrandName = entity.getStandardBrandName();
        if (standardBrandName != null) {
            stmt.bindString(22, standardBrandName);
        }
 
        String standardVehseriCode = entity.getStandardVehseriCode();
        if (standardVehseriCode != null) {
            stmt.bindString(23, standardVehseriCode);
        }
 
        String standardVehseriName = entity.getStandardVehseriName();
        if (standardVehseriName != null) {
            stmt.bindString(24, standardVehseriName);
        }
 
        String vehicleCode = entity.getVehicleCode();
        if (vehicleCode != null) {
            stmt.bindString(25, vehicleCode);
        }
 
        String isExact = entity.getIsExact();
        if (isExact != null) {
            stmt.bindString(26, isExact);
        }
 
        String carLevelCode = entity.getCarLevelCode();
        if (carLevelCode != null) {
            stmt.bindString(27, carLevelCode);
        }
 
        String isEpc = entity.getIsEpc();
        if (isEpc != null) {
            stmt.bindString(28, isEpc);
        }
 
        String carLevelName = entity.getCarLevelName();
        if (carLevelName != null) {
            stmt.bindString(29, carLevelName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CarBean readEntity(Cursor cursor, int offset) {
        // Builds a new CarBean through its all-fields constructor, reading column offset plus
        // ordinal for each field; with offset 5, id comes from column 5 and carLevelName from
        // column 33. The argument order must match that constructor's parameter order.
        CarBean entity = new CarBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // brandName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // seriesName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // yearStyle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // brandNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // EnquiryType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // selectFlag
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vin
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // brandCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // seriesNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // szPlateNo
            cursor.getShort(offset + 13) != 0, // yearStyleToBrand
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // carKind
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // powerType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // supCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // modelType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // submitTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // seriesCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // standardBrandCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // standardBrandName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // standardVehseriCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // standardVehseriName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // vehicleCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // isExact
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // carLevelCode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isEpc
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // carLevelName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CarBean entity, int offset) {
        // Overwrites an existing instance field by field instead of creating one, using the same
        // offset-plus-ordinal columns as the other readEntity; every field is set, so NULLs in the
        // row also clear old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrandName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSeriesName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setYearStyle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrandNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEnquiryType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSelectFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVin(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBrandCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSeriesNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSzPlateNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // No isNull check because the column is NOT NULL; any nonzero value, such as 1, reads as
        // true, and 0 reads as false.
        entity.setYearStyleToBrand(cursor.getShort(offset + 13) != 0);
        entity.setCarKind(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPowerType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSupCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setModelType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSubmitTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSeriesCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStandardBrandCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStandardBrandName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStandardVehseriCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setStandardVehseriName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setVehicleCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsExact(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCarLevelCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsEpc(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Last column, at offset plus 28.
        entity.setCarLevelName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CarBean entity, long rowId) {
        // Copies the new row id into the entity so it can later be found, updated or deleted by
        // key; an insert that returns row 12 leaves the entity with id 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CarBean entity) {
        // Accepts a null entity and returns null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CarBean entity) {
        // True only when id is set; unlike getKey this dereferences entity, so the caller must
        // pass a non-null one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, telling greenDAO that CarBean instances may be changed in place, which the
        // setter-based readEntity does.
        return true;
    }
    

}
