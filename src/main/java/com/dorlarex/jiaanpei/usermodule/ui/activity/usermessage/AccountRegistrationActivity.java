/*
 * Collects and edits a company's registration details (name, repair-shop ID, region, address,
 * legal person, licence number, validity, tax type and a licence photo), then hands the filled
 * EnterpriseInforBean on. initEventAndData reads the "tag" and "bean" extras, sets which panel is
 * visible (ll_card for the photo step, ll_msg for the form) and prefills from the bean. A photo
 * taken in the camera activity comes back through onActivityResult, is uploaded, and its returned
 * photo id is kept in photoIds. Recognition of the copied image can then fill the form fields.
 * btn_confirm validates every field in a fixed order, writes them into the shared bean and either
 * opens the next screen or returns the bean as the result.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.NetlocalBean;
import com.dorlarex.jiaanpei.usermodule.bean.PhotoBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.BusinessLicenseCallbackBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.EnterpriseInforBean;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.base.BaseInfoRequest;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalRequest;

import app.picture.PictureHelper;
import app.net3.AccountApi;
import app.net3.ServiceCalls;
import app.network.ResponseCallback;
import app.session.CityDataLoader;
import app.region.AreaItem;
import app.address.CommonDialog;
import ui.listener.TripleCallback;
import app.chat3.ActivityUtils;
import app.chat3.BitmapUrlUtils;
import app.chat3.FileUtils;
import app.chat3.ImageLoader;
import app.chat3.ImageUploader;
import app.chat3.ToastUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The region fields, photoIds, licensePath and documentValidityType are shared state. Prefill,
 * licence recognition and the area picker all write them, and btn_confirm reads them.
 */
public class AccountRegistrationActivity extends BaseActivity {

    @BindView(R2.id.btn_submit)
    public Button btn_submit;
    @BindView(R2.id.et_company_name)
    public EditText et_company_name;
    @BindView(R2.id.et_company_name_simple)
    public EditText et_company_name_simple;
    @BindView(R2.id.et_detailed_address)
    public EditText et_detailed_address;
    @BindView(R2.id.et_document_name)
    public EditText et_document_name;
    @BindView(R2.id.et_license_number)
    public EditText et_license_number;
    @BindView(R2.id.iv_license_photo)
    public ImageView iv_license_photo;
    @BindView(R2.id.iv_yyzz)
    public ImageView iv_yyzz;
    @BindView(R2.id.ll_adress)
    public LinearLayout ll_adress;
    @BindView(R2.id.ll_card)
    public LinearLayout ll_card;
    @BindView(R2.id.ll_license_number)
    public LinearLayout ll_license_number;
    @BindView(R2.id.ll_msg)
    public LinearLayout ll_msg;
    @BindView(R2.id.rb_long)
    public RadioButton rb_long;
    @BindView(R2.id.rb_nolong)
    public RadioButton rb_nolong;
    @BindView(R2.id.rg_effective_time)
    public RadioGroup rg_effective_time;
    @BindView(R2.id.rl_select_goods_time)
    public LinearLayout rl_select_goods_time;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_company_address)
    public TextView tv_company_address;
    @BindView(R2.id.tv_goods_time)
    public TextView tv_goods_time;
    @BindView(R2.id.tv_license_photo_hint)
    public TextView tv_license_photo_hint;
    @BindView(R2.id.tv_license_photo_title)
    public TextView tv_license_photo_title;
    @BindView(R2.id.delete_back_idcard__photo)
    public ImageView delete_back_idcard__photo;
    @BindView(R2.id.tvTaxType)
    public TextView tvTaxType;

    /**
     * Region names and codes are written by fillEnterpriseInfo, by a successful recognition and by
     * the area picker. btn_confirm copies them into the bean, and it refuses to submit while
     * provinceName is empty.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;
    /**
     * Request code passed to startActivityForResult in openCamera; onActivityResult only processes
     * a photo when this code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE = 104;
    /**
     * Built by initPhotoList with a single licence entry.
     */
    private List<PhotoBean> photoList;
    /**
     * Path of the copy made after a successful upload; recognizeBusinessLicense reads it and falls
     * back to showing the form when it is empty or the file is missing.
     */
    public String licensePath;

    /**
     * Set from every upload response body, whatever its status.
     */
    private String photoId;
    /**
     * Never null after initEventAndData: it is taken from the "bean" extra or created fresh, and
     * btn_confirm writes all form values into it.
     */
    private EnterpriseInforBean enterpriseInfo;

    /**
     * Each path that adds an id clears the list first, so it holds at most one id; btn_confirm
     * submits the first entry as the business photo id.
     */
    public List<String> photoIds = new ArrayList<>();
    public String tag = "1"; //1:修改
    /**
     * Set by tapping iv_yyzz and not reset anywhere in this class; outside edit mode it decides
     * whether a successful upload triggers recognition.
     */
    public boolean cameraRequested = false;

    private String documentValidityType = "0"; //有效期类型 0：有截止日期，1：长期
    /**
     * Stays at its initial "1" in this class, so btn_confirm always checks the licence number and
     * requires a photo.
     */
    private String certType = "1";
    /**
     * Stays at its initial "2" in this class, so the photo-handling branch after a successful
     * upload always runs.
     */
    private String documentType = "2";

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_account_registration;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Sets up listeners, starts the region data request, then picks the screen mode from the "tag"
     * extra.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonPress();
            }
        });

        initPhotoList();
        loadNetLocal();

        // Filters run in array order: letters are upper-cased first, then input is capped at 18
        // characters, then the key listener used as a filter drops anything that is not a letter
        // or digit. For example, typing "a-1" keeps "A1".
        et_license_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18), DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM")});
        rg_effective_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Keeps documentValidityType and the date row in step with the radio buttons;
                // programmatic setChecked calls elsewhere also arrive here.
                if (checkedId == R.id.rb_nolong) {
                    if (rb_nolong.isChecked()) {
                        rl_select_goods_time.setVisibility(View.VISIBLE);
                        documentValidityType = "0";
                    }
                } else if (checkedId == R.id.rb_long) {
                    if (rb_long.isChecked()) {
                        rl_select_goods_time.setVisibility(View.GONE);
                        documentValidityType = "1";
                    }
                }
            }

        });

        // Overwrites the field's default; a missing extra makes tag null, which falls through to
        // the last branch below.
        tag = getIntent().getStringExtra("tag");
        enterpriseInfo = (EnterpriseInforBean) getIntent().getSerializableExtra("bean");
        if (enterpriseInfo == null){
            enterpriseInfo = new EnterpriseInforBean();
        }

        // Mode "1" edits existing data and locks the repair-shop ID. Mode "3" and any other value
        // allow editing it and show the form only when the bean reports a business licence;
        // otherwise the photo panel shows.
        if ("1".equals(tag)) {
            setToolBar(toolbar, "修改信息");
            ll_card.setVisibility(View.GONE);
            ll_msg.setVisibility(View.VISIBLE);
            if (enterpriseInfo != null) {
                fillEnterpriseInfo();
            }
            et_company_name_simple.setEnabled(false);
        } else if ("3".equals(tag)) {
            setToolBar(toolbar, "完善信息");
            if (enterpriseInfo.isHaveBusinessLicense()) {
                ll_card.setVisibility(View.GONE);
                ll_msg.setVisibility(View.VISIBLE);
                fillEnterpriseInfo();
            } else {
                requestEnterpriseInfo();
                ll_card.setVisibility(View.VISIBLE);
                ll_msg.setVisibility(View.GONE);
            }

            et_company_name_simple.setEnabled(true);
        } else {
            setToolBar(toolbar, "完善信息");
            et_company_name_simple.setEnabled(true);
            if (enterpriseInfo.isHaveBusinessLicense()) {
                ll_card.setVisibility(View.GONE);
                ll_msg.setVisibility(View.VISIBLE);
                fillEnterpriseInfo();
            } else {
                ll_card.setVisibility(View.VISIBLE);
                ll_msg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getCenterTitle() {
        return "完善信息";
    }

    /**
     * 选择时间
     */
    private void showDatePicker() {
        // The dialog opens on today's date; the chosen date is only accepted if it lies strictly
        // after today.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        android.app.DatePickerDialog dialog = null;
        dialog = new android.app.DatePickerDialog(
                getContext(), android.app.DatePickerDialog.THEME_HOLO_LIGHT, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                //把日期显示在控件上
                month = month + 1;
                // The listener's month is zero-based, so it is incremented first. Month and day
                // are then zero-padded, turning month index 2 into "03" and day 5 into "05", to
                // match the yyyy-MM-dd pattern.
                String m = month < 10 ? "0" + month : "" + month;
                String d = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                String birthpTime = year + "-" + m + "-" + d;
                // Formatting today and parsing it back drops the time of day, so the comparison is
                // date against date.
                Date d1 = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                //定义日期输出的格式
                String s1 = simpleDateFormat.format(d1);

                try {
                    //判断当日是否在所选日期之前
                    boolean belore = simpleDateFormat.parse(s1).before(simpleDateFormat.parse(birthpTime));
                    // before() is strict, so picking today itself is rejected with a toast and
                    // only later dates reach tv_goods_time; a parse failure leaves the field
                    // unchanged.
                    if (belore) {
                        tv_goods_time.setText(birthpTime);
                    } else {
                        ToastUtils.showToast(mContext, "只能选择当日之后的日期");
                    }
                } catch (ParseException e) {
                }
            }
        }, year, monthOfYear, dayOfMonth);
        dialog.show();
    }

    /**
     * 填充图片数据
     */
    private void initPhotoList() {
        // Describes the single photo slot, the business licence, with document type "1" and marked
        // clickable.
        photoList = new ArrayList<>();
        PhotoBean hzsfzbean = new PhotoBean();
        hzsfzbean.setTextType("营业执照");
        hzsfzbean.setDocumentType("1");
        hzsfzbean.setClick(true);
        photoList.add(hzsfzbean);

    }

    /**
     * 获取企业信息
     */
    private void requestEnterpriseInfo() {
        // Request code "36" with an empty base-info body asks for the current enterprise record.
        BaseRequest request = new BaseRequest<NormalRequest>("36");
        BaseInfoRequest NormalRequest = new BaseInfoRequest();
        request.setRequestBaseInfo(NormalRequest);
        ServiceCalls.queryEnterpriseInfo(request, new ResponseCallback<EnterpriseInforBean>(this, true) {
            @Override
            public void onSuccess(BaseResponse<EnterpriseInforBean> t) {
                // Each level of the response is null-checked; enterpriseInfo is only replaced when
                // a non-null bean arrives, so the fresh object from initEventAndData survives a
                // bad reply.
                if (t != null) {
                    BaseResponse.BaseResponseBody<EnterpriseInforBean> body = t.body;
                    if (body != null) {
                        EnterpriseInforBean bean = body.baseInfo;
                        if (bean != null) {
                            enterpriseInfo = bean;
                        }
                    }
                }
            }

        });
    }


    private void loadNetLocal() {
        // Request code "07" fetches province data, which is passed to CityDataLoader along with
        // this activity's context.
        BaseRequest request = new BaseRequest<NormalRequest>("07");
        NormalRequest normalRequest = new NormalRequest();
        request.setRequestBaseInfo(normalRequest);
        ServiceCalls.queryNetLocal(request, new ResponseCallback<NetlocalBean>(this, true) {
            @Override
            public void onSuccess(BaseResponse<NetlocalBean> t) {
                // Unlike requestEnterpriseInfo, this callback reads t.body.baseInfo without null
                // checks.
                NetlocalBean bean = t.body.baseInfo;
                String provinceBean = bean.getProvinceBean();
                CityDataLoader.loadCityData(AccountRegistrationActivity.this.getContext(), provinceBean);
            }

        });
    }

    private void recognizeBusinessLicense() {
        // Both early exits still switch to the form panel, so the user can fill the fields by hand
        // when there is no image to recognise.
        if (TextUtils.isEmpty(licensePath)) {
            ll_card.setVisibility(View.GONE);
            ll_msg.setVisibility(View.VISIBLE);

            return;
        }
        File businessLicenseFile = new File(licensePath);
        if (!businessLicenseFile.exists()) {
            ll_card.setVisibility(View.GONE);
            ll_msg.setVisibility(View.VISIBLE);

            return;
        }

        // From here the uploaded licence image is sent for recognition; a loading indicator covers
        // the request and is stopped in both callbacks.
        final String businessLicense = licensePath;

        startLoading("");
        File imgFile = new File(businessLicense);
        if (imgFile.exists()) {
            AccountApi.getInstance().uploadBusinessLicense(imgFile, new retrofit2.Callback<BusinessLicenseCallbackBean>() {
                @Override
                public void onResponse(Call<BusinessLicenseCallbackBean> call, Response<BusinessLicenseCallbackBean> response) {
                    // Every response, including one with no body, ends with the form panel
                    // visible.
                    stopLoading();
                    ll_card.setVisibility(View.GONE);
                    ll_msg.setVisibility(View.VISIBLE);

                    if (response != null && response.body() != null) {
                        BusinessLicenseCallbackBean motorVinCallbackBean = response.body();
                        if (motorVinCallbackBean.getData() != null) {
                            BusinessLicenseCallbackBean.BusinessLicense license = motorVinCallbackBean.getData();
                            // Region fields are only taken when the result's isReplay flag is set;
                            // the name, person, validity, address and number fields below are
                            // applied regardless of that flag.
                            if (license.isReplay()) {
                                // 成功
                                provinceName = license.getProvince_name();
                                cityName = license.getCity_name();
                                districtName = license.getDistrict_name();

                                provinceCode = license.getProvince_code();
                                cityCode = license.getCity_code();
                                districtCode = license.getDistrict_code();

                                // A city name containing "深圳" replaces both province and city with
                                // fixed codes and that name, in the bean and in the local fields
                                // alike; otherwise the recognised values are copied as they are.
                                if (cityName != null && cityName.contains(("深圳"))){
                                    enterpriseInfo.setProvinceCode("440300");
                                    enterpriseInfo.setProvinceName("深圳");

                                    enterpriseInfo.setCityCode("440301");
                                    enterpriseInfo.setCityName("深圳");

                                    provinceCode = "440300";
                                    provinceName = "深圳";

                                    cityCode = "440301";
                                    cityName = "深圳";

                                }else {
                                    enterpriseInfo.setProvinceCode(provinceCode);
                                    enterpriseInfo.setProvinceName(provinceName);
                                    enterpriseInfo.setCityCode(cityCode);
                                    enterpriseInfo.setCityName(cityName);
                                }

                                enterpriseInfo.setDistrictCode(districtCode);
                                enterpriseInfo.setDistrictName(districtName);
                                // Recognised regions are shown with " - " separators, while
                                // fillEnterpriseInfo joins the parts with no separator.
                                String address = provinceName + " - " + cityName + " - " + districtName;
                                tv_company_address.setText(address);
                            }

                            // Name, address and registration number only overwrite the form when
                            // recognition returned text; an empty person clears et_document_name.
                            String companyName = license.getName();
                            if (!TextUtils.isEmpty(companyName)) {
                                et_company_name.setText(TextUtils.isEmpty(companyName) ? "" : companyName);
                            }
                            String operator = license.getPerson();
                            et_document_name.setText(TextUtils.isEmpty(operator) ? "" : operator);
                            String validPeriod = license.getValid_period();
                            if (!TextUtils.isEmpty(validPeriod)) {
                                // A validity of "29991231" is treated as long-term and checks
                                // rb_long. Any other non-empty value checks rb_nolong and is
                                // copied into the date field as given.
                                if (("29991231").equals(validPeriod)) {
                                    documentValidityType = "1";
                                    rb_long.setChecked(true);
                                } else {
                                    documentValidityType = "0";
                                    rb_nolong.setChecked(true);
                                    tv_goods_time.setText(TextUtils.isEmpty(validPeriod) ? "" : validPeriod);
                                }
                            }

                            String address = license.getAddress();
                            if (!TextUtils.isEmpty(address)) {

                                et_detailed_address.setText(TextUtils.isEmpty(address) ? "" : address);
                            }
                            String Code = license.getReg_num();
                            if (!TextUtils.isEmpty(Code)) {
                                et_license_number.setText(TextUtils.isEmpty(Code) ? "" : Code);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<BusinessLicenseCallbackBean> call, Throwable t) {
                    // On a failed request the form panel is shown with whatever the fields already
                    // hold.
                    stopLoading();
                    ll_card.setVisibility(View.GONE);
                    ll_msg.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void processPhoto(String filePathcc) {
        final String imgPath = filePathcc;
        // Decodes the captured file so uploadLicensePhoto can show the bitmap once the upload
        // succeeds.
        Bitmap bpcc = FileUtils.decodeBitmapFile(imgPath);
        uploadLicensePhoto(bpcc, imgPath);
    }

    /**
     * 填充营业执照相关信息
     */
    private void fillEnterpriseInfo() {
        // Copies region, text fields, validity and tax type from enterpriseInfo into both the
        // local fields and the views.
        if (enterpriseInfo != null) {
            provinceName = enterpriseInfo.getProvinceName();
            provinceCode = enterpriseInfo.getProvinceCode();
            cityName = enterpriseInfo.getCityName();
            cityCode = enterpriseInfo.getCityCode();
            districtName = enterpriseInfo.getDistrictName();
            districtCode = enterpriseInfo.getDistrictCode();

            et_company_name.setText(enterpriseInfo.getCompanyName());
            et_document_name.setText(enterpriseInfo.getLegalName());
            et_company_name_simple.setText(enterpriseInfo.getRepairFactoryCode());
            tv_goods_time.setText(enterpriseInfo.getDucumentValidity());
            et_detailed_address.setText(enterpriseInfo.getCompanyAddress());
            et_license_number.setText(enterpriseInfo.getBusinessNo());
            // An empty validity type from the bean becomes "0". Checking a radio button then fires
            // the group listener, which shows or hides the date row.
            documentValidityType = enterpriseInfo.getDocumentValidityType();
            tvTaxType.setText(enterpriseInfo.getTaxTypeDesc());

            if (TextUtils.isEmpty(documentValidityType)) {
                documentValidityType = "0";
            }

            if ("0".equals(documentValidityType)) {
                rb_nolong.setChecked(true);
            } else if ("1".equals(documentValidityType)) {
                rb_long.setChecked(true);
            }

            et_company_name.setHint("请填写营业执照上的公司名称");

            // Empty region parts are skipped, so a bean with only a province shows just that name.
            String address = (TextUtils.isEmpty(provinceName) ? "" : provinceName)
                    + (TextUtils.isEmpty(cityName) ? "" : cityName)
                    + (TextUtils.isEmpty(districtName) ? "" : districtName);
            tv_company_address.setText(address);
            // An existing photo id is loaded from the server and becomes the single entry in
            // photoIds, so submitting works without a new photo; with no id, the placeholder image
            // shows and the delete button is hidden.
            String yyzzphotoid = enterpriseInfo.getBusinessPhotoId();
            if (!TextUtils.isEmpty(yyzzphotoid)) {
                String imgUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), yyzzphotoid, "3");
                ImageLoader.loadImageFromUrl(getContext(), imgUrl, iv_license_photo);
                delete_back_idcard__photo.setVisibility(View.VISIBLE);
                photoIds.clear();
                photoIds.add(yyzzphotoid);
            } else {
                delete_back_idcard__photo.setVisibility(View.GONE);
                iv_license_photo.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_yyzz));
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadLicensePhoto(Bitmap bp, String licenseImg) {
        final Bitmap bpcc = bp;
        final String imgPath = licenseImg;
        // Upload only starts if the captured file exists; otherwise a toast asks the user to
        // retry.
        File imgFile = new File(imgPath);
        if (imgFile.exists()) {
            startLoading("");
            ImageUploader.uploadImage(imgFile, "",
                    "", "03", documentType, "", "", new retrofit2.Callback<ImageUploadResposeBean>() {
                        @Override
                        public void onResponse(Call<ImageUploadResposeBean> call,
                                               Response<ImageUploadResposeBean> response) {
                            stopLoading();
                            ImageUploadResposeBean result = response.body();
                            if (result != null) {
                                photoId = result.getPhotoId();
                                String status = result.getStatus();
                                // Status "000" counts as success and "001" shows a failure
                                // warning; any other status does nothing visible.
                                if ("000".equals(status)) {
                                    if ("2".equals(documentType)) {
                                        // The new id replaces any earlier one, and the photo
                                        // preview and delete button are updated.
                                        if (!ActivityUtils.isEmpty(photoId)) {
                                            photoIds.clear();
                                            photoIds.add(photoId);
                                            // The copy path is derived by replacing "pic.jpg" in
                                            // the capture path with "back.jpg".
                                            licensePath = imgPath.replace("pic.jpg", "back.jpg");
                                            iv_yyzz.setImageBitmap(bpcc);
                                            String imgUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), photoId, "3");
                                            ImageLoader.loadImageFromUrl(getContext(), imgUrl, iv_license_photo);
                                            delete_back_idcard__photo.setVisibility(View.VISIBLE);
                                            // The copy is written before recognition runs, because
                                            // recognizeBusinessLicense returns early when the file
                                            // at licensePath is missing.
                                            FileUtils.copyFile(imgPath, licensePath);
                                            // In edit mode each successful upload is recognised;
                                            // otherwise only after the user has tapped iv_yyzz at
                                            // least once.
                                            if ("1".equals(tag)) {
                                                recognizeBusinessLicense();
                                            } else {
                                                if (cameraRequested) {
                                                    recognizeBusinessLicense();
                                                }
                                            }
                                        }

                                    }
                                } else if ("001".equals(status)) {
                                    ToastUtils.showWarning(getContext(), "图片上传失败");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                            stopLoading();

                            ToastUtils.showWarning(getContext(), "图片上传请求失败");
                        }
                    });
        } else {
            ToastUtils.showToast(mContext, "拍照图片出错，请重试");
        }
    }

    public void openCamera() {
        Intent intent = new Intent(AccountRegistrationActivity.this, CameraActivity.class);
        // The camera writes to the path from FileUtils.getPicFile; onActivityResult reads the same
        // path back, so both must use that helper.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtils.getPicFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R2.id.btn_confirm)
    public void btn_confirm() {
        // Fields are checked in a fixed order and the first failure shows a toast and stops; only
        // when all pass is the bean updated.
        String simpleName = et_company_name_simple.getText().toString();
        String companyName = et_company_name.getText().toString();
        String companyAddress = et_detailed_address.getText().toString();
        String operator = et_document_name.getText().toString();
        String licenseNo = et_license_number.getText().toString();//企业代码/社会统一信用代码
        String goods_time = tv_goods_time.getText().toString();//营业执照有效期
        String taxType = tvTaxType.getText().toString();

        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToast(getContext(), "请填写公司名称");
            return;
        }
        // The repair-shop ID is optional, but when given it must be digits only, at most 20.
        if (!TextUtils.isEmpty(simpleName)) {
            String simpleregex = "[0-9]{0,20}";
            boolean checksimplecompanyname = Pattern.matches(simpleregex, simpleName);
            if (!checksimplecompanyname) {
                ToastUtils.showToast(getContext(), "请填写正确的修理厂送修ID");
                return;
            }
        }
        // The company name may contain only characters in the CJK range U+4E00–U+9FA5 and ASCII or
        // full-width parentheses, up to 50; emptiness was already rejected above.
        String companyregex = "[\u4E00-\u9FA5()（）]{0,50}";
        boolean checkCompanyName = Pattern.matches(companyregex, companyName);
        if (!checkCompanyName) {
            ToastUtils.showToast(getContext(), "请填写汉字、括号组成的50字以内公司名称");
            return;
        }
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtils.showToast(getContext(), "请选择公司所在地");
            return;
        }
        if (TextUtils.isEmpty(companyAddress)) {
            ToastUtils.showToast(getContext(), "请填写50字以内的公司地址");
            return;
        }
        // The legal person's name must be 2 to 10 characters, all in the same CJK range; for
        // example, "张三" passes and "Tom" fails the character check.
        if (TextUtils.isEmpty(operator)) {
            ToastUtils.showToast(getContext(), "请填写法人姓名");
            return;
        } else if (operator.length() < 2 || operator.length() > 10) {
            ToastUtils.showToast(getContext(), "请填写正确法人姓名");
            return;
        } else {
            String regex = "[\u4E00-\u9FA5]{0,20}";
            boolean checkNumber = Pattern.matches(regex, operator);
            if (!checkNumber) {
                ToastUtils.showToast(getContext(), "请填写正确法人姓名");
                return;
            }
        }
        // The licence number must be 1 to 25 letters, digits or underscores; input filtering on
        // the field already restricts it to 18 upper-case letters and digits.
        if (certType.equals("1")) {
            if (TextUtils.isEmpty(licenseNo)) {
                ToastUtils.showToast(getContext(), "请填写社会信用代码");
                return;
            }
            String checknocompare = "[0-9_a-zA-Z]{1,25}";
            boolean checkno = Pattern.matches(checknocompare, licenseNo);
            if (!checkno) {
                ToastUtils.showToast(getContext(), "请填写数字或字母组成的社会信用代码");
                return;
            }
        }
        if (TextUtils.isEmpty(documentValidityType)) {
            ToastUtils.showToast(getContext(), "请选择有效止期");
            return;
        }
        // A date is only required when validity type "0" (has an end date) is selected; for
        // long-term validity the date field may stay empty.
        if ("0".equals(documentValidityType) && TextUtils.isEmpty(goods_time)) {
            ToastUtils.showToast(getContext(), "请选择有效期");
            return;
        }

        String businessPhotoId = "";
        // The first stored photo id becomes the business photo id, so a deleted or never-uploaded
        // photo blocks submission.
        if (certType.equals("1")) {
            if (photoIds == null || photoIds.size() == 0) {
                ToastUtils.showToast(getContext(), "请上传营业执照照片");
                return;
            } else {
                businessPhotoId = photoIds.get(0);
            }
        }

        // The tax type must have been picked from the selectTaxType dialog.
        if (TextUtils.isEmpty(taxType)) {
            ToastUtils.showToast(getContext(), "请选择纳税人类型");
            return;
        }


        // Writes all validated values into the shared bean; the tax description is converted back
        // with taxTypeFromDesc.
        enterpriseInfo.setProvinceCode(provinceCode);
        enterpriseInfo.setProvinceName(provinceName);
        enterpriseInfo.setCityCode(cityCode);
        enterpriseInfo.setCityName(cityName);
        enterpriseInfo.setDistrictCode(districtCode);
        enterpriseInfo.setDistrictName(districtName);
        enterpriseInfo.setCompanyName(companyName);
        enterpriseInfo.setLegalName(operator);
        enterpriseInfo.setDucumentValidity(goods_time);
        enterpriseInfo.setCompanyAddress(companyAddress);
        enterpriseInfo.setBusinessNo(licenseNo);
        enterpriseInfo.setDocumentValidityType(documentValidityType);
        enterpriseInfo.setRepairFactoryCode(simpleName);
        enterpriseInfo.setBusinessPhotoId(businessPhotoId);
        enterpriseInfo.setTaxType(EnterpriseInforBean.taxTypeFromDesc(taxType));

        // Mode "3" continues to the next screen with the bean under "message" and tag "3". Every
        // other mode returns the bean as the RESULT_OK result to the caller. Both paths close this
        // screen.
        if ("3".equals(tag)) {
            Intent intent = new Intent(AccountRegistrationActivity.this, CompayCenterRepareActivity.class);
            intent.putExtra("message", enterpriseInfo);
            intent.putExtra("tag", "3");
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(AccountRegistrationActivity.this, CompayCenterRepareActivity.class);
            intent.putExtra("message", enterpriseInfo);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @OnClick({R2.id.iv_yyzz, R2.id.btn_submit})
    public void iv_front_idcard_photo(View view) {
        // Tapping iv_yyzz marks that a camera capture was requested, which later enables
        // recognition after upload outside edit mode.
        if (view.getId() == R.id.iv_yyzz) {
            cameraRequested = true;
            openCamera();
        } else if (view.getId() == R.id.btn_submit) {
            // The submit button requires an uploaded photo, then runs recognition on licensePath.
            if (photoIds == null || photoIds.size() == 0) {
                ToastUtils.showWarning(this, "请上传营业执照照片");
                return;
            }

            recognizeBusinessLicense();
        }
    }


    @OnClick({R2.id.iv_license_photo})
    public void iv_license_photo() {
        // With a stored id, the photo opens in a preview built from token-bearing server URLs;
        // without one, the camera opens without setting cameraRequested.
        if (photoIds != null && photoIds.size() > 0) {
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            for (String id : photoIds) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, id, "3"));
                selectList.add(localMedia);
            }
            PictureHelper.previewExternal(mContext, selectList, 0);
        } else {
            openCamera();
        }

    }

    @OnClick(R2.id.ll_adress)
    public void ll_adress() {
        // The picker's callback replaces all six region fields at once and rewrites the address
        // label.
        CommonDialog commonDialog = CommonDialog.create(getContext(), R.style.dialogCommon);

        commonDialog.showAreaPicker(new TripleCallback() {
            @Override
            public void accept(AreaItem province, AreaItem city, AreaItem district) {
                String address;
                // districtName and districtCode are both always taken from district.
                if (TextUtils.isEmpty(district.getName())) {
                    districtName = district.getName();
                    address = province.getName() + " - " + city.getName();
                } else {
                    districtName = district.getName();
                    address = province.getName() + " - " + city.getName() + " - " + district.getName();
                }
                provinceName = province.getName();
                cityName = city.getName();
                tv_company_address.setText(address);
                provinceCode = province.getCode();
                cityCode = city.getCode();
                districtCode = district.getCode();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored; the photo is read from the fixed
        // capture path, not from the returned intent.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // 拍照返回，上传营业执照照片
            String imgPath = FileUtils.getPicFile(getApplicationContext()).getAbsolutePath();
            processPhoto(imgPath);

        }
    }

    @OnClick({R2.id.delete_back_idcard__photo})
    public void onDeletePhotoclick() {

        // Deleting asks for confirmation first; only the positive button changes state.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否删除图片？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //自动会关闭，所以可不写
                dialog.dismiss();

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Clearing photoIds makes btn_confirm and the submit button demand a new photo;
                // licensePath and the iv_yyzz preview are left as they were.
                if (photoIds != null) {
                    photoIds.clear();
                }
                delete_back_idcard__photo.setVisibility(View.GONE);
                iv_license_photo.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_yyzz));
            }
        });

        AlertDialog dailog = builder.create();
        dailog.show();

    }

    @OnClick(R2.id.rl_select_goods_time)
    public void rl_select_goods_time() {
        showDatePicker();
    }

    @OnClick(R2.id.tvTaxType)
    public void selectTaxType() {
        // The chosen label is stored as text in tvTaxType, and btn_confirm converts it to a tax
        // type code when it saves.
        final String[] items = new String[]{"一般纳税人", "小规模纳税人"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tvTaxType.setText(items[i]);
            }
        });
        AlertDialog dlg = builder.create();
        dlg.show();
    }
}
