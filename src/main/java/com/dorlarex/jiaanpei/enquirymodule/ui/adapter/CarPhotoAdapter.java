/*
 * Shows a list of photo ids as thumbnails, each with a delete icon, and turns each id into an
 * image URL using imageBaseUrl. onCreateViewHolder inflates a row and makes the adapter the row's
 * click listener. onBindViewHolder loads the picture and attaches separate listeners to the
 * picture and the delete icon. All of these report the row position to an optional
 * OnItemActionListener.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;

import java.util.List;

import app.chat3.BitmapUrlUtils;
import app.chat3.ImageLoader;

public class CarPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemActionListener listener;
    private String searchText = "";
    private Context context;
    public List<String> photos;
    private String imageBaseUrl;

    /**
     * Triggers a full rebind of every row.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        notifyDataSetChanged();
    }

    public CarPhotoAdapter(Context context, List<String> photos) {
        // Leaves imageBaseUrl null, and setImageBaseUrl can supply it later.
        this(context, photos, null);
    }

    public CarPhotoAdapter(Context context, List<String> photos, String imageBaseUrl) {
        this.photos = photos;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads photos directly, is only
        // reached when the list has entries.
        return photos == null ? 0 : photos.size();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does not rebind rows, so only thumbnails bound after this call use the new base URL.
     */
    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The tag stores the position for the adapter-level onClick, which reads it back.
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        String picPath = photos.get(position);
        // Each entry is an id rather than a full path, and the URL is built from it plus
        // imageBaseUrl.
        ImageLoader.loadPlaceholderImage(context, holder.pic, BitmapUrlUtils.buildAppFindingUrlWithToken(context, picPath, imageBaseUrl));
        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(view, position);
            }
        });
        // Delete taps report the same bound position as picture taps.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemDeleteClick(view, position);
            }
        });
        // Set on every bind, so the delete icon shows on all rows, including recycled ones.
        holder.delete.setVisibility(View.VISIBLE);
    }

    /**
     * Handles taps on the row outside pic and delete, which consume their own clicks. The position
     * is taken from the tag set in onBindViewHolder.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            int position = (Integer) view.getTag();
            listener.onItemClick(view, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.inquiry_ac_carphoto_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        // Registering the adapter itself means one listener object serves every row.
        v.setOnClickListener(this);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic)
        public ImageView pic;
        @BindView(R.id.delete)
        public ImageView delete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemActionListener {
        void onItemClick(View view, int position);
        void onItemDeleteClick(View view, int position);
    }
}
