/*
 * Response holding a part list and an order flag string; each part carries oe, name, id, guide
 * price and damage price bounds as strings, two boolean flags and a string-to-string price map.
 */
package com.syririx.jiaanpei.model.bean.response;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EstimateReponse implements Serializable {
    public List<Part> part_list;

    public String look_estimate_order_flag;

    public static class Part implements Serializable{
        public String oe;
        public String std_part_name;
        public String process_part_id;
        public String guide_price;
        public String damage_price_up,damage_price_down;
        /**
         * As plain booleans these start false on a new object until set.
         */
        public boolean isclickguide,isclickyc;

        public Map<String,String> price_yc;

        public static class Price implements Serializable{
            public String est_price,est_price_up,est_price_down;
            public String part_type_code,part_type_name;
        }
    }
}
