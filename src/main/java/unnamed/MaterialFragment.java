/*
 * Shows the auxiliary-material list for the current loss order and lets the user add or remove
 * items. initData reads the order, its vehicle info and the registNo and defLossNo arguments. In
 * material mode it shows only the custom-material child fragment; otherwise it queries materials
 * through the view model, and showMaterials fills a lazily created adapter. Rows call back into
 * this fragment as their presenter: toggleMaterial saves or deletes a record through
 * MaterialManager and posts RepairChangedEvent. An EvalCountEvent redraws the list from the stored
 * materialList.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.Observer;

public class MaterialFragment extends BaseFragment {

    /**
     * Assigned in initLayout; initData and every other method read it without a null check, so
     * initLayout must run first.
     */
    private FilterTabBinding binding;

    @ViewModel
    public MaterialViewModel viewModel;

    private String registNo;
    private String defLossNo;

    private MaterialManager materialManager;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private List<MaterialInfo> materialList;
    /**
     * Read from the session in initData; when true, the custom tab is the only view and no
     * material query is made.
     */
    public boolean isMaterialMode;

    private MaterialListAdapter adapter;
    private CustomMaterialFragment customFragment;

    @Override
    public void initData() {
        super.initData();

        // orderInfo can be null, and vehicleInfo then stays null. queryMaterials reads both
        // without a check, so the query path needs an order with model info in the session.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }

        isMaterialMode = EvalOrderSession.getInstance().isModelTypeFour();
        // Hands this fragment to the layout as its filter variable, so layout expressions can call
        // its public methods.
        binding.setFilter(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }

        materialManager = MaterialManager.getInstance();

        //如果没有新增辅料的开关就隐藏tab切换
        if (!EvalOrderSession.getInstance().isCustomSwitchOn("3")) {
            binding.rbAll.setVisibility(View.GONE);
        }

        // Example: with isModelTypeFour true, rbOther is hidden, rbAll is checked and the custom
        // fragment opens. With it false, rbOther is checked and the material list is queried.
        if (isMaterialMode) {
            showMaterialTab();
        } else {
            binding.rbOther.setChecked(true);
            queryMaterials();
        }

    }


    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 展示自选辅料
     */
    public void showCustomFragment() {
        // Brings flFirst forward over flSecond and resets rbOther's typeface; switchToSearchTab
        // does the mirror image.
        binding.flSecond.setVisibility(View.GONE);
        binding.flFirst.setVisibility(View.VISIBLE);
        binding.rbOther.setTypeface(Typeface.DEFAULT);

        // The child fragment is built only on the first call, with registNo and defLossNo copied
        // into its arguments. Later calls reuse that instance through showFragment, so its state
        // survives tab switches.
        if (customFragment == null) {
            customFragment = new CustomMaterialFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            replaceFragment(R.id.material_custom_layout, customFragment, bundle, false);
        } else {
            showFragment(customFragment);
        }

    }

    private void showMaterialTab() {
        binding.rbOther.setVisibility(View.GONE);
        binding.rbAll.setChecked(true);
        showCustomFragment();
    }

    /**
     * Assembles the query from the session order and its vehicle info plus this fragment's
     * defLossNo.
     */
    private void queryMaterials() {
        MaterialRequest request = new MaterialRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());

        // observeOnce handles a single result. A null or empty list only shows a toast, and in
        // that case materialList and the adapter stay unset.
        viewModel.queryMaterials(request).observeOnce(this, new Observer<List<MaterialInfo>>() {
            @Override
            public void onChanged(@Nullable List<MaterialInfo> list) {
                if (list != null && list.size() > 0) {
                    showMaterials(list);
                } else {
                    UtilManager.Toast.show(getContext(), "未查询到辅料信息");
                }
            }
        });

    }

    private void showMaterials(List<MaterialInfo> list) {
        // Runs every list through changeAddImgStatus for this defLossNo, then keeps the result in
        // materialList, which toggleMaterial and onEvalCountEvent redraw from.
        materialList = materialManager.changeAddImgStatus(defLossNo, list);

        // The adapter is created and attached once. Its presenter is this fragment, so row layouts
        // reach toggleMaterial and the other public methods.
        if (adapter == null) {
            adapter = new MaterialListAdapter(getContext());
            binding.recyclerView.setAdapter(adapter);
            adapter.setItemPresenter(this);
        }
        adapter.refreshData(materialList);

    }


    /**
     * 切换辅料状态
     */
    public void toggleMaterial(MaterialInfo materialInfo) {
        // The lookup uses the code and the name within this defLossNo. If no record exists, a
        // second lookup by name alone stops a duplicate name, with a toast and no save. Otherwise
        // the item gets default values and is saved. An existing record is deleted instead.
        MaterialInfo queryMaterialInfo = materialManager.queryMaterialInfo(defLossNo, materialInfo.getSupMaterialCode(), materialInfo.getSupMaterialName());
        if (queryMaterialInfo == null) {
            MaterialInfo queryInfo = materialManager.queryMaterialInfoByName(defLossNo, materialInfo.getSupMaterialName());
            if (queryInfo != null) {
                UtilManager.Toast.show(getContext(), "已存在同名辅料项目");
            } else {
                materialInfo.setRegistNo(registNo);
                materialInfo.setDefLossNo(defLossNo);
                materialInfo.setIsAdded("1");
                // New items start with a quantity of 1 and a price of 0.
                materialInfo.setAssMateAmount(1d);
                materialInfo.setAssPrice(0d);
                materialInfo.setHandAddFlag("0");
                materialInfo.setIsNewAdd("1");
                materialInfo.setMbId(null);
                // Example: businessType "02" sets addLink "02" and an evalMateAmount of 1. Any
                // other value, null included, sets addLink "01" and leaves evalMateAmount as it
                // was.
                if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                    materialInfo.setAddLink("02");
                    materialInfo.setEvalMateAmount(1d);
                } else {
                    materialInfo.setAddLink("01");
                }
                materialManager.saveMaterialInfo(materialInfo);
            }
        } else {
            // The flag is cleared on the row's own object, which is what the adapter shows, while
            // the record that was looked up is the one deleted.
            materialInfo.setIsAdded("0");
            materialManager.deleteMaterialInfo(queryMaterialInfo);
        }

        // This runs in every branch, including the duplicate-name branch that saved nothing, so
        // the list is redrawn and RepairChangedEvent is posted on every toggle.
        adapter.refreshData(materialList);
        EventBus.post(new RepairChangedEvent());
    }

    /**
     * openLossSearch and openSupplementSearch record the same statistic and open
     * TreeSearchActivity with loss type "3". They differ only in bdsSearchType: 1 here and 2
     * below.
     */
    public void openLossSearch() {
        EvalOrderSession.getInstance().recordStatistics("JG_FL_JS", "01");
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 1);
        bundle.putString("evalBdsLossType", "3");
        startActivity(TreeSearchActivity.class, bundle);
    }

    public void openSupplementSearch() {
        EvalOrderSession.getInstance().recordStatistics("JG_FL_JS", "01");
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 2);
        bundle.putString("evalBdsLossType", "3");
        startActivity(TreeSearchActivity.class, bundle);
    }

    /**
     * Runs on the main thread. It redraws by passing the stored list through changeAddImgStatus
     * again. Before the first successful query, or when the list is empty, it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(EvalCountEvent event) {
        //计数变化刷新ui
        if (materialList != null && materialList.size() != 0) {
            showMaterials(materialList);
        }
    }

    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // Hides the title bar after the base class has set it up.
        titleBar.hasTitleBar = false;
    }


    public void switchToSearchTab() {
        // Closes the keyboard before the search container flSecond replaces flFirst.
        hideSoftInput();
        binding.flSecond.setVisibility(View.VISIBLE);
        binding.flFirst.setVisibility(View.GONE);
        binding.rbAll.setTypeface(Typeface.DEFAULT);
    }
}
