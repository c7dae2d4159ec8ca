/*
 * Shows a paged list of the user's shipping addresses and lets the user delete an address, edit or
 * add one in AddOrUpdateAdressActivity, or mark one as default. Unless the screen was opened from
 * the personal centre, tapping a row returns that address to the caller. loadAddressList fetches
 * pages using the shared pageNo counter. Pull-to-refresh and add/edit results reset the counter to
 * 1, and load-more increments it. Page 1 replaces addressList and later pages append to it. Row
 * actions arrive through itemClickListener, and server changes go through updateAddress, where
 * operationType 2 means update and 3 means delete.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.AddOrUpdateAdressReauestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.BaseListReauestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.usermodule.ui.adapter.InvoAdressManagerAdapter;
import com.jy.eval.bds.order.view.SlideRecyclerView;
import com.syririx.common.net.exception.ApiException;

import app.chat3.ToastUtils;
import app.net.ProgressSubscriber;
import app.net3.UserLoader;

import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import androidx.appcompat.app.AlertDialog;

/**
 * 地址管理
 */
@Route(path = "/usermodule/InvoAdressrManagerActivity")
public class InvoAdressrManagerActivity extends BaseActivity {

    @BindView(R2.id.recycleView)
    public SlideRecyclerView mRecycleView;

    @BindView(R2.id.nodata)
    public LinearLayout nodata;

    @BindView(R2.id.xrefreshview)
    public XRefreshView xRefreshView;

    @BindView(R2.id.btn_addAdress)
    public Button btn_addAdress;

    @BindView(R2.id.beck)
    public RelativeLayout beck;

    @BindView(R2.id.titleview)
    public TextView titleview;

    /**
     * Rows in display order; it is handed to the adapter at setup, and positions from the
     * adapter's callbacks index straight into it.
     */
    private List<InvoAdressrManagerBean.AddressBean> addressList = new ArrayList<>();

    private InvoAdressManagerAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Page of the last requested load, starting at 1. A failed or empty page beyond the first is
     * stepped back, so the next load-more asks for the same page again.
     */
    private int pageNo = 1;

    private UserLoader addressApi = new UserLoader();

    /**
     * Intent extra key; when true, tapping a row does not return it as a selection.
     */
    public static final String IS_PERSONAL_FRAGMENT_KEY = "isPersonalFragment";
    private boolean fromPersonalFragment;
    
    /**
     * Request codes that let onActivityResult tell an edit result from an add result; both trigger
     * a reload from page 1.
     */
    private static final int REQUEST_EDIT_ADDRESS = 100;
    private static final int REQUEST_ADD_ADDRESS = 200;

    public InvoAdressManagerAdapter.AddressClickListener itemClickListener = new InvoAdressManagerAdapter.AddressClickListener() {
        @Override
        public void onDeleteClick(View view, final int position) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("确定要删除该地址吗？");
            // The neutral button deletes. The id is read before the row is removed locally, since
            // after remove(position) that index would point at the next row. The server request is
            // sent afterwards.
            builder.setNeutralButton("删除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //先拿出实体bean,获取其addressid 发起删除请求
                    InvoAdressrManagerBean.AddressBean addressBean = addressList.get(position);
                    String shippingAddId = addressBean.getShippingAddId();
                    addressList.remove(position);
                    adapter.notifyDataSetChanged();
                    deleteAddress(shippingAddId);
                    mRecycleView.closeMenu();
                }
            });

            // The positive button only cancels and closes the slid-open menu on the row.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mRecycleView.closeMenu();
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }

        @Override
        public void onEditClick(View view, final int position) {
            final InvoAdressrManagerBean.AddressBean addressBean = addressList.get(position);

            final String shippingAddId = addressBean.getShippingAddId();

            String defaultAdress = addressBean.getDefaultAdress();

            // adressType 2 opens the editor in update mode, passing the whole bean as well as its
            // id and default flag.
            Intent intent = new Intent(getContext(), AddOrUpdateAdressActivity.class);
            intent.putExtra("adressType", "2");//修改地址
            intent.putExtra("shippingAddId", shippingAddId);
            intent.putExtra("defaultAdress", defaultAdress);
            intent.putExtra("AddressBean", addressBean);
            startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
        }

        // 设置默认点击
        @Override
        public void onDefaultClick(int position) {

            InvoAdressrManagerBean.AddressBean addressBean = addressList.get(position);
            // The bean is marked clicked at once, but its default flag changes only after the
            // server accepts the update.
            addressBean.setClick(true);

            setDefaultAddress(position, addressBean);
            mRecycleView.closeMenu();
        }

        @Override
        public void onItemClick(View view, int position) {
            // Rows open from the personal centre are for management only, so no selection is
            // returned.
            if (fromPersonalFragment){
                // 从个人中心进入，点击无效
                return;
            }
            // 返回选中的地址
            InvoAdressrManagerBean.AddressBean addressBean = addressList.get(position);
            // The result reuses the launching intent and carries the address both as a bean extra
            // and as Gson JSON under addressBeanStr.
            Intent intent = getIntent();
            intent.putExtra("addressBean", addressBean);
            Gson gson = new Gson();
            String json = gson.toJson(addressBean);
            intent.putExtra("addressBeanStr", json);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Sends a full update with defaultAdress 1 and operationType 2, copying every field from the
     * row. On success, this position gets flag 1 and every other loaded row gets 0. For example,
     * with three rows and position 1, the flags become 0,1,0.
     */
    private void setDefaultAddress(final int position, InvoAdressrManagerBean.AddressBean addressBean) {
        String shippingAddProvince = addressBean.getShippingAddProvince();
        String shippingAddCity = addressBean.getShippingAddCity();
        String shippingAddDistrict = addressBean.getShippingAddDistrict();

        final String shippingAddress = addressBean.getShippingAddress();
        String contactPerson = addressBean.getContactPerson();
        String contactPhone = addressBean.getContactPhone();
        final String shippingAddId = addressBean.getShippingAddId();
        AddOrUpdateAdressReauestBodyBean bean = new AddOrUpdateAdressReauestBodyBean();
        bean.setShippingAddress(shippingAddress);
        bean.setContactPerson(contactPerson);
        bean.setContactPhone(contactPhone);
        bean.setDefaultAdress("1");
        bean.setOperationType("2");
        bean.setShippingAddId(shippingAddId);
        bean.setShippingAddProvince(shippingAddProvince);
        bean.setShippingAddCity(shippingAddCity);
        bean.setShippingAddDistrict(shippingAddDistrict);
        addSubscription(addressApi.updateAddress(new ProgressSubscriber<Void>(this, true) {
            @Override
            public void onNetSuccess(Void entity) {
                //设置当前位置为默认状态 其余都是普通状态
                for (int i = 0; i < addressList.size(); i++) {
                    if (i == position) {
                        addressList.get(i).setDefaultAdress("1");
                    } else {
                        addressList.get(i).setDefaultAdress("0");
                    }

                }
                adapter.notifyDataSetChanged();
            }
        }, bean));
    }

    /**
     * 删除地址
     */
    private void deleteAddress(String shippingAddId) {
        // Only the id and operationType 3 are sent. On success the list is not reloaded, because
        // the caller has already removed the row.
        AddOrUpdateAdressReauestBodyBean bean = new AddOrUpdateAdressReauestBodyBean();
        bean.setShippingAddId(shippingAddId);
        bean.setOperationType("3");
        addSubscription(addressApi.updateAddress(new ProgressSubscriber<Void>(this, true) {
            @Override
            public void onNetSuccess(Void entity) {
                ToastUtils.showSuccess(getContext(), "删除成功！");
            }
        }, bean));
    }

    /**
     * 获取u地址列表
     */
    private void loadAddressList() {
        // Asks for page pageNo with ten rows per page.
        BaseListReauestBodyBean bean = new BaseListReauestBodyBean();
        bean.setPageNo(String.valueOf(pageNo));
        bean.setPageCount("10");
        addSubscription(addressApi.loadAddressInfo(new ProgressSubscriber<List<InvoAdressrManagerBean.AddressBean>>(this, true) {
            @Override
            public void onNetFailed(ApiException e) {
                // On failure the loading indicators stop. Past page one the counter steps back, so
                // a failed page 3 leaves pageNo at 2. On page one the empty view replaces the
                // list.
                super.onNetFailed(e);
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (pageNo > 1) {
                    pageNo--;
                } else {
                    nodata.setVisibility(View.VISIBLE);
                    xRefreshView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetSuccess(List<InvoAdressrManagerBean.AddressBean> entity) {
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }

                if (entity != null) {
                    // An empty page is handled like a failure. The user is also told there is no
                    // more data.
                    if (entity == null || entity.isEmpty()) {
                        //没有数据  展示空页面
                        if (pageNo > 1) {
                            pageNo--;
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            xRefreshView.setVisibility(View.GONE);
                        }
                        ToastUtils.showMessage(getContext(), "没有更多数据！");
                        return;
                    }
                    // Page one replaces the list and scrolls to the top, while later pages append.
                    // For example, two pages of ten followed by a refresh leaves ten rows, not
                    // thirty.
                    if (pageNo == 1) {
                        addressList.clear();
                        mRecycleView.scrollTo(0, 0);
                    }
                    addressList.addAll(entity);
                    adapter.notifyDataSetChanged();
                    // The list is shown again in case an earlier empty first page hid it.
                    nodata.setVisibility(View.GONE);
                    xRefreshView.setVisibility(View.VISIBLE);
                } else {
                    //没有数据展示空页面
                    if (pageNo > 1) {
                        pageNo--;
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                        xRefreshView.setVisibility(View.GONE);
                    }

                    ToastUtils.showMessage(getContext(), "暂无数据");
                    return;
                }
            }
        }, bean));
    }

    @OnClick(R2.id.btn_addAdress)
    public void btn_addAdress() {
        // adressType 1 opens the editor in add mode; a RESULT_OK return reloads page 1.
        Intent intent = new Intent(getContext(), AddOrUpdateAdressActivity.class);
        intent.putExtra("adressType", "1");//新增地址
        startActivityForResult(intent,REQUEST_ADD_ADDRESS);
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_invoice_adress_manager;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        titleview.setText("地址管理");
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        // 获取Intent中的参数
        fromPersonalFragment = getIntent().getBooleanExtra(IS_PERSONAL_FRAGMENT_KEY, false);
        
        layoutManager = new LinearLayoutManager(getContext());
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setItemAnimator(new CustomItemAnimator());
        mRecycleView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        // The adapter must exist before the first load, because every load callback calls
        // notifyDataSetChanged on it.
        adapter = new InvoAdressManagerAdapter(this, addressList);
        mRecycleView.setAdapter(adapter);
        adapter.setListener(itemClickListener);
        //设置xRefreshView
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh restarts from page 1 and re-enables load-more, so paging works again
                // after a short last page.
                pageNo = 1;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(true);
                loadAddressList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                pageNo++;
                loadAddressList();
            }
        });

        //获取数据
        loadAddressList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either an edit or an add that succeeded reloads from page 1, so the list shows the
        // server's current order and default flag.
        if (requestCode == REQUEST_EDIT_ADDRESS && resultCode == RESULT_OK) {
            // 刷新当前列表
            pageNo = 1;
            loadAddressList();
        }
        if (requestCode == REQUEST_ADD_ADDRESS && resultCode == RESULT_OK) {
            // 刷新当前列表
            pageNo = 1;
            loadAddressList();
        }
    }

    @Override
    public void onBackButtonPress() {
        super.onBackButtonPress();
    }

    /**
     * Returns the same title text that initEventAndData sets on titleview.
     */
    @Override
    public String getCenterTitle() {
        return "地址管理";
    }
}
