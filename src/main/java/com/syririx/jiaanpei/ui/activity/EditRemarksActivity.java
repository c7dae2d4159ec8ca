/*
 * Lets the user edit a remark and a list of photo entries, then returns both to whoever listens
 * for a PhotoListEvent on the EventBus. Startup runs initEventAndData, then initView, which builds
 * the adapter over photoList and wires the listeners before initData fills the screen from the
 * intent extras. New photos come back from the picker in onActivityResult and are uploaded; the
 * entries the server returns are appended to photoList. A deleted photo is only recorded in
 * deletePicture until confirm is tapped. Confirm then calls the delete API first and posts the
 * event from its success callback. isShowSubmit marks that something changed and goes along with
 * the event.
 */
package com.syririx.jiaanpei.ui.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.DeletePictureRequestBodyBean;
import com.syririx.jiaanpei.model.bean.ImageUploadResposeBean;
import com.syririx.common.bean.NullResponse;
import com.syririx.jiaanpei.model.bean.base.BaseLoader;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.base.CallBackListener;
import com.syririx.jiaanpei.ui.adapter.CarPhotoAdapter;
import com.syririx.jiaanpei.util.ImageUtils;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.UploadImageUtil;

import app.chat3.ToastUtils;
import dialog.ImagePickerDialog;
import logging.AppLogger;
import event.PhotoListEvent;
import app.picture.PictureHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;
import androidx.appcompat.app.AlertDialog;

/**
 * 添加备注及图片
 */
public class EditRemarksActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.refundsRemark)
    public EditText et_refundsRemark;//添加备注
    @BindView(R.id.tv_editInputNumber)
    public TextView tv_editInputNumber;//备注字数
    @BindView(R.id.rv_photo_list)
    public RecyclerView rvPhotoList;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;//完成按钮
    @BindView(R.id.tv_pic_num)
    public TextView tvPicNum;//图片总数
    @BindView(R.id.iv_empty_photo)
    public RoundedImageView ivEmptyPhoto;
    private CarPhotoAdapter adapter;
    //图片选择
    private ImagePickerDialog dialog;
    private String url;
    private Uri uri;
    /**
     * Set to true by a confirmed deletion, a non-empty remark, or a successful upload; nothing in
     * this class sets it back to false.
     */
    public boolean isShowSubmit=false;//页面元素发生改变时，控制确认按钮显示
    /**
     * This is the list handed to the adapter, so each change made here is followed by
     * notifyDataSetChanged and a count and placeholder refresh.
     */
    private List<String> photoList = new ArrayList<>();
    private String remark;
    /**
     * Comes from the "position" extra, defaulting to -1, and is sent back unchanged in the event
     * so the receiver can match the result.
     */
    private int position = -1;
    /**
     * Holds the entries removed from photoList, kept for the server delete request sent on
     * confirm.
     */
    private List<String> deletePicture = new ArrayList<>();
    @Override
    public String getCenterTitle() {
        return "添加备注";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_remarks;
    }

    @Override
    public void initEventAndData() {
        initView();
    }

    /**
     * @更新数据
     */
    private void initData(){
        // Runs last in initView, because it needs the adapter and the count view to exist.
        List<String> list=getIntent().getStringArrayListExtra("photoList");
        // A missing or empty extra leaves photoList as it is (empty at startup) and skips the
        // count and placeholder update.
        if (list!=null&&list.size()>0){
            photoList.clear();
            photoList.addAll(list);
            tvPicNum.setText(photoList.size()+"");
            adapter.notifyDataSetChanged();
            displayEmptyPhoto();
        }
        position=getIntent().getIntExtra("position",-1);
        remark=getIntent().getStringExtra("remark");
        // The watcher from initEdit is already attached, so a non-empty prefilled remark sets
        // isShowSubmit, shows the confirm button and fills the character count right away.
        et_refundsRemark.setText(remark);
    }
    /**
     * @初始化控件
     */
    private void initView() {
        setToolBar(toolbar, "添加备注");
        dialog = new ImagePickerDialog(this, true);
        adapter = new CarPhotoAdapter(getContext(), photoList);
        adapter.setEditable(true);//设置编辑状态
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotoList.setLayoutManager(manager);
        rvPhotoList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CarPhotoAdapter.PhotoActionListener(){
            @Override
            public void onLookPhotoItemClick(int position) {
                if (photoList != null && photoList.size() > 0) {
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    for (String filePath : photoList) {
                        LocalMedia localMedia = new LocalMedia();
                        // Each stored entry is turned into a displayable path by
                        // ImageUtils.getUrl, and the preview opens at the tapped index.
                        localMedia.setPath(ImageUtils.getUrl(getContext(), filePath));
                        list.add(localMedia);
                    }
                    PictureHelper.previewExternal(getContext(), list, position);
                } else {
                    ToastUtils.showShort(getContext(), "暂无相关图片");
                }
            }
            @Override
            public void onPhotoDeleted(int position) {
                AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("是否删除图片？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Bounds guard: with 3 photos, index 3 fails the check (3-1 >= 3 is false)
                        // and nothing is removed, but the change flag and confirm button below are
                        // still set.
                        if (photoList.size()-1>=position){
                            // The entry is recorded before removal so the confirm step can ask the
                            // server to delete it.
                            deletePicture.add(photoList.get(position));
                            photoList.remove(position);
                            tvPicNum.setText(photoList.size() + "");
                            adapter.notifyDataSetChanged();
                            displayEmptyPhoto();
                        }
                        isShowSubmit=true;
                        tvConfirm.setVisibility(View.VISIBLE);
                    }
                });
                builder.create().show();

            }
        });
        // With photoList still empty, this shows the placeholder; initData refreshes it if the
        // extras contain photos.
        displayEmptyPhoto();
        // The watcher must be attached before initData sets the prefilled remark.
        initEdit();
        initData();
    }
    /**
     * @备注输入监听
     */
    private void initEdit(){
        et_refundsRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text to empty leaves the confirm button as it was.
                tv_editInputNumber.setText(editable.length()+"");
                if (editable.length()>0){
                    isShowSubmit=true;
                    tvConfirm.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void displayEmptyPhoto() {
        // Exactly one of the photo list and the empty-photo placeholder is visible at a time.
        rvPhotoList.setVisibility(this.photoList.isEmpty() ? View.GONE : View.VISIBLE);
        ivEmptyPhoto.setVisibility(this.photoList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_edit_photo,R.id.tv_confirm})
    public void addImage(View view){
        switch (view.getId()){
            case R.id.iv_edit_photo://添加图片
                // Caps the total at 20 photos; at 20 a toast shows the limit message instead of
                // the picker.
                if (photoList != null && photoList.size() < 20){
                    showPicturePicker();
                }else{
                    ToastUtils.showLong(this, getResources().getString(R.string.picmax));
                }
                break;
            case R.id.tv_confirm://完成按钮
                // When deletions are pending, the event waits for the server delete to succeed;
                // otherwise it is posted at once.
                if (deletePicture!=null&&deletePicture.size()>0){
                    deletePicture();
                }else{
                    // Carries the change flag, the current photo entries, the original position
                    // and the remark as typed.
                    EventBus.getDefault().post(new PhotoListEvent(isShowSubmit,"1",photoList,position,et_refundsRemark.getText().toString()));
                    finish();
                }

                break;
        }
    }
    /**
     * Called from onStop so the soft keyboard does not stay open once the screen is no longer
     * visible.
     */
    public void closeKeyBoard(EditText editText) {
        InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择照片
        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode && null != data) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> compressPaths = new ArrayList<>();
            for (LocalMedia item : selectList) {
                // The compressed path of each selected item is used, not its original path.
                compressPaths.add(item.getCompressPath());
            }
            // An empty selection triggers no upload.
            if (!compressPaths.isEmpty()) {
                AppLogger.debug(compressPaths.toString());
                uploadImageAndRefreshUiList(compressPaths);
            }
        }

    }
    /**
     * @功能描述: 上传图片到服务器并更新UI
     */
    private void uploadImageAndRefreshUiList(List<String> pathList) {
            if (pathList == null || pathList.size() == 0) {
                return;
            }
            List<File> fileList = new ArrayList<>();
            // Paths with no file on disk are skipped; the upload still runs with whatever files
            // remain.
            for (int index = 0; index < pathList.size(); index++) {
                String path = pathList.get(index);
                File file = new File(path);
                if (file.exists()) {
                    fileList.add(file);
                }
            }
            // User name and token come from shared preferences, each defaulting to an empty
            // string.
            String usname = SpUtil.getString(getContext(), "userName", "");
            String accessToken= SpUtil.getString(getContext(),"accessToken","");
            // Paired with stopLoading in both the response and the failure callback.
            startLoading("");
            UploadImageUtil.uploadList(fileList, usname, accessToken, "01", "5", "", "", new Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean bean = response.body();
                    if (bean != null) {
                        // Only status "000" is treated as success; any other status shows the
                        // server's message.
                        if ("000".equals(bean.getStatus())) {
                            // A success with no images returns early, leaving the list and confirm
                            // button unchanged.
                            if (bean.getImgList() == null || bean.getImgList().size() == 0) {
                                return;
                            }
                            isShowSubmit=true;
                            tvConfirm.setVisibility(View.VISIBLE);
                            // The entries returned by the server, not the local paths, are
                            // appended to the end of the list.
                            photoList.addAll(bean.getImgList());
                            tvPicNum.setText(photoList.size()+"");
                            adapter.notifyDataSetChanged();
                            displayEmptyPhoto();
                        } else {
                            ToastUtils.showLong(getContext(), bean.getMsg() + "");
                        }
                    } else {
                        // A null body shows the HTTP status message instead.
                        ToastUtils.showLong(getContext(), response.message() + "");
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtils.showLong(getContext(), t.getMessage() + "");
                }
            });



    }

    @Override
    public void onStop() {
        super.onStop();
        closeKeyBoard(et_refundsRemark);
    }

    public void showPicturePicker() {
        // Max selection is min(9, 20 - count): with 14 photos, 20-14=6, so 6; with 5 photos, 15 >
        // 9, so 9.
        if (20 - photoList.size() > 9) {
            dialog.setMaxSelect(9);
        } else {
            dialog.setMaxSelect(20 - photoList.size());

        }
        dialog.showDialog();

    }

    /**
     * @删除图片接口
     */
    private  void deletePicture(){
        // Every recorded deletion goes in one request.
        DeletePictureRequestBodyBean requestBodyBean=new DeletePictureRequestBodyBean();
        requestBodyBean.setPhotoType("01");
        requestBodyBean.setPhotoIdList(deletePicture);
        BaseRequest<DeletePictureRequestBodyBean> request = new BaseRequest<>("TP01");
        request.setRequestBaseInfo(requestBodyBean);
        BaseLoader.deletePicture(request, new CallBackListener<NullResponse>(EditRemarksActivity.this,true) {
            @Override
            public void onSuccess(BaseResponse<NullResponse> response) {
                // Posts the same event as the direct confirm path, so the receiver sees the list
                // after removals.
                EventBus.getDefault().post(new PhotoListEvent(isShowSubmit,"1",photoList,position,et_refundsRemark.getText().toString()));
                finish();

            }
        });
    }

}
