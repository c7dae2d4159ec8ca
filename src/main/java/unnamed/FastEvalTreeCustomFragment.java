/*
 * Hosts one of four custom-item child fragments (part, repair, material, outside repair) behind a
 * radio group whose buttons are shown or hidden by switches read from EvalOrderSession. evalType
 * carries the choice as "1" to "4": updateRadioState picks the first value and the radio listener
 * changes it. showCurrentFragment maps evalType to a lazily created child, which is then added
 * with the case numbers in a Bundle. initData must keep its call order, because the child needs
 * those numbers and the first selection is made before the listener is attached.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

/**
 * 自定义项目页：配件、工时、辅料、外修
 */
public class FastEvalTreeCustomFragment extends BaseFragment {
    /**
     * Set in initLayout; every other method reads views through it, so initLayout must run before
     * initData.
     */
    private FastEvalTreeCustomLayoutBinding layoutBinding;

    private String registNo;
    private String defLossNo;
    /**
     * Stays null when no item is enabled, and then showCurrentFragment shows no child.
     */
    private String evalType;
    /**
     * Each child is created on first use and kept, so switching back reuses the same instance.
     */
    private CustomPartFragment partFragment;
    private CustomFragment repairFragment;
    private CustomMaterialFragment materialFragment;
    private OutRepairCustomFragment outRepairFragment;

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutBinding = (FastEvalTreeCustomLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_fast_eval_tree_custom_layout, container, false);
        return layoutBinding.getRoot();
    }

    @Override
    public void initTitle(Object titleObj) {
        TitleBar titleBar = (TitleBar)titleObj;
        configureTitleBar(titleBar);
    }

    public void configureTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }


    @Override
    public void initData() {
        super.initData();
        // Order matters: the numbers must be loaded and the first selection made before a child is
        // shown.
        loadCaseNumbers();              // "获取报案号、定损单号"
        bindRadioListeners();   // "单选按钮监听"
        showCurrentFragment();          // "加载当前选中的Fragment"
    }

    private void loadCaseNumbers() {
        // "获取报案号、定损单号"
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
    }

    private void bindRadioListeners() {
        // "单选按钮监听"
        updateRadioState();
        // The listener is attached only after updateRadioState, so the initial setChecked calls
        // neither recolour the buttons nor show a fragment; initData's showCurrentFragment call
        // does the showing.
        layoutBinding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener());
    }

    private void showCurrentFragment() {
        BaseFragment showFragment = null;
        if (evalType == null) {
            return;
        }
        // evalType only ever holds "1" to "4" in this class, so one branch always sets
        // showFragment.
        switch (evalType){
            case "1":
                if (partFragment==null){
                    partFragment=new CustomPartFragment();
                }
                showFragment = partFragment;
                break;
            case "2":
                if (repairFragment==null){
                    repairFragment=new CustomFragment();
                }
                showFragment = repairFragment;
                break;
            case "3":
                if (materialFragment==null){
                    materialFragment=new CustomMaterialFragment();
                }
                showFragment = materialFragment;
                break;
            case "4":
                if (outRepairFragment==null){
                    outRepairFragment=new OutRepairCustomFragment();
                }
                showFragment = outRepairFragment;
                break;
        }
        showChildFragment(showFragment);
    }

    /**
     * Each call builds a fresh Bundle with registNo and defLossNo and passes it to addFragment
     * with the container id, then calls showFragment.
     */
    private void showChildFragment(CoreFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("registNo",registNo);
        bundle.putString("defLossNo",defLossNo);
        addFragment(R.id.frag_fast_eval_tree_custom_container,fragment,bundle,false);
        showFragment(fragment);
    }


    public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // All four buttons are recoloured on each change: the checked one gets the highlight
            // colour and the rest get the normal text colour.
            RadioButton[] rbs=new RadioButton[]{
                    layoutBinding.radioBtnPart,
                    layoutBinding.radioBtnRepair,
                    layoutBinding.radioBtnMaterial,
                    layoutBinding.radioBtnOutRepair,
            };
            for (RadioButton radioButton:rbs){
                if (radioButton.getId() == checkedId){
                    radioButton.setTextColor(getResources().getColor(R.color.eval_bds_text_color_3A62FF));
                }else {
                    radioButton.setTextColor(getResources().getColor(R.color.eval_bds_text_color_121314));
                }
            }

            // An id that matches no button leaves evalType unchanged, and the current child is
            // shown again.
            if(checkedId == R.id.radio_btn_part){
                //配件
                evalType = "1";

            } else if (checkedId == R.id.radio_btn_repair){
                //工时
                evalType = "2";
            } else if (checkedId == R.id.radio_btn_material){
                //辅料
                evalType = "3";
            } else if (checkedId == R.id.radio_btn_outRepair){
                //外修
                evalType = "4";
            }
            showCurrentFragment();
        }
    }

    /**
     * Picks the first enabled item in the order part, repair, material, outside repair, then hides
     * the items that are off. Repair and material need both their custom switch and an entry in
     * the work-type list; outside repair needs only its switch. Example: with part off, repair on
     * but not listed, and material on and listed, evalType becomes "3" and the repair button is
     * hidden.
     */
    private void updateRadioState(){
        // 配件开关未开启时隐藏配件，默认选中第一个已开启的项目
        if (!EvalOrderSession.getInstance().isCustomSwitchOn("1")) {
            layoutBinding.radioBtnPart.setVisibility(View.GONE);
            if (EvalOrderSession.getInstance().isCustomSwitchOn("2")
                    && EvalOrderSession.getInstance().getWorkTypeSwitchList().contains("2")){//工时
                evalType = "2";
                layoutBinding.radioBtnPart.setChecked(false);
                layoutBinding.radioBtnRepair.setChecked(true);
                layoutBinding.radioBtnMaterial.setChecked(false);
                layoutBinding.radioBtnOutRepair.setChecked(false);
            } else if (EvalOrderSession.getInstance().isCustomSwitchOn("3")
                    && EvalOrderSession.getInstance().getWorkTypeSwitchList().contains("3")){//辅料
                evalType = "3";
                layoutBinding.radioBtnPart.setChecked(false);
                layoutBinding.radioBtnRepair.setChecked(false);
                layoutBinding.radioBtnMaterial.setChecked(true);
                layoutBinding.radioBtnOutRepair.setChecked(false);
            } else if (EvalOrderSession.getInstance().isCustomSwitchOn("4")){//外修
                evalType = "4";
                layoutBinding.radioBtnPart.setChecked(false);
                layoutBinding.radioBtnRepair.setChecked(false);
                layoutBinding.radioBtnMaterial.setChecked(false);
                layoutBinding.radioBtnOutRepair.setChecked(true);
            }
        } else {//配件
            // Part wins whenever its switch is on, whatever the other switches say.
            evalType = "1";
            layoutBinding.radioBtnPart.setChecked(true);
            layoutBinding.radioBtnRepair.setChecked(false);
            layoutBinding.radioBtnMaterial.setChecked(false);
            layoutBinding.radioBtnOutRepair.setChecked(false);
        }

        // 未开启的项目不显示
        if (!EvalOrderSession.getInstance().isCustomSwitchOn("2")) {
            layoutBinding.radioBtnRepair.setVisibility(View.GONE);
        }

        if (!EvalOrderSession.getInstance().isCustomSwitchOn("3")) {
            layoutBinding.radioBtnMaterial.setVisibility(View.GONE);
        }

        if (!EvalOrderSession.getInstance().isCustomSwitchOn("4")){
            layoutBinding.radioBtnOutRepair.setVisibility(View.GONE);
        }

        // 工种开关中没有的项目也不显示
        List<String> operKindList = EvalOrderSession.getInstance().getWorkTypeSwitchList();
        // The work-type list is checked only for repair and material; outside repair is hidden by
        // its switch alone.
        if (!operKindList.contains("2")) {
            layoutBinding.radioBtnRepair.setVisibility(View.GONE);
        }

        if (!operKindList.contains("3")) {
            layoutBinding.radioBtnMaterial.setVisibility(View.GONE);
        }
    }
}
