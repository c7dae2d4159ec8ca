/*
 * Answers a standard-list query with the inherited part name and part list, plus a flag for
 * showing more results.
 */
package com.jy.eval.bds.fast.bean;

public class ResponsePartAndRepairByStandardList extends ResponseQueryBase {

    private boolean isShowMore;

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }
}
