/*
 * Holds three counts named force, promp and tool, matching by name the three lists of RiskBean,
 * with each count stored as a string.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RiskCount extends BaseDTO {
    /**
     * These are strings, so totals need parsing, and a count that was never set is null rather
     * than zero.
     */
    private String forceCount;
    private String prompCount;
    private String toolCount;

    public String getForceCount() {
        return forceCount;
    }

    public String getPrompCount() {
        return prompCount;
    }

    public String getToolCount() {
        return toolCount;
    }

    public void setForceCount(String forceCount) {
        this.forceCount = forceCount;
    }

    public void setPrompCount(String prompCount) {
        this.prompCount = prompCount;
    }

    public void setToolCount(String toolCount) {
        this.toolCount = toolCount;
    }
}
