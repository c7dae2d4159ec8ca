package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * 基本事件
 */
public class PlainEvent extends BaseEvent {
}
