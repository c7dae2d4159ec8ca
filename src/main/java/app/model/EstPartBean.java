/*
 * Serializable part record holding an id, name, code and child type, plus two string lists: the
 * current repair plans and the plans the part can be switched to. The list getters create an empty
 * ArrayList on first read when the field is null, so callers can add to the returned list and the
 * change stays in the bean. The setters store whatever list is passed, including null, which the
 * next get replaces with a new empty list.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 *  零件实体类
 */
public class EstPartBean implements Serializable {

    /**
     * Fixed serialization version; keep it unchanged while the field set stays compatible, or
     * stored instances stop loading.
     */
    private static final long serialVersionUID = -1245075989450126384L;

    private Integer dsId;
    private String partId;
    private String partName;

    private String partOeCode;


    private List<String> repairPlanList; //当前维修方案
    private List<String> selectableList; //可切换到其他维修方案

    private String partChildType;

    public Integer getDsId() {
        return dsId;
    }

    public String getPartChildType() {
        return partChildType;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartOeCode() {
        return partOeCode;
    }

    /**
     * Lazily creates and keeps an empty list, so this never returns null, and toString called
     * after this shows [] rather than null for the field.
     */
    public List<String> getRepairPlanList() {
        if (repairPlanList == null)
            repairPlanList = new ArrayList<>();
        return repairPlanList;
    }

    public List<String> getSelectableList() {
        if (selectableList == null)
            selectableList = new ArrayList<>();
        return selectableList;
    }

    public void setDsId(Integer dsId) {
        this.dsId = dsId;
    }

    public void setPartChildType(String partChildType) {
        this.partChildType = partChildType;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartOeCode(String partOeCode) {
        this.partOeCode = partOeCode;
    }

    public void setRepairPlanList(List<String> repairPlanList) {
        this.repairPlanList = repairPlanList;
    }

    public void setSelectableList(List<String> selectableList) {
        this.selectableList = selectableList;
    }

    @Override
    public String toString() {
        return "EstPartBean{" +
                "dsId=" + dsId +
                ", partId='" + partId + '\'' +
                ", partName='" + partName + '\'' +
                ", partOeCode='" + partOeCode + '\'' +
                ", repairPlanList=" + repairPlanList +
                ", selectableList=" + selectableList +
                ", partChildType='" + partChildType + '\'' +
                '}';
    }
}
