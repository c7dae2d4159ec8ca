/*
 * Shows a row of part images, each either plain or marked with a tag icon, and reports taps on an
 * image by position. onCreateViewHolder inflates item_adapter_imagetag into a MyViewHolder.
 * onBindViewHolder reads the PartImage at the position, picks the URL and the tag visibility from
 * its type, loads the image through ImageLoaderUtil and sets a click handler. The listener field
 * is public and can also be set through setOnItemClickListener.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.PartBean;
import com.syririx.jiaanpei.util.ImageLoaderUtil;
import com.syririx.jiaanpei.util.ImageUtils;
import com.syririx.jiaanpei.util.StringUtils;

import java.util.List;

/**
 * 商品图片Tag  adapter
 */
public class ImageTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ImageTagAdapter.class.getSimpleName();
    /**
     * Public and held by reference. getItemCount returns 0 when it is null.
     */
    public List<PartBean.PartImage> photos;
    private Context context;

    public ImageTagItemClickListener onItemClickListener;

    public ImageTagAdapter(Context context, List<PartBean.PartImage> photos) {
        this.context = context;
        this.photos = photos;
    }




    @Override
    public int getItemCount() {
        return (photos == null ? 0 : photos.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        MyViewHolder myViewHolder = (MyViewHolder) holder;
        PartBean.PartImage photoBean = photos.get(position);
        // An empty photo id clears the image instead of loading one, so a recycled view does not
        // keep the previous row's picture.
        String photoId = photoBean.getPhotoId();
        //类型为"1"时显示标签并加载带标记的图片
        if ( "1".equals(photoBean.getPhotpType())){
            myViewHolder.iv_tag.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(photoId)) {
                myViewHolder.ivDisPlayItemPhoto.setImageDrawable(null);
            } else {
                // Type "1" builds its URL with getUrlFlag and the extra argument "4"; other types
                // use getUrl with the photo id alone.
                String urlFlag = ImageUtils.getUrlFlag(context, photoId, "4");
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, urlFlag);
            }
        }else {
            // Every other type value, including null, hides the tag icon. Setting GONE explicitly
            // keeps a recycled view from still showing a tag left over from an earlier "1" row.
            myViewHolder.iv_tag.setVisibility(View.GONE);
            if (StringUtils.isEmpty(photoId)) {
                myViewHolder.ivDisPlayItemPhoto.setImageDrawable(null);
            } else {
                String url = ImageUtils.getUrl(context, photoId);
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, url);
            }
        }
        // Each bind replaces the previous click handler. The new handler reports the position
        // captured at bind time and does nothing while no listener is set.
        myViewHolder.ivDisPlayItemPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_imagetag, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        public ImageView ivDisPlayItemPhoto;
        @BindView(com.baidu.ocr.ui.R.id.rootView)
        public View mRootView;

        @BindView(R.id.iv_tag)
        public ImageView iv_tag;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds ivDisPlayItemPhoto, mRootView and iv_tag from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(ImageTagItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface ImageTagItemClickListener {
        void onItemClick(int position);
    }
}
