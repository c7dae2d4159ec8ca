/*
 * Holds one static method with an empty body, so calling it does nothing.
 */
package unnamed;

import com.jy.eval.bds.task.bean.TaskInfo;

public final class TaskInfoUtil {
    public static void handleTaskInfo(TaskSelectionListener listener, TaskInfo taskMap) {
    }
}
