/*
 * Extends ResponseQueryBase with a display part name and image url, and derives "1"/"0" flags.
 * getIsAdded and the no-argument getIsOperatChecked read only the inherited getPartList(). The
 * String overload instead queries the RepairManager singleton using disPartName, so that field
 * should be set first.
 */
package com.jy.eval.bds.integration.bean;

import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;

import java.util.List;

public class ResponsePartRepairSpeedList extends ResponseQueryBase {

    private String disPartImgUrl;
    private String disPartName;

    public String getDisPartImgUrl() {
        return disPartImgUrl;
    }

    public String getDisPartName() {
        return disPartName;
    }

    /**
     * Returns "1" at the first PartInfo whose isAdded equals "1". A null or empty list, or a list
     * with no such part, yields "0".
     */
    public String getIsAdded() {
        List<PartInfo> partInfo = this.getPartList();
        if (partInfo != null && partInfo.size() > 0) {
            String is = "1";
            for (int i = 0; i < partInfo.size(); i++) {
                if ("1".equals(partInfo.get(i).getIsAdded())) {
                    return is;
                }
            }
        }
        return "0";
    }

    /**
     * The break exits only the inner loop, so every part is still visited. Once isChecked becomes
     * "1", it is never reset. Null operate lists are skipped.
     */
    public String getIsOperatChecked() {
        List<PartInfo> partInfo = this.getPartList();
        String isChecked = "0";
        if (partInfo != null && partInfo.size() > 0) {
            for (int i = 0; i < partInfo.size(); i++) {
                List<OperateRepair> operateCheckds = partInfo.get(i).getOperate();
                if (operateCheckds != null) {
                    for (OperateRepair operateCheckd : operateCheckds) {
                        if (operateCheckd.isChecked()) {
                            isChecked = "1";
                            break;
                        }
                    }
                }
            }
        }
        return isChecked;
    }

    public void setDisPartImgUrl(String disPartImgUrl) {
        this.disPartImgUrl = disPartImgUrl;
    }

    public void setDisPartName(String disPartName) {
        this.disPartName = disPartName;
    }

    /**
     * Gives "1" for a non-empty lookup result, and "0" for an empty or null one.
     */
    public String getIsOperatChecked(String partName) {
        List<RepairInfo> parts = RepairManager.getInstance().queryRepairInfoByPartName(partName, disPartName);
        if (parts != null && parts.size() > 0) {
            return "1";
        } else {
            return "0";
        }
    }
}
