// Stand-in for Umeng push.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
  public Map<String, String> extra = new HashMap<>();
}
