/*
 * Shows the car brand list for selection. initData fetches brands for the intent's carType and
 * flattens them into allBrands and displayBrands, tagging each item with its group letter.
 * initView connects displayBrands to a RecyclerView with group headers and a SideBar letter index.
 * Typing in the host activity's autoSearch box refilters displayBrands and rebuilds the header
 * rows, the sidebar letters and the letter-to-row map letterPositions. Tapping a row posts a
 * BrandSelectEvent, and a BrandInitEvent sets the keyword used to scroll to a match.
 */
package com.syririx.jiaanpei.ui.select_car_style.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseFragment;
import com.syririx.jiaanpei.model.bean.CarBrandBean;
import com.syririx.jiaanpei.model.bean.CarBrandRequestBean;
import com.syririx.jiaanpei.model.bean.CarBrandRequestBodyBean;
import com.syririx.jiaanpei.ui.adapter.CarBrandAdapter;
import com.syririx.jiaanpei.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.jiaanpei.util.SpUtilHisCar;
import com.syririx.jiaanpei.view.SideBar;

import app.chat3.Analytics;
import animator.CustomItemAnimator;
import decoration.GroupItemDecoration;
import event.BrandInitEvent;
import event.BrandSelectEvent;
import app.net.ProgressSubscriber;
import presenter.CarBrandPresenter;
import repository.CarBrandRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShopCarBrandFragment extends BaseFragment {

    private static final String TAG = "CarBrandFragment";
    @BindView(R.id.sidrbar)
    public SideBar sidrbar;
    @BindView(R.id.dialog)
    public TextView dialog;
    public CarBrandAdapter brandAdapter;
    @BindView(R.id.my_recycler_view)
    public RecyclerView my_recycler_view;
    @BindView(R.id.self)
    public Button self;
    @BindView(R.id.nodata)
    public TextView nodata;
    public List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> brandSections = new ArrayList<>();
    public List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean> brands; //品牌列表
    public List<String> brandLetterList;//品牌首字母list

    private CarBrandPresenter presenter;

    /**
     * Set only by a BrandInitEvent; while null, updateBrandIndex skips the scroll-to-match step.
     */
    private String searchKeyword;//搜索关键词

    private Activity hostActivity;

    /**
     * Overwritten in initEventAndData by the intent's "carType" extra; "1" and "0" choose which
     * history store the search watcher reads.
     */
    private String carType = "0";

    private List<String> letterList = new ArrayList<>();


    /**
     * Maps a group letter to the adapter position the sidebar scrolls to; entries are overwritten
     * but never removed, so letters from earlier lists stay in the map.
     */
    private ArrayMap<String, Integer> letterPositions = new ArrayMap<>();
    private List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> groupedBrands = new ArrayList<>();
    /**
     * Holds every fetched brand whose letter is neither empty nor "推荐车型", and is the source that
     * each search filters.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> allBrands = new ArrayList<>();//原始数据集
    /**
     * Rows shown by the adapter, which can include a "品牌" header placeholder and a first history
     * item ahead of the brands.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> displayBrands = new ArrayList<>();//处理以后的界面数据集


    private View rootView;

    public CarBrandAdapter.BrandClickListener itemClickListener = new CarBrandAdapter.BrandClickListener() {
        @Override
        public void onItemClick(int index) {

            // The index is taken as a position in displayBrands, so header and history rows count
            // toward it.
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brandInfoBean = displayBrands.get(index);
            EventBus.getDefault().post(new BrandSelectEvent(brandInfoBean));
        }
    };

    /**
     * 热门车品牌
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> pinnedBrands = new ArrayList<>();
    /**
     * 推荐品牌
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> recommendBrands = new ArrayList<>();
    /**
     * 历史搜索品牌
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> historyBrands = new ArrayList<>();


    //搜索查询
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The query is trimmed first, so input made only of spaces counts as empty and
            // restores the full list with headers.
            String charString = s.toString().trim();
            if (!TextUtils.isEmpty(charString)) {

                Analytics.Tracker.TrackerEntry.trackSearch(getContext(), charString);

            }
            // displayBrands is replaced by the filter result, and every later step in this method
            // works on that new list.
            displayBrands = filterBrandList(allBrands, displayBrands, charString);
            if (null != displayBrands && displayBrands.size() > 0) {

                letterList.clear();
                // An empty query rebuilds the full view: history row, header placeholder, visible
                // header, and positions offset by 2.
                if (TextUtils.isEmpty(charString)) {


                    // Cleared before the rebuild because addBrandHeader and the history loaders
                    // append rather than replace.
                    pinnedBrands.clear();
                    historyBrands.clear();

                    // loadHistoryBrands runs before addBrandHeader so that the header lands at
                    // index 1, after the inserted history item.
                    if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                        loadHistoryBrands();
                    } else if (!TextUtils.isEmpty(carType) && carType.equals("0")) {
                        loadPcarHistoryBrands();
                    }

                    addBrandHeader();
                    brandAdapter.setHeaderHidden(false);
                    updateBrandIndex(displayBrands, 0);

                    for (int i = 0; i < displayBrands.size(); i++) {

                        // Collects each distinct letter in display order and leaves out the
                        // recommended and history group labels, so the sidebar lists real letters
                        // only.
                        if (!letterList.contains(displayBrands.get(i).getBrandLetter())
                                && !(displayBrands.get(i).getBrandLetter()).equals("推荐车型")
                                && !(displayBrands.get(i).getBrandLetter()).equals("历史搜索")) {

                            letterList.add(displayBrands.get(i).getBrandLetter());

                        }
                    }

                    sidrbar.setContent(letterList);
                    sidrbar.setVisibility(View.VISIBLE);

                } else {
                    // A non-empty query hides the header, so letter positions are computed with no
                    // offset (type 1).
                    pinnedBrands.clear();
                    historyBrands.clear();
                    brandAdapter.setHeaderHidden(true);
                    updateBrandIndex(displayBrands, 1);

                    for (int i = 0; i < displayBrands.size(); i++) {
                        if (!letterList.contains(displayBrands.get(i).getBrandLetter()) && !(displayBrands.get(i).getBrandLetter()).equals("推荐车型") && !(displayBrands.get(i).getBrandLetter()).equals("历史搜索")) {
                            letterList.add(displayBrands.get(i).getBrandLetter());
                        }
                    }

                    sidrbar.setContent(letterList);
                    sidrbar.setVisibility(View.VISIBLE);

                }

                nodata.setVisibility(View.GONE);
            } else {
                // The no-data text appears only for a real query; an empty query that yields no
                // rows just hides the sidebar.
                if (!TextUtils.isEmpty(charString.trim())) {
                    nodata.setVisibility(View.VISIBLE);
                }
                pinnedBrands.clear();
                historyBrands.clear();
                sidrbar.setVisibility(View.GONE);
                updateBrandIndex(displayBrands, 1);

            }
        }
    };


    public CarBrandRepository brandRepository = new CarBrandRepository();


    /**
     * Builds a request with carType and hands a ProgressSubscriber to context.addSubscription; the
     * list and sidebar are filled only in onNetSuccess.
     */
    private void initData() {

        CarBrandRequestBean carBrandRequestBean = new CarBrandRequestBean();

        CarBrandRequestBodyBean bodyBean = carBrandRequestBean.getBody();

        CarBrandRequestBodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        baseInfoBean.setCarType(carType);//车型
        context.addSubscription(brandRepository.queryCarBrands(new ProgressSubscriber<CarBrandBean.BodyBean.BaseInfoBean>(context) {
            @Override
            public void onNetSuccess(CarBrandBean.BodyBean.BaseInfoBean brandData) {


                // A null body leaves all lists as they were, so the screen stays empty.
                if (brandData == null) {

                    return;
                }
                brandLetterList = brandData.getBrandLetterList();
                brands = brandData.getBrands();

                if (brands != null && brands.size() > 0) {

                    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandInfoBeans = new ArrayList<>();

                    for (int i = 0; i < brands.size(); i++) {
                        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean responseBrandVoBean = brands.get(i);
                        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoBeans = responseBrandVoBean.getBrandInfos();
                        for (int j = 0; j < responseBrandInfoBeans.size(); j++) {

                            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean bean = responseBrandInfoBeans.get(j);
                            bean.setBrandLetter(responseBrandVoBean.getBrandLetter());//首字母保存到对象中

                            // Items with an empty letter or the "推荐车型" letter go to
                            // recommendBrands instead of the main list; addBrandHeader later
                            // copies them into pinnedBrands.
                            if (!TextUtils.isEmpty(bean.getBrandLetter()) && !bean.getBrandLetter().equals("推荐车型")) {
                                brandInfoBeans.add(bean);
                            } else {
                                recommendBrands.add(bean);//推荐车型
                            }
                        }


                    }

                    allBrands.clear();
                    allBrands.addAll(brandInfoBeans);
                    displayBrands.clear();
                    // Runs after displayBrands is cleared and while historyBrands is still empty,
                    // so the "品牌" placeholder goes in at index 0.
                    addBrandHeader();

                    if (null != brandLetterList && brandLetterList.size() > 0) {
                        for (String s : brandLetterList) {//更新首字母索引
                            // "荐" is dropped from the sidebar letters, which matches routing
                            // recommended items out of the main list.
                            if (!TextUtils.isEmpty(s) && !s.equals("荐")) {
                                letterList.add(s);
                            }
                        }
                        sidrbar.setContent(letterList);
                    }


                    // Brands are appended after the header, giving for example [品牌, A1, A2, B1].
                    displayBrands.addAll(brandInfoBeans);//展示以后的数据

                    SelectCayStyleActivity activity = (SelectCayStyleActivity) getActivity();
                    // Stores the row count including the header placeholder on the host activity.
                    activity.selectedIndex = displayBrands.size();
                    // With type 0 on [品牌, A1, A2, B1] the map becomes 品牌→2, A→3, B→5.
                    updateBrandIndex(displayBrands, 0);


                }

            }

        }, baseInfoBean));
    }


    private void initView() {
        //品牌列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setItemAnimator(new CustomItemAnimator());
        // The adapter receives displayBrands, pinnedBrands and historyBrands, which the other
        // methods later change in place.
        brandAdapter = new CarBrandAdapter(getContext(), displayBrands, pinnedBrands, historyBrands);
        brandAdapter.setHeaderHidden(false);

        my_recycler_view.setAdapter(brandAdapter);

        // Groups rows by their letter field; a null letter maps to group id "-1" and to an empty
        // title.
        my_recycler_view.addItemDecoration(new GroupItemDecoration(displayBrands, getActivity(), 1, new GroupItemDecoration.GroupTitleProvider() {
            @Override
            public String getGroupId(int position) {

                if (displayBrands.get(position).getBrandLetter() != null) {
                    return displayBrands.get(position).getBrandLetter();
                } else {
                    return "-1";
                }
            }

            @Override
            public String getGroupFirstLine(int position) {

                if (displayBrands.get(position).getBrandLetter() != null) {
                    return displayBrands.get(position).getBrandLetter();
                }
                return "";
            }
        }));


        my_recycler_view.setNestedScrollingEnabled(false);
        brandAdapter.setItemClickListener(itemClickListener);

        sidrbar.setTextView(dialog);
        sidrbar.requestFocus();
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                dialog.setText(s);
                for (int i = 0; i < displayBrands.size(); i++) {

                    // A scroll happens only when some displayed row's letter contains the touched
                    // letter; the target row comes from letterPositions, not from i.
                    if (displayBrands.get(i).getBrandLetter().contains(s)) {

                        my_recycler_view.scrollToPosition(letterPositions.get(s));

                        return;
                    }
                }

            }

        });

        // The cast assumes the host is a SelectCayStyleActivity, and the listener added here is
        // removed in onDestroy.
        SelectCayStyleActivity activity = (SelectCayStyleActivity) getActivity();

        activity.autoSearch.addTextChangedListener(searchWatcher);

    }


    /**
     * 更新品牌索引信息
     */
    private void updateBrandIndex(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> result, int type) {
        // The adapter is refreshed first, and the position map and keyword scroll are updated
        // after that.
        brandAdapter.notifyDataSetChanged();
        // Type 0 adds 2 to each position, for the list with its header shown; any other type uses
        // the raw index.
        if (type == 0) {

            if (result.size() > 0) {
                String firstLetter = result.get(0).getBrandLetter();
                letterPositions.put(firstLetter, 2);//存储首字母对应的索引
                for (int i = 1; i < result.size(); i++) {
                    // Letters are compared with != , so a new entry is written wherever two
                    // neighbouring items' letter references differ, and the last such index for a
                    // letter is kept.
                    if (result.get(i).getBrandLetter() != result.get(i - 1).getBrandLetter()) {

                        letterPositions.put(result.get(i).getBrandLetter(), i + 2);

                    }
                }
            }
        } else {

            if (result.size() > 0) {
                String firstLetter = result.get(0).getBrandLetter();
                letterPositions.put(firstLetter, 0);//存储首字母对应的索引
                for (int i = 1; i < result.size(); i++) {
                    if (result.get(i).getBrandLetter() != result.get(i - 1).getBrandLetter()) {

                        letterPositions.put(result.get(i).getBrandLetter(), i);

                    }
                }
            }

        }

        // Only the first matching item scrolls the list, and it scrolls to the row just above the
        // match.
        if (searchKeyword != null && result != null && result.size() > 0) {

            for (int i = 0; i < result.size(); i++) {

                CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brand = result.get(i);
                String name = brand.getBrandName();//名称
                String letter = brand.getBrandLetter();//索引
                //如果名称和关键字相匹配,就定位到该品牌的前一位
                if (TextUtils.isEmpty(name)
                        || TextUtils.isEmpty(letter)) {
                    continue;
                }
                // Index 0 is never matched, so the scroll target i - 1 is never negative.
                if (i > 0 && i < result.size()) {

                    // In group "A" only an exact name match scrolls; in other groups a substring
                    // match is enough, for example keyword "宝" matches "宝马".
                    if (letter.equalsIgnoreCase("A")) {
                        if (name.equals(searchKeyword)) {//A的车系全匹配才会定位
                            my_recycler_view.scrollToPosition(i - 1);
                            return;
                        }
                    } else {
                        if (name.contains(searchKeyword)) {
                            my_recycler_view.scrollToPosition(i - 1);
                            return;
                        }
                    }
                }

            }

        }
    }

    @Subscribe
    public void CarBrandBvent(BrandInitEvent brandInitEvent) {
        searchKeyword = brandInitEvent.getKeyword();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_brand;
    }

    @Override
    public void initEventAndData() {


        // The check prevents registering twice, which EventBus rejects, if this runs again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        hostActivity = getActivity();
        // carType becomes null when the extra is absent, and then neither history loader runs.
        Intent intent = getActivity().getIntent();
        carType = intent.getStringExtra("carType");

        initView();
        initData();

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Uses the activity saved in initEventAndData to remove the watcher added in initView.
        if (hostActivity instanceof SelectCayStyleActivity) {
            ((SelectCayStyleActivity) hostActivity).autoSearch.removeTextChangedListener(searchWatcher);
        }
        super.onDestroy();
    }

    /**
     * 历史搜索车系
     */
    public void loadHistoryBrands() {
        SpUtilHisCar car = new SpUtilHisCar(getActivity(), "hiscar");
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> cacheList = car.getDataList("hiscar");
        if (cacheList != null && cacheList.size() > 0) {
            historyBrands.addAll(cacheList);
            // Only the first cached entry becomes a row at index 0; the full cache goes into
            // historyBrands for the adapter.
            displayBrands.add(0, historyBrands.get(0));

        }
    }

    /**
     * 历史搜索车系
     */
    public void loadPcarHistoryBrands() {
        SpUtilHisCar car = new SpUtilHisCar(getActivity(), "hispcar");
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> cacheList = car.getDataList("hispcar");
        if (cacheList != null && cacheList.size() > 0) {
            historyBrands.addAll(cacheList);
            displayBrands.add(0, historyBrands.get(0));

        }
    }

    /**
     * 增加品牌头布局
     */
    public void addBrandHeader() {
        // A placeholder row marked "品牌" stands for the header and carries no brand data.
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean pinnedBrand = new CarBrandBean().new BodyBean().new BaseInfoBean().new ResponseBrandVoBean().new ResponseBrandInfoBean();
        pinnedBrand.setBrandLetter("品牌");
        // Appends without clearing, so callers must clear pinnedBrands first to avoid duplicate
        // recommended brands.
        pinnedBrands.addAll(recommendBrands);
        // The placeholder goes after the history row when one was inserted, so the history row
        // stays at index 0.
        if (historyBrands.size() == 0) {
            displayBrands.add(0, pinnedBrand);//默认为品牌头布局
        } else {
            displayBrands.add(1, pinnedBrand);//默认为品牌头布局

        }

    }


}
