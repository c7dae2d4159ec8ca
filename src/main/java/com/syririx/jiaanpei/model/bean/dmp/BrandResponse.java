/*
 * Holds brands grouped by letter. brandLetterList lists the letters, and each Brands entry pairs
 * one letter string with its own list of BrandInfos records.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class BrandResponse implements Serializable {
    public List<String> brandLetterList;
    public List<Brands> brandList;

    public static class Brands implements Serializable{
        public String letter;
        public List<BrandInfos> brandList;
        /**
         * One brand record. It carries its own brandLetter string, apart from the letter field of
         * the Brands group that contains it.
         */
        public static class BrandInfos implements Serializable{
            public String brandCode;
            public String brandName;
            public String brandNo;
            public String supCode;
            public String brandLetter;
            public String standardBrandCode;
            public String standardBrandName;
        }
    }
}
