/*
 * Shows a shopping cart as one flat list of rows: a supplier header row (item type 1) followed by
 * that supplier's goods rows (item type 2). getDataForNet fills dataList from request CS04, and
 * the ShopCarAdapter shows that same list. After each reload or check change, updateSummary
 * recomputes the counters and totals and updateSubmitButton sets the footer. Check changes are
 * sent with CS05, quantity edits with CS02 and confirmed deletions with CS03. Checkout sends G02
 * with the checked goods, then either unchecks the goods the server returns or opens
 * OrderActivity.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.EditShopItemResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.ShopCarList;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPSuppBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPSuppNewBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BbypUpDataClickRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BbypUpDataClickResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.DeleteShopCarLisRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.DeleteShopCarListResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.OrderCommitRequestBean;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

import app.chat3.ToastUtils;

import app.config2.GoodsInfoRequest;

import app.network.ResponseCallback;

import app.nav.OrderNavigator;

import api.order.ApiClient;
import api.order.RequestHelper;

import list.select.BaseSelectionListener;

import treeview.treeViewModel;

import com.syririx.common.bean.shop.ShopBean;

import cart.ShopCarAdapter;

/**
 * Implements View.OnClickListener so the generated binding can send clicks from the edit, pay,
 * delete and select-all views to onClick.
 */
public class ShopNetActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.recycler)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_edit)
    public TextView mTvEdit;
    @BindView(R2.id.checkbox_all)
    public CheckBox mCheckBoxAll;
    @BindView(R2.id.tv_total_price)
    public TextView mTvTotal;
    @BindView(R2.id.btn_go_to_pay)
    public Button mBtnSubmit;
    @BindView(R2.id.tv_allcount)
    public TextView tv_allcount;
    @BindView(R2.id.tv_hint)
    public TextView tv_hint;
    @BindView(R2.id.tv_go_to_delete)
    public TextView tv_go_to_delete;
    @BindView(R2.id.xrefreshview)
    public XRefreshView xRefreshView;

    /**
     * When true, the footer shows the delete action and hides the total, count and submit button.
     * onClick toggles it through the edit view.
     */
    private boolean editMode;
    /**
     * The adapter is built on this same instance, so rebuilding or clearing it here changes what
     * the adapter shows. Header rows are ShopBean and goods rows are BBYPPartBean, which is why
     * the code checks getItemType() == 2 before casting.
     */
    public List<treeViewModel> dataList = new ArrayList<>();
    /**
     * These counters are reset and rebuilt by updateSummary. submitOrder and deleteChecked read
     * checkedCount, and goToOrder reads totalPrice and totalGoodsNum, so each caller sees the
     * values from the most recent summary.
     */
    private int checkedCount;
    private int totalGoodsNum;
    private int itemCount;
    private double totalPrice;
    public ShopCarAdapter adapter;
    /**
     * Rebuilds dataList from the server. Each supplier with at least one goods entry adds a header
     * row, then its goods rows. For example, suppliers with 2 and 0 goods give three rows (header,
     * goods, goods marked last); the empty supplier gets no header.
     */
    private void getDataForNet() {
        BaseRequest request = new BaseRequest("CS04");
        request.setRequestBaseInfo(new NormalRequest());
        RequestHelper.fetchShopCarList(request, new ResponseCallback<ShopCarList>(this,true) {
            @Override
            public void onSuccess(BaseResponse<ShopCarList> response) {
                // Both pull indicators are stopped before the data is handled. The null check
                // matters because unbind sets this field to null, and the response can arrive
                // after that.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                ShopCarList baseInfo = response.body.baseInfo;
                // If baseInfo is null, dataList keeps its old rows, but the adapter, summary and
                // button are still refreshed below.
                if (baseInfo != null) {
                    dataList.clear();
                    List<ShopCarList.CartGoods> cartList = baseInfo.getCartList();
                    if (cartList != null && cartList.size() > 0) {
                        for (int i = 0; i < cartList.size(); i++) {
                            List<BBYPPartBean> cartGoodsList = cartList.get(i).getCartGoodsList();
                            if (cartGoodsList != null && cartGoodsList.size() > 0) {
                                //构造头部部实体类
                                ShopBean shopHeader = new ShopBean();
                                shopHeader.setShop_name(cartList.get(i).getSuppName());
                                shopHeader.setItemType(1);
                                dataList.add(shopHeader);
                                for (int y = 0; y < cartGoodsList.size(); y++) {
                                    BBYPPartBean BBYPPartBean = cartGoodsList.get(y);
                                    BBYPPartBean.setItemType(2);
                                    // Only the final goods row of each supplier is marked as last;
                                    // setLast(false) is never called on the others.
                                    if(y==cartGoodsList.size()-1){
                                     BBYPPartBean.setLast(true);
                                    }
                                    // Copies the server's check state into the checked flag that
                                    // the adapter, updateSummary and submitOrder read.
                                    BBYPPartBean.setChecked(BBYPPartBean.getCheckState());
                                    dataList.add(BBYPPartBean);
                                }
                            }
                        }
                    }
                }
                // The adapter is notified first, because updateSummary reads the adapter's data,
                // and updateSubmitButton runs after it.
                adapter.notifyDataSetChanged();
                refreshSummary(ShopNetActivity.this);
                refreshSubmitState(ShopNetActivity.this);
            }

            @Override
            public void requestError(String errorMessage) {
                super.requestError(errorMessage);
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // On error the cart is emptied, so the footer shows the hint and a disabled submit
                // button.
                dataList.clear();
                adapter.notifyDataSetChanged();
                refreshSummary(ShopNetActivity.this);
                refreshSubmitState(ShopNetActivity.this);
            }
        });
    }

    /**
     * These static helpers take the activity as an explicit argument, so the anonymous callbacks
     * and listeners in this class can reach its private methods and fields.
     */
    public static void refreshSubmitState(final ShopNetActivity p) {
        p.updateSubmitButton();
    }

    public static void refreshSummary(final ShopNetActivity p) {
        p.updateSummary();
    }

    public static double getTotalPrice(final ShopNetActivity p) {
        return p.totalPrice;
    }

    public static int getTotalGoodsNum(final ShopNetActivity p) {
        return p.totalGoodsNum;
    }

    public static void reloadCart(final ShopNetActivity p) {
        p.getDataForNet();
    }

    public static void syncCheckState(final ShopNetActivity p, final int position) {
        p.updateCartCheckState(position);
    }

    /**
     * Goods rows add to itemCount. Checked goods rows also add price × quantity to totalPrice and
     * their quantity to totalGoodsNum. Every other row counts as a group. Example: one header, a
     * checked row priced "12.5" with quantity 2 and an unchecked row priced "3" with quantity 1
     * give checkedCount 1, totalPrice 25.0, totalGoodsNum 2 and groupCount 1.
     */
    @SuppressLint("StringFormatInvalid")
    private void updateSummary() {
        checkedCount = 0;
        itemCount = 0;
        totalPrice = 0;
        totalGoodsNum = 0;
        int groupCount = 0;
        if (adapter.getData() != null) {
            for (treeViewModel item : adapter.getData()) {
                if (item.getItemType() == 2) {
                    itemCount++;
                    if (item.isChecked()) {
                        checkedCount++;
                        try {
                            // If the price string cannot be parsed, that row adds nothing to
                            // totalPrice. Its quantity is still added on the next statement, which
                            // sits outside the try.
                            totalPrice += Double.parseDouble(((BBYPPartBean) item).getPrice())
                                    * ((BBYPPartBean) item).getGoodsNum();
                        } catch (Exception e) {
                        }
                        totalGoodsNum += ((BBYPPartBean) item).getGoodsNum();
                    }
                } else {
                    groupCount++;
                }
            }
        }
        //edit mode
        if (editMode) {
            tv_go_to_delete.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.GONE);
            mTvTotal.setVisibility(View.GONE);
            tv_allcount.setVisibility(View.GONE);
        } else {
            tv_go_to_delete.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.VISIBLE);
            mTvTotal.setVisibility(View.VISIBLE);
            tv_allcount.setVisibility(View.VISIBLE);
        }
        // Multiplying by 1.0 keeps the argument a double for the currency format string.
        mTvTotal.setText(getString(R.string.rmb_X, 1.0 *totalPrice));
        tv_allcount.setText(getString(R.string.total_, totalGoodsNum));
        // Select-all stays checked only while every row is either a header or a checked goods row;
        // otherwise it is cleared.
        if (mCheckBoxAll.isChecked()) {
            if (checkedCount == 0 || (checkedCount + groupCount) != adapter.getData().size()) {
                mCheckBoxAll.setChecked(false);
            }
        }
        // The reverse case: with 3 rows made of 1 header and 2 checked goods, 2 + 1 equals 3, so
        // select-all is turned on.
        if (checkedCount != 0 && !mCheckBoxAll.isChecked()) {
            if ((checkedCount + groupCount) == adapter.getData().size()) {
                mCheckBoxAll.setChecked(true);
            }
        }
    }

    /**
     * Called from onResume, so each resume makes a new adapter over the same dataList, registers
     * its listeners again and fetches the cart again.
     */
    private void initCartList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // The pull indicator is stopped at once, and the reload then runs through
                // getDataForNet.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                reloadCart(ShopNetActivity.this);
            }
        });
        adapter = new ShopCarAdapter(this, dataList, true);
        adapter.setOnCheckChangeListener(new BaseSelectionListener(recyclerView,adapter) {
            @Override
            public void onItemChanged(treeViewModel item, int position) {
                // Every check change, whatever its position, recomputes the totals and the
                // select-all box before any server sync.
                refreshSummary(ShopNetActivity.this);
                // position -3 is not synced to the server
                if (position != -3){
                    // updateCartCheckState treats -2 as every goods row and -1 as no sync; any
                    // other value is a row index into the adapter's data.
                    syncCheckState(ShopNetActivity.this,position);
                }
            }
        });
        adapter.setOnCartItemListener(new ShopCarAdapter.OnCartItemListener() {
            @Override
            public void onActivityClick() {//活动详细
                OrderNavigator.openBannerWebView(getContext(), "https://wx.portal.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
            }

            @Override
            public void onGoodsClick(BBYPPartBean bbypPartBean) {
                OrderNavigator.openBbypItemDetails(getContext(), bbypPartBean.getSupGoodsId(), true);
            }

            @Override
            public void onGoodsNumChanged(BBYPPartBean bbypPartBean) {
                // Sends the bean's current quantity to the server and redraws the list without
                // waiting for the reply.
                updateGoodsNum(bbypPartBean, bbypPartBean.getGoodsNum());
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        getDataForNet();
    }


    /**
     * Depends only on whether the cart has any rows, not on whether any are checked. An empty cart
     * shows the hint, turns the button gray, disables it and clears select-all.
     */
    private void updateSubmitButton() {
        if (dataList != null && dataList.size() > 0) {
            tv_hint.setVisibility(View.GONE);
            mBtnSubmit.setBackgroundColor(getResources().getColor(R.color.main_color));
            mBtnSubmit.setEnabled(true);
        } else {
            tv_hint.setVisibility(View.VISIBLE);
            mBtnSubmit.setBackgroundColor(getResources().getColor(R.color.gray));
            mBtnSubmit.setEnabled(false);
            mCheckBoxAll.setChecked(false);
        }
    }

    // Create an order
    private void submitOrder() {
        // Relies on checkedCount from the last updateSummary instead of scanning the rows again.
        if (checkedCount == 0) {
            Toast.makeText(ShopNetActivity.this, "你还没有选择任何商品", Toast.LENGTH_SHORT).show();
            return;
        } else {
            List<String> suppIds = new ArrayList<>();
            List<String> supGoodsIds = new ArrayList<>();
            List<BBYPPartBean> partList = new ArrayList<>();
            // Collects checked goods in list order. suppIds is filled in parallel with
            // supGoodsIds, one entry per goods row, so a supplier id repeats once for each of its
            // checked goods.
            for (int y = 0; y < dataList.size(); y++) {
                if (dataList.get(y).isChecked() && dataList.get(y).getItemType() == 2) {
                    BBYPPartBean bean = (BBYPPartBean) dataList.get(y);
                    supGoodsIds.add(bean.getSupGoodsId());
                    suppIds.add(bean.getSuppId());
                    partList.add(bean);
                }
            }
            goToOrder(partList, suppIds, supGoodsIds);
        }
    }

    //删除选中
    private void deleteChecked() {
        if (checkedCount == 0) {
            Toast.makeText(this, "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
            return;
        } else {
            confirmDelete();
        }
    }

    //更新选中/全选状态 to server
    private void updateCartCheckState(int position) {
        // Builds the CS05 payload as pairs of goods id and check flag, "1" for checked and "0" for
        // unchecked. For -2 every goods row is sent. For a real position only that row is sent,
        // and only if it is a goods row.
        List<BbypUpDataClickRequest.CartBase> supGoodsIdList = new ArrayList<>();
        // position -2 syncs every goods item, -1 syncs nothing
        if (position == -2) {
            if (adapter.getData() != null) {
                for (treeViewModel item : adapter.getData()) {
                    if (item.getItemType() == 2) {
                        BBYPPartBean part = (BBYPPartBean) item;
                        if (item.isChecked()) {
                            supGoodsIdList.add(new BbypUpDataClickRequest.CartBase(part.getSupGoodsId(), "1"));
                        } else {
                            supGoodsIdList.add(new BbypUpDataClickRequest.CartBase(part.getSupGoodsId(), "0"));
                        }
                    }
                }
            }
        } else if (position == -1
                || position == -2) {
            return;
        } else {
            // A header position adds nothing, so the size check below returns without sending a
            // request.
            if (adapter.getData().get(position).getItemType() == 2) {
                BBYPPartBean part = (BBYPPartBean) adapter.getData().get(position);
                BbypUpDataClickRequest.CartBase supGoodsId = new BbypUpDataClickRequest.CartBase();
                supGoodsId.setSupGoodsId(part.getSupGoodsId());
                if (part.isChecked()) {
                    supGoodsId.setCheckState("1");
                } else {
                    supGoodsId.setCheckState("0");
                }
                supGoodsIdList.add(supGoodsId);
            }
        }
        // No request is sent when there is nothing to sync.
        if(supGoodsIdList.size()==0)return;
        BaseRequest request = new BaseRequest("CS05");
        BbypUpDataClickRequest mContent = new BbypUpDataClickRequest();
        mContent.setCartBaseList(supGoodsIdList);
        request.setRequestBaseInfo(mContent);
        // The response is ignored; the local checked state was already changed before this
        // request.
        RequestHelper.fetchBbypUpData(request, new ResponseCallback<BbypUpDataClickResponse>(this, false) {
            @Override
            public void onSuccess(BaseResponse<BbypUpDataClickResponse> response) {
            }

            @Override
            public void requestError(String errorMessage) {
                super.requestError(errorMessage);
            }
        });
    }

    //更新商品数量 to server
    public void updateGoodsNum(BBYPPartBean bbypPartBean, int count) {
        // The new quantity is sent as a decimal string. The CS02 reply is ignored, and no error
        // override is given here.
        BaseRequest request = new BaseRequest();
        request.setRequestType("CS02");
        GoodsInfoRequest goodsInfo = new GoodsInfoRequest();
        goodsInfo.setSupGoodsId(bbypPartBean.getSupGoodsId());
        goodsInfo.setGoodsNum(count + "");
        request.setRequestBaseInfo(goodsInfo);
        RequestHelper.editShopItem(request, new ResponseCallback<EditShopItemResponse>(this, false) {
            @Override
            public void onSuccess(BaseResponse<EditShopItemResponse> response) {
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_main;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "购物车");
        mBtnSubmit.setText(getString(R.string.go_settle));
        mTvTotal.setText(getString(R.string.rmb_X, 1.0 *0));
    }

    @OnClick({R2.id.tv_edit, R2.id.btn_go_to_pay, R2.id.tv_go_to_delete, R2.id.checkbox_all})
    @Override
    public void onClick(View view) {
       // This branch repeats the visibility rules from updateSummary; the two must stay in
       // agreement.
       if (view.getId() == R.id.tv_edit) {
            editMode = !editMode;
            mTvEdit.setText(getString(editMode ? R.string.edit_done : R.string.edit));
            if (editMode) {
                tv_go_to_delete.setVisibility(View.VISIBLE);
                mBtnSubmit.setVisibility(View.GONE);
                mTvTotal.setVisibility(View.GONE);
                tv_allcount.setVisibility(View.GONE);
            } else {
                tv_go_to_delete.setVisibility(View.GONE);
                mBtnSubmit.setVisibility(View.VISIBLE);
                mTvTotal.setVisibility(View.VISIBLE);
                tv_allcount.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.btn_go_to_pay) {
            submitOrder();
        } else if (view.getId() == R.id.tv_go_to_delete) {
            deleteChecked();
        } else if (view.getId() == R.id.checkbox_all) {
           // Reads the box state after the click has toggled it and applies that state to every
           // row through the adapter.
           boolean check=((CheckBox)view).isChecked();
           adapter.setAllChecked(check);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is built and fetched here rather than at creation, so returning to this screen
        // always reloads the cart.
        initCartList();
    }

    //删除选项数据
    public void confirmDelete() {
        // The ids of the checked goods are collected before the dialog opens, so the delete
        // request uses the selection as it was when delete was tapped.
        List<String> supGoodsIds = new ArrayList<>();
        for (int y = 0; y < dataList.size(); y++) {
            if (dataList.get(y).isChecked() && dataList.get(y).getItemType() == 2) {
                supGoodsIds.add(((BBYPPartBean) dataList.get(y)).getSupGoodsId());
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("确定删除商品吗?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DeleteShopCarLisRequest request = new DeleteShopCarLisRequest();
                request.setDelList(supGoodsIds);
                BaseRequest request1 = new BaseRequest("CS03");
                request1.setRequestBaseInfo(request);
                RequestHelper.deleteShopCarList(request1, new ResponseCallback<DeleteShopCarListResponse>(ShopNetActivity.this, true) {
                    @Override
                    public void onSuccess(BaseResponse<DeleteShopCarListResponse> response) {
                        DeleteShopCarListResponse baseInfo = response.body.baseInfo;
                        if (baseInfo == null) return;
                        String flag = baseInfo.getDelFlag();
                        // Only delFlag "1" counts as success. Any other value leaves the list and
                        // the UI unchanged, with no message.
                        if(!TextUtils.isEmpty(flag)&&"1".equals(flag)){
                            // The adapter removes its checked rows. Since it shares dataList, this
                            // also shrinks the list that updateSubmitButton checks.
                            adapter.removeChecked();
                            adapter.notifyDataSetChanged();
                            refreshSubmitState(ShopNetActivity.this);
                            ToastUtils.show(ShopNetActivity.this,"删除成功!");
                        }
                    }
                });
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //创建订单
    public void goToOrder(List<BBYPPartBean> partList, List<String> suppIds, List<String> supGoodsIds) {
        BaseRequest request = new BaseRequest();
        request.setRequestType("G02");
        OrderCommitRequestBean mContent = new OrderCommitRequestBean();
        mContent.suppIds = suppIds;
        mContent.supGoodsIds = supGoodsIds;
        request.setRequestBaseInfo(mContent);
        ApiClient.getApiService().commitOrder(request)
                .enqueue(new ResponseCallback<BBYPSuppNewBean>(ShopNetActivity.this, true) {
                    @Override
                    public void onSuccess(BaseResponse<BBYPSuppNewBean> response) {
                        // Stops the loading state before the body is handled, so the early returns
                        // below do not leave it showing.
                        ShopNetActivity.this.stopLoading();
                        BBYPSuppNewBean suppNewBean = response.body.baseInfo;
                        if (suppNewBean == null) return;
                        BBYPSuppBean.BodyBean.BaseInfoBean.CorporateFinance corporateFinance = suppNewBean.getCorporateFinance();
                        List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> suppList = suppNewBean.getSuppList();
                        List<String> supGoodsIds = suppNewBean.getSupGoodsIds();
                        //有缺货商品返回 停留本页 退选
                        if (!supGoodsIds.isEmpty()) {
                            adapter.uncheckGoods(supGoodsIds);
                            refreshSummary(ShopNetActivity.this);
                            ToastUtils.show(ShopNetActivity.this, "存在无库存商品，已为您取消勾选，可继续下单");
                        } else {
                            // Navigation needs the finance data and at least one non-null
                            // supplier, and only the first supplier entry is used.
                            if (corporateFinance == null || suppList == null || suppList.size() <= 0
                                    || suppList.get(0) == null) {
                                return;
                            }
                            String corporateAccountNo = corporateFinance.getCorporateAccountNo();
                            String bank = corporateFinance.getCorporateBank();
                            String name = corporateFinance.getCorporateName();
                            String suppName = suppList.get(0).getSuppName(); //子公司名称
                            String suppId = suppList.get(0).getSuppId();   //子公司ID
                            String siteId = suppList.get(0).getSiteId();   //子公司网点id
                            // If any of the account number, bank, company name or supplier name is
                            // empty, a message is shown instead of opening the order screen.
                            if (TextUtils.isEmpty(corporateAccountNo) || TextUtils.isEmpty(bank)
                                    || TextUtils.isEmpty(name) ||
                                    TextUtils.isEmpty(suppName)) {
                                ToastUtils.show(ShopNetActivity.this.getContext(), "数据异常");
                            } else {
                                Intent intent = new Intent(ShopNetActivity.this.getContext(), OrderActivity.class);
                                Bundle bundle = new Bundle();
                                // partList is the ArrayList built in submitOrder, so the cast to
                                // Serializable holds for it.
                                bundle.putSerializable("mList", (Serializable) partList);
                                bundle.putSerializable("suppList", (Serializable) suppList);//订单公司数据
                                // Formats totalPrice, from the last summary, with the same
                                // currency string, then removes the yen sign (U+00A5) so only the
                                // amount is passed on.
                                intent.putExtra("allmoney", "" +
                                        ShopNetActivity.this.getString(R.string.rmb_X,totalPrice).replace("\u00a5",""));//总金额
                                intent.putExtra("allnumber", "" + totalGoodsNum);//总件数
                                intent.putExtra("company", name);//开票公司
                                intent.putExtra("suppName", suppName);
                                intent.putExtra("suppId", suppId);
                                intent.putExtra("siteId", siteId);
                                intent.putExtra("bankcode", corporateAccountNo);//银行账号
                                intent.putExtra("bank", bank);//开户行
                                intent.putExtras(bundle);
                                ShopNetActivity.this.startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void requestError(String errorMessage) {
                        super.requestError(errorMessage);
                    }
                });

    }

    @Override
    public String getCenterTitle() {
        return "邦邦优品购物车";
    }
}
