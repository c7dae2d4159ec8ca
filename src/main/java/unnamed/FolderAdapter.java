/*
 * Feeds a list view with one summary row followed by one row per CodeItem group of image files.
 * Row 0 is synthetic: it shows the all_image label, the total child count of all groups and the
 * cover of the first group. Row n shows group n-1, so getCount, getItem and getFolder all shift by
 * one. currentIndex picks the single row whose check indicator is visible, and both setters redraw
 * the list through notifyDataSetChanged. Covers are loaded with Glide from file paths and
 * center-cropped to a square of coverSize pixels.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends BaseAdapter {

  private Context context;
  private LayoutInflater inflater;
  private List<CodeItem> folders = new ArrayList<>();
  public int coverSize;

  public int currentIndex = 0;

  public FolderAdapter(Context context) {
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    coverSize = context.getResources().getDimensionPixelOffset(R.dimen.folder_cover_size);
  }

  /**
   * Adds up the children sizes over all groups. For groups with 3 and 5 children, row 0 shows 8张;
   * an empty list gives 0.
   */
  private int getTotalImageCount() {
    int count = 0;
    if (folders != null && folders.size() > 0) {
      for (CodeItem folder : folders) {
        count += folder.children.size();
      }
    }
    return count;
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  /**
   * Position 0 has no group and returns null. Any other position maps to index position - 1, so a
   * position past getCount() - 1 throws.
   */
  public CodeItem getFolder(int position) {
    if (position == 0) return null;
    return folders.get(position - 1);
  }

  public void setFolders(List<CodeItem> folders) {
    if (folders != null && folders.size() > 0) {
      // A non-empty list is kept by reference, not copied. An empty or null list replaces it with
      // a new empty list, leaving the caller's list untouched.
      this.folders = folders;
    } else {
      this.folders = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /**
   * Skips the redraw when the index has not changed.
   */
  public void setCurrentIndex(int currentIndex) {
    if (this.currentIndex == currentIndex) {
      return;
    }
    this.currentIndex = currentIndex;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // One more than the group count to make room for the summary row, so even an empty list shows
    // one row.
    return folders.size() + 1;
  }

  @Override
  public Object getItem(int position) {
    return getFolder(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the row id.
    return position;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    FolderViewHolder holder = null;
    // A fresh view gets a new holder, which tags itself onto the view. A recycled view hands its
    // holder back through getTag.
    if (view == null) {
      view = inflater.inflate(R.layout.photo_item_folder, viewGroup, false);
      holder = new FolderViewHolder(view);
    } else {
      holder = (FolderViewHolder) view.getTag();
    }
    // A recycled view that carries no holder tag is returned as it is, without being bound.
    if (holder == null) {
      return view;
    }
    if (i == 0) {
      holder.nameText
          .setText(context.getResources().getString(R.string.all_image));
      holder.countText.setText(getTotalImageCount() + "张");
      // With no groups there is no cover to show, so the load is skipped.
      if (folders.size() > 0) {
        CodeItem f = folders.get(0);
        Glide.with(context)
            .load(new File(f.group.path))
            .error(R.mipmap.photo_pick_default_error)
            .override(coverSize, coverSize)
            .centerCrop()
            .into(holder.coverImage);
      }
    } else {
      holder.bind(getFolder(i));
    }

    // Only the row equal to currentIndex shows the indicator. INVISIBLE rather than GONE keeps the
    // indicator's space in every other row.
    if (currentIndex == i) {
      holder.checkIndicator.setVisibility(View.VISIBLE);
    } else {
      holder.checkIndicator.setVisibility(View.INVISIBLE);
    }

    return view;
  }

  public class FolderViewHolder {

    public ImageView coverImage;
    public TextView nameText;
    public TextView countText;
    public ImageView checkIndicator;

    /**
     * Stores itself as the view's tag so that getView can reuse it for recycled views.
     */
    public FolderViewHolder(View view) {
      coverImage = (ImageView) view.findViewById(R.id.cover);
      nameText = (TextView) view.findViewById(R.id.name);
      countText = (TextView) view.findViewById(R.id.size);
      checkIndicator = (ImageView) view.findViewById(R.id.indicator);
      view.setTag(this);
    }

    /**
     * Shows the group's id as its name and its child count followed by 张. The cover is loaded from
     * group.path.
     */
    public void bind(CodeItem folder) {
      nameText.setText(folder.id);
      countText.setText(folder.children.size() + "张");
      Glide.with(context)
          .load(new File(folder.group.path))
          .placeholder(R.mipmap.photo_pick_default_error)
          .error(R.mipmap.photo_pick_default_error)
          .override(coverSize, coverSize)
          .centerCrop()
          .into(coverImage);
    }
  }
}
