/*
 * Wraps a list of part records from a response, where each record can hold child records of the
 * same type, and builds highlighted display text for a record's standard name. getColorName walks
 * stdPartName one character at a time and wraps each character found in the typed text in a colour
 * tag. It then converts the markup into styled text for display.
 */
package com.syririx.jiaanpei.model.bean;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.syririx.jiaanpei.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PetResponseBean implements Serializable {
    private List<Pet> partList;

    public List<Pet> getPartList() {
        return partList;
    }

    public void setPartList(List<Pet> partList) {
        this.partList = partList;
    }

    /**
     * Static nested class, so records can be built and serialized without any enclosing
     * PetResponseBean. Most fields are public and set directly; only four have accessors.
     */
    public static class Pet implements Serializable {
        /* 通用名称 */
        private String commonName;
        /* OE */
        public String oe;
        /* 自有名称 */
        private String self;
        /* 标准名称 */
        private String standardName;

        public String handAddFlag;
        public String stdPartName;
        public String oeId;
        public String supHandAddFlag;
        public String supPartCode;
        public String supPartGroupCode;
        public String supOriginalId;
        public String factoryPrice;
        public String isMutualExclusion;
        public String isAdjacentPart;//是否为相邻件 1：是  0：不是
        public String partRemark;

        public boolean ischild;
        /**
         * Starts empty rather than null, so child records can be added straight away; ischild is a
         * separate flag and is not derived from this list.
         */
        public List<Pet> childList=new ArrayList<>();


        // 将标准名称中出现在输入文本里的字符标成高亮色
        public Spanned getColorName(String mTrim) {
            // Stays empty when either string is null or empty, and the method then returns an
            // empty Spanned rather than null.
            String name = "";
            if (!TextUtils.isEmpty(stdPartName) && !TextUtils.isEmpty(mTrim)) {
                //*************************当前文本***********************
                char[]  indexContent = mTrim.toCharArray();
                char[]  compareContent=  stdPartName.toCharArray();

                // Matching is per character, not per substring, so order does not matter: typing
                // "ab" against the name "cab" leaves c plain and wraps a and b separately, and a
                // repeated character is highlighted every time it appears.
                for (int i = 0; i < compareContent.length; i++) {
                    char text = compareContent[i];
                    if (StringUtils.isContainChar(text, indexContent)) {
                        name += "<font color='#4d8ade'>" + text + "</font>";
                    } else {
                        name += text;
                    }
                }
            }
            // Html parses the built string into styled text, turning each font tag into a coloured
            // span.
            return Html.fromHtml(name);
        }

        public String getCommonName() {
            return commonName;
        }

        public String getOe() {
            return oe;
        }

        public String getSelf() {
            return self;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public void setSelf(String self) {
            this.self = self;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }
    }
}
