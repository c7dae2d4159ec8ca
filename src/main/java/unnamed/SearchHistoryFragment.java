/*
 * Fragment that shows part search history in a three-column grid. initLayout inflates the binding,
 * and initData, which dereferences it, must run afterwards. initData reads the current order from
 * the session and the arguments; for loss types "1" to "4" it starts a history query. The query
 * result is kept in historyList and shown through a new SearchHistoryAdapter, together with every
 * record in SearchHistoryManager. A RepairEvent on the main thread rebuilds the adapter from the
 * manager's current records and reapplies the last result.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.PartItemCommonRequest;
import com.jy.eval.bds.table.manager.SearchHistoryManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

public class SearchHistoryFragment extends BaseFragment<TitleBar> {
    private RecyclerListBindingBase binding;

    @ViewModel
    public PartQueryViewModel viewModel;

    private List<SearchHistoryBean> searchHistory;
    private SearchHistoryAdapter historyAdapter;

    private SearchHistoryManager historyManager;

    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;

    private String defLossNo;
    private String collisionData;
    private String lossType;
    private List<SearchHistoryBean> historyList;

    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        historyManager = SearchHistoryManager.getInstance();
        searchHistory = historyManager.searchAll();
        // The fragment itself is set as the layout's item, which relies on initLayout having
        // assigned binding.
        binding.setItem(this);
        Bundle data = getArguments();
        if (data != null) {
            defLossNo = data.getString("defLossNo");
            collisionData = data.getString("data");
            lossType = data.getString("evalBdsLossType");

            // The layout manager is set only when arguments exist, so without arguments the list
            // has no layout manager.
            int GRID_COUNT = 3;
            GridLayoutManager manager = new GridLayoutManager(getContext(), GRID_COUNT);
            binding.recyclerView.setLayoutManager(manager);

            // Only the exact strings "1", "2", "3" and "4" start a query, each passing the same
            // string as the search type. A null, empty or other value leaves the list unloaded.
            if (!TextUtils.isEmpty(lossType)){
                if(lossType.equals("1")){
                    requestPartItems(collisionData, "1");
                }else if(lossType.equals("2")){
                    requestPartItems(collisionData, "2");
                }else if(lossType.equals("4")){
                    requestPartItems(collisionData, "4");
                }else if(lossType.equals("3")){
                    requestPartItems(collisionData, "3");
                }
            }
        }
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_search_history, container, false);
        return binding.getRoot();
    }

    private void requestPartItems(String data, String lossType) {
        PartItemCommonRequest request = new PartItemCommonRequest();
        // This path dereferences orderInfo and vehicleInfo. Both must be non-null, though initData
        // only checks orderInfo before reading vehicleInfo.
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelId(orderInfo.getSupModelId());
        request.setSupModelCode(orderInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setDefLossNo(defLossNo);
        request.setCarLevelCode(vehicleInfo.getCarLevelCode());
        request.setCarType(vehicleInfo.getCarType());
        request.setCarNature(vehicleInfo.getCarNature());
        request.setSearchType(lossType);
        request.setCollisionPositionCodes(data);
        // The exact flag is read from the session order again rather than from the orderInfo
        // field.
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        viewModel.queryHistory(request)
                .observeOnce(SearchHistoryFragment.this, list -> {
                    showHistory(list);
                });
    }


    private void showHistory(List list) {
        // The result is kept so that onRefreshAdapter can show it again after rebuilding the
        // adapter.
        historyList = list;
        historyAdapter = new SearchHistoryAdapter(getContext(), historyManager.searchAll());
        binding.recyclerView.setAdapter(historyAdapter);
        historyAdapter.refreshData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAdapter(RepairEvent event) {
        historyAdapter = new SearchHistoryAdapter(getContext(), historyManager.searchAll());
        binding.recyclerView.setAdapter(historyAdapter);
        historyAdapter.refreshData(historyList);
    }
}
