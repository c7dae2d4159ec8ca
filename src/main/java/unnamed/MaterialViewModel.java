/*
 * View model that exposes the auxiliary-material list as live data: queryMaterials asks
 * MaterialModel to load materials for a request into the shared materialLiveData.
 */
package unnamed;

import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.bds.tree.model.MaterialModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class MaterialViewModel extends CoreViewModel {

    @Model
    private MaterialModel materialModel;

    @LiveData
    public CoreLiveData<List<MaterialInfo>> materialLiveData;

    /**
     * Returns the same live-data instance on every call, so callers observe the result of the load
     * it started.
     */
    public CoreLiveData<List<MaterialInfo>> queryMaterials(MaterialRequest request) {
        materialModel.loadMaterials(materialLiveData, request);
        return materialLiveData;
    }

}
