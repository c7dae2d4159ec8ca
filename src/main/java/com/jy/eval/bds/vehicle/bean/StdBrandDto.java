/*
 * Groups BrandInfo entries under one letter.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class StdBrandDto extends BaseDTO {

    private String letter;
    /**
     * Stored and returned without copying.
     */
    private List<BrandInfo> brandList;

    public List<BrandInfo> getBrandList() {
        return brandList;
    }

    public String getLetter() {
        return letter;
    }

    public void setBrandList(List<BrandInfo> brandList) {
        this.brandList = brandList;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
