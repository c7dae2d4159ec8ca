package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * 通知事件类
 */
public class NotifyEvent extends BaseEvent {
}
