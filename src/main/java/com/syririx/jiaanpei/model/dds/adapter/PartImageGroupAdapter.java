/*
 * Shows a list of images, each with a caption, and loads every picture through Glide with a
 * loading placeholder. Rows are inflated without an item-view click listener. Instead,
 * onBindViewHolder gives the namerl layout in each row a new listener that reports the bound
 * position to the OnItemClickListener, if one is set.
 */
package com.syririx.jiaanpei.model.dds.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.ImageInfoBean;

import java.util.List;

public class PartImageGroupAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageInfoBean> imageList;
    private Context context;


    public PartImageGroupAdapter(Context context, List<ImageInfoBean> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    // define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Static accessor for the given adapter's current listener. The click handlers call it at
     * click time, so a listener set after binding is still reached.
     */
    public static OnItemClickListener getItemClickListener(PartImageGroupAdapter partImageGroupAdapter) {
        return partImageGroupAdapter.itemClickListener;
    }

    private OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The tag is written, but clicks here take their position from the listener made during
        // binding, not from the tag.
        holder.itemView.setTag(position);
        TopViewHolder item = (TopViewHolder) holder;
        ImageInfoBean imageInfoBean = imageList.get(position);
        String name = imageInfoBean.imageInfo.imageName;
        item.name.setText(name);
        // A non-empty image field takes precedence; only when it is null or empty is imageUrl
        // loaded. Example: image "" and imageUrl set loads imageUrl.
        if (!TextUtils.isEmpty(imageInfoBean.imageInfo.image)){
            Glide.with(context).load(imageInfoBean.imageInfo.image).placeholder(R.drawable.banner_loding).into(item.pic);
        }else {
            Glide.with(context).load(imageInfoBean.imageInfo.imageUrl).placeholder(R.drawable.banner_loding).into(item.pic);
        }

        // A fresh listener replaces the old one on every rebind, so the captured position matches
        // the latest bind of this row.
        item.namerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The accessor is called twice, and each call reads the field again.
                if (getItemClickListener(PartImageGroupAdapter.this) != null) {
                    getItemClickListener(PartImageGroupAdapter.this).onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_epcfouritem, parent, false);
        return new TopViewHolder(view);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.pic)
        public ImageView pic;
        @BindView(R.id.namerl)
        public RelativeLayout namerl;
        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
