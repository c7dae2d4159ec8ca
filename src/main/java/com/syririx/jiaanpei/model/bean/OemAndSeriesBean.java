/*
 * Describes one brand entry: its id, brand, name, display name, t_letter and a list of series
 * names. Each is a plain property with a getter and setter and no checks.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class OemAndSeriesBean implements Serializable {

    private String c_oem_brand;
    private String c_oem_name;
    /**
     * c_oem_name_show is a separate value kept beside c_oem_name; neither is derived from the
     * other here.
     */
    private String c_oem_name_show;
    private String id;
    private String t_letter;
    /**
     * Null until setSeries_list is called. The list is returned as stored, so edits made through
     * getSeries_list change this bean.
     */
    private List<String> series_list;

    public String getC_oem_brand() {
        return c_oem_brand;
    }

    public String getC_oem_name() {
        return c_oem_name;
    }

    public String getC_oem_name_show() {
        return c_oem_name_show;
    }

    public String getId() {
        return id;
    }

    public List<String> getSeries_list() {
        return series_list;
    }

    public String getT_letter() {
        return t_letter;
    }

    public void setC_oem_brand(String c_oem_brand) {
        this.c_oem_brand = c_oem_brand;
    }

    public void setC_oem_name(String c_oem_name) {
        this.c_oem_name = c_oem_name;
    }

    public void setC_oem_name_show(String c_oem_name_show) {
        this.c_oem_name_show = c_oem_name_show;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeries_list(List<String> series_list) {
        this.series_list = series_list;
    }

    public void setT_letter(String t_letter) {
        this.t_letter = t_letter;
    }
}
