/*
 * Shows one quoted damage sheet and lets the user buy its parts. initData loads the sheet by the
 * "damageId" intent extra, fills the BasicInfoView header and builds one PartQuoteAdapter section
 * per supplier group. Check toggles from the sections and the select-all box change the checked
 * flag on the PartBenByDetials objects held in supplyPartsList, and updateTotals recomputes
 * quantity, price and profit from those flags. Checked parts can be added to the cart, after which
 * loadCartList refreshes the QuoteCompleteCartFragment, or purchased. purchase picks cart parts or
 * list parts, splits them by support type, and either confirms one group at once or shows
 * NewSelfSupportDialog, whose SelfSupportEvent is answered by onMessageEvent from the stored
 * selectedParts.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.base.BaseActivity;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.CartCRUDRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.cart.ConfirmRequest;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.QuoteCompleteCartFragment;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.cart.CartListRequest;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsRequestBody;
import com.syririx.common.bean.enquirymodule.PartBenByDetials;
import com.syririx.common.bean.enquirymodule.SupplyNoCommodityPartsListVoBean;
import com.syririx.common.view.BasicInfoView;
import com.syririx.common.widget.NewSelfSupportDialog;

import app.chat3.Analytics;
import app.chat3.ChatLauncher;
import app.chat3.CryptoUtil;
import app.chat3.ToastUtils;
import app.chat3.ToolbarHelper;
import app.enquiry.quote.PartQuoteAdapter;
import app.net.ProgressSubscriber;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import event.SelfSupportEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import enquiry.WebServerLoader;

import animator.CustomItemAnimator;

import navigation.RouteNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.nikartm.support.ImageBadgeView;

/**
 * 报价完成的详情
 */
@Route(path = "/enquirymodule/ReportFinishDetailsActivity")
public class ReportFinishDetailsActivity extends BaseActivity
        implements PartQuoteAdapter.PartActionListener
        , QuoteCompleteCartFragment.FragmentHost
        , NestedScrollView.OnScrollChangeListener {

    @BindView(R2.id.tv_toolbar_title)
    public TextView tvToolbarTitle;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.basicInfoView)
    public BasicInfoView basicInfoView;
    /**
     * Detail returned by initData; stays null until that request succeeds, which is why the click
     * and purchase handlers check it first.
     */
    private EnquiryDetailsBean.DamageBean damageBean;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.ll_lirun)
    public LinearLayout ll_lirun;
    @BindView(R2.id.tv_lirun)
    public TextView tv_lirun;
    @BindView(R2.id.btnAddCard)
    public Button btnAddCard;
    /**
     * Photo ids copied from damageBean on each load and passed to the header; cleared before
     * refilling so a second load does not append duplicates.
     */
    private List<String> carPhotoIds = new ArrayList<>();

    @BindView(R2.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Measured once from the toolbar after its first layout; it is 0 before that, so the scroll
     * listener is only registered once this value is set.
     */
    private double toolbarHeight;
    private String damageId;
    private WebServerLoader cartApi = new WebServerLoader();
    /**
     * Holds the same supplier group objects handed to the sections, in the same order, so group
     * index i here is the section index given to PartQuoteAdapter and used by the callbacks; check
     * flags changed here are what the sections draw after a notify.
     */
    private List<SupplyNoCommodityPartsListVoBean> supplyPartsList = new ArrayList<>();
    private SectionedRecyclerViewAdapter adapter;
    /**
     * Created eagerly so the summary listener and bindDamageList work before the panel has ever
     * been shown.
     */
    private QuoteCompleteCartFragment cartFragment = new QuoteCompleteCartFragment();
    /**
     * First cart entry returned by cartFind, or null when the cart is empty; submitCartParts and
     * showCart read it.
     */
    private CartListResponse.DamageList damageList;

    /**
     * Defers measuring until the toolbar has been laid out, because getHeight returns 0 before the
     * first layout pass.
     */
    private void setupToolbarScrollListener() {
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the height is read only once and the scroll listener is not
                // registered again on every later layout pass.
                toolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                toolbarHeight = toolbar.getHeight();
                scrollView.setOnScrollChangeListener(ReportFinishDetailsActivity.this);
            }
        });
    }

    @BindView(R2.id.btnPurchase)
    public Button btnPurchase;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.cbSelectAll)
    public CheckBox cbSelectAll;
    @BindView(R2.id.tvSelectNum)
    public TextView tvSelectNum;
    @BindView(R2.id.tvTotal)
    public TextView tvTotal;
    @BindView(R2.id.llSelectAll)
    public RelativeLayout llSelectAll;
    @BindView(R2.id.fragmentQuoteCompleteCart)
    public FrameLayout fragmentQuoteCompleteCart;

    @BindView(R2.id.iv_cart)
    public ImageBadgeView ivCart;

    @Override
    public int getLayout() {
        return R.layout.enquiry_report_finiish_details;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        ToolbarHelper.setup(this);

        // The list sits inside a NestedScrollView; nested scrolling is turned off so the outer
        // view does all scrolling and its offsets reach onScrollChange, and focus is turned off so
        // the list does not pull the page down when it gets focus.
        adapter = new SectionedRecyclerViewAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        // The photo-change callback is left empty because photo editing is turned off in the
        // header later on.
        basicInfoView.setListener(new BasicInfoView.PhotoListener() {
            @Override
            public void onOrderClick() {
                if (damageBean != null) openDamageReport();
            }

            @Override
            public void onPhotoPathsChanged(List<String> photoPaths) {


            }

        });
        // The adapter must exist before initData, because its success callback adds sections to
        // it; the cart load runs in parallel and does not depend on the sheet.
        setupToolbarScrollListener();
        initData();
        loadCartList();
        // Only the quantity reaches the cart badge; the total price argument is not used here.
        cartFragment.setSummaryListener(new QuoteCompleteCartFragment.SummaryListener() {
            @Override
            public void onSummaryChanged(int totalQuantity, String totalPrice) {
                ivCart.setBadgeValue(totalQuantity);
            }
        });
    }

    /**
     * The add-to-cart button is hidden while the cart panel is open and shown again when it
     * closes.
     */
    @Override
    public void onBeforeShow(QuoteCompleteCartFragment fragment) {
        btnAddCard.setVisibility(View.GONE);
    }

    @Override
    public void onBeforeHide(QuoteCompleteCartFragment fragment) {
        btnAddCard.setVisibility(View.VISIBLE);
    }

    /**
     * itemPosition selects the supplier group and totalGroups is used as the index of the part
     * inside that group; for example itemPosition 1 and totalGroups 2 toggle the third part of the
     * second group. The part's own state is flipped and the isChecked argument is ignored; a part
     * whose damage flag is "2" is always forced unchecked.
     */
    @Override
    public void onCheckChanged(Section section, int itemPosition, int totalGroups, boolean isChecked) {
        if (itemPosition < supplyPartsList.size()) {
            List<PartBenByDetials> partList = supplyPartsList.get(itemPosition).getPartList();
            if (partList != null && totalGroups < partList.size()) {
                PartBenByDetials part = partList.get(totalGroups);

                if (!TextUtils.isEmpty(part.getPartsDamageFlag()) && part.getPartsDamageFlag().equals("2"))
                    part.setChecked(false);
                else part.setChecked(!part.isChecked());
                // The header is refreshed as well as the item so the group-level check state drawn
                // in the header follows the change.
                adapter.notifyItemChangedInSection(section, totalGroups);
                adapter.notifyHeaderChangedInSection(section);
            }
            updateTotals();
        }
    }

    @Override
    public void onQuantityChanged(int currentPosition, int catePosition) {
    }

    /**
     * Group-level toggle: sets every part of one group to isChecked, except parts whose damage
     * flag is "2", which are forced unchecked.
     */
    @Override
    public void onItemCheckToggled(int positionInPartList, boolean isChecked) {
        if (positionInPartList < supplyPartsList.size()) {
            List<PartBenByDetials> partList = supplyPartsList.get(positionInPartList).getPartList();
            for (int i = 0; i < partList.size(); i++) {
                PartBenByDetials partBenByDetials = partList.get(i);
                if (!TextUtils.isEmpty(partBenByDetials.getPartsDamageFlag()) && partBenByDetials.getPartsDamageFlag().equals("2"))
                    partBenByDetials.setChecked(false);
                else partBenByDetials.setChecked(isChecked);
            }
            updateTotals();
            // A full refresh is used because any item of the group may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Self-support groups open a chat through startChat; other groups open a chat with the group's
     * supplier id and name, with the given message for when supplier details are missing. An empty
     * damageId is passed as an empty string in both cases.
     */
    @Override
    public void onServiceClick(int position) {
        if (position < supplyPartsList.size()) {
            SupplyNoCommodityPartsListVoBean part = supplyPartsList.get(position);
            if (part.isSelfSupport()) {
                ChatLauncher.startChat(ReportFinishDetailsActivity.this, "r2c", null
                        , null, TextUtils.isEmpty(damageId) ? "" : damageId,
                        damageBean.getLicenseNo(), 1, null);
            } else {
                ChatLauncher.startChatByUserId(ReportFinishDetailsActivity.this, "r2v", part.getSupperId()
                        , TextUtils.isEmpty(damageId) ? "" : damageId,
                        damageBean.getLicenseNo(), 1,
                        "没有获取到供应商相关信息", part.getSupplierName());


            }
        }

    }

    /**
     * Applies the box state to every part of every group, with the same damage flag "2" exception
     * as the group toggle.
     */
    @OnClick(R2.id.cbSelectAll)
    public void cbOnClicked(CheckBox cb) {
        boolean selectAll = cb.isChecked();
        for (SupplyNoCommodityPartsListVoBean part : supplyPartsList) {
            List<PartBenByDetials> partList = part.getPartList();
            if (partList != null) {
                for (PartBenByDetials partItem : partList) {
                    if (!TextUtils.isEmpty(partItem.getPartsDamageFlag()) && partItem.getPartsDamageFlag().equals("2")) {
                        partItem.setChecked(false);
                    } else
                        partItem.setChecked(selectAll);
                }

            }

        }
        adapter.notifyDataSetChanged();
        updateTotals();
    }

    @OnClick({R2.id.btnAddCard})
    public void onAddCard() {
        // Sends only parts that are checked and whose quantity is set and not "0", all under the
        // loaded sheet's damage id with its enquiry model; for example three checked parts with
        // quantities "1", "0" and "2" send two. If nothing qualifies, no request is made.
        if (damageBean != null && supplyPartsList != null) {
            List<CartCRUDRequest.Damage.Part> parts = new ArrayList<>();
            for (int i = 0; i < supplyPartsList.size(); i++) {
                SupplyNoCommodityPartsListVoBean supply = supplyPartsList.get(i);
                List<PartBenByDetials> partList = supply.getPartList();
                if (partList != null) for (PartBenByDetials part : partList) {
                    if (part.getPartNum() != null && !"0".equals(part.getPartNum())) {
                        if (part.isChecked())
                            parts.add(new CartCRUDRequest.Damage.Part(
                                    part.getPartId(), null, damageBean.getEnquiryModel(), part.getPartNum()));
                    }

                }
            }

            if (!parts.isEmpty()) {
                CartCRUDRequest.Damage damage = new CartCRUDRequest.Damage(damageBean.getDamageId(), parts);
                List<CartCRUDRequest.Damage> damageList = new ArrayList<>();
                damageList.add(damage);
                CartCRUDRequest butRequest = new CartCRUDRequest();
                // Every part goes in one damage entry with operation type ADD.
                butRequest.operationType = CartCRUDRequest.ADD;
                butRequest.damageList = damageList;



                    addSubscription(cartApi.cartCRUD(new ProgressSubscriber<NullResponse>((BaseActivity) getContext(), true
                    ) {
                        @Override
                        public void onNetSuccess(NullResponse res) {
                            // Reloading the cart after the add rebinds the cart fragment, whose
                            // summary callback updates the badge count.
                            loadCartList();
                        }
                    }, butRequest));


            }


        }


    }

    @Override
    public String getCenterTitle() {
        return "采购详情";
    }

    /**
     * When the cart panel is visible the cart's checked items are purchased; otherwise the checked
     * parts in the list are purchased.
     */
    @OnClick(R2.id.btnPurchase)
    public void purchase() {

        if (cartFragment != null && cartFragment.isShown())
            submitCartParts();
        else submitCheckedParts();

    }


    private void showSupportTypeDialog(List<CartListResponse.DamageList.Group.Part> selfSupports
            , List<CartListResponse.DamageList.Group.Part> sytheticSupports
            , List<CartListResponse.DamageList.Group.Part> supplierSupports) {
        // Any dialog still showing is dismissed first so dialogs do not stack; the user's choice
        // comes back as a SelfSupportEvent handled by onMessageEvent.
        if (supportDialog != null && supportDialog.isShowing()) {
            supportDialog.dismiss();
            supportDialog = null;
        }
        supportDialog = new NewSelfSupportDialog(this, selfSupports, sytheticSupports, supplierSupports);
        supportDialog.show();
    }

    /**
     * 确认选中零件
     */
    private void submitConfirmParts(List<CartListResponse.DamageList.Group.Part> parts) {
        // Wraps the parts in a single damage entry for the loaded sheet; on success the response
        // opens the order confirmation screen. damageBean must already be loaded.
        List<ConfirmRequest.DamageList> damageList = new ArrayList<>();
        ConfirmRequest.DamageList damage = new ConfirmRequest.DamageList();
        damage.damageId = damageBean.getDamageId();
        damage.partList = parts;
        damageList.add(damage);
        ConfirmRequest request = new ConfirmRequest();
        request.damageList = damageList;
        addSubscription(cartApi.confirm(new ProgressSubscriber<CartListResponse>((BaseActivity) getContext(), true) {
            @Override
            public void onNetSuccess(CartListResponse response) {
                if (response != null) {
                    RouteNavigator.openOrderConfirm(response);
                }

            }
        }, request));
    }

    private NewSelfSupportDialog supportDialog;

    /**
     * Walks every part of every group. totalNum sums all quantities, including unchecked and flag
     * "2" parts; selectedNum, price and profit only sum checked parts. For example parts with
     * quantity 2 (checked, price "10.5") and 3 (unchecked) give selectedNum 2, totalNum 5, total
     * 21.00, and the select-all box ends up unchecked.
     */
    private void updateTotals() {
        double totalPrice = 0;
        double lirun = 0;
        int selectedNum = 0;
        int totalNum=0;
        for (SupplyNoCommodityPartsListVoBean part : supplyPartsList) {
            List<PartBenByDetials> partList = part.getPartList();
            if (partList != null)
                for (int i = 0; i < partList.size(); i++) {
                    PartBenByDetials partItem = partList.get(i);
                    String partNum = partItem.getPartNum();
                    // An empty or null quantity counts as 0, so the part adds nothing to any
                    // total.
                    partNum = TextUtils.isEmpty(partNum) ? "0" : partNum;
                    int num = Integer.parseInt(partNum);
                    totalNum += num;

                    if (partItem.isChecked()) {
                        selectedNum += num;

                        // A missing or unparsable price skips both price and profit for that part,
                        // but its quantity is already in selectedNum; if the price parses and the
                        // profit does not, the price stays added.
                        try {
                            totalPrice += Double.parseDouble(partItem.getDirectPartPricePt()) * (double) num;
                            if (!TextUtils.isEmpty(partItem.getProfit())) {
                                lirun += Double.parseDouble(partItem.getProfit()) * (double) num;
                            }
                        } catch (NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }

        }
        // The pattern always gives two decimals and at least one integer digit: 0 becomes "0.00"
        // and 1234.5 becomes "1234.50".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append("¥");
        CharSequence totalPriceText = CryptoUtil.formatPrice(getContext(), decimalFormat.format(totalPrice));
        textBuilder.append(totalPriceText);
        tvTotal.setText(textBuilder.toString());
        tv_lirun.setText("¥" + CryptoUtil.formatPrice(getContext(), decimalFormat.format(lirun)));

        tvSelectNum.setText("已选" + selectedNum + "件");
        // Checked only when every counted unit is selected and there is at least one, so an empty
        // sheet or all-zero quantities leave the box unchecked.
        cbSelectAll.setChecked(selectedNum==totalNum&&selectedNum!=0?true:false);
    }

    private void initData() {
        // The sheet id comes from the launching intent and is reused by loadCartList, the chat
        // calls and the header's customer service code.
        damageId = getIntent().getStringExtra("damageId");
        EnquiryDetailsRequestBody mEnquiryDetailsRequestBody = new EnquiryDetailsRequestBody();
        mEnquiryDetailsRequestBody.setSheetType("2");
        mEnquiryDetailsRequestBody.setSheetId(damageId);
        addSubscription(cartApi.damageDatail(new ProgressSubscriber<EnquiryDetailsBean.DamageBean>(
                (BaseActivity) getContext(), true
        ) {
            @Override
            public void onNetSuccess(EnquiryDetailsBean.DamageBean res) {
                damageBean = res;
                if (damageBean != null) {
                    // 是否展示利润
                    String showProfitFlag = damageBean.getShowProfitFlag();
                    // The profit row shows only when the flag is exactly "1"; an empty or any
                    // other value hides it.
                    if (TextUtils.isEmpty(showProfitFlag)) {
                        ll_lirun.setVisibility(View.GONE);
                    } else {
                        if (showProfitFlag.equals("1"))
                            ll_lirun.setVisibility(View.VISIBLE);
                        else ll_lirun.setVisibility(View.GONE);
                    }
                    List<String> photoIds = damageBean.getCarPhotoIds();
                    carPhotoIds.clear();
                    if (photoIds != null && photoIds.size() > 0) {
                        carPhotoIds.addAll(photoIds);
                    }
                    // Falls back to an empty string so the header never gets a null car name.
                    String typeName;
                    if (TextUtils.isEmpty(damageBean.getTypeName()) || !damageBean.getTypeName().equals("1")) {
                        if (!TextUtils.isEmpty(damageBean.getBrandName())){
                            typeName = damageBean.getBrandName();
                        }else{
                            typeName = "";
                        }
                    } else {
                        if (!TextUtils.isEmpty(damageBean.getTypeName())){
                            typeName = damageBean.getTypeName();
                        }else{
                            typeName = "";
                        }

                    }

                    basicInfoView.setVisibility(View.VISIBLE);
                    basicInfoView.setActivity(ReportFinishDetailsActivity.this)
                            .setCarName(typeName)
                            .setVin(damageBean.getVin())
                            .setMaskColor(getResources().getColor(R.color.main_color))
                            .setDamage(damageBean.getDamagePerson(), damageBean.getDamageUserId())
                            .setPlateNumber(damageBean.getLicenseNo())
                            .setRegistNo(damageBean.getRegistNo())
                            .setRemark(damageBean.getPartsRemark())
                            .setSupplierNames(damageBean.getSuppVos())
                            .setEditPhotoVisible(false)
                            .setOrderVisible("1".equals(damageBean.getIsOrdered()))
                            .setPhotoPaths(carPhotoIds)
                            .setCustomerServiceCode(damageId)
                            .setInvoice(damageBean.getNeedInvoiceFlag());
                    // Both the list and the sections are cleared before refilling, keeping list
                    // index and section index in step after a reload.
                    supplyPartsList.clear();

                    List<SupplyNoCommodityPartsListVoBean> supplyCommodityPartsListVo = damageBean.getSupplyCommodityPartsListVo();
                    adapter.removeAllSections();
                    if (supplyCommodityPartsListVo != null) {
                        supplyPartsList.addAll(supplyCommodityPartsListVo);
                        for (int i = 0, totalSize = supplyCommodityPartsListVo.size(); i < totalSize; i++) {
                            SupplyNoCommodityPartsListVoBean partsBean = supplyCommodityPartsListVo.get(i);
                            // Each section gets its group index i, which it passes back as the
                            // position in the check and service callbacks.
                            PartQuoteAdapter section = new PartQuoteAdapter(ReportFinishDetailsActivity.this, partsBean.getPartList(), i
                                    , partsBean.getSupplierName(), partsBean.getConsignDispatchLong(),partsBean.getBlackGrayReasonDesc()
                                    ,damageBean.getShowProfitFlag());
                            section.setListener(ReportFinishDetailsActivity.this);
                            adapter.addSection(section);
                        }
                    }
                    adapter.notifyDataSetChanged();

                }
            }
        }, mEnquiryDetailsRequestBody));
    }

    /**
     * 打开定损单据
     */
    private void openDamageReport() {
        // Uses the damage id of the loaded sheet rather than the intent extra.
        if (damageBean != null) {
            String publicUid = damageBean.getDamageId();
            RouteNavigator.openAssociatedOrder(getContext(), publicUid);

        }
    }

    /**
     * 购物车中勾选配件发起采购
     */
    public void submitCartParts() {
        // Gathers the checked items of every group in the first cart entry. The list is kept in
        // the selectedParts field so a later dialog choice can reuse it.
        if (damageBean != null && damageList != null && damageList.groupPartList != null) {
            selectedParts = new ArrayList<>();
            for (CartListResponse.DamageList.Group part : damageList.groupPartList) {
                List<CartListResponse.DamageList.Group.Part> partList = part.partList;
                if (partList != null) for (CartListResponse.DamageList.Group.Part partItem : partList) {
                    if (partItem.ischeck) selectedParts.add(partItem);
                }
            }
            handleSelectedParts(selectedParts, "请选择购物车中的配件");
        }
    }

    /**
     * 未加到购物车的零件发起采购
     */
    private void submitCheckedParts() {
        // Converts checked list parts with a set, non-"0" quantity into cart part objects, copying
        // only id, quantity and business type.
        if (damageBean != null && supplyPartsList != null) {
            selectedParts = new ArrayList<>();
            for (int i = 0; i < supplyPartsList.size(); i++) {
                SupplyNoCommodityPartsListVoBean supply = supplyPartsList.get(i);
                List<PartBenByDetials> partList = supply.getPartList();
                if (partList != null) for (PartBenByDetials p : partList) {
                    if (p.getPartNum() != null && !"0".equals(p.getPartNum()) && p.isChecked()) {
                        CartListResponse.DamageList.Group.Part part = new CartListResponse.DamageList.Group.Part();
                        part.partId = p.getPartId();
                        part.number = p.getPartNum();
                        part.businessType=p.getBusinessType();
                        selectedParts.add(part);
                    }
                }
            }

            handleSelectedParts(selectedParts, "请选择配件");
        }
    }

    /**
     * The set built by the latest purchase attempt; onMessageEvent filters this field again when
     * the dialog answers.
     */
    private List<CartListResponse.DamageList.Group.Part> selectedParts;

    /**
     * Math.min(size, 1) turns each split into 0 or 1, so the sum counts how many splits are
     * non-empty. For example 3 self, 0 and 2 parts give 1 + 0 + 1 = 2, so the dialog asks which
     * kind to buy; a single non-empty split is confirmed directly.
     */
    private void handleSelectedParts(List<CartListResponse.DamageList.Group.Part> selectedParts, String empty) {
        if (empty == null) empty = "";
        if (!selectedParts.isEmpty()) {
            List<CartListResponse.DamageList.Group.Part> selfSupports = ConfirmRequest.DamageList.getSelfSupportList(selectedParts);
            List<CartListResponse.DamageList.Group.Part> sytheticSupports = ConfirmRequest.DamageList.getSupplierSupportList(selectedParts);
            List<CartListResponse.DamageList.Group.Part> supplierSupports = ConfirmRequest.DamageList.getUnknownSupportList(selectedParts);

            int selfSize = Math.min(selfSupports.size(), 1);
            int sytheticSize = Math.min(sytheticSupports.size(), 1);
            int supplierSize = Math.min(supplierSupports.size(), 1);

            if (selfSize + sytheticSize + supplierSize > 1) {
                showSupportTypeDialog(selfSupports, sytheticSupports, supplierSupports);
            } else {
                // Parts were selected but none landed in any split, so the same empty-selection
                // message is shown.
                if (selfSupports.size() + sytheticSupports.size() + supplierSupports.size() == 0) {

                    ToastUtils.show(mContext, empty);
                } else {
                    List<CartListResponse.DamageList.Group.Part> chooseParts = selfSupports;
                    // Picks the first non-empty split in the order self, sytheticSupports,
                    // supplierSupports.
                    if (selfSupports.size() > 0) chooseParts = selfSupports;
                    else if (sytheticSupports.size() > 0) chooseParts = sytheticSupports;
                    else chooseParts = supplierSupports;
                    submitConfirmParts(chooseParts);

                }

            }
        } else {
            ToastUtils.show(mContext, empty);
        }
    }

    //刷新购物车
    private void loadCartList() {
        // Runs without a blocking progress indicator. damageList is reset to null first so an
        // empty result clears a previously bound cart.
        CartListRequest reqBody = new CartListRequest();
        reqBody.damageId = damageId;
        addSubscription(cartApi.cartFind(new ProgressSubscriber<List<CartListResponse.DamageList>>(this, false) {
            @Override
            public void onNetSuccess(List<CartListResponse.DamageList> req) {
                damageList = null;
                if (req != null && !req.isEmpty()) {
                    damageList = req.get(0);
                }
                cartFragment.bindDamageList(damageList);
            }
        }, reqBody));
    }

    /**
     * Closes the cart panel only when it is currently visible.
     */
    public void hideCartFragment() {
        if (cartFragment == null) return;
        if (!cartFragment.isHidden()) {
            cartFragment.hide(true);
        }
    }

    @OnClick({R2.id.iv_cart})
    public void showCart() {
        // Records the cart click with the tracker before the panel is toggled.
        Analytics.Tracker.TrackerEntry.track(
                getContext(),
                "待采购详情",
                "点击购物车",
                "XLC_待采购详情_普通采购",
                ""
        );
        // Toggles the panel: the first click adds the fragment into its container, a hidden one is
        // shown, and a visible one is hidden. The current cart is rebound every time, so the panel
        // shows the latest loaded entry.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (cartFragment == null) {
            cartFragment = new QuoteCompleteCartFragment();
        }
        cartFragment.setHost(this);
        cartFragment.bindDamageList(damageList);
        if (!cartFragment.isAdded())
            fragmentTransaction.add(R.id.fragment_quote_complete_cart, cartFragment).commit();
        else if (cartFragment.isHidden()) {
            fragmentTransaction.show(cartFragment).commit();
            cartFragment.show();
        } else {
            hideCartFragment();
        }
    }

    /**
     * Sticky delivery means an event posted before registration is still handled. Type 1 confirms
     * getSelfSupportList, 2 confirms getUnknownSupportList and 3 confirms getSupplierSupportList
     * of the stored selection; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SelfSupportEvent event) {
        if (event != null) {
            int what = event.getType();
            if (what == 1) {
                //自营
                submitConfirmParts(ConfirmRequest.DamageList.getSelfSupportList(this.selectedParts));
            } else if (what == 2) {
                submitConfirmParts(ConfirmRequest.DamageList.getUnknownSupportList(this.selectedParts));
            } else if (what == 3) {
                //供应商
                submitConfirmParts(ConfirmRequest.DamageList.getSupplierSupportList(this.selectedParts));
            }
        }
    }

    @OnClick({R2.id.iv_back})
    public void onBack() {
        onBackPressed();
    }

    /**
     * With toolbar height h, offsets up to 0.5h keep the toolbar and title transparent, offsets
     * between 0.5h and 1.5h fade them in linearly, and further offsets use the solid main color.
     * For example h = 100 and y = 100 give alpha (100 - 50) / 100 * 255 = 127.5, truncated to 127.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {

        if (y <= 0.5f * toolbarHeight) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            tvToolbarTitle.setTextColor(Color.TRANSPARENT);
        } else if (y > 0.5f * toolbarHeight && y < 1.5f * toolbarHeight) {
            int alpha = (int) ((y - 0.5f * toolbarHeight) / toolbarHeight * 255);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(Color.argb(alpha, 15, 110, 255));
            tvToolbarTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(getResources().getColor(R.color.main_color));
            tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        }


    }

}
