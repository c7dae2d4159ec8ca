/*
 * Shows an estimate result as two part lists, the chosen loss items and the optional items, and
 * lets the user move entries between them before saving. Saving sends only the batch number and
 * loss list to the presenter, and a success reply triggers submitResult. submitResult rescales and
 * compresses the VIN photo, then watermarks, copies and thumbnails every captured image into
 * PictureBeans. It fills a VehicleQueryResult from the server's car info, posts it as a sticky
 * event, finishes, and starts the activity named in App.config. Both lists are the same instances
 * the adapters display, so every add or remove must also refresh the matching adapter.
 */
package com.ralvitec.bargainrepair.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.App;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import body.UploadDsResultBody;

import app.camera.CameraPreview;

import claim.model.CarInfo;
import claim.model.QueryResult;
import claim.model.UpdateDsResult;

import com.ralvitec.bargainrepair.R;
import com.ralvitec.bargainrepair.base.BaseActivity;
import com.ralvitec.bargainrepair.base.MVPBaseActivity;
import com.google.gson.Gson;

import contract.EstimateDetailsView;

import app.dialog.TwoButtonDialog;

import estimate.OptionalPartAdapter;
import app.estimate.RepairPartAdapter;

import event.ResultEvent;

import image.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

import app.model.EstPartBean;
import app.model.ImageUploadState;
import app.model.PictureBean;
import app.model.VehicleQueryResult;

import ui.prospect.DsResultPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import api.ApiRequest;

import app.camera2.Logger;
import app.camera2.WatermarkDrawer;

import listener.DialogClickListener;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.socks.library.KLog;

public class EstimateDetailsActivity extends MVPBaseActivity<EstimateDetailsView, DsResultPresenter> implements View.OnClickListener, EstimateDetailsView {
    private final String tag = Logger.tagFor(EstimateDetailsActivity.class);

    private LinearLayout rootLayout;
    private LinearLayout backLayout;
    private TextView carBrandText;
    private TextView carDescriptionText;
    private RecyclerView estimateRecycler;
    private RecyclerView optionalRecycler;
    private TextView reProspectButton;
    private TextView saveButton;

    private RepairPartAdapter estimateAdapter;
    private OptionalPartAdapter optionalAdapter;

    /**
     * Read from the "dsResultBean" extra in onCreate; it supplies the car header text, the
     * starting loss and optional lists, and the batch number sent on save.
     */
    private QueryResult.ClaimBody resultBean;
    /**
     * Set only by a success reply in onResultReceived; while null, submitResult leaves every car
     * field and the repair and part lists out of the result.
     */
    private UpdateDsResult.UpdateBody resultBody;

    /**
     * Passed to estimateAdapter as its data list, so estimateAdapter.remove(position) is what
     * takes an item out of this list.
     */
    private List<EstPartBean> lossList = new ArrayList<>();
    /**
     * Backing list of optionalAdapter, in the same way lossList backs estimateAdapter.
     */
    private List<EstPartBean> partList = new ArrayList<>();
    /**
     * Read from the "dsDataList" extra; each entry holds a group of images that submitResult walks
     * group by group.
     */
    private List<ImageUploadState> dataList;
    /**
     * Filled across a submitResult pass and cleared when a watermark save fails, so pressing save
     * again does not add duplicate entries.
     */
    public List<PictureBean> pictures = new ArrayList<>();
    /** Source paths already watermarked, so a retry after a failed save doesn't stamp them again. */
    private final Set<String> watermarked = new HashSet<>();

    private TwoButtonDialog deleteDialog;
    private TwoButtonDialog exitDialog;
    private TwoButtonDialog recalcDialog;

    @Override
    public Resources getResources() {
        // Scales density so layout sizes are laid out against a 375-unit screen width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    @Override
    public DsResultPresenter createPresenter() {
        return new DsResultPresenter();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(activity).init();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; only the confirm button of the exit dialog calls
        // finish.
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aiEstDet_back) {
            onBackPressed();
        } else if (v.getId() == R.id.aiEstDet_reProspect) {
            showRecalcDialog();
        } else if (v.getId() == R.id.aiEstDet_save) {
            submitSave();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_details);

        resultBean = (QueryResult.ClaimBody) getIntent().getSerializableExtra("dsResultBean");
        dataList = (List<ImageUploadState>) getIntent().getSerializableExtra("dsDataList");
        Logger.logList(tag, this.dataList);

        initView();
        initData();
    }

    @Override
    public void onResultReceived(UpdateDsResult result) {
        // A reply without a head is dropped with no toast and no change to state.
        if (result.getHead() == null) {
            return;
        }
        // Only error code "0000" continues to the upload step; any other code hides loading and
        // shows the server's message, and the user can save again.
        if ("0000".equals(result.getHead().getErrorCode())) {
            this.resultBody = result.getBody();
            submitResult();
        } else {
            hideLoading();
            ToastUtils.showShort(result.getHead().getErrorMessage());
        }
    }

    /*整理图片与车型结果并回传*/
    private void submitResult() {
        Logger.logInfo(tag, "resultToManDao() ");

        // Target size comes from App.config.photoResolution. "0" picks width 800, and any other
        // value, including null, picks 1280. Height is width divided by
        // CameraPreview.estimatePictureRatio, truncated: for example, a ratio of 1.5 gives 800 x
        // 533.
        int scaleWidth;
        int scaleHeight;
        String videoLossPhotoResolution = App.config.photoResolution;

        if ("0".equals(videoLossPhotoResolution)) {// 低分辨率
            scaleWidth = 800;
            scaleHeight = (int) (800 / CameraPreview.estimatePictureRatio);

        } else {//高分辨率
            scaleWidth = 1280;
            scaleHeight = (int) (1280 / CameraPreview.estimatePictureRatio);
        }

        String vinPath = App.imageInfo.getSourcePath();
        Logger.logInfo(tag, "vin imgPath= " + vinPath);

        String vinFileNameNoExt = FileUtils.getFileNameNoExtension(vinPath);
        // Forces a .jpg name for Luban's output whatever the source extension, so "vin_a.png" is
        // written as "vin_a.jpg" in dumpFolder.
        String reName = vinFileNameNoExt + ".jpg";

        // The last argument lets ImageUtils recycle the decoded source bitmap once the scaled copy
        // exists.
        Bitmap scaledVinBitmap = ImageUtils.scale(
                ImageUtils.getBitmap(vinPath), scaleWidth, scaleHeight, true);
        Logger.logInfo(tag, "scale vin bitmap, w= " + scaleWidth + ",h=" + scaleHeight);

        // Overwrites the VIN photo in place with the scaled copy; a failed save is only logged and
        // compression still runs on whatever file is at vinPath.
        if (ImageUtils.save(scaledVinBitmap, vinPath, Bitmap.CompressFormat.JPEG)) {
            Logger.logInfo(tag, "ImageUtils.save vin success");
        } else {
            Logger.logWarn(tag, "ImageUtils.save vin fail");
        }

        // Luban compresses asynchronously, so all remaining work, including building and posting
        // the result, happens in onSuccess. onError only hides loading and shows a toast.
        Luban.with(BaseActivity.appContext)
                .load(vinPath)
                .setTargetDir(App.paths.dumpFolder)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        return reName;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // count restarts at 0 for each group, so od is the image's create time
                        // plus its index within the group. With a create time of 12345, the second
                        // image becomes "12345-1", which names both its .thumb and .jpg copies.
                        for (int j = 0; j < dataList.size(); j++) {
                            int count = 0;
                            for (int i = 0; i < dataList.get(j).getImgLis().size(); i++) {
                                PictureBean pictureBean = new PictureBean();
                                ImageBean selectedImage = dataList.get(j).getImgLis().get(i);
                                String imageSourcePath = selectedImage.getSourcePath();
                                Logger.logInfo(tag, "imageSourcePath --> " + imageSourcePath);
                                File fileNocompress = FileUtils.getFileByPath(imageSourcePath);
                                String od = selectedImage.getCreateTime() + "-" + count;
                                count++;

                                // Stamping overwrites the source file, so the set keeps a second
                                // save attempt from drawing the timestamp again on an image
                                // stamped earlier.
                                if (!watermarked.contains(imageSourcePath)) {
                                    Bitmap bitmap = ImageUtils.getBitmap(imageSourcePath);
                                    Bitmap result = WatermarkDrawer.drawTimestampWatermark(bitmap,
                                            selectedImage.getCreateTime(), 0);
                                    // Returning here abandons the whole onSuccess pass: no result
                                    // is posted, the screen stays open, and pictures is emptied
                                    // for the next try.
                                    if (!ImageUtils.save(result, selectedImage.getSourcePath(), Bitmap.CompressFormat.JPEG)) {
                                        ToastUtils.showShort("图片保存失败");
                                        pictures.clear();
                                        hideLoading();
                                        return;
                                    }
                                    watermarked.add(imageSourcePath);
                                }

                                // The length is read after watermarking, so it is the size of the
                                // stamped file.
                                pictureBean.setPhotoSize(String.valueOf(FileUtils.getLength(fileNocompress)));

                                String thumbUri = App.config.picturePath + File.separator + od + ".thumb";
                                Logger.logInfo(tag, "缩略图文件地址-->" + thumbUri);
                                // extractThumbnail centre-crops to 256 x 256. The crop is
                                // re-encoded at JPEG quality 60 before being saved under
                                // picturePath with a .thumb name.
                                Bitmap thumb = ThumbnailUtils.extractThumbnail(ImageUtils.getBitmap(fileNocompress), 256, 256);
                                thumb = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(thumb, 60));
                                ImageUtils.save(thumb, thumbUri, Bitmap.CompressFormat.JPEG, true);
                                pictureBean.setThumbUri("file://" + thumbUri);
                                pictureBean.setPhotoType("7");
                                pictureBean.setPhotoTime(String.valueOf(selectedImage.getCreateTime()));
                                pictureBean.setVideoLossId(App.config.videoLossId);

                                String dest = App.config.picturePath + File.separator + od + ".jpg";
                                FileUtils.copy(imageSourcePath, dest);
                                pictureBean.setImageUri("file://" + dest);//localPath

                                Logger.logInfo(tag,"yuan图文件地址 拼接"+ dest);
                                pictures.add(pictureBean);
                            }
                        }

                        VehicleQueryResult vehicleQueryResult = new VehicleQueryResult();
                        // Car fields are copied one by one from CarInfo, with vehicle level mapped
                        // to the grade fields and van number to vanAndDoors.
                        if (resultBody != null) {
                            KLog.i("dsRsp is valid");
                            CarInfo carInfo = resultBody.getCarInfo();
                            vehicleQueryResult.setBrandCode(carInfo.getBrandCode());
                            vehicleQueryResult.setBrandId(carInfo.getBrandId());
                            vehicleQueryResult.setBrandName(carInfo.getBrandName());
                            vehicleQueryResult.setGradeId(carInfo.getVehicleLevelId());
                            vehicleQueryResult.setGradeCode(carInfo.getVehicleLevelCode());
                            vehicleQueryResult.setGradeName(carInfo.getVehicleLevelName());
                            vehicleQueryResult.setGroupId(carInfo.getGroupId());
                            vehicleQueryResult.setVehicleId(carInfo.getVehicleId());
                            vehicleQueryResult.setVehicleCode(carInfo.getVehicleCode());
                            vehicleQueryResult.setVehicleName(carInfo.getVehicleName());
                            vehicleQueryResult.setVanAndDoors(carInfo.getVanNum());
                            vehicleQueryResult.setRankId(carInfo.getRankId());//级别Id
                            vehicleQueryResult.setDataSource(carInfo.getDataSource());//数据来源
                            vehicleQueryResult.setSeriesCode(carInfo.getSeriesCode());//车系代码
                            vehicleQueryResult.setSeriesName(carInfo.getSeriesName());//车系名称
                            vehicleQueryResult.setGroupCode(carInfo.getGroupCode());//车组代码
                            vehicleQueryResult.setGroupName(carInfo.getGroupName());//车组名称
                            vehicleQueryResult.setPinyin(carInfo.getPinyin());//拼音
                            vehicleQueryResult.setVehicleTypeCode(carInfo.getVehicleTypeCode());//车辆种类代码
                            vehicleQueryResult.setVehicleTypeName(carInfo.getVehicleTypeName());//车辆种类名称
                            vehicleQueryResult.setCarNature(carInfo.getCarNature());//车辆性质
                            vehicleQueryResult.setPiccBrandCode(carInfo.getPiccBrandCode());//人保车型代码
                            vehicleQueryResult.setPiccBrandName(carInfo.getPiccBrandName());//人保车型名称

                            vehicleQueryResult.setRepairList(resultBody.getRepairList());
                            vehicleQueryResult.setPartList(resultBody.getPartList());
                        }

                        // Licence number, VIN and the picture list are set whether or not a server
                        // body exists.
                        vehicleQueryResult.setLicenseNo(App.config.licenseNo);
                        vehicleQueryResult.setVin(App.config.vinCode);
                        vehicleQueryResult.setPicture(pictures);

                        // Serialization for the log is wrapped so that a Gson failure cannot stop
                        // the result from being posted.
                        try {
                            KLog.json("漫道结果", new Gson().toJson(vehicleQueryResult));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A sticky post keeps the event for a subscriber that registers after this
                        // activity has finished.
                        hideLoading();
                        //向外部发送结果
                        EventBus.getDefault().postSticky(new ResultEvent(vehicleQueryResult));
                        //关闭当前Activity
                        finish();

                        //启动外部Activity
                        Intent intent = new Intent();
                        // Targets the class named by App.config.activityName inside this app's own
                        // package; SINGLE_TOP reuses that activity if it is already on top of the
                        // stack.
                        ComponentName cn = new ComponentName(AppUtils.getAppPackageName(), App.config.activityName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setComponent(cn);
                        startActivity(intent);

                        //删除中间产物
                        FileUtils.delete(App.paths.vinFolder);
                        // Intermediate folders, including dumpFolder with the compressed VIN
                        // photo, are deleted after launch. Files copied into picturePath stay,
                        // because the result's URIs point at them.
                        FileUtils.delete(App.paths.dumpFolder);
                        FileUtils.delete(App.paths.compressFolder);
                        FileUtils.delete(App.paths.tempFolder);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort("图片压缩失败");
                    }
                }).launch();
    }


    /**
     * Built once and reused. Cancel only dismisses; confirm closes the dialog and finishes without
     * sending anything.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new TwoButtonDialog(activity);
            exitDialog.setMessage("您确认要退出本次车损估损吗？")
                    .setButtonTexts("取消", "确认退出");
            exitDialog.setButtonListeners(new DialogClickListener() {
                @Override
                public void onClick() {
                    exitDialog.dismiss();
                }
            }, new DialogClickListener() {
                @Override
                public void onClick() {
                    exitDialog.close();
                    finish();
                }
            });
        }
        exitDialog.show();
    }

    /**
     * Confirming discards this estimate and reopens the prospect screen through
     * startProspectActivity.
     */
    private void showRecalcDialog() {
        if (recalcDialog == null) {
            recalcDialog = new TwoButtonDialog(activity);
            recalcDialog.setMessage("重新测算将不保存本次结果")
                    .setButtonTexts("取消", "确认");
            recalcDialog.setButtonListeners(new DialogClickListener() {
                @Override
                public void onClick() {
                    recalcDialog.dismiss();
                }
            }, new DialogClickListener() {
                @Override
                public void onClick() {
                    recalcDialog.close();
                    startProspectActivity();
                }
            });
        }
        recalcDialog.show();
    }

    private void startProspectActivity() {
        Intent intent = new Intent(activity, ProspectActivity.class);
        // Forwards every extra this activity received, then overrides analyseMode with 7.
        intent.putExtras(this.getIntent());
        intent.putExtra("analyseMode", 7);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog is reused, but its listeners are set again on every call so the confirm action
     * captures the current position.
     */
    private void showDeleteDialog(final int position) {
        if (deleteDialog == null) {
            deleteDialog = new TwoButtonDialog(activity);
            deleteDialog.setMessage("确认删除当前选项？");
        }
        deleteDialog.setButtonListeners(new DialogClickListener() {
            @Override
            public void onClick() {
                deleteDialog.dismiss();
            }
        }, new DialogClickListener() {
            @Override
            public void onClick() {
                // The item is read and copied to partList before the adapter removes it from
                // lossList; reversing the order would fetch the wrong entry or go out of range.
                partList.add(lossList.get(position));
                refreshPartList();
                estimateAdapter.remove(position);
                refreshLossList();
                deleteDialog.close();
            }
        });
        deleteDialog.show();
    }

    /**
     * Only the batch number and current loss list are sent; the reply comes back through
     * onResultReceived.
     */
    private void submitSave() {
        UploadDsResultBody body = new UploadDsResultBody();
        body.setBatchNo(resultBean.getBatchNo());
        body.setLossList(lossList);

        presenter.updateDsResult(new ApiRequest<>(body));
    }

    private void refreshLossList() {
        // An empty list gets an empty view instead of a notify; a non-empty one redraws through
        // notifyDataSetChanged.
        if (lossList.size() == 0) {
            estimateAdapter.setEmptyView(secondEmptyView);
        } else {
            estimateAdapter.notifyDataSetChanged();
        }
    }

    private void refreshPartList() {
        if (partList.size() == 0) {
            optionalAdapter.setEmptyView(emptyView);
        } else {
            optionalAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // With no result bean, the header stays blank, both lists stay empty, and no empty views
        // are set.
        if (resultBean == null) {
            Logger.logWarn(tag, "initData() ,mDsResultBean == null ");
            return;
        }
        Logger.logInfo(tag, "initData,mDsResultBean=" + resultBean.toString());
        CarInfo carInfo = resultBean.getCarInfo();
        if (carInfo != null) {
            carBrandText.setText(resultBean.getCarInfo().getBrand());
            carDescriptionText.setText(resultBean.getCarInfo().getDescription());
        }
        lossList.addAll(resultBean.getLossList());
        refreshLossList();
        partList.addAll(resultBean.getPartList());
        refreshPartList();
    }

    private void initView() {
        rootLayout = findViewById(R.id.aiEstDet_root);
        // Pads the root by the status bar height so content starts below the bar.
        rootLayout.setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0);

        backLayout = findViewById(R.id.aiEstDet_back);
        backLayout.setOnClickListener(this);

        carBrandText = findViewById(R.id.activity_aiEstDet_carBrand);
        carDescriptionText = findViewById(R.id.activity_aiEstDet_carDescription);

        estimateRecycler = findViewById(R.id.aiEstDet_estimateRecycler);
        estimateAdapter = new RepairPartAdapter(R.layout.item_details_estimate, lossList);
        estimateAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        estimateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                if (view.getId() == R.id.item_estDet_delete) {
                    showDeleteDialog(position);
                }
            }
        });
        estimateRecycler.setLayoutManager(new LinearLayoutManager(activity));
        estimateRecycler.setAdapter(estimateAdapter);

        optionalRecycler = findViewById(R.id.aiEstDet_optionalRecycler);
        optionalAdapter = new OptionalPartAdapter(R.layout.item_details_optional, partList);
        optionalAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        optionalAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                if (view.getId() == R.id.item_estOpt_add) {
                    // Mirrors the delete flow: the optional item is copied into lossList before
                    // optionalAdapter removes it from partList.
                    lossList.add(partList.get(position));
                    refreshLossList();
                    optionalAdapter.remove(position);
                    refreshPartList();
                }
            }
        });
        optionalRecycler.setLayoutManager(new LinearLayoutManager(activity));
        optionalRecycler.setAdapter(optionalAdapter);

        reProspectButton = findViewById(R.id.aiEstDet_reProspect);
        reProspectButton.setOnClickListener(this);

        saveButton = findViewById(R.id.aiEstDet_save);
        saveButton.setOnClickListener(this);
    }
}
