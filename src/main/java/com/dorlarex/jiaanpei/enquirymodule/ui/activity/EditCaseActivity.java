/*
 * Lets the user complete a case's details (VIN, plate number, report number, loss adjuster, car
 * photos and, for one region, driving-licence data) and returns the edited AssistDetailBean to the
 * caller as the activity result. The bean arrives in the "assistDetailBean" extra, is shown by
 * fillCaseInfo, is changed by the photo, adjuster and licence handlers, and is written back by
 * saveAndFinish. Confirming with the original VIN saves at once. A changed VIN goes to vinResolve,
 * and the vehicle it yields (direct, through yes/no questions, through a pick dialog or through
 * manual car selection) is saved by fillVehicle or fillCarInfo with the parts list cleared. Typing
 * a valid new VIN first asks for confirmation, then looks up history records to prefill the plate
 * and report number.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.base.BaseActivity;
import com.dorlarex.jiaanpei.enquirymodule.bean.AssistDetailBean;
import com.syririx.common.bean.db.CarBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.DrivingLicenseRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.response.DrivingLicenseResponse;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.CarPhotoAdapter;
import com.syririx.common.bean.HistoryVinRequest;
import com.syririx.common.bean.HistoryVintBean;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.VinBean;
import com.syririx.common.bean.VinRequestBean;
import com.syririx.common.bean.dmp.VinResponse;
import com.syririx.common.net.exception.ApiException;
import com.syririx.common.ui.adapter.QuestionAdaper;
import com.syririx.common.widget.VinHistoryListDialog;

import app.picture.PictureHelper;
import app.chat3.ImageUploader;
import utils.DatePicker;
import app.chat3.ImageLoader;
import app.chat3.BitmapUrlUtils;
import utils.ColorDividerDecoration;
import app.chat3.SpUtils;
import app.chat3.TimeUtil2;
import app.chat3.ToastUtils;
import app.common.CommonApplication;
import app.common2.Constants;
import app.net.ProgressSubscriber;
import keyboard.InputChecker;
import keyboard.KeyboardMover;
import keyboard.KeyboardTouchListener;
import com.syririx.jiaanpei.widget.keyboarUtil.PlateTextWatcher;
import com.syririx.jiaanpei.widget.keyboarUtil.ReportTextWatcher;
import animator.CustomItemAnimator;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import activitystack.UserPrefs;
import app.App;
import navigation.RouteNavigator;
import enquiry.WebServerLoader;
import dialog.ImagePickerDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 询报价-案件信息详情
 */
public class EditCaseActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife from inquiry_activity_edit_case. ButterKnife's generated binder
     * assigns them directly, so they must not be private.
     */
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;
    @BindView(R.id.et_vin)
    public EditText etVin;
    @BindView(R.id.tv_loss)
    public TextView tvLoss;
    @BindView(R.id.llReport)
    public LinearLayout llReport;
    @BindView(R.id.etReport)
    public EditText etReport;
    @BindView(R.id.et_plate_number)
    public EditText etPlateNumber;
    @BindView(R.id.rv_photo_list)
    public RecyclerView rvPhotoList;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.llRootView)
    public LinearLayout llRootView;
    @BindView(R.id.svRootView)
    public ScrollView svRootView;
    @BindView(R.id.ll_select_loss)
    public LinearLayout llSelectLoss;
    @BindView(R.id.tv_photo_hint)
    public TextView tvPhotoHint;
    @BindView(R.id.ll_vehicle_license)
    public LinearLayout llVehicleLicense;
    @BindView(R.id.iv_license_photo)
    public ImageView ivLicensePhoto;
    @BindView(R.id.tv_register_date)
    public TextView tvRegisterDate;
    @BindView(R.id.et_use_character)
    public EditText etUseCharacter;
    @BindView(R.id.tv_certification_date)
    public TextView tvCertificationDate;
    @BindView(R.id.iv_delete_license_photo)
    public ImageView ivDeleteLicensePhoto;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ivPhoto)
    public ImageView ivPhoto;
    @BindView(R.id.llQuestion)
    public LinearLayout llQuestion;
    @BindView(R.id.tvQuestion)
    public TextView tvQuestion;
    @BindView(R.id.cancelQuestion)
    public View cancelQuestion;
    @BindView(R.id.rvQuestions)
    public RecyclerView rvQuestions;

    /**
     * Created on the first history result that has several records, then reused with updated items
     * for later lookups.
     */
    private VinHistoryListDialog vinHistoryDialog;
    /**
     * Shared loader for the history lookup and licence analysis; queryVin builds its own
     * WebServerLoader instead.
     */
    private WebServerLoader caseApi = new WebServerLoader();
    /**
     * Request codes for startActivityForResult, matched in onActivityResult: the adjuster picker
     * and the manual car-model selection.
     */
    private static final int REQUEST_LOSS_ADJUSTER = 2000;
    private static final int REQUEST_CAR_SCAN = 2001;
    /**
     * Ids of uploaded car photos. The list backs photoAdapter and is handed to caseInfo through
     * setCarPhotoIds, and openPhotoPicker and uploadPartPhoto cap it at 20 entries.
     */
    private List<String> photoPaths = new ArrayList<>();
    private AssistDetailBean caseInfo;
    /**
     * VIN at entry. confirm compares the field against it to decide whether to re-resolve the
     * vehicle, and restoreOriginalVin puts it back.
     */
    private String originalVin;
    /**
     * Set once the user accepts the change dialog and never reset here, so later VIN edits skip
     * the dialog and go straight to the history lookup.
     */
    private boolean vinConfirmed = false;

    private KeyboardMover keyboardMover;
    /**
     * Id of the uploaded licence image, set only through fillDrivingLicense. It stays empty when
     * no licence is attached, and confirm rejects that in the licence region.
     */
    private String drivingLicenseId;
    private QuestionAdaper questionAdapter;
    /**
     * supCode from the latest vinResolve response, used by fillVehicle when the chosen vehicle
     * carries none.
     */
    private String supCode;
    private CarPhotoAdapter photoAdapter;

    @Override
    public int getLayout() {
        return R.layout.inquiry_activity_edit_case;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "完善案件信息");
        // May be null when the extra is absent; originalVin then stays null and fillCaseInfo
        // returns without touching the views.
        caseInfo = (AssistDetailBean) getIntent().getSerializableExtra("assistDetailBean");
        if (caseInfo != null) {
            originalVin = caseInfo.getVin();
        }
        initMoveKeyBoard();
        // Must run before fillCaseInfo, whose setPhotoList call notifies photoAdapter.
        initPhotoList();
        initQuestionList();
        fillCaseInfo();
    }

    /**
     * 初始化问题列表，设置适配器和布局管理器
     */
    private void initQuestionList() {
        rvQuestions.setLayoutManager(new LinearLayoutManager(this));

        // 设置自定义动画
        rvQuestions.setItemAnimator(new CustomItemAnimator());

        // 添加分割线
        rvQuestions.addItemDecoration(new ColorDividerDecoration(this, LinearLayoutManager.HORIZONTAL,
                1, ContextCompat.getColor(this, R.color.titleview_color)));

        // 准备问题选项
        values.clear();
        // Fixed option order: position 0 is "是" (yes) and position 1 is "否" (no).
        // onQuestionAnswered relies on this order when it maps the tapped position back to an
        // answer.
        values.add("是");
        values.add("否");

        // 初始化问题适配器
        questionAdapter = new QuestionAdaper(this, values, keys);
        rvQuestions.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener((view, position) -> {

            onQuestionAnswered(view, position);
        });


    }


    /**
     * Drives the yes/no narrowing used when a VIN matches several vehicles. questiontag 1 or 2
     * shows the next question's second or third text. When no further question exists, every
     * question whose answer for the current tag equals the tapped answer has its vehicleList
     * collected.
     */
    private void onQuestionAnswered(View view, int position) {

        // 获取下一个问题
        VinResponse.Question nextQuestion = getCommonDMPNextQuestion(position);
        if (nextQuestion != null) {
            if(questiontag==1){

				dmprefreshQuestion(nextQuestion,tvQuestion,nextQuestion.questionTwoName);
            }else if(questiontag==2){

				dmprefreshQuestion(nextQuestion,tvQuestion,nextQuestion.questionThrName);
            }
        } else {

            // Example: position 0 gives "是". With questiontag 1, questions whose answerOne is "是"
            // contribute vehicles [A,B] and one whose answerOne is "否" contributes nothing, so
            // vehiclesTemp becomes [A,B].
            String answer;
            if (position == 0) {  //选项一
                answer = "是";
            } else {  //选项二
                answer = "否";
            }

            vehiclesTemp.clear();
            if (dmpquestionList!=null&&!dmpquestionList.isEmpty()) {
                for (VinResponse.Question question : dmpquestionList) {
                    if(questiontag==1){
                        if(!TextUtils.isEmpty(question.answerOne)&&question.answerOne.equals(answer)){
                            vehiclesTemp.addAll(question.vehicleList);
                        }
                    }else if(questiontag==2){
                        if(!TextUtils.isEmpty(question.answerTwo)&&question.answerTwo.equals(answer)){
                            vehiclesTemp.addAll(question.vehicleList);
                        }
                    }else if(questiontag==3){
                        if(!TextUtils.isEmpty(question.answerThr)&&question.answerThr.equals(answer)){
                            vehiclesTemp.addAll(question.vehicleList);
                        }
                    }

                }
            }

            // After deduplication, the matches are intersected with vehicles by vehicle code,
            // keeping the bean from vehicles. A single survivor is filled directly and saved;
            // otherwise the survivors go to the selection dialog.
            vehiclesTemp=removeDuplicateVehicles(vehiclesTemp);
            if(vehiclesTemp!=null&&!vehiclesTemp.isEmpty()&&this.vehicles!=null&&!this.vehicles.isEmpty()){
                dmpvehiclesTemp.clear();
                for(VinBean.VehicleBean bean:this.vehicles){
                    for(VinBean.VehicleBean tempVehicle:vehiclesTemp){
                        if(tempVehicle.getVehicleCode().equals(bean.getVehicleCode())){
                            dmpvehiclesTemp.add(bean);
                        }
                    }
                }
                if(dmpvehiclesTemp.size()==1){
                    fillVehicle(dmpvehiclesTemp.get(0));
                }else {
                    showCommonSelectVinDialog(getContext(),dmpvehiclesTemp);
                }
            }


            // Hides and resets the question panel once an answer has produced a result.
            dmpclean(llQuestion);
        }



    }

    /**
     * Shown when licence recognition returns nothing or fails. The retry option reopens the picker
     * in LICENSE mode, so the new image goes through queryDrivingLicense again.
     */
    private void showRecognizeFailedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("识别失败");
        builder.setMessage("请上传清晰的行驶证照片");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("重新上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openPhotoPicker(PhotoType.LICENSE);
            }
        });
        builder.show();
    }

    /**
     * Horizontal strip of car photos. A tap previews all of them starting at the tapped one, and a
     * delete removes one.
     */
    private void initPhotoList() {
        photoAdapter = new CarPhotoAdapter(this, photoPaths, "12");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotoList.setLayoutManager(manager);
        rvPhotoList.setAdapter(photoAdapter);
        photoAdapter.setListener(new CarPhotoAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(View v, int pos) {
                showPhotoPreview(photoPaths, pos, "12");
            }

            @Override
            public void onItemDeleteClick(View v, int pos) {
                // Guards against a stale position arriving after the list has shrunk.
                if (pos < photoPaths.size()) {
                    String deleteId = photoPaths.remove(pos);
                    tvPhotoHint.setText("" + photoPaths.size());
                    caseInfo.setCarPhotoIds(photoPaths);
                    photoAdapter.notifyItemRemoved(pos);
                    // Rebinds the items after the removed one so their positions, used by later
                    // clicks, stay correct.
                    photoAdapter.notifyItemRangeChanged(pos, photoPaths.size() - pos);
                    if (!TextUtils.isEmpty(deleteId)) {
                        // The removed id is recorded in caseInfo's delete-id list, in addition to
                        // being dropped from the photo ids.
                        caseInfo.getDeleteImgIds().add(deleteId);
                    }
                }
            }
        });
    }

    /**
     * Builds a token-bearing URL from each stored id with BitmapUrlUtils and the given group
     * string, wraps each in a LocalMedia and opens the external previewer at position. An empty or
     * null list only shows a toast.
     */
    private void showPhotoPreview(List<String> paths, int position, String pathgroub) {
        if (paths == null || paths.isEmpty()) {
            ToastUtils.showMessage(getContext(), "暂无相关图片");
            return;
        }
        List<LocalMedia> selectList = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            path = BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), path, pathgroub);
            media.setPath(path);
            selectList.add(media);
        }
        PictureHelper.previewExternal(mContext, selectList, position);
    }

    //点击上传图片
    private PhotoType photoType;

    public enum PhotoType {
        PART,
        LICENSE
    }

    private void openPhotoPicker(PhotoType photoType) {
        this.photoType = photoType;
        ImagePickerDialog selectDialog = new ImagePickerDialog(this, true);
        if (photoType == PhotoType.PART) {
            // Picks up to 9 at a time without passing 20 in total. For example, 15 existing photos
            // allow 5, while 8 allow 9.
            selectDialog.setMaxSelect(Math.min(9, 20 - photoPaths.size()));
        } else {
            selectDialog.setMaxSelect(1);
        }
        selectDialog.showDialog();
    }

    /**
     * Looks up earlier enquiry records for the VIN. One record fills plate and report directly,
     * several open the history dialog, and none or a failure clears both fields and leaves them
     * editable.
     */
    private void queryHistoryVin(final String vin) {
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        HistoryVinRequest requestParams = new HistoryVinRequest();
        // The query window runs from TimeUtil2.getDateBefore(-2) to today.
        requestParams.setEndTime(TimeUtil2.getToday());
        requestParams.setStartTime(TimeUtil2.getDateBefore(-2));
        requestParams.setChannelSource("PICC");
        requestParams.setSelfFlag("0");
        requestParams.setVin(vin);
        addSubscription(caseApi.findHistoryEnqueryListByVin(
                new ProgressSubscriber<List<HistoryVintBean.HistoryItem>>(this, true) {
                    @Override
                    public void onNetSuccess(List<HistoryVintBean.HistoryItem> historyItems) {
                        if (historyItems != null && !historyItems.isEmpty()) {
                            if (historyItems.size() == 1) {
                                HistoryVintBean.HistoryItem item = historyItems.get(0);
                                setPlateAndReport(item.getCarNo(), item.getRegistNo());
                            } else {
                                if (vinHistoryDialog == null) {
                                    vinHistoryDialog = new VinHistoryListDialog(EditCaseActivity.this, historyItems,
                                            new VinHistoryListDialog.OnVinSelectedListener() {
                                                @Override
                                                public void onItemSelected(String carNo, String registNo, String DamagePeopleIds, String DamagePeopleName) {
                                                    setPlateAndReport(carNo, registNo);
                                                }
                                            });
                                } else {
                                    vinHistoryDialog.updateHistoryItems(historyItems);
                                }
                                if (!vinHistoryDialog.isShowing()) {
                                    vinHistoryDialog.show();
                                }
                            }
                        } else {
                            setPlateAndReport(null, null);
                        }
                    }

                    @Override
                    public void onNetFailed(ApiException e) {
                        super.onNetFailed(e);
                        setPlateAndReport(null, null);
                    }
                }, requestParams));
    }

    /**
     * Locks the plate field only when the plate is non-empty and passes InputChecker.isPlateValid,
     * and locks the report field whenever a report number is present. Null values show as empty
     * text and leave the fields editable.
     */
    private void setPlateAndReport(String carNo, String registNo) {
        etPlateNumber.setText(carNo);
        etReport.setText(registNo);
        etPlateNumber.setEnabled(TextUtils.isEmpty(carNo) || !InputChecker.isPlateValid(mContext, carNo));
        etReport.setEnabled(TextUtils.isEmpty(registNo));
    }

/**
 * Resolves a changed VIN into vehicle models. The response's vehicles, questions and supCode are
 * stored before branching because the question flow and fillVehicle read them later. One vehicle
 * saves at once. Several vehicles with no questions open the selection dialog, and several with
 * questions show the first question. A null response or an empty vehicle list offers manual
 * selection.
 */
private void queryVin(final String vin) {
    if(TextUtils.isEmpty(vin))return;
    addSubscription(new WebServerLoader().vinResolve(new ProgressSubscriber<VinResponse>(this, true) {
        @Override
        public void onNetSuccess(VinResponse res) {

            if (res != null) {
                List<VinBean.VehicleBean> vehicleList = res.vehicleList;

                vehicles = vehicleList;
                dmpquestionList=res.question;
                supCode=res.supCode;
                if (vehicles != null && !vehicles.isEmpty()) {
                    if (vehicles.size() == 1) {
                        fillVehicle(vehicles.get(0));
                    }else{
                        if (dmpquestionList == null||dmpquestionList.isEmpty()) {
                            showCommonSelectVinDialog(EditCaseActivity.this.getContext(), vehicles);
                        } else {

                            llQuestion.setVisibility(View.VISIBLE);
                            VinResponse.Question one = getCommonDMPOneQuestion();
                            dmprefreshQuestion(one, tvQuestion, one.questionOneName);
                        }
                    }
                } else {


                    showVinNotMatchedDialog();


                }
            } else {
                showVinNotMatchedDialog();

            }
        }
    }, new VinRequestBean(vin)));
}
    /**
     * Offers manual model selection; its result comes back under REQUEST_CAR_SCAN and is applied
     * by fillCarInfo.
     */
    private void showVinNotMatchedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("VIN码未匹配到车型，请手动选择");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("去选择", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openCarModelSelect();
            }
        });
        builder.show();
    }

    private void openCarModelSelect() {
        RouteNavigator.selectCarStyle(this, true, REQUEST_CAR_SCAN);
    }

    /**去重
     */
    private  List<VinBean.VehicleBean> removeDuplicateVehicles(List<VinBean.VehicleBean> vehicles) {
        if (vehicles == null) {
            return null;
        }

        for (int i = 0; i < vehicles.size() - 1; i++) {
            for (int j = vehicles.size() - 1; j > i; j--) {
                if (vehicles.get(j).getVehicleCode() != null && vehicles.get(j).getVehicleCode().equals(vehicles.get(i).getVehicleCode())) {
                    vehicles.remove(j);
                }
            }
        }

        return vehicles;
    }


    /**
     * Copies the resolved vehicle into caseInfo, with modelType fixed to "1", then saves with
     * parts cleared and finishes. A null vehicle does nothing.
     */
    private void fillVehicle(VinBean.VehicleBean vehicle) {
        if (vehicle != null) {
            caseInfo.setBrandName(vehicle.getBrandName());
            caseInfo.setBrandCode(vehicle.getBrandCode());
            caseInfo.setTrainName(vehicle.getFamilyName());
            caseInfo.setTypeCode(vehicle.getVehicleCode());
            caseInfo.setTypeName(vehicle.getVehicleName());
            caseInfo.setCarType(vehicle.getCarType());
            caseInfo.setModelType("1");
            caseInfo.setStandardBrandCode(vehicle.getStandardBrandCode());
            caseInfo.setStandardBrandName(vehicle.getStandardBrandName());
            caseInfo.setStandardVehseriCode(vehicle.getStandardVehseriCode());
            caseInfo.setStandardVehseriName(vehicle.getStandardVehseriName());
            caseInfo.setVehicleId(vehicle.getVehicleNo());
            caseInfo.modelGradeId = vehicle.carLevelCode;
            caseInfo.levelDamage = vehicle.carLevelName;
            caseInfo.supportExact = vehicle.isExact;
            caseInfo.carKind = vehicle.getCarKind();
            String supcode=vehicle.supCode;
            if(TextUtils.isEmpty(supcode)){
                supcode=supCode;
            }
            caseInfo.supCode=supcode;

            saveAndFinish(true);
        }
    }

    /** The vehicle picked in the selection dialog (VinSelectDialog posts it). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VinBean.VehicleBean vehicle) {
        fillVehicle(vehicle);
    }

    /**
     * Same effect as fillVehicle for a manually selected model, but the type name comes from the
     * year style, vehicleId and modelType come from the car, and supCode is taken as is with no
     * fallback.
     */
    private void fillCarInfo(CarBean car) {
        if (car != null) {
            //车型信息
            caseInfo.setBrandName(car.getBrandName());
            caseInfo.setBrandCode(car.getBrandCode());
            caseInfo.setTrainName(car.getSeriesName());
            caseInfo.setTypeCode(car.getVehicleCode());
            caseInfo.setTypeName(car.getYearStyle());
            caseInfo.setCarType(car.getEnquiryType());
            caseInfo.setModelType(car.getModelType());
            caseInfo.setStandardBrandCode(car.getStandardBrandCode());
            caseInfo.setStandardBrandName(car.getStandardBrandName());
            caseInfo.setStandardVehseriCode(car.getStandardVehseriCode());
            caseInfo.setStandardVehseriName(car.getStandardVehseriName());
            caseInfo.setVehicleId(car.getVehicleCode());

            caseInfo.modelGradeId = car.getCarLevelCode();
            caseInfo.levelDamage = car.getCarLevelName();
            caseInfo.supportExact = car.getIsExact();
            caseInfo.carKind = car.getCarKind();
            caseInfo.supCode = car.getSupCode();

            saveAndFinish(true);
        }
    }

    private void fillCaseInfo() {
        if (caseInfo == null) {
            return;
        }
        // The VIN watcher only reacts while etVin has focus, so setting the text here does not
        // start a VIN check.
        etVin.setText(caseInfo.getVin() == null ? "" : caseInfo.getVin());
        tvLoss.setText(caseInfo.getDamagePerson() == null ? "" : caseInfo.getDamagePerson());

        setPlateAndReport(caseInfo.getLicenseNo(), caseInfo.getRegistNo());
        setPhotoList(caseInfo.getCarPhotoIds(), true);

        String cityCode = SpUtils.getString(CommonApplication.Companion.getInstance(), "provinceCode", "");
        // The licence section is shown only when the stored provinceCode equals
        // Constants.CITY_CODE_350200. It is filled through fillDrivingLicense so that the image,
        // the delete button and drivingLicenseId match the saved data.
        if (Constants.CITY_CODE_350200.equals(cityCode)) {
            DrivingLicenseResponse response = new DrivingLicenseResponse();
            response.issueDate = caseInfo.issueDate;
            response.registerDate = caseInfo.registerDate;
            response.useCharacter = caseInfo.useCharacter;
            fillDrivingLicense(caseInfo.drivingLicenseId, response);
            llVehicleLicense.setVisibility(View.VISIBLE);
        } else {
            llVehicleLicense.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_scan)
    public void onScan(View v) {
        requestPermission(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, getContext(), new BaseActivity.PermissionCallback() {
            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtils.showMessage(getContext(), "请到设置页面开启拍照权限！");
            }

            @Override
            public void onGranted(List<String> grantedPermissions) {
                // Continues only if both camera and storage appear in the granted list.
                if (grantedPermissions != null && grantedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && grantedPermissions.contains(Manifest.permission.CAMERA)) {
                    RouteNavigator.openGuide(EditCaseActivity.this, EditCaseActivity.class.getName());
                }
            }
        });
    }

    /**
     * Validates in order and stops at the first failure: plate, report, loss adjuster (only when
     * UserPrefs requires one), at least one photo, then the licence fields in the licence region.
     */
    @OnClick(R.id.btn_confirm)
    public void confirm(View view) {
        String plateNumber = etPlateNumber.getText().toString();
        if (!InputChecker.validatePlateNumber(this, plateNumber)) {
            return;
        }
        String report = etReport.getText().toString();
        if (!InputChecker.validateReport(this, report)) {
            return;
        }
        if (!(!TextUtils.isEmpty(caseInfo.getDamagePeopleId())
                && !TextUtils.isEmpty(caseInfo.getDamagePerson())) && UserPrefs.isNeedDamagePerson(this)) {
            ToastUtils.showMessage(this, "请选择定损员");
            return;
        }
        if (photoPaths.isEmpty()) {
            ToastUtils.showMessage(this, "至少上传一张图片");
            return;
        }

        String cityCode = SpUtils.getString(CommonApplication.Companion.getInstance(), "provinceCode", "");
        if (Constants.CITY_CODE_350200.equals(cityCode)) {
            if (TextUtils.isEmpty(drivingLicenseId)) {
                ToastUtils.showMessage(this, "请上传行驶证");
                return;
            }
            if (TextUtils.isEmpty(etUseCharacter.getText().toString())) {
                ToastUtils.showMessage(this, "请填写使用性质");
                return;
            }
            if (TextUtils.isEmpty(tvCertificationDate.getText().toString())) {
                ToastUtils.showMessage(this, "请选择发证日期");
                return;
            }
            if (TextUtils.isEmpty(tvRegisterDate.getText().toString())) {
                ToastUtils.showMessage(this, "请选择注册日期");
                return;
            }
        }
        // An unchanged VIN saves at once and keeps the parts. Otherwise queryVin runs, and saving
        // happens only after a vehicle is chosen, which clears the parts. A null originalVin never
        // equals the text, so it always re-resolves.
        if (etVin.getText().toString().equals(originalVin)) {
            saveAndFinish(false);
        } else {
            queryVin(etVin.getText().toString());
        }
    }

    /**
     * Writes the form fields back into caseInfo, clears its parts when asked, and returns the bean
     * as RESULT_OK in the launching intent before finishing.
     */
    private void saveAndFinish(boolean clearParts) {
        caseInfo.setVin(etVin.getText().toString());
        caseInfo.setLicenseNo(etPlateNumber.getText().toString());
        caseInfo.setRegistNo(etReport.getText().toString());
        if (clearParts) {
            caseInfo.setParts(new ArrayList<>());
        }
        caseInfo.issueDate = tvCertificationDate.getText().toString();
        caseInfo.registerDate = tvRegisterDate.getText().toString();
        caseInfo.useCharacter = etUseCharacter.getText().toString();
        caseInfo.drivingLicenseId = drivingLicenseId;
        Intent data = getIntent();
        data.putExtra("assistDetailBean", caseInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.tv_loss)
    public void onChooseLossAdjuster(View view) {
        // Passes the current adjuster name to the picker; the chosen code and name return under
        // REQUEST_LOSS_ADJUSTER.
        RouteNavigator.selectDamagePerson(this, tvLoss.getText().toString(), REQUEST_LOSS_ADJUSTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (mContext == null) {
            return;
        }
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10000: {
                // This result carries no data in the intent; the scanned VIN is read from
                // App.config.vinCode.
                String scanCode = App.config.vinCode;
                etVin.setText(scanCode);
                break;
            }
            case REQUEST_LOSS_ADJUSTER:
                String DamagePeopleName=intent.getStringExtra("damagePeopleName");
                tvLoss.setText(TextUtils.isEmpty(DamagePeopleName) ? "" : DamagePeopleName);
                String DamagePeopleCode=intent.getStringExtra("damagePeopleCode");
                caseInfo.setDamagePeopleId(DamagePeopleCode);//定损员Code
                caseInfo.setDamagePerson(DamagePeopleName);//定损员名称
                break;
            case PictureConfig.CHOOSE_REQUEST: {
                if (intent != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    List<String> pics = new ArrayList<String>();
                    for (LocalMedia media : selectList) {
                        // Compressed paths are uploaded. uploadImages drops any path whose file
                        // does not exist.
                        pics.add(media.getCompressPath());
                    }
                    if (!pics.isEmpty()) {
                        uploadImages(pics, new UploadCallback() {
                            @Override
                            public void onResult(List<String> paths) {
                                onPhotosSelected(paths);
                            }
                        });
                    }
                }
                break;
            }
            case REQUEST_CAR_SCAN: {
                if(intent!=null){
                    CarBean car=(CarBean)intent.getSerializableExtra("carBean");
                    fillCarInfo(car);
                }

                break;
            }
        }
    }

    /**
     * Receives uploaded ids. Part photos are appended and counted, while a licence uses only the
     * first id and starts recognition. Null or empty input, as after a failed upload, changes
     * nothing.
     */
    private void onPhotosSelected(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        if (photoType == PhotoType.PART) {
            setPhotoList(paths, false);
            caseInfo.setCarPhotoIds(photoPaths);
            tvPhotoHint.setText("" + photoPaths.size());
        } else if (photoType == PhotoType.LICENSE) {
            queryDrivingLicense(paths.get(0));
        }
    }

    /**
     * With reset, the list is replaced; otherwise photos are appended. The adapter is fully
     * refreshed and the count label updated either way.
     */
    private void setPhotoList(List<String> photos, boolean reset) {
        if (reset) {
            photoPaths.clear();
        }
        if (photos != null) {
            photoPaths.addAll(photos);
        }
        photoAdapter.notifyDataSetChanged();
        tvPhotoHint.setText("" + photoPaths.size());
    }


    /**
     * Sends the uploaded licence id with request type "1" for recognition. Success fills the
     * licence fields and keeps the id, while a null result or a network failure offers a retry.
     */
    private void queryDrivingLicense(final String licenseId) {
        DrivingLicenseRequest params = new DrivingLicenseRequest();
        params.drivingLicenseId = licenseId;

        params.setRequestType("1");
        addSubscription(caseApi.analysis(new ProgressSubscriber<DrivingLicenseResponse>(this, true) {
            @Override
            public void onNetSuccess(DrivingLicenseResponse data) {
                if (data == null) {
                    showRecognizeFailedDialog();
                } else {
                    fillDrivingLicense(licenseId, data);
                }
            }

            @Override
            public void onNetFailed(ApiException e) {
                showRecognizeFailedDialog();
            }
        }, params));
    }

    /**
     * Also clears the licence: the delete button passes a null id and an empty response, which
     * empties the text fields, restores the add-picture placeholder and hides the delete button.
     */
    private void fillDrivingLicense(String licenseId, DrivingLicenseResponse data) {
        etUseCharacter.setText(data.useCharacter);
        tvCertificationDate.setText(data.issueDate);
        tvRegisterDate.setText(data.registerDate);
        drivingLicenseId = licenseId;
        if (!TextUtils.isEmpty(drivingLicenseId)) {
            ImageLoader.loadPlaceholderImage(mContext, ivLicensePhoto,
                    BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, drivingLicenseId, "12"));
            ivDeleteLicensePhoto.setVisibility(View.VISIBLE);
        } else {
            ivLicensePhoto.setImageDrawable(getDrawable(R.drawable.addcasepic));
            ivDeleteLicensePhoto.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_register_date, R.id.ll_certification_date})
    public void selectDate(View button) {
        // One handler serves both date rows, and the clicked view's id decides which label gets
        // the date. An empty date is ignored, and the callback must return a value, hence null.
        DatePicker.Helper.showDatePicker(this,
                date -> {
                    if (!TextUtils.isEmpty(date)) {
                        if (button.getId() == R.id.ll_register_date) {
                            tvRegisterDate.setText(date);
                        } else if (button.getId() == R.id.ll_certification_date) {
                            tvCertificationDate.setText(date);
                        }
                    }
                    return null;
                });
    }

    @OnClick({R.id.iv_license_photo, R.id.iv_delete_license_photo})
    public void onClickLicense(View v) {
        // Deleting clears the licence. Tapping the image opens the picker when no licence exists
        // and otherwise previews the current one.
        if (v.getId() == R.id.iv_delete_license_photo) {
            fillDrivingLicense(null, new DrivingLicenseResponse());
        } else if (v.getId() == R.id.iv_license_photo) {
            if (TextUtils.isEmpty(drivingLicenseId)) {
                openPhotoPicker(PhotoType.LICENSE);
            } else {
                List<String> paths = new ArrayList<String>();
                paths.add(drivingLicenseId);
                showPhotoPreview(paths, 0, "12");
            }
        }
    }

    @OnClick(R.id.ivPhoto)
    public void uploadPartPhoto(View view) {
        // 20 is the overall photo cap, matching the limit in openPhotoPicker.
        if (photoPaths != null && photoPaths.size() >= 20) {
            ToastUtils.showMessage(this, getResources().getString(R.string.picmax));
        } else {
            openPhotoPicker(PhotoType.PART);
        }
    }

    // 处理VIN号输入
    private void handleVinInput(String vin) {
        if (vin == null) return;
        if (!vin.equals(originalVin) && !vinConfirmed) {
            //弹出提示对话框
            hideKeyboard();
            // Clearing focus makes the watcher ignore text changes while the dialog is open,
            // including the reset made by restoreOriginalVin.
            etVin.clearFocus();

            showModifyVinDialog(vin);
        } else {
            // VIN unchanged or its change was already confirmed
            queryHistoryVin(vin);
        }
    }

    // 初始化键盘监听器
    private void initMoveKeyBoard() {
        // Binds the custom keyboard to the plate, report and VIN fields. Plate and report get
        // their own watchers, and the VIN field gets the watcher below.
        keyboardMover = new KeyboardMover(mContext, llRootView, svRootView);
        keyboardMover.bindEditTexts(etReport, etPlateNumber);
        etPlateNumber.setOnTouchListener(new KeyboardTouchListener(keyboardMover, 9, -1, 3));
        etPlateNumber.addTextChangedListener(new PlateTextWatcher(etPlateNumber, keyboardMover));
        etReport.setOnTouchListener(new KeyboardTouchListener(keyboardMover, 6, -1, 1));
        etReport.addTextChangedListener(new ReportTextWatcher(etReport, keyboardMover));
        etVin.setOnTouchListener(new KeyboardTouchListener(keyboardMover, 6, -1, 2));
        etVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus count. Each one is forwarded to the
                // custom keyboard if KeyboardMover.instance exists, and every valid VIN reached
                // while typing goes through handleVinInput.
                String vin = etVin.getText().toString().trim();
                if (etVin.hasFocus()) {

                    if (KeyboardMover.instance != null && etVin.hasFocus()) {

                        keyboardMover.onInputChanged(vin);
                    }
                    if (!TextUtils.isEmpty(vin)&&InputChecker.isValidVin(vin)) {
                        handleVinInput(vin);
                    }
                }
            }
        });
        // The keyboard's done key validates the VIN field through checkVinInput.
        keyboardMover.setOnDoneListener(v -> checkVinInput(v));


    }

    // 隐藏键盘
    private void hideKeyboard() {
        // Does nothing unless the custom keyboard is showing, so it is safe to call from onPause.
        if (keyboardMover != null && keyboardMover.keyboardShowing) {
            keyboardMover.resetScroll();
            keyboardMover.dismissKeyboard();
            keyboardMover.resetPosition();
        }
    }

    // 显示修改VIN号码对话框
    private void showModifyVinDialog(String vin) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("修改VIN将会更新案件信息并清空已添加配件，是否继续？");

        builder.setNegativeButton("取消", (dialog, which) -> restoreOriginalVin(dialog, which));

        builder.setPositiveButton("确定", (dialog, which) -> confirmVinModify(vin, dialog, which));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // 恢复原始VIN号码
    private void restoreOriginalVin(DialogInterface dialog, int which) {
        // With no original VIN the edited text is left in place.
        if (originalVin != null) {
            etVin.setText(originalVin);
        }
    }

    // 确认修改VIN号码
    private void confirmVinModify(String vin, DialogInterface dialog, int which) {
        vinConfirmed = true;
        queryHistoryVin(vin);
    }

/**
 * Receives the uploaded image ids: null after a transport failure, and an empty list when the
 * server rejects the upload or returns no body.
 */
public interface UploadCallback{
    void onResult( List<String>paths);
}
    /**
     * Uploads only the files that exist, using the stored user name and token. The group is "12",
     * with type "01" for part photos and "03" otherwise. The loading indicator is shown until
     * either callback fires.
     */
    private void uploadImages(List<String> uploadUrls, final UploadCallback callback) {
        if (uploadUrls == null || uploadUrls.size() == 0) {
            return;
        }

        List<File> mImgUrlList = new ArrayList<>();
        for (int i = 0; i < uploadUrls.size(); i++) {
            String item = uploadUrls.get(i);
            File fileTemp = new File(item);
            if (fileTemp.exists()) {
                mImgUrlList.add(fileTemp);
            }
        }
        String userCode = SpUtils.getString(getContext(), "userName", "");
        String accessToken = SpUtils.getString(getContext(), "accessToken", "");
        startLoading("");
        ImageUploader.uploadImageList(mImgUrlList, userCode, accessToken,"12",
                photoType == PhotoType.PART ? "01" : "03", "", "", new retrofit2.Callback<ImageUploadResposeBean>() {
                    @Override
                    public void onFailure(retrofit2.Call<ImageUploadResposeBean> call, Throwable t) {
                        stopLoading();
                        ToastUtils.showError(getContext(),"图片上传失败");
                        if(callback!=null){
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onResponse(retrofit2.Call<ImageUploadResposeBean> call,
                                           retrofit2.Response<ImageUploadResposeBean> response) {
                        stopLoading();
                        ImageUploadResposeBean result = response.body();
                        List<String> list=new ArrayList<>();
                        if (result != null) {
                            // Only status "000" counts as success; its image list, if any, becomes
                            // the ids passed on.
                            if ("000".equals(result.getStatus())) {
                                if (result.getImgList() != null) {
                                    list.addAll(result.getImgList());
                                }
                            } else {
                                ToastUtils.showError(getContext(),"图片上传失败");
                            }
                        } else {
                            ToastUtils.showError(getContext(),"图片上传失败");

                        }
                        if(callback!=null){
                            callback.onResult(list);
                        }
                    }
                });
    }



    /**
     * Reacts only to the VIN field. An empty or invalid VIN shows an error, and a valid one goes
     * through handleVinInput.
     */
    private void checkVinInput(EditText v) {
        if (v.getId() == R.id.et_vin) {
            String vin = v.getText().toString();
            if (TextUtils.isEmpty(vin) || !InputChecker.isValidVin(vin)) {
                ToastUtils.showError(getContext(), "请输入正确的VIN码");
            } else {

                 handleVinInput(vin);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the custom keyboard so it is not left open while the activity is paused.
        hideKeyboard();
    }

    @Override
    public String getCenterTitle() {
        return "案件信息";
    }
}
