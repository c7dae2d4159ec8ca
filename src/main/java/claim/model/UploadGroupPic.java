/*
 * Wraps a ResponseHead and a body of batchNo, dsId and localGroupId; the outer getDsId and
 * getLocalGroupId read straight through to the body's fields.
 */
package claim.model;

import api.ResponseHead;

import java.io.Serializable;

public class UploadGroupPic implements Serializable {

    private static final long serialVersionUID = 6343945649677829922L;

    private GroupPicBody body;
    private ResponseHead head;

    public GroupPicBody getBody() {
        return body;
    }

    /**
     * Requires body to be set: with body null the field read throws NullPointerException. Returns
     * null if dsId was never set.
     */
    public Integer getDsId() {
        return getBody().dsId;
    }

    public ResponseHead getHead() {
        return head;
    }

    /**
     * Same precondition as getDsId: body must not be null.
     */
    public String getLocalGroupId() {
        return getBody().localGroupId;
    }

    @Override public String toString() {
        return "UploadGroupPicEntity{" +
            "head=" + head +
            ", body=" + body +
            '}';
    }

    public static class GroupPicBody implements Serializable {

        private static final long serialVersionUID = 1944758363796771209L;

        private String batchNo;
        private Integer dsId;
        private String localGroupId;

        public String getBatchNo() {
            return batchNo;
        }

        public Integer getDsId() {
            return dsId;
        }

        public String getLocalGroupId() {
            return localGroupId;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        /**
         * Takes a primitive int that is boxed into the Integer field, so this setter cannot store
         * null; dsId reads null only before any call.
         */
        public void setDsId(int dsId) {
            this.dsId = dsId;
        }

        public void setLocalGroupId(String localGroupId) {
            this.localGroupId = localGroupId;
        }

        @Override public String toString() {
            return "BodyBean{" +
                "batchNo='" + batchNo + '\'' +
                ", dsId=" + dsId +
                ", localGroupId='" + localGroupId + '\'' +
                '}';
        }
    }
}
