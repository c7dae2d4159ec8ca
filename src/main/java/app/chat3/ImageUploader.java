/*
 * Uploads image files with six text fields as one multipart request through the Retrofit service
 * obtained from NetworkManager. Each method wraps every text field as a text/plain part, wraps the
 * files, then enqueues the call, so it returns at once and the outcome reaches the given callback
 * later. The two methods differ only in how file parts are built: a single part named "file", or
 * one part per list entry, all named "files".
 */
package app.chat3;

import android.text.TextUtils;

import com.syririx.common.bean.ImageUploadResposeBean;

import java.io.File;
import java.util.List;
import java.util.UUID;

import app.network.NetworkManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

public class ImageUploader {

    public static final String PHOTO_TYPE_03 = "03";
    public static final String PHOTO_FLAG_12 = "12";
    public static final String PHOTO_TYPE_02 = "02";
    public static final String PHOTO_TYPE_01 = "01";

    public static void uploadImage(File file, String damageId, String channelSource, String channelName,
                                   String photoFlag, String dprs, String photoType,
                                   Callback<ImageUploadResposeBean> callback) {

        // A null dprs is replaced by an empty string because RequestBody.create with a null String
        // throws; the other text fields get no such guard, so a null damageId or photoType throws
        // here.
        if (TextUtils.isEmpty(dprs)) {
            dprs = "";
        }

        // 构造 RequestBody
        RequestBody damageIdBody = RequestBody.create(MediaType.parse("text/plain"), damageId);
        RequestBody channelSourceBody = RequestBody.create(MediaType.parse("text/plain"), channelSource);
        RequestBody channelNameBody = RequestBody.create(MediaType.parse("text/plain"), channelName);
        RequestBody photoFlagBody = RequestBody.create(MediaType.parse("text/plain"), photoFlag);
        RequestBody dprsBody = RequestBody.create(MediaType.parse("text/plain"), dprs);
        RequestBody photoTypeBody = RequestBody.create(MediaType.parse("text/plain"), photoType);
        // The file body reads the file when the request is written, not now, so a missing or
        // unreadable file fails inside the enqueued call and reaches the callback's failure path.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        // 调用接口
        NetworkManager.getApiService()
                .uploadImage(filePart, damageIdBody, channelSourceBody, channelNameBody,
                        photoFlagBody, dprsBody, photoTypeBody)
                .enqueue(callback);
    }

    public static void uploadImageList(List<File> fileList, String damageId, String channelSource, String channelName,
                                        String photoFlag, String dprs, String photoType,
                                        Callback<ImageUploadResposeBean> callback) {

        if (TextUtils.isEmpty(dprs)) {
            dprs = "";
        }

        // 构造 RequestBody
        RequestBody damageIdBody = RequestBody.create(MediaType.parse("text/plain"), damageId);
        RequestBody channelSourceBody = RequestBody.create(MediaType.parse("text/plain"), channelSource);
        RequestBody channelNameBody = RequestBody.create(MediaType.parse("text/plain"), channelName);
        RequestBody photoFlagBody = RequestBody.create(MediaType.parse("text/plain"), photoFlag);
        RequestBody dprsBody = RequestBody.create(MediaType.parse("text/plain"), dprs);
        RequestBody photoTypeBody = RequestBody.create(MediaType.parse("text/plain"), photoType);

        // 构造多个文件 parts（使用 okhttp3.MultipartBody.Builder）
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // An empty fileList adds no parts, and OkHttp's MultipartBody.Builder.build then throws
        // IllegalStateException before any request is sent.
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            String originName = file.getName();
            // A file with an empty name gets the first 8 characters of a random UUID string as its
            // part filename, for example "3f2a9c1e".
            String partName = TextUtils.isEmpty(originName) ? UUID.randomUUID().toString().substring(0, 8) : originName;
            // 文件名为空时使用随机名
            builder.addFormDataPart("files", partName, fileBody);
        }
        // The builder only produces the Part objects; its boundary and body are dropped, and the
        // parts are passed individually to the API method.
        List<MultipartBody.Part> parts = builder.build().parts();

        // 调用接口
        NetworkManager.getApiService()
                .uploadImageList(parts, damageIdBody, channelSourceBody, channelNameBody,
                        photoFlagBody, dprsBody, photoTypeBody)
                .enqueue(callback);
    }
}
