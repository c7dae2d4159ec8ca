/*
 * Edits a single vehicle part for a no-claim loss assessment. It covers the part name with live
 * name suggestions, an OE code picked from candidate rows or typed as a custom code, a reference
 * type, a quantity from 1 to 999, a remark and up to 20 photos. initEventAndData reads the intent
 * extras into partBean and the local fields, then wires three lists to shared collections: pets to
 * petNameAdapter, partList to editPartAdapter and carPhotos to remarkAdapter. Typing a name runs
 * PartNameWatcher, which clears the OE rows and calls getDataForNet; picking a suggestion sets
 * suppressSearch so the next text change skips the search. Picked photos flow through
 * onActivityResult to uploadImageAndRefreshUiList, which saves the part first so it has a database
 * id, then rewrites its photo rows. The save button and the back key both return partBean to the
 * caller in the result intent.
 */
package com.syririx.jiaanpei.model.carinfo;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.CarPhotoBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.ImageUploadResposeBean;
import com.syririx.jiaanpei.model.bean.PetResponseBean;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.request.PartByNameOrOERequest;
import com.syririx.jiaanpei.model.carinfo.adapter.NewRemarkAdapter;
import com.syririx.jiaanpei.model.epc.EPCFiveActivity;
import com.syririx.jiaanpei.ui.adapter.EditPartAdapter;
import com.syririx.jiaanpei.ui.adapter.PetNameAdapter;
import com.syririx.jiaanpei.util.ImageUtils;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.UploadImageUtil;
import com.syririx.jiaanpei.view.AmountView;
import com.syririx.jiaanpei.widget.AutoLinearLayoutManager;

import app.localdb.CarPhotoManager;
import app.localdb.PartManager;
import app.net.ProgressSubscriber;
import app.chat3.ToastUtils;
import app.common2.Constants;
import decoration.DividerItemDecoration;
import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;
import repository.CarBrandRepository;
import app.picture.PictureHelper;
import com.bumptech.glide.Glide;
import logging.AppLogger;
import androidx.appcompat.app.AlertDialog;
import dialog.ImagePickerDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoClaimAddCustomPartActivity extends BaseActivity implements NewRemarkAdapter.OnRemarkClickListener {
    /**
     * Request code whose RESULT_OK makes onActivityResult reload this part's type "5" photo rows
     * from CarPhotoManager into carPhotos.
     */
    public static final int REFRESH_PHOTO_REQUEST_CODE = 10006;
    /**
     * Request code passed when the preview image opens EPCFiveActivity.
     */
    private static final int EPC_REQUEST_CODE = 1000;
    private static final String TAG = NoClaimAddCustomPartActivity.class.getSimpleName();
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.part_name)
    public EditText partName;
    @BindView(R.id.ed_oe)
    public EditText edOe;
    @BindView(R.id.ed_remark)
    public EditText edRemark;
    public CarBean carBean;
    @BindView(R.id.Rb_one)
    public RadioButton RbOne;
    @BindView(R.id.Rb_two)
    public RadioButton RbTwo;
    @BindView(R.id.ss_num)
    public AmountView ss_num;
    @BindView(R.id.numtext)
    public TextView numtext;
    @BindView(R.id.listName)
    public RecyclerView listName;
    @BindView(R.id.part_recycleview)
    public RecyclerView partRecycleview;
    /**
     * Shows partList; its row taps and check changes are delivered to editPartItemListener.
     */
    public EditPartAdapter editPartAdapter;
    /**
     * OE candidates from the "partBeans" extra; when non-empty they are copied into partList
     * during setup.
     */
    public List<PartBean> partBeans;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.checkbox)
    public CheckBox checkBox;
    public DividerItemDecoration itemDecoration;
    @BindView(R.id.icon_waring)
    public LinearLayout icon_waring;
    @BindView(R.id.sv)
    public ScrollView sv;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.layoutContent)
    public ImageView layoutContent;
    //图片请求。
    private ImagePickerDialog photoPicker;
    /**
     * The part being edited: taken from the "partBean" extra or created in initEventAndData,
     * changed by the input handlers, and returned in the result intent.
     */
    private PartBean partBean;
    /**
     * Compared with "circle" in layoutContent(); any other value, or none, lets a tap on the
     * preview image open EPCFiveActivity.
     */
    private String partGroupId;
    private String imageUrl;
    private String picId;
    private Bitmap bitmap;
    private NewRemarkAdapter remarkAdapter;
    /**
     * From the "iscustom" extra; it decides whether the name field is editable and is stored on
     * the part through setCustom.
     */
    private boolean customPart;
    private String enquiryType;
    /*
     * 数据库中需要保存的部分属性
     * */
    private String partOe;
    private String partRemark;
    /**
     * Quantity kept as a string; it becomes "1" when the part has none or when it cannot be
     * parsed.
     */
    private String partNumber;
    private String remarkText;
    private String partNameValue;
    /**
     * Parts the caller has already added; the save button rejects a name equal to any of their
     * names.
     */
    private List<PartBean> checkList;
    private String vin;
    private String unusedText;
    /**
     * Database id of partBean. It stays null for a new part until savePartFromInputs inserts it,
     * and it keys the part's photo rows.
     */
    private Long partDbId;
    /**
     * Defaults to 0 when the extra is missing; in that case a toast is shown and the id is not set
     * on partBean.
     */
    private long lossAssessmentId;
    private String origin;
    private String imagePath;
    /**
     * 要录入照片的信息
     */
    public ArrayList<CarPhotoBean> carPhotos = new ArrayList<>();
    /**
     * Suggestions from the latest successful name search; petNameAdapter shows this same list.
     */
    public ArrayList<PetResponseBean.Pet> pets = new ArrayList<>();
    /**
     * 勾选自定义OE编码时为 true
     */
    public boolean customOe = false;
    /**
     * Rows shown by editPartAdapter. It is filled from partBeans, replaced by one row when a
     * suggestion is picked, and emptied by clearPartList.
     */
    public List<PartBean> partList = new ArrayList<>();
    public CarBrandRepository requestManager = new CarBrandRepository();
    private LinearLayoutManager layoutManager;
    private ContentResolver contentResolver;
    private InputMethodManager inputMethodManager;
    private PetNameAdapter petNameAdapter;
    /**
     * PartNameWatcher cancels this before each new search when it is non-null.
     */
    public Call<BaseResponse<PetResponseBean>> searchCall;
    private String seriesNo;
    private String brandCode;
    private int spanCount = 4;
    private Uri photoUri;
    /**
     * setText fires PartNameWatcher, which still clears partList but skips the search because
     * suppressSearch is set here first; the watcher then resets the flag. That is why the single
     * row built from the suggestion's OE and standard name is added only after setText. The OE
     * list and checkbox stay hidden afterwards.
     */
    public PetNameAdapter.ItemClickListener petNameItemListener = new PetNameAdapter.ItemClickListener() {//联想词列表的item点击事件
        @Override
        public void onItemClick(View view, int position) {
            suppressSearch = true;
            partName.setText(pets.get(position).stdPartName);
            partName.setSelection(partName.getText().length());
            listName.setVisibility(View.GONE);
            partList.clear();
            PartBean partBean = new PartBean();
            partBean.setPartsOe(pets.get(position).oe);
            partBean.setPartsName(pets.get(position).stdPartName);
            partList.add(partBean);
            editPartAdapter.notifyDataSetChanged();
            checkBox.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    };
    /**
     * Organization code of the last tapped candidate row; savePartFromInputs stores it on the
     * part, or an empty string when none.
     */
    public String organizaCode;

    @Override
    public String getCenterTitle() {
        return "编辑配件";
    }

    @Override
    public int getLayout() {
        return R.layout.no_claim_activity_add_custom_part;
    }

    /**
     * Both callbacks behave the same way. They take the tapped row's OE, organization code and
     * part remark, and mark that row as the only selected one.
     */
    public EditPartAdapter.PartActionListener editPartItemListener = new EditPartAdapter.PartActionListener() {//类目列表点击事件
        @Override
        public void onCheckedChange(int position) {
            // Unchecking fires the checkbox listener, which sets customOe to false and partOe to
            // ""; doing this before the assignment below keeps the row's OE from being wiped.
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
            partOe = partList.get(position).getPartsOe();
            partBean.setCustomOE(false);
            organizaCode = partList.get(position).getOrganizaCode();
            partRemark = partList.get(position).getPartRemark();
            // Exactly one row ends up flagged; for example, tapping position 1 of three rows
            // leaves the flags false, true, false.
            for (int i = 0; i < partList.size(); i++) {
                if (i != position) {

                    partList.get(i).setClick(false);
                } else {
                    partList.get(i).setClick(true);
                }

            }
            editPartAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemClick(View view, int position) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
            partOe = partList.get(position).getPartsOe();
            partBean.setCustomOE(false);
            organizaCode = partList.get(position).getOrganizaCode();
            partRemark = partList.get(position).getPartRemark();
            for (int i = 0; i < partList.size(); i++) {
                if (i != position) {

                    partList.get(i).setClick(false);
                } else {
                    partList.get(i).setClick(true);
                }

            }
            editPartAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Remark length used for the remaining-characters counter.
     */
    public int maxRemarkLength = 200;
    @OnTextChanged(value = R.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable s) {
        // Shows the characters left: with 200 and a 35-character remark the counter reads 165. A
        // remark longer than 200 gives a negative number.
        int num = maxRemarkLength;
        int length = s.length();
        numtext.setText(String.valueOf(num - length));
    }

    /**
     * 显示联想词，并指定输入了什么数据
     *
     * @param name
     */
    public void getDataForNet(String name, boolean isPressSearch) {
        PartByNameOrOERequest request = new PartByNameOrOERequest();
        request.vehicleId = seriesNo;
        request.partNameOrOe = name;
        request.vinCode = vin;
        request.totalCount = "30";
        request.vehicleType = enquiryType;
        addSubscription(requestManager.getPartsByNameOrOe(new ProgressSubscriber<List<PetResponseBean.Pet>>(this, false) {

            @Override
            public void onNetFailed(ApiException ex) {
                listName.setVisibility(View.GONE);
            }

            @Override
            public void onNetSuccess(List<PetResponseBean.Pet> pet) {
                if (pet != null && pet.size() > 0) {
                    //有数据
                    pets.clear();
                    pets.addAll(pet);
                    petNameAdapter.notifyDataSetChanged();
                    listName.setVisibility(View.VISIBLE);
                } else {
                    //无数据
                    listName.setVisibility(View.GONE);
                }
            }
        }, request));
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "编辑配件");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        itemDecoration = new DividerItemDecoration(ScreenUtil.dp2px(mContext, 2.0F));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 0 when the caller passes no assessment id; this is checked further down.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        imagePath = getIntent().getStringExtra("image");
        customPart = getIntent().getBooleanExtra("iscustom", false);
        enquiryType = getIntent().getStringExtra("enquiryType");
        partNameValue = getIntent().getStringExtra("name");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        partBeans = (List<PartBean>) getIntent().getSerializableExtra("partBeans");
        partBean = (PartBean) getIntent().getSerializableExtra("partBean");
        checkList = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");
        vin = getIntent().getStringExtra("vin");
        imageUrl = getIntent().getStringExtra("urlimg");
        picId = getIntent().getStringExtra("pic_id");
        partGroupId = getIntent().getStringExtra("part_group_id");
        origin = getIntent().getStringExtra("origin");
        carBean = (CarBean) getIntent().getSerializableExtra("carBean");

        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).into(layoutContent);
            layoutContent.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            layoutContent.setVisibility(View.GONE);
        }

        // With no part passed in, a new one starts with the passed name and reference type "3".
        // partNumber has not been defaulted yet at this point.
        if (partBean == null) {
            partBean = new PartBean();
            partBean.setPartsName(partNameValue);
            partBean.setReferenceType("3", Constants.ClaimType.NOCLAIM);
            partBean.setNumber(partNumber);
        } else {
            partDbId = partBean.getId();
            partNameValue = partBean.getPartsName();
            partOe = partBean.getPartsOe();
            partRemark = partBean.getPartRemark();
            partNumber = partBean.getNumber();
            remarkText = partBean.getRemark();
            if (partBean.getPartPhotos() != null) {
                carPhotos.clear();
                carPhotos.addAll(partBean.getPartPhotos());
            }
        }
        //设置初始备注
        edRemark.setText(remarkText);
        // "3" checks RbOne and "2" checks RbTwo; any other or empty value leaves both radio
        // buttons unchecked.
        String referenceType = partBean.getReferenceType();
        RbOne.setChecked(false);
        RbTwo.setChecked(false);
        if (!TextUtils.isEmpty(referenceType)) {
            if ("3".equals(referenceType)) {
                RbOne.setChecked(true);
            } else if ("2".equals(referenceType)) {
                RbTwo.setChecked(true);
            }
        }
        /**
         * 初始化配件数据
         */
        //设置初始数量为1
        if (TextUtils.isEmpty(partNumber)) {
            partNumber = "1";
        }

        //设置默认Oe编码为库里返回的或者没有
        edOe.setText(partOe);
        partName.setText(partNameValue);

        //设置能否搜索配件名称。
        if (customPart) {
            partName.setEnabled(true);
        } else {
            partName.setEnabled(false);
        }


        if (lossAssessmentId == 0) {
            ToastUtils.showToast(getContext(), "单据异常");
        } else {
            partBean.setLossAssessmentId(lossAssessmentId);
        }

        /**
         * 初始化配件图片区域
         */
        remarkAdapter = new NewRemarkAdapter(getContext(), carPhotos);
        LinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        partRecycleview.setLayoutManager(linearLayoutManager);
        partRecycleview.addItemDecoration(itemDecoration);
        partRecycleview.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(this);

        photoPicker = new ImagePickerDialog(getContext(), true);

        /**
         * 查询部件名称联想词
         */
        listName.setLayoutManager(new AutoLinearLayoutManager(this));
        listName.setItemAnimator(new CustomItemAnimator());
        listName.addItemDecoration(new ListDividerDecoration(getContext(), 1));
        petNameAdapter = new PetNameAdapter(this, pets);
        listName.setAdapter(petNameAdapter);
        petNameAdapter.setOnItemClickListener(petNameItemListener);
        partName.addTextChangedListener(new PartNameWatcher());
        // Any touch on the scroll view hides the suggestions; returning false lets the scroll view
        // still handle the touch.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                listName.setVisibility(View.GONE);
                return false;
            }
        });
        /**
         *
         * 初始化OE模块
         */


        //初始化OE界面
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖直滚动
                return false;
            }

        };

        mRecyclerView.addItemDecoration(new ListDividerDecoration(this, 1));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        editPartAdapter = new EditPartAdapter(getContext(), partList);
        mRecyclerView.setAdapter(editPartAdapter);
        editPartAdapter.setListener(editPartItemListener);


        /**
         *
         * 初始化数量选择component
         */
        ss_num.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(AmountView view, int amount) {
                int num = amount;
                if (num < 1) {

                    num = 1;
                }
                if (num > 999) {
                    num = 999;
                }
                partBean.setNumber(String.valueOf(num));

                view.setCurrentNum(num);
            }

            @Override
            public void onMessage(String tip) {

            }
        });
        // A non-numeric stored quantity falls back to "1"; the view then keeps whatever value it
        // already had.
        try {
            ss_num.setCurrentNum(Integer.valueOf(partNumber));
        } catch (Exception e) {
            partNumber = "1";
        }
        ss_num.setMin(1);
        ss_num.setMaX(999);
        // Sets the button states: at 1 the decrease button is disabled, at 999 the increase button
        // is disabled, and otherwise both are enabled.
        if (1 == Integer.valueOf(partNumber)) {
            ss_num.setBtnDecreaseBackground(R.drawable.d_noreducebtn);
            ss_num.setBtnDecreaseEnabled(false);
            ss_num.setBtnIncreaseBackground(R.drawable.d_addbtn);
            ss_num.setBtnIncreaseEnabled(true);
        } else if (Integer.valueOf(partNumber) == 999) {
            ss_num.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            ss_num.setBtnDecreaseEnabled(true);
            ss_num.setBtnIncreaseBackground(R.drawable.d_noaddbtn);
            ss_num.setBtnIncreaseEnabled(false);
        } else {
            ss_num.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            ss_num.setBtnDecreaseEnabled(true);
            ss_num.setBtnIncreaseBackground(R.drawable.d_addbtn);
            ss_num.setBtnIncreaseEnabled(true);
        }


        // isMuOE becomes "2" for one candidate and "1" for several. If an OE code was saved and is
        // not custom, every row with the same OE is flagged; a custom OE checks the checkbox
        // instead. The checkbox listener is not attached yet, so these setChecked calls change no
        // state.
        if (partBeans != null && partBeans.size() > 0) {
            partList.clear();
            partList.addAll(partBeans);
            if (partList.size() == 1) {
                partBean.setIsMuOE("2");
            } else {
                partBean.setIsMuOE("1");
            }
            checkBox.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(partOe) && partList != null) {
                if (!partBean.getIsCustomOE()) {
                    for (int i = 0; i < partList.size(); i++) {
                        if (partOe.equals(partList.get(i).getPartsOe())) {
                            partList.get(i).setClick(true);
                        }
                    }
                } else {
                    checkBox.setChecked(true);
                }

            }
        } else {
            checkBox.setChecked(true);
            partBean.setIsMuOE("2");
            clearPartList();
        }

        // The OE field shows the saved code only when the custom checkbox is checked; otherwise it
        // is blank.
        edOe.setText(partOe);
        if (!checkBox.isChecked()) {
            edOe.setText("");
        }
        // Attached after the initial setChecked calls so they do not run this logic. Checking
        // copies the edOe text into partOe, marks the part as custom OE and deselects every
        // candidate row; unchecking sets customOe to false and partOe to "".
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    customOe = true;
                    partOe = edOe.getText().toString();
                    partBean.setCustomOE(true);
                    if (editPartAdapter != null) {
                        for (int i = 0; i < partList.size(); i++) {
                            partList.get(i).setClick(false);
                        }
                        editPartAdapter.notifyDataSetChanged();
                    }
                } else {
                    customOe = false;
                    partOe = "";
                }
            }
        });
        //点击后始终保持选中
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(true);
            }
        });
    }


    @OnClick(R.id.addPic)
    public void ivAddPhoto() {
        partNameValue = partName.getText().toString().trim();

        if (TextUtils.isEmpty(partNameValue)) {
            ToastUtils.showToast(getContext(), "请输入配件名称");
        } else {
            /**
             * 判断照片数量
             */
            if (carPhotos.size() >= 20) {
                ToastUtils.showWarning(getContext(), getResources().getString(R.string.picmax));
            } else {
                showPicturePicker();
            }
        }

    }

    @OnClick(R.id.layoutContent)
    public void layoutContent() {

        if (TextUtils.isEmpty(partGroupId) || !partGroupId.equals("circle")) {
            Intent intent = new Intent(this, EPCFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", carBean);
            intent.putExtras(bundle);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("id", picId);
            intent.putExtra("url", imageUrl);
            intent.putExtra("vehicleid", carBean.getSeriesNo());
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", origin);
            startActivityForResult(intent, EPC_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult()resultCode = " + resultCode);

        if (REFRESH_PHOTO_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            // Reloads every type "5" photo row for this assessment and part id.
            List<CarPhotoBean> carPhotoBeanList = CarPhotoManager.getInstance(getContext())
                    .queryByIds(lossAssessmentId, partDbId, "5");
            /*使用clear(), addAll(), 保证与UI列表拥有同一引用*/
            carPhotos.clear();
            carPhotos.addAll(carPhotoBeanList);
            remarkAdapter.notifyDataSetChanged();
        }

        //返回成功且结果不为空。
        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode) {
            if (data != null) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                List<String> paths = new ArrayList<>();
                for (LocalMedia localMedia : localMediaList) {
                    paths.add(localMedia.getCompressPath());
                }
                if (!paths.isEmpty()) {
                    AppLogger.debug(paths.toString());
                    uploadImageAndRefreshUiList(paths);
                }
            }
        }
    }


    /**
     * Uploads only the paths that exist as files, using the "userName" and "accessToken" values
     * from SpUtil. The UI and the database are updated only on status "000" with a non-empty list
     * of returned ids.
     */
    private void uploadImageAndRefreshUiList(List<String> paths) {
        if (paths == null || paths.size() == 0) {
            return;
        }
        List<File> files = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            File file = new File(path);
            if (file.exists()) {
                files.add(file);
            }
        }
        String userId = SpUtil.getString(getContext(), "userName", "");
        String token = SpUtil.getString(getContext(), "accessToken", "");
        //上传照片
        startLoading("");
        UploadImageUtil.uploadList(files, userId, token, "01",
                "5",
                "", "", new Callback<ImageUploadResposeBean>() {
                    @Override
                    public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                        stopLoading();
                        ImageUploadResposeBean body = response.body();
                        if (body != null) {
                            if ("000".equals(body.getStatus())) {

                                // An empty id list returns without saving the part or adding
                                // photos.
                                if (body.getImgList() == null || body.getImgList().size() == 0) {
                                    return;
                                }

                                // Has to run before the photo beans are built, because a new part
                                // has no partDbId until it is inserted.
                                savePartFromInputs();


                                // Each returned id becomes one photo bean of type "5", tied to
                                // this assessment and part.
                                List<CarPhotoBean> list = new ArrayList<>();
                                for (int i = 0; i < body.getImgList().size(); i++) {
                                    CarPhotoBean carPhotoBean = new CarPhotoBean();
                                    carPhotoBean.setUploadFinishedId(body.getImgList().get(i));
                                    carPhotoBean.setPhotoType("5");
                                    carPhotoBean.setLossAssessmentId(lossAssessmentId);
                                    carPhotoBean.setPartDbId(partDbId);
                                    list.add(carPhotoBean);
                                }
                                carPhotos.addAll(list);
                                Gson gson = new Gson();
                                Type stringListType = new TypeToken<ArrayList<String>>() {
                                }.getType();
                                List<String> stringList;
                                // New ids are appended to the stored JSON array; for example, a
                                // stored array of one id plus two returned ids gives an array of
                                // three ids in that order.
                                if (!TextUtils.isEmpty(partBean.getPartphotoIdsstr())) {
                                    stringList = gson.fromJson(partBean.getPartphotoIdsstr(), stringListType);
                                } else {
                                    stringList = new ArrayList<>();
                                }
                                stringList.addAll(body.getImgList());
                                String json = gson.toJson(stringList);
                                partBean.setPartphotoIdsstr(json);
                                // Rewrites all of this part's photo rows from carPhotos, so the
                                // database mirrors the list on screen.
                                replacePhotoRecords(lossAssessmentId, partDbId, carPhotos);
                                remarkAdapter.notifyDataSetChanged();
                                /*将列表滚至当前数据的最后一位*/
                                partRecycleview.scrollToPosition(remarkAdapter.getItemCount() - 1);

                            } else {
                                ToastUtils.showToast(getContext(), "" + body.getMsg());
                            }
                        } else {
                            ToastUtils.showToast(getContext(), "" + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                        stopLoading();
                        ToastUtils.showToast(getContext(), "" + t.getMessage());
                    }
                });
    }


    @Override
    public void onBackPressed() {
        inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The launching intent is reused as the result intent.
        Intent intent = getIntent();
        intent.putExtra("partBean", partBean);
        intent.putExtra("back", "back");

        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onItemClick(int pos) {

    }

    @Override
    public void onLookPhotoItemClick(int position) {
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        for (CarPhotoBean carPhotoBean : carPhotos) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(ImageUtils.getUrl(getContext(), carPhotoBean.getUploadFinishedId(), carPhotoBean.getPhotoFlag()));
            localMediaList.add(localMedia);
        }
        PictureHelper.previewExternal(getContext(), localMediaList, position);
    }

    @Override
    public void onDeleteItemClick(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否删除图片？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row is deleted from the database only if it was stored, meaning it has an
                // id. The same index is then removed from partphotoIdsstr, when it holds that
                // index, and from carPhotos, which relies on both lists being in the same order.
                CarPhotoBean carPhotoBean = carPhotos.get(position);
                if (carPhotoBean.getId() != null) {
                    CarPhotoManager.getInstance(getContext()).deletePhoto(carPhotoBean);
                }
                String photoIds = partBean.getPartphotoIdsstr();
                Gson gson = new Gson();
                ArrayList<String> photoIdList = gson.fromJson(photoIds, new TypeToken<ArrayList<String>>() {
                }.getType());
                if (photoIdList != null && position < photoIdList.size()) {
                    photoIdList.remove(position);
                    String s = gson.toJson(photoIdList);
                    partBean.setPartphotoIdsstr(s);
                }
                carPhotos.remove(position);
                remarkAdapter.notifyDataSetChanged();
            }
        });
        builder.create().show();
    }

    /**
     * Copies the inputs into partBean, writing an empty string for blank or missing values, and
     * always marks the OE as custom. It then inserts the part and keeps the new id when the part
     * has no id, or updates it otherwise.
     */
    private void savePartFromInputs() {
        partNameValue = partName.getText().toString().trim();
        remarkText = edRemark.getText().toString().trim();//备注
        partBean.setPartsName(partNameValue);
        partOe = edOe.getText().toString();
        partBean.setCustomOE(true);
        // TextUtils.isEmpty is true for both null and "", so both are stored as "".
        partBean.setPartsOe(TextUtils.isEmpty(partOe) ? "" : partOe);
        partBean.setRemark(TextUtils.isEmpty(remarkText) ? "" : remarkText);
        partBean.setOrganizaCode(TextUtils.isEmpty(organizaCode) ? "" : organizaCode);
        partBean.setPartRemark(!TextUtils.isEmpty(partRemark) ? partRemark : "");
        partBean.setCustom(customPart);
        partDbId = partBean.getId();
        if (partDbId == null) {
            partDbId = PartManager.getInstance(getContext()).insertPart(partBean);
        } else {
            PartManager.getInstance(getContext()).updatePart(partBean);
        }
    }

    /**
     * Deletes every type "5" photo row for this assessment and part, then inserts the given list.
     * The beans in the list are the same objects as in carPhotos.
     */
    private void replacePhotoRecords(long lossAssessmentID, Long partBeanId, List<CarPhotoBean> carPhotoBeanList) {
        Log.i(TAG, "upDataPhoto() lossAssessmentID = " + lossAssessmentID + " partBeanId = " + partBeanId + " carPhotoBeanList = " + carPhotoBeanList);
        CarPhotoManager.getInstance(getContext())
                .deleteByLossAssessmentAndPartAndKey(lossAssessmentID, partBeanId, "5");

        if (carPhotoBeanList.size() > 0 && carPhotoBeanList != null) {
            for (int i = 0; i < carPhotoBeanList.size(); i++) {
                // Clearing the ids lets the beans be inserted as new rows after their old rows
                // were deleted above.
                carPhotoBeanList.get(i).setId(null);
            }
        }

        CarPhotoManager.getInstance(getContext()).insertPhotos(carPhotoBeanList);
    }

    @OnClick({R.id.Rb_one, R.id.Rb_two, R.id.icon_waring})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.icon_waring) {
            switch (id) {
                case R.id.Rb_one:
                    partBean.setReferenceType("3", Constants.ClaimType.NOCLAIM);
                    RbOne.setChecked(true);
                    RbTwo.setChecked(false);
                    break;
                case R.id.Rb_two:
                    partBean.setReferenceType("2", Constants.ClaimType.NOCLAIM);
                    RbOne.setChecked(false);
                    RbTwo.setChecked(true);
                    break;
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示").setMessage(getResources().getString(R.string.oewaring)).setCancelable(false).setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }

    }


    /**
     * Every name change empties the OE candidate rows. A search runs unless the change came from
     * picking a suggestion.
     */
    public class PartNameWatcher implements TextWatcher//部件名称搜索监听
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            clearPartList();//变化时清空串码信息
            if (!suppressSearch) {
                // Cancels any earlier name search before a new one starts.
                if (searchCall != null) {
                    searchCall.cancel();
                }
                // Non-empty text starts a search; empty text just hides the suggestions.
                if (s != null && s.length() > 0) {
                    getDataForNet(s.toString(), false);
                } else {//清空
                    listName.setVisibility(View.GONE);
                }
            } else {
                // The flag covers a single text change and is reset here.
                suppressSearch = false;
            }
        }
    }

    @OnClick(R.id.sv)
    public void onSVViewClicked() {
        listName.setVisibility(View.GONE);
    }

    /**
     * Set by petNameItemListener and reset by the next afterTextChanged.
     */
    private boolean suppressSearch = false;

    @OnClick(R.id.right_tv)
    public void onViewClicked() {
        partNameValue = partName.getText().toString().trim();
        if (TextUtils.isEmpty(partNameValue)) {
            ToastUtils.showToast(getContext(), "请输入配件名称");
        } else {
            /**
             * 判断是否重复添加
             */
            if (checkList != null && checkList.size() > 0) {
                for (int i = 0; i < checkList.size(); i++) {
                    String partsName = checkList.get(i).getPartsName();
                    // The trimmed name is compared for exact equality with each stored name; for
                    // example, "Bumper" does not match "bumper".
                    if (partNameValue.equals(partsName)) {
                        ToastUtils.showWarning(getContext(), "该配件已经添加过了");
                        return;
                    }
                }
            }
            savePartFromInputs();
            inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            Intent intent = getIntent();
            intent.putExtra("partBean", partBean);
            setResult(RESULT_OK, intent);
            NoClaimAddCustomPartActivity.this.finish();
        }
    }


    //拍照和图库选择器
    public void showPicturePicker() {
        if (20 - carPhotos.size() > 9) {
            photoPicker.setMaxSelect(9);
        } else {
            photoPicker.setMaxSelect(20 - carPhotos.size());
        }
        photoPicker.showDialog();
    }


    /**
     * 去除OE编码联想词列表
     */
    public void clearPartList() {
        mRecyclerView.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        partList.clear();
        editPartAdapter.notifyDataSetChanged();
    }

}
