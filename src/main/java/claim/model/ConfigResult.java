/*
 * Wraps a ResponseHead and a body of two configuration lists, one of PartConfigBean and one of
 * RepairPlanConfigBean, as a Serializable result; both levels expose plain getters and setters.
 */
package claim.model;

import api.ResponseHead;
import bean.PartConfigBean;
import bean.RepairPlanConfigBean;

import java.io.Serializable;
import java.util.List;

public class ConfigResult implements Serializable {

    private static final long serialVersionUID = 252859028643441098L;

    private ConfigBody body;

    private ResponseHead head;

    public ConfigBody getBody() {
        return body;
    }

    public ResponseHead getHead() {
        return head;
    }

    public void setBody(ConfigBody body) {
        this.body = body;
    }

    public void setHead(ResponseHead head) {
        this.head = head;
    }

    /**
     * Holds both lists; either is null if never set, and the setters keep the given list reference
     * rather than copying it, so later changes to that list show up here.
     */
    public static class ConfigBody implements Serializable {

        private static final long serialVersionUID = 4030461192695972163L;

        private List<PartConfigBean> partConfigList;

        private List<RepairPlanConfigBean> repairPlanConfig;

        public List<PartConfigBean> getPartConfigList() {
            return partConfigList;
        }

        public List<RepairPlanConfigBean> getRepairPlanConfig() {
            return repairPlanConfig;
        }

        public void setPartConfigList(List<PartConfigBean> partConfigList) {
            this.partConfigList = partConfigList;
        }

        public void setRepairPlanConfig(List<RepairPlanConfigBean> repairPlanConfig) {
            this.repairPlanConfig = repairPlanConfig;
        }
    }

    /**
     * Declares no fields, so an instance carries nothing but its type and serial id.
     */
    public static class PlaceholderConfig implements Serializable {

        private static final long serialVersionUID = 6556924512447589575L;
    }
}
