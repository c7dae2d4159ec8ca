/*
 * Wraps seven repair-hour queries of a remote API behind one repeated pattern: each public load
 * method gets a RepairApiService from the ApiManager singleton, builds a Retrofit Call from its
 * request bean, and hands it to the inherited asyncNetWork with an anonymous NetworkResponse. That
 * callback sends onDataReady into a typed handleResponse. handleResponse posts the result list
 * into the caller's CoreLiveData only when the response code is "0000"; otherwise it shows a
 * message through the inherited showMessage. The class declares no fields of its own, so the
 * LiveData passed in is the only channel for results, and every failure appears only as a message.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.integration.bean.FastRepairListBean;
import com.jy.eval.bds.integration.bean.FastRepairListRequest;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.CustomRepairRequest;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.bean.RepairChildTreeRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.bean.RepairNameRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.util.List;

import retrofit2.Call;

import unnamed.RepairApiService;

/**
 * Relies on CoreModel for asyncNetWork, showMessage and TAG, which every load method uses; the
 * methods differ only in the service call, the list type and the fallback text.
 */
public class RepairModel extends CoreModel {

    /**
     * Loads the first level of the repair tree. On success the list is posted to liveData; on any
     * failure nothing is posted, so observers keep their previous value.
     */
    public void loadFirstTree(final CoreLiveData<List<RepairFirstTree>> liveData, RepairFirstTreeRequest request) {
        // The service is looked up on each call and no field holds it, so one load does not depend
        // on an earlier one.
        RepairApiService service = ApiManager.getInstance().getApiService(RepairApiService.class);
        // Building the Call does not send anything; the request goes out only once asyncNetWork
        // runs it.
        Call<Response<List<RepairFirstTree>>> call = service.queryFirstTree(request);
        asyncNetWork(TAG,0,call,new NetworkResponse() {
            // Not an override: it is reached only through onDataReady below, which supplies the
            // response.
            public void handleResponse(Response<List<RepairFirstTree>> result) {
                // A null body leads to the fixed fallback message instead of a
                // NullPointerException.
                if (result != null) {
                    // Only the literal "0000" counts as success; with the constant first, a null
                    // code falls to the else branch instead of throwing.
                    if ("0000".equals(result.getCode())) {
                        List<RepairFirstTree> infos = result.getResult();
                        // A success whose result is null is posted as null, so observers must
                        // accept a null list.
                        liveData.postValue(infos);
                    } else {
                        // Any code other than "0000" shows the server's own message and leaves
                        // liveData untouched.
                        showMessage(result.getMessage());
                    }
                } else {
                    showMessage("工时一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int apiId, int code, String message) {
                // Transport or data errors surface only as a message; liveData is not posted, so
                // observers get no signal here.
                showMessage(message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                // Raw cast: the list's element type is not checked, so a mismatch would appear
                // only when observers read the items.
                handleResponse((Response) entity);
            }
        });

    }

    /**
     * Same template as loadFirstTree, but it sends a RepairRequest and posts RepairInfo rows.
     */
    public void loadRepairInfo(final CoreLiveData<List<RepairInfo>> liveData, RepairRequest request) {
        RepairApiService service = ApiManager.getInstance().getApiService(RepairApiService.class);
        Call<Response<List<RepairInfo>>> call = service.queryRepairInfo(request);
        asyncNetWork(TAG,0,call,new NetworkResponse() {
            public void handleResponse(Response<List<RepairInfo>> result) {
                if (result != null) {
                    if ("0000".equals(result.getCode())) {
                        List<RepairInfo> infos = result.getResult();
                        liveData.postValue(infos);
                    } else {
                        showMessage(result.getMessage());
                    }
                } else {
                    showMessage("工时机电查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int apiId, int code, String message) {
                showMessage(message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Loads the child nodes for a RepairChildTreeRequest; its success and failure handling match
     * loadFirstTree line for line.
     */
    public void loadChildTree(final CoreLiveData<List<RepairChildTree>> liveData , RepairChildTreeRequest request) {
        RepairApiService service = ApiManager.getInstance().getApiService(RepairApiService.class);
        Call<Response<List<RepairChildTree>>> call = service.queryChildTree(request);
        asyncNetWork(TAG,0,call, new NetworkResponse() {
            public void handleResponse(Response<List<RepairChildTree>> result) {
                if (result != null) {
                    if ("0000".equals(result.getCode())) {
                        List<RepairChildTree> infos = result.getResult();
                        liveData.postValue(infos);
                    } else {
                        showMessage(result.getMessage());
                    }
                } else {
                    showMessage("工时一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int apiId, int code, String message) {
                showMessage(message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Takes the same RepairRequest type as loadRepairInfo but calls a different service method, so
     * one request bean can drive either list.
     */
    public void loadGroupRepairInfo(final CoreLiveData<List<RepairInfo>> liveData, RepairRequest request) {
        RepairApiService service = ApiManager.getInstance().getApiService(RepairApiService.class);
        Call<Response<List<RepairInfo>>> call = service.queryGroupRepairInfo(request);
        asyncNetWork(TAG,0,call,new NetworkResponse() {
            public void handleResponse(Response<List<RepairInfo>> result) {
                if (result != null) {
                    if ("0000".equals(result.getCode())) {
                        List<RepairInfo> infos = result.getResult();
                        liveData.postValue(infos);
                    } else {
                        showMessage(result.getMessage());
                    }
                } else {
                    showMessage("分组查询工时接口请求异常");
                }
            }

            @Override
            public void onDataError(int apiId, int code, String message) {
                showMessage(message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Posts the same List<RepairInfo> type as the other RepairInfo loaders; if one liveData is
     * shared between them, whichever success arrives last overwrites the value.
     */
    public void loadRepairInfoByName(final CoreLiveData<List<RepairInfo>> liveData, RepairNameRequest request) {
        RepairApiService service = ApiManager.getInstance().getApiService(RepairApiService.class);
        Call<Response<List<RepairInfo>>> call = service.queryRepairInfoByName(request);
        asyncNetWork(TAG,0,call,new NetworkResponse() {
            public void handleResponse(Response<List<RepairInfo>> result) {
                if (result != null) {
                    if ("0000".equals(result.getCode())) {
                        List<RepairInfo> infos = result.getResult();
                        liveData.postValue(infos);
                    } else {
                        showMessage(result.getMessage());
                    }
                } else {
                    showMessage("名称查询工时接口请求异常");
                }
            }

            @Override
            public void onDataError(int apiId, int code, String message) {
                showMessage(message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Custom query built from a CustomRepairRequest; results reach liveData as RepairInfo rows,
     * like the other RepairInfo loaders.
     */
    public void loadCustomRepairInfo(final CoreLiveData<List<RepairInfo>> liveData, CustomRepairRequest request) {
        RepairApiService service = ApiManager.getInstance().getApiService(RepairApiService.class);
        Call<Response<List<RepairInfo>>> call = service.queryCustomRepairInfo(request);
        asyncNetWork(TAG,0,call,new NetworkResponse() {
            public void handleResponse(Response<List<RepairInfo>> result) {
                if (result != null) {
                    if ("0000".equals(result.getCode())) {
                        List<RepairInfo> infos = result.getResult();
                        liveData.postValue(infos);
                    } else {
                        showMessage(result.getMessage());
                    }
                } else {
                    showMessage("自定义查询工时接口请求异常");
                }
            }

            @Override
            public void onDataError(int apiId, int code, String message) {
                showMessage(message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Posts FastRepairListBean items; unlike the other loaders, its null-response text does not
     * name the query.
     */
    public void loadFastRepairList(final CoreLiveData<List<FastRepairListBean>> liveData, FastRepairListRequest request) {
        RepairApiService service = ApiManager.getInstance().getApiService(RepairApiService.class);
        Call<Response<List<FastRepairListBean>>> call = service.queryFastRepairList(request);
        asyncNetWork(TAG,0,call,new NetworkResponse() {
            public void handleResponse(Response<List<FastRepairListBean>> result) {
                if (result != null) {
                    if ("0000".equals(result.getCode())) {
                        List<FastRepairListBean> infos = result.getResult();
                        liveData.postValue(infos);
                    } else {
                        showMessage(result.getMessage());
                    }
                } else {
                    showMessage("接口请求异常");
                }
            }

            @Override
            public void onDataError(int apiId, int code, String message) {
                showMessage(message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }
}
