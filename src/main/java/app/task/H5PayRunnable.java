/*
 * Runs one H5 payment: it builds a PayBizContext from the pay task's activity, the URL and the
 * fixed tag "payInterceptorWithUrl", calls PayTask.h5Pay, and passes the returned result model to
 * the callback.
 */
package app.task;

import android.app.Activity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

import paycontext.PayBizContext;

import payresult.H5PayResultModel;

public final class H5PayRunnable implements Runnable {
    public final PayTask payTask;
    public final String url;
    public final boolean checkRedirect;
    public final H5PayCallback callback;

    public H5PayRunnable(PayTask payTask, String url, boolean checkRedirect, H5PayCallback callback) {
        this.payTask = payTask;
        this.url = url;
        this.checkRedirect = checkRedirect;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PayTask payTask = this.payTask;
        // The activity comes from the pay task through its static accessor a.
        Activity activity = PayTask.a(payTask);
        String url = this.url;
        // The same URL goes both into the context and as the h5Pay argument, and checkRedirect is
        // passed through unchanged.
        H5PayResultModel h5Pay = payTask.h5Pay(new PayBizContext(activity, url, "payInterceptorWithUrl"), url, this.checkRedirect);
        String resultText = h5Pay.a;
        this.callback.onPayResult(h5Pay);
    }
}
