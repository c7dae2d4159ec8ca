/*
 * Grid adapter for picking photos. Positions map onto the items list, shifted by one when a camera
 * cell takes position 0. Each photo cell is drawn by a ViewHolder that loads the file with Glide
 * at imageSize square and shows a checkmark and mask from selectedItems. setItems clears the
 * selection, so setSelectedPaths must follow it to restore one. Each setter that changes state,
 * except setMultiSelect, calls notifyDataSetChanged.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jy.eval.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择Adapter
 */
public class PhotoPickAdapter extends BaseAdapter {

    /**
     * 默认是显示照相item，可以显示上面的照相图标，设置为false就不能选择照相这个功能
     */
    private boolean showCamera = true;
    /**
     * 默认是可以多选
     */
    private boolean multiSelect = true;
    /**
     * 每一项的图片尺寸
     */
    private int imageSize;

    private Context context;
    private LayoutInflater inflater;
    /**
     * One params object shared by all cells, rebuilt whenever imageSize changes.
     */
    private AbsListView.LayoutParams itemLayoutParams;
    /**
     * 图片项，不包含照相图标项
     */
    private List<PhotoItem> items = new ArrayList<>();

    private List<PhotoItem> selectedItems = new ArrayList<>();

    /**
     * @param context    context
     * @param showCamera 显示照相item
     * @param imageSize  item直接宽度，单位是px
     */
    public PhotoPickAdapter(Context context, boolean showCamera, int imageSize) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showCamera = showCamera;
        this.imageSize = imageSize;
        this.itemLayoutParams = new AbsListView.LayoutParams(this.imageSize, imageSize);
    }

    /**
     * Linear, case-insensitive search over items. The first match wins, and null means the path is
     * not among the loaded photos.
     */
    private PhotoItem findItemByPath(String path) {
        if (this.items != null && this.items.size()>0) {
            for (PhotoItem item : this.items) {
                if (item.path.equalsIgnoreCase(path)) {
                    return item;
                }
            }
        }
        return null;
    }

    public void setImageSize(int imageSize) {
        if (this.imageSize == imageSize) {
            return;
        }

        this.imageSize = imageSize;
        this.itemLayoutParams = new AbsListView.LayoutParams(this.imageSize, this.imageSize);
        this.notifyDataSetChanged();
    }

    /**
     * Paths matching no loaded item are dropped, so this must run after setItems to select
     * anything.
     */
    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        this.selectedItems.clear();
        for (String path : selectedPaths) {
            PhotoItem item = this.findItemByPath(path);
            if (item != null) {
                this.selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A non-empty list is kept by reference, not copied; null or empty clears the list currently
     * held.
     */
    public void setItems(List<PhotoItem> allItems) {
        this.selectedItems.clear();
        if (allItems != null && allItems.size()>0) {
            this.items = allItems;
        } else {
            this.items.clear();
        }
        this.notifyDataSetChanged();
    }

    public void toggleSelection(PhotoItem item) {
        if (this.selectedItems.contains(item)) {
            this.selectedItems.remove(item);
        } else {
            this.selectedItems.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so existing cells show or hide their checkmark only when next bound.
     */
    public void setMultiSelect(boolean isMultiSelect) {
        this.multiSelect = isMultiSelect;
    }

    public boolean hasCameraItem() {
        return this.showCamera;
    }

    @Override
    public int getCount() {
        // The camera cell adds one slot: 5 photos give a count of 6 with the camera shown, 5
        // without.
        return this.showCamera ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the camera cell, which exists only at position 0 when shown; every other
        // position is type 1.
        if (this.showCamera && position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);

        if (viewType == 0) { //拍照
            // Inflated fresh each time, ignoring convertView. The null tag lets a recycled camera
            // view be recognised later by its missing ViewHolder.
            convertView = this.inflater.inflate(R.layout.photo_pick_item_camera, parent, false);
            convertView.setTag(null);
        } else if (viewType == 1) { //照片
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.photo_pick_item_select_image, parent, false);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // 复用的是照相项（没有ViewHolder）时重新创建
                if (holder == null) {
                    convertView = this.inflater.inflate(R.layout.photo_pick_item_select_image, parent, false);
                    holder = new ViewHolder(convertView);
                }
            }
            if (holder != null) {
                holder.bind(getItemAt(position));
            }
        }
        // The cast expects AbsListView params. With imageSize 200, a cell of any other height gets
        // the shared 200 by 200 params.
        if (((AbsListView.LayoutParams)convertView.getLayoutParams()).height != this.imageSize) {
            convertView.setLayoutParams(this.itemLayoutParams);
        }

        return convertView;
    }

    /**
     * With the camera shown, position 0 gives null and position 3 gives items.get(2); without it,
     * positions map directly. An index past the list throws from List.get.
     */
    public PhotoItem getItemAt(int position) {
        if (this.showCamera) {
            if (position == 0) return null;
            return items.get(position - 1);

        } else {
            return items.get(position);
        }

    }

    public void setShowCamera(boolean show) {
        if (this.showCamera == show) {
            return;
        }

        this.showCamera = show;
        this.notifyDataSetChanged();
    }

    /**
     * Being an inner class, the holder reads the adapter's multiSelect, selectedItems, imageSize
     * and context at bind time. It stores itself as the view's tag for reuse in getView.
     */
    public class ViewHolder {
        public ImageView image;
        public ImageView checkmark;
        public View mask;

        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            checkmark = (ImageView) view.findViewById(R.id.checkmark);
            mask = view.findViewById(R.id.mask);
            view.setTag(this);
        }

        public void bind(PhotoItem item) {

            // A null item, as at the camera position, leaves the cell unchanged.
            if (item == null) {
                return;
            }
            if (multiSelect) {
                checkmark.setVisibility(View.VISIBLE);
                if (selectedItems.contains(item)) { // 根据是否多选，显示或隐藏checkbox
                    checkmark.setImageResource(R.mipmap.photo_pick_btn_selected);
                    mask.setVisibility(View.VISIBLE);
                } else {
                    checkmark.setImageResource(R.mipmap.photo_pick_btn_unselected);
                    mask.setVisibility(View.GONE);
                }
            } else {
                checkmark.setVisibility(View.GONE);
            }

            File imageFile = new File(item.path);

            // No load starts while imageSize is 0 or negative. Otherwise the picture is scaled and
            // center-cropped to imageSize square, with one drawable used for both placeholder and
            // error.
            if (imageSize > 0) {
                Glide.with(context)
                        .load(imageFile)
                        .placeholder(R.mipmap.photo_pick_default_error)
                        .error(R.mipmap.photo_pick_default_error)
                        .override(imageSize, imageSize)
                        .centerCrop()
                        .into(image);
            }
        }
    }


}
