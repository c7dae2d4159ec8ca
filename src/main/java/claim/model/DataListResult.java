/*
 * Read-only holder for a response made of a ResponseHead and a list of batchNo and vinCode pairs.
 */
package claim.model;

import api.ResponseHead;

import java.io.Serializable;
import java.util.List;

/**
 * No setters or constructors are declared at any level, so body, head, dataList and each item's
 * fields read null until filled by code outside these methods.
 */
public class DataListResult implements Serializable {

    private static final long serialVersionUID = -8640044912961957142L;

    private DataListBody body;
    private ResponseHead head;

    public DataListBody getBody() {
        return body;
    }

    public ResponseHead getHead() {
        return head;
    }

    public static class DataListBody implements Serializable {

        private static final long serialVersionUID = -7840220978988421402L;

        private List<VinBatchItem> dataList;

        public List<VinBatchItem> getDataList() {
            return dataList;
        }

        /**
         * One list entry; batchNo and vinCode are independent strings.
         */
        public static class VinBatchItem implements Serializable {

            private static final long serialVersionUID = -389317061146676981L;
            private String batchNo;
            private String vinCode;

            public String getBatchNo() {
                return batchNo;
            }

            public String getVinCode() {
                return vinCode;
            }
        }
    }
}
