/*
 * Shows image upload items as rounded thumbnails in a list where one row is marked selected, with
 * optional delete buttons. It shares its item list with the base adapter, so removals in
 * onDeleteClick change the row count directly. selectedPosition tracks the marked row: configure
 * seeds it, while onItemClick and onDeleteClick move it and refresh the affected rows, then tell
 * the registered OnSelectListener or OnDeleteListener. Delete buttons appear only when both
 * configure's flag and setDeleteEnabled are true.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.graphics.Bitmap;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;

import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 选择图片适配器
 */

public class ImageSelectAdapter extends ItemListAdapter<ImageUploadTDO> {


    private boolean showDelete;
    /**
     * Index of the row currently marked selected, 0 until configure sets it; clicks and deletes
     * index the list with it, so it must stay inside the list.
     */
    private int selectedPosition;
    private OnSelectListener selectListener;
    private OnDeleteListener deleteListener;
    private boolean deleteEnabled;
    /**
     * Same list object handed to the base adapter, so removing from it here changes getItemCount.
     */
    private List<ImageUploadTDO> images;
    private Context context;

    public ImageSelectAdapter(Context context, List<ImageUploadTDO> images, int layoutId) {
        super(context, images, layoutId);
        this.images = images;
        this.context = context;
    }

    public void configure(int selectedPosition, boolean showDelete) {
        this.selectedPosition = selectedPosition;
        this.showDelete = showDelete;
    }

    @Override
    public void bindItemView(ViewHolderCache holder, final ImageUploadTDO item, int position) {
        ImageView imageView = (ImageView) holder.findView(R.id.item_repair_order_image);
        ImageView deleteButton = (ImageView) holder.findView(R.id.item_repair_order_image_delete);
        FrameLayout bgLayout = (FrameLayout) holder.findView(R.id.item_repair_order_image_check_bg);
        String imageName = item.getImageName();
        String path = item.getImageUrl();
        // Only rows with both a name and a base URL get a thumbnail and click handlers; the else
        // branch resets recycled views.
        if(!TextUtils.isEmpty(imageName) && !TextUtils.isEmpty(path)){
            RequestOptions options = new RequestOptions().priority(
                    Priority.HIGH).transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(5), new RoundedCornersTransformation(5)));
            // The thumbnail sits in a smaller/ subfolder of the base URL, which must already end
            // with a separator: dir/ and a.jpg give dir/smaller/a.jpg.
            imageName = path + "smaller/" + imageName;
            // Loads at high priority, caches all variants on disk, shows a 10% size thumbnail
            // first, and shows the placeholder until the image arrives.
            Glide.with(context).load(imageName)
                    .apply(options).dontAnimate()
                    .placeholder(R.mipmap.eval_bds_image_none)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .into(imageView);
            // Both handlers capture the position this row had when it was bound.
            deleteButton.setOnClickListener(v -> onDeleteClick(item, position, v));
            imageView.setOnClickListener(v -> onItemClick(position, v));
            // The delete button shows only when configure allowed deletes and setDeleteEnabled
            // turned them on; every other case hides it.
            if(showDelete){
                if(deleteEnabled){
                    deleteButton.setVisibility(View.VISIBLE);
                }else{
                    deleteButton.setVisibility(View.GONE);
                }
            }else{
                deleteButton.setVisibility(View.GONE);
            }
            // The selection background follows the item's own select flag, not selectedPosition.
            int visibility = item.isSelect() ? View.VISIBLE : View.GONE;
            bgLayout.setVisibility(visibility);
        }else{
            // Cancels any load still pending for this recycled view so another row's image cannot
            // land here later, then clears both listeners.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.eval_bds_image_none);
            deleteButton.setOnClickListener(null);
            imageView.setOnClickListener(null);
            deleteButton.setVisibility(View.GONE);
            bgLayout.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }


    /**
     * Marks the tapped row and unmarks the previous one; row 0 is also unmarked whenever neither
     * the old nor the new selection is row 0. Example: selected 2, tap 5 sets 5, clears 2 and 0,
     * and refreshes from 2 onward.
     */
    private void onItemClick(int position, View v) {
        if(position == selectedPosition){
            images.get(position).setSelect(true);
        }else{
            images.get(position).setSelect(true);
            images.get(selectedPosition).setSelect(false);
        }
        if(selectedPosition != 0 && position != 0){
            images.get(0).setSelect(false);
        }
        // Rebinds from the lower of the two indices, so both changed rows are redrawn.
        if(position > selectedPosition){
            notifyItemRangeChanged(selectedPosition, getItemCount());
        }else{
            notifyItemRangeChanged(position, getItemCount());
        }
        // Updated only after the refresh above, which still needs the old index.
        selectedPosition = position;
        if(selectListener != null){
            selectListener.onSelect(position);
        }
    }

    /**
     * Does nothing unless a delete listener is set. Removes every item whose id matches the tapped
     * one, then moves the selection to the row now at the deleted index, or to the new last row
     * when the last one was deleted.
     */
    private void onDeleteClick(ImageUploadTDO tdo, int position, View v) {
        if(deleteListener != null) {
            Iterator<ImageUploadTDO> iter = images.iterator();
            while (iter.hasNext()) {
                ImageUploadTDO u = iter.next();
                if (u.getId().longValue() == tdo.getId().longValue()) {
                    iter.remove();
                }
            }
            notifyItemRemoved(position);
            int size = images.size();
            // An empty list leaves selectedPosition as it was.
            if(size != 0){
                int newPosition = position;
                // Example: four images, delete index 3; size becomes 3, so the selection moves to
                // index 2.
                if(position == size){
                    newPosition = size - 1;
                }
                // When the selection was above the new index only those two rows change; otherwise
                // every row from the new index to the end is unmarked before the new index is
                // marked.
                if(selectedPosition < newPosition){
                    images.get(selectedPosition).setSelect(false);
                    images.get(newPosition).setSelect(true);
                    notifyItemRangeChanged(selectedPosition, getItemCount());
                }else if(selectedPosition >= newPosition){
                    for(int index = newPosition; index <= size - 1; index ++){
                        images.get(index).setSelect(false);
                    }
                    images.get(newPosition).setSelect(true);
                    notifyItemRangeChanged(newPosition, getItemCount());
                }
                selectedPosition = newPosition;
            }
            // The listener receives the row's position before removal and the removed item.
            deleteListener.onDelete(position, tdo);
        }
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position, ImageUploadTDO tdo);
    }
}
