/*
 * Serializable result of a goods listing that carries five independent lists: vendors, goods,
 * hot-sale goods, brands with their vehicle groups, and a two-level category tree. AuthProject
 * nests TypeInfo entries under a top-level name, and CarInfo nests Vehicle entries under a brand,
 * so a reader walks the outer list and then each inner list. Every getter returns the stored list
 * itself rather than a copy, so a caller's edits change this bean, and each returns null until its
 * setter runs. The codes in TypeInfo, Vehicle and VendorList share their names with filter fields
 * of BBYPListRequestBean.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;
import java.util.List;

public class BBYPListBean implements Serializable {

    /**
     * 供应商信息
     */
    private List<VendorList> vendorList;
    /**
     * 配件信息
     */
    private List<BBYPPartBean> goodsList;
    /**
     * 店铺配件信息
     */
    private List<BBYPPartBean> hotSaleList;
    /**
     * 品牌信息
     */
    private List<CarInfo> brandVehicleList;
    /**
     * 配件类别
     */
    private List<AuthProject> authProjectList;

    /**
     * Top-level categories only; the full category tree is this list plus each entry's own
     * goodsTypeList.
     */
    public List<AuthProject> getAuthProjectList() {
        return authProjectList;
    }

    public List<CarInfo> getBrandVehicleList() {
        return brandVehicleList;
    }

    /**
     * goodsList and hotSaleList hold the same element type but are separate lists, so setting one
     * leaves the other unchanged.
     */
    public List<BBYPPartBean> getGoodsList() {
        return goodsList;
    }

    public List<BBYPPartBean> getHotSaleList() {
        return hotSaleList;
    }

    public List<VendorList> getVendorList() {
        return vendorList;
    }

    public void setAuthProjectList(List<AuthProject> authProjectList) {
        this.authProjectList = authProjectList;
    }

    public void setBrandVehicleList(List<CarInfo> brandVehicleList) {
        this.brandVehicleList = brandVehicleList;
    }

    public void setGoodsList(List<BBYPPartBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setHotSaleList(List<BBYPPartBean> hotSaleList) {
        this.hotSaleList = hotSaleList;
    }

    public void setVendorList(List<VendorList> vendorList) {
        this.vendorList = vendorList;
    }

    /**
     * 配件类别
     */
    public static class AuthProject implements Serializable {

        /**
         * 二级目录,配件类别
         */
        private List<TypeInfo> goodsTypeList;
        /**
         * 一级目录
         */
        private String authProjectName;

        public String getAuthProjectName() {
            return authProjectName;
        }

        /**
         * Second-level types under this category; this stays null when nothing was set, so check
         * it before iterating.
         */
        public List<TypeInfo> getGoodsTypeList() {
            return goodsTypeList;
        }

        public void setAuthProjectName(String authProjectName) {
            this.authProjectName = authProjectName;
        }

        public void setGoodsTypeList(List<TypeInfo> goodsTypeList) {
            this.goodsTypeList = goodsTypeList;
        }
    }

    /**
     * 配件类别
     */
    public static class TypeInfo implements Serializable {
        /**
         * 配件类型编码:1001001
         */
        private String goodsTypeCode;
        /**
         * 配件类型:备胎
         */
        private String goodsTypeName;

        /**
         * Kept as a String, like the same-named goodsTypeCode filter field in BBYPListRequestBean.
         */
        public String getGoodsTypeCode() {
            return goodsTypeCode;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeCode(String goodsTypeCode) {
            this.goodsTypeCode = goodsTypeCode;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }
    }

    /**
     * 汽车品牌
     */
    public static class CarInfo implements Serializable {

        /**
         * 品牌ID
         */
        private String brandCode;
        /**
         * 品牌名称
         */
        private String brandName;
        /**
         * 车型信息
         */
        private List<Vehicle> vehicleList;

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        /**
         * Vehicle groups under this brand; Vehicle is a static nested class, so it can be created
         * without a CarInfo instance.
         */
        public List<Vehicle> getVehicleList() {
            return vehicleList;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setVehicleList(List<Vehicle> vehicleList) {
            this.vehicleList = vehicleList;
        }

        /**
         * 车型信息
         */
        public static class Vehicle implements Serializable {
            /**
             * 车组ID
             */
            private String groupId;
            /**
             * 车组名称
             */
            private String groupName;

            /**
             * groupId shares its name with the groupId filter of BBYPListRequestBean.
             */
            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }
        }
    }

    /**
     * 供应商信息
     */
    public static class VendorList implements Serializable {
        /**
         * 供应商ID
         */
        private String vendorCode;
        /**
         * 供应商名称
         */
        private String vendorName;

        /**
         * Parameter order is name first and then code, the reverse of the field order, and both
         * are Strings, so swapped arguments still compile. No no-argument constructor is declared,
         * so code that builds instances must pass both values.
         */
        public VendorList(String vendorName, String vendorCode) {
            this.vendorCode = vendorCode;
            this.vendorName = vendorName;
        }

        public String getVendorCode() {
            return vendorCode;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorCode(String vendorCode) {
            this.vendorCode = vendorCode;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }
    }
}
