/*
 * Event carrying an int type and a payload of any type T through plain accessors; until set, type
 * is 0 and data is null.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * 带参数的事件
 */
public class PayloadEvent<T> extends BaseEvent {
  private int type;
  private T data;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setData(T data) {
    this.data = data;
  }

  public T getData() {
    return data;
  }
}
