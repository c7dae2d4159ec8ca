package contract;

import claim.model.UpdateDsResult;

/**
 * View of DsResultPresenter: EstimateDetailsActivity, which sends the edited damage estimate.
 */
public interface EstimateDetailsView {

    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void onResultReceived(UpdateDsResult result);
}
