/*
 * Query layer over FastEvalTreeModel for part and repair lookups, search history, adjoining parts,
 * part details, child trees, part groups, and saving or submitting loss orders. Each method builds
 * a fresh CoreLiveData, passes it with the request to one treeModel method and returns it at once.
 * The result arrives through whatever treeModel places in that live data, so callers observe the
 * return value rather than reading it immediately.
 */
package unnamed;

import com.jy.eval.bds.fast.bean.PartAndRepairByNameRequest;
import com.jy.eval.bds.fast.bean.PartAndRepairByStandardListRequest;
import com.jy.eval.bds.fast.bean.PartItemCommonRequest;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.RequestPartItemDetails;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.fast.model.FastEvalTreeModel;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class PartQueryViewModel extends CoreViewModel {

    /**
     * Not assigned in this class; it has to be set before any query runs, or the call fails with
     * NullPointerException.
     */
    @Model
    private FastEvalTreeModel treeModel;

    /**
     * A new live data is made per call, so observers of an earlier query do not receive the
     * results of a later one.
     */
    public CoreLiveData<List<ResponsePartAndRepairByStandardList>> queryPartsByName(PartAndRepairByNameRequest request) {
        CoreLiveData<List<ResponsePartAndRepairByStandardList>> liveData = new CoreLiveData<>();
        treeModel.loadPartAndRepairByName(liveData, request);
        return liveData;
    }

    /**
     * Takes the same request type as queryBaseList but uses a different loader and result type;
     * choose by the result you need.
     */
    public CoreLiveData<List<ResponsePartAndRepairByStandardList>> queryPartsByStandardList(PartAndRepairByStandardListRequest request) {
        CoreLiveData<List<ResponsePartAndRepairByStandardList>> liveData = new CoreLiveData<>();
        treeModel.loadStandardList(liveData, request);
        return liveData;
    }

    public CoreLiveData<List<SearchHistoryBean>> queryHistory(PartItemCommonRequest request) {
        CoreLiveData<List<SearchHistoryBean>> liveData = new CoreLiveData<>();
        treeModel.loadSearchHistory(liveData, request);
        return liveData;
    }

    public CoreLiveData<ResponsePartAndRepairByAdjoin> queryAdjoin(RequestPartAndRepairByAdjoin request) {
        CoreLiveData<ResponsePartAndRepairByAdjoin> liveData = new CoreLiveData<>();
        treeModel.loadAdjoinParts(liveData, request);
        return liveData;
    }

    public CoreLiveData<List<ResponsePartAndRepairInfo>> queryRepairInfo(RequestPartAndRepairInfo request) {
        CoreLiveData<List<ResponsePartAndRepairInfo>> liveData = new CoreLiveData<>();
        treeModel.loadPartAndRepairInfo(liveData, request);
        return liveData;
    }

    public CoreLiveData<List<PartInfo>> queryPartDetails(RequestPartItemDetails request) {
        CoreLiveData<List<PartInfo>> liveData = new CoreLiveData<>();
        treeModel.loadPartItemDetails(liveData, request);
        return liveData;
    }

    /**
     * Hands the order to treeModel.submitLossOrder; the OrderInfo it yields arrives in the
     * returned live data.
     */
    public CoreLiveData<OrderInfo> queryOrder(OrderInfo request) {
        CoreLiveData<OrderInfo> liveData = new CoreLiveData<>();
        treeModel.submitLossOrder(liveData, request);
        return liveData;
    }

    public CoreLiveData<List<PartChildTree>> queryChildTree(PartChildTreeRequest request) {
        CoreLiveData<List<PartChildTree>> liveData = new CoreLiveData<>();
        treeModel.loadPartChildTree(liveData, request);
        return liveData;
    }

    /**
     * Produces the same element type as queryPartsByName and queryPartsByStandardList, though it
     * goes through treeModel.loadPartGroup.
     */
    public CoreLiveData<List<ResponsePartAndRepairByStandardList>> queryPartGroup(PartGroupRequest request) {
        CoreLiveData<List<ResponsePartAndRepairByStandardList>> liveData = new CoreLiveData<>();
        treeModel.loadPartGroup(liveData, request);
        return liveData;
    }

    public CoreLiveData<List<ResponseQueryBase>> queryBaseList(PartAndRepairByStandardListRequest request) {
        CoreLiveData<List<ResponseQueryBase>> liveData = new CoreLiveData<>();
        treeModel.loadPartQuery(liveData, request);
        return liveData;
    }

    /**
     * Hands the order to treeModel.saveLossOrder, while queryOrder uses submitLossOrder; both
     * return the OrderInfo in a new live data.
     */
    public CoreLiveData<OrderInfo> queryOrderBase(OrderInfo request) {
        CoreLiveData<OrderInfo> liveData = new CoreLiveData<>();
        treeModel.saveLossOrder(liveData, request);
        return liveData;
    }

}
