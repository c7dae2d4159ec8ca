/*
 * Carries the order-confirmation request as damage records with their cart parts. Static helpers
 * split a part list by its businessType code. Each helper returns a new list (empty for a null
 * input), keeps the input order and leaves the input unchanged.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.cart;

import android.text.TextUtils;

import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.net.http.BaseRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单 请求
 */

public class ConfirmRequest extends BaseRequest implements Serializable {

    public List<DamageList> damageList;

    public static class DamageList implements Serializable {
        public String damageId;
        public List<CartListResponse.DamageList.Group.Part> partList;

        /**
         * Keeps parts whose businessType is exactly "2"; writing "2".equals lets a null
         * businessType simply fail the test. A null element inside partList still throws
         * NullPointerException when its field is read.
         */
        public static List<CartListResponse.DamageList.Group.Part> getSelfSupportList(List<CartListResponse.DamageList.Group.Part> partList) {
            List<CartListResponse.DamageList.Group.Part> car_parts = new ArrayList<>();
            if (partList == null) {
                return car_parts;
            }
            for (CartListResponse.DamageList.Group.Part part : partList) {
                if ("2".equals(part.businessType)) {
                     car_parts.add(part);
                }
            }
            return car_parts;
        }

        /**
         * Same scan as above, but for "1". Given parts with businessType "1", "2", null and "3",
         * this returns the first, getSelfSupportList returns the second and getUnknownSupportList
         * returns the third.
         */
        public static List<CartListResponse.DamageList.Group.Part> getSupplierSupportList(List<CartListResponse.DamageList.Group.Part> partList) {
            List<CartListResponse.DamageList.Group.Part> car_parts = new ArrayList<>();
            if (partList == null) {
                return car_parts;
            }
            for (CartListResponse.DamageList.Group.Part part : partList) {
                if ("1".equals(part.businessType)) {
                     car_parts.add(part);
                }
            }
            return car_parts;
        }


        // 运营方式为空或为"0"的配件
        public static List<CartListResponse.DamageList.Group.Part> getUnknownSupportList(List<CartListResponse.DamageList.Group.Part> partList) {
            List<CartListResponse.DamageList.Group.Part> car_parts = new ArrayList<>();
            if (partList == null) {
                return car_parts;
            }
            for (CartListResponse.DamageList.Group.Part part : partList) {
                  // TextUtils.isEmpty counts both null and "" as empty. A code other than empty,
                  // "0", "1" or "2", such as "3", lands in none of the three lists.
                  if(TextUtils.isEmpty(part.businessType) || "0".equals(part.businessType)){
                    car_parts.add(part);
                }
            }
            return car_parts;
        }
    }


}
