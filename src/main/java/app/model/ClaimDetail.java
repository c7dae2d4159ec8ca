package app.model;

import java.io.Serializable;

/**
 * A loss-assessment batch of the recognition service, known by its batch number (the request of
 * the assessment result, and the body of claim.model.BatchNoEntity).
 */
public class ClaimDetail implements Serializable {
    private String batchNo;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Override
    public String toString() {
        return "ClaimDetail{batchNo='" + batchNo + "'}";
    }
}
