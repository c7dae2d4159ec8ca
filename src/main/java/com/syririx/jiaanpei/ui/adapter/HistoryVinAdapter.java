/*
 * Lists previously used cars, each row showing the VIN, a car type label and an icon. The label
 * falls back from year style to series name to brand name. The icon's background is picked from
 * the enquiry type, and the image itself is loaded through ImageLoaderUtil. Rows are tagged with
 * their position on bind, and a click passes only that position to the listener, which may be
 * given at construction or replaced later.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.CarBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.ImageLoaderUtil;

import java.util.List;

public class HistoryVinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Kept by reference; a null list shows no rows because getItemCount returns 0.
     */
    private final List<CarBean> carList;
    private final Context context;
    private OnItemClickListener listener;

    public HistoryVinAdapter(Context context, List<CarBean> carList, OnItemClickListener listener) {
        this.carList = carList;
        this.context = context;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return carList != null ? carList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder vh = (ViewHolder) holder;
        CarBean carBean = carList.get(position);
        // Label fallback: an empty year style with a series name shows the series. If both are
        // empty, the brand name is shown, and a null brand name leaves the text empty.
        if (!TextUtils.isEmpty(carBean.getYearStyle())) {
            vh.tv_carType.setText(carBean.getYearStyle());
        } else {
            if (!TextUtils.isEmpty(carBean.getSeriesName())) {
                vh.tv_carType.setText(carBean.getSeriesName());
            } else {
                vh.tv_carType.setText(carBean.getBrandName());
            }
        }
        // Loads the icon image into the same ImageView whose background is chosen below, so the
        // image is drawn over that background.
        ImageLoaderUtil.brandload(context,vh.icon,carBean.getIcon());
        vh.tv_vin.setText(carBean.getVin());
        // Background is brand_icon when the enquiry type is 1 or empty. Any other value, such as
        // 2, gives brandshop_icon.
        if (!TextUtils.isEmpty(carBean.getEnquiryType())) {
            if (carBean.getEnquiryType().equals("1")){
                vh.icon.setBackgroundResource(R.drawable.brand_icon);
            }else {
                vh.icon.setBackgroundResource(R.drawable.brandshop_icon);
            }
        }else {
            vh.icon.setBackgroundResource(R.drawable.brand_icon);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            int position = (int) view.getTag();
            // Only the position stored at bind time reaches the listener; the clicked view is not
            // passed on.
            listener.onItemClick(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_vin, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.baidu.ocr.ui.R.id.tv_vin)
        public TextView tv_vin;

        @BindView(R.id.tv_carType)
        public TextView tv_carType;

        @BindView(R.id.icon)
        public ImageView icon;



        public ViewHolder(View view) {
            super(view);
            // Fills the three view fields from the row before onBindViewHolder reads them.
            ButterKnife.bind(this, view);

        }
    }
}
