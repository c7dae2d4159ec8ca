/*
 * ViewModel that exposes repair lookups as CoreLiveData fields, one per kind of request. Each
 * fetch method hands its field and request to RepairModel, which loads into that field, and
 * returns the same field so the caller can observe the result. The annotated model and LiveData
 * fields are not assigned in this class, so they must be set before any fetch runs.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.FastRepairListBean;
import com.jy.eval.bds.integration.bean.FastRepairListRequest;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.CustomRepairRequest;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.bean.RepairChildTreeRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.bean.RepairNameRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.bds.tree.model.RepairModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class RepairViewModel extends CoreViewModel {

    /**
     * Loader every fetch method depends on; it receives the target LiveData rather than returning
     * a value.
     */
    @Model
    private RepairModel repairModel;

    @LiveData
    public CoreLiveData<List<RepairFirstTree>> firstTreeLiveData;

    @LiveData
    public CoreLiveData<List<RepairChildTree>> childTreeLiveData;

    @LiveData
    public CoreLiveData<List<RepairInfo>> repairsLiveData;

    @LiveData
    public CoreLiveData<List<RepairInfo>> repairsByNameLiveData;

    @LiveData
    public CoreLiveData<List<RepairInfo>> customRepairsLiveData;

    @LiveData
    public CoreLiveData<List<RepairInfo>> updatedRepairsLiveData;

    @LiveData
    public CoreLiveData<List<FastRepairListBean>> fastRepairListLiveData;

    /**
     * Repeated calls return the same object, so observers of one method see each new result on a
     * single stream.
     */
    public CoreLiveData<List<FastRepairListBean>> fetchFastRepairList(FastRepairListRequest request) {
        repairModel.loadFastRepairList(fastRepairListLiveData,request);
        return fastRepairListLiveData;
    }

    public CoreLiveData<List<RepairInfo>> fetchCustomRepairs(CustomRepairRequest request) {
        repairModel.loadCustomRepairInfo(customRepairsLiveData, request);
        return customRepairsLiveData;
    }

    public CoreLiveData<List<RepairChildTree>> fetchChildTrees(RepairChildTreeRequest request) {
        repairModel.loadChildTree(childTreeLiveData, request);
        return childTreeLiveData;
    }

    public CoreLiveData<List<RepairFirstTree>> fetchFirstTrees(RepairFirstTreeRequest request) {
        repairModel.loadFirstTree(firstTreeLiveData, request);
        return firstTreeLiveData;
    }

    /**
     * Name lookups have their own field, kept apart from the grouped and custom results.
     */
    public CoreLiveData<List<RepairInfo>> fetchRepairsByName(RepairNameRequest request) {
        repairModel.loadRepairInfoByName(repairsByNameLiveData, request);
        return repairsByNameLiveData;
    }

    /**
     * Loads grouped repair info into repairsLiveData. refreshRepairs takes the same request type
     * but uses loadRepairInfo and updatedRepairsLiveData, so the two results never mix.
     */
    public CoreLiveData<List<RepairInfo>> fetchRepairs(RepairRequest request) {
        repairModel.loadGroupRepairInfo(repairsLiveData, request);
        return repairsLiveData;
    }

    public CoreLiveData<List<RepairInfo>> refreshRepairs(RepairRequest request) {
        repairModel.loadRepairInfo(updatedRepairsLiveData, request);
        return updatedRepairsLiveData;
    }

}
