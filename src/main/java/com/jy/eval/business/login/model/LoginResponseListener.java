/*
 * Handles the login reply. On code "200" it stores the returned token pair in UrlConstants, saves
 * the user type to preferences and posts a new UserInfo to the live data. Other replies and
 * transport errors are routed back through UserInfoModel as messages, and a null reply shows a
 * notice.
 */
package com.jy.eval.business.login.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.table.model.UserInfo;

import unnamed.PartDetailDTO;
import unnamed.UserDetail;

public class LoginResponseListener implements NetworkResponse<Response<PartDetailDTO>> {
    private final UserInfoModel model;
    private final CoreLiveData userInfo;
    public LoginResponseListener(UserInfoModel model, CoreLiveData userInfo) {
        this.model = model;
        this.userInfo = userInfo;
    }
    @Override
    public void onDataError(int requestCode, int errorCode, String errorMsg) {
        UserInfoModel.relayErrorMessage(model, new CoreMessage(60000, errorMsg));
    }

    @Override
    public void onDataReady(Response<PartDetailDTO> data) {
        if (data != null) {
            // Only the string "200" counts as success; any other code relays the server message
            // with code 60000, the code that LoginActivity.msgCallBack turns into a toast.
            if ("200".equals(data.getCode())) {
                PartDetailDTO partDetail = data.getResult();
                if (partDetail != null) {
                    UrlConstants.FAST_TOKEN_APP = partDetail.getCode();
                    UrlConstants.FAST_REFRESH_TOKEN_APP = partDetail.getName();
                    UserDetail detail = partDetail.getDetail();
                    if (detail != null) {
                        String type = detail.getUserType();
                        // A missing user type is saved as "-1", so USER_TYPE is still written.
                        if (type == null) {
                            type = "-1";
                        }
                        UtilManager.SP.eval().put("USER_TYPE", type);
                    }
                }
                // Posted on every 200 reply, even when the result or its detail is null; the
                // posted UserInfo is new and empty.
                UserInfo userInfoData = new UserInfo();
                userInfo.postValue(userInfoData);
            } else {
                UserInfoModel.relayMessage(model, new CoreMessage(60000, data.getMessage()));
            }
        } else {
            UserInfoModel.showNotice(model, "登录接口返回异常");
        }
    }
}
