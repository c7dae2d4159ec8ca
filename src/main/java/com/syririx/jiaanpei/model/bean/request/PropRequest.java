/*
 * Snake_case request body describing a vehicle, its brand, a category, a channel and region codes,
 * plus a list of parts, each given only by standard part name and oe string.
 */
package com.syririx.jiaanpei.model.bean.request;

import java.io.Serializable;
import java.util.List;

public class PropRequest implements Serializable {
    public String app_code;
    public String vehicle_name;
    public String brand_code;
    public String brand_name;
    public List<Part> part_list;
    public String category_name;
    public String brand_id;
    public String channel_source;
    public String province_code;
    public String city_code;

    public static class Part implements Serializable {
        public String std_part_name;
        public String oe;
    }
}
