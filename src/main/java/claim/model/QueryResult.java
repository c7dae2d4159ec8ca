/*
 * Holds a claim query response: a ResponseHead plus a body with a batchNo, a CarInfo and two
 * EstPartBean lists. getCode and getMsg read the head's error code and message, falling back to an
 * empty string when there is no head.
 */
package claim.model;

import api.ResponseHead;
import app.model.EstPartBean;

import java.io.Serializable;
import java.util.List;

public class QueryResult implements Serializable {

    private static final long serialVersionUID = 4298852079383219569L;
    private ClaimBody body;
    private ResponseHead head;

    public ClaimBody getBody() {
        return body;
    }

    /**
     * With no head this returns an empty string instead of throwing a NullPointerException.
     */
    public String getCode() {
        return head != null ? head.getErrorCode() : "";
    }

    public ResponseHead getHead() {
        return head;
    }

    /**
     * Same fallback as getCode, applied to the error message.
     */
    public String getMsg() {
        return head != null ? head.getErrorMessage() : "";
    }

    /**
     * Has only getters, so batchNo, carInfo and both lists stay null until assigned outside these
     * methods; toString labels it BodyBean.
     */
    public static class ClaimBody implements Serializable {

        private static final long serialVersionUID = -5011280153421771939L;
        private String batchNo;
        private CarInfo carInfo;
        private List<EstPartBean> lossList;
        private List<EstPartBean> partList;

        public String getBatchNo() {
            return batchNo;
        }

        public CarInfo getCarInfo() {
            return carInfo;
        }

        public List<EstPartBean> getLossList() {
            return lossList;
        }

        public List<EstPartBean> getPartList() {
            return partList;
        }

        @Override
        public String toString() {
            return "BodyBean{" +
                "batchNo='" + batchNo + '\'' +
                ", carInfo=" + carInfo +
                ", lossList=" + lossList +
                ", partList=" + partList +
                '}';
        }
    }
}
