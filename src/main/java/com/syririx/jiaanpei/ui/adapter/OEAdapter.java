/*
 * Lists parts by their OE value and marks each row with zero, one or two tag images chosen from
 * the part's organization code. All row clicks go through one shared handler. onCreateViewHolder
 * sets the adapter itself as each item view's click listener, and onBindViewHolder stores the row
 * position as the view's tag. onClick then reads that tag back and passes it, with the view, to
 * the listener set through setOnItemClickListener.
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

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.OEBean;

import java.util.List;

public class OEAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> parts;
    private Context context;
    /**
     * Optional; clicks are dropped while it is null.
     */
    private OEItemClickListener onItemClickListener;

    public OEAdapter(Context context, List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }


    public void setOnItemClickListener(OEItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return (parts == null ? 0 : parts.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // onClick reads this tag as the row index, so it is refreshed on every bind to follow
        // recycled views.
        myViewHolder.itemView.setTag(position);
        // Whenever a row is bound this guard is true, because getItemCount is 0 for a null or
        // empty list.
        if (parts != null && parts.size() > 0) {
            myViewHolder.name.setText(parts.get(position).getOe());
            String organizaCode = parts.get(position).getOrganizaCode();

            //按机构代码显示对应的标签图
            if (!TextUtils.isEmpty(organizaCode)) {
                // Each branch sets the visibility of both images explicitly, so a recycled row
                // never keeps a tag from a previous part. For example, "1001" shows img with
                // aqctag and hides img1, while "both" shows img with capatag and img1 with aqctag.
                if (organizaCode.equals("100001") || organizaCode.equals("1000")
                ) {
                    myViewHolder.img.setVisibility(View.VISIBLE);
                    myViewHolder.img1.setVisibility(View.GONE);
                    myViewHolder.img.setBackgroundResource(R.drawable.capatag);
                } else if (organizaCode.equals("010001") || organizaCode.equals("1001")
                ) {
                    myViewHolder.img.setVisibility(View.VISIBLE);
                    myViewHolder.img1.setVisibility(View.GONE);
                    myViewHolder.img.setBackgroundResource(R.drawable.aqctag);
                } else if (organizaCode.equals("001001") || organizaCode.equals("1002")) {
                    myViewHolder.img.setVisibility(View.VISIBLE);
                    myViewHolder.img1.setVisibility(View.GONE);
                    myViewHolder.img.setBackgroundResource(R.drawable.zhigongtag);
                } else if (organizaCode.equals("bbyp") || organizaCode.equals("bbyp")) {
                    myViewHolder.img.setVisibility(View.VISIBLE);
                    myViewHolder.img1.setVisibility(View.GONE);
                    myViewHolder.img.setBackgroundResource(R.drawable.bbyp);
                } else if (organizaCode.equals("110002") || organizaCode.equals("both")) {
                    myViewHolder.img.setVisibility(View.VISIBLE);
                    myViewHolder.img1.setVisibility(View.VISIBLE);
                    myViewHolder.img.setBackgroundResource(R.drawable.capatag);
                    myViewHolder.img1.setBackgroundResource(R.drawable.aqctag);
                } else {
                    myViewHolder.img.setVisibility(View.GONE);
                    myViewHolder.img1.setVisibility(View.GONE);
                }

            } else {
                // A null or empty code hides both tag images.
                myViewHolder.img.setVisibility(View.GONE);
                myViewHolder.img1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取position
            int position = (int) v.getTag();
            // The clicked item view is passed along with the position, so the listener receives
            // both.
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_offeraging_item, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        // One adapter instance handles clicks for all rows, and the row is identified only by the
        // tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;

    }


    public interface OEItemClickListener {
        void onItemClick(View view, int position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.img1)
        public ImageView img1;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds name, img and img1 from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
