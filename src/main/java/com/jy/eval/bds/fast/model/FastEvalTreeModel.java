/*
 * Sends requests for a parts structure tree, part searches, repair item lookups and loss order
 * saves through the PartApi Retrofit service, and delivers each result to a CoreLiveData supplied
 * by the caller. Every public load, submit or save method follows the same path: it builds a Call,
 * passes it to the inherited asyncNetWork with TAG and 0, and handles the reply in an anonymous
 * NetworkResponse. A reply whose code equals "0000" has its result posted to the LiveData. A
 * non-success code, a null reply or a transport error instead goes to one of the public static
 * show helpers, and each of those forwards the text to the inherited showMessage. Only
 * loadAdjoinParts also posts null on failure; every other method leaves its LiveData untouched, so
 * observers see no change when a call fails.
 */
package com.jy.eval.bds.fast.model;

import com.jy.eval.bds.fast.bean.PartAndRepairByNameRequest;
import com.jy.eval.bds.fast.bean.PartAndRepairByStandardListRequest;
import com.jy.eval.bds.fast.bean.PartItemCommonRequest;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.RequestPartItemDetails;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.util.List;

import retrofit2.Call;

import unnamed.PartApi;

/**
 * <b>功能描述：结构树 model</b><br>
 */
public class FastEvalTreeModel extends CoreModel {

    /**
     * 功    能：查询历史记录
     * 参数说明：@param treeViewModel 历史记录数据源
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadSearchHistory(final CoreLiveData<List<SearchHistoryBean>> treeViewModel,
                                  PartItemCommonRequest request) {
        // Building the Retrofit Call does not send anything; the request runs only once the Call
        // is handed to asyncNetWork below. The service instance comes from the ApiManager
        // singleton on every call and is not cached here.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).getPartItemCommon(request);
        // The anonymous callback captures the final treeViewModel parameter, so each request
        // writes only to the LiveData it was given. Two requests made with the same LiveData can
        // post in the order they finish, not the order they were sent.
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<SearchHistoryBean>>>() {

            // Handles a reply that reached the client and was parsed. Three cases are separated
            // here: success, a non-success code, and a missing body.
            @Override
            public void onDataReady(Response<List<SearchHistoryBean>> response) {
                // A null response gets a fixed fallback text, not a server message, because there
                // is no message to read.
                if (response != null) {
                    // The literal is placed first so that a null code fails the equals test
                    // without throwing, and takes the message branch. For example, code "0001" or
                    // null both end up at showSearchHistoryMessage.
                    if ("0000".equals(response.getCode())) {
                        List<SearchHistoryBean> result = response.getResult();
                        // The result is posted as received, whether null or an empty list, so
                        // observers must handle both.
                        treeViewModel.postValue(result);
                    } else {
                        showSearchHistoryMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    showSearchHistoryFailure(FastEvalTreeModel.this,
                            "\u4e00\u7ea7\u7ed3\u6784\u6811\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            // Called for errors that produce no parsed reply. Only the message is shown; code and
            // subCode are ignored.
            @Override
            public void onDataError(int code, int subCode, String message) {
                showSearchHistoryDataError(FastEvalTreeModel.this, message);
            }
        });
    }

    /**
     * 功    能：查询配件及检索条件回填
     * 参数说明：@param treeViewModel 查询结果数据源
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadPartQuery(final CoreLiveData<List<ResponseQueryBase>> treeViewModel,
                              PartAndRepairByStandardListRequest request) {
        // Takes the same request type as loadStandardList but calls listPartAndRepairByStandard
        // rather than getPartAndRepairByStandard. The reply is typed as List<ResponseQueryBase>,
        // not as the standard list type.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).listPartAndRepairByStandard(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<ResponseQueryBase>>>() {

            @Override
            public void onDataReady(Response<List<ResponseQueryBase>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<ResponseQueryBase> result = response.getResult();
                        // Observers of this LiveData receive nothing on failure and keep whatever
                        // value was posted last.
                        treeViewModel.postValue(result);
                    } else {
                        showPartQueryMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    // The null-reply path uses its own fixed text, not the server message used in
                    // the branch above.
                    showPartQueryFailure(FastEvalTreeModel.this,
                            "\u6807\u51c6\u4fe1\u606f\u67e5\u8be2\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                // Code and subCode are dropped here as well; only the message text reaches the
                // user.
                showPartQueryDataError(FastEvalTreeModel.this, message);
            }

        });
    }

    /**
     * 功    能：根据关键字查询配件和一工种
     * 参数说明：@param treeViewModel 配件信息源
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadPartAndRepairByName(final CoreLiveData<List<ResponsePartAndRepairByStandardList>> treeViewModel,
                                        PartAndRepairByNameRequest request) {
        // Looks up parts and repair items by the name given in the request. It shares its result
        // type with loadPartGroup and loadStandardList, so one LiveData could be fed by more than
        // one of these queries.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).getPartAndRepairByName(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<ResponsePartAndRepairByStandardList>>>() {

            @Override
            public void onDataReady(Response<List<ResponsePartAndRepairByStandardList>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<ResponsePartAndRepairByStandardList> result = response.getResult();
                        // A successful but empty search posts an empty list or null, whatever the
                        // server returned, rather than showing a message.
                        treeViewModel.postValue(result);
                    } else {
                        showNameQueryMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    // This fallback text is the same literal used by loadSearchHistory and
                    // loadPartGroup, so the user cannot tell these three failures apart by the
                    // message.
                    showNameQueryFailure(FastEvalTreeModel.this,
                            "\u4e00\u7ea7\u7ed3\u6784\u6811\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                showNameQueryDataError(FastEvalTreeModel.this, message);
            }

        });
    }

    /**
     * 功    能：查询一级结构树
     * 参数说明：@param treeViewModel 一级结构树数据源
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadPartGroup(final CoreLiveData<List<ResponsePartAndRepairByStandardList>> treeViewModel,
                              PartGroupRequest request) {

        // Loads the top-level groups through getPartAndRepairByGroup. Selecting a group is
        // expected to lead to loadPartChildTree for the second level.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).getPartAndRepairByGroup(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<ResponsePartAndRepairByStandardList>>>() {

            @Override
            public void onDataReady(Response<List<ResponsePartAndRepairByStandardList>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<ResponsePartAndRepairByStandardList> result = response.getResult();
                        // The group list replaces the LiveData value completely; earlier values
                        // are not merged in.
                        treeViewModel.postValue(result);
                    } else {
                        showGroupMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    // The null-reply text is shared with other methods, as noted for
                    // loadPartAndRepairByName.
                    showGroupFailure(FastEvalTreeModel.this,
                            "\u4e00\u7ea7\u7ed3\u6784\u6811\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                showGroupDataError(FastEvalTreeModel.this, message);
            }

        });

    }

    /**
     * 功    能：相邻配件
     * 参数说明：@param treeViewModel 相邻配件数据源，失败时推送 null
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadAdjoinParts(final CoreLiveData<ResponsePartAndRepairByAdjoin> treeViewModel,
                                RequestPartAndRepairByAdjoin request) {

        // Unlike the other loaders, this one posts a single object rather than a list. It also
        // posts null on every failure path, so an observer always gets a value after each request.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).getPartAndRepairByAdjoin(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<ResponsePartAndRepairByAdjoin>>() {

            @Override
            public void onDataReady(Response<ResponsePartAndRepairByAdjoin> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        ResponsePartAndRepairByAdjoin result = response.getResult();
                        // A success whose result is null also posts null, so an observer cannot
                        // tell an empty success from a failure by the value alone. The message
                        // shown in the failure branches is the only difference.
                        treeViewModel.postValue(result);
                    } else {
                        showAdjoinMessage(FastEvalTreeModel.this, response.getMessage());
                        // Posting null after the message lets waiting UI, such as a progress
                        // state, be cleared even though the request failed.
                        treeViewModel.postValue(null);
                    }
                } else {
                    showAdjoinFailure(FastEvalTreeModel.this,
                            "\u76f8\u90bb\u914d\u4ef6\u67e5\u8be2\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                    // The same null posting applies when the reply is missing entirely, so the
                    // LiveData stays in step with every request made.
                    treeViewModel.postValue(null);
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                showAdjoinDataError(FastEvalTreeModel.this, message);
                // A transport error also ends with a null post, which means all three failure
                // paths leave the LiveData in the same state.
                treeViewModel.postValue(null);
            }

        });
    }

    /**
     * 功    能：查询二级结构树
     * 参数说明：@param treeViewModel 二级结构树数据源
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadPartChildTree(final CoreLiveData<List<PartChildTree>> treeViewModel,
                                  PartChildTreeRequest request) {

        // The second-level tree comes from getPartChildGroup, keyed by whatever
        // PartChildTreeRequest carries.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).getPartChildGroup(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<PartChildTree>>>() {

            @Override
            public void onDataReady(Response<List<PartChildTree>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<PartChildTree> result = response.getResult();
                        // Each response replaces the whole child list; children of different
                        // parents are not merged.
                        treeViewModel.postValue(result);
                    } else {
                        showChildTreeMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    // This failure branch has its own fixed text, separate from the one used for
                    // the top-level tree.
                    showChildTreeFailure(FastEvalTreeModel.this,
                            "\u5b50\u7ed3\u6784\u6811\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                showChildTreeDataError(FastEvalTreeModel.this, message);
            }
        });
    }

    /**
     * 功    能：查询相关配件明细和一工种
     * 参数说明：@param treeViewModel 查询结果
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadStandardList(final CoreLiveData<List<ResponsePartAndRepairByStandardList>> treeViewModel,
                                 PartAndRepairByStandardListRequest request) {

        // Uses getPartAndRepairByStandard, a different endpoint from the
        // listPartAndRepairByStandard call in loadPartQuery, although the request type is the
        // same.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).getPartAndRepairByStandard(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<ResponsePartAndRepairByStandardList>>>() {

            @Override
            public void onDataReady(Response<List<ResponsePartAndRepairByStandardList>> response) {

                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<ResponsePartAndRepairByStandardList> result = response.getResult();
                        // The result type matches loadPartGroup and loadPartAndRepairByName, so
                        // any of them may feed a shared observer.
                        treeViewModel.postValue(result);
                    } else {
                        showStandardListMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    // This fixed text is the same one used by loadPartQuery and
                    // loadPartItemDetails.
                    showStandardListFailure(FastEvalTreeModel.this,
                            "\u6807\u51c6\u4fe1\u606f\u67e5\u8be2\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                showStandardListDataError(FastEvalTreeModel.this, message);
            }

        });
    }

    /**
     * 功    能：查询配件所属 工种和一工种
     * 参数说明：@param treeViewModel 工种，一工种数据源
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadPartAndRepairInfo(final CoreLiveData<List<ResponsePartAndRepairInfo>> treeViewModel,
                                      RequestPartAndRepairInfo request) {

        // Loads the repair categories linked to a part through getPartAndRepairInfo.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).getPartAndRepairInfo(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<ResponsePartAndRepairInfo>>>() {

            @Override
            public void onDataReady(Response<List<ResponsePartAndRepairInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<ResponsePartAndRepairInfo> result = response.getResult();
                        // Failures post nothing, so a caller waiting for this LiveData alone gets
                        // no signal that the request ended.
                        treeViewModel.postValue(result);
                    } else {
                        showRepairInfoMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    // The null-reply path shows a fixed text, not the server message.
                    showRepairInfoFailure(FastEvalTreeModel.this,
                            "\u4e00\u5de5\u79cd\u8be6\u60c5\u67e5\u8be2\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                showRepairInfoDataError(FastEvalTreeModel.this, message);
            }

        });

    }

    /**
     * 功    能：查看配件明细
     * 参数说明：@param treeViewModel 配件明细数据源
     * 参数说明：@param request 查询参数
     * 返    回：void
     */
    public void loadPartItemDetails(final CoreLiveData<List<PartInfo>> treeViewModel, RequestPartItemDetails request) {

        // The endpoint used is getSupPartItemDetails, and its reply is a list of PartInfo even
        // though it asks for one item's details.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).getSupPartItemDetails(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<PartInfo>>>() {

            @Override
            public void onDataReady(Response<List<PartInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<PartInfo> result = response.getResult();
                        // An empty list posted here means the server reported success but returned
                        // no details.
                        treeViewModel.postValue(result);
                    } else {
                        showItemDetailsMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    // This fallback text is shared with loadPartQuery and loadStandardList.
                    showItemDetailsFailure(FastEvalTreeModel.this,
                            "\u6807\u51c6\u4fe1\u606f\u67e5\u8be2\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                showItemDetailsDataError(FastEvalTreeModel.this, message);
            }

        });


    }

    /**
     * 功    能：损失项目提交
     * 参数说明：@param treeViewModel 提交成功后推送订单信息
     * 参数说明：@param request 订单请求参数
     * 返    回：void
     */
    public void submitLossOrder(final CoreLiveData<OrderInfo> treeViewModel, OrderInfo request) {

        // Submits through saveTemporaryLossAssessment, while saveLossOrder uses saveTemporaryLoss.
        // Both send an OrderInfo and post the returned OrderInfo on success.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).saveTemporaryLossAssessment(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<OrderInfo>>() {

            @Override
            public void onDataReady(Response<OrderInfo> response) {
                if (response != null) {
                    // Only a "0000" code posts the returned order. Any other code leaves the
                    // LiveData unchanged, so the caller must not treat a missing update as a
                    // successful submit.
                    if ("0000".equals(response.getCode())) {
                        OrderInfo result = response.getResult();
                        treeViewModel.postValue(result);
                    } else {
                        // In this method a non-success code goes to showSubmitLossFailure, a null
                        // reply to showSubmitLossDataError, and a transport error to
                        // showSubmitLossMessage. All three only call showMessage, so the user sees
                        // the same result either way.
                        showSubmitLossFailure(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    showSubmitLossDataError(FastEvalTreeModel.this,
                            "\u4f30\u635f\u5355\u4fdd\u5b58\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                // The transport message is shown as is, and the order is not posted back.
                showSubmitLossMessage(FastEvalTreeModel.this, message);
            }
        });


    }

    /**
     * 功    能：临时定损单保存
     * 参数说明：@param treeViewModel 保存成功后推送订单信息
     * 参数说明：@param request 订单参数
     * 返    回：void
     */
    public void saveLossOrder(final CoreLiveData<OrderInfo> treeViewModel, OrderInfo request) {

        // Saves the order with saveTemporaryLoss. The OrderInfo passed in is both the request body
        // and, on success, the type of what gets posted back.
        Call call = ApiManager.getInstance().getApiService(PartApi.class).saveTemporaryLoss(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<OrderInfo>>() {

            @Override
            public void onDataReady(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo result = response.getResult();
                        // The posted OrderInfo is the server's copy from the reply, not the
                        // request object that was passed in.
                        treeViewModel.postValue(result);
                    } else {
                        showSaveLossMessage(FastEvalTreeModel.this, response.getMessage());
                    }
                } else {
                    // This uses the same fixed text literal as the null-reply branch in
                    // submitLossOrder.
                    showSaveLossFailure(FastEvalTreeModel.this,
                            "\u4f30\u635f\u5355\u4fdd\u5b58\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String message) {
                // Failed saves only show a message; the LiveData receives nothing.
                showSaveLossDataError(FastEvalTreeModel.this, message);
            }
        });


    }

    /**
     * Each static helper takes the model explicitly because it is called from anonymous callbacks
     * as FastEvalTreeModel.this. Every one of them only forwards the text to showMessage, so they
     * differ by name alone.
     */
    public static void showSearchHistoryMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    /**
     * The text passed here is the fixed fallback from the null-reply branch, not a server message.
     */
    public static void showSearchHistoryFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    /**
     * Gets the onDataError message for the search history request.
     */
    public static void showSearchHistoryDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartQueryMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartQueryFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartQueryDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showNameQueryMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showNameQueryFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showNameQueryDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showGroupMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showGroupFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showGroupDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    /**
     * The adjoin helpers only show text; posting null happens in loadAdjoinParts itself.
     */
    public static void showAdjoinMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showAdjoinFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showAdjoinDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showStandardListMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showStandardListFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showStandardListDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showRepairInfoMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showRepairInfoFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showRepairInfoDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showItemDetailsMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showItemDetailsFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showItemDetailsDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    /**
     * The save helpers are called from saveLossOrder: Failure for a null reply, Message for a
     * non-success code, and DataError for a transport error.
     */
    public static void showSaveLossFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showSaveLossMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    public static void showSaveLossDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    /**
     * Called by submitLossOrder when the reply code is not "0000", with the server's message.
     */
    public static void showSubmitLossFailure(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    /**
     * Called by submitLossOrder when the reply is null, with that method's fixed fallback text.
     */
    public static void showSubmitLossDataError(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

    /**
     * Called by submitLossOrder from onDataError with the transport error message.
     */
    public static void showSubmitLossMessage(FastEvalTreeModel model, String message) {
        model.showMessage(message);
    }

}
