/*
 * Edits one part of a claim: its name, OE number, remark, quantity, price reference type and
 * photos. initEventAndData reads the part and its surrounding list from the launching intent,
 * fills the views and attaches the listeners. Typing in the name field searches for standard part
 * names and shows them in a dropdown; picking one sets a one-shot flag so the resulting text
 * change does not search again. Picked images are uploaded, and the returned IDs are added both to
 * photoList and to the part's ID list. Saving copies the form into partBean, stores it in
 * checkList at the passed position and returns that list, while back returns the part bean. The
 * reference type can also change through a sticky EventBus event.
 */
package com.syririx.jiaanpei.model.carinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.ocr.ui.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.CarPhotoBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.net.exception.ApiException;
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
import com.syririx.jiaanpei.widget.MyPinzhiCLAIMSelectDialog;

import androidx.appcompat.app.AlertDialog;

import app.chat3.Analytics;
import app.chat3.ToastUtils;
import app.common2.Constants;
import app.localdb.CarPhotoManager;
import app.net.ProgressSubscriber;

import dialog.ImagePickerDialog;

import event.ReferenceTypeEvent;

import logging.AppLogger;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.picture.PictureHelper;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import repository.CarBrandRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;

/**
 * Handles the photo strip's callbacks (open, delete, preview) for the NewRemarkAdapter created in
 * initEventAndData.
 */
public class ClaimAddCustomPartActivity extends BaseActivity implements NewRemarkAdapter.OnRemarkClickListener {
    public static final int RESULT_CODE_SAVE = 10006;
    private static final String TAG = ClaimAddCustomPartActivity.class.getSimpleName();
    /**
     * Request code for the EPCFiveActivity launch; onActivityResult matches it to take back an
     * updated checkList.
     */
    private static final int REQUEST_CODE_EPC = 1000;

    @BindView(R.id.beck)
    public RelativeLayout beck;
    @BindView(R.id.titleview)
    public TextView titleview;

    @BindView(com.syririx.jiaanpei.R.id.part_name)
    public EditText partName;
    @BindView(com.syririx.jiaanpei.R.id.ed_oe)
    public EditText edOe;

    @BindView(com.syririx.jiaanpei.R.id.ed_remark)
    public EditText edRemark;

    private NewRemarkAdapter remarkAdapter;
    /**
     * Backs the horizontal photo strip. The adapter holds this same list, so changes to it only
     * need a notify call.
     */
    public ArrayList<CarPhotoBean> photoList = new ArrayList<>();
    public decoration.SpaceItemDecoration spaceDecoration;
    @BindView(com.syririx.jiaanpei.R.id.part_recycleview)
    public RecyclerView partRecycleview;
    public EditPartAdapter partAdapter;
    @BindView(com.syririx.jiaanpei.R.id.listName)
    public RecyclerView listName;
    /**
     * Database id of the part. It is null for a new part until savePartInfo reads it from
     * partBean, and it is stamped on each uploaded photo.
     */
    private Long partDbId;
    /**
     * Search suggestions for the name field; a non-empty result replaces the whole list.
     */
    public ArrayList<PetResponseBean.Pet> petList = new ArrayList<>();
    public PetNameAdapter petNameAdapter;
    private String partNameValue;
    /**
     * Base for the remaining-characters counter: 200 minus the remark length, so 150 characters
     * shows 50.
     */
    public int maxRemarkLength = 200;
    private InputMethodManager inputMethodManager;
    /**
     * 品牌编号
     */
    private String brandCode;
    /**
     * 车系编号
     */
    private String seriesNo;
    /**
     * VIN码
     */
    private String vin;
    /**
     * 是否定制
     */
    private boolean isCustom;
    public boolean unusedFlag = false;
    /**
     * 页面列表传过来的预选配件
     */
    public List<PartBean> selectedParts = new ArrayList<>();
    /**
     * 选择的配件
     */
    private PartBean partBean;
    /**
     * 配件ID
     */
    private String partGroupId;
    /**
     * If non-null, cancelled in PartNameWatcher before a new search starts.
     */
    public Call<BaseResponse<PetResponseBean>> petCall;

    public CarBrandRepository apiService = new CarBrandRepository();

    private LinearLayoutManager noScrollLayoutManager;
    private String enquiryType;
    private String image;
    private ImagePickerDialog photoPicker;

    /**
     * Quantity kept as text; read from partBean and defaulted to "1" when it is empty or not a
     * number.
     */
    private String number;


    private String picId;
    private String origin;
    private String imageUrl;

    /**
     * Working copies of partBean fields, loaded in initEventAndData and refreshed from the views
     * in savePartInfo.
     */
    private String oeNumber, partRemark, remark;
    /**
     * Index of this part within checkList; savePartInfo replaces the element at this index.
     */
    public int position;
    /**
     * Full part list passed in as mCheckList, forwarded to EPCFiveActivity and returned under the
     * same extra.
     */
    private List<PartBean> checkList;
    /**
     * One-shot flag, set when a suggestion is picked so the following setText does not start a
     * search; PartNameWatcher clears it on that change.
     */
    private boolean suppressSearch = false;

    @BindView(2131298048)
    public TextView numtext;

    @BindView(com.syririx.jiaanpei.R.id.ll_pinzhi)
    public LinearLayout ll_pinzhi;
    @BindView(com.syririx.jiaanpei.R.id.pinzhi)
    public TextView pinzhi;
    public MyPinzhiCLAIMSelectDialog pinzhiDialog;

    /**
     * Dismisses a dialog that is still showing before creating a new one, so at most one is on
     * screen at a time.
     */
    private void showOESelectDialog() {
        if (pinzhiDialog != null && pinzhiDialog.isShowing()) {
            pinzhiDialog.dismiss();
            pinzhiDialog = null;
        }
        pinzhiDialog = new MyPinzhiCLAIMSelectDialog(this);
        pinzhiDialog.show();
    }
    @BindView(com.syririx.jiaanpei.R.id.picnum)
    public TextView picnum;
    @Override
    public void onItemClick( int position) {

    }

    /**
     * Asks for confirmation first; only the positive button changes any state.
     */
    @Override
    public void onDeleteItemClick( int position) {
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
                // position comes from the outer call, so the item removed is the one tapped when
                // the dialog opened.
                CarPhotoBean carPhotoBean = photoList.get(position);
                // Only photos with a database id are deleted through CarPhotoManager; photos built
                // in this class from upload IDs have no id and skip this.
                if (carPhotoBean.getId() != null) {
                    CarPhotoManager.getInstance(getContext()).deletePhoto(carPhotoBean);
                }

                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> photosid;
                // The JSON string form takes precedence over the list when both are set, the same
                // order the upload path uses.
                if (!TextUtils.isEmpty(partBean.getPartphotoIdsstr())) {
                    photosid = gson.fromJson(partBean.getPartphotoIdsstr(), type);
                } else {
                    photosid = partBean.getPartphotoIds();
                }
                // The photo list and the ID list are cut at the same index to keep them
                // aligned. When the index is past the end of the ID list, only the photo list
                // changes.
                if (photosid != null && position < photosid.size()) {
                    photosid.remove(position);
                    partBean.setPartphotoIdsstr(gson.toJson(photosid));
                    partBean.setPartphotoIds(photosid);
                }
                photoList.remove(position);
                // Refreshes the counter and shows the empty placeholder once the last photo is
                // gone.
                updatePhotoCount(photoList.size());
            }
        });
        builder.create().show();
    }

    private void logPhotoData(long lossAssessmentID, Long partBeanID, List<CarPhotoBean> carPhotoBeanList) {
        Log.i(TAG, "upDataPhoto() lossAssessmentID = " + lossAssessmentID + " partBeanId = " + partBeanID + " carPhotoBeanList = " + carPhotoBeanList);
    }

    /**
     * Runs after each remark edit and shows 200 minus the length, so 37 characters leaves 163. It
     * also logs an analytics event on every change.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = 2131296935)
    public void editTextDetailChange(Editable editable) {
        int length = editable.length();
        int remain = maxRemarkLength - length;
        numtext.setText(String.valueOf(remain));
        Analytics.Tracker.TrackerEntry.onEvent(mContext, "选择配件", "点击备注", "XLC_选择配件_编辑配件", "");
    }

    /**
     * Builds a preview entry for every photo, in strip order, then opens the viewer at the tapped
     * index.
     */
    @Override
    public void onLookPhotoItemClick(int position) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (CarPhotoBean photo : photoList) {
            LocalMedia localMedia = new LocalMedia();
            String url=photo.getPhotoFlag();
            // A photoFlag from the intent, or one set during upload, replaces each photo's own
            // flag when its URL is built.
            if(photoFlag!=null){
                url=photoFlag;
            }
            // The URL comes from the photo's upload ID together with the chosen flag.
            String imageUrl = ImageUtils.getUrl(getContext(), photo.getUploadFinishedId(), url);
            localMedia.setPath(imageUrl);
            selectList.add(localMedia);
        }
        PictureHelper.previewExternal(getContext(), selectList, position);
    }

    @BindView(com.syririx.jiaanpei.R.id.sv)
    public ScrollView sv;
    @BindView(com.syririx.jiaanpei.R.id.layoutContent)
    public ImageView layoutContent;
    @BindView(com.syririx.jiaanpei.R.id.ss_num)
    public AmountView ss_num;

    @BindView(com.syririx.jiaanpei.R.id.rllayoutContent)
    public RelativeLayout rllayoutContent;

    @BindView(com.syririx.jiaanpei.R.id.defaultpic)
    public RelativeLayout defaultpic;

    /**
     * Opens the EPC diagram only when partGroupId is empty or is not "circle". The result returns
     * through REQUEST_CODE_EPC and updates checkList.
     */
    @OnClick(com.syririx.jiaanpei.R.id.layoutContent)
    public void layoutContent() {
        if (TextUtils.isEmpty(partGroupId) || !partGroupId.equals("circle")) {
            Intent intent = new Intent(this, EPCFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", carBean);
            bundle.putSerializable("mCheckList", (Serializable) checkList);
            intent.putExtras(bundle);
            intent.putExtra("id", picId);
            intent.putExtra("url", imageUrl);
            intent.putExtra("vehicleid", carBean.getSeriesNo());
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", "forResult");
            startActivityForResult(intent, REQUEST_CODE_EPC);
        }
    }

    /**
     * Candidate parts from the intent. They are copied into selectedParts and decide the isMuOE
     * value.
     */
    public List<PartBean> partBeans;


    /**
     * Handles a picked suggestion: it sets the flag, fills the name and moves the cursor to the
     * end, closes the dropdown, and leaves selectedParts holding only the picked part.
     */
    public PetNameAdapter.ItemClickListener petItemClickListener = new PetNameAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Must come before setText; otherwise the watcher would start a search for the name
            // just picked.
            setSuppressSearch(ClaimAddCustomPartActivity.this, true);
            partName.setText(petList.get(position).stdPartName);
            partName.setSelection(partName.getText().length());
            listName.setVisibility(View.GONE);

            selectedParts.clear();
            // A local PartBean that shadows the field; the part being edited is not changed here.
            PartBean partBean = new PartBean();
            partBean.setPartsOe(petList.get(position).oe);
            partBean.setPartsName(petList.get(position).stdPartName);

            selectedParts.add(partBean);
            if (partAdapter != null) {
                partAdapter.notifyDataSetChanged();
            }
        }
    };

    private String pendingText;
    private String placeholderText;
    private String organizaCode;
    public CarBean carBean;

    /**
     * These static accessors give the anonymous and inner classes a named route to the instance's
     * private state.
     */
    public static boolean isSuppressSearch(ClaimAddCustomPartActivity ctx) {
        return ctx.suppressSearch;
    }

    public static boolean setSuppressSearch(ClaimAddCustomPartActivity ctx, boolean suppress) {
        ctx.suppressSearch = suppress;
        return suppress;
    }

    public static PartBean getPartBean(ClaimAddCustomPartActivity ctx) {
        return ctx.partBean;
    }

    /**
     * Returns mContext typed as the common BaseActivity, and the quantity listener uses it as the
     * analytics context.
     */
    public static com.syririx.common.base.BaseActivity getBaseActivity(ClaimAddCustomPartActivity ctx) {
        return ctx.mContext;
    }

    public static void savePartStatic(ClaimAddCustomPartActivity activity) {
        activity.savePartInfo();
    }

    public static Long getPartDbId(ClaimAddCustomPartActivity activity) {
        return activity.partDbId;
    }

    public static NewRemarkAdapter getRemarkAdapter(ClaimAddCustomPartActivity activity) {
        return activity.remarkAdapter;
    }

    /**
     * Runs once to read the intent extras, fill the views and attach listeners. The handlers later
     * on rely on partBean being non-null after this.
     */
    @Override
    public void initEventAndData() {
        titleview.setText("编辑配件");
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClaimAddCustomPartActivity.this.onBackPressed();
            }
        });

        spaceDecoration = new decoration.SpaceItemDecoration(ScreenUtil.dp2px(mContext, 2));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Only the "iscustom" extra makes the part name editable, as checked below.
        isCustom = getIntent().getBooleanExtra("iscustom", false);
        enquiryType = getIntent().getStringExtra("enquiryType");
        image = getIntent().getStringExtra("image");
        partNameValue = getIntent().getStringExtra("name");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        partBeans = (List<PartBean>) getIntent().getSerializableExtra("partBeans");
        partBean = (PartBean) getIntent().getSerializableExtra("partBean");
        vin = getIntent().getStringExtra("vin");
        imageUrl = getIntent().getStringExtra("urlimg");
        picId = getIntent().getStringExtra("pic_id");
        partGroupId = getIntent().getStringExtra("part_group_id");
        origin = getIntent().getStringExtra("origin");
        carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        position = getIntent().getIntExtra("position", 0);
        photoFlag=getIntent().getStringExtra("photoFlag");
        photoType=getIntent().getStringExtra("photoType");

        // The diagram thumbnail area appears only when an image URL was passed.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).into(layoutContent);
            rllayoutContent.setVisibility(View.VISIBLE);
        } else {
            rllayoutContent.setVisibility(View.GONE);
        }

        // With no part passed, a new one starts from the "name" extra with reference type "3".
        // number is still null here, so the new bean gets a null quantity.
        if (partBean == null) {
            partBean = new PartBean();
            partBean.setPartsName(partNameValue);
            partBean.setReferenceType("3", ((Constants.ClaimType) null).CLAIM);
            partBean.setNumber(number);
        } else {
            // For an existing part, its fields are copied into the working copies and photoList is
            // rebuilt.
            partDbId = partBean.getId();
            partNameValue = partBean.getPartsName();
            oeNumber = partBean.getPartsOe();
            partRemark = partBean.getPartRemark();
            remark = partBean.getRemark();
            number = partBean.getNumber();
            // Entries made from upload IDs come first, then the stored partPhotos. With IDs
            // ["a","b"] and one stored photo, the strip shows three items. Stored photos are added
            // only when at least one upload ID exists.
            if (partBean.getPartphotoIds() != null && partBean.getPartphotoIds().size() > 0) {
                photoList.clear();
                for (int i = 0; i < partBean.getPartphotoIds().size(); i++) {
                    CarPhotoBean carPhotoBeans = new CarPhotoBean();
                    carPhotoBeans.setUploadFinishedId(partBean.getPartphotoIds().get(i));
                    photoList.add(carPhotoBeans);
                }
                photoList.addAll(partBean.getPartPhotos());
            }
        }

        edRemark.setText(remark);
        // Codes 1, 2, 3 and 5 map to price labels; any other code leaves the label as the layout
        // sets it.
        String referenceType = partBean.getReferenceType();
        if (!TextUtils.isEmpty(referenceType)) {
            if (referenceType.equals("1")) {
                pinzhi.setText("4s店价");
            } else if (referenceType.equals("2")) {
                pinzhi.setText("市场原厂价");
            } else if (referenceType.equals("3")) {
                pinzhi.setText("品牌价");
            } else if (referenceType.equals("5")) {
                pinzhi.setText("再制造价");
            }
        }

        checkList = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");

        // This default comes after the new-part branch, so only the local copy becomes "1" and the
        // quantity widget starts at 1.
        if (TextUtils.isEmpty(number)) {
            number = "1";
        }

        partName.setText(partNameValue);
        if (isCustom) {
            partName.setEnabled(true);
        } else {
            partName.setEnabled(false);
        }
        // The adapter holds photoList itself, so later add and remove calls only need the notify
        // done in updatePhotoCount.
        remarkAdapter = new NewRemarkAdapter(getContext(), photoList, photoFlag);
        LinearLayoutManager layoutManager = new AutoLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        partRecycleview.setLayoutManager(layoutManager);
        partRecycleview.addItemDecoration(spaceDecoration);
        partRecycleview.setAdapter(remarkAdapter);
        updatePhotoCount(photoList.size());
        remarkAdapter.setOnItemClickListener(this);

        photoPicker = new ImagePickerDialog(getContext(), true);

        listName.setLayoutManager(new AutoLinearLayoutManager(this));
        listName.setItemAnimator(new CustomItemAnimator());
        listName.addItemDecoration(new ListDividerDecoration(getContext(), LinearLayoutManager.VERTICAL));
        petNameAdapter = new PetNameAdapter(this, petList);
        listName.setAdapter(petNameAdapter);

        petNameAdapter.setOnItemClickListener(petItemClickListener);
        // Added after the setText above, so filling in the starting name does not trigger a
        // search.
        partName.addTextChangedListener(new PartNameWatcher());
        // Any touch on the scroll view closes the suggestion dropdown; returning false lets the
        // scroll still happen.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                listName.setVisibility(View.GONE);
                return false;
            }
        });

        noScrollLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };

        // Clamps to 1..999 and writes the quantity straight into partBean, so 1000 becomes 999.
        // This holds even if the user leaves by back instead of saving.
        ss_num.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(AmountView amountView, int amount) {
                //数量限制在1到999之间
                if (amount < 1)
                    amount = 1;
                if (amount > 999)
                    amount = 999;
                partBean.setNumber(String.valueOf(amount));

                amountView.setCurrentNum(amount);
                Analytics.Tracker.TrackerEntry.onEvent(getBaseActivity(ClaimAddCustomPartActivity.this), "选择配件", "点击数量", "XLC_选择配件_编辑配件", "");
            }

            @Override
            public void onMessage(String info) {
            }
        });


        // A non-numeric quantity leaves the AmountView at its own default and counts as 1 below.
        try {
            ss_num.setCurrentNum(Integer.parseInt(number));
        } catch (Exception e) {
            number = "1";

        }
        ss_num.setMin(1);
        ss_num.setMaX(999);

        // The button states show the ends of the range: at 1 decrease is off, at 999 increase is
        // off, and in between both are on.
        if (1 == Integer.valueOf(number)) {
            ss_num.setBtnDecreaseBackground(com.syririx.jiaanpei.R.drawable.d_noreducebtn);
            ss_num.setBtnDecreaseEnabled(false);
            ss_num.setBtnIncreaseBackground(com.syririx.jiaanpei.R.drawable.d_addbtn);
            ss_num.setBtnIncreaseEnabled(true);
        } else if (Integer.valueOf(number) == 999) {
            ss_num.setBtnDecreaseBackground(com.syririx.jiaanpei.R.drawable.d_reducebtn);
            ss_num.setBtnDecreaseEnabled(true);
            ss_num.setBtnIncreaseBackground(com.syririx.jiaanpei.R.drawable.d_addbtn);
            ss_num.setBtnIncreaseEnabled(false);
        } else {
            ss_num.setBtnDecreaseBackground(com.syririx.jiaanpei.R.drawable.d_reducebtn);
            ss_num.setBtnDecreaseEnabled(true);
            ss_num.setBtnIncreaseBackground(com.syririx.jiaanpei.R.drawable.d_addbtn);
            ss_num.setBtnIncreaseEnabled(true);
        }

        if (null != partBeans && partBeans.size() > 0) {//有值
            selectedParts.clear();
            selectedParts.addAll(partBeans);
            if (selectedParts.size() == 1) {
                partBean.setIsMuOE("2");//有一个
            } else {
                partBean.setIsMuOE("1");//有多個
            }

            // Matching uses the exact OE string, so every candidate with that OE is marked as
            // clicked.
            if (!TextUtils.isEmpty(oeNumber) && selectedParts != null && !partBean.getIsCustomOE()) {
                //如果非自备件，查询选中的是否在列表里
                for (int i = 0; i < selectedParts.size(); i++) {
                    if (oeNumber.equals(selectedParts.get(i).getPartsOe())) {
                        selectedParts.get(i).setClick(true);
                    }
                }
            }
        } else {//没配件
            partBean.setIsMuOE("2");
            clearSelectedParts();
        }
        // edOe has no search watcher, so filling it here does nothing more.
        edOe.setText(oeNumber);
    }

    @OnClick(com.syririx.jiaanpei.R.id.ll_pinzhi)
    public void ll_pinzhi() {
        showOESelectDialog();
    }

    /**
     * A part name is required before photos can be added, and the strip is capped at 20.
     */
    @OnClick(2131297404)
    public void ivAddPhoto() {
        partNameValue = partName.getText().toString().trim();
        if (TextUtils.isEmpty(partNameValue)) {
            ToastUtils.showToast(getContext(), "请输入配件名称");
            return;
        }
        if (photoList.size() >= 20) {
            ToastUtils.showTip(getContext(), getResources().getString(com.syririx.jiaanpei.R.string.picmax));
            return;
        }
        openPhotoPicker();
    }

    /**
     * One pick is limited to 9 or to the slots left under 20, whichever is smaller: with 14 photos
     * the limit is 6, with 5 it is 9.
     */
    public void openPhotoPicker() {
        if ((20 - photoList.size()) > 9) {
            photoPicker.setMaxSelect(9);
        } else {
            photoPicker.setMaxSelect(20 - photoList.size());
        }
        photoPicker.showDialog();
    }

    private String photoFlag;
    private String photoType;

    /**
     * Handles two results. Picked images are uploaded; the EPC screen returns an updated
     * checkList. Cancelled or empty results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult()resultCode = " + resultCode);
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            if (RESULT_OK == resultCode && null != data) {
                //图片选择,压缩后
                List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);

                List<String> imagePaths = new ArrayList<>();
                for (LocalMedia imagePath : selectLists) {
                    // The compressed paths are uploaded, not the original files.
                    imagePaths.add(imagePath.getCompressPath());
                }

                if (!imagePaths.isEmpty()) {
                    AppLogger.d(imagePaths.toString());
                    uploadImageAndRefreshUiList(imagePaths);
                }
            }
        } else if (REQUEST_CODE_EPC == requestCode) {
            if (RESULT_OK == resultCode && null != data) {
                checkList = (List<PartBean>) data.getSerializableExtra("mCheckList");
            }
        }
    }

    /**
     * Delete and init pass photoList.size(), but upload passes the size of the ID list. The two
     * differ when stored partPhotos are also in the strip.
     */
    public void updatePhotoCount(int count) {
        picnum.setText(count + "");
        remarkAdapter.notifyDataSetChanged();
        if (count == 0) {
            defaultpic.setVisibility(View.VISIBLE);
            partRecycleview.setVisibility(View.GONE);
        } else {
            defaultpic.setVisibility(View.GONE);
            partRecycleview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Paths whose files no longer exist are dropped. The loading indicator stays until one of the
     * callbacks runs.
     */
    private void uploadImageAndRefreshUiList(List<String> imagePaths) {
        if (null == imagePaths || 0 == imagePaths.size()) {
            return;
        }
        final List<File> files = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            File file = new File(imagePath);
            if (file.exists()) {
                files.add(file);
            }
        }

        final String userName = SpUtil.getString(getContext(), "userName", "");
        final String accessToken = SpUtil.getString(getContext(), "accessToken", "");

        startLoading("");
        // The "01" fallback is stored in the field, so later previews also use it for every photo.
        if(photoFlag==null){
            photoFlag="01";
        }
        /**
         * 上传图片
         */
        UploadImageUtil.uploadList(files, userName, accessToken, photoFlag==null?"01":photoFlag, photoType==null?"5":photoType, "", "", new Callback<ImageUploadResposeBean>() {
            @Override
            public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                stopLoading();
                ToastUtils.showToast(getContext(), "" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                stopLoading();
                ImageUploadResposeBean resposeBean = response.body();
                if (resposeBean != null) {
                    // "000" means success. An empty image list then returns without changing
                    // anything.
                    if ("000".equals(resposeBean.getStatus())) {
                        if (resposeBean.getImgList() == null || resposeBean.getImgList().size() == 0) {
                            return;
                        }
                        // Copies the form into partBean and checkList first, which also refreshes
                        // partDbId for the photos built below.
                        savePartStatic(ClaimAddCustomPartActivity.this);
                        //重新构造entity列表
                        List<CarPhotoBean> photoEntities = new ArrayList<>();
                        for (int i = 0; i < resposeBean.getImgList().size(); i++) {
                            CarPhotoBean carPhotoBean = new CarPhotoBean();
                            carPhotoBean.setUploadFinishedId(resposeBean.getImgList().get(i));
                            carPhotoBean.setPhotoType("5");
                            carPhotoBean.setPartDbId(getPartDbId(ClaimAddCustomPartActivity.this));

                            photoEntities.add(carPhotoBean);
                        }

                        // New entries go to the end of photoList, and their IDs go to the end of
                        // the ID list.
                        photoList.addAll(photoEntities);
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        List<String> photosid;
                        // Same precedence as in deletion: the JSON string first, then the list,
                        // then a new empty list.
                        if (!TextUtils.isEmpty(partBean.getPartphotoIdsstr())) {
                            photosid = gson.fromJson(partBean.getPartphotoIdsstr(), type);
                        } else if (partBean.getPartphotoIds() != null) {
                            photosid = partBean.getPartphotoIds();
                        } else {
                            photosid = new ArrayList<>();
                        }
                        photosid.addAll(resposeBean.getImgList());
                        partBean.setPartphotoIdsstr(gson.toJson(photosid));
                        partBean.setPartphotoIds(photosid);
                        updatePhotoCount(photosid.size());
                        // Scrolls so the newest photo is visible.
                        partRecycleview.scrollToPosition(getRemarkAdapter(ClaimAddCustomPartActivity.this).getItemCount() - 1);
                    } else {
                        ToastUtils.showToast(getContext(), "" + resposeBean.getMsg());
                    }
                } else {
                    ToastUtils.showToast(getContext(), "" + response.message());
                }
            }
        });
    }

    /**
     * Save path: a name is required. The form is copied into partBean and checkList, the keyboard
     * is hidden for all three fields, and the list is returned as mCheckList with RESULT_OK.
     */
    @OnClick(2131299327)
    public void onViewClicked() {
        partNameValue = partName.getText().toString().trim();
        if (TextUtils.isEmpty(partNameValue)) {
            ToastUtils.showToast(getContext(), "请输入配件名称");
            return;
        }
        savePartInfo();
        inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Reuses the launching intent as the result, so its original extras are returned as well.
        Intent i = getIntent();
        i.putExtra("mCheckList", (Serializable) checkList);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Back also reports RESULT_OK, but it sends partBean with a "back" marker instead of the list.
     * Typed name, OE and remark are not copied in, though quantity and reference type already are,
     * because their handlers write to partBean directly.
     */
    @Override
    public void onBackPressed() {
        inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        Intent i = getIntent();
        i.putExtra("partBean", partBean);
        i.putExtra("back", "back");
        setResult(RESULT_OK, i);
        super.onBackPressed();
    }

    /**
     * Marks the part as custom OE whatever was typed. Empty fields are stored as "" rather than
     * null.
     */
    private void savePartInfo() {
        partNameValue = partName.getText().toString().trim();
        remark = edRemark.getText().toString().trim();
        partBean.setPartsName(partNameValue);
        oeNumber = edOe.getText().toString();
        partBean.setCustomOE(true);// 是否为自定义OE
        partBean.setPartsOe(TextUtils.isEmpty(oeNumber) ? "" : oeNumber);
        partBean.setRemark(TextUtils.isEmpty(remark) ? "" : remark);
        partBean.setOrganizaCode(TextUtils.isEmpty(organizaCode) ? "" : organizaCode);
        partBean.setPartRemark(TextUtils.isEmpty(partRemark) ? "" : partRemark);
        partBean.setCustom(isCustom);
        partDbId = partBean.getId();

        // Writes the edited part into the caller's list at position, so checkList needs at least
        // position + 1 items.
        checkList.set(position, partBean);
    }

    @OnClick(com.syririx.jiaanpei.R.id.sv)
    public void onSVViewClicked() {
        listName.setVisibility(View.GONE);
    }


    /**
     * Runs on every name change, so typing clears any candidate selection.
     */
    public void clearSelectedParts() {
        selectedParts.clear();

        if (partAdapter != null) {
            partAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public String getCenterTitle() {
        return "编辑配件";
    }

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.claim_activity_add_custom_part;
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    public class PartNameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            clearSelectedParts();
            // If a suggestion pick set the flag, this change skips the search and clears the flag,
            // so the next keystroke searches again. Clearing the field hides the dropdown.
            if (!isSuppressSearch(ClaimAddCustomPartActivity.this)) {
                if (petCall != null) petCall.cancel();
                if (editable != null && editable.length() > 0) {
                    getDataForNet(editable.toString(), false);
                } else {
                    listName.setVisibility(View.GONE);
                }
            } else {
                setSuppressSearch(ClaimAddCustomPartActivity.this, false);
            }
        }
    }

    /**
     * Names of two characters or fewer are not searched: "ab" does nothing, while "abc" requests
     * up to 30 matches for the series, VIN and enquiry type.
     */
    public void getDataForNet(String name, boolean isShowLoading) {
        if (name.length() <= 2) return;

        PartByNameOrOERequest request = new PartByNameOrOERequest();
        request.vehicleId = seriesNo;
        request.partNameOrOe = name;
        request.vinCode = vin;
        request.totalCount = "30";
        request.vehicleType = enquiryType;

        addSubscription(apiService.getPartsByNameOrOe(new ProgressSubscriber<List<PetResponseBean.Pet>>(this, false) {
            @Override
            public void onNetSuccess(List<PetResponseBean.Pet> data) {
                // An empty result hides the dropdown but keeps the old petList entries.
                if (data != null && data.size() > 0) {
                    petList.clear();
                    petList.addAll(data);
                    petNameAdapter.notifyDataSetChanged();
                    listName.setVisibility(View.VISIBLE);
                } else {
                    listName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetFailed(ApiException throwable) {
                listName.setVisibility(View.GONE);
            }
        }, request));
    }

    /**
     * Because it is sticky, an event posted before this screen registered is still delivered. The
     * code goes into partBean and its name into the label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReferenceTypeEvent event) {
        if (event != null) {
            String code = event.getCode();
            partBean.setReferenceType(code);
            pinzhi.setText(event.getName());
        }
    }
}
