package com.dorrovo.push;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族Push接收器,继承自MeizuPushReceiver
 */
public class MeizuTestReceiver extends MeizuPushReceiver {

}
