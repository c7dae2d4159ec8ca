/*
 * Wraps a ResponseHead and a body holding a CarInfo, a PartBean2 list and a RepairItem list; all
 * accessors are getters only, and toString prints head then body.
 */
package claim.model;

import api.ResponseHead;
import app.model.PartBean2;
import app.model.RepairItem;

import java.io.Serializable;
import java.util.List;

public class UpdateDsResult implements Serializable {

    private static final long serialVersionUID = 3552995989993842485L;

    private UpdateBody body;

    private ResponseHead head;

    public UpdateBody getBody() {
        return body;
    }

    public ResponseHead getHead() {
        return head;
    }

    @Override public String toString() {
        return "UpdateDsResultEntity{" +
            "head=" + head +
            ", body=" + body +
            '}';
    }

    /**
     * Declares no fields, so an instance carries nothing but its type and serial id.
     */
    public static class PlaceholderUpdate implements Serializable {

        private static final long serialVersionUID = -5543711661632183798L;
    }

    /**
     * Lists are returned by reference, so changes a caller makes to them show up in this body;
     * each of the three values is null until assigned outside these getters.
     */
    public static class UpdateBody implements Serializable {

        private static final long serialVersionUID = 2668631657755595900L;

        private CarInfo carInfo;
        private List<PartBean2> partList;
        private List<RepairItem> repairList;

        public CarInfo getCarInfo() {
            return carInfo;
        }

        public List<PartBean2> getPartList() {
            return partList;
        }

        public List<RepairItem> getRepairList() {
            return repairList;
        }

        @Override public String toString() {
            return "BodyBean{" +
                "carInfo=" + carInfo +
                ", partList=" + partList +
                ", repairList=" + repairList +
                '}';
        }
    }
}
