/*
 * Lets the user pick images from the device's external MediaStore in a grid, with a folder popup,
 * a camera tile, a preview screen and two selection modes, then imports the chosen files. In mode
 * 0 a tap returns that path to the caller at once. In mode 1 taps toggle entries in selectedPaths
 * up to maxSelectCount, and the Done item or a camera capture starts the import. The import writes
 * a watermarked copy of each file under a loss-number directory, stores a ScreenCenterPicInfo
 * record, and uploads all records as base64 through ImageUploadViewModel. After the upload it
 * posts ScreenPicEvent, opens LossSheetOCRActivity and finishes; the loader, grid, popup and
 * import share selectedPaths, folders and folderScanDone.
 */
package com.jy.eval.photopicklib;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import androidx.loader.app.LoaderManager;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.view.LossSheetOCRActivity;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.activity.CoreHandler;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.fragment.LoadingDialogFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.photopicklib.intent.PhotoPreviewIntent;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.annotation.CallSuper;

import unnamed.AppUserData;
import unnamed.CameraPhotoHelper;
import unnamed.CodeItem;
import unnamed.EvalOrderSession;
import unnamed.FolderAdapter;
import unnamed.ImageUploadViewModel;
import unnamed.PhotoUtils;
import unnamed.PhotoItem;
import unnamed.PhotoPickAdapter;
import unnamed.ScreenPicEvent;
import unnamed.PhotoTimeUtil;

/**
 * Implements CoreHandler.CallBack so the handler built in getHandler delivers the delayed loading
 * message to handleMessage.
 */
public class PhotoPickerLoadActivity extends com.jy.eval.corelib.activity.CoreActivity
        implements CoreHandler.CallBack {

    public static final String pickerActivityClassName = PhotoPickerActivity.class.getName();
    /**
     * Message code sent by postShowLoading and matched in handleMessage to show the loading
     * dialog.
     */
    private final int loadingMessageWhat = 101;

    private Context context;
    private Button albumButton;
    private Button previewButton;
    private View footerView;
    private GridView gridView;
    private MenuItem doneMenuItem;
    /**
     * Set true in onStart and onResume, false in onStop and both onSaveInstanceState overloads;
     * handleMessage drops the loading message while it is false, so a late message does not show
     * the dialog after state is saved.
     */
    private boolean resumed;
    private CoreHandler handler;
    /**
     * Read from the "max_select_count" extra, default 9; multi-select stops adding once
     * selectedPaths.size() equals this value.
     */
    private int maxSelectCount;
    private CameraPhotoHelper cameraHelper;
    private ImageConfig imageConfig;
    private PhotoPickAdapter photoAdapter;
    private FolderAdapter folderAdapter;
    private LoadingDialogFragment loadingDialog;
    /**
     * Absolute paths chosen so far, in pick order; read and changed by taps, the camera result,
     * the preview result, returnResult and the import.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Folders built during the first non-empty scan; each CodeItem keeps the folder name in id,
     * its absolute path in code, a cover photo in group and its photos in children; contains and
     * indexOf rely on CodeItem equality to merge rows of one folder.
     */
    private ArrayList<CodeItem> folders = new ArrayList<>();
    private ListPopupWindow folderPopup;
    private String defLossNo;
    private String imageType;
    private String imageTypeName;
    private String imageSubtype;
    private String imageSubtypeName;
    private String signId;
    private String signName;
    private String seedKey;
    /**
     * From the "show_camera" extra; the "all images" popup row restores the camera tile from this
     * value.
     */
    private boolean showCamera = false;
    /**
     * Set after the first non-empty cursor so folders are built once; later reloads of loader 0 do
     * not append the same photos to the folder lists again.
     */
    private boolean folderScanDone = false;
    /**
     * Loader 0 queries every external image; loader 1 would query images whose path contains args
     * "path"; both sort newest first.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks() {

        // Column order matters: indexes 0, 1 and 2 are read below as path, display name and added
        // date, and index 2 is also the sort column.
        private final String[] projection = new String[] {
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns._ID
        };

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Builds an optional SQL where clause from imageConfig limits joined by " and "; for
            // example minWidth 100 and minHeight 200 give "width >= 100 and height >= 200".
            StringBuilder selections = new StringBuilder();
            // imageConfig is only assigned null in onCreate before initLoader, so with this code
            // the clause stays empty and loader 0 returns all images.
            if (imageConfig != null) {
                if (imageConfig.minWidth != 0) {
                    selections.append("width >= " + imageConfig.minWidth);
                }

                if (imageConfig.minHeight != 0) {
                    // Adds the " and " joiner only when an earlier condition was already written.
                    selections.append("".equals(selections.toString()) ? ""
                            : " and ");
                    selections.append("height >= " + imageConfig.minHeight);
                }

                if (imageConfig.minSize != 0d) {
                    selections.append("".equals(selections.toString()) ? ""
                            : " and ");
                    selections.append(MediaStore.MediaColumns.SIZE + " >= "
                            + imageConfig.minSize);
                }

                // Each allowed MIME type becomes an equality test, joined with " or " inside one
                // parenthesised group.
                if (imageConfig.mimeTypes != null) {
                    selections.append(" and (");
                    int len = imageConfig.mimeTypes.length;
                    for (int i = 0; i < len; i++) {
                        if (i != 0) {
                            selections.append(" or ");
                        }
                        selections.append(MediaStore.MediaColumns.MIME_TYPE
                                + " = '" + imageConfig.mimeTypes[i] + "'");
                    }
                    selections.append(")");
                }
            }

            // All images, newest first by DATE_ADDED descending.
            if (id == 0) {
                return new CursorLoader(context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, selections.toString(), null,
                        projection[2] + " DESC");
            } else if (id == 1) {
                // Folder query: the path is bound as the LIKE argument, so "/sdcard/DCIM" becomes
                // "%/sdcard/DCIM%" and matches any DATA containing it.
                String sel = selections.toString();
                if (!"".equals(sel)) {
                    sel = sel + " and" + sel;
                }

                // the folder path is passed as a selection argument
                return new CursorLoader(context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, projection[0] + " like ?" + sel,
                        new String[] {"%" + args.getString("path") + "%"},
                        projection[2] + " DESC");
            }

            // Any id other than 0 or 1 gets no loader.
            return null;
        }

        // Turns each cursor row into a PhotoItem for the grid and, on the first scan only, groups
        // rows by parent directory into folders.
        public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
            if (data != null) {
                List<PhotoItem> items = new ArrayList<>();
                // A null or empty cursor leaves both adapters unchanged and folderScanDone false,
                // so the next non-empty result still builds folders.
                if (data.getCount() > 0) {
                    // moveToFirst places the cursor on the first row for the do-while, which stops
                    // when moveToNext returns false.
                    data.moveToFirst();
                    do {
                        String path =
                                data.getString(data
                                        .getColumnIndexOrThrow(projection[0]));
                        String name =
                                data.getString(data
                                        .getColumnIndexOrThrow(projection[1]));
                        long dateTime =
                                data.getLong(data
                                        .getColumnIndexOrThrow(projection[2]));
                        PhotoItem thumbnail =
                                new PhotoItem(path, name,
                                        dateTime);

                        items.add(thumbnail);

                        // Runs only on the first scan, which loads all images, so folders covers
                        // every folder holding a matched image.
                        if (!folderScanDone) {
                            File parentFile = new File(path).getParentFile();
                            // Rows whose parent directory is missing on disk or has an empty name
                            // still appear in the grid but join no folder.
                            if (parentFile != null && parentFile.exists()
                                    && !TextUtils.isEmpty(parentFile.getName())) {
                                CodeItem dd = new CodeItem();
                                dd.id = parentFile.getName();
                                dd.code = parentFile.getAbsolutePath();
                                dd.group = thumbnail;

                                // A new folder starts its children with this photo and uses it as
                                // cover; since rows come newest first, the cover is the newest
                                // photo in that folder. Later rows of the same folder are appended
                                // to the existing entry.
                                if (!folders.contains(dd)) {
                                    List<PhotoItem> temp = new ArrayList<>();
                                    temp.add(thumbnail);
                                    dd.children = temp;

                                    folders.add(dd);
                                } else {
                                    folders.get(folders.indexOf(dd)).children
                                            .add(thumbnail);
                                }
                            }
                        }
                    } while (data.moveToNext());

                    // Replaces the grid contents, then re-applies the selection so paths picked
                    // earlier stay marked after a reload.
                    photoAdapter.setItems(items);
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        photoAdapter.setSelectedPaths(selectedPaths);
                    }

                    // Publishes the folder list and marks the scan done so later cursors skip
                    // grouping.
                    folderAdapter.setFolders(folders);
                    folderScanDone = true;
                }
            }
        }

        @Override
        public void onLoaderReset(Loader loader) {

        }

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            // Raw LoaderCallbacks passes an Object; it is cast to Cursor and handled in
            // onCursorLoaded.
            onCursorLoaded(loader, (Cursor) data);
        }
    };

    @Override
    @CallSuper
    public void handleMessage(Message msg) {
        // Only the loading message acts, and only while resumed; msg.obj is shown as text, or an
        // empty string when null.
        if (msg.what == loadingMessageWhat && resumed) {
            String message = msg.obj != null ? String.valueOf(msg.obj) : "";
            loadingDialog.showLoadingDialog(message);
        }
    }

    /**
     * Replaced by a new instance on every uploadPics call.
     */
    @ViewModel
    public ImageUploadViewModel uploadViewModel;

    /**
     * Handles camera capture (request 1) and preview (request 99); anything without RESULT_OK is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // A captured photo is added to the gallery and to the selection, and then the
                    // whole selection, including gallery picks made before, is imported and
                    // uploaded.
                    if (cameraHelper.getCurrentPhotoPath() != null) {
                        cameraHelper.galleryAddPic();
                        selectedPaths.add(cameraHelper
                                .getCurrentPhotoPath());
                    }
                    importLocalPhotos(selectedPaths);

                    break;
                case 99:
                    // The preview screen returns the paths still kept under "preview_result".
                    ArrayList<String> previewResult =
                            data.getStringArrayListExtra(
                                    "preview_result");
                    // A change is detected only by size: with 3 selected and 2 returned the list
                    // is replaced and the Done title, preview button and grid marks are refreshed;
                    // an equal count keeps the current list.
                    if (previewResult != null
                            && previewResult.size() != selectedPaths
                            .size()) {
                        selectedPaths = previewResult;
                        updateDoneState();
                        photoAdapter.setSelectedPaths(selectedPaths);
                    }

                    break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(pickerActivityClassName, "on change");
        // Recomputes columns and tile width for the new screen width.
        gridView.setNumColumns(getColumnCount());
        photoAdapter.setImageSize(getItemWidth());
        // An existing popup is closed and resized to 60% of the new height, for example 1920 px
        // tall gives 1152 px.
        if (folderPopup != null) {
            if (folderPopup.isShowing()) {
                folderPopup.dismiss();
            }

            DisplayMetrics display = getResources().getDisplayMetrics();
            folderPopup.setHeight(Math.round(display.heightPixels * 0.6f));
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pick_activity_photopicker);
        // The dialog is bound to this activity's handler, the same one postShowLoading sends its
        // message through.
        loadingDialog = new LoadingDialogFragment();
        loadingDialog.bindHandler(getHandler()).bindFragmentManager(getSupportFragmentManager());
        // Must run first: it sets context, cameraHelper, gridView and the buttons used in the rest
        // of onCreate.
        initViews();

        imageConfig = null;
        // onCursorLoaded uses photoAdapter and folderAdapter, which are created further down this
        // method.
        getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
        maxSelectCount =
                getIntent().getIntExtra("max_select_count", 9);

        // Mode 1 is multi-select with a limit; mode 0 returns the tapped photo at once.
        int mode =
                getIntent().getExtras().getInt(
                        "select_count_mode", 0);

        // The loss number is captured once here and sent as defLossNo in every upload request.
        this.defLossNo = EvalOrderSession.getInstance().getLossNo();
        // getExtras() is dereferenced, so the intent must carry an extras bundle; each missing key
        // defaults to "".
        this.imageType = getIntent().getExtras().getString("ImageType", "");
        this.imageTypeName = getIntent().getExtras().getString("ImageTypeName", "");
        this.imageSubtype = getIntent().getExtras().getString("ImageSubtype", "");
        this.imageSubtypeName = getIntent().getExtras().getString("ImageSubtypeName", "");
        this.signId = getIntent().getExtras().getString("SignId", "");
        this.signName = getIntent().getExtras().getString("SignName", "");
        this.seedKey = getIntent().getExtras().getString("SEED_KEY", "");
        showCamera = getIntent().getBooleanExtra("show_camera", false);
        // The adapter sizes each tile with the width from getItemWidth.
        photoAdapter =
                new PhotoPickAdapter(context, showCamera,
                        getItemWidth());
        photoAdapter.setMultiSelect(mode == 1);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int pos, long id) {
                // When the camera tile is shown it is position 0 and every later position is a
                // photo; otherwise every position is a photo.
                if (photoAdapter.hasCameraItem()) {
                    if (pos == 0) {
                        // In multi mode the camera is blocked once the limit is reached; in single
                        // mode it always opens.
                        if (mode == 1) {
                            if (maxSelectCount == selectedPaths.size()) {
                                Toast.makeText(context,
                                        R.string.msg_amount_limit,
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        openCamera();
                    } else {
                        PhotoItem item =
                                (PhotoItem) adapterView.getAdapter().getItem(pos);
                        toggleSelection(item, mode);
                    }
                } else {
                    PhotoItem item =
                            (PhotoItem) adapterView.getAdapter().getItem(pos);
                    toggleSelection(item, mode);
                }
            }
        });
        folderAdapter = new FolderAdapter(context);
        albumButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Created on first tap so the height check in createFolderPopup counts the folders
                // scanned by then.
                if (folderPopup == null) {
                    createFolderPopup();
                }

                if (folderPopup.isShowing()) {
                    folderPopup.dismiss();
                } else {
                    folderPopup.show();
                    // Selects one row above the current folder so it is visible with context;
                    // index 0 stays 0, and index 5 selects 4.
                    int index = folderAdapter.getCurrentIndex();
                    int i = index == 0 ? index : index - 1;
                    folderPopup.getListView()
                            .setSelection(i);
                }
            }
        });

        // 预览
        previewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Preview opens only with at least one selected path; its result arrives as
                // request 99.
                boolean b = selectedPaths != null;
                b &= selectedPaths.size() > 0;
                if (b) {
                    PhotoPreviewIntent intent =
                            new PhotoPreviewIntent(context);
                    intent.setCurrentItem(0);
                    intent.setPhotoPaths(selectedPaths);
                    startActivityForResult(intent, 99);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The Done item starts hidden; updateDoneState uses doneMenuItem, so it can only run after
        // this assignment.
        getMenuInflater().inflate(R.menu.photo_pick_menu_picker, menu);
        doneMenuItem = menu.findItem(R.id.action_picker_done);
        doneMenuItem.setVisible(false);
        updateDoneState();
        return true;
    }

    @Override
    public void onDestroy() {
        // Closes the dialog and drops pending loading messages so none reach handleMessage after
        // destroy.
        if (loadingDialog != null)
            loadingDialog.dismissLoadingDialog(0L);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Done imports and uploads the current selection.
        if (item.getItemId() == R.id.action_picker_done) {
            importLocalPhotos(selectedPaths);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Lets the camera helper read back the state it wrote in onSaveInstanceState before the
        // base class restores views.
        cameraHelper.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        resumed = false;
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onStart() {
        super.onStart();
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        resumed = false;
        cameraHelper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Built lazily on the main looper with this activity as callback; loadingDialog and
     * postShowLoading share this one instance.
     */
    public CoreHandler getHandler() {
        if (handler == null)
            handler = new CoreHandler(this, Looper.getMainLooper());
        return handler;
    }

    /**
     * 本地图片导入
     */
    private void importLocalPhotos(final List<String> paths) {
        // onPreExecute schedules the loading dialog, doInBackground copies and stores the files
        // off the main thread, and onPostExecute shows a toast and starts the upload, which later
        // closes the dialog.
        new AsyncTask<Void, Void, List<ScreenCenterPicInfo>>() {

            @Override
            protected List<ScreenCenterPicInfo> doInBackground(Void... voids) {
                return buildPicInfos(paths);
            }

            protected void onPreExecute() {
                super.onPreExecute();
                postShowLoading();
            }

            protected void onPostExecute(final List<ScreenCenterPicInfo> infos) {
                super.onPostExecute(infos);
                UtilManager.Toast.show(PhotoPickerLoadActivity.this, "本地图片导入完成");
                uploadPics(infos);
            }
        }.execute();
    }

    /**
     * Builds one stored record per path in input order, each pointing to a watermarked copy of the
     * source file.
     */
    public List<ScreenCenterPicInfo> buildPicInfos(List<String> paths) {
        List<ScreenCenterPicInfo> picInfos = new ArrayList<>();
        String defLossNo = EvalOrderSession.getInstance().getLossNo();
        String lossNo = defLossNo;
        String factoryName = AppUserData.getInstance().getFactoryName();
        String licenseNo = EvalOrderSession.getInstance().getOrder().getLicenseNo();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            // The label uses the file's modification time; when formatTime yields an empty string,
            // only the prefix is left and the label falls back to the current time with another
            // prefix.
            String imageTime = "照片时间：" + PhotoTimeUtil.formatTime(file.lastModified());
            if (imageTime.equals("照片时间：")) {
                imageTime = "本地时间：" + PhotoTimeUtil.getCurrentTime();
            }

            ScreenCenterPicInfo picInfo = new ScreenCenterPicInfo();
            // Imported pictures get type "05", no subtype or description, part id -1 and upload
            // flag "0" until an upload succeeds.
            picInfo.setImageType("05");
            picInfo.setImageSubtype(null);
            picInfo.setImageDescribe(null);
            picInfo.setDefLossNo(lossNo);
            picInfo.setImageAddress("");
            picInfo.setImageSelectType(1);
            // Name from the current milliseconds, for example 1234567890123 gives
            // "1234567890123.jpg".
            String imageName = String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".jpg";
            picInfo.setImageName(file.getName());
            picInfo.setPartId(Long.valueOf("-1"));
            picInfo.setImageUpload("0");
            picInfo.setImageTime(imageTime);
            picInfo.setImageName(imageName);
            // Target path is external storage plus the two configured photo directories, then
            // "/<lossNo>/<name>"; only its parent directory is created here.
            String imagePath =
                    (Environment.getExternalStorageDirectory().getAbsolutePath() + getString(R.string.photo_dir)
                            + getString(R.string.photo_img_dir)
                            + "/").concat(lossNo)
                            .concat("/")
                            .concat(imageName);

            File f = new File(imagePath);
            String path = f.getParentFile().getAbsolutePath();
            File fFile = new File(path);
            if (!fFile.isDirectory())
                fFile.mkdirs();

            // PhotoUtils writes a watermarked image from the original's bytes with loss number,
            // factory, license and label, and returns the written path; an existing file also
            // gives the record its name.
            String readWaterFile = PhotoUtils.saveWatermarkImage(this,
                    lossNo, factoryName, licenseNo, "本地上传", "001", PhotoUtils.readFileBytes(file));
            File picFile = new File(readWaterFile);
            if (picFile.exists()) {
                picInfo.setImagePath(readWaterFile);
                picInfo.setImageName(picFile.getName());
            }

            picInfo.setImagePath(readWaterFile);
            // The id returned by the insert is kept on the record and later sent as the upload
            // serial number.
            picInfo.setId(ScreenCenterPicManager.getInstance().insertPicInfo(picInfo));
            picInfos.add(picInfo);
        }

        return picInfos;
    }

    /**
     * 显示加载
     */
    public void postShowLoading() {
        // The 50 ms delay posts the show request; handleMessage ignores it if the activity is no
        // longer resumed.
        getHandler().sendEmptyMessageDelayed(loadingMessageWhat, 50);
    }

    /**
     * 关闭加载
     */
    public void dismissLoading() {
        // Called from onUploadResult to close the dialog opened by postShowLoading.
        loadingDialog.dismissLoadingDialog();
    }

    /**
     * Used by single mode: appends the tapped path and returns the whole list as "select_result"
     * with RESULT_OK.
     */
    public void returnResult(String pathStr) {
        Intent intent = new Intent();
        selectedPaths.add(pathStr);
        intent.putStringArrayListExtra("select_result", selectedPaths);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void createFolderPopup() {
        folderPopup = new ListPopupWindow(context);
        folderPopup.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        folderPopup.setAdapter(folderAdapter);
        folderPopup.setContentWidth(ListPopupWindow.MATCH_PARENT);
        folderPopup.setWidth(ListPopupWindow.MATCH_PARENT);

        // Each row is estimated as cover size plus two paddings; if all rows would fill the
        // screen, the height is capped at 60%, for example 20 rows of 120 px give 2400 ≥ 1920, so
        // 1152 px.
        int padding1 =
                getResources().getDimensionPixelOffset(R.dimen.folder_cover_size);
        int padding2 =
                getResources().getDimensionPixelOffset(R.dimen.folder_padding);
        int padding3 =
                getResources().getDimensionPixelOffset(R.dimen.folder_padding);
        int percent = padding1 + padding2 + padding3;
        DisplayMetrics display = getResources().getDisplayMetrics();
        int listMaxHeight = (folderAdapter.getCount() * percent);
        int heightPixels = display.heightPixels;
        if (listMaxHeight >= heightPixels) {
            folderPopup.setHeight(Math.round(display.heightPixels * 0.6f));
        } else {
            folderPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        }

        // Anchored to the footer and animated as a drop-up.
        folderPopup.setAnchorView(footerView);
        folderPopup.setModal(true);
        folderPopup.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
        folderPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    final int pos, long id) {
                // The index is stored at once so the next opening scrolls to it; the switch itself
                // runs 100 ms later.
                folderAdapter.setCurrentIndex(pos);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        folderPopup.dismiss();
                        // Row 0 re-queries all images and restores the camera tile; other rows
                        // show that folder's cached children without a new query and hide the
                        // camera tile.
                        if (pos == 0) {
                            getSupportLoaderManager().restartLoader(0,
                                    null, loaderCallbacks);
                            albumButton.setText(R.string.all_image);

                            photoAdapter.setShowCamera(showCamera);
                        } else {
                            CodeItem dd =
                                    (CodeItem) adapterView.getAdapter()
                                            .getItem(pos);
                            if (dd != null) {
                                photoAdapter.setItems(dd.children);
                                albumButton.setText(dd.id);
                                if (selectedPaths != null && selectedPaths.size() > 0) {
                                    photoAdapter.setSelectedPaths(selectedPaths);
                                }
                            }

                            photoAdapter.setShowCamera(false);
                        }

                        // Returns the grid to the top after the content changes.
                        gridView.smoothScrollToPosition(0);
                    }
                }, 100);
            }
        });
    }

    private void initViews() {
        // context must be set here because the adapters built later in onCreate take it.
        context = this;
        cameraHelper = new CameraPhotoHelper(this);
        setSupportActionBar((Toolbar) findViewById(R.id.pickerToolbar));
        getSupportActionBar().setTitle(getResources().getString(R.string.image));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gridView = findViewById(R.id.grid);
        gridView.setNumColumns(getColumnCount());
        footerView = findViewById(R.id.photo_picker_footer);
        albumButton = findViewById(R.id.btnAlbum);
        previewButton = findViewById(R.id.btnPreview);
    }

    /**
     * selectCount is the mode: 1 toggles the path within the limit, 0 returns it at once, and any
     * other value does nothing.
     */
    private void toggleSelection(PhotoItem photo, int selectCount) {
        if (photo != null) {
            if (selectCount == 1) {
                if (selectedPaths.contains(photo.path)) {
                    selectedPaths.remove(photo.path);
                    removeSelectedPath(photo.path);
                } else {
                    // With 9 allowed and 9 chosen, a new path is refused with a toast and the grid
                    // is left unchanged.
                    if (maxSelectCount == selectedPaths.size()) {
                        Toast.makeText(context, R.string.msg_amount_limit,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    selectedPaths.add(photo.path);
                    addSelectedPath(photo.path);
                }

                // The adapter updates the tile's marked state after the list has changed.
                photoAdapter.toggleSelection(photo);
            } else if (selectCount == 0) {
                returnResult(photo.path);
            }
        }
    }

    /**
     * Adds only absent paths, so repeated calls keep one entry, then refreshes the Done and
     * preview state.
     */
    public void addSelectedPath(String path) {
        if (!selectedPaths.contains(path)) {
            this.selectedPaths.add(path);
        }

        updateDoneState();
    }

    /**
     * Removes the path if present and refreshes the Done and preview state in every case.
     */
    public void removeSelectedPath(String path) {
        if (selectedPaths.contains(path)) {
            this.selectedPaths.remove(path);
        }

        updateDoneState();
    }

    private void updateDoneState() {
        // Any "000000" entry is removed before counting, so it never shows in the count.
        if (selectedPaths.contains("000000")) {
            selectedPaths.remove("000000");
        }

        // The Done title is formatted from the selected count and the limit.
        String doneStr =
                getString(R.string.done_with_count,
                        selectedPaths.size(),
                        maxSelectCount);
        doneMenuItem.setTitle(doneStr);
        // Done and preview are shown or enabled only with at least one path; the preview label
        // then adds the count, for example "(3)".
        boolean selected = selectedPaths.size() > 0;
        doneMenuItem.setVisible(selected);
        previewButton.setEnabled(selected);
        if (selected) {
            previewButton.setText(getResources().getString(R.string.preview)
                    + "(" + selectedPaths.size() + ")");
        } else {
            previewButton.setText(getResources().getString(R.string.preview));
        }
    }

    private void openCamera() {
        // The capture result returns as request 1; an IOException from building the intent shows a
        // toast instead.
        try {
            startActivityForResult(cameraHelper.createCaptureIntent(),
                    1);
        } catch (IOException e) {
            Toast.makeText(context, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Splits the screen width into equal tiles after the gaps: 1080 px, 4 px spacing and 3 columns
     * give (1080 - 8) / 3 = 357 px.
     */
    private int getItemWidth() {
        int colunts = getColumnCount();
        return (getResources().getDisplayMetrics().widthPixels
                - (getResources().getDimensionPixelOffset(R.dimen.space_size)
                * (colunts - 1)))
                / colunts;
    }

    /**
     * Width in pixels divided by densityDpi is the width in whole inches, with at least 3 columns:
     * 1080 / 480 = 2, raised to 3.
     */
    private int getColumnCount() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int denstity = getResources().getDisplayMetrics().densityDpi;
        int numColunm = screenWidth / denstity;
        if (numColunm < 3)
            numColunm = 3;
        return numColunm;
    }

    /**
     * 组装上传请求
     */
    private ImageUploadListRequest buildUploadRequest(List<ScreenCenterPicInfo> infos) {
        // One upload entry per record, in the same order.
        ImageUploadListRequest fileRequest = new ImageUploadListRequest();
        List<ImageUploadTDO> tdoList = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            ScreenCenterPicInfo pic = infos.get(i);
            ImageUploadTDO tdo = new ImageUploadTDO();
            // Records of type "03" are sent as type "10" without subtype or position id; any other
            // type sends its own type, subtype and the current order id.
            if (!"03".equals(pic.getImageType())) {
                tdo.setImageType(pic.getImageType());
                tdo.setImageTypeSecond(pic.getImageSubtype());
                tdo.setPositionId(EvalOrderSession.getInstance().getOrder().getId());
            } else {
                tdo.setImageType("10");
            }

            // Uses the loss number captured in onCreate for every entry.
            tdo.setDefLossNo(defLossNo);
            // The serial number is the local record id from insertPicInfo.
            tdo.setSerialNo(String.valueOf(pic.getId()));
            tdo.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
            tdo.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
            tdo.setImageName(pic.getImageName());
            // The file at the stored path is sent inline as base64.
            tdo.setImageFile(
                    PhotoUtils.imageFileToBase64(pic.getImagePath()));
            tdoList.add(tdo);
        }

        fileRequest.setImageInfoList(tdoList);

        return fileRequest;
    }

    /**
     * 执行上传
     */
    public void uploadPics(final List<ScreenCenterPicInfo> infos) {
        ImageUploadListRequest fileRequest = buildUploadRequest(infos);
        // observeOnce delivers a single result to onUploadResult together with the records that
        // were sent.
        uploadViewModel = new ImageUploadViewModel();

        uploadViewModel.uploadImageList(fileRequest).observeOnce(this, result -> onUploadResult(infos, result));
    }

    /**
     * 执行上传结果
     */
    private void onUploadResult(List infos, Boolean result) {
        // A true result marks every record uploaded ("1") and saves them in one batch; false shows
        // a toast; null changes nothing. In all three cases the event is posted, the OCR screen
        // opens with isOpenPhoto true and this screen finishes.
        dismissLoading();
        if (result != null) {
            if (result) {
                for (ScreenCenterPicInfo info : (List<ScreenCenterPicInfo>) infos) {
                    info.setImageUpload("1");
                }
                ScreenCenterPicManager.getInstance().updatePicInfoBatch(infos);
            } else {
                UtilManager.Toast.show(this, "上传失败");
            }
        }

        Intent intent = new Intent(this, LossSheetOCRActivity.class);
        intent.putExtra("isOpenPhoto", true);
        EventBus.post(new ScreenPicEvent());
        startActivity(intent);
        finish();
    }
}
