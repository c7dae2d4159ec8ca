/*
 * Runs a search screen where the user enters a VIN or a licence plate through a custom keyboard, a
 * clipboard prompt, a scanner or a licence photo that is uploaded and read by a recognition
 * service. The field `type` (1 for VIN, 2 for plate) picks which text watcher reacts, and a valid
 * full-length entry starts `btn_search` automatically. With origin 2, `btn_search` looks up stored
 * cases and then opens a case screen. With any other origin, it decodes the VIN over the network
 * and narrows several matching vehicles through a question list or a selection dialog before
 * `finishCheck` navigates by origin. Locally stored CarBean history is listed newest-first and
 * reloaded on every resume. The licence fields `registerDate`, `useCharacter`, `issueDate` and
 * `registrations` travel with case navigations and are reset on resume.
 */
package com.syririx.jiaanpei.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.common.bean.VinRequestBean;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.ImageUploadResposeBean;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoBean;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoRequestBean;
import com.syririx.jiaanpei.model.bean.VinBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.DrivingLicenseRequest;
import com.syririx.jiaanpei.model.bean.response.DrivingLicenseResponse;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.ui.adapter.HistoryVinAdapter;
import com.syririx.jiaanpei.ui.adapter.QuestionAdaper;
import com.syririx.jiaanpei.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.jiaanpei.util.RecyclerViewDivider;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.UploadImageUtil;
import com.syririx.jiaanpei.widget.SaveHistoryListDialog;

import activitystack.ActivityStack;
import androidx.appcompat.app.AlertDialog;
import analytics.AnalyticsManager;
import animator.CustomItemAnimator;
import app.App;
import androidx.core.content.ContextCompat;
import dialog.ImagePickerDialog;
import keyboard.InputChecker;
import keyboard.KeyboardMover;
import keyboard.KeyboardTouchListener;
import app.localdb.CarBeanManager;
import app.net.ProgressSubscriber;
import repository.CarBrandRepository;
import app.chat3.Analytics;
import app.chat3.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routed screen whose input field switches between VIN and plate modes by replacing its
 * KeyboardMover and swapping text watchers, while one shared set of fields carries the current
 * query, the lookup results and the licence data between callbacks.
 */
@Route(path = "/appmodule/SearchVinActivity")
public class SearchVinActivity extends BaseActivity {

    @BindView(R.id.vin)
    public TextView vin;
    @BindView(R.id.carno)
    public TextView carno;
    @BindView(R.id.et_seacher)
    public EditText et_seacher;
    /**
     * Read once from the "origin" extra with default 0. Value 2 sends searches to the stored-case
     * lookup, 4 and 3 choose the navigation targets after a match, and any other value leaves
     * `finishCheck` and the fallbacks without a target.
     */
    private int origin; //来源
    /**
     * Holds the last searched value with spaces removed, which in plate mode is a plate number. It
     * is rewritten by `btn_search`, by the final branch of `onActivityResult` and by `ocragree`.
     */
    private String vinCode; // vin码
    @BindView(R.id.root_view)
    public LinearLayout rootView;
    @BindView(R.id.tv_historyHint)
    public TextView tv_historyHint;
    @BindView(R.id.delete)
    public Button delete;
    /**
     * Previous full text seen by `mTextWatcher`, used to tell whether the text grew (typing) or
     * shrank (deleting), so spaces are inserted only while typing forward.
     */
    public String query;
    @BindView(R.id.iv_delect_search)
    public ImageView iv_delect_search;
    @BindView(R.id.cancelquestion)
    public View cancelquestion;
    @BindView(2131296475)
    public TextView addregistration;
    /**
     * 选择车型请求码
     */
    private static final int REQUEST_CODE_FOR_CAR = 3000;
    /**
     * Replaced by a fresh instance on every mode switch, so listeners, touch handling and attach
     * must be set up again each time. Its `isShowing` and `instance` fields are read throughout.
     */
    private KeyboardMover keyboardUtil;
    @BindView(R.id.vinnum)
    public TextView vinnum;
    @BindView(R.id.vintag)
    public View vintag;
    @BindView(R.id.carnotag)
    public View carnotag;
    //历史记录
    @BindView(2131298362)
    public RecyclerView mRecycleView;
    /**
     * Holds `historyItems` itself, so `refreshHistoryData` changes that list in place and then
     * calls `notifyDataSetChanged`.
     */
    private HistoryVinAdapter historyVinAdapter;
    /**
     * 历史数据
     */
    private ArrayList<CarBean> historyItems = new ArrayList<>();

    private static final int TOGO = 10003;
    /**
     * Request code matched in `onActivityResult`; an OK result with data fills the field from the
     * returned CarBean's VIN.
     */
    private static final int SAVE = 10004;

    public AlertDialog.Builder builder;

    private String mChannel;
    /**
     * Created on the first non-empty stored-case result and reused afterwards, so later searches
     * only swap its data through `setData`.
     */
    private SaveHistoryListDialog saveHistoryListDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_search_vin;
    }

    @BindView(R.id.questiontv)
    public TextView questiontv;
    @BindView(R.id.question_ll)
    public LinearLayout question_ll;

    @BindView(2131298309)
    public RecyclerView questions;
    /**
     * Built once in `initEventAndData`; `btn_search` does not start a VIN lookup while it is
     * showing.
     */
    public AlertDialog alertDialog;
    public QuestionAdaper adapter;
    /**
     * 默认类型为vin搜索
     */
    public int type = 1;

    /**
     * Setup order matters here. The keyboard must exist before `updateVin`, and the history
     * adapter must exist before `refreshHistoryData` notifies it. The dialog and question adapter
     * are built before `setSearchVin`, because setting a valid 17-character VIN fires
     * `mTextWatcher` and can reach `btn_search` at once.
     */
    @Override
    public void initEventAndData() {
        // Drawable alpha runs 0 to 255, so 64 leaves the background about a quarter opaque.
        cancelquestion.getBackground().setAlpha(64);
        initMoveKeyBoard();

        // The intent extras are read before `setSearchVin` below, so an incoming "vin" extra is
        // put into the field only after the watchers and dialogs exist.
        origin = getIntent().getIntExtra("origin", 0);
        vinCode = getIntent().getStringExtra("vin");
        mChannel = getIntent().getStringExtra("channel");
        // Runs before `setSearchVin`, so it syncs the keyboard with whatever the field holds after
        // inflation.
        keyboardUtil.updateVin(et_seacher.getText().toString().replace(" ", ""));


        // Must exist before the `addregistration` click listener can call
        // `showRegistrationPicturePicker`, which only calls `showDialog` on it.
        registrationDialog = new ImagePickerDialog(this, false);

        // Focus drives the custom keyboard. Gaining focus logs an event and shows it; losing focus
        // hides it if visible and always hides the clear icon.
        et_seacher.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsManager.getInstance().sendEvent(getContext(), "编辑VIN码", "点击输入框", "XLC_编辑VIN码_搜索", vinCode);

                    showKeyboard();
                } else {
                    if (keyboardUtil.isShowing) {
                        keyboardUtil.hide();
                    }
                    iv_delect_search.setVisibility(View.GONE);
                }
            }
        });
        // This counter watcher is never removed, unlike the two mode watchers swapped in
        // `initMoveKeyBoard` and `initMoveKeyBoardCarNo`, so it runs in both modes and always
        // shows a denominator of 17.
        et_seacher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    iv_delect_search.setVisibility(View.VISIBLE);
                    // Spaces are left out of the count. For example, "LSV AB1 2" shows 已输入8/17.
                    vinnum.setText("已输入" + editable.toString().replace(" ", "").trim().length() + "/17");

                } else {
                    iv_delect_search.setVisibility(View.GONE);
                    vinnum.setText("已输入0/17");

                }
            }
        });

        // `getHistory` builds the adapter that `refreshHistoryData` notifies, so the two calls
        // must stay in this order.
        getHistory();
        refreshHistoryData();


        // Dialog for a VIN with no matching model. The negative button sets `selectType` to "1"
        // and the positive button sets "0", and both then open `tv_cartype` with `vinCode`.
        builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("VIN码未匹配到车型，请手动选择");
        builder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectType = "1";
                //乘用车
                tv_cartype(vinCode);
            }
        });
        builder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectType = "0";
                //商用车
                tv_cartype(vinCode);
            }
        });
        alertDialog = builder.create();
        // The question list shows the answers for the current vehicle question; taps go to
        // `myItemClickListener`.
        questions.setLayoutManager(new LinearLayoutManager(this));
        questions.setItemAnimator(new CustomItemAnimator());
        questions.addItemDecoration(new RecyclerViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        adapter = new QuestionAdaper(getContext(), keys, values);
        questions.setAdapter(adapter);//给RecyclerView设置适配器
        adapter.setOnItemClickListener(myItemClickListener);

        //查询字段（vin、车牌号）
        setSearchVin(vinCode);

        addregistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRegistrationPicturePicker();
            }
        });
        //粘贴事件
        et_seacher.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Half a second after setup, any clipboard text that passes `isValidVin` is
                // offered as a search value. The clipboard is overwritten right after the dialog
                // is shown, whatever button is chosen later, so the same VIN is not offered again.
                final String vin = iscopy();
                if (!TextUtils.isEmpty(vin) && InputChecker.isValidVin(vin)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityStack.getInstance().currentActivity());
                    builder.setTitle("您是否需要发布询价")
                            .setMessage("VIN：" + vin)
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Setting the text fires `mTextWatcher`. Because
                                            // `query` held nothing longer, no spaces are inserted;
                                            // in VIN mode a valid 17-character VIN then calls
                                            // `btn_search` straight away.
                                            et_seacher.setText(vin);
                                            AnalyticsManager.getInstance().sendEvent(getContext(), "编辑VIN码", "点击剪贴板确认", "XLC_编辑VIN码_剪贴板", vin);

                                        }
                                    })
                            .setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });

                    builder.show();
                    // This runs whether or not the user later confirms, because the dialog does
                    // not block.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText("");
                }
            }
        }, 500);
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        // The keyboard is shown, and focus logged, only when it is not already visible. The
        // keyboard's VIN view is refreshed on every call.
        if (!keyboardUtil.isShowing) {
            Analytics.tracker.entry.recordInputFocus(getContext());
            keyboardUtil.show(et_seacher, 2);
        }
        keyboardUtil.updateVin(et_seacher.getText().toString().replace(" ", ""));
        if (!TextUtils.isEmpty(et_seacher.getText())) {
            iv_delect_search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the first clip item's text with all spaces removed. It returns null when there is no
     * clipboard service, no primary clip, no items, or a first item without text.
     */
    public String iscopy() {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb == null) {
            return null;
        }
        ClipData clipData = cmb.getPrimaryClip();
        if (clipData == null) {
            return null;
        }
        if (clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item == null || item.getText() == null) {
                return null;
            }
            return item.getText().toString().replace(" ", "");
        }
        return null;
    }


    /**
     * VIN-mode keyboard setup. Both mode watchers are removed before `mTextWatcher` is added, so
     * repeated switches never leave two watchers stacked; removing a watcher that is not attached
     * does nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initMoveKeyBoard() {
        keyboardUtil = new KeyboardMover(getContext(), rootView, null);
        keyboardUtil.bindEditText(et_seacher);
        keyboardUtil.setKeyBoardStateListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new inputOverListener());
        et_seacher.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1, 2));
        // 20 characters fit a 17-character VIN plus the three spaces `mTextWatcher` inserts,
        // giving groups of 3, 4, 4 and 6.
        et_seacher.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        et_seacher.removeTextChangedListener(mTextWatcher);
        et_seacher.removeTextChangedListener(mPlateNumbeWatcher);
        et_seacher.addTextChangedListener(mTextWatcher);
        keyboardUtil.setButtonListener(new buttonListener());
        et_seacher.requestFocus();
        keyboardUtil.attach(et_seacher, 6, -1, 2);
    }

    /**
     * Plate-mode counterpart of `initMoveKeyBoard` with its own keyboard arguments. It sets no
     * length filter; `mPlateNumbeWatcher` sets 8 or 11 on each change.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initMoveKeyBoardCarNo() {

        keyboardUtil = new KeyboardMover(getContext(), rootView, null);
        keyboardUtil.bindEditText(et_seacher);
        keyboardUtil.setKeyBoardStateListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new inputOverListener());
        et_seacher.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 9, -1, 3));
        et_seacher.removeTextChangedListener(mTextWatcher);
        et_seacher.removeTextChangedListener(mPlateNumbeWatcher);
        et_seacher.addTextChangedListener(mPlateNumbeWatcher);
        keyboardUtil.setButtonListener(new buttonListener());
        et_seacher.requestFocus();
        keyboardUtil.attach(et_seacher, 9, -1, 3);
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Uses the same cancel, reset and hide sequence as the back-key handler, and is guarded so
        // a pause before setup does nothing.
        if (keyboardUtil != null) {
            keyboardUtil.cancelInput();
            keyboardUtil.resetLayout();
            keyboardUtil.hide();
        }
    }

    /**
     * Opens manual car-style selection for the given VIN. `selectType` "1" is sent as carType "0"
     * and anything else as "1"; origin 4 also adds isForResult false and origin 4. The result
     * returns under `REQUEST_CODE_FOR_CAR` and falls into the last branch of `onActivityResult`.
     */
    public void tv_cartype(String vin) {
        Intent intentVehicle = new Intent(getContext(), SelectCayStyleActivity.class);
        if (origin == 4) {
            intentVehicle.putExtra("isForResult", false);
            intentVehicle.putExtra("origin", 4);
        }
        // `selectType` must be set before this call; every caller in this class assigns it first.
        if (selectType.equals("1")) {
            //乘用车
            intentVehicle.putExtra("carType", "0");
        } else {
            intentVehicle.putExtra("carType", "1");
        }
        intentVehicle.putExtra("isReplace", false);
        intentVehicle.putExtra("vin", vin);
        startActivityForResult(intentVehicle, REQUEST_CODE_FOR_CAR);
    }


    //事件监听的回调接口
    public QuestionAdaper.ItemClickListener myItemClickListener = new QuestionAdaper.ItemClickListener() {
        // Each tapped answer narrows the candidate vehicles. The chosen value is appended to
        // `nextquestiontag` with no separator and to `conditions` joined by "#". Then
        // `fixVehiclesTemp` runs and the next question is fetched; the VIN is re-read from the
        // field at tap time.
        @Override
        public void onItemClick(View view, int postion) {
            String vin = et_seacher.getText().toString().replace(" ", "");
            if (values != null && values.size() > 0) {
                // For example, answers "A" and then "B" leave `conditions` as "A#B", while
                // `nextquestiontag` gains "A" and then "B" with nothing between them.
                nextquestiontag += values.get(postion);
                if (TextUtils.isEmpty(conditions)) {
                    conditions = values.get(postion) + "";
                } else {
                    conditions = conditions + "#" + values.get(postion);
                }
                if (!TextUtils.isEmpty(nextquestiontag) && !TextUtils.isEmpty(conditions)) {
                    fixVehiclesTemp();
                    //匹配车辆数据
                    VinBean.Question q = getNextQuestion();
                    if (q != null) {
                        // A single remaining candidate ends the flow even when another question
                        // exists, and `finishCheck` is called with carType "1".
                        if (vehiclesTemp != null && vehiclesTemp.size() == 1) {
                            finishCheck(vin, vehiclesTemp.get(0), "1");
                        } else {
                            refreshQuestion(q, questiontv, adapter);
                        }
                    } else {
                        if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                            if (vehiclesTemp.size() == 1) {
                                finishCheck(vin, vehiclesTemp.get(0), "1");
                            } else {
                                showSelectVinDialog(SearchVinActivity.this, vehiclesTemp);
                            }
                        }
                        clean(question_ll);
                    }
                } else {
                    if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                        showSelectVinDialog(SearchVinActivity.this, vehiclesTemp);
                    }
                    clean(question_ll);
                }
            }
        }
    };

    /**
     * VIN-mode watcher; it returns at once unless `type` is 1, so it does nothing while attached
     * in plate mode. It spaces the text as the user types and auto-searches once 17 valid
     * characters are present.
     */
    public TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (type != 1) {
                return;
            }
            boolean isMove = false;
            // `isMove` is true only when the new text is longer than the previous `query`.
            // Deletions, the first character and pasting into an empty field therefore get no
            // spacing.
            if (!TextUtils.isEmpty(query) && s.length() > query.length()) {
                isMove = true;
            }
            query = et_seacher.getText().toString();
            if (!TextUtils.isEmpty(query) && isMove) {
                // At lengths 4, 8 and 13 the last character is pushed behind a new space. For
                // example, "LSVA" becomes "LSV A", and 8 characters become 9. The `setText`
                // re-enters this watcher at lengths 5, 9 or 14, which match none of these, so it
                // does not loop.
                if (query.length() == 4 || query.length() == 8 || query.length() == 13) {
                    query = query.substring(0, (query.length() - 1)) + " "
                            + query.substring(query.length() - 1, query.length());
                    et_seacher.setText(query);
                    et_seacher.setSelection(query.length());
                }
            }
            if (keyboardUtil.instance != null) {
                keyboardUtil.updateVin(query.replace(" ", ""));
            }
            // Checked on every change with spaces removed, so typing the 17th valid character
            // starts a search without pressing the keyboard button.
            if (17 == query.replace(" ", "").length()) {
                //输入VIN
                if (InputChecker.isValidVin(query.replace(" ", ""))) {
                    btn_search();
                }

            }
        }
    };
    /**
     * Plate-mode watcher; it returns unless `type` is 2. It resizes the length filter by the first
     * character and feeds the matching keyboard view.
     */
    public TextWatcher mPlateNumbeWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (type != 2) {
                return;
            }
            String plateNumpe = et_seacher.getText().toString().trim();
            if (!TextUtils.isEmpty(plateNumpe) && plateNumpe.length() > 0) {

                // A first character of "货" allows 11 characters and uses the cargo plate keyboard
                // view. Any other start, or an empty field, allows 8 characters.
                if (plateNumpe.substring(0, 1).equals("货")) {
                    et_seacher.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    if (keyboardUtil.instance != null) {
                        keyboardUtil.updateCargoPlate(plateNumpe);
                    }
                } else {
                    et_seacher.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    if (keyboardUtil.instance != null) {
                        keyboardUtil.updatePlate(plateNumpe);
                    }
                }
            } else {
                et_seacher.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                if (keyboardUtil.instance != null) {
                    keyboardUtil.updatePlate(plateNumpe);
                }
            }
            // Auto-search fires only at exactly 8 characters without spaces. Other lengths within
            // the limit wait for the keyboard button, which calls `btn_search` through
            // `buttonListener`.
            if (keyboardUtil.instance != null && 8 == plateNumpe.replace(" ", "").length()) {
                //输入车牌号
                if (InputChecker.isValidCarNo(mContext, plateNumpe.replace(" ", ""))) {
                    btn_search();
                }
            }
        }
    };

    /**
     * The `ll_scan` and `ll_photo` buttons both go through the camera permission request, passing
     * tags 1 and 2.
     */
    @OnClick({R.id.beck, R.id.carno, R.id.vin, R.id.delete, R.id.iv_delect_search, R.id.tv_save_list, R.id.ll_scan, R.id.ll_photo})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.beck:
                finish();
                break;
            case R.id.carno:
                //切换车牌
                checkCarno();
                break;
            case R.id.vin:
                checkVin();
                break;
            case R.id.delete:
                // The list is read before the dialog opens, and only those beans are deleted. The
                // dialog appears only when history exists. The confirm label sits on the negative
                // button, which deletes; the positive button only closes.
                final List<CarBean> carBeans = CarBeanManager.getInstance(getContext()).queryCarBeans();
                if (carBeans != null && carBeans.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("提示");
                    builder.setMessage("确定清空历史记录？");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AnalyticsManager.getInstance().sendEvent(getContext(), "编辑VIN码", "点击清空", "XLC_编辑VIN码_历史", "");
                            CarBeanManager.getInstance(mContext).deleteCarBeans(carBeans);
                            refreshHistoryData();
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            case R.id.iv_delect_search:
                // Clearing fires the watchers, so the counter goes back to 0/17 and the clear icon
                // hides.
                et_seacher.setText("");
                break;
            case R.id.tv_save_list:
                Intent intent = new Intent(this, EnquirySaveListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_scan:
                iv_scan(1);
                break;
            case R.id.ll_photo:
                iv_scan(2);


                break;
        }
    }

    /**
     * Common search entry for auto-search, the keyboard button and the watchers. An empty field
     * gets a toast worded for the current mode, and an invalid VIN gets the vinerror toast. An
     * invalid plate returns with no toast from this method.
     */
    public void btn_search() {
        vinCode = et_seacher.getText().toString().replace(" ", "");
        AnalyticsManager.getInstance().sendEvent(this, "编辑VIN码", "点击搜索", "XLC_编辑VIN码_搜索", vinCode);

        if (TextUtils.isEmpty(vinCode)) {
            if (type == 1) {
                ToastUtils.showToastLong(getContext(), "请输入VIN码");
            } else {
                ToastUtils.showToastLong(getContext(), "请输入车牌号");
            }
            return;
        }
        // Validation depends only on `type`, so the same text can pass in one mode and fail in the
        // other.
        if (type == 1) {
            if (!InputChecker.isValidVin(vinCode)) {
                Toast.makeText(getContext(), getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (!InputChecker.isValidCarNo(mContext, vinCode)) {
                return;
            }
        }
        clean(question_ll);
        // Origin 2 waits one second with a loading indicator before querying stored cases; every
        // other origin decodes the VIN directly.
        if (origin == 2) {
            startLoading("");
            et_seacher.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadListData(true);
                    // Runs as soon as `loadListData` returns, not when its response arrives. The
                    // request shows its own progress because needLoading is true.
                    stopLoading();
                }
            }, 1000);

        } else {
            // A new lookup is skipped while the no-match dialog or the vehicle selection dialog is
            // up, so repeated triggers during a choice are ignored.
            if (alertDialog != null && !alertDialog.isShowing() && !isShowSelectVinDialog()) {
                getForNetData(vinCode);
            }
        }
    }

    /**
     * Queries the first page of 10 stored cases for the current value, sent as VIN in mode 1 or
     * plate in mode 2. It then routes to a case screen whatever the outcome.
     */
    public void loadListData(boolean needLoading) {
        SearchLicenseNoRequestBean bean = new SearchLicenseNoRequestBean();
        bean.setPageNo("1");
        bean.setPageCount("10");

        if (type == 1) {
            bean.setVin(vinCode);
        } else if (type == 2) {
            bean.setCarNo(vinCode);
        }

        // A channel filter is added only when the cached JSON under "coreCodeVoList" is non-empty,
        // parses to a non-empty list, and `mChannel` is set.
        String coreCodeVoListSp = SpUtil.getString(mContext, "coreCodeVoList", "");

        if (!TextUtils.isEmpty(coreCodeVoListSp)) {
            List<JcCoreCodeVo> coreCodeVoList = new Gson().fromJson(coreCodeVoListSp, new TypeToken<List<JcCoreCodeVo>>() {
            }.getType());

            if (coreCodeVoList != null && coreCodeVoList.size() > 0) {

                if (!TextUtils.isEmpty(mChannel)) {

                    List<String> channelSourceList = new ArrayList<>();

                    // "PICC" and "JANP" filter to themselves. Any other channel gets every
                    // non-empty cached code except those two. For example, cached codes [PICC,
                    // JANP, C1, C2] with channel "X" give [C1, C2].
                    if (mChannel.equals("PICC")) {
                        channelSourceList.add("PICC");
                    } else if (mChannel.equals("JANP")) {
                        channelSourceList.add("JANP");
                    } else {
                        for (int i = 0; i < coreCodeVoList.size(); i++) {
                            if (!TextUtils.isEmpty(coreCodeVoList.get(i).getCode())) {
                                if (!coreCodeVoList.get(i).getCode().equals("PICC") && !coreCodeVoList.get(i).getCode().equals("JANP")) {
                                    channelSourceList.add(coreCodeVoList.get(i).getCode());
                                }
                            }
                        }
                    }

                    bean.setChannelSourceList(channelSourceList);
                }
            }
        }

        // A non-empty result shows the stored-case dialog. Picking a case opens the saved-case
        // screen with its name and id, and declining opens a new case. An empty result or a
        // failure opens a new case directly, and each route logs page stay time first.
        ProgressSubscriber<List<SearchLicenseNoBean.DamagesBean>> subscriber =
                new ProgressSubscriber<List<SearchLicenseNoBean.DamagesBean>>((BaseActivity) getContext(), needLoading) {
                    @Override
                    public void onNetSuccess(List<SearchLicenseNoBean.DamagesBean> bean) {
                        // The callback can arrive after the screen's context is gone, and then
                        // nothing is shown.
                        if (mContext == null) {
                            return;
                        }
                        if (bean != null && bean.size() > 0) {
                            // Reused across searches so only one dialog instance shows stored
                            // cases; `isShowing` below prevents a second `show` call.
                            if (saveHistoryListDialog == null) {
                                saveHistoryListDialog = new SaveHistoryListDialog(mContext, bean, new SaveHistoryListDialog.DialogListener() {
                                    @Override
                                    public void onItemListener(String name, String id) {
                                        vinpage_jump();

                                        AnalyticsManager.getInstance().sendEvent(SearchVinActivity.this, "编辑VIN码", "点击暂存案件", "XLC_编辑VIN码_暂存提示", "");

                                        Navigate.toSavePerfectCaseActivity(mContext, name, id, 11, registerDate, useCharacter, issueDate, registrations);
                                    }

                                    @Override
                                    public void onUnuseListener() {
                                        vinpage_jump();

                                        Navigate.toPerfectCaseActivity(mContext, mChannel, vinCode, type, registerDate, useCharacter, issueDate, registrations);
                                    }
                                });
                            } else {
                                saveHistoryListDialog.setData(bean);
                            }

                            if (!saveHistoryListDialog.isShowing()) {
                                saveHistoryListDialog.show();
                            }
                        } else {
                            vinpage_jump();
                            Navigate.toPerfectCaseActivity(mContext, mChannel, vinCode, type, registerDate, useCharacter, issueDate, registrations);
                        }
                    }

                    @Override
                    public void onNetFailed(ApiException e) {
                        // Base failure handling runs first, and then the user is still taken to a
                        // new case, so a failed lookup does not block entry.
                        super.onNetFailed(e);
                        vinpage_jump();
                        Navigate.toPerfectCaseActivity(mContext, mChannel, vinCode, type, registerDate, useCharacter, issueDate, registrations);
                    }
                };
        ((BaseActivity) getContext()).addSubscription(webServerLoader.searchLicenseNos(subscriber, bean));
    }

    /**
     * 解析vin车型
     */
    private void getForNetData(final String vinCode) {
        // Decodes a VIN into candidate vehicles. The parameter shadows the field, and the success
        // path re-reads the field instead of using the parameter. When nothing can be decoded,
        // origin 4 falls back to manual passenger-car selection, origin 3 shows the not-found
        // toast, and other origins do nothing.
        CarBrandRepository repository = new CarBrandRepository();
        addSubscription(repository.queryVin(
                new ProgressSubscriber<VinBean>(SearchVinActivity.this, true) {
                    @Override
                    public void onNetSuccess(VinBean result) {
                        if (result == null) {
                            return;
                        }
                        // The keyboard is hidden before any result dialog, question panel or
                        // navigation appears.
                        String vin = et_seacher.getText().toString().replace(" ", "");
                        if (keyboardUtil.isShowing) {
                            keyboardUtil.hide();
                        }
                        // Kept in fields rather than locals so they outlive this callback for the
                        // question flow started below.
                        vehicles = result.getVehicles();
                        questionList = result.getQuestionList();
                        // Exactly one non-null vehicle finishes directly with carType "1". A
                        // single null entry, an empty list or an empty field all use the origin
                        // fallback.
                        if (!TextUtils.isEmpty(vin)) {
                            if (vehicles != null && vehicles.size() > 0) {
                                if (vehicles.size() == 1) {
                                    VinBean.VehicleBean bean = vehicles.get(0);
                                    if (bean != null) {
                                        finishCheck(vin, bean, "1");
                                    } else {
                                        if (origin == 4) {
                                            selectType = "1";
                                            tv_cartype(vin);
                                        } else if (origin == 3) {
                                            ToastUtils.showToast(getContext(), getResources().getString(R.string.onfind));
                                        }
                                    }
                                } else {
                                    //匹配车辆数据
                                    if (questionList != null && questionList.size() > 0) {
                                        // Several vehicles with questions open the question panel
                                        // at the first question; without questions, the user picks
                                        // from a selection dialog.
                                        question_ll.setVisibility(View.VISIBLE);
                                        VinBean.Question q = getOneQuestion();
                                        refreshQuestion(q, questiontv, adapter);
                                        return;
                                    } else {
                                        showSelectVinDialog(SearchVinActivity.this, vehicles);
                                    }
                                    return;
                                }
                            } else {
                                if (origin == 4) {
                                    selectType = "1";
                                    tv_cartype(vin);
                                } else if (origin == 3) {
                                    ToastUtils.showToast(getContext(), getResources().getString(R.string.onfind));
                                }
                            }
                        } else {
                            if (origin == 4) {
                                selectType = "1";
                                tv_cartype(vin);
                            } else if (origin == 3) {
                                ToastUtils.showToast(getContext(), getResources().getString(R.string.onfind));
                            }
                        }
                    }

                    @Override
                    public void onNetFailed(ApiException e) {
                        // A network failure uses the same origin-based fallback as an empty
                        // result.
                        String vin = et_seacher.getText().toString().replace(" ", "");
                        if (origin == 4) {
                            selectType = "1";
                            tv_cartype(vin);
                        } else if (origin == 3) {
                            ToastUtils.showToast(getContext(), getResources().getString(R.string.onfind));
                        }
                    }


                }, new VinRequestBean(vinCode)
        ));
    }

    /**
     * Set just before every `tv_cartype` call, which sends the opposite code as carType.
     */
    private String selectType;    //"1":乘用车      "0":商用车

    /**
     * Origin 4 opens the EPC screen with a CarBean built from the match. Origin 3 returns the
     * brand number, vehicle id, group id, group name and carType to the part list. Other origins
     * do nothing.
     */
    public void finishCheck(String vinCode, VinBean.VehicleBean bean, String carType) {
        CarBean carBean = createCarBean(bean, vinCode, carType);
        if (origin == 4) {
            Navigate.startEPCOneActivity(getContext(), carBean, carType, true);
        } else if (origin == 3) {
            Navigate.setResultPartListActivity(getContext(), bean.getBrandNo(), bean.getVehicIeld(), bean.getGroupId(), bean.getGroupName(), carType);
        }
    }


    /**
     * Copies the naming and code fields of the matched vehicle into a new CarBean and adds the VIN
     * and the given carType as modelType.
     */
    private CarBean createCarBean(VinBean.VehicleBean vehicleBean, String vin, String carType) {
        String brandName = vehicleBean.getBrandName();
        String familyName = vehicleBean.getFamilyName();
        String vehicleName = vehicleBean.getVehicleName();
        CarBean carBean = new CarBean();
        carBean.setBrandName(brandName);
        carBean.setSeriesName(familyName);
        carBean.setYearStyle(vehicleName);
        carBean.setBrandCode(vehicleBean.getBrandCode());
        carBean.setSeriesNo(vehicleBean.getVehicIeld());
        carBean.setBrandNo(vehicleBean.getBrandNo());


        carBean.setSelectFlag(vehicleBean.getSelectFlag());

        // Enquiry type is "1" only when the vehicle's carType is exactly "1". Null, empty or any
        // other value such as "2" gives "0".
        if (!TextUtils.isEmpty(vehicleBean.getCarType())) {

            if (vehicleBean.getCarType().equals("1")) {
                carBean.setEnquiryType("1");
            } else {
                carBean.setEnquiryType("0");
            }
        } else {
            carBean.setEnquiryType("0");
        }


        carBean.setVin(vin);
        carBean.setModelType(carType);
        return carBean;
    }


    /**
     * Setting the text fires the active mode watcher, so a complete valid VIN or plate starts a
     * search immediately.
     */
    public void setSearchVin(String vin) {
        et_seacher.setText(vin);
        // The cursor moves to the end only for strings up to 20 characters, the VIN-mode length
        // cap, so the index stays within the filtered text.
        if (!TextUtils.isEmpty(vin) && vin.length() < 21) {
            et_seacher.setSelection(vin.length());
        }
    }


    @Override
    public void onDestroy() {
        // The question panel is cleared before the base teardown.
        clean(question_ll);
        super.onDestroy();
    }

    /**
     * 点击车牌事件
     */
    public void checkCarno() {
        // The old keyboard is hidden before `initMoveKeyBoardCarNo` replaces it. The field is
        // cleared while `type` is still 1, so only the VIN watcher sees the clearing; it just
        // resets `query`.
        keyboardUtil.hide();
        Analytics.tracker.entry.recordInputMode(mContext, "CARNO");
        et_seacher.setHint("请输入车牌号");
        et_seacher.setText("");
        initMoveKeyBoardCarNo();
        keyboardUtil.updatePlate(et_seacher.getText().toString().replace(" ", ""));
        type = 2;
        carnotag.setVisibility(View.VISIBLE);
        vintag.setVisibility(View.INVISIBLE);
    }

    /**
     * 识别出车牌后切换至车牌输入
     */
    public void checkCarnoOver() {
        // Same switch as `checkCarno` but keeps the text, so a plate already placed by recognition
        // stays in the field.
        keyboardUtil.hide();
        Analytics.tracker.entry.recordInputMode(mContext, "CARNO");
        et_seacher.setHint("请输入车牌号");
        initMoveKeyBoardCarNo();
        keyboardUtil.updatePlate(et_seacher.getText().toString().replace(" ", ""));
        type = 2;
        carnotag.setVisibility(View.VISIBLE);
        vintag.setVisibility(View.INVISIBLE);
    }

    /**
     * 点击vin事件
     */
    public void checkVin() {
        // VIN-mode switch mirroring `checkCarno`. The field is cleared while `type` is still 2, so
        // the plate watcher sees the empty text and resets the filter to 8 before
        // `initMoveKeyBoard` sets 20.
        keyboardUtil.hide();
        Analytics.tracker.entry.recordInputMode(mContext, "VIN");
        et_seacher.setHint("请输入VIN码");
        et_seacher.setText("");
        initMoveKeyBoard();
        keyboardUtil.updateVin(et_seacher.getText().toString().replace(" ", ""));
        type = 1;
        vintag.setVisibility(View.VISIBLE);
        carnotag.setVisibility(View.INVISIBLE);

    }

    /**
     * False between `onPause` and `onResume`, so a history tap arriving after the screen is paused
     * is dropped.
     */
    private boolean canClick = true;

    @Override
    public void onPause() {
        super.onPause();

        // The custom keyboard is closed whenever the screen loses the foreground.
        hideKeyboard();
        canClick = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded on each return, which picks up cars saved by screens opened from
        // here.
        canClick = true;
        refreshHistoryData();

        //清空行驶证识别的数据
        registerDate = null;
        // `onActivityResult` runs before `onResume`, and the licence fields are filled later by
        // the asynchronous upload and recognition callbacks. This reset clears values from an
        // earlier round, not from a photo just picked.
        useCharacter = null;
        issueDate = null;
        registrations.clear();
    }

    /**
     * 调用摄像头
     */
    public void toCamera(int tag) {
        // The scanner follows the current mode: VIN mode opens the VIN scanner and plate mode
        // opens the plate scanner. Scanned values are picked up in `onActivityResult` through
        // `App.config`.
        if (type == 1) {
            AnalyticsManager.getInstance().sendEvent(this, "编辑VIN码", "点击扫一扫", "XLC_编辑VIN码_搜索", "");

            Navigate.startVinScan(this, "com.syririx.jiaanpei.ui.activity.SearchVinActivity");
        } else {

            Navigate.startCarNo(this, "com.syririx.jiaanpei.ui.activity.SearchVinActivity");
        }
    }

    public void iv_scan(final int tag) {

        // Camera and storage permissions are requested together; a denial shows a toast telling
        // the user to enable the camera in settings.
        com.syririx.common.base.BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new com.syririx.common.base.BaseActivity.PermissionCallback() {
            @Override
            public void onDenied(List<String> permission) {
                ToastUtils.showToastLong(getContext(), "请到设置页面开启拍照权限！");
            }

            @Override
            public void onGranted(List<String> permission) {
                // The camera opens only when both permissions appear in the granted list.
                if (permission != null && permission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permission.contains(Manifest.permission.CAMERA)) {
                    toCamera(tag);
                }
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) while the keyboard is showing only dismisses the
        // keyboard. Every other case goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (keyboardUtil.isShowing) {
                keyboardUtil.cancelInput();
                keyboardUtil.resetLayout();
                keyboardUtil.hide();
                // The superclass handling is skipped here, so this press does not also leave the
                // screen.
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The keyboard's action button is the manual search path for inputs the watchers do not
     * auto-submit.
     */
    public class buttonListener implements KeyboardMover.ButtonListener {
        @Override
        public void buttonEvent(EditText editText) {
            btn_search();
        }
    }

    public class KeyBoardStateListener implements KeyboardMover.KeyBoardStateListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {

        }
    }

    public class inputOverListener implements KeyboardMover.InputOverListener {

        @Override
        public void inputHasOver(int onFocusEditId, EditText editText) {

        }
    }

    /**
     * Records how long the page stayed open, from `pageStart` to now, formatted with `sdf`. It is
     * called before each navigation from search results and history.
     */
    public void vinpage_jump() {
        pageEnd = sdf.format(new Date());
        String stay = stayTime(pageStart, pageEnd);
        Analytics.tracker.entry.recordPageStay(mContext, pageStart, pageEnd, stay);
    }

    @Override
    public String getCenterTitle() {
        return "VIN搜索";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mContext == null) {
            return;
        }
        String scannedVin = "";
        String scannedCarNo = "";
        // Scan results are read from the static App.config, not from the result intent.
        if (resultCode == RESULT_OK && requestCode == 10000) {   //vin识别成功
            // Request 10000 is taken from `App.config.vinCode`. It is applied through
            // `setSearchVin`, so a valid VIN can auto-search.
            scannedVin = App.config.vinCode;
            if (!TextUtils.isEmpty(scannedVin) && et_seacher != null) {
                setSearchVin(scannedVin);
            }
        } else if (resultCode == RESULT_OK && requestCode == 10001) {  //车牌
            scannedCarNo = App.config.licenseNo;
            if (!TextUtils.isEmpty(scannedCarNo) && et_seacher != null) {
                setSearchVin(scannedCarNo);
            }
        } else if (requestCode == SAVE) {
            if (resultCode == RESULT_OK && data != null) {
                CarBean carBean = (CarBean) data.getSerializableExtra("carBean");
                et_seacher.setText(carBean.getVin());
            }
        } else if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            if (data != null) {
                // Compressed paths of the picked images are collected, and the upload starts only
                // when at least one is present.
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                List<String> images = new ArrayList<>();
                for (LocalMedia image : medias) {
                    images.add(image.getCompressPath());
                }

                if (!images.isEmpty()) {

                    uploadRegistrationImageAndRefreshUiList(images);
                }
            }
        } else {
            // Every other request, including the car-style selection, forwards an OK result as
            // this screen's result. `vinCode` is then resynced from the field.
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
            }
            vinCode = et_seacher.getText().toString().replace(" ", "");
        }

    }

    /**
     * 上传行驶证图片并解析
     */
    private void uploadRegistrationImageAndRefreshUiList(List<String> images) {
        // Paths whose file does not exist are dropped silently. The stored user name and access
        // token are sent with the upload.
        if (images == null || images.size() == 0) {
            return;
        } else {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                String path = images.get(i);
                File file = new File(path);
                if (file.exists()) {
                    files.add(file);
                }
            }
            String userName = SpUtil.getString(mContext, "userName", "");
            String token = SpUtil.getString(mContext, "accessToken", "");
            startLoading("");
            // The loading indicator is stopped in both callbacks before any result is examined.
            UploadImageUtil.uploadList(files, userName, token, "01", "6", "", "", new retrofit2.Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean responseBean = response.body();
                    if (responseBean != null) {
                        // Any status other than "000" shows the upload-failed toast. A "000"
                        // response with no image list ends quietly.
                        if (responseBean.getStatus().equals("000")) {

                            if (responseBean.getImgList() == null || responseBean.getImgList().size() == 0) {
                                return;
                            } else {
                                analysis(responseBean.getImgList());
                            }
                        } else {
                            ToastUtils.showToast(mContext, "图片上传失败");
                        }
                    } else {
                        ToastUtils.showToast(mContext, "图片上传失败");
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtils.showToast(mContext, "图片上传请求失败");
                }
            });
        }
    }

    /**
     * Created in `initEventAndData`; `showRegistrationPicturePicker` only shows it.
     */
    public ImagePickerDialog registrationDialog;
    /**
     * Image ids from the last successful recognition. They are passed with case navigations and
     * cleared by `onResume` and `reUpdate`.
     */
    public ArrayList<String> registrations = new ArrayList<>();
    public String registerDate;
    public String useCharacter;
    public String issueDate;

    /**
     * 显示选择图片来源,选择照相或者内存卡图片
     */
    public void showRegistrationPicturePicker() {
        // The click is logged before the picker dialog opens.
        Analytics.tracker.entry.recordEvent(this, "编辑VIN码", "点击上传行驶证", "XLC_编辑VIN码_搜索", "");
        registrationDialog.showDialog();
    }


    /**
     * 调用服务商接口，解析行驶证
     */
    private void analysis(final List<String> imgList) {
        //调用服务商接口
        DrivingLicenseRequest request = new DrivingLicenseRequest();
        // Only the first uploaded image id is sent for recognition. A null response opens the
        // failure dialog, and any other response goes to `ocrok`.
        request.drivingLicenseId = imgList.get(0);
        addSubscription(webServerLoader.recognizeDrivingLicense(
                new ProgressSubscriber<DrivingLicenseResponse>(mContext, true) {
                    @Override
                    public void onNetSuccess(DrivingLicenseResponse bean) {

                        if (bean == null)
                            ocrfail();
                        else {
                            ocrok(imgList, bean);
                        }

                    }
                }, request));
    }

    /**
     * The picker is opened first and the old licence data cleared after; the dialog does not
     * block, so the order makes no difference to the result.
     */
    private void reUpdate() {
        showRegistrationPicturePicker();
        registrations.clear();
        registerDate = null;
        issueDate = null;
        useCharacter = null;
    }

    /**
     * 成功，确认
     */
    private void ocrok(List<String> imgList, DrivingLicenseResponse bean) {
        // Delegates straight to `ocragree`.
        ocragree(imgList, bean);
    }

    /**
     * 行驶证识别成功
     */
    private void ocragree(List<String> imgList, DrivingLicenseResponse bean) {
        // The dates, use character and image ids are stored before the VIN or plate is checked, so
        // they are kept even when neither field is usable.
        registerDate = bean.registerDate;
        useCharacter = bean.useCharacter;
        issueDate = bean.issueDate;
        registrations.clear();
        registrations.addAll(imgList);
        // A recognised VIN takes priority. When `vinNo` is present but invalid, the plate is not
        // tried and no message is shown.
        if (!TextUtils.isEmpty(bean.vinNo)) {
            vinCode = bean.vinNo;
            if (InputChecker.isValidVin(vinCode)) {
                // `checkVin` must run before `setText` because it clears the field. The text then
                // arrives in VIN mode, and a valid VIN auto-searches.
                checkVin();
                et_seacher.setText(vinCode);
            }
        } else if (!TextUtils.isEmpty(bean.carNo)) {
            // A plate is used only when no VIN was recognised, and only if `isValidCarNo` accepts
            // it.
            vinCode = bean.carNo;
            if (InputChecker.isValidCarNo(mContext, vinCode)) {
                et_seacher.setText(vinCode);
                et_seacher.setSelection(vinCode.length());
                // The text is set first and `checkCarnoOver` keeps it, unlike `checkCarno`, which
                // would clear it.
                checkCarnoOver();
            }
        } else {
            ToastUtils.showToast(mContext, "未识别出信息，请上传清晰的行驶证照片");
        }
    }

    /**
     * Retrying goes through `reUpdate`, which reopens the picker and clears any earlier licence
     * data.
     */
    private void ocrfail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("识别失败");
        builder.setMessage("未识别出信息，请上传清晰的行驶证照片");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("重新上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reUpdate();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * 历史数据
     */
    private void getHistory() {
        // Tapping a history entry does nothing for a null item or while paused. Origin 2 opens a
        // new case with the entry's VIN and type 1, origin 4 opens EPC with an empty carType, and
        // origin 3 returns the brand code and series number.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        historyVinAdapter = new HistoryVinAdapter(this, historyItems, new HistoryVinAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int poisition) {
                Analytics.tracker.entry.recordClick(SearchVinActivity.this.mContext);
                CarBean carBean = historyItems.get(poisition);
                if (carBean == null) {
                    return;
                }
                // This check follows the click logging, so taps on a paused screen are still
                // recorded.
                if (!canClick) {
                    return;
                }

                vinpage_jump();

                if (origin == 2) {
                    Navigate.toPerfectCaseActivity(mContext, mChannel, carBean.getVin(), 1, registerDate, useCharacter, issueDate, registrations);
                } else if (origin == 4) {
                    Navigate.startEPCOneActivity(getContext(), carBean, "", true);
                } else if (origin == 3) {
                    Navigate.setResultPartListActivity(getContext(), carBean.getBrandCode(), carBean.getSeriesNo(), "", "", "");
                }
            }
        });
        mRecycleView.setAdapter(historyVinAdapter);
    }

    /**
     * Clears and refills the list the adapter holds, so both the empty and non-empty cases must
     * notify it.
     */
    private void refreshHistoryData() {
        List<CarBean> carBeans = CarBeanManager.getInstance(getContext()).queryCarBeans();
        if (carBeans != null && carBeans.size() > 0) {
            historyItems.clear();
            // The order returned by `queryCarBeans` is reversed for display.
            Collections.reverse(carBeans);
            historyItems.addAll(carBeans);
            historyVinAdapter.notifyDataSetChanged();
        } else {
            historyItems.clear();
            historyVinAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sticky main-thread subscriber, so a VehicleBean posted before this screen registers is still
     * delivered when it does. It handles the bean with carType "1".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VinBean.VehicleBean vehicleBean) {
        // The VIN comes from the field at delivery time, not from the lookup that produced the
        // event.
        String vinCode = et_seacher.getText().toString().replace(" ", "");
        if (vehicleBean != null) {
            CarBean carBean = createCarBean(vehicleBean, vinCode, "1");
            if (origin == 4) {
                Navigate.startEPCOneActivity(getContext(), carBean, "1", true);
            } else if (origin == 3) {
                Navigate.setResultPartListActivity(getContext(), vehicleBean.getBrandNo(), vehicleBean.getVehicIeld(), vehicleBean.getGroupId(), vehicleBean.getGroupName(), "1");
            }
        } else {
            // A null bean gets the same origin fallback as a failed VIN lookup.
            if (origin == 4) {
                selectType = "1";
                tv_cartype(vinCode);
            } else if (origin == 3) {
                ToastUtils.showToast(getContext(), getResources().getString(R.string.onfind));
            }
        }
    }
}
