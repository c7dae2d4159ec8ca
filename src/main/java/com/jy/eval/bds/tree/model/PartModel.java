/*
 * Fetches part-catalogue data from PartApiService and hands each result to a CoreLiveData the
 * caller supplies: structure trees, group parts and assembly images, part lookups by name, custom
 * and collision input, and repair speed. Every load method builds a Retrofit Call through the
 * ApiManager singleton and passes it to the inherited asyncNetWork with TAG and request code 0,
 * along with an anonymous NetworkResponse. That callback's onDataReady casts the entity to
 * Response and routes it to a local handleResponse, which posts the result only when the code is
 * "0000". Any other code, a null response, or onDataError sends a message through one of the
 * static show helpers to the inherited showMessage. Loads share no state of their own beyond what
 * CoreModel holds.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.integration.bean.PartRepairSpeedRequestBean;
import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.bean.CustomPartRequest;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCBean;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCRequest;
import com.jy.eval.bds.tree.bean.PartByCollisionRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.PartImageInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.util.List;

import retrofit2.Call;

import unnamed.PartApiService;

/**
 * Declares no fields of its own. Each load ties its outcome to the callback and live data passed
 * for that call, so results of different loads go only to the live data each caller passed in.
 */
public class PartModel extends CoreModel {

    /**
     * Each static show helper takes the model explicitly and forwards the message unchanged to its
     * showMessage; the anonymous callbacks pass PartModel.this. There is one helper per endpoint
     * and outcome (failure code, null response, data error), so editing one changes only the
     * message path that calls it.
     */
    public static void showCustomPartDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    /**
     * Called from loadCollisionParts when the response code is not "0000", with the server's own
     * message.
     */
    public static void showCollisionPartFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showCollisionPartException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showCollisionPartDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    /**
     * Used by loadRepairSpeed; with its Exception and DataError siblings it covers the three
     * failure outcomes of that request.
     */
    public static void showRepairSpeedFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showRepairSpeedException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showRepairSpeedDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showFirstTreeFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showFirstTreeException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showFirstTreeDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    /**
     * The GroupImages helpers only show the message; posting null to the live data is done
     * separately in loadGroupImages after each of these calls.
     */
    public static void showGroupImagesFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showGroupImagesException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showGroupImagesDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartRepairEpcFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartRepairEpcException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartRepairEpcDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    /**
     * The Secondary helpers serve loadFirstTreeSecondary and loadChildTreeSecondary, so messages
     * for those endpoints can be changed apart from the primary tree ones.
     */
    public static void showFirstTreeSecondaryFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showFirstTreeSecondaryException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showFirstTreeSecondaryDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeSecondaryFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeSecondaryException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showChildTreeSecondaryDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showGroupPartsFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showGroupPartsException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showGroupPartsDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartQueryFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartQueryException(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showPartQueryDataError(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showCustomPartFailure(PartModel model, String message) {
        model.showMessage(message);
    }

    public static void showCustomPartException(PartModel model, String message) {
        model.showMessage(message);
    }

    /**
     * Requests the top-level structure tree. On code "0000" getResult() is posted as is, even when
     * null or empty. Any other code shows the server message through showFirstTreeFailure and
     * leaves the live data untouched, so observers keep the previous value. A null response shows
     * a fixed text through showFirstTreeException.
     */
    public void loadFirstTree(final CoreLiveData<List<PartFirstTree>> treeViewModel, PartFirstTreeRequest request) {

        // The service is looked up on every load. The call is only built here; it runs when
        // asyncNetWork takes it.
        Call<Response<List<PartFirstTree>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getFirstTree(request);

        // The 0 is the request code that comes back as requestCode in onDataError, which these
        // callbacks never read.
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            // This is not an override but a plain method of the anonymous class, reached only
            // through onDataReady below.
            public void handleResponse(Response<List<PartFirstTree>> mResponse) {
                if (mResponse != null) {
                    // Calling equals on the literal means a null code cannot throw; it just takes
                    // the failure branch. Example: code "0000" with a two-node list posts that
                    // list, while code "1001" shows the server message and posts nothing.
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartFirstTree> tree = mResponse.getResult();
                        treeViewModel.postValue(tree);
                    } else {
                        showFirstTreeFailure(PartModel.this, mResponse.getMessage());
                    }
                } else {
                    showFirstTreeException(PartModel.this, "一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                // Only the message is used; requestCode and dataCode are dropped and the live data
                // is left unchanged.
                showFirstTreeDataError(PartModel.this, message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                // A raw cast: handleResponse accepts it through an unchecked conversion, so an
                // entity that is not a Response would throw ClassCastException here before any
                // message is shown.
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Same flow as loadFirstTree, but against getFirstTreeSecondary and reporting through the
     * FirstTreeSecondary helpers. The posted type is also List<PartFirstTree>, so a caller passing
     * one live data to both loads would see whichever answer arrives last.
     */
    public void loadFirstTreeSecondary(final CoreLiveData<List<PartFirstTree>> treeViewModel, PartFirstTreeRequest request) {

        Call<Response<List<PartFirstTree>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getFirstTreeSecondary(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<PartFirstTree>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartFirstTree> tree = mResponse.getResult();
                        treeViewModel.postValue(tree);
                    } else {
                        showFirstTreeSecondaryFailure(PartModel.this, mResponse.getMessage());
                    }
                } else {
                    showFirstTreeSecondaryException(PartModel.this, "一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showFirstTreeSecondaryDataError(PartModel.this, message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Searches parts with a PartGroupRequest, the same request type that loadGroupImages and
     * loadGroupParts take. On "0000" the PartInfo list is posted unchanged, and on any failure
     * nothing is posted.
     */
    public void queryPartsByName(final CoreLiveData<List<PartInfo>> treeViewModel, PartGroupRequest request) {

        Call<Response<List<PartInfo>>> call = ApiManager.getInstance().getApiService(PartApiService.class).queryPartsByName(request);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<PartInfo>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartInfo> tree = mResponse.getResult();
                        treeViewModel.postValue(tree);
                    } else {
                        showPartQueryFailure(PartModel.this, mResponse.getMessage());
                    }
                } else {
                    showPartQueryException(PartModel.this, "名称查询换件接口请求异常");
                }
            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showPartQueryDataError(PartModel.this, message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }


    /**
     * Loads the child nodes for a PartChildTreeRequest. Failures post nothing, so any child list
     * the UI already holds stays in place.
     */
    public void loadChildTree(final CoreLiveData<List<PartChildTree>> treeViewModel, PartChildTreeRequest request) {

        Call<Response<List<PartChildTree>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getChildTree(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<PartChildTree>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartChildTree> tree = mResponse.getResult();
                        // The result is posted without null or empty checks; observers must handle
                        // both.
                        treeViewModel.postValue(tree);
                    } else {
                        showChildTreeFailure(PartModel.this, mResponse.getMessage());

                    }
                } else {
                    showChildTreeException(PartModel.this, "子结构树接口请求异常");
                }

            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showChildTreeDataError(PartModel.this, message);

            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Mirrors loadChildTree over getChildTreeSecondary, reporting through the ChildTreeSecondary
     * helpers with the same fixed null-response text.
     */
    public void loadChildTreeSecondary(final CoreLiveData<List<PartChildTree>> treeViewModel, PartChildTreeRequest request) {

        Call<Response<List<PartChildTree>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getChildTreeSecondary(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<PartChildTree>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartChildTree> tree = mResponse.getResult();
                        treeViewModel.postValue(tree);
                    } else {
                        showChildTreeSecondaryFailure(PartModel.this, mResponse.getMessage());

                    }
                } else {
                    showChildTreeSecondaryException(PartModel.this, "子结构树接口请求异常");
                }

            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showChildTreeSecondaryDataError(PartModel.this, message);

            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    //分组查询装配图
    public void loadGroupImages(final CoreLiveData<List<PartImageInfo>> treeViewModel, PartGroupRequest request) {

        // Unlike the other loads here, this one posts null on each failure path: a non-"0000"
        // code, a null response, and onDataError. Observers therefore hear back on those paths
        // too, and must read null as failure rather than as an empty image list.
        Call<Response<List<PartImageInfo>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getGroupImages(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<PartImageInfo>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartImageInfo> image = mResponse.getResult();
                        treeViewModel.postValue(image);
                    } else {
                        showGroupImagesFailure(PartModel.this, mResponse.getMessage());
                        // The message is shown first and null is posted after it; the same order
                        // holds on all three failure paths.
                        treeViewModel.postValue(null);
                    }
                } else {
                    showGroupImagesException(PartModel.this, "分组查询装配图接口请求异常");
                    treeViewModel.postValue(null);
                }

            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showGroupImagesDataError(PartModel.this, message);
                // Posting null here means a transport or data error also reaches observers, not
                // just the message display.
                treeViewModel.postValue(null);

            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Loads the parts of a group described by PartGroupRequest. Unlike loadGroupImages it posts
     * nothing on failure, so callers pairing the two see different behaviour when either request
     * fails.
     */
    public void loadGroupParts(final CoreLiveData<List<PartInfo>> treeViewModel, PartGroupRequest request) {

        Call<Response<List<PartInfo>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getGroupParts(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<PartInfo>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartInfo> tree = mResponse.getResult();
                        treeViewModel.postValue(tree);
                    } else {
                        showGroupPartsFailure(PartModel.this, mResponse.getMessage());
                    }
                } else {
                    showGroupPartsException(PartModel.this, "分组查询换件接口请求异常");
                }

            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showGroupPartsDataError(PartModel.this, message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }


    /**
     * Posts a single PartAndRepairEPCBean rather than a list. getResult() goes straight to
     * postValue, so a "0000" response with no result posts null.
     */
    public void loadPartAndRepairEpc(final CoreLiveData<PartAndRepairEPCBean> treeViewModel, PartAndRepairEPCRequest request) {

        Call<Response<PartAndRepairEPCBean>> call = ApiManager.getInstance().getApiService(PartApiService.class).getPartAndRepairEpc(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<PartAndRepairEPCBean> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        // No local variable is kept; the result object is handed over exactly as
                        // the Response holds it.
                        treeViewModel.postValue(mResponse.getResult());
                    } else {
                        showPartRepairEpcFailure(PartModel.this, mResponse.getMessage());
                    }
                } else {
                    showPartRepairEpcException(PartModel.this, "图片查询配件接口请求异常");
                }

            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showPartRepairEpcDataError(PartModel.this, message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Loads parts for a CustomPartRequest. The flow matches the other list loads, and failures
     * only show a message through the CustomPart helpers.
     */
    public void loadCustomParts(final CoreLiveData<List<PartInfo>> treeViewModel, CustomPartRequest request) {

        Call<Response<List<PartInfo>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getCustomParts(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<PartInfo>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartInfo> result = mResponse.getResult();
                        treeViewModel.postValue(result);
                    } else {
                        showCustomPartFailure(PartModel.this, mResponse.getMessage());
                    }
                } else {
                    showCustomPartException(PartModel.this, "自定义换件接口请求异常");
                }

            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showCustomPartDataError(PartModel.this, message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }


    /**
     * Loads parts for a PartByCollisionRequest. A "0000" result is posted as is; otherwise the
     * CollisionPart helpers report and the live data keeps its previous value.
     */
    public void loadCollisionParts(final CoreLiveData<List<PartInfo>> treeViewModel, PartByCollisionRequest request) {

        Call<Response<List<PartInfo>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getCollisionParts(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<PartInfo>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<PartInfo> result = mResponse.getResult();
                        treeViewModel.postValue(result);
                    } else {
                        showCollisionPartFailure(PartModel.this, mResponse.getMessage());
                    }
                } else {
                    showCollisionPartException(PartModel.this, "碰撞部位查询请求异常");
                }

            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                showCollisionPartDataError(PartModel.this, message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Takes a PartRepairSpeedRequestBean from the integration package and posts
     * List<ResponsePartRepairSpeedList> on "0000". Its failures go through the RepairSpeed
     * helpers, and on every failure path the live data is left unchanged.
     */
    public void loadRepairSpeed(final CoreLiveData<List<ResponsePartRepairSpeedList>> treeViewModel, PartRepairSpeedRequestBean requestBean) {

        Call<Response<List<ResponsePartRepairSpeedList>>> call = ApiManager.getInstance().getApiService(PartApiService.class).getRepairSpeed(requestBean);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<ResponsePartRepairSpeedList>> mResponse) {
                if (mResponse != null) {
                    if ("0000".equals(mResponse.getCode())) {
                        List<ResponsePartRepairSpeedList> result = mResponse.getResult();
                        treeViewModel.postValue(result);
                    } else {
                        showRepairSpeedFailure(PartModel.this, mResponse.getMessage());
                    }
                } else {
                    // The fixed text here matches the one in loadCollisionParts, so only the
                    // helper called distinguishes the two null-response cases.
                    showRepairSpeedException(PartModel.this, "碰撞部位查询请求异常");
                }

            }

            @Override
            public void onDataError(int requestCode, int dataCode, String message) {
                // As in every load except loadGroupImages, a data error shows the message without
                // posting anything.
                showRepairSpeedDataError(PartModel.this, message);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }
}
