/*
 * Routes task queries and actions to the task model and returns the live data it fills. Most
 * methods reuse a field shared by every call, so observers of earlier calls also get later
 * results. queryTasks and loadTasks create fresh live data on each call instead, so each result
 * reaches only that call's observers.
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
import com.jy.eval.bds.task.model.TaskModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class TaskViewModel extends CoreViewModel {
    @Model
    private TaskModel taskModel;

    @LiveData
    public CoreLiveData<Boolean> turnOverLiveData;

    @LiveData
    public CoreLiveData<String> statusLiveData;

    @LiveData
    public CoreLiveData<List<EvalTranslationBean>> translationLiveData;

    @LiveData
    public CoreLiveData<List<SubmitterBean>> submitterLiveData;

    @LiveData
    public CoreLiveData<Boolean> statisticsLiveData;

    public CoreLiveData<List<EvalTranslationBean>> getTranslations(EvalTranslationRequest param) {
        // Translator list for the request, using the same shared-field pattern as the submitter
        // and status queries.
        taskModel.queryTranslators(translationLiveData, param);
        return translationLiveData;
    }

    public CoreLiveData<Boolean> getStatistics(StatisticsRequest param) {
        // Uploads statistics; the Boolean result arrives through the shared field.
        taskModel.uploadStatistics(statisticsLiveData, param);
        return statisticsLiveData;
    }

    public CoreLiveData<List<SubmitterBean>> getSubmitters(SubmitterRequest param) {
        taskModel.querySubmitters(submitterLiveData, param);
        return submitterLiveData;
    }

    /**
     * 查询评估任务
     */
    public CoreLiveData<List<TaskInfo>> queryTasks(final TaskRequest param) {
        // Fresh on each call, so overlapping task requests do not overwrite each other's results.
        final CoreLiveData<List<TaskInfo>> liveData = new CoreLiveData<>();
        taskModel.queryTaskList(liveData,param);
        return liveData;
    }



    /**
     * 轮转
     */
    public CoreLiveData<Boolean> turnOver(TurnOverRequest param) {
        taskModel.submitTurnOver(turnOverLiveData, param);
        return turnOverLiveData;
    }

    /**
     * 状态
     */
    public CoreLiveData<String> getStatus(TaskRequest param) {
        taskModel.queryPendingTaskCount(statusLiveData, param);
        return statusLiveData;
    }

    /**
     * 查询评估任务
     */
    public CoreLiveData<List<TaskInfo>> loadTasks(final TaskRequest param) {
        final CoreLiveData<List<TaskInfo>> liveData = new CoreLiveData<>();
        // Same as queryTasks, but through the model's search query instead of its list query.
        taskModel.queryTaskSearch(liveData,param);
        return liveData;
    }
}
