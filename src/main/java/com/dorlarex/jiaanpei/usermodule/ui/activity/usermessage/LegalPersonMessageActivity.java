/*
 * Edits one person's identity details: name, ID number, phone, ID validity and both ID card
 * photos, all held in an EnterpriseInforBean read from the intent extra "bean". Photos are taken
 * in CameraActivity and read back in onActivityResult. uploadPhoto then uploads each photo, and
 * the returned ids are kept in frontPhotoId and backPhotoId. After a successful front upload, a
 * local copy of the image may go to recognizeIdCard, which fills name and ID number from the
 * server reply. btn_confirm validates the inputs, writes them into the bean and returns it as the
 * "message" extra with RESULT_OK. initEventAndData must run first, because it makes enterpriseInfo
 * non-null for every later handler.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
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
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.user.EnterpriseInforBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.IdCardCallbackBean;
import com.syririx.common.bean.ImageUploadResposeBean;

import java.io.File;
import java.util.Calendar;
import java.util.regex.Pattern;

import app.chat3.BitmapUrlUtils;
import app.chat3.FileUtils;
import app.chat3.ImageLoader;
import app.chat3.ImageUploader;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.net3.AccountApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegalPersonMessageActivity extends BaseActivity {
    public static final int REQUEST_CODE_EXTRA = 111;
    /**
     * Shared by both camera launches; onActivityResult tells front from back by the returned
     * contentType extra, not by this code.
     */
    private static final int CAMERA_REQUEST_CODE = 102;

    @BindView(R2.id.delete_back_idcard__photo)
    public ImageView delete_back_idcard__photo;
    /**
     * Server photo ids; an empty or null value means that side has no uploaded photo, which
     * btn_confirm and the submit button reject.
     */
    private String frontPhotoId;
    private String backPhotoId;
    private EnterpriseInforBean enterpriseInfo;
    /**
     * Set to "3" or "4" by onPhotoCaptured before each upload; it is sent with the upload and read
     * again when the response arrives to pick the branch to update.
     */
    private String photoSide = "";
    @BindView(R2.id.delete_front_idcard__photo)
    public ImageView delete_front_idcard__photo;
    @BindView(R2.id.et_userName)
    public EditText et_userName;

    @BindView(R2.id.et_phone_number)
    public EditText et_phone_number;

    @BindView(R2.id.rg_shenfenId)
    public RadioGroup rg_shenfenId;

    @BindView(R2.id.rb_shenfenId_long)
    public RadioButton rb_shenfenId_long;

    @BindView(R2.id.rb_shenfenId_nolong)
    public RadioButton rb_shenfenId_nolong;

    @BindView(R2.id.ll_people_time)
    public LinearLayout ll_people_time;

    @BindView(R2.id.tv_IDcard_time)
    public TextView tv_IDcard_time;
    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_legal_person_message;
    }

    @BindView(R2.id.iv_front_idcard_photo)
    public ImageView iv_front_idcard_photo;
    @BindView(R2.id.iv_back_idcard_photo)
    public ImageView iv_back_idcard_photo;
    /**
     * "0" shows the expiry-date row and requires a date on confirm; "1" hides it.
     */
    public String validityType = "0";
    public String validity = "";
    public  String tag;
    @BindView(R2.id.ll_msg)
    public LinearLayout ll_msg;

    /**
     * Static accessors used from anonymous callbacks; each setter stores the id on the given
     * activity and returns the same argument.
     */
    public static EnterpriseInforBean getEnterpriseInfo(LegalPersonMessageActivity activity) {
        return activity.enterpriseInfo;
    }

    @BindView(R2.id.ll_card)
    public LinearLayout ll_card;
    public  static String  setFrontPhotoId(LegalPersonMessageActivity activity,String frontPhotoId) {
        activity.frontPhotoId = frontPhotoId;
        return  frontPhotoId;
    }

    public static String setBackPhotoId(LegalPersonMessageActivity activity,String backPhotoId) {
        activity.backPhotoId = backPhotoId;
        return  backPhotoId;
    }

    public static String getPhotoSide(LegalPersonMessageActivity activity) {
        return activity.photoSide;
    }

    @BindView(R2.id.et_idcard_code)
    public EditText et_idcard_code;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.iv_idfront)
    public ImageView iv_idfront;

    @BindView(R2.id.iv_idback)
    public ImageView iv_idback;
    /**
     * Set only after a successful front upload; recognizeIdCard falls back to just switching
     * panels while it is empty.
     */
    public String compressedFrontPath;
    /**
     * Starts false and is only ever set to true here, so after the first front-photo tap or
     * submit, every later successful front upload also runs recognizeIdCard.
     */
    public boolean uploadPending = false;

    /**
     * Only the "shenfen" type writes the result; any other type shows the picker but discards the
     * chosen date.
     */
    private void showDatePicker(final String type){
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The dialog opens on today's date from the device calendar.
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                AlertDialog.THEME_HOLO_LIGHT,  new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String years = year + "";
                // DatePicker months are zero-based, so month 8 and day 7 become "09" and "07",
                // giving a year-09-07 string.
                int monthNumber = month + 1;
                String months = "";
                if (monthNumber < 10) {
                    months = "0" + monthNumber;
                }else {
                    months = monthNumber+"";
                }
                String days = day + "";
                if (day < 10) {
                    days = "0" + day;
                }
                String dateStr = years + "-" + months + "-" + days;
                if("shenfen".equals(type)){
                    tv_IDcard_time.setText(dateStr);
                }
            }
        }, year, month, day);
        dialog.show();
    }
    /**
     * Any side other than "front" is treated as the back photo.
     */
    private void onPhotoCaptured(String side,String photoPath){
        Bitmap bitmap = FileUtils.decodeBitmapFile(photoPath);
        if ("front".equals(side)) {
            photoSide="3";
        } else {
            photoSide="4";
        }

        uploadPhoto(bitmap,photoPath);
    }

    /**
     * Copies the incoming bean into the form; each photo side with an id gets its image loaded
     * from the server and its delete icon shown.
     */
    private void fillEnterpriseInfo() {
        if(enterpriseInfo!=null) {
            et_userName.setText(enterpriseInfo.getLegalName());
            et_idcard_code.setText(enterpriseInfo.getLegalCard());
            frontPhotoId = enterpriseInfo.getLegalPhotoId();
            if(!TextUtils.isEmpty(frontPhotoId)){
                String img1 = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(),frontPhotoId,"3");
                ImageLoader.loadRoundedImage(getContext(), iv_front_idcard_photo, img1,R.drawable.iv_idcard_fornt);
                delete_front_idcard__photo.setVisibility(View.VISIBLE);
            }
            backPhotoId = enterpriseInfo.getLegalPhoto1Id();
            if(!TextUtils.isEmpty(backPhotoId)){
                String img1 = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(),backPhotoId,"3");
                ImageLoader.loadRoundedImage(getContext(), iv_back_idcard_photo, img1,R.drawable.iv_idcard_back);
                delete_back_idcard__photo.setVisibility(View.VISIBLE);
            }
            et_phone_number.setText(enterpriseInfo.getAgentPhone());
            // An empty validity type falls back to "0"; values other than "0" or "1" leave the
            // radio group and date row as the layout set them.
            validityType = enterpriseInfo.getLegalValidityType();
            validity = enterpriseInfo.getLegalValidity();
            tv_IDcard_time.setText(validity);
            if (TextUtils.isEmpty(validityType)){
                rb_shenfenId_nolong.setChecked(true);
                ll_people_time.setVisibility(View.VISIBLE);
                validityType="0";//默认非长期
            } else if ("0".equals(validityType)) {
                rb_shenfenId_nolong.setChecked(true);
                ll_people_time.setVisibility(View.VISIBLE);
            }else if("1".equals(validityType)){
                rb_shenfenId_long.setChecked(true);
                ll_people_time.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 图片上传
     */
    private void uploadPhoto(Bitmap bitmap, String photoPath) {
        File file = new File(photoPath);
        if (file.exists()) {
            String userName = SpUtils.getString(getContext(), "userName", "");
            String token = SpUtils.getString(getContext(), "accessToken", "");
            startLoading("");
            // The decoded bitmap and the path are captured by the callback and used only if the
            // upload succeeds.
            ImageUploader.uploadImage(file, userName, token, "03", photoSide, "", "",new Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean uploadResposeBean = response.body();
                    if (uploadResposeBean != null) {
                        String photoId = uploadResposeBean.getPhotoId();
                        String url = uploadResposeBean.getUrl();
                        String status = uploadResposeBean.getStatus();
                        // Only status "000" stores the photo id; "001" and a null body toast a
                        // retry message, and any other status changes nothing.
                        if ("000".equals(status)) {
                            // photoSide is read here at response time, not when the request was
                            // sent.
                            if ("3".equals(getPhotoSide(LegalPersonMessageActivity.this))) {
                                //身份证正面
                                setFrontPhotoId(LegalPersonMessageActivity.this,photoId);
                                delete_front_idcard__photo.setVisibility(View.VISIBLE);
                                ImageLoader.loadImageFromUrl(getContext(), url, iv_front_idcard_photo);
                                iv_idfront.setImageBitmap(bitmap);
                                // String.replace swaps every "pic.jpg" in the path for "forn.jpg".
                                // If the path has no "pic.jpg", the target equals the source. Both
                                // camera launches take their output path from
                                // FileUtils.getPicFile, so this copy is what keeps the front
                                // image around for recognizeIdCard after a back photo is taken.
                                compressedFrontPath = photoPath.replace("pic.jpg", "forn.jpg");
                                FileUtils.copyFile(photoPath,compressedFrontPath);
                                if (uploadPending) {
                                   recognizeIdCard();
                                }
                            } else if ("4".equals(getPhotoSide(LegalPersonMessageActivity.this))) {
                                //身份证反面
                                setBackPhotoId(LegalPersonMessageActivity.this,photoId );
                                delete_back_idcard__photo.setVisibility(View.VISIBLE);
                                ImageLoader.loadImageFromUrl(getContext(), url, iv_back_idcard_photo);
                                // The back branch keeps no local copy, so recognizeIdCard only
                                // ever reads the front image.
                                iv_idback.setImageBitmap(bitmap);
                            }
                        } else if ("001".equals(status)) {
                            ToastUtils.showMessage(getContext(), "图片上传失败，请重试");
                        }
                    } else {
                        ToastUtils.showMessage(getContext(), "图片上传失败，请重试");
                    }
                }
                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtils.showToast(getContext(), "图片上传请求失败");
                }
            });
        } else {
            ToastUtils.showMessage(mContext,"拍照图片出错，请重试");
        }
    }

    //确认
    @OnClick(R2.id.btn_confirm)
    public void btn_confirm() {
        String identifyNum = et_idcard_code.getText().toString();
        String userName = et_userName.getText().toString();
        String validity = tv_IDcard_time.getText().toString();
        // With no ID number typed, all further checks are skipped and the bean is returned with
        // whatever name, type and photo ids are present; a blank date leaves the bean's old
        // validity in place.
        if(TextUtils.isEmpty(identifyNum)){
            enterpriseInfo.setLegalCard(TextUtils.isEmpty(identifyNum)?"":identifyNum);
            enterpriseInfo.setLegalName(TextUtils.isEmpty(userName)?"":userName);
            enterpriseInfo.setLegalValidityType(!TextUtils.isEmpty(validityType)?validityType:"0");
            enterpriseInfo.setLegalPhotoId(frontPhotoId);
            enterpriseInfo.setLegalPhoto1Id(backPhotoId);
            if(!TextUtils.isEmpty(validity)){
                enterpriseInfo.setLegalValidity(validity);
            }

            Intent i =new Intent(this, CompayCenterRepareActivity.class);
            i.putExtra("message",enterpriseInfo);
            setResult(Activity.RESULT_OK,i);
            finish();
            return;
        }
        // Needs exactly 18 characters: 17 digits, then a digit or X/x; for example, 17 digits
        // ending in "x" passes, while 17 digits alone fail.
        if (!Pattern.matches("(\\d{17}[0-9Xx])", identifyNum)){
            ToastUtils.showMessage(getContext(), "请填写正确的身份证号");
            return;
        }else {
            enterpriseInfo.setLegalCard(identifyNum);
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showMessage(getContext(), "请填写姓名");
            return;
        }
        enterpriseInfo.setLegalName(userName);
        // Only type "0" requires a date; for type "1" the text view's current content is still
        // stored on the next line.
        if ("0".equals(validityType)) {
            if (TextUtils.isEmpty(validity)) {
                ToastUtils.showMessage(getContext(), "请选择身份证有效期");
                return;
            }
        }
        enterpriseInfo.setLegalValidity(validity);
        enterpriseInfo.setLegalValidityType(validityType);
        String phoneNumStr = et_phone_number.getText().toString();
        if (TextUtils.isEmpty(phoneNumStr)) {
            ToastUtils.showToast(getContext(), "请输入手机号");
            return;
        }
        // Accepts 11 digits starting with 1 whose second digit is 3 to 9, so "12..." fails on the
        // second digit.
        if (!phoneNumStr.matches("^[1][3-9]\\d{9}$")) {
            ToastUtils.showToast(this, "请输入真实的手机号！");
            return;
        }else {
            enterpriseInfo.setAgentPhone(phoneNumStr);
        }
        // Photo ids are checked last, so text errors are reported before a missing photo.
        if (TextUtils.isEmpty(frontPhotoId)) {
            ToastUtils.showMessage(getContext(), "请填写身份证照片正面");
            return;
        }else {
            enterpriseInfo.setLegalPhotoId(frontPhotoId);
        }
        if (TextUtils.isEmpty(backPhotoId)) {
            ToastUtils.showMessage(getContext(), "请填写身份证照片反面");
            return;
        }else {
            enterpriseInfo.setLegalPhoto1Id(backPhotoId);
        }
        // The edited bean goes back to the caller as the "message" extra; the caller must read it
        // in its own onActivityResult.
        Intent i =new Intent(this, CompayCenterRepareActivity.class);
        i.putExtra("message",enterpriseInfo);
        setResult(Activity.RESULT_OK,i);
        finish();
    }

    /**
     * Cancelling only closes the dialog; confirming clears the back id to "" so that confirm and
     * submit treat the back photo as missing, and resets both back image views to their default
     * drawables.
     */
    @OnClick(R2.id.delete_back_idcard__photo)
    public void  delete_back_idcard__photo(){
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
                delete_back_idcard__photo.setVisibility(View.GONE);
                setBackPhotoId(LegalPersonMessageActivity.this,"");
                ImageLoader.loadRoundedImage(getContext(), iv_back_idcard_photo, "Uri==null",R.drawable.iv_idcard_back);
                iv_idback.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_sfzfm));
            }
        });
        builder.create(). show();
    }

    /**
     * Same as the back handler but for the front side; compressedFrontPath is left as it was.
     */
    @OnClick(R2.id.delete_front_idcard__photo)
    public void  delete_front_idcard__photo(){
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
                setFrontPhotoId(LegalPersonMessageActivity.this,"");
                ImageLoader.loadRoundedImage(getContext(), iv_front_idcard_photo, "Uri==null",R.drawable.iv_idcard_fornt);
                iv_idfront.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_sfzzm));
            }
        });
        builder.create(). show();
    }



    /**
     * The two icons open the camera for their side; submit needs both photo ids, then runs
     * recognition on the saved front copy.
     */
    @OnClick({R2.id.iv_idfront,R2.id.iv_idback,R2.id.btn_submit})
    public void identify(View v) {
        if(v.getId()==R.id.iv_idback){
            openBackCamera();
        }else if(v.getId()==R.id.iv_idfront){
            openFrontCamera();
        }else if (v.getId()==R.id.btn_submit){
            if(TextUtils.isEmpty(frontPhotoId)){
                ToastUtils.showToast(this,"请上传身份证正面照");
                return;
            }
            if(TextUtils.isEmpty(backPhotoId)){
                ToastUtils.showToast(this,"请上传身份证反面照");
                return;
            }
            // Setting this means a later successful front upload would also trigger recognition.
            uploadPending=true;
            recognizeIdCard();
        }
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(this.toolbar, "编辑法人信息");
        this.tag = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(tag) && tag.equals("06") ) {
            setToolBar(this.toolbar, "编辑个人信息");
        } else {
            setToolBar(this.toolbar, "编辑法人信息");
        }
        enterpriseInfo = (EnterpriseInforBean) getIntent().getSerializableExtra("bean");
        // Registered before fillEnterpriseInfo, so its setChecked calls can run this listener;
        // that is safe there because the bean is non-null on that path.
        rg_shenfenId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_shenfenId_nolong) {
                    validityType = "0";
                    ll_people_time.setVisibility(View.VISIBLE);
                    getEnterpriseInfo(LegalPersonMessageActivity.this).setLegalValidityType(validityType);
                } else if (checkId == R.id.rb_shenfenId_long) {
                    validityType = "1";
                    ll_people_time.setVisibility(View.GONE);
                    getEnterpriseInfo(LegalPersonMessageActivity.this).setLegalValidityType(validityType);
                    // Choosing the long-term option also clears the bean's stored expiry date,
                    // while the text view keeps its text.
                    getEnterpriseInfo(LegalPersonMessageActivity.this).setLegalValidity(null);
                }
            }
        });
        // From here on enterpriseInfo is never null, which btn_confirm and the callbacks depend
        // on.
        if (enterpriseInfo != null) {
            fillEnterpriseInfo();
        } else {
            enterpriseInfo = new EnterpriseInforBean();
        }

        // Chooses the starting panel: the form (ll_msg) or the photo-capture panel (ll_card);
        // recognizeIdCard always ends by showing the form.
        if(enterpriseInfo.isHaveLegal()){
            ll_card.setVisibility(View.GONE);
            ll_msg.setVisibility(View.VISIBLE);
        }else {
            ll_card.setVisibility(View.VISIBLE);
            ll_msg.setVisibility(View.GONE);
        }
    }

    /**
     * Taps on the large photo views retake a picture; only the front one arms recognition.
     */
    @OnClick({R2.id.iv_front_idcard_photo,R2.id.iv_back_idcard_photo})
    public void iv_front_idcard_photo(View v) {
        if (v.getId() == R.id.iv_front_idcard_photo) {
            uploadPending = true;
            openFrontCamera();
        } else if (v.getId() == R.id.iv_back_idcard_photo) {
            openBackCamera();
        }
    }


    @OnClick(R2.id.ll_people_time)
    public void ll_people_time() {
        showDatePicker("shenfen");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String side = data.getStringExtra("contentType");
                // The path is rebuilt from FileUtils.getPicFile rather than read from the result,
                // so it relies on getPicFile giving the same path the camera was told to write to.
                File pic = FileUtils.getPicFile(getApplicationContext());
                String picFilePath = pic.getAbsolutePath();
                if (!TextUtils.isEmpty(side)) {
                    if ("IDCardFront".equals(side)) {
                        onPhotoCaptured("front", picFilePath);
                    } else if ("IDCardBack".equals(side)) {
                        onPhotoCaptured("back", picFilePath);
                    }
                }
            }
        }
    }


    /**
     * Every path, including error and missing-file paths, hides ll_card and shows ll_msg, so the
     * user always reaches the form.
     */
    public void recognizeIdCard(){
        //正面照片的本地副本是否存在
        if(TextUtils.isEmpty(compressedFrontPath)){
            ll_card.setVisibility(View.GONE);
            ll_msg.setVisibility(View.VISIBLE);
            return;
        }
        File file=new File(compressedFrontPath);
        if(file.exists()){
            startLoading("");
            // Only the local copy of the front photo is sent, with "front" as the side argument.
            AccountApi.getInstance().recognizeIdCard(file, "front", new Callback<IdCardCallbackBean>() {
                @Override
                public void onResponse(Call<IdCardCallbackBean> call, Response<IdCardCallbackBean> response) {
                    stopLoading();
                    ll_card.setVisibility(View.GONE);
                    ll_msg.setVisibility(View.VISIBLE);
                    if(response!=null&&response.body()!=null){
                        IdCardCallbackBean.IDCard idCard= response.body().getData();
                        if(idCard!=null){

                            // Blank name or number fields in the reply leave the typed values and
                            // the bean untouched, so a partial reply fills only what it has.
                            if(!TextUtils.isEmpty(idCard.getName())){
                                et_userName.setText(idCard.getName());
                            }
                            if(!TextUtils.isEmpty(idCard.getNum())){
                                et_idcard_code.setText(idCard.getNum());
                            }
                            if(!TextUtils.isEmpty(idCard.getName())){
                                getEnterpriseInfo(LegalPersonMessageActivity.this).setLegalName(idCard.getName());
                            }
                            if(!TextUtils.isEmpty(idCard.getNum())){
                                getEnterpriseInfo(LegalPersonMessageActivity.this).setLegalCard(idCard.getNum());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<IdCardCallbackBean> call, Throwable t) {
                    stopLoading();
                    ll_card.setVisibility(View.GONE);
                    ll_msg.setVisibility(View.VISIBLE);
                }
            });
        }else {
            ll_card.setVisibility(View.GONE);
            ll_msg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public String getCenterTitle() {
        return "编辑法人信息";
    }

    /**
     * 打开识别身份证的反面页面
     */
    public void openBackCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        File pic = FileUtils.getPicFile(this.getApplication());
        String picFilePath = pic.getAbsolutePath();
        intent.putExtra("outputFilePath", picFilePath);
        intent.putExtra("contentType", "IDCardBack");
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 打开识别身份证的正面页面
     */
    public void openFrontCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        File pic = FileUtils.getPicFile(this.getApplication());
        String picFilePath = pic.getAbsolutePath();
        intent.putExtra("outputFilePath", picFilePath);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

}
