/*
 * Shows every image in the device's external media store in a four-column grid, lets the user pick
 * up to a cap, and saves each pick as a watermarked copy recorded for the current loss number. A
 * CursorLoader queries the images newest first, and handleCursor turns each row into an Image. It
 * re-marks rows whose path is already in selectedImages, rebuilds the adapter data, then drops
 * selections whose files have vanished. The adapter reports selection changes back through
 * selectListener, which refreshes the preview label and replaces selectedImages. Confirming walks
 * that list, writes one ScreenCenterPicInfo per image and closes the page.
 */
package com.jy.eval.bds.image.view;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.Image;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUserData;
import unnamed.EvalOrderSession;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImageAlbumAdapter;
import unnamed.PhotoUtils;
import unnamed.EvalBdsActivitySelectSystemAlbumPicLayoutBinding;

/**
 * 相册选取照片页面
 */
public class SelectSystemAlbumPicActivity extends BaseActivity {

    /**
     * claimNo is filled from the logged-in user id, and licenseNo from the current order session's
     * task; both are passed to the watermark step.
     */
    private String defLossNo, claimNo, licenseNo;
    private String imageType, imageSubtype, imageDescribe;
    /**
     * Upper bound on picks, read from the "albumImagePre" extra and defaulting to 9; it is also
     * handed to the adapter.
     */
    private int maxSelectCount;
    private List<Image> selectedImages = new ArrayList<>();
    /**
     * Backing list handed to the adapter once; refreshAdapter refills it in place rather than
     * replacing it.
     */
    private List<Image> displayedImages = new ArrayList<>();
    private ImageAlbumAdapter adapter;

    public EvalBdsActivitySelectSystemAlbumPicLayoutBinding binding;

    /**
     * Callbacks from the adapter that keep the label count and the selectedImages field in step
     * with the grid.
     */
    private ImageAlbumAdapter.SelectChangeListener selectListener = new ImageAlbumAdapter.SelectChangeListener() {
        @Override
        public void onSelectCountChanged(int count) {
            // With nothing picked the label is made unclickable. A count above maxSelectCount
            // matches neither branch and leaves the label as it was.
            if (count == 0) {
                binding.rightText.setClickable(false);
                binding.rightText.setText("预览");
                binding.rightText.setTextColor(ContextCompat.getColor(SelectSystemAlbumPicActivity.this, R.color.eval_bds_album_image_pre));
            } else if (count > 0 && count <= maxSelectCount) {
                binding.rightText.setClickable(true);
                // For example, 3 picks with the default cap of 9 show "预览(3/9)".
                binding.rightText.setText("预览(" + count + "/" + maxSelectCount + ")");
                binding.rightText.setTextColor(ContextCompat.getColor(SelectSystemAlbumPicActivity.this, R.color.eval_bds_album_image_pre));
            }
        }

        @Override
        public void onSelectionChanged(List<Image> selected) {
            // Replaces the field with the adapter's list, so later loads and the confirm step read
            // this list.
            selectedImages = selected;
        }
    };

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        // Columns are read back by array position in onCreateLoader and handleCursor (0 path, 1
        // name, 2 date added, 3 id, 4 thumb, 5 folder), so reordering this array changes what each
        // field receives.
        private final String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,// 日期
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.MINI_THUMB_MAGIC,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
            //全部
            String order = projection[2] + " DESC";
            // With no selection or arguments the query returns all external images, sorted by
            // DATE_ADDED descending so the newest come first.
            return new CursorLoader(SelectSystemAlbumPicActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, order);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
            handleCursor(loader, cursor);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        }

        private void handleCursor(@NonNull Loader<Cursor> loader, Cursor cursor) {
            if (cursor != null) {
                ArrayList<Image> imageList = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    // The count check above means moveToFirst only runs on a non-empty cursor, so
                    // the do-while never reads an empty result.
                    cursor.moveToFirst();
                    do {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                        long dateTime = cursor.getLong(cursor.getColumnIndexOrThrow(projection[2]));
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow(projection[3]));
                        String thumbPath = cursor
                                .getString(cursor.getColumnIndexOrThrow(projection[4]));
                        String folderName = cursor.getString(cursor.getColumnIndexOrThrow(projection[5]));
                        Image image = new Image();
                        image.setPath(path);
                        image.setName(name);
                        image.setDate(dateTime);
                        image.setId(id);
                        image.setThumbPath(thumbPath);
                        image.setFolderName(folderName);
                        imageList.add(image);
                        // Selection is matched by file path, so a picked image keeps its check
                        // mark when the loader delivers fresh data. Each row is compared with
                        // every selected item.
                        if (selectedImages.size() > 0) {
                            for (Image select : selectedImages) {
                                if (select.getPath().equals(image.getPath())) {
                                    image.setSelect(true);
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
                //重新设置列表
                refreshAdapter(imageList);
                // Runs after the adapter refresh and removes picks whose files no longer exist on
                // disk. They are gathered first and removed together, because removing inside the
                // for-each would break the iteration.
                if (selectedImages.size() > 0) {
                    List<Image> removeImages = new ArrayList<>();
                    for (Image image : selectedImages) {
                        File file = new File(image.getPath());
                        if (!file.exists()) {
                            removeImages.add(image);
                        }
                    }
                    selectedImages.removeAll(removeImages);
                }
            }
        }
    };

    @Override
    public Object initLayout() {
        // Inflates with no parent and stores the root in bindView as well as returning it.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_select_system_album_pic_layout, null, false));
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        configureTitle((TitleBar) titleBar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentExtras();
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    private void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager
                .VERTICAL, false);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.addItemDecoration(new GridSpacingItemDecoration(5));
        // Loader id 0; results arrive in loaderCallbacks.onLoadFinished, which fills the grid.
        getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
        // The left text acts as the confirm button.
        binding.leftText.setOnClickListener(this::onConfirmClick);
    }

    private void loadIntentExtras() {
        defLossNo = getIntent().getStringExtra("defLossNo");
        // The claim number field is taken from the user id, not from the intent.
        claimNo = AppUserData.getInstance().getUserId();
        licenseNo = EvalOrderSession.getInstance().getTask().getLicenseNo();
        imageType = getIntent().getStringExtra("selectTypeCode");
        imageSubtype = getIntent().getStringExtra("selectSubtypeCode");
        imageDescribe = getIntent().getStringExtra("imageDescribe");
        maxSelectCount = getIntent().getIntExtra("albumImagePre", 9);
    }

    /**
     * 确定：保存所选照片并关闭页面
     */
    private void onConfirmClick(View view) {
        // With no picks the page just closes and nothing is saved.
        if (null == selectedImages || selectedImages.size() == 0) {
            finish();
            return;
        }
        ScreenCenterPicInfo info;
        byte[] bytes;
        for (Image image : selectedImages) {
            info = new ScreenCenterPicInfo();
            info.setDefLossNo(defLossNo);
            info.setImageType(imageType);
            info.setImageSubtype(imageSubtype);
            info.setImageDescribe(imageDescribe);
            // Every record is stamped with select type 1, address "本地上传" and upload flag "0".
            info.setImageSelectType(1);
            info.setImageAddress("本地上传");
            info.setImageUpload("0");
            // Each image is decoded through decodeSampledFile and turned into bytes before being
            // written out as a watermarked copy.
            bytes = PhotoUtils.bitmapToBytes(PhotoUtils.decodeSampledFile(image.getPath()));
            String path = PhotoUtils.saveWatermarkImage(this, defLossNo, claimNo, licenseNo, "本地上传",
                    "001", bytes);
            File file = new File(path);
            // If no file exists at the returned path, the record is still saved but without an
            // image path or name.
            if (file.exists()) {
                info.setImagePath(path);
                info.setImageName(file.getName());
            }
            ScreenCenterPicManager.getInstance().savePicInfo(info);
        }

        finish();
    }

    public void configureTitle(TitleBar title) {
        title.title = "照片";
        title.showBack = true;
    }

    private void refreshAdapter(ArrayList<Image> list) {
        displayedImages.clear();
        displayedImages.addAll(list);
        // The adapter is built once with the current lists and cap; later loads only notify it.
        // The listener is set again on each refresh.
        if (null == adapter) {
            adapter = new ImageAlbumAdapter(this, displayedImages, selectedImages, R.layout.eval_bds_item_album_image_layout, maxSelectCount);
            binding.itemList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setSelectListener(selectListener);
    }
}
