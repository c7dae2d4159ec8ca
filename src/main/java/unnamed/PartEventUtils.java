/*
 * Two static entry points that take a PartTreeListener, plus either a PartChildTree or an event
 * type, level and label.
 */
package unnamed;

import com.jy.eval.bds.tree.bean.PartChildTree;

/**
 * 部件事件工具类
 *
 */
public final class PartEventUtils {

    public static void notifyTreeChanged(PartTreeListener listener, PartChildTree partChildTree) {

    }

    public static void notifyPartEvent(PartTreeListener listener, int type, String level, String label) {

    }


}
