/*
 * Ends the current process when the generated BuildConfig says this is not a debug build but the
 * installed application is flagged debuggable.
 */
package com.handsome.inshare.hs_rn_utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;

public class SafeUtils {

  public static void checkDebuggableInNotDebugModel(Context context) {
    try {
      // getBoolean(null) reads the static field; if no BuildConfig class or DEBUG field exists
      // under the package name, no check runs.
      if (!Class.forName(context.getPackageName() + ".BuildConfig").getField("DEBUG").getBoolean(null)
          && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
        Process.killProcess(Process.myPid());
      }
    } catch (ReflectiveOperationException e) {
      // No BuildConfig: the build type is unknown.
    }
  }
}
