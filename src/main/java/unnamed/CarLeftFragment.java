/*
 * Shows the car's left view in a CarView and relays taps on it. initLayout inflates the binding.
 * initData initialises the CarView with 3 and, for each tapped part, posts a StringPair of the
 * part name and "3" on the EventBus. refreshView redraws the CarView from a ParamsEvent's params
 * on the main thread.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.integration.carsvg.CarView;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

/**车的左視圖
 */
public class CarLeftFragment extends BaseFragment<TitleBar> {
	private EvalBdsFragmentCarLeftBinding binding;
	@Override
	public void initData() {
		super.initData();
		// binding is only assigned in initLayout, so it must already have run here or this throws
		// NullPointerException.
		binding.carView.init(getActivity(), 3);

		binding.carView.setOnPartClickLisener(new CarView.OnPartClickListener() {
			@Override
			public void onPartClick(String partName) {
				//发送前处理信息
				StringPair event = new StringPair();
				event.setFirst(partName);
				// The second value repeats the 3 passed to init above.
				event.setSecond("3");
				EventBus.post(event);
			}
		});
	}

	@Override
	public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_car_left, container, false);
		return binding.getRoot();
	}

	/**
	 * MAIN delivers the event on the UI thread, where carView can be updated.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshView(ParamsEvent carParts) {
		binding.carView.refresh(carParts.getParams());
	}

}
