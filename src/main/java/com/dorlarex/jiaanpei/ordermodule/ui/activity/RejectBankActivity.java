/*
 * Shows a screen where the user uploads voucher photos for an order and submits them, together
 * with the order's details, as a payment request. On start it reads orderNo and total from the
 * launching Intent, sets up two lists (the vouchers being added and the vouchers already on the
 * order), and loads the order detail to fill in the corporate account, amount, remark and shipping
 * fields. Tapping a photo slot sets photoIds, photoIndex, voucherPosition and selectedVoucher, so
 * that tap must come before the picker result, the upload callback and the delete action, which
 * all read them. Confirming merges the current photo ids with those of the earlier vouchers into
 * one order, and a non-null reply routes to a payment screen and closes this one.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.AddPhotoAdapter;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.RejectBankAdapter;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;

import app.picture.PictureHelper;
import app.net.ProgressSubscriber;
import app.chat3.Analytics;
import app.chat3.DeviceUtils2;
import app.chat3.BitmapUrlUtils;
import app.chat3.ImageUploader;
import app.chat3.NetworkUtils;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import api.order.WebServerLoader;
import dialog.ImagePickerDialog;
import picker.DotItemDecoration;
import logging.AppLogger;
import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拒赔对公
 */
public class RejectBankActivity extends BaseActivity {
    @BindView(R2.id.btn_confirm)
    public Button btn_confirm;

    @BindView(R2.id.tv_companyname)
    public TextView tv_companyname;

    @BindView(R2.id.tv_account)
    public TextView tv_account;

    @BindView(R2.id.tv_band_name)
    public TextView tv_band_name;

    @BindView(R2.id.tv_money)
    public TextView tv_money;

    /**
     * Shows how many remark characters are left, as computed in editTextDetailChange.
     */
    @BindView(R2.id.num)
    public TextView numtext;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.ed_remark)
    public EditText edRemark;
    @BindView(R2.id.add_recycler_view)
    public RecyclerView add_recycler_view;
    @BindView(R2.id.my_recycler_view)
    public RecyclerView my_recycler_view;
    private AddPhotoAdapter addPhotoAdapter;
    private RejectBankAdapter myAdapter;
    /**
     * Used only by the remark counter; nothing in this class limits how much text the remark field
     * accepts.
     */
    public int remarkMaxLength = 200;
    private String orderNo;
    /**
     * Formatted order price taken from the detail reply. It stays null until that reply arrives,
     * and it is sent both to analytics and as the order's total.
     */
    private String orderTotal;
    /**
     * Overwritten in initEventAndData by the Intent's "total" extra, then sent as the request-wide
     * total in submitPayment.
     */
    private String totalAmount = "";
    /**
     * The same list object the adapter passed in, not a copy, so adding, setting or removing ids
     * here changes that object.
     */
    private List<String> photoIds;
    /**
     * Taken from the detail reply and sent unchanged as the request's damageId.
     */
    private String damageId;
    /**
     * Set only by onLookPhotoClick. Photo deletion and type "2" uploads use it as an index into
     * photoIds.
     */
    private int photoIndex;
    /**
     * Position in rejectVouchers where the upload callback writes selectedVoucher back.
     */
    private int voucherPosition;

    /**
     * Backs addPhotoAdapter and holds the vouchers whose photos are being added on this screen.
     */
    private List<OrderBean.RejectVoucherBean> rejectVouchers = new ArrayList<>();//拒赔凭证
    /**
     * Backs myAdapter and is filled from the detail reply. Its image ids are appended after
     * photoIds on submit.
     */
    private List<OrderBean.RejectVoucherBean> myVouchers = new ArrayList<>();//我的拒赔凭证

    private String shippingAddId;//下单地址id
    private String shippingProvince;//下单省
    private String shippingCity;//下单城市
    private String shippingDistrict;//下单地区
    private String shippingAddress;//下单详细地址
    private String contactPerson;//联系人
    private String contactPhone;//联系电话
    /**
     * The voucher from the most recent tap. The upload callback stores the updated id list on it.
     */
    private OrderBean.RejectVoucherBean selectedVoucher;//选中的

    @Override
    public String getCenterTitle() {
        return "支付凭证";
    }

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_reject_bank;
    }

    /**
     * Created at the start of initEventAndData; initData and submitPayment both call through it,
     * so neither may run before that.
     */
    public WebServerLoader orderService;

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        orderService = new WebServerLoader();

        setToolBar(toolbar, "支付凭证");

        // getStringExtra returns null when the extra is absent. A null orderNo is then sent as is,
        // and a null totalAmount becomes the text "null" when it is concatenated in submitPayment.
        orderNo = getIntent().getStringExtra("orderNo");
        totalAmount = getIntent().getStringExtra("total");

        // A single placeholder voucher labelled "今天" seeds the add-photo list. Uploads write the
        // selected voucher back into rejectVouchers at voucherPosition, so this list is never empty
        // when that happens.
        OrderBean orderBean = new OrderBean();
        OrderBean.RejectVoucherBean voucherBean = orderBean.new RejectVoucherBean();
        voucherBean.setRejectTime("今天");
        rejectVouchers.add(voucherBean);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        add_recycler_view.setLayoutManager(linearLayoutManager);
        add_recycler_view.setHasFixedSize(true);
        add_recycler_view.addItemDecoration(new DotItemDecoration(getContext()));
        addPhotoAdapter = new AddPhotoAdapter(getContext(), rejectVouchers);
        add_recycler_view.setAdapter(addPhotoAdapter);


        LinearLayoutManager myManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(myManager);
        my_recycler_view.setHasFixedSize(true);
        my_recycler_view.addItemDecoration(new DotItemDecoration(getContext()));
        myAdapter = new RejectBankAdapter(getContext(), myVouchers);
        my_recycler_view.setAdapter(myAdapter);

        // Runs after both adapters exist, because the detail callback refreshes myAdapter and
        // writes to the bound views.
        initData();

        addPhotoAdapter.setOnServiceItemClickListener(new AddPhotoAdapter.PhotoActionListener() {
            @Override
            public void onPhotoItemClick(int position, OrderBean.RejectVoucherBean rejectVoucherBean, List<String> imgIds) {
                // These assignments happen even when the limit check below rejects the tap, so the
                // next upload or submit sees this voucher's list.
                voucherPosition = position;
                photoIds = imgIds;
                //继续添加图片
                selectedVoucher = rejectVoucherBean;
                final int count = photoIds.size();
                // Five ids is the cap: with 4 ids the picker opens, and with 5 a toast is shown
                // instead.
                if (count >= 5) {
                    ToastUtils.showToast(getContext(), "只能上传五张！");
                    return;
                }
                showPicturePicker();
            }

            @Override
            public void onLookPhotoClick(int photoPosition, int voucherPosition, OrderBean.RejectVoucherBean rejectVoucherBean, List<String> photoIds) {
                // Delete and replace-upload both index photoIds by photoIndex, which is taken
                // from the photo position passed here.
                photoIndex = photoPosition;
                RejectBankActivity.this.voucherPosition = voucherPosition;
                RejectBankActivity.this.photoIds = photoIds;
                //查看图片操作
                selectedVoucher = rejectVoucherBean;
                // The tapped photo position also becomes the start index of the preview.
                showPhotoOptions(photoPosition);
            }
        });

        // showPicturePicker calls this dialog, so it must be assigned before any photo slot is
        // tapped.
        picturePicker = new ImagePickerDialog(getContext());
    }


    private Uri tempUri;
    private Uri imageUri;

    private String tempPath;


    /**
     * 查看图片操作
     *
     * @param position
     */
    public void showPhotoOptions(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setNegativeButton("取消", null);
        builder.setItems(new String[]{"浏览照片", "删除照片"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        if (photoIds == null || photoIds.size() <= 0) {
                            ToastUtils.showToast(getContext(), "暂无相关图片");
                            return;
                        }
                        ArrayList<LocalMedia> images = new ArrayList<>();
                        for (String imageId : photoIds) {
                            LocalMedia media = new LocalMedia();
                            // Builds a viewable URL for each stored image id; the order of
                            // photoIds is kept, so position lines up with the tapped photo.
                            media.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, imageId, "2"));
                            images.add(media);
                        }
                        PictureHelper.previewExternal(mContext, images, position);
                        break;
                    case 1:
                        // photoIndex is an int, so List.remove(int) removes by position rather
                        // than by value. The index must be within photoIds.
                        photoIds.remove(photoIndex);
                        addPhotoAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void showPicturePicker() {
        picturePicker.showDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PictureConfig.CHOOSE_REQUEST == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            List<String> selectList = new ArrayList<>();
            for (LocalMedia media : result) {
                selectList.add(media.getCompressPath());
            }
            if (!selectList.isEmpty()) {
                AppLogger.debug(selectList.toString());
                uploadPhoto(selectList.get(0), "1");
            }
        }
    }

    private ImagePickerDialog picturePicker;


    @OnTextChanged(value = R2.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // Remaining count is the limit minus the current length, for example 200 − 35 = 165.
        int coutent = editable.length();
        numtext.setText(String.valueOf(remarkMaxLength - coutent));
    }

    @OnClick(R2.id.btn_confirm)
    public void btn_confirm() {
        //确认
        Analytics.Tracker.TrackerEntry.track(RejectBankActivity.this.getContext(), "2", orderTotal);
        submitPayment();
    }

    @OnClick(R2.id.btn_finish)
    public void btn_finish() {
        finish();
    }

    /**
     * 上传图片
     *
     * @param filePath 本地图片路径
     * @param type     "1" 追加，"2" 替换
     */
    private void uploadPhoto(String filePath, final String type) {
        File file = new File(filePath);
        if (file.exists()) {
            String userName = SpUtils.getString(getContext(), "userName", "");
            String token = SpUtils.getString(getContext(), "accessToken", "");
            startLoading("");
            ImageUploader.uploadImage(file, userName, token, "02", "3", "", "", new Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    // Retrofit returns a null body for unsuccessful HTTP responses, so that case
                    // falls through to the error toast.
                    ImageUploadResposeBean imageUploadResposeBean = (ImageUploadResposeBean) response.body();
                    if (imageUploadResposeBean != null) {
                        String photoId = imageUploadResposeBean.getPhotoId();
                        String status = imageUploadResposeBean.getStatus();
                        if ("000".equals(status)) {
                            // The confirm button is enabled and recoloured only here, after an
                            // upload that returns status "000".
                            btn_confirm.setEnabled(true);
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            // "1" appends the new id. "2" overwrites the id at photoIndex.
                            // Any other type leaves the list unchanged, but it is still stored
                            // back below.
                            if ("1".equals(type)) {
                                photoIds.add(photoId);
                            } else if ("2".equals(type)) {
                                photoIds.set(photoIndex, photoId);
                            }
                            // The list goes back onto the selected voucher, and that voucher goes
                            // back into rejectVouchers at voucherPosition. rejectVouchers backs
                            // addPhotoAdapter, so the refresh shows the new image.
                            selectedVoucher.setVoucherImgIdsList(photoIds);
                            rejectVouchers.set(voucherPosition, selectedVoucher);
                            addPhotoAdapter.notifyDataSetChanged();
                        } else if ("001".equals(status)) {
                            ToastUtils.showError(getContext(), "图片上传失败");
                        }
                    } else {
                        ToastUtils.showError(getContext(), "图片上传失败");
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtils.showError(getContext(), "图片上传请求失败");
                }
            });
        } else {
            // A missing file is reported without starting a request.
            ToastUtils.showToast(mContext, "拍照图片出错，请重试");
        }
    }

    //初始化数据
    private void initData() {
        DetailsRequestBody body = new DetailsRequestBody();
        body.setOrderNo(orderNo);
        addSubscription(orderService.orderDetail(new ProgressSubscriber<DetailsBean>(this, true) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onNetSuccess(DetailsBean data) {
                // A null reply leaves every field and view as it was.
                if (data == null) {
                    ToastUtils.showError(getContext(), "暂无数据！");
                    return;
                }
                // Only the first order in the reply is used.
                OrderBean orderBean = data.getOrder().get(0);
                damageId = data.getDamageId();//定损ID
                // The corporate account views are filled only when the finance block is present.
                DetailsBean.CorporateFinanceBean finance = data.getCorporateFinance();
                if (finance != null) {
                    String corporateName = finance.getCorporateName();
                    String corporateAccountNo = finance.getCorporateAccountNo();
                    String corporateBank = finance.getCorporateBank();
                    tv_companyname.setText(corporateName);
                    tv_account.setText(corporateAccountNo);
                    tv_band_name.setText(corporateBank);
                }
                if (orderBean != null) {
                    List<OrderBean.RejectVoucherBean> rejectVoucherList = orderBean.getRejectVoucherList();//我的上传凭证
                    // Earlier vouchers are appended, and the adapter is refreshed whether or not
                    // any were added.
                    if (rejectVoucherList != null && rejectVoucherList.size() > 0) {
                        myVouchers.addAll(rejectVoucherList);
                    }
                    myAdapter.notifyDataSetChanged();

                    shippingAddId = orderBean.getShippingAddId();//下单地址
                    shippingProvince = orderBean.getShippingAddProvince();//下单省
                    shippingCity = orderBean.getShippingAddCity();//下单城市
                    shippingDistrict = orderBean.getShippingAddDistrict();//下单地区
                    shippingAddress = orderBean.getShippingAddress();//下单详细地址
                    contactPerson = orderBean.getContactPerson();//联系人
                    contactPhone = orderBean.getContactPhone();//联系电话
                    String downlineRemark = orderBean.getDownlineRemark();
                    // A null or empty remark becomes "" before it is put in the field.
                    if (TextUtils.isEmpty(downlineRemark)) {
                        downlineRemark = "";
                    }
                    edRemark.setText(downlineRemark);
                    //金额处理
                    String orderPrice = orderBean.getOrderPrice();
                    // The "" + concatenation turns a null price into the text "null" before it is
                    // formatted.
                    orderTotal = NumberUtils.formatPrice("" + orderPrice, 2);    //格式化金额类型的数据
                    // The formatted total is shown with a ¥ prefix, and the same string is what
                    // submitPayment sends.
                    tv_money.setText("¥" + orderTotal);
                }
            }
        }, body));
    }

    /**
     * Builds a payment request holding one order. It requires a non-empty photoIds, which is set
     * only after a photo slot has been tapped.
     */
    private void submitPayment() {
        if (photoIds == null || photoIds.size() == 0) {
            ToastUtils.showToast(getContext(), "请上传凭证");
            return;
        }
        OrderPayRequestBodyBean requestBody = new OrderPayRequestBodyBean();
        requestBody.setDeviceID(DeviceUtils2.instance.getDeviceId());
        requestBody.setDamageId(damageId);
        requestBody.setLaterUploaded("0");

        List<OrderPayRequestBodyBean.OrderBean> orders = new ArrayList<>();
        OrderPayRequestBodyBean.OrderBean o = new OrderPayRequestBodyBean.OrderBean();

        // Current photo ids come first, followed by each earlier voucher's ids in list order,
        // skipping null lists. For example, photoIds [a, b] and vouchers with [c] and null give
        // [a, b, c].
        List<String> allPhotoId = new ArrayList<>();//图片Id
        if (photoIds != null && photoIds.size() > 0) {
            allPhotoId.addAll(photoIds);
        }

        if (myVouchers.size() > 0) {
            for (int i = 0; i < myVouchers.size(); i++) {
                List<String> voucherImgIdsList = myVouchers.get(i).getVoucherImgIdsList();
                if (voucherImgIdsList != null) {
                    allPhotoId.addAll(voucherImgIdsList);
                }
            }
        }

        o.setOrderPhotoId(allPhotoId);
        // The remark is trimmed before it is sent.
        o.setDownlineRemark(edRemark.getText().toString().trim());//remark
        o.setOrderNo(orderNo);
        o.setOrderTotal(orderTotal);
        o.setContactPhone(contactPhone);//联系电话
        o.setContactPerson(contactPerson);//联系人
        o.setShippingAddProvince(shippingProvince);
        o.setShippingAddCity(shippingCity);
        o.setShippingAddDistrict(shippingDistrict);
        o.setShippingAddress(shippingAddress);
        o.setShippingAddId(shippingAddId);//下单地址id
        orders.add(o);
        requestBody.setOrder(orders);
        requestBody.setTotal("" + totalAmount);
        requestBody.setPayType("2");
        startLoading("加载中...");
        // Connectivity is checked after loading has started, so the failure path must stop loading
        // again.
        if (!NetworkUtils.isConnected(getContext())) {
            stopLoading();
            ToastUtils.showError(getContext(), "网络异常！");
            return;
        }
        addSubscription(orderService.takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
            @Override
            public void onNetSuccess(OrderPayBean data) {
                // A null reply leaves the user on this screen with nothing shown.
                if (data == null) {
                    return;
                }
                //下一步 跳转到支付页面
                String orderNo = data.getOrder().get(0).getOrderNo();
                ARouter.getInstance().build("/appmodule/PayActivity")
                        .withString("orderNo", orderNo)
                        .withString("name", "replace_bank")
                        .withString("showText", "0")
                        .navigation();
                // This screen is closed after routing, so going back from the payment screen does
                // not return here.
                finish();
            }
        }, requestBody));
    }
}
