/*
 * Shows a searchable list of car brands grouped by letter, and posts the brand the user taps on
 * the EventBus. The first load and every edit of the search box go through requestBrands. It
 * flattens the server's letter groups into allBrandInfos and displayedBrandInfos, refills the side
 * bar, then calls updateIndexAndScroll to rebuild letterPositions and scroll toward searchText.
 * The adapter, the section decoration and the click listener all read the same displayedBrandInfos
 * instance, so that list is only cleared and refilled, never swapped. searchText is set by a
 * subscribed BrandInitEvent and takes effect on the next successful load.
 */
package com.syririx.jiaanpei.model.carinfo.dmp.fragment;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseFragment;
import com.syririx.jiaanpei.model.bean.dmp.BrandEvent;
import com.syririx.jiaanpei.model.bean.dmp.BrandRequest;
import com.syririx.jiaanpei.model.bean.dmp.BrandResponse;
import com.syririx.jiaanpei.model.carinfo.DSelectCayStyleActivity;
import com.syririx.jiaanpei.model.carinfo.dmp.adapter.CarBrandAdapter;
import com.syririx.jiaanpei.view.SideBar;
import com.syririx.jiaanpei.widget.SectionDecoration;

import app.net.ProgressSubscriber;
import org.greenrobot.eventbus.Subscribe;
import event.BrandInitEvent;
import animator.CustomItemAnimator;
import repository.CarBrandRepository;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.ArrayMap;
import org.greenrobot.eventbus.EventBus;

public class CarBrandFragment extends BaseFragment {
    @BindView(R.id.sidrbar)
    public SideBar sidrbar;
    @BindView(R.id.dialog)
    public TextView dialog;
    @BindView(R.id.auto_search)
    public EditText autoSearch;


    @BindView(R.id.my_recycler_view)
    public RecyclerView my_recycler_view;

    @BindView(R.id.self)
    public Button self;

    @BindView(R.id.nodata)
    public TextView nodata;
    /**
     * Brand name taken from BrandInitEvent; while it is non-null, each successful load scrolls
     * toward the first entry that matches it.
     */
    private String searchText;
    /**
     * Incremented by every request; each callback compares the value it captured against this one,
     * so only the latest query may change the list.
     */
    private int requestSeq;
    private String carType = "0";

    /**
     * Letters shown in the side bar; replaced only when a response carries a non-empty letter
     * list, otherwise the previous letters stay.
     */
    private List<String> letterList = new ArrayList<>();
    /**
     * Maps a letter to the adapter position where its group starts; written by
     * updateIndexAndScroll and read by the side bar listener. Entries are overwritten but not
     * removed between loads.
     */
    private ArrayMap<String, Integer> letterPositions = new ArrayMap<>();

    /**
     * Flattened copy of every brand in the last non-empty response, each tagged with its group
     * letter.
     */
    private List<BrandResponse.Brands.BrandInfos> allBrandInfos = new ArrayList<>();
    /**
     * The list bound to the adapter and to the section decoration; both hold this instance, so
     * changes must be made in place and followed by a notify call.
     */
    private List<BrandResponse.Brands.BrandInfos> displayedBrandInfos = new ArrayList<>();
    public  List<String> brandLetterList;
    public  List<BrandResponse.Brands> brands;



    public CarBrandAdapter adapter;

    /**
     * Posts a BrandEvent for the brand at the tapped position by indexing displayedBrandInfos, so
     * adapter positions must line up with that list.
     */
    public CarBrandAdapter.ItemClickListener itemClickListener = new CarBrandAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            BrandResponse.Brands.BrandInfos brandInfo = displayedBrandInfos.get(position);
            BrandEvent brandEvent=new BrandEvent(brandInfo);
            EventBus.getDefault().post(brandEvent);
        }
    };

    /**
     * Passed to the adapter along with letterBrandInfos; nothing in this class fills either list.
     */
    private List<BrandResponse.Brands.BrandInfos> sectionBrandInfos = new ArrayList<>();
    private List<BrandResponse.Brands.BrandInfos> letterBrandInfos = new ArrayList<>();


    /**
     * Wires the list, its decoration, the side bar and the search box. It must run after the views
     * are bound and before the first requestBrands, because the callbacks use adapter and sidrbar.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setItemAnimator(new CustomItemAnimator());
        adapter = new CarBrandAdapter(getContext(), displayedBrandInfos,sectionBrandInfos,letterBrandInfos);
        adapter.setHideSpecialItems(false);
        my_recycler_view.setAdapter(adapter);
        // Rows are grouped by brandLetter; a row with no letter gets an empty header text and
        // group id "-1", so all such rows fall into one separate group.
        my_recycler_view.addItemDecoration(new SectionDecoration(displayedBrandInfos, getActivity(), new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupFirstLine(int position) {
                return displayedBrandInfos.get(position).brandLetter !=null?displayedBrandInfos.get(position).brandLetter:""  ;
            }

            @Override
            public String getGroupId(int position) {

                return displayedBrandInfos.get(position).brandLetter !=null? displayedBrandInfos.get(position).brandLetter:"-1" ;
            }
        }));
        my_recycler_view.setNestedScrollingEnabled(false);
        adapter.setItemClickListener(itemClickListener);
        sidrbar.setTextView(dialog);
        sidrbar.requestFocus();
        // Shows the touched letter in the dialog, then scrolls to that letter's stored start if
        // some displayed brand's letter contains it; if none does, the list stays where it is.
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                dialog.setText(s);
                for (int i = 0; i < displayedBrandInfos.size(); i++) {
                    String letter = displayedBrandInfos.get(i).brandLetter;
                    if (letter.contains(s)) {
                        int position = letterPositions.get(s);
                        my_recycler_view.scrollToPosition(position);
                        return;
                    }
                }
            }
        });



        // Long-press is disabled and focus is cleared, so the page opens without the search box
        // taking focus.
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
    }



    public TextWatcher searchWatcher =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Every edit, including clearing the box, sends a new query with the trimmed text and no
        // progress dialog; an empty box sends an empty string, not null.
        @Override
        public void afterTextChanged(Editable s) {
            String searchBrand = s.toString().trim(); // 获取输入框中的文本并去除首尾空格

            requestBrands(searchBrand,false);
        }
    };


    /**
     * Runs after displayedBrandInfos is refilled. With distences 0 each group start is stored as
     * its list index plus 2, otherwise as the plain index; letters A, A, B give A→2 and B→4, or
     * A→0 and B→2.
     */
    private void updateIndexAndScroll(List<BrandResponse.Brands.BrandInfos> brandInfos, int distences) {
        adapter.notifyDataSetChanged(); // 通知适配器数据集已更改
        if (distences == 0) {
            // 记录每个字母首项的位置，偏移 2
            if (brandInfos.size() > 0) {
                String letter = brandInfos.get(0).brandLetter;
                letterPositions.put(letter, 2);
                for (int i = 1; i < brandInfos.size(); i++) {
                    // A group starts where the letter reference changes; brands of one group share
                    // the letter object that requestBrands copied from their group.
                    if (brandInfos.get(i).brandLetter != brandInfos.get(i - 1).brandLetter) {
                        letterPositions.put(brandInfos.get(i).brandLetter, i + 2);
                    }
                }
            }
        } else {
            // 其他情况，在这里找出以字母开始的，并记录该字母开始的位置的索引下标
            if (brandInfos.size() > 0) {
                String letter = brandInfos.get(0).brandLetter;
                letterPositions.put(letter, 0);
                for (int i = 1; i < brandInfos.size(); i++) {
                    if (brandInfos.get(i).brandLetter != brandInfos.get(i - 1).brandLetter) {
                        letterPositions.put(brandInfos.get(i).brandLetter, i);
                    }
                }
            }
        }

        // Finds the first brand after index 0 whose name matches: exact equality in group A,
        // substring match in other groups. It then scrolls one row above it, so a match at index 5
        // scrolls to 4; index 0 is never chosen.
        if (searchText != null) {
            if (brandInfos != null && brandInfos.size() > 0) {
                for (int i = 0; i < brandInfos.size(); i++) {
                    BrandResponse.Brands.BrandInfos searchBrandInfos = brandInfos.get(i);
                    String companyName = searchBrandInfos.brandName;
                    String firstLetter = searchBrandInfos.brandLetter;

                    if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(firstLetter)) {
                        if (i > 0 && i < brandInfos.size()) {
                            if (firstLetter.equalsIgnoreCase("A")) {
                                if (companyName.equals(searchText)) {
                                    my_recycler_view.scrollToPosition(i - 1);
                                    break;
                                }
                            } else if (companyName.contains(searchText)) {
                                my_recycler_view.scrollToPosition(i - 1);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the name; nothing reloads here.
     */
    @Subscribe
    public void CarBrandBvent(BrandInitEvent letterEvent) {
        searchText=letterEvent.getBrandName();
    }


    /**
     * showDialog is true only for the initial load. The captured seq drops late answers: if
     * queries 3 and 4 are both in flight and 3 answers last, its seq 3 no longer equals requestSeq
     * 4.
     */
    private void requestBrands(String searchBrand, boolean showDialog){
        final int seq = ++requestSeq;
        BrandRequest request=new BrandRequest();
        request.searchBrand=searchBrand;
        context.addSubscription(requestHelper.queryBrands(new ProgressSubscriber<BrandResponse>(context,showDialog) {
            @Override
            public void onNetSuccess(BrandResponse brandResponse) {
                // Responses to older queries are ignored. A null response leaves the current list
                // as it is; one with no brands empties it and shows the no-data view.
                if(seq!=requestSeq||brandResponse==null){
                    return;
                }
                // Kept in public fields as received, before any filtering.
                brandLetterList=brandResponse.brandLetterList;
                brands=brandResponse.brandList;

                if (brands != null && brands.size() > 0) {
                    nodata.setVisibility(View.GONE);

                    List<BrandResponse.Brands.BrandInfos> filterBrand = new ArrayList<>();

                    // Flattens the groups in server order and copies each group's letter onto its
                    // brands, which the decoration and the position index rely on.
                    for (int i = 0; i < brands.size(); i++) {
                        BrandResponse.Brands brandsTemp = brands.get(i);
                        List<BrandResponse.Brands.BrandInfos> groupList = brandsTemp.brandList;
                        for (int j = 0; j < groupList.size(); j++) {
                            BrandResponse.Brands.BrandInfos letterInfo = groupList.get(j);
                            letterInfo.brandLetter = brandsTemp.letter;
                            filterBrand.add(letterInfo);
                        }
                    }

                    allBrandInfos.clear();
                    allBrandInfos.addAll(filterBrand);
                    displayedBrandInfos.clear();
                    // The side bar letters are left unchanged when the response has none.
                    if(brandLetterList!=null&&brandLetterList.size()>0){
                        letterList.clear();
                        letterList.addAll(brandLetterList);
                        sidrbar.setContent(letterList);
                    }
                    displayedBrandInfos.addAll(filterBrand);
                    ((DSelectCayStyleActivity) getActivity()).selectedTab = displayedBrandInfos.size();
                    // Offset mode 0, so stored letter positions are list index plus 2.
                    updateIndexAndScroll(displayedBrandInfos, 0);
                } else {
                    // Only the displayed list is emptied; allBrandInfos keeps the previous
                    // results.
                    displayedBrandInfos.clear();
                    adapter.notifyDataSetChanged();
                    nodata.setVisibility(View.VISIBLE);
                }

            }

        },request));
    }


    public CarBrandRepository requestHelper = new CarBrandRepository();
    @Override
    public void initEventAndData() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        carType=getActivity().getIntent().getStringExtra("carType");
        initView();

        requestBrands(null,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_brand_dmp;
    }
    @Override
    public void onDestroy() {
        // Unregisters so the bus stops delivering BrandInitEvent to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
