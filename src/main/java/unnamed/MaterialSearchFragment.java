/*
 * Lists materials that match a search and lets the user add or remove them from the current loss
 * record. initData collects the order, vehicle and argument keys, sets up the list, then asks the
 * view model once for the vehicle's materials. Each result goes through applyFilter, which asks
 * MaterialManager to mark the added status, keeps the items whose supplier or standard name
 * contains any comma-separated keyword, removes duplicates, and shows them; dividerView is shown
 * instead when nothing matches. allMaterials holds the last full status-marked list and materials
 * holds the filtered list on screen. search re-filters allMaterials locally, and toggleMaterial
 * and DismissEvent refresh the adapter from materials.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

/**
 * 辅料搜索
 */
public class MaterialSearchFragment extends BaseFragment {
    /**
     * Dereferenced by initView, applyFilter and the load callback, so initLayout must have
     * inflated it first.
     */
    private ImageListBinding binding;
    /**
     * Initial search text from the arguments; commas separate keywords.
     */
    private String result;
    @ViewModel
    public MaterialViewModel viewModel;
    private OrderInfo orderInfo;
    private String registNo;
    private String defLossNo;
    private MaterialSearchAdapter adapter;
    private List<MaterialInfo> materials;
    /**
     * Filled only by applyFilter; search() filters this list, so it searches nothing until a load
     * has succeeded.
     */
    private List<MaterialInfo> allMaterials;
    private MaterialManager materialManager;
    private VehicleInfo vehicleInfo;

    /**
     * Order and vehicle come from the session, and keys come from the arguments. initView must run
     * before loadMaterials, which fills the adapter. A search runs here only when "result" is
     * non-empty and the order has model info.
     */
    @Override
    public void initData() {
        super.initData();
        allMaterials = new ArrayList<>();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            result = bundle.getString("result");
        }
        materialManager = MaterialManager.getInstance();
        initView();
        if (!TextUtils.isEmpty(result) && orderInfo != null && vehicleInfo != null) {
            loadMaterials(result);
        }
    }

    private void initView() {
        materials = new ArrayList<>();
        adapter = new MaterialSearchAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerImages.setLayoutManager(linearLayoutManager);
        // The fragment itself is handed to the adapter as its item presenter.
        adapter.setItemPresenter(this);
        binding.recyclerImages.addItemDecoration(new SpacingItemDecoration(0, 70));
        binding.recyclerImages.setAdapter(adapter);
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_search_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBarRawObj) {
        setupTitleBar((TitleBar) titleBarRawObj);
    }

    /**
     * Looks up the material by supplier code and name under defLossNo. If a match exists, the
     * material is deleted and marked not added. If only a material with the same name but a
     * different code exists, a toast reports that a material with that name already exists and
     * nothing is saved. Otherwise the item is filled with default values and saved. Afterwards the
     * list is redrawn from materials and a HistorySearchEvent is posted.
     */
    public void toggleMaterial(MaterialInfo info) {
        MaterialInfo materialInfo = materialManager.queryMaterialInfo(defLossNo,
                info.getSupMaterialCode(), info.getSupMaterialName());
        if (materialInfo == null) {
            MaterialInfo sameNameMaterial = materialManager.queryMaterialInfoByName(defLossNo,
                    info.getSupMaterialName());
            if (sameNameMaterial != null) {
                UtilManager.Toast.show(getContext(), "已存在同名辅料项目");
            } else {
                info.setRegistNo(registNo);
                info.setDefLossNo(defLossNo);
                info.setIsAdded("1");
                info.setAssMateAmount(1.0);
                info.setAssPrice(0.0);
                info.setHandAddFlag("0");
                info.setIsNewAdd("1");
                info.setMbId(null);
                // Business type "02" also sets addLink "02" and an evaluation amount of 1.0; every
                // other type gets addLink "01".
                if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                    info.setAddLink("02");
                    info.setEvalMateAmount(1.0);
                } else {
                    info.setAddLink("01");
                }
                materialManager.saveMaterialInfo(info);
            }
        } else {
            info.setIsAdded("0");
            materialManager.deleteMaterialInfo(materialInfo);
        }
        adapter.refreshData(materials);
        EventBus.post(new HistorySearchEvent());
    }

    /**
     * Clears the adapter first, so a search with no matches leaves the list empty while
     * dividerView is shown.
     */
    public void search(String searchKey) {
        if (adapter != null) {
            adapter.clearData();
            applyFilter(allMaterials, searchKey);
        }
    }

    private void showMaterials(List<MaterialInfo> materialList) {
        // Replaces materials with the status-marked list that MaterialManager returns for
        // defLossNo.
        materials = materialManager.changeAddImgStatus(defLossNo, materialList);

        // 安全检查adapter
        if (adapter == null) {
            adapter = new MaterialSearchAdapter(getContext());
            binding.recyclerImages.setAdapter(adapter);
            binding.recyclerImages.addItemDecoration(new SpacingItemDecoration(0, 70));
            adapter.setItemPresenter(this);
        }

        adapter.refreshData(materials);
    }

    /**
     * Replaces allMaterials with the status-marked copy of the input, then rebuilds materials in
     * place. An item is added once per matching keyword, so "belt,oil" against "oil belt" adds it
     * twice. split drops trailing empty pieces, so "a," gives ["a"]. An empty searchKey yields
     * [""], which every name contains.
     */
    private void applyFilter(List<MaterialInfo> materialList, String searchKey) {
        allMaterials = materialManager.changeAddImgStatus(defLossNo, materialList);
        materials.clear();
        String[] keyWords = searchKey.split(",");
        for (int i = 0; i < allMaterials.size(); i++) {
            for (int j = 0; j < keyWords.length; j++) {
                // When the standard name is null, only the supplier name is tested; otherwise a
                // match on either name is enough.
                if (allMaterials.get(i).getStdMaterialName() == null
                        && TextUtils.isEmpty(allMaterials.get(i).getStdMaterialName())) {
                    if (allMaterials.get(i).getSupMaterialName().contains(keyWords[j])) {
                        materials.add(allMaterials.get(i));
                    }
                } else {
                    if (allMaterials.get(i).getSupMaterialName().contains(keyWords[j])
                            || allMaterials.get(i).getStdMaterialName().contains(keyWords[j])) {
                        materials.add(allMaterials.get(i));
                    }
                }
            }
        }
        if (materials.size() > 0) {
            // Keeps the first occurrence of each item by equals(). Scanning j from the end keeps
            // indexes valid after each removal: [A,B,A,A] becomes [A,B].
            for (int i = 0; i < materials.size() - 1; i++) {
                for (int j = materials.size() - 1; j > i; j--) {
                    if (materials.get(j).equals(materials.get(i))) {
                        materials.remove(j);
                    }
                }
            }
        }
        // The adapter is refreshed only when something matched; otherwise it keeps whatever it
        // last showed.
        if (materials.size() > 0) {
            adapter.refreshData(materials);
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
    }

    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // Set after the base initialisation so that this page shows no title bar.
        titleBar.hasTitleBar = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(DismissEvent evalCountEvent) {
        // Nothing is redrawn when the list is empty or has not been created.
        if (materials == null || materials.size() == 0) {
            return;
        }
        showMaterials(materials);
    }

    /**
     * Builds the request from orderInfo and vehicleInfo, so both must be non-null, as initData
     * checks. A null or empty reply shows dividerView and leaves allMaterials unchanged.
     */
    private void loadMaterials(final String searchKey) {
        MaterialRequest materialRequest = new MaterialRequest();
        materialRequest.setSupCode(orderInfo.getSupCode());
        materialRequest.setDefLossNo(defLossNo);
        materialRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        materialRequest.setVin(orderInfo.getVinNo());
        materialRequest.setCarType(vehicleInfo.getCarType());
        viewModel.queryMaterials(materialRequest)
                .observeOnce(this, new Observer() {
                    public void handleMaterials(@Nullable List<MaterialInfo> materialInfos) {
                        if (materialInfos == null || materialInfos.size() <= 0) {
                            binding.dividerView.setVisibility(View.VISIBLE);
                            return;
                        }
                        applyFilter(materialInfos, searchKey);
                    }

                    @Override
                    public void onChanged(@Nullable Object materialInfoList) {
                        // The Observer is raw, so the delivered value is cast to a list of
                        // MaterialInfo here.
                        handleMaterials((List<MaterialInfo>) materialInfoList);
                    }
                });
    }
}
