/*
 * Holds a supplier's black or gray list marker together with the list name and reason text, and
 * turns them into a display description; unlike the other beans here it does not implement
 * Serializable.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean;

import android.text.TextUtils;

public class SupplierBlacklistBean {
    /**黑灰名单标识：1 黑名单 2灰名单 */
    private String markType;

    private String blackGrayList;

    private String blackGrayReason;

    public String getBlackGrayList() {
        return blackGrayList;
    }

    public String getBlackGrayReason() {
        return blackGrayReason;
    }

    /**
     * Returns null unless markType is "1" (black-list supplier label) or "2" (gray-list supplier
     * label). It then appends blackGrayList and blackGrayReason, each on a new line, and skips
     * either one if it is null or empty. Example: markType "2", an empty list name and reason
     * "late" give the gray label, a newline, then "late".
     */
    public String getBlackGrayReasonDesc() {
        StringBuffer sb = new StringBuffer();
        if ("1".equals(markType)) {
            sb.append("黑名单供应商");
        } else if ("2".equals(markType)) {
            sb.append("灰名单供应商");
        } else {
            return null;
        }

        if (!TextUtils.isEmpty(blackGrayList)) {
            sb.append("\n");
            sb.append(blackGrayList);
        }

        if (!TextUtils.isEmpty(blackGrayReason)) {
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
