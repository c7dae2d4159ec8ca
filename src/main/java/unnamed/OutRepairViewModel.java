/*
 * Exposes two repair-item queries. Each one delegates to the model and returns a field-held live
 * data object that the model fills. The same object comes back on every call, so an observer of
 * one call also sees later results.
 */
package unnamed;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.tree.bean.CustomOutRepairRequest;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.bds.tree.model.OutRepairModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class OutRepairViewModel extends CoreViewModel {
    @Model
    private OutRepairModel outRepairModel;

    @LiveData
    public CoreLiveData<List<OutRepairInfo>> outRepairLiveData;

    @LiveData
    public CoreLiveData<List<OutRepairInfo>> customOutRepairLiveData;

    /**
     * 查询自定义维修项目
     */
    public CoreLiveData<List<OutRepairInfo>> getCustomOutRepairs(CustomOutRepairRequest param) {
        // Custom items use their own live data, separate from the standard list.
        outRepairModel.loadCustomOutRepairs(customOutRepairLiveData, param);
        return customOutRepairLiveData;
    }

    /**
     * 查询维修项目
     */
    public CoreLiveData<List<OutRepairInfo>> getOutRepairs(OutRepairRequest param) {
        outRepairModel.loadOutRepairs(outRepairLiveData, param);
        return outRepairLiveData;
    }
}
