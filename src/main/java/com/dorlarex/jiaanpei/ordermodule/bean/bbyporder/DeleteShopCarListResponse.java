/*
 * Carries the outcome of deleting cart entries: a delFlag string, the ids that succeeded and the
 * ids that failed in separate lists, and the user id. All fields are plain getter/setter values
 * with no logic.
 */
package com.dorlarex.jiaanpei.ordermodule.bean.bbyporder;

import java.io.Serializable;
import java.util.List;

/**
 * 删除购物车
 */

public class DeleteShopCarListResponse  implements Serializable {
    private String delFlag;
    /**
     * Both id lists are null until set, so check before iterating.
     */
    private List<String> failList;
    private List<String> succList;
    private String userId;

    public String getDelFlag() {
        return delFlag;
    }

    public List<String> getFailList() {
        return failList;
    }

    public List<String> getSuccList() {
        return succList;
    }

    public String getUserId() {
        return userId;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setFailList(List<String> failList) {
        this.failList = failList;
    }

    public void setSuccList(List<String> succList) {
        this.succList = succList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
