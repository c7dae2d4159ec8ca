/*
 * Shows a list of parts as rows and keeps a running price total for the rows that are checked.
 * onCreateViewHolder inflates each row and makes the adapter its click listener; onBindViewHolder
 * fills the row's views and attaches checkbox and quantity-stepper listeners that write back into
 * the part itself. Every check toggle or quantity change calls calculateTotal, which sums price
 * times number over checked parts and reports the result through OnTotalChangeListener. The
 * quantity each part had at its first bind is stored in maxNums and stays that row's stepper
 * maximum. The parts list and its beans are shared with the caller, so their checked flags and
 * numbers reflect the user's edits.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.view.AmountView;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RefundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final String TAG = RefundsAdapter.class.getSimpleName();

    private Context context;
    private List<PartBean> parts;

    private OnItemClickListener itemClickListener;
    private OnTotalChangeListener totalChangeListener;
    private boolean checkable = true;
    private boolean editable;
    private boolean selectMode;
    // Quantity each part had when first bound, kept as its stepper max.
    private final Map<PartBean, Integer> maxNums = new IdentityHashMap<PartBean, Integer>();
    public RefundsAdapter(Context context, List<PartBean> data, boolean editable, boolean selectMode) {
        this.editable = editable;
        this.parts = data;
        this.context = context;
        this.selectMode = selectMode;
    }

    /**
     * Static entry point so the anonymous listeners in onBindViewHolder can trigger a recount
     * through RefundsAdapter.this.
     */
    public static void refreshTotal(RefundsAdapter refundsAdapter) {
        refundsAdapter.calculateTotal();
    }
    /**
     * Example: a checked part with price "12.5" and number "3" adds 37.5 after rounding to two
     * places; unchecked parts add nothing. An empty list still notifies with 0. A price or number
     * that does not parse throws NumberFormatException.
     */
    private void calculateTotal() {
        double total = 0;
        for (PartBean bean : parts) {
            if (bean.isChecked()) {
                double fi = Double.valueOf(bean.getPlatformPrice()) * Integer.valueOf(bean.getNumber()).intValue();
                double single = NumberUtils.roundTo(fi, 2);
                total += single;
            }
        }
        // Without a listener the sum is computed and dropped.
        if (totalChangeListener != null) {
            totalChangeListener.onTotalChanged(parts, total);
        }
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setTotalChangeListener(OnTotalChangeListener totalChangeListener) {
        this.totalChangeListener = totalChangeListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The row position is kept as the tag so onClick can read it back from the clicked view.
        holder.itemView.setTag(position);

        // Safe cast as long as onCreateViewHolder creates only TopViewHolder rows.
        TopViewHolder topViewHolder = (TopViewHolder) holder;

        final PartBean part = parts.get(position);

        List<String> certificationStateList=part.getCertification();
        // Holders are recycled, so both badges are hidden first and only the non-empty
        // certification states in the loop turn them back on.
        topViewHolder.iv_capa.setVisibility(View.GONE);
        topViewHolder.iv_capa1.setVisibility(View.GONE);
        if (certificationStateList!=null&&certificationStateList.size()>0){
            for (int i=0;i<certificationStateList.size();i++){
                String CertificationState=certificationStateList.get(i);
                if (!TextUtils.isEmpty(CertificationState)){
                    // shows the badge for this certification state
                    CryptoUtil.showCertification(CertificationState,topViewHolder.iv_capa,topViewHolder.iv_capa1);
                }
            }
        }

        final String partName = part.getPartsName();
        // A null or empty name clears any text left from a recycled row.
        topViewHolder.partNameTv.setText(TextUtils.isEmpty(partName) ? "" : partName);

        final String referenceType = part.getReferenceType();
        if (!TextUtils.isEmpty(referenceType)) {
            topViewHolder.qreferenceTypeTv.setVisibility(View.VISIBLE);
            topViewHolder.qreferenceTypeTv.setText(TextUtils.isEmpty(referenceType) ? "" : referenceType);
        } else {
            topViewHolder.qreferenceTypeTv.setVisibility(View.GONE);
        }

        // Price is shown with two decimals behind a yuan sign.
        String platformPriceText = NumberUtils.formatDecimal(part.getPlatformPrice(),2);
        topViewHolder.ptpriceTv.setText("¥"+platformPriceText);

        // number must parse as an int. It is both the max and the starting value, so a row opens
        // at its full quantity. Edits write back into the part, so the max from the first bind is
        // kept and reused on later binds.
        String number=part.getNumber();
        topViewHolder.ss_num.setVisibility(View.VISIBLE);
        // The map compares beans by identity, so two equal-looking parts keep separate maxima, and
        // a fresh bean object for the same part starts over from its current number. Example:
        // first bind with number "5" stores 5; the user steps down to 3, which writes "3" into the
        // part; on rebind the max stays 5 and the current value shows 3.
        Integer storedMax = maxNums.get(part);
        if (storedMax == null) {
            storedMax = Integer.parseInt(number);
            maxNums.put(part, storedMax);
        }
        int maxNum = storedMax;
        // The max is set both before and after the minimum of 1, so it is in place whatever order
        // AmountView applies the two limits in.
        topViewHolder.ss_num.setMaX(maxNum);
        topViewHolder.ss_num.setMin(1);
        topViewHolder.ss_num.setMaX(maxNum);

        // Outside select mode the checkbox area is hidden and no toggle listener is attached.
        if (selectMode) {
            topViewHolder.checkLl.setEnabled(true);
            topViewHolder.checkLl.setVisibility(View.VISIBLE);
            // A new listener is made on every bind so it closes over this position's part, not a
            // part the holder showed earlier.
            topViewHolder.checkLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (part.isChecked()) {
                        part.setChecked(false);
                        topViewHolder.checkBox.setChecked(false);
                    } else {
                        part.setChecked(true);
                        topViewHolder.checkBox.setChecked(true);
                    }
                    // The recount runs after the part's flag changes, since calculateTotal reads
                    // isChecked.
                    refreshTotal(RefundsAdapter.this);
                }
            });
            // The checkbox is reset from the part on every bind so a recycled row never keeps the
            // previous part's state.
            if (part.isChecked()) {
                topViewHolder.checkBox.setChecked(true);
            }else {
                topViewHolder.checkBox.setChecked(false);
            }
        }else {
            topViewHolder.checkLl.setVisibility(View.GONE);
        }
        if (editable) {
            topViewHolder.ss_num.setOnAmountChangeListener(new AmountView.AmountChangeListener() {
                @Override
                public void onAmountChanged(AmountView amountView, int newValue) {
                    // The new quantity is written back into the shared bean, which is what
                    // calculateTotal and later binds read.
                    part.setNumber(String.valueOf(newValue));
                    amountView.setCurrentNum(newValue);
                    double single= Double.valueOf(part.getPlatformPrice());
                    // Row total is price times the new quantity, e.g. 12.5 by 2 shows ¥25 as
                    // formatted by formatAmount.
                    topViewHolder.totalPrice.setText(String.format("¥%s", NumberUtils.formatAmount(single * Integer.valueOf(part.getNumber()))));
                    // Recount after the write-back so the checked total includes the new quantity.
                    refreshTotal(RefundsAdapter.this);
                }
                @Override
                public void onWarning(String msg) {

                }
            });
            // Increase stays disabled in every branch since a row first opens at the max. Only a
            // max of 1 also disables decrease. A max of 0 or below is styled like a max above 1.
            if (1==maxNum){
                topViewHolder.ss_num.setBtnDecreaseBackground(R.drawable.btn_reduce_nopoint);
                topViewHolder.ss_num.setBtnDecreaseEnabled(false);
                topViewHolder.ss_num.setBtnIncreaseBackground(R.drawable.btn_add_nopoint);
                topViewHolder.ss_num.setBtnIncreaseEnabled(false);
            }else if (maxNum>1){
                topViewHolder.ss_num.setBtnDecreaseBackground(R.drawable.btn_reduce_point);
                topViewHolder.ss_num.setBtnDecreaseEnabled(true);
                topViewHolder.ss_num.setBtnIncreaseBackground(R.drawable.btn_add_nopoint);
                topViewHolder.ss_num.setBtnIncreaseEnabled(false);
            }else {
                topViewHolder.ss_num.setBtnDecreaseBackground(R.drawable.btn_reduce_point);
                topViewHolder.ss_num.setBtnDecreaseEnabled(true);
                topViewHolder.ss_num.setBtnIncreaseBackground(R.drawable.btn_add_nopoint);
                topViewHolder.ss_num.setBtnIncreaseEnabled(false);
            }

        } else {
            // In read-only mode the stepper is disabled and no change listener is set.
            topViewHolder.ss_num.setEnable(false);
        }
        // The current value is applied after the limits, from the part's number, which may be
        // below the stored max after earlier edits.
        int i = Integer.parseInt(number);
        topViewHolder.ss_num.setCurrentNum(i);

        double single= Double.valueOf(part.getPlatformPrice());
        // Row total is recomputed on every bind from the current price and number, so it matches
        // any quantity edits.
        topViewHolder.totalPrice.setText(String.format("¥%s", NumberUtils.formatAmount(single * Integer.valueOf(part.getNumber()))));
        String businessType = part.getBusinessType();
        // Only a business type of exactly "2" shows the tag; null, empty or other values hide it.
        if (!TextUtils.isEmpty(businessType)&&businessType.equals("2")){
            topViewHolder.selftag.setVisibility(View.VISIBLE);
        }else {
            topViewHolder.selftag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        if (itemClickListener != null) {
            // The tag was set to the adapter position in onBindViewHolder, so this cast assumes
            // that view came from this adapter.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_refunds_part_item, parent, false);
        TopViewHolder topViewHolder = new TopViewHolder(view);
        // The whole row forwards clicks to this adapter, which passes them on to itemClickListener
        // with the tagged position.
        view.setOnClickListener(this);
        return topViewHolder;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(4719)
        public LinearLayout checkLl;
        @BindView(5586)
        public TextView partNameTv;
        @BindView(5609)
        public TextView qreferenceTypeTv;
        @BindView(5031)
        public TextView ptpriceTv;
        @BindView(4262)
        public CheckBox checkBox;
        @BindView(5275)
        public AmountView ss_num;
        @BindView(4561)
        public ImageView iv_capa;
        @BindView(4562)
        public ImageView iv_capa1;
        @BindView(5409)
        public TextView totalPrice;
        @BindView(5242)
        public ImageView selftag;
        /**
         * Binding in the constructor fills every annotated field before onBindViewHolder reads
         * them.
         */
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the shared parts list together with the new sum, computed in calculateTotal.
     */
    public interface OnTotalChangeListener {
        void onTotalChanged(List<PartBean> parts, double total);
    }
}
