/*
 * Builds the request body for changing cart contents. operationType picks add, update or delete,
 * and damageList groups the affected parts by damage record. Each part names its partId, priceId,
 * enquiryModel and partNum.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.cart;

import com.syririx.common.net.http.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车 增删改 的请求 bean
 */

public class CartCRUDRequest extends BaseRequest implements Serializable {

    /**
     * The codes are strings, and operationType is a plain String that accepts any value, so assign
     * these constants to stay within "1", "2" and "3".
     */
    public static final String ADD = "1";
    public static final String UPDATE = "2";
    public static final String DEL = "3";

    /**
     * 类型（ADD==1，UPDATE==2，DEL==3）
     */
    public String operationType;

    public List<Damage> damageList;

    public static class Damage implements Serializable {
        /**
         * 案件号
         */
        public String damageId;

        public List<Part> partList;

        public Damage() {
        }

        /**
         * Stores the given list reference without copying it.
         */
        public Damage(String damageId, List<Part> partList) {
            this.partList = partList;
            this.damageId = damageId;
        }

        /**
         * partList中的Part对象
         */
        public static class Part implements Serializable {
            /**
             * 配件的唯一标识
             */
            public String partId;
            /**
             * 询价表中零件的唯一标识
             */
            public String priceId;
            public String enquiryModel;
            public String partNum;

            public Part() {
            }

            /**
             * All four arguments are Strings in the order partId, priceId, enquiryModel, partNum,
             * so swapping two of them still compiles.
             */
            public Part(String partId, String priceId, String enquiryModel, String partNum) {
                this.partId = partId;
                this.priceId = priceId;
                this.enquiryModel = enquiryModel;
                this.partNum = partNum;
            }
        }
    }

}
