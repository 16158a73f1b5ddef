/*
 * Robolectric tests of app start-up that run MainApplication.onCreate and read what happened from
 * the log tags written by the Umeng, vendor and receiver stubs. They check that a start without
 * the consent flag only pre-initialises, and that a start with it runs full init and token
 * registration. They also check that the manufacturer picks at most one vendor channel and that
 * notification clicks copy extras into PushModule. The rest cover the React Native host, the share
 * authority, the debuggable-release kill and the Meizu receiver.
 */
package com.handsome.rn.modules.umpush;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.dorrovo.MainApplication;
import com.facebook.react.*;
import com.umeng.message.*;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Robolectric starts the app before each test: a first start.
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

  private Bundle meta() {
    // Returns the live meta-data Bundle of the shadow package info, so putString here changes what
    // later meta-data lookups see.
    return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.dorrovo").applicationInfo.metaData;
  }

  private static String log(String tag) {
    // Joins all messages logged under the tag with newlines; a tag with no entries gives an empty
    // string, which the tests read as the call never happening.
    return String.join("\n", ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList());
  }

  private void agreedStart() {
    // commit writes synchronously, so the onCreate below already sees the consent flag.
    app.getSharedPreferences("sharePreInfo", Context.MODE_PRIVATE).edit().putBoolean("hasAgreeXiYi", true).commit();
    // Clearing the log drops lines from earlier starts, so the assertions see only this start.
    ShadowLog.clear();
    app.onCreate();
  }

  @Test
  public void firstStartOnlyPreInitialises() {
    // Without the consent flag only preInit is logged, with the key and channel taken from
    // meta-data.
    assertEquals("preInit um-key dorrovo", log("UMConfigure"));
    // An empty PushAgent log means register was never called.
    assertEquals("", log("PushAgent"));
  }

  @Test
  public void agreedStartInitialisesAndRegisters() {
    agreedStart();
    // Encryption is enabled before init; the 1 is UMConfigure.DEVICE_TYPE_PHONE.
    assertEquals("setEncryptEnabled true\ninit um-key dorrovo 1 um-secret", log("UMConfigure"));
    // The stub token is a random UUID string, which is always 36 characters long.
    assertEquals(36, log("UMPUSH-Token").length());
    // An empty app key makes the stub's init mark push as not ready, so register takes the failure
    // callback.
    meta().putString("UMENG_APPKEY", "");
    agreedStart();
    // The failure code and reason are logged joined by "++".
    assertEquals("-1++no appkey or push secret", log("UMPUSH-TokenErr"));
  }

  @Test
  public void atMostOneVendorChannelRegisters() {
    // samsung has no matching tag, so at index 6 every vendor tag must stay empty.
    String[] makers = {"Xiaomi", "HUAWEI", "Meizu", "OPPO", "vivo", "HONOR", "samsung"};
    String[] tags = {"MiPushRegistar", "HuaWeiRegister", "MeizuRegister", "OppoRegister", "VivoRegister", "HonorRegister"};
    for (int i = 0; i < makers.length; i++) {
      ShadowBuild.setManufacturer(makers[i]);
      agreedStart();
      for (int j = 0; j < tags.length; j++) {
        // Only the tag at the manufacturer's index may have log lines; for example, i=1 (HUAWEI)
        // requires HuaWeiRegister logged and the other five empty.
        assertEquals(i == j, !log(tags[j]).isEmpty());
      }
    }
    // Once this app id value is in meta-data, a HUAWEI start must log nothing under
    // HuaWeiRegister.
    meta().putString("com.huawei.hms.client.appid", "appid=");
    ShadowBuild.setManufacturer("HUAWEI");
    agreedStart();
    assertEquals("", log("HuaWeiRegister"));
  }

  @Test
  public void clickHandsExtrasToPushModule() throws Exception {
    agreedStart();
    UmengNotificationClickHandler handler = PushAgent.getInstance(app).getNotificationClickHandler();
    UMessage msg = new UMessage();
    // The expected body shows that a null extra value comes through as the string "null".
    msg.extra.put("id", null);
    for (String action : new String[] {"launchApp", "openUrl", "openActivity", "dealWithCustomAction"}) {
      UmengNotificationClickHandler.class.getMethod(action, Context.class, UMessage.class).invoke(handler, app, msg);
      // Map.equals lets the WritableMap, a HashMap in the stubs, equal this map, so the body must
      // hold exactly pushType set to the callback name plus id.
      assertEquals(Map.of("pushType", action, "id", "null"), PushModule.appUnNetBody);
    }
    // An extra named pushType overrides the callback name in the body.
    msg.extra.put("pushType", "chat");
    handler.openUrl(app, msg);
    assertEquals("chat", PushModule.appUnNetBody.get("pushType"));
  }

  @Test
  public void hostAndShareAuthority() throws Exception {
    ReactNativeHost host = app.getReactNativeHost();
    assertFalse(host.getUseDeveloperSupport());
    assertEquals("index", call(host, "getJSMainModuleName"));
    // The host's packages must equal a fresh PackageList's list, which is empty in the stubs.
    assertEquals(new PackageList(host).getPackages(), call(host, "getPackages"));
    assertEquals("com.dorrovo.provider", app.getFileProviderAuthority());
  }

  private static Object call(ReactNativeHost host, String name) throws Exception {
    // getDeclaredMethod finds the protected abstract method, setAccessible allows the call from
    // this package, and invoke runs the app's override.
    var method = ReactNativeHost.class.getDeclaredMethod(name);
    method.setAccessible(true);
    return method.invoke(host);
  }

  @Test
  public void debuggableReleaseIsKilledAtStart() {
    // The normal start must not have killed the process.
    assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    // With the debuggable flag set on a non-debug build, the next onCreate must end the process;
    // ShadowProcess records the kill instead of exiting.
    app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    app.onCreate();
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }

  @Test
  public void meizuBroadcastReachesReceiver() {
    // The log line appears only if a receiver is registered for this action.
    app.sendBroadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE"));
    // Idling the main looper delivers the queued broadcast before the assertion.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("com.meizu.flyme.push.intent.MESSAGE", log("MeizuPushReceiver"));
  }
}
