/*
 * Screen for editing one invoice record: it reads a type code and an InvoicesItemBean from the
 * launching Intent, fills the form from that bean, and on confirm validates the fields and sends a
 * new InvoicesItemBean through UserLoader.updateInvoice. initEventAndData must run first, because
 * it creates invoiceService and sets invoiceType and invoiceItem, which both populateInvoiceFields
 * and confim read. When the type is "3" the taxpayer-code and special-ticket sections are hidden
 * and their checks are skipped. Any other type needs taxpayer code and company name to exist
 * already, or a blocking dialog sends the user to CompayCenterRepareActivity and closes this
 * screen.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.invoice;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoicesItemBean;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.JcInvoiceMainVo;
import com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage.CompayCenterRepareActivity;

import app.chat3.ToastUtils;

import app.net.ProgressSubscriber;

import app.net3.UserLoader;

public class EditInvoiceActivity extends BaseActivity {
    @BindView(R2.id.beck)
    public RelativeLayout beck;
    @BindView(R2.id.titleview)
    public TextView titleview;
    @BindView(R2.id.tv_companyName)
    public TextView tv_companyName;
    @BindView(R2.id.et_companyName)
    public EditText et_companyName;
    @BindView(R2.id.ll_taxpayerCode)
    public LinearLayout ll_taxpayerCode;
    @BindView(R2.id.tv_taxpayerCode)
    public TextView tv_taxpayerCode;
    @BindView(R2.id.et_taxpayerCode)
    public EditText et_taxpayerCode;
    @BindView(R2.id.ll_special_ticket)
    public LinearLayout ll_special_ticket;
    @BindView(R2.id.et_invoiceAddress)
    public EditText et_invoiceAddress;
    @BindView(R2.id.et_invoicePhone)
    public EditText et_invoicePhone;
    @BindView(R2.id.et_bank)
    public EditText et_bank;
    @BindView(R2.id.et_accountNo)
    public EditText et_accountNo;
    @BindView(R2.id.et_sendName)
    public EditText et_sendName;
    @BindView(R2.id.et_sendPhone)
    public EditText et_sendPhone;
    @BindView(R2.id.et_sendAddress)
    public EditText et_sendAddress;
    @BindView(R2.id.bt_confirm)
    public Button bt_confirm;
    /**
     * Created in initEventAndData and used for one or two updateInvoice calls per confirm.
     */
    public UserLoader invoiceService;
    /**
     * Type code from the "type" extra; if it is null, "3".equals gives false, so it takes the same
     * path as any type other than "3".
     */
    public String invoiceType;
    /**
     * Record being edited; initEventAndData makes sure it is never null before
     * populateInvoiceFields and confim read it.
     */
    public InvoicesItemBean invoiceItem;

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        titleview.setText("编辑发票");
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        invoiceService = new UserLoader();
        invoiceType = getIntent().getStringExtra("type");
        invoiceItem = (InvoicesItemBean) getIntent().getSerializableExtra("InvoicesItemBean");
        // A missing extra is replaced with an empty bean, so later code can call invoiceItem's
        // getters without null checks.
        if (invoiceItem == null) {
            invoiceItem = new InvoicesItemBean();
        }
        //设置内容
        populateInvoiceFields(invoiceItem);
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_edit_invoice;
    }

    /**
     * 将发票信息转换成单个字段
     *
     * @param bean 发票信息
     */
    private void populateInvoiceFields(InvoicesItemBean bean) {
        // For any type other than "3", a missing taxpayer code or company name stops the filling
        // and shows the dialog; type "3" passes even with both empty. Example: type "1" with a
        // company name but an empty tax code shows the dialog.
        if (bean == null || (!"3".equals(invoiceType) && (TextUtils.isEmpty(bean.getTaxpayerCode())
                || TextUtils.isEmpty(bean.getCompanyName())))) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            // Back press cannot dismiss the dialog, so its button is the only way out, and that
            // button leaves this screen.
            builder.setCancelable(false);
            builder.setMessage("发票抬头/税号未完善，请到\"企业中心\"补充，需审核通过后继续此操作。");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(EditInvoiceActivity.this, CompayCenterRepareActivity.class);
                    startActivity(intent);
                    // finish runs after startActivity so that going back from the company screen
                    // does not return to this incomplete form.
                    finish();
                }
            });
            builder.create().show();

            return;
        }
        // The company name goes into both the read-only and the editable view, so whichever one is
        // made visible below already shows it.
        tv_companyName.setText(bean.getCompanyName());
        et_companyName.setText(bean.getCompanyName());
        et_sendAddress.setText(bean.getSendAddress());
        et_sendPhone.setText(bean.getSendPhone());
        et_sendName.setText(bean.getSendName());
        // The visibility chosen here drives confim: it checks an editable field only when that
        // view is VISIBLE, and otherwise sends the read-only TextView's text.
        if ("3".equals(invoiceType)) {
            ll_taxpayerCode.setVisibility(View.GONE);
            ll_special_ticket.setVisibility(View.GONE);
            et_companyName.setVisibility(View.VISIBLE);
            tv_companyName.setVisibility(View.GONE);
        } else {
            ll_taxpayerCode.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getCompanyName())) {
                et_companyName.setVisibility(View.VISIBLE);
                tv_companyName.setVisibility(View.GONE);
            } else {
                et_companyName.setVisibility(View.GONE);
                tv_companyName.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(bean.getTaxpayerCode())) {
                et_taxpayerCode.setVisibility(View.VISIBLE);
                tv_taxpayerCode.setVisibility(View.GONE);
            } else {
                // The read-only tax code text is set only in this branch; confim sends it whenever
                // et_taxpayerCode is not VISIBLE.
                tv_taxpayerCode.setText(bean.getTaxpayerCode());
                et_taxpayerCode.setVisibility(View.GONE);
                tv_taxpayerCode.setVisibility(View.VISIBLE);
            }




            //以下为专票设置内容
            et_invoiceAddress.setText(bean.getInvoiceAddress());
            et_invoicePhone.setText(bean.getInvoicePhone());
            et_bank.setText(bean.getBank());
            et_accountNo.setText(bean.getAccountNo());


        }
    }

    @Override
    public String getCenterTitle() {
        return "编辑发票";
    }

    /**
     * Checks run in screen order (company name, tax code, special-ticket fields for types other
     * than "3", then recipient, phone and address) and stop at the first empty field with a toast,
     * so nothing is sent until all required fields are filled. Text is not trimmed, so a field of
     * spaces passes TextUtils.isEmpty.
     */
    @OnClick(R2.id.bt_confirm)
    public void confim() {
        //做非空校验
        String accountNo = et_accountNo.getText().toString();
        String bank = et_bank.getText().toString();
        String invoiceAddress = et_invoiceAddress.getText().toString();
        String invoicePhone = et_invoicePhone.getText().toString();

        String sendName = et_sendName.getText().toString();
        String sendAddress = et_sendAddress.getText().toString();
        String sendPhone = et_sendPhone.getText().toString();

        // A new bean is built instead of changing invoiceItem, so only the fields set below are
        // sent; for type "3" the bank and registration fields stay unset.
        InvoicesItemBean invoice = new InvoicesItemBean();
        //如果当前样式是可编辑的
        if (et_companyName.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(et_companyName.getText().toString())) {
                ToastUtils.show(EditInvoiceActivity.this, "请填写发票抬头");
                return;
            } else {
                invoice.setCompanyName(et_companyName.getText().toString());
            }
        } else {
            invoice.setCompanyName(tv_companyName.getText().toString());
        }

        // The id is carried over from the opened record; besides the flag, it is the only value
        // taken from invoiceItem.
        invoice.setInvoiceId(invoiceItem.getInvoiceId());

        // The flag falls back to the launch type when the record has none. Example: an empty
        // record flag with type "3" sends "3"; a record flag of "1" sends "1" whatever the type.
        if (TextUtils.isEmpty(invoiceItem.getInvoiceFlag())) {
            invoice.setInvoiceFlag(invoiceType);
        } else {
            invoice.setInvoiceFlag(invoiceItem.getInvoiceFlag());
        }


        // Same rule as the company name: the editable field is checked when VISIBLE, and otherwise
        // the read-only text is sent.
        if (et_taxpayerCode.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(et_taxpayerCode.getText().toString())) {
                ToastUtils.show(EditInvoiceActivity.this, "请填写企业税号");
                return;
            } else {
                invoice.setTaxpayerCode(et_taxpayerCode.getText().toString());
            }
        } else {
            invoice.setTaxpayerCode(tv_taxpayerCode.getText().toString());
        }

        // Special-ticket fields are required and sent only for types other than "3"; the first
        // empty one, in the order address, phone, bank, account, gets the toast.
        if (!"3".equals(invoiceType)) {
            if (TextUtils.isEmpty(invoiceAddress)) {
                ToastUtils.show(EditInvoiceActivity.this, "请填写注册地址");
                return;
            } else if (TextUtils.isEmpty(invoicePhone)) {
                ToastUtils.show(EditInvoiceActivity.this, "请填写注册电话");
                return;
            } else if (TextUtils.isEmpty(bank)) {
                ToastUtils.show(EditInvoiceActivity.this, "请填写开户银行");
                return;
            } else if (TextUtils.isEmpty(accountNo)) {
                ToastUtils.show(EditInvoiceActivity.this, "请填写银行账户");
                return;
            }
            invoice.setAccountNo(accountNo);
            invoice.setBank(bank);
            invoice.setInvoiceAddress(invoiceAddress);
            invoice.setInvoicePhone(invoicePhone);
        }

        // Recipient name, phone and address are required for every type.
        if (TextUtils.isEmpty(sendName)) {
            ToastUtils.show(EditInvoiceActivity.this, "请填写收件人");
            return;
        } else if (TextUtils.isEmpty(sendPhone)) {
            ToastUtils.show(EditInvoiceActivity.this, "请填联系电话");
            return;
        } else if (TextUtils.isEmpty(sendAddress)) {
            ToastUtils.show(EditInvoiceActivity.this, "请填写地址");
            return;
        }
        invoice.setSendAddress(sendAddress);
        invoice.setSendPhone(sendPhone);
        invoice.setSendName(sendName);
        //提交发票信息
        addSubscription(this.invoiceService.updateInvoice(new ProgressSubscriber<JcInvoiceMainVo>(this, true) {
            @Override
            public void onNetSuccess(JcInvoiceMainVo bean) {
                if (bean != null) {
                    //标志为1时再以标志2提交一次
                    if ("1".equals(invoice.getInvoiceFlag())) {
                        invoice.setInvoiceFlag("2");
                        addSubscription(invoiceService.updateInvoice(new ProgressSubscriber<JcInvoiceMainVo>(EditInvoiceActivity.this, true) {
                            @Override
                            public void onNetSuccess(JcInvoiceMainVo t) {
                                if (t != null) {
                                    // The caller gets RESULT_OK with no data Intent.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        }, invoice));
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }

                }
            }
        }, invoice));
    }
}
