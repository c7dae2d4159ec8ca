/*
 * Lets the user edit a remark and a set of photos for one item, then hands the result back through
 * the event bus and closes. Starting data (photo list, position, remark) comes from the launching
 * intent; photos chosen in the picker are uploaded and the entries the server returns are appended
 * to photoPaths, which backs the horizontal list. Deleting a photo only moves its entry into
 * deletedPhotoIds. On confirm, pending deletions are sent to the server first and the PhotoEvent
 * is posted in that request's success callback; with no deletions it is posted at once. The photo
 * total is capped at 20.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.PhotoEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.DeletePictureRequestBodyBean;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.ui.adapter.CarPhotoAdapter;

import app.network.BaseRequestSender;
import app.network.ResponseCallback;
import app.picture.PictureHelper;
import app.chat3.BitmapUrlUtils;
import app.chat3.ImageUploader;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import logging.AppLogger;
import dialog.ImagePickerDialog;
import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;

public class EditRemarksActivity extends BaseActivity {
  private CarPhotoAdapter photoAdapter;
  @BindView(R2.id.refundsRemark)
  public EditText et_refundsRemark;
  @BindView(R2.id.toolbar)
  public Toolbar toolbar;
  @BindView(R2.id.tv_editInputNumber)
  public TextView tv_editInputNumber;
  @BindView(R2.id.rv_photo_list)
  public RecyclerView rvPhotoList;
  @BindView(R2.id.tv_confirm)
  public TextView tvConfirm;
  /**
   * Set by non-empty text edits, successful uploads and delete confirmations; nothing resets it,
   * and it is sent in the PhotoEvent.
   */
  public boolean hasChanged;
  @BindView(R2.id.tv_pic_num)
  public TextView tvPicNum;

  @BindView(R2.id.iv_empty_photo)
  public RoundedImageView ivEmptyPhoto;
  private ImagePickerDialog imageSelector;
  private Uri photoUri;
  /**
   * Photo entries shown and returned: the intent's list at start plus entries returned by uploads.
   */
  private List<String> photoPaths = new ArrayList<>();
  /**
   * Entries taken out of photoPaths; a non-empty list makes confirm call deletePicture before
   * posting the event.
   */
  private List<String> deletedPhotoIds = new ArrayList<>();
  private String unusedRemark;
  /**
   * Index supplied by the caller, -1 when absent, echoed back unchanged in the PhotoEvent.
   */
  private int position = -1;
  private String remark;

  /**
   * Sends the removed entries as the photo id list with fixed type and request codes; the event
   * post and finish happen only in onSuccess.
   */
  private void deletePicture() {
    DeletePictureRequestBodyBean bean = new DeletePictureRequestBodyBean();
    bean.setPhotoType("01");
    bean.setPhotoIdList(deletedPhotoIds);
    BaseRequest baseRequest = new BaseRequest<DeletePictureRequestBodyBean>("TP01");
    baseRequest.setRequestBaseInfo(bean);
    BaseRequestSender.send(baseRequest, new ResponseCallback<NullResponse>(this, true) {
      @Override
      public void onSuccess(BaseResponse<NullResponse> response) {
        // Photos, position and remark text are read when the response arrives, not when confirm
        // was tapped.
        PhotoEvent photoEvent = new PhotoEvent(hasChanged, "1", getPhotoPaths(EditRemarksActivity.this),getPosition(EditRemarksActivity.this),et_refundsRemark.getText().toString());
        EventBus.getDefault().post(photoEvent);
        finish();
      }
    });
  }

  private void displayEmptyPhoto() {
    // Exactly one of the list and the placeholder image is visible, chosen by whether photoPaths
    // is empty.
    rvPhotoList.setVisibility(photoPaths.isEmpty() ? View.GONE : View.VISIBLE);
    ivEmptyPhoto.setVisibility(photoPaths.isEmpty() ? View.VISIBLE : View.GONE);
  }

  private void initData() {
    // A null or empty extra leaves photoPaths, the count label and the empty-state view as they
    // were.
    List<String> mPhotoList = getIntent().getStringArrayListExtra("photoList");
    if (null != mPhotoList && mPhotoList.size() > 0) {
      photoPaths.clear();
      photoPaths.addAll(mPhotoList);
      tvPicNum.setText(mPhotoList.size() + "");
      photoAdapter.notifyDataSetChanged();
      displayEmptyPhoto();
    }
    // Defaults to -1 when the caller passed no position.
    position=getIntent().getIntExtra("position",-1);
    remark=getIntent().getStringExtra("remark");
    // The watcher from initEdit is already registered, so a non-empty incoming remark fires
    // afterTextChanged here, setting hasChanged and showing the confirm button.
    et_refundsRemark.setText(remark);
  }

  private void initEdit() {
    et_refundsRemark.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable editable) {
        // Only non-empty text sets the flag. Clearing the field leaves hasChanged as it was.
        tv_editInputNumber.setText("" + editable.length());
        if (editable.toString().length() > 0) {
          hasChanged = true;
          tvConfirm.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void initView() {
    // initView is reached from this class's initEventAndData override, so calling the super
    // version runs the base setup instead of recursing.
    super.initEventAndData();
    setToolBar(toolbar, "添加备注");
    imageSelector = new ImagePickerDialog(EditRemarksActivity.this, true);
    // photoPaths is handed to the adapter, and each change to it below is followed by
    // notifyDataSetChanged.
    photoAdapter = new CarPhotoAdapter(getContext(), photoPaths);
    photoAdapter.setDeleteEnabled(true);

    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
    mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvPhotoList.setLayoutManager(mLinearLayoutManager);
    rvPhotoList.setAdapter(photoAdapter);

    photoAdapter.setOnItemClickListener(new CarPhotoAdapter.PhotoActionListener() {
      @Override
      public void onLookPhotoItemClick(int position) {
        // The position parameter here is the tapped index and shadows the field of the same name;
        // each entry is turned into a URL by buildAppFindingUrl and the preview opens at that
        // index.
        if (getPhotoPaths(EditRemarksActivity.this) != null && getPhotoPaths(EditRemarksActivity.this).size() > 0) {
          ArrayList<LocalMedia> images = new ArrayList<>();
          for (String photoPath : (List<String>) getPhotoPaths(EditRemarksActivity.this)) {
            LocalMedia media = new LocalMedia();
            media.setPath(BitmapUrlUtils.buildAppFindingUrl(getContext(), photoPath));
            images.add(media);
          }

          PictureHelper.previewExternal(getContext(), images, position);
        } else {
          ToastUtils.showToast(getContext(), "暂无相关图片");
        }
      }

      @Override
      public void onPhotoDeleted(int mPosition) {

        // Deletion happens only on the dialog's positive button; the negative button just
        // dismisses.
        AlertDialog.Builder ab = new AlertDialog.Builder(getContext());
        ab.setTitle("提示");
        ab.setMessage("是否删除图片？");
        ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        });
        ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            // Bounds check on the tapped index: with 3 photos, size - 1 is 2, so index 2 is
            // removed and index 3 is skipped.
            if (getPhotoPaths(EditRemarksActivity.this).size() - 1 >= mPosition) {
              getDeletedPhotoIds(EditRemarksActivity.this).add(getPhotoPaths(EditRemarksActivity.this).get(mPosition));
              getPhotoPaths(EditRemarksActivity.this).remove(mPosition);
              tvPicNum.setText(getPhotoPaths(EditRemarksActivity.this).size() + "");
              getPhotoAdapter(EditRemarksActivity.this).notifyDataSetChanged();
              refreshEmptyPhoto(EditRemarksActivity.this);
            }
            // These two lines run whether or not the index check passed.
            hasChanged = true;
            tvConfirm.setVisibility(View.VISIBLE);
          }

        });
        AlertDialog photoDialog = ab.create();
        photoDialog.show();

      }
    });
    displayEmptyPhoto();
    initEdit();
    initData();
  }

  /**
   * Static accessors let the anonymous listeners and callbacks reach private state through an
   * explicit instance; they return raw List types, hence the cast in the preview loop.
   */
  public static List getPhotoPaths(EditRemarksActivity editRemarksActivity) {
    return editRemarksActivity.photoPaths;
  }

  public static List getDeletedPhotoIds(EditRemarksActivity editRemarksActivity) {
    return editRemarksActivity.deletedPhotoIds;
  }

  public static CarPhotoAdapter getPhotoAdapter(EditRemarksActivity editRemarksActivity) {
    return editRemarksActivity.photoAdapter;
  }

  public static void refreshEmptyPhoto(EditRemarksActivity emptyPhoto) {
    emptyPhoto.displayEmptyPhoto();
  }

  public static int getPosition(EditRemarksActivity editRemarksActivity) {
    return editRemarksActivity.position;
  }

  @OnClick({R2.id.iv_edit_photo, R2.id.tv_confirm})
  public void addImage(View view) {
    // One handler serves the add-photo icon and the confirm text, told apart by view id.
    if (view.getId() == R.id.iv_edit_photo) {
      // The picker opens only below 20 photos; at 20 the limit message is shown instead.
      if (null != photoPaths && photoPaths.size() < 20) {
        showPicturePicker();
      } else {
        ToastUtils.showErrorToast(this, getResources().getString(R.string.picmax));
      }
    } else if (view.getId() == R.id.tv_confirm) {
      // Pending deletions go through the server request, which posts the event itself; otherwise
      // the event is posted and the screen closes immediately.
      if (null != deletedPhotoIds && deletedPhotoIds.size() > 0) {
        deletePicture();
      } else {
        PhotoEvent photoEvent = new PhotoEvent(hasChanged, "1", photoPaths, position,et_refundsRemark.getText().toString());
        EventBus.getDefault().post(photoEvent);
        finish();
      }
    }
  }

  public void closeKeyBoard(EditText editText) {
    // Hides the soft keyboard for the given field's window; called from onStop.
    InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  @Override
  public int getLayout() {
    return R.layout.inquiry_activity_edit_remarks;
  }

  @Override
  public void initEventAndData() {
    initView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful picker result is handled; the compressed path of each selected item is
    // collected, and an empty selection skips the upload.
    if (PictureConfig.CHOOSE_REQUEST == requestCode && Activity.RESULT_OK == resultCode) {
      // 多选处理
      if (null != data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        List<String> paths = new ArrayList<>();
        for (LocalMedia media : selectList) {
          paths.add(media.getCompressPath());
        }
        if (!paths.isEmpty()) {
          AppLogger.debug(paths.toString());
          uploadImageAndRefreshUiList(paths);
        }
      }
    }
  }

  private void uploadImageAndRefreshUiList(List<String> paths) {
    if (paths == null || paths.size() == 0) {
      return;
    }

    // Paths whose files do not exist are dropped without notice, so fileList can be shorter than
    // paths or even empty.
    List<File> fileList = new ArrayList<>();
    for (int i = 0; i < paths.size(); i++) {
      String urlPath = paths.get(i);
      File image = new File(urlPath);
      if (image.exists()) {
        fileList.add(image);
      }
    }

    // Credentials are read from shared preferences, with empty strings when absent.
    String user = SpUtils.getString(getContext(), "userName", "");
    String accessToken = SpUtils.getString(getContext(), "accessToken", "");
    // The loading indicator started here is stopped in both onResponse and onFailure.
    startLoading("");
    ImageUploader.uploadImageList(fileList, user, accessToken, "01", "5", "", "", new Callback<ImageUploadResposeBean>() {
      @Override
      public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
        stopLoading();
        ImageUploadResposeBean body = response.body();
        if (body != null) {
          // Only status "000" with a non-empty image list changes state, and the server's returned
          // entries, not the local paths, are appended.
          if ("000".equals(body.getStatus())) {
            List<String> imgList = body.getImgList();
            if (imgList == null || imgList.size() == 0) {
              return;
            }

            hasChanged = true;
            tvConfirm.setVisibility(View.VISIBLE);
            photoPaths.addAll(body.getImgList());

            tvPicNum.setText(getPhotoPaths(EditRemarksActivity.this).size() + "");
            photoAdapter.notifyDataSetChanged();
            refreshEmptyPhoto(EditRemarksActivity.this);
          } else {
            ToastUtils.showErrorToast(getContext(), body.getMsg() + "");
          }
        } else {
          ToastUtils.showErrorToast(getContext(), response.message() + "");
        }
      }

      @Override
      public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
        stopLoading();
        ToastUtils.showErrorToast(getContext(), t.getMessage() + "");
      }
    });
  }

  @Override
  public void onStop() {
    super.onStop();
    closeKeyBoard(et_refundsRemark);
  }

  public void showPicturePicker() {
    // Each pick is limited to the remaining room, at most 9: with 14 photos 20 - 14 = 6 may be
    // chosen; with 5 photos 15 exceeds 9, so 9 may be chosen.
    if (20 - photoPaths.size() > 9) {
      imageSelector.setMaxSelect(9);
    } else {
      imageSelector.setMaxSelect(20 - photoPaths.size());
    }

    imageSelector.showDialog();
  }

  @Override
  public String getCenterTitle() {
    return "添加备注";
  }
}
