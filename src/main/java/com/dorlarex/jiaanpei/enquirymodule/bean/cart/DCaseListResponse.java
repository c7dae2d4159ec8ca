package com.dorlarex.jiaanpei.enquirymodule.bean.cart;

import java.io.Serializable;
import java.util.List;

public class DCaseListResponse implements Serializable {

    public List<AppLowcarbonVo> appLowcarbonVoList;

    /**
     * This is an inner class, not a static one. Each instance needs an enclosing
     * DCaseListResponse, and Java serialization of it writes that response too. Every field,
     * including codes, flags and createTime, is a String carried as received, with no parsing
     * here.
     */
    public class AppLowcarbonVo implements Serializable {
        public String accidentLiability;//事故责任
        public String brandName;//品牌名称
        public String carKind;//车辆类型
        public String carNo;//车牌号
        public String carType;//车辆类型
        public String cityCode;//市编码
        public String cityName;//市名
        public String contactPerSon;//联系人
        public String contactPhone;//联系方式
        public String createTime;//创建时间
        public String damCarType;//车辆类型
        /**
         * directPay and refusedFlag are Strings, not booleans. Compare them by value.
         */
        public String directPay;//是否自付
        public String districtCode;//区县编码
        public String districtName;//区县名
        public String infoId;//低碳信息表ID
        public String provinceCode;//省编码
        public String provinceName;//省名
        public String refusedFlag;//拒绝标志
        public String registNo;//报案号
        public String repairFactoryCode;//维修厂编码
        public String repairId;//维修厂ID
        public String repairName;//维修厂名称
        public String repairType;//维修厂类别
        public String shippingAddr;//地址
        public String supCode;//提供商编码
        public String vehkindCode;//车型型号代码
        public String vehkindId;//车辆型号ID
        public String vehkindName;//车辆型号名
        public String vehseriName;//车型系列
        public String vinNo;//车架号
    }
}
