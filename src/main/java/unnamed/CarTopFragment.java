package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;

import k4.l;

import org.greenrobot.eventbus.ThreadMode;

import q1.l0;

public class CarTopFragment extends BaseFragment2<TitleBar> {
    private CarViewBindingBase binding;

    @Override
    public Object initLayout(LayoutInflater inflater, @l0 ViewGroup container, @l0 Bundle savedInstanceState) {
        // false is passed because the fragment returns the root itself instead of attaching it.
        binding = l.j(inflater, R.layout.eval_bds_fragment_car_top, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The 5 given here matches the "5" posted with each part click.
        binding.carView.initView(getActivity(), 5);
        binding.carView.setOnPartClickLisener(partCode -> {
            postPartClick(partCode);
        });
    }

    /**
     * Runs on the main thread because it updates views.
     */
    @r30.l(threadMode = ThreadMode.MAIN)
    public void refreshView(ParamsEvent event) {
        binding.carView.refresh(event.getParams());
    }

    private static void postPartClick(String part) {
        StringPair stringPair = new StringPair();
        stringPair.setFirst(part);
        stringPair.setSecond("5");
        EventBus.post(stringPair);
    }
}
