/*
 * Offers a two-item dialog that lets the user take a photo or pick images from the gallery. Either
 * item requests CAMERA and WRITE_EXTERNAL_STORAGE through BaseActivity.requestPermission. Only
 * when both appear in the granted list does it open PictureHelper's camera or gallery; a denial
 * shows a toast. Each constructor builds the AlertDialog at once, while allowCrop and maxSelect
 * are read only when an item is clicked.
 */
package dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.chat3.ToastUtils;
import app.picture.PictureHelper;

import com.syririx.common.base.BaseActivity;

import java.util.List;
import androidx.appcompat.app.AlertDialog;

/**
 * 图片选择器
 */
public class ImagePickerDialog {

    /**
     * Decides the gallery limit: true allows up to maxSelect images, false allows one.
     */
    private boolean allowCrop = false;

    /**
     * Read at click time, so setMaxSelect takes effect without rebuilding the dialog.
     */
    private int maxSelect = 9;

    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    private Activity activity;

    /**
     * The fragment should be attached, because getActivity() supplies the context for the dialog,
     * the permission request, the toast and the picker.
     */
    public ImagePickerDialog(Fragment fragment, boolean allowCrop) {
        this.activity = fragment.getActivity();
        this.allowCrop = allowCrop;
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
        }
        buildDialog();
    }

    /**
     * allowCrop keeps its false default, so the gallery allows one image.
     */
    public ImagePickerDialog(Fragment fragment) {
        this.activity = fragment.getActivity();
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
        }
        buildDialog();
    }

    public ImagePickerDialog(Activity activity, boolean allowCrop) {
        this.activity = activity;
        this.allowCrop = allowCrop;
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
        }
        buildDialog();
    }

    public ImagePickerDialog(Activity activity) {
        this.activity = activity;
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
        }
        buildDialog();
    }

    /**
     * Called once from each constructor; the listener below captures this instance, so its fields
     * are read when an item is tapped.
     */
    private void buildDialog() {
        builder.setTitle("选择图片");
        builder.setNegativeButton("取消", null);
        builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the item index in the array above: 0 is the camera and 1 is the
                // gallery.
                switch (which) {
                    case 0:
                        BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                , activity, new BaseActivity.PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionList) {
                                        // A grant that lacks either permission opens nothing and
                                        // shows no toast.
                                        if (null != permissionList) {
                                            if (permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    && permissionList.contains(Manifest.permission.CAMERA)) {
                                                //调用相机拍照
                                                PictureHelper.openCamera(activity);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionList) {
                                        ToastUtils.show(activity, "请到设置页面开启拍照权限！");

                                    }
                                });
                        break;
                    case 1:
                        BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                , activity, new BaseActivity.PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionList) {
                                        if (null != permissionList) {
                                            if (permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    && permissionList.contains(Manifest.permission.CAMERA)) {
                                                //调用相册选择图片
                                                if (allowCrop) {
                                                    PictureHelper.openGallery(activity, maxSelect);
                                                } else {
                                                    PictureHelper.openGallery(activity, 1);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionList) {
                                        ToastUtils.show(activity, "请到设置开启应用存储权限！");

                                    }
                                });

                        break;
                }
            }
        });
        // Created once and reused, so showDialog and dismissDialog act on the same window each
        // time.
        dialog = builder.create();
    }


    public void setMaxSelect(int max) {
        this.maxSelect = max;
    }

    /**
     * Showing an already visible dialog is skipped, so repeated taps do not stack windows.
     */
    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
