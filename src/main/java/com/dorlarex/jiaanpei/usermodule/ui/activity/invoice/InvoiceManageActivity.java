/*
 * Shows the signed-in user's saved invoice titles and lets the user pick one to hand back to the
 * caller. initEventAndData sets the starting type from the stored user type and calls
 * loadInvoices. The network result of loadInvoices fills the three per-kind fields and decides
 * which tabs are shown. Tab clicks go through onCheck to updateInvoiceView, which sets
 * currentInvoice and the invoiceType field for the shown invoice. The edit and add entries open
 * the editor with REQUEST_CODE, and a successful return calls loadInvoices again; the confirm
 * button returns the chosen invoice's id and label as the activity result.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.invoice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.UserIdRequest;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoiceManageResponse;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoicesItemBean;

import java.util.List;

import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import app.net.ProgressSubscriber;

import app.net3.UserLoader;

import app.navigation.PageNavigator;

/**
 * Registered under this route path so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/usermodule/InvoiceManageActivity")
public class InvoiceManageActivity extends BaseActivity {
    /**
     * Request code used for every launch of the editor from this screen; onActivityResult reloads
     * only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;

    @BindView(R2.id.tv_edit)
    public TextView tv_edit;
    @BindView(R2.id.ll_add)
    public LinearLayout ll_add;
    @BindView(R2.id.sv_message)
    public ScrollView sv_message;

    //单位全称
    @BindView(R2.id.tv_companyName)
    public TextView tv_companyName;
    //纳税人识别号
    @BindView(R2.id.tv_taxpayerCode)
    public TextView tv_taxpayerCode;
    //发票填开地址
    @BindView(R2.id.tv_invoiceAddress)
    public TextView tv_invoiceAddress;
    //填开电话
    @BindView(R2.id.tv_invoicePhone)
    public TextView tv_invoicePhone;
    //开户银行
    @BindView(R2.id.tv_bank)
    public TextView tv_bank;
    //账号
    @BindView(R2.id.tv_accountNo)
    public TextView tv_accountNo;
    //收件人姓名
    @BindView(R2.id.tv_sendName)
    public TextView tv_sendName;
    //收件人电话
    @BindView(R2.id.tv_sendPhone)
    public TextView tv_sendPhone;
    //邮寄地址
    @BindView(R2.id.tv_sendAddress)
    public TextView tv_sendAddress;

    @BindView(R2.id.tv_special_ticket)
    public TextView tv_special_ticket;
    @BindView(R2.id.tv_universal_ticket)
    public TextView tv_universal_ticket;
    @BindView(R2.id.tv_personal)
    public TextView tv_personal;
    @BindView(R2.id.bt_confirm)
    public Button bt_confirm;
    @BindView(R2.id.ll_taxpayerCode)
    public LinearLayout ll_taxpayerCode;
    @BindView(R2.id.ll_special_ticket)
    public LinearLayout ll_special_ticket;
    @BindView(R2.id.beck)
    public RelativeLayout beck;
    @BindView(R2.id.titleview)
    public TextView titleview;

    public UserLoader invoiceApi;
    public String userType;
    /**
     * Type code handed to the invoice editor. It starts as "3" for user type "06" and "1"
     * otherwise, and updateInvoiceView maps "2" to "1", so in this code it only ever holds "1" or
     * "3".
     */
    public String invoiceType;
    /**
     * Label for the returned invoice kind. It is kept between confirm clicks, so an invoice whose
     * flag is not 1, 2 or 3 returns the previous label, or null on first use.
     */
    public String invoiceFlagStr;
    /**
     * Invoice that the edit, add and confirm actions work on. It is null until a load succeeds, a
     * new bean pre-filled from the response when the list is empty, and otherwise the last invoice
     * passed to updateInvoiceView.
     */
    public InvoicesItemBean currentInvoice;
    /**
     * One slot per invoice flag, refilled on every successful load; if the list holds several
     * invoices with the same flag, the last one in the list wins.
     */
    public InvoicesItemBean specialInvoice;//专票
    public InvoicesItemBean universalInvoice;//普票
    public InvoicesItemBean personalInvoice;//个人抬头发票

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_invoice_manage;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        invoiceApi = new UserLoader();
        // The caller decides through this extra whether the screen is used to pick an invoice;
        // loadInvoices reads the same extra again because an empty list hides the button.
        boolean isShowConfirm = getIntent().getBooleanExtra("isShowConfirm", false);
        if (isShowConfirm) {
            bt_confirm.setVisibility(View.VISIBLE);
        } else {
            bt_confirm.setVisibility(View.GONE);
        }
        userType = SpUtils.get(getContext(), "userType", "");
        //userType为个人类型的只能添加个人抬头的发票
        if ("06".equals(userType)) {
            invoiceType = "3";
        } else {
            invoiceType = "1";
        }
        loadInvoices();
    }

    /**
     * Fetches the invoices for the userId kept in SpUtils and rebuilds all selection state in
     * onNetSuccess. A null response changes nothing, so the screen keeps whatever it showed
     * before.
     */
    private void loadInvoices() {
        addSubscription(invoiceApi.loadInvoiceInfo(new ProgressSubscriber<InvoiceManageResponse>(this, true) {
            @Override
            public void onNetSuccess(InvoiceManageResponse invoiceManageResponse) {
                if (invoiceManageResponse != null) {
                    List<InvoicesItemBean> invoiceList = invoiceManageResponse.getInvoiceList();
                    // Cleared before sorting so that an invoice removed in the editor does not
                    // survive a reload.
                    currentInvoice = null;
                    specialInvoice = null;
                    universalInvoice = null;
                    personalInvoice = null;
                    if (invoiceList != null && invoiceList.size() != 0) {
                        for (int i = 0; i < invoiceList.size(); i++) {
                            InvoicesItemBean invoice = invoiceList.get(i);
                            // Null entries are skipped, and a flag other than 1, 2 or 3 leaves
                            // every slot untouched.
                            if (invoice == null) {
                                continue;
                            }
                            String invoiceFlag = invoice.getInvoiceFlag();
                            if ("1".equals(invoiceFlag)) {
                                specialInvoice = invoice;
                            } else if ("2".equals(invoiceFlag)) {
                                universalInvoice = invoice;
                            } else if ("3".equals(invoiceFlag)) {
                                personalInvoice = invoice;
                            }
                        }
                        ll_add.setVisibility(View.GONE);
                        sv_message.setVisibility(View.VISIBLE);
                        // An earlier empty load hides the button unconditionally, so it is shown
                        // again here, but only when the caller asked for it.
                        if (getIntent().getBooleanExtra("isShowConfirm", false)) {
                            bt_confirm.setVisibility(View.VISIBLE);
                        }
                        // A personal invoice takes over the screen: the two company tabs are
                        // hidden even if company invoices also exist. Otherwise the special
                        // invoice is shown first. If there is none, updateInvoiceView only sets
                        // invoiceType to "1" and leaves currentInvoice null and the fields as they
                        // were.
                        if (personalInvoice != null) {
                            tv_special_ticket.setVisibility(View.GONE);
                            tv_universal_ticket.setVisibility(View.GONE);
                            tv_personal.setVisibility(View.VISIBLE);
                            updateInvoiceView(personalInvoice, "3");
                            titleview.setText("个人发票");
                        } else {
                            tv_special_ticket.setVisibility(View.VISIBLE);
                            tv_universal_ticket.setVisibility(View.VISIBLE);
                            tv_personal.setVisibility(View.GONE);
                            updateInvoiceView(specialInvoice, "1");
                            titleview.setText("发票管理");
                        }
                    } else {
                        // With no saved invoices, a blank bean carries over the company name and
                        // taxpayer code from the response, so the editor opened from ll_add starts
                        // with them.
                        currentInvoice = new InvoicesItemBean();
                        if (!TextUtils.isEmpty(invoiceManageResponse.getCompanyName())) {
                            currentInvoice.setCompanyName(invoiceManageResponse.getCompanyName());
                        }
                        if (!TextUtils.isEmpty(invoiceManageResponse.getTaxpayerCode())) {
                            currentInvoice.setTaxpayerCode(invoiceManageResponse.getTaxpayerCode());
                        }
                        ll_add.setVisibility(View.VISIBLE);
                        sv_message.setVisibility(View.GONE);
                        bt_confirm.setVisibility(View.GONE);
                    }
                }
            }
        }, new UserIdRequest(SpUtils.get(getContext(), "userId", ""))));
    }

    /**
     * Switches the displayed invoice when a tab is tapped. A tab whose kind has no invoice shows a
     * toast and leaves the current selection unchanged.
     */
    @OnClick({R2.id.tv_special_ticket, R2.id.tv_universal_ticket, R2.id.tv_personal})
    public void onCheck(View view) {
        if (view.getId() == R.id.tv_special_ticket) {
            if (specialInvoice != null) {
                updateInvoiceView(specialInvoice, "1");
            } else {
                ToastUtils.show(this, "暂无专票");
            }
        } else if (view.getId() == R.id.tv_universal_ticket) {
            if (universalInvoice != null) {
                updateInvoiceView(universalInvoice, "2");
            } else {
                ToastUtils.show(this, "暂无普票");
            }
        } else if (view.getId() == R.id.tv_personal) {
            if (personalInvoice != null) {
                updateInvoiceView(personalInvoice, "3");
            } else {
                ToastUtils.show(this, "暂无发票");
            }
        }
    }

    /**
     * Shows one invoice and highlights its tab. The parameter invoiceType shadows the field, so
     * the branches below test the kind that was passed in, while only this.invoiceType is
     * remapped. For example, tapping the universal tab passes "2": the field becomes "1" and the
     * "2" branch still runs. A null invoice updates only the field and returns before touching
     * currentInvoice or any view.
     */
    private void updateInvoiceView(InvoicesItemBean invoice, String invoiceType) {
        if ("2".equals(invoiceType)) {
            this.invoiceType = "1";
        } else {
            this.invoiceType = invoiceType;
        }
        if (invoice == null) {
            return;
        }
        currentInvoice = invoice;
        tv_companyName.setText(invoice.getCompanyName());
        tv_sendAddress.setText(invoice.getSendAddress());
        tv_sendPhone.setText(invoice.getSendPhone());
        tv_sendName.setText(invoice.getSendName());
        // Special invoices show every field plus the edit link. The other kinds hide rows instead
        // of clearing them, so hidden text views may still hold an earlier invoice's values.
        if ("1".equals(invoiceType)) {
            ll_taxpayerCode.setVisibility(View.VISIBLE);
            ll_special_ticket.setVisibility(View.VISIBLE);
            tv_taxpayerCode.setText(invoice.getTaxpayerCode());
            tv_invoiceAddress.setText(invoice.getInvoiceAddress());
            tv_invoicePhone.setText(invoice.getInvoicePhone());
            tv_bank.setText(invoice.getBank());
            tv_accountNo.setText(invoice.getAccountNo());
            tv_edit.setVisibility(View.VISIBLE);
            tv_special_ticket.setTextColor(getResources().getColor(R.color.main_color));
            Drawable specialUnderline = getResources().getDrawable(R.drawable.xiahuaxian);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the underline would not appear.
            specialUnderline.setBounds(0, 0, specialUnderline.getMinimumWidth(), specialUnderline.getMinimumHeight());
            tv_special_ticket.setCompoundDrawables(null, null, null, specialUnderline);

            tv_universal_ticket.setTextColor(getResources().getColor(R.color.textblack));
            Drawable universalUnderline = getResources().getDrawable(R.drawable.xiahuaxianwhite);
            universalUnderline.setBounds(0, 0, universalUnderline.getMinimumWidth(), universalUnderline.getMinimumHeight());
            tv_universal_ticket.setCompoundDrawables(null, null, null, universalUnderline);

            tv_personal.setTextColor(getResources().getColor(R.color.textblack));
            Drawable personalUnderline = getResources().getDrawable(R.drawable.xiahuaxianwhite);
            personalUnderline.setBounds(0, 0, personalUnderline.getMinimumWidth(), personalUnderline.getMinimumHeight());
            tv_personal.setCompoundDrawables(null, null, null, personalUnderline);
        } else if ("2".equals(invoiceType)) {
            ll_taxpayerCode.setVisibility(View.VISIBLE);
            ll_special_ticket.setVisibility(View.GONE);
            tv_taxpayerCode.setText(invoice.getTaxpayerCode());
            // INVISIBLE keeps the edit link's space in the layout, unlike GONE.
            tv_edit.setVisibility(View.INVISIBLE);

            tv_special_ticket.setTextColor(getResources().getColor(R.color.textblack));
            Drawable specialUnderline = getResources().getDrawable(R.drawable.xiahuaxianwhite);
            specialUnderline.setBounds(0, 0, specialUnderline.getMinimumWidth(), specialUnderline.getMinimumHeight());
            tv_special_ticket.setCompoundDrawables(null, null, null, specialUnderline);

            tv_universal_ticket.setTextColor(getResources().getColor(R.color.main_color));
            Drawable universalUnderline = getResources().getDrawable(R.drawable.xiahuaxian);
            universalUnderline.setBounds(0, 0, universalUnderline.getMinimumWidth(), universalUnderline.getMinimumHeight());
            tv_universal_ticket.setCompoundDrawables(null, null, null, universalUnderline);

            tv_personal.setTextColor(getResources().getColor(R.color.textblack));
            Drawable personalUnderline = getResources().getDrawable(R.drawable.xiahuaxianwhite);
            personalUnderline.setBounds(0, 0, personalUnderline.getMinimumWidth(), personalUnderline.getMinimumHeight());
            tv_personal.setCompoundDrawables(null, null, null, personalUnderline);
        } else if ("3".equals(invoiceType)) {
            // Personal invoices hide both the taxpayer row and the special-invoice rows, and the
            // edit link is hidden as well.
            tv_edit.setVisibility(View.INVISIBLE);
            ll_taxpayerCode.setVisibility(View.GONE);
            ll_special_ticket.setVisibility(View.GONE);
            tv_personal.setTextColor(getResources().getColor(R.color.main_color));
            Drawable personalUnderline = getResources().getDrawable(R.drawable.xiahuaxian);
            personalUnderline.setBounds(0, 0, personalUnderline.getMinimumWidth(), personalUnderline.getMinimumHeight());
            tv_personal.setCompoundDrawables(null, null, null, personalUnderline);

            tv_special_ticket.setTextColor(getResources().getColor(R.color.textblack));
            Drawable specialUnderline = getResources().getDrawable(R.drawable.xiahuaxianwhite);
            specialUnderline.setBounds(0, 0, specialUnderline.getMinimumWidth(), specialUnderline.getMinimumHeight());
            tv_special_ticket.setCompoundDrawables(null, null, null, specialUnderline);

            tv_universal_ticket.setTextColor(getResources().getColor(R.color.textblack));
            Drawable universalUnderline = getResources().getDrawable(R.drawable.xiahuaxianwhite);
            universalUnderline.setBounds(0, 0, universalUnderline.getMinimumWidth(), universalUnderline.getMinimumHeight());
            tv_universal_ticket.setCompoundDrawables(null, null, null, universalUnderline);
        }
    }

    /**
     * Handles the edit link, the add area and the confirm button. Edit and add both open the
     * editor with the current invoiceType and currentInvoice, which may be the pre-filled blank
     * bean from an empty load.
     */
    @OnClick({R2.id.tv_edit,R2.id.bt_confirm, R2.id.ll_add})
    public void confirm(View view) {
        if (view.getId() == R.id.tv_edit) {
            PageNavigator.openEditInvoice(this, invoiceType, currentInvoice, REQUEST_CODE);
        } else if (view.getId() == R.id.bt_confirm) {
            // Confirming needs a recipient name, phone and mailing address. Otherwise a dialog
            // that back and outside touches cannot dismiss offers to open the editor, and nothing
            // is returned.
            if (currentInvoice == null ||
                    TextUtils.isEmpty(currentInvoice.getSendAddress()) ||
                    TextUtils.isEmpty(currentInvoice.getSendName()) ||
                    TextUtils.isEmpty(currentInvoice.getSendPhone())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setCancelable(false);
                builder.setMessage("请完善发票邮寄地址");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PageNavigator.openEditInvoice(InvoiceManageActivity.this, invoiceType, currentInvoice, REQUEST_CODE);
                    }
                });
                builder.create().show();
                return;
            }
            // The caller receives the invoice id and a display label chosen from the invoice's own
            // flag rather than from invoiceType, so a universal invoice returns its own label even
            // though invoiceType is "1".
            Intent intent = new Intent();
            intent.putExtra("invoiceId", currentInvoice.getInvoiceId());
            if ("1".equals(currentInvoice.getInvoiceFlag())) {
                invoiceFlagStr = "增值税专用发票";
            } else if ("2".equals(currentInvoice.getInvoiceFlag())) {
                invoiceFlagStr = "增值税普通发票";
            } else if ("3".equals(currentInvoice.getInvoiceFlag())) {
                invoiceFlagStr = "个人发票";
            }
            intent.putExtra("invoiceFlagStr", invoiceFlagStr);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.ll_add) {
            PageNavigator.openEditInvoice(this, invoiceType, currentInvoice, REQUEST_CODE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit reloads the list, which rebuilds all tabs and the
        // current selection.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            loadInvoices();
        }
    }

    /**
     * Title handed to BaseActivity; loadInvoices separately sets titleview's text, using "个人发票"
     * when a personal invoice exists.
     */
    @Override
    public String getCenterTitle() {
        return "发票管理";
    }
}
