/*
 * Drives a search screen where the user types, speaks or picks history terms to find parts and
 * repair items for the current loss number, then taps operations on the results to add or remove
 * them. The keyword field holds terms separated by "|". Every text change rebuilds
 * SearchHistoryManager from those terms and posts a RepairEvent. Searches join the terms with ","
 * and page through partViewModel.queryPartsByName ten rows at a time into standardList. Operation
 * taps pass through checkOperateConflict, submitRepairInfo and loadMutuallyExclusive before
 * ItemAddHelper is asked to add, and EventBus subscriptions keep the count, list and history in
 * step.
 */
package com.jy.eval.bds.materials.view;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.PartAndRepairByNameRequest;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.manager.SearchHistoryManager;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.iflylib.ImageViewWithIfly;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DismissEvent;
import unnamed.EndlessScrollListener;
import unnamed.EvalDictionary;
import unnamed.EvalItemViewModel;
import unnamed.EvalOrderSession;
import unnamed.FastSearchBinding;
import unnamed.FragmentTabAdapter;
import unnamed.HistorySearchEvent;
import unnamed.RepairChangedEvent;
import unnamed.ItemAddHelper;
import unnamed.PartQueryViewModel;
import unnamed.PartSelectEvent;
import unnamed.PayloadEvent;
import unnamed.RepairEvent;
import unnamed.SearchHistoryFragment;
import unnamed.SearchResultAdapter;
import unnamed.SpacingItemDecoration;

/**
 * @Description: 快速搜索
 */
public class FastSearchActivity extends BaseActivity implements View.OnTouchListener, TextView.OnEditorActionListener,
        PopupWindowResponseUtil.PopupWindowResponseCallBack, ImageViewWithIfly.ResultListener {

    /**
     * Page number sent with each query. It is reset to 1 before every fresh search and incremented
     * by LoadMoreScrollListener, and showSearchResult treats page 1 as a new result set that
     * replaces standardList.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page. A page with fewer rows than this marks the end; for example, 7 rows
     * returned sets noMoreData.
     */
    private final int pageSize = 10;
    /**
     * Set by showSearchResult after each non-empty page. While true, onLoadMore requests nothing
     * more.
     */
    private boolean noMoreData = false;
    /**
     * Kept so showSearchResult can call resetPreviousTotal when a new page 1 arrives.
     */
    private LoadMoreScrollListener scrollListener = null;

    private FastSearchBinding binding;
    /**
     * Loss number read from EvalOrderSession. It scopes the history fragments, the item count, the
     * conflict lookups and every request built here.
     */
    private String defLossNo;
    /**
     * Supplies the supplier code and VIN for searches and repair requests; vehicleInfo is taken
     * from it only when an order exists.
     */
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;

    /**
     * All rows of the current search across loaded pages, in arrival order. The adapter is handed
     * this list, and ItemAddHelper re-derives operation states on it after changes.
     */
    private List<ResponsePartAndRepairByStandardList> standardList;

    /**
     * Holds only the damage-level popup; dismissPopup closes it and drops the reference.
     */
    private PopupWindow popupWindow;

    /**
     * Array order matches the fragment order in pagerAdapter, so one index is both the button tag
     * and the pager page.
     */
    private RadioButton[] tabButtons;
    private FragmentTabAdapter pagerAdapter;


    /**
     * The four history fragments differ only in the "data" argument each receives in initTabs.
     */
    private SearchHistoryFragment firstTabFragment;
    private SearchHistoryFragment secondTabFragment;
    private SearchHistoryFragment thirdTabFragment;
    private SearchHistoryFragment fourthTabFragment;

    private CoreActivity activity;

    private SearchHistoryManager historyManager;

    private SearchResultAdapter resultAdapter;
    private int evalCount;
    /**
     * Part and operation of the latest operation tap. popupWindowResponse submits them once a
     * damage level is picked.
     */
    private PartInfo selectedPart;
    private OperateRepair selectedOperate;
    private SpeechRecognizer speechRecognizer;
    @ViewModel
    public PartQueryViewModel partViewModel;

    @ViewModel
    public EvalItemViewModel repairViewModel;

    private HashMap<String, String> requestParams = new LinkedHashMap<String, String>();
    private StringBuffer resultBuffer = new StringBuffer();
    private String language = "zh_cn";
    private boolean voiceActive = false;

    private String resultFormat = "json";
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    private int currentImageIndex = 0;
    private static final String PREFER_NAME = "voice_eval,";

    private SharedPreferences prefs;

    /**
     * Reads the loss number and order from EvalOrderSession, then creates the pager adapter that
     * initTabs fills. It runs before initViews, whose text watcher relies on historyManager
     * already being set.
     */
    private void initPageData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (null != orderInfo) {
            vehicleInfo = orderInfo.getModelInfo();
        }

        historyManager = SearchHistoryManager.getInstance();
        //每次进来清空缓存的历史搜索记录
        historyManager.deleteAll();
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        initTabs();
    }

    /**
     * Adds four SearchHistoryFragments to the pager in a fixed order, each with the same loss
     * number and evalBdsLossType "1" and its own "data" value. Tab indexes 0 to 3 follow that add
     * order. Buttons and the page listener are wired before the adapter is attached, and tab 0 is
     * selected last.
     */
    private void initTabs() {

        //按钮
        binding.tabAllRb.setTag(0);
        firstTabFragment = new SearchHistoryFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("data", "01");
        bundle1.putString("evalBdsLossType", "1");
        bundle1.putString("defLossNo",defLossNo);
        pagerAdapter.addFragmentWithArgs(activity, firstTabFragment, bundle1);
        binding.tabPartRb.setTag(1);
        secondTabFragment = new SearchHistoryFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("data", "03");
        bundle2.putString("defLossNo",defLossNo);
        bundle2.putString("evalBdsLossType", "1");
        pagerAdapter.addFragmentWithArgs(activity, secondTabFragment, bundle2);
        binding.tabMaterialRb.setTag(2);
        thirdTabFragment = new SearchHistoryFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("data", "04");
        bundle3.putString("defLossNo",defLossNo);
        bundle3.putString("evalBdsLossType", "1");
        pagerAdapter.addFragmentWithArgs(activity, thirdTabFragment, bundle3);
        binding.tabOtherRb.setTag(3);
        fourthTabFragment = new SearchHistoryFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("data", "02");
        bundle4.putString("defLossNo",defLossNo);
        bundle4.putString("evalBdsLossType", "1");
        pagerAdapter.addFragmentWithArgs(activity, fourthTabFragment, bundle4);
        initTabButtons();
        initViewPager();
        // The adapter is attached only after all four fragments are added, so the pager starts
        // with every page present.
        binding.contentPager.setAdapter(pagerAdapter);
        selectTab((int) binding.tabAllRb.getTag());
    }

    /**
     * 初始化顶部Tab按钮
     */
    private void initTabButtons() {
        // The array must follow the adapter's order. The loop below rewrites each tag to its array
        // index, which matches the tags initTabs already set.
        tabButtons = new RadioButton[]{binding.tabAllRb, binding.tabPartRb, binding.tabMaterialRb, binding.tabOtherRb};
        binding.tabAllRb.setOnClickListener(this);
        binding.tabPartRb.setOnClickListener(this);
        binding.tabMaterialRb.setOnClickListener(this);
        binding.tabOtherRb.setOnClickListener(this);

        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setTag(i);
        }
    }

    /**
     * 这里需要同步不同页面的历史记录
     */
    private void initViews() {

        binding.setActivity(this);
        // standardList must exist before any watcher callback clears it.
        standardList = new ArrayList<>();

        binding.tabGroup.setOnCheckedChangeListener(new TabCheckedListener());
        initRecyclerView();
        binding.keywordEdit.setOnTouchListener(this);
        binding.keywordEdit.setOnEditorActionListener(this);
        binding.keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit rebuilds the history table from the field. It clears all rows, then
                // passes each "|"-separated term, flagged as added, to insertOrReplace on one
                // bean. Example: "a|b" passes "a" then "b". setText calls made elsewhere fire this
                // too.
                String keyword = binding.keywordEdit.getText().toString().trim();
                String terms[] = keyword.split("\\|");
                historyManager.deleteAll();
                SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                for (int i = 0; i < terms.length; i++) {
                    searchHistoryBean.setIsAdd(true);
                    searchHistoryBean.setSupPartName(terms[i]);
                    historyManager.insertOrReplace(searchHistoryBean);
                }
                // Non-empty text moves the cursor to the end and swaps the mic for the clear icon.
                // Empty text restores the mic and drops the results and page, so the next search
                // starts fresh.
                if (!TextUtils.isEmpty(keyword)) {
                    Selection.setSelection(binding.keywordEdit.getText(),
                            binding.keywordEdit.getText().toString().length());
                    binding.clearIcon.setVisibility(View.VISIBLE);
                    binding.micView.setVisibility(View.GONE);
                } else {
                    binding.clearIcon.setVisibility(View.GONE);
                    binding.micView.setVisibility(View.VISIBLE);
                    standardList.clear();
                    pageIndex = 1;
                }

                // Posted on every change, including clears, so RepairEvent subscribers see the new
                // terms.
                EventBus.post(new RepairEvent());
            }
        });

        //点击时若末尾不是“|”，则追加分隔符
        binding.keywordEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "a" becomes "a|", so the next picked term starts a new segment. Empty
                // text, or text already ending in "|", is left alone. The new text also fires the
                // watcher.
                String keyword = binding.keywordEdit.getText().toString();
                if (!keyword.isEmpty()) {
                    if (keyword.charAt(keyword.length() - 1) != '|') {
                        binding.keywordEdit.setText(binding.keywordEdit.getText().toString() + "|");
                    }
                }
            }
        });

        // The recognizer is created with initListener, which only logs non-zero codes, and is
        // released in onDestroy. Text recognized by micView goes through setSearchTextAndSearch.
        speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener);
        prefs = getSharedPreferences(PREFER_NAME, MODE_PRIVATE);
        binding.micView.setRecognizerListener(text -> setSearchTextAndSearch(text));

        // Shows the stored item count as soon as the views are ready.
        refreshEvalCount();
    }

    /**
     * ViewPager切换页面时，同步选中对应的Tab按钮
     */
    private void initViewPager() {
        // Swiping pages routes through selectTab, so the buttons follow the pager.
        binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTabFromAdapter(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Makes the field focusable and focused, sets plain text input with a search action key, then
     * asks the input method to show. The search key arrives in onEditorAction.
     */
    private void showKeyboard() {

        binding.keywordEdit.setFocusable(true);
        binding.keywordEdit.setFocusableInTouchMode(true);
        binding.keywordEdit.requestFocus();
        binding.keywordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.keywordEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodManager imm = (InputMethodManager) binding.keywordEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.keywordEdit, 0);
    }

    /**
     * Turning focusability off as well as hiding the keyboard stops the field from taking focus
     * until onTouch calls showKeyboard again.
     */
    private void hideKeyboard() {

        binding.keywordEdit.setFocusable(false);
        binding.keywordEdit.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.keywordEdit.getWindowToken(), 0); //隐藏键盘
    }


    /**
     * The guard lets cancel, response and voice paths call this even when no popup is open.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Counts the undeleted items of this loss number through EvalOrderSession and shows the count
     * in cancelTv and in the emptyTv label. openShoppingList relies on the cached evalCount.
     */
    private void refreshEvalCount() {
        evalCount = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        binding.cancelTv.setText(String.valueOf(evalCount));
        binding.emptyTv.setText(MessageFormat.format("估损清单({0})", String.valueOf(evalCount)));
    }

    /**
     * Inflates the popup body and binds it as a "程度" picker over EvalDictionary.getDamageLevels,
     * with this activity as callback. A pick arrives in popupWindowResponse and a cancel in
     * popupWindowCancle. The window is anchored at bindView's root and kept for dismissPopup.
     */
    private void showPopupWindow() {
        //加载布局列表
        final View view = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(this, view, "程度", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, EvalDictionary.getDamageLevels(), "", null, this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), view);
    }


    private void returnToOrderList() {
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    private void returnToOrderListAfterSwitch() {
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    /**
     * Opens ShoppingListActivity with sourceFlag 3 only when evalCount, last set by
     * refreshEvalCount, is non-zero. Otherwise it shows a toast.
     */
    public void openShoppingList() {
        if (evalCount != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("sourceFlag", 3);
            startActivity(ShoppingListActivity.class, bundle);
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * Leaving the screen hides the keyboard, empties the history table and drops the manager
     * reference.
     */
    @Override
    public void finish() {
        super.finish();
        hideKeyboard();
        historyManager.deleteAll();
        historyManager = null;
    }


    @Override
    public Object initLayout() {
        // Inflates the layout and keeps its root in bindView, which showPopupWindow later uses as
        // the popup anchor.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_search_fast, null, false));
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    /**
     * Handles SearchHistoryBean events on the main thread. It edits the keyword field to add or
     * remove one term and mirrors that in historyManager, then posts RepairEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAndRemove(SearchHistoryBean event) {
        String keyword = binding.keywordEdit.getText().toString();
        //说明搜索框是空的，直接添加记录
        if (TextUtils.isEmpty(keyword)) {
            // With an empty field, an add sets the term as the whole text, and a removal only
            // touches the table.
            if (event.isAdd()) {
                binding.keywordEdit.setText(event.getSupPartName());
                historyManager.insert(event);
            } else {
                historyManager.delete(event.getSupPartName());
            }
        } else {
            // Adds append the term and insert "|" only when the text does not already end with
            // one. "a" plus "b" gives "a|b"; "a|" plus "b" also gives "a|b".
            if (event.isAdd()) {
                char lastChar = keyword.charAt(keyword.length() - 1);
                String charString = String.valueOf(lastChar);
                int result = charString.compareTo("|");
                if (result == 0) {
                    binding.keywordEdit.setText(keyword + event.getSupPartName());
                } else {
                    binding.keywordEdit.setText(keyword + "|" + event.getSupPartName());
                }
                historyManager.insert(event);
            } else {
                // Removal rebuilds the text from every term not equal to the event's name,
                // rejoined with "|". Removing "b" from "a|b|c" gives "a|c", and repeated copies of
                // the name all go.
                String oldStr = keyword;
                String terms[] = oldStr.split("\\|");
                String newStr = "";
                for (int i = 0; i < terms.length; i++) {
                    if (!terms[i].equals(event.getSupPartName())) {
                        if (newStr.equals("")) {
                            newStr = terms[i];
                        } else {
                            newStr = newStr + "|" + terms[i];
                        }
                    }
                }
                // setText fires afterTextChanged synchronously, so the table is rebuilt from the
                // new text before the delete below runs.
                binding.keywordEdit.setText(newStr);
                historyManager.delete(event.getSupPartName());
            }
        }
        EventBus.post(new RepairEvent());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each tab button selects the page whose index is stored in its tag.
        if (view == binding.tabAllRb) {
            selectTab((int) binding.tabAllRb.getTag());
        } else if (view == binding.tabPartRb) {
            selectTab((int) binding.tabPartRb.getTag());
        } else if (view == binding.tabMaterialRb) {
            selectTab((int) binding.tabMaterialRb.getTag());
        } else if (view == binding.tabOtherRb) {
            selectTab((int) binding.tabOtherRb.getTag());
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initPageData must run before initViews. Any bdsSearchType other than 1 or 2, including a
        // missing extra, starts with neither keyboard nor mic.
        super.onCreate(savedInstanceState);
        initPageData();
        initViews();
        //1 表示键盘  2 麦克风
        int type = getIntent().getIntExtra("bdsSearchType", 0);
        if (type == 1) {
            //键盘搜索
            binding.keywordEdit.setFocusable(true);
            binding.keywordEdit.setFocusableInTouchMode(true);
            binding.keywordEdit.requestFocus();
            showKeyboard();
        } else if (type == 2) {
            //语音搜索
            binding.micView.getInit();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared ItemAddHelper instance and releases the speech recognizer.
        super.onDestroy();
        ItemAddHelper.getInstance(this).clearInstance();
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
    }

    /*
    搜索
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Empty input shows a toast whatever the action. Otherwise a search key or Enter key-down
        // joins the "|" terms with "," and restarts from page 1. For example, "a|b|" gives "a,b",
        // because split drops the trailing empty piece. Returning false leaves the action
        // unconsumed.
        String keyword = binding.keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入配件名或OE号");
        } else if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            String terms[] = keyword.split("\\|");
            String searchText = "";
            for (int k = 0; k < terms.length; k++) {
                if (k == 0) {
                    searchText = searchText + terms[k];
                } else {
                    searchText = searchText + "," + terms[k];
                }
            }
            Log.i(TAG, "onEditorAction: " + searchText);
            pageIndex = 1;
            searchByName(searchText);
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(RepairChangedEvent event) {
        // Item changes elsewhere refresh the count, then post DismissEvent. onEvalRefreshDataEvent
        // in this class also receives that event and redraws the list.
        refreshEvalCount();
        EventBus.post(new DismissEvent());
    }


    /**
     * 损失项目关联
     *
     * @param standardBeans
     */
    private void refreshList(List<ResponsePartAndRepairByStandardList> standardBeans) {
        // Re-derives the operation states of the given rows through ItemAddHelper, then redraws.
        ItemAddHelper.getInstance(this).initOperates(standardBeans);
        resultAdapter.refresh();
    }


    /**
     * 刷新事件：重新初始化搜索结果的操作状态并刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRefreshDataEvent(DismissEvent event) {
        // Nothing to redraw before a search has filled standardList.
        if (standardList == null || standardList.size() == 0) {
            return;
        }
        refreshList(standardList);
    }


    /**
     * 订阅推送关联项目事件
     *
     * @param payloadEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeAssociatedEvent(PayloadEvent payloadEvent) {
        // Only payload type 2 is handled. Its data is taken as a PartInfo whose linked operations
        // are then fetched.
        int currentIndex = payloadEvent.getType();
        if (currentIndex == 2) {
            Object data = payloadEvent.getData();
            PartInfo partInfo = (PartInfo) data;
            loadRelevance(partInfo);
        }
    }


    /**
     * 查询关联工时或配件
     *
     * @param data
     */
    public void loadRelevance(PartInfo data) {

        // Builds a linked-items request from the session order. It adds one item per
        // comma-separated code in relOperate, each with the part's code and relation type "1", so
        // "x,y" yields two items. A null relOperate sends nothing. The reply is applied once
        // through refreshListAfterDelete.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest request = new RelevanceRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());

        List<RelevanceItem> items = new ArrayList<>();
        String relOperate = data.getRelOperate();
        if (relOperate == null) {
            return;
        }
        String[] values = relOperate.split(",");
        for (int i = 0; i < values.length; i++) {
            RelevanceItem item = new RelevanceItem();
            item.setStandardCode(data.getSupPartCode());
            item.setOperation(values[i]);
            item.setRelationType("1");
            items.add(item);
        }
        request.setItems(items);
        request.setDefLossNo(defLossNo);
        repairViewModel.loadAssociatedItems(request).observeOnce(this, relevanceBeans -> refreshListAfterDelete(relevanceBeans));
    }

    /**
     * 订阅底部跳转事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(PartSelectEvent event) {
        // Only index 3 is handled. A total of 1 opens ScreenCenterActivity, a total of 2 submits
        // the order, and other totals do nothing.
        int total = event.getTotal();
        int currentIndex = event.getIndex();
        if (currentIndex == 3) {

            if (total == 1) {
                showScreenCenter();
            } else if (total == 2) {
                submitOrder();

            }
        }
    }

    /**
     * 保存新单据后返回订单列表
     */
    private void switchOrderThenReturn(OrderInfo oldOrder, OrderInfo orderInfo) {
        // A null reply from the order query changes nothing. Otherwise the old order's items are
        // replaced by the returned order's items, the count is refreshed, and the return to the
        // order list is posted 200 ms later on the handler.
        if (orderInfo != null) {
            //删除旧单号中的
            EvalOrderSession.getInstance().deleteOrderItems(oldOrder);
            //保存新的
            EvalOrderSession.getInstance().saveOrderItems(orderInfo);
            //刷新数据
            refreshEvalCount();
            getHandler().postDelayed(() -> returnToOrderListAfterSwitch(), 200);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the ItemAddHelper configuration each time the screen resumes.
        ItemAddHelper.getInstance(this).refreshConfig(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Shows resultLayout and hides divider and emptyLayout, which reverses what searchByName
        // sets, then reopens the keyboard. Returning false lets the field still handle the touch,
        // including its click listener.
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        showKeyboard();

        return false;
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem item, String remarkText, List<?> images) {
        // Completes the "钣金" path. checkOperateConflict opens this popup instead of submitting,
        // and the chosen level code is sent here with the part and operation saved by
        // onOperateClick.
        String damageLevelCode = item.getCode();
        submitRepairInfo(selectedPart, selectedOperate, damageLevelCode, "03");
        dismissPopup();
    }


    private void setSearchTextAndSearch(String text) {
        // Called with micView results. Setting the text fires the watcher, and only a non-empty
        // result restarts the search at page 1.
        binding.keywordEdit.setText(text);
        if (!TextUtils.isEmpty(text)) {
            pageIndex = 1;
            searchByName(text);
        }
    }

    public void showScreenCenter() {
        startActivity(ScreenCenterActivity.class);
    }

    public void submitOrder() {

        // Submits only when the loss number has undeleted items. The order from getSubmitOrder
        // gets update type "1" and its model's update type cleared. Business type "02" goes
        // through queryOrderBase and any other through queryOrder, and each reply replaces the
        // local items before the screen returns to the order list.
        int itemCount = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        if (itemCount > 0) {
            OrderInfo orderInfo = EvalOrderSession.getInstance().getSubmitOrder();
            orderInfo.getModelInfo().setUpdateType(null);
            orderInfo.setUpdateType("1");
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                partViewModel.queryOrderBase(orderInfo).observeOnce(this, order -> switchOrderThenReturn(orderInfo, order));
            } else {
                partViewModel.queryOrder(orderInfo).observeOnce(this, order -> switchOrderThenReturnToList(orderInfo, order));
            }

        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }

    }

    /**
     * 搜索
     */
    public void searchFromInput() {
        // Same joining and page reset as onEditorAction, reached from the layout without the
        // keyboard action.
        String keyword = binding.keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入配件名或OE号!");
        } else {
            String terms[] = keyword.split("\\|");
            String searchText = "";
            for (int k = 0; k < terms.length; k++) {
                if (k == 0) {
                    searchText = searchText + terms[k];
                } else {
                    searchText = searchText + "," + terms[k];
                }
            }
            pageIndex = 1;
            searchByName(searchText);
        }
    }


    /**
     * 选中指定索引的Tab标签
     *
     * @param index
     */
    private void selectTab(int index) {
        // Checks only the button at index and moves the pager there. Every other button is
        // unchecked and reset to the default typeface. An index outside 0 to 3 unchecks all
        // buttons and leaves the pager alone.
        for (int i = 0; i < tabButtons.length; i++) {
            if (i == index) {
                tabButtons[i].setChecked(true);
                binding.contentPager.setCurrentItem(index);
            } else {
                tabButtons[i].setChecked(false);
                tabButtons[i].setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * ViewPager滑动切换Fragment时，改变Tab按钮的选中状态
     *
     * @param index
     */
    private void selectTabFromAdapter(int index) {
        selectTab(index);
    }


    public void clearSearch() {
        // Empties the field, history, results and page, and posts RepairEvent. It then returns the
        // layouts to the state onTouch sets, with the mic shown and the keyboard hidden.
        // setText("") also fires the watcher.
        binding.keywordEdit.setText("");
        historyManager.deleteAll();
        RepairEvent event = new RepairEvent();
        pageIndex = 1;
        standardList.clear();
        EventBus.post(event);
        hideKeyboard();
        binding.clearIcon.setVisibility(View.GONE);
        binding.micView.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);

    }

    public void initRecyclerView() {

        // Sets up a vertical list with a spacing decoration. The load-more listener gets the same
        // layout manager the list uses, and the adapter gets this activity as its item presenter.
        resultAdapter = new SearchResultAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.resultRecycler.setLayoutManager(linearLayoutManager);
        binding.resultRecycler.addItemDecoration(new SpacingItemDecoration(0, 130));
        scrollListener = new LoadMoreScrollListener((LinearLayoutManager) binding.resultRecycler.getLayoutManager());
        binding.resultRecycler.addOnScrollListener(scrollListener);
        resultAdapter.setItemPresenter(this);
        binding.resultRecycler.setAdapter(resultAdapter);
    }

    /**
     * Only non-zero init codes are logged.
     */
    private InitListener initListener = code -> logVoiceInitError(code);

    private static void logVoiceInitError(int code) {
        if (code != 0) {
            Log.e("voiceDemo", "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    }

    /*
    根据配件名查询
    */
    private void searchByName(String text) {
        // A query needs at least two characters after trimming, so "a" shows a toast while "a,b"
        // passes. Before sending, resultLayout and divider are hidden and emptyLayout is shown.
        // The request carries the loss number, order, vehicle, current page, size and the session
        // order's exactness flag, and the reply goes once to showSearchResult.
        if (!TextUtils.isEmpty(text) && text.trim().length() >= 2) {
            binding.resultLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);

            PartAndRepairByNameRequest request = new PartAndRepairByNameRequest();
            request.setDefLossNo(defLossNo);
            request.setSupCode(orderInfo.getSupCode());
            request.setSupModelCode(vehicleInfo.getSupModelCode());
            request.setVin(orderInfo.getVinNo());
            request.setCarType(vehicleInfo.getCarType());
            request.setSize(pageSize);
            request.setPage(pageIndex);
            request.setNameOrOe(text);
            request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
            partViewModel.queryPartsByName(request).observeOnce(this, standardBeans -> {
                showSearchResult(standardBeans);
            });
        } else {
            Toast.makeText(this, "输入字符过少", Toast.LENGTH_SHORT).show();
        }
    }

    private void showSearchResult(List<ResponsePartAndRepairByStandardList> standardBeans) {

        // Rows on page 1 clear the old rows and the scroll listener's count; later pages append.
        // Operation states are set on the new rows before they join standardList. Example: page 2
        // returning 4 rows appends them and sets noMoreData. A null or empty page 1 shows divider
        // and hides emptyLayout, while an empty later page changes nothing.
        if (standardBeans != null && standardBeans.size() > 0) {

            if (pageIndex == 1) {
                scrollListener.resetPreviousTotal();
                standardList.clear();
            }
            ItemAddHelper.getInstance(this).initOperates(standardBeans);

            noMoreData = standardBeans.size() < pageSize;
            standardList.addAll(standardBeans);
            resultAdapter.refreshData(standardList);
        } else if (pageIndex == 1) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);

        }

    }


    @Override
    public void onVoiceResult(String resultString) {
        // Fills the field with a voice result, searches with that text, then closes any popup.
        // Empty results are ignored.
        if (!TextUtils.isEmpty(resultString)) {
            binding.keywordEdit.setText(resultString);
            searchByName(resultString);
            dismissPopup();
        }
    }


    /**
     * Any checked change posts RepairEvent once per tab button, four in all. The checked id is not
     * read.
     */
    public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton[] tabButtons = new RadioButton[]{binding.tabAllRb, binding.tabPartRb, binding.tabMaterialRb, binding.tabOtherRb};
            for (RadioButton button : tabButtons) {
                //刷新各个选择组件原则，对其他可参与操作的组件进行统一刷新
                EventBus.post(new RepairEvent());

            }
        }
    }


    public void setupTitleBar(TitleBar titleBar) {
        // This screen is drawn without the shared title bar.
        titleBar.hasTitleBar = false;
    }

    public void openPartTree(PartInfo partInfo) {
        Bundle bundle = new Bundle();
        // Passes the part to FastEvalTreeAdjacentPartActivity as the Serializable extra
        // "partInfo".
        bundle.putSerializable("partInfo", partInfo);
        startActivity(FastEvalTreeAdjacentPartActivity.class, bundle);
    }

    public void toggleShowMore(ResponsePartAndRepairByStandardList standardBean) {

        // Expanding only sets the flag. Collapsing clears it and scrolls the row to the top of the
        // list with zero offset. The redraw then applies either change.
        if (standardBean.isShowMore()) {
            standardBean.setShowMore(false);
            int index = standardList.indexOf(standardBean);
            binding.resultRecycler.scrollToPosition(index);
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.resultRecycler.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(index, 0);

        } else {
            standardBean.setShowMore(true);
        }

        resultAdapter.refresh();

    }

    public void onOperateClick(ResponsePartAndRepairByStandardList standardBean, PartInfo indexPart, OperateRepair operateRepair) {
        // Handles an operation tap on a result row. First, in rows with more than one part, an
        // unchecked operation is blocked with a toast, chosen by operation name, when any part in
        // the row already has a checked operation of the same name. If nothing blocks, the tapped
        // part's operation with the same code is handled by name. The list is redrawn at the end
        // in every case.
        this.selectedPart = indexPart;
        this.selectedOperate = operateRepair;
        List<PartInfo> partList = standardBean.getPartList();
        List<OperateRepair> operate = indexPart.getOperate();
        String operateName = operateRepair.getOperateName();
        boolean flag = false;
        if (partList.size() > 1 && !operateRepair.isChecked()) {
            for (PartInfo partInfo : partList) {
                if (flag) {
                    break;
                }
                List<OperateRepair> operates = partInfo.getOperate();
                for (OperateRepair partOperate : operates) {
                    if (partOperate.getOperateName().equals(operateName) && partOperate.isChecked()) {

                        if ("换件".equals(operateName)) {

                            UtilManager.Toast.show(this, "已存在同名换件项目");
                        } else if ("低碳".equals(operateName)) {

                            UtilManager.Toast.show(this, "已存在同名低碳项目");
                        } else {

                            UtilManager.Toast.show(this, "已存在同名同分组工时项目");
                        }


                        flag = true;
                        break;
                    }
                }
            }
        }

        if (!flag) {
            for (OperateRepair indexPartOperate : operate) {
                if (indexPartOperate.getOperateCode().equals(operateRepair.getOperateCode())) {
                    // checked is the state before the tap, and checkOperateConflict treats true as
                    // removal. "换件" goes through canAddPart. It then runs a mutual-exclusion query
                    // when the part's isMutualExclusion is "1", and adds directly otherwise.
                    boolean checked = operateRepair.isChecked();
                    //如果配件维修方式选择的是“换件”
                    if ("换件".equals(operateName)) {
                        boolean canAddPart = ItemAddHelper.getInstance(this).canAddPart(resultAdapter, indexPart, operateRepair, 2);
                        if (canAddPart) {
                            boolean mutuallry = "1".equals(indexPart.getIsMutualExclusion());
                            if (mutuallry) {
                                //需要查询是否存在互斥
                                loadMutuallyExclusive(indexPart, 0);
                            } else {

                                ItemAddHelper.getInstance(this).addPartWithCheck(null);
                            }
                        }
                        // When the operation was checked and the session's associated-repair
                        // switch is on, states are re-derived for the whole list before the
                        // redraw.
                        boolean opened = EvalOrderSession.getInstance().isAssociatedRepairSwitchOn();
                        if (checked && opened) {
                            ItemAddHelper instance = ItemAddHelper.getInstance(this);
                            instance.initOperates(standardList);
                            resultAdapter.refresh();
                        }

                        break;

                    } else if ("低碳".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(indexPart, operateRepair, checked, false);
                        if (canAdd) {
                            //低碳选择
                            submitRepairInfo(indexPart, operateRepair, "02", "08");
                        }
                        break;

                    } else if ("拆装".equals(operateName)) {

                        boolean canAdd = checkOperateConflict(indexPart, operateRepair, checked, true);
                        if (canAdd) {
                            //请求关联
                            submitRepairInfo(indexPart, operateRepair, "02", "01");
                        }
                        break;
                    } else if ("喷漆".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(indexPart, operateRepair, checked, true);
                        if (canAdd) {
                            //请求关联
                            submitRepairInfo(indexPart, operateRepair, "12", "05");
                        }
                        break;
                    } else if ("机修".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(indexPart, operateRepair, checked, true);
                        if (canAdd) {
                            submitRepairInfo(indexPart, operateRepair, "02", "07");//请求关联
                        }
                        break;
                    } else if ("电工".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(indexPart, operateRepair, checked, true);
                        if (canAdd) {
                            submitRepairInfo(indexPart, operateRepair, "02", "07");
                        }
                        break;
                    } else if ("钣金".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(indexPart, operateRepair, checked, true);
                        if (canAdd) {
                            // Reached only when the operation was checked but no stored repair
                            // matched its code. New "钣金" additions go through the damage-level
                            // popup instead.
                            submitRepairInfo(indexPart, operateRepair, operateRepair.getRepairDamageLevelCode(), "03");//请求关联
                        }
                        break;
                    }
                }
            }
        }
        resultAdapter.refresh();

    }


    //操作项目是否可选中
    private boolean checkOperateConflict(PartInfo indexPart, OperateRepair operateRepair, boolean checked, boolean fromRepair) {

        // Returns true when the caller may submit. On the repair path, stored repairs matching
        // this part code and operation code are looked up. If the operation was checked and such
        // repairs exist, they are deleted, the operation is unchecked, HistorySearchEvent is
        // posted and false is returned. If it was unchecked, any match blocks it.
        if (fromRepair) {
            List<RepairInfo> repairHistory = RepairManager.getInstance().queryRepairInfoByPreCheckNameAndCode(defLossNo, indexPart.getSupPartCode(), operateRepair.getOperateCode());
            if (checked) {
                if (repairHistory != null && repairHistory.size() > 0) {
                    //去掉已有的同名工时
                    for (int k = 0; k < repairHistory.size(); k++) {
                        RepairManager.getInstance().deleteRepairInfo(repairHistory.get(k));
                    }
                    operateRepair.setChecked(false);
                    resultAdapter.refresh();
                    EventBus.post(new HistorySearchEvent());
                    return false;
                }
            } else {
                if (repairHistory != null && repairHistory.size() > 0) {
                    UtilManager.Toast.show(this, "存在同名同分组工时项目");
                    return false;
                } else {
                    // For operations other than "拆装" and "喷漆", a stored part or low-carbon entry
                    // with the same part name also blocks the add.
                    String operateName = operateRepair.getOperateName();
                    if (!"拆装".equals(operateName) && !"喷漆".equals(operateName)) {
                        PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo, indexPart.getSupPartName());
                        if (partInfo != null) {
                            UtilManager.Toast.show(mContext, "已存在同名换件项目");
                            return false;
                        } else {
                            List<OutRepairInfo> outRepair = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, indexPart.getSupPartName());
                            if (outRepair != null && outRepair.size() > 0) {
                                UtilManager.Toast.show(mContext, "已存在同名低碳项目");
                                return false;
                            }
                        }
                    }
                    // An unchecked "钣金" that clears the checks opens the damage-level popup and
                    // returns false, so popupWindowResponse sends the request.
                    if ("钣金".equals(operateName)) {
                        //如果是钣金维修方式,弹出程度选择
                        showPopupWindow();
                        return false;
                    }
                }
            }
        } else {
            //低碳
            List<OutRepairInfo> outRepairs = OutRepairManager.getInstance().queryOutRepairByPartName(defLossNo, indexPart.getSupPartName());
            // On the low-carbon path, entries stored under this part name are removed when the
            // operation was checked, and block it when it was unchecked.
            if (checked) {
                if (outRepairs != null && outRepairs.size() > 0) {
                    //有低碳，去掉
                    for (int k = 0; k < outRepairs.size(); k++) {
                        OutRepairManager.getInstance().deleteOutRepairInfo(outRepairs.get(k));
                    }
                    operateRepair.setChecked(false);
                    resultAdapter.refresh();
                    EventBus.post(new HistorySearchEvent());
                    return false;
                }
            } else {
                //选中
                if (outRepairs != null && outRepairs.size() > 0) {
                    UtilManager.Toast.show(mContext, "已存在同名低碳项目");
                    return false;
                } else {
                    // An add also needs a stored part of the same name, if one exists, to have an
                    // assembly amount below its single quantity. With a single quantity of 2, an
                    // amount of 2 blocks and an amount of 1 passes.
                    List<RepairInfo> repairInfos = RepairManager.getInstance().queryRepairInfoByPartName(defLossNo, indexPart.getSupPartName());
                    PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo, indexPart.getSupPartName());

                    if (repairInfos != null && repairInfos.size() > 0) {

                        //只允许同名的拆装(G2)/喷漆(G3)工时
                        for (int i = 0; i < repairInfos.size(); i++) {
                            RepairInfo repairInfo = repairInfos.get(i);
                            if ("G2".equals(repairInfo.getRepairGroup()) || "G3".equals(repairInfo.getRepairGroup())) {

                            } else {
                                UtilManager.Toast.show(mContext, "已存在同名非拆装/喷漆工时项目");
                                return false;
                            }
                        }
                    }

                    if (partInfo != null) {
                        //低碳件加换件不超过单车用量处理
                        if (partInfo.getAssPartAmount() >= partInfo.getSingleQuantity()) {
                            UtilManager.Toast.show(mContext, indexPart.getSupPartName() + "配件:低碳+同名换件数量不得超过装车用量：" + partInfo.getSingleQuantity());
                            return false;
                        }
                    }
                }
            }

        }
        // Reached when nothing blocked, including a checked operation with nothing stored to
        // delete.
        return true;
    }

    private void submitRepairInfo(PartInfo indexPart, OperateRepair operateRepair, String damageCode, String htPointCode) {
        // Asks queryRepairInfo about one operation on one part. Within this method htPointCode
        // matters only as "08". With "08", operation "08" is sent and the low-carbon entry is
        // read, then toggled through ItemAddHelper. Any other value sends the operation code and
        // reads the repair, which after canAddRepair goes to the mutual-exclusion query. Only the
        // first reply element is used.
        RequestPartAndRepairInfo requestPartAndRepairInfo = new RequestPartAndRepairInfo();
        requestPartAndRepairInfo.setSupCode(orderInfo.getSupCode());
        requestPartAndRepairInfo.setDefLossNo(defLossNo);
        requestPartAndRepairInfo.setSupModelCode(vehicleInfo.getSupModelCode());
        requestPartAndRepairInfo.setVin(orderInfo.getVinNo());
        requestPartAndRepairInfo.setCarType(vehicleInfo.getCarType());
        List<RequestPartAndRepairInfo.Item> items = new ArrayList<>();
        RequestPartAndRepairInfo.Item item = new RequestPartAndRepairInfo.Item();
        item.setSupPartId(indexPart.getSupPartId());
        item.setSupPartCode(indexPart.getSupPartCode());
        item.setSupOriginalId(indexPart.getSupOriginalId());
        item.setSupOriginalCode(indexPart.getSupOriginalCode());
        if ("08".equals(htPointCode)) {
            item.setOperation("08");
        } else {
            item.setOperation(operateRepair.getOperateCode());
        }
        item.setRepairDamageLevel(damageCode);
        items.add(item);
        requestPartAndRepairInfo.setItems(items);

        partViewModel.queryRepairInfo(requestPartAndRepairInfo).observeOnce(this, partAndRepairByStandardLists -> {

            if (partAndRepairByStandardLists != null && partAndRepairByStandardLists.size() != 0) {
                ResponsePartAndRepairInfo responsePartAndRepairInfo = partAndRepairByStandardLists.get(0);
                if ("08".equals(htPointCode)) {
                    OutRepairInfo outRepair = responsePartAndRepairInfo.getLowCarbon();
                    if (outRepair == null) {
                        UtilManager.Toast.show(FastSearchActivity.this, "无低碳关联信息");
                    } else {
                        ItemAddHelper.getInstance(FastSearchActivity.this).toggleOutRepair(resultAdapter, outRepair, operateRepair);
                    }
                } else {
                    RepairInfo repair = responsePartAndRepairInfo.getRepair();
                    if (repair == null) {
                        UtilManager.Toast.show(FastSearchActivity.this, "无工时关联信息");
                    } else {
                        boolean canAdd = ItemAddHelper.getInstance(FastSearchActivity.this).canAddRepair(resultAdapter, repair, operateRepair);
                        if (canAdd) {
                            //需要查询是否存在互斥
                            loadMutuallyExclusive(repair, 1);
                        }
                    }
                }
            } else {
                UtilManager.Toast.show(this, "无相关数据");
            }
        });
    }


    private <T> void loadMutuallyExclusive(T repair, int listIndex) {
        // Builds a one-item mutual-exclusion query. With listIndex 0, repair is read as a PartInfo
        // and sent with operation "00" and its part code. Any other value reads it as a RepairInfo
        // and sends its group code and repair code.
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mutuallyRequest = new MutuallyRequest();
        mutuallyRequest.setSupCode(order.getSupCode());
        mutuallyRequest.setSupModelCode(order.getModelInfo().getSupModelCode());
        mutuallyRequest.setVin(order.getVinNo());
        mutuallyRequest.setCarType(order.getModelInfo().getCarType());
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        RepairInfo repairInfo;
        if (listIndex == 0) {
            PartInfo partInfo = (PartInfo) repair;
            item.setOperation("00");
            item.setStandardCode(partInfo.getSupPartCode());
            repairInfo = null;
        } else {
            repairInfo = (RepairInfo) repair;
            item.setOperation(repairInfo.getRepairGroupCode());
            item.setStandardCode(repairInfo.getRepairCode());
        }

        items.add(item);
        mutuallyRequest.setItems(items);
        mutuallyRequest.setDefLossNo(defLossNo);
        // The lambda below needs an effectively final variable, and repairInfo is assigned in two
        // branches. For a part, this copy is null.
        RepairInfo finalRepair = repairInfo;
        repairViewModel.loadMutuallyExclusiveItems(mutuallyRequest).observeOnce(this, data -> {
            handleMutuallyResult(listIndex, finalRepair, data);
        });
    }


    /**
     * 上拉加载更多
     */
    public class LoadMoreScrollListener extends EndlessScrollListener {

        public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            // Advances the page and repeats the search of the field's current terms, joined with
            // ",". The page is advanced before the field is checked, and an empty field sends no
            // request.
            if (!noMoreData) {
                pageIndex++;
                //继续请求下一页数据
                String keyword = binding.keywordEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    String terms[] = keyword.split("\\|");
                    String searchText = "";
                    for (int k = 0; k < terms.length; k++) {
                        if (k == 0) {
                            searchText = searchText + terms[k];
                        } else {
                            searchText = searchText + "," + terms[k];
                        }
                    }
                    searchByName(searchText);
                }
            }
        }
    }


    /**
     * 保存新单据后返回订单列表
     */
    private void switchOrderThenReturnToList(OrderInfo oldOrder, OrderInfo orderInfo) {
        // Same steps as switchOrderThenReturn, ending in returnToOrderList. submitOrder uses this
        // path for business types other than "02".
        if (orderInfo != null) {
            //删除旧单号中的
            EvalOrderSession.getInstance().deleteOrderItems(oldOrder);
            //保存新的
            EvalOrderSession.getInstance().saveOrderItems(orderInfo);
            //刷新数据
            refreshEvalCount();
            getHandler().postDelayed(() -> returnToOrderList(), 200);
        }
    }

    private void refreshListAfterDelete(List<RelevanceBean> list) {
        // Adds the linked repairs from the relevance reply, then re-derives states over all loaded
        // rows and redraws.
        ItemAddHelper.getInstance(FastSearchActivity.this).addRelevantRepairs(list);
        ItemAddHelper.getInstance(FastSearchActivity.this).initOperates(standardList);
        resultAdapter.refresh();
    }

    private void handleMutuallyResult(int listIndex, RepairInfo finalRepair, List<MutuallyBean> result) {
        // listIndex 0 adds the pending part with the conflict list. Any other value adds the
        // captured repair with it.
        if (listIndex == 0) {
            ItemAddHelper.getInstance(FastSearchActivity.this).addPartWithCheck(result);
        } else {
            ItemAddHelper.getInstance(FastSearchActivity.this).addRepairWithCheck(result, finalRepair);
        }
    }

}
