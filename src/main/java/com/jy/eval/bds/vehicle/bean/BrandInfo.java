/*
 * Describes one brand for an indexed brand list, holding its sup and std names and codes, an icon
 * URL, an id, supCode and an index letter. It extends the index-bar base bean and overrides
 * getTarget with the letter field.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class BrandInfo extends BaseIndexPinyinBean implements Serializable {

    /**
     * Fixed so serialized instances stay readable across compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Fields are public as well as exposed through getters and setters, so both routes read and
     * write the same values.
     */
    public String supBrandName;
    public String iconUrl;
    public String letter;
    public String supBrandCode;
    public String stdBrandCode;
    public String stdBrandName;
    public String supBrandId;
    public String supCode;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLetter() {
        return letter;
    }

    public String getStdBrandCode() {
        return stdBrandCode;
    }

    public String getStdBrandName() {
        return stdBrandName;
    }

    public String getSupBrandCode() {
        return supBrandCode;
    }

    public String getSupBrandId() {
        return supBrandId;
    }

    public String getSupBrandName() {
        return supBrandName;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setStdBrandCode(String stdBrandCode) {
        this.stdBrandCode = stdBrandCode;
    }

    public void setStdBrandName(String stdBrandName) {
        this.stdBrandName = stdBrandName;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public void setSupBrandId(String supBrandId) {
        this.supBrandId = supBrandId;
    }

    public void setSupBrandName(String supBrandName) {
        this.supBrandName = supBrandName;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    /**
     * A null letter is returned as is.
     */
    @Override
    public String getTarget() {
        return letter;
    }
}
