/*
 * Shows a car diagram whose parts are marked by damage level for the current loss record, and
 * reports taps on parts. initLayout inflates the binding that initData then uses, so it must run
 * first. initData reads the loss number from the session, builds a position-to-level map from the
 * stored repair records and hands it to the car view. A tapped part is posted on the event bus,
 * and a ParamsEvent received on the main thread replaces the whole map.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarFrontFragment extends BaseFragment<TitleBar> {

    private CarViewBinding binding;
    private String lossNo;

    private static void postPartSelected(String partCode) {
        StringPair param = new StringPair();
        param.setFirst(partCode);
        param.setSecond("1");
        EventBus.post(param);
    }

    @Override
    public void initData() {
        super.initData();
        binding.carView.init(getActivity(), 1);
        // lossNo must be set before the next line, because buildPositionDamageMap queries the
        // repair records by it.
        lossNo = EvalOrderSession.getInstance().getLossNo();
        binding.carView.setDamageMap(buildPositionDamageMap());
        binding.carView.setOnPartClickLisener(CarFrontFragment::postPartSelected);
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_car_front, container, false);
        return binding.getRoot();
    }

    /**
     * Keeps one damage level per position code; business type "01" takes the assessment level, any
     * other type the evaluation level. A later record replaces the stored level only when going
     * from 01/12/13 to 02/14/03/15, or from 02/14 to 03/15, and any other pair keeps the stored
     * value. Example: levels 01, 03, 02 for one position store 01, then 03, and 03 stays.
     */
    public Map<String, String> buildPositionDamageMap() {
        Map<String, String> maps = new HashMap<>();
        List<RepairInfo> repairList = RepairManager.getInstance().queryUnDelRepairListByLossNo(lossNo);
        if (repairList != null) {
            for (RepairInfo repairInfo : repairList) {
                if (repairInfo.getPositionCode() != null) {
                    String level = maps.get(repairInfo.getPositionCode());
                    String status = EvalOrderSession.getInstance().getBusinessType().equals("01") ?
                            repairInfo.getAssDamageLevel() : repairInfo.getEvalDamageLevel();
                    // get returns null both for a missing key and for a stored null level, so a
                    // position first stored with a null level is overwritten by its next record.
                    if (level != null) {
                        if (status != null) {
                            if (level.equals("01") || level.equals("12") || level.equals("13")) {
                                if (status.equals("02") || status.equals("14") || status.equals("03") || status.equals("15")) {
                                    maps.put(repairInfo.getPositionCode(), status);
                                }
                            } else if (level.equals("02") || level.equals("14")) {
                                if (status.equals("03") || status.equals("15")) {
                                    maps.put(repairInfo.getPositionCode(), status);
                                }
                            }
                        }
                    } else {
                        maps.put(repairInfo.getPositionCode(), status);
                    }
                }
            }
        }
        return maps;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(ParamsEvent event) {
        binding.carView.setDamageMap(event.getParams());
    }
}
