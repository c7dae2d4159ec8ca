/*
 * Hands each request to evalComModel together with a CoreLiveData target and returns that target
 * for the caller to observe. Mutually exclusive items get a new CoreLiveData on every call.
 * Associated items and the technology report reuse the shared fields, so an observer of those
 * fields sees the results of every later load.
 */
package unnamed;

import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.tree.model.EvalComModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class EvalItemViewModel extends CoreViewModel {

    @Model
    public EvalComModel evalComModel;

    @LiveData
    public CoreLiveData<List<RelevanceBean>> associatedItemsData;
    @LiveData
    public CoreLiveData<TechnologyReport> technologyReportData;

    /**
     * Each call returns its own holder rather than a shared field.
     */
    public CoreLiveData<List<MutuallyBean>> loadMutuallyExclusiveItems(MutuallyRequest request) {
        CoreLiveData<List<MutuallyBean>> liveData = new CoreLiveData<>();
        evalComModel.loadMutuallyBeans(liveData, request);
        return liveData;
    }

    public CoreLiveData<List<RelevanceBean>> loadAssociatedItems(RelevanceRequest request) {
        evalComModel.loadRelevanceBeans(associatedItemsData, request);
        return associatedItemsData;
    }

    public CoreLiveData<TechnologyReport> loadTechnologyReport(String vin) {
        evalComModel.loadTechnologyReport(technologyReportData, vin);
        return technologyReportData;
    }
}
