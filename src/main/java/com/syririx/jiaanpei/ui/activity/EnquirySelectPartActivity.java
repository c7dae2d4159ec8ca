/*
 * Builds the list of parts to enquire about for one vehicle, and hands that list back to the
 * caller when the user submits. The vehicle and any parts already chosen come from the launching
 * intent. A part can be picked from the common-part tag grids, from search results for typed text,
 * or by voice. For voice, the recognized sentence is split into words by Jieba and written into
 * the search box, and the box's text watcher then runs the same search as typing. Every pick goes
 * through choice(), which prepends a new PartBean to mCheckList unless a part with that name is
 * already there. mCheckList is the single list shared by the checked-part, tag and search
 * adapters, so it is only ever mutated in place once initView has run. Child activities started
 * for result return a full replacement list. Sticky EventBus events can add a part or set the
 * reference type of the selected parts.
 */
package com.syririx.jiaanpei.ui.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.PetResponseBean;
import com.syririx.jiaanpei.model.bean.SendVoiceCallbackBean;
import com.syririx.jiaanpei.model.bean.SendVoiceRequestBean;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.dmp.LowcarbonByNameRequest;
import com.syririx.jiaanpei.model.bean.dmp.LowcarbonByNameResponse;
import com.syririx.jiaanpei.model.bean.request.PartByNameOrOERequest;
import com.syririx.jiaanpei.model.carinfo.ClaimAddCustomPartActivity;
import com.syririx.jiaanpei.model.carinfo.adapter.NormalPartAdapter;
import com.syririx.jiaanpei.model.carinfo.adapter.PartAdaper;
import com.syririx.jiaanpei.model.carinfo.adapter.SearchPartAdapter;
import com.syririx.jiaanpei.model.epc.EPCFiveActivity;
import com.syririx.jiaanpei.model.epc.EPCSettingActivity;
import com.syririx.jiaanpei.model.net.NetHelper;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.util.DeviceUtils;
import com.syririx.jiaanpei.util.PackUtils;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.TimeUtil;
import com.syririx.jiaanpei.widget.AutoLinearLayoutManager;
import com.syririx.jiaanpei.widget.EPCPartpicDialog;
import com.syririx.jiaanpei.widget.FlowLayoutManager;
import com.syririx.jiaanpei.widget.MyPinzhiCLAIMSelectDialog;
import com.syririx.jiaanpei.widget.MyPinzhiNOCLAIMSelectDialog;
import com.syririx.jiaanpei.widget.SiriView;
import com.syririx.jiaanpei.widget.VoiceButton;

import app.net.ProgressSubscriber;
import app.chat3.Analytics;
import app.chat3.ToastUtils;

import jackmego.com.jieba_android.JiebaSegmenter;
import jackmego.com.jieba_android.RequestCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

import event.AddPartEvent;
import event.ReferenceTypeEvent;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import repository.CarBrandRepository;

import event.RecognizeEvent;

import androidx.appcompat.app.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/appmodule/enquiryselectpart")
public class EnquirySelectPartActivity extends BaseActivity {
    /**
     * The checked part being edited; set by onItemRLClick and read by toEditPart for its image,
     * the bean itself and its custom flag.
     */
    public PartBean curPartBean;
    /**
     * Input to choice(): set from the common-part list for type 2, or by the add callbacks and
     * AddPartEvent before they call choice(0, 4).
     */
    public PartBean partBean;
    public CarBean carBean;
    /**
     * Replaced in normalDate by the intent's "partList", or by a new list, before initView hands
     * it to every adapter; after that it is only cleared and refilled so the adapters keep seeing
     * the same object.
     */
    private List<PartBean> mCheckList = new ArrayList<>();//配件集合


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.cartype)
    public TextView cartype;
    @BindView(R.id.vin)
    public TextView vinview;
    @BindView(R.id.allselect)
    public CheckBox allselect;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.pinzhi)
    public TextView pinzhi;
    @BindView(R.id.peizhi)
    public RelativeLayout peizhi;
    @BindView(R.id.rlpartlist)
    public RelativeLayout rlpartlist;
    @BindView(R.id.nextall)
    public LinearLayout nextall;
    @BindView(R.id.option)
    public LinearLayout option;
    @BindView(R.id.open_ll)
    public LinearLayout open_ll;
    @BindView(R.id.morepart)
    public TextView morepart;

    @BindView(R.id.delete)
    public TextView delete;

    @BindView(R.id.partlist)
    public RecyclerView partlist;
    /**
     * Shows mCheckList; row positions reported by myItemClickListener index directly into that
     * list.
     */
    public PartAdaper adapter;
    @BindView(R.id.normal_area)
    public LinearLayout normal_area;
    @BindView(R.id.normal)
    public RecyclerView normal;
    public NormalPartAdapter normalPartAdapter;
    /**
     * Backs the expanded tag grid; choice type 2 reads a tapped tag from this list by position.
     */
    public List<PartBean> normalPartList = new ArrayList<>();

    @BindView(R.id.normalview)
    public RecyclerView normalview;
    public NormalPartAdapter normalviewPartAdapter;
    public List<PartBean> normalviewPartList = new ArrayList<>();
    @BindView(R.id.open)
    public TextView open;

    @BindView(R.id.searchlist)
    public RecyclerView searchlist;
    @BindView(R.id.search_area)
    public LinearLayout search_area;
    public SearchPartAdapter searchPartAdapter;
    /**
     * Rows of the search result list, rebuilt on every search response; choice type 3 reads the
     * tapped row by position.
     */
    public List<PetResponseBean.Pet> searchPartList = new ArrayList<>();


    @BindView(R.id.ll_allselect)
    public LinearLayout ll_allselect;
    @BindView(R.id.selectall)
    public LinearLayout selectall;
    @BindView(R.id.cancelvoice_ll)
    public View cancelvoice_ll;
    @BindView(R.id.voice_ll)
    public LinearLayout voice_ll;
    @BindView(R.id.voice_start)
    public RelativeLayout voice_start;
    @BindView(R.id.voice_img)
    public VoiceButton voice_img;
    @BindView(R.id.tag1)
    public TextView tag1;
    @BindView(R.id.siriView)
    public SiriView siriView;
    @BindView(R.id.stopvoice)
    public Button stopvoice;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.nodata)
    public TextView nodata;
    @BindView(R.id.cancelpartlist_rl)
    public View cancelpartlist_rl;
    /**
     * The SearchView's built-in clear button, looked up by its platform id in initView.
     */
    public ImageView closeButton;
    @BindView(R.id.partlist_rl)
    public LinearLayout partlist_rl;
    @BindView(R.id.search_view)
    public SearchView search_view;

    @BindView(R.id.copy)
    public ImageView copy;
    private InputMethodManager inputMethodManager;
    /**
     * The SearchView's internal EditText, looked up by platform id in initView; voice results are
     * written into it and its watcher starts each search.
     */
    public EditText searchtv;
    /**
     * Claim number taken from the intent; sent with the channel search request and passed on to
     * the other-parts and EPC setting screens.
     */
    public String registNo;

    /**
     * One button both starts and stops recording, choosing by isVoice.
     */
    @OnClick(R.id.stopvoice)
    public void stopvoice() {
        if (isVoice) {
            stopVoice();
        } else {
            startVoice();
        }
    }

    /**
     * True from startVoice until stopVoice; the stop/start button uses it to decide what to do.
     */
    public boolean isVoice = false;

    /**
     * Handles recognizer events by status: 0 sets the speaking prompt, 1 delivers the final text,
     * 2 resets to the retry prompt, and 3 feeds the current volume to the wave view.
     */
    @Subscribe
    public void VoiceEvent(RecognizeEvent event) {
        String str = "";
        int volume = event.getVolume();
        final String voiceJie = event.getResult();
        Log.i("VoiceButton", voiceJie);
        int what = event.getStatus();
        switch (what) {
            case 0:
                str = "说出你想找的配件名称或俗名";
                tag1.setText(str);
                stopvoice.setText("点击停止录音");
                break;
            case 1:
                stopVoice();
                // Recording is stopped before segmentation. The sentence is then split into words
                // asynchronously, and the callback rebuilds it as a space-separated query.
                JiebaSegmenter.getJiebaSegmenterSingleton(this).getDividedStringAsync(voiceJie, new RequestCallback<ArrayList<String>>() {
                    @Override
                    public void onSuccess(ArrayList<String> arrayList) {
                        StringBuilder contentText = new StringBuilder();
                        if (arrayList != null && arrayList.size() > 0) {
                            // Keeps the segment count for the search requests: one segment asks
                            // the backend for 30 results, two or more ask for 10.
                            totalCount = arrayList.size();
                            for (int i = 0; i < arrayList.size(); i++) {
                                contentText.append(arrayList.get(i));
                                // Adds a space after every segment except the last, and also skips
                                // it when the next segment is "总成". For example, segments "前",
                                // "保险杠", "总成" become "前 保险杠总成".
                                if (i != arrayList.size() - 1) {
                                    String nextSegment = arrayList.get(i + 1);
                                    if (!TextUtils.isEmpty(nextSegment) && nextSegment.equals("总成")) {
                                        // the suffix stays attached to the previous word
                                    } else {
                                        contentText.append(" ");
                                    }
                                }
                                Log.d(TAG, "Async识别结果为 :  " + arrayList.get(i));
                            }
                        }
                        if (!TextUtils.isEmpty(contentText.toString())) {
                            //放入搜索框搜
                            searchtv.setText(contentText.toString());
                            // The setText above fires NameChangedListener, which runs the search
                            // itself. Focus and a cursor at the end let the user keep editing the
                            // query.
                            searchtv.requestFocus();
                            searchtv.setSelection(searchtv.getText().length());
                            if (!TextUtils.isEmpty(voiceJie)) {
                                String searchContent = searchtv.getText().toString();
                                // num counts the space-separated words in the box, at least 1. For
                                // example, "前 保险杠总成" gives 2, reported as analy_num.
                                int num = 1;
                                if (!TextUtils.isEmpty(searchContent)) {
                                    String[] searchs = searchContent.split(" ");
                                    if (searchs != null && searchs.length > 0) {
                                        num = searchs.length;

                                    }
                                }
                                // Builds a one-entry statistics record holding the raw recognized
                                // sentence, user, device, time and app version. It is sent with
                                // beanCallback, which ignores the reply.
                                SendVoiceRequestBean sendVoiceRequestBean = new SendVoiceRequestBean();
                                List<SendVoiceRequestBean.Voice> voiceLits = new ArrayList<>();
                                SendVoiceRequestBean.Voice voice = new SendVoiceRequestBean.Voice();
                                voice.user_name = SpUtil.getString(getContext(), "userName", "");
                                voice.user_id = SpUtil.getString(getContext(), "userId", "");
                                voice.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                voice.use_time = TimeUtil.getSecondTimestamp() + "";
                                voice.version_id = AppApplication.instance != null ? (PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName())) : "";
                                voice.operat_system = "01";
                                voice.app_name = "01";
                                voice.content = voiceJie;
                                voice.analy_num = String.valueOf(num);
                                voiceLits.add(voice);
                                sendVoiceRequestBean.statistic_list = voiceLits;
                                NetHelper.getInstance().sendVoice(sendVoiceRequestBean, beanCallback);
                            }
                        } else {
                            // Segmentation produced no text, so the labels go back to the start
                            // prompt and the retry hint.
                            stopvoice.setText("点击说话 搜索配件");
                            tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                        }

                    }

                    @Override
                    public void onError(String s) {
                        // Segmentation errors are only logged; the search box keeps its earlier
                        // text.
                        Log.d("speechrooney", s);
                    }
                });
                break;
            case 2:
                // Status 2 stops recording and restores the retry hint and the start label without
                // touching the search box.
                stopVoice();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            case 3:
                // Maps volume to wave height and speed in the range 0.1 to 1.0. 0 gives 0.1. Above
                // 20 it is clamped to 20, so 20/20 = 1.0. From 3 to 20 it is volume/20, so 10
                // gives 0.5. Anything else, including 1, 2 or a negative value, is raised to 2 and
                // gives 2/20 = 0.1.
                if (volume == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    if (volume > 20) {
                        float value = 20;
                        volume = 20;
                        siriView.setWaveHeight(value / value);
                        siriView.setWaveSpeed(value / value);
                    } else if (volume > 2) {
                        float value = volume;
                        siriView.setWaveHeight(value / 20f);
                        siriView.setWaveSpeed(value / 20f);
                    } else {
                        float value = 2;
                        volume = 2;
                        siriView.setWaveHeight(value / 20f);
                        siriView.setWaveSpeed(value / 20f);
                    }

                }
                // Logs the clamped ratio; volume was reassigned above only so this log matches
                // what the view received.
                Log.i("dbdb2", volume / 20f + "");
                break;

        }
    }

    /**
     * True only when every part in mCheckList is clicked; an empty or null list also yields true
     * because the flag starts true.
     */
    private boolean isAllselect() {
        boolean isSelect = true;
        if (mCheckList != null && mCheckList.size() > 0) {
            for (int i = 0; i < mCheckList.size(); i++) {
                if (!mCheckList.get(i).isClick()) {
                    isSelect = false;
                    break;
                } else {
                    isSelect = true;
                }
            }
        }
        return isSelect;
    }

    /**
     * The statistics upload only ends the loading state, whether it succeeds or fails; the
     * response body is not read.
     */
    public Callback<SendVoiceCallbackBean> beanCallback = new Callback<SendVoiceCallbackBean>() {
        @Override
        public void onResponse(Call<SendVoiceCallbackBean> call, Response<SendVoiceCallbackBean> response) {
            stopLoading();
        }

        @Override
        public void onFailure(Call<SendVoiceCallbackBean> call, Throwable t) {
            stopLoading();
        }
    };
    private String brandCode;
    private String brandNo;
    private String vehicleCode;

    /**
     * Starts recognition without the button's own UI. The RECORD_AUDIO and storage permissions are
     * requested first by voice_start; the stop/start button calls this directly.
     */
    public void startVoice() {
        siriView.setVisibility(View.VISIBLE);
        isVoice = true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    public void stopVoice() {
        siriView.setVisibility(View.GONE);
        isVoice = false;
        // The recognizer is null-checked because recording may never have started on this button.
        if (voice_img.recognizer != null) voice_img.recognizer.stopListening();

    }

    /**
     * Part display mode: 1 normal and 2 batch editing, switched by morepart and finishoption. It
     * is copied into every PartBean by refreshState and onePartChecked.
     */
    public int state = 1;

    /**
     * Returns to the common-part view, hiding the voice panel and search results and closing the
     * keyboard.
     */
    public void showStandard() {
        normal_area.setVisibility(View.VISIBLE);
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Opens the voice panel over the current view; normal_area is left as it is.
     */
    public void showVoice() {
        voice_ll.setVisibility(View.VISIBLE);
        partlist_rl.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Shows the result list and hides the empty message; showNodata does the reverse.
     */
    public void showPartList() {
        searchlist.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
    }

    public void showNodata() {
        searchlist.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the search result panel and hides the voice panel; the keyboard is left as it is.
     */
    public void showPart() {
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.VISIBLE);
    }

    private String yearStyle;
    private String seriesNo;
    private String seriesName;
    private String brandName;
    public String channelSource;

    private String enquiryType;

    private String vin;

    private String origin;

    /**
     * One request code for every child screen that returns an edited part list; onActivityResult
     * treats all of them the same way.
     */
    private static final int SELECT_PARTS_CODE = 1000;
    private static final String TAG = "VoiceButton";

    @Override
    public String getCenterTitle() {
        return "选择配件";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_enquiry_select_part;
    }

    /**
     * initData must run first, because initView builds the adapters around mCheckList, seriesNo
     * and vin, which normalDate sets.
     */
    @Override
    public void initEventAndData() {
        initData();
        initView();
    }

    /**
     * Search used when channelSource is "PICC". Like getDataForNet, it asks for 30 results when
     * the last voice input had one segment and 10 otherwise; typed searches reuse whatever
     * totalCount voice input last set.
     */
    public void queryPartsListByKey(String partName, boolean isOil) {
        LowcarbonByNameRequest map = new LowcarbonByNameRequest();
        map.registNo = registNo;
        map.nameOrOe = partName;
        map.vehicleCode = vehicleCode;
        map.vin = vin;
        if (totalCount == 1) {
            map.size = "30";
        } else {
            map.size = "10";
        }
        map.isExact = "1";
        map.carKind = carBean.getCarKind();
        map.powerType = carBean.getPowerType();
        map.supCode = carBean.getSupCode();
        String cityCode = SpUtil.getString(getContext(), "provinceCode", "");
        // Adds searchType "2" only when the stored province code equals this literal and the car's
        // enquiry type is "1"; otherwise the field stays unset.
        if (!TextUtils.isEmpty(cityCode) && cityCode.equals("420000")) {
            if ("1".equals(carBean.getEnquiryType())) {
                map.searchType = "2";
            }
        }
        addSubscription(webServerLoader.queryLowcarbonByName(new ProgressSubscriber<List<LowcarbonByNameResponse>>(mContext, true) {
            @Override
            public void onFailed(ApiException ex) {
                super.onFailed(ex);

            }

            @Override
            public void onNetSuccess(List<LowcarbonByNameResponse> petResponse) {
                // Each response replaces the list. Names and OE codes are copied into Pet objects
                // so the shared search adapter can show them, and an empty or null response shows
                // the no-data message.
                searchPartList.clear();
                if (petResponse != null && petResponse.size() > 0) {
                    for (LowcarbonByNameResponse response : petResponse) {
                        PetResponseBean.Pet pet = new PetResponseBean.Pet();
                        pet.setStandardName(response.supPartName);
                        pet.setOe(response.supOriginalCode);
                        searchPartList.add(pet);
                    }
                    showPartList();
                } else {
                    showNodata();
                }
                searchPartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetFailed(ApiException ex) {
            }
        }, map));
    }


    public List<JcOriginalInfoSuppVo> suppVos;
    /**
     * Tracks whether the full tag grid (normal) or the collapsed one (normalview) is showing;
     * toggled by open_ll.
     */
    private boolean isopen = false;
    /**
     * Segment count of the last voice query, starting at 1; both search methods use it to choose
     * the result size.
     */
    private int totalCount = 1;

    /**
     * Default search by name or OE for this vehicle. When the backend returns nothing, each
     * non-blank space-separated word of the query becomes a placeholder row marked self "1", so
     * the user can still pick the typed word. For example, "前灯 尾灯" with an empty reply gives two
     * placeholder rows.
     */
    public void getDataForNet(String partNaeme, boolean isOil) {
        PartByNameOrOERequest parts = new PartByNameOrOERequest();
        parts.vehicleId = seriesNo;
        parts.partNameOrOe = partNaeme;
        parts.vinCode = vin;
        if (totalCount == 1) {
            parts.totalCount = "30";
        } else {
            parts.totalCount = "10";
        }
        parts.vehicleType = enquiryType;
        addSubscription(webServerLoader.queryPartByNameOrOE(new ProgressSubscriber<List<PetResponseBean.Pet>>(this, false) {
            @Override
            public void onNetSuccess(List<PetResponseBean.Pet> petResponse) {
                searchPartList.clear();
                if (!TextUtils.isEmpty(partNaeme)) {
                    String[] searchs = partNaeme.split(" ");
                    if (searchs != null && searchs.length > 0) {
                        for (int i = 0; i < searchs.length; i++) {
                            // Splitting on single spaces leaves empty pieces where the query has
                            // double spaces; the trim check skips them.
                            if (TextUtils.isEmpty(searchs[i].trim())) {
                                continue;
                            } else {
                                if (petResponse == null || petResponse.size() <= 0) {
                                    PetResponseBean.Pet pet = new PetResponseBean.Pet();
                                    pet.stdPartName = searchs[i];
                                    pet.setSelf("1");
                                    searchPartList.add(pet);
                                }
                            }
                        }
                    }
                }

                // Backend rows are appended only when present. The list therefore holds either
                // placeholders or results, never both.
                if (petResponse != null && petResponse.size() > 0) {
                    searchPartList.addAll(petResponse);
                    showPartList();
                } else {
                    if (searchPartList != null && searchPartList.size() > 0) {
                        showPartList();

                    } else {
                        showNodata();
                    }
                }
                searchPartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetFailed(ApiException ex) {
            }
        }, parts));
    }

    /**
     * Turns a pick into a checked part. Type 2 takes a tag from normalPartList, type 3 a search
     * row, and type 4 uses partBean set beforehand, ignoring position. The chosen name, OE and
     * handAddFlag are left in fields that onePartChecked reads.
     */
    public void choice(int position, int type) {
        if (type == 2) {
            partBean = normalPartList.get(position);
            partName = partBean.getPartsName();
        } else if (type == 3) {
            partBean = new PartBean();
            PetResponseBean.Pet petresponse = searchPartList.get(position);
            partName = petresponse.stdPartName;
            partOE = petresponse.oe;
            // Placeholder rows get handAddFlag "05" and backend rows "03"; type 4 uses "04".
            if (!TextUtils.isEmpty(petresponse.getSelf())) {
                handAddFlag = "05";
            } else {
                handAddFlag = "03";
            }
        } else if (type == 4) {
            partName = partBean.getPartsName();
            partOE = partBean.getPartsOe();
            handAddFlag = "04";
        }
        boolean flag = false;
        // Duplicates are found by exact part name. If the name is already checked, nothing is
        // added and the adapters are only refreshed.
        if (mCheckList != null && mCheckList.size() > 0) {
            for (int i = 0; i < mCheckList.size(); i++) {
                String name = mCheckList.get(i).getPartsName();
                if (partName.equals(name)) {
                    flag = true;
                }
            }
        }
        if (flag) {
            refeseCheckedAdapter();
            if (mCheckList == null || mCheckList.size() == 0) {
                allselect.setChecked(false);
                unselectpart();
            }
        } else {
            onePartChecked();
        }

    }


    /**
     * Callbacks from the checked-part rows; every position indexes mCheckList.
     */
    public PartAdaper.PartActionListener myItemClickListener = new PartAdaper.PartActionListener() {
        @Override
        public void onOtherPartsClick(View v, int position) {
            PartBean partBean = mCheckList.get(position);
            Navigate.startDDSSelectOthersPartActivity(mContext,SELECT_PARTS_CODE,mCheckList,carBean.getSupCode(),carBean.getVehicleCode(),carBean.getVin(),carBean.getCarKind(),carBean.getPowerType(),registNo,carBean.getIsExact(),partBean);
        }

        @Override
        public void onItemSelect(View v, int position, boolean isClick) {
            mCheckList.get(position).setClick(isClick);
            if (isClick) {
                selectpart();
            } else {
                boolean isSelect = false;
                if (mCheckList != null && mCheckList.size() > 0) {
                    for (int i = 0; i < mCheckList.size(); i++) {
                        if (mCheckList.get(i).isClick()) {
                            isSelect = true;
                            break;
                        }
                    }
                }
                if (isSelect) {
                    selectpart();
                } else {
                    unselectpart();
                }
            }
            allselect.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isSelectAll = isAllselect();
                    allselect.setChecked(isSelectAll);
                }
            }, 200);
        }

        @Override
        public void onItemDelete(View v, final int position) {
            Analytics.Tracker.TrackerEntry.trackPartDelete(getContext());
            PartBean t = mCheckList.get(position);
            if (t != null) {
                mCheckList.remove(position);
                refeseCheckedAdapter();
            }
        }

        @Override
        public void onItemClick(View v, int position) {
        }

        @Override
        public void onEditNum(View v, int position) {

        }

        // A part added from a row goes through choice type 4, so a name already in the list is
        // ignored.
        @Override
        public void onItemAddClick(View v, PartBean partBean) {//新增
            EnquirySelectPartActivity.this.partBean = partBean;
            choice(0, 4);
        }

        // Opens the custom part editor for one part, but only when it has a name. Its picture
        // fields are saved for toEditPart to read.
        @Override
        public void onItemRLClick(View v, int position) {
            //自定义配件编辑
            Analytics.Tracker.TrackerEntry.trackPartEdit(getContext());
            curPartBean = mCheckList.get(position);
            if (curPartBean != null && !TextUtils.isEmpty(curPartBean.getPartsName())) {
                urlimg = curPartBean.getPic_url();
                pic_id = curPartBean.getPic_id();
                part_group_id = curPartBean.getPart_group_id();
                List<PartBean> partBeans = new ArrayList<>();
                partBeans.add(curPartBean);
                toEditPart(partBeans);
            }
        }

        // Opens the EPC diagram for the part unless its group id is "circle". The locals shadow
        // the same-named fields, and only part_num is written back to a field.
        @Override
        public void onItemPhoto(View v, int position) {
            String oil_id = mCheckList.get(position).getOe_id();
            String part_group_id = mCheckList.get(position).getPart_group_id();
            part_num = mCheckList.get(position).getPart_num();
            String pic_id = mCheckList.get(position).getPic_id();
            String url = mCheckList.get(position).getPic_url();
            String image = mCheckList.get(position).getImage();
            if (TextUtils.isEmpty(part_group_id) || !part_group_id.equals("circle")) {
                Intent intent = new Intent(EnquirySelectPartActivity.this, EPCFiveActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", carBean);
                bundle.putSerializable("mCheckList", (Serializable) mCheckList);
                intent.putExtras(bundle);
                intent.putExtra("id", pic_id);
                intent.putExtra("url", url);
                intent.putExtra("vehicleid", carBean.getSeriesNo());
                intent.putExtra("part_group_id", part_group_id);
                intent.putExtra("origin", "forResult");
                startActivityForResult(intent, SELECT_PARTS_CODE);
            }
        }

    };

    public MyPinzhiNOCLAIMSelectDialog myPinzhiNoSelectDialog;
    /**
     * Quality dialog for the selected parts, opened by pinzhi through showOESelectDialog.
     */
    public MyPinzhiCLAIMSelectDialog myPinzhiSelectDialog;
    public EPCPartpicDialog epcPartpicDialog;
    public NewInformationRequest newInformationRequest;

    /**
     * Reads the launching intent. "carBean" is required, because its getters are called at once.
     * "partList" may be absent, and an empty list is used instead.
     */
    public void normalDate() {
        Intent intent = getIntent();
        carBean = (CarBean) intent.getSerializableExtra("carBean");
        yearStyle = carBean.getYearStyle();
        seriesNo = carBean.getSeriesNo();
        vehicleCode = carBean.getVehicleCode();
        vin = carBean.getVin();
        brandCode = carBean.getBrandCode();
        enquiryType = carBean.getEnquiryType();
        brandNo = carBean.getBrandNo();
        mCheckList = (List<PartBean>) intent.getSerializableExtra("partList");
        channelSource = intent.getStringExtra("channelSource");
        registNo = intent.getStringExtra("registNo");
        // The title falls back from year style to series name to brand name, using the first
        // non-empty one.
        if (!TextUtils.isEmpty(carBean.getYearStyle())) {
            cartype.setText(carBean.getYearStyle());
        } else if (!TextUtils.isEmpty(carBean.getSeriesName())) {
            cartype.setText(carBean.getSeriesName());
        } else {
            cartype.setText(carBean.getBrandName());
        }
        if (mCheckList == null) {
            mCheckList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("1")) {
            }
        }
        vinview.setText(vin);

    }

    /**
     * Dismisses any instance still showing before creating a new one, so only one dialog is open
     * at a time.
     */
    private void showOESelectDialog() {
        if (myPinzhiSelectDialog != null && myPinzhiSelectDialog.isShowing()) {
            myPinzhiSelectDialog.dismiss();
            myPinzhiSelectDialog = null;
        }
        myPinzhiSelectDialog = new MyPinzhiCLAIMSelectDialog(this);
        myPinzhiSelectDialog.show();
    }

    private void initView() {
        setToolBar(toolbar, "选择配件");

        // 64 out of 255 makes the dim overlays behind the voice and result panels about 25%
        // opaque.
        cancelvoice_ll.getBackground().setAlpha(64);
        cancelpartlist_rl.getBackground().setAlpha(64);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // SearchView does not expose its text field, so it is found by the platform id and
        // restyled.
        int searchSrcTextId = search_view.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        searchtv = (EditText) search_view.findViewById(searchSrcTextId);
        searchtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchtv.setHint("请输入配件名称");
        searchtv.setHintTextColor(getResources().getColor(R.color.texthint));
        searchtv.setTextColor(getResources().getColor(R.color.textblack));

        int closeBtnId = search_view.getContext().getResources()
                .getIdentifier("android:id/search_close_btn", null, null);
        closeButton = (ImageView) search_view.findViewById(closeBtnId);
        closeButton.setImageResource(R.drawable.deletesupply);
        // Not iconified, so the field is always expanded and never collapses into an icon.
        search_view.setIconifiedByDefault(false);
        // Clearing the text also fires afterTextChanged with empty text, which calls showStandard
        // a second time.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStandard();
                searchtv.setText("");

            }
        });
        // The keyboard's search key only closes the keyboard and shows the results, because the
        // search already runs on each text change.
        searchtv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    showPart();
                    return true;
                }
                return false;
            }
        });
        searchtv.addTextChangedListener(new NameChangedListener());
        // Returns false so the EditText still handles the touch and gets focus and the cursor. The
        // panel shown depends on whether text is present.
        searchtv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (baseResponseCall != null) {
                    baseResponseCall.cancel();
                }
                if (!TextUtils.isEmpty(searchtv.getText().toString()) && searchtv.getText().toString().length() > 0) {
                    Analytics.Tracker.TrackerEntry.trackSearchTouch(getContext());
                    showPart();
                } else {
                    showStandard();
                }
                return false;
            }
        });


        AutoLinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(this);
        partlist.setLayoutManager(linearLayoutManager);
        partlist.setItemAnimator(new CustomItemAnimator());

        // The tag and search adapters also get mCheckList, so they can reflect which parts are
        // already checked.
        adapter = new PartAdaper(getContext(), mCheckList, seriesNo,vin);
        partlist.setAdapter(adapter);
        partlist.setNestedScrollingEnabled(false);
        adapter.setOnItemListener(myItemClickListener);

        normal.setLayoutManager(new FlowLayoutManager(this, true));
        normalPartAdapter = new NormalPartAdapter(mContext, normalPartList, mCheckList);
        normal.setAdapter(normalPartAdapter);
        normal.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dp2px(mContext, 4)));
        normalPartAdapter.setClickListener(normalClickListener);

        normalview.setLayoutManager(new FlowLayoutManager(this, true));
        normalviewPartAdapter = new NormalPartAdapter(mContext, normalviewPartList, mCheckList);
        normalview.setAdapter(normalviewPartAdapter);
        normalview.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dp2px(mContext, 3)));
        normalviewPartAdapter.setClickListener(normalviewClickListener);

        searchlist.setLayoutManager(new AutoLinearLayoutManager(this));
        searchPartAdapter = new SearchPartAdapter(mContext, searchPartList, mCheckList);
        searchlist.setAdapter(searchPartAdapter);
        searchlist.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dp2px(mContext, 5)));
        searchPartAdapter.setItemListener(searchClickListener);

        // Sets the wave to its quiet look, the same 0.1 height and speed used for zero volume.
        siriView.stop();
        siriView.setWaveHeight(0.1f);
        siriView.setWaveWidth(5);
        siriView.setWaveColor(getResources().getColor(R.color.main_color));
        siriView.setWaveOffsetX(0);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed(0.1f);
        // Sets the count and hides the checked-part panel when the intent brought no parts.
        refeseCheckedAdapter();
    }

    /**
     * Both tag grids route taps to choice type 2.
     */
    public NormalPartAdapter.OnPartClickListener normalClickListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            choice(position, 2);
        }
    };

    public NormalPartAdapter.OnPartClickListener normalviewClickListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            choice(position, 2);
        }
    };

    /**
     * Callbacks from the search result rows; positions index searchPartList.
     */
    public SearchPartAdapter.PartItemListener searchClickListener = new SearchPartAdapter.PartItemListener() {
        @Override
        public void onItemClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            choice(position, 3);
        }

        @Override
        public void onItemDeleteClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Removes the row from the results only; mCheckList is not changed.
            searchPartList.remove(position);
            searchPartAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemShowChildClick(View v, int position) {

        }
    };

    /**
     * Runs a search after every edit of the search box, typed or written by voice.
     */
    public class NameChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Cancels a call still pending in baseResponseCall before starting the next search.
            if (baseResponseCall != null) {
                baseResponseCall.cancel();
            }
            String content = null;
            if (editable != null && editable.length() > 0) {
                showPart();
                content = searchtv.getText().toString();
                // The PICC channel search gets comma-separated words, while the default search
                // keeps spaces. For example, "前灯 尾灯" becomes "前灯,尾灯".
                if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                    if (!TextUtils.isEmpty(content)) {
                        content = content.replaceAll(" ", ",");
                    }
                    queryPartsListByKey(content, false);
                } else {
                    getDataForNet(content, false);
                }
            } else {
                showStandard();
            }
        }
    }

    /**
     * Pick data written by choice and read by onePartChecked.
     */
    public String partName;
    public String partOE;
    /**
     * Picture data of the part being edited, written by onItemRLClick and passed on by toEditPart.
     */
    private String urlimg;
    private String pic_id;
    private String part_group_id;
    public String part_num;

    /**
     * 一个配件被选中
     */
    private void onePartChecked() {
        // Builds the new checked part with reference type "3", quantity "1", the current mode and
        // handAddFlag. Null name or OE becomes "".
        PartBean p = new PartBean();
        p.setReferenceType("3");
        p.setPartsName(TextUtils.isEmpty(partName) ? "" : partName);
        p.setPartsOe(!TextUtils.isEmpty(partOE) ? partOE : "");
        p.setNumber("1");
        p.setState(state);
        p.setOtherClick(false);
        p.setHandAddFlag(handAddFlag);
        // Inserted at index 0 so the newest pick shows first. The new part is not clicked, so
        // select-all is cleared.
        mCheckList.add(0, p);
        refeseCheckedAdapter();
        allselect.setChecked(false);
    }

    public String handAddFlag = "";

    /**
     * Needs curPartBean to be set. It sends a new CarBean built from cached fields, with enquiry
     * type fixed to "1", rather than carBean itself, together with the whole list. The result
     * comes back through SELECT_PARTS_CODE.
     */
    private void toEditPart(List<PartBean> partBeans) {
        CarBean carBean = new CarBean();
        carBean.setBrandName(brandName);
        carBean.setSeriesName(seriesName);
        carBean.setYearStyle(yearStyle);
        carBean.setSeriesNo(seriesNo);
        carBean.setYearStyleToBrand(true);
        carBean.setEnquiryType("1");
        carBean.setBrandNo(brandNo);
        carBean.setVin(vin);
        Intent intent = new Intent(getContext(), ClaimAddCustomPartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carBean", carBean);
        bundle.putSerializable("mCheckList", (Serializable) mCheckList);
        intent.putExtras(bundle);

        intent.putExtra("image", curPartBean.getImage());
        intent.putExtra("urlimg", urlimg);
        intent.putExtra("pic_id", pic_id);
        intent.putExtra("origin", "forResult");

        intent.putExtra("part_group_id",part_group_id);
        intent.putExtra("enquiryType", enquiryType);
        intent.putExtra("partBean", curPartBean);
        intent.putExtra("partBeans", (Serializable) partBeans);
        intent.putExtra("iscustom", curPartBean.isCustom());
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("seriesNo", seriesNo);
        startActivityForResult(intent, SELECT_PARTS_CODE);
    }

    /**
     * Writes the given mode into every checked part so the rows draw for normal or batch mode.
     */
    public void refreshState(int state) {
        if (mCheckList != null && mCheckList.size() > 0) {
            for (int i = 0; i < mCheckList.size(); i++) {
                mCheckList.get(i).setState(state);
            }
        }
    }

    /**
     * Every child screen returns the full list under "mCheckList". It is copied into the existing
     * list so the adapters keep their reference. The current mode is then reapplied, and the
     * select-all box and button styles are synced.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_PARTS_CODE) {
            List<PartBean> partBeans = (List<PartBean>) data.getSerializableExtra("mCheckList");
            mCheckList.clear();
            mCheckList.addAll(partBeans);
            refreshState(state);
            refeseCheckedAdapter();
            boolean isSelectAll = isAllselect();
            if(isSelectAll){
                selectpart();
            }
            allselect.setChecked(isSelectAll);
        }
    }

    /**
     * Refreshes the checked, tag-grid and search adapters and the count. Focus moves to the search
     * area. The checked-part panel is hidden when the list is empty.
     */
    private void refeseCheckedAdapter() {
        adapter.notifyDataSetChanged();
        normalPartAdapter.notifyDataSetChanged();
        searchPartAdapter.notifyDataSetChanged();
        num.setText(String.valueOf(mCheckList.size()));
        search_area.requestFocus();
        if (mCheckList.size() == 0) {
            rlpartlist.setVisibility(View.GONE);
        } else {
            rlpartlist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Grey styling for the batch buttons when no part is selected; selectpart applies the active
     * colours.
     */
    private void unselectpart() {
        pinzhi.setBackgroundResource(R.drawable.shape_car_unse);
        pinzhi.setTextColor(this.getResources().getColor(R.color.uncarbrand));
        num.setTextColor(this.getResources().getColor(R.color.textgray));
        delete.setBackgroundResource(R.drawable.unsubmit);
    }

    private void selectpart() {
        pinzhi.setBackgroundResource(R.drawable.shape_car_se);
        pinzhi.setTextColor(this.getResources().getColor(R.color.main_color));
        num.setTextColor(this.getResources().getColor(R.color.main_color));
        delete.setBackgroundResource(R.drawable.greenbg);
    }

    /**
     * Checks all parts and activates the batch buttons; the adapter is notified only when the list
     * is not empty. allunselect does the reverse.
     */
    private void allselect() {
        allselect.setChecked(true);
        selectpart();
        if (mCheckList != null && mCheckList.size() > 0) {
            for (int i = 0; i < mCheckList.size(); i++) {
                mCheckList.get(i).setClick(true);
            }
            adapter.notifyDataSetChanged();
        }

    }

    private void allunselect() {
        allselect.setChecked(false);
        unselectpart();
        if (mCheckList != null && mCheckList.size() > 0) {
            for (int i = 0; i < mCheckList.size(); i++) {
                mCheckList.get(i).setClick(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only intent parsing happens here; it has to finish before initView.
     */
    private void initData() {
        normalDate();
    }

    /**
     * Copies the VIN shown in the header to the clipboard.
     */
    @OnClick(R.id.copy)
    public void copy() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(vin);//将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
        ToastUtils.show(this, "复制成功");
    }

    /**
     * Opens the EPC setting screen with the vehicle's identifiers. It is not started for result,
     * so parts chosen there do not come back through onActivityResult.
     */
    @OnClick(R.id.peizhi)
    public void peizhi() {
        Intent intent = new Intent(EnquirySelectPartActivity.this, EPCSettingActivity.class);
        intent.putExtra("vehicleid", carBean.getSeriesNo());
        intent.putExtra("vehicleCode", carBean.getVehicleCode());
        intent.putExtra("registNo", registNo);
        intent.putExtra("carKind", carBean.getCarKind());
        intent.putExtra("powerType", carBean.getPowerType());
        intent.putExtra("vin", carBean.getVin());
        intent.putExtra("supCode", carBean.getSupCode());
        intent.putExtra("channelSource", channelSource);
        intent.putExtra("vehicle_type_name", carBean.getYearStyle());
        startActivity(intent);
    }

    /**
     * The quality dialog opens only when at least one part is clicked; otherwise a toast asks the
     * user to select parts.
     */
    @OnClick(R.id.pinzhi)
    public void pinzhi() {
        boolean isSelect = false;
        if (mCheckList != null && mCheckList.size() > 0) {
            for (int i = 0; i < mCheckList.size(); i++) {
                if (mCheckList.get(i).isClick()) {
                    isSelect = true;
                    break;
                }
            }
        }
        if (isSelect) {
            showOESelectDialog();
        } else {
            ToastUtils.show(this, "请选择需要批量操作的配件");
        }
    }

    /**
     * Enters batch mode: state 2, the option bar and select-all shown, and the mode pushed into
     * every part.
     */
    @OnClick(R.id.morepart)
    public void morepart() {
        state = 2;
        morepart.setVisibility(View.GONE);
        option.setVisibility(View.VISIBLE);
        selectall.setVisibility(View.VISIBLE);
        nextall.setVisibility(View.GONE);
        ll_allselect.setVisibility(View.VISIBLE);

        refreshState(state);
        adapter.notifyDataSetChanged();

    }

    /**
     * Swaps the expanded and collapsed tag grids and flips the arrow. When expanded, the collapsed
     * grid is INVISIBLE rather than GONE, so it still takes layout space.
     */
    @OnClick(R.id.open_ll)
    public void open_ll() {
        if (isopen) {
            isopen = false;
            normal.setVisibility(View.GONE);
            normalview.setVisibility(View.VISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_lower);
        } else {
            isopen = true;
            normal.setVisibility(View.VISIBLE);
            normalview.setVisibility(View.INVISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_upper);
        }

    }

    /**
     * Asks for audio and storage permissions. Voice starts only when both are in the granted list,
     * and Jieba is initialised before the first segmentation.
     */
    @OnClick(R.id.voice_start)
    public void voice_start() {
        Analytics.Tracker.TrackerEntry.trackVoiceStart(mContext);
        com.syririx.common.base.BaseActivity.requestPermission(new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new com.syririx.common.base.BaseActivity.PermissionCallback() {
            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtils.show(EnquirySelectPartActivity.this, "没有响应权限，无法使用语音搜索功能");
            }

            @Override
            public void onGranted(List<String> grantedList) {
                if (grantedList!=null&&grantedList.contains(Manifest.permission.RECORD_AUDIO)&&grantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    JiebaSegmenter.init(getApplicationContext());
                    showVoice();
                    startVoice();
                }
            }
        });
    }

    /**
     * Toggles based on the box's current checked state.
     */
    @OnClick(R.id.ll_allselect)
    public void ll_allselect() {
        if (allselect.isChecked()) {
            allunselect();
        } else {
            allselect();
        }
    }

    /**
     * Returns the list under "partList", the same key normalDate reads, so the caller can pass it
     * back when reopening this screen.
     */
    @OnClick(R.id.submit)
    public void submit() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("partList", (Serializable) mCheckList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Leaves batch mode and clears every part's selection.
     */
    @OnClick(R.id.finishoption)
    public void finishoption() {
        state = 1;
        morepart.setVisibility(View.VISIBLE);
        option.setVisibility(View.GONE);
        selectall.setVisibility(View.GONE);
        nextall.setVisibility(View.VISIBLE);
        ll_allselect.setVisibility(View.GONE);
        refreshState(state);
        adapter.notifyDataSetChanged();
        allunselect();
    }

    /**
     * Repository behind both search requests.
     */
    public CarBrandRepository webServerLoader = new CarBrandRepository();
    /**
     * Cancelled by the text watcher and the touch handler whenever it is non-null.
     */
    public Call<BaseResponse<PetResponseBean>> baseResponseCall;

    @OnClick(R.id.cancelpartlist_rl)
    public void cancelpartlist_rl() {
        showStandard();
    }

    /**
     * Tapping the dim overlay around the voice panel stops recording and returns to the
     * common-part view.
     */
    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        stopVoice();
        showStandard();
    }

    /**
     * Needs at least one clicked part. After confirmation, only unclicked parts are kept, and the
     * list is refilled in place.
     */
    @OnClick(R.id.delete)
    public void delete() {
        boolean isSelect = false;
        if (mCheckList != null && mCheckList.size() > 0) {
            for (int i = 0; i < mCheckList.size(); i++) {
                if (mCheckList.get(i).isClick()) {
                    isSelect = true;
                    break;
                }
            }
        }
        if (isSelect) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请确认删除选中配件吗？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    List<PartBean> partList = new ArrayList<>();
                    if (mCheckList != null && mCheckList.size() > 0) {
                        for (int i = 0; i < mCheckList.size(); i++) {
                            PartBean part = mCheckList.get(i);
                            if (!part.isClick()) {
                                partList.add(part);
                            }
                        }
                    }
                    mCheckList.clear();
                    mCheckList.addAll(partList);
                    refeseCheckedAdapter();
                    if (mCheckList == null || mCheckList.size() == 0) {
                        allselect.setChecked(false);
                        unselectpart();
                    }
                    ToastUtils.show(getContext(), "删除成功");
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();

        } else {
            ToastUtils.show(this, "请选择需要批量操作的配件");
        }
    }

    /**
     * The toolbar back button finishes without setting a result.
     */
    @Override
    public void onBackButtonPress() {
        finish();

    }

    /**
     * Only the first back key event, with repeat count 0, goes to onBackPressed; held-key repeats
     * fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Removes focus from the search box on resume and pause, so the keyboard does not pop up over
     * the part views.
     */
    @Override
    public void onResume() {
        super.onResume();
        searchtv.clearFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
        searchtv.clearFocus();
    }

    /**
     * Sticky event, so the last posted value is delivered once this subscriber registers. The
     * reference type is applied only to clicked parts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ReferenceTypeEvent referenceTypeEvent) {
        if (referenceTypeEvent != null) {
            String referenceType = referenceTypeEvent.getReferenceType();
            if (mCheckList != null && mCheckList.size() > 0) {
                for (int i = 0; i < mCheckList.size(); i++) {
                    PartBean p = mCheckList.get(i);
                    if (p.isClick()) {
                        p.setReferenceType(referenceType);
                    }
                }
            }
        }
    }

    /**
     * Sticky event; the part goes through choice type 4, so a name already in the list is not
     * added again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(AddPartEvent referenceTypeEvent) {
        if (referenceTypeEvent != null) {
            partBean = referenceTypeEvent.getPartBean();
            choice(0, 4);
        }

    }
}
