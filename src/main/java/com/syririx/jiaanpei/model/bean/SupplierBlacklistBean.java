/*
 * Holds a supplier's black- or gray-list mark, list text and reason, and joins them into one
 * display string.
 */
package com.syririx.jiaanpei.model.bean;

import android.text.TextUtils;

/**
 * 供应商黑/灰名单信息
 */
public class SupplierBlacklistBean {
    private String blackGrayList;// 黑灰名单信息
    /**
     * markType
     * 标记类型 1 - 黑名单供应商
     * 2 - 灰名单供应商
     * 其他 - 不处理
     */
    private String markType;

    private String blackGrayReason;// 黑灰名单原因

    public String getBlackGrayList() {
        return blackGrayList;
    }

    public void setBlackGrayList(String blackGrayList) {
        this.blackGrayList = blackGrayList;
    }

    public String getBlackGrayReason() {
        return blackGrayReason;
    }

    public void setBlackGrayReason(String blackGrayReason) {
        this.blackGrayReason = blackGrayReason;
    }

    public String getMarkType() {
        return markType;
    }

    public void setMarkType(String markType) {
        this.markType = markType;
    }

    /**
     * 获取黑/灰名单描述
     */
    public String getBlackGrayReasonDesc() {
        // Builds text only for markType "1" or "2"; any other value, including null, returns null,
        // so callers must null-check before showing it.
        StringBuffer blackGrayReasonDesc = new StringBuffer();
        if ("1".equals(markType)) {
            blackGrayReasonDesc.append("黑名单供应商");
        } else if ("2".equals(markType)) {
            blackGrayReasonDesc.append("灰名单供应商");
        } else {
            return null;
        }
        // TextUtils.isEmpty is true for null or "", so the list text and the reason are each added
        // on a new line only when non-empty: markType "2" with list "L" and an empty reason gives
        // the gray-list label, a line break, then L.
        if (!TextUtils.isEmpty(blackGrayList)) {
            blackGrayReasonDesc.append("\n");
            blackGrayReasonDesc.append(blackGrayList);
        }
        if (!TextUtils.isEmpty(blackGrayReason)){
            blackGrayReasonDesc.append("\n");
            blackGrayReasonDesc.append(blackGrayReason);
        }
        return blackGrayReasonDesc.toString();
    }
}
