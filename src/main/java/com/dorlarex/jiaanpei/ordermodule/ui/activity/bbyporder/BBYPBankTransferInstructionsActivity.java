/*
 * Shows the bank account to pay an order into, lets the user attach up to five proof photos or
 * tick an option that sets laterUploaded to "1", and then submits the payment request.
 * initEventAndData reads the request body, payer name and remark from the intent, fills the labels
 * and seeds photoIds from ids already in the body. A picked image returns through onActivityResult
 * and goes to uploadPhoto, which adds the server id to photoIds for the adapter to show. Upload,
 * delete and the tick handler share laterUploaded, agreeChecked and the confirm button's enabled
 * state. submitPayment writes these into baseInfo and sends the request; payCallback opens the pay
 * screen with REQUEST_PAY, and an OK result from it finishes this activity.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestHeadBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.SupplementsPhotoAdapter;
import com.syririx.common.bean.ImageUploadResposeBean;

import app.picture.PictureHelper;
import app.chat3.BitmapUrlUtils;
import app.chat3.ImageUploader;
import app.chat3.NetworkUtils;
import app.chat3.SpUtils;
import app.chat3.TimeUtil2;
import app.chat3.ToastUtils;
import app.nav.OrderNavigator;
import api.order.ApiClient;
import dialog.ImagePickerDialog;
import logging.AppLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The base class takes its layout from getLayout and its toolbar title from getCenterTitle.
 */
public class BBYPBankTransferInstructionsActivity extends BaseActivity {


        @BindView(R2.id.toolbar)
        public Toolbar toolbar;

        @BindView(R2.id.tv_money)
        public TextView tv_money;
        @BindView(R2.id.tv_companyname)
        public TextView tv_companyname;
        @BindView(R2.id.tv_account)
        public TextView tv_account;
        @BindView(R2.id.tv_band_name)
        public TextView tv_band_name;
        @BindView(R2.id.iv_select)
        public ImageView iv_select;
        @BindView(R2.id.btn_confirm)
        public Button btn_confirm;
    @BindView(R2.id.my_recycler_view)
    public RecyclerView my_recycler_view;
        /**
         * True while the tick option is selected; cleared again when the last photo is deleted.
         */
        private boolean agreeChecked=false;
    /**
     * Server ids of the uploaded proof photos, handed to photoAdapter; every change here is
     * followed by notifyDataSetChanged so the grid redraws.
     */
    private List<String> photoIds = new ArrayList<>();
    private SupplementsPhotoAdapter photoAdapter;

    /**
     * 1 takes the bank details from intent extras; any other value, including the default 2, shows
     * the fixed sample details.
     */
    private int pageType=0;
        /**
         * Position of the photo last tapped for viewing; uploadPhoto with type "2" replaces the id
         * at this index.
         */
        private int selectedIndex;
        @BindView(R2.id.num)
        public TextView numtext;
    @BindView(R2.id.ed_remark)
    public EditText edRemark;
        /**
         * Used only for the remaining-characters counter, so 35 typed characters show 165.
         */
        public int maxLength = 200;
    public String downlineRemark;
    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_bank;
    }

    @Override
    public String getCenterTitle() {
        return "银行转账说明";
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, getCenterTitle());
        Intent intent=getIntent();
        // The caller must supply this extra: the body and its base info are used below without
        // null checks.
        payRequestBody=(BBYPOrderPayRequestBodyBean)intent.getSerializableExtra("bbypOrderPayRequestBodyBean");
        payerName=intent.getStringExtra("name");
          downlineRemark=intent.getStringExtra("downlineRemark");
        if (!TextUtils.isEmpty(downlineRemark)){
            edRemark.setText(downlineRemark);
        }else {
            edRemark.setText("");
        }
        // Defaults to 2 when the caller passes no "type" extra.
        pageType=getIntent().getIntExtra("type",2);
        if (pageType==1){
            companyName=getIntent().getStringExtra("company");
            bankCode=getIntent().getStringExtra("bankcode");
            bankName=getIntent().getStringExtra("bank");
        }else {
            companyName="示例商贸集团";
            bankCode="0000 0000 0000 0000 00000";
            bankName="示例储蓄所";
        }
        // Ids kept from an earlier attempt put the screen straight into the proof-uploaded state:
        // confirm enabled, tick shown selected but locked, and laterUploaded cleared so
        // submitPayment derives it.
        if (payRequestBody.getBaseInfo().getOrderPhotoId()!=null){
            photoIds.addAll(payRequestBody.getBaseInfo().getOrderPhotoId());
            if (photoIds != null && photoIds.size() > 0) {
                btn_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                btn_confirm.setEnabled(true);
                iv_select.setImageResource(R.drawable.select);
                iv_select.setEnabled(false);
                laterUploaded="";
            }
        }

        // submitPayment writes photo ids, remark and laterUploaded into this object before sending
        // payRequestBody.
        baseInfo=payRequestBody.getBaseInfo();
        tv_companyname.setText(companyName);
         tv_account.setText(bankCode);
        tv_band_name.setText(bankName);
        // Prefixes the total with the yuan sign, so a total of 120.5 shows as ¥120.5.
        tv_money.setText("¥" + baseInfo.getTotal());

        // A four-column grid whose adapter is capped at 5 entries, matching the guard in
        // onItemClick.
        photoAdapter = new SupplementsPhotoAdapter(getContext(), photoIds, 5, "7");
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        my_recycler_view.setLayoutManager(manager);
        my_recycler_view.setAdapter(photoAdapter);

        photoAdapter.setOnItemClickListener(new SupplementsPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position, String photoPath) {
                // With five ids already present a toast is shown and the picker never opens; with
                // four it opens.
                if (photoIds.size() >= 5) {
                    ToastUtils.showMessage(getContext(), "只能上传五张！");
                    return;
                }
                showPicturePicker();
            }

            @Override
            public void onLookPhotoItenClick(int position, String photoPath) {
                // Stored so that a replacement upload can target this slot.
                selectedIndex = position;
                showPhotoActionDialog(position);

            }
        });

        // The picker exists only after initEventAndData, so showPicturePicker must not run before
        // it.
        picker = new ImagePickerDialog(getContext());
    }
    private ImagePickerDialog picker;
    public void showPicturePicker() {
        picker.showDialog();
    }
    private static final int REQUEST_PAY = 1000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST carries images from the picker; REQUEST_PAY is the pay screen started
        // from payCallback.
        switch (requestCode) {

            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector
                            .obtainMultipleResult(data);
                    List<String> filePaths = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        filePaths.add(media.getCompressPath());
                    }
                    if (!filePaths.isEmpty()) {
                        AppLogger.debug(filePaths.toString());
                        // Only the first selection is uploaded, as type "1" (append); picking
                        // three images sends just filePaths.get(0).
                        uploadPhoto(filePaths.get(0), "1");
                    }
                }


                break;
            case REQUEST_PAY:
                if (Activity.RESULT_OK == resultCode) {
                    // Leaves this screen only when the pay screen reports success; any other
                    // result keeps it open.
                    finish();
                }

                break;
            default:
                break;
        }
    }
    /**
     * Uploads one image with the stored user name and access token and shows a spinner until a
     * callback arrives. Type "1" appends the returned id and "2" replaces the id at selectedIndex;
     * any other type updates the UI but not the list.
     */
    private void uploadPhoto(String path, String type) {
        File tokenPic = new File(path);
        if (tokenPic.exists()) {
            String userCode = SpUtils.getString(getContext(), "userName", "");
            String passwd = SpUtils.getString(getContext(), "accessToken", "");
            startLoading("");
            ImageUploader.uploadImage(tokenPic, userCode, passwd, "02", "3", "", "", new Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean bean = response.body();
                    // A response without a body, such as an HTTP error, only shows a toast; the
                    // spinner was already stopped above.
                    if (bean == null) {
                        ToastUtils.show(getContext(), "图片上传失败");
                        return;
                    }
                    String photoId = bean.getPhotoId();
                    String status = bean.getStatus();
                    // Status "000" counts as success and "001" as failure; any other status
                    // changes nothing and shows nothing.
                    if ("000".equals(status)) {
                        // Same proof-uploaded state as in initEventAndData: confirm enabled, tick
                        // locked, laterUploaded cleared.
                        btn_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                        btn_confirm.setEnabled(true);
                        iv_select.setImageResource(R.drawable.select);
                        iv_select.setEnabled(false);
                        laterUploaded="";
                        if ("1".equals(type)) {
                            photoIds.add(photoId);
                        } else if ("2".equals(type)) {
                            photoIds.set(selectedIndex,photoId);
                        }
                        photoAdapter.notifyDataSetChanged();
                    } else if ("001".equals(status)) {
                        ToastUtils.show(getContext(), "图片上传失败");
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtils.show(getContext(), "图片上传请求失败");
                }
            });
        } else {
            // A missing file returns before startLoading, so no spinner is left running.
            ToastUtils.showMessage(mContext, "拍照图片出错，请重试");
        }
    }
        /**
         * Builds the pay request, copies the screen state into baseInfo, and enqueues it with
         * payCallback only when the network is available.
         */
        private void submitPayment() {
            startLoading("加载中...");
            BBYPOrderPayRequestBean bbypOrderPayRequestBean = new BBYPOrderPayRequestBean();
            OrderPayRequestHeadBean head = bbypOrderPayRequestBean.getHead();
            head.setRequestType("48");
            head.setRequestSource("3");
            head.setTimeStamp(TimeUtil2.getCurrentTime());
            head.setTransactionNo(TimeUtil2.getCurrentTime());
            head.setUserCode("rblp");
            head.setPassWord("YOUR_PASSWORD");
            // An empty list replaces the photo ids in the base info only when it already had some.
            if (photoIds != null && (photoIds.size() > 0 || baseInfo.getOrderPhotoId() != null)) {
                baseInfo.setOrderPhotoId(photoIds);
            }
            // Trimmed, so "  note " is sent as "note" and a blank field as an empty string.
            String s = edRemark.getText().toString().trim();
            baseInfo.setDownlineRemark(s);
            // 未手动选择时，按是否已上传凭证决定
            if (laterUploaded==""){
                // For example, two uploaded photos give "0" and none give "1".
                if (photoIds.size()>0){
                   laterUploaded="0";
                }else {
                    laterUploaded="1";
                }
            }
            baseInfo.setLaterUploaded(laterUploaded);
            // The body sent is payRequestBody from the intent, which now carries the updated base
            // info.
            bbypOrderPayRequestBean.setBody(payRequestBody);


            // When offline the spinner is stopped and nothing is sent.
            if (NetworkUtils.isNetworkAvailable(getContext())) {

                ApiClient.getApiService().payBbypOrder(bbypOrderPayRequestBean).enqueue(payCallback);
            } else {
                stopLoading();
                ToastUtils.show(getContext(), "网络异常！");
            }

        }
        /**
         * Kept as a field so submitPayment can pass the same callback to every enqueue.
         */
        public Callback<BBYPOrderPayBean> payCallback = new Callback<BBYPOrderPayBean>() {
            @Override
            public void onResponse(Call<BBYPOrderPayBean> call, Response<BBYPOrderPayBean> response) {
                stopLoading();
                BBYPOrderPayBean body = response.body();
                if (body == null) {
                    ToastUtils.show(getContext(), "网络异常!");
                    return;
                }
                // Returns quietly when the response has no head.
                if (body == null || body.getHead() == null) {
                    return;
                }

                String ErrCode = body.getHead().getErrCode();
                String errMsg = body.getHead().getErrMsg();
                // This text sends the user to login, but execution continues, so unless ErrCode is
                // "000" the same message is also shown as a toast.
                if ("未登陆".equals(errMsg)) {
                    OrderNavigator.returnToLogin(getContext());
                }
                if ("000".equals(ErrCode)) {
                    BBYPOrderPayBean.BodyBean mBodyBean = body.getBody();
                    // Started with REQUEST_PAY so that onActivityResult can finish this screen
                    // when payment succeeds; laterUploaded is forwarded as "showText".
                    ARouter.getInstance().build("/appmodule/PayActivity")
                            .withString("orderNo", mBodyBean.getBaseInfo().getOrderNo())
                            .withString("name", payerName)
                            .withString("showText", laterUploaded)
                            .navigation(getContext(), REQUEST_PAY);

                } else {
                    ToastUtils.show(getContext(), errMsg);

                }
            }

            @Override
            public void onFailure(Call<BBYPOrderPayBean> call, Throwable t) {
                stopLoading();
                t.printStackTrace();
                ToastUtils.showMessage(getContext(), "请求失败请重试");
            }
        };
        @OnClick(R2.id.btn_confirm)
        public void btn_confirm() {
            submitPayment();
        }
        @OnTextChanged(value = R2.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void editTextDetailChange(Editable s) {
            // Counts characters after the edit, so the counter updates on typing, deleting and the
            // setText in initEventAndData.
            int length = s.length();
            numtext.setText(String.valueOf(maxLength - length));
        }
    /**
     * Option 0 builds a URL for every id and previews them all from the tapped position, or shows
     * a toast when there are none; option 1 deletes that photo.
     */
    public void showPhotoActionDialog(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setNegativeButton("取消", null);
        builder.setItems(new String[]{"浏览照片", "删除照片"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (photoIds != null && photoIds.size() > 0) {
                            ArrayList<LocalMedia> selectList = new ArrayList<>();
                            for (String item : photoIds) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, item, "2"));
                                selectList.add(localMedia);
                            }
                            PictureHelper.previewExternal(mContext, selectList, position);
                        } else {
                            ToastUtils.showMessage(getContext(), "暂无相关图片");
                        }
                        break;
                    case 1:
                        photoIds.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        // Removing the last photo undoes the uploaded state: the tick is unlocked
                        // and unselected, laterUploaded is cleared and confirm is disabled and
                        // grey.
                        if (photoIds.size()==0){
                            iv_select.setEnabled(true);
                            agreeChecked=false;
                            laterUploaded="";
                            btn_confirm.setBackgroundColor(Color.parseColor("#DDDDDD"));
                            btn_confirm.setEnabled(false);
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }
    /**
     * "" means undecided; the tick handler sets "1" or "0", and submitPayment fills in an
     * undecided value from the photo count.
     */
    private String laterUploaded="";
    private BBYPOrderPayRequestBodyBean payRequestBody;
    private BBYPOrderPayRequestBodyBean.BaseInfoBean baseInfo;
        /**
         * Bound to the ll_select container and ignored while iv_select is disabled, which is the
         * case whenever photos are present. Ticking sets "1" and enables confirm; unticking sets
         * "0" and disables it again.
         */
        @OnClick(R2.id.ll_select)
        public void iv_select() {
            if (!iv_select.isEnabled()) {
                return;
            }
            if (agreeChecked){
                agreeChecked=false;
                laterUploaded="0";
                iv_select.setImageResource(R.drawable.select);
                btn_confirm.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_color));
                btn_confirm.setEnabled(false);
            }else {
                agreeChecked=true;
                laterUploaded="1";
                iv_select.setImageResource(R.drawable.select_on);
                btn_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                btn_confirm.setTextColor(Color.WHITE);
                btn_confirm.setEnabled(true);
            }
        }
    /**
     * Read from the "name" extra and forwarded to the pay screen.
     */
    private String payerName="";
        /**
         * Closes the screen without submitting anything.
         */
        @OnClick(R2.id.btn_finish)
        public void btn_finish() {

            finish();
        }
    /**
     * Bank details shown on screen, set in initEventAndData from extras or fixed sample values.
     */
    private String companyName = "";
    private String bankCode = "";
    private String bankName = "";
    private String extraText = "";
}
