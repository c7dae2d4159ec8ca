/*
 * Shows a car diagram for view 5 and links it to the event bus both ways: a tapped part goes out
 * as a StringPair of the part code and "5", and each ParamsEvent delivered on the main thread
 * redraws the diagram. initLayout must run before initData and refreshView, since both use the
 * binding it creates.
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

public class CarTopFragment extends BaseFragment<TitleBar> {
    private CarViewBindingBase binding;

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_car_top, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        binding.carView.init(getActivity(), 5);
        binding.carView.setOnPartClickLisener(partCode -> {
            postPartClick(partCode);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(ParamsEvent event) {
        binding.carView.refresh(event.getParams());
    }

    private static void postPartClick(String part) {
        StringPair stringPair = new StringPair();
        stringPair.setFirst(part);
        // The second value repeats the 5 passed to carView.init.
        stringPair.setSecond("5");
        EventBus.post(stringPair);
    }
}
