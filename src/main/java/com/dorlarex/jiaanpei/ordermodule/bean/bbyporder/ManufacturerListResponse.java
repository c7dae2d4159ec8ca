/*
 * Holds the makers of a reply as GoodsBrand entries, each a code paired with a display name. Both
 * classes are Serializable, so they can travel as Intent or Bundle extras.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;
import java.util.List;

/**
 * 厂商列表 (request G05): the makers the direct-supply parts can be filtered by.
 */
public class ManufacturerListResponse implements Serializable {
    private List<GoodsBrand> goodsBrandList;

    public List<GoodsBrand> getGoodsBrandList() {
        return goodsBrandList;
    }

    /**
     * One maker entry. It has only getters, so its code and name stay fixed after construction.
     */
    public static class GoodsBrand implements Serializable {
        private String brandCode;
        private String brandName;

        public GoodsBrand(String brandCode, String brandName) {
            this.brandCode = brandCode;
            this.brandName = brandName;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }
    }
}
