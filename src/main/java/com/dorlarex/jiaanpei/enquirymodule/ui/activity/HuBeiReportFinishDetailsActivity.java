package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.base.BaseActivity;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.ConfirmRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.hubei.GetDetailRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.hubei.SubmitRequest;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei.ContactDialogAdapter;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei.HuBeiPartLeftSection;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei.HuBeiPartRightSection;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei.HuBeiSupplierHeaderSection;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei.HuBeiSupplierPartSection;
import com.syririx.common.bean.GetDetailResponse;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.view.BasicInfoView;
import com.syririx.common.view.PricingSubmitStateView;
import com.syririx.common.view.TransitionPagerTitleView;
import com.syririx.common.widget.NewSelfSupportDialog;

import java.util.ArrayList;
import java.util.List;

import recycler.ListDividerDecoration;
import enquiry.WebServerLoader;
import event.SelfSupportEvent;
import navigation.RouteNavigator;
import app.net.ProgressSubscriber;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.chat3.Analytics;
import app.chat3.ChatLauncher;
import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;
import app.chat3.ToastUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 湖北定价器详情页
 */
@Route(path = "/enquirymodule/HuBeiReportFinishDetailsActivity")
public class HuBeiReportFinishDetailsActivity extends BaseActivity {
    /**
     * ButterKnife binds these fields to the views with the matching R2 ids in the layout returned
     * by getLayout.
     */
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.basic_info_view)
    public BasicInfoView basicInfoView;
    @BindView(R2.id.left_recycle_view)
    public RecyclerView leftRecycleView;
    @BindView(R2.id.right_recycle_view)
    public RecyclerView rightRecycleView;
    @BindView(R2.id.tv_check_count)
    public TextView tvCheckCount;
    @BindView(R2.id.tv_damage_subtotal)
    public TextView tvDamageSubtotal;
    @BindView(R2.id.tv_total)
    public TextView tvTotal;
    @BindView(R2.id.btn_submit)
    public Button btnSubmit;
    @BindView(R2.id.vSubmitState)
    public PricingSubmitStateView vSubmitState;
    @BindView(R2.id.tvReason)
    public TextView tvReason;
    @BindView(R2.id.llReason)
    public LinearLayout llReason;
    @BindView(R2.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.llRoot)
    public LinearLayout llRoot;
    @BindView(R2.id.tv_purchase_total)
    public TextView tvPurchaseTotal;
    @BindView(R2.id.tv_purchase_recommend)
    public TextView tvPurchaseRecommend;
    @BindView(R2.id.llPurchaseRate)
    public LinearLayout llPurchaseRate;
    @BindView(R2.id.tv_purchase_rate)
    public TextView tvPurchaseRate;
    @BindView(R2.id.llRecommendContent)
    public LinearLayout llRecommendContent;
    @BindView(R2.id.tv_profit_subtotal)
    public TextView tvProfitSubtotal;
    /**
     * Read once from the intent and sent with every detail, submit and confirm request for this
     * screen.
     */
    private String damageId;
    /**
     * 当前选中配件下标
     */
    private int currentIndex = 0;

    /**
     * Created lazily by getLeftSection and added to leftAdapter in initSections, so it exists
     * before any load response arrives.
     */
    private HuBeiPartLeftSection leftSection;
    private HuBeiPartRightSection rightSection;
    private SectionedRecyclerViewAdapter leftAdapter, rightAdapter;
    private NewSelfSupportDialog selfSupportDialog;
    /**
     * 已选配件总数
     */
    private int selectedCount = 0;
    /**
     * 配件列表
     */
    private List<GetDetailResponse.Part> partList = new ArrayList<>();
    /**
     * 供应商列表
     */
    private List<GetDetailResponse.Supplier> supplierList = new ArrayList<>();
    /**
     * Issues the three network calls used here: choiceDatail for the detail, choiceSubmit for
     * price choices and confirm for the order confirmation.
     */
    private WebServerLoader presenter = new WebServerLoader();
    /**
     * Latest loaded record; it stays null until the first successful response, which is why
     * several handlers check it before use.
     */
    public GetDetailResponse.Damage damage;
    /**
     * Percentage of the recommended total that is covered by the purchase total. Only the Chengdu
     * branch of recalculateTotals writes it, so under other pricing types it keeps its initial 0.
     */
    public double purchaseRatio = 0;

    /**
     * Filled by submit() and read again by onMessageEvent, so the dialog's answer applies to the
     * parts collected by the last submit().
     */
    private List<CartListResponse.DamageList.Group.Part> selectedParts;
    private boolean auditPassed; // 审核状态是否为 "1"（为 "1" 时需等待理赔审核）
    /**
     * 按供应商模式
     */
    private HuBeiSupplierHeaderSection supplierHeaderSection;
    /**
     * 是否单供应商模式
     */
    private boolean singleSupplierMode;

    /**
     * PART shows one part's prices in the right pane; SUPPLIER shows one supplier's header and its
     * parts.
     */
    public enum DisplayMode {
        PART,
        SUPPLIER
    }

    /**
     * Stays empty until the first successful load, and loadDamageDetail uses that emptiness to
     * build the tabs only once.
     */
    private List<String> tabTitles = new ArrayList<>();
    private DisplayMode displayMode = DisplayMode.PART;

    /**
     * Kept so that dialAndDismiss can close the contact dialog after the dialer is opened.
     */
    private AlertDialog contactDialog;

    @Override
    public int getLayout() {
        return R.layout.enquiry_hubei_report_finiish_details;
    }

    /**
     * setupViews must run before loadDamageDetail, because the response callback calls into
     * leftSection, leftAdapter and rightAdapter.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        damageId = getIntent().getStringExtra("damageId");
        setupViews();
        loadDamageDetail(false);
    }

    @OnClick({R2.id.iv_back})
    public void onBack() {
        onBackPressed();
    }

    /**
     * Does nothing before the record is loaded. While the record is under review it only shows the
     * review reason, or a default message when the reason is blank.
     */
    @OnClick(R2.id.btn_submit)
    public void onSubmit() {
        if (damage == null) {
            return;
        }
        if (damage.isReviewing()) {
            ToastUtils.show(getContext(), TextUtils.isEmpty(tvReason.getText().toString()) ? "请等待审核" : tvReason.getText().toString());
            return;
        }
        // selectedCount sums part quantities, so 0 means that no price is checked or confirmed on
        // any part. The negative button, labelled "确定", is the one that submits; the positive "取消"
        // button only closes the dialog.
        if (selectedCount == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("所有配件均未选择价格，是否确认提交?");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Analytics.Tracker.TrackerEntry.track(mContext, "待采购详情", "点击提示", "XLC_待采购详情_湖北定价器", "");
                    submitPriceSelection();
                }
            });
            builder.setPositiveButton("取消", null);
            builder.create().show();
        } else {
            submitPriceSelection();
        }
    }

    /**
     * With no record the ratio counts as reached. For example, purchaseRatio 95 against an order
     * ratio of 90 gives true.
     */
    private boolean isOrderRatioReached() {
        if (damage == null) return true;
        return purchaseRatio >= damage.getOrderRatio();
    }

    /**
     * Chengdu pricing turns on the recommended-price row, the recommend switch and the second pass
     * of recalculateTotals.
     */
    private boolean isChengduPricing() {
        if (damage == null) return false;
        return damage.getPricingCalculateType() == GetDetailResponse.Damage.PRICING_CALCULATE_TYPE_CHENGDU;
    }

    /**
     * The raw list from the header section is handed to showContactDialog, which expects
     * ContactInfo items.
     */
    private void showContactsFor(List list) {
        showContactDialog(list);
    }

    /**
     * Runs one message-loop turn after refreshList and refreshes only the part section's header,
     * and only in PART mode.
     */
    private void syncPartSection() {
        if (displayMode == DisplayMode.PART) {
            rightAdapter.notifyHeaderChangedInSection(rightSection);
        }
    }

    private void dialAndDismiss(String phone) {
        dialPhone(phone);
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
    }

    /**
     * A null or blank number only shows a toast. Otherwise ACTION_DIAL opens the dialer with the
     * number filled in and does not place the call.
     */
    private void dialPhone(String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            ToastUtils.show(this, "无法获取联系方式");
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * An empty or null list shows nothing. Each call builds a new dialog and stores it in
     * contactDialog; tapping a contact dials and then dismisses it.
     */
    private void showContactDialog(List<GetDetailResponse.ContactInfo> contacts) {
        if (contacts == null || contacts.isEmpty()) return;
        View view = LayoutInflater.from(this).inflate(R.layout.enquiry_recycler_view_layout, null);
        ContactDialogAdapter adapter = new ContactDialogAdapter(getContext(), contacts, phone -> dialAndDismiss(phone));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, 1));
        recyclerView.setAdapter(adapter);
        contactDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setView(view)
                .create();
        contactDialog.show();
    }

    /**
     * Builds one choice per part that is not in the "stute" state and has prices, and sends all of
     * them in a single choiceSubmit call with confirm type "2".
     */
    private void submitPriceSelection() {
        if (partList == null || partList.size() == 0) {
            ToastUtils.show(getContext(), "暂无数据");
            return;
        }
        List<SubmitRequest.Part> choiceList = new ArrayList<>();
        for (GetDetailResponse.Part part : partList) {
            if (part.isStute()) continue;
            // 创建提交数据
            List<GetDetailResponse.PartsPrices> priceList = part.getPartsPrices();
            if (priceList == null || priceList.isEmpty()) continue;
            SubmitRequest.Part choicePart = new SubmitRequest.Part();
            // 遍历该配件的所有价格,如果有选中的,添加到选中列表
            for (GetDetailResponse.PartsPrices price : priceList) {
                choicePart.setPriceId(price.getPriceId());
                choicePart.setChoiceFlag("0");
                choicePart.setPartId(part.getPartId());
                if (price.isCheck()) {
                    choicePart.setPriceId(price.getPriceId());
                    choicePart.setChoiceFlag("1");
                    break;
                }
            }
            // Choices whose part id is empty are dropped. If every choice is dropped, nothing is
            // sent and no message is shown.
            if (!TextUtils.isEmpty(choicePart.getPartId())) {
                choiceList.add(choicePart);
            }
        }
        if (choiceList.isEmpty()) {
            return;
        }
        SubmitRequest request = new SubmitRequest();
        request.setDamageId(damageId);
        request.setParts(choiceList);
        request.setConfirmType("2");
        addSubscription(presenter.choiceSubmit(new ProgressSubscriber<String>(this, true) {
            @Override
            public void onNetSuccess(String result) {
                // A null result, or a submit made with no selected quantity, ends here with no
                // navigation and no reload.
                if (result == null || selectedCount == 0) return;
                // Result "1" passes the four displayed totals as text to the review screen and
                // closes this one. Any other result reloads the record with needSubmit set, so
                // submit() runs on fresh data.
                if ("1".equals(result)) {
                    Intent intent = new Intent(HuBeiReportFinishDetailsActivity.this.getContext(), HuBeiReviewActivity.class);
                    intent.putExtra("total", tvTotal.getText().toString());
                    intent.putExtra("purchase_rate", tvPurchaseRate.getText().toString());
                    intent.putExtra("profit_subtotal", tvProfitSubtotal.getText().toString());
                    intent.putExtra("damage_subtotal", tvDamageSubtotal.getText().toString());
                    startActivity(intent);
                    finish();
                } else {
                    //重新请求数据
                    loadDamageDetail(true);
                }
            }
        }, request));
    }

    /**
     * Recomputes every footer figure from the check flags in partList and updates the switch
     * states in the left header. The first pass computes counts, the purchase total and default
     * profit and damage sums; under Chengdu pricing a second pass recomputes profit and damage
     * from the purchase rate. Called after every load and every check change.
     */
    public void recalculateTotals() {
        if (partList == null || partList.size() == 0) {
            return;
        }
        double totalAmount = 0.00;
        double damageAmount = 0.00;
        double profitAmount = 0.00;
        selectedCount = 0;
        int hasPriceItemCount = 0;
        int checkCount = 0;
        int recommendCheckCount = 0;
        int checkItemCount = 0;
        double originPriceAmount = 0.00;
        for (int i = 0; i < partList.size(); i++) {
            GetDetailResponse.Part part = partList.get(i);
            // Parts without prices are skipped completely and are not counted in
            // hasPriceItemCount.
            if (part.getPartsPrices() == null || part.getPartsPrices().size() == 0) {
                continue;
            }
            hasPriceItemCount++;
            boolean hasChecked = false;
            for (int j = 0; j < part.getPartsPrices().size(); j++) {
                GetDetailResponse.PartsPrices partsPrices = part.getPartsPrices().get(j);
                // For confirm-type parts only prices that are both confirmed and checked count;
                // for other parts only the checked "low" price counts. The load marks the first
                // price of each part as low, so checkCount reaches hasPriceItemCount when every
                // priced part has its default price checked.
                if (part.isConfirmType()) {
                    if (partsPrices.isComfigStatus() && partsPrices.isCheck()) {
                        checkCount++;
                    }
                } else {
                    if (partsPrices.isLow() && partsPrices.isCheck()) {
                        checkCount++;
                    }
                }
                if (partsPrices.getPriceBaseFlag() == 1 && partsPrices.isCheck()) {
                    recommendCheckCount++;
                }
                // For parts in the "stute" state, each confirmed price adds its price times the
                // quantity not yet counted in partNum. For example, number 3, partNum 1 and price
                // "100" add 200; a result of zero or less adds nothing.
                if (part.isStute()) {
                    if (partsPrices.isComfigStatus()) {
                        int stuteCount = part.getNumber() - part.getPartNum();
                        if (stuteCount > 0) {
                            originPriceAmount += Double.parseDouble(partsPrices.getPrics()) * stuteCount;
                        }
                    }
                }
                // A price counts when it is checked or confirmed, and every such price adds
                // partNum to selectedCount. For example, partNum 2, price "150", profit "20" and
                // damage price "180" add 300 to the total, 40 to profit, 360 to damage and 2 to
                // the count.
                if (partsPrices.isCheck() || partsPrices.isComfigStatus()) {
                    checkItemCount++;
                    profitAmount += (Double.parseDouble(partsPrices.getProfit()) * part.getPartNum());
                    selectedCount += part.getPartNum();
                    totalAmount += (Double.parseDouble(partsPrices.getPrics()) * part.getPartNum());
                    damageAmount += (Double.valueOf(partsPrices.getProDamagePrice()) * part.getPartNum());
                    hasChecked = true;
                }
            }
            // A part with nothing checked or confirmed still contributes its minimum profit and
            // minimum damage price times partNum.
            if (!hasChecked) {
                profitAmount += ((Double.parseDouble(part.getMinProfit())) * part.getPartNum());
                damageAmount += ((Double.valueOf(part.getMinDamagePrice())) * part.getPartNum());
            }
        }
        // With no priced parts both counts are 0, so the profit switch is reported as fully
        // checked.
        boolean checkedAll = checkCount == hasPriceItemCount;
        boolean needRefreshLeftProfit = false;
        // The header is only refreshed when a switch state actually changes; needRefreshLeftProfit
        // collects this for both switches.
        if (leftSection.isProfitChecked() != checkedAll) {
            needRefreshLeftProfit = true;
            leftSection.setProfitChecked(checkedAll);
        }
        boolean purchaseRateArrive = false;
        if (isChengduPricing()) {
            // The recommend switch counts as fully checked when the number of checked recommended
            // prices equals the record's recommended part count.
            boolean recommendCheckedAll = damage.getRecommendPartNum() == recommendCheckCount;
            if (leftSection.isRecommendChecked() != recommendCheckedAll) {
                needRefreshLeftProfit = true;
                leftSection.setRecommendChecked(recommendCheckedAll);
            }
            double projectRate = 0;
            if (!TextUtils.isEmpty(damage.getRecomPriceTotal())) {
                // For example, originPriceAmount 200, totalAmount 700 and a recommended total of
                // "1000" give (900 / 1000) × 100 = 90. An empty recommended total leaves the rate
                // at 0 and leaves the recommended text unchanged.
                projectRate = ((originPriceAmount + totalAmount) / Double.valueOf(damage.getRecomPriceTotal())) * 100;
                tvPurchaseRecommend.setText(CryptoUtil.toDisplayText(getContext(), NumberUtils.formatAmount(Double.valueOf(damage.getRecomPriceTotal()))));
            }
            tvPurchaseTotal.setText(CryptoUtil.toDisplayText(getContext(), NumberUtils.formatAmount(originPriceAmount + totalAmount)));
            purchaseRatio = projectRate;
            purchaseRateArrive = purchaseRatio >= damage.getOrderRatio();
            // The first-pass profit and damage are discarded here; the second pass rebuilds them
            // from the same check flags but with rules that depend on purchaseRateArrive.
            profitAmount = 0;
            damageAmount = 0;
            for (int i = 0; i < partList.size(); i++) {
                GetDetailResponse.Part part = partList.get(i);
                if (part.getPartsPrices() == null || part.getPartsPrices().size() == 0) {
                    continue;
                }
                boolean hasChecked = false;
                for (int j = 0; j < part.getPartsPrices().size(); j++) {
                    GetDetailResponse.PartsPrices partsPrices = part.getPartsPrices().get(j);
                    if (partsPrices.isCheck() || partsPrices.isComfigStatus()) {
                        // If the rate is reached, the price's own profit and damage price are
                        // used. Otherwise profit is (minimum damage price − price) × partNum and
                        // damage uses the minimum damage price. For example, min damage "500",
                        // price "450" and partNum 2 add 100 to profit and 1000 to damage.
                        if (purchaseRateArrive) {
                            profitAmount += (Double.parseDouble(partsPrices.getProfit()) * part.getPartNum());
                            damageAmount += (Double.valueOf(partsPrices.getProDamagePrice()) * part.getPartNum());
                        } else {
                            profitAmount += (Double.parseDouble(part.getMinDamagePrice()) - Double.parseDouble(partsPrices.getPrics())) * part.getPartNum();
                            damageAmount += (Double.valueOf(part.getMinDamagePrice()) * part.getPartNum());
                        }
                        hasChecked = true;
                    }
                }
                // An unselected part adds reference price × partNum to damage and no profit when
                // the rate is reached; otherwise it adds its minimum profit and minimum damage
                // price.
                if (!hasChecked) {
                    if (purchaseRateArrive) {
                        damageAmount += ((Double.valueOf(part.getReferencePrice())) * part.getPartNum());
                    } else {
                        profitAmount += ((Double.parseDouble(part.getMinProfit())) * part.getPartNum());
                        damageAmount += ((Double.valueOf(part.getMinDamagePrice())) * part.getPartNum());
                    }
                }
            }
            // Displayed rounded to a whole percent, so 89.6 shows as "90%".
            tvPurchaseRate.setText(Math.round(purchaseRatio) + "%");
        } else {
            // Integer percentage of counted prices over all parts, including parts without prices.
            // For example, 3 counted prices across 4 parts show "75%".
            tvPurchaseRate.setText(((partList.size() != 0) ? ((checkItemCount * 100) / partList.size()) : 100) + "%");
        }
        if (needRefreshLeftProfit) {
            leftAdapter.notifyHeaderChangedInSection(leftSection);
        }
        tvProfitSubtotal.setText(CryptoUtil.toDisplayText(getContext(), NumberUtils.formatAmount(profitAmount)));
        tvDamageSubtotal.setText(CryptoUtil.toDisplayText(getContext(), NumberUtils.formatAmount(damageAmount)));
        tvTotal.setText(CryptoUtil.toDisplayText(getContext(), NumberUtils.formatAmount(totalAmount)));
        tvCheckCount.setText(selectedCount + "");
    }

    /**
     * needSubmit is true only on the reload after a non-"1" submit result; it makes submit() run
     * once the fresh data has been applied.
     */
    private void loadDamageDetail(boolean needSubmit) {
        addSubscription(presenter.choiceDatail(new ProgressSubscriber<GetDetailResponse.Damage>(this, true) {
            @Override
            public void onNetSuccess(GetDetailResponse.Damage damage) {
                if (damage == null) return;
                HuBeiReportFinishDetailsActivity.this.damage = damage;
                if (damage == null) {
                    return;
                }
                //第一次查询时，按是否单供应商初始化标签
                if (tabTitles.isEmpty()) {
                    // Decides the tab set from the first response only; later reloads keep the
                    // tabs already built.
                    setSingleSupplierMode(damage.isSingleSupplier());
                }
                llRoot.setVisibility(View.VISIBLE);
                // Audit status "1" shows the waiting-for-review reason and is passed on to the
                // part sections.
                auditPassed = "1".equals(HuBeiReportFinishDetailsActivity.this.damage.getAuditStatus());
                basicInfoView.setVisibility(View.VISIBLE);
                basicInfoView.setActivity(HuBeiReportFinishDetailsActivity.this)
                        .setCarName(HuBeiReportFinishDetailsActivity.this.damage.getTypeName())
                        .setVin(HuBeiReportFinishDetailsActivity.this.damage.getVin())
                        .setDamage(HuBeiReportFinishDetailsActivity.this.damage.getDamagePerson(), HuBeiReportFinishDetailsActivity.this.damage.getDamageUserId())
                        .setPlateNumber(HuBeiReportFinishDetailsActivity.this.damage.getLicenseNo())
                        .setRegistNo(HuBeiReportFinishDetailsActivity.this.damage.getRegistNo())
                        .setRemark(HuBeiReportFinishDetailsActivity.this.damage.getRemark())
                        .setSupplierNames(HuBeiReportFinishDetailsActivity.this.damage.getSuppVos())
                        .setEditPhotoVisible(false)
                        .setOrderVisible("1".equals(HuBeiReportFinishDetailsActivity.this.damage.getIsOrdered()))
                        .setPhotoPaths(HuBeiReportFinishDetailsActivity.this.damage.getPhotoIds())
                        .setCustomerServiceCode(damageId)
                        .setInvoice(HuBeiReportFinishDetailsActivity.this.damage.getNeedInvoiceFlag());
                tvReason.setText(auditPassed ? "待理赔人员审核通过方可下单，请耐心等待" : "");
                llReason.setVisibility(auditPassed ? View.VISIBLE : View.GONE);
                vSubmitState.setSubmitState(HuBeiReportFinishDetailsActivity.this.damage.getSubmitState());
                vSubmitState.setVisibility(View.VISIBLE);
                // The field is cleared before the empty check, so a response without parts leaves
                // the list empty and returns before totals, suppliers and sections are updated.
                partList.clear();
                // This local copy of the response's parts hides the field of the same name until
                // addAll copies it in.
                List<GetDetailResponse.Part> partList = HuBeiReportFinishDetailsActivity.this.damage.getParts();
                if (partList == null || partList.size() <= 0) {
                    return;
                }
                for (int i = 0; i < partList.size(); i++) {
                    GetDetailResponse.Part part = partList.get(i);
                    if (part.getPartsPrices() == null || part.getPartsPrices().size() == 0) {
                        continue;
                    }
                    // Marks the first price of each priced part as "low"; the profit switch and
                    // checkCount in recalculateTotals act only on this price.
                    part.getPartsPrices().get(0).setLow(true);
                }
                HuBeiReportFinishDetailsActivity.this.partList.addAll(partList);
                recalculateTotals();
                supplierList.clear();
                List<GetDetailResponse.Supplier> suppliers = HuBeiReportFinishDetailsActivity.this.damage.getSupplierList();
                if (suppliers != null) {
                    supplierList.addAll(suppliers);
                }
                // The recommended-price row and the recommend switch appear only under Chengdu
                // pricing. The profit switch appears only when there are several suppliers and the
                // pricing is not Chengdu.
                llRecommendContent.setVisibility(isChengduPricing() ? View.VISIBLE : View.GONE);
                leftSection.setRecommendVisible(isChengduPricing());
                leftSection.setProfitVisible(!damage.isSingleSupplier() && !isChengduPricing());
                //直接切换为供应商模式
                if (damage.isSingleSupplier()) {
                    // A single-supplier record always shows the supplier view, matching its lone
                    // "按供应商" tab.
                    displayMode = DisplayMode.SUPPLIER;
                    leftSection.setCurrentType(DisplayMode.SUPPLIER);
                }
                if (HuBeiReportFinishDetailsActivity.this.partList != null && HuBeiReportFinishDetailsActivity.this.partList.size() > 0) {
                    // Both switches are disabled while the record is under review, before the
                    // lists are redrawn.
                    leftSection.setProfitEnabled(!damage.isReviewing());
                    leftSection.setRecommendEnabled(!damage.isReviewing());
                    leftAdapter.notifyDataSetChanged();
                    refreshList();
                }
                if (needSubmit) {
                    submit();
                }
            }
        }, new GetDetailRequest(damageId)));
    }

    /**
     * Collects every checked price of each part with a positive quantity, so a part with two
     * checked prices yields two entries. The list is kept in selectedParts so the dialog's answer
     * can reuse it.
     */
    private void submit() {
        selectedParts = new ArrayList<>();
        for (GetDetailResponse.Part part : partList) {
            List<GetDetailResponse.PartsPrices> priceList = part.getPartsPrices();

            if (priceList == null || part.getPartNum() <= 0) {
                continue;
            }
            for (GetDetailResponse.PartsPrices price : priceList) {
                if (price.isCheck()) {
                    CartListResponse.DamageList.Group.Part selectedPart = new CartListResponse.DamageList.Group.Part();
                    selectedPart.partId = part.getPartId();
                    selectedPart.partPriceId = price.getPriceId();
                    selectedPart.number = "" + part.getPartNum();
                    selectedPart.businessType = part.getBusinessType();
                    selectedParts.add(selectedPart);
                }
            }
        }
        if (selectedParts.isEmpty()) {
            ToastUtils.show(mContext, "请选择配件");
        } else {
            // installCount is the number of non-empty groups, from 0 to 3. For example, 2
            // self-support, 0 supplier-support and 1 unknown give 2, which opens the choice
            // dialog.
            List<CartListResponse.DamageList.Group.Part> selfSupportList = ConfirmRequest.DamageList.getSelfSupportList(selectedParts);
            List<CartListResponse.DamageList.Group.Part> supplierSupportList = ConfirmRequest.DamageList.getSupplierSupportList(selectedParts);
            List<CartListResponse.DamageList.Group.Part> selfUnSupportList = ConfirmRequest.DamageList.getUnknownSupportList(selectedParts);
            int installCount = 0;
            installCount += Math.min(selfSupportList.size(), 1);
            installCount += Math.min(supplierSupportList.size(), 1);
            installCount += Math.min(selfUnSupportList.size(), 1);
            if (installCount > 1) {
                showSelfSupportDialog(selfSupportList, supplierSupportList, selfUnSupportList);
            } else if (selfSupportList.size() + supplierSupportList.size() + selfUnSupportList.size() == 0) {
                ToastUtils.show(mContext, "请选择配件");
            } else {
                // With exactly one non-empty group, that group is confirmed at once, checked in
                // the order self-support, supplier-support, unknown.
                if (selfSupportList.size() > 0) {
                    submitConfirm(selfSupportList);
                } else if (supplierSupportList.size() > 0) {
                    submitConfirm(supplierSupportList);
                } else {
                    submitConfirm(selfUnSupportList);
                }
            }
        }
    }

    /**
     * Any dialog still showing is dismissed first so only one is open. The user's pick comes back
     * through onMessageEvent.
     */
    private void showSelfSupportDialog(List<CartListResponse.DamageList.Group.Part> partsOZ, List<CartListResponse.DamageList.Group.Part> partsDY, List<CartListResponse.DamageList.Group.Part> partsZJWL) {
        if (selfSupportDialog != null && selfSupportDialog.isShowing()) {
            selfSupportDialog.dismiss();
            selfSupportDialog = null;
        }

        selfSupportDialog = new NewSelfSupportDialog(this, partsOZ, partsDY, partsZJWL);
        selfSupportDialog.show();
    }

    /**
     * Wraps the given parts in a single damage entry for this damageId. The local named damage
     * hides the field. A non-null response opens the order confirmation page.
     */
    private void submitConfirm(List<CartListResponse.DamageList.Group.Part> selectedParts) {
        List<ConfirmRequest.DamageList> requestList = new ArrayList<>();

        ConfirmRequest.DamageList damage = new ConfirmRequest.DamageList();
        damage.damageId = damageId;
        damage.partList = selectedParts;
        requestList.add(damage);

        ConfirmRequest request = new ConfirmRequest();
        request.damageList = requestList;

        addSubscription(presenter.confirm(new ProgressSubscriber<CartListResponse>(((BaseActivity) getContext()), true) {
            @Override
            public void onNetSuccess(CartListResponse data) {
                if (data != null) {
                    RouteNavigator.openOrderConfirm(data);
                }
            }
        }, request));
    }

    /**
     * Sticky delivery runs on the main thread. Type 1 confirms the self-support group, 2 the
     * unknown group and 3 the supplier-support group, each taken from the last selectedParts; any
     * other type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelfSupportEvent event) {
        if (event == null) return;
        switch (event.getType()) {
            case 1:
                List<CartListResponse.DamageList.Group.Part> selfSupportListOZ = ConfirmRequest.DamageList.getSelfSupportList(selectedParts);
                submitConfirm(selfSupportListOZ);
                break;
            case 2:
                List<CartListResponse.DamageList.Group.Part> noSupportListWL = ConfirmRequest.DamageList.getUnknownSupportList(selectedParts);
                submitConfirm(noSupportListWL);
                break;
            case 3:
                List<CartListResponse.DamageList.Group.Part> supplierSupportList = ConfirmRequest.DamageList.getSupplierSupportList(selectedParts);
                submitConfirm(supplierSupportList);
                break;
        }
    }

    /**
     * Created once. Selecting a row sets currentIndex and refreshes both panes. The profit and
     * recommend switches rewrite the check flags through applyProfitCheck and applyRecommendCheck.
     */
    public HuBeiPartLeftSection getLeftSection() {
        if (leftSection == null) {
            leftSection = new HuBeiPartLeftSection(this, partList, supplierList, currentIndex);
            leftSection.setListener(new HuBeiPartLeftSection.PartSectionListener() {
                @Override
                public void onItemSelected(int index, DisplayMode displayMode) {
                    currentIndex = index;
                    refreshList();
                    leftAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSwitchChanged(HuBeiPartLeftSection.SwitchType switchType, boolean isChecked) {
                    if (switchType == HuBeiPartLeftSection.SwitchType.PROFIT) {
                        applyProfitCheck(isChecked);
                    } else if (switchType == HuBeiPartLeftSection.SwitchType.RECOMMEND) {
                        applyRecommendCheck(isChecked);
                    }
                }
            });
        }
        return leftSection;
    }

    /**
     * Created once, from initSections after leftAdapter exists, since it receives that adapter.
     * Its callbacks supply the order-ratio state, map a supplier id to that supplier's
     * blackGrayReasonDesc (or null when not found), recompute totals after a check change and open
     * a chat with the price's supplier.
     */
    public HuBeiPartRightSection getRightSection() {
        if (rightSection == null) {
            rightSection = new HuBeiPartRightSection(this, leftRecycleView, leftAdapter);
            rightSection.setActionListener(new HuBeiPartRightSection.PartActionListener() {
                @Override
                public boolean useDirectSupplyPrice() {
                    return isOrderRatioReached();
                }

                @Override
                public String getImName(String supplierId) {
                    if (TextUtils.isEmpty(supplierId)) {
                        return null;
                    }
                    if (supplierList != null) {
                        for (GetDetailResponse.Supplier sup : supplierList) {
                            if (supplierId.equals(sup.getSyid())) {
                                return sup.getBlackGrayReasonDesc();
                            }
                        }
                    }
                    return null;
                }

                @Override
                public void onCheckChanged(int positionInSection, boolean isChecked) {
                    rightAdapter.notifyDataSetChanged();
                    leftAdapter.notifyItemChangedInSection(leftSection, currentIndex);
                    recalculateTotals();
                }

                @Override
                public void onContactSupplier(int absolutePosition, GetDetailResponse.PartsPrices prices, GetDetailResponse.Part part) {
                    if (prices == null || part == null || TextUtils.isEmpty(prices.getSupplierId())) {
                        ToastUtils.show(mContext, "未获取到供应商ID");
                        return;
                    }
                    ChatLauncher.startPartsChatByUserId(HuBeiReportFinishDetailsActivity.this, "r2v", prices.getSupplierId(), damageId, damage.getLicenseNo(),
                            1, "没有获取到供应商相关信息", "询价单沟通", 1, damage.getTypeName(), prices, part);
                }
            });
        }
        return rightSection;
    }

    /**
     * One header section is reused for all suppliers; each call only swaps in the supplier to
     * show.
     */
    public HuBeiSupplierHeaderSection getSupplierHeaderSection(GetDetailResponse.Supplier supplier) {
        if (supplierHeaderSection == null) {
            supplierHeaderSection = new HuBeiSupplierHeaderSection(this);
            supplierHeaderSection.setListener(list -> showContactsFor(list));
        }
        supplierHeaderSection.setSupplier(supplier);
        return supplierHeaderSection;
    }

    /**
     * A new section is built for every part on each supplier refresh, with the pricing type copied
     * from the record when it is loaded.
     */
    public HuBeiSupplierPartSection getSupplierPartSection(GetDetailResponse.Part part, boolean auditPassed) {
        HuBeiSupplierPartSection hubeiSupplierPartSection = new HuBeiSupplierPartSection(this, part, auditPassed);
        if (damage != null) {
            hubeiSupplierPartSection.setPricingType(damage.getPricingCalculateType());
        }
        hubeiSupplierPartSection.setListener(new HuBeiSupplierPartSection.SupplierPartListener() {
            @Override
            public boolean isQuoteMode() {
                return isOrderRatioReached();
            }

            // Outside single-supplier mode, or without a supplier id, selection is always allowed.
            // Otherwise the first checked or confirmed price across all parts fixes the supplier.
            // For example, a checked S1 price makes canSelectSupplier("S2") false and
            // canSelectSupplier("S1") true.
            @Override
            public boolean canSelectSupplier(String currentSupplierId) {
                if (TextUtils.isEmpty(currentSupplierId)) return true;
                if (!singleSupplierMode) return true;
                // 遍历所有配件，找第一个已选中价格的供应商
                String selectedSupplierId = null;
                partLoop:
                for (GetDetailResponse.Part p : partList) {
                    List<GetDetailResponse.PartsPrices> list = p.getPartsPrices();
                    if (list == null || list.isEmpty()) continue;
                    for (GetDetailResponse.PartsPrices item : list) {
                        if ((p.isStute() && item.isComfigStatus()) || (p.isConfirmType() && item.isComfigStatus()) || item.isCheck()) {
                            selectedSupplierId = item.getSupplierId();
                            break partLoop;
                        }
                    }
                }
                // 已有供应商，且不是当前供应商
                return selectedSupplierId == null || selectedSupplierId.equals(currentSupplierId);
            }

            @Override
            public void onPartChecked(String partId, int pricePosition, boolean isChecked) {
                rightAdapter.notifyDataSetChanged();
                if (isChecked && !TextUtils.isEmpty(partId) && supplierList.size() >= currentIndex) {
                    GetDetailResponse.Supplier supplier = supplierList.get(currentIndex);
                    if (supplier != null) {
                        String selectedSupplierId = supplier.getSyid();
                        if (!TextUtils.isEmpty(selectedSupplierId)) {
                            for (int i = 0; i < partList.size(); i++) {
                                GetDetailResponse.Part part = partList.get(i);
                                if (!partId.equals(part.getPartId())) continue;
                                List<GetDetailResponse.PartsPrices> priceList = part.getPartsPrices();
                                if (priceList == null || priceList.size() == 0) {
                                    continue;
                                }
                                for (int j = 0; j < priceList.size(); j++) {
                                    GetDetailResponse.PartsPrices item = priceList.get(j);
                                    if (!selectedSupplierId.equals(item.getSupplierId())) {
                                        item.setCheck(false);
                                    }
                                }
                            }
                        }
                    }
                }
                recalculateTotals();
            }
        });
        return hubeiSupplierPartSection;
    }

    /**
     * Single-supplier records get only the "按供应商" tab; others get "按配件" followed by "按供应商".
     */
    private void setSingleSupplierMode(boolean single) {
        this.singleSupplierMode = single;
        if (tabTitles.isEmpty()) {
            if (!single) {
                tabTitles.add("按配件");
            }
            tabTitles.add("按供应商");
        }
        setupTabIndicator();
    }

    /**
     * Builds the tab strip from tabTitles. Tapping a tab switches displayMode, rebuilds the right
     * pane's sections and resets the selection.
     */
    private void setupTabIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return HuBeiReportFinishDetailsActivity.this.tabTitles == null ? 0 : HuBeiReportFinishDetailsActivity.this.tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5f);
                indicator.setColors(HuBeiReportFinishDetailsActivity.this.getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                TransitionPagerTitleView tvPart = new TransitionPagerTitleView(context);
                tvPart.setNormalColor(Color.parseColor("#555F71"));
                tvPart.setSelectedColor(HuBeiReportFinishDetailsActivity.this.getResources().getColor(R.color.main_color));
                tvPart.setText(HuBeiReportFinishDetailsActivity.this.tabTitles.get(position));
                tvPart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab 0 means part mode unless only the supplier tab exists; any other tab means supplier mode.
                        displayMode = (position == 0 && !singleSupplierMode) ? DisplayMode.PART : DisplayMode.SUPPLIER;
                        magicIndicator.onPageSelected(position);
                        magicIndicator.onPageScrolled(position, 0, 0);
                        // The right pane is rebuilt for the new mode. currentIndex is reset to 0
                        // because it indexes parts in PART mode and suppliers in SUPPLIER mode.
                        rightAdapter.removeAllSections();
                        leftSection.setCurrentType(displayMode);
                        if (displayMode == DisplayMode.PART) {
                            rightAdapter.addSection(getRightSection());
                        } else {
                            refreshSupplierRows();
                        }
                        currentIndex = 0;
                        leftAdapter.notifyDataSetChanged();
                        refreshList();
                        // Tab 0 is logged as the parts click even when it is the only, supplier,
                        // tab.
                        if (position == 0) {
                            Analytics.Tracker.TrackerEntry.track(HuBeiReportFinishDetailsActivity.this.getContext(), "待采购详情", "点击按配件", "XLC_待采购详情_湖北定价器", "");
                        } else {
                            Analytics.Tracker.TrackerEntry.track(HuBeiReportFinishDetailsActivity.this.getContext(), "待采购详情", "点击供应商", "XLC_待采购详情_湖北定价器", "");
                        }
                    }
                });
                return tvPart;
            }
        });
        magicIndicator.setNavigator(navigator);
    }

    private void setupViews() {
        initSections();
        setupBasicInfoListener();
    }

    /**
     * Photo changes are ignored here; the order link opens the associated order only once the
     * record has loaded.
     */
    private void setupBasicInfoListener() {
        basicInfoView.setListener(new BasicInfoView.PhotoListener() {
            @Override
            public void onPhotoPathsChanged(List<String> list) {

            }

            @Override
            public void onOrderClick() {
                if (damage != null) {
                    RouteNavigator.openAssociatedOrder(getContext(), damageId);
                }
            }
        });
    }

    /**
     * leftAdapter must exist before getRightSection runs, because the right section is constructed
     * with it.
     */
    private void initSections() {
        leftAdapter = new SectionedRecyclerViewAdapter();
        leftAdapter.addSection(getLeftSection());
        setupRecyclerView(leftRecycleView, leftAdapter);
        rightAdapter = new SectionedRecyclerViewAdapter();
        rightAdapter.addSection(getRightSection());
        setupRecyclerView(rightRecycleView, rightAdapter);
    }

    /**
     * In PART mode it binds the part at currentIndex with the audit flag and whether
     * exceedThresholds is "1"; an index out of range leaves the old content. In SUPPLIER mode it
     * rebuilds the supplier rows.
     */
    private void refreshList() {
        if (displayMode == DisplayMode.PART) {
            if (partList != null && currentIndex < partList.size()) {
                HuBeiPartRightSection currentPartSection = rightSection;
                GetDetailResponse.Part part = partList.get(currentIndex);
                currentPartSection.setData(part, auditPassed, "1".equals(damage.getExceedThresholds()));
                currentPartSection.setPricingType(damage.getPricingCalculateType());
            }
        } else {
            refreshSupplierRows();
        }
        rightAdapter.notifyDataSetChanged();
        // 在下一次消息循环中同步配件区
        Handler handler = new Handler();
        handler.postDelayed(() -> syncPartSection(), 0);
    }

    /**
     * All sections are removed first, so a missing record or an index past the supplier list
     * leaves the right pane empty. Otherwise it shows one header followed by one section per part
     * of that supplier.
     */
    private void refreshSupplierRows() {
        rightAdapter.removeAllSections();
        if (damage == null || supplierList == null || currentIndex >= supplierList.size()) {
            return;
        }
        GetDetailResponse.Supplier supplier = supplierList.get(currentIndex);
        rightAdapter.addSection(getSupplierHeaderSection(supplier));
        List<GetDetailResponse.Part> partList = supplier.getParts();
        if (partList != null) {
            for (GetDetailResponse.Part part : partList) {
                rightAdapter.addSection(getSupplierPartSection(part, auditPassed));
            }
        }
    }

    /**
     * Parts in the "stute" state and parts without prices are left alone. Confirm-type parts are
     * reset to their confirmed prices whatever the switch says. Other parts check only their "low"
     * price when the switch is on and clear every price when it is off. Both lists are then
     * redrawn and the totals recomputed.
     */
    private void applyProfitCheck(boolean isChecked) {
        if (partList == null) return;
        for (int i = 0; i < partList.size(); i++) {
            GetDetailResponse.Part part = partList.get(i);
            if (part.getPartsPrices() == null || part.getPartsPrices().size() == 0) {
                continue;
            }
            if (part.isStute()) {
                continue;
            }
            if (part.getPartsPrices() == null || part.getPartsPrices().size() <= 0)
                continue;
            for (int j = 0; j < part.getPartsPrices().size(); j++) {
                GetDetailResponse.PartsPrices itemPart = part.getPartsPrices().get(j);
                if (part.isConfirmType()) {
                    itemPart.setCheck(itemPart.isComfigStatus());
                } else {
                    itemPart.setCheck(itemPart.isLow() ? isChecked : false);
                }
            }
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        recalculateTotals();
    }

    /**
     * Same pattern as applyProfitCheck, except that for non-confirm parts the switch drives prices
     * whose base flag is 1, so a part can have several recommended prices checked at once.
     */
    private void applyRecommendCheck(boolean isChecked) {
        if (partList == null) return;
        for (int i = 0; i < partList.size(); i++) {
            GetDetailResponse.Part part = partList.get(i);
            if (part.getPartsPrices() == null || part.getPartsPrices().size() == 0) {
                continue;
            }
            if (part.isStute()) {
                continue;
            }
            if (part.getPartsPrices() == null || part.getPartsPrices().size() <= 0) {
                continue;
            }
            for (int j = 0; j < part.getPartsPrices().size(); j++) {
                GetDetailResponse.PartsPrices prices = part.getPartsPrices().get(j);
                if (part.isConfirmType()) {
                    prices.setCheck(prices.isComfigStatus());
                } else {
                    prices.setCheck((prices.getPriceBaseFlag()==1) ? isChecked : false);
                }
            }
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        recalculateTotals();
    }

    /**
     * Both lists take no focus, so touches don't move focus into them; setHasFixedSize tells
     * RecyclerView that item changes don't change the list's own size.
     */
    private void setupRecyclerView(RecyclerView recyclerView, SectionedRecyclerViewAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getCenterTitle() {
        return "\u6e56\u5317\u8be2\u4ef7\u5355\u8be6\u60c5";
    }


}
