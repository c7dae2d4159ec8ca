/*
 * Wraps a list of part repair speed responses, keeping the reference it receives.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;

import java.util.List;

public class PartRepairSpeedHolder {
    private List<ResponsePartRepairSpeedList> speedList;

    public PartRepairSpeedHolder(List<ResponsePartRepairSpeedList> speedList) {
        this.speedList = speedList;
    }
}
