/*
 * Sends a batch of photo files and six text fields to the image upload endpoint in one multipart
 * request. uploadList wraps each text field as a text/plain part and turns each file into a form
 * part named "files". It then passes the parts and fields to the API from RetrofitHelper and
 * queues the call. The result arrives later through the supplied callback. The PHOTO_ constants
 * are codes that callers pass as flag and type.
 */
package com.syririx.jiaanpei.util;

import android.text.TextUtils;

import com.syririx.jiaanpei.model.bean.ImageUploadResposeBean;
import com.syririx.jiaanpei.model.net.RetrofitHelper;

import java.io.File;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

public class UploadImageUtil {
    public static final String PHOTO_FLAG_ASSIST = "12"; // 救援拍照
    public static final String PHOTO_TYPE_ASSIST_CASE = "01"; // 救援现场图片
    public static final String PHOTO_TYPE_ASSIST_PART = "02"; // 换件图片
    public static final String PHOTO_TYPE_ASSIST_LICENSE = "03"; // 车牌证件图片
    public static void uploadList(List<File> list, String flag, String type, String caseCode, String partCode, String remark, String boundFlag, Callback<ImageUploadResposeBean> callback) {
        //process the params
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }
        RequestBody flagBody =
                RequestBody.create(MediaType.parse("text/plain"), flag);
        RequestBody typeBody =
                RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody caseCodeBody =
                RequestBody.create(MediaType.parse("text/plain"), caseCode);
        RequestBody partCodeBody =
                RequestBody.create(MediaType.parse("text/plain"), partCode);
        RequestBody remarkBody =
                RequestBody.create(MediaType.parse("text/plain"), remark);
        RequestBody boundFlagBody =
                RequestBody.create(MediaType.parse("text/plain"), boundFlag);

        //准备文件
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Files are added in list order, each under the same part name "files". With an empty
        // list, build() below throws IllegalStateException, because OkHttp's multipart builder
        // needs at least one part.
        for (int i=0;i<list.size();i++) {
            File file = list.get(i);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            String photoFilename = file.getName();
            // If getName() is empty, the first 8 characters of a random UUID, such as "3f2a9c1e",
            // become the part's file name.
            if (TextUtils.isEmpty(photoFilename)) {
                photoFilename = UUID.randomUUID().toString().substring(0, 8);
            }
            builder.addFormDataPart("files", photoFilename, fileBody);
        }
        // parts() returns the built file parts on their own, so the API method receives them next
        // to the separate text bodies. enqueue runs the call asynchronously and reports success or
        // failure to callback.
        RetrofitHelper.getNewBaseApis().uploadImageList(builder.build().parts(), flagBody, typeBody, caseCodeBody, partCodeBody, remarkBody, boundFlagBody).enqueue(callback);
    }
}
