/*
 * Shows a list of photo strings in a RecyclerView, loads each one with Glide and reports taps on a
 * photo or its delete control to a PhotoActionListener. photoWidth and deleteEnabled are read in
 * onCreateViewHolder, so changing them affects only holders created afterwards. baseUrl is read on
 * each bind. The adapter is the click listener for every holder and gets the item position from
 * the view tag written in onBindViewHolder.
 */
package com.syririx.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;


import com.makeramen.roundedimageview.RoundedImageView;
import com.syririx.common.R;
import com.syririx.common.R2;

import app.chat3.BitmapUrlUtils;
import util.DensityUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import com.bumptech.glide.Glide;

public class CarPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<String> photos;

    private Context context;
    private PhotoActionListener listener;

    public interface PhotoActionListener {
        void onLookPhotoItemClick(int position);
        void onPhotoDeleted(int position);
    }

    private boolean deleteEnabled = false;

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero items.
        if (photos != null && photos.size() > 0) {
            return photos.size();
        } else {
            return 0;
        }
    }

    /**
     * Passed to BitmapUrlUtils for photo strings that are not absolute http or https URLs. It is
     * null when the two-argument constructor is used.
     */
    private String baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public CarPhotoAdapter(Context context, List<String> photos) {
        this(context, photos, null);
    }

    public CarPhotoAdapter(Context context, List<String> photos, String baseUrl) {
        this.context = context;
        this.photos = photos;
        this.baseUrl = baseUrl;
    }

    public void setOnItemClickListener(PhotoActionListener listener) {
        this.listener = listener;
    }
    /**
     * Size in dp, and zero or negative keeps the layout's own image size. For example, 80 is
     * converted to pixels and used for both width and height, so the image is square.
     */
    private int photoWidth;
    public void setPhotoWidth(int photoWidth){
        this.photoWidth = photoWidth;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_photo_item, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        if (photoWidth>0){
            ViewGroup.LayoutParams imageViewLayoutParams = holder.rivPhoto.getLayoutParams();
            imageViewLayoutParams.width = DensityUtil.dp2px(context,photoWidth);
            imageViewLayoutParams.height = DensityUtil.dp2px(context,photoWidth);
            holder.rivPhoto.setLayoutParams(imageViewLayoutParams);
        }
        holder.llDelete.setVisibility(deleteEnabled ? View.VISIBLE : View.GONE);
        holder.llDelete.setOnClickListener(this);
        holder.rootView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Both clickable views store the position so onClick can tell which item was tapped. The
        // tag is rewritten on every bind because holders are reused.
        viewHolder.rootView.setTag(position);
        viewHolder.llDelete.setTag(position);
        if (photos.size() == 0) {
            viewHolder.rivPhoto.setVisibility(View.GONE);
        } else {
            String photo = photos.get(position);
            if(photo == null || (!photo.toLowerCase().startsWith("http://") &&
                    !photo.toLowerCase().startsWith("https://"))) {
                photo = BitmapUrlUtils.buildAppFindingUrlWithToken(context, photo, baseUrl);
            }
            // The placeholder shows until the load finishes, and DiskCacheStrategy.ALL keeps both
            // the source and the transformed images in the disk cache.
            Glide.with(context).load(photo).placeholder(R.drawable.photo_loading).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.rivPhoto);
        }

    }

    @Override
    public void onClick(View v) {
        // Both views that get this listener carry an Integer position tag set in onBindViewHolder.
        int position = (int) v.getTag();
        if (v.getId() == R.id.root_view) {
            if (listener != null) {
                listener.onLookPhotoItemClick(position);
            }
        } else if (v.getId() == R.id.ll_delete) {
            if (listener != null) {
                listener.onPhotoDeleted(position);
            }
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. ButterKnife fills
     * its three fields from the item layout in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.riv_photo)
        public RoundedImageView rivPhoto;

        @BindView(R2.id.ll_delete)
        public LinearLayout llDelete;

        @BindView(R2.id.root_view)
        public FrameLayout rootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
