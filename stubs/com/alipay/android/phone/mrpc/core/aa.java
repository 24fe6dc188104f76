// Stands in for the Alipay SDK's RpcParams (not served by the registry)
package com.alipay.android.phone.mrpc.core;

public class aa {
    public String gwUrl;

    public void a(String gwUrl) {
        this.gwUrl = gwUrl;
    }
}
