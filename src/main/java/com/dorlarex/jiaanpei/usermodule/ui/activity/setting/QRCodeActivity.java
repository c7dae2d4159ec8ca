/*
 * Shows an about screen with the app version, links to the user agreement and privacy policy, the
 * manager's name and phone, and an image that can be saved to the gallery with a long press.
 * initEventAndData sets the version text and then starts two independent requests. getRule fills
 * the protocol URL and title fields that xieyi1 and xieyi2 read later. loadManagerInfo fills the
 * manager label. A long press on the image asks for storage permissions, and when both are granted
 * it writes a drawable as a JPEG through saveImage and saveBitmapToGallery.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.ManagerBean;
import com.dorlarex.jiaanpei.usermodule.bean.ProtocolBean;
import com.syririx.common.bean.base.BaseInfoRequest;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.chat3.AppInfoUtil;
import app.chat3.CryptoUtil;
import app.chat3.ToastUtils;
import app.common2.Constants;
import app.navigation.PageNavigator;
import app.net3.ServiceCalls;
import app.network.ResponseCallback;

public class QRCodeActivity extends BaseActivity {

    /**
     * These fields are assigned by QRCodeActivity_ViewBinding through their ids, and they are null
     * again after unbind.
     */
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.version)
    public TextView version;

    @BindView(R2.id.xieyi1)
    public TextView xieyi1;

    @BindView(R2.id.xieyi2)
    public TextView xieyi2;

    @BindView(R2.id.xieyi3)
    public TextView xieyi3;

    @BindView(R2.id.manager)
    public TextView manager;
    /**
     * These stay null until getRule's response holds a protocol of the matching type; xieyi1 and
     * xieyi2 check for that before opening a page.
     */
    public String privacyPolicyUrl;
    public String userAgreementUrl;
    public String privacyPolicyTitle;
    public String userAgreementTitle;
    public List<ProtocolBean.Protocol> protocols;

    @Override
    public String getCenterTitle() {
        return "关于";
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_qr_codelayout;
    }

    /**
     * Asks for the protocol list and checks every entry. Type "2" sets the user agreement URL and
     * title, type "4" sets the privacy policy ones, and any other type is skipped. If two entries
     * share a type, the later one wins, because the loop overwrites the field. Example: for [type
     * "4" with URL A, type "2" with URL B], privacyPolicyUrl ends as A and userAgreementUrl as B.
     */
    public void getRule() {
        BaseRequest baseRequest = new BaseRequest<>("54");
        baseRequest.setRequestBaseInfo(new NormalRequest());
        ServiceCalls.queryProtocol(baseRequest, new ResponseCallback<ProtocolBean>(mContext, true) {
            @Override
            public void onSuccess(BaseResponse<ProtocolBean> response) {
                protocols = response.body.baseInfo.getProtocolList();
                if (protocols != null && protocols.size() > 0) {
                    for (int i = 0; i < protocols.size(); i++) {
                        // The isEmpty test runs first, so a null protocol type is skipped before
                        // equals is called on it.
                        if (!TextUtils.isEmpty(protocols.get(i).getProtocolType()) && protocols.get(i).getProtocolType().equals("2")) {
                            userAgreementUrl = protocols.get(i).getProtocolUrl();
                            userAgreementTitle = "用户服务协议";
                        } else if (!TextUtils.isEmpty(protocols.get(i).getProtocolType()) && protocols.get(i).getProtocolType().equals("4")) {
                            privacyPolicyUrl = protocols.get(i).getProtocolUrl();
                            privacyPolicyTitle = "隐私保护政策";
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        String appName = "";
        String sf = "";
        // Picks a label prefix from Constants.sessionFlag: 2 and 3 give fixed labels, while 0, 1
        // and any other value leave sf empty.
        switch (Constants.sessionFlag) {
            case 0:
                if (!TextUtils.isEmpty(appName))
                    sf = "";
                break;
            case 1:
                break;
            case 2:
                sf = "测试";
                break;
            case 3:
                sf = "UAT";
                break;
        }
        setToolBar(toolbar, "关于");
        // Example: with sessionFlag 3 and version name "1.2.0", the text is "UAT:1.2.0"; with flag
        // 1 it is just "1.2.0".
        if (!TextUtils.isEmpty(sf))
            version.setText(sf + ":" + AppInfoUtil.getVersionName(getContext(), getPackageName()));
        else
            version.setText(AppInfoUtil.getVersionName(getContext(), getPackageName()));
        // Both requests run at once and their callbacks can arrive in any order; each one writes
        // only its own fields.
        getRule();
        loadManagerInfo();
    }

    @OnClick(R2.id.manager)
    public void manager() {
        startActivity(new Intent(mContext, ManagerActivity.class));
    }
    /**
     * Asks for the manager's details and updates the label only when the body is non-null and the
     * head's errCode is "000". Otherwise the label keeps the text it had before.
     */
    public void loadManagerInfo() {
        BaseRequest<BaseInfoRequest> baseRequest = new BaseRequest("61");
        baseRequest.setRequestBaseInfo(new BaseInfoRequest());
        ServiceCalls.queryManager(baseRequest, new ResponseCallback<ManagerBean>(this, true) {
            @Override
            public void onSuccess(BaseResponse<ManagerBean> response) {
                ManagerBean listBean = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errDesc = response.head.errMsg;
                if (listBean != null && errCode.equals("000")) {

                    // The label reads as the user name, a hyphen, and then the phone as formatted
                    // by CryptoUtil.formatPhone.
                    manager.setText(listBean.getUserName() + "-" + CryptoUtil.formatPhone(listBean.getPhone()));

                }
            }

            @Override
            public void requestError(String errDesc) {
                super.requestError(errDesc);
            }
        });
    }
    /**
     * 检查权限并且保存二维码
     */
    @OnLongClick(R2.id.image)
    public boolean image() {
        //检查读写权限
        checkPermissionAndSaveQrCode();
        // Returning false reports the long press as not consumed.
        return false;
    }

    /**
     * Asks for both read and write storage permissions. Saving happens only if the granted list
     * contains both of them; a partial grant does nothing in onGranted, and a denial shows a toast
     * pointing to the settings page.
     */
    public void checkPermissionAndSaveQrCode() {
        com.syririx.common.base.BaseActivity.requestPermission(new String[]{Manifest
                .permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new com.syririx.common.base.BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(List<String> permissionGrantedList) {
                if (permissionGrantedList != null && permissionGrantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionGrantedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    //有写SD卡权限，保存到SD卡
                    startLoading("加载中...");

                    String factoryId = "com.syririx.jiaanpei";
                    if (!TextUtils.isEmpty(factoryId)) {
                        // The resource is cast to BitmapDrawable and its bitmap is saved under a
                        // fixed file name. Because of that, a second save finds the file already
                        // present and stops with a toast.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.fenxiang_bg);
                        if (bitmapDrawable != null) {
                            QRCodeActivity.saveImage(QRCodeActivity.this, QRCodeActivity.this,  bitmapDrawable.getBitmap(), "NewFactoryAppORCode");
                        }
                        // The save runs synchronously on this thread, so the loading indicator can
                        // be hidden right after it returns.
                        stopLoading();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissionDeniedList) {
                ToastUtils.show(QRCodeActivity.this.getContext(), "请到设置页面开启读写权限！");
            }
        });
    }

    // Lets the permission callback reach the private save method
    public static void saveImage(QRCodeActivity activity, Context context, Bitmap bitmap, String fileName) {
        activity.saveBitmapToGallery(context, bitmap, fileName);
    }

    /**
     * Returns the name unchanged unless it is null or empty. In that case it builds a timestamp
     * and strips the colon and the space, so the "yyyyMMdd HH:mm:ss" pattern becomes the shape
     * "yyyyMMddHHmmss".
     */
    private String generateFileName(String name) {
        return TextUtils.isEmpty(name) ? new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(new Date()).toString()
                .replace(":", "").replace(" ", "") : name;
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 into a Camera folder under the app's external
     * DCIM directory, then registers the image with MediaStore. Below Android Q it inserts a
     * record pointing at the file path and broadcasts a media scan of the returned URI. On Q and
     * later it inserts a record under Pictures and copies the file's bytes into the stream that
     * MediaStore opens. A null bitmap only shows the failure toast.
     */
    private void saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        FileOutputStream outputStream = null;
        if (bitmap != null) {
            try {
                File pictureFolder =new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera/");
                if (!pictureFolder.exists()) {
                    pictureFolder.mkdirs();
                }
                fileName = generateFileName(fileName);
                File imageFile = new File(pictureFolder, fileName + ".jpg");
                // An existing file ends the method with a toast, without writing anything and
                // without creating a MediaStore entry.
                if (imageFile.exists()) {
                    ToastUtils.show(context, "图片已存在");
                    return;
                }
                try {
                    // A failure here is only printed; if the file cannot be opened below, the
                    // exception reaches the outer catch.
                    imageFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String imagePath = imageFile.getAbsolutePath();
                outputStream = new FileOutputStream(imagePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                // The stream is closed before the file is registered or read back, so later steps
                // see the complete JPEG.
                outputStream.close();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    context.sendBroadcast(mediaScanIntent);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values);
                    // A null URI ends the method quietly, without a success or failure toast.
                    if (uri == null) {
                        return;
                    }
                    try {
                        // Reusing outputStream lets the outer finally flush and close the
                        // MediaStore stream as well.
                        outputStream = (FileOutputStream) contentResolver.openOutputStream(uri);
                        FileInputStream inputStream = new FileInputStream(imageFile);
                        try {
                            // android.os.FileUtils.copy is only available from Android Q, which
                            // matches this branch.
                            FileUtils.copy(inputStream, outputStream);
                        } finally {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Rethrowing sends control to the outer catch, which shows the failure
                        // toast instead of the success one.
                        throw e;
                    }
                }
                ToastUtils.show(context, "保存成功");
            } catch (Exception e) {
                ToastUtils.show(context, "保存失败");
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (IOException e) {
                        // This toast can appear after the success toast, because closing happens
                        // in finally.
                        ToastUtils.show(context, "图片保存失败");
                    }
                }
            }
        } else {
            ToastUtils.show(context, "保存失败");
        }
    }

    /**
     * Opens the user agreement from getRule's result, or shows a toast while the URL is still
     * unknown.
     */
    @OnClick(R2.id.xieyi1)
    public void xieyi1() {
        if (!TextUtils.isEmpty(userAgreementUrl)){
            PageNavigator.openBannerWebView(getContext(),  userAgreementUrl , userAgreementTitle);
        }else{
            ToastUtils.show(getContext(),"暂无协议");
        }
    }

    /**
     * Same as xieyi1, but for the privacy policy URL and title.
     */
    @OnClick(R2.id.xieyi2)
    public void xieyi2() {
        if (!TextUtils.isEmpty(privacyPolicyUrl)){
            PageNavigator.openBannerWebView(getContext(),  privacyPolicyUrl , privacyPolicyTitle);
        }else{
            ToastUtils.show(getContext(),"暂无协议");
        }
    }

    @OnClick(R2.id.xieyi3)
    public void xieyi3() {
        // Opens a fixed page with a null title and does not depend on getRule.
        PageNavigator.openBannerWebView(getContext(),  "https://h5.example/static/rule.html" , null);
    }
}
