/*
 * Shows the wallet screen: on each resume, initView sends the stored userName and accessToken to
 * MyWalletPresenter, which calls back through IMyWalletView. Success shows either the open or the
 * closed layout, depending on statusCode. requestError hides the content, and notLogin logs out.
 * Both layouts open the account-period list. initView needs the presenter created in setToolbar,
 * so initEventAndData must have run before the first onResume.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.myWallet.IMyWalletView;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.myWallet.MyWalletPresenter;

import java.util.HashMap;

import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.navigation.PageNavigator;

public class MyWalletActivity extends BaseActivity implements IMyWalletView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.ll_root)
    public LinearLayout ll_root;
    @BindView(R2.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R2.id.ll_open)
    public LinearLayout ll_open;
    @BindView(R2.id.ll_close)
    public LinearLayout ll_close;
    @BindView(R2.id.tv_hint_number)
    public TextView tv_hint_number;
    @BindView(R2.id.tv_allmoney)
    public TextView tv_allmoney;
    private MyWalletPresenter myWalletPresenter;

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolbar();

    }

    private void setToolbar() {
        setToolBar(toolbar,"我的钱包");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter is created once here, not in initView, so each resume reuses the same
        // instance.
        myWalletPresenter = new MyWalletPresenter(MyWalletActivity.this);
    }

    @Override
    public void requestError(String errormsg) {
        // On error the whole content area is hidden, so stale values from an earlier Success are
        // not shown.
        ll_root.setVisibility(View.GONE);
        ToastUtils.showToast(this, errormsg);
    }

    @Override
    public void notLogin(String errormsg) {
        // The error message is ignored; the user is logged out and the app restarts.
        PageNavigator.logoutAndRestart(getContext());
    }

    @Override
    public void Success(String statusCode, String allMoney, String backNumber) {
        ll_root.setVisibility(View.VISIBLE);
        // Only the exact string "1" selects the open layout; any other value, including null,
        // shows the closed one.
        if ("1".equals(statusCode)){
            ll_open.setVisibility(View.VISIBLE);
            ll_close.setVisibility(View.GONE);
            iv_pic.setImageResource(R.drawable.icon_cuohe_open);
            // Null or empty allMoney clears the text instead of showing a bare "¥".
            if (!TextUtils.isEmpty(allMoney)){
                tv_allmoney.setText("¥"+allMoney);
            }else{
                tv_allmoney.setText("");
            }
            if (!TextUtils.isEmpty(backNumber)){
                // Counts above 99 are capped: "150" becomes "99+", while "7" stays "7"; a
                // non-numeric value is shown unchanged because the parse failure is swallowed.
                try {
                    if (Integer.parseInt(backNumber) > 99){
                        backNumber = "99+";
                    }
                } catch (Exception e) {
                }
                tv_hint_number.setText(backNumber);
                tv_hint_number.setVisibility(View.VISIBLE);
            }else{
                tv_hint_number.setVisibility(View.GONE);
            }
        }else{
            ll_close.setVisibility(View.VISIBLE);
            ll_open.setVisibility(View.GONE);
            iv_pic.setImageResource(R.drawable.icon_cuohe_close);
        }
    }

    @Override
    public String getCenterTitle(){
        return "我的钱包";
    }

    public  void initView(){
       HashMap<String ,String> map = new HashMap<>();
       // Missing preferences are sent as empty strings rather than left out of the map.
       map.put("userName", SpUtils.getString(getContext(),"userName",""));
       map.put("accessToken", SpUtils.getString(getContext(),"accessToken",""));
       myWalletPresenter.requestDate(map,this);
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_my_wallet;
    }

    @OnClick(R2.id.ll_open)
    public void ll_open(){
        PageNavigator.openAccountPeriodList(this);
    }
    @OnClick(R2.id.ll_close)
    public void ll_close(){
        PageNavigator.openAccountPeriodList(this);
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the totals after returning from the account-period
        // list.
        super.onResume();
        initView();
    }

    @Override
    public void dismissDialog() {
        stopLoading();
    }

    @Override
    public void showDialog() {
        startLoading("正在加载");
    }
}
