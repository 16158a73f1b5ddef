// Stand-in for Umeng push.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
  private static final PushAgent INSTANCE = new PushAgent();
  private UmengNotificationClickHandler clickHandler;

  public static PushAgent getInstance(Context context) {
    return INSTANCE;
  }

  public void register(UPushRegisterCallback callback) {
    Log.i("PushAgent", "register");
    if (UMConfigure.isPushReady()) {
      // Hands back a random UUID at once, unlike Umeng, which registers with its servers
      // asynchronously.
      callback.onSuccess(UUID.randomUUID().toString());
    } else {
      callback.onFailure("-1", "no appkey or push secret");
    }
  }

  public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    clickHandler = handler;
  }

  public UmengNotificationClickHandler getNotificationClickHandler() {
    return clickHandler;
  }
}
