/*
 * Serializable response for one standard code, listing child and parent items that each carry a
 * part code, OE number and operation.
 */
package com.syririx.common.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class MutuallyExclusiveResponse implements Serializable {
    public String operation;

    public String standardCode;//原厂件标准编码

    public List<Item> childrenItem;//子标准件编码

    public List<Item> parentItem;//父标准件编码

    public static class Item implements Serializable{
        public String stdPartCode;//标准件代码
        public String oe;//OE件号
        public String operation;//互斥件操作类型
    }
}
