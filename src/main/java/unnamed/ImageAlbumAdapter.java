/*
 * Binds album grid cells. An Image with a non-empty path shows a downsampled thumbnail with a
 * tappable selection state, and an Image with an empty path is a camera cell whose tap goes to the
 * CameraClickListener. Selection is kept both in each Image's select flag and in a list supplied
 * by the caller. The adapter changes that list in place, so the caller sees the same selection.
 * Every tap on a state icon reports the count and the list to the SelectChangeListener, if one is
 * set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.Image;

import java.util.List;

public class ImageAlbumAdapter extends ItemListAdapter<Image> {

    private Context mContext;
    private List<Image> mSelectedImages; // 选择结果，选中的图片集合
    /**
     * Upper bound on the size of the selection list; a tap that would exceed it is ignored.
     */
    private int mMaxCount;
    private SelectChangeListener mSelectListener;
    private CameraClickListener mCameraListener;



    public ImageAlbumAdapter(Context context, List<Image> data, List<Image> selectedImages, int layoutId, int maxCount) {
        super(context, data, layoutId);

        mContext = context;

        mSelectedImages = selectedImages;
        mMaxCount = maxCount;

    }

    @Override
    public void bindItemView(ViewHolderCache holderCache, final Image item, int position) {
        if (!TextUtils.isEmpty(item.getPath())) {
            final ImageView stateView = (ImageView) holderCache.findView(R.id.item_album_image_state_iv);

            final View mask = holderCache.findView(R.id.mask);

            ImageView imageView = (ImageView) holderCache.findView(R.id.item_album_image_iv);
            // With inSampleSize 2, a 4000×3000 file decodes to 2000×1500, a quarter of the pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 长宽都缩小一半
            options.inSampleSize = 2;
            // 按比例压缩成bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(item.getPath(), options);
            imageView.setImageBitmap(bitmap);

            stateView.setOnClickListener(view -> {
                boolean isSelected = item.isSelect();
                // Deselecting always succeeds, but selecting works only while fewer than mMaxCount
                // images are chosen. With mMaxCount 9 and 9 chosen, a tap on an unselected image
                // changes nothing.
                if (isSelected) {
                    item.setSelect(false);
                    mSelectedImages.remove(item);
                    stateView.setSelected(false);
                    mask.setVisibility(View.GONE);
                } else if (mSelectedImages.size() < mMaxCount) {
                    item.setSelect(true);
                    mSelectedImages.add(item);
                    stateView.setSelected(true);
                    mask.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
                }

                // The listener is called even when the tap changed nothing, and then reports the
                // unchanged count.
                if (mSelectListener != null) {
                    mSelectListener.onSelectCountChanged(mSelectedImages.size());
                    mSelectListener.onSelectionChanged(mSelectedImages);
                }
            });
            // Cell views are reused between items, so the state icon and the mask are reset from
            // the item on every bind.
            stateView.setSelected(item.isSelect());
            mask.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        } else {
            holderCache.findView(R.id.item_album_image_camera_iv).setOnClickListener(view -> {
                onCameraClick(view);
            });
        }
    }

    private void onCameraClick(View view) {
        if (mCameraListener != null) {
            mCameraListener.onClick();
        }
    }


    public interface SelectChangeListener {
        void onSelectionChanged(List<Image> selection);

        void onSelectCountChanged(int count);
    }

    /**
     * Only one listener is held; a later call replaces it, and null turns reporting off.
     */
    public void setSelectListener(SelectChangeListener listener) {
        mSelectListener = listener;
    }


    public interface CameraClickListener {
        void onClick();
    }

    public void setCameraListener(CameraClickListener listener) {
        mCameraListener = listener;
    }
}
