package com.handsome.rn.modules.umpush;

import com.facebook.react.bridge.WritableMap;

public class PushModule {

  // The latest notification click, for the JS side.
  static WritableMap appUnNetBody;

  public static void setAppUnNetBody(WritableMap body) {
    appUnNetBody = body;
  }
}
