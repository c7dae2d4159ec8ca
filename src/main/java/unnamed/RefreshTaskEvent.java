package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * 通知刷新
 */

public class RefreshTaskEvent extends BaseEvent {
}
