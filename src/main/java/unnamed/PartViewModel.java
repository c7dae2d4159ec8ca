/*
 * Exposes part-tree, part-list, image, EPC and repair-speed queries by passing a request and a
 * target live-data field to the part model and returning that same field. Each method returns the
 * same instance for its field on every call, so an observer attached once sees every later result
 * of that query. Some queries share a request type but write to separate fields, so observers of
 * one are not notified by the other.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.PartRepairSpeedRequestBean;
import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.bean.CustomPartRequest;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCBean;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCRequest;
import com.jy.eval.bds.tree.bean.PartByCollisionRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.PartImageInfo;
import com.jy.eval.bds.tree.model.PartModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class PartViewModel extends CoreViewModel {


	/**
	 * Not assigned in this class; every method dereferences it, so it must be populated before the
	 * first call.
	 */
	@Model
	private PartModel partModel;

	@LiveData
	public CoreLiveData<List<PartFirstTree>> firstTrees;

	@LiveData
	public CoreLiveData<List<PartChildTree>> childTrees;

	@LiveData
	public CoreLiveData<List<PartInfo>> partInfos;

	@LiveData
	public CoreLiveData<List<PartInfo>> customParts;

	@LiveData
	public CoreLiveData<List<PartInfo>> groupParts;

	@LiveData
	public CoreLiveData<List<PartInfo>> collisionParts;

	/**
	 * Kept apart from firstTrees: loadFirstTree writes here while refreshFirstTree writes
	 * firstTrees, so the two calls never update each other's observers; childTreeResult and
	 * childTrees are split the same way.
	 */
	@LiveData
	public CoreLiveData<List<PartFirstTree>> firstTreeResult;

	@LiveData
	public CoreLiveData<List<PartChildTree>> childTreeResult;

	@LiveData
	public CoreLiveData<List<PartImageInfo>> imageInfos;

	@LiveData
	public CoreLiveData<PartAndRepairEPCBean> epcResult;

	@LiveData
	public CoreLiveData<List<ResponsePartRepairSpeedList>> repairSpeeds;



	/**
	 * The returned object is the field itself, not a fresh result; its value is whatever the model
	 * has set on it.
	 */
	public CoreLiveData<List<ResponsePartRepairSpeedList>> loadRepairSpeed(PartRepairSpeedRequestBean request){
		partModel.loadRepairSpeed(repairSpeeds, request);
		return repairSpeeds;
	}

	public CoreLiveData<List<PartInfo>> loadCustomParts(CustomPartRequest request) {
		partModel.loadCustomParts(customParts, request);

		return customParts;
	}

	public CoreLiveData<PartAndRepairEPCBean> loadEpc(PartAndRepairEPCRequest request) {
		partModel.loadPartAndRepairEpc(epcResult, request);
		return epcResult;
	}

	public CoreLiveData<List<PartInfo>> loadByCollision(PartByCollisionRequest request) {
		partModel.loadCollisionParts(collisionParts, request);

		return collisionParts;
	}

	public CoreLiveData<List<PartChildTree>> loadChildTree(PartChildTreeRequest request) {

		partModel.loadChildTree(childTreeResult, request);

		return childTreeResult;
	}

	public CoreLiveData<List<PartFirstTree>> loadFirstTree(PartFirstTreeRequest request) {

		partModel.loadFirstTree(firstTreeResult, request);

		return firstTreeResult;
	}

	public CoreLiveData<List<PartImageInfo>> loadImages(PartGroupRequest request) {

		partModel.loadGroupImages(imageInfos, request);

		return imageInfos;
	}

	public CoreLiveData<List<PartChildTree>> refreshChildTree(PartChildTreeRequest request) {

		partModel.loadChildTreeSecondary(childTrees, request);

		return childTrees;
	}

	public CoreLiveData<List<PartFirstTree>> refreshFirstTree(PartFirstTreeRequest request) {

		partModel.loadFirstTreeSecondary(firstTrees, request);

		return firstTrees;
	}

	/**
	 * refreshParts and refreshGroupParts take the same request type but call different model
	 * queries, loadGroupParts versus queryPartsByName, and fill partInfos and groupParts
	 * respectively.
	 */
	public CoreLiveData<List<PartInfo>> refreshParts(PartGroupRequest request) {
		partModel.loadGroupParts(partInfos, request);

		return partInfos;
	}

	public CoreLiveData<List<PartInfo>> refreshGroupParts(PartGroupRequest request) {
		partModel.queryPartsByName(groupParts, request);

		return groupParts;
	}
}
