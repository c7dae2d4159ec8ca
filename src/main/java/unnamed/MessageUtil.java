/*
 * Builds an android Message whose what field holds the given code.
 */
package unnamed;

import android.os.Message;

/** 消息工具类 */
public class MessageUtil {

  public static Message createMessage(int what) {
    Message message = new Message();
    message.what = what;
    return message;
  }
}
