/*
 * Shows a list of photo URLs or paths as rounded thumbnails in a RecyclerView and reports taps to
 * a PhotoActionListener. onCreateViewHolder sizes each thumbnail, sets the delete button's
 * visibility from the editable flag and registers the adapter itself as click listener on the row
 * and delete views. onBindViewHolder stores the row position in both views' tags and loads the
 * image with Glide. onClick reads that tag back to tell the listener which index was opened or
 * deleted.
 */
package com.syririx.jiaanpei.ui.adapter;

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
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.ImageUtils;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class CarPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    //是否可编辑
    private boolean editable = false;
    private Context context;
    private String basePath;
    /**
     * Thumbnail edge in dp; 0 or less keeps the layout's own size. It is read only when a holder
     * is created, so it must be set before rows are first created.
     */
    private int photoSize;
    private List<String> photos;
    private PhotoActionListener photoListener;

    public CarPhotoAdapter(Context context, List<String> photos) {
        // No base path is given here, so relative paths reach ImageUtils.getUrl with a null
        // basePath unless setBasePath is called before binding.
        this(context, photos, null);
    }

    public CarPhotoAdapter(Context context, List<String> photos, String basePath) {
        this.context = context;
        this.photos = photos;
        this.basePath = basePath;
    }

    public void setEditable(boolean editable) {
        // Read only in onCreateViewHolder, so holders that already exist keep their earlier
        // delete-button visibility until new ones are created.
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return photos != null && photos.size() > 0 ? photos.size() : 0;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setPhotoSize(int photoSize) {
        this.photoSize = photoSize;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Both tags carry the current position, which onClick casts back to Integer; they are
        // rewritten on every bind because holders are reused for other rows.
        myViewHolder.rootView.setTag(position);
        myViewHolder.llDelete.setTag(position);
        if (photos.size() == 0) {
            myViewHolder.rivPhoto.setVisibility(View.GONE);
        } else {
            String photoUrl = photos.get(position);
            if (photoUrl == null || (!photoUrl.toLowerCase().startsWith("http://") && !photoUrl.toLowerCase().startsWith("https://"))) {
                photoUrl = ImageUtils.getUrl(context, photoUrl, basePath);
            }
            // Shows the loading drawable until the image arrives, and caches the image on disk
            // under Glide's ALL strategy.
            Glide.with(context)
                    .load(photoUrl)
                    .placeholder(R.drawable.photo_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myViewHolder.rivPhoto);

        }
    }


    @Override
    public void onClick(View v) {
        // Only the row and delete views get this adapter as listener, and both hold an Integer tag
        // set at bind time, so the cast holds.
        int position = (Integer) v.getTag();
        if (v.getId() == R.id.root_view) {
            if (photoListener != null)
                photoListener.onLookPhotoItemClick(position);
        } else if (v.getId() == R.id.ll_delete) {
            // Nothing is removed from the list here; deleting the photo is left to the listener.
            if (photoListener != null) photoListener.onPhotoDeleted(position);
        }
    }

    public void setOnItemClickListener(PhotoActionListener l) {
        this.photoListener = l;
    }

    public interface PhotoActionListener {
        void onLookPhotoItemClick(int index);

        void onPhotoDeleted(int index);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_photo)
        public RoundedImageView rivPhoto;
        @BindView(R.id.ll_delete)
        public LinearLayout llDelete;
        @BindView(R.id.root_view)
        public FrameLayout rootView;

        /**
         * Binding fills rivPhoto, llDelete and rootView from the inflated row before
         * onCreateViewHolder touches them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_photo_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        if (this.photoSize > 0) {
            ViewGroup.LayoutParams layoutParams = holder.rivPhoto.getLayoutParams();
            // The same dp value sets width and height, so photoSize 80 gives an 80 by 80 dp square
            // converted to this screen's pixels.
            layoutParams.width = ScreenUtil.dp2px(context, this.photoSize);
            layoutParams.height = ScreenUtil.dp2px(context, this.photoSize);
            holder.rivPhoto.setLayoutParams(layoutParams);
        }
        holder.llDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        // One adapter instance serves as click listener for every holder, and onClick tells the
        // two views apart by id.
        holder.llDelete.setOnClickListener(this);
        holder.rootView.setOnClickListener(this);
        return holder;
    }
}
