/*
 * Search screen for adding damage items, driven by the evalBdsLossType intent extra. Types "1" and
 * "2" get a ViewPager of SearchHistoryFragment pages kept in step with a radio group. Types "3"
 * and "4" get a single history fragment. Search text, typed, spoken or picked from history, is
 * kept as pipe-separated segments in searchInput and mirrored into SearchHistoryManager. A
 * committed search goes to a result fragment chosen by lossType, created on first use and reused
 * afterwards. EventBus events tie this screen to the fragments: RepairEvent is posted out, while
 * RepairChangedEvent, PartSelectEvent and SearchHistoryBean come in and refresh the item count,
 * navigate or edit the search text.
 */
package com.jy.eval.bds.tree.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import org.greenrobot.eventbus.Subscribe;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.SearchHistoryManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.iflylib.ImageViewWithIfly;

import androidx.databinding.DataBindingUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DismissEvent;
import unnamed.EvalOrderSession;
import unnamed.FragmentTabAdapter;
import unnamed.RepairChangedEvent;
import unnamed.MaterialSearchFragment;
import unnamed.OrderViewModel;
import unnamed.OutRepairSearchFragment;
import unnamed.PartSearchFragment;
import unnamed.PartSelectEvent;
import unnamed.RepairSearchFragment;
import unnamed.RepairEvent;
import unnamed.SearchHistoryFragment;
import unnamed.TreeSearchBinding;

public class TreeSearchActivity extends BaseActivity implements View.OnTouchListener, TextView.OnEditorActionListener, ImageViewWithIfly.ResultListener {

    private TreeSearchBinding binding;
    private CoreActivity activity;
    private SearchHistoryManager searchHistoryManager;
    /**
     * Buttons that selectTab walks. In loss type "1" these are the four fixed radios; in type "2"
     * they are inflated, one per repair group. Either way, each button's tag equals its pager page
     * index.
     */
    private RadioButton radioButtons[];
    private FragmentTabAdapter pagerAdapter;
    private String registNo, defLossNo;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    /**
     * History fragments for the fixed tabs, plus the single history fragment used by types "3" and
     * "4".
     */
    private SearchHistoryFragment fragment01, fragment02, fragment03, fragment04, materialFragment, outRepairFragment;
    private PartSearchFragment partSearchFragment;
    private RepairSearchFragment groupSearchFragment;
    private MaterialSearchFragment materialSearchFragment;
    private OutRepairSearchFragment outRepairSearchFragment;
    private String lossType;
    /**
     * Number of undeleted items for defLossNo, refreshed by updateRepairCount and checked by
     * onShoppingClick.
     */
    private int repairCount;
    @ViewModel
    public OrderViewModel viewModel;
    /**
     * Page last reported by the pager; for type "2" it picks which repair group code is sent with
     * a search.
     */
    private int selectedGroupIndex;
    /**
     * Repair groups passed in the intent under "list"; only read for loss type "2".
     */
    private List<RepairFirstTree> repairFirstTrees;


    @Override
    public Object initLayout() {
        // onCreate dereferences binding right after super.onCreate, so the binding must exist by
        // then; the inflated root is also stored in bindView and returned.
        binding = DataBindingUtil.bind(
                bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_search_tree, null, false));

        return bindView;
    }


    @Override
    public void initTitle(Object titleBar) {
        hideTitleBar((TitleBar) titleBar);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initStatusBar(int color) {
        // Making the first content child fit system windows keeps the layout below the coloured
        // status bar.
        View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (contentView != null) {
            contentView.setFitsSystemWindows(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(color));
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setTreeSearchActivity(this);
        activity = this;
        // Must run before any tab setup, because defLossNo and registNo are copied into every
        // fragment bundle built below.
        loadOrderData();
        //搜索框大写
        binding.searchInput.setTransformationMethod(ValidateUtil.inputLowerToUpper);
        // 接收传递的数据
        int bdsSearchType = getIntent().getIntExtra("bdsSearchType", 0);
        // 1 opens with the keyboard up, 2 starts voice input, and any other value leaves both
        // idle.
        if (bdsSearchType == 1) {
            // 键盘搜索
            binding.searchInput.setFocusable(true);
            binding.searchInput.setFocusableInTouchMode(true);
            binding.searchInput.requestFocus();
            showKeyboard();
        } else if (bdsSearchType == 2) {
            // 语音搜索
            binding.voiceInput.getInit();
        }
        lossType = getIntent().getStringExtra("evalBdsLossType");
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        // lossType is dereferenced without a null check, so the caller must always supply
        // evalBdsLossType.
        if (lossType.equals("1")) {
            setupLossTabs(lossType);
        } else if (lossType.equals("2")) {
            binding.searchInput.setHint(R.string.eval_search_repair);
            binding.hintLabel.setText("热搜配件（仅支持单选）");
            // The repair groups must be read before setupRepairSearch, which builds one button and
            // one page per group.
            repairFirstTrees = getIntent().getExtras().getParcelableArrayList("list");
            setupRepairSearch(lossType);
        } else if (lossType.equals("3")) {
            binding.searchInput.setHint(R.string.eval_search_material);
            binding.pagerFrame.setVisibility(View.VISIBLE);
            materialFragment = new SearchHistoryFragment();
            Bundle mater = new Bundle();
            mater.putString("data", "11");
            mater.putString("defLossNo", defLossNo);
            mater.putString("evalBdsLossType", "3");
            addFragment(R.id.history_container, materialFragment, mater, false);
        } else if (lossType.equals("4")) {
            binding.searchInput.setHint(R.string.eval_search_out_repair);
            binding.pagerFrame.setVisibility(View.VISIBLE);
            outRepairFragment = new SearchHistoryFragment();
            Bundle out = new Bundle();
            out.putString("data", "08");
            out.putString("defLossNo", defLossNo);
            out.putString("evalBdsLossType", "4");
            addFragment(R.id.history_container, outRepairFragment, out, false);
        }
        bindListeners();
    }

    @Override
    public void onBackPressed() {
        // A DismissEvent is posted after the default back handling so subscribers can close their
        // own UI.
        super.onBackPressed();
        EventBus.post(new DismissEvent());
    }

    /**
     * Description  checkgroup 判断切换tab
     */
    private void onTabCheckChanged(RadioGroup radioGroup, int checkedId) {
        // Posts one RepairEvent per child of radioGroupTwo on every check change, whichever button
        // was checked.
        for (int i = 0; i < binding.radioGroupTwo.getChildCount(); i++) {
            EventBus.post(new RepairEvent());
        }
    }


    /**
     * Shows the fixed four-tab pager for loss type "1" and hides the divider.
     */
    private void setupLossTabs(String lossType) {
        binding.radioGroupOne.setVisibility(View.VISIBLE);
        binding.pager.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
        setupRepairTabs(lossType);
        binding.radioGroupOne.setOnCheckedChangeListener(new RadioGroupCheckListener());
    }


    /**
     * Description  切换维修配件定损tab分类
     */
    private void setupRepairSearch(String lossType) {
        // Shows the dynamic repair-group radio row and pager for loss type "2".
        binding.radioGroupTwo.setVisibility(View.VISIBLE);
        binding.pager.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
        setupRepairTypeButtons(lossType);
        binding.radioGroupTwo.setOnCheckedChangeListener((radioGroup, checkedId) -> onTabCheckChanged(radioGroup, checkedId));
    }


    /**
     * Pages are added in tag order, so pager index 0..3 maps to radios one..four with history
     * codes "01", "03", "04", "02" in that order. The adapter is attached only after all four are
     * added.
     */
    private void setupRepairTabs(String lossType) {

        binding.radioOne.setTag(0);
        fragment01 = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", "01");
        bundle.putString("defLossNo", defLossNo);
        bundle.putString("evalBdsLossType", lossType);
        pagerAdapter.addFragmentWithArgs(activity, fragment01, bundle);
        binding.radioTwo.setTag(1);
        fragment03 = new SearchHistoryFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("data", "03");
        bundle3.putString("defLossNo", defLossNo);
        bundle3.putString("evalBdsLossType", lossType);
        pagerAdapter.addFragmentWithArgs(activity, fragment03, bundle3);
        binding.radioThree.setTag(2);
        fragment04 = new SearchHistoryFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("data", "04");
        bundle4.putString("defLossNo", defLossNo);
        bundle4.putString("evalBdsLossType", lossType);
        pagerAdapter.addFragmentWithArgs(activity, fragment04, bundle4);
        binding.radioFour.setTag(3);
        fragment02 = new SearchHistoryFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("data", "02");
        bundle2.putString("defLossNo", defLossNo);
        bundle2.putString("evalBdsLossType", lossType);
        pagerAdapter.addFragmentWithArgs(activity, fragment02, bundle2);
        addPageChangeListener();
        binding.pager.setAdapter(pagerAdapter);

        // initRadioButtons fills radioButtons, which selectTab needs, so it must come before
        // selecting tab 0.
        initRadioButtons();
        selectTab((Integer) binding.radioOne.getTag());

    }


    private void setupRepairTypeButtons(String lossType) {
        // With no groups the method returns early: no buttons, no pages and no adapter are set up.
        if (repairFirstTrees == null || repairFirstTrees.size() <= 0)
            return;
        radioButtons = new RadioButton[repairFirstTrees.size()];
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < repairFirstTrees.size(); i++) {
            RepairFirstTree firstTree = repairFirstTrees.get(i);
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.eval_bds_repair_search_type_item, null);
            radioButton.setText(firstTree.getRepairGroupName());
            radioButton.setTag(i);
            radioButtons[i] = radioButton;
            final int position = i;
            radioButtons[i].setOnClickListener(view -> onRepairButtonClick(position, view));
            binding.radioGroupTwo.addView(radioButton);
        }
        // Re-tags every button with its index, the same value set in the first loop.
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setTag(i);
        }
        // Fragments must exist and the adapter must be set before selectTab moves the pager to
        // page 0.
        setupRepairFragments(lossType);
        addPageChangeListener();
        selectTab((Integer) radioButtons[0].getTag());
    }

    private void onRepairButtonClick(int position, View view) {
        // Logs the clicked button's tag, then selects its page.
        Log.i(TAG, "loadRepairButton: " + radioButtons[position].getTag());
        selectTab((Integer) radioButtons[position].getTag());
    }


    private void setupRepairFragments(String lossType) {
        // Relies on radioGroupTwo holding exactly the inflated group buttons, so child i lines up
        // with repairFirstTrees.get(i) and page i.
        for (int i = 0; i < binding.radioGroupTwo.getChildCount(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("data", repairFirstTrees.get(i).getBbGroupCode());
            bundle.putString("defLossNo", defLossNo);
            bundle.putString("evalBdsLossType", lossType);
            SearchHistoryFragment fragment = new SearchHistoryFragment();
            pagerAdapter.addFragmentWithArgs(activity, fragment, bundle);
        }
        binding.pager.setAdapter(pagerAdapter);
    }


    private void bindListeners() {
        binding.searchInput.setOnTouchListener(this);
        binding.searchInput.setOnEditorActionListener(this);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilds the history from the current segments. For example, "AB|CD" clears all
                // stored entries, then stores "AB" and "CD" with isAdd true.
                String supPartName = binding.searchInput.getText().toString().trim();
                String[] split = supPartName.split("\\|");
                searchHistoryManager.deleteAll();
                SearchHistoryBean bean = new SearchHistoryBean();
                for (int i = 0; i < split.length; i++) {
                    bean.setIsAdd(true);
                    bean.setSupPartName(split[i]);
                    searchHistoryManager.insertOrReplace(bean);
                }

                if (!TextUtils.isEmpty(supPartName)) {
                    // Keeps the cursor at the end after programmatic edits such as
                    // appendPipeSeparator or onAddAndRemove.
                    Selection.setSelection(binding.searchInput.getText(), binding.searchInput.getText().toString().length());
                    // With text present the mic icon is shown and the voice button hidden; empty
                    // text reverses this.
                    binding.micIcon.setVisibility(View.VISIBLE);
                    binding.voiceInput.setVisibility(View.GONE);
                } else {
                    binding.micIcon.setVisibility(View.GONE);
                    binding.voiceInput.setVisibility(View.VISIBLE);
                }
                RepairEvent repairEvent = new RepairEvent();
                // Every text change tells listening fragments to refresh.
                EventBus.post(repairEvent);
            }
        });

        binding.searchInput.setOnClickListener(this::appendPipeSeparator);
        binding.voiceInput.setRecognizerListener(this::setSearchText);

        // Fills the count labels once at start; later updates come from RepairChangedEvent.
        updateRepairCount();
    }

    /**
     * Description  编辑框后拼接竖线符号
     */
    private void appendPipeSeparator(View view) {
        // Tapping the box prepares it for another term. For example, "AB" becomes "AB|", while
        // "AB|" and "" are left unchanged; setText then runs the text watcher.
        String s = binding.searchInput.getText().toString();
        if (!s.isEmpty()) {
            if (s.charAt(s.length() - 1) != '|') {
                binding.searchInput.setText(binding.searchInput.getText().toString() + '|');
            }
        }
    }

    private void loadOrderData() {
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        //清空未点击的搜索历史
        searchHistoryManager = SearchHistoryManager.getInstance();
        // History is cleared when the screen opens, so it only reflects terms picked in this
        // session.
        searchHistoryManager.deleteAll();

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false for the search box lets the EditText still handle the touch itself,
        // after the search action bar is revealed and the footer hidden.
        if (view == binding.searchInput) {
            binding.actionBar.setVisibility(view.VISIBLE);
            binding.divider.setVisibility(view.GONE);
            binding.footerLayout.setVisibility(view.GONE);
            showKeyboard();
            return false;
        }
        return true;
    }

    private void initRadioButtons() {

        // Only used by the fixed-tab layout; clicks go to onClick, which maps each radio to its
        // tag.
        radioButtons = new RadioButton[]{binding.radioOne, binding.radioTwo, binding.radioThree, binding.radioFour};
        binding.radioOne.setOnClickListener(this);
        binding.radioTwo.setOnClickListener(this);
        binding.radioThree.setOnClickListener(this);
        binding.radioFour.setOnClickListener(this);
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setTag(i);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so base-class click handling still applies.
        super.onClick(v);
        if (v == binding.radioOne) {
            selectTab((Integer) binding.radioOne.getTag());
        } else if (v == binding.radioTwo) {
            selectTab((Integer) binding.radioTwo.getTag());
        } else if (v == binding.radioThree) {
            selectTab((Integer) binding.radioThree.getTag());
        } else if (v == binding.radioFour) {
            selectTab((Integer) binding.radioFour.getTag());
        }

    }

    /**
     * Description 处理tab联动
     *
     * @param position
     */
    private void selectTab(int position) {
        /**
         * viewpager 和 radiogroup联动
         */
        for (int i = 0; i < radioButtons.length; i++) {
            // Checks the selected button and moves the pager. A ViewPager set to the page it
            // already shows does not fire onPageSelected again, so this and the page listener do
            // not loop.
            if (i == position) {
                radioButtons[i].setChecked(true);
                binding.pager.setCurrentItem(position);
            } else {
                radioButtons[i].setChecked(false);
                // Unselected buttons are also reset to the default typeface.
                radioButtons[i].setTypeface(Typeface.DEFAULT);
            }
        }
    }

    private void addPageChangeListener() {
        /**
         * radiogroup和viewpager联动
         */
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page before syncing the radios, so a later search in type "2" uses
                // this page's group.
                selectedGroupIndex = position;
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setSearchText(String query) {
        // Callback for the voice input view: the recognised text replaces the box, and a non-empty
        // result is searched straight away.
        binding.searchInput.setText(query);
        if (!TextUtils.isEmpty(query)) {
            showSearchResult(query, 0);
        }
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The box is trimmed before checking, so input of only spaces counts as empty.
        String supPartName = binding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(supPartName)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入配件名或OE号");
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            // Segments are joined with commas. For example, "AB|CD" becomes "AB,CD", and "AB|"
            // becomes "AB" because split drops trailing empty parts.
            String[] split = supPartName.split("\\|");
            String search_str = "";
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    search_str += split[i];
                } else {
                    search_str += "," + split[i];
                }
            }

            showSearchResult(search_str, 0);
        }
        // Returning false leaves the editor's default action handling in place.
        return false;
    }


    private void showSearchResult(String result, int position) {
        // Queries shorter than two characters after trimming are rejected; for example, "A" or " B
        // " only shows a toast.
        if (TextUtils.isEmpty(result) || result.trim().length() < 2) {
            Toast.makeText(this, "输入字符过少", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.actionBar.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);

        // Each loss type creates its result fragment in R.id.container on the first search with
        // the query in "result", then reuses it through search or researchRepairs.
        if (!TextUtils.isEmpty(lossType)) {
            if (lossType.equals("1")) {
                if (partSearchFragment == null) {
                    partSearchFragment = new PartSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    bundle.putString("registNo", registNo);
                    bundle.putString("defLossNo", defLossNo);
                    addFragment(R.id.container, partSearchFragment, bundle, false);
                } else {
                    partSearchFragment.search(result);
                }
            } else if (lossType.equals("3")) {
                if (materialSearchFragment == null) {
                    materialSearchFragment = new MaterialSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    bundle.putString("registNo", registNo);
                    bundle.putString("defLossNo", defLossNo);
                    addFragment(R.id.container, materialSearchFragment, bundle, false);
                } else {
                    materialSearchFragment.search(result);
                }
            } else if (lossType.equals("4")) {
                if (outRepairSearchFragment == null) {
                    outRepairSearchFragment = new OutRepairSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    bundle.putString("registNo", registNo);
                    bundle.putString("defLossNo", defLossNo);
                    addFragment(R.id.container, outRepairSearchFragment, bundle, false);
                } else {
                    outRepairSearchFragment.search(result);
                }
            } else if (lossType.equals("2")) {
                if (groupSearchFragment == null) {
                    groupSearchFragment = new RepairSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    // Position 0 (keyboard, voice or submit) sends group "0"; any other position
                    // sends the group code of the page in selectedGroupIndex.
                    if (position == 0) {
                        bundle.putString("group", String.valueOf(position));
                    } else {
                        bundle.putString("group", repairFirstTrees.get(selectedGroupIndex).getBbGroupCode());
                    }
                    bundle.putString("registNo", registNo);
                    bundle.putString("defLossNo", defLossNo);
                    // The cast relies on the list read from the intent extras being an ArrayList.
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) repairFirstTrees);
                    addFragment(R.id.container, groupSearchFragment, bundle, false);
                } else {
                    if (position == 0) {
                        groupSearchFragment.researchRepairs(result, String.valueOf(position));
                    } else {
                        groupSearchFragment.researchRepairs(result, repairFirstTrees.get(selectedGroupIndex).getBbGroupCode());
                    }
                }
            }
        }

    }

    public void submitSearch() {
        // Same flow as the keyboard search action, without the key check. For example, "AB|CD" is
        // searched as "AB,CD".
        String supPartName = binding.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(supPartName)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入配件名或OE号!");
        } else {
            String[] split = supPartName.split("\\|");
            String search_str = "";
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    search_str += split[i];
                } else {
                    search_str += "," + split[i];
                }
            }

            showSearchResult(search_str, 0);
        }
    }

    private void hideKeyboard() {
        // Focus is switched off first so the box does not keep the caret after the keyboard
        // closes.
        binding.searchInput.setFocusable(false);
        binding.searchInput.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0); //隐藏键盘
    }

    private void showKeyboard() {
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        // The search IME option makes the keyboard's action key report IME_ACTION_SEARCH, which
        // onEditorAction acts on.
        binding.searchInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchInput, 0);
    }


    public void clearSearch() {
        // setText runs the text watcher, which stores an entry and posts its own event. The
        // deleteAll after it leaves the history empty.
        binding.searchInput.setText("");
        searchHistoryManager.deleteAll();
        RepairEvent repairEvent = new RepairEvent();
        EventBus.post(repairEvent);
        hideKeyboard();

        binding.micIcon.setVisibility(View.GONE);
        binding.voiceInput.setVisibility(View.VISIBLE);

        binding.actionBar.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);

    }

    public void openScreenCenter() {
        // Business type "02" opens EvalScreenCenterActivity; any other type opens
        // ScreenCenterActivity.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            startActivity(EvalScreenCenterActivity.class);
        } else {
            startActivity(ScreenCenterActivity.class);
        }

    }

    public void onShoppingClick() {
        // repairCount is only as fresh as the last updateRepairCount call; the list opens after a
        // 300 ms delay on the main handler.
        if (repairCount != 0) {
            getMainHandler()
                    .postDelayed(TreeSearchActivity.this::openShoppingList, 300);
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * ThreadMode.MAIN 在主线程执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(RepairChangedEvent event) {
        updateRepairCount();
    }

    /**
     * Description 接收选择按钮事件，定向跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(PartSelectEvent event) {
        int total = event.getTotal();
        // Only index 5 is handled: a total of 1 opens the screen center, a total of 2 submits the
        // order, and any other pair is ignored.
        if (event.getIndex() == 5 && total == 1) {
            openScreenCenter();
        } else if (event.getIndex() == 5 && total == 2) {
            updateOrderAndOpen();
        }
    }

    /**
     * Description  跳转到购物清单
     */
    private void openShoppingList() {
        LinkedList<CoreFragment> fragments = getBackStackFragments();
        // A back press first closes any fragment on the back stack, which also posts a
        // DismissEvent, before the list opens with sourceFlag 5.
        if (fragments != null && fragments.size() > 0) {
            onBackPressed();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("sourceFlag", 5);
        startActivity(ShoppingListActivity.class, bundle);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        // Reapplied on every start so the status bar colour is restored when returning to this
        // screen.
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    public void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    public void finish() {
        // Clears the session's search history and drops the manager once the screen is finishing.
        super.finish();
        hideKeyboard();
        searchHistoryManager.deleteAll();
        searchHistoryManager = null;
    }

    private void updateRepairCount() {
        // Counts undeleted session items for defLossNo and shows the count twice. For example, 3
        // sets the subtitle to "3" and the footer to "估损清单(3)".
        repairCount = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        binding.subtitleText.setText(String.valueOf(repairCount));
        String format = MessageFormat.format("估损清单({0})", String.valueOf(repairCount));
        binding.footerText.setText(format);
    }

    /**
     * Description 科大讯飞语音转写
     */
    @Override
    public void onVoiceResult(String result) {
        // The recognised text replaces the box and is searched as one query, with group position
        // 0.
        binding.searchInput.setText(result);
        showSearchResult(result, 0);
    }


    public class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Posts one RepairEvent per entry of radioButtons, so four for the fixed tabs,
            // whichever radio was checked.
            for (RadioButton radioButton : radioButtons) {
                EventBus.post(new RepairEvent());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAndRemove(SearchHistoryBean bean) {
        // Types "1", "3" and "4" allow several terms. Each selection adds or removes one pipe
        // segment, and each setText runs the watcher, which rebuilds history before the insert or
        // delete here.
        if (lossType.equals("1") || lossType.equals("4") || lossType.equals("3")) {
            String supPartName = binding.searchInput.getText().toString();

            if (TextUtils.isEmpty(supPartName)) {
                if (bean.isAdd()) {
                    binding.searchInput.setText(bean.getSupPartName());
                    searchHistoryManager.insert(bean);
                } else {
                    searchHistoryManager.delete(bean.getSupPartName());
                }
            } else {
                if (bean.isAdd()) {
                    // Adding avoids a double separator. For example, "AB" plus "CD" gives "AB|CD",
                    // and "AB|" plus "CD" gives "AB|CD".
                    char lastChar = supPartName.charAt(supPartName.length() - 1);
                    String lastStr = String.valueOf(lastChar);
                    if (lastStr.compareTo("|") == 0) {
                        binding.searchInput.setText(supPartName + bean.getSupPartName());
                    } else {
                        binding.searchInput.setText(supPartName + "|" + bean.getSupPartName());
                    }
                    searchHistoryManager.insert(bean);
                } else {

                    // Removing drops every matching segment. For example, removing "AB" from
                    // "AB|CD|AB" leaves "CD".
                    String[] split = supPartName.split("\\|");
                    String s = "";
                    for (int i = 0; i < split.length; i++) {
                        if (!split[i].equals(bean.getSupPartName())) {
                            if (s.equals("")) {
                                s += split[i];
                            } else {
                                s = s + "|" + split[i];
                            }
                        }
                    }
                    binding.searchInput.setText(s);
                    searchHistoryManager.delete(bean.getSupPartName());

                }
            }
        } else if (lossType.equals("2")) {
            // Type "2" is single-select: an added term replaces the box and is searched at once
            // with position 1, so the current page's group code is used. Removals are ignored.
            if (bean.isAdd()) {
                binding.searchInput.setText(bean.getSupPartName());
                showSearchResult(bean.getSupPartName(), 1);
            }
        }

        RepairEvent repairEvent = new RepairEvent();
        EventBus.post(repairEvent);
    }

    public void updateOrderAndOpen() {
        // Submits only when the session holds at least one undeleted item for defLossNo; otherwise
        // a toast is shown.
        if (EvalOrderSession.getInstance().countUnDelItems(defLossNo) > 0) {
            OrderInfo order = getCurrentOrderInfo();
            // The order is marked with update type "1" and the model info's update type is cleared
            // before sending.
            order.getModelInfo().setUpdateType(null);
            order.setUpdateType("1");
            // Business type "02" goes through createOrderRecord, and any other type through
            // createOrder. Both handle the result the same way.
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                viewModel.createOrderRecord(order).observeOnce(this, new Observer<OrderInfo>() {
                    @Override
                    public void onChanged(@Nullable OrderInfo orderInfo) {
                        // A null result leaves the session and screen unchanged. A non-null one
                        // replaces the session's items with the returned order's, then navigates
                        // after 300 ms.
                        if (orderInfo != null) {
                            EvalOrderSession.getInstance().deleteOrderItems(order);
                            EvalOrderSession.getInstance().saveOrderItems(orderInfo);
                            updateRepairCount();
                            getHandler().postDelayed(() -> navigateToOrderList(), 300);
                        }
                    }

                    private void navigateToOrderList() {
                        // Closes any back-stack fragment before opening the order list and
                        // finishing this screen.
                        if (getBackStackFragments() != null && getBackStackFragments().size() > 0) {
                            onBackPressed();
                        }
                        startActivity(RepairOrderListActivity.class);
                        finish();
                    }
                });
            } else {
                viewModel.createOrder(order).observeOnce(this, new Observer<OrderInfo>() {
                    @Override
                    public void onChanged(@Nullable OrderInfo orderInfo) {
                        if (orderInfo != null) {
                            EvalOrderSession.getInstance().deleteOrderItems(order);
                            EvalOrderSession.getInstance().saveOrderItems(orderInfo);
                            updateRepairCount();
                            getHandler().postDelayed(() -> navigateToOrderList(), 300);
                        }
                    }

                    private void navigateToOrderList() {
                        if (getBackStackFragments() != null && getBackStackFragments().size() > 0) {
                            onBackPressed();
                        }
                        startActivity(RepairOrderListActivity.class);
                        finish();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }

    }

    private OrderInfo getCurrentOrderInfo() {
        // The order to submit is taken from the session each time, not from the orderInfo loaded
        // in onCreate.
        return EvalOrderSession.getInstance().getSubmitOrder();
    }
}
