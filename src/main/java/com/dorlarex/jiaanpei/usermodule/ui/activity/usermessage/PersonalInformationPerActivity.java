/*
 * Collects a legal person's identity details (name, ID number, region and front and back ID card
 * photos) and returns them to the caller inside an EnterpriseInforBean. A bean passed in the
 * intent pre-fills the form through F0. Camera captures come back in onActivityResult and pass
 * through E0 to J0, which uploads the image and stores the returned photo ID. A successful front
 * upload can call C0, which sends the saved front image to ID card recognition and fills the name,
 * number and region. The region, photo-ID and path fields are shared by all these steps, and
 * btn_confirm validates them before I0 writes them into the bean and finishes.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.NetlocalBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.EnterpriseInforBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.IdCardCallbackBean;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalRequest;

import app.address.CommonDialog;
import androidx.appcompat.app.AlertDialog;
import app.net3.AccountApi;
import app.net3.ServiceCalls;
import app.session.CityDataLoader;
import ui.listener.TripleCallback;
import app.network.ResponseCallback;
import app.region.AreaItem;
import app.chat3.BitmapUrlUtils;
import app.chat3.FileUtils;
import app.chat3.ImageLoader;
import app.chat3.ImageUploader;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import java.io.File;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人
 */
public class PersonalInformationPerActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    /**
     * "1" is the edit flow; any other value, including null when the "tag" extra is absent, is the
     * complete-info flow. It is read at start-up, after a front upload, and in C0.
     */
    public String mode = "0";
    @BindView(R2.id.delete_front_idcard__photo)
    public ImageView delete_front_idcard__photo;
    @BindView(R2.id.delete_back_idcard__photo)
    public ImageView delete_back_idcard__photo;
    @BindView(R2.id.ll_card)
    public LinearLayout ll_card;
    @BindView(R2.id.ll_msg)
    public LinearLayout ll_msg;
    /**
     * Front and back captures share this request code, so onActivityResult tells them apart only
     * by the content type extra the camera returns.
     */
    private static final int REQUEST_CAMERA = 102;
    /**
     * Only a tap on iv_front_idcard_photo sets this. In the non-edit flow, a front upload starts
     * recognition only while it is true.
     */
    public boolean frontSelected = false;
    /**
     * Holds "3" for front or "4" for back. E0 sets it before the upload starts, and the upload
     * callback reads it to decide which side's ID and views to update.
     */
    private String photoType = "";
    /**
     * Path of a copy of the last successfully uploaded front image, which C0 sends to recognition.
     */
    public String frontImagePath;
    /**
     * The region names and codes can come from the passed bean (F0), from recognition (C0) or from
     * the area picker, and I0 writes whichever values were set last.
     */
    private String provinceName;
    private String cityName;
    private String districtName;

    private String provinceCode;
    private String cityCode;
    private String districtCode;
    @BindView(R2.id.iv_front_idcard_photo)
    public ImageView iv_front_idcard_photo;//正面照
    @BindView(R2.id.iv_back_idcard_photo)
    public ImageView iv_back_idcard_photo;//反面照
    @BindView(R2.id.btn_submit)
    public Button btn_submit;
    @BindView(R2.id.et_idcard_code)
    public EditText et_idcard_code;
    @BindView(R2.id.et_userName)
    public EditText et_userName;
    @BindView(R2.id.tv_address)
    public TextView tv_address;

    @BindView(R2.id.iv_idback)
    public ImageView iv_idback;
    @BindView(R2.id.iv_idfront)
    public ImageView iv_idfront;

    /**
     * When no bean is passed, an empty one is created so that the setters in C0 and I0 always have
     * a target.
     */
    private EnterpriseInforBean enterpriseInfo;

    /**
     * These are server IDs of uploaded photos, and empty means not uploaded or deleted. Both
     * submit buttons refuse to continue while either one is empty.
     */
    private String frontPhotoId;
    private String backPhotoId;

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_personal_information_per;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        delete_front_idcard__photo.setVisibility(View.GONE);
        delete_back_idcard__photo.setVisibility(View.GONE);
        mode = getIntent().getStringExtra("tag");
        enterpriseInfo = (EnterpriseInforBean) getIntent().getSerializableExtra("bean");
        // The edit flow always opens on the form panel. The other flow opens on the form panel
        // only when the bean already holds legal-person info, and otherwise on the card capture
        // panel.
        if ("1".equals(mode)) {
            setToolBar(toolbar, "修改信息");
            ll_card.setVisibility(View.GONE);
            ll_msg.setVisibility(View.VISIBLE);

            if (enterpriseInfo != null) {
                F0();
            } else {
                enterpriseInfo = new EnterpriseInforBean();
            }
        } else {
            setToolBar(toolbar, "完善信息");
            if (enterpriseInfo != null && enterpriseInfo.isHaveLegal()) {//有法人信息
                ll_card.setVisibility(View.GONE);
                ll_msg.setVisibility(View.VISIBLE);
                F0();
            } else {
                ll_card.setVisibility(View.VISIBLE);
                ll_msg.setVisibility(View.GONE);
            }
        }
        // City data is requested in every mode, so the area picker behind tv_address has data to
        // show.
        D0();
        // This covers the non-edit path with no bean passed, since the edit path already created
        // one.
        if (enterpriseInfo == null) {
            enterpriseInfo = new EnterpriseInforBean();
        }
    }

    /**
     * Posts a location query and passes the province payload from the reply to CityDataLoader.
     * Nothing else in the activity reads the reply.
     */
    private void D0() {
        //查询城市信息
        BaseRequest baseRequest = new BaseRequest("07");
        baseRequest.setRequestBaseInfo(new NormalRequest());
        ServiceCalls.queryNetLocal(baseRequest, new ResponseCallback<NetlocalBean>(this, false) {
            @Override
            public void onSuccess(BaseResponse<NetlocalBean> data) {
                NetlocalBean netlocalBean = data.body.baseInfo;
                String provinceBean = netlocalBean.getProvinceBean();
                CityDataLoader.loadCityData(PersonalInformationPerActivity.this.getContext(), provinceBean);
            }
        });
    }

    /**
     * Copies the bean's region, name, ID number and photo IDs into the fields and views. It
     * returns without doing anything when there is no bean.
     */
    private void F0() {
        if (enterpriseInfo != null) {
            provinceName = enterpriseInfo.getProvinceName();//省名
            cityName = enterpriseInfo.getCityName();//市名
            districtName = enterpriseInfo.getDistrictName();//区名

            provinceCode = enterpriseInfo.getProvinceCode();//省编码
            cityCode = enterpriseInfo.getCityCode();//市编码
            districtCode = enterpriseInfo.getDistrictCode();//区编码

            // String concatenation prints null names literally; for example, province "A" with a
            // null city and district shows "Anullnull".
            String address = provinceName + cityName + districtName;
            et_userName.setText(enterpriseInfo.getLegalName());
            et_idcard_code.setText(enterpriseInfo.getLegalCard());
            tv_address.setText(address);
            frontPhotoId = enterpriseInfo.getLegalPhotoId();
            backPhotoId = enterpriseInfo.getLegalPhoto1Id();
            // A stored photo ID is turned into a tokenised image URL, and its delete icon is shown
            // so the user can replace the photo.
            if (!TextUtils.isEmpty(frontPhotoId)) {
                String frontUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), frontPhotoId, "3");
                ImageLoader.loadRoundedImage(getContext(), iv_front_idcard_photo, frontUrl, R.drawable.iv_idcard_fornt);
                delete_front_idcard__photo.setVisibility(View.VISIBLE);
            } else {
                delete_front_idcard__photo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(backPhotoId)) {
                String backPicUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), backPhotoId, "3");
                ImageLoader.loadRoundedImage(getContext(), iv_back_idcard_photo, backPicUrl, R.drawable.iv_idcard_back);
                delete_back_idcard__photo.setVisibility(View.VISIBLE);
            } else {
                delete_back_idcard__photo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decodes the captured file and selects the photo type. Any tag other than "front" is treated
     * as the back side.
     */
    private void E0(String tag, String imagePath) {
        Bitmap bitmap = FileUtils.decodeBitmapFile(imagePath);
        if ("front".equals(tag)) {
            photoType = "3";
        } else {
            photoType = "4";
        }
        J0(bitmap, imagePath);
    }

    /**
     * Runs recognition on the saved front image. Every outcome switches to the form panel: a
     * missing path, a missing file, a request failure or a response.
     */
    public void C0() {
        if (!TextUtils.isEmpty(frontImagePath)) {
            File frontImageFile = new File(frontImagePath);
            if (frontImageFile.exists()) {
                startLoading("");
                AccountApi.getInstance().recognizeIdCard(frontImageFile, "front", new Callback<IdCardCallbackBean>() {
                    @Override
                    public void onFailure(Call<IdCardCallbackBean> call, Throwable t) {
                        stopLoading();
                        ll_card.setVisibility(View.GONE);
                        ll_msg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<IdCardCallbackBean> call, Response<IdCardCallbackBean> response) {
                        stopLoading();
                        ll_card.setVisibility(View.GONE);
                        ll_msg.setVisibility(View.VISIBLE);
                        if (response != null && response.body() != null) {
                            IdCardCallbackBean body = response.body();
                            IdCardCallbackBean.IDCard data = body.getData();
                            if (data != null) {
                                // The region is overwritten only when the recognition result
                                // reports isReplay; the name and number are each applied only when
                                // they are non-empty.
                                if (data.isReplay()) {
                                    provinceName = data.getProvince_name();//省名
                                    cityName = data.getCity_name();//市名
                                    districtName = data.getDistrict_name();//区名

                                    provinceCode = data.getProvince_code();//省编码
                                    cityCode = data.getCity_code();//市编码
                                    districtCode = data.getDistrict_code();//区编码

                                    String address = provinceName + cityName + districtName;
                                    tv_address.setText(address);
                                }
                                if (!TextUtils.isEmpty(data.getName())) {
                                    et_userName.setText(data.getName());
                                }
                                if (!TextUtils.isEmpty(data.getNum())) {
                                    et_idcard_code.setText(data.getNum());
                                }
                                //修改时手动赋值
                                if (data.isReplay() && "1".equals(mode)) {
                                    enterpriseInfo.setProvinceCode(provinceCode);//省编码
                                    enterpriseInfo.setProvinceName(provinceName);//省名
                                    enterpriseInfo.setCityCode(cityCode);//市编码
                                    enterpriseInfo.setCityName(cityName);//市名
                                    enterpriseInfo.setDistrictCode(districtCode);//区编码
                                    enterpriseInfo.setDistrictName(districtName);//区名
                                }
                                if (!TextUtils.isEmpty(data.getName())) {
                                    enterpriseInfo.setLegalName(data.getName());
                                }
                                if (!TextUtils.isEmpty(data.getNum())) {
                                    enterpriseInfo.setLegalCard(data.getNum());
                                }

                            }
                        }

                    }
                });
            } else {
                ll_card.setVisibility(View.GONE);
                ll_msg.setVisibility(View.VISIBLE);
            }
        } else {
            ll_card.setVisibility(View.GONE);
            ll_msg.setVisibility(View.VISIBLE);
        }


    }

    @OnClick(value = {R2.id.iv_idback, R2.id.iv_idfront, R2.id.btn_submit})
    public void identify(View v) {
        if (v.getId() == R.id.iv_idback) {
            G0();
        } else if (v.getId() == R.id.iv_idfront) {
            H0();
        } else if (v.getId() == R.id.btn_submit) {
            if (TextUtils.isEmpty(frontPhotoId)) {
                ToastUtils.showToast(this, "请上传身份证正面照");
                return;
            }
            if (TextUtils.isEmpty(backPhotoId)) {
                ToastUtils.showToast(this, "请上传身份证反面照");
                return;
            }
            C0();
        }
    }

    /**
     * 获取反面照片
     */
    public void G0() {
        Intent intent = new Intent(PersonalInformationPerActivity.this, CameraActivity.class);
        // Both sides write to the same file from FileUtils.getPicFile, and onActivityResult reads
        // that file back, so each capture replaces the previous one.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getPicFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        startActivityForResult(intent, REQUEST_CAMERA);

    }

    /**
     * 获取正面照片
     */
    public void H0() {
        Intent intent = new Intent(PersonalInformationPerActivity.this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getPicFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        startActivityForResult(intent, REQUEST_CAMERA);

    }

    /**
     * Uploads the captured file using the user name and access token from preferences, with ""
     * when they are missing. A missing file only shows a tip.
     */
    private void J0(Bitmap bitmap, String imagePath) {
        File imageFile = new File(imagePath);
        if (imageFile.exists()) {
            String userName = SpUtils.getString(getContext(), "userName", "");
            String accessToken = SpUtils.getString(getContext(), "accessToken", "");
            startLoading("");
            ImageUploader.uploadImage(imageFile, userName, accessToken, "03", photoType, "", "", new Callback<ImageUploadResposeBean>() {
                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtils.showToast(getContext(), "图片上传请求失败");
                }

                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean body = response.body();
                    if (body != null) {
                        String photoId = body.getPhotoId();
                        String url = body.getUrl();
                        String status = body.getStatus();
                        // Status "000" stores the ID and shows the image. "001" or a null body
                        // shows a retry tip, and any other status shows nothing.
                        if ("000".equals(status)) {
                            if ("3".equals(photoType)) {
                                frontPhotoId = photoId;
                                delete_front_idcard__photo.setVisibility(View.VISIBLE);
                                iv_idfront.setImageBitmap(bitmap);
                                ImageLoader.loadImageFromUrl(getContext(), url, iv_front_idcard_photo);
                                // The image is copied away from the shared capture file so that a
                                // later back capture cannot change what C0 recognises; for
                                // example, ".../pic.jpg" becomes ".../forn.jpg".
                                frontImagePath = imagePath.replace("pic.jpg", "forn.jpg");
                                FileUtils.copyFile(imagePath, frontImagePath);
                                // The edit flow always recognises after a front upload. The other
                                // flow does so only when the front capture started from the large
                                // front view.
                                if ("1".equals(mode)) {
                                    C0();
                                } else {
                                    if (frontSelected) {
                                        C0();
                                    }
                                }
                            } else if ("4".equals(photoType)) {
                                backPhotoId = photoId;
                                delete_back_idcard__photo.setVisibility(View.VISIBLE);
                                ImageLoader.loadImageFromUrl(getContext(), url, iv_back_idcard_photo);
                                iv_idback.setImageBitmap(bitmap);
                            }
                        } else if ("001".equals(status)) {
                            ToastUtils.showTip(getContext(), "图片上传失败，请重试");
                        }
                    } else {
                        ToastUtils.showTip(getContext(), "图片上传失败，请重试");
                    }
                }
            });
        } else {
            ToastUtils.showTip(mContext, "拍照图片出错，请重试");
        }
    }

    /**
     * 身份证信息确认
     */
    @OnClick(R2.id.btn_confirm)
    public void btn_confirm() {
        if (TextUtils.isEmpty(et_userName.getText().toString())) {
            ToastUtils.showTip(getContext(), "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(tv_address.getText().toString())) {
            ToastUtils.showTip(getContext(), "请选择所在地");
            return;
        }
        String idCard = et_idcard_code.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showTip(getContext(), "请填写身份证号");
            return;
        }
        // Pattern.matches must match the whole input: 17 digits followed by a digit, X or x. So
        // "12345678901234567X" passes, while "1234567890123456X7" and any 15-digit value fail.
        String identityNumber = "\\d{17}[0-9Xx]";
        boolean matches = Pattern.matches(identityNumber, idCard);
        if (!matches) {
            ToastUtils.showTip(getContext(), "请填写正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(frontPhotoId)) {
            ToastUtils.showTip(getContext(), "请填写身份证照片正面");
            return;
        }
        if (TextUtils.isEmpty(backPhotoId)) {
            ToastUtils.showTip(getContext(), "请填写身份证照片反面");
            return;
        }
        I0();
    }

    /**
     * Writes every form value into the bean and returns it under the "message" extra. The result
     * goes back to whichever activity started this one for a result; the class named in the intent
     * does not route it.
     */
    private void I0() {
        enterpriseInfo.setProvinceCode(provinceCode);//省编码
        enterpriseInfo.setProvinceName(provinceName);//省名
        enterpriseInfo.setCityCode(cityCode);//市编码
        enterpriseInfo.setCityName(cityName);//市名
        enterpriseInfo.setDistrictCode(districtCode);//区编码
        enterpriseInfo.setDistrictName(districtName);//区名
        enterpriseInfo.setLegalPhotoId(frontPhotoId);
        enterpriseInfo.setLegalPhoto1Id(backPhotoId);
        enterpriseInfo.setLegalName(et_userName.getText().toString());//姓名
        enterpriseInfo.setLegalCard(et_idcard_code.getText().toString());//身份证号
        Intent intent = new Intent(this, CompayCenterRepareActivity.class);
        intent.putExtra("message", enterpriseInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 删除正面照
     */
    @OnClick(R2.id.delete_front_idcard__photo)
    public void delete_front_idcard__photo() {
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
                delete_front_idcard__photo.setVisibility(View.GONE);
                // Clearing the ID makes both submit paths ask for the front photo again.
                frontPhotoId = "";
                ImageLoader.loadRoundedImage(getContext(), iv_front_idcard_photo, "Uri==null", R.drawable.iv_idcard_fornt);
                iv_idfront.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_sfzzm));
            }
        });
        builder.create().show();
    }

    /**
     * 删除反面照
     */
    @OnClick(R2.id.delete_back_idcard__photo)
    public void delete_back_idcard__photo() {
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
                // Mirrors the front deletion, so the back photo has to be uploaded again before
                // either submit path continues.
                delete_back_idcard__photo.setVisibility(View.GONE);
                backPhotoId = "";
                ImageLoader.loadRoundedImage(getContext(), iv_back_idcard_photo, "Uri==null", R.drawable.iv_idcard_back);
                iv_idback.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_sfzfm));

            }
        });
        builder.create().show();

    }

    @Override
    public String getCenterTitle() {
        return "完善信息";
    }

    @OnClick({R2.id.iv_front_idcard_photo, R2.id.iv_back_idcard_photo})
    public void iv_front_idcard_photo(View v) {
        if (v.getId() == R.id.iv_front_idcard_photo) {
            frontSelected = true;
            H0();
        } else if (v.getId() == R.id.iv_back_idcard_photo) {
            G0();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String type = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String imagePath = FileUtils.getPicFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(type)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(type)) {
                        E0("front", imagePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(type)) {
                        E0("back", imagePath);
                    }

                }
            }
        }
    }

    @OnClick(R2.id.tv_address)
    public void tv_address() {
        CommonDialog dialog = CommonDialog.create(getContext(), R.style.dialogCommon);
        dialog.showAreaPicker(new TripleCallback() {
            @Override
            public void accept(AreaItem province, AreaItem city, AreaItem district) {
                String address;
                if (TextUtils.isEmpty(district.getName())) {
                    provinceName = province.getName();
                    cityName = city.getName();
                    districtName = district.getName();
                    address = province.getName() + city.getName();
                } else {
                    provinceName = province.getName();
                    cityName = city.getName();
                    districtName = district.getName();
                    address = province.getName() + city.getName() + district.getName();
                }
                tv_address.setText(address);
                provinceCode = province.getCode();
                cityCode = city.getCode();
                districtCode = district.getCode();
            }
        });
    }
}
