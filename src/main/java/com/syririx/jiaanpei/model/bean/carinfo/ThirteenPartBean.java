package com.syririx.jiaanpei.model.bean.carinfo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the common-parts grid request ("G07"): the parts with their example picture.
 */
public class ThirteenPartBean implements Serializable {
    private List<Part> parts;

    public List<Part> getParts() {
        return parts;
    }

    public static class Part implements Serializable {
        private String partName;
        private String egImg;

        public String getPartName() {
            return partName;
        }

        public String getEgImg() {
            return egImg;
        }
    }
}
