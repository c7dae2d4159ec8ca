/*
 * Holds the String fields of one request plus a list of Collision entries, each a positionCodes
 * and stateCodes pair in a static nested class. Every property is a plain getter and setter pair
 * with no validation or defaults.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

/**
 * 描述：协同碰撞查询配件
 */
public class PartByCollisionRequest extends BaseDTO{

    /**
     * carType : 你的车型  2-轿车  1-微型车
     * defLossNo : 定损单号  没有传空串
     * supCode : 车厂编码  lookup_key
     * supModelCode : 车厂车型编码
     * vin : 你的车vin码
     * collision : [{"positionCodes":"碰撞位置1","stateCodes":"碰撞状态1"},{"positionCodes":"碰撞位置2","stateCodes":"碰撞状态2"}]
     */


    private String carType;
    private String defLossNo;
    /**
     * isExact, page and size have no entry in the listing above. They are Strings like the rest
     * and are kept exactly as set, with no parsing of page or size.
     */
    private String isExact;
    private String supCode;
    private String supModelCode;
    private String vin;
    private String page;
    private String size;
    /**
     * collision is null until set, and the setter keeps the caller's list itself. Later changes to
     * that list show through getCollision, and an empty list stays distinct from null.
     */
    private List<Collision> collision;

    public String getCarType() {
        return carType;
    }

    public List<Collision> getCollision() {
        return collision;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public String getIsExact() {
        return isExact;
    }

    public String getPage() {
        return page;
    }

    public String getSize() {
        return size;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupModelCode() {
        return supModelCode;
    }

    public String getVin() {
        return vin;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCollision(List<Collision> collision) {
        this.collision = collision;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public void setIsExact(String isExact) {
        this.isExact = isExact;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Static nested, so a Collision can be built without a PartByCollisionRequest. It does not
     * extend BaseDTO.
     */
    public static class Collision {
        /**
         * positionCodes : 碰撞位置1
         * stateCodes : 碰撞状态1
         */

        private String positionCodes;
        /**
         * Despite their plural names, positionCodes and stateCodes are each a single String, not a
         * list.
         */
        private String stateCodes;

        public String getPositionCodes() {
            return positionCodes;
        }

        public String getStateCodes() {
            return stateCodes;
        }

        public void setPositionCodes(String positionCodes) {
            this.positionCodes = positionCodes;
        }

        public void setStateCodes(String stateCodes) {
            this.stateCodes = stateCodes;
        }
    }
}
