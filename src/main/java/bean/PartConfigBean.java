/*
 * A serializable config record that ties a part id to a repair plan and to the work items that
 * plan supports and does not support. It has an all-fields constructor, an empty one and plain
 * getters and setters; the separated work lists are stored as given and never split here.
 */
package bean;

import java.io.Serializable;

/**
 * 配置：零件可用的维修方案及其支持/不支持的工项（"||"或","分隔），存于AI采集库的本地数据库（ConfigResult 的配置列表）。
 */
public class PartConfigBean implements Serializable {
    /**
     * Fixed, so instances written earlier can still be read back while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so a record not yet stored can carry a null id.
     */
    private Long id;
    private String partId;
    private String repairPlan;
    private String supportWork;
    private String unsupportWork;

    public PartConfigBean(Long id, String partId, String repairPlan, String supportWork, String unsupportWork) {
        this.id = id;
        this.partId = partId;
        this.repairPlan = repairPlan;
        this.supportWork = supportWork;
        this.unsupportWork = unsupportWork;
    }

    public PartConfigBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getRepairPlan() {
        return repairPlan;
    }

    public void setRepairPlan(String repairPlan) {
        this.repairPlan = repairPlan;
    }

    public String getSupportWork() {
        return supportWork;
    }

    public void setSupportWork(String supportWork) {
        this.supportWork = supportWork;
    }

    public String getUnsupportWork() {
        return unsupportWork;
    }

    public void setUnsupportWork(String unsupportWork) {
        this.unsupportWork = unsupportWork;
    }
}
