/*
 * Each row loads a photo with Glide from a URL that ImageUtils.getUrl builds from the photo id and
 * the current photoFlag, with a loading placeholder until it arrives. Taps on the picture and on
 * the delete area go to one listener with the position captured at bind time. Changing the flag
 * rebinds every row, so the pictures are requested again with the new flag.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.ImageUtils;

import java.util.List;

/**
 * The case's photos (server photo ids) in a row; a tap previews, the delete mark removes. The
 * photo flag, when set, is sent with each picture request.
 */
public class CarPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPhotoClickListener {
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);
    }

    private final Context context;
    private final List<String> photos;
    /**
     * Stays null until setPhotoFlag is called and is passed to getUrl as it is.
     */
    private String photoFlag;
    private OnPhotoClickListener listener;

    public CarPhotoAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setPhotoFlag(String photoFlag) {
        this.photoFlag = photoFlag;
        // Rebinds all rows so the pictures already shown are loaded again with the new flag.
        notifyDataSetChanged();
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_photo_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder item = (PhotoViewHolder) holder;
        // The URL is rebuilt on each bind, so it always uses the flag in force at that moment.
        String url = ImageUtils.getUrl(context, photos.get(position), photoFlag);
        // When Glide loads into a recycled ImageView, it replaces that view's earlier request, so
        // a late picture cannot show in the wrong row.
        Glide.with(context).load(url).placeholder(R.drawable.photo_loading).into(item.photo);
        item.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is fixed when the row is bound, so after a photo is removed the
                    // rows behind it must be rebound before their indexes match the list again.
                    listener.onItemClick(v, position);
                }
            }
        });
        item.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDeleteClick(v, position);
                }
            }
        });
    }

    /**
     * Looks up the picture and delete views once per inflated row, so binds do not search the view
     * tree again.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final View delete;

        PhotoViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.riv_photo);
            delete = view.findViewById(R.id.ll_delete);
        }
    }
}
