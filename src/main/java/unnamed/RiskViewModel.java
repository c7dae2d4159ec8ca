/*
 * Requests risk data: loadRisk passes the request and riskLiveData to riskModel.queryRisk, then
 * returns that same live data instance for callers to observe.
 */
package unnamed;

import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.bds.order.model.RiskModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

public class RiskViewModel extends CoreViewModel {

    @LiveData
    public CoreLiveData<RiskBean> riskLiveData;

    /**
     * Neither field is assigned in this class, so both must be set before loadRisk is called.
     */
    @Model
    private RiskModel riskModel;


    public CoreLiveData<RiskBean> loadRisk(RiskRequest riskRequest) {

        riskModel.queryRisk(riskLiveData,riskRequest);
        return riskLiveData;
    }


}
