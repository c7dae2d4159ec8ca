/*
 * Declares Retrofit calls for loss photos and loss-sheet recognition; each method returns an
 * unexecuted Call whose result is wrapped in Response. Upload, query and delete post their request
 * object as the body, while recognizeLossSheet sends one multipart file part with appCode and
 * userId as URL query parameters.
 */
package unnamed;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 定损照片上传、查询、删除与定损单识别
 */
public interface ImageApiService {

    @POST(UrlConstants.EVAL_BDS_IMAGE_BATCH_UPLOAD)
    Call<Response<Object>> uploadImageList(@Body ImageUploadListRequest request);

    @POST(UrlConstants.EVAL_BDS_IMAGE_DOWNLOAD)
    Call<Response<List<ImageUploadTDO>>> queryImageList(@Body ImageUploadTDO request);

    @POST(UrlConstants.EVAL_BDS_DELETE_LOSS_IMAGE_INFO)
    Call<Response<Object>> deleteImage(@Body ImageUploadTDO request);

    @Multipart
    @POST(UrlConstants.EVAL_LOSS_SHEET_OCR)
    Call<Response<List<LossSheetInfo>>> recognizeLossSheet(@Part MultipartBody.Part file,
                                                           @Query("appCode") String appCode,
                                                           @Query("userId") String userId);
}
