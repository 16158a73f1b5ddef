// Stand-in for a vendor push channel.
package org.android.agoo.honor;

import android.content.Context;
import android.util.Log;

public class HonorRegister {
  public static void register(Context context) {
    Log.i("HonorRegister", "register");
  }
}
