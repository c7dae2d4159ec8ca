/*
 * Shows the result screen after an order payment step and, when confirmed, clears earlier order
 * screens and opens the order list. initEventAndData copies orderNo, name, total and showText from
 * the launching Intent into fields; total controls the price line and showText picks the message
 * text. Tapping the confirm button runs btn_confirm, where name selects which screen classes are
 * removed through ActivityStack and which RefreshEvent is posted on the default EventBus. It then
 * starts MyOrderActivity with a channel extra and finishes this screen. setToolBar also reads
 * showText, so it gives the intended title only after initEventAndData has filled that field.
 */
package com.syririx.jiaanpei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.HuBeiReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.OwnershipReportFinishDetailActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.AssociatedOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.CompensateOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.NewWaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.OrderConfirm;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.RejectOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.SearchOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BBYPOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.OrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.PartListActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.ShopNetActivity;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.util.StatusBarUtil;

import activitystack.ActivityStack;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path string
 * rather than by class reference.
 */
@Route(path = "/appmodule/PayActivity")
public class PayActivity extends BaseActivity {

    /**
     * Filled in by PayActivity_ViewBinding from the layout; the bound fields are public because
     * the binding class assigns them directly.
     */
    @BindView(R.id.btn_confirm)
    public Button btn_confirm;

    @BindView(R.id.price)
    public TextView price;

    @BindView(R.id.tv_pay_text)
    public TextView tv_pay_text;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Copied from the Intent and passed unchanged as the first argument of every RefreshEvent that
     * btn_confirm posts.
     */
    private String orderNo;
    /**
     * Chooses the branch in btn_confirm; null or any unlisted value matches no branch, so nothing
     * is removed or posted, but the order list still opens with channel 0.
     */
    private String name;
    /**
     * Shown with a ¥ prefix; null or empty hides the price view.
     */
    private String total;
    /**
     * Code set by the caller; initEventAndData maps it to the message text and setToolBar maps it
     * to the title.
     */
    private String showText;

    /**
     * Runs through the debounced click listener set up in PayActivity_ViewBinding. Each matched
     * branch removes a fixed list of earlier screen classes so that going back from the newly
     * opened order list does not reach them. Branches differ in which screens they remove, whether
     * the event is posted before or after the removals, the RefreshEvent arguments, and whether
     * RESULT_OK is set.
     */
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        // Removes the wait-order detail screens and the shared search, report and order screens,
        // posts a refresh with "1", and reports RESULT_OK.
        if ("bank".equals(name)) {
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1",null));
            ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            setResult(RESULT_OK);
        } else if ("bbypbank".equals(name)) {
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1",null));
            ActivityStack.getInstance().removeActivities(OrderActivity.class);
            ActivityStack.getInstance().removeActivities(PartListActivity.class);
            ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            setResult(RESULT_OK);
        } else if ("bbypbankreplace".equals(name)) {
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1",null));
            ActivityStack.getInstance().removeActivities(BBYPOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            setResult(RESULT_OK);
        }else if ("bbypRejectBank".equals(name)) {
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1",null));
            ActivityStack.getInstance().removeActivities(BBYPOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            setResult(RESULT_OK);
        } else if ("authorize".equals(name)) {
            ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(CompensateOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1",null));
            setResult(RESULT_OK);
        } else if ("zhangqipay".equals(name)) {
            ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            EventBus.getDefault().post(new RefreshEvent(orderNo, "2","6"));
        } else if ("replace_bank".equals(name)) {
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1",null));
            ActivityStack.getInstance().removeActivities(RejectOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            finish();
        } else if ("cuohe".equals(name)) {
            ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1",null));
            setResult(RESULT_OK);
        } else if ("huodao".equals(name)) {
            ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(FinishOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            EventBus.getDefault().post(new RefreshEvent(orderNo, "3",null));
            setResult(RESULT_OK);
        } else if ("ONLINE".equals(name)) {
            ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
            ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(HuBeiReportFinishDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OwnershipReportFinishDetailActivity.class);
            ActivityStack.getInstance().removeActivities(SearchOrderActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            ActivityStack.getInstance().removeActivities(FinishOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(OrderConfirm.class);
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1",null));
            setResult(RESULT_OK);
        }
        // Reached for every name, including null and unmatched ones. The new MyOrderActivity is
        // started after any old instances were removed above. For example, name "huodao" puts
        // channel 2 in the Intent, while "bank", "ONLINE" or null puts channel 0.
        Intent intent=new Intent(this,MyOrderActivity.class);
        if ("huodao".equals(name)) {
            intent.putExtra("channel",2);
        }else {
            intent.putExtra("channel",0);
        }
        startActivity(intent);
        // Closes this screen so that back navigation from the order list does not return to the
        // payment result.
        finish();
    }

    /**
     * Reads all Intent extras into fields before touching the views, because the price and message
     * depend on total and showText.
     */
    @Override
    public void initEventAndData() {
        StatusBarUtil.initStatusBarConfig(this,toolbar);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        name = intent.getStringExtra("name");
        showText = intent.getStringExtra("showText");
        total = intent.getStringExtra("total");
        // TextUtils.isEmpty is true for both null and "". For example, total "128.00" is shown as
        // "¥128.00", while a missing extra hides the view.
        if (!TextUtils.isEmpty(total)) {
            price.setVisibility(View.VISIBLE);
            price.setText("¥" + total);
        } else {
            price.setVisibility(View.GONE);
        }
        // Handles the codes "0", "1", "2", "3", "11" and "-1". Any other value, including null,
        // leaves tv_pay_text with its layout text. Only code "11" also relabels the confirm
        // button.
        if ("0".equals(showText)) {
            tv_pay_text.setText("请等待审核");
        } else if ("1".equals(showText)) {
            tv_pay_text.setText("稍后请上传凭证，以便审核");
        } else if ("2".equals(showText)) {
            tv_pay_text.setText("支付成功");
        } else if ("3".equals(showText)) {
            tv_pay_text.setText("您正在使用撮合账期支付服务，需要供应商同意才能发货！");
        } else if ("11".equals(showText)) {
            tv_pay_text.setText("货到付款");
            btn_confirm.setText("查看订单");
        } else if ("-1".equals(showText)) {
            tv_pay_text.setText("下单成功");
        }
        StatusBarUtil.initStatusBarConfig(this,toolbar);
    }

    /**
     * Tells BaseActivity which layout to inflate for this screen.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_pay;
    }

    /**
     * showText "2" gives the short title, and every other value, including null, gives the detail
     * title. Home and up are hidden after the toolbar becomes the action bar, which leaves the
     * confirm button as the on-screen way forward.
     */
    public void setToolBar() {
        if("2".equals(showText)) {
            toolbar.setTitle("支付");
        }else {
            toolbar.setTitle("支付详情");
        }
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    /**
     * Returns the same detail title whatever showText holds.
     */
    @Override
    public String getCenterTitle() {
        return "支付详情";
    }
}
