/*
 * Lets the user add a hand-entered auxiliary material to the current loss assessment: name, unit
 * price, quantity and an optional remark that voice input can append to. initLayout creates the
 * binding that every other method reads, so it has to run before initData, which wires the text
 * watchers, the voice listeners and the order numbers from the arguments. Each text change
 * re-checks the submit button's look. Submitting validates the fields, rejects a name that already
 * exists for the same defLossNo, saves a MaterialInfo through MaterialManager, posts
 * RepairChangedEvent and clears the form.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import java.math.BigDecimal;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * 添加自定义辅料
 */
public class CustomMaterialFragment extends BaseFragment implements EditTextWithIfly.RecognizerFinishListener, EvalBdsMicWithIfly.ResultListener {

    private TextBinding binding;
    private MaterialManager materialManager;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private String registNo;
    private String defLossNo;

    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (null != orderInfo) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        // The layout gets this fragment as its view model, so layout expressions can reach public
        // methods such as submitCustomMaterial.
        binding.setViewModel(this);
        binding.searchEdit.setLayoutOptions(false, true);
        binding.voiceInput.setRecognizerListener(this);
        binding.searchEdit.setRecognizerFinishListener(this);
        // The three required fields each get an InputWatcher, so any edit to them re-checks
        // whether the submit button should look ready.
        binding.searchEdit.addTextChangedListener(new InputWatcher());
        binding.codeEdit.addTextChangedListener(new InputWatcher());
        binding.plateEdit.addTextChangedListener(new InputWatcher());
        binding.remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remark length against 120, e.g. 35 characters gives "35/120"; no limit
                // is enforced in this code.
                binding.modelView.setText(binding.remarkEdit.getText().length() + "/" + 120);
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });
        // registNo and defLossNo stay null when no arguments are passed; both are copied into
        // every saved material, and defLossNo also scopes the duplicate-name check.
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        materialManager = MaterialManager.getInstance();
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_custom,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBarObj) {
        setupTitleBar((TitleBar) titleBarObj);
    }

    public void submitCustomMaterial() {
        if (validateInput()) {
            // The duplicate check uses the trimmed name, the same form saveMaterial stores, so "
            // glue " and "glue" count as the same name.
            if (materialManager.isCustomMaterialExist(defLossNo, binding.searchEdit.getText().toString().trim())) {
                UtilManager.Toast.show(getContext(), "已存在同名的自定义辅料");
            } else {
                saveMaterial();
                UtilManager.Toast.show(getContext(), "添加成功");
            }
        }
    }

    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // The base setup runs first, then this screen turns the title bar flag off.
        titleBar.hasTitleBar = false;
    }

    @Override
    public void result(String result) {
        // Recognised speech is appended to any existing remark rather than replacing it; setText
        // fires the remark watcher, so the counter and the button refresh too.
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(binding.remarkEdit.getText())) {
                String resultTemp = binding.remarkEdit.getText().toString().concat(result);
                binding.remarkEdit.setText(resultTemp);
            } else {
                binding.remarkEdit.setText(result);
            }
        }
    }

    @Override
    public void onRecognizerFinish(String result) {

    }

    @Override
    public void onTap() {
        showKeyboard();
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Checks name, then price, then quantity, and stops at the first failure with a toast for it.
     * A true result means both numeric fields parse as doubles, which saveMaterial relies on when
     * it parses them again without a catch.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入辅料名称");
            return false;
        }

        // Rejects a name made only of space characters. Only ' ' is stripped, so other whitespace
        // still counts as content.
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString().replaceAll(" ", ""))) {
            UtilManager.Toast.show(getContext(), "请输入正确的辅料名称");
            return false;
        }


        if (TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入辅料单价");
            return false;
        } else {
            try {
                // Double.parseDouble also accepts forms such as "1e3"; any text it cannot parse
                // lands in the catch below.
                double assPrice = Double.parseDouble(binding.codeEdit.getText().toString());
                if (assPrice <= 0) {
                    UtilManager.Toast.show(getContext(), "辅料单价需大于0");
                    return false;
                } else {
                    // Limits the integer part to 8 characters: "12345678.99" passes, while
                    // "123456789.5" splits into "123456789" and "5" and is rejected.
                    String[] mark = binding.codeEdit.getText().toString().split("\\.");
                    if (mark.length > 0) {
                        if (mark[0].length() > 8) {
                            UtilManager.Toast.show(getContext(), "价格过高，请确认");
                            return false;
                        }
                    } else if (binding.codeEdit.getText().toString().length() > 8) {
                        UtilManager.Toast.show(getContext(), "价格过高，请确认");
                        return false;
                    }
                }
            } catch (Exception e) {
                UtilManager.Toast.show(getContext(), "辅料单价输入不合法");
                return false;
            }

        }

        if (TextUtils.isEmpty(binding.plateEdit.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入辅料数量");
            return false;
        } else {
            try {
                // Fractions are accepted, e.g. 0.5; only zero, negatives and unparseable text are
                // refused.
                double assMateAmount = Double.parseDouble(binding.plateEdit.getText().toString());
                if (assMateAmount <= 0) {
                    UtilManager.Toast.show(getContext(), "辅料数量需大于0");
                    return false;
                }
            } catch (Exception e) {
                UtilManager.Toast.show(getContext(), "辅料数量输入不合法");
                return false;
            }
        }

        return true;
    }

    private void saveMaterial() {
        MaterialInfo materialInfo = new MaterialInfo();
        materialInfo.setRegistNo(registNo);
        materialInfo.setDefLossNo(defLossNo);
        materialInfo.setHandAddFlag("1");
        materialInfo.setAssMateAmount(1);
        materialInfo.setIsNewAdd("1");
        materialInfo.setSupMaterialName(binding.searchEdit.getText().toString().trim());
        materialInfo.setAssPrice(Double.parseDouble(binding.codeEdit.getText().toString()));
        materialInfo.setAssMateAmount(Double.parseDouble(binding.plateEdit.getText().toString()));
        materialInfo.setMaterialRemark(binding.remarkEdit.getText().toString());
        // BigDecimal.valueOf uses each double's shortest decimal form, so the product is exact
        // before it is rounded half up to cents: price 0.125 × quantity 1 gives 0.13, and 12.345 ×
        // 2 gives 24.69.
        double assMateSum = BigDecimal.valueOf(materialInfo.getAssMateAmount()).multiply(BigDecimal.valueOf(materialInfo.getAssPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        materialInfo.setAssMateSum(assMateSum);
        // Business type "02" tags the record with add link "02" and also copies the quantity into
        // evalMateAmount. Any other type, including null, tags it "01".
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            materialInfo.setAddLink("02");
            materialInfo.setEvalMateAmount(Double.parseDouble(binding.plateEdit.getText().toString()));
        } else {
            materialInfo.setAddLink("01");
        }
        materialManager.saveMaterialInfo(materialInfo);
        //通知各个地方刷新
        EventBus.post(new RepairChangedEvent());
        // Clearing after the save fires every watcher, so the button falls back to its not-ready
        // background and the counter reads 0/120.
        clearInputs();
    }

    private void clearInputs() {
        binding.searchEdit.setText("");
        binding.codeEdit.setText("");
        binding.plateEdit.setText("");
        binding.remarkEdit.setText("");
    }

    /**
     * 名称、单价、数量都已填写时切换提交按钮背景
     */
    private void refreshSubmitButton() {
        // Only name, price and quantity count here; the remark is optional. A name of only spaces
        // still counts as filled, although validateInput later rejects it.
        if (!TextUtils.isEmpty(binding.searchEdit.getText().toString())
                && !TextUtils.isEmpty(binding.codeEdit.getText().toString())
                && !TextUtils.isEmpty(binding.plateEdit.getText().toString())) {
            binding.vinView.setBackground(getResources().getDrawable(R.drawable.eval_bds_sure));
        } else {
            binding.vinView.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        }
    }

    private void showKeyboard() {
        // The field is made focusable and given focus first, because showSoftInput acts on the
        // view that holds focus.
        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        binding.searchEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) binding.searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(binding.searchEdit, 0);
    }

    /**
     * Shared by the name, price and quantity fields; only afterTextChanged does anything.
     */
    public class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshSubmitButton();
        }
    }
}
