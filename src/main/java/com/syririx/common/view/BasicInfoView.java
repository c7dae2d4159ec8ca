/*
 * Renders a vehicle's basic information card: plate, VIN, car name, licence photo, damage,
 * invoice, suppliers and a horizontal strip of part photos, hiding each row when its value is
 * empty. Callers configure it through chained setters that return the view, and the activity
 * should be supplied through setActivity before any click, since photo preview, photo picking,
 * deletion, upload and VIN copy all depend on it. The part photo list is one shared list that
 * setPhotoPaths, deletion and upload all change in place, each time refreshing the adapter, the
 * count text and the empty placeholder. Deletion and upload change the list only after the server
 * call succeeds, and then report the new list through PhotoListener.
 */
package com.syririx.common.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat3.Analytics;
import app.chat3.BitmapUrlUtils;
import app.chat3.ChatLauncher;
import app.chat3.ImageLoader;
import app.chat3.ImageUploader;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.network.BaseRequestSender;
import app.network.ResponseCallback;
import app.picture.PictureHelper;
import activitystack.UserPrefs;
import dialog.ImagePickerDialog;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.DeletePictureRequestBodyBean;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.ui.adapter.CarPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BasicInfoView extends RelativeLayout {

    @BindView(R2.id.tv_pic_num)
    public TextView tvPicNum;
    @BindView(R2.id.tv_order)
    public TextView tvOrder;
    @BindView(R2.id.tv_vin)
    public TextView tvVin;
    @BindView(R2.id.tv_car_name)
    public TextView tvCarName;
    @BindView(R2.id.ll_supplier)
    public LinearLayout ll_supplier;
    @BindView(R2.id.tv_use_character)
    public TextView tvUseCharacter;
    @BindView(R2.id.tv_certification_date)
    public TextView tvCertificationDate;
    @BindView(R2.id.tv_register_date)
    public TextView tvRegisterDate;
    @BindView(R2.id.ll_plate_number)
    public LinearLayout llPlateNumber;
    @BindView(R2.id.tv_plate_number)
    public TextView tvPlateNumber;
    @BindView(R2.id.ll_registNo)
    public LinearLayout llRegistNo;
    @BindView(R2.id.ll_remark)
    public LinearLayout llRemark;
    @BindView(R2.id.tv_registNo)
    public TextView tvRegistNo;
    @BindView(R2.id.tv_remark)
    public TextView tvRemark;
    @BindView(R2.id.tv_supplier)
    public TextView tv_supplier;
    @BindView(R2.id.ll_vehicle_license)
    public LinearLayout llVehicleLicense;
    @BindView(R2.id.iv_license_photo)
    public ImageView ivLicensePhoto;
    @BindView(R2.id.iv_expand_bg)
    public ImageView ivExpandBg;
    @BindView(R2.id.iv_expand)
    public ImageView ivExpand;
    @BindView(R2.id.ll_mask)
    public LinearLayout llMask;
    @BindView(R2.id.tv_damage_service)
    public TextView tvDamageService;
    @BindView(R2.id.tv_customer_service)
    public TextView tvCustomerService;
    @BindView(R2.id.tv_damage_name)
    public TextView tvDamageName;
    @BindView(R2.id.ll_damage)
    public LinearLayout llDamage;
    @BindView(R2.id.ll_damage_all)
    public LinearLayout llDamageAll;
    @BindView(R2.id.rv_part_image)
    public RecyclerView rvPartImage;
    @BindView(R2.id.iv_empty_photo)
    public RoundedImageView ivEmptyPhoto;
    @BindView(R2.id.iv_edit_photo)
    public ImageView ivEditPhoto;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.ll_basic)
    public LinearLayout llBasic;
    @BindView(R2.id.ll_expand)
    public LinearLayout llExpand;
    @BindView(R2.id.fl_expand)
    public FrameLayout flExpand;
    @BindView(R2.id.ll_custom)
    public LinearLayout llCustom;
    @BindView(R2.id.tv_invoice)
    public TextView tvInvoice;
    @BindView(R2.id.ll_invoice)
    public LinearLayout llInvoice;
    @BindView(R2.id.btn_custom)
    public Button btnCustom;

    /**
     * Receives order clicks and every change to the photo list that deletion or upload makes; it
     * may stay null, in which case those events are dropped.
     */
    private PhotoListener listener;
    /**
     * Tracks whether the extra section is shown, so that a click on the expand frame can invert
     * it.
     */
    private boolean expanded = false;
    /**
     * Created once in setupViews with the photo list below; later changes to that list must be
     * followed by a notify call on this adapter.
     */
    private CarPhotoAdapter photoAdapter;
    /**
     * One list instance for the view's whole life: it is given to the adapter at setup, so every
     * setter clears and refills it instead of replacing it.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Required by preview, the picker, VIN copy, deletion, upload and chat; while it is null, most
     * of those actions return early or show a tip.
     */
    private BaseActivity activity;
    /**
     * Set through setCustomerServiceCode; its presence decides which form of chat start the
     * customer service click uses.
     */
    private String serviceCarCode;
    private String damageName;
    private String damageServiceCode;
    /**
     * Kept as well as shown, because the customer service click passes it along with the service
     * code.
     */
    private String plateNumber;
    /**
     * Key passed to the URL builder when part photos are previewed; it is null until setPhotoKey
     * is called.
     */
    private String photoKey;
    /**
     * The licence photo's path and key are stored so that a later click on the licence image can
     * build the same URL again for preview.
     */
    private String licensePhotoKey;
    private String licensePhotoPath;

    /**
     * Every constructor finishes with setupViews, so the bound views and the adapter exist before
     * any setter runs.
     */
    public BasicInfoView(Context context) {
        super(context);
        setupViews(context);
    }

    public BasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public BasicInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BasicInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews(context);
    }

    /**
     * Inflates the layout into this view, binds the annotated fields and wires the photo strip. It
     * has to run before any setter or click handler, because all of them use the bound fields or
     * photoAdapter.
     */
    private void setupViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_view_group_basic_info, this);
        ButterKnife.bind(this, view);
        // photoKey is still null here; setPhotoKey later hands the real key to the adapter through
        // setBaseUrl.
        photoAdapter = new CarPhotoAdapter(getContext(), photoPaths, photoKey);
        photoAdapter.setOnItemClickListener(new CarPhotoAdapter.PhotoActionListener() {
            @Override
            public void onPhotoDeleted(int position) {
                // A delete tap only asks for confirmation; the list changes only after the server
                // accepts the deletion.
                showDeleteDialog(position);
            }

            @Override
            public void onLookPhotoItemClick(int position) {
                // Preview needs both photos and an activity; if either is missing, the tip is
                // shown instead.
                if (photoPaths != null && !photoPaths.isEmpty() && activity != null) {
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    // Every path is turned into a URL with the current photoKey, so the viewer can
                    // swipe through all photos and opens at the tapped index.
                    for (String s : photoPaths) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(),
                                s, photoKey));
                        localMediaList.add(media);
                    }
                    PictureHelper.previewExternal(activity, localMediaList, position);
                } else {
                    ToastUtils.showTip(getContext(), "暂无相关图片");
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPartImage.setLayoutManager(layoutManager);
        rvPartImage.setAdapter(photoAdapter);
        // Keeps the horizontal strip from taking focus inside the card.
        rvPartImage.setFocusable(false);
    }

    /**
     * Stores the plate for the customer service chat as well as showing it; an empty value hides
     * the whole row.
     */
    public BasicInfoView setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        if (!TextUtils.isEmpty(plateNumber)) {
            tvPlateNumber.setText(plateNumber);
            llPlateNumber.setVisibility(VISIBLE);
        } else {
            llPlateNumber.setVisibility(GONE);
        }
        return this;
    }


    public BasicInfoView setRemark(String remark) {
        if (!TextUtils.isEmpty(remark)) {
            tvRemark.setText(remark);
            llRemark.setVisibility(VISIBLE);
        } else {
            llRemark.setVisibility(GONE);
        }
        return this;
    }

    public BasicInfoView setRegistNo(String tvRegistNo) {
        if (!TextUtils.isEmpty(tvRegistNo)) {
            this.tvRegistNo.setText(tvRegistNo);
            llRegistNo.setVisibility(VISIBLE);
        } else {
            llRegistNo.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Copies the given paths into the shared list. For null, the list is emptied but the count
     * text keeps its old value. Example: passing three paths sets the count to "3", shows the
     * strip and hides the empty placeholder.
     */
    public BasicInfoView setPhotoPaths(List<String> photoPaths) {
        this.photoPaths.clear();
        if (photoPaths != null) {
            this.photoPaths.addAll(photoPaths);
            tvPicNum.setText(photoPaths.size() + "");
        }
        photoAdapter.notifyDataSetChanged();
        refreshPhotoVisibility();
        return this;
    }

    /**
     * An empty VIN leaves the previous text in place rather than clearing it; the same holds for
     * setCarName.
     */
    public BasicInfoView setVin(String vin) {
        if (!TextUtils.isEmpty(vin)) {
            tvVin.setText(vin);
        }
        return this;
    }

    /**
     * Only certificationPhoto decides whether the licence block shows; the three text fields are
     * filled only when it does, with an empty string for any missing value.
     */
    public BasicInfoView setVehicleLicense(String certificationPhoto, String useCharacter,
                                           String certificationDate, String registerDate,
                                           String certificationPhotoKey) {
        this.licensePhotoPath = certificationPhoto;
        this.licensePhotoKey = certificationPhotoKey;
        if (!TextUtils.isEmpty(certificationPhoto)) {
            llVehicleLicense.setVisibility(VISIBLE);
            ImageLoader.loadPlaceholderImage(getContext(), ivLicensePhoto,
                    BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(),
                            certificationPhoto,
                            certificationPhotoKey));
            tvUseCharacter.setText(TextUtils.isEmpty(useCharacter) ? "" : useCharacter);
            tvCertificationDate.setText(TextUtils.isEmpty(certificationDate) ? "" : certificationDate);
            tvRegisterDate.setText(TextUtils.isEmpty(registerDate) ? "" : registerDate);
        } else {
            llVehicleLicense.setVisibility(GONE);
        }
        return this;
    }

    public BasicInfoView setCarName(String carName) {
        if (!TextUtils.isEmpty(carName)) {
            tvCarName.setText(carName);
        }

        return this;
    }

    public BasicInfoView setOrderVisible(boolean visible) {
        tvOrder.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Showing the edit icon also turns on delete buttons in the photo strip, so read-only cards
     * can neither add nor remove photos.
     */
    public BasicInfoView setEditPhotoVisible(boolean visible) {
        ivEditPhoto.setVisibility(visible ? VISIBLE : GONE);
        photoAdapter.setDeleteEnabled(visible);
        return this;
    }

    /**
     * Whether the row shows depends only on the stored preference, not on the argument. When
     * shown, "1" gives "否" (no) and every other value, null included, gives "是" (yes).
     */
    public BasicInfoView setInvoice(String invoice) {
        if (UserPrefs.isNeedInvoice(getContext())) {
            llInvoice.setVisibility(VISIBLE);
            tvInvoice.setText("1".equals(invoice) ? "否" : "是");
        } else {
            llInvoice.setVisibility(GONE);
        }
        return this;
    }

    /**
     * A non-empty damage shows both damage containers. The service link is shown only for a
     * service code that is non-empty and not "0", and only then is the code stored. An empty
     * damage hides all three views.
     */
    public BasicInfoView setDamage(String damage, String serviceCode) {
        if (!TextUtils.isEmpty(damage)) {
            tvDamageName.setText(damage);
            damageName = damage;
            llDamage.setVisibility(VISIBLE);
            llDamageAll.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(serviceCode) && !"0".equals(serviceCode)) {
                damageServiceCode = serviceCode;
                tvDamageService.setVisibility(VISIBLE);
            } else {
                tvDamageService.setVisibility(GONE);
            }
        } else {
            llDamage.setVisibility(GONE);
            llDamageAll.setVisibility(GONE);
            tvDamageService.setVisibility(GONE);
        }
        return this;
    }

    public BasicInfoView setDamageServiceVisible(boolean visible) {
        tvDamageService.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public BasicInfoView setDamageServiceCode(String damageServiceCode) {
        this.damageServiceCode = damageServiceCode;
        return this;
    }

    public BasicInfoView setCustomerServiceCode(String serviceCarCode) {
        this.serviceCarCode = serviceCarCode;
        return this;
    }

    public BasicInfoView setCustomerServiceVisible(boolean visible) {
        tvCustomerService.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * An empty text hides the button and its container; a non-empty text shows both and attaches
     * the given listener.
     */
    public BasicInfoView setCustomButton(String text, OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(text)) {
            btnCustom.setText(text);
            btnCustom.setVisibility(VISIBLE);
            llCustom.setVisibility(VISIBLE);
            btnCustom.setOnClickListener(onClickListener);
        } else {
            btnCustom.setVisibility(GONE);
            llCustom.setVisibility(GONE);
        }
        return this;
    }

    public BasicInfoView setExpandBgVisible(boolean visible) {
        ivExpandBg.setVisibility(visible ? VISIBLE : GONE);
        ivExpand.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public BasicInfoView setMaskColor(int color) {
        llMask.setBackgroundColor(color);
        return this;
    }

    /**
     * Changing this also swaps the arrow icon, so the icon always matches whether the extra
     * section is shown.
     */
    public BasicInfoView setExpanded(boolean expanded) {
        this.expanded = expanded;
        llExpand.setVisibility(this.expanded ? VISIBLE : GONE);
        ivExpand.setImageDrawable(getContext().getResources().getDrawable(
                this.expanded ? R.drawable.arrow_collapse_icon : R.drawable.arrow_expand_icon));
        return this;
    }

    /**
     * A null argument is ignored, so an activity set earlier stays in place.
     */
    public BasicInfoView setActivity(BaseActivity activity) {
        if (activity != null) {
            this.activity = activity;
        }
        return this;
    }

    /**
     * The key is stored for preview URLs and also passed to the adapter, which was built before
     * any key was known.
     */
    public BasicInfoView setPhotoKey(String photoKey) {
        this.photoKey = photoKey;
        if (photoAdapter != null) {
            photoAdapter.setBaseUrl(photoKey);
        }
        return this;
    }

    /**
     * The annotation binds with R2 ids while the body compares against R ids; a new clickable view
     * needs an entry in both places.
     */
    @OnClick({R2.id.fl_expand, R2.id.iv_edit_photo, R2.id.tv_order, R2.id.tv_vin,
            R2.id.tv_customer_service,
            R2.id.tv_damage_service,
            R2.id.iv_license_photo})
    public void onClick(View v) {
        if (v.getId() == R.id.fl_expand) {
            setExpanded(!expanded);
        } else if (v.getId() == R.id.iv_edit_photo) {
            // Twenty is the total cap on photos; once it is reached the picker is not opened at
            // all.
            if (photoPaths.size() >= 20) {
                ToastUtils.showTip(getContext(), getResources().getString(R.string.picmax));
                return;
            }
            showPhotoPicker();
        } else if (v.getId() == R.id.tv_order) {
            if (listener != null) {
                listener.onOrderClick();
            }
        } else if (v.getId() == R.id.tv_vin) {
            if (tvVin.getText() != null) {
                copyVin(tvVin.getText().toString());
            }
        } else if (v.getId() == R.id.tv_customer_service) {
            // Without a service code, the chat starts with every detail null and 0. With one, it
            // passes the code, the stored plate and 1.
            if (TextUtils.isEmpty(serviceCarCode)) {
                ChatLauncher.startChat(activity, "r2c",
                        null, null, null, null, 0, null);
            } else {
                ChatLauncher.startChat(activity, "r2c",
                        null, null, serviceCarCode, plateNumber, 1, null);
            }
        } else if (v.getId() == R.id.tv_damage_service) {
            // 不处理
        } else if (v.getId() == R.id.iv_license_photo) {
            // Needs both a stored licence path and an activity. The preview holds this single
            // image at index 0.
            if (TextUtils.isEmpty(licensePhotoPath) || activity == null) {
                ToastUtils.showTip(getContext(), "暂无相关图片");
            } else {
                List<LocalMedia> localMediaList = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(),
                        licensePhotoPath,
                        licensePhotoKey));
                localMediaList.add(media);
                PictureHelper.previewExternal(activity, localMediaList, 0);
            }
        }
    }

    public void setListener(PhotoListener listener) {
        this.listener = listener;
    }

    /**
     * onPhotoPathsChanged receives the view's own shared list, not a copy, after a successful
     * deletion or upload.
     */
    public interface PhotoListener {
        void onPhotoPathsChanged(List<String> photoPaths);

        void onOrderClick();
    }

    /**
     * Limits one selection to at most 9 images and to no more than what still fits under 20.
     * Example: with 15 photos, 20 - 15 = 5, which is not above 9, so the limit is 5. With 3
     * photos, 17 is above 9, so the limit is 9.
     */
    private void showPhotoPicker() {
        if (activity == null) {
            return;
        }

        List<Object> appCallListModelList = new ArrayList<>();
        appCallListModelList.addAll(photoPaths);
        ImagePickerDialog pickerDialog = new ImagePickerDialog(activity, true);
        // 每次最多选 9 张，总数不超过 20 张
        if (20 - appCallListModelList.size() > 9) {
            pickerDialog.setMaxSelect(9);
        } else {
            pickerDialog.setMaxSelect(20 - appCallListModelList.size());
        }
        pickerDialog.showDialog();

    }

    /**
     * The confirm button passes the adapter position on to deletePhoto; cancel only closes the
     * dialog.
     */
    public void showDeleteDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否删除图片？");
        builder.setNegativeButton("取消", new android.content.DialogInterface.
                OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new android.content.DialogInterface.
                OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                deletePhoto(position);
            }
        });
        builder.create().show();
    }

    /**
     * Copies the VIN to the clipboard, shows a toast and records a tracking event. Nothing happens
     * for an empty VIN or while no activity is set.
     */
    private void copyVin(String vin) {
        if (TextUtils.isEmpty(vin) || activity == null) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(vin);
        ToastUtils.showToast(activity, "复制成功");
        Analytics.Tracker.TrackerEntry.trackEvent(activity, "待采购详情", "点击复制VIN", "XLC_待采购详情_通用", vin);
    }

    /**
     * Sends a delete request for the single path at position and removes it locally only once the
     * server call succeeds. A position outside the list, or no activity, returns without any
     * request.
     */
    private void deletePhoto(final int position) {
        if (photoPaths == null || photoPaths.size() <= position || activity == null) {
            return;
        }
        // The path is read and captured now; the success callback later removes by index, not by
        // this value.
        final String photoPath = photoPaths.get(position);
        List<String> photoIdList = new ArrayList<>();
        photoIdList.add(photoPath);
        DeletePictureRequestBodyBean bean = new DeletePictureRequestBodyBean();
        bean.setPhotoType("01");
        bean.setPhotoIdList(photoIdList);
        BaseRequest request = new BaseRequest("TP01");
        request.setRequestBaseInfo(bean);
        BaseRequestSender.send(request, new ResponseCallback<NullResponse>(activity, true) {
            @Override
            public void onSuccess(BaseResponse<NullResponse> response) {
                // After the removal, items after the index are rebound because their positions
                // have shifted. Example: deleting index 1 of 5 leaves 4 photos, so the range
                // changed starts at 1 and covers 4 - 1 = 3 items.
                photoPaths.remove(position);
                photoAdapter.notifyItemRemoved(position);
                photoAdapter.notifyItemRangeChanged(position, photoPaths.size() - position);
                tvPicNum.setText(photoPaths.size() + "");
                if (listener != null) {
                    listener.onPhotoPathsChanged(photoPaths);
                }
                refreshPhotoVisibility();
            }
        });
    }

    /**
     * Keeps the strip and the empty placeholder mutually exclusive: exactly one of them is
     * visible.
     */
    private void refreshPhotoVisibility() {
        rvPartImage.setVisibility(photoPaths.isEmpty() ? GONE : VISIBLE);
        ivEmptyPhoto.setVisibility(photoPaths.isEmpty() ? VISIBLE : GONE);
    }

    /**
     * Uploads local image files and appends the server's returned paths to the shared list. The
     * parameter has the same name as the field, which is why the callback uses BasicInfoView.this
     * for the stored list.
     */
    public void uploadPhotos(List<String> photoPaths) {
        if (activity == null) {
            return;
        }
        if (photoPaths == null || photoPaths.size() == 0) {
            return;
        }
        List<File> photoFiles = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {
            String path = photoPaths.get(i);
            // Paths whose file does not exist are skipped silently, so fewer files than paths may
            // be sent.
            File file = new File(path);
            if (file.exists()) {
                photoFiles.add(file);
            }
        }
        String userName;
        String token;
        // Credentials are read from stored preferences on each upload; a missing value falls back
        // to an empty string.
        userName = SpUtils.getString(getContext(), "userName", "");
        token = SpUtils.getString(getContext(), "accessToken", "");
        // The loading indicator started here is stopped in both callbacks, but in onResponse only
        // when an activity is still set.
        activity.startLoading("");
        ImageUploader.uploadImageList(photoFiles, userName, token, "01", "6", "", "",
                new retrofit2.Callback<ImageUploadResposeBean>() {
                    @Override
                    public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                        if (activity != null) {
                            activity.stopLoading();

                            ImageUploadResposeBean imageUploadResposeBean = response.body();

                            if (imageUploadResposeBean != null) {

                                // A "000" status with an empty or null image list returns after
                                // loading stops, with no toast and no change to the list.
                                if ("000".equals(imageUploadResposeBean.getStatus())) {
                                    if (imageUploadResposeBean.getImgList() == null || imageUploadResposeBean.getImgList().size() == 0) {
                                        return;
                                    }
                                    // The old size is where the new items start. Example: 4 photos
                                    // plus 3 returned paths inserts at 4 with count 3, and the
                                    // count text becomes "7".
                                    int pos = BasicInfoView.this.photoPaths.size();
                                    BasicInfoView.this.photoPaths.addAll(imageUploadResposeBean.getImgList());
                                    tvPicNum.setText(BasicInfoView.this.photoPaths.size() + "");
                                    photoAdapter.notifyItemRangeInserted(pos, imageUploadResposeBean.getImgList().size());
                                    if (listener != null) {
                                        listener.onPhotoPathsChanged(BasicInfoView.this.photoPaths);
                                    }
                                    refreshPhotoVisibility();
                                } else {
                                    // A null body and a non-"000" status lead to the same failure
                                    // toast; a transport failure uses a different message in
                                    // onFailure.
                                    ToastUtils.showToast(getContext(), "图片上传失败");
                                }
                            } else {
                                ToastUtils.showToast(getContext(), "图片上传失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                        if (activity != null) {
                            activity.stopLoading();
                        }
                        ToastUtils.showToast(getContext(), "图片上传请求失败");
                    }
                });
    }

    /**
     * Joins the suppliers' user names with line breaks and no trailing break. Example: three
     * suppliers A, B and C give "A\nB\nC". A null or empty list hides the row.
     */
    public BasicInfoView setSupplierNames(List<JcOriginalInfoSuppVo> supplier) {
        if (supplier != null && supplier.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < supplier.size(); i++) {
                if (i + 1 != supplier.size()) {
                    sb.append(supplier.get(i).getUsername()).append("\n");
                } else {
                    sb.append(supplier.get(i).getUsername());
                }

            }
            tv_supplier.setText(sb.toString());
            ll_supplier.setVisibility(VISIBLE);
        } else {
            ll_supplier.setVisibility(GONE);

        }
        return this;
    }

}
