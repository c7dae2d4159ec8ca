/*
 * Shows brand entries in a RecyclerView, one row per entry, with the brand name in a text view.
 * onCreateViewHolder inflates car_hot_item and wraps it in a TopViewHolder, whose constructor
 * binds its view fields. onBindViewHolder then fills those fields from brandList. It also routes a
 * click on the row's LinearLayout to the listener set through setOnItemClickListener, passing the
 * bound position.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.CarBrandBean;

import java.util.List;

/**
 * 热门品牌适配器
 */
public class HotBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. getItemCount treats null as an empty list.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandList;

    public HotBrandAdapter(Context context, List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandList) {
        super();
        this.context = context;
        this.brandList = brandList;
    }

    /**
     * May stay null, in which case clicks are ignored.
     */
    private HotBrandItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return (brandList == null? 0 :brandList.size());

    }

    public void setOnItemClickListener(HotBrandItemClickListener listener){
        this.onItemClickListener=listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // brandList is non-null here, because getItemCount returns 0 for null and so no row is
        // bound.
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean topBean = brandList.get(position);
        String brandLetter = topBean.getBrandLetter();
        String brandName = topBean.getBrandName();
        ((TopViewHolder) holder).carBrandChildNameTv.setText(brandName);

        ((TopViewHolder) holder).ll_car_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks. The position passed is the index captured when this row was
                // bound.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_hot_item, parent, false);
        return new TopViewHolder(view);
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carBrandChildNameTv)
        public TextView carBrandChildNameTv;
        @BindView(R.id.ll_car_brand)
        public LinearLayout ll_car_brand;

        public TopViewHolder(View itemView) {
            super(itemView);
            // Fills carBrandChildNameTv and ll_car_brand from itemView by their ids, through the
            // matching view binding class.
            ButterKnife.bind(this, itemView);


        }

    }

    /**
     * item 点击监听
     */
    public interface HotBrandItemClickListener {
        void onItemClick(int position);
    }
}
