/*
 * Handles a broadcast by copying its userId and transactionCode extras onto an intent for
 * HomeActivity and starting that activity; the user id is also logged.
 */
package com.syririx.jiaanpei.model.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syririx.jiaanpei.ui.activity.HomeActivity;

public class IMNotificationClickReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // A null intent is ignored, so no activity starts.
    if (intent != null) {
      String userId = intent.getStringExtra("userId");
      String transactionCode = intent.getStringExtra("transactionCode");

      Intent broadcastIntent = new Intent(context, HomeActivity.class);
      broadcastIntent.putExtra("userId", userId);
      broadcastIntent.putExtra("transactionCode", transactionCode);
      Log.i("tuisongkillapp", "=================>" + userId);
      // A receiver context has no activity task, so the platform requires this flag for
      // startActivity here.
      broadcastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(broadcastIntent);
    }
  }
}
