/*
 * Fragment that lists auxiliary materials for the current loss order and lets the user add or
 * reduce them. initData reads the order and vehicle from the session and the registration and loss
 * numbers from the arguments, then queries materials through the view model. Results pass through
 * MaterialManager and are shown in a MaterialAdapter that receives this fragment as its item
 * presenter. addMaterial and reduceMaterial save changes through MaterialManager, refresh the
 * adapter with the held list and post a RepairChangedEvent. initData uses the binding that
 * initLayout creates, so initLayout must run first.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

import java.math.BigDecimal;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.ThreadMode;

public class MaterialsFragment extends BaseFragment<TitleBar> {

    private RecyclerItemBindingBase binding;

    @ViewModel
    public MaterialViewModel viewModel;

    private MaterialAdapter adapter;

    private OrderInfo orderInfo;

    private VehicleInfo vehicleInfo;

    private MaterialManager materialManager;

    private MaterialInfo newMaterial;

    private List<MaterialInfo> materials;

    private String registNo;
    private String defLossNo;

    @Override
    public void initData() {
        super.initData();
        // The order may be absent, in which case vehicleInfo stays null. loadMaterials reads both,
        // so it expects an order in the session.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }

        binding.setItem(this);
        Bundle bundle = getArguments();
        // Without arguments, registNo and defLossNo stay null and are used as null in the request
        // and in saved records.
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        materialManager = MaterialManager.getInstance();
        // Every addMaterial call that finds no saved record reuses this one instance.
        newMaterial = new MaterialInfo();
        //加载辅料
        loadMaterials();
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_materials, container, false);
        return binding.getRoot();
    }

    private void loadMaterials() {
        MaterialRequest request = new MaterialRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        // observeOnce takes a single delivery. A null or empty list shows a toast saying no
        // material was found instead of updating the list.
        viewModel.queryMaterials(request).observeOnce(this, new Observer<List<MaterialInfo>>() {
            @Override
            public void onChanged(@Nullable List<MaterialInfo> materials) {
                if (materials != null && materials.size() > 0) {
                    showMaterials(materials);
                } else {
                    UtilManager.Toast.show(getContext(), "未查询到辅料信息");
                }

            }
        });
    }

    private void showMaterials(List<MaterialInfo> materials) {
        // The list returned by changeAddImgStatus becomes the held list that later refreshes
        // reuse.
        this.materials = materialManager.changeAddImgStatus(defLossNo, materials);
        // The adapter is created and attached only on the first call; later calls just refresh its
        // data.
        if (adapter == null) {
            adapter = new MaterialAdapter(getContext(), defLossNo);
            binding.recyclerView.setAdapter(adapter);
            adapter.setItemPresenter(this);

        }
        adapter.refreshData(this.materials);
    }


    /**
     * Converting through toString adds the decimal text rather than the binary values, so 0.1 plus
     * 0.2 gives 0.3 instead of 0.30000000000000004. A null argument throws NullPointerException.
     */
    public static Double add(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.add(b2).doubleValue());
    }

    /**
     * Same decimal conversion as add; for example 1.1 minus 1.0 gives 0.1 instead of
     * 0.10000000000000009.
     */
    public static Double subtract(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.subtract(b2).doubleValue());
    }

    public void addMaterial(MaterialInfo materialInfo) {
        // Looks up a saved record for this loss number by material code and name; a match means
        // the material was already added.
        MaterialInfo tempMaterial = MaterialManager.getInstance().queryMaterialInfo(defLossNo, materialInfo.getSupMaterialCode(), materialInfo.getSupMaterialName());
        if (null != tempMaterial) {
            // Both the assigned and the evaluated amount get the same incremented value, for
            // example 2.0 becomes 3.0.
            Double eval_sl = tempMaterial.getAssMateAmount();
            eval_sl = add(eval_sl, 1D);
            tempMaterial.setAssMateAmount(eval_sl);
            tempMaterial.setEvalMateAmount(eval_sl);
            //修改辅料数量
            materialManager.saveMaterialInfo(tempMaterial);
        } else {
            // A record not found is saved as a new one with quantity 1 and price 0.
            newMaterial.setRegistNo(registNo);
            newMaterial.setDefLossNo(defLossNo);
            newMaterial.setIsAdded("1");
            newMaterial.setAssMateAmount(1D);
            newMaterial.setAssPrice(0D);
            newMaterial.setHandAddFlag("0");
            newMaterial.setIsNewAdd("1");
            // 辅料配置ID
            newMaterial.setMbId(null);
            // 辅料代码
            newMaterial.setSupMaterialCode(materialInfo.getSupMaterialCode());
            newMaterial.setSupMaterialName(materialInfo.getSupMaterialName());
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                newMaterial.setAddLink("02");// 自动估价标记（用于上传）
                newMaterial.setEvalMateAmount(1D);
            } else {
                newMaterial.setAddLink("01");// 自动估价（用于上传）
            }
            //保存辅料
            materialManager.saveMaterialInfo(newMaterial);
        }
        // Refreshes with the held list rather than reloading, so the adapter is relied on to
        // reflect the saved change.
        adapter.refreshData(materials);
        EventBus.post(new RepairChangedEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(EvalCountEvent eventBus) {
        // Re-runs showMaterials only once a non-empty list has been loaded, which re-applies the
        // add-image status to the held list.
        if (materials != null && materials.size() != 0) {
            showMaterials(materials);
        }
    }

    public void reduceMaterial(MaterialInfo materialInfo) {
        MaterialInfo tempMaterial = materialManager.queryMaterialInfo(defLossNo, materialInfo.getSupMaterialCode(), materialInfo.getSupMaterialName());
        if (tempMaterial != null) {
            // An amount above 1 is decremented, for example 3.0 to 2.0. An amount of 1 or less
            // deletes the record, so reducing from 1 removes the material.
            if (tempMaterial.getAssMateAmount() > 1) {
                Double eval_sl = tempMaterial.getAssMateAmount();
                eval_sl = subtract(eval_sl, 1D);
                tempMaterial.setAssMateAmount(eval_sl);
                tempMaterial.setEvalMateAmount(eval_sl);
                //更新估价数量
                materialManager.saveMaterialInfo(tempMaterial);
            } else {
                materialManager.deleteMaterialInfo(tempMaterial);
            }

        }

        // The refresh and the event happen even when no saved record matched.
        adapter.refreshData(materials);
        EventBus.post(new RepairChangedEvent());
    }
}
