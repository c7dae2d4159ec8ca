/*
 * Groups vehicle model entries under one vehicleYear string. Each VehicleMode carries family,
 * vehicle, brand, standard brand and standard series codes and names, plus year, kind, type, level
 * and power fields.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class VehicleResponse implements Serializable {
    public String vehicleYear;
    public List<VehicleMode> vehicleList;

    public static class VehicleMode implements Serializable {
        public String familyCode;
        public String familyNo;
        public String familyName;
        public String vehicleCode;
        public String vehicleNo;
        public String vehicleName;
        public String yearPattern;
        public String carKind;
        public String carKindName;
        public String carType;
        public String powerType;
        public String carLevelCode;
        public String carLevelName;
        public String brandCode;
        public String brandNo;
        public String brandName;
        public String standardBrandCode;
        public String standardBrandName;
        public String standardVehseriCode;
        public String standardVehseriName;
        /**
         * isExact and isEpc stay raw strings, and this class gives no boolean view of them.
         */
        public String isExact;
        public String isEpc;
    }
}
