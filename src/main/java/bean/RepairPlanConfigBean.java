/*
 * A serializable config record that maps a repair plan code to the name shown for it. It has an
 * all-fields constructor, an empty one and plain accessors.
 */
package bean;

import java.io.Serializable;

/**
 * 配置：维修方案代码及其显示名称，存于AI采集库的本地数据库（ConfigResult 的配置列表）。
 */
public class RepairPlanConfigBean implements Serializable {
    /**
     * Kept fixed, so stored or sent instances stay readable by this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed id that stays null until one is assigned.
     */
    private Long id;
    private String repairPlan;
    private String showName;

    public RepairPlanConfigBean(Long id, String repairPlan, String showName) {
        this.id = id;
        this.repairPlan = repairPlan;
        this.showName = showName;
    }

    public RepairPlanConfigBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRepairPlan() {
        return repairPlan;
    }

    public void setRepairPlan(String repairPlan) {
        this.repairPlan = repairPlan;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
