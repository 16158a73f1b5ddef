/*
 * Looks up a string in the app's manifest meta-data by key, giving null when the package lookup
 * fails, there is no meta-data, or the key is absent.
 */
package com.handsome.inshare.hs_rn_utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Hs_RnUtil {

  public static String getMeta(Context context, String key) {
    try {
      Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      // Bundle.getString gives null for a value stored as a number, so numeric meta-data also
      // reads as null.
      return metaData == null ? null : metaData.getString(key);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
