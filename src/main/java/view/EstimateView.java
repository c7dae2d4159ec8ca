/*
 * Callback contract between a presenter and the recognition screens. The caller asks the screen
 * for its context and current batch number, toggles loading, and reports messages and each kind of
 * query, upload and recognition result back through it. Methods without a body must be written by
 * every implementer. The default ones are empty, so an implementer that does not override one
 * simply ignores that event.
 */
package view;

import android.content.Context;

import api.ApiResult;
import claim.model.BatchNoEntity;
import claim.model.DataListResult;
import claim.model.OcrResult;
import claim.model.QueryResponse;
import claim.model.QueryResult;
import claim.model.UploadGroupPic;

/**
 * View of ProspectPresenter: the AI recognition screens (ProspectActivity for VIN/plate scans,
 * DrivingLicenseActivity for the licence photo). Callbacks only one of the screens acts on do
 * nothing by default.
 */
public interface EstimateView {

    Context getContext();

    /** The batch number of the current run (read by the presenter for every request). */
    String getPlateNumber();

    void showLoading();

    void hideLoading();

    /**
     * Required, unlike the default showToast, so every screen must handle a plain message.
     */
    void onMessage(String message);

    void onBatchNo(BatchNoEntity result);

    void onUploadGroup(UploadGroupPic picList);

    void onDataList(DataListResult dataList);

    void onClaimBody(QueryResult.ClaimBody body);

    void onVehicleLicense(QueryResponse.VehicleLicense license);

    /**
     * A screen that overrides neither this nor onRecognizeFailed or showErrorAndFinish receives no
     * error at all.
     */
    default void onError(String message) {
    }

    default void onSuccess(OcrResult data) {
    }

    default void onDsStatus(ApiResult status) {
    }

    default void onUploadDone(boolean nextProcess) {
    }

    default void onTimeout() {
    }

    default void onDataLoadStart() {
    }

    default void onLoadFinish() {
    }

    default void onRetry() {
    }

    default void showDsError(String message, boolean fromResult) {
    }

    default void onVinChanged(String vinCode) {
    }

    default void onPlateResult(String licenseNo, boolean fromManual) {
    }

    default void onRepairInfo(String maintainCycle) {
    }

    default void onPlateChanged(String plateNumber) {
    }

    default void showToast(String message) {
    }

    default void onRecognizeStart() {
    }

    default void onRecognizeProgress(String msg, boolean isFile) {
    }

    default void onRecognizeFailed(String message) {
    }

    default void onRecognizeCancel() {
    }

    default void onRecognizeComplete() {
    }

    default void onVinInfo(claim.model.CarInfo carInfoEntity) {
    }

    default void onItemSelected(app.entity.ItemEntity item) {
    }

    default void onCameraReady() {
    }

    default void onPhotoPath(String photoPath) {
    }

    default void onFlashChanged(boolean enabled) {
    }

    default void showErrorAndFinish(String message) {
    }

}
