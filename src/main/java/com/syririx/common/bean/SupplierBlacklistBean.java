/*
 * Holds a supplier's black- or gray-list marking and builds a single display text from it.
 */
package com.syririx.common.bean;

import android.text.TextUtils;

/**
 * 供应商黑名单
 */
public class SupplierBlacklistBean {

    // 黑名单;灰名单
    private String blackGrayList;

    // 黑名单/灰名单原因
    private String blackGrayReason;

    // 1-黑名单 2-灰名单
    private String markType;


    public String getBlackGrayList() {
        return blackGrayList;
    }

    public String getBlackGrayReason() {
        return blackGrayReason;
    }

    /**
     * Returns null for any markType other than "1" or "2", null included, even when the list and
     * reason are filled. Otherwise it starts with the matching heading and adds blackGrayList and
     * blackGrayReason, each on a new line and only when non-empty. For example, markType "2" with
     * an empty list and reason "R" gives the gray-list heading, "\n", then "R".
     */
    public String getBlackGrayReasonDesc() {
        StringBuffer sb = new StringBuffer();
        if ("1".equals(markType))
        {
            sb.append("黑名单供应商");
        }else if ("2".equals(markType)){
            sb.append("灰名单供应商");
        }else {
            return null;
        }
        if (!TextUtils.isEmpty(blackGrayList)){
            sb.append("\n");
            sb.append(blackGrayList);
        }
        if (!TextUtils.isEmpty(blackGrayReason)){
            sb.append("\n");
            sb.append(blackGrayReason);
        }
        return sb.toString();
    }


    public String getMarkType() {
        return markType;
    }


    public void setBlackGrayList(String blackGrayList) {
        this.blackGrayList = blackGrayList;
    }

    public void setBlackGrayReason(String blackGrayReason) {
        this.blackGrayReason = blackGrayReason;
    }

    public void setMarkType(String markType) {
        this.markType = markType;
    }
}
