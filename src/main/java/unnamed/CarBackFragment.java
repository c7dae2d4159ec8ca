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

public class CarBackFragment extends BaseFragment2<TitleBar> {

    private CarViewBinding binding;

    @Override
    public void initData() {
        // Uses binding, so initLayout must have run before this.
        super.initData();
        binding.carView.init(getActivity(), 2);
        binding.carView.setOnPartClickLisener(partNo -> postCarEvent(partNo));
    }
    /**
     * Static, so the click listener keeps no reference to the fragment.
     */
    private static void postCarEvent(String partNo) {
        PartClickEvent event = new PartClickEvent();
        event.setFirst(partNo);
        event.setSecond("2");
        EventBus.post(event);
    }
    @Override
    public Object initLayout(LayoutInflater inflater, @l0 ViewGroup container, @l0 Bundle savedInstanceState) {
        binding = l.j(inflater, R.layout.eval_bds_fragment_car_back, container, false);
        return binding.getRoot();
    }

    /**
     * Delivered on the main thread because it updates the car view.
     */
    @r30.l(threadMode = ThreadMode.MAIN)
    public void refreshView(ParamsEvent event) {
        binding.carView.refresh(event.getParams());
    }

}
