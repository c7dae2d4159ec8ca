/*
 * Supplier black-list or gray-list marking, with a method that turns the marking into a multi-line
 * description.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.response;

import android.text.TextUtils;

public class SupplierBlacklistBean {
    private String blackGrayList;
    private String blackGrayReason;
    private String markType;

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
     * markType "1" or "2" selects the black-list or gray-list heading; any other value, null
     * included, returns null rather than text. Each non-empty detail field adds its own line. For
     * example, markType "2", blackGrayList "X" and an empty reason yield the gray heading followed
     * by "\nX".
     */
    public String getBlackGrayReasonDesc() {
        StringBuffer sb = new StringBuffer();
        if("1".equals(markType)){
            sb.append("黑名单供应商");
        } else if("2".equals(markType)){
            sb.append("灰名单供应商");
        }else{
            return null;
        }
        if(!TextUtils.isEmpty(blackGrayList)){
            sb.append("\n").append(blackGrayList);
        }
        if(!TextUtils.isEmpty(blackGrayReason)){
            sb.append("\n").append(blackGrayReason);
        }
        return sb.toString();
    }
}
