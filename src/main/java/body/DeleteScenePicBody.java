/*
 * A serializable request body naming a batch number and a numeric id, with accessors and a
 * toString for logging.
 */
package body;

import java.io.Serializable;

public class DeleteScenePicBody implements Serializable {
    private static final long serialVersionUID = 4617226822625455240L;
    private String batchNo;
    private Integer dsId;

    public String getBatchNo() {
        return this.batchNo;
    }

    public Integer getDsId() {
        return this.dsId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setDsId(Integer dsId) {
        this.dsId = dsId;
    }

    @Override // java.lang.Object
    public String toString() {
        // Values are concatenated as they are, so unset fields print as null.
        return "DeleteScenePicBody{batchNo='" + this.batchNo + "', dsId=" + this.dsId + '}';
    }
}
