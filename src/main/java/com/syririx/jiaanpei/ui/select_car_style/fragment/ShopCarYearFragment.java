/*
 * Lists the models of one car series as an expandable list with every group open, and reports the
 * chosen child to the host activity. A ModelSelectEvent stores series, brand and flag, then
 * loadSeries fetches the groups. brandList keeps the response, filteredBrandList holds the groups
 * shown, and seriesParamMap maps each group's series name to its child items. Text in the
 * activity's autoSearch field narrows groups and children together, and a child pick calls the
 * activity's SeriesSelectListener. initEventAndData must run first, as it registers with EventBus,
 * attaches the watcher and builds the adapter the other paths notify.
 */
package com.syririx.jiaanpei.ui.select_car_style.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseFragment;
import com.syririx.jiaanpei.model.bean.CarThreeRequestBean;
import com.syririx.jiaanpei.model.bean.CarThreeRequestBodyBean;
import com.syririx.jiaanpei.model.bean.ShopCarThreeBean;
import com.syririx.jiaanpei.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.jiaanpei.ui.select_car_style.adapter.ShopCarAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ProgressSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.ModelSelectEvent;

import repository.CarBrandRepository;

import listener.SeriesSelectListener;

public class ShopCarYearFragment extends BaseFragment {
    //点击选择车款的监听事件，通知Activity
    public SeriesSelectListener listener;
    @BindView(R.id.mainRecyclerView)
    public ExpandableListView mRecyclerView;
    public String familyName = "";
    private String familyNo;//车型id
    //选择到的车款全选，还是部分选择
    public String selectFlag;
    public String brandNo;//品牌id
    private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> brandList=new ArrayList<>();
    /**
     * Keyed by series name, so groups that share a name share one entry, which holds the later
     * group's list.
     */
    private Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> seriesParamMap = new HashMap<>();
    public static final String TAG="ShopCarYearFragment";
    private ShopCarAdapter adapter;
    /**
     * loadSeries refills this list in place; searchWatcher assigns it the filter result.
     */
    private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filteredBrandList = new ArrayList<>();
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString();

            // Groups are filtered first because the child filter takes the filtered groups, along
            // with brandList and the key, as input.
            filteredBrandList = filterShopCarThreeBeanList(brandList,filteredBrandList,key);
            seriesParamMap = childrensfilterShopCarThreeBeanList(brandList,seriesParamMap,filteredBrandList,key);
            adapter.notifyDataSetChanged();
            // 过滤后自动展开有内容的组
            for (int i = 0; i < ShopCarYearFragment.this.adapter.getGroupCount(); i++) {
                mRecyclerView.expandGroup(i);
            }
        }
    };
    /**
     * Replaced in initEventAndData by the intent's "carType" extra; sent with each request.
     */
    private String carType="0";
    public CarBrandRepository requestHelper = new CarBrandRepository();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopcar_year;
    }

    /**
     * 事件接收方法，当接收到事件时执行此作。
     *
     * @param event 车型选择事件对象
     */
    @Subscribe
    public void SelectedMoudleEvent(ModelSelectEvent event) {
        // Each event overwrites brandNo and selectFlag, which later child picks pass to the
        // listener, then reloads for the new series.
        familyNo = event.getSeriesCode();
        familyName = event.getSeriesName();
        brandNo = event.getBrandNo();
        selectFlag = event.getSelectFlag();
        loadSeries(familyNo);
    }

    private void loadSeries(String familyNo) {
        CarThreeRequestBean carThreeRequestBean=new CarThreeRequestBean();
        CarThreeRequestBodyBean carThreeRequestBodyBean=carThreeRequestBean.getBody();
        CarThreeRequestBodyBean.BaseInfoBean baseInfoBean= carThreeRequestBodyBean.new BaseInfoBean();
        baseInfoBean.setCarType(carType);
        baseInfoBean.setFamilyNo(familyNo);
        context.addSubscription(requestHelper.queryCarThree(new ProgressSubscriber<List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>>(context) {
            @Override
            public void onNetSuccess(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> result) {
                if (result==null){
                    return;
                }
                // A null result keeps the previously shown groups.
                if (result!=null){
                    brandList.clear();
                    brandList.addAll(result);
                    filteredBrandList.clear();
                    seriesParamMap.clear();
                    // Worked: group A with 3 params and group B with none give two groups but one
                    // map entry, for A, put three times; a group without params gets no entry.
                    for (int i = 0; i < result.size(); i++) {
                        filteredBrandList.add(result.get(i));
                        for (int j = 0; j < result.get(i).getParamList().size(); j++) {
                            seriesParamMap.put(result.get(i).getSeriesName(),result.get(i).getParamList());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    try {
                        // Every group is expanded so its children show without a tap.
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            mRecyclerView.expandGroup(i);
                        }
                    } catch (Exception e) {
                    }
                }

            }

        },baseInfoBean));
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment after a
     * configuration change or process death.
     */
    public ShopCarYearFragment() {
    }

    /**
     * 灵活初始化数据，用于初始化Fragment。
     * 该方法会被调用来初始化该片段。
     */
    @Override
    public void initEventAndData() {
        Activity activity = getContext();
        // If the host activity does not implement SeriesSelectListener, listener stays null and
        // child picks are dropped.
        if (activity instanceof SeriesSelectListener) {
            listener = (SeriesSelectListener) activity;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        carType = getActivity().getIntent().getStringExtra("carType");
        ((SelectCayStyleActivity)getActivity()).autoSearch.addTextChangedListener(searchWatcher);
        // A child pick sends 0, the year as text ("null" if null), the item's series number as id
        // and its series code as name, plus the flag and brand from the last event; a null item
        // sends an empty id and name.
        adapter = new ShopCarAdapter(  filteredBrandList,seriesParamMap,getContext(), new ShopCarAdapter.ChildSelectListener() {
            @Override
            public void onChildSelected(String year, ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem item) {
                if (listener != null) {
                    String modeId ="";
                    String modeName ="";
                    if (item!=null){
                        modeId = item.getSeriesNo();
                        modeName = item.getSeriesCode();
                    }
                    listener.onSeriesSelected(0,year+"",modeId,selectFlag,brandNo,modeName);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // No group arrow, since groups cannot be collapsed.
        mRecyclerView.setGroupIndicator(null);
        int groupCount = adapter.getGroupCount();
        // Expands whatever groups the adapter reports now; loadSeries and searchWatcher repeat
        // this after the data changes.
        for (int i=0; i<groupCount; i++) {
            mRecyclerView.expandGroup(i);
        }
        // 点击事件处理
        mRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so the default expand/collapse never runs.
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        ((SelectCayStyleActivity)getActivity()).autoSearch.removeTextChangedListener(searchWatcher);
        // The watcher is removed with the view because it expands groups on mRecyclerView.
        super.onDestroyView();
    }

    /**
     * 在Fragment被销毁时调用
     * 取消事件订阅
     */
    @Override
    public void onDestroy() {
        // Registration outlives the view until here, so a ModelSelectEvent that arrives after
        // onDestroyView still reaches loadSeries.
        super.onDestroy();
        //如果已经订阅了事件，则取消订阅
        if (EventBus.getDefault().isRegistered(this)) {
            //取消事件订阅
            EventBus.getDefault().unregister(this);
        }
    }
}
