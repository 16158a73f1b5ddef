// Stand-in for a vendor push channel.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MeizuPushReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Only logs the action; no Meizu message is handled.
    Log.i("MeizuPushReceiver", intent.getAction());
  }
}
