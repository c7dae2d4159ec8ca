/*
 * Shows an upload grid for one photo category, in which each slot shows either a stored photo or
 * an add button whose picture depends on the type string. The item count is the photo count plus
 * one trailing add slot, capped at maxCount, so the add slot disappears once the list is full.
 * Taps on either image go through MyViewHolder to the OnPhotoClickListener along with the adapter
 * position and type. Until setOnItemClickListener is called, taps do nothing.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;

import java.util.List;

import app.chat3.ImageLoader;
import app.chat3.BitmapUrlUtils;
import app.chat3.ActivityUtils;

public class SupplementsPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> photos;
    /**
     * Total number of slots, including the add slot.
     */
    private int maxCount;
    private OnPhotoClickListener listener;
    private String type;

    public SupplementsPhotoAdapter(Context context, List<String> photos, int maxCount, String type ) {
        this.context = context;
        this.maxCount = maxCount;
        this.photos = photos;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Worked example with maxCount 3: no photos gives 1 (add slot only), two photos give 3
        // (two photos plus add), and three or more give 3, so only the first three photos are
        // shown and no add slot appears.
        if (photos != null && photos.size() > 0) {
            if (photos.size() < maxCount) {
                return photos.size() + 1;
            } else {
                return maxCount;
            }
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Types 5 and 7 share one drawable; type 6 or any other value sets no image, so the view
        // keeps the layout's image or one left by a recycled row.
        if ("1".equals(type)) {
            myViewHolder.mIvAddPhoto.setImageResource(R.drawable.jia_xingshizheng);
        } else if ("2".equals(type)){
            myViewHolder.mIvAddPhoto.setImageResource(R.drawable.front);
        } else if ("3".equals(type)){
            myViewHolder.mIvAddPhoto.setImageResource(R.drawable.back);
        } else if ("4".equals(type)){
            myViewHolder.mIvAddPhoto.setImageResource(R.drawable.car45);
        }else if ("5".equals(type)){
            myViewHolder.mIvAddPhoto.setImageResource(R.drawable.shangchuan);
        }else if ("7".equals(type)){
            myViewHolder.mIvAddPhoto.setImageResource(R.drawable.shangchuan);
        }
        // An empty or null list always has exactly one slot, and it is the add button.
        if (photos == null || photos.size() == 0) {
            myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            myViewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
        } else {
            //展示item图片
            if (position < photos.size()) {
                // Slots below photos.size() show a stored photo and hide the add button.
                String path = photos.get(position);
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                myViewHolder.mIvAddPhoto.setVisibility(View.GONE);
                // An empty path makes the display view visible but loads no new image into it.
                if (!ActivityUtils.isEmpty(path)) {
                    // Types 6 and 7 build tokenised URLs with different second arguments, and all
                    // other types use buildAppFindingUrl without a token.
                    if("6".equals(type)){
                        String url = BitmapUrlUtils.buildAppFindingUrlWithToken(context,path,"3");
                        ImageLoader.loadPlaceholderImage(context,myViewHolder.ivDisPlayItemPhoto,url);
                    }else if("7".equals(type)){
						String url = BitmapUrlUtils.buildAppFindingUrlWithToken(context,path,"2");
                        ImageLoader.loadPlaceholderImage(context,myViewHolder.ivDisPlayItemPhoto,url);
					}else{
						String url = BitmapUrlUtils.buildAppFindingUrl(context, path);
						ImageLoader.loadPlaceholderImage(context,myViewHolder.ivDisPlayItemPhoto,url);
					}
                }

            } else {
                //展示添加按钮
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                // Only position photos.size() lands here, and that slot exists only while
                // photos.size() is below maxCount.
                myViewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_supplements_photo_item, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R2.id.ivAddPhoto)
        public ImageView mIvAddPhoto;
        @BindView(R2.id.ivDisPlayItemPhoto)
        public ImageView ivDisPlayItemPhoto;
        @BindView(R2.id.rootView)
        public View mRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position is
         * pending, and that value reaches the listener unchanged.
         */
        @OnClick(R2.id.ivAddPhoto)
        public void ivAddPhoto() {
            // With no listener set, the tap is dropped.
            if (listener != null) {
                listener.onItemClick(getAdapterPosition(),type);
            }
        }

        @OnClick(R2.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (listener != null) {
                listener.onLookPhotoItenClick(getAdapterPosition(),type);
            }
        }

    }

    /**
     * onItemClick fires from the add slot and onLookPhotoItenClick from a shown photo; both carry
     * the type, so one listener can tell apart several adapters of different categories.
     */
    public interface OnPhotoClickListener {
        void onItemClick(int position,String type);
        void onLookPhotoItenClick(int position,String type);
    }

    /**
     * Replaces any earlier listener, and passing null turns clicks off again.
     */
    public void setOnItemClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }
}
