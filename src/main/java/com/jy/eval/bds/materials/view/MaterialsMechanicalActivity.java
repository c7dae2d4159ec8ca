package com.jy.eval.bds.materials.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EvalOrderSession;
import unnamed.MaterialsFragment;
import unnamed.MaterialsMechanicalActivityBinding;
import unnamed.RepairChangedEvent;
import unnamed.MechanicalFragment;

/**
 * Materials and mechanical repairs of the current order (opened from the diagram and top speed
 * hubs): the radio group switches between the materials list (辅料) and the mechanical repair list
 * (机修), the bottom bar shows the number of loss items and opens the chosen-items list.
 * The three click handlers a/b/c are the ones the screen's binding calls.
 */
public class MaterialsMechanicalActivity extends BaseActivity<TitleBar> {

    private MaterialsMechanicalActivityBinding binding;
    private MaterialsFragment materialsFragment;
    private MechanicalFragment mechanicalFragment;
    private String registNo;
    private String defLossNo;
    private int damageCount;

    @Override
    public Object initLayout() {
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_materials_machanical, null, false));
        return bindView;
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    public void initData() {
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        binding.setActivity(this);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.radioTwo.getId()) {
                showMechanical();
            } else {
                showMaterials();
            }
        });
        binding.radioOne.setChecked(true);
        showMaterials();
        refreshDamageCount();
    }

    private Bundle orderBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("registNo", registNo);
        bundle.putString("defLossNo", defLossNo);
        return bundle;
    }

    private void showMaterials() {
        if (materialsFragment == null) {
            materialsFragment = new MaterialsFragment();
            addFragment(binding.containerFrame.getId(), materialsFragment, orderBundle(), false);
        }
        showFragment(materialsFragment);
    }

    private void showMechanical() {
        if (mechanicalFragment == null) {
            mechanicalFragment = new MechanicalFragment();
            addFragment(binding.containerFrame.getId(), mechanicalFragment, orderBundle(), false);
        }
        showFragment(mechanicalFragment);
    }

    private void refreshDamageCount() {
        damageCount = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        binding.titleText.setText(String.valueOf(damageCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRepairChangedEvent(RepairChangedEvent event) {
        refreshDamageCount();
    }

    /**
     * Back: returns to the hub.
     */
    public void a() {
        finish();
    }

    /**
     * Opens the chosen-items list, when there is an item.
     */
    public void b() {
        if (damageCount == 0) {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("sourceFlag", 2);
            startActivity(ShoppingListActivity.class, bundle);
        }
    }

    /**
     * Done: the items are already stored, so the screen closes.
     */
    public void c() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            refreshDamageCount();
        }
    }
}
