// Stand-in for React Native.
package com.facebook.soloader;

import android.content.Context;
import android.util.Log;

public class SoLoader {
  public static void init(Context context, boolean nativeExopackage) {
    // Only logs; the real init prepares native library loading.
    Log.i("SoLoader", "init, nothing native to load");
  }
}
