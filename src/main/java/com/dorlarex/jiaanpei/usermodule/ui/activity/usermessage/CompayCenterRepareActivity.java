/*
 * Shows a buyer's enterprise profile and its review state, and lets the user view document photos,
 * open the edit screens, withdraw a pending change and submit the profile. One EnterpriseInforBean
 * is shared by every step. It comes from the intent when tag is "3" and from queryEnterpriseInfo
 * otherwise. bindEnterpriseInfo renders it, edit screens hand back a replacement through
 * onActivityResult, and btn_confirm checks that same bean before sending it to registerAccount
 * (tag "0") or updateEnterprise. The views must be bound by ButterKnife before bindEnterpriseInfo
 * runs, and tag must be read from the intent before any code that compares it.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.user.CancleUpdateCallBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.EnterpriseInforBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.RegisteredAccountResponse;
import com.syririx.common.bean.base.BaseInfoRequest;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.net3.ServiceCalls;
import app.network.ResponseCallback;
import event.RefreshCompanyCenterEvent;
import app.navigation.PageNavigator;
import app.picture.PictureHelper;
import app.chat3.BitmapUrlUtils;
import app.chat3.CryptoUtil;
import app.chat3.ImageLoader;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.chat3.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@Route(path = "/usermodule/CompayCenterRepareActivity")
public class CompayCenterRepareActivity extends BaseActivity {
    public static final int REQUEST_CODE = 10005;
    @BindView(R2.id.et_phone)
    public TextView et_phone;
    @BindView(R2.id.iv_license_photo)
    public ImageView iv_license_photo;
    @BindView(R2.id.iv_front_idcard_photo)
    public ImageView iv_front_idcard_photo;
    @BindView(R2.id.iv_back_idcard_photo)
    public ImageView iv_back_idcard_photo;
    @BindView(R2.id.btn_upgrade)
    public Button btn_upgrade;
    @BindView(R2.id.tv_directclaim)
    public TextView tv_directclaim;
    @BindView(R2.id.tv_directclaimdate)
    public TextView tv_directclaimdate;
    @BindView(R2.id.tv_login_number)
    public TextView tv_login_number;
    @BindView(R2.id.et_name)
    public TextView et_name;
    @BindView(R2.id.et_company_name)
    public TextView et_company_name;
    @BindView(R2.id.tv_phone_number)
    public TextView tv_phone_number;//证件信息：联系电话
    @BindView(R2.id.tv_repair_id)
    public TextView tv_repair_id;//证件信息：修理厂送修ID
    @BindView(R2.id.et_company_name_simple)
    public TextView et_company_name_simple;
    @BindView(R2.id.tv_goods_time)
    public TextView tv_goods_time;
    @BindView(R2.id.tv_company_address)
    public TextView tv_company_address;
    @BindView(R2.id.et_detailed_address)
    public TextView et_detailed_address;
    @BindView(R2.id.et_license_number)
    public TextView et_license_number;
    @BindView(R2.id.et_IDcard)
    public TextView et_IDcard;
    @BindView(R2.id.et_idcard_code)
    public TextView et_idcard_code;
    @BindView(R2.id.tv_IDcard_time)
    public TextView tv_IDcard_time;
    /**
     * Shows the agent phone masked through CryptoUtil.formatPhone. Its label is set by
     * bindEnterpriseInfo to contact phone or legal-person phone depending on the buyer type.
     */
    @BindView(R2.id.et_phone_number)
    public TextView et_phone_number;
    /**
     * The four validity radio buttons only display state; bindEnterpriseInfo checks one of each
     * pair and then disables all four, so changes are made on the edit screens.
     */
    @BindView(R2.id.rb_long)
    public RadioButton rb_long;         //有效期
    @BindView(R2.id.rb_shenfenId_long)
    public RadioButton rb_shenfenId_long;                 //身份证：长期
    @BindView(R2.id.rb_shenfenId_nolong)
    public RadioButton rb_shenfenId_nolong;             //身份证：非长期
    @BindView(R2.id.rb_nolong)
    public RadioButton rb_nolong;        //有效期：非长期

    /**
     * Visible only while the business licence is not marked long-term, i.e. documentValidityType
     * is not "1".
     */
    @BindView(R2.id.ll_select_goods_time)
    public LinearLayout ll_select_goods_time;
    /**
     * Visible while the legal ID card is empty-typed or "0" (not long-term), hidden when it is
     * "1".
     */
    @BindView(R2.id.ll_people_time)
    public LinearLayout ll_people_time;
    @BindView(R2.id.tv_toEdit)
    public TextView tv_toEdit;
    @BindView(R2.id.tv_toEditPeople)
    public TextView tv_toEditPeople;
    @BindView(R2.id.btn_confirm)
    public Button btn_confirm;
    @BindView(R2.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R2.id.tvTaxType)
    public TextView tvTaxType;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.iv_status)
    public ImageView iv_status;
    @BindView(R2.id.tv_state)
    public TextView tv_state;//提示：审核状态
    @BindView(R2.id.tv_repair)
    public TextView tv_repair;//修理厂送修ID
    @BindView(R2.id.ll_company_name_simple)
    public LinearLayout ll_company_name_simple;
    @BindView(R2.id.tv_company_name)
    public TextView tv_company_name;//公司名称
    @BindView(R2.id.IDcard_tag)
    public TextView IDcard_tag;//身份证
    @BindView(R2.id.tv_company)
    public TextView tv_company;//所在地
    @BindView(R2.id.tv_shenfen)
    public TextView tv_shenfen;//买家身份类型
    /**
     * This row and ll_noperson_bottom are hidden for individual buyers ("06" outside tag "3") and
     * shown for company buyers.
     */
    @BindView(R2.id.ll_noperson_top)
    public LinearLayout ll_noperson_top;
    @BindView(R2.id.ll_noperson_bottom)
    public LinearLayout ll_noperson_bottom;
    @BindView(R2.id.et_person)
    public TextView et_person;
    @BindView(R2.id.et_phone_number_tag)
    public TextView et_phone_number_tag;
    @BindView(R2.id.rg_shenfenId)
    public RadioGroup rg_shenfenId;
    @BindView(R2.id.ll_phone)
    public LinearLayout ll_phone;//电话号码
    @BindView(R2.id.tv_frist_hint)
    public TextView tv_frist_hint;
    @BindView(R2.id.personinfo_tag)
    public TextView personinfo_tag;
    @BindView(R2.id.et_name_tag)
    public TextView et_name_tag;
    @BindView(R2.id.idcard_photo_tag)
    public TextView idcard_photo_tag;
    @BindView(R2.id.ll_repair_id)
    public LinearLayout ll_repair_id;
    @BindView(R2.id.rg_effective_time)
    public RadioGroup rg_effective_time;
    @BindView(R2.id.sv_all)
    public ScrollView sv_all;
    @BindView(R2.id.ll_idCard)
    public LinearLayout ll_idCard;

    /**
     * The three photo URLs stay empty until a photo id is present; bigImage skips the preview
     * while its URL is empty.
     */
    public String licensePhotoUrl = "";
    public String legalPhotoUrl = "";
    public String legalPhoto1Url = "";
    private String userType;//买家身份类型
    /**
     * Read again by btn_confirm, so it reflects the bean as last bound, not edits made elsewhere
     * since then.
     */
    private String documentValidityType;//营业执照是否长期标识，0-非长期，1-长期
    private String legalValidityType;//法人身份证是否长期标识，0-非长期，1-长期
    /**
     * Replaced in initEventAndData by the intent's "tag" extra, which may be null. "0" makes
     * confirm register a new account, "3" takes the bean from the intent and treats the buyer as
     * retail, and any other value (null included) loads from the server and submits updates.
     */
    public String tag = "1"; // 页面来源标识
    /**
     * The single bean that is displayed, validated and sent as the request body; onActivityResult
     * and initData replace it wholesale.
     */
    private EnterpriseInforBean enterpriseInfo;// 企业信息
    /**
     * Normalised to an empty list when the bean carries no other photos.
     */
    private List<String> otherPhotos;//其他证件照
    /**
     * 查询企业信息
     */
    private void initData() {

        // Builds a request with an empty BaseInfoRequest. Nothing is bound on success with a null
        // baseInfo, and the scroll view is only made visible once a bean arrives.
        BaseRequest baseRequest = new BaseRequest("36");
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        baseRequest.setRequestBaseInfo(baseInfoRequest);
        ServiceCalls.queryEnterpriseInfo(baseRequest, new ResponseCallback<EnterpriseInforBean>(this, true) {
            @Override
            public void onSuccess(BaseResponse<EnterpriseInforBean> response) {
                enterpriseInfo = response.body.baseInfo;
                if (enterpriseInfo != null) {
                    sv_all.setVisibility(View.VISIBLE);
                    if (enterpriseInfo != null) {
                        // Loading a new bean also replaces the other-photo list, so it always
                        // matches the bean currently shown.
                        otherPhotos = enterpriseInfo.getOtherPhotoList();
                        if (otherPhotos == null)
                            otherPhotos = new ArrayList<>();
                    }
                    bindEnterpriseInfo();
                }
            }
        });
    }

    /**
     * 撤销最新的企业信息修改
     */
    private void cancelUpdate() {
        // Asks the server to withdraw the latest submitted change. Only a head status of exactly
        // "SUCCESS" triggers a reload, which shows the restored review state; any other status
        // leaves the screen unchanged.
        BaseRequest baseRequest = new BaseRequest("38");
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        baseRequest.setRequestBaseInfo(baseInfoRequest);
        ServiceCalls.cancelUpdate(baseRequest, new ResponseCallback<CancleUpdateCallBean>(this, true) {
            @Override
            public void onSuccess(BaseResponse<CancleUpdateCallBean> response) {
                String status = response.head.status;
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("SUCCESS")) {
                        initData();
                    }
                }
            }
        });
    }

    /**
     * Pushes every field of the current bean into the views and derives the screen mode from it.
     * It refreshes userType, both validity types and the photo URLs as side effects that
     * btn_confirm and bigImage later rely on. A null bean makes it a no-op.
     */
    private void bindEnterpriseInfo() {
        if (enterpriseInfo != null) {
            //买家身份类型
            userType = enterpriseInfo.getUserType();  //买家身份类型（01:零售买家 02:批发买家 06:个人买家）
            if (!TextUtils.isEmpty(userType)) {
                //存用户类型
                SpUtils.put(this, "userType", userType);
            }
            if (!TextUtils.isEmpty(userType)) {
                // The individual layout applies only when the type is "06" and tag is not "3". For
                // example, type "06" with tag "3" falls into the company layout and is labelled
                // retail buyer.
                if (userType.equals("06") && ! "3".equals(tag) ){
                    tv_shenfen.setText("个人买家");
                    tv_company_name.setText("姓名");
                    ll_repair_id.setVisibility(View.GONE);
                    ll_phone.setVisibility(View.VISIBLE);
                    tv_company.setText("所在地");
                    ll_noperson_bottom.setVisibility(View.GONE);
                    ll_noperson_top.setVisibility(View.GONE);
                    ll_company_name_simple.setVisibility(View.GONE);
                    // For individual buyers the name field shows the legal name instead of the
                    // company name.
                    et_company_name.setText(enterpriseInfo.getLegalName());
                    ll_idCard.setVisibility(View.VISIBLE);
                    tv_frist_hint.setText("个人信息");
                    IDcard_tag.setText("自然人身份证号");
                    idcard_photo_tag.setText("自然人身份证照片");
                    et_phone_number_tag.setText("联系电话");
                    personinfo_tag.setText("个人信息");
                    et_name_tag.setText("姓名");
                } else{
                    et_company_name.setText(enterpriseInfo.getCompanyName());

                    if (userType.equals("01")) {
                        tv_shenfen.setText("零售买家");
                    } else if (userType.equals("02")) {
                        tv_shenfen.setText("批发买家");
                    }
                    // Tag "3" labels the buyer retail regardless of "01" or "02", matching
                    // requestUpdateEnterprise, which forces type "01" before sending.
                    if ("3".equals(tag)) {
                        tv_shenfen.setText("零售买家");
                    }
                    ll_repair_id.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.GONE);
                    tv_company_name.setText("公司名称");
                    tv_company.setText("公司所在地");
                    ll_noperson_bottom.setVisibility(View.VISIBLE);
                    ll_noperson_top.setVisibility(View.VISIBLE);
                    ll_company_name_simple.setVisibility(View.VISIBLE);
                    ll_idCard.setVisibility(View.GONE);
                    tv_frist_hint.setText("买家信息");
                    IDcard_tag.setText("法人身份证号");
                    idcard_photo_tag.setText("法人身份证照片");
                    et_phone_number_tag.setText("法人联系电话");
                    personinfo_tag.setText("法人信息");
                    et_name_tag.setText("法人姓名");
                }
            }
            //审核状态
            String reviewFlag = enterpriseInfo.getReviewFlag();//0-平台已注册、1-补充信息待审核、2-补充信息审核通过、3-补充信息审核不通过
            if (!TextUtils.isEmpty(reviewFlag)) {
                tv_state.setVisibility(View.VISIBLE);
                if (reviewFlag.equals("0")) {
                    tv_state.setText("账号状态：平台已注册");
                    iv_status.setImageResource(R.drawable.ss_dsh);
                    tv_toEdit.setVisibility(View.GONE);
                    tv_toEditPeople.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_confirm.setVisibility(View.GONE);

                } else if (reviewFlag.equals("1")) {
                    tv_state.setText("账号状态：补充信息待审核");
                    iv_status.setImageResource(R.drawable.ss_dsh);
                    tv_toEdit.setVisibility(View.GONE);
                    tv_toEditPeople.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_confirm.setVisibility(View.GONE);

                } else if (reviewFlag.equals("2")) {
                    tv_state.setText("账号状态：补充信息审核通过");
                    iv_status.setImageResource(R.drawable.ss_shtg);
                    tv_toEdit.setVisibility(View.VISIBLE);
                    tv_toEditPeople.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_confirm.setVisibility(View.VISIBLE);

                } else if (reviewFlag.equals("3")) {
                    tv_state.setText("账号状态：补充信息审核不通过");
                    iv_status.setImageResource(R.drawable.ss_shwtg);
                    tv_toEdit.setVisibility(View.VISIBLE);
                    tv_toEditPeople.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_confirm.setVisibility(View.VISIBLE);


                } else if (reviewFlag.equals("4")) {
                    tv_state.setText("账号状态：修改信息待审核");
                    iv_status.setImageResource(R.drawable.ss_dsh);
                    tv_toEdit.setVisibility(View.GONE);
                    tv_toEditPeople.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_confirm.setVisibility(View.GONE);

                } else if (reviewFlag.equals("5")) {
                    tv_state.setText("账号状态：修改信息审核通过");
                    iv_status.setImageResource(R.drawable.ss_shtg);
                    tv_toEdit.setVisibility(View.VISIBLE);
                    tv_toEditPeople.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_confirm.setVisibility(View.VISIBLE);

                } else if (reviewFlag.equals("6")) {
                    tv_state.setText("账号状态：修改信息审核不通过");
                    iv_status.setImageResource(R.drawable.ss_shwtg);
                    tv_toEdit.setVisibility(View.VISIBLE);
                    tv_toEditPeople.setVisibility(View.VISIBLE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    btn_confirm.setVisibility(View.VISIBLE);
                } else {
                    tv_state.setVisibility(View.GONE);
                }
            } else {
                tv_state.setVisibility(View.GONE);
            }

            // The upgrade button appears only for an approved profile (2 or 5) of an individual
            // buyer outside tag "3"; for example, flag "5" with type "01" hides it.
            if ("2".equals(reviewFlag) || "5".equals(reviewFlag)) {
                if ("06".equals(userType) && !"3".equals(tag)){
                    btn_upgrade.setVisibility(View.VISIBLE);
                }else {
                    btn_upgrade.setVisibility(View.GONE);
                }

            } else {
                btn_upgrade.setVisibility(View.GONE);
            }

            //营业执照
            String businessPhotoId = enterpriseInfo.getBusinessPhotoId();//营业执照id
            if (!TextUtils.isEmpty(businessPhotoId)) {
                // The same URL builder and argument are used for all three photos, and the built
                // URL is kept so bigImage can preview the full image.
                licensePhotoUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), businessPhotoId, "3");
                ImageLoader.loadImageFromUrl(getContext(), licensePhotoUrl, iv_license_photo);
            } else {
                ImageLoader.loadResourceImage(getContext(), R.drawable.icon_yyzz, iv_license_photo);

            }
            tv_phone_number.setText(enterpriseInfo.getPhone()); //证件信息：联系电话
            tv_repair_id.setText(enterpriseInfo.getRepairFactoryCode());//证件信息：修理厂送修ID
            et_company_name_simple.setText(enterpriseInfo.getCompanyShortName());  //公司简称
            tv_goods_time.setText(enterpriseInfo.getDucumentValidity());
            // The region line joins province, city and district with no separator.
            tv_company_address.setText(enterpriseInfo.getProvinceName() +
                    enterpriseInfo.getCityName() + enterpriseInfo.getDistrictName());
            et_detailed_address.setText(enterpriseInfo.getCompanyAddress());   //详细地址
            et_license_number.setText(enterpriseInfo.getBusinessNo());  //社会信用代码

            tvTaxType.setText(enterpriseInfo.getTaxTypeDesc());  //纳税人资格



            //法人身份证
            String legalCard = enterpriseInfo.getLegalCard();
            // Both ID-number views get the same masked value; an empty card yields empty text
            // without calling the formatter.
            et_IDcard.setText(TextUtils.isEmpty(legalCard) ? "" : CryptoUtil.formatIdCard(legalCard));
            et_idcard_code.setText(TextUtils.isEmpty(legalCard) ? "" : CryptoUtil.formatIdCard(legalCard));
            tv_IDcard_time.setText(enterpriseInfo.getLegalValidity());
            //手机号
            String agentPhone = enterpriseInfo.getAgentPhone();
            et_phone_number.setText(TextUtils.isEmpty(agentPhone) ? "" : CryptoUtil.formatPhone(agentPhone));   //法人联系电话

            // "1" means long-term and hides the date row. "0", a missing value or any other value
            // all show non-long-term with the date row visible. The raw value, even null, is kept
            // for btn_confirm's check.
            documentValidityType = enterpriseInfo.getDocumentValidityType();
            if ("0".equals(documentValidityType)) {
                rb_nolong.setChecked(true);
                ll_select_goods_time.setVisibility(View.VISIBLE);
            } else if ("1".equals(documentValidityType)) {
                rb_long.setChecked(true);
                ll_select_goods_time.setVisibility(View.GONE);

            } else {
                rb_nolong.setChecked(true);
                ll_select_goods_time.setVisibility(View.VISIBLE);
            }

            //法人身份证日期设置
            legalValidityType = enterpriseInfo.getLegalValidityType(); // 法人身份证是否长期标识，0-非长期，1-长期
            // Empty or "0" selects non-long-term and shows the date row, and "1" selects long-term
            // and hides it. Any other value leaves the radio buttons and row as they were.
            if (TextUtils.isEmpty(legalValidityType)) {
                rb_shenfenId_nolong.setChecked(true);
                ll_people_time.setVisibility(View.VISIBLE);
            } else if ("0".equals(legalValidityType)) {
                rb_shenfenId_nolong.setChecked(true);
                ll_people_time.setVisibility(View.VISIBLE);
            } else if ("1".equals(legalValidityType)) {
                rb_shenfenId_long.setChecked(true);
                ll_people_time.setVisibility(View.GONE);
            }
            tv_directclaim.setText(enterpriseInfo.getExpireMatchingclaimTime());
            tv_directclaimdate.setText(enterpriseInfo.getMatchingAccountFlag());
            // The login number comes from the cached "userName", not from the bean.
            tv_login_number.setText(SpUtils.get(getContext(), "userName", ""));
            et_name.setText(enterpriseInfo.getLegalName());

            String legalPhotoId = enterpriseInfo.getLegalPhotoId();//身份证正面id
            if (!TextUtils.isEmpty(legalPhotoId)) {
                legalPhotoUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), legalPhotoId, "3");
                ImageLoader.loadRoundedImage(getContext(), iv_front_idcard_photo, legalPhotoUrl,R.drawable.iv_idcard_fornt);
            } else {
                ImageLoader.loadResourceImage(getContext(), R.drawable.iv_idcard_fornt, iv_front_idcard_photo);
            }
            String legalPhoto1Id = enterpriseInfo.getLegalPhoto1Id();//身份证反面id
            if (!TextUtils.isEmpty(legalPhoto1Id)) {
                legalPhoto1Url = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), legalPhoto1Id, "3");
                ImageLoader.loadRoundedImage(getContext(), iv_back_idcard_photo, legalPhoto1Url, R.drawable.iv_idcard_back);
            } else {
                ImageLoader.loadResourceImage(getContext(), R.drawable.iv_idcard_back, iv_back_idcard_photo);
            }

            // Disabled after being checked, so the user cannot change them here.
            rb_shenfenId_nolong.setEnabled(false);
            rb_shenfenId_long.setEnabled(false);
            rb_long.setEnabled(false);
            rb_nolong.setEnabled(false);
        }
    }


    /**
     * 重新更新提交
     */
    private void requestUpdateEnterprise() {
        // Sends the whole current bean. Under tag "3" the bean's type is first overwritten to
        // "01", a change that persists in the shared bean for later binds and cache writes.
        BaseRequest baseRequest = new BaseRequest("37");
        if ("3".equals(tag)) {
            enterpriseInfo.setUserType("01");
        }
        baseRequest.setRequestBaseInfo(enterpriseInfo);
        ServiceCalls.updateEnterpriseInfo(baseRequest, new ResponseCallback(this, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // On success the server's message is shown as a toast, whatever its content.
                ToastUtils.show(CompayCenterRepareActivity.this.getContext(), response.head.errMsg);
                // Caches the display company name. For type "06" it is the legal name followed by
                // the cached userName, e.g. "Wang" and "w01" give "Wangw01"; otherwise it is the
                // company name. The province and city codes and names are cached alongside.
                if ("06".equals(enterpriseInfo.getUserType())) {
                    SpUtils.put(CompayCenterRepareActivity.this.getContext(), "companyName", enterpriseInfo.getLegalName() + SpUtils.get(CompayCenterRepareActivity.this.getContext(), "userName", ""));
                } else {
                    SpUtils.put(CompayCenterRepareActivity.this.getContext(), "companyName", enterpriseInfo.getCompanyName());
                }
                SpUtils.put(CompayCenterRepareActivity.this.getContext(), "provinceCode", enterpriseInfo.getProvinceCode());
                SpUtils.put(CompayCenterRepareActivity.this.getContext(), "provinceName", enterpriseInfo.getProvinceName());
                SpUtils.put(CompayCenterRepareActivity.this.getContext(), "cityCode", enterpriseInfo.getCityCode());
                SpUtils.put(CompayCenterRepareActivity.this.getContext(), "cityName", enterpriseInfo.getCityName());
                // Under tag "3" this screen closes and posts a refresh event for other
                // subscribers. Otherwise it reloads from the server so the new review state shows.
                if("3".equals(tag)) {
                    finish();
                    EventBus.getDefault().post(new RefreshCompanyCenterEvent(true));
                }else {
                    initData();
                }
            }
        });
    }



    /**
     * Reloads from the server whenever a RefreshCompanyCenterEvent arrives; the event's boolean is
     * not read.
     */
    @Subscribe
    public void RefreshCompayCenterBvent(RefreshCompanyCenterEvent event) {
        initData();
    }

    /**
     * 监听事件
     */

    //查看大图
    @OnClick({R2.id.iv_license_photo,
            R2.id.iv_front_idcard_photo, R2.id.iv_back_idcard_photo, R2.id.btn_upgrade
    })
    public void bigImage(View view) {
        // Each photo view previews only if bindEnterpriseInfo built a URL for it. The upgrade
        // button instead opens AccountRegistrationActivity with the bean and tag "3", without
        // waiting for a result.
        if (view.getId() == R.id.iv_license_photo) {
            // 营业执照
            if (TextUtils.isEmpty(licensePhotoUrl))
                return;
            previewImage(licensePhotoUrl);
        } else if (view.getId() == R.id.iv_front_idcard_photo) {
            // 身份证正面
            if (TextUtils.isEmpty(legalPhotoUrl))
                return;
            previewImage(legalPhotoUrl);
        } else if (view.getId() == R.id.iv_back_idcard_photo) {
            // 身份证反面
            if (TextUtils.isEmpty(legalPhoto1Url))
                return;
            previewImage(legalPhoto1Url);
        } else if (view.getId() == R.id.btn_upgrade) {
            Intent intent  = new Intent(this,AccountRegistrationActivity.class);
            intent.putExtra("bean", enterpriseInfo);
            intent.putExtra("tag", "3");
            startActivity(intent);

        }

    }

    // 撤销修改
    @OnClick(R2.id.btn_cancel)
    public void btn_cancel() {
        // The withdrawal runs only from the positive button; the negative button just dismisses
        // the dialog.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("撤销修改，将会撤销提交的修改，并恢复之前的审核状态，确定？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelUpdate();
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    //确认提交
    @OnClick(R2.id.btn_confirm)
    public void btn_confirm() {
        // Validation reads the bean, not the text views, and stops at the first failure with a
        // toast. Individual buyers need a name, a province, a valid ID number and both ID photo
        // ids, and company buyers take the branch below.
        if (!TextUtils.isEmpty(userType) && userType.equals("06") && !"3".equals(tag) ){

            if (TextUtils.isEmpty(enterpriseInfo.getLegalName())) {
                ToastUtils.show(getContext(), "请填写姓名");
                return;
            }

            //所在地
            if (TextUtils.isEmpty(enterpriseInfo.getProvinceName())) {
                ToastUtils.show(getContext(), "请选择所在地");
                return;
            }

            //法人身份证
            if (TextUtils.isEmpty(enterpriseInfo.getLegalCard())) {
                ToastUtils.show(getContext(), "请填写身份证号");
                return;
            } else {
                // Accepts exactly 18 characters, 17 digits followed by a digit or X/x. For
                // example, 17 digits plus "X" passes, while a 15-digit number fails.
                boolean legalCardH = Pattern.matches("\\d{17}[0-9Xx]", enterpriseInfo.getLegalCard());
                if (!legalCardH) {
                    ToastUtils.show(getContext(), "请填写正确的身份证号");
                    return;
                }
            }

            //法人身份证照片
            if (TextUtils.isEmpty(enterpriseInfo.getLegalPhotoId())) {
                if (!TextUtils.isEmpty(userType)) {
                    if (userType.equals("06") && !"3".equals(tag) ){
                        ToastUtils.show(getContext(), "请填写自然人身份证照片正面");
                    } else {
                        ToastUtils.show(getContext(), "请填写法人身份证照片正面");
                    }
                } else {
                    ToastUtils.show(getContext(), "请填写法人身份证照片正面");
                }
                return;
            }
            if (TextUtils.isEmpty(enterpriseInfo.getLegalPhoto1Id())) {
                if (!TextUtils.isEmpty(userType)) {
                    if (userType.equals("06") && !"3".equals(tag) ){
                        ToastUtils.show(getContext(), "请填写自然人身份证照片反面");
                    } else {
                        ToastUtils.show(getContext(), "请填写法人身份证照片反面");
                    }
                } else {
                    ToastUtils.show(getContext(), "请填写法人身份证照片反面");
                }
                return;
            }

        }else {



        //公司名称
        if (TextUtils.isEmpty(enterpriseInfo.getCompanyName())) {
            ToastUtils.show(getContext(), "请填写公司名称");
            return;
        } else {
            boolean eCompanyName = Pattern.matches("[\u4e00-\u9fa5()（）]{0,50}", enterpriseInfo.getCompanyName());
            if (!eCompanyName) {
                ToastUtils.show(getContext(), "请填写汉字、括号组成的50字以内公司名称");
                return;
            }
        }

            //repairFactoryCode 修理厂送修ID
            if (!TextUtils.isEmpty(enterpriseInfo.getRepairFactoryCode())) {
                boolean repairFactoryCode = Pattern.matches("[0-9]{0,20}", enterpriseInfo.getRepairFactoryCode());
                if (!repairFactoryCode) {
                    ToastUtils.show(getContext(), "请填写正确的修理厂送修ID");
                    return;
                }
            } else {
                //所在地
                if (TextUtils.isEmpty(enterpriseInfo.getProvinceName())) {
                    ToastUtils.show(getContext(), "请选择公司所在地");
                    return;
                }
                //公司地址
                if (TextUtils.isEmpty(enterpriseInfo.getCompanyAddress())) {
                    ToastUtils.show(getContext(), "请填写50字以内的公司地址");
                    return;
                }

                //法人姓名
                if (TextUtils.isEmpty(enterpriseInfo.getLegalName())) {
                    ToastUtils.show(getContext(), "请填写法人姓名");
                    return;
                }

                if (enterpriseInfo.getLegalName().length() < 2 || enterpriseInfo.getLegalName().length() > 10) {
                    ToastUtils.show(getContext(), "请填写法人姓名");
                    return;
                }

                boolean uUserName = Pattern.matches("[\u4e00-\u9fa5]{0,20}", enterpriseInfo.getLegalName());
                if (!uUserName) {
                    ToastUtils.show(getContext(), "请填写正确法人姓名");
                    return;
                }

                //营业执照有效期设置
                if (TextUtils.isEmpty(documentValidityType)) {
                    ToastUtils.show(getContext(), "请选择有效止期");
                    return;
                }
                //执照非长期
                if ("0".equals(documentValidityType)) {
                    if (TextUtils.isEmpty(enterpriseInfo.getDucumentValidity())) {
                        ToastUtils.show(getContext(), "请选择有效期");
                        return;
                    }
                }
                {
                    //营业执照附件
                    if (TextUtils.isEmpty(enterpriseInfo.getBusinessPhotoId())) {
                        ToastUtils.show(getContext(), "请上传营业执照照片");
                        return;
                    }

                    //社会信用代码
                    if (TextUtils.isEmpty(enterpriseInfo.getBusinessNo())) {
                        ToastUtils.show(getContext(), "请填写社会信用代码");
                        return;
                    } else {
                        // The credit code allows 1 to 25 letters, digits or underscores.
                        boolean businessNo = Pattern.matches("[0-9_a-zA-Z]{1,25}", enterpriseInfo.getBusinessNo());
                        if (!businessNo) {
                            ToastUtils.show(getContext(), "请填写数字或字母组成的社会信用代码");
                            return;
                        }
                    }

                }
            }
        }

        // A null negative listener makes the cancel button simply close the dialog.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("确定提交吗?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tag "0" registers a new account, logging a tracker event first. On a head status
                // of exactly "SUCCESS" it caches the same name and region keys as the update path,
                // returns RESULT_OK and closes; any other status shows a failure toast. Other tags
                // submit an update instead.
                if ("0".equals(tag)) {
                    Tracker.TrackerEntry.INSTANCE.onRegisterSubmit(mContext);
                    //注册
                    BaseRequest baseRequest = new BaseRequest("30");
                    baseRequest.setRequestBaseInfo(enterpriseInfo);
                    ServiceCalls.registerAccount(baseRequest, new ResponseCallback<RegisteredAccountResponse>(CompayCenterRepareActivity.this, true) {
                        @Override
                        public void onSuccess(BaseResponse<RegisteredAccountResponse> response) {
                            String status = response.head.status;
                            if ("SUCCESS".equals(status)) {
                                if ("06".equals(enterpriseInfo.getUserType())) {
                                    SpUtils.put(CompayCenterRepareActivity.this.getContext(), "companyName", enterpriseInfo.getLegalName() + SpUtils.get(CompayCenterRepareActivity.this.getContext(), "userName", ""));
                                } else {
                                    SpUtils.put(CompayCenterRepareActivity.this.getContext(), "companyName", enterpriseInfo.getCompanyName());
                                }
                                SpUtils.put(CompayCenterRepareActivity.this.getContext(), "provinceCode", enterpriseInfo.getProvinceCode());
                                SpUtils.put(CompayCenterRepareActivity.this.getContext(), "provinceName", enterpriseInfo.getProvinceName());
                                SpUtils.put(CompayCenterRepareActivity.this.getContext(), "cityCode", enterpriseInfo.getCityCode());
                                SpUtils.put(CompayCenterRepareActivity.this.getContext(), "cityName", enterpriseInfo.getCityName());
                                setResult(RESULT_OK);
                                finish();

                            } else {
                                ToastUtils.show(CompayCenterRepareActivity.this.getContext(), "完善信息失败");
                            }
                        }
                    });

                } else {
                    requestUpdateEnterprise();
                }
            }
        });
        builder.create().show();
    }


    /**
     * 去信息修改界面
     */
    @OnClick(R2.id.tv_toEdit)
    public void tv_toEdit() {
        // Individual buyers outside tag "3" edit on PersonalInformationPerActivity and everyone
        // else on AccountRegistrationActivity. Both receive the current tag and bean under request
        // code 111, which onActivityResult handles.
        if (userType.equals("06") && !"3".equals(tag) ){
            Intent intent = new Intent(this, PersonalInformationPerActivity.class);
            intent.putExtra("tag", tag);
            intent.putExtra("bean", enterpriseInfo);
            startActivityForResult(intent, 111);
        }else {
            Intent intent = new Intent(this, AccountRegistrationActivity.class);
            intent.putExtra("tag", tag);
            intent.putExtra("bean", enterpriseInfo);
            startActivityForResult(intent, 111);
        }
    }

    /**
     * 去法人信息界面
     */
    @OnClick(R2.id.tv_toEditPeople)
    public void tv_toEditPeople() {
        // Opens the legal-person screen with the current bean and buyer type; no result from it is
        // handled here.
        PageNavigator.openLegalPersonMessage(this, enterpriseInfo, userType);
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_company_center_repare;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate and precede any binding of data, since every view
        // field stays null until ButterKnife.bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "企业中心");
        // All later tag comparisons use equals on a literal, so a missing extra acts as neither
        // "0" nor "3".
        tag = getIntent().getStringExtra("tag");
        if ("3".equals(tag)) {
            // Under tag "3" the bean comes from the "message" extra and the server is not queried.
            // If it is absent, an empty bean is created so later getters have an object to read,
            // and nothing is bound.
            enterpriseInfo = (EnterpriseInforBean) getIntent().getSerializableExtra("message");
           if(enterpriseInfo != null) {
               sv_all.setVisibility(View.VISIBLE);
               if (enterpriseInfo != null) {
                   otherPhotos = enterpriseInfo.getOtherPhotoList();
                   if (otherPhotos == null)
                       otherPhotos = new ArrayList<>();
               }
               bindEnterpriseInfo();
           }else{
               enterpriseInfo = new EnterpriseInforBean();
           }
        } else {
            initData();

        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 111 with RESULT_OK is handled, and it replaces the bean with the returned
        // "message" extra. Confirm is shown first, but bindEnterpriseInfo runs afterwards and
        // hides it again for review flags 0, 1 and 4.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            enterpriseInfo = (EnterpriseInforBean) data.getSerializableExtra("message");
            if (enterpriseInfo != null) {
                btn_confirm.setVisibility(View.VISIBLE);
                bindEnterpriseInfo();
            }
        }

    }

    /**
     * Wraps the URL in a one-item LocalMedia list and opens the external previewer at index 0.
     */
    public void previewImage(String img) {
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(img);
        localMediaList.add(localMedia);

        PictureHelper.previewExternal(mContext, localMediaList, 0);
    }


    /**
     * 中间标题内容
     */
    @Override
    public String getCenterTitle() {
        // Returns the same title the toolbar is given in initEventAndData.
        return "企业中心";
    }

}
