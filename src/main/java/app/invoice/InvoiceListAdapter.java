/*
 * Feeds a list widget with invoice entries, one inflated row per entry, and reuses rows through a
 * ViewHolder kept as the view tag. Each row shows the company name and then one of two blocks,
 * chosen per entry by isShowSend. One is a shipping block with courier number, recipient, phone
 * and address; the other is an invoice block with taxpayer code, address, phone, bank and account.
 */
package app.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoiceMainVoBean;

import java.util.List;

public class InvoiceListAdapter extends BaseAdapter {

    private final Context context;
    private final List<InvoiceMainVoBean> invoices;

    public InvoiceListAdapter(Context context, List<InvoiceMainVoBean> invoices) {
        this.invoices = invoices;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list is treated as empty.
        return invoices == null ? 0 : invoices.size();
    }

    @Override
    public Object getItem(int i) {
        return invoices.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder tag;
        // The first use of a row inflates the layout and caches every child view in a ViewHolder;
        // recycled rows fetch it back from the tag instead of searching the view tree again.
        if (convertView == null) {
            tag = new ViewHolder();
            // With a null root, the layout parameters on the item layout's own root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.usermodule_item_invoices_detail, null);
            tag.companyName = convertView.findViewById(R.id.tv_companyName);
            tag.invoiceLayout = convertView.findViewById(R.id.ll_invoice);
            tag.taxpayerCode = convertView.findViewById(R.id.tv_taxpayerCode);
            tag.invoiceAddress = convertView.findViewById(R.id.tv_invoiceAddress);
            tag.invoicePhone = convertView.findViewById(R.id.tv_invoicePhone);
            tag.bank = convertView.findViewById(R.id.tv_bank);
            tag.accountNo = convertView.findViewById(R.id.tv_accountNo);
            tag.sendLayout = convertView.findViewById(R.id.ll_send);
            tag.sendNo = convertView.findViewById(R.id.tv_sendNo);
            tag.sendName = convertView.findViewById(R.id.tv_sendName);
            tag.sendPhone = convertView.findViewById(R.id.tv_sendPhone);
            tag.sendAddress = convertView.findViewById(R.id.tv_sendAddress);
            convertView.setTag(tag);
        } else {
            tag = (ViewHolder) convertView.getTag();
        }
        InvoiceMainVoBean bean = invoices.get(position);
        tag.companyName.setText(bean.getCompanyName());
        // Both blocks' visibility is set on every call because a recycled row may still show the
        // other block from a previous entry.
        if (bean.isShowSend()) {
            tag.invoiceLayout.setVisibility(View.GONE);
            tag.sendLayout.setVisibility(View.VISIBLE);
            tag.sendAddress.setText(bean.getSendAddress());
            tag.sendName.setText(bean.getSendName());
            tag.sendPhone.setText(bean.getSendPhone());
            tag.sendNo.setText(bean.getDownsCourierNo());
        } else {
            tag.sendLayout.setVisibility(View.GONE);
            tag.invoiceLayout.setVisibility(View.VISIBLE);
            tag.taxpayerCode.setText(bean.getTaxpayerCode());
            tag.invoiceAddress.setText(bean.getInvoiceAddress());
            tag.invoicePhone.setText(bean.getInvoicePhone());
            tag.bank.setText(bean.getBank());
            tag.accountNo.setText(bean.getAccountNo());
        }
        return convertView;
    }

    /**
     * Holds the views of one row; there is one instance per inflated row, stored as its tag.
     */
    public class ViewHolder {
        public TextView companyName;
        public LinearLayout invoiceLayout;
        public TextView taxpayerCode;
        public TextView invoiceAddress;
        public TextView invoicePhone;
        public TextView bank;
        public TextView accountNo;

        public LinearLayout sendLayout;
        public TextView sendNo;
        public TextView sendName;
        public TextView sendPhone;
        public TextView sendAddress;
    }
}
