// Stand-in for a vendor push channel.
package org.android.agoo.huawei;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class HuaWeiRegister {
  public static boolean checkDevice(Context context) {
    return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
  }

  public static void register(Context context) {
    // Only logs, unlike the real vendor registration.
    Log.i("HuaWeiRegister", "register");
  }
}
