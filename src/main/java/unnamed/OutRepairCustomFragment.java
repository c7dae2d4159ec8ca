package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

/**
 * Entry form of a hand-written out-repair (low carbon) item: name by text or voice, prices, amount
 * and remark. The layout's voice, clear and history taps come back here.
 */
public class OutRepairCustomFragment extends BaseFragment implements EditTextWithIfly.RecognizerFinishListener, EvalBdsMicWithIfly.ResultListener {

    private EvalInputBinding binding;
    private String registNo;
    private String defLossNo;

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_custom, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        binding.setViewModel(this);
        binding.micInput.setRecognizerListener(this);
        binding.evalRemarkEdit.setRecognizerFinishListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
    }

    /**
     * Puts the cursor in the name field, whose voice input fills it.
     */
    public void onVoiceClick() {
        binding.evalRemarkEdit.requestFocus();
    }

    public void onClearClick() {
        binding.evalRemarkEdit.setText("");
    }

    /**
     * Moves to the remark field.
     */
    public void onHistoryClick() {
        binding.remarkEdit.requestFocus();
    }

    /**
     * Appends recognised speech to the remark.
     */
    @Override
    public void result(String result) {
        if (!TextUtils.isEmpty(result)) {
            binding.remarkEdit.setText(binding.remarkEdit.getText().toString().concat(result));
        }
    }

    @Override
    public void onRecognizerFinish(String result) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onTap() {
    }
}
