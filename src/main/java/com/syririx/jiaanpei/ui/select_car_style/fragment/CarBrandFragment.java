/*
 * Shows a letter-grouped, searchable list of car brands and posts the brand the user taps as a
 * BrandSelectEvent. initEventAndData reads carType from the host activity's intent. initView wires
 * up the list, the side bar and the activity's search box. initData then loads brands into
 * displayBrands, which the adapter, the group decoration and every index lookup read. Each search
 * edit refilters displayBrands, shows or hides the header and history rows, rebuilds the side-bar
 * letters and calls buildIndexAndScroll. That method refreshes the adapter, maps letters to rows
 * and scrolls to the brand named by the last BrandInitEvent.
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

import decoration.GroupItemDecoration;
import event.BrandInitEvent;
import event.BrandSelectEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.net.ProgressSubscriber;
import org.greenrobot.eventbus.Subscribe;
import repository.CarBrandRepository;
import app.chat3.Analytics;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 车辆品牌
 */
public class CarBrandFragment extends BaseFragment {
    @BindView(R.id.sidrbar)
    public SideBar sidrbar;
    @BindView(R.id.dialog)
    public TextView dialog;
    @BindView(R.id.my_recycler_view)
    public RecyclerView my_recycler_view;
    @BindView(R.id.nodata)
    public TextView nodata;
    @BindView(R.id.self)
    public Button self;

    public List<String> brandLetters;
    public List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean> brands;
    public List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> groupedBrands = new ArrayList<>();
    public CarBrandAdapter brandAdapter;
    private String carType = "0";
    private Activity activity;
    private String keyword;
    /**
     * Letters currently shown by the side bar; the search watcher rebuilds them from displayBrands
     * whenever it has results.
     */
    private List<String> letters = new ArrayList<>();
    /**
     * Maps a side-bar letter to the adapter position to scroll to; buildIndexAndScroll writes it
     * and the side-bar listener reads it.
     */
    private ArrayMap<String, Integer> letterPositions = new ArrayMap<>();
    private List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> groupedList = new ArrayList<>();
    /**
     * Every brand that is not a recommendation, in server order; it is the source the search
     * filter works from.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> filteredBrands = new ArrayList<>();
    /**
     * Rows shown by the list, including a possible history row and the "品牌" header; the adapter,
     * the group decoration and the click listener all index into it.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> displayBrands = new ArrayList<>();
    private static final String TAG = "CarBrandFragment";

    public CarBrandAdapter.BrandClickListener itemClickListener = new CarBrandAdapter.BrandClickListener() {
        @Override
        public void onItemClick(int position) {
            // The tapped position is used directly as an index into displayBrands, so adapter
            // positions must line up with that list.
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean bean =
                    displayBrands.get(position);
            BrandSelectEvent brandSelectEvent = new BrandSelectEvent(bean);
            EventBus.getDefault().post(brandSelectEvent);
        }
    };

    public CarBrandRepository repository = new CarBrandRepository();
    /**
     * Recommended brands handed to the adapter; addBrandHeader refills it from recommendBrands,
     * and it is emptied whenever a search is typed or cleared.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> topBrands = new ArrayList<>();
    /**
     * Brands whose letter is empty or "推荐车型", collected by initData and kept out of the
     * alphabetical rows.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> recommendBrands = new ArrayList<>();
    /**
     * Saved history entries read through SpUtilHisCar; when there are any, the first one is also
     * inserted at the top of displayBrands.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> historyBrands = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_brand;
    }


    /**
     * Stores the brand name from a BrandInitEvent; buildIndexAndScroll later scrolls to the first
     * row after index 0 whose name matches it.
     */
    @Subscribe
    public void CarBrandBvent(BrandInitEvent brandInitEvent) {
        keyword =
                brandInitEvent.getBrandName();
    }

    /**
     * 搜索框监听
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Filters the brands by the trimmed search text, then switches modes. Search mode has no
        // header or history and indexes rows with no offset. Browse mode, for empty text, reloads
        // history, restores the header and indexes with an offset of 2.
        @Override
        public void afterTextChanged(Editable s) {
            // This local shadows the field keyword; buildIndexAndScroll still reads the field set
            // by BrandInitEvent, not the typed text.
            String keyword = s.toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                Analytics.Tracker.TrackerEntry.trackSearchKeyword(getContext(), keyword);
            }
            List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandFilted =
                    filterBrandList(filteredBrands, displayBrands, keyword);
            displayBrands = brandFilted;
            if (displayBrands != null && displayBrands.size() > 0) {
                letters.clear();
                if (!TextUtils.isEmpty(keyword)) {
                    topBrands.clear();
                    historyBrands.clear();
                    brandAdapter.setHeaderHidden(true);
                    buildIndexAndScroll(displayBrands, 1);
                    // Collects each distinct letter in row order, leaving out the recommendation
                    // and history group names so they get no side-bar entry.
                    for (int i = 0; i < displayBrands.size(); i++) {
                        if (!letters.contains(displayBrands.get(i).getBrandLetter())
                                && !displayBrands.get(i).getBrandLetter().equals("推荐车型")
                                && !displayBrands.get(i).getBrandLetter().equals("历史搜索")) {
                            letters.add(displayBrands.get(i).getBrandLetter());
                        }
                    }
                    sidrbar.setContent(letters);
                    sidrbar.setVisibility(View.VISIBLE);
                } else {
                    topBrands.clear();
                    historyBrands.clear();

                    // carType "1" reads the "hiscar" history store and "0" reads "hispcar"; any
                    // other value, including null from a missing intent extra, loads no history.
                    if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                        loadHistoryCars();
                    } else if (!TextUtils.isEmpty(carType) && carType.equals("0")) {
                        loadHistoryPcars();
                    }

                    // History is loaded first so that addBrandHeader sees a non-empty
                    // historyBrands and puts the header at index 1, after the history row.
                    addBrandHeader();
                    brandAdapter.setHeaderHidden(false);
                    // Mode 0 maps each letter to its index plus 2; this branch's letter list also
                    // keeps the header's "品牌" letter, since only the two group names are excluded.
                    buildIndexAndScroll(displayBrands, 0);
                    for (int i = 0; i < displayBrands.size(); i++) {
                        if (!letters.contains(displayBrands.get(i).getBrandLetter())
                                && !displayBrands.get(i).getBrandLetter().equals("推荐车型")
                                && !displayBrands.get(i).getBrandLetter().equals("历史搜索")) {
                            letters.add(displayBrands.get(i).getBrandLetter());
                        }
                    }
                    sidrbar.setContent(letters);
                    sidrbar.setVisibility(View.VISIBLE);
                }

                nodata.setVisibility(View.GONE);
            } else {
                // The no-data text is shown only when the trimmed search text is non-empty.
                if (!TextUtils.isEmpty(keyword.trim())) {
                    nodata.setVisibility(View.VISIBLE);
                }

                topBrands.clear();
                historyBrands.clear();

                sidrbar.setVisibility(View.GONE);
                buildIndexAndScroll(displayBrands, 1);
            }
        }
    };


    @Override
    public void initEventAndData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = getActivity();
        Intent intent = getActivity().getIntent();
        // getStringExtra yields null when the extra is absent; the checks in the search watcher
        // use TextUtils.isEmpty, so a null carType loads no history.
        carType = intent.getStringExtra("carType");

        // initView must run before initData because the network callback uses brandAdapter, which
        // initView creates.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ((SelectCayStyleActivity) getActivity()).autoSearch.removeTextChangedListener(searchWatcher);
        super.onDestroy();
    }

    /**
     * Requests the brand list for carType through CarBrandRepository with a ProgressSubscriber
     * whose subscription is added to context. On success it flattens the letter groups into
     * displayBrands behind the header row.
     */
    private void initData() {
        CarBrandRequestBean requestBean = new CarBrandRequestBean();
        CarBrandRequestBodyBean bodyBean = requestBean.getBody();
        CarBrandRequestBodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        baseInfoBean.setCarType(carType);
        this.context.addSubscription(repository.requestCarBrands(new ProgressSubscriber<CarBrandBean.BodyBean.BaseInfoBean>(this.context) {
            @Override
            public void onNetSuccess(CarBrandBean.BodyBean.BaseInfoBean baseInfoBean) {
                // A null body leaves the list as it is; a null or empty brands list likewise skips
                // every list and side-bar update.
                if (baseInfoBean == null) {
                    return;
                }
                brandLetters = baseInfoBean.getBrandLetterList();
                brands = baseInfoBean.getBrands();
                if (brands != null && brands.size() > 0) {
                    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> filterData =
                            new ArrayList<>();
                    for (int i = 0; i < brands.size(); i++) {
                        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean responseBrandVo = brands.get(i);

                        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoList =
                                responseBrandVo.getBrandInfos();

                        for (int j = 0; j < responseBrandInfoList.size(); j++) {
                            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean
                                    responseBrandInfoBean = responseBrandInfoList.get(j);
                            responseBrandInfoBean.setBrandLetter(responseBrandVo.getBrandLetter());
                            // Brands in the group named "推荐车型" or with no letter go to
                            // recommendBrands, which addBrandHeader copies into topBrands, instead
                            // of into the alphabetical rows.
                            if (TextUtils.isEmpty(responseBrandInfoBean.getBrandLetter()) ||
                                    responseBrandInfoBean.getBrandLetter().equals("推荐车型")) {
                                recommendBrands.add(responseBrandInfoBean);
                            } else {
                                filterData.add(responseBrandInfoBean);
                            }

                        }
                    }

                    filteredBrands.clear();
                    filteredBrands.addAll(filterData);
                    displayBrands.clear();

                    // The header is added to the just-cleared displayBrands before the brands are
                    // appended, so with no history it is row 0 and the first brand is row 1.
                    addBrandHeader();
                    if (brandLetters != null && brandLetters.size() > 0) {
                        for (String letter : brandLetters) {
                            if (!TextUtils.isEmpty(letter) && !letter.equals("荐")) {
                                letters.add(letter);
                            }
                        }
                        sidrbar.setContent(letters);
                    }
                    // selectedIndex on the activity receives the row count including the header;
                    // for example, 30 brands give 31. The index pass then runs in mode 0 with the
                    // offset of 2.
                    displayBrands.addAll(filterData);
                    ((SelectCayStyleActivity) getActivity()).selectedIndex = displayBrands.size();
                    buildIndexAndScroll(displayBrands, 0);
                }

            }

        }, baseInfoBean));
    }


    private void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(linearLayoutManager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        brandAdapter = new CarBrandAdapter(getContext(), displayBrands, topBrands, historyBrands);
        brandAdapter.setHeaderHidden(false);
        my_recycler_view.setAdapter(brandAdapter);
        GroupItemDecoration groupItemDecoration = new GroupItemDecoration(displayBrands,
                getActivity(), 1, new GroupItemDecoration.GroupTitleProvider() {
            // Rows are grouped by their letter; a row without one gets the group id "-1" and an
            // empty title rather than null.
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
                } else {
                    return "";
                }
            }
        });
        my_recycler_view.addItemDecoration(groupItemDecoration);
        my_recycler_view.setNestedScrollingEnabled(false);
        brandAdapter.setItemClickListener(itemClickListener);

        sidrbar.setTextView(dialog);
        sidrbar.requestFocus();
        // On a side-bar touch, shows the letter in the dialog view and, if any row's letter
        // contains it, scrolls to the position stored in letterPositions for that letter.
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                dialog.setText(s);
                for (int i = 0; i < displayBrands.size(); i++) {
                    if (displayBrands.get(i).getBrandLetter().contains(s)) {
                        my_recycler_view.scrollToPosition(letterPositions.get(s));
                        break;
                    }
                }

            }
        });

        ((SelectCayStyleActivity) getActivity()).autoSearch.addTextChangedListener(searchWatcher);
    }

    /**
     * Adds the "hiscar" history entries to historyBrands and inserts the first one as row 0 of
     * displayBrands; used when carType is "1".
     */
    public void loadHistoryCars() {
        SpUtilHisCar spUtilHisCar = new SpUtilHisCar(getActivity(), "hiscar");
        List carSelfInfoBeans = SpUtilHisCar.getDataList("hiscar");
        if (carSelfInfoBeans != null && carSelfInfoBeans.size() > 0) {
            this.historyBrands.addAll(carSelfInfoBeans);
            displayBrands.add(0, this.historyBrands.get(0));
        }
    }

    /**
     * Same as loadHistoryCars but reads the "hispcar" store; used when carType is "0".
     */
    public void loadHistoryPcars() {
        SpUtilHisCar spUtilHisPcar = new SpUtilHisCar(getActivity(), "hispcar");
        List carSelfInfoBeans = SpUtilHisCar.getDataList("hispcar");
        if (carSelfInfoBeans != null && carSelfInfoBeans.size() > 0) {
            this.historyBrands.addAll(carSelfInfoBeans);
            displayBrands.add(0, this.historyBrands.get(0));
        }
    }

    /**
     * Inserts a blank row whose letter is "品牌" at index 0, or at index 1 when there is history so
     * the history row stays first, and appends recommendBrands to topBrands.
     */
    public void addBrandHeader() {
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean topHeader =
                new CarBrandBean().new BodyBean().new BaseInfoBean().new ResponseBrandVoBean().new ResponseBrandInfoBean();
        topHeader.setBrandLetter("品牌");
        topBrands.addAll(recommendBrands);
        if (historyBrands.size() == 0) {
            displayBrands.add(0, topHeader);
        } else {
            displayBrands.add(1, topHeader);
        }

    }


    /**
     * Refreshes the adapter, records in letterPositions the row to jump to for each letter, then
     * scrolls near the brand named by the BrandInitEvent keyword. keywordModel 0 adds 2 to each
     * index, and any other value adds nothing.
     */
    private void buildIndexAndScroll(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brands,
                                     int keywordModel) {
        brandAdapter.notifyDataSetChanged();
        if (keywordModel == 0) {
            if (brands.size() > 0) {
                String currentBrandLetter = brands.get(0).getBrandLetter();
                // An entry is written wherever a row's letter is not the same String object as the
                // previous row's. Example in mode 0: rows [品牌 header, A1, A2, B1], with A1 and A2
                // sharing one letter string, give 品牌→2, A→3, B→5.
                letterPositions.put(currentBrandLetter, 2);
                for (int i = 1; i < brands.size(); i++) {
                    if (brands.get(i).getBrandLetter() != brands.get(i - 1).getBrandLetter()) {
                        letterPositions.put(brands.get(i).getBrandLetter(), i + 2);
                    }
                }
            }
        } else {
            if (brands.size() > 0) {
                String currentBrandLetter = brands.get(0).getBrandLetter();
                letterPositions.put(currentBrandLetter, 0);
                for (int i = 1; i < brands.size(); i++) {
                    if (brands.get(i).getBrandLetter() != brands.get(i - 1).getBrandLetter()) {
                        letterPositions.put(brands.get(i).getBrandLetter(), i);
                    }
                }
            }
        }


        // Runs only after a BrandInitEvent has set keyword. Row 0 is never matched, and a match at
        // row i scrolls to i - 1; for example, a match at row 5 scrolls to 4.
        if (keyword != null && brands != null && brands.size() > 0) {
            for (int i = 0; i < brands.size(); i++) {
                CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brandInfo =
                        brands.get(i);
                String brandName = brandInfo.getBrandName();
                String brandLetter = brandInfo.getBrandLetter();
                if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(brandLetter) && i > 0 && i < brands.size()) {
                    // Rows in group "A" need an exact name match, while other groups accept any
                    // name containing the keyword; the first match wins.
                    if (brandLetter.equalsIgnoreCase("A")) {
                        if (brandName.equals(keyword)) {
                            my_recycler_view.scrollToPosition(i - 1);
                            break;
                        }
                    } else {
                        if (brandName.contains(keyword)) {
                            my_recycler_view.scrollToPosition(i - 1);
                            break;
                        }
                    }
                }
            }
        }
    }

}
