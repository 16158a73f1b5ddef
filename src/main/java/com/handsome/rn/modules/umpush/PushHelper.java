/*
 * Passes Umeng's preInit the app key and channel read from manifest meta-data; a missing entry
 * arrives as null.
 */
package com.handsome.rn.modules.umpush;

import android.content.Context;

import com.handsome.inshare.hs_rn_utils.Hs_RnUtil;
import com.umeng.commonsdk.UMConfigure;

public class PushHelper {

  public static void preInit(Context context) {
    UMConfigure.preInit(context, Hs_RnUtil.getMeta(context, "UMENG_APPKEY"), Hs_RnUtil.getMeta(context, "UMENG_CHANNEL"));
  }
}
