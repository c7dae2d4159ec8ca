/*
 * An Android screen for building the list of parts in a vehicle enquiry, by typing a name or OE,
 * tapping common-part chips, picking name suggestions or speaking. Every edit of the search field
 * goes through SearchTextWatcher into triggerSearch. From there it goes either to a fuzzy-name
 * lookup that fills the suggestion list, or straight to a part search. The part search calls one
 * of two back-end queries, chosen by the channel taken from the incoming request. Results land in
 * petList. Tapping one runs selectPet, which toggles it in checkedParts, the selection read by the
 * selection and search adapters. initView must run before initData, because initData writes into
 * adapters that initView creates. On destroy the selection is posted on the EventBus.
 */
package com.syririx.jiaanpei.model.epc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.dmp.MutuallyExclusiveRequest;
import com.syririx.common.bean.dmp.MutuallyExclusiveResponse;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.FuzzyPartRequest;
import com.syririx.jiaanpei.model.bean.FuzzyPartResponse;
import com.syririx.jiaanpei.model.bean.PetResponseBean;
import com.syririx.jiaanpei.model.bean.SendVoiceCallbackBean;
import com.syririx.jiaanpei.model.bean.SendVoiceRequestBean;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.carinfo.CommonPartBean;
import com.syririx.jiaanpei.model.bean.dmp.LowcarbonByNameRequest;
import com.syririx.jiaanpei.model.bean.dmp.LowcarbonByNameResponse;
import com.syririx.jiaanpei.model.bean.request.PartByNameOrOERequest;
import com.syririx.jiaanpei.model.bean.request.XunjiaConfigRequest;
import com.syririx.jiaanpei.model.bean.response.XunjiaConfigReponse;
import com.syririx.jiaanpei.model.carinfo.adapter.BMPartAdaper;
import com.syririx.jiaanpei.model.carinfo.adapter.CommonPartsAdaper;
import com.syririx.jiaanpei.model.carinfo.adapter.OnlySelectPartAdaper;
import com.syririx.jiaanpei.model.carinfo.adapter.SearchPartAdapter;
import com.syririx.jiaanpei.model.epc.adapter.DDSGroupPartAdapter;
import com.syririx.jiaanpei.model.net.NetHelper;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.util.DeviceUtils;
import com.syririx.jiaanpei.util.PackUtils;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.TimeUtil;
import com.syririx.jiaanpei.util.Utils;
import com.syririx.jiaanpei.widget.AutoLinearLayoutManager;
import com.syririx.jiaanpei.widget.DDSGroupPartDialog;
import com.syririx.jiaanpei.widget.FlowLayoutManager;
import com.syririx.jiaanpei.widget.SiriView;
import com.syririx.jiaanpei.widget.VoiceButton;

import com.syririx.common.net.business.MutuallyExclusiveLoader;
import app.net.ProgressSubscriber;

import jackmego.com.jieba_android.JiebaSegmenter;
import jackmego.com.jieba_android.RequestCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

import app.chat3.Analytics;
import com.syririx.jiaanpei.util.RecyclerViewDivider;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import repository.CarBrandRepository;

import report.StatisticsReporter;

import decoration.SpaceItemDecoration;

import event.RecognizeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Uses members that are not declared here (mContext, addSubscription, requestPermission,
 * stopLoading, SELECT_PARTS_CODE), so they come from BaseActivity. Views are bound by Butter Knife
 * from the layout returned by getLayout.
 */
public class OnlySelectPartActivity extends BaseActivity {
    /**
     * Shows the common-part chips in a flow layout. Its adapter is rebuilt each time
     * showCommonParts runs.
     */
    @BindView(R.id.lv_lab)
    public RecyclerView rv_commonParts;
    @BindView(R.id.partlist)
    public RecyclerView partlist;
    @BindView(R.id.systempart)
    public TextView systempart;
    @BindView(R.id.standardpart)
    public TextView standardpart;
    @BindView(R.id.standardpart_line)
    public View standardpart_line;
    @BindView(R.id.systempart_line)
    public View systempart_line;
    @BindView(R.id.ll_sys)
    public LinearLayout ll_sys;
    @BindView(R.id.rl_root)
    public RelativeLayout rl_root;
    @BindView(R.id.voice_ll)
    public LinearLayout voice_ll;
    /**
     * Lists the current search results held in petList. It is hidden by showNodata and shown by
     * showPartList.
     */
    @BindView(R.id.searchlist)
    public RecyclerView searchlist;
    /**
     * Lists the fuzzy name suggestions held in fuzzyItems, inside the ll_bmPart panel.
     */
    @BindView(R.id.bm_lab)
    public RecyclerView bm_lab;
    @BindView(R.id.ll_bmPart)
    public LinearLayout ll_bmPart;
    @BindView(R.id.ll_commonPart)
    public LinearLayout ll_commonPart;
    @BindView(R.id.cancelvoice_ll)
    public View cancelvoice_ll;
    /**
     * Shown only when a search returns no server rows and no typed-name rows were built either.
     */
    @BindView(R.id.nodata)
    public TextView nodata;
    @BindView(R.id.change_softinput)
    public TextView change_softinput;
    @BindView(R.id.siriView)
    public SiriView siriView;
    @BindView(R.id.stopvoice)
    public Button stopvoice;
    @BindView(R.id.tag1)
    public TextView tag1;
    @BindView(R.id.search_view)
    public SearchView search_view;
    @BindView(R.id.search_area)
    public LinearLayout search_area;
    public SearchPartAdapter searchPartAdapter;
    public OnlySelectPartAdaper onlySelectPartAdapter;
    public CommonPartsAdaper commonPartsAdapter;
    public BMPartAdaper bmPartAdapter;
    /**
     * The text field inside the platform SearchView. initView finds it by its framework id and
     * wires the search, watcher and touch handling to it.
     */
    public EditText searchEditText;
    public ImageView clearButton;
    public NewInformationRequest newInformationRequest;
    private String vehicleId;
    private String vin;
    public CarBean carBean;
    private String carType;
    /**
     * Search results shown by searchPartAdapter. Each successful search response clears and
     * refills it, and the item listeners index into it by adapter position.
     */
    public List<PetResponseBean.Pet> petList = new ArrayList<>();
    /**
     * Set by startVoice and cleared by stopVoice. The stopvoice button reads it to decide whether
     * a tap starts or stops recording.
     */
    public boolean voiceRecording = false;
    public VoiceButton voiceButton;
    /**
     * Channel codes read from preferences in initData. fillCarInfo only accepts the request's
     * channel source when it equals one of these codes.
     */
    public List<JcCoreCodeVo> coreCodeList = new ArrayList<>();
    /**
     * Written into every PartBean that addPartToChecked creates. It starts at 1.
     */
    public int state = 1;
    public String tempId;
    public PartBean currentPart;
    /**
     * partName and partOE are set by selectPet from the tapped row, before the duplicate checks.
     * addPartToChecked reads them later, so these fields must be set before it runs.
     */
    public String partName, partOE, partCode;
    public RelativeLayout voiceStartLayout;
    private static final String TAG = "VoiceButton";
    /**
     * 当前输入的文本
     */
    public String currentInputText;
    @BindView(R.id.num)
    public TextView num;
    /**
     * Stays null unless the request's channel source matches an entry of coreCodeList. The "PICC"
     * value switches the search endpoint, the config handling, the hand-add flags and the
     * standard-part limit check.
     */
    private String channelSource;
    /**
     * Only filled by fillCarInfo when the channel is "PICC". It is sent with the channel search
     * and the mutual-exclusion check.
     */
    private String registNo;
    public List<JcOriginalInfoSuppVo> suppOriginalInfos;
    public View softInputView;//软键盘
    /**
     * The user's selection. It is seeded from the intent, toggled by selectPet, trimmed by the
     * delete action, replaced by the adjacent-part screen's result, and posted on the EventBus in
     * onDestroy.
     */
    private List<PartBean> checkedParts = new ArrayList<>();
    private InputMethodManager inputMethodManager;
    private List<FuzzyPartResponse.Item> fuzzyItems = new ArrayList<>();
    /**
     * Starts at 1, and the voice handler sets it to the number of segments. Both search builders
     * send a size of 50 whichever branch they take.
     */
    private int searchPage = 1;
    /**
     * Either "0" or "2". Set by the config response and the two tabs. It is sent with the channel
     * search and also steers selectPet's hand-add flag and the standard-part limit check.
     */
    public String searchType = "0";
    /**
     * Filled by loadXunjiaConfig. When customParts is "1", queryPartsListByKey may add typed names
     * as rows of their own.
     */
    public String customParts;
    public String partsType;
    /**
     * A comma-separated list of part names. selectPet refuses these names when the channel is
     * "PICC" and searchType is "2".
     */
    public String standardPartsLimit;

    /**
     * Handles taps on search result rows: choose a row, delete a hand-added row, or open the
     * multi-OE child dialog.
     */
    public SearchPartAdapter.PartItemListener searchItemListener = new SearchPartAdapter.PartItemListener() {
        @Override
        public void onItemClick(View view, int position) {
            PetResponseBean.Pet pet = petList.get(position);
            Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "选择配件", "点击配件", "XLC_选择配件_配件搜索", pet.stdPartName + "");


            // selectPet either adds the part or, if it is already selected, removes it. The
            // keyboard is then hidden so the updated selection is visible.
            selectPet(pet);
            //hideKeyBord
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }

        /**
         * 删除手工添加配件
         */
        @Override
        public void onItemDeleteClick(View view, int position) {
            // Removes the row from the results only. checkedParts is not changed, so a part
            // already chosen from this row stays selected.
            petList.remove(position);
            searchPartAdapter.notifyDataSetChanged();
            //hideKeyBord
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

        }

        @Override
        public void onItemShowChildClick(View view, int position) {
            Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "选择配件", "点击多OE", "XLC_选择配件_配件搜索", "");
            // Returns quietly when the tapped row has no children, so the dialog only opens for
            // grouped results.
            if (petList == null || petList.size() <= 0) {
                return;
            }
            PetResponseBean.Pet parent = petList.get(position);
            if (parent == null) {
                return;
            }
            if (parent.childList == null || parent.childList.size() <= 0) {
                return;
            }

            // The dialog receives checkedParts so it can show which children are chosen. Each
            // child tap goes through the same selectPet toggle, then the dialog's adapter is
            // refreshed to show the new state.
            new DDSGroupPartDialog(mContext, parent.childList, checkedParts, new DDSGroupPartDialog.MyItemClickListener() {
                @Override
                public void onItemClick(View v, int pos, DDSGroupPartAdapter groupPartAdapter) {
                    PetResponseBean.Pet pet = parent.childList.get(pos);
                    selectPet(pet);
                    groupPartAdapter.notifyDataSetChanged();
                    //hideKeyBord
                    inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                }
            }).show();
        }
    };
    /**
     * Set just before a suggestion is written into the field. The setText that follows fires
     * afterTextChanged at once, and this flag makes triggerSearch run a direct part search instead
     * of another fuzzy lookup. triggerSearch clears it again.
     */
    public boolean selectingFromBm;


    /**
     * Hides the suggestion panel and writes the chosen standard name into the field. That write
     * starts the search through the text watcher.
     */
    public BMPartAdaper.ItemClickListener bmPartListener = new BMPartAdaper.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            ll_bmPart.setVisibility(View.GONE);
            if (fuzzyItems != null && fuzzyItems.size() > 0) {
                selectingFromBm = true;
                FuzzyPartResponse.Item item = fuzzyItems.get(position);
                searchEditText.setText(item.standardPartName);
            }
        }
    };

    /**
     * Because this watcher fires on programmatic text changes too, chip taps, suggestion picks and
     * voice results all start a search just like typing does.
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            currentInputText = s.toString();
            triggerSearch();
        }
    }

    public CarBrandRepository apiService = new CarBrandRepository();
    public List<CommonPartBean> commonParts = new ArrayList<>();
    /**
     * Handles row actions in the selected-parts list: open the adjacent-part screen, or delete the
     * row.
     */
    public OnlySelectPartAdaper.OnlySelectPartListener adjacentPartListener = new OnlySelectPartAdaper.OnlySelectPartListener() {
        @Override
        public void onOtherPartsClick(View view, int position) {
            Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "选择配件", "点击相邻配件", "XLC_选择配件_配件搜索", "");
            // Opens the adjacent-part screen with the whole selection and the tapped part. The
            // reply is handled in onActivityResult under SELECT_PARTS_CODE.
            PartBean partBean = checkedParts.get(position);
            Navigate.startDDSSelectOthersPartActivity(mContext, SELECT_PARTS_CODE, checkedParts, carBean.getSupCode(), carBean.getVehicleCode(), carBean.getVin(), carBean.getCarKind(), carBean.getPowerType(), registNo, carBean.getIsExact(), partBean);

        }

        @Override
        public void onItemDelete(View view, int position) {
            Analytics.Tracker.TrackerEntry.trackPartDelete(getContext());
            // The row is taken by adapter position from checkedParts. After removal,
            // refeseCheckedAdapter refreshes both lists and the count label.
            PartBean partBean = checkedParts.get(position);
            if (partBean != null) {
                checkedParts.remove(position);
                refeseCheckedAdapter();
            }
            //hideKeyBord
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    };


    @Override
    public int getLayout() {
        return R.layout.ac_onlyselectpart;
    }

    /**
     * The order matters. initView creates the adapters and searchEditText that initData uses, and
     * loadCommonParts shows its chips once the response arrives.
     */
    @Override
    public void initEventAndData() {
        initView();
        initData();
        loadCommonParts();


    }

    /**
     * Builds the search field from the SearchView's inner views, wires focus, touch and keyboard
     * handling, and creates the three list adapters. It also sets the voice wave to its idle look.
     */
    private void initView() {
        //设置透明度：#40000000
        cancelvoice_ll.getBackground().setAlpha(64);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getIdentifier resolves the framework's own id for the SearchView text field, so the
        // inner EditText can be styled and listened to directly.
        int searchEditTextResId = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchEditText = (EditText) search_view.findViewById(searchEditTextResId);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEditText.setHint("请输入配件名称或OE");
        searchEditText.setHintTextColor(getResources().getColor(R.color.texthint));
        searchEditText.setTextColor(getResources().getColor(R.color.textblack));
        int clearButtonResId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        clearButton = (ImageView) search_view.findViewById(clearButtonResId);
        clearButton.setImageResource(R.drawable.deletesupply);

        // Keeps the SearchView expanded as a plain field instead of collapsing it to an icon.
        search_view.setIconifiedByDefault(false);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The voice panel is only hidden when the field is unfocused. Clearing the text
                // then fires the watcher, but triggerSearch does nothing for empty text.
                if (!searchEditText.hasFocus()) {
                    voice_ll.setVisibility(View.GONE);
                }
                searchEditText.setText("");
            }
        });
        search_view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    voice_ll.setVisibility(View.GONE);
                }
            }
        });

        // The keyboard's search key runs a part search with a progress dialog and the keyboard
        // hidden. Returning true consumes the action.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchParts(searchEditText.getText().toString(), true);
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        searchEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Cancels any request held in searchCall. When the field is empty it also hides
                // both the results and the no-data text.
                if (searchCall != null) {
                    searchCall.cancel();
                }
                if (!TextUtils.isEmpty(searchEditText.getText().toString()) && searchEditText.getText().toString().length() > 0) {
                    Analytics.Tracker.TrackerEntry.trackSearchTouch(getContext());

                } else {
                    searchlist.setVisibility(View.GONE);
                    nodata.setVisibility(View.GONE);
                }
                voice_ll.setVisibility(View.GONE);
                // Returning false lets the EditText handle the touch itself, so focus and caret
                // placement still work.
                return false;
            }
        });
        // Estimates the keyboard height as the root view height minus the bottom of the visible
        // frame. For example, 2340 − 1500 = 840 shows the voice shortcut panel, while 2340 − 2340
        // = 0 hides it.
        searchEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // 获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                Log.d("Keyboard Size", "Size: " + heightDifference);
                showVoicePanel(heightDifference);
            }
        });
        //配件列表
        AutoLinearLayoutManager selectLayoutManager = new AutoLinearLayoutManager(this);
        partlist.setLayoutManager(selectLayoutManager);
        partlist.setItemAnimator(new CustomItemAnimator());
        onlySelectPartAdapter = new OnlySelectPartAdaper(getContext(), checkedParts, vehicleId, vin);
        partlist.setAdapter(onlySelectPartAdapter);
        partlist.setNestedScrollingEnabled(false);
        //点击事件
        onlySelectPartAdapter.setOnItemClickListener(adjacentPartListener);
        //搜索列表
        searchlist.setLayoutManager(new AutoLinearLayoutManager(this));
        searchPartAdapter = new SearchPartAdapter(mContext, petList, checkedParts);
        searchPartAdapter.setShowRemark(true);
        searchlist.setAdapter(searchPartAdapter);
        searchlist.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dp2px(mContext, 5)));
        searchPartAdapter.setItemListener(searchItemListener);
        //BM配件列表
        AutoLinearLayoutManager bLayoutManager = new AutoLinearLayoutManager(this);
        bm_lab.setLayoutManager(bLayoutManager);
        bm_lab.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        bm_lab.setItemAnimator(new CustomItemAnimator());
        bmPartAdapter = new BMPartAdaper(getContext(), fuzzyItems);
        bm_lab.setAdapter(bmPartAdapter);
        bm_lab.setNestedScrollingEnabled(false);
        bmPartAdapter.setListener(bmPartListener);

        //语音波纹
        siriView.stop();
        siriView.setWaveHeight(0.1f);
        siriView.setWaveWidth(5f);
        siriView.setWaveColor(getResources().getColor(R.color.main_color));
        siriView.setWaveOffsetX(0f);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed(0.1f);
        refeseCheckedAdapter();
    }

    /**
     * Inflates the bottom-aligned voice shortcut panel only once, on the first positive height,
     * then only toggles its visibility. voiceButton and voiceStartLayout are assigned here, so
     * startVoice relies on this panel having been inflated.
     */
    private void showVoicePanel(int heightDifference) {
        if (heightDifference > 0) {
            if (softInputView == null) {
                softInputView = View.inflate(this, R.layout.softinput, null);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rl_root.addView(softInputView, layoutParams);
                voiceButton = softInputView.findViewById(R.id.iv_toVoice);
                voiceStartLayout = softInputView.findViewById(R.id.start_ll);
                voiceStartLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        voice_start();
                    }
                });
            }
            softInputView.setVisibility(View.VISIBLE);

        } else {
            if (softInputView != null) {
                softInputView.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Both adapters are refreshed, because searchPartAdapter was also given checkedParts and shows
     * which results are chosen. The count label then shows the selection size.
     */
    private void refeseCheckedAdapter() {
        onlySelectPartAdapter.notifyDataSetChanged();
        searchPartAdapter.notifyDataSetChanged();
        num.setText(String.valueOf(checkedParts.size()));
    }

    /**
     * Builds the new selection entry from the partName, partOE and handAddFlag fields set by
     * selectPet, plus the tapped row's price, codes and flags. The quantity starts at "1".
     */
    private void addPartToChecked(PetResponseBean.Pet pet) {
        PartBean mPartsBean = new PartBean();
        mPartsBean.setReferenceType("3");
        mPartsBean.setPartsName(TextUtils.isEmpty(partName) ? "" : partName);
        mPartsBean.setPartsOe(!TextUtils.isEmpty(partOE) ? partOE : "");
        mPartsBean.setNumber("1");
        mPartsBean.setState(state);
        mPartsBean.setOtherClick(false);
        mPartsBean.setHandAddFlag(handAddFlag);
        mPartsBean.setMsRetailPrice(pet.factoryPrice);
        mPartsBean.setSupPartCode(pet.supPartCode);
        mPartsBean.setSupOriginalId(pet.supOriginalId);
        mPartsBean.setSupPartGroupCode(pet.supPartGroupCode);
        mPartsBean.setIsAdjacentPart(pet.isAdjacentPart);
        mPartsBean.setIsMutualExclusion(pet.isMutualExclusion);
        mPartsBean.setSupHandAddFlag(pet.supHandAddFlag);
        checkedParts.add(mPartsBean);
        refeseCheckedAdapter();
    }

    /**
     * Loads the channel code list from a JSON preference, using a Gson TypeToken to keep the
     * generic list type. It then seeds the selection and car data from the intent.
     */
    private void initData() {
        change_softinput.setVisibility(View.VISIBLE);
        newInformationRequest = (NewInformationRequest) getIntent().getSerializableExtra("newInformationRequest");
        String coreCodeVoList = SpUtils.getString(mContext, "coreCodeVoList", "");
        if (!TextUtils.isEmpty(coreCodeVoList)) {
            Type type = new TypeToken<ArrayList<JcCoreCodeVo>>() {
            }.getType();
            List<JcCoreCodeVo> coreCodeVos = new Gson().fromJson(coreCodeVoList, type);
            if (coreCodeVos != null && coreCodeVos.size() > 0) {
                coreCodeList.clear();
                coreCodeList.addAll(coreCodeVos);
            }
        }
        Bundle extras = getIntent().getExtras();
        // Without extras, the method stops here: the selection stays empty, fillCarInfo and
        // loadXunjiaConfig are skipped, and carBean stays null.
        if (extras == null) {
            return;
        }

        // The contents are copied into the existing checkedParts list, not swapped for a new one,
        // so the adapters built in initView keep the list they were given.
        List<PartBean> partsBeanList = (List<PartBean>) extras.getSerializable("initCheckPartList");
        if (partsBeanList != null && partsBeanList.size() > 0) {
            checkedParts.clear();
            checkedParts.addAll(partsBeanList);
            onlySelectPartAdapter.notifyDataSetChanged();
        }


        num.setText(checkedParts.size() + "");
        if (newInformationRequest != null) {
            fillCarInfo();
        }
        searchEditText.requestFocus();
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        // Runs after fillCarInfo, because the config request uses the carType that fillCarInfo
        // sets.
        loadXunjiaConfig();
    }

    /**
     * 获取询价模式配置
     */
    private void loadXunjiaConfig() {
        XunjiaConfigRequest xunjiaConfigRequest = new XunjiaConfigRequest();
        xunjiaConfigRequest.carType = carType;
        // Shows a progress dialog. On success it stores the three config values and decides
        // whether the system/standard tabs are shown.
        addSubscription(apiService.getXunjiaConfig(new ProgressSubscriber<XunjiaConfigReponse>(this, true) {
            @Override
            public void onNetSuccess(XunjiaConfigReponse response) {
                if (response != null) {

                    customParts = response.customParts;
                    partsType = response.partsType;
                    standardPartsLimit = response.standardPartsLimit;
                    // partsType is only honoured for the "PICC" channel. "1" hides the tabs and
                    // searches with "0", "2" hides them and searches with "2", any other non-empty
                    // value shows the tabs with "0" as the default, and every other case hides the
                    // tabs and uses "0".
                    if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                        if (!TextUtils.isEmpty(partsType)) {
                            if (partsType.equals("1")) {
                                ll_sys.setVisibility(View.GONE);
                                searchType = "0";
                            } else if (partsType.equals("2")) {
                                ll_sys.setVisibility(View.GONE);
                                searchType = "2";
                            } else {
                                //显示系统件和标准件 默认系统件查询
                                ll_sys.setVisibility(View.VISIBLE);
                                searchType = "0";
                            }
                        } else {
                            ll_sys.setVisibility(View.GONE);
                            searchType = "0";
                        }

                    } else {
                        ll_sys.setVisibility(View.GONE);
                        searchType = "0";
                    }


                }
            }
        }, xunjiaConfigRequest));
    }


    /**
     * 查询模糊组件
     */
    private void searchFuzzyFromInput(String newName) {
        // Cancels a pending call and hides the voice panel. It then asks for name suggestions, but
        // only while the field has text; with an empty field the suggestion panel is hidden.
        if (searchCall != null) {
            searchCall.cancel();
        }
        voice_ll.setVisibility(View.GONE);
        if (searchEditText.length() > 0) {
            //增加模糊查询
            if (!TextUtils.isEmpty(newName)) {
                // Spaces become commas, so "front lamp" is sent as "front,lamp".
                newName = newName.replaceAll(" ", ",");
            }
            queryFuzzyParts(newName);
        } else {
            ll_bmPart.setVisibility(View.GONE);
        }
    }


    /**
     * 搜索配件
     */
    private void searchParts(String name, boolean showProgress) {
        // Runs the real part search for the given text. showProgress also decides whether the
        // keyboard is hidden, so the search key and the right-hand button hide it, while searches
        // started by typing do not.
        if (searchCall != null) {
            searchCall.cancel();
        }
        if (showProgress) {

            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }

        voice_ll.setVisibility(View.GONE);
        ll_bmPart.setVisibility(View.GONE);
        if (searchEditText.length() > 0) {
            //平台渠道
            if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                if (!TextUtils.isEmpty(name)) {
                    name = name.replaceAll(" ", ",");
                }
                queryPartsListByKey(name, showProgress);
            } else {
                getDataForNet(name, showProgress);
            }
            Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "选择配件", "点击搜索", "XLC_选择配件_配件搜索", name);
            // A typed search clears every chip's selected state and hides the chip panel.
            for (int i = 0; i < commonParts.size(); i++) {
                commonParts.get(i).setSelect(false);
            }
            ll_commonPart.setVisibility(View.GONE);
        } else {

            // With an empty field the results are hidden, if the field has focus, and the
            // common-part chips are shown again.
            if (searchEditText.hasFocus()) {
                searchlist.setVisibility(View.GONE);
                nodata.setVisibility(View.GONE);
            } else {
                voice_ll.setVisibility(View.GONE);
            }
            showCommonParts(this, commonParts);

        }
    }


    /**
     * Recreates the flow layout manager and the chip adapter on every call, using the current
     * commonParts.
     */
    private void showCommonParts(Context mContext, List<CommonPartBean> commonParts) {
        ll_commonPart.setVisibility(View.VISIBLE);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, true);
        rv_commonParts.setLayoutManager(flowLayoutManager);
        commonPartsAdapter = new CommonPartsAdaper(OnlySelectPartActivity.this, commonParts);
        rv_commonParts.setAdapter(commonPartsAdapter);
        partlist.setItemAnimator(new CustomItemAnimator());
        commonPartsAdapter.setListener(new CommonPartsAdaper.CommonPartClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "选择配件", "点击常用配件", "XLC_选择配件_配件搜索", "");
                // Toggles the tapped chip. The field text is then rebuilt from all selected chips
                // in list order, joined by spaces: for example, with chips A and C selected it
                // becomes "A C". Writing it starts a search through the watcher.
                commonParts.get(position).setSelect(!commonParts.get(position).isSelect);
                commonPartsAdapter.notifyDataSetChanged();
                //hideKeyBord
                inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                String comStr = "";
                for (int i = 0; i < commonParts.size(); i++) {
                    if (commonParts.get(i).isSelect) {
                        comStr = comStr + commonParts.get(i).getName() + " ";
                    }
                }
                comStr = comStr.trim();
                // When no chip is left selected, only a toast appears and the field keeps its
                // previous text.
                if (TextUtils.isEmpty(comStr)) {
                    ToastUtils.show(OnlySelectPartActivity.this, "请选择");
                } else {
                    searchEditText.setText(comStr);
                    searchEditText.setSelection(comStr.length());
                }


            }
        });
    }


    /**
     * Toggles a result in the selection. If it is already there it is removed; otherwise it is
     * added, after a duplicate-name check, a standard-part limit check and, when needed, an
     * asynchronous mutual-exclusion check.
     */
    public void selectPet(PetResponseBean.Pet pet) {
        currentPart = new PartBean();
        partName = pet.stdPartName;
        partOE = pet.oe;
        // Typed-name rows (getSelf non-empty) get "05". Server rows get "08" or "09" for the
        // "PICC" channel depending on searchType, and "03" otherwise.
        if (!TextUtils.isEmpty(pet.getSelf())) {
            handAddFlag = "05";
        } else {
            if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                if (searchType.equals("0")) {
                    handAddFlag = "08";
                } else {
                    handAddFlag = "09";
                }
            } else {
                handAddFlag = "03";
            }


        }
        boolean removed = false;
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                String customNameStr = checkedParts.get(i).getPartsName();
                String customOeStr = checkedParts.get(i).getPartsOe();
                // When both the new and the stored OE are non-empty, the entries match on name
                // plus OE joined together. Otherwise they match on name alone. Only the first
                // matching entry is removed, because of the break.
                if (!TextUtils.isEmpty(customOeStr) && !TextUtils.isEmpty(partOE)) {
                    if ((partName + partOE).equals(customNameStr + customOeStr)) {
                        removed = true;
                        checkedParts.remove(checkedParts.get(i));
                        break;
                    }
                } else {
                    if (partName.equals(customNameStr)) {
                        removed = true;
                        checkedParts.remove(checkedParts.get(i));
                        break;
                    }


                }
            }
        }
        if (removed) {

            refeseCheckedAdapter();
        } else {
            // Utils.isSamePartName decides whether another entry already carries this name. If it
            // does, a toast is shown and nothing is added.
            if (Utils.isSamePartName(partName, checkedParts)) {
                ToastUtils.show(mContext, getResources().getString(R.string.nosamepartname));
                return;
            }
            //不支持系统件
            if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                if (searchType.equals("2")) {
                    if (!TextUtils.isEmpty(standardPartsLimit)) {
                        // For example, a limit of "X,Y" refuses partName "X" or "Y". Empty items
                        // between commas are skipped.
                        String[] standardPartsLimits = standardPartsLimit.split(",");
                        if (standardPartsLimits != null && standardPartsLimits.length > 0) {
                            boolean isLimit = false;
                            for (int i = 0; i < standardPartsLimits.length; i++) {
                                String standardPartsLimitStr = standardPartsLimits[i];
                                if (!TextUtils.isEmpty(standardPartsLimitStr)) {
                                    if (standardPartsLimitStr.equals(partName)) {
                                        isLimit = true;
                                        break;
                                    }
                                }

                            }
                            if (isLimit) {
                                ToastUtils.show(mContext, getResources().getString(R.string.nosyspartname));
                                return;
                            }
                        }
                    }
                }
            }
            // The mutual-exclusion check only runs when the car has a power type, the row came
            // from the server, and its isMutualExclusion flag is "1". Every other case adds the
            // part straight away.
            if (!TextUtils.isEmpty(carBean.getPowerType())) {
                if (TextUtils.isEmpty(pet.getSelf())) {//查询的配件才需要互斥配件判断
                    String isMutualExclusion = pet.isMutualExclusion;
                    if (!TextUtils.isEmpty(isMutualExclusion) && isMutualExclusion.equals("1")) {
                        //需要校验是否有互斥配件
                        checkMutualExclusion(pet, checkedParts);
                    } else {
                        addPartToChecked(pet);
                    }
                } else {

                    addPartToChecked(pet);
                }
            } else {
                addPartToChecked(pet);
            }
        }


    }

    /**
     * Set by selectPet and read by addPartToChecked. On the mutual-exclusion path addPartToChecked
     * runs when the response arrives, so it reads these fields as they stand at that moment.
     */
    public String handAddFlag = "";

    /**
     * 加载常用组件
     */
    public void loadCommonParts() {
        List<String> names = new ArrayList<>();
        addSubscription(apiService.getCommonParts(new ProgressSubscriber<List<String>>(OnlySelectPartActivity.this, true) {
            @Override
            public void onNetSuccess(List<String> strings) {
                if (strings != null) {
                    if (names == null) {
                        return;
                    }
                    names.clear();
                    names.addAll(strings);
                    if (names == null || names.size() == 0) {

                    } else {
                        commonParts.clear();
                        for (int i = 0; i < names.size(); i++) {
                            CommonPartBean partBean = new CommonPartBean(names.get(i), false);
                            commonParts.add(partBean);
                        }
                        showCommonParts(OnlySelectPartActivity.this, commonParts);
                    }
                }
            }
        }));
    }


    /**
     * Copies the vehicle data from the request into fields and a new CarBean. Later searches,
     * config loading and mutual-exclusion checks read from these.
     */
    public void fillCarInfo() {

        vehicleId = newInformationRequest.getVehicleId();
        vin = newInformationRequest.getVin();
        carType = newInformationRequest.getCarType();
        tempId = newInformationRequest.getTempId();
        if (!TextUtils.isEmpty(newInformationRequest.getChannelSource())) {
            String s = newInformationRequest.getChannelSource();
            // The channel source is only kept when it equals a code in coreCodeList. If the list
            // is empty or nothing matches, channelSource stays null and the non-channel search
            // path is used.
            if (coreCodeList != null && coreCodeList.size() > 0) {
                for (JcCoreCodeVo vo : coreCodeList) {
                    if (s.equals(vo.getCode())) {
                        channelSource = s;
                        if (channelSource.equals("PICC")) {
                            registNo = newInformationRequest.getRegistNo();
                        }

                        break;
                    }
                }
            }

        }
        if (newInformationRequest.getSuppVos() != null && newInformationRequest.getSuppVos().size() > 0) {
            suppOriginalInfos = newInformationRequest.getSuppVos();
        }


        carBean = new CarBean();
        carBean.setBrandCode(newInformationRequest.getBrandCode());
        carBean.setBrandName(newInformationRequest.getBrandName());
        carBean.setSeriesName(newInformationRequest.getTrainName());
        carBean.setYearStyle(newInformationRequest.getTypeName());
        carBean.setSeriesNo(newInformationRequest.getVehicleId());
        carBean.setEnquiryType(newInformationRequest.getCarType());
        carBean.setVin(newInformationRequest.getVin());
        carBean.setModelType(newInformationRequest.getModelType());
        carBean.setStandardBrandCode(newInformationRequest.getStandardBrandCode());
        carBean.setStandardBrandName(newInformationRequest.getStandardBrandName());
        carBean.setStandardVehseriCode(newInformationRequest.getStandardVehseriCode());
        carBean.setStandardVehseriName(newInformationRequest.getStandardVehseriName());
        carBean.setVehicleCode(newInformationRequest.getTypeCode());
        carBean.setSupCode(newInformationRequest.getSupCode());
        carBean.setCarKind(newInformationRequest.getCarKind());
        carBean.setPowerType(newInformationRequest.getPowerType());
        carBean.setIsExact(newInformationRequest.supportExact);
        carBean.setCarLevelCode(newInformationRequest.modelGradeId);
        carBean.setCarLevelName(newInformationRequest.levelDamage);

    }

    /**
     * Maps a channel search row into the Pet type that the result adapter shows. It calls itself
     * for each child, so nested groups keep their shape. The server's hand-add flag goes into
     * supHandAddFlag, and handAddFlag is left empty.
     */
    public PetResponseBean.Pet convertToPet(LowcarbonByNameResponse response) {
        PetResponseBean.Pet mPet = new PetResponseBean.Pet();
        mPet.setStandardName(response.supPartName);
        mPet.setOe(response.supOriginalCode);
        mPet.stdPartName = response.supPartName;
        mPet.factoryPrice = response.factoryPrice;
        mPet.partRemark = response.partRemark;
        mPet.supPartGroupCode = response.supPartGroupCode;
        mPet.supOriginalId = response.supOriginalId;
        mPet.isAdjacentPart = response.isAdjacentPart;
        mPet.isMutualExclusion = response.isMutualExclusion;
        mPet.supPartCode = response.supPartCode;
        mPet.supHandAddFlag = response.handAddFlag;
        mPet.handAddFlag = "";


        if (response.childList != null && response.childList.size() > 0) {
            mPet.ischild = true;
            mPet.childList.clear();
            for (LowcarbonByNameResponse child : response.childList) {
                PetResponseBean.Pet childPet = convertToPet(child);
                mPet.childList.add(childPet);
            }

        }


        return mPet;
    }

    /**
     * With nothing selected yet there is nothing to conflict with, so the part is added at once.
     * Otherwise only the new part's code is sent, with the car and claim data.
     */
    public void checkMutualExclusion(PetResponseBean.Pet pet, List<PartBean> checkedParts) {
        if (checkedParts != null && checkedParts.size() > 0) {
            List<MutuallyExclusiveRequest.Item> items = new ArrayList<>();
            MutuallyExclusiveRequest.Item item = new MutuallyExclusiveRequest.Item();
            item.standardCode = pet.supPartCode;
            items.add(item);
            MutuallyExclusiveRequest req = new MutuallyExclusiveRequest();
            req.registNo = registNo;
            req.carKind = carBean.getCarKind();
            req.vehicleCode = carBean.getVehicleCode();
            req.vin = vin;
            req.supCode = carBean.getSupCode();
            req.powerType = carBean.getPowerType();
            req.items = items;
            MutuallyExclusiveLoader exclusiveNetApi = new MutuallyExclusiveLoader();
            addSubscription(exclusiveNetApi.queryMutuallyExclusive(new ProgressSubscriber<List<MutuallyExclusiveResponse>>(OnlySelectPartActivity.this, true) {

                @Override
                public void onFailed(ApiException apiException) {
                    // On failure the progress dialog is closed and an error toast is shown, and
                    // the part is not added.
                    super.dismissDialog();
                    ToastUtils.show(OnlySelectPartActivity.this.mContext, getResources().getString(R.string.huchineterror));
                }

                @Override
                public void onNetSuccess(List<MutuallyExclusiveResponse> list) {
                    if (list != null && list.size() > 0) {

                        // Utils.isSamePartNameForNet returns a name from the selection that
                        // conflicts with this part. When one comes back, the toast names both
                        // parts and the part is not added.
                        String partname = Utils.isSamePartNameForNet(checkedParts, list, pet.supPartCode);
                        if (!TextUtils.isEmpty(partname)) {
                            ToastUtils.show(OnlySelectPartActivity.this.mContext, Utils.huchiToast(pet.stdPartName, partname));
                        } else {
                            addPartToChecked(pet);
                        }

                    } else {
                        addPartToChecked(pet);
                    }
                }
            }, req));
        } else {
            addPartToChecked(pet);
        }
    }

    public Call<BaseResponse<PetResponseBean>> searchCall;


    /**
     * 搜索结果上报
     */
    public void reportSearchResult(String keyword, boolean success, long durationMs, int resultSize) {
        String vin = newInformationRequest != null ? newInformationRequest.getVin() : null;
        String standardBrandName = newInformationRequest != null ? newInformationRequest.getStandardBrandName() : null;
        String standardVehseriName = newInformationRequest != null ? newInformationRequest.getStandardVehseriName() : null;
        String typeName = newInformationRequest != null ? newInformationRequest.typeName : null;
        String supCode = newInformationRequest != null ? newInformationRequest.supCode : null;
        StatisticsReporter.reportSearch(vin, standardBrandName, standardVehseriName, typeName, supCode, keyword, durationMs, resultSize, success);

        Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "选择配件", "搜索结果返回参数", "XLC_选择配件_配件搜索", supCode + "_" + resultSize);
    }


    /**
     * Asks for name suggestions without a progress dialog. When none come back or the call fails,
     * the method falls through to a direct part search on the current field text, without a
     * progress dialog.
     */
    public void queryFuzzyParts(String name) {
        FuzzyPartRequest req = new FuzzyPartRequest();
        req.partName = name;
        addSubscription(apiService.queryFuzzyParts(new ProgressSubscriber<FuzzyPartResponse>(this, false
        ) {
            @Override
            public void onNetSuccess(FuzzyPartResponse fuzzyPartResponse) {
                fuzzyItems.clear();
                if (fuzzyPartResponse != null && fuzzyPartResponse.list != null && fuzzyPartResponse.list.size() > 0) {
                    fuzzyItems.clear();
                    fuzzyItems.addAll(fuzzyPartResponse.list);
                    ll_bmPart.setVisibility(View.VISIBLE);
                    bmPartAdapter.notifyDataSetChanged();


                } else {
                    ll_bmPart.setVisibility(View.GONE);
                    searchParts(searchEditText.getText().toString(), false);
                }
            }

            @Override
            public void onFailed(ApiException apiException) {
                ll_bmPart.setVisibility(View.GONE);
                searchParts(searchEditText.getText().toString(), false);
            }
        }, req));
    }

    /**
     * The part search for the "PICC" channel. It sends the comma-joined key with the car codes and
     * searchType, and times the call for reportSearchResult.
     */
    public void queryPartsListByKey(String key, boolean showLoading) {
        LowcarbonByNameRequest req = new LowcarbonByNameRequest();
        req.registNo = registNo;
        req.nameOrOe = key;
        req.vehicleCode = newInformationRequest.getTypeCode();
        req.vin = vin;
        if (searchPage == 1) {
            req.size = "50";
        } else {
            req.size = "50";
        }
        req.isExact = newInformationRequest.supportExact;
        req.carKind = newInformationRequest.getCarKind();
        req.supCode = newInformationRequest.getSupCode();
        req.groupFlag = "1";
        req.searchType = searchType;

        long startTime = System.currentTimeMillis();
        addSubscription(apiService.queryLowcarbonByName(new ProgressSubscriber<List<LowcarbonByNameResponse>>(mContext, showLoading
        ) {
            @Override
            public void onFailed(ApiException apiException) {
                super.onFailed(apiException);
                long costMs = System.currentTimeMillis() - startTime;
                reportSearchResult(key, false, costMs, 0);
            }

            @Override
            public void onNetFailed(ApiException apiException) {

            }

            @Override
            public void onNetSuccess(List<LowcarbonByNameResponse> data) {
                // Drops the response if the field text changed after the request was sent. The
                // text is compared with spaces turned into commas, the same form searchParts sent.
                if (!TextUtils.equals(key, searchEditText.getText().toString().replaceAll(" ", ","))) {
                    return;
                }
                long costMs = System.currentTimeMillis() - startTime;
                petList.clear();
                // When custom names are allowed, each comma token that no server row matches by
                // exact supPartName becomes a typed-name row. For example, "a,b" with no server
                // rows gives two rows marked as self-added.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(customParts)) {
                    if (customParts.equals("1")) {//支持自定义配件名称
                        String[] keys = key.split(",");
                        if (keys != null && keys.length > 0) {

                            for (int i = 0; i < keys.length; i++) {
                                String s = keys[i];
                                if (TextUtils.isEmpty(s.trim())) {
                                    continue;
                                }
                                boolean found = false;
                                if (data != null && data.size() > 0) {
                                    for (int j = 0; j < data.size(); j++) {
                                        LowcarbonByNameResponse partListResp = data.get(j);
                                        String supPartName = partListResp.supPartName;
                                        if (supPartName.equals(s)) {
                                            found = true;
                                            break;
                                        }

                                    }
                                    if (!found) {
                                        PetResponseBean.Pet item = new PetResponseBean.Pet();
                                        item.stdPartName = s;
                                        item.setSelf("1");
                                        item.supHandAddFlag = "1";
                                        petList.add(item);
                                    }
                                } else {
                                    PetResponseBean.Pet item = new PetResponseBean.Pet();
                                    item.stdPartName = s;
                                    item.setSelf("1");
                                    item.supHandAddFlag = "1";
                                    petList.add(item);
                                }
                            }
                        }
                    }

                }
                // Server rows replace the typed-name rows. So typed names are only shown when the
                // server returned nothing.
                if (data != null && data.size() > 0) {
                    petList.clear();
                    for (LowcarbonByNameResponse response : data) {
                        PetResponseBean.Pet mPet = convertToPet(response);
                        petList.add(mPet);
                    }
                    showPartList();
                } else {
                    if (petList != null && petList.size() > 0) {
                        showPartList();
                    } else {
                        showNodata();

                    }
                }
                // The key is passed to the adapter's setFilter together with the list refresh. The
                // search is then reported with the final row count.
                searchPartAdapter.setFilter(key, true);
                searchPartAdapter.notifyDataSetChanged();
                reportSearchResult(key, true, costMs, petList.size());
            }
        }, req));
    }


    /**
     * The part search for every channel other than "PICC". It sends the raw key with the vehicle
     * id, VIN and car type, and times the call.
     */
    public void getDataForNet(String key, boolean showLoading) {
        PartByNameOrOERequest mPartByNameOrOERequest = new PartByNameOrOERequest();
        mPartByNameOrOERequest.vehicleId = vehicleId;
        mPartByNameOrOERequest.partNameOrOe = key;
        mPartByNameOrOERequest.vinCode = vin;
        if (searchPage == 1) {
            mPartByNameOrOERequest.totalCount = "50";
        } else {
            mPartByNameOrOERequest.totalCount = "50";
        }
        mPartByNameOrOERequest.vehicleType = carType;

        long startTime = System.currentTimeMillis();
        addSubscription(apiService.queryPartByNameOrOE(new ProgressSubscriber<List<PetResponseBean.Pet>>(OnlySelectPartActivity.this, showLoading) {
            @Override
            public void onFailed(ApiException apiException) {
                super.onFailed(apiException);

                long costMs = System.currentTimeMillis() - startTime;
                reportSearchResult(key, false, costMs, 0);
            }

            @Override
            public void onNetSuccess(List<PetResponseBean.Pet> dataList) {
                // Ignores a response whose key no longer equals the field text, so a slow reply
                // cannot overwrite newer results.
                if (!TextUtils.equals(key, searchEditText.getText().toString())) {
                    return;
                }
                long costMs = System.currentTimeMillis() - startTime;
                petList.clear();
                SpUtils.getString(OnlySelectPartActivity.this.getContext(), "provinceCode", "");
                if (!TextUtils.isEmpty(key)) {


                    // Splits on spaces, not commas. Each token not matched by exact stdPartName
                    // becomes a self-added row; here there is no customParts check.
                    String[] keys = key.split(" ");

                    if (keys != null && keys.length > 0) {


                        for (int i = 0; i < keys.length; i++) {
                            String s = keys[i];
                            if (TextUtils.isEmpty(s.trim())) {
                                continue;
                            }
                            boolean found = false;
                            if (dataList != null && dataList.size() > 0) {
                                for (int j = 0; j < dataList.size(); j++) {
                                    PetResponseBean.Pet partListResp = dataList.get(j);
                                    String supPartName = partListResp.stdPartName;
                                    if (supPartName.equals(s)) {
                                        found = true;
                                        break;
                                    }

                                }
                                if (!found) {
                                    PetResponseBean.Pet fl = new PetResponseBean.Pet();
                                    fl.stdPartName = (s);
                                    fl.setSelf("1");
                                    petList.add(fl);
                                }

                            } else {
                                PetResponseBean.Pet fl = new PetResponseBean.Pet();
                                fl.stdPartName = (s);
                                fl.setSelf("1");
                                petList.add(fl);
                            }


                        }


                    }
                }


                // As in the channel search, server rows replace the typed-name rows when any come
                // back.
                if (dataList != null && dataList.size() > 0) {
                    petList.clear();
                    petList.addAll(dataList);
                    showPartList();
                } else {

                    if (petList != null && petList.size() > 0) {
                        showPartList();
                    } else {
                        showNodata();

                    }
                }
                searchPartAdapter.setFilter(key, true);
                searchPartAdapter.notifyDataSetChanged();
                reportSearchResult(key, true, costMs, petList.size());
            }

            @Override
            public void onNetFailed(ApiException apiException) {
            }
        }, mPartByNameOrOERequest));

    }

    /**
     * The single entry point for searches caused by text changes and tab switches. Empty text does
     * nothing. After a suggestion pick it searches parts directly. Otherwise the "isCommonName"
     * preference picks a fuzzy lookup or a direct search.
     */
    public void triggerSearch() {
        if (currentInputText != null && currentInputText.length() > 0) {
            if (selectingFromBm) {
                searchParts(currentInputText, false);  // 使用模糊结果直接查具体配件
            } else {
                boolean fuzzySearch = SpUtils.getBoolean(mContext, "isCommonName", false);
                if (fuzzySearch) {
                    searchFuzzyFromInput(currentInputText);
                } else {
                    searchParts(currentInputText, false);
                }
            }
        }
        // Cleared on every call, so the flag only covers the one text change that follows a
        // suggestion pick.
        selectingFromBm = false;
    }

    public void showNodata() {
        searchlist.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    public void showPartList() {
        searchlist.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
    }

    /**
     * Handles the adjacent-part screen's reply. A non-empty returned list replaces the selection,
     * and the reply is passed on as this screen's own result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case SELECT_PARTS_CODE: {
                if (resultCode == RESULT_OK && data != null) {
                    int beck = data.getIntExtra("beck", 0);
                    List<PartBean> newPartBeanList = (List<PartBean>) data.getSerializableExtra("mCheckList");
                    if (newPartBeanList != null && newPartBeanList.size() > 0) {
                        checkedParts.clear();
                        checkedParts.addAll(newPartBeanList);
                        onlySelectPartAdapter.notifyDataSetChanged();
                        num.setText(checkedParts.size() + "");
                    }
                    setResult(RESULT_OK, data);
                    // A missing "beck" extra counts as 0, which closes this screen so the result
                    // goes straight back to the caller.
                    if (beck == 0) {
                        finish();
                    }

                }
                break;
            }
        }
    }


    /**
     * Back and submit both just close the screen. The selection then leaves through the EventBus
     * post in onDestroy. The right-hand action runs a search with a progress dialog.
     */
    @OnClick({R.id.iv_back, R.id.submit, R.id.tv_select_right})
    public void back(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit:
                finish();
                break;
            case R.id.tv_select_right:
                searchParts(searchEditText.getText().toString(), true);
                break;

        }
    }

    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        stopVoice();
        voice_ll.setVisibility(View.GONE);

    }

    @OnClick(R.id.partlist_rl)
    public void cancelpartlist_rl() {
        voice_ll.setVisibility(View.GONE);
        search_view.clearFocus();

    }

    /**
     * Stops recording, hides the voice panel and forces the keyboard back onto the search field.
     */
    @OnClick(R.id.change_softinput)
    public void changeSoft() {
        stopVoice();
        voice_ll.setVisibility(View.GONE);
        searchEditText.requestFocus();
        inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 语音识别功能
     */
    public void voice_start() {
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions) {
                if (permissions == null)
                    return;
                if (permissions.contains(Manifest.permission.RECORD_AUDIO) && permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    JiebaSegmenter.init(getApplicationContext());
                    showVoice();
                    startVoice();


                    //hideKeyBord
                    inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.show(OnlySelectPartActivity.this, "没有相应权限，无法使用语音搜索功能");
            }
        });
    }


    public void showVoice() {

        voice_ll.setVisibility(View.VISIBLE);

    }

    /**
     * One button both starts and stops recording, based on voiceRecording.
     */
    @OnClick(R.id.stopvoice)
    public void stopvoice() {
        if (voiceRecording) {
            stopVoice();
        } else {
            startVoice();
        }
    }

    /**
     * Shows the wave, starts recording through voiceButton and sets the prompt texts. Recognition
     * results come back through VoiceEvent.
     */
    public void startVoice() {
        siriView.setVisibility(View.VISIBLE);
        voiceRecording = true;
        voiceButton.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    /**
     * Hides the wave and stops the recognizer if there is one. The prompt texts are left as they
     * are.
     */
    public void stopVoice() {
        siriView.setVisibility(View.GONE);
        voiceRecording = false;
        if (voiceButton.recognizer != null) {
            voiceButton.recognizer.stopListening();
        }
    }

    /**
     * Switches to system-part search and reruns the search on the current text.
     */
    @OnClick(R.id.systempart)
    public void systempart() {
        systempart.setTextColor(getResources().getColor(R.color.main_color));
        standardpart.setTextColor(getResources().getColor(R.color.textblack));
        systempart_line.setVisibility(View.VISIBLE);
        standardpart_line.setVisibility(View.GONE);
        searchType = "0";
        triggerSearch();
    }

    /**
     * Switches to standard-part search ("2") and reruns the search. The standard-part limit in
     * selectPet then applies.
     */
    @OnClick(R.id.standardpart)
    public void standardpart() {
        standardpart.setTextColor(getResources().getColor(R.color.main_color));
        systempart.setTextColor(getResources().getColor(R.color.textblack));
        systempart_line.setVisibility(View.GONE);
        standardpart_line.setVisibility(View.VISIBLE);
        searchType = "2";
        triggerSearch();
    }

    /**
     * An EventBus subscriber for recognition events. Type 0 resets the prompt, 1 handles a result,
     * 2 handles a failed recognition, and 3 drives the wave from the volume.
     */
    @Subscribe
    public void VoiceEvent(RecognizeEvent recognizeEvent) {
        int volume = recognizeEvent.getVolume();
        String text_str = recognizeEvent.getText();
        Log.i(TAG, text_str);
        switch (recognizeEvent.getType()) {
            case 0: {
                Analytics.Tracker.TrackerEntry.trackEvent(getContext(), "选择配件", "点击语音录入", "XLC_选择配件_配件搜索", "");
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;

            }
            case 1: {
                stopVoice();

                // Segments the recognised text asynchronously and turns the segments into the
                // search text. Recording is stopped first, so no further audio events change the
                // wave.
                JiebaSegmenter.getJiebaSegmenterSingleton(this).getDividedStringAsync(text_str, new RequestCallback<ArrayList<String>>() {
                    @Override
                    public void onSuccess(ArrayList<String> result) {
                        // Segments are joined with spaces, except that the segment "总成" is glued
                        // to the one before it. For example, ["前","保险杠","总成"] becomes "前 保险杠总成".
                        StringBuilder sb = new StringBuilder();
                        if (result != null && result.size() > 0) {
                            searchPage = result.size();
                            for (int i = 0; i < result.size(); i++) {
                                sb.append(result.get(i));
                                if (i != result.size() - 1) {
                                    String nextSegment = result.get(i + 1);
                                    if (TextUtils.isEmpty(nextSegment) || !nextSegment.equals("总成")) {
                                        sb.append(" ");
                                    }
                                }
                                Log.d(TAG, "Async识别结果为 :  " + result.get(i));
                            }

                        }
                        if (!TextUtils.isEmpty(sb.toString())) {
                            // Writing the text starts a search through the watcher. The caret is
                            // then moved to the end.
                            searchEditText.setText(sb.toString());
                            searchEditText.requestFocus();
                            searchEditText.setSelection(searchEditText.getText().length());
                            // Sends a voice usage record. analy_num is the number of
                            // space-separated words in the final text, so the example above gives
                            // 2.
                            if (!TextUtils.isEmpty(text_str)) {
                                String s = searchEditText.getText().toString();
                                int num = 1;
                                if (!TextUtils.isEmpty(s)) {
                                    String[] strings = s.split(" ");
                                    if (strings != null && strings.length > 0) {
                                        num = strings.length;
                                    }
                                }
                                SendVoiceRequestBean sendVoiceRequestBean = new SendVoiceRequestBean();
                                List<SendVoiceRequestBean.Voice> voiceList = new ArrayList<>();
                                SendVoiceRequestBean.Voice voice = new SendVoiceRequestBean.Voice();
                                voice.user_name = SpUtils.getString(getContext(), "userName", "");
                                voice.user_id = SpUtils.getString(getContext(), "userId", "");
                                voice.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                voice.version_id = AppApplication.instance != null ? PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName()) : "";
                                voice.operat_system = "01";
                                voice.app_name = "01";
                                voice.use_time = String.valueOf(TimeUtil.getSecondTimestamp());
                                voice.content = text_str;
                                voice.analy_num = String.valueOf(num);
                                voiceList.add(voice);
                                sendVoiceRequestBean.statistic_list = voiceList;
                                NetHelper.getInstance().sendVoice(sendVoiceRequestBean, voiceCallback);
                            }


                        } else {
                            // An empty segmentation result shows the retry prompt instead of
                            // searching.
                            stopvoice.setText("点击说话 搜索配件");
                            tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.d("speechrooney", error);
                    }
                });

                break;
            }
            case 2: {
                stopVoice();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            }
            case 3: {
                // Volume is clamped to 2..20 and divided by 20. So 1 gives 0.1, 10 gives 0.5 and
                // 30 gives 1.0, while 0 keeps the idle wave.
                if (volume == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    if (volume > 20) {
                        volume = 20;
                    } else if (volume <= 2) {
                        volume = 2;
                    }
                    siriView.setWaveHeight(volume / 20.f);
                    siriView.setWaveSpeed(volume / 20.f);
                }

                Log.i("dbdb2", volume / 20.f + "");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public String getCenterTitle() {
        return "EPC选件";
    }

    /**
     * Both callbacks only stop the loading indicator. The response body is not read.
     */
    public retrofit2.Callback<SendVoiceCallbackBean> voiceCallback = new retrofit2.Callback<SendVoiceCallbackBean>() {
        @Override
        public void onResponse(Call<SendVoiceCallbackBean> call, Response<SendVoiceCallbackBean> response) {

            stopLoading();

        }

        @Override
        public void onFailure(Call<SendVoiceCallbackBean> call, Throwable t) {
            stopLoading();
        }
    };

    /**
     * Hides the keyboard, then posts the current selection list on the EventBus for any
     * subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        EventBus.getDefault().post(checkedParts);
    }

    /**
     * Dropping focus and hiding the voice panel means the screen comes back without the panel
     * open.
     */
    @Override
    public void onPause() {
        super.onPause();
        searchEditText.clearFocus();
        voice_ll.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
