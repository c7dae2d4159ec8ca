/*
 * Shows the right-side vehicle diagram and turns taps on its parts into EventBus messages.
 * initLayout inflates the binding, and initData depends on it: it initializes the car view with
 * code 4 and registers a part-click listener that calls postPartEvent. postPartEvent posts a
 * StringPair of the tapped part value and "4". refreshView receives ParamsEvent on the main thread
 * and redraws the diagram from the event's params.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CarRightFragment extends BaseFragment<TitleBar> {

    private EvalBdsFragmentCarRightBinding carRightBinding;

    /**
     * The second element repeats the 4 passed to carView.init, so subscribers receive the same
     * side code that the view was set up with.
     */
    private static void postPartEvent(String value) {
        StringPair stringPair = new StringPair();
        stringPair.setFirst(value);
        stringPair.setSecond("4");
        // 发送车辆某个部件选中后事件
        EventBus.post(stringPair);
    }

    /**
     * Must run after initLayout, because carRightBinding is only assigned there.
     */
    @Override
    public void initData() {
        super.initData();
        //初始化车辆右侧图
        carRightBinding.carView.init(getActivity(), 4);

        //设置车辆选中部位事件
        carRightBinding.carView.setOnPartClickLisener(value -> {

            postPartEvent(value);

        });

    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        carRightBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_car_right, container, false);
        return carRightBinding.getRoot();
    }

    /*****
     * 刷新车辆视图
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(ParamsEvent event) {
        // Runs on the main thread because it touches the view, and it assumes initLayout has
        // already set carRightBinding.
        carRightBinding.carView.refresh(event.getParams());
    }
}
