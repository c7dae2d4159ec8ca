/*
 * Pairs a code and message with a list of PartsClassifyShop entries.
 */
package com.syririx.common.bean.db;

import java.io.Serializable;
import java.util.List;

public class PartsClassifyShopData implements Serializable {

    public String code;
    public String message;
    public List<PartsClassifyShop> data;

}
