/*
 * Keeps one process-wide, lazily created instance. It holds the current part, outsourced repair
 * and material objects, plus a map of extra string parameters. Values persist until they are
 * overwritten or clearInstance drops the shared instance.
 */
package unnamed;

import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;

import java.util.HashMap;

/**
 * 持有配件、委外、材料等操作时需要传递的参数
 */
public class SelectedRepairHolder {

    // 配件
    private PartInfo partInfo;
    // 委外
    private OutRepairInfo outRepairInfo;
    // 材料
    private MaterialInfo materialInfo;

    private static SelectedRepairHolder sInstance;
    private HashMap<String,String> extraParams = new HashMap<>();

    /**
     * The lock is taken only while no instance exists; the second null check stops two threads
     * that both passed the first check from creating two instances.
     */
    public static SelectedRepairHolder getInstance() {
        if (sInstance == null) {
            synchronized (SelectedRepairHolder.class) {
                if (sInstance == null) {
                    sInstance = new SelectedRepairHolder();
                }
            }
        }
        return sInstance;
    }

    private SelectedRepairHolder() {
    }

    public void setMaterialInfo(MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    public void setOutRepairInfo(OutRepairInfo outRepairInfo) {
        this.outRepairInfo = outRepairInfo;
    }

    public void setPartInfo(PartInfo partInfo) {
        this.partInfo = partInfo;
    }

    public PartInfo getPartInfo() {
        return partInfo;
    }

    public OutRepairInfo getOutRepairInfo() {
        return outRepairInfo;
    }

    /**
     * Returns the live map, so entries callers add stay in the holder until the instance is
     * replaced.
     */
    public HashMap<String,String> getExtraParams() {
        return extraParams;
    }

    public MaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    /**
     * Code already holding the old instance keeps its values; only later getInstance calls receive
     * a new, empty holder.
     */
    public void clearInstance() {
        sInstance = null;
    }
}
