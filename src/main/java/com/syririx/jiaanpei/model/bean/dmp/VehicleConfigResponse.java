/*
 * Wraps a single VehicleBaseVo that holds vehicle configuration as public strings, including the
 * model id, name and code.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class VehicleConfigResponse implements Serializable {
    public VehicleBaseVo vehicleBaseVo;
    /**
     * Declared as a non-static inner class, so each VehicleBaseVo instance is bound to an
     * enclosing VehicleConfigResponse and can only be created through one. This differs from the
     * static nested classes elsewhere in this package.
     */
    public class VehicleBaseVo implements Serializable{
        public String cxtp;
        public String modelId;
        public String modelName;
        public String modelCode;
        public String bsqms;
        public String qgs;
        public String dws;
        public String qdxs;
        public String csxs;
        public String zdml;
        public String qgplxs;
        public String rylx;
        public String pl;
        public String jkgc;
        public String fdjxh;
        public String pfbz;
        public String ssnf;
        public String bsqlx;
        public String qgrj;
        public String cms;
        public String tcnf;
        public String vinnf;
        public String zczdlx;
        public String jqxs;
        public String dpxh;
    }
}
