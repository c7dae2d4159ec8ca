/*
 * Wraps each vehicle backend call in one pattern. A method takes a request and a CoreLiveData,
 * builds a Retrofit Call from the VehicleApiService that ApiManager supplies, and hands it to
 * asyncNetWork with a NetworkResponse callback. A response whose code is "0000" has its result
 * posted to the live data. Any other code shows the server's message, a null response shows a
 * fixed message, and a transport error shows the error text. Every error path ends in showMessage
 * through a private helper and posts nothing, so observers only ever hear of success. The class
 * declares no fields.
 */
package com.jy.eval.bds.vehicle.model;

import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.bds.vehicle.bean.VehicleDto;
import com.jy.eval.bds.vehicle.bean.VehicleListRequest;
import com.jy.eval.bds.vehicle.bean.VehicleVinRequest;
import com.jy.eval.bds.vehicle.bean.VinCarInfoDto;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.util.List;

import retrofit2.Call;

import unnamed.VehicleApiService;

/**
 * asyncNetWork, TAG and showMessage are not declared here and come from the superclass chain.
 */
public class VehicleModel extends CoreModel {

    /**
     * Brand list query: on success the result is posted exactly as getResult returns it, whether
     * null, empty or filled.
     */
    public void queryBrands(final CoreLiveData<List<StdBrandDto>> liveData, BrandListRequest request) {
        // Creating a Retrofit Call sends nothing by itself; the request is dispatched through
        // asyncNetWork below.
        Call call = ApiManager.getInstance().getApiService(VehicleApiService.class).queryBrandList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                // Unchecked cast: the element type is not checked at runtime, so a mismatch
                // surfaces only where the items are used, while an entity that is not a Response
                // throws ClassCastException here.
                Response<List<StdBrandDto>> response = (Response<List<StdBrandDto>>) result;
                if (response != null) {
                    final String status = response.getCode();
                    // Calling equals on the literal keeps a null code from throwing; a null code
                    // falls into the error branch and shows getMessage.
                    if ("0000".equals(status)) {
                        List<StdBrandDto> data = response.getResult();
                        liveData.postValue(data);
                    } else {
                        showBrandListError(response.getMessage());
                    }
                } else {
                    // A null entity has no server message, so a fixed text is shown instead.
                    showBrandListException("品牌查询接口请求异常");
                }
            }

            // Transport-level failure: status and subStatus are ignored, only err is shown, and
            // the live data keeps its previous value.
            @Override
            public void onDataError(int status, int subStatus, String err) {
                showBrandListNetError(err);
            }
        });
    }

    /*车系列表查询*/
    public void querySeriesByBrand(final CoreLiveData<List<SeriesInfo>> liveData, SeriesListRequest request) {
        // Same endpoint and success path as querySeriesList below. Errors go through the
        // showSeriesList helpers here and the showSeriesByBrand helpers there, and all of them
        // call showMessage.
        Call call = ApiManager.getInstance().getApiService(VehicleApiService.class).querySeriesList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                Response<List<SeriesInfo>> response = (Response<List<SeriesInfo>>) result;
                if (response != null) {
                    final String status = response.getCode();
                    if ("0000".equals(status)) {
                        List<SeriesInfo> data = response.getResult();
                        liveData.postValue(data);
                    } else {
                        showSeriesListError(response.getMessage());
                    }
                } else {
                    showSeriesListException("车系查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int status, int subStatus, String err) {
                showSeriesListNetError(err);
            }
        });
    }

    /*车系列表查询*/
    public void querySeriesList(final CoreLiveData<List<SeriesInfo>> liveData, SeriesListRequest request) {
        // The request goes to the querySeriesList endpoint, and errors are reported through the
        // showSeriesByBrand helpers.
        Call call = ApiManager.getInstance().getApiService(VehicleApiService.class).querySeriesList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                Response<List<SeriesInfo>> response = (Response<List<SeriesInfo>>) result;
                if (response != null) {
                    final String status = response.getCode();
                    if ("0000".equals(status)) {
                        List<SeriesInfo> data = response.getResult();
                        liveData.postValue(data);
                    } else {
                        showSeriesByBrandError(response.getMessage());
                    }
                } else {
                    showSeriesByBrandException("车系查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int status, int subStatus, String err) {
                showSeriesByBrandNetError(err);
            }
        });
    }

    //车系列表查询
    public void querySeriesByCode(final CoreLiveData<List<SeriesInfo>> liveData, SeriesListRequest request) {
        // Takes the same SeriesListRequest type but sends it to querySeriesListByCode, and reports
        // errors through the showSeriesByCode helpers.
        Call call = ApiManager.getInstance().getApiService(VehicleApiService.class).querySeriesListByCode(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                Response<List<SeriesInfo>> response = (Response<List<SeriesInfo>>) result;
                if (response != null) {
                    final String status = response.getCode();
                    if ("0000".equals(status)) {
                        List<SeriesInfo> data = response.getResult();
                        liveData.postValue(data);
                    } else {
                        showSeriesByCodeError(response.getMessage());
                    }
                } else {
                    showSeriesByCodeException("车系查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int status, int subStatus, String err) {
                showSeriesByCodeNetError(err);
            }
        });
    }

    /*车型列表查询*/
    public void queryVehicles(final CoreLiveData<List<VehicleDto>> liveData, VehicleListRequest request) {
        // Vehicle list query: on "0000" the VehicleDto list is posted as returned.
        Call call = ApiManager.getInstance().getApiService(VehicleApiService.class).queryVehicleList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                Response<List<VehicleDto>> response = (Response<List<VehicleDto>>) result;
                if (response != null) {
                    final String status = response.getCode();
                    if ("0000".equals(status)) {
                        List<VehicleDto> data = response.getResult();
                        liveData.postValue(data);
                    } else {
                        showVehicleListError(response.getMessage());
                    }
                } else {
                    showVehicleListException("车型查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int status, int subStatus, String err) {
                showVehicleListNetError(err);
            }
        });
    }

    //VIN定型
    public void queryVehicleByVin(final CoreLiveData<VinCarInfoDto> liveData, VehicleVinRequest request) {
        // VIN lookup: unlike the list queries it posts a single VinCarInfoDto, which bundles the
        // questions, a code and the candidate vehicle list.
        Call call = ApiManager.getInstance().getApiService(VehicleApiService.class).queryVinCarInfo(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                Response<VinCarInfoDto> response = (Response<VinCarInfoDto>) result;
                if (response != null) {
                    final String status = response.getCode();
                    if ("0000".equals(status)) {
                        VinCarInfoDto data = response.getResult();
                        liveData.postValue(data);
                    } else {
                        showVinQueryError(response.getMessage());
                    }
                } else {
                    showVinQueryException("VIN定型查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int status, int subStatus, String err) {
                showVinQueryNetError(err);
            }
        });
    }


    /**
     * 保存ORDER订单
     */
    public void saveLossAssessment(final CoreLiveData<OrderInfo> liveData, OrderInfo request) {
        // Posts the OrderInfo returned by the server, not the request object passed in, so
        // observers see the server's version of the order.
        Call call = ApiManager.getInstance().getApiService(VehicleApiService.class).saveOrder(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                // The names are swapped relative to the other methods: result is the typed
                // Response and response is the raw entity.
                Response<OrderInfo> result = (Response<OrderInfo>) response;
                if (result != null) {
                    final String status = result.getCode();
                    if ("0000".equals(status)) {
                        OrderInfo data = result.getResult();
                        liveData.postValue(data);
                    } else {
                        showLossSaveError(result.getMessage());
                    }
                } else {
                    showLossSaveException("估损单保存接口请求异常");
                }
            }

            @Override
            public void onDataError(int status, int subStatus, String err) {
                showLossSaveNetError(err);
            }
        });

    }

    /**
     * Posts only true, and only on "0000"; failures post nothing, so an observer never receives
     * false and learns of errors only through the shown message.
     */
    public void saveClearLossAssessment(final CoreLiveData<Boolean> liveData, OrderClearLossAssessmentRequest request) {
        Call call = ApiManager.getInstance().getApiService(VehicleApiService.class).saveClearLossAssessment(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                // Typed as Object because the body is never read; only the code and message are
                // used.
                Response<Object> result = (Response<Object>) response;
                if (result != null) {
                    final String status = result.getCode();
                    if ("0000".equals(status)) {
                        liveData.postValue(true);
                    } else {
                        showClearLossSaveError(result.getMessage());
                    }
                } else {
                    // A null response shows the same fixed text as in saveLossAssessment.
                    showClearLossSaveException("估损单保存接口请求异常");
                }
            }

            @Override
            public void onDataError(int status, int subStatus, String err) {
                showClearLossSaveNetError(err);
            }
        });

    }

    /**
     * Each helper below forwards its message to showMessage unchanged. Changing one helper affects
     * only the call and failure kind that uses it.
     */
    private void showBrandListError(String msg) {
        showMessage(msg);
    }

    /**
     * Used when the brand response entity is null.
     */
    private void showBrandListException(String msg) {
        showMessage(msg);
    }

    /**
     * Used for transport failures of the brand query.
     */
    private void showBrandListNetError(String msg) {
        showMessage(msg);
    }

    /**
     * Used by querySeriesList, not by querySeriesByBrand.
     */
    private void showSeriesByBrandError(String msg) {
        showMessage(msg);
    }

    private void showSeriesByBrandException(String msg) {
        showMessage(msg);
    }

    private void showSeriesByBrandNetError(String msg) {
        showMessage(msg);
    }

    /**
     * Used by querySeriesByBrand.
     */
    private void showSeriesListError(String msg) {
        showMessage(msg);
    }

    private void showSeriesListException(String msg) {
        showMessage(msg);
    }

    private void showSeriesListNetError(String msg) {
        showMessage(msg);
    }

    /**
     * Used by querySeriesByCode for any code other than "0000".
     */
    private void showSeriesByCodeError(String msg) {
        showMessage(msg);
    }

    private void showSeriesByCodeException(String msg) {
        showMessage(msg);
    }

    private void showSeriesByCodeNetError(String msg) {
        showMessage(msg);
    }

    /**
     * Used by queryVehicles for any code other than "0000".
     */
    private void showVehicleListError(String msg) {
        showMessage(msg);
    }

    private void showVehicleListException(String msg) {
        showMessage(msg);
    }

    private void showVehicleListNetError(String msg) {
        showMessage(msg);
    }

    /**
     * Used by queryVehicleByVin when the server returns a code other than "0000".
     */
    private void showVinQueryError(String msg) {
        showMessage(msg);
    }

    private void showVinQueryException(String msg) {
        showMessage(msg);
    }

    private void showVinQueryNetError(String msg) {
        showMessage(msg);
    }


    /**
     * Used by saveLossAssessment when the save is refused with a code other than "0000".
     */
    private void showLossSaveError(String msg) {
        showMessage(msg);
    }

    private void showLossSaveException(String msg) {
        showMessage(msg);
    }

    private void showLossSaveNetError(String msg) {
        showMessage(msg);
    }


    /**
     * Used by saveClearLossAssessment for a code other than "0000"; the live data then stays
     * without true.
     */
    private void showClearLossSaveError(String msg) {
        showMessage(msg);
    }

    private void showClearLossSaveException(String msg) {
        showMessage(msg);
    }

    /**
     * Passes err straight through, so the text shown is whatever the network layer produced.
     */
    private void showClearLossSaveNetError(String msg) {
        showMessage(msg);
    }

}
