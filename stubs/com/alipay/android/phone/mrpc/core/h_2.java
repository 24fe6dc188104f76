// Stands in for the Alipay SDK's DefaultRpcClient (not served by the registry): it has no gateway, so it makes no proxy
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public Object a(Class service, aa params) {
        return null;
    }
}
