/*
 * Forwards its arguments unchanged to UMConfigure.init, so callers supply key, channel, device
 * type and push secret themselves.
 */
package com.handsome.rn.modules.umpush;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class RNUMConfigure {

  public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    UMConfigure.init(context, appkey, channel, deviceType, pushSecret);
  }
}
