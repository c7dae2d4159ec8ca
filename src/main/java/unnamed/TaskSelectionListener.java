package unnamed;

import com.jy.eval.bds.task.bean.TaskInfo;

/**
 * Receives the task of a tapped or long-pressed item.
 */
public interface TaskSelectionListener {
    void onTaskSelected(TaskInfo taskInfo);

    void onTaskLongPressed(TaskInfo taskInfo);
}
