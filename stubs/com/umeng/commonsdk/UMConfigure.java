// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common is not served): pre-init records nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
    }
}
