/*
 * Collects a hand-added replacement part (code, name, price, quantity and an optional remark),
 * checks it and stores it against the current loss. initLayout inflates the binding that initData
 * then needs; initData reads the order, the vehicle and the arguments, and wires text watchers
 * that switch the submit label's look. On add, validateInput gates everything. In model-type-four
 * mode the name is checked for local duplicates straight away; otherwise the view model asks for a
 * matching system part first, and the same local checks run in its callback. A part that passes is
 * built from the fields, saved, announced on the event bus, and the form is reset.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.CustomPartRequest;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import java.math.BigDecimal;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

/**
 * 自定义配件页面
 */

public class CustomPartFragment extends BaseFragment implements EditTextWithIfly.RecognizerFinishListener,
        EvalBdsMicWithIfly.ResultListener {
    /**
     * registNo and defLossNo are read from the arguments in initData and stay null without them;
     * defLossNo scopes every duplicate lookup and is stored on the saved part.
     */
    private String registNo;
    private String defLossNo;
    private PartManager partManager;
    /**
     * Both come from the order session, and vehicleInfo is set only when an order exists;
     * requestCustomPartCheck reads both, so the server path needs an order in the session.
     */
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;


    @ViewModel
    private PartViewModel viewModel;

    /**
     * True when the session's order is model type four; onAddClick then skips the server request
     * and runs only the local duplicate checks.
     */
    public boolean fromEval;
    private InputFormBinding binding;



    @Override
    public void onTap() {
        showKeyboard();
    }

    @Override
    public void initData() {
        super.initData();
        // Every step after the session reads dereferences binding, so initLayout must have run
        // before this method.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        fromEval = EvalOrderSession.getInstance().isModelTypeFour();
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        partManager = PartManager.getInstance();
        binding.setPresenter(this);
        binding.editIfly.setLayoutOptions(false, true);
        binding.editIfly.setRecognizerFinishListener(this);
        // setTransformationMethod changes only how the text is shown, not what getText returns, so
        // buildAndSavePart uppercases the code itself.
        binding.editSecond.setTransformationMethod(ValidateUtil.inputLowerToUpper);
        binding.micView.setRecognizerListener(this);
        // Each required field gets a watcher, so the submit label's look follows whether all four
        // are filled.
        binding.editSecond.addTextChangedListener(new RefreshTextWatcher());
        binding.editIfly.addTextChangedListener(new RefreshTextWatcher());
        binding.editThird.addTextChangedListener(new RefreshTextWatcher());
        binding.editFirst.addTextChangedListener(new RefreshTextWatcher());
        // The remark is not required, but its watcher keeps the counter current (15 characters
        // shows 15/120) and still refreshes the label.
        binding.editFourth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.labelSeventh.setText(binding.editFourth.getText().length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    private void setDefaultQuantity() {
        // Quantity starts at 1, so a new form can be submitted without touching the quantity
        // field.
        binding.editFirst.setText("1");
    }

    @Override
    public Object initLayout(LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle) {
        // Inflated without attaching to the parent; bindView and the returned view are the same
        // root.
        binding = DataBindingUtil.inflate(paramLayoutInflater, R.layout.eval_bds_fragment_part_replace_custom, paramViewGroup, false);
        bindView = binding.getRoot();
        setDefaultQuantity();
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBar) {
        initTitleBar((TitleBar) titleBar);
    }

    /**
     * isDigitsOnly is true for an empty string, so an empty box counts as 0 and becomes 1; any
     * non-digit text, a minus sign included, leaves the box unchanged.
     */
    public void increaseQuantity() {
        String input = binding.editFirst.getText().toString();
        if (TextUtils.isDigitsOnly(input) == true) {
            int number;
            number = Integer.parseInt(TextUtils.isEmpty(input) == true ? "0" : input);
            number++;
            binding.editFirst.setText(String.valueOf(number));
        }
    }

    /**
     * Runs the base title setup, then hides the title bar for this screen.
     */
    public void initTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Parses like increaseQuantity but clamps at 0: 5 becomes 4, 0 stays 0. validateInput later
     * refuses a quantity of 0.
     */
    public void decreaseQuantity() {
        String input = binding.editFirst.getText().toString();
        if (TextUtils.isDigitsOnly(input) == true) {
            int number;
            number = Integer.parseInt(TextUtils.isEmpty(input) == true ? "0" : input);
            number--;
            number = Math.max(number, 0);
            binding.editFirst.setText(String.valueOf(number));
        }
    }

    /**
     * When a field is invalid, nothing happens beyond validateInput's toast. An existing custom
     * part with the same trimmed name blocks the add. So does a same-name repair item whose group
     * is neither G2 nor G3; G2 and G3 items let the add through. requestCustomPartCheck repeats
     * these checks after the server answers.
     */
    public void onAddClick() {
        if (validateInput() == true) {
            if (fromEval) {
                String name = binding.editIfly.getText().toString().trim();
                boolean isExists = partManager.isCustomPartExist(defLossNo, name);
                RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, name);
                OutRepairManager.getInstance().queryOutRepairByName(defLossNo, name);
                if (isExists) {
                    UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                } else if (repairInfo != null && !"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {
                    UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
                } else {
                    buildAndSavePart();
                    UtilManager.Toast.show(getContext(), "添加成功");
                }

            } else {
                requestCustomPartCheck();
            }
        }
    }

    @Override
    public void onRecognizerFinish(String msg) {

    }

    /**
     * Voice result for the remark: a non-empty message is appended with no separator ("left" plus
     * "door" gives "leftdoor"), and empty messages are ignored.
     */
    @Override
    public void result(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (!TextUtils.isEmpty(binding.editFourth.getText())) {
                String text = binding.editFourth.getText().toString();
                binding.editFourth.setText(text.concat(msg));
            } else {
                binding.editFourth.setText(msg);
            }
        }
    }

    @Override
    public void onDismiss() {

    }

    /**
     * The answer is observed once, and the duplicate checks and the save run only inside that
     * callback, after the response. The callback reads the name field again, so whatever the field
     * holds at that moment is what gets checked and saved.
     */
    public void requestCustomPartCheck() {
        CustomPartRequest customPartBean = new CustomPartRequest();
        customPartBean.setSupCode(orderInfo.getSupCode());
        customPartBean.setDefLossNo(defLossNo);
        customPartBean.setSupModelCode(vehicleInfo.getSupModelCode());
        customPartBean.setPartName(binding.editIfly.getText().toString().trim());
        customPartBean.setOe(binding.editSecond.getText().toString());
        customPartBean.setVin(orderInfo.getVinNo());
        customPartBean.setCarType(vehicleInfo.getCarType());
        customPartBean.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());

        viewModel.loadCustomParts(customPartBean).observeOnce(this, new Observer<List<PartInfo>>() {
            @Override
            public void onChanged(@Nullable List<PartInfo> data) {
                // a matching system part exists, so the custom one is refused
                if (data != null && data.size() > 0) {
                    UtilManager.Toast.show(getContext(), "自定义项目存在系统项，请选择系统项");
                } else {
                    String name = binding.editIfly.getText().toString().trim();
                    boolean isExists = partManager.isCustomPartExist(defLossNo, name);
                    RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, name);
                    OutRepairManager.getInstance().queryOutRepairByName(defLossNo, name);
                    if (isExists) {
                        UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                    } else if (repairInfo != null && !"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {
                        UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
                    } else {
                        buildAndSavePart();
                        UtilManager.Toast.show(getContext(), "添加成功");
                    }
                }
            }
        });
    }

    /**
     * Shared watcher that re-evaluates the submit label after every edit of a required field.
     */
    public class RefreshTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: code, name,
     * name not only spaces, price present, price above 0, at most 8 integer digits, quantity
     * present, quantity not 0. The method returns true only when every check passes.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.editSecond.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件编码");
            return false;
        }
        if (TextUtils.isEmpty(binding.editIfly.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件名称");
            return false;
        }
        if (TextUtils.isEmpty(binding.editIfly.getText().toString().replaceAll(" ", ""))) {
            UtilManager.Toast.show(getContext(), "请输入正确的配件名称");
            return false;
        }
        if (TextUtils.isEmpty(binding.editThird.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件价格");
            return false;
        }

        try {
            // Text Double.parseDouble cannot read, such as "1.2.3", falls into the catch below.
            double price = Double.parseDouble(binding.editThird.getText().toString());
            if (price <= 0) {
                UtilManager.Toast.show(getContext(), "配件价格需大于0");
                return false;
            }

            // the integer part of the price may have at most 8 digits
            String[] priceStr = binding.editThird.getText().toString().split("\\.");
            if (priceStr.length > 0) {
                // "123456789.5" splits into "123456789" and "5"; the first part has 9 digits and
                // is refused, while "12345678.99" passes.
                if (priceStr[0].length() > 8) {
                    UtilManager.Toast.show(getContext(), "价格过高，请确认");
                    return false;
                }
            } else {
                if (binding.editThird.getText().toString().length() > 8) {
                    UtilManager.Toast.show(getContext(), "价格过高，请确认");
                    return false;
                }
            }
        } catch (Exception e) {
            UtilManager.Toast.show(getContext(), "配件价格输入不合法");
            return false;
        }

        if (TextUtils.isEmpty(binding.editFirst.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件数量");
            return false;
        }
        try {
            // A value that is not an int, such as "1.5", is caught below.
            if (Integer.parseInt(binding.editFirst.getText().toString()) == 0) {
                UtilManager.Toast.show(getContext(), "配件数量不能为0");
                return false;
            }
        } catch (NumberFormatException e) {
            UtilManager.Toast.show(getContext(), "配件数量输入不合法");
            return false;
        }
        return true;
    }

    /**
     * Runs only after validateInput has passed, so the price and quantity parses here succeed. The
     * uppercased code fills every id and code field, the trimmed name fills every name field, and
     * the part is flagged as hand-added and new.
     */
    private void buildAndSavePart() {
        PartInfo partInfo = new PartInfo();

        partInfo.setRegistNo(registNo);
        partInfo.setDefLossNo(defLossNo);
        partInfo.setHandAddFlag("1");
        partInfo.setSupPartId(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setSupPartCode(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setSupPartName(binding.editIfly.getText().toString().trim());
        partInfo.setSupOriginalId(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setSupOriginalCode(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setSupOriginalShortCode(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setSupOriginalName(binding.editIfly.getText().toString().trim());
        partInfo.setOriginalPartId(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setOriginalPartCode(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setOriginalPartName(binding.editIfly.getText().toString().trim());
        partInfo.setOriginalPartShortCode(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setPartGroupName(binding.editIfly.getText().toString().trim());
        partInfo.setPartGroupCode(binding.editSecond.getText().toString().toUpperCase());
        partInfo.setAssPrice(Double.parseDouble(binding.editThird.getText().toString()));
        partInfo.setAssPartAmount(Integer.parseInt(binding.editFirst.getText().toString()));
        partInfo.setPartRemark(binding.editFourth.getText().toString());
        partInfo.setSingleQuantity(Integer.parseInt(binding.editFirst.getText().toString()));
        partInfo.setIsNewAdd("1");
        // The line total is quantity × price, rounded half-up to 2 decimals: 3 × 12.345 = 37.035
        // becomes 37.04.
        partInfo.setAssPartSum(new BigDecimal(partInfo.getAssPartAmount()).multiply(BigDecimal.valueOf(partInfo.getAssPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

        // Business type 02 sets add link 02 and also copies the quantity into the eval amount; any
        // other type gets 01 and leaves that amount unset.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            partInfo.setAddLink("02");
            partInfo.setEvalPartAmount(Integer.parseInt(binding.editFirst.getText().toString()));
        } else {
            partInfo.setAddLink("01");
        }

        partManager.savePartInfo(partInfo);

        // Posted only after savePartInfo returns, so a subscriber sees the event after the part is
        // stored.
        EventBus.post(new HistorySearchEvent());

        clearInputs();
    }

    /**
     * Returns the form to its starting state with quantity 1; each setText fires the watchers,
     * which turn the label back to its incomplete look.
     */
    private void clearInputs() {
        binding.editSecond.setText("");
        binding.editIfly.setText("");
        binding.editThird.setText("");
        binding.editFirst.setText("1");
        binding.editFourth.setText("");
    }

    /**
     * The focusable flags are set before requestFocus so the name field can take focus;
     * showSoftInput then opens the keyboard on it.
     */
    private void showKeyboard() {
        binding.editIfly.setFocusable(true);
        binding.editIfly.setFocusableInTouchMode(true);
        binding.editIfly.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) binding.editIfly.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.editIfly, 0);
    }

    /**
     * This changes only the look: the ready drawable needs code, name, price and quantity all
     * non-empty, and the remark is ignored. onAddClick still validates on its own.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(binding.editSecond.getText().toString()) ||
                TextUtils.isEmpty(binding.editIfly.getText().toString()) ||
                TextUtils.isEmpty(binding.editThird.getText().toString()) ||
                TextUtils.isEmpty(binding.editFirst.getText().toString())) {
            binding.labelFifth.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        } else {
            binding.labelFifth.setBackground(getResources().getDrawable(R.drawable.eval_bds_sure));
        }
    }
}
