// Stands in for the Alipay SDK's H5PayCallback (the SDK is not served by the registry).
package com.alipay.sdk.app;

import payresult.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
