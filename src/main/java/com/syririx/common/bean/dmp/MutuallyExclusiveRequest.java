/*
 * Serializable request naming a supplier, demand number and vehicle, with a list of items whose
 * operation starts as "00" unless reassigned.
 */
package com.syririx.common.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class MutuallyExclusiveRequest implements Serializable {
    public String supCode;//供应商代码
    public String registNo;//需求单号
    public String vehicleCode;//模糊车型
    public String vin;//车架号
    public String carKind;//车辆种类

    public String powerType;//动力输出

    /**
     * Null until assigned; there is no default list.
     */
    public List<Item> items;

    public static class Item implements Serializable{
        public String standardCode;//原厂件标准编码
        public String operation="00";//互斥件操作类型，'00':增量，'01':限量新件，不传默认增量
    }
}
