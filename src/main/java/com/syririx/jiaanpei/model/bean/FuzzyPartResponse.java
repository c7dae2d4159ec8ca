/*
 * Response of the part-name search: a list of items, each pairing the name the user entered with
 * its standard part name.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class FuzzyPartResponse implements Serializable {

    public List<Item> list; // 标准件名称


    public static class Item implements Serializable {
        public String partName; // 用户输入零件名称
        public String standardPartName; // 标准件名称
    }
}
