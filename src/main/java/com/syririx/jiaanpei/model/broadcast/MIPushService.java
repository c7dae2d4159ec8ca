/*
 * Receives a Xiaomi push message, parses its JSON content into Msg with Gson, stores the g field
 * in shared preferences under EXTRA_USER_ID and then opens HomeActivity. The preference write
 * happens before the activity starts, so HomeActivity can read the new value.
 */
package com.syririx.jiaanpei.model.broadcast;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syririx.jiaanpei.model.bean.im.Msg;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.util.SpUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.lang.reflect.Type;

public class MIPushService extends PushMessageReceiver {


  @Override
  public void onReceiveMessage(Context context, MiPushMessage message) {
    super.onReceiveMessage(context, message);

    String para = message.getContent();
    Log.i("mipushmasg", "=============>" + para);
    Gson gson = new Gson();
    // The TypeToken captures the Msg type; for a non-generic class this is equivalent to passing
    // Msg.class.
    Type type = new TypeToken<Msg>() {
    }.getType();
    Msg msg = gson.fromJson(para, type);
    // Each incoming message overwrites the value stored from the previous one.
    SpUtil.putString(context, "EXTRA_USER_ID", msg.g);

    Intent intent = new Intent(context, HomeActivity.class);
    // Started from a receiver context, so a new task is required
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
