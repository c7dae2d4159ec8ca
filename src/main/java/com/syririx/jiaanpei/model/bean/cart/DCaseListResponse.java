/*
 * Case list response holding one AppLowcarbonVo per returned record. Each record combines repair
 * shop details (name, codes, phone, address), vehicle details (plate, VIN, kind, brand, series)
 * and region codes with their names. Every field is kept as a String, including the coded flags
 * such as repairType and carKind whose values appear in the side comments.
 */
package com.syririx.jiaanpei.model.bean.cart;

import java.io.Serializable;
import java.util.List;

public class DCaseListResponse implements Serializable {
    public List<AppLowcarbonVo> appLowcarbonVoList;

    /**
     * Declared as a non-static inner class, so creating one in Java code needs an enclosing
     * DCaseListResponse instance, as in outer.new AppLowcarbonVo().
     */
    public class AppLowcarbonVo implements Serializable{
        public String repairType;                            //引导类型（1优质引导，2快修引导）
        public String repairName;                              //修理厂名称
        public String repairFactoryCode;
        public String infoId;                              //信息ID
        public String carNo;                           //车牌号
        public String contactPerSon  ;                         //联系人
        public String carType;                                 //车型ID
        public String contactPhone;                              //修理厂联系电话
        public String registNo;                            //报案号
        public String repairId;                               //修理厂编码
        public String createTime;                                    //保存时间
        public String vinNo  ;                     //车架号
        public String vehkindId;                           //车型ID
        public String vehkindCode;                             //车品牌码
        public String shippingAddr;                   //修理厂地址   省市区街道门牌号
        public String supCode  ;                          //供应商代码
        public String vehkindName;
        public String vehseriName;
        public String accidentLiability;
        public String carKind;                             //运营车辆  0:非运营车辆    1：运营车辆
        /**
         * Province, city and district each arrive as a code and a display name in separate fields.
         */
        public String provinceCode;                  //省code
        public String districtName  ;
        public String brandName;
        public String provinceName;
        public String directPay;
        public String refusedFlag;
        public String districtCode;
        public String damCarType;
        public String cityCode;
        public String cityName  ;
    }
}
