/*
 * Shows a RecyclerView list of ScreenCenterPicInfo items, each with a description, a picture and a
 * selected state. setPics copies the given items into the adapter's own list. bindPic draws each
 * row from the item's image file or, when the item has no path, from a placeholder chosen by image
 * type and subtype. Tapping a row passes its position to an optional OnItemClickListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 定损单图片树形列表
 */
public class PicTreeAdapter extends RecyclerView.Adapter {

  private OnItemClickListener onItemClickListener;

  private List<ScreenCenterPicInfo> pics = new ArrayList<>();

  /**
   * 回调监听
   */
  private void notifyItemClick(int position, View view) {
    // Without a listener the click is dropped. Only the position is passed on.
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(position);
    }
  }

  public PicViewHolder createPicHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.eval_bds_camera_adapter_pic_tree_item, parent, false);
    return new PicViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // Guards against a null list, although the field starts as an empty list.
    return pics == null ? 0 : pics.size();
  }

  /**
   * Empties the list without calling notifyDataSetChanged, so the caller must refresh the view for
   * the old rows to disappear.
   */
  public void clearPics() {
    if (pics != null) {
      pics.clear();
    }
  }

  /**
   * 替换图片列表
   */
  public void setPics(List<ScreenCenterPicInfo> pics) {
    // Copies the items into the adapter's own list. A null or empty argument keeps the current
    // items, but the list is still redrawn.
    if (pics != null && pics.size() != 0 && this.pics != null) {
      this.pics.clear();
      this.pics.addAll(pics);
    }
    notifyDataSetChanged();
  }

  public void bindPic(PicViewHolder holder, final int position) {
    ScreenCenterPicInfo pic = pics.get(position);
    holder.describeText.setText(pic.getImageDescribe());
    if (!TextUtils.isEmpty(pic.getImagePath())) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // inSampleSize 2 halves each side of the decoded bitmap, so a 4000x3000 photo loads as
      // 2000x1500, a quarter of the pixels. decodeFile returns null for an unreadable file, which
      // leaves the view empty.
      options.inSampleSize = 2;
      Bitmap viewBitmap = BitmapFactory.decodeFile(pic.getImagePath(), options);
      holder.picImage.setImageBitmap(viewBitmap);
    } else {
      // Clears any picture left from a recycled row first, so a type or subtype with no
      // placeholder below shows nothing.
      holder.picImage.setImageDrawable(null);
      // 设置默认占位图
      if ("01".equals(pic.getImageType())) {
        holder.picImage.setImageResource(R.mipmap.eval_bds_screen_traffic_permit_bg);
      } else if ("02".equals(pic.getImageType())) {
        if ("0201".equals(pic.getImageSubtype())) {
          holder.picImage.setImageResource(R.mipmap.eval_bds_screen_left_front_bg);
        } else if ("0202".equals(pic.getImageSubtype())) {
          holder.picImage.setImageResource(R.mipmap.eval_bds_screen_right_front_bg);
        } else if ("0203".equals(pic.getImageSubtype())) {
          holder.picImage.setImageResource(R.mipmap.eval_bds_screen_left_back_bg);
        } else if ("0204".equals(pic.getImageSubtype())) {
          holder.picImage.setImageResource(R.mipmap.eval_bds_screen_right_back_bg);
        }
      } else if ("03".equals(pic.getImageType())) {
        holder.picImage.setImageResource(R.mipmap.eval_bds_screen_damage_icon);
      }
    }
    // 设置选中状态
    if (pic.isCheckStatus()) {
      holder.itemLayout.setSelected(true);
    } else {
      holder.itemLayout.setSelected(false);
    }

    // The lambda captures the position at bind time.
    holder.itemLayout.setOnClickListener(v -> notifyItemClick(position, v));
  }

  public void setOnItemClickListener(PicTreeAdapter.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindPic((PicViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createPicHolder(parent, viewType);
  }

  public static class PicViewHolder extends RecyclerView.ViewHolder {

    public ImageView picImage;

    public TextView describeText;

    public View itemLayout;

    public PicViewHolder(View itemView) {
      super(itemView);
      this.itemLayout = itemView.findViewById(R.id.item_camera_pic_layout);
      this.picImage = itemView.findViewById(R.id.item_camera_pic_iv);
      this.describeText = itemView.findViewById(R.id.item_camera_pic_describe);
    }
  }

  public interface OnItemClickListener {

    void onItemClick(int position);
  }
}
