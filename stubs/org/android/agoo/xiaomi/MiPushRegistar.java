// Stand-in for a vendor push channel.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class MiPushRegistar {
  public static boolean checkDevice() {
    return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
  }

  public static void register(Context context, String appId, String appKey) {
    // Only logs; nothing registers with Xiaomi push.
    Log.i("MiPushRegistar", "register " + appId + " " + appKey);
  }
}
