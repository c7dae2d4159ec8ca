/*
 * Describes one damage-people record by its code and name, with the province and city codes and
 * names it belongs to, plus a checked flag.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class DamagePeopleBean implements Serializable{

    private String cityCode;
    private String cityName;
    private String damagePeopleCode;
    private String damagePeopleName;
    private String provinceCode;
    private String provinceName;
    /**
     * isChecked sits apart from the code and name data; it starts false and changes only through
     * setChecked, so a new instance always reads as unchecked.
     */
    private boolean isChecked = false;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDamagePeopleCode() {
        return damagePeopleCode;
    }

    public String getDamagePeopleName() {
        return damagePeopleName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * The accessor pair is isChecked() and setChecked(boolean); the setter drops the is prefix
     * that the field name carries.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDamagePeopleCode(String damagePeopleCode) {
        this.damagePeopleCode = damagePeopleCode;
    }

    public void setDamagePeopleName(String damagePeopleName) {
        this.damagePeopleName = damagePeopleName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
