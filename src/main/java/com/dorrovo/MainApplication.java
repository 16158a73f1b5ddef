/*
 * Runs the app's React Native host and sets up push notifications. The host loads the JS entry
 * module "index" with the packages from the generated package list. At startup, push setup depends
 * on a boolean "hasAgreeXiYi" stored in the "sharePreInfo" preferences. When it is true, the code
 * turns on encrypted transmission, initializes push with keys read from manifest metadata,
 * registers for a device token, installs a click handler and registers at most one vendor channel.
 * When it is false, only PushHelper.preInit runs. Notification clicks become maps through msgToMap
 * and are passed to PushModule.setAppUnNetBody.
 */
package com.dorrovo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import cl.json.ShareApplication;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.soloader.SoLoader;
import com.handsome.inshare.hs_rn_utils.Hs_RnUtil;
import com.handsome.inshare.hs_rn_utils.SafeUtils;
import com.handsome.rn.modules.umpush.PushHelper;
import com.handsome.rn.modules.umpush.PushModule;
import com.handsome.rn.modules.umpush.RNUMConfigure;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.List;
import java.util.Map;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class MainApplication extends MultiDexApplication implements ShareApplication, ReactApplication {

  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        // Developer support follows BuildConfig.DEBUG, which is false in this release build, so
        // developer support is off.
        @Override
        public boolean getUseDeveloperSupport() {
          return BuildConfig.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    // The base class is set up first, then the check runs, and then SoLoader is initialized so
    // that React Native's native libraries can load later.
    super.onCreate();
    SafeUtils.checkDebuggableInNotDebugModel(this);
    SoLoader.init(this, /* native exopackage */ false);

    // The flag defaults to false, so a first launch with nothing stored takes the preInit branch.
    if (getSharedPreferences("sharePreInfo", MODE_PRIVATE).getBoolean("hasAgreeXiYi", false)) {
      // 开启友盟加密传输
      UMConfigure.setEncryptEnabled(true);
      RNUMConfigure.init(this, Hs_RnUtil.getMeta(this, "UMENG_APPKEY"), Hs_RnUtil.getMeta(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, Hs_RnUtil.getMeta(this, "UMPUSH_SECRET"));

      final PushAgent mPushAgent = PushAgent.getInstance(this);

      // Both callbacks only log: the token is not kept or forwarded here.
      mPushAgent.register(new UPushRegisterCallback() {

        @Override
        public void onSuccess(String deviceToken) {
          Log.e("UMPUSH-Token", deviceToken);
        }

        @Override
        public void onFailure(String code, String reason) {
          Log.e("UMPUSH-TokenErr", code+"++"+reason);

        }
      });
      //设置自定义通知点击打开行为
      UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void launchApp(Context context, UMessage msg) {
          // The extras are stored first and then the default behaviour launches the app. The other
          // three handlers store the map and do nothing else.
          PushModule.setAppUnNetBody(msgToMap(msg, "launchApp"));
          super.launchApp(context, msg);
        }

        @Override
        public void openUrl(Context context, UMessage msg) {
         PushModule.setAppUnNetBody(msgToMap(msg, "openUrl"));
        }

        @Override
        public void openActivity(Context context, UMessage msg) {
          PushModule.setAppUnNetBody(msgToMap(msg, "openActivity"));
        }

        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
          PushModule.setAppUnNetBody(msgToMap(msg, "dealWithCustomAction"));
        }
      };
      mPushAgent.setNotificationClickHandler(notificationClickHandler);
      // The manufacturer is lowercased so that the contains checks below match any casing, for
      // example "OPPO" becomes "oppo".
      String deviceCompany = Build.MANUFACTURER.toLowerCase();
      Log.e("handsome", deviceCompany + "-" + Build.BRAND.toLowerCase());
      String huawei_appid = Hs_RnUtil.getMeta(this, "com.huawei.hms.client.appid");
      String xiaomi_id = Hs_RnUtil.getMeta(this, "xiaomi_id");
      String xiaomi_key = Hs_RnUtil.getMeta(this, "xiaomi_key");
      String meizu_id = Hs_RnUtil.getMeta(this, "meizu_id");
      String meizu_key = Hs_RnUtil.getMeta(this, "meizu_key");
      String oppo_key = Hs_RnUtil.getMeta(this, "oppo_key");
      String oppo_secret = Hs_RnUtil.getMeta(this, "oppo_secret");
      String vivo_key = Hs_RnUtil.getMeta(this, "com.vivo.push.api_key");
      String vivo_id = Hs_RnUtil.getMeta(this, "com.vivo.push.app_id");
      String hnr_id = Hs_RnUtil.getMeta(this, "com.hihonor.push.app_id");
      // In this else-if chain the first match wins, so a device registers at most one vendor
      // channel, and if none matches, none is registered. Xiaomi and Huawei are detected through
      // their own checkDevice calls. Meizu, Oppo, Vivo and Honor are matched by a substring of the
      // manufacturer. Huawei metadata equal to "appid=" counts as missing.
      if (!TextUtils.isEmpty(xiaomi_id) && !TextUtils.isEmpty(xiaomi_key) && MiPushRegistar.checkDevice()) {
        MiPushRegistar.register(this, xiaomi_id, xiaomi_key);
      } else if (!TextUtils.isEmpty(huawei_appid) && !TextUtils.equals("appid=", huawei_appid) && HuaWeiRegister.checkDevice(this)) {
        HuaWeiRegister.register(this);
      } else if (!TextUtils.isEmpty(meizu_id) && !TextUtils.isEmpty(meizu_key) && deviceCompany.contains("meizu")) {
        MeizuRegister.register(this, meizu_id, meizu_key);
      } else if (!TextUtils.isEmpty(oppo_key) && !TextUtils.isEmpty(oppo_secret) && deviceCompany.contains("oppo")) {
        OppoRegister.register(this, oppo_key, oppo_secret);
      } else if (!TextUtils.isEmpty(vivo_id) && !TextUtils.isEmpty(vivo_key) && deviceCompany.contains("vivo")) {
        // The Vivo and Honor calls take no keys, so their metadata here only decides whether to
        // register.
        VivoRegister.register(this);
      } else if (!TextUtils.isEmpty(hnr_id) && deviceCompany.contains("honor")) {
        HonorRegister.register(this);
      }
    } else {
      PushHelper.preInit(this);
    }
  }

  /**
   * "pushType" is put first, so an extra with the same key overwrites it. Appending "" turns a
   * null key or value into the text "null".
   */
  private WritableMap msgToMap(UMessage msg, String pushType) {
    WritableMap map = Arguments.createMap();
    map.putString("pushType", pushType);
    for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
      map.putString(entry.getKey() + "", entry.getValue() + "");
    }
    return map;
  }

  private static void initializeFlipper(Context context) {}

  @Override
  public String getFileProviderAuthority() {
    // This gives "com.dorrovo.provider".
    return BuildConfig.APPLICATION_ID + ".provider";
  }
}
