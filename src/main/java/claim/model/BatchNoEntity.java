/*
 * Pairs a ResponseHead with a ClaimDetail body as one Serializable result, with plain accessors
 * and a toString that prints both parts.
 */
package claim.model;

import api.ResponseHead;
import app.model.ClaimDetail;

import java.io.Serializable;

public class BatchNoEntity implements Serializable {

    /**
     * Fixed serialization id; changing it makes earlier serialized data of this class fail to
     * load.
     */
    private static final long serialVersionUID = -5496296710105252928L;
    private ClaimDetail body;
    private ResponseHead head;

    public ClaimDetail getBody() {
        return body;
    }

    public ResponseHead getHead() {
        return head;
    }

    public void setBody(ClaimDetail body) {
        this.body = body;
    }

    public void setHead(ResponseHead head) {
        this.head = head;
    }

    @Override
    public String toString() {
        // Prints head before body; a null part appears as the text null.
        return "BatchNoEntity{" +
            "head=" + head +
            ", body=" + body +
            '}';
    }
}
