/*
 * Shows the details of one invoice. initEventAndData sets the toolbar, reads the invoice number
 * from the launching intent, attaches an adapter over the shared invoiceMessages list, then calls
 * loadInvoiceDetail. That method wraps the number in a request and sends it through
 * ServiceCalls.queryInvoices. On success the callback fills the rate, amount, number, status and
 * time views, appends any returned messages to invoiceMessages, notifies the adapter and scrolls
 * the page back to the top.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.invoice;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoiceMainVoBean;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoicesDetailsRequest;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.JcInvoiceMainVo;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.widget.MyListView;

import app.invoice.InvoiceListAdapter;
import app.net3.ServiceCalls;
import app.network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/usermodule/InvoicesDetailActivity")
public class InvoicesDetailActivity extends BaseActivity {


    /**
     * Backing list shared with invoiceAdapter. The success callback changes this same list object,
     * so the adapter only redraws after notifyDataSetChanged is called.
     */
    public List<InvoiceMainVoBean> invoiceMessages = new ArrayList<>();

    public InvoiceListAdapter invoiceAdapter;
    /**
     * Holds an empty default until initEventAndData replaces it with the "invoiceNo" intent extra.
     * That extra is null when the caller did not supply it, and the value is sent to the server as
     * it is.
     */
    private String invoiceNo="";
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.sv)
    public ScrollView sv;
    @BindView(R2.id.tv_invoiceAmount)
    public TextView tv_invoiceAmount;

    @BindView(R2.id.tv_invoiceStatus)
    public TextView tv_invoiceStatus;

    @BindView(R2.id.tv_rate)
    public TextView tv_rate;

    @BindView(R2.id.tv_invoiceNo)
    public TextView tv_invoiceNo;

    @BindView(R2.id.tv_invoiceTime)
    public TextView tv_invoiceTime;

    @BindView(R2.id.lv_message)
    public MyListView lv_message;


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "发票详情页");
        //接收传递过来的发票号

        invoiceNo= getIntent().getStringExtra("invoiceNo");

        // The adapter must exist before loadInvoiceDetail runs, because the success callback calls
        // notifyDataSetChanged on it.
        invoiceAdapter = new InvoiceListAdapter(this, invoiceMessages);
        lv_message.setAdapter(invoiceAdapter);
        //默认加载ui数据
        loadInvoiceDetail();;

    }
    private void loadInvoiceDetail() {
        InvoicesDetailsRequest invoicesDetailsRequest=new InvoicesDetailsRequest();
        invoicesDetailsRequest.setInvoiceNo(invoiceNo);

        BaseRequest<InvoicesDetailsRequest> baseRequest = new BaseRequest<>("INV03");
        baseRequest.setRequestBaseInfo(invoicesDetailsRequest);
        // The activity is passed as the callback's context. The views are only touched inside
        // onSuccess, once the response has arrived.
        ServiceCalls.queryInvoices(baseRequest, new ResponseCallback<JcInvoiceMainVo>(InvoicesDetailActivity.this, true) {

            @Override
            public void onSuccess(BaseResponse<JcInvoiceMainVo> response) {
                //加载回来的数据信息
                JcInvoiceMainVo invoiceDetail = response.body.baseInfo;
                // If the body carries no baseInfo, or no main record, the method returns before
                // touching any view, so the layout defaults stay on screen.
                if (invoiceDetail == null) {
                    return;
                }

                JcInvoiceMainVo.JcInvoiceMain jcInvoiceMainVo = invoiceDetail.getJcInvoiceMainVo();

                if (jcInvoiceMainVo == null) {
                    return;
                }
                //                  基本的信息
                tv_rate.setText(jcInvoiceMainVo.getRate()+"%");

                tv_invoiceAmount.setText("¥"+jcInvoiceMainVo.getInvoiceAmount());

                tv_invoiceNo.setText(jcInvoiceMainVo.getInvoiceNo());
               String  invoiceStatus = jcInvoiceMainVo.getInvoiceStatus();
               // Only two codes get a label: "00" shows the pending-invoicing text and "02" shows
               // the mailed text. Any other code leaves the status view unchanged.
               if("00".equals(invoiceStatus)){
                   tv_invoiceStatus.setText("待开票");
              }else if("02".equals(invoiceStatus)){
                   tv_invoiceStatus.setText("已邮寄");
               }
                tv_invoiceTime.setText(jcInvoiceMainVo.getMarkOutInvoiceTime());
                //消息列表
                List<InvoiceMainVoBean> messageList = invoiceDetail.getMessageList();
                if(messageList!=null){
                    // The messages are appended rather than replacing what is there. Only
                    // initEventAndData calls loadInvoiceDetail, so the list is filled once per
                    // screen.
                    invoiceMessages.addAll(invoiceDetail.getMessageList());
                    invoiceAdapter.notifyDataSetChanged();
                }
                //展示数据后回到顶部
                sv.smoothScrollTo(0,0);

            }

        });

    }

    /**
     * Returns the same text that initEventAndData passes to setToolBar.
     */
    @Override
    public String getCenterTitle() {
        return "发票详情页";
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_invoices_detail;
    }


}
