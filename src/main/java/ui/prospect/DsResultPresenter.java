/*
 * Sends one update request for the attached estimate view: the loading state is shown and the
 * request is logged, then the test API service call is subscribed. An error hides loading and
 * shows the message as a toast. A success hands the returned UpdateDsResult to the view's
 * onResultReceived.
 */
package ui.prospect;

import app.camera2.Logger;
import app.network2.ApiClient;
import app.network2.BaseObserver;

import body.UploadDsResultBody;

import claim.model.UpdateDsResult;

public class DsResultPresenter extends mvp.BasePresenter<contract.EstimateDetailsView> {
    private final String tag = Logger.tagFor(DsResultPresenter.class);

    public void updateDsResult(api.ApiRequest<UploadDsResultBody> request) {
        getView().showLoading();
        Logger.logInfo(tag, "updateDsResult,bean=" + request.toString());
        subscribe(ApiClient.getTestApiService().updateDsResult(request),
            new BaseObserver<UpdateDsResult>() {
                @Override
                public void showError(String msg) {
                    getView().hideLoading();
                    getView().showToast(msg);
                }

                @Override
                public void onSuccess(UpdateDsResult data) {
                    getView().onResultReceived(data);
                }

                @Override
                public void onRequestFinished() {
                }
            });
    }


}
