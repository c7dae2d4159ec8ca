/*
 * Collects loss photos for the repair item chosen elsewhere, either by forwarding to the camera
 * and OCR screens or by importing gallery images. On creation it reads the loss number from the
 * order session, the skip flag from the intent, and the part and out-repair records from the
 * selection holder. Imported images go through the picker result: a background task watermarks
 * each file and stores a record, then the main thread sends all records in one upload request. The
 * upload result marks the stored records as uploaded or shows a failure toast.
 */
package com.jy.eval.bds.image.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.photopicklib.intent.PhotoPickerIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import unnamed.AppUserData;
import unnamed.EvalOrderSession;
import unnamed.ImageUploadViewModel;
import unnamed.PhotoUtils;
import unnamed.LossSheetNaviBinding;
import unnamed.SelectedRepairHolder;
import unnamed.SelectionMode;
import unnamed.PhotoTimeUtil;

/**
 * 影像采集页面
 */

public class LossSheetNaviActivity extends BaseActivity {
    private LossSheetNaviBinding binding;
    private boolean pending = false;
    private String caseNo;
    private String lossNo;
    /**
     * Decides whether the part or the out-repair record id is forwarded to the next screen. Any
     * other value forwards no id.
     */
    private String skipFlag;
    private boolean readOnly = false;
    /**
     * Both records are read once in initPageData. Only the one matching skipFlag is dereferenced.
     */
    private PartInfo partInfo;
    private OutRepairInfo outRepairInfo;

    @ViewModel
    public ImageUploadViewModel uploadViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPageData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initPageData() {
        caseNo = EvalOrderSession.getInstance().getBusinessType();
        lossNo = EvalOrderSession.getInstance().getLossNo();
        Intent intent = getIntent();
        skipFlag = intent.getStringExtra("imageSkipFlag");
        readOnly = intent.getBooleanExtra("READ_ONLY_FLAG", false);

        partInfo = SelectedRepairHolder.getInstance().getPartInfo();
        outRepairInfo = SelectedRepairHolder.getInstance().getOutRepairInfo();

        binding.bindActivity(this);
    }

    /**
     * Only the skip flag and the matching record id are forwarded, so the OCR screen gets an empty
     * bundle when the flag matches neither case.
     */
    public void openOcr() {
        Bundle bundle = new Bundle();
        if ("imageSkipFlagPart".equals(skipFlag)) {
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagPart");
        } else if ("imageSkipFlagOutRepair".equals(skipFlag)) {
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
        }
        startActivity(LossSheetOCRActivity.class , bundle);
    }

    /**
     * 打开摄像头拍摄
     */
    public void openCamera() {
        Bundle b = new Bundle();
        b.putInt("firstIndex", 0);
        if ("imageSkipFlagPart".equals(skipFlag)) {
            b.putLong("parOrOutRepairId", partInfo.getId());

            b.putString("imageSkipFlag", "imageSkipFlagPart");

        } else if ("imageSkipFlagOutRepair".equals(skipFlag)) {
            b.putLong("parOrOutRepairId", outRepairInfo.getId());

            b.putString("imageSkipFlag", "imageSkipFlagOutRepair");
        }
        b.putBoolean("imageIsUpload", true);
        b.putBoolean("parOrOutRepairImageIsUpload", true);
        b.putBoolean("onlyDamagePic", true);

        startActivity(CameraPortraitActivity.class, b);

    }

    public void openPhotoPicker() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectionMode(SelectionMode.MULTI);
        intent.setShowCamera(false);
        intent.setMaxTotal(9);
        startActivityForResult(intent, 10);
    }

    @Override
    public Object initLayout() {
        binding = DataBindingUtil.bind(bindView = getLayoutInflater()
                .inflate(R.layout.loss_sheet_navi_activity, null, false));
        return bindView;
    }

    @Override
    public void initTitle(Object title) {
        hideTitleBar((TitleBar) title);
    }

    public void hideTitleBar(TitleBar title) {
        title.hasTitleBar = false;
    }

    public void goBack() {
        onBackPressed();
    }

    /**
     * 回调时执行
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        传递的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so nothing is imported or uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 10:
                    final ArrayList<String> _picturePaths = data.getStringArrayListExtra("select_result");
                    new AsyncTask<Void,Void,List<ScreenCenterPicInfo>>(){
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            showLoadingDialog();
                        }

                        @Override
                        protected List<ScreenCenterPicInfo> doInBackground(Void... voids) {
                            return buildPicInfos(_picturePaths);
                        }

                        @Override
                        protected void onPostExecute(List<ScreenCenterPicInfo> screenCenterPicInfos) {
                            super.onPostExecute(screenCenterPicInfos);
                            dismissLoadingDialog();
                            UtilManager.Toast.show(mContext, "本地图片导入完成");
                            // Receives only the records that were actually stored, since skipped
                            // photos are never added to the list.
                            uploadPics(screenCenterPicInfos);
                        }
                    }.execute();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 后退
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //照片导入，创建ScreenCenterPicInfo列表
    public List<ScreenCenterPicInfo> buildPicInfos(List<String> paths) {

        List<ScreenCenterPicInfo> infos = new ArrayList<>();
        String currentCaseNo = EvalOrderSession.getInstance().getLossNo();
        AppUserData data = AppUserData.getInstance();
        String factoryCode = data.getFactoryName();

        String licenseNo = EvalOrderSession.getInstance().getOrder().getLicenseNo();
        for(int i = 0; i < paths.size(); i++){
            File _file = new File(paths.get(i));
            String time = "照片时间：" + PhotoTimeUtil.formatTime(_file.lastModified());
            // When formatTime yields an empty string, time equals the bare prefix, so the label
            // switches to the current local time instead.
            if(time.equals("照片时间：")){
                time = "本地时间：" + PhotoTimeUtil.currentTime();
            }

            String filePath;

            ScreenCenterPicInfo info = new ScreenCenterPicInfo();
            info.setImageType("05");
            info.setImageSubtype(null);
            info.setImageDescribe(null);
            info.setDefLossNo(currentCaseNo);
            info.setImageAddress("");
            info.setImageSelectType(1);
            long ts = Calendar.getInstance().getTimeInMillis();
            // The name is built from the current milliseconds. For example, 1234 becomes
            // "1234.jpg". Two photos handled within the same millisecond get the same name here.
            filePath = String.valueOf(ts).concat(".jpg");
            // The image name is overwritten twice: first with this original file name, then with
            // the timestamp name, and finally with the watermarked file's name.
            info.setImageName(_file.getName());
            info.setPartId(Long.valueOf("-1"));
            info.setImageUpload("0");
            info.setImageTime(time);
            info.setImageName(filePath);
            String imagePath = (CoreApplication.getAppAbsoluteFileDir()
                    + getString(R.string.photo_dir)
                    + getString(R.string.photo_img_dir)
                    + "/")
                    .concat(currentCaseNo)
                    .concat("/")
                    .concat(filePath);

            File f = new File(imagePath);
            String filename = f.getParentFile().getAbsolutePath();

            //判断文件夹是否存在,如果不存在则创建文件夹
            File dir = new File(filename);
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }

            String targetpath;
            // Watermarks the original bytes with the loss number, factory, licence plate and
            // source label. The returned path is what gets stored and later uploaded.
            targetpath = PhotoUtils.saveWatermarkImage(this, currentCaseNo, factoryCode, licenseNo, "本地上传", "001", PhotoUtils.readFileBytes(_file));

            File file = new File(targetpath);
            // A photo whose watermarked file does not exist is skipped, so it is neither stored
            // nor uploaded.
            if(!file.exists()){
                continue;
            }
            // Only when the watermarked file exists does the name switch to that file's name.
            if(file.exists()){
                info.setImagePath(targetpath);
                info.setImageName(file.getName());
            }

            info.setImagePath(targetpath);
            // The id returned by the insert is stored on the record, and buildUploadRequest sends
            // it as the serial number.
            long id = ScreenCenterPicManager.getInstance().insertPicInfo(info);
            info.setId(id);
            infos.add(info);

        }

        return infos;
    }

    public void uploadPics(List<ScreenCenterPicInfo> photos){
        ImageUploadListRequest infos = buildUploadRequest(photos);
        // observeOnce handles the result a single time and passes the same record list on, so the
        // right records are updated afterwards.
        uploadViewModel.uploadImageList(infos).observeOnce(this, result -> onUploadResult(photos, result));
    }

    private ImageUploadListRequest buildUploadRequest(List<ScreenCenterPicInfo> mPhotoList) {
        ImageUploadListRequest requestBean = new ImageUploadListRequest();
        List<ImageUploadTDO> imageList = new ArrayList<>();
        for (int i = 0; i < mPhotoList.size(); i++) {
            ScreenCenterPicInfo tempPhoto = mPhotoList.get(i);
            ImageUploadTDO imgInfo = new ImageUploadTDO();
            if (!"03".equals(tempPhoto.getImageType())) {
                imgInfo.setImageType(tempPhoto.getImageType());
                imgInfo.setImageTypeSecond(tempPhoto.getImageSubtype());
                imgInfo.setPositionId(EvalOrderSession.getInstance().getOrder().getId());
            } else {
                imgInfo.setImageType("10");
            }
            imgInfo.setDefLossNo(lossNo);
            imgInfo.setSerialNo(String.valueOf(tempPhoto.getId()));
            imgInfo.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
            imgInfo.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
            imgInfo.setImageName(tempPhoto.getImageName());
            // The whole image is Base64-encoded into the request, so request size grows with the
            // number and size of the photos.
            imgInfo.setImageFile(PhotoUtils.imageFileToBase64(tempPhoto.getImagePath()));
            imageList.add(imgInfo);
        }
        requestBean.setImageInfoList(imageList);
        return requestBean;
    }

    private void onUploadResult(List<ScreenCenterPicInfo> infos, Boolean result) {
        // A null result is ignored, so the records stay at upload flag "0" and no toast is shown.
        if(result == null){
            return;
        }
        if (result) {
            for(ScreenCenterPicInfo info: infos){
                info.setImageUpload("1");
            }
            // Only a successful upload writes flag "1" back to the database, in one batch for
            // every record in the request. On failure the records stay at "0".
            ScreenCenterPicManager.getInstance().updatePicInfoBatch(infos);

        } else {
            UtilManager.Toast.show(mContext, "上传失败");
        }
    }
}
