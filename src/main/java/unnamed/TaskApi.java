/*
 * Retrofit service for loss-assessment tasks: the untreated count, current and history task lists,
 * operation data sync, the user list, an assessor transfer and the transfer list. Every method
 * posts its request object as the body to an absolute URL, which overrides any base URL. Each
 * returns an unexecuted Call whose body wraps the result in Response. The first three declare JSON
 * Content-Type and Accept headers and share TaskRequest as input. The rest send no explicit
 * headers, so the body's content type comes from the configured converter.
 */
package unnamed;

import com.jy.eval.bds.task.bean.EvalTranslationBean;
import com.jy.eval.bds.task.bean.EvalTranslationRequest;
import com.jy.eval.bds.task.bean.StatisticsRequest;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.SubmitterRequest;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.bean.TurnOverRequest;
import com.jy.eval.corelib.bean.Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TaskApi {

    /**
     * The untreated count comes back as a String inside Response rather than as a number.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getUntreatedDefLossNum")
    Call<Response<String>> getUntreatedDefLossNum(@Body TaskRequest taskRequest);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossAssessmentInfoList")
    Call<Response<List<TaskInfo>>> getLossAssessmentInfoList(@Body TaskRequest taskRequest);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossAssessmentHistoryList")
    Call<Response<List<TaskInfo>>> getLossAssessmentHistoryList(@Body TaskRequest taskRequest);

    @POST("http://203.0.113.10:8090/api/defLoss/operation/operationDataSync")
    Call<Response<Boolean>> syncOperationData(@Body StatisticsRequest statisticsRequest);

    @POST("http://203.0.113.10:8090/api/defLoss/lossUser/getLossUserList")
    Call<Response<List<SubmitterBean>>> getLossUserList(@Body SubmitterRequest submitterRequest);

    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lossAssessorTransfer")
    Call<Response<Boolean>> transferAssessor(@Body TurnOverRequest turnOverRequest);

    @POST("http://203.0.113.10:8090/api/defLoss/lossUser/getLossUserTransferList")
    Call<Response<List<EvalTranslationBean>>> getLossUserTransferList(@Body EvalTranslationRequest evalTranslationRequest);
}
