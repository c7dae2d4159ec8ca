/*
 * Lists vehicle series for a brand picked earlier and lets the user filter them by name and pick
 * one. onCreate reads the brand from the arguments and queries by supplier brand when BrandInfo is
 * present, otherwise by standard brand code from BrandBean. Results go to showSeries, which keeps
 * two lists: allSeries, which filtering searches, and seriesBackup, from which showAllSeries and
 * resetSeries restore it. A selected series is passed to whichever of the two vehicle activities
 * hosts the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.view.VehicleActivity;
import com.jy.eval.bds.vehicle.view.VehicleDesignActivity;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

public class SeriesFragment extends BaseFragment {

    @ViewModel
    public VehicleViewModel viewModel;
    private EvalBdsFragmentSeriesLayoutBinding binding;
    private SeriesAdapter adapter;
    private List<SeriesInfo> allSeries;
    private List<SeriesInfo> seriesBackup;
    private BrandInfo brandInfo;
    private BrandBean brand;

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_series_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // BrandInfo takes precedence; BrandBean is read only by loadStdSeries, so one of the
            // two must be present.
            brandInfo = (BrandInfo) bundle.getSerializable("BrandInfo");
            brand = (BrandBean) bundle.getSerializable("BrandBean");
            // The adapter and lists exist only when arguments were given; the other methods assume
            // they do.
            adapter = new SeriesAdapter(getContext());
            allSeries = new ArrayList<>();
            seriesBackup = new ArrayList<>();
            if(brandInfo != null){
                loadSupSeries();
            }else{
                loadStdSeries();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void showSeries(List<SeriesInfo> series){
        // Each response is appended to both lists, while the adapter is given the response list
        // itself.
        allSeries.addAll(series);
        seriesBackup.addAll(series);
        // The adapter is attached here, once data has arrived.
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemPresenter(this);
        adapter.refreshData(series);
    }

    private void loadStdSeries(){
        // The standard query uses the session's order number and the user's company code.
        String defLossNo = EvalOrderSession.getInstance().getOrderNo();
        String comCode = AppUserData.getInstance().getComCode();
        SeriesListRequest request = new SeriesListRequest();
        request.setComCode(comCode);
        request.setDefLossNo(defLossNo);
        request.setStdBrandCode(brand.getStdBrandCode());
        viewModel.queryThirdSeriesList(request).observeOnce(this, new Observer<List<SeriesInfo>>() {
            @Override
            public void onChanged(@Nullable List<SeriesInfo> vehicleStructures) {
                // A null or empty result only shows a toast; the list stays unattached.
                if(vehicleStructures != null && vehicleStructures.size() > 0){
                    showSeries(vehicleStructures);
                }else{
                    UtilManager.Toast.show(getContext(), "未查询到车型列表");
                }
            }
        });
    }

    private void loadSupSeries(){
        // The supplier query uses the session's loss number plus the supplier and brand codes from
        // BrandInfo.
        String defLossNo = EvalOrderSession.getInstance().getLossNo();
        SeriesListRequest request = new SeriesListRequest();
        request.setSupCode(brandInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupBrandCode(brandInfo.getSupBrandCode());
        viewModel.querySeriesList(request).observeOnce(this, new Observer<List<SeriesInfo>>() {
            @Override
            public void onChanged(@Nullable List<SeriesInfo> vehicleStructures) {
                if(vehicleStructures != null && vehicleStructures.size() > 0){
                    showSeries(vehicleStructures);
                }else{
                    UtilManager.Toast.show(getContext(), "未查询到车型列表");
                }
            }
        });
    }

    /**
     * Restores the full list from seriesBackup and shows it; resetSeries below does the same.
     */
    public void showAllSeries() {
        allSeries.clear();
        allSeries.addAll(seriesBackup);
        adapter.refreshData(allSeries);
    }

    /**
     * Keeps series whose standard name contains the text, so an empty string matches every series
     * with a non-empty name. allSeries is only read here, so each filter searches the full set.
     */
    public void filterSeries(String text) {
        List<SeriesInfo> filtered = new ArrayList<>();
        for (int i = 0; i < allSeries.size(); i ++){
            SeriesInfo info = allSeries.get(i);
            if(!TextUtils.isEmpty(info.getStdSeriesName()) && info.getStdSeriesName().contains(text)){
                filtered.add(info);
            }
        }
        adapter.refreshData(filtered);
        // An empty result still replaces the shown list, then a toast says nothing matched.
        if(filtered.size() == 0){
            UtilManager.Toast.show(getActivity(), "查询结果为空");
        }
    }

    public void scrollToTop(){
        binding.recyclerView.scrollToPosition(0);
    }

    public void resetSeries() {
        allSeries.clear();
        allSeries.addAll(seriesBackup);
        adapter.refreshData(allSeries);
    }

    @Override
    public void initTitle(Object titleBar) {
        hideTitleBar((TitleBar)titleBar);
    }

    /**
     * Any other host activity ignores the selection.
     */
    public void onSeriesSelected(SeriesInfo series) {
        FragmentActivity activity = getActivity();
        if(activity instanceof VehicleActivity){
            VehicleActivity vehicleActivity = (VehicleActivity)activity;
            vehicleActivity.onSeriesSelected(series);
        }else if(activity instanceof VehicleDesignActivity){
            VehicleDesignActivity vehicleActivity = (VehicleDesignActivity)activity;
            vehicleActivity.onSeriesSelected(series);
        }
    }

    /**
     * Calls super.initTitle so the overridden initTitle is not re-entered.
     */
    public void hideTitleBar(TitleBar bar) {
        super.initTitle(bar);
        bar.hasTitleBar = false;
    }


    @Override
    public void msgCallBack(CoreMessage message) {
        super.msgCallBack(message);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

}
