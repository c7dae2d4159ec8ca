/*
 * A serializable request body that pairs a batch number with a list of EstPartBean entries. The
 * list is held by reference.
 */
package body;

import app.model.EstPartBean;

import java.io.Serializable;
import java.util.List;

public class UploadDsResultBody implements Serializable {
    private static final long serialVersionUID = -6534161892102912104L;
    private String batchNo;
    private List<EstPartBean> lossList;

    public String getBatchNo() {
        return this.batchNo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this body.
     */
    public List<EstPartBean> getLossList() {
        return this.lossList;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Keeps the caller's list reference as is; null is accepted.
     */
    public void setLossList(List<EstPartBean> lossList) {
        this.lossList = lossList;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the list with its own toString, which lists each element.
        return "UploadDsResultBody{batchNo='" + this.batchNo + "', lossList=" + this.lossList + '}';
    }
}
