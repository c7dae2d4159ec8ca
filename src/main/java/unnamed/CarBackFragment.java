/*
 * Fragment that hosts a car view. initLayout must run first: it inflates the layout and keeps the
 * binding that initData then uses. initData sets up the car view and posts each clicked part
 * number as an event. ParamsEvent posts, received on the main thread, refresh the car view.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

public class CarBackFragment extends BaseFragment<TitleBar> {

    private CarViewBindingBase binding;

    @Override
    public void initData() {
        super.initData();
        binding.carView.init(getActivity(), 2);
        binding.carView.setOnPartClickLisener(partNo -> postCarEvent(partNo));
    }
    private static void postCarEvent(String partNo) {
        StringPair event = new StringPair();
        event.setFirst(partNo);
        // The second value is the same "2" that initData passes to carView.init.
        event.setSecond("2");
        EventBus.post(event);
    }
    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_car_back, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(ParamsEvent event) {
        binding.carView.refresh(event.getParams());
    }

}
