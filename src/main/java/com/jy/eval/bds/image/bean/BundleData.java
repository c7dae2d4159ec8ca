/*
 * Carries a list of ScreenCenterPicInfo items behind one getter and setter pair, with no copying
 * or checks. Java serialization of an instance succeeds only if the stored list and its elements
 * are themselves serializable.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

public class BundleData extends BaseDTO implements Serializable{
    private List<ScreenCenterPicInfo> newsItems;

    public List<ScreenCenterPicInfo> getNewsItems() {
        return newsItems;
    }

    public void setNewsItems(List<ScreenCenterPicInfo> newsItems) {
        this.newsItems = newsItems;
    }
}
