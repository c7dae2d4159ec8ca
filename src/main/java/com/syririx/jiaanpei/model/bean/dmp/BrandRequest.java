/*
 * Carries one public search string, searchBrand, as a serializable request body.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;

public class BrandRequest implements Serializable {
    public String searchBrand;
}
