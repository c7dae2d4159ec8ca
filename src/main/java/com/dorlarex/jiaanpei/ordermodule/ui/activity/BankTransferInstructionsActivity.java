/*
 * Shows the bank account to pay by transfer, collects up to five payment-proof photos or a "later
 * upload" tick, and then submits a pay-order request. initEventAndData reads submitType from the
 * intent and takes one of two paths. For CREAT_ORDER it uses the request body and corporate
 * finance data passed in. For WAIT_PAYFOR and AREADLY_PAY it fetches the order through initData,
 * which also fills the shipping and contact fields. Picked images return in onActivityResult and
 * go to uploadPaymentProof, whose returned IDs land in photoIds. The photoUploaded flag gates
 * btn_confirm, and a successful submit opens PayActivity for a result that closes this screen.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.dorlarex.jiaanpei.ordermodule.bean.CreateDetailsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.SupplementsPhotoAdapter;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;

import app.picture.PictureHelper;
import app.net.ProgressSubscriber;
import app.chat3.Analytics;
import app.chat3.BitmapUrlUtils;
import app.chat3.DeviceUtils2;
import app.chat3.ImageUploader;
import app.chat3.NetworkUtils;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import api.order.WebServerLoader;
import logging.AppLogger;
import androidx.core.content.ContextCompat;
import dialog.ImagePickerDialog;
import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankTransferInstructionsActivity extends BaseActivity {


    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.tv_companyname)
    public TextView tv_companyname;
    @BindView(R2.id.tv_account)
    public TextView tv_account;
    @BindView(R2.id.tv_band_name)
    public TextView tv_band_name;
    @BindView(R2.id.edRemark)
    public EditText edRemark;
    @BindView(R2.id.numtext)
    public TextView numtext;
    @BindView(R2.id.my_recycler_view)
    public RecyclerView my_recycler_view;
    @BindView(R2.id.iv_select)
    public ImageView iv_select;
    @BindView(R2.id.btn_confirm)
    public Button btn_confirm;
    @BindView(R2.id.tv_money)
    public TextView tv_money;
    @BindView(R2.id.ll_account)
    public LinearLayout ll_account;
    @BindView(R2.id.ll_band_name)
    public LinearLayout ll_band_name;
    @BindView(R2.id.ll_companyname)
    public LinearLayout ll_companyname;
    @BindView(R2.id.rl_select)
    public RelativeLayout rl_select;
    /**
     * Created in initEventAndData; both the order-detail fetch and the pay-order submits go
     * through it.
     */
    public WebServerLoader orderService;
    private String orderNo;
    private String totalAmount;
    private String contactPerson;
    private String contactPhone;
    private String shippingAddress;
    private String shippingProvince;
    /**
     * Used only by editTextDetailChange to show characters remaining, e.g. a 37-character remark
     * displays 163.
     */
    public int remarkMaxLength = 200;
    /**
     * Tick state of the iv_select toggle; also reset to false when the last photo is deleted.
     */
    private boolean agreeChecked = false;
    /**
     * Sent as the pay type by both submit paths and passed to the payment tracker on every confirm
     * tap.
     */
    private String payType = "2";  // 支付方式
    /**
     * Photo IDs from the upload service or from the loaded order; the same list is passed to the
     * adapter's constructor, and each change here is followed by notifyDataSetChanged so the grid
     * redraws.
     */
    private List<String> photoIds = new ArrayList<>();
    /**
     * Three states: "" after photos are uploaded or loaded, "1" when the later-upload box is
     * ticked, "0" when it is unticked. The submit methods replace "" with "0" or "1" from the
     * photo count before sending.
     */
    private String laterUploaded = "";
    /**
     * Overwritten from the intent in initEventAndData; if the extra is absent it becomes null and
     * neither loading branch runs.
     */
    private SubmitType submitType = SubmitType.CREAT_ORDER;
    /**
     * Set only on the CREAT_ORDER path; submitCreateOrder returns without doing anything while it
     * is null.
     */
    private OrderPayRequestBodyBean payRequest;
    /**
     * Taken from the order-detail response and sent only by submitOrderPayment.
     */
    private String damageId;
    private String shippingAddressId;
    private String shippingCity;
    /**
     * Recorded when an existing photo is tapped; an upload with prefix "2" overwrites photoIds at
     * this index.
     */
    private int selectedPhotoIndex;
    private String tempPath;
    private Uri fileUri;
    private Uri photoUri;
    private String shippingDistrict;
    private boolean hideCorporateInfo = false;
    /**
     * Request code for PayActivity; a RESULT_OK coming back under it finishes this screen.
     */
    private static final int PAY_REQUEST_CODE = 1000;
    private SupplementsPhotoAdapter photoAdapter;
    private ImagePickerDialog photoPicker;
    /**
     * Must be true for btn_confirm to submit; set by a successful upload, by loaded order photos,
     * or by ticking the later-upload box.
     */
    public boolean photoUploaded = false;

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_bank;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        orderService = new WebServerLoader();

        setToolBar(toolbar, "银行转账说明");
        Intent intent = getIntent();
        // Cast straight from the serializable extra; a missing extra yields null.
        submitType = (SubmitType) intent.getSerializableExtra("submitType");
        hideCorporateInfo = intent.getBooleanExtra("nozhipeicuohe", false);
        // Hides the company, account and bank rows and the later-upload selector row together.
        if (hideCorporateInfo) {
            ll_companyname.setVisibility(View.GONE);
            ll_account.setVisibility(View.GONE);
            ll_band_name.setVisibility(View.GONE);
            rl_select.setVisibility(View.GONE);
        } else {
            ll_companyname.setVisibility(View.VISIBLE);
            ll_account.setVisibility(View.VISIBLE);
            ll_band_name.setVisibility(View.VISIBLE);
            rl_select.setVisibility(View.VISIBLE);
        }
        if (submitType == SubmitType.CREAT_ORDER) {
            // The caller must supply the OrderPayBean extra, since getTotal is called on it with
            // no null check.
            OrderPayRequestBodyBean payBean = (OrderPayRequestBodyBean) intent.getSerializableExtra("OrderPayBean");
            CreateDetailsBean.CorporateFinanceBean corporateFinance = (CreateDetailsBean.CorporateFinanceBean) intent.getSerializableExtra("corporateFinance");
            this.payRequest = payBean;
            this.totalAmount = payBean.getTotal();
            if (corporateFinance != null) {
                String companyName = corporateFinance.getCorporateName();
                String accountNum = corporateFinance.getCorporateAccountNo();
                String bankName = corporateFinance.getCorporateBank();
                tv_companyname.setText(companyName);
                tv_account.setText(accountNum);
                tv_band_name.setText(bankName);
            }
            // Shown without the "¥" prefix that initData adds; submit strips "¥" either way, so
            // both forms yield the same total.
            tv_money.setText(totalAmount);

        } else if (submitType == SubmitType.WAIT_PAYFOR || submitType == SubmitType.AREADLY_PAY) {
            // Only the order number arrives by intent; amounts, address and existing photos come
            // from initData's response.
            this.orderNo = intent.getStringExtra("orderNo");
            initData();
        }
        // Grid of four columns backed directly by photoIds.
        photoAdapter = new SupplementsPhotoAdapter(getContext(), photoIds, 5, "7");
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        my_recycler_view.setLayoutManager(manager);
        my_recycler_view.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new SupplementsPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(final int position, String imagePath) {
                // Enforces the five-photo limit at pick time: with five IDs present, tapping the
                // add item only warns.
                if (photoIds.size() >= 5) {
                    ToastUtils.showWarning(getContext(), "只能上传五张！");
                } else {
                    showPicturePicker();
                }
            }

            @Override
            public void onLookPhotoItenClick(int position, String path) {
                //点击图片
                selectedPhotoIndex = position;
                showPhotoActionDialog(position);

            }
        });
        photoPicker = new ImagePickerDialog(getContext());
    }

    @Override
    public String getCenterTitle() {
        return "银行转账说明";
    }

    /**
     * Offers preview or delete for the photo at position; preview starts the viewer at that same
     * index.
     */
    public void showPhotoActionDialog(final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        String[] items = {"浏览照片", "删除照片"};
        dialog.setNegativeButton("取消", null);
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (photoIds==null||photoIds.size()<=0){
                            ToastUtils.showWarning(getContext(),"暂无相关图片");
                            return;
                        }
                        // Each stored ID becomes a tokenised URL in list order, so the position
                        // passed to the viewer still matches the tapped photo.
                        ArrayList<LocalMedia> mediaArrayList = new ArrayList<>();
                        for (String imageUrl : photoIds) {
                            LocalMedia media = new LocalMedia();
                            String netAdd = BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, imageUrl, "2");
                            media.setPath(netAdd);
                            mediaArrayList.add(media);
                        }
                        PictureHelper.previewExternal(mContext, mediaArrayList, position);
                        break;
                    case 1:
                        //删除照片
                        photoIds.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        // Deleting the last photo restores the initial state: the tick box is
                        // enabled again, the flags are cleared and the button is greyed, so
                        // confirm is blocked until a new upload or a tick.
                        if (photoIds.size() == 0) {
                            iv_select.setEnabled(true);
                            agreeChecked = false;
                            laterUploaded = "";
                            btn_confirm.setBackgroundColor(Color.parseColor("#DDDDDD"));
                            photoUploaded = false;
                        }
                        break;
                }
            }
        });
        dialog.create().show();
    }


    /**
     * Leaves the screen without submitting anything.
     */
    @OnClick(R2.id.btn_finish)
    public void btn_finish() {
        finish();
    }

    /**
     * Toggles the later-upload choice; ignored while disabled, which happens once any photo is
     * uploaded or loaded.
     */
    @OnClick(4786)
    public void iv_select() {
        if (!iv_select.isEnabled()) {
            return;
        }
        // Unticking sets laterUploaded to "0" and clears photoUploaded; ticking sets "1" and sets
        // photoUploaded, so a tick alone lets confirm submit with no photos.
        if (agreeChecked) {
            agreeChecked = false;
            laterUploaded = "0";
            iv_select.setImageResource(R.drawable.select);
            btn_confirm.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_color));
            photoUploaded = false;
        } else {
            agreeChecked = true;
            laterUploaded = "1";
            iv_select.setImageResource(R.drawable.select_on);
            btn_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
            btn_confirm.setTextColor(Color.WHITE);
            photoUploaded = true;
        }
    }

    @OnClick(R2.id.btn_confirm)
    public void btn_confirm() {
        // Tracking runs before the gate, so a rejected tap is also recorded.
        Analytics.tracker.entry.trackPayment(this.getContext(), payType, totalAmount);
        // Routes by submitType: CREAT_ORDER sends the prepared request, while both existing-order
        // types rebuild one from loaded fields.
        if (photoUploaded) {
            if (this.submitType == SubmitType.CREAT_ORDER) {
                submitCreateOrder();
            } else if (this.submitType == SubmitType.WAIT_PAYFOR)   //提交支付
            {
                submitOrderPayment();
            } else if (submitType == SubmitType.AREADLY_PAY) {
                submitOrderPayment();
            }
        } else {
            ToastUtils.show(mContext, "请上传支付凭证");
        }
    }

    /**
     * Mutates the request received by intent, writing photos and the remark into its first order
     * only.
     */
    private void submitCreateOrder() {
        if (payRequest == null) {
            return;
        }
        payRequest.setDeviceID(DeviceUtils2.instance.getDeviceId());
        OrderPayRequestBodyBean.OrderBean orderBean = payRequest.getOrder().get(0);

        if (photoIds != null && photoIds.size() > 0) {
            orderBean.setOrderPhotoId(photoIds);
        }
        orderBean.setDownlineRemark(edRemark.getText().toString().trim());
        payRequest.setPayType(payType);
        // After an upload the flag is "", so it becomes "0" when photos exist, e.g. one uploaded
        // ID gives "0", and "1" when the list is empty.
        if (laterUploaded == "") {
            if (photoIds.size() > 0) {
                laterUploaded = "0";
            } else {
                laterUploaded = "1";
            }
        }
        payRequest.setLaterUploaded(laterUploaded);
        // The displayed amount with "¥" removed is sent as the total, e.g. "¥128.50" becomes
        // "128.50".
        payRequest.setTotal("" + tv_money.getText().toString().replace("¥", ""));
        addSubscription(orderService.takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
            @Override
            public void onNetSuccess(OrderPayBean bean) {
                if (bean == null) return;
                // Opens PayActivity with the first returned order number, the "bank" name and the
                // later-upload flag, awaiting a result under PAY_REQUEST_CODE.
                String orderNo = bean.getOrder().get(0).getOrderNo();
                ARouter.getInstance()
                        .build("/appmodule/PayActivity")
                        .withString("orderNo", orderNo)
                        .withString("name", "bank")
                        .withString("showText", laterUploaded)
                        .navigation(getContext(),PAY_REQUEST_CODE);

            }
        }, payRequest));
    }

    /**
     * Builds a fresh request from fields filled by initData's response, so before that response
     * arrives the shipping, contact and damage values are null.
     */
    private void submitOrderPayment() {
        OrderPayRequestBodyBean payRequest = new OrderPayRequestBodyBean();
        payRequest.setDeviceID(DeviceUtils2.instance.getDeviceId());
        payRequest.setDamageId(damageId);
        List<OrderPayRequestBodyBean.OrderBean> orderBeans = new ArrayList<>();
        OrderPayRequestBodyBean.OrderBean orderBean = new OrderPayRequestBodyBean.OrderBean();
        if (photoIds != null && photoIds.size() > 0) {
            orderBean.setOrderPhotoId(photoIds);
        }
        orderBean.setDownlineRemark(edRemark.getText().toString().trim());
        orderBean.setOrderNo(orderNo);
        // totalAmount holds the formatted price from initData, while setTotal below uses the
        // on-screen text.
        orderBean.setOrderTotal(totalAmount);
        orderBean.setContactPhone(contactPhone);
        orderBean.setContactPerson(contactPerson);
        orderBean.setShippingAddProvince(shippingProvince);
        orderBean.setShippingAddCity(shippingCity);
        orderBean.setShippingAddDistrict(shippingDistrict);
        orderBean.setShippingAddress(shippingAddress);
        orderBean.setShippingAddId(shippingAddressId);
        orderBeans.add(orderBean);
        payRequest.setOrder(orderBeans);
        payRequest.setPayType(payType);
        if (laterUploaded == "") {
            if (photoIds.size() > 0) {
                laterUploaded = "0";
            } else {
                laterUploaded = "1";
            }
        }
        payRequest.setLaterUploaded(laterUploaded);
        payRequest.setTotal("" + tv_money.getText().toString().replace("¥", ""));

        // The loading indicator starts first and is stopped on the no-network branch before
        // returning.
        startLoading("加载中...");
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            stopLoading();
            ToastUtils.show(getContext(), "网络异常！");
            return;
        }
        addSubscription(orderService.takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
            @Override
            public void onNetSuccess(OrderPayBean bean) {
                if (bean == null) return;
                // Same follow-up as submitCreateOrder: the first returned order number goes to
                // PayActivity.
                String orderNo = bean.getOrder().get(0).getOrderNo();
                ARouter.getInstance()
                        .build("/appmodule/PayActivity")
                        .withString("orderNo", orderNo)
                        .withString("name", "bank")
                        .withString("showText", laterUploaded)
                        .navigation(getContext(),PAY_REQUEST_CODE);

            }
        }, payRequest));
    }


    /**
     * Loads the order named by orderNo and copies its corporate account, photos, shipping,
     * contact, remark and price into the screen and fields.
     */
    private void initData() {
        DetailsRequestBody bean = new DetailsRequestBody();
        bean.setOrderNo(orderNo);
        addSubscription(orderService.orderDetail(new ProgressSubscriber<DetailsBean>(this, true) {
            @Override
            public void onNetSuccess(DetailsBean bean) {
                // Takes the first order of the response without a size check, so the response must
                // contain at least one order.
                OrderBean orderBean = bean.getOrder().get(0);
                damageId = bean.getDamageId();
                DetailsBean.CorporateFinanceBean corporateFinanceBean = bean.getCorporateFinance();
                if (corporateFinanceBean != null) {
                    String companyName = corporateFinanceBean.getCorporateName();
                    String accountNum = corporateFinanceBean.getCorporateAccountNo();
                    String bankName = corporateFinanceBean.getCorporateBank();
                    tv_companyname.setText(companyName);
                    tv_account.setText(accountNum);
                    tv_band_name.setText(bankName);
                }

                if (orderBean != null) {
                    List<String> orderImages = orderBean.getOrderPhotoId();
                    // Existing proof photos count as uploaded: confirm is enabled, the tick box is
                    // shown unticked and disabled, and laterUploaded is left empty.
                    if (orderImages != null && orderImages.size() > 0) {
                        btn_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                        photoUploaded = true;
                        iv_select.setImageResource(R.drawable.select);
                        iv_select.setEnabled(false);
                        laterUploaded = "";
                        photoIds.addAll(orderImages);
                        photoAdapter.notifyDataSetChanged();
                    }
                    shippingAddressId = orderBean.getShippingAddId();
                    shippingProvince = orderBean.getShippingAddProvince();
                    shippingCity = orderBean.getShippingAddCity();
                    shippingDistrict = orderBean.getShippingAddDistrict();
                    shippingAddress = orderBean.getShippingAddress();
                    contactPerson = orderBean.getContactPerson();
                    contactPhone = orderBean.getContactPhone();
                    //备注
                    String downlineRemark = orderBean.getDownlineRemark();
                    // An empty or null remark clears the edit box instead of showing nothing
                    // stale.
                    edRemark.setText(TextUtils.isEmpty(downlineRemark) ? "" : downlineRemark);
                    //总价
                    String orderPrice = orderBean.getOrderPrice();
                    // Stored formatted and shown with a "¥" prefix, which the submit methods strip
                    // again.
                    totalAmount = NumberUtils.formatDecimal("" + orderPrice, 2);

                    tv_money.setText("¥" + totalAmount);
                }

            }
        }, bean));
    }

    /**
     * Uploads one local image and records its photo ID: prefix "1" appends to photoIds, prefix "2"
     * replaces the entry at selectedPhotoIndex. The token and user name come from SpUtils.
     */
    private void uploadPaymentProof(String path, final String prefix) {
        final File file = new File(path);
        if (file.exists()) {
            String token = SpUtils.getString(this.getContext(), "accessToken", "");
            String username = SpUtils.getString(this.getContext(), "userName", "");
            startLoading("");
            ImageUploader.uploadImage(file, username, token, "02", "3", "", "", new Callback<ImageUploadResposeBean>() {
                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    // A failed request leaves photos and flags unchanged; only the loading
                    // indicator stops.
                    stopLoading();
                    ToastUtils.show(getContext(), "图片上传请求失败");
                }

                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    final ImageUploadResposeBean imageUploadResposeBean = response.body();
                    // A missing body (for example an unsuccessful HTTP status) is reported as an
                    // upload failure.
                    if (imageUploadResposeBean == null) {
                        ToastUtils.show(getContext(), "图片上传失败");
                        return;
                    }
                    String photoId = imageUploadResposeBean.getPhotoId();
                    String status = imageUploadResposeBean.getStatus();
                    // Status "000" marks success and unlocks confirm; "001" shows a failure toast;
                    // any other status stops loading and shows nothing.
                    if ("000".equals(status)) {
                        btn_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                        photoUploaded = true;
                        iv_select.setImageResource(R.drawable.select);
                        iv_select.setEnabled(false);
                        laterUploaded = "";
                        if ("1".equals(prefix)) {
                            photoIds.add(photoId);
                        } else if ("2".equals(prefix)) {
                            photoIds.set(selectedPhotoIndex, photoId);
                        }
                        photoAdapter.notifyDataSetChanged();
                    } else if ("001".equals(status)) {
                        ToastUtils.show(getContext(), "图片上传失败");
                    }
                }
            });
        } else {
            ToastUtils.showWarning(mContext, "拍照图片出错，请重试");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles two results: picked images, and the return from PayActivity.
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    List<String> selectImageList = new ArrayList<>();
                    for (LocalMedia media : localMediaList
                    ) {
                        // The compressed path of each selected item is collected.
                        selectImageList.add(media.getCompressPath());
                    }
                    // Only the first selected image is uploaded, always as an append.
                    if (!selectImageList.isEmpty()) {
                        AppLogger.log(selectImageList.toString());
                        uploadPaymentProof(selectImageList.get(0), "1");
                    }
                }
            }
        }else if(PAY_REQUEST_CODE == requestCode){
            // A successful return from PayActivity closes this screen as well; other result codes
            // keep it open.
            if (Activity.RESULT_OK == resultCode) {
                finish();
            }
        }
    }


    /**
     * 编辑备注
     */
    @OnTextChanged(value = R2.id.edRemark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable s) {
        // Remaining count is remarkMaxLength minus the current length, refreshed after each edit.
        int length = s.length();
        numtext.setText(String.valueOf(remarkMaxLength - length));
    }

    // 提交类型
    public enum SubmitType {
        /**
         * CREAT_ORDER submits a new order from intent data; WAIT_PAYFOR and AREADLY_PAY load an
         * existing order by number and submit its payment.
         */
        AREADLY_PAY, WAIT_PAYFOR, CREAT_ORDER;
    }


    public void showPicturePicker() {
        // photoPicker is created at the end of initEventAndData, so this must not run before that.
        photoPicker.showDialog();
    }

}
